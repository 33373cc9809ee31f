/*
 * Starts client start-up processing when the login action fires, running a ClientStartProcessor on
 * a fresh StartObj.
 */
package com.dradetia.lorvero.framework.client.main.action.login;

import com.dradetia.lorvero.framework.client.main.processing.ClientStartProcessor;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartObj;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class LoginAction extends AbstractAction {

	private static final long serialVersionUID = -3217685158655265419L;

	public void actionPerformed(ActionEvent evt) {

		Runnable runnable = new Runnable() {
			public void run() {
				StartObj startObj = new StartObj();
				ClientStartProcessor<StartObj> clientStartProcessor = new ClientStartProcessor<StartObj>();
				clientStartProcessor.process(startObj);
			}
		};

		// Runs on a new thread so the Swing event thread is not blocked during start-up; each
		// click starts another thread.
		Thread thread = new Thread(runnable);
		thread.start();

	}
}
