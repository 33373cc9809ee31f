/*
 * Declares a two-step lifecycle for a manager: start, then close.
 */
package com.dradetia.lorvero.pm.data;

public interface HistoryPmDataManager {

	void start();

	void close();

}
