package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;
import java.util.Map;

/**
 * Qos管理适配器
 */
public interface QosMgrAdaptor {
	/**
	 * 获取所有QOS模板信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<QosProfile> getAllQosProfiles(EqNaming neNaming);

	/**
	 * 配置QOS模板信息
	 * 
	 * @param neNaming
	 * @param profiles
	 */
	void setQosProfiles(EqNaming neNaming, List<QosProfile> profiles);

	/**
	 * 删除QOS模板信息
	 * 
	 * @param neNaming
	 * @param profiles
	 */
	void deleteQosProfiles(EqNaming neNaming, List<QosProfile> profiles);
	
	/**
	 * 获取QOS模板绑定信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<QosProfileBind> getAllQosProfileBinds(EqNaming neNaming);

	/**
	 * 绑定QOS模板信息
	 * 
	 * @param neNaming
	 * @param binds
	 */
	void bindQosProfiles(EqNaming neNaming, List<QosProfileBind> binds);

	/**
	 * 解绑QOS模板信息
	 * 
	 * @param neNaming
	 * @param binds
	 */
	void unbindQosProfiles(EqNaming neNaming, List<QosProfileBind> binds);
	
	/**
	 * 获取以太网上联通道优先级配置
	 * 
	 * @param neNaming
	 * @return
	 */
	QosPriority getQosPriority(EqNaming neNaming);

	/**
	 * 配置以太网上联接入通道优先级配置
	 * 
	 * @param neNaming
	 * @param qosPriority
	 */
	void setQosPriority(EqNaming neNaming, QosPriority qosPriority);
	
	/**
	 * 获取上联端口组播组和丢包率信息
	 * 
	 * @param neNaming
	 * @return
	 */
    List<QosPacketsRate> getQosPacketsRates(EqNaming neNaming);

    /**
     * 配置上连端口组播和丢包率
     * 
     * @param neNaming
     * @param packetsRates
     */
    void setQosPacketsRates(EqNaming neNaming, List<QosPacketsRate> packetsRates);

    /**
     * 获取所有ONU上下行带宽限速
     * 
     * @param neNaming
     * @param topologyLayer
     * @param onuIds
     * @return
     */
	List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming neNaming,
			boolean topologyLayer, OnuParam... onuIds);

	/**
	 * 配置ONU上下行带宽限速
	 * 
	 * @param neNaming
	 * @param bandwidths
	 */
	void setOnuPortBandwidths(EqNaming neNaming,
			Map<OnuParam, OnuBandwidth> bandwidths);

	/**
	 * 获取EC盘带宽资源（CIR与CBS权重分布）
	 * 
	 * @param neNaming
	 * @return
	 */
	QosWeight getQosWeight(EqNaming neNaming);

	/**
	 * 设置EC盘带宽资源（CIR与CBS权重分布）
	 * 
	 * @param neNaming
	 * @param weight
	 */
	void setQosWeight(EqNaming neNaming, QosWeight weight);

}
