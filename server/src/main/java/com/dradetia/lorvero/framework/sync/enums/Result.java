package com.dradetia.lorvero.framework.sync.enums;

/**
 * Outcome of one sync stage, as held by NeSyncProcessResult.
 */
public enum Result {
    success, partFailure, failure
}
