/*
 * Starts the SBI and the server and waits until the server has initialised the SBI; a non-negative
 * exit value then shows a running SBI was stopped.
 */
package com.dradetia.lorvero.sbi.launcher;

import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.launch.TestServer;

import org.junit.Test;

/**
 * The server finds the SBI in its SBI list, pings it and sends it initParameters, after which the
 * SBI listens for traps; StopSbi ends it.
 */
public class ServerReachesSbiTest {

	@Test
	public void serverInitialisesTheSbi() throws Exception {
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		assertTrue(TestSbi.stop() >= 0);
	}
}
