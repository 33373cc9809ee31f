package com.dradetia.lorvero.sbi.adaptor;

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

import java.util.List;
import java.util.Map;

/**
 * 门限适配器
 */
public interface TcaMgrAdaptor {
	
	/**
	 * 设置上联端口光功率门限
	 * 
	 * @param neNaming
	 * @param portParams 
	 * 
	 */
	void setUpLinkPortAlarmThreshold(EqNaming neNaming,UpLinkPortAlarmThreshold portParams); 
	
	/**
	 * 获取上联端口光功率门限
	 * 
	 * @param neNaming
	 * @param portParams
	 * @return
	 */
	List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming neNaming,EqNaming portParams); 
	
	/**
	 * 配置CPU门限
	 * 
	 * @param neNaming
	 * @param cpuParams
	 */
	void setCPUUsageOverAlarmThresholds(EqNaming neNaming,List<CPUUsageOverAlarmThreshold> cpuParams); 

	/**
	 * 获取CPU门限
	 * 
	 * @param neNaming
	 * @return
	 */
	List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming neNaming); 

	/**
	 * 获取ONU门限
	 * 
	 * @param neNaming
	 * @param onuParam
	 * @return
	 */
	List<OnuFeAlarmThreshold> getOnuFeAlarmThreshold(EqNaming neNaming,boolean topologyFlag,OnuParam... onuParam); 
	
	/**
	 * 设置ONU门限
	 * 
	 * @param neNaming
	 * @param onuId
	 * @param onuThresholdParams
	 */
	void setOnuFeAlarmThreshold(EqNaming neNaming,OnuParam onuId,List<OnuFeAlarmThreshold> onuThresholdParams); 

	
	/**
	 * 获取光侦测门限
	 * 
	 * @param neNaming
	 * @return
	 */
	List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming neNaming); 
	
	/**
	 * 设置光侦测门限
	 * 
	 * @param neNaming
	 * @param portParams
	 */
	void setOnuOptmoduleAlarmThresholds(EqNaming neNaming,List<OnuOptmoduleAlarmThreshold> portParams); 

	/**
	 * 获取ONU 门限模板
	 * 
	 * @param neNaming
	 * @return
	 */
	List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming neNaming); 

	/**
	 * 配置ONU 门限模板
	 * 
	 * @param neNaming
	 * @param thresholdProfiles
	 */
    void setAlarmThresholdProfiles(EqNaming neNaming,
            List<AlarmThresholdProfile> thresholdProfiles);

    /**
     * 删除ONU门限模板
     * 
     * @param neNaming
     * @param thresholdProfiles
     */
    void deleteAlarmThresholdProfiles(EqNaming neNaming,
            List<AlarmThresholdProfile> thresholdProfiles);
	
    /**
     * 获取所有ONU 门限模板绑定信息
     * 
     * @param neNaming
     * @return
     */
	List<AlarmThresholdProfileBind> getAllOnuAlarmThresholdProfileBinds(
			EqNaming neNaming, Map<EqNaming, BatchOnuParam> oltChannelInfo);

	/**
	 * 获取ONU 门限模板绑定信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(
			EqNaming neNaming);

	/**
	 * 配置ONU 门限模板绑定
	 * 
	 * @param neNaming
	 * @param binds
	 */
    void setAlarmThresholdProfileBinds(EqNaming neNaming,
            AlarmThresholdProfileBind... binds);

    /**
     * 配置ONU 绑定门限模板信息
     * 
     * @param neNaming
     * @param binds
     */
    void setOnuAlarmThresholdProfileBinds(EqNaming neNaming,
            Map<OnuParam, List<AlarmThresholdProfileBind>> binds);

    /**
     * 根据NE获取NE门限总数模板
     * 
     * @param neNaming
     * @return
     */
    NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming neNaming);

    /**
     * 配置NE门限总数
     * 
     * @param neNaming
     * @param neAlarmTotalThreshold
     */
    void configNeAlarmTotalThreshold(EqNaming neNaming,
            NeAlarmTotalThreshold neAlarmTotalThreshold);

}
