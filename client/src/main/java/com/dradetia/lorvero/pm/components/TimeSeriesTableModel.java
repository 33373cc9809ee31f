/*
 * Subclasses JFreeChart's TimeSeriesTableModel without adding behaviour, passing the series and
 * the editable flag straight to the library constructor.
 */
package com.dradetia.lorvero.pm.components;

import org.jfree.data.time.TimeSeries;

/**
 * 性能数据时间序列的表格模型(时间, 值)，随时间序列更新；由JFreeChart的同名模型实现
 */
public class TimeSeriesTableModel extends org.jfree.data.time.TimeSeriesTableModel {

	private static final long serialVersionUID = 3104591520384921773L;

	public TimeSeriesTableModel(TimeSeries series, boolean editable) {
		super(series, editable);
	}
}
