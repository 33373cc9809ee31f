/*
 * Shows a device-type statistics tab with an IP and MAC query panel on top and a results area
 * below that splits a table from a 3D bar chart. addListener attaches a DeviceTypeStatQueryAction
 * to the query button, and collectData packs the two field texts into one query condition. Results
 * arrive through update: a list refills the table, adds a totals row and charts up to ten types as
 * two series, while null clears both. The table, dataset and chart are built in initGui, so update
 * and the menu methods need it to have run first.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.eqm.action.stat.DeviceTypeStatQueryAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.DeviceTypeRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.AbstractEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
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

@SuppressWarnings("deprecation")
public class DeviceTypeStatView extends AbstractTabView<DeviceQueryCondition> implements EqmStatTableMenuIf {
	private static final long serialVersionUID = -6948056127328730291L;
	/**
	 * Holds one row per device type from the last result, plus the totals row that update adds at
	 * the end.
	 */
	private DradetiaTTable<DeviceTypeStatResultVo> deviceTypeStatResultTable;
	/**
	 * The chart built in createGraph is bound to this dataset, so update only clears and adds
	 * values here and never touches the chart.
	 */
	private DefaultCategoryDataset dataset;
	private JFreeChart chart;
	private JButton queryButton ;
	private AbstractEditor<StringValidator> tfIp;
	private AbstractEditor<StringValidator> tfMac;
	/**
	 * Filled in createTable with only the renderer of the type column, and passed to the export
	 * call.
	 */
	private Map<String, DradetiaTableCellRenderer> rendererMap;
	/**
	 * Set by setFunctionKey and returned first by getSelectData; it stays null until it is set.
	 */
	private String functionKey;
	
	@Override
	public void addListener(Object controller) {
		// The controller argument is not used, and queryButton must already exist from initGui.
		this.queryButton.addActionListener(new DeviceTypeStatQueryAction());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "eqm.stat.devicetype.title";
	}

	@Override
	protected void initGui() throws Exception {
		JSplitPane mainPanel = EqmStatUiUtil.createJSplitPanel();
		queryButton = DradetiaSwingFactory.getButton();
		queryButton.setText("eqm.stat.devicetype.query");
		tfIp = DradetiaSwingFactory.getStringField("ip:");
		tfIp.setDescription("eqm.stat.devicetype.please input the device ip,support wildcard match,for example '192.168.0.'");
		tfMac = DradetiaSwingFactory.getStringField("mac:");
		tfMac.setDescription("eqm.stat.devicetype.please input the device mac address,support wildcard match,for example '0a-11-02'");

		JScrollPane queryPanel = EqmStatUiUtil.createDeviceQueryPanel(queryButton,tfIp,tfMac);
		mainPanel.setTopComponent(queryPanel);
		
		// createResultPanel assigns the table, dataset, chart and renderer map, so it has to run
		// before any call to update.
		JSplitPane resultPanel = this.createResultPanel();
		mainPanel.setBottomComponent(resultPanel);
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(mainPanel,BorderLayout.CENTER);

	}
	
	
	/**
	 * Builds a vertical split with the table on top (divider at 200 px) and the chart below, and
	 * fills the table and chart fields as a side effect. Calling it again replaces those fields.
	 */
	public JSplitPane createResultPanel(){
		JSplitPane splitPanel = DradetiaSwingFactory.getSplitPane();
		splitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPanel.setDividerSize(5);
		splitPanel.setDividerLocation(200);
		splitPanel.setOneTouchExpandable(true);
		
		JPanel innerTopPanel = DradetiaSwingFactory.getPanel();
		JScrollPane topPanel = DradetiaSwingFactory.getScrollPane(innerTopPanel);
		splitPanel.setTopComponent(topPanel);
		
		innerTopPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		JLabel tableTitle = DradetiaSwingFactory.getLabel("eqm.stat.devicetype.this is your devicetype query&stat table result");
		tableTitle.setFont(new Font("Dialog", 1, 18));
		// Clearing the preferred size makes the label size itself from the bold 18-point font.
		tableTitle.setPreferredSize(null);
		
		JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
		titlePane.add(tableTitle);
		innerTopPanel.add(titlePane, BorderLayout.NORTH);
		
		JPanel exportPanel = DradetiaSwingFactory.getPanel();
		exportPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		innerTopPanel.add(exportPanel, BorderLayout.EAST);
		
		// Must come before the scroll pane is built, since it is what assigns
		// deviceTypeStatResultTable.
		this.createTable();
		
		JScrollPane tableScrollPane = DradetiaSwingFactory.getScrollPane(deviceTypeStatResultTable);
		innerTopPanel.add(tableScrollPane,BorderLayout.CENTER);
		
		// Must come before the ChartPanel is built, since it assigns chart.
		this.createGraph();
		ChartPanel chartPanel = new ChartPanel(chart);
		
		JPanel bottomPanel = DradetiaSwingFactory.getPanel();
		bottomPanel.setLayout(new BorderLayout());
		bottomPanel.add(chartPanel,BorderLayout.CENTER);

		splitPanel.setBottomComponent(bottomPanel);	
		return splitPanel;
	}

	private void createTable() {
		deviceTypeStatResultTable = DradetiaSwingFactory.getTable(DeviceTypeStatResultVo.class);
		// Body right-clicks build their menu from this view's current selection, and the null
		// turns off any header menu.
		deviceTypeStatResultTable.setTableBodyPopupMenuFactory(new EqmStatPopupMenuFactory(this));
		deviceTypeStatResultTable.setTableHeaderPopupMenuFactory(null);
		deviceTypeStatResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		
		// The names "type" and "number" must match columns of DeviceTypeStatResultVo. The width
		// limits leave the extra space to the last column under AUTO_RESIZE_LAST_COLUMN.
		TTableColumn typeColumn = deviceTypeStatResultTable.getTableModel().getColumnByName("type");
		typeColumn.setMinWidth(200);
		typeColumn.setMaxWidth(250);
		
		TTableColumn numberColumn = deviceTypeStatResultTable.getTableModel().getColumnByName("number");
		numberColumn.setMinWidth(100);
		numberColumn.setMaxWidth(150);
		// the total row is stored as UNKNOWNONU and shown with the total label
		Map<DeviceType,String> replaceType = new HashMap<DeviceType,String>();
		replaceType.put(DeviceType.UNKNOWNONU, "eqm.stat.total");
		
		// The same renderer instance serves the table and goes into rendererMap for export.
		DeviceTypeRenderer typeRenderer = new DeviceTypeRenderer(true,replaceType);
		deviceTypeStatResultTable.getColumnByName("type").setCellRenderer(typeRenderer);
		rendererMap = new HashMap<String, DradetiaTableCellRenderer>();
		rendererMap.put("type", typeRenderer);
		
	}

	private void createGraph() {
		dataset = new DefaultCategoryDataset();
		String title = ClientContext.getString("eqm.stat.devicetype.graph.title");
		String unit = ClientContext.getString("eqm.stat.devicetype.unit");
		//create chart
		chart = ChartFactory.createBarChart3D(title, "", unit, dataset, PlotOrientation.VERTICAL, true, true, false);
		//get plot
		CategoryPlot plot = chart.getCategoryPlot();
		
		plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		 
		
		plot.setBackgroundPaint(Color.black); 
		plot.setDomainGridlinePaint(Color.green); 
		plot.setRangeGridlinePaint(Color.green);
		
		BarRenderer barrenderer = (BarRenderer)plot.getRenderer(); 
		
		// Moves each value label 9 units away from its bar, and the standard generator prints the
		// bar's value.
		barrenderer.setItemLabelAnchorOffset(9D);
		barrenderer.setBaseItemLabelsVisible(true);
		barrenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());  
      
		// Series 0 is the total series and series 1 the link-down series, because update adds the
		// total value first for each type.
		barrenderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);  
		barrenderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);  
      
		// The pattern gives series, category and value, with the value shown with no decimals,
		// e.g. "(series, category) = 5".
		barrenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator("({0},{1}) = {2}", new DecimalFormat( "0" ))); 
       
		// A bar may be at most 10% of the plot width, with 5% gaps between bars of the same type.
		barrenderer.setMaximumBarWidth(0.1D); 

		barrenderer.setItemMargin(0.05);


		CategoryAxis domainAxis = plot.getDomainAxis();
		// 25% of the axis is shared out as gaps between types, and 2% is left at each end.
		domainAxis.setCategoryMargin(0.25); 
		domainAxis.setUpperMargin(0.02);
		domainAxis.setLowerMargin(0.02);
		domainAxis.setAxisLineVisible(true); 

		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis(); 
		// Counts are whole numbers, so only integer ticks are used, and 20% headroom above the
		// tallest bar leaves room for its label.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		rangeAxis.setUpperMargin(0.2);
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// A null argument empties both the table and the chart.
		if(arg == null){
			deviceTypeStatResultTable.getTableModel().clearRawData();
			dataset.clear();
			return;
		}
		if(arg instanceof List){
			@SuppressWarnings("unchecked")
			List<DeviceTypeStatResultVo> vos = (List<DeviceTypeStatResultVo>) arg;
			// The table is cleared first so that one query's rows do not pile up on the next.
			deviceTypeStatResultTable.getTableModel().clearRawData();
			deviceTypeStatResultTable.addRowDatas(vos);
			
			// E.g. rows of 3 (1 down) and 5 (2 down) give a totals row of 8 and 3.
			int incTotal = 0;
			int incDownTotal = 0;
			for(DeviceTypeStatResultVo vo : vos){
				incTotal += vo.getNumber();
				incDownTotal += vo.getLinkDownNumber();
			}
			// The totals row goes only into the table, not into vos, so it never reaches the
			// chart.
			DeviceTypeStatResultVo totalVo = new DeviceTypeStatResultVo(DeviceType.UNKNOWNONU,incTotal,incDownTotal);
			deviceTypeStatResultTable.addRowData(totalVo);
			
			dataset.clear();
			
			// Only the first ten entries in list order are charted. With 14 types the table shows
			// 15 rows but the chart shows 10 types of two bars each.
			int len  = vos.size() > 10 ? 10:vos.size();
			
			String total = ClientContext.getString("eqm.stat.total");
			String linkdown = ClientContext.getString("eqm.stat.linkdown");
			for(int i =0;i < len;i++){
				DeviceTypeStatResultVo item = vos.get(i);
				dataset.addValue(item.getNumber(), total, item.getType().toStringWithNeType());
				dataset.addValue(item.getLinkDownNumber(), linkdown, item.getType().toStringWithNeType());
			}
		}else{
			// For any other argument type the table and chart keep their previous contents.
			System.out.println("illegal param");
		}
	}
	
	@Override
	public List<DeviceQueryCondition> collectData() {
		DeviceQueryCondition condition = new DeviceQueryCondition();
		// Both texts go in as typed, as one condition in a one-element list.
		condition.setIpAddr(tfIp.getText());
		condition.setMacAddr(tfMac.getText());
		List<DeviceQueryCondition> conditions = new ArrayList<DeviceQueryCondition>();
		conditions.add(condition);
		return conditions;
	}

	
	@Override
	public void setFunctionKey(String key) {
		this.functionKey = key;
	
	}

	@Override
	public Object[] getSelectData() {
		List<DeviceTypeStatResultVo> selectRow = deviceTypeStatResultTable.getSelectRowDatas();
		// With no selection this returns null, and EqmStatPopupMenuFactory then shows no menu.
		if(CollectionUtils.isEmpty(selectRow))return null;
		// The layout is function key, the selected rows (which may include the totals row), then
		// this view.
		return new Object[]{this.functionKey,selectRow,this};
	}

	@Override
	public void expertTable2File(Window owner) {
		ClientUtils.expertTable2File(deviceTypeStatResultTable, DeviceTypeStatResultVo.class,null,rendererMap, owner);
		
	}
	
}
