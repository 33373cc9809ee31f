/*
 * Represents one monitored series, identified by a target plus a parameter. It holds a
 * second-resolution TimeSeries, the latest time, summary statistics and a task state. The
 * statistics are set from outside, and their getters pass them through DoubleUtils.reserveDouble.
 * Registered listeners get a PmModelEvent only when the task state changes or when
 * firedPmDataChanged is called directly. equals and hashCode use only target and parameter, and
 * toPmClientData copies the current state into a client value object.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.DoubleUtils;
import com.dradetia.lorvero.pm.vo.PmClientData;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;

/**
 * 
 * Description：<br>
 * 该类包含了一个数据源的基本操作以及基本信息，例如最大最小值等。
 */
public class PmDataSource implements Serializable
{

	private static final long serialVersionUID = -475677471076461486L;

	private final EqNaming target;

	private final PmParameter pmParameter;

	private String targetFullName;

	/**
	 * Created once in the constructor; its name is this source's full name at that moment.
	 */
	protected final TimeSeries timeSeries;

	/**
	 * Null until setTime is called.
	 */
	protected Long time;

	/**
	 * Stored raw; the getter returns DoubleUtils.reserveDouble(value, 2.0), and the same applies
	 * to the other three statistics.
	 */
	protected double maxValue = 0.0;

	protected double minValue = 0.0;

	protected double averageValue = 0.0;

	protected double theLastValue = 0.0;

	/**
	 * Starts as Running.
	 */
	protected TaskState taskState = TaskState.Running;

	/**
	 * Being copy-on-write, the list lets listeners be added or removed while an event is being
	 * delivered; delivery runs over the list as it stood when iteration began.
	 */
	private final List<PmDataSourceListener> listeners = new CopyOnWriteArrayList<PmDataSourceListener>();

	public PmDataSource(EqNaming target, PmParameter pmParameter, String targetFullName)
	{
		this.target = target;
		this.pmParameter = pmParameter;
		this.targetFullName = targetFullName;
		// Must follow the assignments above, because createTimeSeries names the series through
		// toString, which reads targetFullName and pmParameter.
		this.timeSeries = createTimeSeries(this);// 初始化一个TimeSeries；
	}

	public EqNaming getTarget()
	{
		return target;
	}

	public PmParameter getPmParameter()
	{
		return pmParameter;
	}

	public String getPMDataSourceFullName()
	{
		// The target's full name and the localized parameter display name, joined by "-".
		return targetFullName + "-" + ClientContext.getString(pmParameter.getDisplayName());
	}

	public Long getTime()
	{
		return time;
	}

	public void setTime(Long time)
	{
		this.time = time;
	}

	/**
	 * 手动的进行数据读取操作。
	 * 
	 * @throws TimeoutException
	 */
	public void loadData() throws TimeoutException
	{
	}

	public void addPmDataSourceListener(PmDataSourceListener listener)
	{
		listeners.add(listener);
	}

	public void removePmDataSourceListener(PmDataSourceListener listener)
	{
		listeners.remove(listener);
	}

	public void firedPmDataChanged(PmModelEvent event)
	{
		// Listeners are called in the order they were added, on the caller's thread; a listener
		// added twice is called twice.
		for (PmDataSourceListener listener : listeners)
		{
			listener.fireDataChanged(event);
		}
	}

	public final TimeSeries getTimeSeries()
	{
		return timeSeries;
	}

	public double getMaxValue()
	{
		return DoubleUtils.reserveDouble(maxValue, 2.0);
	}

	public void setMaxValue(double maxValue)
	{
		this.maxValue = maxValue;
	}

	
	public void setTaskState(TaskState taskState)
	{
		// This is the only setter here that notifies listeners; the event names this source as
		// both its source and its subject.
		this.taskState = taskState;
		// 状态发生改变后刷新该数据源的状态
		this.firedPmDataChanged(new PmModelEvent(this, this, PmModelEvent.UPDATE_PMDATASOURCE));
	}

	public double getMinValue()
	{
		return DoubleUtils.reserveDouble(minValue, 2.0);
	}

	public void setMinValue(double minValue)
	{
		this.minValue = minValue;
	}

	public double getAverageValue()
	{
		return DoubleUtils.reserveDouble(averageValue, 2.0);
	}

	public void setAverageValue(double averageValue)
	{
		this.averageValue = averageValue;
	}

	public double getTheLastValue()
	{
		return DoubleUtils.reserveDouble(theLastValue, 2.0);
	}

	public void setTheLastValue(double theLastValue)
	{
		this.theLastValue = theLastValue;
	}

	public TaskState getTaskState()
	{
		return taskState;
	}

	@Override
	public String toString()
	{
		return getPMDataSourceFullName();
	}

	/**
	 * Uses the same two fields as equals, so equal sources hash alike whatever their statistics or
	 * time.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pmParameter == null) ? 0 : pmParameter.hashCode());
		result = prime * result + ((target == null) ? 0 : target.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		PmDataSource other = (PmDataSource) obj;
		if (pmParameter == null)
		{
			if (other.pmParameter != null) return false;
		}
		else if (!pmParameter.equals(other.pmParameter)) return false;
		if (target == null)
		{
			if (other.target != null) return false;
		}
		else if (!target.equals(other.target)) return false;
		return true;
	}

	protected static TimeSeries createTimeSeries(final PmDataSource pmDataSource)
	{
		// The time period class is Second, so each data point in the series is keyed to one
		// second.
		TimeSeries ts = new TimeSeries(pmDataSource.toString(), forClass());
		ts.fireSeriesChanged();
		return ts;
	}

	private static Class forClass()
	{
		return Second.class;
	}

	public PmClientData toPmClientData()
	{
		PmClientData pmClientData = new PmClientData(this.targetFullName, ClientContext.getString(pmParameter.getDisplayName()));
		// The item uses the raw display-name key, while the constructor argument above uses its
		// localized text.
		pmClientData.setItem(this.targetFullName + "-" + pmParameter.getDisplayName());
		pmClientData.setTime(time);
		// Only the value comes from its processed getter; max, min and average are taken from the
		// raw fields.
		pmClientData.setValue(DoubleUtils.toString(getTheLastValue()));
		pmClientData.setMaxValue(DoubleUtils.toString(maxValue));
		pmClientData.setMinValue(DoubleUtils.toString(minValue));
		pmClientData.setUnit(getPmParameter().getUnit());
		pmClientData.setAverageValue(DoubleUtils.toString(averageValue));
		pmClientData.setTaskState(taskState);
		return pmClientData;
	}

}
