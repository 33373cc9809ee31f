/*
 * Describes a performance-data chart model. It holds a list of PmDataSource entries, a display
 * mode chosen from the integer constants, a merge flag, a start, end and range for the time
 * window, and a position. It hands out a JFreeChart Dataset, or a TimeSeriesCollection copy for a
 * given position, and notifies registered PmModelListeners.
 */
package com.dradetia.lorvero.pm.components;

import java.util.List;

import org.jfree.data.general.Dataset;
import org.jfree.data.time.TimeSeriesCollection;

public interface PmModel {

	/**
	 * These values are the ones that setPmDisplayModel accepts and getPmDisplayModel reports.
	 */
	public static final int LINE_DISPLAY_MODEL = 1;
	public static final int BAR_DISPLAY_MODEL = 2;
	public static final int PIE_DISPLAY_MODEL = 3;
	public static final int AEAR_DISPLAY_MODEL = 4;
	public static final int TABLE_DISPLAY_MODEL = 5;

	public void addPmDataSource(List<PmDataSource> pmDatas);

	public void addPmDataSource(PmDataSource pmData);

	public boolean removePmDataSource(PmDataSource pmData);

	public void setPmDisplayModel(int model);
	
	public void setMerge(boolean merge);

	public boolean isMerged();

	public int getPmDisplayModel();

	public TimeSeriesCollection copy(int position);

	public void setRange(long range);

	public long getRange();

	public int getPosition();

	public void setStartTime(long time);

	public long getStartTime();

	public void setEndTime(long time);

	public long getEndTime();

	public Dataset getDataset();

	public void clear();

	public List<PmDataSource> getPmDataSources();

	public void addPmModelListener(PmModelListener l);

	public void removePmModelListener(PmModelListener l);
}
