/*
 * Shows card-type counts as a results table above a 3D bar chart, in a vertically split tab.
 * initGui builds both widgets once through createResultPanel. update then takes a list of result
 * rows, refills the table and appends a computed total row, and rebuilds the chart dataset from at
 * most the first ten rows. getSelectData bundles the current selection with the function key, and
 * expertTable2File exports the table using the renderer map filled in createTable.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.CardTypeRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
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

public class CardTypeStatView extends AbstractTabView<Bo> implements EqmStatTableMenuIf {

    private static final long serialVersionUID = -2849909023346569178L;

    /**
     * Created in createTable and refilled by update; until initGui has run it is null, so update,
     * getSelectData and export depend on the GUI being built first.
     */
    private DradetiaTTable<CardTypeStatResultVo> cardTypeStatResultTable;

    /**
     * Backing data of the chart; update clears and refills it, and the chart redraws from the
     * dataset's change events, so update never has to touch the chart object.
     */
    private DefaultCategoryDataset dataset;

    private JFreeChart chart;

    /**
     * Column name to renderer, built in createTable and handed to the export call so the type
     * column is keyed to its renderer there too.
     */
    private Map<String, DradetiaTableCellRenderer> rendererMap;

    /**
     * Set through setFunctionKey; in this view it is only read as the first element of
     * getSelectData's result.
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
        return "eqm.stat.cardtype.title";
    }

    @Override
    protected void initGui() throws Exception {
        JSplitPane resultPanel = createResultPanel();
        this.setLayout(DradetiaSwingFactory.getBorderLayout());
        this.add(resultPanel, BorderLayout.CENTER);
    }

    /**
     * createTable and createGraph are called just before their fields are wrapped, because the
     * scroll pane and ChartPanel would otherwise receive null. The top panel holds a bold centered
     * title, an empty east panel and the table; the bottom holds the chart.
     */
    public JSplitPane createResultPanel() {
        // 上方为统计表格，下方为柱状图
        JSplitPane splitPanel = DradetiaSwingFactory.getSplitPane();
        splitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPanel.setDividerSize(5);// 分割线大小
        // The table area starts 200 pixels tall and the chart takes the rest.
        splitPanel.setDividerLocation(200);// 分隔线初始位置
        // 可折叠
        splitPanel.setOneTouchExpandable(true);
        JPanel innerTopPanel = DradetiaSwingFactory.getPanel();
        JScrollPane topPanel = DradetiaSwingFactory.getScrollPane(innerTopPanel);
        splitPanel.setTopComponent(topPanel);
        innerTopPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

        String tableTitleText = "eqm.stat.cardtype.this is card type stat table result";
        JLabel tableTitle = DradetiaSwingFactory.getLabel(tableTitleText);
        tableTitle.setFont(new Font("Dialog", Font.BOLD, 18));// 设置加粗，18号字
        // Clearing the preferred size lets the label size itself to the larger bold font.
        tableTitle.setPreferredSize(null);
        JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
        titlePane.add(tableTitle);
        innerTopPanel.add(titlePane, BorderLayout.NORTH);

        JPanel exportPanel = DradetiaSwingFactory.getPanel();
        exportPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        innerTopPanel.add(exportPanel, BorderLayout.EAST);

        createTable();
        JScrollPane tableScrollPane = DradetiaSwingFactory.getScrollPane(cardTypeStatResultTable);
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
     * Builds the table, attaches the shared stat popup menu with this view passed in, and sets up
     * the type column's width and renderer.
     */
    private void createTable() {

        cardTypeStatResultTable = DradetiaSwingFactory.getTable(CardTypeStatResultVo.class);
        cardTypeStatResultTable.setTableBodyPopupMenuFactory(new EqmStatPopupMenuFactory(this));
        cardTypeStatResultTable.setTableHeaderPopupMenuFactory(null);
        // Only the last column absorbs width changes, so the type column keeps its 200 to 300
        // pixel bounds.
        cardTypeStatResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TTableColumn typeColumn = cardTypeStatResultTable.getTableModel().getColumnByName("type");

        typeColumn.setMaxWidth(300);
        typeColumn.setMinWidth(200);

        // 合计行以 UNKNOWN 类型表示，显示为“合计”
        Map<CardType, String> replaceType = new HashMap<CardType, String>();
        replaceType.put(CardType.UNKNOWN, "eqm.stat.total");
        // update builds its total row with CardType.UNKNOWN, so this mapping is what gives that
        // row its total label.
        CardTypeRenderer typeRenderer = new CardTypeRenderer(replaceType);
        typeColumn.setCellRenderer(typeRenderer);
        rendererMap = new HashMap<String, DradetiaTableCellRenderer>();
        rendererMap.put("type", typeRenderer);

    }

    /**
     * Creates the empty dataset and a vertical 3D bar chart bound to it, with legend and tooltips
     * on and URLs off, then styles plot, renderer and axes; no bars appear until update fills the
     * dataset.
     */
    private void createGraph() {
        dataset = new DefaultCategoryDataset();
        String title = ClientContext.getString("eqm.stat.card.graph.title");
        String unit = ClientContext.getString("eqm.stat.card.unit");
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
        barrenderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);
        barrenderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);
        // Tooltip shows series, category and value, e.g. (total,type) = 12; the "0" format drops
        // decimals, so 12.0 prints as 12.
        barrenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator("({0},{1}) = {2}", new java.text.DecimalFormat("0")));// 显示每个柱的数值

        // Caps each bar at 10% of the plot width, so a few categories do not give very wide bars.
        barrenderer.setMaximumBarWidth(0.1);// 柱子的最大宽度
        barrenderer.setItemMargin(0.000000005);// 各柱间的间隔总和占整个领域比率

        CategoryAxis domainAxis = plot.getDomainAxis();
        // 25% of the axis length is shared out as gaps between categories.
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
     * Expects a List of result rows; any other argument is only printed to stdout and leaves table
     * and chart unchanged.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List) {
            List<CardTypeStatResultVo> vos = (List<CardTypeStatResultVo>) arg;
            // 设置表格数据
            cardTypeStatResultTable.getTableModel().clearRawData();
            // Old rows are cleared first, so repeated updates replace rows instead of appending.
            cardTypeStatResultTable.addRowDatas(vos);
            
            // 设置合计用于表格
            int incTotal = 0;
            // Sums every row's count; rows of 3, 5 and 2 give a total row of 10. An empty list
            // still adds a total row of 0.
            for (CardTypeStatResultVo vo : vos) {
                incTotal += vo.getNumber();
            }
            CardTypeStatResultVo totalVo = new CardTypeStatResultVo(CardType.UNKNOWN, incTotal);
            cardTypeStatResultTable.addRowData(totalVo);
            
            // 设置图表数据，最多显示前10项
            dataset.clear();
            // Charts at most ten rows in list order: with 14 rows the table shows 14 plus the
            // total while the chart shows rows 0 to 9, and the total row is never charted.
            int len = vos.size() > 10 ? 10 : vos.size();
            String total = ClientContext.getString("eqm.stat.total");
            for (int i = 0; i < len; i++) {
                CardTypeStatResultVo item = vos.get(i);
                // All bars share one series named by the localized total text, with each card
                // type's toString as the category.
                dataset.addValue(item.getNumber(), total, item.getType().toString());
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
        List<CardTypeStatResultVo> selectRow = cardTypeStatResultTable.getSelectRowDatas();
        if(CollectionUtils.isEmpty(selectRow)){
            return null;
        }
        Object[] data = new Object[3];
        data[0] = functionKey;
        data[1] = selectRow;
        data[2] = this;
        return data;
    }

    @Override
    public void expertTable2File(Window owner) {
        ClientUtils.expertTable2File(cardTypeStatResultTable, CardTypeStatResultVo.class,null,rendererMap,owner);
        
    }
    
}
