/*
 * A named Swing action that, when fired, asks the shared FlashFactory instance to stop flashing.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.fm.sound.FlashFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StopFlashAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public StopFlashAction(String name) {
        super(name);
    }

    public void actionPerformed(ActionEvent e) {
        FlashFactory.getInstance().stopFlash();
    }
}
