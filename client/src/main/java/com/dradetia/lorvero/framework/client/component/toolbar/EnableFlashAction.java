/*
 * Menu action, labeled with the given name, that starts alarm flashing through the FlashFactory
 * singleton; the flash-mode alarm board offers it while flashing is off.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.sound.FlashFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class EnableFlashAction extends AbstractAction {

	/**
	 * field 'serialVersionUID'
	 */
	private static final long serialVersionUID = -4211253561277765872L;

	/**
	 * Creates an Action.
	 */
	public EnableFlashAction(String name) {
		super(name);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		FlashFactory.getInstance().startFlash();
	}

}
