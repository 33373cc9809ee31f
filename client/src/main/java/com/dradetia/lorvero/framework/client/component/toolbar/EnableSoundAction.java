/*
 * Menu action, labeled with the given name, that turns alarm sound back on through the
 * SoundFactory singleton; the sound-mode alarm board offers it while sound is disabled.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.sound.SoundFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Enable sound action
 * 
 * 
 */
public class EnableSoundAction extends AbstractAction {

	/**
	 * field 'serialVersionUID'
	 */
	private static final long serialVersionUID = 8591288155049004515L;

	/**
	 * Creates an Action.
	 */
	public EnableSoundAction(String name) {
		super(name);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		SoundFactory.getInstance().enableSound();
	}

}
