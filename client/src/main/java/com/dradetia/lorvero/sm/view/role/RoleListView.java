/*
 * Tab listing roles in a table with create, modify and delete buttons beside it. initGui builds
 * the table and button column, addListener wires the actions, and update, as an Observer callback,
 * replaces the rows with the observed role list and resets the buttons. update uses the actions
 * from addListener and the table from initGui, so both must run before the first notification.
 */
package com.dradetia.lorvero.sm.view.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.action.role.DeleteRoleAction;
import com.dradetia.lorvero.sm.action.role.OpenCreateRoleViewAction;
import com.dradetia.lorvero.sm.action.role.OpenModifyRoleViewAction;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

@SuppressWarnings("unchecked")
public class RoleListView extends AbstractTabView<Role> {
	
	private static final long serialVersionUID = 129897936400051835L;
	
	private JButton createButton,modifyButton,deleteButton;
	private DradetiaTTable<Role> table;
	private TableActionHelper actionHelper;
	private OpenModifyRoleViewAction openModifyRoleViewAction;
	private DeleteRoleAction deleteRoleAction;

	@Override
	public void addListener(Object controller) {
		createButton.addActionListener(new OpenCreateRoleViewAction("OpenCreateRoleViewAction"));
		
		openModifyRoleViewAction = new OpenModifyRoleViewAction("OpenModifyRoleViewAction");
		modifyButton.setAction(openModifyRoleViewAction);
		// The modify and delete actions are handed to actionHelper, which initGui registered as a
		// listener on the table.
		actionHelper.addSensitiveAction(openModifyRoleViewAction);
		
		deleteRoleAction = new DeleteRoleAction("DeleteRoleAction");
		deleteButton.setAction(deleteRoleAction);
		actionHelper.addSensitiveAction(deleteRoleAction);
		
		table.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// A left-button double click opens the modify view as the modify button does,
				// passing a null event, and only afterwards calls setOkBtnVisableFalse on the
				// action.
				if(e.getButton() == MouseEvent.BUTTON1 &&e.getClickCount()==2){
					openModifyRoleViewAction.actionPerformed(null);
					openModifyRoleViewAction.setOkBtnVisableFalse();
				}
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "com.dradetia.lorvero.sm.view.user.RoleListView.title";
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		
		table = DradetiaSwingFactory.getTable(Role.class);
		table.setAutoResizeMode(DradetiaTTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setTableBodyPopupMenuFactory(null);
		
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		
		//using checkbox to show reserved
		TTableColumn reservedColumn = table.getTableModel().getColumnByName("reserved");
		reservedColumn.setCellRenderer(new CheckCellRenderer());
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(6, 0, 6, 5));
		
		// Column widths 4, -1, 85, 4: the scroll pane goes in column 1 and the button pane in the
		// 85-wide column 2, both in the single row.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{4,-1,85,4},{-1}});
		
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);
		mainPane.add(scrollPane, "1,0,f,0");
		mainPane.add(createActionPane(), "2,0,f,f");
		
		add(mainPane,BorderLayout.CENTER);
	}
	
	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Rows are a 10-high top gap, then three 30-high slots split by 2-high gaps; the buttons
		// sit in rows 1, 3 and 5 of the middle column.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{10,30,2,30,2,30}});
		pane.setLayout(tableLayout);
		
		createButton = DradetiaSwingFactory.getButton('C');
		createButton.setText("common.button.create");
		modifyButton = DradetiaSwingFactory.getButton('m');
		modifyButton.setText("common.button.modify");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		
		pane.add(createButton,"1,1,f,f");
		pane.add(modifyButton,"1,3,f,f");
		pane.add(deleteButton,"1,5,f,f");
		return pane;
	}
	
	@Override
	public void update(Observable observable, Object data) {
		// Reloading clears every row, so modify and delete start disabled because nothing remains
		// selected.
		openModifyRoleViewAction.setEnabled(false);
		deleteRoleAction.setEnabled(false);
		table.getTableModel().clearRawData();
		
		// With null data the table stays empty and the create button keeps whatever state it had.
		if(data == null)
			return;
		
		table.addRowDatas((List)data);
		
		//validate permissions for the control of "createButton"
		ClientPermissionLoader permissionLoader = SmClientModule.getPermissionLoader();
		// The create button follows the permission loader's isAccess answer for
		// OpenCreateRoleViewAction, checked again after every non-null reload.
		boolean userAccess = permissionLoader.isAccess("OpenCreateRoleViewAction", null);
		if(!userAccess)
			createButton.setEnabled(false);
		else
			createButton.setEnabled(true);
	}

	/**
	 * Returns the table built in initGui; it is null before then.
	 */
	public DradetiaTTable<Role> getTable() {
		return table;
	}

}
