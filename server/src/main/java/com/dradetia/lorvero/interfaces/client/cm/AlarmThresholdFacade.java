/*
 * Declares the alarm-threshold service contract, registered through @Facade under the bean name
 * alarmThresholdFacade. It reads and writes thresholds for uplink ports, CPU usage, ONU FE ports
 * and ONU optical modules, manages threshold profiles and their bindings, and reads and writes FM
 * parameters as Properties. Reads take an EqNaming and, for ONU and profile data, a boolean fresh
 * flag. Every annotated getter sets needLog = false, while the setters keep the annotation's
 * defaults.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Properties;

/**
 * 
 * 门限设置接口
 *
 */
@Facade(serviceBean = "alarmThresholdFacade", serviceName = "AlarmThresholdFacade")
public interface AlarmThresholdFacade {

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setUpLinkPortAlarmThresholds(List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds);

	@FacadeMethod(needLog = false)
	List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming eqNaming);

	/**
	 * Unlike the uplink-port setter, this one takes the target EqNaming as its own argument and
	 * does not use the MULTIPLE data catalog.
	 */
	@FacadeMethod
	void setCPUUsageOverAlarmThresholds(EqNaming eqNaming, List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds);

	@FacadeMethod(needLog = false)
	List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming oltNaming);

	@FacadeMethod(needLog = false)
	List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming eqNaming, boolean fresh);

	/**
	 * This is the only setter in this contract that declares a checked Exception, so callers must
	 * catch it or rethrow it.
	 */
	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> onuFeAlarmThresholds)throws Exception;

	@FacadeMethod(needLog = false)
	List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming eqNaming, boolean fresh);

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setOnuOptmoduleAlarmThresholds(List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds);
	
	/*************************门限模板**************************************/

	@FacadeMethod
	void setAlarmThresholdProfiles(EqNaming targetNaming, List<AlarmThresholdProfile> alarmThresholdProfiles);
	
	@FacadeMethod
	void deleteAlarmThresholdProfiles(EqNaming targetNaming, List<AlarmThresholdProfile> alarmThresholdProfiles);

	List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming eqNaming, boolean fresh);

	/**
	 * The binds are varargs, so callers may pass none, one, several or an array, after the source
	 * naming.
	 */
	@FacadeMethod
	void setAlarmThresholdProfileBinds(EqNaming sourceNaming, AlarmThresholdProfileBind... alarmThresholdProfileBinds);

	/**
	 * fresh and isOnu are adjacent booleans, so swapping them still compiles; keep the argument
	 * order exactly.
	 */
	List<AlarmThresholdProfileBind> getBatchAlarmThresholdProfileBinds(EqNaming sourceNaming, boolean fresh, boolean isOnu, EqNaming eTypeName);
	
	List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming sourceNaming, boolean fresh, EqNaming... targetNamings);

	/************************* 获取和配置网管参数 **************************************/
	Properties getFmParameters();

	/**
	 * Takes the same Properties type that getFmParameters returns, so a read, edit and write-back
	 * round trip needs no conversion.
	 */
	void configFmParameters(Properties properties);
	
}
