/*
 * Table cell editor that shows a label beside a "..." button. Pressing the button opens the
 * port-selection dialog for the rows selected in the effect table. The edited value is read back
 * as the ACL port string of the first selected row. The dialog's controller is fetched lazily and
 * cached, and the effect view is registered as its listener before the dialog opens, so selections
 * relayed by the controller reach that view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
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

	private DradetiaTTable<AclEffect> qtable;

	/**
	 * The module is looked up once, when the editor is constructed, and is shared by the editor
	 * and its button action.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private PortSelectController portSelete;

	public PortSelectEditor(DradetiaTTable<AclEffect> table) {
		qtable = table;

		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());// 实例化panel面板
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JButton button = DradetiaSwingFactory.getButton();
		button.setText("...");
		button.setPreferredSize(new Dimension(30, 20));

		button.addActionListener(new OpenBindingPortViewAction(""));

		label = DradetiaSwingFactory.getLabel("");

		panel.add(button, BorderLayout.EAST);
		panel.add(label, BorderLayout.CENTER);
		panel.setOpaque(true);
		label.setOpaque(false);
		button.setOpaque(true);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The editor panel copies the table's selection or normal colours so it matches the row
		// being edited.
		if (isSelected) {
			panel.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());

		} else {
			panel.setBackground(table.getBackground());
			label.setForeground(table.getForeground());

		}
		// The label is cleared only for a null value; a non-null value leaves whatever text the
		// label already held.
		if (value == null) {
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
			WindowManager windowManager = ClientContext.getWindowManager();
			DradetiaTTable<AclEffect> table = module.getV1600d4OnuClientModule().getEffectController()
					.getClientView().getTable();
			// The selection is read from the table of the module's effect view, not from qtable.
			java.util.List<AclEffect> selectRowDatas = table.getSelectRowDatas();
			PortSelectController controller = getPortController();
			// The listener is registered before the empty check, so it is added even when no
			// dialog opens; contains prevents duplicates.
			controller.addOnuSelectListener(module.getV1600d4OnuClientModule().getEffectController().getClientView());
			if (CollectionUtils.isEmpty(selectRowDatas)) {
				return;
			} else {
				// The dialog is opened first and then filled with the selected rows through
				// initData.
				windowManager.openAsDialog(controller);
				controller.initData(selectRowDatas);
			}
		}
	}


	@Override
	public Object getCellEditorValue() {
		// Only the first selected row of qtable is used; null is returned when no row is selected.
		List<AclEffect> selectRowDatas = qtable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return null;
		} else {
			AclEffect qinqProfile = selectRowDatas.get(0);
			return qinqProfile.getAclPort();
		}

	}
	
	private PortSelectController getPortController(){
		// The controller is created on first use and cached in portSelete for later button
		// presses.
		if (portSelete == null) {
			portSelete = module.getController(PortModel.class, PortView.class,
					PortSelectController.class);
		}
		return portSelete;
	}
}
