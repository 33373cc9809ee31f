/*
 * Shows per-emsName onu counts, total and down, as a results table above a 3D bar chart with two
 * bars per entry. initGui builds both once via createResultPanel. update then picks the table
 * title from the function key, refills the table with a summed total row and rebuilds the chart
 * from at most the first ten rows. setFunctionKey has to be called before update for the title
 * choice to apply, and getSelectData returns the selection together with that key.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.util.List;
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

public class DeviceOltOnuStatView extends AbstractTabView<Bo> implements EqmStatTableMenuIf {

    private static final long serialVersionUID = 1721192069940385656L;
    
    /**
     * Created in createTable; update and getSelectData assume initGui has run, so it is not null.
     */
    private DradetiaTTable<OltPonOnuStatVo> ponOnuStatResultTable;

    /**
     * Holds two series, onuNumber values under the localized total text and downOnuNumber values
     * under the link-down text, with emsName as the category.
     */
    private DefaultCategoryDataset dataset;

    private JFreeChart chart;
    
    /**
     * Kept as a field because update rewrites its text on each call.
     */
    private JLabel tableTitle;

    /**
     * Chooses the title in update: only the exact value DeviceOltOnu selects the olt text;
     * anything else, null included, selects the olt pon text.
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
        return "eqm.stat.deviceoltonu.title";
    }

    @Override
    protected void initGui() throws Exception {
        JSplitPane resultPanel = createResultPanel();
        this.setLayout(DradetiaSwingFactory.getBorderLayout());
        this.add(resultPanel, BorderLayout.CENTER);

    }

    /**
     * The table title label is stored in a field for update. createTable and createGraph must run
     * before their fields are wrapped in the scroll pane and ChartPanel, which would otherwise
     * receive null.
     */
    public JSplitPane createResultPanel() {
        // 上方为统计表格，下方为柱状图
        JSplitPane splitPanel = DradetiaSwingFactory.getSplitPane();
        splitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPanel.setDividerSize(5);// 分割线大小
        splitPanel.setDividerLocation(200);// 分隔线初始位置
        // 可折叠
        splitPanel.setOneTouchExpandable(true);
        JPanel innerTopPanel = DradetiaSwingFactory.getPanel();
        JScrollPane topPanel = DradetiaSwingFactory.getScrollPane(innerTopPanel);
        splitPanel.setTopComponent(topPanel);
        innerTopPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

        String tableTitleText = "eqm.stat.deviceoltonu.this is your olt pon's onu stat table result";
        tableTitle = DradetiaSwingFactory.getLabel(tableTitleText);
        tableTitle.setFont(new Font("Dialog", Font.BOLD, 18));// 设置加粗，18号字
        tableTitle.setPreferredSize(null);
        JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
        titlePane.add(tableTitle);
        innerTopPanel.add(titlePane, BorderLayout.NORTH);

        JPanel exportPanel = DradetiaSwingFactory.getPanel();
        exportPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        innerTopPanel.add(exportPanel, BorderLayout.EAST);

        createTable();
        JScrollPane tableScrollPane = DradetiaSwingFactory.getScrollPane(ponOnuStatResultTable);
        innerTopPanel.add(tableScrollPane, BorderLayout.CENTER);

        createGraph();
        ChartPanel chartPanel = new ChartPanel(chart);
        JPanel bottomPanel = DradetiaSwingFactory.getPanel();
        bottomPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        bottomPanel.add(chartPanel, BorderLayout.CENTER);

        splitPanel.setBottomComponent(bottomPanel);

        return splitPanel;
    }

    /**
     * Builds the table through the factory, attaches the stat popup menu with this view passed in,
     * and bounds two column widths.
     */
    private void createTable() {
        ponOnuStatResultTable = DradetiaSwingFactory.getTable(OltPonOnuStatVo.class, new String[] {"deviceName"}, new String[0]);
        ponOnuStatResultTable.setTableBodyPopupMenuFactory(new EqmStatPopupMenuFactory(this));
        ponOnuStatResultTable.setTableHeaderPopupMenuFactory(null);
        ponOnuStatResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        
        // emsName is held to 200 to 300 pixels and onuNumber to 100 to 150; with
        // AUTO_RESIZE_LAST_COLUMN only the last column absorbs width changes.
        TTableColumn emsNameColumn = ponOnuStatResultTable.getTableModel().getColumnByName("emsName");
        emsNameColumn.setMinWidth(200);
        emsNameColumn.setMaxWidth(300);
        
        TTableColumn onuNumberColumn = ponOnuStatResultTable.getTableModel().getColumnByName("onuNumber");
        onuNumberColumn.setMinWidth(100);
        onuNumberColumn.setMaxWidth(150);
        
    }

    /**
     * Builds an empty dataset and a vertical 3D bar chart from the downlink onu title and unit
     * keys; update may later set the title again from the same key.
     */
    private void createGraph() {
        dataset = new DefaultCategoryDataset();
        String title = ClientContext.getString("eqm.stat.downlink.onu.graph.title");
        String unit = ClientContext.getString("eqm.stat.downlink.onu.unit");

        // 设置主标题
        chart = ChartFactory.createBarChart3D(title, "", unit, dataset, PlotOrientation.VERTICAL, true, true, false);// 不显示X坐标标签
        CategoryPlot plot = chart.getCategoryPlot();

        plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
        // 设置背景色为黑色
        plot.setBackgroundPaint(java.awt.Color.black);
        // 设置柱状图表之间的横网格线为绿色
        plot.setDomainGridlinePaint(java.awt.Color.green);
        // 设置柱状图表之间的纵网格线为绿色
        plot.setRangeGridlinePaint(java.awt.Color.green);

        BarRenderer barrenderer = (BarRenderer) plot.getRenderer();
        // 设置柱形图是否显示数值
        barrenderer.setItemLabelAnchorOffset(9D);
        barrenderer.setBaseItemLabelsVisible(true);
        barrenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
        // Labels are turned on for series 0 and 1, the total and link-down series, which update
        // adds in that order.
        barrenderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);
        barrenderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);
        barrenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator("({0},{1}) = {2}", new java.text.DecimalFormat("0")));// 显示每个柱的数值

        barrenderer.setMaximumBarWidth(0.1);// 柱子的最大宽度
        // A 5% gap separates the paired total and link-down bars within each emsName.
        barrenderer.setItemMargin(0.05);// 各柱间的间隔总和占整个领域比率

        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setCategoryMargin(0.25);// 设置柱形图（领域轴）外边距
        domainAxis.setUpperMargin(0.02);// 离最上面
        domainAxis.setLowerMargin(0.02);// 离最下面
        domainAxis.setAxisLineVisible(true);
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // 确保为整数
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        // 设置数据轴标题离最上面，避免顶部出现隐藏现象
        rangeAxis.setUpperMargin(0.2);

    }

    /**
     * The title label is set before the argument is checked, so even a non-list argument changes
     * it; only the non-DeviceOltOnu branch resets the chart title.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    @Override
    public void update(Observable o, Object arg) {
        String tableTitleText = null;
        if("DeviceOltOnu".equals(functionKey)){
            tableTitleText = "eqm.stat.deviceoltonu.this is your olt's onu stat table result";
        }else {
            tableTitleText = "eqm.stat.deviceoltonu.this is your olt pon's onu stat table result";
            String title = ClientContext.getString("eqm.stat.downlink.onu.graph.title");
            // Uses the same key createGraph used for the chart title.
            chart.setTitle(title);
        }
        tableTitle.setText(tableTitleText);
        
        if (arg instanceof List) {
            List<OltPonOnuStatVo> vos = (List<OltPonOnuStatVo>) arg;
            // 设置表格数据
            ponOnuStatResultTable.getTableModel().clearRawData();
            // Rows are cleared first, so each update replaces them.
            ponOnuStatResultTable.addRowDatas(vos);
            
            // 设置合计用于表格总数
            String total = ClientContext.getString("eqm.stat.total");
            // Both counts are summed over every row: rows of 8/1 and 4/3 give a total row of 12
            // and 4. An empty list still yields a total row of zeros.
            int onuNumber = 0;
            int downOnuNumber = 0;
            for (OltPonOnuStatVo vo : vos) {
                onuNumber += vo.getOnuNumber();
                downOnuNumber += vo.getDownOnuNumber();
            }
            OltPonOnuStatVo totalVo = new OltPonOnuStatVo();
            // The total row carries the localized total text as its emsName, the same string used
            // as the chart's total series name.
            totalVo.setEmsName(total);
            totalVo.setOnuNumber(onuNumber);
            totalVo.setDownOnuNumber(downOnuNumber);
            ponOnuStatResultTable.addRowData(totalVo);

            // 设置图表数据，最多显示前10项
            dataset.clear();
            // At most ten entries are charted, each as two bars, so 3 rows give 6 values. Rows
            // sharing an emsName fall into one category, and addValue replaces the earlier value,
            // so only the last such row shows.
            int len = vos.size() > 10 ? 10 : vos.size();
            String linkdown = ClientContext.getString("eqm.stat.linkdown");
            for (int i = 0; i < len; i++) {
                OltPonOnuStatVo item = vos.get(i);
                dataset.addValue(item.getOnuNumber(), total, item.getEmsName());
                dataset.addValue(item.getDownOnuNumber(), linkdown, item.getEmsName());

            }
        } else {
            System.out.println("illegal param");
        }

    }

    @Override
    public void setFunctionKey(String key) {
        functionKey = key;
    }
    
    /**
     * Returns null when nothing is selected; otherwise the function key, the selected rows and
     * this view, in that order.
     */
    @Override
    public Object[] getSelectData() {
        List<OltPonOnuStatVo> selectRow = ponOnuStatResultTable.getSelectRowDatas();
        if(CollectionUtils.isEmpty(selectRow)){
            return null;
        }
        Object[] data = new Object[3];
        data[0] = functionKey;
        data[1] = selectRow;
        data[2] = this;
        return data;
    }

    /**
     * Passes null for the renderer map; createTable in this view installs no custom renderer.
     */
    @Override
    public void expertTable2File(Window owner) {
        ClientUtils.expertTable2File(ponOnuStatResultTable, OltPonOnuStatVo.class,null,null,owner);
        
    }

}
