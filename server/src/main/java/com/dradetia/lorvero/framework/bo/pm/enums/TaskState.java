/*
 * Lifecycle states of a PmTask, which starts as Running by default.
 */
package com.dradetia.lorvero.framework.bo.pm.enums;

public enum TaskState {
	Running, Paused, Finished;
}
