/*
 * Edits a table cell as a label beside a "..." button. Pressing the button registers the port
 * mirror view as a selection listener and opens the port selection dialog, seeded with the rows
 * selected in the port mirror table. When editing stops, the value handed back is the mirror
 * source port of the first selected row of the table given to the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortMirrorView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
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

/**
 * 端口选择编辑器(弹出端口选择窗口)
 */
public class PortSelectEditor extends AbstractCellEditor implements TableCellEditor {
	
	private static final long serialVersionUID = -628512862364090714L;
	private Object value;
	private JPanel panel;
	private JLabel label;
	private DradetiaTTable<PortMirrorInfo> qtable;
	/**
	 * Looked up from the client module manager when the editor is built; the button action and the
	 * controller lookup both go through it.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private PortSelectController portSelete;

	public PortSelectEditor(DradetiaTTable<PortMirrorInfo> table) {
		qtable = table;
		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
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
		if (isSelected) {
			panel.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			panel.setBackground(table.getBackground());
			label.setForeground(table.getForeground());
		}
		// Only a null value clears the label; for any other value the label keeps its last text.
		if ((value == null)) {
			label.setText("");
		}
		return panel;
	}
	
	class OpenBindingPortViewAction extends DradetiaAbstractAction{

		private static final long serialVersionUID = 7084390378276835302L;

		public OpenBindingPortViewAction(String actionId) {
			super(actionId);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			WindowManager windowManager = ClientContext.getWindowManager();

			DradetiaTTable<PortMirrorInfo> table = module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView().getTable();//表
			List<PortMirrorInfo> selectRowDatas = table.getSelectRowDatas();
			PortSelectController controller = PortSelectEditor.this.getPortController();
			// Registered on every click, even when nothing is selected; the controller ignores a
			// listener it already holds, so clicks never stack duplicates.
			controller.addOnuSelectListener((PortMirrorView)module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView());
			// With no selected rows no dialog opens, so the dialog's initializeData, which reads
			// the first element, only runs with at least one row.
			if(CollectionUtils.isEmpty(selectRowDatas)) return;
			
			controller.initData(selectRowDatas);
			windowManager.openAsDialog(controller);
		}
		
	}
	
	@Override
    public Object getCellEditorValue() {
		// Reads the selection of the constructor's table, not the edited cell value; with no
		// selection the result is null.
		List<PortMirrorInfo> selectRowDatas = qtable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRowDatas))
			return null;
		PortMirrorInfo qinqProfile = selectRowDatas.get(0);
	    return qinqProfile.getMirrorSrcPort();
    }
	
	private PortSelectController getPortController() {
	    // Lazy lookup cached in portSelete, so every click after the first reuses the same
	    // controller and its listener list.
	    if (portSelete == null) {
	    	portSelete = module.getController(  
			        PortModel.class, PortView.class, PortSelectController.class);
	    }
	    
	    return portSelete;
    }

}
