/*
 * Provides a table cell editor showing a label and a "..." button. Clicking the button takes the
 * selected rows of the IPv6 effect table, registers that table's view as a selection listener, and
 * opens the shared port selection dialog with those rows. The edited port text reaches the table
 * through the view's onSelect. getCellEditorValue reads it back from the first selected row of the
 * table given to the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class PortSelectEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -628512862364090714L;

	private Object value;
	
	private JPanel panel;
	
	private JLabel label;

	private DradetiaTTable<IPv6AclEffect>	qtable;
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Created on first use by getPortController and then reused, so every click works with the
	 * same controller and its listener list.
	 */
	private PortSelectController portSelete;
	
	public PortSelectEditor(DradetiaTTable<IPv6AclEffect> table) {
		this.qtable = table;
		
		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		JButton button = DradetiaSwingFactory.getButton();
		button.setText("...");
		button.setPreferredSize(new Dimension(30, 20));
		button.addActionListener(new  OpenBindingPortViewAction(""));
		label = DradetiaSwingFactory.getLabel("");
		panel.add(button, BorderLayout.EAST);
		panel.add(label, BorderLayout.CENTER);
		panel.setOpaque(true);
		label.setOpaque(false);
		button.setOpaque(true);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
			int row, int column) {
		// Copies the table's selection or normal colours so the editor matches the row being
		// edited.
		if(isSelected) {
			panel.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			panel.setBackground(table.getBackground());
			label.setForeground(table.getForeground());
		}
		
		// A null value clears the label; any other value leaves its text unchanged.
		if(value == null) {
			label.setText("");
		}
		return panel;
	}

	class OpenBindingPortViewAction extends DradetiaAbstractAction {

		private static final long serialVersionUID = 7084390378276835302L;

		public OpenBindingPortViewAction(String actionId) {
			super(actionId);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			WindowManager windowManager = ClientContext.getWindowManager();    //windowManager接口 管理打开的resourceWindow

			DradetiaTTable<IPv6AclEffect> table = module.getV1600d4OnuClientModule()
					.getIPv6EffectController().getClientView()
					.getTable();

			List<IPv6AclEffect> selectRowDatas = table.getSelectRowDatas(); //选中的行用来取管理网元

			PortSelectController controller = getPortController();

			// Registered before the empty check, so the view is added even when nothing is
			// selected; the controller ignores duplicates.
			controller.addOnuSelectListener(module.getV1600d4OnuClientModule()
					.getIPv6EffectController().getClientView());//添加选中的对象，用来/ 端口-value改变

			if (CollectionUtils.isEmpty(selectRowDatas))
				return;

			// The dialog opens first and then receives the selected rows through initData.
			windowManager.openAsDialog(controller);
			controller.initData(selectRowDatas);
		}

	}
	
	@Override
	public Object getCellEditorValue() {
		// Reads from the constructor's table, not from this editor, and returns null when no row
		// is selected.
		List<IPv6AclEffect> selectRowDatas = qtable.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)) {
			return null;
		} 
		
		IPv6AclEffect qinqProfile = selectRowDatas.get(0);
		
		return qinqProfile.getAclPort();
	}

	private PortSelectController getPortController() { //端口设置 制定页面
		if(portSelete == null) {
			portSelete = module.getController(PortModel.class, PortView.class, PortSelectController.class);
		}

		return portSelete;
	}
}
