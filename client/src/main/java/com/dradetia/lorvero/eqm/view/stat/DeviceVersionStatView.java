/*
 * Shows version counts as a table with an appended total row and as a 3D bar chart of up to ten
 * versions, under titles picked by the function key. initGui builds everything through
 * createResultPanel, and update later fills the table and chart from a List of
 * VersionStatResultVo. update reads functionKey on every call, so setFunctionKey has to run first
 * or both titles come out null. Selection and export share state with other classes: getSelectData
 * hands the key and selected rows to EqmStatPopupMenuFactory, and expertTable2File reuses
 * rendererMap. Unlike DeviceTypeStatView there is no query panel, and addListener registers
 * nothing.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.cm.olt.view.renderer.I18nRenderer;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.text.DecimalFormat;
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

@SuppressWarnings("deprecation")
public class DeviceVersionStatView extends AbstractTabView<Bo> implements EqmStatTableMenuIf {
	private static final long serialVersionUID = -2849909023346569178L;
	private DradetiaTTable<VersionStatResultVo> versionStatResultTable;
	private DefaultCategoryDataset dataset;
	private JFreeChart chart;
	private JLabel tableTitle;
	/**
	 * Maps a column name to the renderer that export uses for it. Only "version" is filled, in
	 * createTable.
	 */
	private Map<String, DradetiaTableCellRenderer> rendererMap;
	/**
	 * Chooses which of the four title pairs update shows, and is the first element of
	 * getSelectData's array. It stays null until setFunctionKey is called.
	 */
	private String functionKey;
	
	@Override
	public void addListener(Object controller) {


	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// This view creates no buttons, so there are none to return.
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "eqm.stat.version.title";
	}

	@Override
	protected void initGui() throws Exception {
		JSplitPane resultPanel = this.createResultPanel();
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(resultPanel,BorderLayout.CENTER);
	}
	
	
	public JSplitPane createResultPanel(){
		JSplitPane splitPanel = DradetiaSwingFactory.getSplitPane();
		splitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPanel.setDividerSize(5);
		// Gives the table area about 200 pixels at first, and the one-touch arrows let the user
		// collapse either side.
		splitPanel.setDividerLocation(200);
		splitPanel.setOneTouchExpandable(true);
		
		JPanel innerTopPanel = DradetiaSwingFactory.getPanel();
		JScrollPane topPanel = DradetiaSwingFactory.getScrollPane(innerTopPanel);
		splitPanel.setTopComponent(topPanel);
		
		
		innerTopPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		// Kept as a field because update replaces this text for each function key.
		tableTitle = DradetiaSwingFactory.getLabel("eqm.stat.version.this is your version stat table result");
		tableTitle.setFont(new Font("Dialog", 1, 18));
		tableTitle.setPreferredSize(null);
		
		
		JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
		titlePane.add(tableTitle);
		innerTopPanel.add(titlePane, BorderLayout.NORTH);
		
		JPanel exportPanel = DradetiaSwingFactory.getPanel();
		exportPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		innerTopPanel.add(exportPanel, BorderLayout.EAST);

		
		// Must run before the scroll pane below, because versionStatResultTable is null until
		// createTable sets it.
		this.createTable();
		
		JScrollPane tableScrollPane = DradetiaSwingFactory.getScrollPane(versionStatResultTable);
		innerTopPanel.add(tableScrollPane,BorderLayout.CENTER);		
		
		// Sets both chart and dataset. ChartPanel needs chart, and update dereferences both, so an
		// update before initGui would fail.
		this.createGraph();
		ChartPanel chartPanel = new ChartPanel(chart);
		JPanel bottomPanel = DradetiaSwingFactory.getPanel();
		bottomPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		bottomPanel.add(chartPanel,BorderLayout.CENTER);

		splitPanel.setBottomComponent(bottomPanel);
		
		return splitPanel;

	}

	private void createTable() {
		versionStatResultTable = DradetiaSwingFactory.getTable(VersionStatResultVo.class);
		versionStatResultTable.setTableBodyPopupMenuFactory(new EqmStatPopupMenuFactory(this));
		versionStatResultTable.setTableHeaderPopupMenuFactory(null);
		versionStatResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		
		TTableColumn versionColumn = versionStatResultTable.getTableModel().getColumnByName("version");
		// Keeps the version column between 200 and 300 pixels, and AUTO_RESIZE_LAST_COLUMN absorbs
		// the rest of the width.
		versionColumn.setMinWidth(200);
		versionColumn.setMaxWidth(300);
		
		I18nRenderer renderer = new I18nRenderer();
		// The total row stores the key "eqm.stat.total" as its version text. The same renderer is
		// registered for export under the "version" column.
		versionColumn.setCellRenderer(renderer);
		rendererMap = new HashMap<String, DradetiaTableCellRenderer>();
		rendererMap.put("version", renderer);
	}

	private void createGraph() {
		dataset = new DefaultCategoryDataset();
		String title = ClientContext.getString("eqm.stat.version.graph.title");
		String unit = ClientContext.getString("eqm.stat.version.unit");
		//create chart
		chart = ChartFactory.createBarChart3D(title, "", unit, dataset, PlotOrientation.VERTICAL, true, true, false);
		//get plot
		CategoryPlot plot = chart.getCategoryPlot();
		
		plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		
		plot.setBackgroundPaint(Color.black); 
		plot.setDomainGridlinePaint(Color.green); 
		plot.setRangeGridlinePaint(Color.green);
		
		BarRenderer barrenderer = (BarRenderer)plot.getRenderer(); 
		
		// Item labels sit 9 units from the bar end and show each bar's value from
		// StandardCategoryItemLabelGenerator.
		barrenderer.setItemLabelAnchorOffset(9D);
		barrenderer.setBaseItemLabelsVisible(true);
		barrenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());  
      
		// update only ever adds series 0, so the series 1 setting has nothing to act on here.
		barrenderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);  
		barrenderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);  
      
		// A tooltip reads as (series,category) = value, with the value shown with no decimals.
		barrenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator("({0},{1}) = {2}", new DecimalFormat( "0" ))); 
       
		// Caps each bar at 10% of the available width, so a chart with few versions does not get
		// very wide bars.
		barrenderer.setMaximumBarWidth(0.1D); 

		barrenderer.setItemMargin(0.000000005);


		CategoryAxis domainAxis = plot.getDomainAxis();
		// Gaps between categories take 25% of the axis, and each end keeps a 2% margin.
		domainAxis.setCategoryMargin(0.25); 
		domainAxis.setUpperMargin(0.02);
		domainAxis.setLowerMargin(0.02);
		domainAxis.setAxisLineVisible(true); 

		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis(); 
		// Counts are whole numbers, so integer ticks avoid fractional labels. The 20% upper margin
		// leaves room for the top item label.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		rangeAxis.setUpperMargin(0.2);
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Both titles start as null and change only when the function key matches one of the four
		// known keys.
		String tableTitleText = null;
		String graphTitle = null;
		// An unknown or null function key leaves both titles null. The titles change before arg is
		// checked, so they change even when arg is rejected.
		if("DeviceHwVersion".equals(this.functionKey)){
			tableTitleText = "eqm.stat.version.this is your device hw version stat table result";
			graphTitle = ClientContext.getString("eqm.stat.version.hw.device.graph.title");
		}else if("DeviceSwVersion".equals(this.functionKey)){
			tableTitleText = "eqm.stat.version.this is your device sw version stat table result";
			graphTitle = ClientContext.getString("eqm.stat.version.sw.device.graph.title");
		}else if("CardHwVersion".equals(this.functionKey)){
			tableTitleText = "eqm.stat.version.this is your card hw version stat table result";
			graphTitle = ClientContext.getString("eqm.stat.version.hw.card.graph.title");
		}else if("CardSwVersion".equals(this.functionKey)){
			tableTitleText = "eqm.stat.version.this is your card sw version stat table result";
			graphTitle = ClientContext.getString("eqm.stat.version.sw.card.graph.title");
		}
		// A null text blanks the label, and a null chart title removes the title from the chart.
		this.tableTitle.setText(tableTitleText);
		this.chart.setTitle(graphTitle);
		
		
		// A null arg is not a List, so unlike DeviceTypeStatView it leaves the table and chart
		// unchanged.
		if(arg instanceof List){
			@SuppressWarnings("unchecked")
			List<VersionStatResultVo> vos = (List<VersionStatResultVo>) arg;
			// Clearing before adding makes each update replace the rows instead of adding to the
			// earlier ones.
			versionStatResultTable.getTableModel().clearRawData();
			versionStatResultTable.addRowDatas(vos);
			
			// The sum covers every row, not only the ten that are charted.
			int incTotal = 0;
			for(VersionStatResultVo vo : vos){
				// For example, counts 3, 5 and 2 give a total row of 10.
				incTotal += vo.getNumber();
			}
			// The total row is added only to the table, so the chart never includes it.
			VersionStatResultVo totalVo = new VersionStatResultVo("eqm.stat.total",incTotal);
			versionStatResultTable.addRowData(totalVo);
			
			// Without clearing, versions from an earlier update would stay on the chart.
			dataset.clear();
			
			// The chart shows at most the first 10 versions, in list order.
			int len  = vos.size() > 10 ? 10:vos.size();
			
			// The localized total text names the only series and is what the legend shows.
			String total = ClientContext.getString("eqm.stat.total");
			for(int i =0;i < len;i++){
				VersionStatResultVo item = vos.get(i);
				// Only one series is used here. Equal version strings share a category, and the
				// later value replaces the earlier one.
				dataset.addValue(item.getNumber(), total, item.getVersion());
			}
		}else{
			// Any non-list arg, null included, only prints a message. The titles have already
			// changed by this point.
			System.out.println("illegal param");
		}

	}

	@Override
	public void setFunctionKey(String key) {
		// Only stores the key, with no refresh, so the new titles appear on the next update.
		this.functionKey = key;
		
	}

	@Override
	public Object[] getSelectData() {
		List<VersionStatResultVo> selectRow = this.versionStatResultTable.getSelectRowDatas();
		// Returning null makes EqmStatPopupMenuFactory show no popup when nothing is selected.
		if(CollectionUtils.isEmpty(selectRow))return null;
		// The layout is function key, selected rows, then this view, and the factory passes it on
		// as the single argument of the "eqm.stat" menu.
		return new Object[]{this.functionKey,selectRow,this};
	}

	@Override
	public void expertTable2File(Window owner) {
		// Passing rendererMap makes exported version cells render like the table, so the total row
		// shows its localized label.
		ClientUtils.expertTable2File(versionStatResultTable, VersionStatResultVo.class,null,rendererMap, owner);
		
	}
	

}
