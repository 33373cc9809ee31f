/*
 * Menu action, labeled with the given name, that turns alarm sound off through the SoundFactory
 * singleton; the sound-mode alarm board offers it while sound is enabled.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.sound.SoundFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * DisableSoundAction
 * 
 * 
 */
public class DisableSoundAction extends AbstractAction {

	/**
	 * field 'serialVersionUID'
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an Action. 
	 */
	public DisableSoundAction(String name) {
		super(name);
	}

	/** 
	 * {@inheritDoc}
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		SoundFactory.getInstance().disableSound();
	}

}
