/*
 * Answer type of update; every field comes from WriteResult.
 */
package com.pelreto.sfapi.sfobject;

public class UpdateResult extends WriteResult {
}
