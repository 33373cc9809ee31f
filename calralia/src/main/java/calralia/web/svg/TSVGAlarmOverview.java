/*
 * Builds an alarm dashboard from a data box: it counts alarms per severity and writes the counts
 * as a table, a pie chart and a bar chart. An AlarmStateStatistics object watches the data box,
 * and each "alarmstate" change calls updateTViewUI, which rebuilds a private chart box with one
 * Item per severity and writes that severity's total count into it. Both charts read this shared
 * chart box, so they always show the same items. A global severity listener keeps the item colours
 * and names in line with the severity definitions, and toXML wraps all three outputs in named
 * tags.
 */
package calralia.web.svg;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.List;

import calralia.AlarmSeverity;
import calralia.AlarmSeverityChangeListener;
import calralia.AlarmStateStatistics;
import calralia.TDataBox;
import calralia.TView;
import calralia.CalraLiaConst;
import calralia.chart.Item;
import calralia.web.svg.chart.SVGBarChart;
import calralia.web.svg.chart.SVGPieChart;
import calralia.web.svg.network.SVGContext;
import calralia.web.table.TWebAlarmStatTable;

public class TSVGAlarmOverview implements TView {

    private TDataBox dataBox = new TDataBox();

    /**
     * Private item store shared by the bar and pie charts. Its only contents are the per-severity
     * Items made by refreshChartItems.
     */
    private TDataBox chartBox = new TDataBox();
    private AlarmStateStatistics alarmStateStatistics;
    private List alarmSeverities;
    private SVGBarChart barChart;
    private SVGPieChart pieChart;
    private TWebAlarmStatTable alarmStatTable;

    public TSVGAlarmOverview(TDataBox dataBox) {
        this(dataBox, null);
    }

    public TSVGAlarmOverview(TDataBox dataBox, List alarmSeverities) {
        // Must run before setDataBox, because the statistics object built there is given the
        // severity list.
        initAlarmSeverities(alarmSeverities);
        setDataBox(dataBox);
        barChart = new SVGBarChart(chartBox);
        pieChart = new SVGPieChart(chartBox);
        alarmStatTable = new TWebAlarmStatTable(dataBox);
        // Registered with a static method, so every overview stays subscribed to severity changes
        // for as long as the listener list keeps it.
        AlarmSeverity.addAlarmSeverityChangeListener(severityChangeListener);
    }

    private void initAlarmSeverities(List alarmSeverities) {
        this.alarmSeverities = alarmSeverities;
        if (alarmSeverities == null) {
            this.alarmSeverities = AlarmSeverity.getAllSeverity();
        }

    }

    /**
     * Each call creates a fresh statistics object for the new box, listens for its "alarmstate"
     * changes and fills the chart items right away. That way the charts have data before anything
     * has changed.
     */
    public void setDataBox(TDataBox dataBox) {
        this.dataBox = dataBox;
        alarmStateStatistics = new AlarmStateStatistics(dataBox, alarmSeverities);

        PropertyChangeSupport pcs = alarmStateStatistics.getPropertyChangeSupport();
        pcs.addPropertyChangeListener("alarmstate", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                updateTViewUI();
            }
        });
        updateTViewUI();
    }

    public TDataBox getDataBox() {
        return dataBox;
    }

    /**
     * Clears the chart box and adds one zero-valued Item per severity, in the statistics' severity
     * order. The severity is stored as the item's user object so that later passes can look it up
     * again.
     */
    private void refreshChartItems() {
        chartBox.clear();
        Iterator it = alarmStateStatistics.getSeverityList().iterator();
        while (it.hasNext()) {
            AlarmSeverity severity = (AlarmSeverity) it.next();
            Item item = new Item(severity.getNickName(), 0.0, severity.getColor(), null, CalraLiaConst.DEFAULT_INT_FORMATER);
            item.setUserObject(severity);
            chartBox.addElement(item);
        }
    }

    /**
     * Rebuilds the items each time rather than updating them, so a change in the severity list is
     * picked up. Each item then gets its severity's total count: if the statistics report 3 alarms
     * for a severity, that item's value becomes 3.
     */
    public void updateTViewUI() {
        refreshChartItems();
        Iterator it = chartBox.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            AlarmSeverity severity = (AlarmSeverity) item.getUserObject();
            int totalCount = alarmStateStatistics.getTotalAlarmCount(severity);
            item.setValue(totalCount);
        }
    }

    public String toBarChartSVG(SVGContext context, int width, int height) {
        return barChart.toSVG(context, width, height);
    }

    public String toPieChartSVG(SVGContext context, int width, int height) {
        return pieChart.toSVG(context, width, height);
    }

    public SVGBarChart getBarChart() {
        return barChart;
    }

    public SVGPieChart getPieChart() {
        return pieChart;
    }

    /**
     * The output is the table JSON, then the pie SVG, then the bar SVG, each inside its own tag.
     * Both charts are drawn at the same width and height.
     */
    public String toXML(SVGContext context, int width, int height) {
        StringBuffer result = new StringBuffer();
        result.append("<calralia.alarmStateTable>").append(alarmStatTable.toJSON()).append("</calralia.alarmStateTable>");
        result.append("<calralia.alarmOverviewPieChart>").append(pieChart.toSVG(context, width, height)).append("</calralia.alarmOverviewPieChart>");
        result.append("<calralia.alarmOverviewBarChart>").append(barChart.toSVG(context, width, height)).append("</calralia.alarmOverviewBarChart>");

        return result.toString();
    }

    /**
     * Updates colour and nickname on the existing items in place, without changing their values or
     * rebuilding the chart box.
     */
    private AlarmSeverityChangeListener severityChangeListener = new AlarmSeverityChangeListener() {
        public boolean alarmSeverityChange() {
            Iterator it = chartBox.iterator();
            while (it.hasNext()) {
                Item item = (Item) it.next();
                AlarmSeverity severity = (AlarmSeverity) item.getUserObject();
                item.setColor(severity.getColor());
                item.setName(severity.getNickName());
            }
            return false;
        }
    };
}
