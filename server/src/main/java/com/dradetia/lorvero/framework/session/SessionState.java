/*
 * Possible states of a session: locked, timed out, or active.
 */
package com.dradetia.lorvero.framework.session;

public enum SessionState {
    Lock, Timeout, Active
}
