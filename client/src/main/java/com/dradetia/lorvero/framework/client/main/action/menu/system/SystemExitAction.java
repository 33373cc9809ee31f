/*
 * Asks the user to confirm closing, logs out through SmFacade, then ends the JVM.
 */
package com.dradetia.lorvero.framework.client.main.action.menu.system;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class SystemExitAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 496026480131451967L;

	public SystemExitAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {

		String title = "common.mainframe.close.title";
		String message = "common.mainframe.close.message";

		int yesOrNo = DialogUtils.showYesNoOptionDialog(ClientContext.getMainFrame(), message, title);
		// JOptionPane.OK_OPTION and YES_OPTION are both 0, so a yes answer passes; any other
		// answer, or closing the dialog, leaves the client running.
		if (yesOrNo == JOptionPane.OK_OPTION) {
			try {
				SmFacade facade = FacadeProxyFactory.getFacade(SmFacade.class);
				facade.logout();
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
			}
			// Reached even when logout throws: the error dialog is shown first, then the process
			// exits with status 0.
			System.exit(0);
		}
	}
}
