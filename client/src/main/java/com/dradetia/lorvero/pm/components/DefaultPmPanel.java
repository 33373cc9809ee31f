/*
 * Shows a model's dataset inside graphPanel as a line, bar, area or 3D pie chart, or as a
 * per-source table. It can also save the chart as a JPEG or the data as CSV. setDataSet stores the
 * dataset, picks a view from the display mode and reuses one ChartPanel across chart modes. The
 * chart builders read the stored dataSet field along with the model's range and merge settings,
 * and they keep the result in freeChart for export. firedDataChanged pushes live values into the
 * pie view, and output chooses the file format from the name or the selected filter.
 */
package com.dradetia.lorvero.pm.components;

import com.Ostermiller.util.CSVPrinter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.RangeType;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeSeriesDataItem;
import org.jfree.ui.RectangleEdge;
import org.jfree.util.Rotation;

public class DefaultPmPanel extends AbstractPmPanel
{
	private static final long serialVersionUID = -7045384273194348757L;
	/**
	 * Source currently shown in the table view. The combo box listener sets it while holding this
	 * panel's monitor.
	 */
	private PmDataSource pmdataSource = null;
	/**
	 * Table view currently attached. setDataSet always removes it first, so a chart and the table
	 * never share the centre.
	 */
	private TablePanel tablePanel = null;
	/**
	 * Created once by createDataTable and shared by every TablePanel built later.
	 */
	protected JTable dataTable;
		
	public DefaultPmPanel(PmModel pmModel) {
		super(pmModel);
	} 
	
	public DefaultPmPanel() {
		super();
	}
	 
	/**
	 * Builds the chart from the dataSet field, which setDataSet assigns before calling here. It
	 * returns null if the renderer cannot be instantiated.
	 */
	protected JFreeChart createTimeSeriesChart(Dataset dataSet) {
	  
			try {
				
				return createJFreeChart(StandardXYItemRenderer.class);
			} catch (Exception e) {
				return null;
			}
			
		
			
	}
	protected JFreeChart createBarChart(Dataset dataSet) {
		 
			try {
				
				return createJFreeChart(XYBarRenderer.class);
			} catch (Exception e) {
				 
				return null;
			}
			
		 
	}
	protected JFreeChart createAeraChart(Dataset dataSet) {
		 
		try {
			
			return createJFreeChart(XYAreaRenderer.class);
		} catch (Exception e) {
			 
			return null;
		}
		
	 
	}
	/**
	 * The renderer class needs an accessible no-argument constructor, because a new renderer is
	 * created for each subplot. All subplots share one time axis.
	 */
	private <T extends XYItemRenderer> JFreeChart createJFreeChart(Class<T> xyItemRenderer) throws InstantiationException, IllegalAccessException
	{
		DateAxis dateAxis = new DateAxis(ClientContext.getString("pm.time"));
		dateAxis.setDateFormatOverride(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
		CombinedDomainXYPlot combinedPlot = new CombinedDomainXYPlot(dateAxis);    
		combinedPlot.getDomainAxis().setAutoRange(true);
		// With auto range on, the fixed auto range shows only the last getRange() milliseconds of
		// data, so the visible window slides forward as new points arrive.
		combinedPlot.getDomainAxis().setFixedAutoRange(pmModel.getRange());
		  
		// dataSet must be a TimeSeriesCollection here, otherwise this cast throws
		// ClassCastException.
		TimeSeriesCollection collection = (TimeSeriesCollection)dataSet;
		
		// Unmerged mode stacks one subplot per series, each with weight 1, so they get equal
		// height. For example, three sources give three plots, each a third of the height, each
		// with its own unit axis.
		if(!pmModel.isMerged()) 
		{ 
			for(int i=0;i<collection.getSeriesCount();i++)
			{
				TimeSeriesCollection newCollection = new TimeSeriesCollection();
				newCollection.addSeries(collection.getSeries(i));
				// Labels series i with the unit of data source i, so the collection's series order
				// must match getPmDataSources().
				NumberAxis numberAxis  = new NumberAxis(pmModel.getPmDataSources().get(i).getPmParameter().getUnit());
				// POSITIVE keeps the auto-ranged value axis from going below zero.
				numberAxis.setRangeType(RangeType.POSITIVE);
				XYPlot xyPlot = new XYPlot(newCollection,null,
						numberAxis, xyItemRenderer.newInstance());
				xyPlot.setBackgroundPaint(Color.WHITE); 
				xyPlot.setDomainGridlinePaint(Color.GREEN);
				xyPlot.setRangeGridlinePaint(Color.GREEN);
				combinedPlot.add(xyPlot,1); 
			}
		}
		else
		{  
			NumberAxis numberAxis  = null;
			// Merged mode draws every series on one plot. A unit label is shown only when there is
			// a single series; with several series, whose units may differ, the label is blank.
			if(collection.getSeriesCount()==1)
				numberAxis = new NumberAxis(pmModel.getPmDataSources().get(0).getPmParameter().getUnit());
			else
				numberAxis  = new NumberAxis("");
			
			numberAxis.setRangeType(RangeType.POSITIVE);
			XYPlot
			  xyPlot = new XYPlot(collection,null,
					numberAxis,xyItemRenderer.newInstance());
		
			xyPlot.setBackgroundPaint(Color.WHITE); 
			xyPlot.setDomainGridlinePaint(Color.GREEN);
			xyPlot.setRangeGridlinePaint(new Color(0,255,0));
			combinedPlot.add(xyPlot,1); 
		}
	
		// Kept in freeChart so that saveChartAsJPEG exports exactly the chart on screen.
		freeChart = new JFreeChart("", combinedPlot);
		  
		freeChart.getLegend().setPosition(RectangleEdge.BOTTOM);
		freeChart.getLegend().setItemFont(new Font("", Font.PLAIN, 8));
		return freeChart;
	}
	protected JFreeChart createPieChart(Dataset dataSet) {
		
		// The flags turn on the legend and tooltips and turn off URLs. dataSet must be a
		// DefaultPieDataset.
		freeChart = ChartFactory.createPieChart3D(null, (DefaultPieDataset) dataSet, true, true, false);
		freeChart.setBackgroundPaint(Color.yellow);
		PiePlot3D piePlot = (PiePlot3D) freeChart.getPlot();
		// Slices start at 120 degrees and run anticlockwise at 60% opacity, with a 33% gap around
		// the pie.
		piePlot.setStartAngle(120d);
		piePlot.setDirection(Rotation.ANTICLOCKWISE);
		piePlot.setForegroundAlpha(0.6f); 
		piePlot.setInteriorGap(0.33);
		freeChart.getLegend().setPosition(RectangleEdge.TOP);
		freeChart.getLegend().setItemFont(new Font("", Font.PLAIN, 8));
		return freeChart;
	}
	protected JTable createDataTable() {
		 if(dataTable==null)
		 dataTable = new JTable(); 
		 return dataTable;
	}
	
	@Override
	protected void setDataSet(Dataset dataSet, int displayModel) {
		this.dataSet = dataSet;
		if(tablePanel!=null)
			graphPanel.remove(tablePanel);
		if(displayModel==PmModel.LINE_DISPLAY_MODEL&&dataSet instanceof TimeSeriesCollection)
		{ 
			if(chartPanel==null)
			{
				chartPanel = new ChartPanel(createTimeSeriesChart(dataSet));	
			
			}
			else
				chartPanel.setChart(createTimeSeriesChart(dataSet));
			graphPanel.add(chartPanel, BorderLayout.CENTER);  
		}
		else if(displayModel==PmModel.BAR_DISPLAY_MODEL&&dataSet instanceof TimeSeriesCollection)
		{ 
			if(chartPanel==null)
			{
				chartPanel = new ChartPanel(createBarChart(dataSet));	
			}
			else
				chartPanel.setChart(createBarChart(dataSet));
			graphPanel.add(chartPanel, BorderLayout.CENTER);  
		}
		else if(displayModel==PmModel.PIE_DISPLAY_MODEL)
		{ 
			if(chartPanel==null)
				chartPanel = new ChartPanel(createPieChart(dataSet));
			else
				chartPanel.setChart(createPieChart(dataSet));
			graphPanel.add(chartPanel, BorderLayout.CENTER);  
		}
		else if(displayModel==PmModel.AEAR_DISPLAY_MODEL)
		{ 
			if(chartPanel==null)
				chartPanel = new ChartPanel(createAeraChart(dataSet));
			else
				chartPanel.setChart(createAeraChart(dataSet));
			graphPanel.add(chartPanel, BorderLayout.CENTER);  
		}
		else if(displayModel==PmModel.TABLE_DISPLAY_MODEL)
		{   
			//表格显示模式,不显示chartPanel;
			if(chartPanel!=null)
				graphPanel.remove(chartPanel);
			
			// A table is built only when the model has sources. Each call creates a new TablePanel
			// around the same shared JTable.
			if(getModel().getPmDataSources().size()!=0)
			{	
			  tablePanel = new TablePanel(createDataTable());
			  graphPanel.add(tablePanel, BorderLayout.CENTER);
			}
			
		}
		// Refreshes graphPanel after its children were swapped, so the new view is laid out and
		// painted.
		graphPanel.updateUI();
	}
	
	@Override
	protected void firedDataChanged(PmModelEvent event) {
		 
		if(dataSet instanceof DefaultPieDataset &&
				event.getSource() instanceof PmDataSource)
		{
			PmDataSource pmDataSource = (PmDataSource)event.getSource();
			DefaultPieDataset pieDataSet = (DefaultPieDataset)dataSet;
			pieDataSet.setValue(pmDataSource.getPMDataSourceFullName(), event.getValue());
		}
	}
	
	/*
	 * 输出（保存）数据，可以选择输出（保存）为图片或CSV表格格式。
	 */

	@Override
	public void output() throws IOException {
		// The dialog opens in the parent of the working directory.
		JFileChooser chooser = new JFileChooser("../");
		FileFilter jpegfilter = new FileFilter() {   
	
			// Accepting directories lets the user browse folders while the filter is active.
			@Override
			public boolean accept(File file) {
				if(file.isDirectory())
                    return true;   
				
				 String name = file.getAbsolutePath().toLowerCase().trim();   
	             if(name.endsWith(".JPEG")||name.endsWith(".jpeg")) {   
	                  return true;   
	              }else {   
	                 return false;   
	              }   
			}
			@Override
			public String getDescription() {
				return "*.JPEG";
			}
		};
		FileFilter csvfilter = new FileFilter() {   
			
			@Override
			public boolean accept(File file) {
				if(file.isDirectory())
                    return true;   
				
				 String name = file.getAbsolutePath().toLowerCase().trim();   
	             if(name.endsWith(".CSV")||name.endsWith(".csv")) {   
	                  return true;   
	              }else {   
	                 return false;   
	              }   
			}
			@Override
			public String getDescription() {
				return "*.CSV";
			}
		};
		chooser.addChoosableFileFilter(jpegfilter);
		chooser.addChoosableFileFilter(csvfilter);
		int returnVal = chooser.showSaveDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
		   String filename = chooser.getSelectedFile().getAbsolutePath(); 
		   try {
			    // An explicit extension wins, then the selected filter, then CSV as the default.
			    // For example, "report" with the JPEG filter becomes "report.JPEG", and
			    // "report.txt" under the all-files filter becomes "report.txt.CSV".
			    if(filename.endsWith(".JPEG")||
			    		filename.endsWith(".jpeg") 
			    		||chooser.getFileFilter()==jpegfilter)
			    { 
			    	if(!(filename.endsWith(".JPEG")||filename.endsWith(".jpeg")))
			    		   filename+=".JPEG";  
			    	File file = new File(filename);
			    	saveChartAsJPEG(file);
			    }
			    else if(filename.endsWith(".CSV")||
			    		filename.endsWith(".csv")||chooser.getFileFilter()==csvfilter  )
			    {  
			    	if(!(filename.endsWith(".CSV")||filename.endsWith(".csv")))
			    		   filename+=".CSV"; 
			    	File file = new File(filename);
			       	saveDataAsCSV(file);
			    }
			    else
			    {
			    	filename += ".CSV";
			    	File file = new File(filename);
			    	saveDataAsCSV(file);
			    }
			    
		   }catch(IOException ioe)
		   {
			   // Write errors are shown in a dialog rather than passed up to the caller.
			   DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ioe);
		   }
		   
		}
		
	}
	
	@Override
	public void saveChartAsJPEG(File file) throws IOException {
		// When no chart has been built yet, for example after only the table was shown, no file is
		// written. Otherwise the image is 500×400 pixels.
		if(freeChart!=null)
		ChartUtilities.saveChartAsJPEG(file, freeChart, 500, 400);
		
	}
	
	@Override
	public void saveDataAsCSV(File file) throws IOException {
		if (file == null) throw new NullPointerException();
	    OutputStreamWriter output = null;   
		// false means an existing file is overwritten, not appended to.
		output = new OutputStreamWriter(new FileOutputStream(file, false));  
		CSVPrinter print = new CSVPrinter(output);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<PmDataSource> pmDataSources = this.getModel().getPmDataSources();
		// Each source writes its own block. The first row holds the name and unit, the second row
		// holds the time and value headers, and then there is one row per data item.
		for(PmDataSource pmdataSource:pmDataSources)
		{
			print.print(pmdataSource.toString()); 
			print.print(pmdataSource.getPmParameter().getUnit());
			print.println(); 	
			print.print(ClientContext.getString("pm.time"));
			print.print(ClientContext.getString("pm.value"));
			print.println();
			try {
				// Iterates over a clone, so points added to the live series during the export do
				// not change the loop's item count.
				TimeSeries ts = (TimeSeries) pmdataSource.getTimeSeries().clone();
				for(int i=0;i<ts.getItemCount();i++)
				{
				  TimeSeriesDataItem item = ts.getDataItem(i); 
				  // Each row is stamped with the period's middle millisecond, formatted to whole
				  // seconds.
				  String time = simpleDateFormat.format(new Date(item.getPeriod().getMiddleMillisecond()));
				  // Values are written at float precision.
				  String value = String.valueOf(item.getValue().floatValue());
				  print.print(time);
				  print.print(value);
				  print.println();		 
				}
				
			} catch (CloneNotSupportedException e) {
				
			}
		}
		if(print!=null)
		 print.close();
		if(output!=null)
		   output.close();
	}
	/*
	 * 列表类
	 */
	private class TablePanel extends JPanel{
		private static final long serialVersionUID = -8214247065632632034L;
		private JScrollPane ScrollPane;
		private JTable dataTable;
	    private JPanel northPanel;
	    private JPanel centerPanel;
	    private JComboBox pmDataSourceComboBox;
	    
	    
		/**
		 * initAction must run before the first entry is selected. Re-selecting index 0 then fires
		 * the listener, which fills the table with the first source's data straight away.
		 */
		public TablePanel(JTable dataTable)
		{
			super();
			this.dataTable = dataTable;
			initComponents();
			initAction();
			if(pmDataSourceComboBox.getItemCount()>0)
				pmDataSourceComboBox.setSelectedIndex(0);
			
		}
		
		private void initComponents()
		{
			northPanel = new JPanel();
			northPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT));
			pmDataSourceComboBox = new JComboBox();
			// The combo items are the PmDataSource objects themselves, and each is shown by its
			// toString.
			pmDataSourceComboBox.setModel(new DefaultComboBoxModel(pmModel.getPmDataSources().toArray()));
			 
			centerPanel = new JPanel();
			ScrollPane = new JScrollPane(); 
			   
			this.setLayout(new BorderLayout());
			northPanel.add(DradetiaSwingFactory.getLabel("pm.collect.item"));
			northPanel.add(pmDataSourceComboBox);
			this.add(northPanel,BorderLayout.NORTH);
			centerPanel.setLayout(new BorderLayout());
			ScrollPane.setViewportView(dataTable);
			centerPanel.add(ScrollPane,BorderLayout.CENTER); 
			this.add(centerPanel,BorderLayout.CENTER);
		}
		private void initAction()
		{
			pmDataSourceComboBox.addActionListener(new ActionListener()
			     {
					@Override
					public void actionPerformed(ActionEvent e) { 
						TimeSeries ts = null;	
						// Locks the outer panel, the same monitor that guards the pmdataSource
						// field.
						synchronized(DefaultPmPanel.this)
						{
							pmdataSource=  (PmDataSource) pmDataSourceComboBox.getSelectedItem(); 
							
							ts = pmdataSource.getTimeSeries();
						}
						TimeSeriesTableModel timeSeriesTableModel = new TimeSeriesTableModel(ts,false);
						// Replacing the model makes the shared table show the newly selected
						// source.
						dataTable.setModel(timeSeriesTableModel); 
					}
					 
				});
		}
	
		

	}


}
