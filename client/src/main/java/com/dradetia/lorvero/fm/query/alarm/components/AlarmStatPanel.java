/*
 * Shows alarm statistics for each NE as 3D pie charts, 3D bar charts or two tables, one by
 * severity and one by probable cause, picked with three radio buttons. setAlarms counts each
 * alarm's severity name and probable cause name in two places: per NE in statRawDatas, and across
 * all alarms in one map that is handed to AlarmStatisticDataSet, which supplies the chart
 * datasets. An outer card layout shows a blank card until setAlarms first runs, then the content
 * card. Inside the content card, a second card layout flips between the chart split pane and the
 * table split pane. switchChart reads the selected button and rebuilds either the charts or the
 * tables from that shared state.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import com.dradetia.lorvero.fm.statistic.dataset.AlarmStatisticDataSet;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.map.ListOrderedMap;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;

import calralia.table.TTable;
import calralia.table.TTableColumn;
import calralia.table.renderer.StringRenderer;

/**
 * All components are built in the constructor, except the two ChartPanels, which are created
 * lazily the first time switchChart produces a chart.
 */
public class AlarmStatPanel extends JPanel {
	private static final long serialVersionUID = 309399134217136707L;

	/**
	 * 右边内容面板布局
	 */
	private CardLayout cardLayout;

	/**
	 * 内容面板布局
	 */
	private CardLayout contentCardLayout;

	/**
	 * Chart界面
	 */
	private static final String CHART = "Chart";
	/**
	 * Table界面
	 */
	private static final String TABLE = "Table";
	/**
	 * 空白界面
	 */
	private static final String BLANK = "blank";
	/**
	 * 内容界面
	 */
	private static final String CONTENT = "content";

	/**
	 * 告警级别图表
	 */
	private ChartPanel severityChartPanel;
	/**
	 * 告警原因图表
	 */
	private ChartPanel probableCauseChartPanel;

	/**
	 * 图表区域分割
	 */
	private JSplitPane chartSplitPane;
	/**
	 * 饼状图按钮
	 */
	private JRadioButton pieRadioButton;
	/**
	 * 柱状图按钮
	 */
	private JRadioButton barRadioButton;
	/**
	 * 表格按钮
	 */
	private JRadioButton lineRadioButton;

	/**
	 * 表格区域分割
	 */
	private JSplitPane tableSplitPane;
	/**
	 * 告警级别表格
	 */
	private TTable severityTable;

	/**
	 * 右边内容面板
	 */
	private JPanel rightPane;
	/**
	 * 告警原因表格
	 */
	private TTable probableCauseTable;

	/**
	 * 主面板
	 */
	private JPanel mainPane;

	/**
	 * <网元,<告警级别或告警原因名称,数量>>
	 */
	private Map<EqNaming, Map<String, Integer>> statRawDatas = new ListOrderedMap();

	/**
	 * 告警统计数据集
	 */
	private AlarmStatisticDataSet alarmStatisticDataSet;

	public AlarmStatPanel() {
		// constructUi must run first, because addListener attaches to the radio buttons that
		// createControlPane creates; the other order would throw a NullPointerException.
		constructUi();
		addListener();
	}

	/**
	 * 载入告警数据
	 */
	public void setAlarms(final List<Alarm> alarms) {
		// All work is queued on the Swing event thread, so statRawDatas, the dataset and the
		// components are only touched there; the alarms list is read when the runnable runs, not
		// when this method is called.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Clearing the counts and replacing the dataset makes each call replace the
				// previous statistics rather than add to them.
				statRawDatas.clear();
				alarmStatisticDataSet = new AlarmStatisticDataSet();
				Map<String, Integer> alarmStatisticDataSetValue = new HashMap<String, Integer>();

				for (Alarm alarm : alarms) {

					EqNaming ne = alarm.getSource().getNe();
					// ListOrderedMap keeps NEs in first-seen order, which later becomes the table
					// row order. Grouping follows EqNaming's equals and hashCode.
					if (!statRawDatas.containsKey(ne)) {
						statRawDatas.put(ne, new ListOrderedMap());
					}

					// Severity and cause names share one per-NE map, and each alarm adds 1 to both
					// keys; for example, alarms MAJOR/X then MINOR/X on one NE give MAJOR=1, X=2,
					// MINOR=1 in that key order.
					if (!statRawDatas.get(ne).containsKey(alarm.getAlarmSeverity().name())) {
						statRawDatas.get(ne).put(alarm.getAlarmSeverity().name(), 0);
					}
					if (!statRawDatas.get(ne).containsKey(alarm.getProbableCause().name())) {
						statRawDatas.get(ne).put(alarm.getProbableCause().name(), 0);
					}

					int probableCauseCount = statRawDatas.get(ne).get(alarm.getProbableCause().name()) + 1;
					statRawDatas.get(ne).put(alarm.getProbableCause().name(), probableCauseCount);

					int alarmSeverityCount = statRawDatas.get(ne).get(alarm.getAlarmSeverity().name()) + 1;
					statRawDatas.get(ne).put(alarm.getAlarmSeverity().name(), alarmSeverityCount);

					// The same two increments go into a HashMap that sums over all NEs and keeps
					// no order.
					if (!alarmStatisticDataSetValue.containsKey(alarm.getProbableCause().name())) {
						alarmStatisticDataSetValue.put(alarm.getProbableCause().name(), 0);
					}
					int probableCauseCountOfDataSet = alarmStatisticDataSetValue.get(alarm.getProbableCause().name()) + 1;
					alarmStatisticDataSetValue.put(alarm.getProbableCause().name(), probableCauseCountOfDataSet);

					if (!alarmStatisticDataSetValue.containsKey(alarm.getAlarmSeverity().name())) {
						alarmStatisticDataSetValue.put(alarm.getAlarmSeverity().name(), 0);
					}
					int alarmSeverityCountOfDataSet = alarmStatisticDataSetValue.get(alarm.getAlarmSeverity().name()) + 1;
					alarmStatisticDataSetValue.put(alarm.getAlarmSeverity().name(), alarmSeverityCountOfDataSet);

				}
				// The totals are added only after the loop and before init; switchChart then reads
				// the pie and bar datasets from this object.
				alarmStatisticDataSet.addMapValue(alarmStatisticDataSetValue);
				alarmStatisticDataSet.init();

				// Replaces the blank card with the content card, then rebuilds whatever the
				// selected button asks for.
				contentCardLayout.show(mainPane, CONTENT);
				switchChart();
			}
		});
	}

	/**
	 * 添加监听器
	 */
	private void addListener() {
		// Both chart buttons rebuild the charts before showing the CHART card, so the card never
		// shows stale chart types.
		pieRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				switchChart();

				cardLayout.show(rightPane, CHART);
			}

		});
		barRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				switchChart();

				cardLayout.show(rightPane, CHART);
			}

		});
		// The table button runs switchChart, which takes its table branch, then shows the TABLE
		// card.
		lineRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				switchChart();

				cardLayout.show(rightPane, TABLE);
			}

		});
	}

	/**
	 * 构建界面布局
	 */
	private void constructUi() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// One column, with rows 24 and 2 high and the last sized -1; the controls go in row 0 and
		// the results in row 2, leaving row 1 as a gap.
		mainPane.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 24, 2, -1 } }));

		mainPane.add(createControlPane(), "0,0,f,c");
		mainPane.add(createStatResultDisplayPane(), "0,2,f,f");

		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(mainPane, BorderLayout.CENTER);
	}

	/**
	 * 创建控制面板
	 */
	private JComponent createControlPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// Fourteen columns in one 22-high row; only columns 9, 11 and 13, each 70 wide, are filled
		// here, with 10-wide spacers between them.
		mainPane.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 70, 160, 10, 80, 160, 10, 80, -1, 70, 10, 70, 10, 70 },
				{ 22 } }));

		pieRadioButton = DradetiaSwingFactory.getRadioButton("fm.alarm.statistic.pie");
		barRadioButton = DradetiaSwingFactory.getRadioButton("fm.alarm.statistic.bar");
		lineRadioButton = DradetiaSwingFactory.getRadioButton("fm.alarm.statistic.table");

		// The ButtonGroup makes the three buttons exclusive. Pie starts selected, so the first
		// setAlarms draws pie charts.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(pieRadioButton);
		buttonGroup.add(barRadioButton);
		buttonGroup.add(lineRadioButton);
		pieRadioButton.setSelected(true);

		mainPane.add(pieRadioButton, "9,0,f,c");
		mainPane.add(barRadioButton, "11,0,f,c");
		mainPane.add(lineRadioButton, "13,0,f,c");

		return mainPane;
	}

	/**
	 * 创建告警统计显示
	 */
	private JComponent createStatResultDisplayPane() {
		contentCardLayout = DradetiaSwingFactory.getCardLayout();
		// This assigns the field mainPane that setAlarms switches, not the local in constructUi.
		// BLANK is added first, so the card layout shows it at start.
		mainPane = DradetiaSwingFactory.getPanel(contentCardLayout);

		JPanel blankPane = DradetiaSwingFactory.getPanel();

		mainPane.add(BLANK, blankPane);
		mainPane.add(CONTENT, createStatPane());

		return mainPane;
	}

	/**
	 * 切换图表
	 */
	private void switchChart() {
		JFreeChart severityChart = null;
		JFreeChart probableChart = null;
		// The chart branches need a dataset, so before setAlarms they build nothing and the split
		// pane keeps its content. The table branch needs only statRawDatas and gives empty tables
		// when it is empty.
		if (pieRadioButton.isSelected() && alarmStatisticDataSet != null) {
			severityChart = createPieChart(alarmStatisticDataSet.getSeverityPieDataSet(),
					getString("fm.alarm.statistic.severity.pietitle"));
			probableChart = createPieChart(alarmStatisticDataSet.getProbableCausePieDataSet(),
					getString("fm.alarm.statistic.probablecause.pietitle"));
		} else if (barRadioButton.isSelected() && alarmStatisticDataSet != null) {
			severityChart = createBarChart(alarmStatisticDataSet.getSeverityBarDataSet(), getString("fm.alarm.statistic.severity.bartitle"),
					getString("fm.alarm.statistic.severity.barcategory"), getString("fm.alarm.statistic.severity.baraxis"));
			probableChart = createBarChart(alarmStatisticDataSet.getProbableCauseBarDataSet(),
					getString("fm.alarm.statistic.probablecause.bartitle"), getString("fm.alarm.statistic.probablecause.barcategory"),
					getString("fm.alarm.statistic.probablecause.bartitle"));
		} else if (lineRadioButton.isSelected()) {
			List<EqNaming> nes = new ArrayList<EqNaming>();
			nes.addAll(statRawDatas.keySet());
			setTableData(nes);
		}
		// A null chart, as returned for a null dataset, leaves the previous chart in place. Each
		// ChartPanel is made once and then reused through setChart.
		if (severityChart != null) {
			if (severityChartPanel == null) {
				severityChartPanel = new ChartPanel(severityChart);
			}
			severityChartPanel.setChart(severityChart);
			chartSplitPane.setTopComponent(severityChartPanel);
		}
		if (probableChart != null) {
			if (probableCauseChartPanel == null) {
				probableCauseChartPanel = new ChartPanel(probableChart);
			}
			probableCauseChartPanel.setChart(probableChart);
			chartSplitPane.setBottomComponent(probableCauseChartPanel);
		}
	}

	/**
	 * Refills both tables for the given NEs in list order. Severity columns are fixed when the
	 * table is created, while cause columns are rebuilt on every call.
	 */
	private void setTableData(List<EqNaming> nes) {
		// Rows are cleared first so repeated calls do not pile up rows.
		severityTable.getTableModel().clearRawData();
		probableCauseTable.getTableModel().clearRawData();

		// The cause columns are built once from the keys of all NEs, so every row lines up with them.
		probableCauseTable.getTableModel().clearAllColumns();
		TTableColumn deviceColumn = new TTableColumn("device", getString("fm.alarm.statistic.probablecause.table.device"));
		addColumn(probableCauseTable, deviceColumn);
		List<String> causeColumns = new ArrayList<String>();

		for (int i = 0; i < nes.size(); i++) {
			EqNaming ne = nes.get(i);

			Vector<Object> severityResult = new Vector<Object>();
			Map<String, Integer> map = statRawDatas.get(ne);

			severityResult.add(TopoUtils.getMoFullNameByEqNaming(ne));

			AlarmSeverity[] values = AlarmSeverity.values();
			// Sums this NE's severity counts and skips any key that is absent; only an NE with a
			// positive total gets a severity row.
			long severityTotal = 0;
			for (AlarmSeverity alarmSeverity : values) {
				Integer count = map.get(alarmSeverity.name());
				if (null != count) {
					severityTotal += count;
				}
			}
			if (severityTotal > 0) {
				// The row is the NE's full name followed by one cell per AlarmSeverity constant in
				// declaration order, with null where the NE had no such alarm.
				for (AlarmSeverity alarmSeverity : values) {
					severityResult.add(map.get(alarmSeverity.name()));
				}
				severityTable.getTableModel().addRow(severityResult);
			}

			Set<String> keySet = map.keySet();
			Set<Entry<String, Integer>> entrySet = map.entrySet();
			Map<String, Integer> tempMap = new ConcurrentHashMap<String, Integer>();
			tempMap.putAll(map);

			// j counts this NE's cause keys in insertion order, leaving out severity keys and
			// OTHER. Only the first ten (j 0 to 9) can create columns, and j grows even when the
			// column already exists. So the limit applies per NE: if NE A has causes a..j and NE B
			// has k..t, the table gets twenty cause columns.
			int j = 0;
			Long otherValue = new Long(0);
			for (String name : keySet) {
				// 如果告警原因与告警级别名称相同，则该告警项为告警级别项
				if (isSeverity(values, name) || ProbableCause.OTHER.name().equals(name)) {
					continue;
				}

				// 前10项作为列显示，其余项累计到otherValue
				if (j > 9) {
					otherValue = otherValue + map.get(name);
				} else if (!causeColumns.contains(name)) {
					// The header text comes from the resource key "ProbableCause." plus the enum
					// name.
					String displayName = getString(ProbableCause.class.getSimpleName() + "." + name);
					TTableColumn column = new TTableColumn(name, displayName);
					addColumn(probableCauseTable, column);

					causeColumns.add(name);
				}

				j++;
			}

			// OTHER gets its own column after the loop, but only when this NE has that key and no
			// earlier NE added it.
			String name = ProbableCause.OTHER.name();
			Integer value = map.get(name);
			// OTHER's column goes after the columns that exist at this point, so causes first seen
			// on a later NE appear to its right.
			if (null != value && !causeColumns.contains(name)) {
				String displayName = getString(ProbableCause.class.getSimpleName() + "." + name);
				TTableColumn column = new TTableColumn(name, displayName);
				addColumn(probableCauseTable, column);

				causeColumns.add(name);
			}
		}

		// Rows are built in a second pass, once every column is known, so each row has one cell
		// per entry of causeColumns, with null for causes this NE lacks.
		for (EqNaming ne : nes) {
			Map<String, Integer> map = statRawDatas.get(ne);
			Vector<Object> probableResult = new Vector<Object>();
			probableResult.add(TopoUtils.getMoFullNameByEqNaming(ne));
			for (String causeName : causeColumns) {
				probableResult.add(map.get(causeName));
			}

			long probableCauseTotal = 0;
			// The instanceof test drops the leading String name, so only the Integer counts are
			// summed; an NE whose total is zero gets no row.
			for (Object count : probableResult) {
				if (null != count && count instanceof Integer) {
					probableCauseTotal += Long.valueOf(count.toString());
				}
			}
			if (probableCauseTotal > 0) {
				probableCauseTable.getTableModel().addRow(probableResult);
			}
		}
	}

	private String getString(String key) {
		return ClientContext.getString(key);
	}

	/**
	 * Tells severity keys from cause keys in the shared per-NE map by comparing the key with each
	 * severity's enum name.
	 */
	private boolean isSeverity(AlarmSeverity[] severities, String key) {
		for (AlarmSeverity alarmSeverity : severities) {
			if (alarmSeverity.name().equals(key)) {
				return true;
			}
		}
		return false;
	}

	private JComponent createStatPane() {
		cardLayout = DradetiaSwingFactory.getCardLayout();
		rightPane = DradetiaSwingFactory.getPanel(cardLayout);

		// The chart split pane starts empty and is filled by switchChart. CHART is added first, so
		// it is the card shown by default, matching the preselected pie button.
		createChartPane();
		createTablePane();
		rightPane.add(CHART, chartSplitPane);
		rightPane.add(TABLE, tableSplitPane);

		return rightPane;
	}

	private void createChartPane() {
		chartSplitPane = DradetiaSwingFactory.getSplitPane();
		chartSplitPane.setDividerSize(4);
		// The top (severity) chart gets 43% of any extra height, and the cause chart gets the
		// rest.
		chartSplitPane.setResizeWeight(0.43);
		chartSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
	}

	private void createTablePane() {
		tableSplitPane = DradetiaSwingFactory.getSplitPane();
		tableSplitPane.setDividerSize(4);
		// The two tables share extra height equally.
		tableSplitPane.setResizeWeight(0.5);
		tableSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

		severityTable = new TTable();
		AlarmSeverity[] values = AlarmSeverity.values();
		// Severity columns use enum names as identifiers and take their labels from
		// "AlarmSeverity." plus the name.
		TTableColumn deviceColumn = new TTableColumn("device", getString("fm.alarm.statistic.severity.table.device"));
		addColumn(severityTable, deviceColumn);

		for (AlarmSeverity alarmSeverity : values) {
			// clear和indeterminate级别的告警不应展示,所以表格不显示该级别的数据
			if (AlarmSeverity.CLEARED.equals(alarmSeverity) || AlarmSeverity.INDETERMINATE.equals(alarmSeverity)) {
				continue;
			}
			String name = alarmSeverity.name();
			String displayName = getString(AlarmSeverity.class.getSimpleName() + "." + name);
			TTableColumn column = new TTableColumn(name, displayName);

			addColumn(severityTable, column);
		}
		severityTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		severityTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

		severityTable.setSelectableOnRightClick(true);
		// Rows can still be selected by right-click, but no popup menu is attached to either
		// table.
		severityTable.setComponentPopupMenu(null);
		severityTable.setTableBodyPopupMenuFactory(null);
		tableSplitPane.setTopComponent(DradetiaSwingFactory.getScrollPane(severityTable));

		probableCauseTable = new TTable();
		probableCauseTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		probableCauseTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

		probableCauseTable.setSelectableOnRightClick(true);
		probableCauseTable.setComponentPopupMenu(null);
		probableCauseTable.setTableBodyPopupMenuFactory(null);
		tableSplitPane.setBottomComponent(DradetiaSwingFactory.getScrollPane(probableCauseTable));
	}

	private void addColumn(TTable table, TTableColumn column) {
		// Every column of both tables, the device column included, is added here, so all of them
		// get a StringRenderer.
		column.setCellRenderer(new StringRenderer());
		table.getTableModel().addColumn(column);
	}

	/**
	 * 创建饼状图表
	 */
	private JFreeChart createPieChart(PieDataset dataset, String title) {
		// Returning null tells switchChart to keep the chart it already shows.
		if (null == dataset) {
			return null;
		}
		// 3D pie with legend and tooltips, but no URLs.
		JFreeChart chart = ChartFactory.createPieChart3D(title, dataset, true, true, false);
		PiePlot plot = (PiePlot) chart.getPlot();
		plot.setSectionOutlinesVisible(false);
		plot.setNoDataMessage(getString("fm.alarm.statistic.Nodataavailable"));

		// Colouring applies only to the severity chart, which is recognised by its localized
		// title. Pie keys are compared with localized severity names, and a match gets that
		// severity's calralia colour with a dark blue gradient.
		if (title.equals(getString("fm.alarm.statistic.severity.pietitle"))) {
			List keys = dataset.getKeys();
			AlarmSeverity[] values = AlarmSeverity.values();
			// i is both the key's position and the pie section index. If key 1 equals the
			// localized MAJOR name, section 1 gets MAJOR's colour, and keys that match no severity
			// keep the default paint.
			for (int i = 0; i < keys.size(); i++) {
				for (AlarmSeverity alarmSeverity : values) {

					calralia.AlarmSeverity severity = TopoUtils.translate2CalraliaAlarmSeverity(alarmSeverity);
					String displayName = ClientContext.getString(AlarmSeverity.class.getSimpleName() + "." + alarmSeverity.name());

					if (keys.get(i).equals(displayName)) {

						GradientPaint gp0 = new GradientPaint(0, 0, severity.getColor(), 0, 0, new Color(0, 0, 64));
						plot.setSectionPaint(i, gp0);
					}

				}
			}
		} else {
			return chart;
		}

		return chart;
	}

	/**
	 * 创建柱状图
	 */
	private JFreeChart createBarChart(CategoryDataset dataset, String title, String category, String axis) {
		if (null == dataset) {
			return null;
		}
		JFreeChart chart = ChartFactory.createBarChart3D(title, // chart title
				category, // domain axis label
				axis, // range axis label
				dataset, // data
				PlotOrientation.VERTICAL, // orientation
				true, // include legend
				true, // tooltips
				false // urls
				);
		// White chart background; the plot's own colours are left as they are.
		chart.setBackgroundPaint(Color.white);

		final CategoryPlot plot = (CategoryPlot) chart.getPlot();

		plot.setNoDataMessage(getString("fm.alarm.statistic.Nodataavailable"));

		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Integer tick units keep the count axis on whole numbers.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		final BarRenderer renderer = (BarRenderer) plot.getRenderer();

		// A bar takes at most 10% of the plot width, with a 5% gap between bars in one category.
		renderer.setMaximumBarWidth(.1);
		renderer.setItemMargin(.05);
		renderer.setDrawBarOutline(false);
		// Each bar shows its value as a label from the standard category label generator.
		renderer.setBaseItemLabelsVisible(true);
		renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());

		// The severity bar chart is recognised by its localized category label. For each column
		// key that matches a localized severity name, the renderer's series paint at that same
		// index i gets the severity's colour gradient.
		if (category.equals(getString("fm.alarm.statistic.severity.barcategory"))) {
			List columnKeys = dataset.getColumnKeys();
			AlarmSeverity[] values = AlarmSeverity.values();
			for (int i = 0; i < columnKeys.size(); i++) {
				for (AlarmSeverity alarmSeverity : values) {

					calralia.AlarmSeverity severity = TopoUtils.translate2CalraliaAlarmSeverity(alarmSeverity);
					String displayName = ClientContext.getString(AlarmSeverity.class.getSimpleName() + "." + alarmSeverity.name());

					if (columnKeys.get(i).equals(displayName)) {

						GradientPaint gp0 = new GradientPaint(0, 0, severity.getColor(), 0, 0, new Color(0, 0, 64));
						renderer.setSeriesPaint(i, gp0);
					}

				}
			}

		}
		CategoryAxis domainAxis = plot.getDomainAxis();
		// Category labels are tilted upward by π/6 (30°) so long names fit under the bars.
		domainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 6.0));

		return chart;
	}

}
