/*
 * Answer type of upsert; every field comes from WriteResult.
 */
package com.pelreto.sfapi.sfobject;

public class UpsertResult extends WriteResult {
}
