/*
 * Cell editor for the hostPort and attachPort columns of a link-backup table. It shows the cell's
 * port name beside a "..." button that opens a port-selection dialog. The dialog is set up with an
 * action tied to the first selected row and to this column, so the choice is applied to that
 * LinkBackup. getCellEditorValue then reads the port back from the same row object, not from the
 * editor component. For any other column name, the button opens the dialog without setting it up,
 * and the editor returns the value it was given.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.action.AddLinkBackupAttachAction;
import com.dradetia.lorvero.cm.olt.action.AddLinkBackupHostAction;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.controller.SelectPortController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.model.SelectPortModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.cm.olt.view.SelectPortView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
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

public class LinkBackupEditor extends AbstractCellEditor
implements TableCellEditor {

	private static final long serialVersionUID = 826816506111505050L;

	private JPanel panel;
	private JLabel label;
	/**
	 * Only "hostPort" and "attachPort" are matched. The name decides both which dialog action is
	 * built and which getter supplies the edited value.
	 */
	private String columnName;
	/**
	 * Cell value saved when editing starts. It is returned unchanged for column names other than
	 * the two port columns.
	 */
	private Object value;
	/**
	 * Read in getCellEditorValue to find the selected row. The button action finds its table
	 * through the controller instead.
	 */
	private DradetiaTTable<LinkBackup> table;

	public LinkBackupEditor(String columnName, DradetiaTTable<LinkBackup> table) {
		this.table = table;
		this.columnName = columnName;
		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JButton button = DradetiaSwingFactory.getButton();
		button.setText("...");
		button.setPreferredSize(new Dimension(30, 20));
		button.addActionListener(new OpenAddRuleViewAction(""));

		label = DradetiaSwingFactory.getLabel("");
		panel.add(button, BorderLayout.EAST);
		panel.add(label, BorderLayout.CENTER);

		// The panel paints the selection or plain background set on each edit, and the label stays
		// transparent over it.
		panel.setOpaque(true);
		label.setOpaque(false); 
		button.setOpaque(true);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		this.value = value;
		if (isSelected) {
			panel.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			panel.setBackground(table.getBackground());
			label.setForeground(table.getForeground());
		}

		// Only EqNaming values show text, using their simple name; null and any other type show an
		// empty label.
		if (value == null) {
			label.setText("");
		} else if (value instanceof EqNaming) {
			EqNaming eqNaming = (EqNaming) value;

			label.setText(eqNaming.getSimpleName());
		} else {
			label.setText("");
		}

		return panel;
	}

	class OpenAddRuleViewAction extends DradetiaAbstractAction {
		private static final long serialVersionUID = 7084390378276835302L;

		public OpenAddRuleViewAction(String actionId) {
			super(actionId);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			WindowManager windowManager = ClientContext.getWindowManager();
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

			// Both controllers are fetched from the module by their model and view classes. The
			// link-backup controller supplies the table and the NE naming, and the select-port
			// controller runs the dialog.
			LinkBackupController controller = module.getController(LinkBackupModel.class, LinkBackupView.class, LinkBackupController.class);

			SelectPortController selectPortContoller = module.getController(SelectPortModel.class, SelectPortView.class, SelectPortController.class);

			DradetiaTTable<LinkBackup> table = controller.getClientView().getTable();

			List<LinkBackup> selectRowDatas = table.getSelectRowDatas();
			// With no selected row, the dialog never opens.
			if(CollectionUtils.isEmpty(selectRowDatas)){
				return;
			}
		    // The dialog is opened first and then initialized below with the naming and the action
		    // bound to the row.
		    windowManager.openAsDialog(selectPortContoller);

			LinkBackup linkBackup = selectRowDatas.get(0);
			if(columnName.equals("hostPort")){

				//修改保护组主用端口
				selectPortContoller.initData(controller.getClientModel().getNaming(), new AddLinkBackupHostAction("AddLinkBackupHostAction", linkBackup));
			} else if(columnName.equals("attachPort")){

				//修改保护组备用端口
				selectPortContoller.initData(controller.getClientModel().getNaming(), new AddLinkBackupAttachAction("AddLinkBackupAttachAction", linkBackup));
			} 
		}
	}

	@Override
	public Object getCellEditorValue() {

		// The edited port is read back from the first selected row, so it reflects whatever the
		// dialog action stored there. With no selection, the result is null.
		List<LinkBackup> selectRowDatas = table.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)){
			return null;
		}
		
		LinkBackup linkBackup = selectRowDatas.get(0);
		if(columnName.equals("hostPort")){
			return linkBackup.getHostPort();
		} else if(columnName.equals("attachPort")){
			return linkBackup.getAttachPort();
		}
		
		return value;
		
	}
}
