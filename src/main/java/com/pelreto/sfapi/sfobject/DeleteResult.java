/*
 * Answer type of delete; every field comes from WriteResult.
 */
package com.pelreto.sfapi.sfobject;

public class DeleteResult extends WriteResult {
}
