/*
 * Panel holding a single quickview toggle button that fills it through a BorderLayout. The button
 * uses a normal icon plus one image shared by the rollover and selected states. Its item listener
 * overrides itemStateChanged with an empty body, so toggling changes only the button's own look.
 * The inner window listener clears the selection when a window it is attached to starts closing.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.ModuleButton;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class QuickviewBar extends JPanel {

	/**
	 * field 'serialVersionUID'
	 */
	private static final long serialVersionUID = 7156296777814955852L;

	/** button */

	private JToggleButton toggleButton;

	public QuickviewBar() {
		super();
		constructUi();
	}

	private void constructUi() {

		Icon quickviewIcon = ClientContext.getResourceFactory().getIcon("framework",
				"quickview_module.gif");
		// get module button 's rollover image icon
		Icon rolloverAndSelectIcon = ClientContext.getResourceFactory().getIcon("framework",
				"quickview_module_rollover.gif");

		// The rollover image is passed for both remaining icon slots and set again below, so hover
		// and selected look the same.
		toggleButton = new ModuleButton(
				quickviewIcon,
				rolloverAndSelectIcon,
				rolloverAndSelectIcon);
		toggleButton.setSelectedIcon(rolloverAndSelectIcon);
		// The tooltip and text are set to these key strings directly, without
		// ClientContext.getString.
		toggleButton.setToolTipText("common.mainframe.quickview.tooltip");

		toggleButton.setBorder(DradetiaSwingFactory.getEmptyBorder());

		toggleButton.setRolloverIcon(rolloverAndSelectIcon);
		toggleButton.setRolloverEnabled(true);

		toggleButton.setText("common.mainframe.menu.module.quickview");
		toggleButton.addItemListener(new SelectedListener(toggleButton));
		this.setLayout(new BorderLayout());
		this.add(toggleButton, BorderLayout.CENTER);

	}

	/**
	 * 关闭快讯窗口后，将快讯按钮恢复至非选中状态。
	 */
	class QuickviewClosedAction extends WindowAdapter {

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.
		 * WindowEvent)
		 */
		@Override
		public void windowClosing(WindowEvent e) {
			// Clearing the selection fires the button's item listener; its itemStateChanged does
			// nothing.
			toggleButton.setSelected(false);
			super.windowClosing(e);
		}

	}

	/**
	 * {@link ModuleButton} 选中项改变时事件触发监听类。
	 */
	class SelectedListener extends ModuleButton.SelectAction {

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.
		 * ItemEvent)
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {
		}

		/**
		 * The button is handed to the ModuleButton.SelectAction constructor.
		 */
		public SelectedListener(JToggleButton btn) {
			super(btn);

		}

	}
}
