/*
 * Swing form for editing one history-collection performance task: its name, start and end time,
 * granularity and the chosen parameter and MO pairs. createContentPane builds the widgets and
 * stores them in fields. initializeData fills those fields from a task, and collectData reads them
 * back into a new PmTask, so createContentPane must run before either of them. update passes a
 * non-null observed argument on to initializeData. The chosen granularity decides the collect
 * interval that collectData writes into the task.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.calendar.StartAndEndTimeValidator;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.ItemFilter;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.pm.components.PmParametersNavigatePmMosView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PmTaskView extends AbstractValidateView<PmTask> {

	private static final long serialVersionUID = 7379573896115350573L;

	/**
	 * These widgets are created in createContentPane and then read or written by initializeData
	 * and collectData. They stay null until createContentPane has run.
	 */
	protected DefaultEditor<StringValidator> taskNameTextField;
	protected EnumComboBox granularityComboBox;
	protected JCalendar starttimeCalendar;
	protected JCalendar endtimeCalendar;

	/**
	 * Selection panel for parameters and MOs. Its selection map is the source of task items in
	 * collectData, and initializeData replaces that map from a task's items.
	 */
	protected PmParametersNavigatePmMosView pmParametersAndPmMosSelectedView;

	/**
	 * 此界面不绑定按钮事件监听器
	 */
	@Override
	protected void addButtonListener(Object controller) {

	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// 基本信息
		JPanel baseContentPanel = DradetiaSwingFactory.getPanel();
		baseContentPanel.setBorder(DradetiaSwingFactory
				.getTitleBorder("pm.pmtask.baseinfo"));
		// -1 表示该列填充剩余空间
		LayoutManager layoutManager = DradetiaSwingFactory.getTableLayout(
				new double[][]
				{
						{ 5, 100, -1, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(4) });
		// Columns are a 5-unit margin, a 100-wide label column, the filling field column and a
		// second 5-unit margin. Labels and widgets below are placed on rows 1, 3, 5 and 7.
		baseContentPanel.setLayout(layoutManager);
		contentPanel.add(baseContentPanel, BorderLayout.NORTH);

		// 已选择的参数和位置
		JPanel selectedObjectContentPanel = DradetiaSwingFactory
				.getPanel();
		selectedObjectContentPanel.setLayout(DradetiaSwingFactory
				.getBorderLayout());
		selectedObjectContentPanel.setBorder(DradetiaSwingFactory
				.getTitleBorder("pm.pmtask.collectparameter"));
		// Built with CollectType.history, the same type that collectData sets on the task it
		// returns. The 1 argument is passed as is.
		pmParametersAndPmMosSelectedView = new PmParametersNavigatePmMosView(
				CollectType.history, 1);
		selectedObjectContentPanel.add(pmParametersAndPmMosSelectedView,
				BorderLayout.CENTER);

		contentPanel.add(selectedObjectContentPanel, BorderLayout.CENTER);

		JLabel taskNameLabel = DradetiaSwingFactory.getLabel("pm.pmtask.taskname");
		baseContentPanel.add(taskNameLabel, "1,1,1,1");
		taskNameTextField = DradetiaSwingFactory.getStringField(
				"pm.pmtask.taskname", true, 1, 64);
		baseContentPanel.add(taskNameTextField, "2,1,2,1");

		JLabel starttimeLabel = DradetiaSwingFactory.getLabel("pm.pmtask.starttime");
		baseContentPanel.add(starttimeLabel, "1,3,1,3");
		starttimeCalendar = new JCalendar();
		baseContentPanel.add(starttimeCalendar, "2,3,2,3");

		JLabel endtimeLabel = DradetiaSwingFactory.getLabel("pm.pmtask.endtime");
		baseContentPanel.add(endtimeLabel, "1,5,1,5");
		endtimeCalendar = new JCalendar();
		// Both calendars exist before the validator below is built, since it takes them in its
		// constructor. The validator object itself is not kept in any field.
		baseContentPanel.add(endtimeCalendar, "2,5,2,5");

		// 针对开始时间或结束时间进行校验
		new StartAndEndTimeValidator(getWindow(), starttimeCalendar,
				endtimeCalendar);

		JLabel granularityLabel = DradetiaSwingFactory
				.getLabel("pm.pmtask.granularity");
		baseContentPanel.add(granularityLabel, "1,7,1,7");
		granularityComboBox = DradetiaSwingFactory.getEnumComboBox(
				Granularity.class, "pm.pmtask.granularity");
		baseContentPanel.add(granularityComboBox, "2,7,2,7");
		// Limits the choices to the four granularities that collectData maps to an interval and
		// that both table renderers label. Any other Granularity constant is not offered.
		granularityComboBox.setFilter(new ItemFilter() {
			@Override
			public Enum<?>[] filterEnums() {
				return new Enum<?>[]
				{ Granularity.M15, Granularity.H24, Granularity.WEEK,
						Granularity.MONTH };
			}
		});

		return contentPanel;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(850, 750);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public JButton[] getButtons() {
		return super.getButtons();
	}

	@Override
	protected String getHeader() {
		return "";
	}

	@Override
	protected String getMessageLogoName() {
		return "";
	}

	/**
	 * 将界面上的输入收集为任务对象
	 */
	@Override
	public List<PmTask> collectData() {
		// Builds exactly one task from the current widget state and wraps it in a list to fit the
		// List-based signature.
		List<PmTask> pmTasks = new ArrayList<PmTask>();
		PmTask pmTask = new PmTask();
		pmTask.setTaskName(taskNameTextField.getText());
		pmTask.setGranularity((Granularity) granularityComboBox
				.getSelectedEnumItem());
		pmTask.setCollectType(CollectType.history);

		pmTask.setStarttime(starttimeCalendar.getTime());
		pmTask.setEndtime(endtimeCalendar.getTime());
		// Pairs an interval with the granularity: M15 gives 15, H24 gives 24, and WEEK and MONTH
		// give 1. CollectIntervalTableCellRenderer later shows this number with minute, hour, week
		// or month wording. A granularity outside these four leaves the interval unset.
		if (pmTask.getGranularity() == Granularity.M15) {
			pmTask.setCollectInterval(15);
		} else if (pmTask.getGranularity() == Granularity.H24) {
			pmTask.setCollectInterval(24);
		} else if (pmTask.getGranularity() == Granularity.WEEK) {
			pmTask.setCollectInterval(1);
		} else if (pmTask.getGranularity() == Granularity.MONTH) {
			pmTask.setCollectInterval(1);
		}

		// 获取已经选择的指标和MO
		Map<PmParameter, List<EqNaming>> selectedPmParametersAndPmMos = pmParametersAndPmMosSelectedView
				.getSelectedPmParametersAndPmMos();

		List<TaskItem> taskItems = new ArrayList<TaskItem>();
		// Flattens the map into one TaskItem per parameter and MO pair, keeping only the
		// parameter's name. For example, parameter A with MOs m1 and m2 plus parameter B with m3
		// yields three items. An empty selection gives an empty item list.
		for (PmParameter pmParamter : selectedPmParametersAndPmMos.keySet()) {
			List<EqNaming> list = selectedPmParametersAndPmMos.get(pmParamter);
			for (EqNaming mo : list) {
				TaskItem taskItem = new TaskItem();
				taskItem.setParameterName(pmParamter.getName());
				taskItem.setMo(mo);
				taskItems.add(taskItem);
			}
		}

		pmTask.setTaskItems(taskItems);

		pmTasks.add(pmTask);
		return pmTasks;
	}

	/**
	 * 根据任务数据初始化界面
	 */
	@Override
	protected void initializeData(List<PmTask> pmTasks) {
		// Only the first task is shown, so the list must hold at least one element; an empty list
		// throws IndexOutOfBoundsException.
		PmTask pmTask = pmTasks.get(0);
		taskNameTextField.setText(pmTask.getTaskName());
		// Missing values fall back to M15 for the granularity and to cleared calendars for the
		// times. This way nothing from a task shown earlier stays on screen.
		if (pmTask.getGranularity() != null)
			granularityComboBox.setSelectedItem(pmTask.getGranularity());
		else {
			granularityComboBox.setSelectedItem(Granularity.M15);
		}
		if (pmTask.getStarttime() != null)
			starttimeCalendar.setDate(new Date(pmTask.getStarttime()));
		else {
			starttimeCalendar.clearTime();
		}
		if (pmTask.getEndtime() != null)
			endtimeCalendar.setDate(new Date(pmTask.getEndtime()));
		else {
			endtimeCalendar.clearTime();
		}

		// 初始化选择的指标和MO
		Map<String, List<EqNaming>> selectedPmParametersAndPmMos = new HashMap<String, List<EqNaming>>();
		// Regroups the items by parameter name, the reverse of collectData: items (A,m1), (A,m2)
		// and (B,m3) become {A:[m1,m2], B:[m3]}. Keys are names, not PmParameter objects, and the
		// HashMap keeps no order.
		for (TaskItem taskItem : pmTask.getTaskItems()) {
			if (!selectedPmParametersAndPmMos
					.containsKey(taskItem.getParameterName())) {
				selectedPmParametersAndPmMos.put(taskItem.getParameterName(),
						new ArrayList<EqNaming>());
			}
			selectedPmParametersAndPmMos.get(taskItem.getParameterName()).add(
					taskItem.getMo());
		}

		pmParametersAndPmMosSelectedView
				.setSelectedPmParametersAndPmMos(selectedPmParametersAndPmMos);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// A null argument leaves the form unchanged. Any other argument must be a non-empty List
		// of PmTask, as the unchecked cast and initializeData require.
		if (arg != null) {
			initializeData((List<PmTask>) arg);
		}
	}

	/**
	 * @desc 获得窗口的默认焦点
	 */
	@Override
	public JComponent getDefaultFoucs() {
		// Initial focus goes to the inherited OK button rather than to the name field.
		return okButton;
	}

	/**
	 * @desc 绑定帮助ID
	 */
	@Override
	public String getHelpId() {
		return "pm_pmTask";
	}

	@Override
	public String getTitle() {
		return "pm.pmtask";
	}
}
