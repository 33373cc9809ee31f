/*
 * Lists the kinds of event, including ALARM and MESSAGE, by name.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

public enum EventType {
	ALARM,OD,OC,AVC,SC,PS, MESSAGE
}
