/*
 * A Swing view for real-time performance collection. The left pane holds a navigator for picking
 * parameters and managed objects, with add and clear buttons below it. The right pane holds a
 * toolbar (interval spinner, group type, pause/resume/stop) above a data display with chart and
 * table mode buttons. The navigator's selection callbacks enable the add and clear buttons, and
 * the action objects bound in addBtnActionListener receive this view. collectData turns the
 * displayed data sources into one PmTask. initData and update set the button states from the
 * task's state and drop deleted task items from the display. constructUi must run before
 * addListener or initData, because both dereference the components it creates.
 */
package com.dradetia.lorvero.pm.realtime.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.components.DisplayType;
import com.dradetia.lorvero.pm.components.GroupType;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.components.PmNavigateView;
import com.dradetia.lorvero.pm.components.SelectionListener;
import com.dradetia.lorvero.pm.realtime.action.AddRealtimePmTaskItemAction;
import com.dradetia.lorvero.pm.realtime.action.ClearRealtimeValueAction;
import com.dradetia.lorvero.pm.realtime.action.DeletePmDataSourcesAction;
import com.dradetia.lorvero.pm.realtime.action.PauseRealtimePmTaskAction;
import com.dradetia.lorvero.pm.realtime.action.ResetRealtimePmTaskIntervalAction;
import com.dradetia.lorvero.pm.realtime.action.ResumeRealtimePmTaskAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

import calralia.Element;

/**
 * @Description:PM 视图包括数据采集UI界面
 */
public class PmRealtimeCollectView extends AbstractClientView<PmTask> {

	private static final long serialVersionUID = -4574118076777824685L;
	/**
	 * Created lazily by getPmNavigateView and placed in the left pane by constructUi; addListener,
	 * initData and the selection delegates all dereference it.
	 */
	protected PmNavigateView pmNavigateView;
	/**
	 * Created in contructPmDataDisplayPanel; it holds the data sources that collectData turns into
	 * task items, and it receives every display-mode, group, range and scroll change.
	 */
	private PmDataDisplayView pmDataDisplayView;
	protected JButton selectedMosBtn;
	protected JButton clearMosBtn;
	// 采集间隔
	private JSpinner intervalSpinner;
	protected JButton resetIntervalBtn;
	protected JButton resumeBtn;
	protected JButton pauseBtn;
	protected JButton endBtn;
	protected JButton areaGraphBtn;
	protected JButton barGraphBtn;
	protected JButton lineGraphBtn;
	protected JButton tableBtn;
	protected EnumComboBox groupTypeComboBox;

	/**
	 * Taken from the first element passed to initData, set back to null when that list is empty,
	 * and created by collectData when null, so repeated collectData calls overwrite the same task
	 * object.
	 */
	private PmTask pmTask;

	/**
	 * Copied into the task by collectData; if setGranularity was never called, the task gets null
	 * here.
	 */
	private Granularity granularity;

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	/**
	 * The add and clear buttons start disabled; the selection listener registered in addListener
	 * turns them on once the navigator reports a non-empty selection.
	 */
	public void constructUi() {
		// UI 布局
		this.setLayout(DradetiaSwingFactory.getBorderLayout());

		JSplitPane mainSplitPane = DradetiaSwingFactory.getSplitPane();
		mainSplitPane.setDividerSize(4);
		// The left pane starts 380 pixels wide, and the one-touch arrows let it collapse fully.
		mainSplitPane.setDividerLocation(380);
		mainSplitPane.setOneTouchExpandable(true);

		this.add(mainSplitPane, BorderLayout.CENTER);

		JPanel controllPanel = DradetiaSwingFactory.getPanel();
		controllPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel rightSplitPane = DradetiaSwingFactory.getPanel();
		rightSplitPane.setLayout(DradetiaSwingFactory.getBorderLayout());

		rightSplitPane.add(constructToolBar(), BorderLayout.NORTH);
		rightSplitPane.add(contructPmDataDisplayPanel(), BorderLayout.CENTER);
		mainSplitPane.setRightComponent(rightSplitPane);
		mainSplitPane.setLeftComponent(controllPanel);

		JPanel pmMoBarPanel = DradetiaSwingFactory.getPanel();
		pmMoBarPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));

		clearMosBtn = DradetiaSwingFactory.getButton('C');
		clearMosBtn.setText("Performance.clear");
		clearMosBtn.setEnabled(false);
		pmMoBarPanel.add(clearMosBtn);

		selectedMosBtn = DradetiaSwingFactory.getButton('A');
		selectedMosBtn.setIcon(ClientContext.getModuleManager().getModule(PmClientModule.class).getIcon("add.gif"));
		selectedMosBtn.setToolTipText(ClientContext.getString("pm.mo.add"));
		selectedMosBtn.setText("pm.mo.add");
		selectedMosBtn.setEnabled(false);
		pmMoBarPanel.add(selectedMosBtn);

		// Going through the getter reuses a navigator that an earlier getPmNavigateView call
		// already created, instead of building a second one.
		pmNavigateView = getPmNavigateView();
		controllPanel.add(pmNavigateView, BorderLayout.CENTER);
		controllPanel.add(pmMoBarPanel, BorderLayout.SOUTH);

	}

	public Dimension getPreferredSize() {
		return new Dimension(1100, 700);
	}

	/**
	 * Builds the navigator in realtime collect mode on first call; every later call returns that
	 * same instance.
	 */
	public PmNavigateView getPmNavigateView() {
		if (pmNavigateView == null) {
			// pmnavigateview 设置实时还是历史 行间隔是多少
			pmNavigateView = new PmNavigateView(CollectType.realtime, PmNavigateView.VERTICAL_SPLIT, PmNavigateView.PARAMETER_NAVIGATE_MO);
		}
		return pmNavigateView;
	}

	private JPanel constructToolBar() {

		// The add calls below use columns 0, 1, 2, 4, 5 and 6 of row 1 (the 25-high row) for the
		// label, spinner, reset button, group label, combo and control panel; column 3 stays empty
		// as a 10-wide gap.
		double[][] ds = new double[][] { { 110.0D, 60.0D, 30.0D, 10.0D, 70.0D, 150.0D, -1.0D }, { 5.0D, 25.0D, 10.0D } };
		JPanel toolBar = DradetiaSwingFactory.getPanel();
		toolBar.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		JLabel intervalLabel = DradetiaSwingFactory.getLabel("pm.collect.interval");
		toolBar.add(intervalLabel, "0,1,0,1");

		// Values run from 15 to 900 in steps of 1 and start at 30. collectData and setRange read
		// the value with Integer.parseInt(getValue().toString()), which works because this model
		// holds integers.
		SpinnerNumberModel intervalSpinnerModel = new SpinnerNumberModel();
		intervalSpinnerModel.setMinimum(15);
		intervalSpinnerModel.setMaximum(900);
		intervalSpinnerModel.setStepSize(1);
		intervalSpinnerModel.setValue(30);

		intervalSpinner = new JSpinner();
		intervalSpinner.setModel(intervalSpinnerModel);
		toolBar.add(intervalSpinner, "1,1,1,1");

		// Starts disabled; initData enables it only while the loaded task is Running.
		resetIntervalBtn = DradetiaSwingFactory.getProcessResetButton();
		resetIntervalBtn.setEnabled(false);
		toolBar.add(resetIntervalBtn, "2,1,2,1");

		JLabel groupTypeLabel = DradetiaSwingFactory.getLabel("pm.display.group.type");
		toolBar.add(groupTypeLabel, "4,1,4,1");

		groupTypeComboBox = DradetiaSwingFactory.getEnumComboBox(GroupType.class, "pm.display.group.type");
		toolBar.add(groupTypeComboBox, "5,1,5,1");

		JPanel controlBtnPanel = DradetiaSwingFactory.getPanel();
		// Column 0 stays empty as a 10-wide left gap; pause, resume and stop fill columns 1 to 3,
		// each 25 wide, in a single 22-high row.
		double ds1[][] = { { 10D, 25D, 25D, 25D },
				{ 22D } };
		controlBtnPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds1));
		toolBar.add(controlBtnPanel, "6,1,6,1");

		// 暂停时间采集
		pauseBtn = DradetiaSwingFactory.getProcessSuspendButton();
		controlBtnPanel.add(pauseBtn, "1,0,f,c");

		// 继续时间采集
		resumeBtn = DradetiaSwingFactory.getProcessResumeButton();
		controlBtnPanel.add(resumeBtn, "2,0,f,c");

		// 停止时间采集
		endBtn = DradetiaSwingFactory.getProcessStopButton();
		controlBtnPanel.add(endBtn, "3,0,f,c");

		return toolBar;
	}

	/**
	 * Puts the display view in the centre and the column of display-mode buttons on its east side.
	 */
	private JPanel contructPmDataDisplayPanel() {
		JPanel pmDataDisplayPanel = DradetiaSwingFactory.getPanel();
		pmDataDisplayPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		pmDataDisplayView = new PmDataDisplayView();
		pmDataDisplayPanel.add(pmDataDisplayView, BorderLayout.CENTER);

		pmDataDisplayPanel.add(contructDisplayModePanel(), BorderLayout.EAST);
		return pmDataDisplayPanel;
	}

	private JPanel contructDisplayModePanel() {
		JPanel displayModePanel = DradetiaSwingFactory.getPanel();

		// Four 65-square cells at rows 0, 2, 4 and 6, separated by 5-high gap rows, which is why
		// the buttons below use even row indexes only.
		double[][] ds = new double[][] { { 5.0D, 65.0D, 5.0D },
				{ 65.0D, 5.0D, 65.0D, 5.0D, 65.0D, 5.0D, 65.0d } };

		displayModePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		lineGraphBtn = getDiplayModeBtn("line.png", "pm.line");
		displayModePanel.add(lineGraphBtn, "1,0,c,c");

		areaGraphBtn = getDiplayModeBtn("area.png", "pm.area");
		displayModePanel.add(areaGraphBtn, "1,2,c,c");

		barGraphBtn = getDiplayModeBtn("bar.png", "pm.bar");
		displayModePanel.add(barGraphBtn, "1,4,c,c");

		tableBtn = getDiplayModeBtn("table.png", "pm.table");
		displayModePanel.add(tableBtn, "1,6,c,c");

		return displayModePanel;
	}

	/**
	 * Produces an icon-only button. The text is cleared, margins are zero, and border, background
	 * and focus painting are off, so only the icon from the pm resource group shows. The localized
	 * name appears only as the tooltip.
	 */
	private JButton getDiplayModeBtn(String icon, String name) {
		JButton graphBtn = DradetiaSwingFactory.getButton();
		graphBtn.setToolTipText(ClientContext.getString(name));
		Icon moduleIcon = ClientContext.getResourceFactory().getIcon("pm", icon);
		graphBtn.setIcon(moduleIcon);
		graphBtn.setText(null);
		graphBtn.setMargin(new Insets(0, 0, 0, 0));
		graphBtn.setHorizontalAlignment(SwingConstants.CENTER);
		graphBtn.setVerticalAlignment(SwingConstants.CENTER);

		graphBtn.setBackground(null);
		graphBtn.setForeground(null);
		graphBtn.setBorder(null);
		graphBtn.setOpaque(false);
		graphBtn.setFocusPainted(false);
		graphBtn.setBorderPainted(false);
		return graphBtn;
	}

	/**
	 * Each display-mode button switches the shared display view's model. The navigator's two
	 * selection callbacks toggle the add and clear buttons. Buttons created in constructUi are
	 * dereferenced directly, so that method must have run first.
	 */
	@Override
	public void addListener(Object controller) {

		lineGraphBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				pmDataDisplayView.setDiplayModel(DisplayType.Line);
			}
		});
		areaGraphBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				pmDataDisplayView.setDiplayModel(DisplayType.Aera);
			}
		});
		barGraphBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				pmDataDisplayView.setDiplayModel(DisplayType.Bar);
			}
		});
		tableBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				pmDataDisplayView.setDiplayModel(DisplayType.Table);
			}
		});
		// Along with the new group type, the current spinner value is pushed to the display as its
		// range.
		groupTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				pmDataDisplayView.setGroupType((GroupType) groupTypeComboBox.getSelectedEnumItem());
				pmDataDisplayView.setRange(Integer.parseInt(intervalSpinner.getValue().toString()));
			}
		});
		// The map overload tracks parameter-to-object selection and drives the add button. The
		// list overload tracks chosen elements and drives the clear button. Both treat null the
		// same as empty.
		pmNavigateView.addSelectionListener(new SelectionListener() {

			@Override
			public void selectionChanged(Map<PmParameter, List<EqNaming>> arg) {
				if (MapUtils.isEmpty(arg)) {
					selectedMosBtn.setEnabled(false);
				} else {
					selectedMosBtn.setEnabled(true);
				}
			}

			@Override
			public void selectionChanged(List<Element> arg) {
				if (arg == null || arg.isEmpty()) {
					clearMosBtn.setEnabled(false);
				} else {
					clearMosBtn.setEnabled(true);
				}
			}

		});

		// Add BtnListener
		addBtnActionListener();
	}

	/**
	 * Called at the end of addListener, so each button gets one of these actions. Each action is
	 * built with a command name and this view.
	 */
	protected void addBtnActionListener() {
		AddRealtimePmTaskItemAction addRealtimePmTaskItemAction = new AddRealtimePmTaskItemAction("pm_TaskItem_Add",
				this);
		selectedMosBtn.addActionListener(addRealtimePmTaskItemAction);
		DeletePmDataSourcesAction deletePmDataSourcesAction = new DeletePmDataSourcesAction("End_PMTask_Items", this);
		endBtn.addActionListener(deletePmDataSourcesAction);
		PauseRealtimePmTaskAction pauseRealtimePmTaskAction = new PauseRealtimePmTaskAction("Pause_PMTask_Items", this);
		pauseBtn.addActionListener(pauseRealtimePmTaskAction);
		ResumeRealtimePmTaskAction resumeRealtimePmTaskAction = new ResumeRealtimePmTaskAction("Resume_PMTask_Items",
				this);
		resumeBtn.addActionListener(resumeRealtimePmTaskAction);
		ResetRealtimePmTaskIntervalAction resetRealtimePmTaskIntervalAction = new ResetRealtimePmTaskIntervalAction(
				"Reset_PMTask_Interval", this);
		resetIntervalBtn.addActionListener(resetRealtimePmTaskIntervalAction);
		ClearRealtimeValueAction clearRealtimeValueAction = new ClearRealtimeValueAction("pm_TaskItem_Clear", this);
		clearMosBtn.addActionListener(clearRealtimeValueAction);
	}

	/**
	 * Fills the task with the spinner value as interval, realtime as collect type, the stored
	 * granularity, and one TaskItem per displayed data source (its target object plus its
	 * parameter's name). For example, with a spinner at 60 and two sources shown, the result is
	 * one task with interval 60 and two items. No sources gives an empty item list, not null.
	 */
	@Override
	public List<PmTask> collectData() {

		if (pmTask == null) {
			pmTask = new PmTask();
		}

		pmTask.setCollectInterval(Integer.parseInt(intervalSpinner.getValue().toString()));
		pmTask.setCollectType(CollectType.realtime);

		pmTask.setGranularity(granularity);

		List<PmDataSource> pmDataSources = pmDataDisplayView.getAllPmDataSources();
		List<TaskItem> taskItems = new ArrayList<TaskItem>();
		if (CollectionUtils.isNotEmpty(pmDataSources)) {

			for (PmDataSource pmDataSource : pmDataSources) {
				TaskItem taskItem = new TaskItem();
				taskItem.setMo(pmDataSource.getTarget());
				taskItem.setParameterName(pmDataSource.getPmParameter().getName());
				taskItems.add(taskItem);
			}

		}
		pmTask.setTaskItems(taskItems);

		// Always a single-task list; Arrays.asList makes it fixed-size.
		return Arrays.asList(new PmTask[] { pmTask });
	}

	/**
	 * The group type is set before adding, so new sources are arranged by whatever the combo shows
	 * at that moment.
	 */
	public void addPmDataSources(PmDataSource... pmDataSources) {
		pmDataDisplayView.setGroupType((GroupType) groupTypeComboBox.getSelectedEnumItem());
		pmDataDisplayView.addPmDataSources(pmDataSources);
	}

	public void removePmDataSources(PmParameter pmParameter, EqNaming mo) {
		pmDataDisplayView.removePmDataSources(pmParameter, mo);
	}

	public void removeAllPmDataSources() {
		pmDataDisplayView.removeAllPmDataSources();
	}

	public Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos() {
		return pmNavigateView.getSelectedPmParametersAndPmMos();
	}

	public DeviceType getRootElementDeviceType() {
		return pmNavigateView.getRootElementDeviceType();
	}

	public void clearNodesSelection(List<EqNaming> neList) {
		pmNavigateView.clearNodesSelection(neList);
	}

	public void clearParameterSelection(List<String> parameterList) {
		pmNavigateView.clearParameterSelection(parameterList);
	}

	public PmDataDisplayView getPmDataDisplayView() {
		return pmDataDisplayView;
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
		return "Pm_Realtime_Collect";
	}

	@Override
	public String getTitle() {
		return "pm.realtime.collect";
	}

	public JButton getResetIntervalBtn() {
		return resetIntervalBtn;
	}

	/**
	 * Only the first task is used. Running enables end, pause and reset, disables resume, and
	 * turns scroll status off. Paused enables end and resume, disables pause and reset, and turns
	 * scroll status on. Any other state leaves the buttons as they were but still applies range
	 * and merge.
	 */
	@Override
	public void initData(List<PmTask> pmTasks) {
		pmNavigateView.getRootElementDeviceType();
		if (pmTasks != null && pmTasks.size() != 0) {
			pmTask = pmTasks.get(0);
			if (pmTask.getTaskState() == TaskState.Running) {
				endBtn.setEnabled(true);
				pauseBtn.setEnabled(true);
				resumeBtn.setEnabled(false);
				resetIntervalBtn.setEnabled(true);
				pmDataDisplayView.setScrollStatus(false);
			} else if (pmTask.getTaskState() == TaskState.Paused) {
				endBtn.setEnabled(true);
				pauseBtn.setEnabled(false);
				resumeBtn.setEnabled(true);
				resetIntervalBtn.setEnabled(false);
				pmDataDisplayView.setScrollStatus(true);
			}

			// The display range follows the spinner's current value whenever a task is loaded,
			// whatever its state.
			pmDataDisplayView.setRange(Integer.parseInt(intervalSpinner.getValue().toString()));
			pmDataDisplayView.setMerge(true);
		} else {
			// With no task, all four control buttons are disabled and pmTask is cleared, so the
			// next collectData builds a fresh task.
			endBtn.setEnabled(false);
			pauseBtn.setEnabled(false);
			resumeBtn.setEnabled(false);
			resetIntervalBtn.setEnabled(false);
			pmTask = null;
		}
	}

	/**
	 * A List argument is cast unchecked to PmTask elements and loaded through initData on the
	 * calling thread. A PmMessage is acted on only when it deletes TaskItem objects. Any other
	 * argument is ignored.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof List) {
			List<PmTask> pmTasks = (List<PmTask>) arg;
			initData(pmTasks);
		} else if (arg instanceof PmMessage) {
			final PmMessage pmMessage = (PmMessage) arg;
			if (pmMessage.getObjectClass() != TaskItem.class) {
				return;
			}
			if (pmMessage.getMessageType() != PmMessage.DELETE_PM_OBJECT) {
				return;
			}
			// invokeLater runs the removals on the Swing event thread. Each item is removed by
			// parameter name and object through the display view's name-based overload.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					for (Object obj : pmMessage.getPmObjects()) {
						TaskItem taskItem = (TaskItem) obj;
						getPmDataDisplayView().removePmDataSources(taskItem.getParameterName(), taskItem.getMo());
					}

				}
			});
		}
	}

}
