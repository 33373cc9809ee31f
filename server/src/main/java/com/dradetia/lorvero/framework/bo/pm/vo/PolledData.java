/*
 * Describes one polling job: which parameter to read from which target, with what arguments,
 * protocol, adapter type, granularity and interval in seconds, plus a running count of polls done.
 * isFinished divides the granularity's length in seconds by the interval to get the polls one
 * period needs and compares the count, raised by increment, against it. equals and hashCode cover
 * only parameter, target, protocol and granularity, so jobs differing just in interval, adapter
 * type or args are treated as the same job.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.ObjectUtils;

public class PolledData extends Bo {
	private static final long serialVersionUID = 3462471138688368972L;

	private Integer interval;// 获取轮询数据的的时间间隔,单位：秒

	private PmParameter pmParameter;

	private Granularity granularity;

	private PmDataAdapterType pmDataAdapterType;

	private PmTarget target;

	private List<String> args;

	private String collectProtocal;

	public PolledData() {

	}

	public PolledData(Integer interval, PmParameter pmParameter, Granularity granularity,
			PmDataAdapterType pmDataAdapterType, PmTarget target, List<String> args, String collectProtocal) {
		this.interval = interval;
		this.pmParameter = pmParameter;
		this.granularity = granularity;
		this.pmDataAdapterType = pmDataAdapterType;
		this.target = target;
		this.args = args;
		this.collectProtocal = collectProtocal;
	}

	public PmParameter getPmParameter() {
		return pmParameter;
	}

	public void setPmParameter(PmParameter pmParameter) {
		this.pmParameter = pmParameter;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public PmDataAdapterType getPmDataAdapterType() {
		return pmDataAdapterType;
	}

	public void setPmDataAdapterType(PmDataAdapterType pmDataAdapterType) {
		this.pmDataAdapterType = pmDataAdapterType;
	}

	public Integer getInterval() {
		return interval;
	}

	public void setInterval(Integer interval) {
		this.interval = interval;
	}

	public PmTarget getTarget() {
		return target;
	}

	public void setTarget(PmTarget target) {
		this.target = target;
	}

	public List<String> getArgs() {
		return args;
	}

	public void setArgs(List<String> args) {
		this.args = args;
	}

	public String getCollectProtocal() {
		return collectProtocal;
	}

	public void setCollectProtocal(String collectProtocal) {
		this.collectProtocal = collectProtocal;
	}

	/**
	 * AtomicInteger lets increment run from several threads without losing counts; the count
	 * starts at 0 for every new instance, including ones built by the no-argument constructor.
	 */
	private final AtomicInteger pollCount = new AtomicInteger(0);// 已轮询的次数

	public boolean isFinished() {
		// Example: H24 with interval 900 gives 86400 / 900 = 96 polls, and M15 with interval 7
		// gives 900 / 7 = 128 by integer division. For NA, IM or null granularity getSec returns
		// -1, and -1 / interval is 0 for intervals above 1 and -1 for an interval of 1, so the job
		// counts as finished at once. A null interval throws on unboxing, and 0 throws
		// ArithmeticException.
		int totalCount = Granularity.getSec(this.getGranularity()) / this.getInterval();
		return this.pollCount.intValue() >= totalCount;
	}

	public void increment() {
		pollCount.incrementAndGet();
	}

	/**
	 * pollCount is excluded, so incrementing does not change the hash of an instance held in a
	 * set.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(target);
		result = prime * result + ObjectUtils.hashCode(pmParameter);
		result = prime * result + ObjectUtils.hashCode(collectProtocal);
		result = prime * result + ObjectUtils.hashCode(granularity);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PolledData other = (PolledData) obj;

		return ObjectUtils.equals(pmParameter, other.getPmParameter()) && ObjectUtils.equals(target, other.getTarget())
				&& ObjectUtils.equals(collectProtocal, other.getCollectProtocal())
				&& ObjectUtils.equals(granularity, other.getGranularity());
	}

}
