/*
 * Serves the SbiTcaMgr interface by forwarding each call to an adaptor. Each method first asks
 * SbiBeanFactory for the TcaMgrAdaptor that matches the network element passed in. It then hands
 * all its arguments to the adaptor method with the same purpose and returns that result unchanged.
 * The class holds no fields, so the adaptor is looked up again on every call, nothing is shared
 * between calls and no call order is needed. It covers reads and writes of per-type alarm
 * thresholds (CPU usage, ONU FE, ONU optical module, uplink port), threshold profiles and their
 * bindings, and the alarm total threshold of a whole network element.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.sbi.adaptor.TcaMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: lorvero----门限配置管理
 * </p>
 */
public class SbiTcaMgrImpl implements SbiTcaMgr {

	/**
	 * Every method here has this lookup-then-forward shape. No exception is caught, so anything
	 * thrown by the factory or the adaptor reaches the caller.
	 */
	@Override
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming ne) {
		// The adaptor is chosen by the ne argument alone, so calls for different network elements
		// can reach different adaptor implementations.
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getCPUUsageOverAlarmThreshold(ne);
	}

	/**
	 * isAllOnu and the varargs onuParams pass through untouched. A call with no OnuParam arguments
	 * passes an empty array, not null, and the adaptor decides how the flag and the array combine.
	 */
	@Override
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThreshold(EqNaming ne, boolean isAllOnu, OnuParam... onuParams) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getOnuFeAlarmThreshold(ne, isAllOnu, onuParams);
	}

	@Override
	public List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming ne) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getOnuOpmoduleAlarmThresholds(ne);
	}

	/**
	 * Only ne selects the adaptor. upLincard is simply forwarded to it as a parameter.
	 */
	@Override
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming ne, EqNaming upLincard) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getUpLinkPortAlarmThreshold(ne, upLincard);
	}

	/**
	 * The caller's list goes to the adaptor in one call. Nothing in this class checks it for
	 * emptiness or null.
	 */
	@Override
	public void setCPUUsageOverAlarmThresholds(EqNaming ne, List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setCPUUsageOverAlarmThresholds(ne, cpuUsageOverAlarmThresholds);
	}

	/**
	 * The write targets the single ONU named by onuParam, and the threshold list is handed over as
	 * the caller built it.
	 */
	@Override
	public void setOnuFeAlarmThreshold(EqNaming ne, OnuParam onuParam, List<OnuFeAlarmThreshold> onuFeAlarmThresholds) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setOnuFeAlarmThreshold(ne, onuParam, onuFeAlarmThresholds);
	}

	@Override
	public void setOnuOptmoduleAlarmThresholds(EqNaming ne, List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setOnuOptmoduleAlarmThresholds(ne, onuOptmoduleAlarmThresholds);
	}

	@Override
	public void setUpLinkPortAlarmThreshold(EqNaming ne, UpLinkPortAlarmThreshold upLinkPortAlarmThreshold) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setUpLinkPortAlarmThreshold(ne, upLinkPortAlarmThreshold);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr#getAlarmThresholdProfile(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming)
	 */
	@Override
	public List<AlarmThresholdProfile> getAlarmThresholdProfile(EqNaming ne) {
		// The interface method name is singular, but it forwards to the plural adaptor method
		// getAlarmThresholdProfiles.
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getAlarmThresholdProfiles(ne);
	}

	@Override
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming ne) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getAlarmThresholdProfileBinds(ne);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr#getAllOnuAlarmThresholdProfileBinds(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming,
	 * java.util.Map)
	 */
	@Override
	public List<AlarmThresholdProfileBind> getAllOnuAlarmThresholdProfileBinds(EqNaming ne, Map<EqNaming, BatchOnuParam> onuParams) {
		// The map keyed by ONU naming is forwarded whole, so one adaptor call covers every ONU the
		// caller put in it.
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return alarmThresholdMgrAdaptor.getAllOnuAlarmThresholdProfileBinds(ne, onuParams);
	}

	@Override
	public void setAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> alarmThresholdProfiles) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setAlarmThresholdProfiles(ne, alarmThresholdProfiles);
	}

	/**
	 * Deletion takes the same profile list type as setAlarmThresholdProfiles, and both go to the
	 * one adaptor resolved for ne.
	 */
	@Override
	public void deleteAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> alarmThresholdProfiles) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.deleteAlarmThresholdProfiles(ne, alarmThresholdProfiles);
	}

	/**
	 * The varargs bindings reach the adaptor as one array, which is empty when no bindings are
	 * given.
	 */
	@Override
	public void setAlarmThresholdProfileBinds(EqNaming ne, AlarmThresholdProfileBind... alarmThresholdProfileBinds) {
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setAlarmThresholdProfileBinds(ne, alarmThresholdProfileBinds);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr#setOnuAlarmThresholdProfileBinds(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming,
	 * java.util.Map)
	 */
	@Override
	public void setOnuAlarmThresholdProfileBinds(EqNaming ne, Map<OnuParam, List<AlarmThresholdProfileBind>> alarmThresholdProfileBinds) {
		// Bindings are grouped per ONU by the map key, and the whole map goes to the adaptor in a
		// single call.
		TcaMgrAdaptor alarmThresholdMgrAdaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		alarmThresholdMgrAdaptor.setOnuAlarmThresholdProfileBinds(ne, alarmThresholdProfileBinds);

	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr#getNeAlarmTotalThresholdByNe(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming)
	 */
	@Override
	public NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming ne) {
		// Unlike the list getters above, this returns one NeAlarmTotalThreshold object for the
		// whole network element.
		TcaMgrAdaptor adaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		return adaptor.getNeAlarmTotalThresholdByNe(ne);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr#
	 * configNeAlarmTotalThreshold (com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming,
	 * com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold)
	 */
	@Override
	public void configNeAlarmTotalThreshold(EqNaming ne, NeAlarmTotalThreshold tca) {
		// This uses the same adaptor lookup as getNeAlarmTotalThresholdByNe, so reads and writes
		// of this threshold for one ne go through the same adaptor.
		TcaMgrAdaptor adaptor = SbiBeanFactory.getAlarmThresholdMgrAdaptor(ne);
		adaptor.configNeAlarmTotalThreshold(ne, tca);
	}
}
