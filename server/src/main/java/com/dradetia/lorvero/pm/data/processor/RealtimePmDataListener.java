/*
 * Tracks one target and parameter during a realtime task. onPmData adapts each incoming sample and
 * skips null or negative results. It folds each accepted value into a running maximum, minimum and
 * mean, writes them onto the sample's PmData and sends it as a PmMessage with code 1. clearPmData
 * resets the adapter and the statistics and sends a message with code 3.
 */
package com.dradetia.lorvero.pm.data.processor;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.data.adapter.PmDataAdapter;

public class RealtimePmDataListener implements PmDataListener {

	private final PmDataAdapter pmDataAdapter;

	private final EqNaming target;
	private final String pmParameter;
	
	//实时数据中的最大值
	private double max;
	//实时数据中的最小值
	private double min;
	//实时数据中的平均值
	private double average;
	//实时数据的个数N
	private long n = 0;
	
	private final MessageService messageService;

	public RealtimePmDataListener(EqNaming target, String pmParameter,
			PmDataAdapter pmDataAdapter) {
		this.target = target;
		this.pmParameter = pmParameter;
		this.pmDataAdapter = pmDataAdapter;
		// The message service is fetched from BizContext once, at construction.
		this.messageService = (MessageService) BizContext.getBean("messageService");
	}

	public EqNaming getTarget() {
		return target;
	}

	public String getPmParameter() {
		return pmParameter;
	}

	@Override
	public void onPmData(RealtimePmData realtimePmData) {
		// 调用pmDataAdapter转换，如果为null，则表示不发送
		PmData data = pmDataAdapter.adapter(realtimePmData.getPmData());
		// Skipped samples are neither counted in n nor published.
		if (data == null || data.getValue() < 0) {
			return;
		}

		// 获取实时数据的最大、最小值 平均值（非滑动平均）
		if (n == 0) {
			// Seeding from the first accepted value matters because accepted values are never
			// negative, so an initial min of 0 would otherwise never change.
			max = data.getValue();
			min = data.getValue();
		}
		
		// The statistics use the adapted value, not the incoming raw one.
		max = Math.max(max, data.getValue());
		min = Math.min(min, data.getValue());
		// Incremental mean using the count before this sample: with average 4 over n = 2 and a new
		// value 7, (4 * 2 + 7) / 3 = 5.
		average = (average * n + data.getValue()) / (n + 1);

		realtimePmData.getPmData().setMaxValue(max);
		realtimePmData.getPmData().setMinValue(min);
		realtimePmData.getPmData().setAverageValue(average);

		n = n + 1;
		//新实时数据
		messageService.sendPmMessage(new PmMessage<RealtimePmData>(1, RealtimePmData.class, realtimePmData));

	}
	
	/*
	 * 任务结束，清除实时性能数据
	 */
	public void clearPmData(RealtimePmData realtimePmData) {
		pmDataAdapter.clear(realtimePmData.getPmData());
		
		// With n back at 0, the next accepted sample reseeds max and min.
		max = 0;
		min = 0;
		average = 0;
		n = 0;

		realtimePmData.getPmData().setMaxValue(max);
		realtimePmData.getPmData().setMinValue(min);
		realtimePmData.getPmData().setAverageValue(average);

		//清除实时数据 
		messageService.sendPmMessage(new PmMessage<RealtimePmData>(3,
				RealtimePmData.class, realtimePmData));
		
	}

}
