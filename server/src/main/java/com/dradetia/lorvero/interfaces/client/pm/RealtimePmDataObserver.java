/*
 * Receives RealtimePmData through onRealtimePmData, with start and close as lifecycle hooks.
 */
package com.dradetia.lorvero.interfaces.client.pm;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;

public interface RealtimePmDataObserver {
	void start();

	void close();

	void onRealtimePmData(RealtimePmData pmData);
}
