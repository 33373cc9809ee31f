/*
 * Checks that one addPmData call notifies an added Observer exactly once, with the same PmData as
 * the argument.
 */
package com.dradetia.lorvero.pm.realtime.model;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.pm.PmData;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

/**
 * The realtime collection model passes each data point it is given to its observers.
 */
public class PmRealtimeCollectModelTest {

	@Test
	public void firstDataPointReachesTheObservers() {
		final List<Object> received = new ArrayList<Object>();
		PmRealtimeCollectModel model = new PmRealtimeCollectModel();
		model.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				received.add(arg);
			}
		});
		PmData pmData = new PmData();
		model.addPmData(pmData);
		// Both a missing notification and a repeated one fail here.
		assertEquals(1, received.size());
		assertEquals(pmData, received.get(0));
	}
}
