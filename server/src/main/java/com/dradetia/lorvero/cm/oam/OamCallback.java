/*
 * Callback with per-item success and failure hooks, plus a completion hook.
 */
package com.dradetia.lorvero.cm.oam;

public interface OamCallback {
	
	void after(Object source);
	
	void failed(Object source);
	
	void allFinish();

}
