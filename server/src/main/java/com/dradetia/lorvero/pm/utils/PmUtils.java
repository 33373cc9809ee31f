/*
 * Static helpers for the performance-monitoring module: they fetch service beans from BizContext,
 * turn task items into per-network-element PolledData batches for collection, convert collected
 * results back into PmData, find the top network element that runs a task, and correct counters
 * for reversal. toPolledData is the main path. For each TaskItem it resolves the object's type,
 * chooses the element that collects it, looks up the matching parameter definition and builds a
 * PmTarget, then groups the results under that collecting element's naming. The class keeps no
 * state, and each helper asks the service beans again on every call.
 */
package com.dradetia.lorvero.pm.utils;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.exception.TopoIsChangedException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.data.adapter.PmDataAdapter;
import com.dradetia.lorvero.pm.service.PmService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PmUtils {
	/**
	 * 获取PmService
	 * @return PmService
	 */
	public static PmService getPmService() {
		// The bean is looked up by name on every call. If the bean registered under that name is
		// not a PmService, the cast throws ClassCastException.
		return (PmService) BizContext.getBean("pmService");
	}
	/**
	 * 获取EqmService
	 * @return EqmService
	 */
	public static EqmService getEqmService() {
		return (EqmService) BizContext.getBean("eqmService");
	}
	/**
	 * 获取FmService
	 * @return FmService
	 */
	public static FmService getFmService() {
		return (FmService) BizContext.getBean("fmService");
	}
	/**
	 * 性能开关，开，采集
	 */
	public static void openPerfSwitch(EqNaming mo) {
		// A null state means no switch record exists yet. That case and an explicit Disable both
		// lead to enabling, while an already enabled switch gets no write.
		PerfSwitchState perfSwitchState = getPmService().getPerfSwitchStates(mo);
		if (perfSwitchState == null) {
			getPmService().setPerfSwitchState(mo, true);// 开启性能开关
		} else if (perfSwitchState.getEnable() == Enable.Disable) {// 如果已经关闭
			getPmService().setPerfSwitchState(mo, true);// 开启性能开关
		}
	}
	/**
	 * 性能开关，关，关闭，不采集
	 */
	public static void closePerfSwitch(EqNaming mo) {

	}
	/**
	 * taskItem转PolledData，便于性能采集
	 * @param pmtask 性能任务
	 * @param tastItems taskItem
	 * @return 每台设备下需要采集的polledData
	 */
	public static Map<EqNaming, List<PolledData>> toPolledData(PmTask pmtask, List<TaskItem> tastItems) {
		// Keyed by the naming of the collecting element, so items for several objects under one
		// element end up in one list.
		Map<EqNaming, List<PolledData>> polledDatas = new HashMap<EqNaming, List<PolledData>>();
		for (TaskItem taskItem : tastItems) {
			EqNaming mo = taskItem.getMo();
			// An object that no longer exists yields a null coType, and its item is skipped
			// instead of failing the whole batch.
			String coType = EqmUtils.getCoType(mo);
			if (coType == null) {// 对象删除，任务项没有删除，计划没有删除
				continue;
			}
			SimpleNetworkElement networkElement = EqmUtils.getEqmService().getSimpleNetworkElement(mo.getNe());
			SimpleNetworkElement topNeNetworkElement = null;
			// 代理设备或MDU的PON口，由顶层网元采集
			if (!networkElement.getDeviceType().isProxied()
					&& (!DeviceType.isMduType(networkElement.getDeviceType()) || !coType.endsWith("PONPORT"))) {
				// The object's own element collects unless the element is proxied or the object is
				// a PON port on an MDU. For example, a PON port on an MDU takes the else branch
				// and is collected by the top element above it.
				topNeNetworkElement = networkElement;
			} else {
				topNeNetworkElement = EqmUtils.getEqmService().getTopSimpleNetworkElement(mo.getNe());
			}
			// If no top element is found, the item is skipped.
			if (topNeNetworkElement == null) {
				continue;
			}
			// The definition is matched on object type, the element's NE type, the collecting
			// element's device type, the parameter name, and the task's granularity and collect
			// type. A null result means no definition exists for that combination, so the item is
			// skipped.
			PmParameterItem pmParameterItem = PmContext.getPmService().getPmParameterItem(coType,
					networkElement.getDeviceType().getNeType(), topNeNetworkElement.getDeviceType(),
					taskItem.getParameterName(), pmtask.getGranularity(), pmtask.getCollectType());
			if (pmParameterItem == null) {// 采集指标有改变,没有重新下发性能采集
				continue;
			}
			PmTarget pmTarget = EqmUtils.getPMTarget(mo);
			// MDU的PON口通过上联OLT的PON口采集
			if (DeviceType.isMduType(networkElement.getDeviceType()) && coType.endsWith("PONPORT")) {
				// For an MDU PON port the target is readdressed to the MDU's uplink port. NE, slot
				// (the parent's instance number), card type and port come from the uplink, while
				// ONU type and auth number come from the MDU itself.
				EqNaming oltPonPort = networkElement.getUpLinkPort();
				pmTarget.setNe(oltPonPort.getNe());
				Card card = EqmUtils.getEqmService().getEqBo(oltPonPort.getParent(), Card.class);
				// A missing card or port aborts the whole conversion with TopoIsChangedException
				// rather than skipping just this item.
				if (card == null) {
					throw new TopoIsChangedException(1622, new String[0]);
				}
				pmTarget.setSlotNo(oltPonPort.getParent().getInstance().intValue());
				pmTarget.setCardType(card.getCardType());
				Port port = EqmUtils.getEqmService().getEqBo(oltPonPort, Port.class);
				if (port == null) {
					throw new TopoIsChangedException(1622, new String[0]);
				}
				pmTarget.setPortType(port.getPortType());
				pmTarget.setPortNo(oltPonPort.getInstance().intValue());
				pmTarget.setOnuType(networkElement.getDeviceType());
				pmTarget.setAuthNo(networkElement.getBranchNo());
				// The ONU slot and port numbers are set only when mo's naming contains a slot or
				// port level.
				EqNaming onuSlot = mo.getEqNamingByEqObjectType(EqObjectType.slot);
				if (onuSlot != null) {
					pmTarget.setOnuSlotNo(onuSlot.getInstance().intValue());
				}
				EqNaming onuPortNaming = mo.getEqNamingByEqObjectType(EqObjectType.port);
				if (onuPortNaming != null) {
					pmTarget.setOnuPortNo(onuPortNaming.getInstance().intValue());
					Port onuPort = EqmUtils.getEqmService().getEqBo(onuPortNaming, Port.class);
					if (onuPort == null) {
						throw new TopoIsChangedException(1622, new String[0]);
					}
					// When an ONU port is present, its port index becomes the object index. The
					// card type is then replaced by one derived from the ONU device type,
					// overriding the uplink card type set above.
					pmTarget.setOnuPortType(onuPort.getPortType());
					pmTarget.setObjectIndex(onuPort.getPortIndex());
					pmTarget.setCardType(CardType.getCardTypeByOnuType(networkElement.getDeviceType()));
				}
			}
			if (pmTarget == null) {// 对应设备已删除 设备删除后，任务没有删除的情况
				continue;
			}
			// Each collecting element's list is created on its first item.
			if (!polledDatas.containsKey(topNeNetworkElement.getNe())) {
				polledDatas.put(topNeNetworkElement.getNe(), new ArrayList<PolledData>());
			}
			PolledData polledData = new PolledData();
			polledData.setTarget(pmTarget);
			polledData.setCollectProtocal(pmParameterItem.getCollectProtocal());
			// The parameter itself is fetched again by name, while pmParameterItem supplies only
			// the protocol and the args.
			polledData.setPmParameter(getPmService().getPmParameter(taskItem.getParameterName()));
			polledData.setInterval(pmtask.getCollectInterval());// 采集周期
			polledData.setGranularity(pmtask.getGranularity());// 性能分区粒度
			polledData.setArgs(pmParameterItem.getArgs());// 采集指标参数
			polledDatas.get(topNeNetworkElement.getNe()).add(polledData);
		}
		return polledDatas;
	}
	/**
	 * 获取对象的coType，对象不存在时返回null
	 */
	public static String getCoType(EqNaming mo) {
		// The element is fetched first but is used only when mo is itself an NE. Sub-objects take
		// their coType from the generic EqBo lookup. Either missing lookup returns null.
		NetworkElement ne = EqmUtils.getEqmService().getNetworkElement(mo.getNe());
		String coType = null;
		if (mo.isNe()) {
			if (ne == null) {
				return null;
			}
			coType = ne.getCoType();
		} else {
			EqBo eqBo = EqmUtils.getEqmService().getEqBo(mo, EqBo.class);
			if (eqBo == null) {
				return null;
			}
			coType = eqBo.getCoType();
		}
		return coType;
	}
	/**
	 * 获取数据转换适配器
	 * @param dataType 指标类型
	 * @return 适配器
	 */
	public static PmDataAdapter getPmDataAdapter(String dataType) {
		PmDataAdapter pmDataAdapter = null;
		PmDataAdapterType pmDataType = getPmService().getPmDataType(dataType);
		Class<?> claz;
		try {
			// The adapter class name comes from the data-type configuration. The class is loaded
			// through the thread's context class loader and built with its no-arg constructor, and
			// any failure on the way is rethrown wrapped in a RuntimeException.
			claz = Thread.currentThread().getContextClassLoader().loadClass(pmDataType.getAdapter());
			pmDataAdapter = (PmDataAdapter) claz.newInstance();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return pmDataAdapter;
	}
	/**
	 * polledResult转pmData
	 * @return pmData
	 */
	public static PmData getPmData(PolledResult polledResult) {
		PmData pmdata = new PmData();
		// Target naming, parameter name and granularity come from the PolledData that produced the
		// result, while time and value come from the result itself.
		pmdata.setTarget(polledResult.getPolledData().getTarget().getMo());
		pmdata.setParameterName(polledResult.getPolledData().getPmParameter().getName());
		pmdata.setTime(polledResult.getTime());
		pmdata.setValue(polledResult.getValue());
		pmdata.setGranularity(polledResult.getPolledData().getGranularity());
		return pmdata;
	}
	/**
	 * 获取任务执行主网元
	 */
	public static EqNaming getTopNeId(EqNaming mo) {
		// Proxied elements, and objects whose coType ends in PONPORT, resolve to the top element;
		// everything else resolves to its own element.
		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService().getTopSimpleNetworkElement(mo.getNe());
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(mo.getNe());
		String coType = PmUtils.getCoType(mo);
		if (ne.getDeviceType().isProxied() || ne.getDeviceType().isProxied() || (coType != null && coType.endsWith("PONPORT"))) {
			return simpleNetworkElement.getNe();
		}
		return ne.getNe();
	}

	/**
	 * 获取任务项所对应的主网元
	 */
	public static List<EqNaming> getTopNeIds(List<TaskItem> taskItems) {
		// Keeps first-seen order and drops duplicates through List.contains, which relies on
		// EqNaming equality and scans the list once per item.
		List<EqNaming> topNeIds = new ArrayList<EqNaming>();
		for (int i = 0; i < taskItems.size(); i++) {
			EqNaming neId = PmUtils.getTopNeId(taskItems.get(i).getMo());
			if (!topNeIds.contains(neId)) {
				topNeIds.add(neId);
			}
		}
		return topNeIds;
	}

	/**
	 * 自动反转处理
	 */
	public static double reversal(PmData pmdata, double tempValue, double lastValue) {
		// The correction runs only when the data carries an autoReversalValue and the incoming
		// delta is negative. The new delta is max minus last plus current; for example, max
		// 4294967295, last 4294967000 and current 100 give 395. For the two listed maxima, a
		// corrected delta above the fixed limit is replaced by the raw current value. In every
		// other case tempValue is returned as it came in.
		Object obj = pmdata.getModifiedValue("autoReversalValue");
		if (obj != null && tempValue < 0) {
			double maxValue = Double.parseDouble(obj.toString());// 取得最大值
			tempValue = maxValue - lastValue + pmdata.getValue();
			PmContext.getLogger().info("[reversal] tempValue = " + tempValue);
			// 如果最大值是0xffffffff，即4294967295，增量大于13107200，则认为是异常数据
			if (maxValue == 0xffffffffL && tempValue > 13107200) {
				tempValue = pmdata.getValue();
			} else if (maxValue == 0xfffffffffffL && tempValue > 131072000) {
				// 如果最大值是0xfffffffffff，即17592186044415，增量大于131072000，则认为是异常数据
				tempValue = pmdata.getValue();
			}
		}
		return tempValue;
	}
}
