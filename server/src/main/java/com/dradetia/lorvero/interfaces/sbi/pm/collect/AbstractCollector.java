/*
 * Base for real-time performance collectors: each instance is fixed at construction to one
 * PmTarget and Granularity, and a subclass's collect turns a list of CollectedData requests into
 * CollectedResult entries.
 */
package com.dradetia.lorvero.interfaces.sbi.pm.collect;

import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedData;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedResult;

import java.util.List;

public abstract class AbstractCollector {
	
	/** 被采集的性能采集对象 */
	protected PmTarget pmTarget;
	
	/** 采集数据的粒度 */
	protected Granularity granularity;

	public AbstractCollector(PmTarget pmTarget, Granularity granularity) {
		super();
		this.pmTarget = pmTarget;
		this.granularity = granularity;
	}

	

	/**
	 * 调用实时采集
	 * 
	 * @return 返回采集结果
	 */
	public abstract List<CollectedResult> collect(List<CollectedData> collectedDatas);

}
