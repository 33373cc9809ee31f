/*
 * Shows port status statistics as a tab, with a table above a 3D bar chart in a vertical split.
 * initGui builds the table and the chart once. update, when called with a PortStatusStatResultVo,
 * refills both: the table gets four status rows plus a total row, and the chart's dataset gets the
 * same four values. The table's popup menu factory receives this view, which supplies the selected
 * rows together with the key from setFunctionKey, and exports the table using the renderer map
 * kept from table creation.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.cm.olt.view.renderer.I18nRenderer;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

import calralia.table.TTableColumn;

/**
 *         Port stat report display view
 */
public class PortStatusStatView extends AbstractTabView<Bo> implements EqmStatTableMenuIf {

    private static final long serialVersionUID = 3318022597354035314L;

    /** Port statics report result */
    private DradetiaTTable<DeviceStatPairItem> portStatusStatResultTable;

    /**
     * Created in createGraph and bound to the chart there; update clears and refills it, and that
     * is what changes the bars.
     */
    private DefaultCategoryDataset dataset;

    private JFreeChart chart;

    /**
     * Maps the itemName column to the same I18nRenderer the table uses, and is handed to the
     * export in expertTable2File.
     */
    private Map<String, DradetiaTableCellRenderer> rendererMap;

    /**
     * Stays null until setFunctionKey is called; getSelectData passes it along as the first
     * element of its array.
     */
    private String functionKey;

    @Override
    public void addListener(Object controller) {
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return "eqm.stat.portstatus.title";
    }

    @Override
    protected void initGui() throws Exception {
        // The whole view is built here, once; update relies on the table and dataset that this
        // creates.
        JSplitPane resultPanel = createResultPanel();
        this.setLayout(new BorderLayout());
        this.add(resultPanel, BorderLayout.CENTER);
    }

    public JSplitPane createResultPanel() {
        JSplitPane splitPanel = DradetiaSwingFactory.getSplitPane();
        splitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT); // 横向切割
        splitPanel.setDividerSize(5); // 设置分割线的宽度
        splitPanel.setDividerLocation(200); // 设置分割条的初始位置
        splitPanel.setOneTouchExpandable(true); // 设置是否允许这个分割条一键展开

        JPanel innerTopPanel = DradetiaSwingFactory.getPanel();
        JScrollPane topPanel = DradetiaSwingFactory.getScrollPane(innerTopPanel);
        splitPanel.setTopComponent(topPanel);
        innerTopPanel.setLayout(new BorderLayout());

        String tableTitleText = "eqm.stat.portstatus.this is your port status stat table result";
        JLabel tableTitle = DradetiaSwingFactory.getLabel(tableTitleText);
        tableTitle.setFont(new Font(Font.DIALOG, Font.BOLD, 18));
        tableTitle.setPreferredSize(null);

        JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
        titlePane.add(tableTitle);
        innerTopPanel.add(titlePane, BorderLayout.NORTH);

        // add part of export
        JPanel exportPanel = DradetiaSwingFactory.getPanel();
        exportPanel.setLayout(new BorderLayout());
        innerTopPanel.add(exportPanel, BorderLayout.EAST);

        // createTable must run first because it assigns the table field that the next line wraps;
        // if the order were swapped, the scroll pane would get null.
        createTable();
        JScrollPane tableScrollPane = DradetiaSwingFactory.getScrollPane(portStatusStatResultTable);
        innerTopPanel.add(tableScrollPane, BorderLayout.CENTER);

        // In the same way, createGraph must set this.chart before ChartPanel reads it.
        createGraph();
        ChartPanel chartPanel = new ChartPanel(this.chart);
        JPanel bottomPanel = DradetiaSwingFactory.getPanel();
        bottomPanel.setLayout(new BorderLayout());
        bottomPanel.add(chartPanel, BorderLayout.CENTER);
        splitPanel.setBottomComponent(bottomPanel);
        return splitPanel;
    }

    /**
     * The table is created for DeviceStatPairItem, and its columns are then fetched by the names
     * itemName and value. The body popup menu gets this view, which implements EqmStatTableMenuIf,
     * and the header gets no popup.
     */
    private void createTable() {
        portStatusStatResultTable = DradetiaSwingFactory.getTable(DeviceStatPairItem.class);
        portStatusStatResultTable.setTableBodyPopupMenuFactory(new EqmStatPopupMenuFactory(this));
        portStatusStatResultTable.setTableHeaderPopupMenuFactory(null);
        portStatusStatResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TTableColumn itemNameColumn = portStatusStatResultTable.getTableModel().getColumnByName("itemName");
        itemNameColumn.setMinWidth(200);
        itemNameColumn.setMaxWidth(250);

        // One renderer instance serves both the on-screen itemName column and the export map
        // below, so both use the same renderer.
        I18nRenderer renderer = new I18nRenderer();
        itemNameColumn.setCellRenderer(renderer);
        TTableColumn numberColumn = portStatusStatResultTable.getTableModel().getColumnByName("value");
        numberColumn.setMinWidth(100);
        rendererMap = new HashMap<String, DradetiaTableCellRenderer>();
        rendererMap.put("itemName", renderer);
    }

    /**
     * The chart is built around an empty dataset; bars appear only once update adds values.
     */
    private void createGraph() {
        // create a dataset...
        this.dataset = new DefaultCategoryDataset();

        // create a chart...
        String title = ClientContext.getString("eqm.stat.portstatus.graph.title");
        String unit = ClientContext.getString("eqm.stat.portstatus.unit");
        this.chart = ChartFactory.createBarChart3D(title, "", // X轴标题
            unit, // Y轴标题
            dataset, // 数据集
            PlotOrientation.VERTICAL, // 方向
            true, true, false); // 显示图例、提示信息，不生成URL

        CategoryPlot plot = this.chart.getCategoryPlot();
        plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
        plot.setBackgroundPaint(java.awt.Color.black); // 设置背影颜色
        plot.setDomainGridlinePaint(java.awt.Color.green); // 设置柱状之间的线条颜色
        plot.setRangeGridlinePaint(java.awt.Color.green); // 设置柱状之间的线条颜色

        // 得到绘图区域
        BarRenderer barRenderer = (BarRenderer) plot.getRenderer();
        barRenderer.setItemLabelAnchorOffset(9);// 设置柱形图上的文字偏离值
        barRenderer.setBaseItemLabelsVisible(true);// 设置柱形图上的文字直接显示
        barRenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
        // 设置第一个系列的数字显示
        barRenderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);
        // 设置第二个系列的数字显示
        barRenderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);
        // 设置提示信息
        barRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator("({0},{1}) = {2}",
            new DecimalFormat("0")));
        // Each bar takes at most a tenth of the plot width, and the near-zero item margin leaves
        // no gap between series within a category.
        barRenderer.setMaximumBarWidth(0.10000000000000001D);
        barRenderer.setItemMargin(0.000000005D);

        // 获取横纵坐标轴
        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setCategoryMargin(0.25D); // Sets the category margin (占据类别百分比)
        // 设置主坐标轴左右空档
        domainAxis.setUpperMargin(0.02D); // Sets the upper margin for the axis
        domainAxis.setLowerMargin(0.02D);
        domainAxis.setAxisLineVisible(true);

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Ticks are limited to whole-number units, so a small range such as 0 to 3 is not labelled
        // 0.5, 1.0, 1.5.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        // Leaves 20% headroom above the tallest bar, which gives room for the value labels drawn
        // over each bar.
        rangeAxis.setUpperMargin(0.2D);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a PortStatusStatResultVo changes the view; null and any other argument leave the
        // table and chart as they were.
        if (arg == null) {
            return;
        }
        if (arg instanceof PortStatusStatResultVo) {
            final PortStatusStatResultVo vo = (PortStatusStatResultVo) arg;
            // The four status rows are built once and used for both the table and the chart; each
            // row holds a label key and its value from the result object.
            List<DeviceStatPairItem> vos = new ArrayList<DeviceStatPairItem>() {
                private static final long serialVersionUID = 1L;

                {
                    add(new DeviceStatPairItem("eqm.stat.portstatus.active", vo.getAdminActive()));
                    add(new DeviceStatPairItem("eqm.stat.portstatus.unactive", vo.getAdminUnactive()));
                    add(new DeviceStatPairItem("eqm.stat.portstatus.linkup", vo.getLinkUp()));
                    add(new DeviceStatPairItem("eqm.stat.portstatus.linkdown", vo.getLinkDown()));
                }
            };
            // The old rows are cleared first, so repeated updates replace the rows rather than
            // append to them.
            this.portStatusStatResultTable.getTableModel().clearRawData();
            this.portStatusStatResultTable.addRowDatas(vos);
            // The total is adminActive plus adminUnactive, e.g. 8 and 2 give 10; the link up and
            // link down values are left out of it.
            DeviceStatPairItem totalVo = new DeviceStatPairItem("eqm.stat.total", vo.getAdminActive()
                + vo.getAdminUnactive());
            this.portStatusStatResultTable.addRowData(totalVo);

            // The chart shows only the four rows in vos, not the total row. All bars form one
            // series named by the localized total text, with each localized item name as a
            // category.
            this.dataset.clear();
            int len = vos.size();
            String total = ClientContext.getString("eqm.stat.total");
            for (int i = 0; i < len; i++) {
                DeviceStatPairItem item = vos.get(i);
                this.dataset.addValue(item.getValue(), total, ClientContext.getString(item.getItemName()));
            }
        }
    }

    @Override
    public void setFunctionKey(String key) {
        this.functionKey = key;
    }

    @Override
    public Object[] getSelectData() {
        List<DeviceStatPairItem> selectRow = this.portStatusStatResultTable.getSelectRowDatas();
        // Returns null when no row is selected; otherwise it returns an array of the function key,
        // the selected rows and this view, in that order.
        if (CollectionUtils.isEmpty(selectRow)) {
            return null;
        }
        Object[] data = { this.functionKey, selectRow, this };
        return data;
    }

    @Override
    public void expertTable2File(Window owner) {
        ClientUtils.expertTable2File(this.portStatusStatResultTable, DeviceStatPairItem.class, null, rendererMap,
            owner);
    }
}
