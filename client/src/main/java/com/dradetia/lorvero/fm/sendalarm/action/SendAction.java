/*
 * Handles the send button of the alarm simulation dialog. It gathers the selected source and cause
 * pairs from the controller and reads the repeat count from the dialog, then sends every pair that
 * many times through FmFacade on a new background thread.
 */
package com.dradetia.lorvero.fm.sendalarm.action;

import com.dradetia.lorvero.fm.sendalarm.controller.SimulateController;
import com.dradetia.lorvero.framework.bo.fm.SimulateObjectVo;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.List;

public class SendAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -5322280576151485408L;

	private SimulateController simulateController;

	public SendAction(String actionId, SimulateController simulateController) {
		super(actionId);
		this.simulateController = simulateController;
	}

	public void actionPerformed(ActionEvent e) {
		simulateController.collectData();
		// The list and the facade are fetched on the event thread and captured by the worker
		// thread below.
		final List<SimulateObjectVo> SimulateObjectVos = simulateController.getClientModel().getModel();
		final FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
		// The send count is the number field beside the send button.
		int count = 1;
		// If no NumberEditor sits beside the clicked component the count stays 1; if several do,
		// the last one found wins.
		for (Component component : ((Component) e.getSource()).getParent().getComponents()) {
			if (component instanceof NumberEditor) {
				count = ((NumberEditor<?>) component).getInt();
			}
		}
		final int sendCount = count;
		new Thread() {
			public void run() {
				// Rounds are the outer loop: a count of 2 with pairs A and B sends A, B, A, B.
				for (int i = 0; i < sendCount; i++) {
					for (SimulateObjectVo simulateObjectVo : SimulateObjectVos) {
						// One message goes out per source and cause pair in each round, each with
						// false and an empty string.
						fmFacade.sendInnerEventMessage(simulateObjectVo.getSource(), simulateObjectVo.getProbabCause(), false, "");
					}
				}
			}
		}.start();
	}
}
