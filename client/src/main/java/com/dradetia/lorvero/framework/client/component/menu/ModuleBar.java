/*
 * Lays out a horizontal strip of three ModuleButton toggles for the topo, fm and pm modules, with
 * topo selected at start. A ButtonGroup makes the three toggles exclusive. Each button uses its
 * module key as its action command, and every button reports to the one listener given to the
 * constructor, which tells them apart by that command. Each button's preferred size comes from its
 * icon plus the measured width of its label.
 */
package com.dradetia.lorvero.framework.client.component.menu;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

public class ModuleBar extends JPanel {
	private static final long serialVersionUID = -7374101301889133232L;

	/**
	 * Must be set before constructUi runs, because getToggleButton attaches it to each button as
	 * it is built.
	 */
	private ActionListener actionListener;

	public ModuleBar(ActionListener actionListener) {
		this.actionListener = actionListener;
		constructUi();
	}

	private void constructUi() {
		String topo = ClientContext.getString("common.mainframe.menu.module.topo");
		JToggleButton topoButton = getToggleButton("topo", topo);
		topoButton.setSelected(true);

		String pm = ClientContext.getString("common.mainframe.menu.module.pm");
		JToggleButton pmButton = getToggleButton("pm", pm);
		
		String fm = ClientContext.getString("common.mainframe.menu.module.fm");
		JToggleButton fmButton = getToggleButton("fm", fm);
		
		
		// Exclusive selection: choosing one button clears the other two.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(topoButton);
		buttonGroup.add(fmButton);
		buttonGroup.add(pmButton);

		FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout(2);
		flowLayout.setVgap(0);
		flowLayout.setHgap(0);
		
		this.setLayout(flowLayout);
		
		// The order on screen is topo, fm, pm, which differs from the order the buttons are
		// created in.
		add(DradetiaSwingFactory.getSeparator(15));
		add(topoButton);
		add(fmButton);
		add(pmButton);
	}

	/**
	 * Icons are loaded from the "framework" resources as "<module>_module.gif" and
	 * "<module>_module_rollover.gif". One rollover image serves as both the rollover and the
	 * selected icon.
	 */
	private JToggleButton getToggleButton(String moduleName, String text) {
		Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework", moduleName + "_module.gif");
		Icon rolloverAndSelectIcon = ClientContext.getResourceFactory().getIcon("framework", moduleName + "_module_rollover.gif");
		JToggleButton toggleButton = new ModuleButton(moduleIcon, rolloverAndSelectIcon, rolloverAndSelectIcon);
		// ModuleButton overrides setToolTipText to treat its argument as a key, so the resolved
		// title string is looked up through ClientContext.getString again.
		toggleButton.setToolTipText(ClientContext.getString("common.mainframe." + moduleName + ".title"));
		toggleButton.setRolloverEnabled(true);
		toggleButton.setActionCommand(moduleName);
		toggleButton.addActionListener(actionListener);
		int iconWidth = moduleIcon.getIconWidth();
		int iconHeight = moduleIcon.getIconHeight();
		// ModuleButton.setText likewise passes the already resolved label back through
		// ClientContext.getString before storing it.
		toggleButton.setText(text);
		toggleButton.setIconTextGap(0);
		setButtonSize(toggleButton, text, iconWidth, iconHeight);
		return toggleButton;
	}

	/**
	 * Width is the icon width plus the text width plus 10, and height is the larger of the icon
	 * and font heights. For example, a 16x16 icon, a 40 px label and a 15 px font give 66x16. Text
	 * is measured with the Label.font from UIManager, not the button's own font.
	 */
	private void setButtonSize(JToggleButton button, String text, int iconWidth, int iconHeight) {
		Font font = UIManager.getFont("Label.font");
		FontMetrics fontMetrics = button.getFontMetrics(font);
		int stringWidth = fontMetrics.stringWidth(text);
		int fontHeight = fontMetrics.getHeight();
		button.setPreferredSize(new Dimension(iconWidth + stringWidth + 10, iconHeight > fontHeight ? iconHeight : fontHeight));
	}
}
