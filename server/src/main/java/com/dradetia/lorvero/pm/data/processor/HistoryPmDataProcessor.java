/*
 * Persists history performance samples that arrive as PolledResultMessage events. onMessage keeps
 * only history collect results: a single PolledResult is passed through an adapter chosen by
 * target and parameter name, while a PolledResultWrapper batch is reduced to one value according
 * to the parameter's data type. Both paths end in pmDataDao.savePmDatas, so setPmDataDao must be
 * called before any message arrives. Adapters are cached in pmDataAdapters and reused for later
 * results of the same pair.
 */
package com.dradetia.lorvero.pm.data.processor;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.PmDataType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmValue;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResultWrapper;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.dao.PmDataDao;
import com.dradetia.lorvero.pm.data.adapter.PmDataAdapter;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public class HistoryPmDataProcessor implements PmDataProcessor,
		MessageListener<PolledResultMessage> {

	/**
	 * Adapter cache keyed first by managed object, then by parameter name; getPmDataAdapter fills
	 * entries lazily and nothing here removes them.
	 */
	private final Map<EqNaming, Map<String, PmDataAdapter>> pmDataAdapters = new ConcurrentHashMap<>();

	private PmDataDao pmDataDao;

	private final Logger logger = PmContext.getLogger();

	public void setPmDataDao(PmDataDao pmDataDao) {
		this.pmDataDao = pmDataDao;
	}

	@Override
	public void process(PolledResult polledResult) {
		// A result carrying a throwable is logged and not stored.
		if (!isValidPolledResult(polledResult)) {
			return;
		}

		PmData pmData = PmUtils.getPmData(polledResult);
		pmData = getPmDataAdapter(polledResult).adapter(pmData);
		pmDataDao.savePmDatas(pmData);
	}

	/**
	 * 处理周期数据包
	 * 
	 * @param polledResultWrapper
	 *            周期数据包
	 */
	private void process(PolledResultWrapper polledResultWrapper) {
		// The batch must hold at least one value, because its time is read from the first element
		// and an empty list makes get(0) throw.
		PmDataAdapterType pmDataAdapterType = polledResultWrapper
				.getPolledData().getPmDataAdapterType();
		PmData pmData = new PmData();
		List<PmValue> pmValues = polledResultWrapper.getPmValues();
		long time = pmValues.get(0).getTime();
		double value = 0d;

		if (pmDataAdapterType.getPmDataType() == PmDataType.simulative) {
			// 简单相加
			for (PmValue pmValue : pmValues) {
				// Negative samples are skipped here, so for 3, -1, 5 the stored value is 8.
				if (pmValue.getValue() >= 0) {
					value += pmValue.getValue();
				}
			}
		} else if (pmDataAdapterType.getPmDataType() == PmDataType.accumulative) {
			// 累加型计算出本周期本类型的值
			// 如果是累加型则在前后周期累加的最大值减前后周期累加的最小值
			PmValue lastKept = null;
			// The first visited value is the baseline, and each later non-negative value adds its
			// rise over the last kept one. For 10, -1, 16, 20 the loop visits all four values and
			// gives 10.
			for (int i = 0; i < pmValues.size(); i++) {
				// The first element becomes the baseline even when it is negative, unlike later
				// elements.
				if (lastKept == null) {
					lastKept = pmValues.get(i);
				} else {
					if (pmValues.get(i).getValue() >= 0) {
						value += pmValues.get(i).getValue() - lastKept.getValue();
						lastKept = pmValues.get(i);
					}
				}
			}
		} else if (pmDataAdapterType.getPmDataType() == PmDataType.numeral) {
			// 如果是数值型则求采集周期内的平均值
			double sum = 0d;
			// Negative samples are kept in the mean, so for 4, 6, -1 the value is 9 / 3 = 3.
			for (int i = 0; i < pmValues.size(); i++) {
				sum = pmValues.get(i).getValue() + sum;
			}

			value = sum / pmValues.size();
		}
		// A data type that matches none of the three branches leaves value at 0, and the record is
		// still saved with the batch's granularity, parameter name, target and first-sample time.
		pmData.setGranularity(polledResultWrapper.getPolledData()
				.getGranularity());
		pmData.setParameterName(polledResultWrapper.getPolledData()
				.getPmParameter().getName());
		pmData.setTarget(polledResultWrapper.getPolledData().getTarget()
				.getMo());
		pmData.setValue(value);
		pmData.setTime(time);

		pmDataDao.savePmDatas(pmData);
	}

	private boolean isValidPolledResult(PolledResult polledResult) {
		if (polledResult.getThrowable() != null) {
			logger.error("", polledResult.getThrowable());
			return false;
		}
		return true;
	}

	/**
	 * 返回数据适配器
	 * 
	 * @param polledResult
	 *            数据轮询结果
	 * @return 数据适配器
	 */
	private PmDataAdapter getPmDataAdapter(PolledResult polledResult) {
		EqNaming mo = polledResult.getPolledData().getTarget().getMo();
		if (!pmDataAdapters.containsKey(mo)) {
			pmDataAdapters.put(mo, new HashMap<String, PmDataAdapter>());
		}

		String parameterName = polledResult.getPolledData().getPmParameter()
				.getName();

		Map<String, PmDataAdapter> map = pmDataAdapters.get(mo);
		// On a miss the parameter item is looked up with the history collect type and the current
		// result's granularity. Granularity is not part of the key, so later results with another
		// granularity reuse this first adapter.
		if (!map.containsKey(parameterName)) {
			PmParameterItem pmParameterItem = PmUtils.getPmService()
					.getPmParameterItem(mo, parameterName,
							polledResult.getPolledData().getGranularity(),
							CollectType.history);
			PmDataAdapter pmDataAdapter = PmUtils.getPmDataAdapter(pmParameterItem
					.getAdapterType());
			map.put(parameterName, pmDataAdapter);
		}

		return map.get(parameterName);
	}

	@Override
	public void onMessage(PolledResultMessage message) {
		if (message.getCollectType() != CollectType.history) {
			return;
		}
		// Single results go through the cached adapter, while wrappers are aggregated by
		// process(PolledResultWrapper) without one; other payload types are ignored.
		if (message.getPolledResult() instanceof PolledResult) {
			process((PolledResult) message.getPolledResult());
		} else if (message.getPolledResult() instanceof PolledResultWrapper) {
			process((PolledResultWrapper) message.getPolledResult());
		}
	}

}
