/*
 * The three collection modes a PmTask records in collectType: immediate, realtime or history.
 */
package com.dradetia.lorvero.framework.bo.pm.enums;

public enum CollectType {
	immediate, realtime, history;
}
