/*
 * Chart model that keeps a list of PM data sources, listens to each of them, and holds the dataset
 * that display panels draw. Adding or removing sources updates the list, the dataset's series when
 * it is a TimeSeriesCollection, and the source's listener registration. It then fires a
 * data-source event and rebuilds the dataset through the subclass builders with reload set to
 * true. Changing the display mode, merge flag or range rebuilds without reload. copy and
 * getPosition cut the series into windows of range milliseconds for a scrolling view.
 */
package com.dradetia.lorvero.pm.components;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.EventListenerList;

import org.jfree.data.general.Dataset;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * An abstract class providing a basic implementation of the {@link PmModel} interface.
 */
public abstract class AbstractPmModel implements PmModel, PmDataSourceListener {
    
    private static final long serialVersionUID = 4993682511160080437L;
    
    /**
     * Holds PmModelListener registrations; the fire methods walk it from the end, so the most
     * recently added listener hears each event first.
     */
    protected final EventListenerList listenerList = new EventListenerList();
    
    /**
     * Copy-on-write, so removeAllPmDataSources can remove entries while it iterates: its loop
     * walks a snapshot taken when the loop begins.
     */
    protected final List<PmDataSource> pmDataSources = new CopyOnWriteArrayList<PmDataSource>();
    
    /**
     * Replaced on every refresh; after a pie refresh it may not be a TimeSeriesCollection, and
     * then add and remove skip the series step and copy returns null.
     */
    protected Dataset dataSet = null;
    
    /**
     * Window width in milliseconds, one minute by default; setRange takes minutes and converts
     * them.
     */
    protected long range = 1 * 60 * 1000;
    
    /**
     * Starts in line mode; for any value outside the five handled modes, refresh returns without
     * rebuilding or firing.
     */
    private int currentModel = LINE_DISPLAY_MODEL;
    
    private boolean merged = true;
    
    /**
     * These two fields are only stored and returned by their accessors; copy and getPosition use
     * local variables of the same names instead.
     */
    private long starttime;
    
    private long endtime;
    
    /**
     * Builds a TimeSeriesCollection with one series per given source and subscribes to each
     * source; a null list throws NullPointerException. No event fires and no refresh runs, so the
     * dataset stays this plain collection until the first change.
     */
    public AbstractPmModel(List<PmDataSource> pmDataSources) {
        
        if (pmDataSources == null) {
            throw new NullPointerException();
        }
        
        this.pmDataSources.addAll(pmDataSources);
        TimeSeriesCollection timeseriescollection = new TimeSeriesCollection();
        for (PmDataSource pmDataSource : this.pmDataSources) {
            timeseriescollection.addSeries(pmDataSource.getTimeSeries());
            pmDataSource.addPmDataSourceListener(this);
        }
        this.dataSet = timeseriescollection;
    }
    
    /**
     * Leaves the source list empty and the dataset null, so the first add finds no collection to
     * extend and relies on reloadAndRefresh to create the dataset.
     */
    public AbstractPmModel() {
        
    }
    
    /**
     * Fires one ADD_PMDATASOURCE event per source but rebuilds the dataset only once, after the
     * whole list; an empty list still triggers that rebuild.
     */
    public void addPmDataSource(List<PmDataSource> pmDataSources) {
        if (pmDataSources == null) {
            throw new NullPointerException();
        }
        for (PmDataSource pmDataSource : pmDataSources) {
            this.pmDataSources.add(pmDataSource);
            if (dataSet instanceof TimeSeriesCollection) {
                TimeSeriesCollection collection = (TimeSeriesCollection) dataSet;
                collection.addSeries(pmDataSource.getTimeSeries());
            }
            pmDataSource.addPmDataSourceListener(this);
            firePmDataSourceChanged(new PmModelEvent(this, pmDataSource, PmModelEvent.ADD_PMDATASOURCE));
        }
        reloadAndRefresh();
    }
    
    public void addPmDataSource(PmDataSource pmDataSource) {
        if (pmDataSource == null) {
            throw new NullPointerException();
        }
        pmDataSources.add(pmDataSource);
        if (dataSet instanceof TimeSeriesCollection) {
            TimeSeriesCollection collection = (TimeSeriesCollection) dataSet;
            collection.addSeries(pmDataSource.getTimeSeries());
        }
        pmDataSource.addPmDataSourceListener(this);
        firePmDataSourceChanged(new PmModelEvent(this, pmDataSource, PmModelEvent.ADD_PMDATASOURCE));
        reloadAndRefresh();
    }
    
    /**
     * Returns false with no event and no rebuild when the source is not held; otherwise it
     * detaches the series and the listener, fires DELETE_PMDATASOURCE and rebuilds.
     */
    public boolean removePmDataSource(PmDataSource pmDataSource) {
        if (pmDataSource == null) {
            throw new NullPointerException();
        }
        if (!pmDataSources.contains(pmDataSource)) {
            return false;
        } else {
            pmDataSources.remove(pmDataSource);
            if (dataSet instanceof TimeSeriesCollection) {
                TimeSeriesCollection collection = (TimeSeriesCollection) dataSet;
                collection.removeSeries(pmDataSource.getTimeSeries());
            }
            pmDataSource.removePmDataSourceListener(this);
            firePmDataSourceChanged(new PmModelEvent(this, pmDataSource, PmModelEvent.DELETE_PMDATASOURCE));
            reloadAndRefresh();
            return true;
        }
    }
    
    /**
     * Each source still held is removed with its own DELETE event, and a single rebuild follows
     * the loop; the null and contains checks run for each element of the snapshot.
     */
    public void removeAllPmDataSources() {
        for (PmDataSource pmDataSource : pmDataSources) {
            if (pmDataSource == null) {
                throw new NullPointerException();
            }
            if (!pmDataSources.contains(pmDataSource)) {
                continue;
            } else {
                pmDataSources.remove(pmDataSource);
                if (dataSet instanceof TimeSeriesCollection) {
                    TimeSeriesCollection collection = (TimeSeriesCollection) dataSet;
                    collection.removeSeries(pmDataSource.getTimeSeries());
                }
                pmDataSource.removePmDataSourceListener(this);
                firePmDataSourceChanged(new PmModelEvent(this, pmDataSource, PmModelEvent.DELETE_PMDATASOURCE));
            }
        }
        reloadAndRefresh();
    }
    
    /**
     * Setting the mode already in use returns without a refresh or an event.
     */
    public void setPmDisplayModel(int displayModel) {
        if (currentModel == displayModel) {
            return;
        }
        currentModel = displayModel;
        refresh();
    }
    
    public int getPmDisplayModel() {
        return currentModel;
    }
    
    /**
     * Unlike the display mode, this refreshes even when the value is unchanged.
     */
    public void setMerge(boolean merged) {
        this.merged = merged;
        refresh();
    }
    
    public boolean isMerged() {
        return merged;
    }
    
    public Dataset getDataset() {
        return dataSet;
    }
    
    public List<PmDataSource> getPmDataSources() {
        return pmDataSources;
    }
    
    /**
     * Copies every time series, limited to one range that ends at the given position, counted in ranges from the earliest start time.
     * 
     * @see #getDataset()
     */
    public TimeSeriesCollection copy(int position) {
        // Only a time series collection can be cut into windows; any other dataset gives null.
        if (!(dataSet instanceof TimeSeriesCollection)) {
            return null;
        }
        // Earliest first-item time across the non-empty series, skipping items at time 0; it stays
        // 0 when no series qualifies, and windows are then counted from zero.
        long starttime = 0;
        TimeSeriesCollection collection = (TimeSeriesCollection) dataSet;
        for (int i = 0; i < collection.getSeriesCount(); i++) {
            TimeSeries timeSeries = collection.getSeries(i);
            if (timeSeries.getItemCount() == 0) {
                continue;
            }
            long time = timeSeries.getDataItem(0).getPeriod().getMiddleMillisecond();
            if (time == 0) {
                continue;
            }
            if (starttime == 0) {
                starttime = time;
            } else {
                starttime = Math.min(starttime, time);
            }
        }
        
        TimeSeriesCollection copyCollection = new TimeSeriesCollection();
        for (int i = 0; i < collection.getSeriesCount(); i++) {
            TimeSeries timeSeries = collection.getSeries(i);
            if (timeSeries.getItemCount() == 0) {
                // An empty series is cloned whole because it has no window to cut.
                try {
                    TimeSeries copy = (TimeSeries) timeSeries.clone();
                    copyCollection.addSeries(copy);
                } catch (CloneNotSupportedException e) {
                    // Do nothing
                }
            } else {
                
                try {
                    // Example: start 1,000,000 ms, position 3 and range 60,000 give an end of
                    // 1,180,000; if this series ends at 1,150,000 the end is clamped there and the
                    // copy spans 1,090,000 to 1,150,000.
                    long endtime = starttime + (long) position * range;
                    if (endtime > timeSeries.getDataItem(timeSeries.getItemCount() - 1).getPeriod().getMiddleMillisecond()) {
                        endtime = timeSeries.getDataItem(timeSeries.getItemCount() - 1).getPeriod().getMiddleMillisecond();
                    }
                    copyCollection.addSeries(timeSeries.createCopy(new Millisecond(new Date(endtime - range)), new Millisecond(new Date(
                            endtime))));
                } catch (CloneNotSupportedException e) {
                    // Do nothing
                }
            }
        }
        return copyCollection;
    }
    
    /**
     * @return the range
     */
    public long getRange() {
        // Returned in milliseconds while setRange expects minutes, so passing this value back to
        // setRange multiplies it again.
        return this.range;
    }
    
    public void setRange(long range) {
        // Example: setRange(5) stores 300,000 ms and rebuilds without reload.
        this.range = range * 60 * 1000;
        refresh();
    }
    
    /**
     * @return the endtime
     */
    public long getEndTime() {
        return this.endtime;
    }
    
    /**
     * @return the starttime
     */
    public long getStartTime() {
        return this.starttime;
    }
    
    /**
     * @param endtime the endtime to set
     */
    public void setEndTime(long endtime) {
        this.endtime = endtime;
    }
    
    /**
     * @param starttime the starttime to set
     */
    public void setStartTime(long starttime) {
        this.starttime = starttime;
    }
    
    /**
     * Counts how many whole ranges the longest series spans and adds one; because the count starts
     * at 1, at least 2 is returned. Example: a series from 1,000,000 to 1,150,000 ms with a range
     * of 60,000 gives 150,000 / 60,000 = 2 by long division, so the result is 3. Empty series and
     * series starting at time 0 are skipped.
     */
    public int getPosition() {
        int maxCount = 1;
        for (PmDataSource dataSource : pmDataSources) {
            if (dataSource.getTimeSeries().getItemCount() > 0) {
                long starttime = dataSource.getTimeSeries().getDataItem(0).getPeriod().getMiddleMillisecond();
                if (starttime == 0) {
                    continue;
                }
                long endtime = dataSource.getTimeSeries().getDataItem(dataSource.getTimeSeries().getItemCount() - 1).getPeriod().getMiddleMillisecond();
                maxCount = Math.round(Math.max(maxCount, (endtime - starttime) / (range)));
            }
        }
        return maxCount + 1;
    }
    
    public void addPmModelListener(PmModelListener pmModelListener) {
        listenerList.add(PmModelListener.class, pmModelListener);
    }
    
    public void removePmModelListener(PmModelListener pmModelListener) {
        listenerList.remove(PmModelListener.class, pmModelListener);
    }
    
    /**
     * Subclasses build the line, bar, area or table dataset; reload is true after the source list
     * changed and false when only mode, merge or range changed.
     */
    public abstract Dataset createTimeSeriesCollection(boolean reload);
    
    public abstract Dataset createPieDataset(boolean reload);
    
    /**
     * Picks the event type from the current mode, rebuilds without reload (the pie builder for pie
     * mode, the time series builder for the others), then notifies display-model listeners.
     */
    protected void refresh() {
        PmModelEvent event = null;
        switch (currentModel) {
        case LINE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_LINE);
            break;
        case BAR_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_BAR);
            break;
        case PIE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_PIE);
            break;
        case AEAR_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_AERA);
            break;
        case TABLE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_DATATABLE);
            break;
        default:
            return;
        }
        if (currentModel == PIE_DISPLAY_MODEL) {
            dataSet = createPieDataset(false);
        } else {
            dataSet = createTimeSeriesCollection(false);
        }
        
        if (event != null) {
            firedDisplayModelChanged(event);
        }
    }
    
    /**
     * Same steps as refresh, but it asks the builders to reload; every change to the source list
     * ends here.
     */
    protected void reloadAndRefresh() {
        PmModelEvent event = null;
        switch (currentModel) {
        case LINE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_LINE);
            break;
        case BAR_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_BAR);
            break;
        case PIE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_PIE);
            break;
        case AEAR_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_AERA);
            break;
        case TABLE_DISPLAY_MODEL:
            event = new PmModelEvent(this, PmModelEvent.UPDATE_DATASET_DATATABLE);
            break;
        default:
            return;
        }
        if (currentModel == PIE_DISPLAY_MODEL) {
            dataSet = createPieDataset(true);
        } else {
            dataSet = createTimeSeriesCollection(true);
        }
        
        if (event != null) {
            firedDisplayModelChanged(event);
        }
    }
    
    /**
     * EventListenerList stores class and listener in alternating slots, so the loop steps by two
     * from the last pair; these events go to PmDataSourceChanged.
     */
    private void firePmDataSourceChanged(PmModelEvent pmModelEvent) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PmModelListener.class) {
                ((PmModelListener) listeners[i + 1]).PmDataSourceChanged(pmModelEvent);
            }
        }
    }
    
    /**
     * Same backward walk, delivering to PmDisplayModelChanged; refresh and reloadAndRefresh are
     * its only callers.
     */
    private void firedDisplayModelChanged(PmModelEvent pmModelEvent) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PmModelListener.class) {
                ((PmModelListener) listeners[i + 1]).PmDisplayModelChanged(pmModelEvent);
            }
        }
    }
    
    /**
     * Public, unlike the other two fire methods, so data updates can be pushed from outside the
     * source-list and mode changes handled here.
     */
    public void fireDataChanged(PmModelEvent pmModelEvent) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PmModelListener.class) {
                ((PmModelListener) listeners[i + 1]).PmDataChanged(pmModelEvent);
            }
        }
    }
    
}
