/*
 * Declares how callers manage alarm thresholds. It covers threshold lists for uplink ports, CPU
 * usage, ONU FE ports and ONU optical modules, plus threshold profiles and their bindings, a
 * per-NE alarm total threshold and a Properties set of FM parameters. Each of the four threshold
 * kinds has set, create and delete methods that take lists, plus a getter keyed by an EqNaming.
 */
package com.dradetia.lorvero.cm.service.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Properties;

public interface AlarmThresholdService {

    /**
     * 批量创建或者更新ONU的上联口的告警阈值
     *
     * @param upLinkPortAlarmThresholds
     */
    void setUpLinkPortAlarmThresholds(List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds);

    List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming namingHi);

    void createUpLinkPortAlarmThresholds(List<UpLinkPortAlarmThreshold> alarmThresholds);

    void deleteUpLinkPortAlarmThresholds(List<UpLinkPortAlarmThreshold> alarmThresholds);


    /**
     * Unlike the other threshold kinds, the CPU setter also takes an EqNaming alongside the list.
     */
    void setCPUUsageOverAlarmThresholds(EqNaming namingHi, List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds);
    List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming naming);

    void createCPUUsageOverAlarmThresholds(List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds);
    void deleteCPUUsageOverAlarmThresholds(List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds);
    /**
     * The optical module getter also takes a getSyncData flag; the uplink port and CPU getters
     * take none.
     */
    List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming namingHi, boolean getSyncData);

    void setOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> thresholds);

    void createOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> feAlarmThresholds);

    void deleteOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> feAlarmThresholds);


    List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming namingHi, boolean getSyncData);

    void setOnuOptmoduleAlarmThresholds(List<OnuOptmoduleAlarmThreshold> thresholds);

    void createOnuOptmoduleAlarmThresholds(List<OnuOptmoduleAlarmThreshold> optmoduleAlarmThresholds);

    void deleteOnuOptmoduleAlarmThresholds(List<OnuOptmoduleAlarmThreshold> optmoduleAlarmThresholds);

    void setAlarmThresholdProfiles(EqNaming neNaming, List<AlarmThresholdProfile> thresholdProfiles);

    void deleteAlarmThresholdProfiles(EqNaming neNaming, List<AlarmThresholdProfile> thresholdProfiles);

    List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming naming, boolean detail);

    AlarmThresholdProfile getAlarmThresholdProfile(EqNaming naming, Long profileId);

    /**
     * Varargs parameter, so a caller may pass one bind, several, an array, or none at all.
     */
    void setAlarmThresholdProfileBinds(EqNaming neNaming, AlarmThresholdProfileBind... thresholdProfileBinds);

    /**
     * The trailing EqNaming varargs may be left empty, leaving only neNaming and the detail flag
     * as inputs.
     */
    List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming neNaming, boolean detail, EqNaming... naming);

    /**
     * Two flags, isPortUp and isAllPort, together with a parent EqNaming, select the batch. How
     * they combine is left to implementations.
     */
    List<AlarmThresholdProfileBind> getBatchAlarmThresholdProfileBinds(EqNaming naming, boolean isPortUp, boolean isAllPort, EqNaming parentNaming);

    AlarmThresholdProfileBind getAlarmThresholdProfileBind(EqNaming oltPortNaming);

	NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming neNaming);

	void configNeAlarmTotalThreshold(EqNaming neNaming, NeAlarmTotalThreshold neAlarmTotalThreshold);

	/**
	 * Returns the FM parameters as a java.util.Properties object, the same type configFmParameters
	 * takes, so a caller can read them, change entries and pass the object back.
	 */
	Properties getFmParameters();
	
	void configFmParameters(Properties parameters);
}
