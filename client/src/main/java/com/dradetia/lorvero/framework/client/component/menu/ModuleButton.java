/*
 * Toggle button with a normal, a rollover and a selected icon, drawn opaque with no border. Its
 * setText and setToolTipText treat their argument as a resource key and store what
 * ClientContext.getString returns for it.
 */
package com.dradetia.lorvero.framework.client.component.menu;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JToggleButton;

public class ModuleButton extends JToggleButton {
	private static final long serialVersionUID = 8861246413303670875L;

	public ModuleButton(Icon icon, Icon rolloverIcon, Icon selectedIcon) {
		setIcon(icon);
		setRolloverIcon(rolloverIcon);
		setSelectedIcon(selectedIcon);
		// Opaque with no painted border, so the button shows as a flat filled area and the icons
		// mark its state.
		setOpaque(true);
		setBorderPainted(false);
		addItemListener(new SelectAction(this));
	}

	public static class SelectAction implements ItemListener {
		private static final long serialVersionUID = 863457650389317886L;

		JToggleButton btn;

		public SelectAction(JToggleButton btn) {
			this.btn = btn;
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			btn.isSelected();
		}

	}

	/**
	 * Any text set here, including text set by Swing or by callers, is first resolved through
	 * ClientContext.getString.
	 */
	@Override
	public void setText(String text) {
		String textStr = ClientContext.getString(text);
		super.setText(textStr);
	}

	@Override
	public void setToolTipText(String text) {
		String textStr = ClientContext.getString(text);
		super.setToolTipText(textStr);
	}
}
