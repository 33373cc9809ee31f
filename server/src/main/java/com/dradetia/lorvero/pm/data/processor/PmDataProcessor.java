package com.dradetia.lorvero.pm.data.processor;

import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;

/**
 * 性能数据处理器
 * 
 */
public interface PmDataProcessor {

	/**
	 * 处理数据轮询结果
	 * 
	 * @param polledResult
	 *            数据轮询结果
	 */
	void process(PolledResult polledResult);
	
}
