/*
 * Maps a stored field value to the text shown for it.
 */
package com.dradetia.lorvero.framework.client.component.textarea;

public interface ValueRenderer {
	public String getShowValue(Object realValue);
}
