/*
 * Builds the chart datasets that a performance panel draws from a shared list of data sources: one
 * series per source for time charts, or one slice per source for a pie chart. While building the
 * time series, it also registers the model as a listener on every source.
 */
package com.dradetia.lorvero.pm.components;

import java.util.List;

import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeriesCollection;

public class DefaultPmModel extends AbstractPmModel
{

	private static final long serialVersionUID = 5498474954636099849L;

	public DefaultPmModel(List<PmDataSource> pmDataSources){
		super(pmDataSources);
	}
	
	public DefaultPmModel(){
		super();
	}

	/**
	 * Adds each source's series in list order, so series i belongs to source i. Panels depend on
	 * this when they label axes. Each source also gets this model as a listener.
	 */
	@Override
	public Dataset createTimeSeriesCollection(boolean ranging) {
		TimeSeriesCollection timeSeriesCollection = new TimeSeriesCollection();
		for(PmDataSource pmDataSource:pmDataSources)
		{
			timeSeriesCollection.addSeries(pmDataSource.getTimeSeries());
			pmDataSource.addPmDataSourceListener(this);
		}
		
		return timeSeriesCollection;
	}

	/**
	 * Calls clear() first so that any time-series dataset still held drops its series. Each slice
	 * is keyed by the source's full name and set to its latest value.
	 */
	@Override
	public Dataset createPieDataset(boolean ranging) {
		clear();
		
		DefaultPieDataset  pieDataset = new DefaultPieDataset();
		for(PmDataSource pmDataSource:pmDataSources)
		{
			pieDataset.setValue(pmDataSource.getPMDataSourceFullName(), pmDataSource.getTheLastValue());
		}
		
		return pieDataset;
	}
	
	/**
	 * Only acts when the current dataset is a TimeSeriesCollection. A pie dataset or a null
	 * dataset is left untouched.
	 */
	@Override
	public void clear()
	{	
		if(dataSet!=null&&dataSet instanceof TimeSeriesCollection)
		{
			TimeSeriesCollection tsc = (TimeSeriesCollection)dataSet;
			
			tsc.removeAllSeries();
		}
	}
}
