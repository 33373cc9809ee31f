/*
 * Shows Event objects in a multi-selection table that the DradetiaTTable base builds from Event,
 * with suppressFields and notAddFields passed to the base constructor. Construction installs
 * renderers on five named columns, sets a body popup menu from the FM module, clears the header
 * popup menu, and adds a double-click listener. deleteEvents removes rows by their source naming,
 * and canDelete reports whether any row is selected.
 */
package com.dradetia.lorvero.fm.query.event.components;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.event.action.OpenEventDetailViewMouseDoubleClickAction;
import com.dradetia.lorvero.fm.view.renderer.AlarmProbableCauseCellRender;
import com.dradetia.lorvero.fm.view.renderer.EventTypeRenderer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.DradetiaTTablePopupMenuFactory;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;

public class EventDisplayTable extends DradetiaTTable<Event> {

	private static final long serialVersionUID = 8866130387829907044L;
	/**
	 * These names are used with getColumnByName here and as renderer keys in EventDisplayPanel's
	 * export.
	 */
	public static final String EVENT_COLUMN_ID = "id";
	public static final String EVENT_COLUMN_CREATETIME = "createTime";
	public static final String EVENT_COLUMN_INDEX = "eventIndex";
	public static final String EVENT_COLUMN_SOURCE = "source";
	public static final String EVENT_COLUMN_PROBABLECAUSE = "probableCause";
	public static final String EVENT_COLUMN_RESUMEPROBABLECAUSE = "resumeProbableCauseArr";
	public static final String EVENT_COLUMN_PARAMS = "params";
	public static final String EVENT_COLUMN_EVENTTYPE = "eventType";
	public static final String EVENT_COLUMB_SOURCETYPE = "sourceType";
	public static final String EVENT_COLUMN_SYNC = "sync";
	public static final String EVENT_COLUMN_ADVICE = "advice";
	public static final String EVENT_COLUMN_MEMO = "memo";
	public static final String EVENT_COLUMN_DES = "des";
	public static final String EVENT_COLUMN_EMSRECEIVETIME = "emsReceiveTime";
	public static final String EVENT_COLUMN_CLEARABLE = "clearable";
	public static final String EVENT_COLUMN_CODE="alarmEventCode";

	
	/**
	 * Passed to the base constructor as its second array.
	 */
	private final static String[] suppressFields = new String[] {
			EVENT_COLUMN_ID, EVENT_COLUMN_INDEX, EVENT_COLUMN_EMSRECEIVETIME,
			EVENT_COLUMN_PARAMS, EVENT_COLUMN_ADVICE, EVENT_COLUMN_MEMO,
			EVENT_COLUMN_DES, EVENT_COLUMN_RESUMEPROBABLECAUSE };
	/**
	 * Public because EventDisplayPanel passes the same names to the file export.
	 */
	public final static String[] notAddFields = new String[] {
			EVENT_COLUMN_SYNC, EVENT_COLUMN_PARAMS, EVENT_COLUMN_CLEARABLE,
			EVENT_COLUMN_RESUMEPROBABLECAUSE,EVENT_COLUMN_CODE };

	public EventDisplayTable() {
		super(Event.class, suppressFields, notAddFields);
		contructUi();
		initAction();
	}

	private void contructUi() {
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setTableCellRederer();

		FmClientModule fmModule = ClientContext
				.getModuleManager().getModule(FmClientModule.class);
		DradetiaTTablePopupMenuFactory menuFactory = new DradetiaTTablePopupMenuFactory(
				fmModule, "event.list");
		this.setTableBodyPopupMenuFactory(menuFactory);
		// Passing null leaves the header without a popup menu factory.
		setTableHeaderPopupMenuFactory(null);
	}

	/**
	 * Rows are matched on element 6 of each raw row vector, cast to EqNaming, so that position
	 * must hold the source naming. A row matches when its source equals the argument or
	 * isChild(source) is true. Matches are collected in a first pass and removed in a second,
	 * because removing inside the index loop would shift later rows down and skip the row after
	 * each removal. For example, deleteEvents(S) on rows with sources S, a child of S, and T
	 * removes the first two and keeps T.
	 */
	public void deleteEvents(EqNaming source) {
		Vector vector = getTableModel().getRawData();
		List<Vector> deletedRows = new ArrayList<Vector>();
		for (int i = 0; i < vector.size(); i++) {
			Vector row = (Vector) vector.get(i);
			EqNaming alarmSource = (EqNaming) row.get(6);
			if (alarmSource.isChild(source) || alarmSource.equals(source)) {
				deletedRows.add(row);
			}
		}
		for (Vector rowData : deletedRows) {
			getTableModel().removeRow(rowData);
		}

	}

	private void initAction() {
		// Double clicks on the table go to OpenEventDetailViewMouseDoubleClickAction.
		this.addMouseListener(new OpenEventDetailViewMouseDoubleClickAction());
	}

	/**
	 * Source, create time, probable cause and event type get the same renderer classes that
	 * EventDisplayPanel hands to the export; emsReceiveTime reuses the time renderer.
	 */
	private void setTableCellRederer() {
		getColumnByName(EVENT_COLUMN_SOURCE).setCellRenderer(
				new FullEqNamingRenderer());
		getColumnByName(EVENT_COLUMN_CREATETIME).setCellRenderer(
				new LongTimeTableCellRenderer());
		getColumnByName(EVENT_COLUMN_PROBABLECAUSE).setCellRenderer(
				new AlarmProbableCauseCellRender());
		getColumnByName(EVENT_COLUMN_EVENTTYPE).setCellRenderer(
				new EventTypeRenderer());
		getColumnByName(EVENT_COLUMN_EMSRECEIVETIME).setCellRenderer(
				new LongTimeTableCellRenderer());

	}

	/**
	 * True when one or more rows are selected in the table model, false when none are.
	 */
	public boolean canDelete() {
		if (getTableModel().getSelectedRows().size() > 0) {
			return true;
		}
		return false;
	}

}
