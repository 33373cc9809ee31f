package com.dradetia.lorvero.pm.components;

import java.util.EventObject;

/**
 * 用于在PmModelListener中传递事件参数对象
 */
public class PmModelEvent extends EventObject{
	
	private static final long serialVersionUID = -6209208479421504623L;
	
	/**
	 * Delete the specific PmDataSource in PmDataModel
	 */
	public static final int DELETE_PMDATASOURCE = 10;
	
	/**
	 * Add the specific PmDataSource in PmDataModel
	 */
	public static final int ADD_PMDATASOURCE    = 9;
	
	/**
	 * Update the last data of the PmDataSource in PmDataModel
	 */
	public static final int UPDATE_PMDATASOURCE    = 11;
	
	/**
	 * Update the displyModel with TimeSeriesCollection with Area
	 */
	public static final int UPDATE_DATASET_AERA    = 8;
	
	/**
	 * Update the displyModel with TimeSeriesCollection with Line
	 */
	public static final int UPDATE_DATASET_LINE    = 7;
	
	/**
	 * Update the displyModel with CategoryTimeSeriesCollection with Bar
	 */
	public static final int UPDATE_DATASET_BAR     = 6;
	
	/**
	 * Update the displyModel with PieTimeSeriesCollection with Pie
	 */
	public static final int UPDATE_DATASET_PIE     = 5;

	/**
	 * Update the checkedPmDataTable in PmFrame
	 */
	public static final int UPDATE_DATASET_DATATABLE     = 4;
	/**
	 * Update the computed time interval pm data in PmDataModel
	 */
	public static final int UPDATE_DATA    = 3;
	
	/**
	 * Update the average pm data in PmDataModel
	 */
	public static final int UPDATE_AVERAGE = 2;
	
	/**
	 * Update the max pm data in PmDataModel
	 */
	public static final int UPDATE_MAX     = 1;
	
	/**
	 * Update the min pm data in PmDataModel
	 */
	public static final int UPDATE_MIN     = 0;
	
	private double value                     = 0.0; // the new data value
	private long time                        = 0 ; // the new data time
	/**
	 * Holds one of the type constants above. They run from 0 to 11, each code distinct.
	 */
	private int type                         = 0;  // the kind of update
	private PmDataSource pmDataSource        = null; // the PmDataSource concerned
	
	/**
	 * An event built from a type alone carries -1 for both value and time. Listeners cannot tell
	 * these apart from real readings by the fields alone.
	 */
	public PmModelEvent(Object source, int type){
		this(source, type, -1, -1);
	}

	public PmModelEvent(Object source, int type, double value, long time) {
		super(source);
		this.type = type;
		this.value = value;
		this.time = time;
	}
	
	/**
	 * A data source event leaves value at 0.0 and time at 0. The other constructors leave the data
	 * source null, so getPMDataSource only holds a value for this form.
	 */
	public PmModelEvent(Object source, PmDataSource pmDataSource, int type){
		super(source);
		this.pmDataSource = pmDataSource;
		this.type = type;
	}

	/**
	 * @return value的时间 ms
	 */
	public long getTime() {
		return time;
	}

	/**
	 * @return value的值
	 */
	public double getValue() {
		return value;
	}

	/**
	 * @return type值
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return pmDataSource值
	 */
	public PmDataSource getPMDataSource(){
		return pmDataSource;
	}
}
