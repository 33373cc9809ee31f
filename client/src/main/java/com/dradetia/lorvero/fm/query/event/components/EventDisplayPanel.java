/*
 * Builds an event list screen. contructTablePanel creates the EventDisplayTable and its button
 * column. contructTableNavigatorPanel attaches a TableActionHelper to that table and, when
 * isNavigator is set, adds a TTableDradetiaNavigator over the table model. initAction then wires
 * the buttons: locate, delete and detail use action objects registered with the helper, and export
 * writes the table to a file through ClientUtils. The condition button opens the FM query window
 * seeded with the condition stored by setEventQueryCondition. Both that button and close dispose
 * of the window holding this panel.
 */
package com.dradetia.lorvero.fm.query.event.components;

import com.dradetia.lorvero.eqm.view.TTableDradetiaNavigator;
import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.event.action.DeleteEventAction;
import com.dradetia.lorvero.fm.query.event.action.LocateEventAction;
import com.dradetia.lorvero.fm.query.event.action.OpenEventDetailAction;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.fm.view.renderer.AlarmProbableCauseCellRender;
import com.dradetia.lorvero.fm.view.renderer.EventTypeRenderer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.EmsNode;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import calralia.table.TTableModel;

/**
 * Event list panel: a pager row on top, then the event table with a column of action buttons on
 * its right. When isNavigator is false, no pager is built and getTableDradetiaNavigator returns
 * null.
 */
public class EventDisplayPanel extends JPanel {

	private static final long serialVersionUID = -1013125589349734072L;
	/**
	 * Created in contructTablePanel; contructTableNavigatorPanel and the export listener both read
	 * it, so it is null until that step has run.
	 */
	private EventDisplayTable eventDisplayTable;
	/**
	 * Created in contructTableNavigatorPanel even when isNavigator is false, because initAction
	 * registers the locate, delete and detail actions on it.
	 */
	private TableActionHelper tableActionHelper;
	private JButton helpBtn;
	private JButton delBtn;
	private JButton detailBtn;
	private JButton exportBtn;
	private JButton closeBtn;
	private JButton locateBtn;
	private JButton resetEventQueryConditionBtn;
	/**
	 * Stays null when isNavigator is false.
	 */
	private TTableDradetiaNavigator tableNavigator;
	private boolean isNavigator;
	/**
	 * May be null, in which case the condition button opens the query window with an empty
	 * condition list and skips initQueryConditionList.
	 */
	private EventQueryCondition eventQueryConditon;

	/**
	 * constructUi must run before initAction, because initAction adds listeners to the buttons and
	 * to tableActionHelper, and constructUi creates both.
	 */
	public EventDisplayPanel(boolean isNavigator) {
		this.isNavigator = isNavigator;
		constructUi();
		initAction();
	}

	/**
	 * Only read when the condition button is pressed, so it can be set at any point before that.
	 */
	public void setEventQueryCondition(EventQueryCondition eventQueryConditon) {
		this.eventQueryConditon = eventQueryConditon;
	}

	public EventDisplayTable getEventDisplayTable() {
		return eventDisplayTable;
	}

	public TTableDradetiaNavigator getTableDradetiaNavigator() {
		return tableNavigator;
	}

	private void constructUi() {
		double[][] ds = new double[][] {
				// colums
				{ 10, -1, 10 },
				// rows
				{ 5, 30, -1 } };
		this.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		// The table panel is built first because contructTableNavigatorPanel reads
		// eventDisplayTable, which contructTablePanel creates; swapping these two calls would
		// dereference null.
		JPanel tablePanel = contructTablePanel();
		JPanel tableNavigatorPanel = contructTableNavigatorPanel();
		// The pager row goes in cell 1,1 and the table in cell 1,2, between the fixed 10 and 5
		// margins.
		add(tableNavigatorPanel, "1,1,f,f");
		add(tablePanel, "1,2,f,f");
	}

	private JPanel contructTableNavigatorPanel() {
		JPanel tableNavigatorPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				// colums
				{ -1, 8 },
				// rows
				{ -1 } };
		tableNavigatorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		// The helper is attached to the table here whether or not a pager is built.
		tableActionHelper = new TableActionHelper(eventDisplayTable);
		eventDisplayTable.addTableListener(tableActionHelper);
		TTableModel model = eventDisplayTable.getTableModel();
		// These choices reach the pager only when isNavigator is true.
		int[] options = new int[] { 20, 30, 50, 100 };
		// With isNavigator false, the returned panel is empty but still takes the row above the
		// table.
		if (isNavigator) {
			tableNavigator = new TTableDradetiaNavigator(model, options);
			tableNavigatorPanel.add(tableNavigator, "0,0,f,f");
			tableNavigator.setRemainNumber(0);
		}
		return tableNavigatorPanel;
	}

	private JPanel contructTablePanel() {
		JPanel tablePanel = DradetiaSwingFactory.getPanel();
		tablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		eventDisplayTable = new EventDisplayTable();
		tablePanel.add(DradetiaSwingFactory.getScrollPane(eventDisplayTable),
				BorderLayout.CENTER);

		JPanel btnPanel = constructBtnPanel();
		tablePanel.add(btnPanel, BorderLayout.EAST);
		return tablePanel;
	}

	private JPanel constructBtnPanel() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		double[][] ds = new double[][] {
				// colums
				{ 10, 125, 10 },
				// rows
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		// The six buttons below take rows 1, 3, 5, 7, 9 and 11 of this layout, in the 125-wide
		// column 1.
		JPanel btnPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getTableLayout(ds));
		mainPanel.add(btnPanel, BorderLayout.CENTER);

		locateBtn = DradetiaSwingFactory.getButton('L');
		locateBtn.setText("alarm.locate");
		btnPanel.add(locateBtn, "1,1,f,c");

		delBtn = DradetiaSwingFactory.getButton('R');
		delBtn.setText("alarm.delete");
		btnPanel.add(delBtn, "1,3,f,c");

		detailBtn = DradetiaSwingFactory.getButton('D');
		detailBtn.setText("alarm.detail");
		btnPanel.add(detailBtn, "1,5,f,c");

		exportBtn = DradetiaSwingFactory.getButton('E');
		exportBtn.setText("alarm.export");
		btnPanel.add(exportBtn, "1,7,f,c");

		resetEventQueryConditionBtn = DradetiaSwingFactory.getButton('R');
		resetEventQueryConditionBtn.setText("alarm.select.alarmquerycondtion");
		btnPanel.add(resetEventQueryConditionBtn, "1,9,f,c");

		closeBtn = DradetiaSwingFactory.getButton('C');
		closeBtn.setText("alarm.close");
		btnPanel.add(closeBtn, "1,11,f,c");

		JPanel helpBtnPanel = DradetiaSwingFactory.getPanel();
		mainPanel.add(helpBtnPanel, BorderLayout.SOUTH);
		helpBtnPanel.setLayout(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));

		helpBtn = DradetiaSwingFactory.getHelpButton(null);
		helpBtnPanel.add(helpBtn);
		return mainPanel;
	}

	private void initAction() {
		// Disposes of the window that holds this panel, so the panel must sit inside a window when
		// the button is pressed.
		closeBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				SwingUtilities.getWindowAncestor(EventDisplayPanel.this)
						.dispose();
			}
		});
		// Each action instance is both set on its button and registered with tableActionHelper,
		// which listens to eventDisplayTable, so state the helper changes on the action also shows
		// on the button.
		LocateEventAction locateEventAction = new LocateEventAction(
				"Event_Locate");
		locateBtn.setAction(locateEventAction);
		tableActionHelper.addSensitiveAction(locateEventAction);

		DeleteEventAction deleteEventAction = new DeleteEventAction(
				"Event_Delete");
		delBtn.setAction(deleteEventAction);
		tableActionHelper.addSensitiveAction(deleteEventAction);

		OpenEventDetailAction openEventDetailAction = new OpenEventDetailAction(
				"Event_Detail");
		detailBtn.setAction(openEventDetailAction);
		tableActionHelper.addSensitiveAction(openEventDetailAction);

		exportBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Keyed by the table's column-name constants, this map gives the export the same
				// renderer classes the table uses for source, create time, probable cause and
				// event type; no renderer for emsReceiveTime is passed.
				Map<String, DradetiaTableCellRenderer> renders = new HashMap<String, DradetiaTableCellRenderer>();
				renders.put(EventDisplayTable.EVENT_COLUMN_SOURCE, new FullEqNamingRenderer());
				renders.put(EventDisplayTable.EVENT_COLUMN_CREATETIME,
						new LongTimeTableCellRenderer());
				renders.put(EventDisplayTable.EVENT_COLUMN_PROBABLECAUSE,
						new AlarmProbableCauseCellRender());
				renders.put(EventDisplayTable.EVENT_COLUMN_EVENTTYPE, new EventTypeRenderer());

				// Receives the table, the Event class, the notAddFields names, the renderer map,
				// and as the last argument the window that holds the table.
				ClientUtils.expertTable2File(
						eventDisplayTable,
						Event.class,
						Arrays.asList(EventDisplayTable.notAddFields),
						renders,
						SwingUtilities
								.getWindowAncestor(EventDisplayPanel.this.eventDisplayTable));
			}
		});
		
		resetEventQueryConditionBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Looks up the FM module and its query controller through ClientContext at press
				// time, not at construction.
				FmClientModule fmClientModule = ClientContext
				.getModuleManager().getModule(FmClientModule.class);
				FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
				// Holds at most the one stored condition; it becomes the controller's client model
				// below.
				List<AbstractQueryCondition>queryConditions = new ArrayList<AbstractQueryCondition>();
				if(eventQueryConditon!=null){
					queryConditions.add(eventQueryConditon);
				}
				// initData is called here with no arguments and again below with the namings
				// collected from the topology.
				fmQueryController.initData();

				// oltNamings gets one EqNaming per EmsNode and then one per OltNode in
				// DomainTopoDataModel, each built from the node's ID as a string. For example, one
				// EMS node and two OLT nodes give three namings, with the EMS one first.
				List<EqNaming> oltNamings = new ArrayList<EqNaming>();
				List<EmsNode> emsNodes = DomainTopoDataModel.getInstance()
						.getAllElementsByType(EmsNode.class);
				for (EmsNode emsNode : emsNodes) {
					oltNamings.add(new EqNaming(emsNode.getID().toString()));
				}
				List<OltNode>oltNodes =DomainTopoDataModel.getInstance()
				.getAllElementsByType(OltNode.class);
				for (OltNode oltNode:oltNodes) {
					oltNamings.add(new EqNaming(oltNode.getID().toString()));
				}
				fmQueryController.initData(oltNamings
						.toArray(new EqNaming[0]));
				// The condition-type list is initialised only when a condition was set.
				if(eventQueryConditon!=null){
					fmQueryController.initQueryConditionList(eventQueryConditon.getQueryConditionType());
				}
				fmQueryController.getClientModel().setModel(queryConditions);

				// The query window is opened before this panel's window is disposed.
				ClientContext.getWindowManager().openAsFrame(
						fmQueryController);
				SwingUtilities.getWindowAncestor(EventDisplayPanel.this)
						.dispose();
			}
		});
	}
}
