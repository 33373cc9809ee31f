/*
 * A non-floating toolbar of three plain buttons for the topo, fm and pm modules. Clicking a button
 * shows the card of the same name in contentPane through cardLayout. For fm and pm, the click also
 * runs the action registered with addActionByModule. Plain JButtons do not toggle on click, so
 * ModuleHandle and setSelectedModule set each button's selected state by hand. getSelectedModule
 * reads that state back.
 */
package com.dradetia.lorvero.framework.client.component.menu;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.apache.commons.lang.StringUtils;

public class ModuleToolBar extends JToolBar{
	private static final long serialVersionUID = -7374101301889133232L;

	/**
	 * Switches the cards of contentPane, whose cards must be registered under the names "topo",
	 * "fm" and "pm".
	 */
	private CardLayout cardLayout;
	
	private JComponent contentPane;
	
	private JButton topoButton;
	
	private JButton pmButton;
	
	private JButton fmButton;
	
	/**
	 * Filled in by addActionByModule.
	 */
	private DradetiaAbstractAction topoAction;
	
	private DradetiaAbstractAction fmAction;
	
	private DradetiaAbstractAction pmAction;

	public ModuleToolBar(CardLayout cardLayout, JComponent contentPane) {
		this.cardLayout = cardLayout;
		this.contentPane = contentPane;
		constructUi();
		this.setOpaque(false);
	}

	private void constructUi() {
		this.setFloatable(false);
		
		String topo = ClientContext.getString("common.mainframe.menu.module.topo");
		topoButton = getButton("topo", topo);
		// This selected flag, not a click, marks topo as the starting module.
		topoButton.setSelected(true);

		String pm = ClientContext.getString("common.mainframe.menu.module.pm");
		pmButton = getButton("pm", pm);
		
		String fm = ClientContext.getString("common.mainframe.menu.module.fm");
		fmButton = getButton("fm", fm);
		
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(fmButton);
		buttonGroup.add(pmButton);
		buttonGroup.add(topoButton);

		this.addSeparator();
		this.add(topoButton);
		this.add(fmButton);
		this.add(pmButton);
		
		
	}

	private JButton getButton(String moduleName, String text) {
		Icon moduleIcon = ClientContext.getResourceFactory().getIcon("framework", moduleName + "_module.gif");
		Icon rolloverAndSelectIcon = ClientContext.getResourceFactory().getIcon("framework", moduleName + "_module_rollover.gif");
		// A plain button, so selection changes only through the explicit setSelected calls in this
		// class.
		JButton button = new JButton(moduleIcon);
		button.setText(text);
		button.setToolTipText(ClientContext.getString("common.mainframe." + moduleName + ".title"));
		button.setRolloverEnabled(true);
		button.setActionCommand(moduleName);
		button.setRolloverIcon(rolloverAndSelectIcon);
		button.setSelectedIcon(rolloverAndSelectIcon);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setHorizontalAlignment(SwingConstants.LEFT);
		// Each button gets its own handler instance, and all of them act on the outer toolbar's
		// shared fields.
		ModuleHandle moduleHandle = new ModuleHandle();
		button.addActionListener(moduleHandle);
		
		int iconWidth = moduleIcon.getIconWidth();
		int iconHeight = moduleIcon.getIconHeight();
		setButtonSize(button, text, iconWidth, iconHeight);
		
		button.setFocusPainted(false);
		button.setBorderPainted(false);
		
		return button;
	}

	/**
	 * Same sizing as ModuleBar but with 19 px of padding: a 16 px icon with 40 px of text gives a
	 * width of 75.
	 */
	private void setButtonSize(JButton button, String text, int iconWidth, int iconHeight) {
		Font font = UIManager.getFont("Label.font");
		FontMetrics fontMetrics = button.getFontMetrics(font);
		int stringWidth = fontMetrics.stringWidth(text);
		int fontHeight = fontMetrics.getHeight();
		button.setPreferredSize(new Dimension(iconWidth + stringWidth + 19, iconHeight > fontHeight ? iconHeight : fontHeight));
	}

	
	/**
	 * Checks in the order topo, fm, pm and returns the first selected one, or null if none is
	 * selected.
	 */
	public String getSelectedModule() {
		if(topoButton.isSelected()) {
			return "topo";
		} else if(fmButton.isSelected()) {
			return "fm";
		} else if(pmButton.isSelected()) {
			return "pm";
		}
		return null;
	}
	
	/**
	 * Switches the card and the selection only. Unlike a click, it does not run the registered
	 * action. Empty or unknown names are ignored.
	 */
	public void setSelectedModule(String module) {
		if(StringUtils.isEmpty(module)) return; 
		
		if(module.equals("topo")) {
			this.cardLayout.show(contentPane, "topo");
			this.topoButton.setSelected(true);
			this.fmButton.setSelected(false);
			this.pmButton.setSelected(false);
		} else if(module.equals("fm")) {
			this.cardLayout.show(contentPane, "fm");
			this.fmButton.setSelected(true);
			this.topoButton.setSelected(false);
			this.pmButton.setSelected(false);
		} else if(module.equals("pm")) {
			this.cardLayout.show(contentPane, "pm");
			this.pmButton.setSelected(true);
			this.fmButton.setSelected(false);
			this.topoButton.setSelected(false);
		}
	}
	
	/**
	 * A later call for the same module replaces the earlier action. Empty or unknown names are
	 * ignored.
	 */
	public void addActionByModule(String module, DradetiaAbstractAction action) {
		if(StringUtils.isEmpty(module)) return; 
		
		if(module.equals("topo")) {
			this.topoAction = action;
		} else if(module.equals("fm")) {
			this.fmAction = action;
		} else if(module.equals("pm")) {
			this.pmAction = action;
		}
	}
	
	/**
	 * Maps a button's action command to its card, runs the module action where one applies, then
	 * leaves only that button selected.
	 */
	public class ModuleHandle implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			String actionCommand = e.getActionCommand();
			if (actionCommand.equals("topo")) {
				cardLayout.show(contentPane, "topo");
				topoButton.setSelected(true);
				fmButton.setSelected(false);
				pmButton.setSelected(false);
			} else if (actionCommand.equals("fm")) {
				cardLayout.show(contentPane, "fm");
				// The fm and pm actions are called without a null check, so addActionByModule must
				// register them before those buttons are clicked. Each action runs after the card
				// switch and before the selection update.
				fmAction.actionPerformed(e);
				fmButton.setSelected(true);
				pmButton.setSelected(false);
				topoButton.setSelected(false);
			} else if (actionCommand.equals("pm")) {
				cardLayout.show(contentPane, "pm");
				pmAction.actionPerformed(e);
				pmButton.setSelected(true);
				fmButton.setSelected(false);
				topoButton.setSelected(false);
			}
		}
	}
}
