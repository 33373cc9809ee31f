/*
 * Panel that lists trap servers in a table, with Add, Delete and Refresh buttons below it.
 * constructUi builds the table and then the layout, and the buttons and clearHelper only exist
 * after initLayout. For that reason addListener has to run after constructUi. initData replaces
 * all rows and add appends one row. collectData returns null and update ignores notifications, so
 * rows change only through those two methods.
 */
package com.dradetia.lorvero.cm.olt.view.ne;

import com.dradetia.lorvero.cm.olt.action.DeleteTrapServerAction;
import com.dradetia.lorvero.cm.olt.action.OpenTrapInfoAction;
import com.dradetia.lorvero.cm.olt.action.RefreshTrapServerInfoAction;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerListController;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TrapServerListView extends AbstractClientView<TrapServerInfo> {

	private static final long serialVersionUID = 5785026984754006413L;
	protected DradetiaTTable<TrapServerInfo> table;
	protected JButton addButton;
	protected JButton deleteButton;
	protected JButton refreshButton;
	protected TableActionHelper clearHelper;

	@Override
	public List<TrapServerInfo> collectData() {
		return null;
	}

	@Override
	public void constructUi() {
		initTable();
		initLayout();
	}

	protected void initTable() {
		// The first array lists the TrapServerInfo properties shown as columns, in display order.
		table = new DradetiaTTable<TrapServerInfo>(new String[]{"ipAddress","serverPort","trapCommunity","trapVersion"},
				TrapServerInfo.class,new String[] { "id", "deviceName" });
	}

	protected void initLayout() {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setTableBodyPopupMenuFactory(null);

		// The helper needs the finished table and has to exist before addListener hands it the
		// delete action.
		clearHelper = new TableActionHelper(table);
		table.addTableListener(clearHelper);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		JPanel mainPane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		// "Center" and "South" are the string values of the BorderLayout constants. The scroll
		// pane takes the remaining space and the buttons stay along the bottom.
		mainPane.add(scrollPane, "Center");
		mainPane.add(createActionPane(), "South");
		this.add(mainPane, "Center");
	}

	private Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		pane.setLayout(tableLayout);

		addButton = DradetiaSwingFactory.getButton('s');
		addButton.setText("cm.config.ne.basic.trapserverlist.button.create");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("cm.config.ne.basic.trapserverlist.button.delete");
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		
		pane.add(addButton);
		pane.add(deleteButton);
		pane.add(refreshButton);
		return pane;
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Trap Server List";
	}

	@Override
	public String getTitle() {
		return "cm.config.ne.basic.trapserverlist.title";
	}

	@Override
	public void addListener(Object controller) {
		// Add and Refresh only gain listeners. Delete uses setAction instead, so its enabled state
		// follows the action object that clearHelper also holds.
		OpenTrapInfoAction openTrapInfoAction = new OpenTrapInfoAction(false, "");
		addButton.addActionListener(openTrapInfoAction);
		
		DeleteTrapServerAction clearTrapServerAction = new DeleteTrapServerAction(true);
		clearHelper.addSensitiveAction(clearTrapServerAction);
		deleteButton.setAction(clearTrapServerAction);
		
		// The controller is cast to TrapServerListController, so any other type throws
		// ClassCastException here.
		RefreshTrapServerInfoAction refreshTrapServerInfoAction = new RefreshTrapServerInfoAction("", (TrapServerListController) controller);
		refreshButton.addActionListener(refreshTrapServerInfoAction);
	}

	@Override
	public void initData(List<TrapServerInfo> boList) {
		// Clearing the raw data first makes initData a full replacement. Without it, each refresh
		// would append the same servers again.
		table.getTableModel().clearRawData();
		table.addRowDatas(boList);
	}

	@Override
	public void update(Observable o, Object arg) {
	}

	public void add(TrapServerInfo trapServerInfo) {
		table.addRowData(trapServerInfo);
	}
}
