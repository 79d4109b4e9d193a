/*
 * Answer type of insert; every field comes from WriteResult.
 */
package com.pelreto.sfapi.sfobject;

public class InsertResult extends WriteResult {
}
