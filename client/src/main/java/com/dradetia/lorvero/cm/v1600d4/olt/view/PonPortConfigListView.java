/*
 * Lists PON port configurations in a table with a refresh button to its right. Rows come either
 * from update with a List or from initDatas, and both replace the whole table. initGui builds the
 * table, its helper and the button, and addListener then wires the refresh action and a
 * right-click menu holding a set-note action. Because of this, addListener must run after initGui.
 * Three enable/disable columns get enum renderers and combo editors so they show and edit Enable
 * values.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.v1600d4.olt.action.RefreshPonPortConfigInfoAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.action.CardSetNoteAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class PonPortConfigListView extends AbstractTabView<Object> {

	private static final long serialVersionUID = 2987774472215385759l;

	protected DradetiaTTable<PonPortConfig> table;
	protected JButton refreshButton;
	// Table Listener
	protected TableActionHelper tableActionHelper;

	public DradetiaTTable<PonPortConfig> getTable() {
		return table;
	}

	@Override
	public void addListener(Object controller) {
		// Refresh.
		this.refreshButton.addActionListener(new RefreshPonPortConfigInfoAction(""));

		// Set Note
		final DradetiaAbstractAction setNoteAction = new CardSetNoteAction(false, "topo.menu.setNote.name");
		tableActionHelper.addSensitiveAction(setNoteAction);
		// Each right-click builds a new menu holding the same shared set-note action followed by a
		// separator.
		table.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {
			@Override
			public JPopupMenu getPopupMenu(TTable ttable, MouseEvent mouseEvent) {
				JPopupMenu popupMenu = new JPopupMenu();
				popupMenu.add(setNoteAction);

				popupMenu.add(new JSeparator());
				return popupMenu;
			}
		});
	}

	@Override
	protected String getTabTitle() {
		return "PonPortConfigListView.title";
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		// set the table
		// 需要隐藏的字段
		String[] suppressFields = {"id","ne"};
		table = new DradetiaTTable<PonPortConfig>(PonPortConfig.class, suppressFields, new String[0]);
		// The helper needs the table built first and is then added as its table listener.
		this.tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		//Set Column Renderer and Editor
		table.getColumnByName("ponPortAdminStatus").setCellRenderer(new EnumCellRenderer());
		table.getColumnByName("ponPortAdminStatus").setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
	
		table.getColumnByName("ponPortFlowControl").setCellRenderer(new EnumCellRenderer());
		table.getColumnByName("ponPortFlowControl").setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		table.getColumnByName("ponPortIsolate").setCellRenderer(new EnumCellRenderer());
		table.getColumnByName("ponPortIsolate").setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
	


		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 4, -1, 120, 4 },
				{ -1, 6 } });
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);
		// The table fills column 1 and the action pane sits in the 120-wide column to its right.
		mainPane.add(scrollPane, "1,0,f,0");

		mainPane.add(this.createActionPane(), "2,0,f,0");

		this.add(mainPane, BorderLayout.CENTER);
	}


	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 12, -1, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(6) });
		pane.setLayout(tableLayout);

		// Created here rather than in initGui, and addListener depends on it already existing.
		refreshButton = DradetiaSwingFactory.getButton('f');
		refreshButton.setText("topo.menu.refresh");
		pane.add(refreshButton, "1,1,f,c");

		return pane;
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof BoEvent) {
			BoEvent evt = (BoEvent) arg;
			Bo bo = evt.getBo();
			// Card events are only logged to standard output, and other events do nothing.
			if (bo instanceof Card) {
				System.out.println("CardListView接收到板卡消息:" + bo.getDeviceName() + ",event=" + evt.getClass().getSimpleName());
			}
		} else if (arg instanceof List) {
			// The list is cast unchecked, so its elements must be PonPortConfig; it replaces all
			// rows.
			table.getTableModel().clearRawData();
			table.addRowDatas((List<PonPortConfig>) arg);
		}
	}

	/**
	 * Same replace-all as the List branch of update, for callers that hold the list directly.
	 */
	public void initDatas(List<PonPortConfig> boList) {
		table.getTableModel().clearRawData();
		table.addRowDatas(boList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}


}
