package com.dradetia.lorvero.pm.data.processor;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;

/**
 * 性能数据监听器，由{@link PmDataProcessor}具体调用
 * 
 */
public interface PmDataListener {

	/**
	 * 当性能数据被监视的对象时调用
	 * 
	 * @param pmData
	 *            性能数据
	 */
	void onPmData(RealtimePmData pmData);

}
