/*
 * Base chart panel that shows a PmModel as a chart above a table of per-source statistics, with a
 * horizontal scrollbar for stepping through time windows. It registers itself as the model's
 * listener. Data-source events add, delete or update table rows keyed by the item column. Data
 * events update rows and are passed on to the subclass, and display-mode events hand the model's
 * rebuilt dataset to the subclass's setDataSet. When scrolling is on, a settled scrollbar value
 * asks the model for a one-range copy at that position and shows it instead of the model's
 * dataset.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.pm.pmtask.view.renderer.TaskStateTableCellRenderer;
import com.dradetia.lorvero.pm.realtime.menu.RealtimePmTaskPopupMenuFactory;
import com.dradetia.lorvero.pm.vo.PmClientData;

import java.awt.BorderLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.Dataset;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * An abstract panel that contains methods for handling {@link PmDataSource} objects and {@link PmModelListener} objects.
 */
public abstract class AbstractPmPanel extends JPanel implements PmModelListener {
    
    private static final long serialVersionUID = 5530683970631056327L;
    
    public static final Log logger = LogFactory.getLog(AbstractPmPanel.class);
    
    protected JPanel graphPanel;
    
    protected JFreeChart freeChart;
    
    protected ChartPanel chartPanel;
    
    protected PmModel pmModel;
    
    protected Dataset dataSet = null;
    
    private JScrollBar scrollbar = null;
    
    private boolean scrollStatus = false;
    
    private AdjustmentListener listener = null;
    
    private DradetiaTTable<PmClientData> statTableView;
    
    /**
     * Components are built before the model is set, because setModel registers this panel as a
     * listener and later events write to the table.
     */
    public AbstractPmPanel(PmModel pmModel) {
        initComponents();
        setModel(pmModel);
    }
    
    public AbstractPmPanel() {
        initComponents();
        // Without a model argument, a fresh DefaultPmModel is used.
        setModel(new DefaultPmModel());
    }
    
    private void initComponents() {
        scrollbar = DradetiaSwingFactory.getScrollBar();
        // Disabled until setScrollStatus(true) is called, since scrollStatus starts false.
        scrollbar.setEnabled(scrollStatus);
        scrollbar.setOrientation(JScrollBar.HORIZONTAL);
        scrollbar.setMinimum(0);
        
        graphPanel = DradetiaSwingFactory.getPanel();
        graphPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        graphPanel.add(scrollbar, BorderLayout.SOUTH);
        setLayout(DradetiaSwingFactory.getBorderLayout());
        
        JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setDividerSize(4);
        // The chart gets the top 500 pixels and the statistics table gets the rest.
        splitPane.setDividerLocation(500);
        splitPane.setOneTouchExpandable(true);
        
        splitPane.setTopComponent(graphPanel);
        statTableView = createTable();
        splitPane.setBottomComponent(DradetiaSwingFactory.getScrollPane(statTableView));
        add(splitPane, BorderLayout.CENTER);
    }
    
    protected DradetiaTTable<PmClientData> createTable() {
        // Rows are PmClientData objects; item is the column later used as the unique key to update
        // or delete the row for a source.
        DradetiaTTable<PmClientData> statTableView = DradetiaSwingFactory.getTable(PmClientData.class, new String[] { "item" }, null);
        statTableView.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        statTableView.setTableHeaderPopupMenuFactory(null);
        statTableView.getColumnByName("time").setCellRenderer(new LongTimeTableCellRenderer());
        statTableView.getColumnByName("taskState").setCellRenderer(new TaskStateTableCellRenderer());
        statTableView.setTableBodyPopupMenuFactory(new RealtimePmTaskPopupMenuFactory());
        statTableView.setTableHeaderPopupMenuFactory(null);
        statTableView.setLocalSortable(true);
        return statTableView;
    }
    
    /**
     * Use a pm model.
     * 
     * @param pmModel a pm model
     */
    public void setModel(PmModel pmModel) {
        
        if (pmModel == null) {
            throw new IllegalArgumentException("Cannot set a null PmModel");
        }
        // Setting the same model again does nothing; a new model takes over the listener
        // registration from the old one, so events from the old model stop reaching this panel.
        if (this.pmModel != pmModel) {
            PmModel old = this.pmModel;
            if (old != null) {
                old.removePmModelListener(this);
            }
            this.pmModel = pmModel;
            pmModel.addPmModelListener(this);
            pmModel.setPmDisplayModel(pmModel.getPmDisplayModel());
        }
    }
    
    public PmModel getModel() {
        return pmModel;
    }
    
    /**
     * Matches each selected row against every source by comparing toPmClientData results with
     * equals; a source that matches several selected rows is added once per match, and rows with
     * no matching source are ignored.
     */
    public List<PmDataSource> getSelectedPmDataSources() {
        List<PmDataSource> selectedPmDataSources = new ArrayList<PmDataSource>();
        List<PmClientData> selectedPmClientDatas = this.statTableView.getSelectRowDatas();
        for (PmClientData pmDataClientData : selectedPmClientDatas) {
            for (PmDataSource pmDataSource : getModel().getPmDataSources()) {
                if (pmDataSource.toPmClientData().equals(pmDataClientData)) {
                    selectedPmDataSources.add(pmDataSource);
                }
            }
        }
        return selectedPmDataSources;
    }
    
    /**
     * Enabling creates a new listener, which reads the model's current position; disabling removes
     * the listener and sets the scrollbar back to 0.
     */
    public void setScrollStatus(boolean scrollStatus) {
        this.scrollStatus = scrollStatus;
        if (this.scrollStatus) {
            listener = new ScrollAdjustmentListener();
            scrollbar.addAdjustmentListener(listener);
        } else {
            scrollbar.removeAdjustmentListener(listener);
            listener = null;
            scrollbar.setValue(0);
            // restore to normal show
            pmModel.setPmDisplayModel(pmModel.getPmDisplayModel());
        }
        scrollbar.setEnabled(scrollStatus);
        scrollbar.updateUI();
    }
    
    /**
     * Save current displaying {@link PmDataSource} objects to a JPEG file.
     * 
     * @see #saveDataAsCSV(File)
     * @param file the JPEG file
     * @throws IOException error may be happened when creating the file
     */
    public abstract void saveChartAsJPEG(File file) throws IOException;
    
    /**
     * Save displaying data to a CSV file.
     * 
     * @param file the CSV file
     * @throws IOException error may be happened when writing the file
     */
    public abstract void saveDataAsCSV(File file) throws IOException;
    
    /**
     * print the data and created chart to the printer.
     */
    public abstract void output() throws IOException;
    
    public void printJFreeChart() {
        // Nothing is printed until a subclass has created the chart panel.
        if (chartPanel != null) {
            chartPanel.createChartPrintJob();
        }
    }
    
    /**
     * Table rows are refreshed only for the five data update kinds, but every event is forwarded
     * to the subclass.
     */
    public void PmDataChanged(PmModelEvent pmModelEvent) {
        if ((pmModelEvent.getType() == PmModelEvent.UPDATE_DATA) || (pmModelEvent.getType() == PmModelEvent.UPDATE_MAX)
                || (pmModelEvent.getType() == PmModelEvent.UPDATE_MIN) || (pmModelEvent.getType() == PmModelEvent.UPDATE_AVERAGE)
                || (pmModelEvent.getType() == PmModelEvent.UPDATE_PMDATASOURCE)) {
            
            statTableView.updateRowDataByUniqueColumn(pmModelEvent.getPMDataSource().toPmClientData(), "item");
        }
        firedDataChanged(pmModelEvent);
    }
    
    /**
     * Only the five dataset update kinds switch the chart; other event types are ignored here.
     */
    public void PmDisplayModelChanged(PmModelEvent pmModelEvent) {
        if ((pmModelEvent.getType() == PmModelEvent.UPDATE_DATASET_BAR) || (pmModelEvent.getType() == PmModelEvent.UPDATE_DATASET_LINE)
                || (pmModelEvent.getType() == PmModelEvent.UPDATE_DATASET_PIE) || (pmModelEvent.getType() == PmModelEvent.UPDATE_DATASET_DATATABLE)
                || (pmModelEvent.getType() == PmModelEvent.UPDATE_DATASET_AERA)) {
            
            // the displaying mode changed
            pmModelChanged(pmModelEvent);
        }
    }
    
    /**
     * Events of any other type leave the table unchanged.
     */
    public void PmDataSourceChanged(PmModelEvent pmModelEvent) {
        if (pmModelEvent.getType() == PmModelEvent.ADD_PMDATASOURCE) {
            statTableView.addRowData(pmModelEvent.getPMDataSource().toPmClientData());
        } else if (pmModelEvent.getType() == PmModelEvent.DELETE_PMDATASOURCE) {
            statTableView.deleteDataByUniqueColumn(pmModelEvent.getPMDataSource().toPmClientData(), "item");
        } else if (pmModelEvent.getType() == PmModelEvent.UPDATE_PMDATASOURCE) {
            statTableView.updateRowDataByUniqueColumn(pmModelEvent.getPMDataSource().toPmClientData(), "item");
        }
    }
    
    private void pmModelChanged(PmModelEvent pmModelEvent) {
        // The dataset is read from the model that raised the event, after that model has already
        // rebuilt it.
        Object source = pmModelEvent.getSource();
        if (source instanceof PmModel) {
            final PmModel model = (PmModel) source;
            setDataSet(model.getDataset(), model.getPmDisplayModel());
        }
    }
    
    protected abstract void setDataSet(Dataset dataset, int PmDisplayModel);
    
    protected abstract void firedDataChanged(PmModelEvent pmModelEvent);
    
    /**
     * Turns scrollbar changes into windowed copies of the model's series.
     */
    private class ScrollAdjustmentListener implements AdjustmentListener {
        
        private int poistion = 1;
        
        public ScrollAdjustmentListener() {
            // The scrollbar starts at its last position, so the newest window is selected; for
            // example, getPosition returns 3 for a series that spans two full ranges.
            poistion = pmModel.getPosition();
            scrollbar.setValues(poistion, 1, 1, poistion);
        }
        
        public void adjustmentValueChanged(AdjustmentEvent e) {
            // Acts only once the value is no longer adjusting and the event type is TRACK.
            if (!e.getValueIsAdjusting()) {
                poistion = e.getValue();
                if (e.getAdjustmentType() == AdjustmentEvent.TRACK) {
                    // Table and pie modes are skipped because copy yields only time series
                    // windows.
                    if ((pmModel.getPmDisplayModel() == PmModel.TABLE_DISPLAY_MODEL) || (pmModel.getPmDisplayModel() == PmModel.PIE_DISPLAY_MODEL)) {
                        return;
                    }
                    TimeSeriesCollection collection = pmModel.copy(poistion);
                    // The copy goes straight to the subclass; the model's own dataset stays as it
                    // was.
                    setDataSet(collection, pmModel.getPmDisplayModel());
                }
            }
        }
    }
    
}
