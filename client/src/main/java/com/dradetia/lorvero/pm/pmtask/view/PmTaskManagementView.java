/*
 * Swing view for managing PM tasks, laid out as two tabs: the first splits a query-condition form
 * (a navigator of managed objects and parameters, name, creator, creation-time range, granularity
 * and state checkboxes) from a toolbar over a single-selection task table, and the second holds a
 * result panel. constructUi must run before addListener, because addListener dereferences the
 * buttons, table helper and tabbed pane that constructUi creates. A query action reads the form
 * through getPmTaskQueryCondition. Results and server notifications arrive through update, which
 * moves every table change onto the Swing event thread, either replacing all rows via initData or
 * applying per-task deltas keyed by taskId.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.calendar.StartAndEndTimeValidator;
import com.dradetia.lorvero.framework.client.component.menu.DradetiaTTablePopupMenuFactory;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.components.PmNavigateView;
import com.dradetia.lorvero.pm.pmtask.action.CheckPmTaskCollectResultAction;
import com.dradetia.lorvero.pm.pmtask.action.ClearPmTaskResultAction;
import com.dradetia.lorvero.pm.pmtask.action.DeletePmTaskAction;
import com.dradetia.lorvero.pm.pmtask.action.OpenCheckPmTaskViewAction;
import com.dradetia.lorvero.pm.pmtask.action.OpenCreatePmTaskViewAction;
import com.dradetia.lorvero.pm.pmtask.action.OpenModifyPmTaskViewAction;
import com.dradetia.lorvero.pm.pmtask.action.PausePmTaskAction;
import com.dradetia.lorvero.pm.pmtask.action.QueryPmTaskAction;
import com.dradetia.lorvero.pm.pmtask.action.ResumePmTaskAction;
import com.dradetia.lorvero.pm.pmtask.view.renderer.CollectIntervalTableCellRenderer;
import com.dradetia.lorvero.pm.pmtask.view.renderer.GranularityTableCellRenderer;
import com.dradetia.lorvero.pm.pmtask.view.renderer.TaskStateTableCellRenderer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

public class PmTaskManagementView extends AbstractClientView<PmTask> {

	private static final long serialVersionUID = -2034687425216040990L;

	/**
	 * Built in contructQueryConditionPanel; it supplies the selected managed objects and PM
	 * parameters for each query, is reset by the clear button, and is exposed through
	 * getPmNavigateTabView.
	 */
	private PmNavigateView pmNavigateTabView;
	private JTextField taskNameTextField;
	private JTextField taskCreatorTextField;
	/**
	 * The two creation-time calendars are linked by a StartAndEndTimeValidator; a calendar with no
	 * date adds no bound to the query.
	 */
	private JCalendar taskCreateStarttimeCalendar;
	private JCalendar taskCreateEndtimeCalendar;
	/**
	 * Each granularity checkbox maps to one Granularity value in getPmTaskQueryCondition; when
	 * none is checked, the query carries an empty list.
	 */
	private JCheckBox H24CheckBox;
	private JCheckBox M15CheckBox;
	private JCheckBox WeekCheckBox;
	private JCheckBox MonthCheckBox;
	/**
	 * Each state checkbox maps to one TaskState (Running, Paused, Finished) in the same way as the
	 * granularity boxes.
	 */
	private JCheckBox runningCheckBox;
	private JCheckBox pausedCheckBox;
	private JCheckBox finishedCheckBox;
	private JButton queryBtn;
	private JButton clearBtn;
	private JButton createBtn;
	private JButton modifyBtn;
	private JButton checkBtn;
	private JButton deleteBtn;
	private JButton pauseBtn;
	private JButton resumeBtn;
	private JButton checkResultBtn;
	private JButton clearResultBtn;
	/**
	 * Single-selection table of tasks; update and initData edit its rows, and its current
	 * selection is what the row actions and the result tab work from.
	 */
	private DradetiaTTable<PmTask> pmTaskTable;
	/**
	 * Created with the table and added as one of its listeners; addListener hands it every
	 * row-level action through addSensitiveAction.
	 */
	private TableActionHelper tableActionHelper;
	/**
	 * Holds exactly two tabs, the task split pane and pmQueryResultView, which
	 * setSelectedPmTaskResultView switches between.
	 */
	private JTabbedPane tabbedPane;
	private PmQueryResultPanel pmQueryResultView;
	private JSplitPane pmTaskSplitPanel;
	/**
	 * Kept as a field rather than a local, because the tab change listener calls it again whenever
	 * the result tab is shown.
	 */
	private CheckPmTaskCollectResultAction checkPmTaskCollectResultAction;

	@Override
	public void addListener(Object controller) {
		// The query button gets no icon copied into its action, so it is shown with the action's
		// text.
		QueryPmTaskAction queryPmTaskAction = new QueryPmTaskAction("pm.pmtask.query");
		queryBtn.setAction(queryPmTaskAction);

		// The factory icon is copied into the action before setAction, because setAction
		// reconfigures the button from the action's properties, its icon included; without the
		// copy the toolbar button would lose its image.
		OpenCreatePmTaskViewAction createPmTaskViewAction = new OpenCreatePmTaskViewAction("pm.pmtask.create");
		createPmTaskViewAction.putValue(AbstractAction.SMALL_ICON, createBtn.getIcon());
		createBtn.setAction(createPmTaskViewAction);

		DeletePmTaskAction deletePmTaskAction = new DeletePmTaskAction("pm.pmtask.delete");
		deletePmTaskAction.putValue(AbstractAction.SMALL_ICON, deleteBtn.getIcon());
		deleteBtn.setAction(deletePmTaskAction);
		// Delete and every action after it are registered with tableActionHelper; create and query
		// are not, so only the row-level actions are handed to the helper.
		tableActionHelper.addSensitiveAction(deletePmTaskAction);

		OpenModifyPmTaskViewAction modifyPmTaskViewAction = new OpenModifyPmTaskViewAction("pm.pmtask.modify");
		modifyPmTaskViewAction.putValue(AbstractAction.SMALL_ICON, modifyBtn.getIcon());
		modifyBtn.setAction(modifyPmTaskViewAction);
		tableActionHelper.addSensitiveAction(modifyPmTaskViewAction);

		OpenCheckPmTaskViewAction checkPmTaskViewAction = new OpenCheckPmTaskViewAction("pm.pmtask.check");
		checkPmTaskViewAction.putValue(AbstractAction.SMALL_ICON, checkBtn.getIcon());
		checkBtn.setAction(checkPmTaskViewAction);
		tableActionHelper.addSensitiveAction(checkPmTaskViewAction);

		PausePmTaskAction pausePmTaskAction = new PausePmTaskAction("pm.pmtask.pause");
		pausePmTaskAction.putValue(AbstractAction.SMALL_ICON, pauseBtn.getIcon());
		pauseBtn.setAction(pausePmTaskAction);
		tableActionHelper.addSensitiveAction(pausePmTaskAction);

		ResumePmTaskAction resumePmTaskAction = new ResumePmTaskAction("pm.pmtask.resume");
		resumePmTaskAction.putValue(AbstractAction.SMALL_ICON, resumeBtn.getIcon());
		resumeBtn.setAction(resumePmTaskAction);
		tableActionHelper.addSensitiveAction(resumePmTaskAction);

		// This action and the clear-result action receive the view itself; the check action is
		// also stored so the tab listener can reuse it.
		checkPmTaskCollectResultAction = new CheckPmTaskCollectResultAction("pm.pmresult.check", this);
		checkPmTaskCollectResultAction.putValue(AbstractAction.SMALL_ICON, checkResultBtn.getIcon());
		checkResultBtn.setAction(checkPmTaskCollectResultAction);
		tableActionHelper.addSensitiveAction(checkPmTaskCollectResultAction);

		ClearPmTaskResultAction clearPmTaskResultAction = new ClearPmTaskResultAction("pm.pmresult.clear", this);
		clearPmTaskResultAction.putValue(AbstractAction.SMALL_ICON, clearResultBtn.getIcon());
		clearResultBtn.setAction(clearPmTaskResultAction);
		tableActionHelper.addSensitiveAction(clearPmTaskResultAction);

		// Clear only resets the form: text fields become empty, both calendars lose their time,
		// the navigator loses its selection and all seven checkboxes are unchecked. The table and
		// result tab are left as they are until the next query.
		clearBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				taskNameTextField.setText("");
				taskCreatorTextField.setText("");
				taskCreateStarttimeCalendar.clearTime();
				taskCreateEndtimeCalendar.clearTime();

				pmNavigateTabView.clearSelection();

				H24CheckBox.setSelected(false);
				M15CheckBox.setSelected(false);
				WeekCheckBox.setSelected(false);
				MonthCheckBox.setSelected(false);

				runningCheckBox.setSelected(false);
				pausedCheckBox.setSelected(false);
				finishedCheckBox.setSelected(false);
			}

		});
		
		// Fires on every tab change, including programmatic ones from setSelectedPmTaskResultView;
		// it does work only when the result tab becomes the selected component.
		tabbedPane.addChangeListener(new ChangeListener(){

			public void stateChanged(ChangeEvent e) {
				if(tabbedPane.getSelectedComponent() != pmQueryResultView)
					return;
				List<PmTask> pmtasks = pmTaskTable.getSelectRowDatas();
				// With no selected task the result panel's condition is set to null. Otherwise the
				// collect-result check is re-run for the selected task, so switching to the tab
				// refreshes its content.
				if (CollectionUtils.isEmpty(pmtasks)) {
					pmQueryResultView.setClientPmDataQueryConditionVo(null);
				} else {
					// The event is passed as null, so this action's actionPerformed must not
					// depend on its event argument.
					checkPmTaskCollectResultAction.actionPerformed(null);
				}
			}
			
		});

	}

	@Override
	public List<PmTask> collectData() {
		return null;
	}

	/**
	 * Fixed preferred size of 1330 by 700 pixels, independent of the content laid out inside.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(1330, 700);
	}

	@Override
	public void constructUi() {
		// The left side of the split pane holds the condition form; the right side holds the
		// toolbar on top of the task table. The split pane becomes the first tab and the result
		// panel the second.
		setLayout(DradetiaSwingFactory.getBorderLayout());

		pmTaskSplitPanel = DradetiaSwingFactory.getSplitPane();
		// divider width
		pmTaskSplitPanel.setDividerSize(5);

		// query panel
		JPanel queryConditionPanel = contructQueryConditionPanel();
		pmTaskSplitPanel.setLeftComponent(queryConditionPanel);

		// querylist panel
		JPanel pmTaskListPanel = contructPmTaskTablePanel();
		JPanel rightPanel = DradetiaSwingFactory.getPanel();
		rightPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		rightPanel.add(pmTaskListPanel, BorderLayout.CENTER);
		rightPanel.add(contructToolbar(), BorderLayout.NORTH);
		pmTaskSplitPanel.setRightComponent(rightPanel);

		tabbedPane = DradetiaSwingFactory.getTabbedPane();
		tabbedPane.addTab(ClientContext.getString("pm.task"), pmTaskSplitPanel);
		pmQueryResultView = new PmQueryResultPanel();
		tabbedPane.addTab(ClientContext.getString("pm.task.result"), pmQueryResultView);

		add(tabbedPane, BorderLayout.CENTER);
	}

	public PmNavigateView getPmNavigateTabView() {
		return pmNavigateTabView;
	}

	/**
	 * Changing the selected tab fires the tabbed pane's change listener. Passing true therefore
	 * also reloads or clears the result panel based on the current table selection; false returns
	 * to the task tab.
	 */
	public void setSelectedPmTaskResultView(boolean selected) {
		if (selected)
			tabbedPane.setSelectedComponent(pmQueryResultView);
		else
			tabbedPane.setSelectedComponent(pmTaskSplitPanel);
	}

	public PmQueryResultPanel getPmQueryResultView() {
		return pmQueryResultView;
	}

	private JPanel contructQueryConditionPanel() {
		// in the table layouts below, -1 makes a column or row fill the remaining space
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		// Outer grid: the condition panel fills row 1 and the clear and query buttons sit in a
		// 30-pixel row 3, with 5-pixel gaps around them.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, -1, 0 },
						{ 5, -1, 5, 30, 5 } });
		mainPanel.setLayout(mainLayout);

		JPanel queryConditionPanel = DradetiaSwingFactory.getPanel();
		// Inner grid: the navigator takes whatever height remains in row 1, while the detail form
		// gets a fixed 190 pixels in row 3.
		LayoutManager queryLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, -1, 0 },
						{ 5, -1, 5, 190, 0 } });
		queryConditionPanel.setLayout(queryLayout);

		pmNavigateTabView = new PmNavigateView(CollectType.history, PmNavigateView.VERTICAL_SPLIT, PmNavigateView.PARAMETER_NAVIGATE_MO);
		queryConditionPanel.add(pmNavigateTabView, "1,1,f,c");

		// basic info panel
		JPanel taskDetailConditionPanel = DradetiaSwingFactory.getPanel();
		taskDetailConditionPanel.setBorder(DradetiaSwingFactory.getTitleBorder(""));
		// A 120-pixel label column is followed by four equal flexible columns, which hold the
		// granularity checkboxes side by side; labels and fields use the odd rows 1 to 11.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, 120, -1, -1, -1, -1,
						5 }, DradetiaSwingFactory.getTableLayoutRowParam(6) });
		taskDetailConditionPanel.setLayout(tableLayout);

		JLabel taskNameLabel = DradetiaSwingFactory.getLabel("pm.pmtask.taskname");
		taskDetailConditionPanel.add(taskNameLabel, "1,1,1,1");

		taskNameTextField = DradetiaSwingFactory.getStringField("");
		taskDetailConditionPanel.add(taskNameTextField, "2,1,5,f");

		JLabel taskCreatorLabel = DradetiaSwingFactory.getLabel("pm.pmtask.creator");
		taskDetailConditionPanel.add(taskCreatorLabel, "1,3,1,3");

		taskCreatorTextField = DradetiaSwingFactory.getStringField("");
		taskDetailConditionPanel.add(taskCreatorTextField, "2,3,5,f");

		JLabel taskCreateStarttimeLabel = DradetiaSwingFactory.getLabel("pm.pmtask.createstarttime");
		taskDetailConditionPanel.add(taskCreateStarttimeLabel, "1,5,1,5");

		taskCreateStarttimeCalendar = new JCalendar();
		taskDetailConditionPanel.add(taskCreateStarttimeCalendar, "2,5,5,f");

		JLabel taskCreateEndtimeLabel = DradetiaSwingFactory.getLabel("pm.pmtask.createendtime");
		taskDetailConditionPanel.add(taskCreateEndtimeLabel, "1,7,1,7");

		taskCreateEndtimeCalendar = new JCalendar();
		taskDetailConditionPanel.add(taskCreateEndtimeCalendar, "2,7,5,f");

		// The validator is not assigned anywhere, so only its constructor, given the window and
		// both calendars, ties it to this form.
		new StartAndEndTimeValidator(getWindow(), taskCreateStarttimeCalendar, taskCreateEndtimeCalendar);

		JLabel granularityLabel = DradetiaSwingFactory.getLabel("pm.pmtask.granularity");
		taskDetailConditionPanel.add(granularityLabel, "1,9,1,9");

		// M15 is placed before H24 on screen, but getPmTaskQueryCondition builds its list in the
		// order H24, M15, WEEK, MONTH regardless of layout.
		M15CheckBox = DradetiaSwingFactory.getCheckBox();
		M15CheckBox.setText("pm.granularity.m15");
		taskDetailConditionPanel.add(M15CheckBox, "2,9,2,9");

		H24CheckBox = DradetiaSwingFactory.getCheckBox();
		H24CheckBox.setText("pm.granularity.h24");
		taskDetailConditionPanel.add(H24CheckBox, "3,9,3,9");

		WeekCheckBox = DradetiaSwingFactory.getCheckBox();
		WeekCheckBox.setText("Granularity.WEEK");
		taskDetailConditionPanel.add(WeekCheckBox, "4,9,4,9");

		MonthCheckBox = DradetiaSwingFactory.getCheckBox();
		MonthCheckBox.setText("Granularity.MONTH");
		taskDetailConditionPanel.add(MonthCheckBox, "5,9,5,9");

		JLabel taskStateLabel = DradetiaSwingFactory.getLabel("pm.pmtask.taskstate");
		taskDetailConditionPanel.add(taskStateLabel, "1,11,1,11");

		runningCheckBox = DradetiaSwingFactory.getCheckBox();
		runningCheckBox.setText("pm.taskstate.running");
		taskDetailConditionPanel.add(runningCheckBox, "2,11,2,11");

		pausedCheckBox = DradetiaSwingFactory.getCheckBox();
		pausedCheckBox.setText("pm.taskstate.paused");
		taskDetailConditionPanel.add(pausedCheckBox, "3,11,3,11");

		finishedCheckBox = DradetiaSwingFactory.getCheckBox();
		finishedCheckBox.setText("pm.taskstate.finished");
		taskDetailConditionPanel.add(finishedCheckBox, "4,11,4,11");

		queryConditionPanel.add(taskDetailConditionPanel, "1,3,f,f");

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		btnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		clearBtn = DradetiaSwingFactory.getButton('C');
		clearBtn.setText("pm.pmtask.clear");
		btnPanel.add(clearBtn);

		queryBtn = DradetiaSwingFactory.getButton('Q');
		queryBtn.setText("pm.pmtask.query");
		btnPanel.add(queryBtn);
		// The button row is added to the outer panel's row 3 and the conditions to row 1, so the
		// buttons stay at the bottom of the left side.
		mainPanel.add(btnPanel, "1,3,f,f");
		mainPanel.add(queryConditionPanel, "1,1,f,f");
		return mainPanel;
	}

	private JPanel contructPmTaskTablePanel() {
		JPanel pmTaskListPanel = DradetiaSwingFactory.getPanel();
		pmTaskListPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		pmTaskTable = contructPmTaskTable();
		// The helper is created here, during constructUi, so it already exists when addListener
		// registers actions with it. Passing null disables the header popup menu, while the body
		// keeps its own menu from contructPmTaskTable.
		tableActionHelper = new TableActionHelper(pmTaskTable);
		pmTaskTable.addTableListener(tableActionHelper);
		pmTaskTable.setTableHeaderPopupMenuFactory(null);

		pmTaskListPanel.add(DradetiaSwingFactory.getScrollPane(pmTaskTable), BorderLayout.CENTER);
		return pmTaskListPanel;
	}

	private JPanel contructToolbar() {
		JPanel toolbarPanel = DradetiaSwingFactory.getPanel();
		toolbarPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// A non-floating, borderless, transparent toolbar with a left-aligned flow layout and no
		// vertical gap, holding eight 35x35 icon buttons. Each button's text is given only as a
		// tooltip key, and its action is attached later in addListener.
		JToolBar bar = new JToolBar();
		toolbarPanel.add(bar, BorderLayout.CENTER);
		bar.setBorderPainted(false);
		FlowLayout mgr = DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
		mgr.setVgap(0);
		bar.setLayout(mgr);
		bar.setFloatable(false);

		bar.setBorderPainted(false);
		bar.setMargin(new Insets(0, 0, 0, 0));
		bar.setRollover(true);
		bar.setOpaque(false);

		// create button
		createBtn = DradetiaSwingFactory.getCreateButton();
		createBtn.setToolTipText("pm.pmtask.create");
		createBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(createBtn);

		// modify button
		modifyBtn = DradetiaSwingFactory.getModifyButton();
		modifyBtn.setToolTipText("pm.pmtask.modify");
		modifyBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(modifyBtn);

		// check button
		checkBtn = DradetiaSwingFactory.getCheckButton();
		checkBtn.setToolTipText("pm.pmtask.check");
		checkBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(checkBtn);

		// delete button
		deleteBtn = DradetiaSwingFactory.getRemoveButton();
		deleteBtn.setToolTipText("pm.pmtask.delete");
		deleteBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(deleteBtn);

		// pause button
		pauseBtn = DradetiaSwingFactory.getPauseButton();
		pauseBtn.setToolTipText("pm.pmtask.pause");
		pauseBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(pauseBtn);

		// Resume button
		resumeBtn = DradetiaSwingFactory.getResumeButton();
		resumeBtn.setToolTipText("pm.pmtask.resume");
		resumeBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(resumeBtn);

		// checkResult button
		checkResultBtn = DradetiaSwingFactory.getCheckDataButton();
		checkResultBtn.setToolTipText("pm.pmresult.check");
		checkResultBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(checkResultBtn);

		clearResultBtn = DradetiaSwingFactory.getClearButton();
		clearResultBtn.setToolTipText("pm.pmresult.clear");
		clearResultBtn.setPreferredSize(new Dimension(35, 35));
		bar.add(clearResultBtn);

		return toolbarPanel;

	}

	private DradetiaTTable<PmTask> contructPmTaskTable() {
		// Later code looks columns up by property name, so starttime, endtime, createtime,
		// granularity, collectInterval and taskState must all be columns the factory creates from
		// PmTask. taskId is also the key that update uses to match rows.
		DradetiaTTable<PmTask> pmTaskTable = DradetiaSwingFactory.getTable(PmTask.class,
				new String[] { "taskId", "interval", "collectType", "taskItems" },
				new String[] { "repeatRule", "periodRule", "saveType", "realtimePmDataObserver", "sessionId" });
		// Single selection means getSelectRowDatas returns at most one task for the row actions
		// and for the result tab.
		pmTaskTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The three time columns share one renderer type, which formats their long values as
		// times.
		pmTaskTable.getColumnByName("starttime").setCellRenderer(new LongTimeTableCellRenderer());
		pmTaskTable.getColumnByName("endtime").setCellRenderer(new LongTimeTableCellRenderer());
		pmTaskTable.getColumnByName("createtime").setCellRenderer(new LongTimeTableCellRenderer());
		pmTaskTable.getColumnByName("granularity").setCellRenderer(new GranularityTableCellRenderer());
		pmTaskTable.getColumnByName("collectInterval").setCellRenderer(new CollectIntervalTableCellRenderer());
		pmTaskTable.getColumnByName("taskState").setCellRenderer(new TaskStateTableCellRenderer());

		// The body's right-click menu is built by the PM client module from the "pmtask.list" menu
		// id.
		PmClientModule pmModule = ClientContext.getModuleManager()
				.getModule(PmClientModule.class);
		DradetiaTTablePopupMenuFactory menuFactory = new DradetiaTTablePopupMenuFactory(pmModule, "pmtask.list");
		pmTaskTable.setTableBodyPopupMenuFactory(menuFactory);
		return pmTaskTable;
	}

	/**
	 * Turns the form into a query. For example, with only a start date picked, only
	 * createStarttime is set, in epoch milliseconds from Date.getTime; name and creator are always
	 * set, even to an empty string. With H24 and Month checked, the granularities are [H24,
	 * MONTH]; with nothing checked, both lists are empty rather than null.
	 */
	public PmTaskQueryCondition getPmTaskQueryCondition() {
		PmTaskQueryCondition pmTaskQueryCondition = new PmTaskQueryCondition();
		if (taskCreateStarttimeCalendar.getDate() != null)
			pmTaskQueryCondition.setCreateStarttime(taskCreateStarttimeCalendar.getDate().getTime());
		if (taskCreateEndtimeCalendar.getDate() != null)
			pmTaskQueryCondition.setCreateEndtime(taskCreateEndtimeCalendar.getDate().getTime());
		pmTaskQueryCondition.setTaskCreator(taskCreatorTextField.getText());
		pmTaskQueryCondition.setTaskName(taskNameTextField.getText());

		List<Granularity> granularities = new ArrayList<Granularity>();
		if (H24CheckBox.isSelected())
			granularities.add(Granularity.H24);
		if (M15CheckBox.isSelected())
			granularities.add(Granularity.M15);
		if (WeekCheckBox.isSelected())
			granularities.add(Granularity.WEEK);
		if (MonthCheckBox.isSelected())
			granularities.add(Granularity.MONTH);
		pmTaskQueryCondition.setGranularities(granularities);

		List<TaskState> taskStates = new ArrayList<TaskState>();
		if (runningCheckBox.isSelected())
			taskStates.add(TaskState.Running);
		if (pausedCheckBox.isSelected())
			taskStates.add(TaskState.Paused);
		if (finishedCheckBox.isSelected())
			taskStates.add(TaskState.Finished);
		pmTaskQueryCondition.setTaskStates(taskStates);

		// Managed objects and PM parameters are taken as the navigator returns them, without
		// filtering.
		List<EqNaming> selectedMos = pmNavigateTabView.getSelectedMos();
		pmTaskQueryCondition.setMos(selectedMos);

		List<PmParameter> selectedPmParamters = pmNavigateTabView.getSelectedPmParameters();
		pmTaskQueryCondition.setPmParameters(selectedPmParamters);

		return pmTaskQueryCondition;
	}

	/**
	 * The query button serves as both the default button and the initial focus owner of this view.
	 */
	public JButton getDefaultButton() {
		return queryBtn;
	}

	public JComponent getDefaultFoucs() {
		return queryBtn;
	}

	public String getHelpId() {
		return "pmTask_management";
	}

	public String getTitle() {
		return "pm.pmtask.management";
	}

	@Override
	public void initData(List<PmTask> boList) {
		// Existing rows are always removed first, so each call is a full replacement; a null or
		// empty list leaves the table empty.
		pmTaskTable.getTableModel().clearRawData();
		if (!CollectionUtils.isEmpty(boList)) {
			pmTaskTable.addRowDatas(boList);
		}
	}

	@Override
	public void update(Observable o, Object arg) {
		// Observer callback that can arrive on any thread; both branches defer their table work
		// with invokeLater so the table is only changed on the Swing event thread. Any other
		// argument type is ignored.
		if (arg instanceof PmMessage) {
			final PmMessage pmMessage = (PmMessage) arg;
			// Messages about other object classes are dropped before anything is scheduled.
			if (pmMessage.getObjectClass() != PmTask.class)
				return;
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					// message types: 1 = created, 2 = deleted, 3 = updated
					if (pmMessage.getMessageType() == PmMessage.DELETE_PM_OBJECT) {
						// Deletes and updates find their row by matching taskId, while creates
						// append a new row.
						for (Object pmTask : pmMessage.getPmObjects())
							pmTaskTable.deleteDataByUniqueColumn((PmTask) pmTask,
									"taskId");
					} else if (pmMessage.getMessageType() == PmMessage.CREATE_PM_OBJECT) {
						for (Object pmTask : pmMessage.getPmObjects())
							pmTaskTable.addRowData((PmTask) pmTask);
					} else if (pmMessage.getMessageType() == PmMessage.UPDATE_PM_OBJECT) {
						for (Object pmTask : pmMessage.getPmObjects())
							pmTaskTable.updateRowDataByUniqueColumn((PmTask) pmTask,
									"taskId");
					}
					// Runs after every PmTask message, including one whose type matches none of
					// the three branches, so any selection is dropped after each delta.
					pmTaskTable.clearSelection();
				}
			});
		} else if (arg instanceof List) {
			// Any List is treated as a complete set of PmTask objects and replaces the table
			// contents through initData.
			final List<PmTask> pmTasks = (List<PmTask>) arg;
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					initData(pmTasks);
				}
			});
		}
	}
}
