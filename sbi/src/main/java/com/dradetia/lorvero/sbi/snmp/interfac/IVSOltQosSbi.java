package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * QOS管理接口
 *
 */
public interface IVSOltQosSbi 
{
	/**
	 * 设置QOS优先级模式
	 * @param eqNaming
	 * @param qpm
	 */
	public void setQosPriorityMode(EqNaming eqNaming, QosPriorityMode qpm);
	
	/**
	 * 获取QOS优先级模式
	 * @param eqNaming
	 * @return
	 */
	public QosPriorityMode getQosPriorityMode(EqNaming eqNaming);
	
	/**
	 * 设置QOS权重
	 * @param eqNaming
	 * @param qosWeightList
	 */
	public void setQosWeight (EqNaming eqNaming, List<QosWeight_v1600d4> qosWeightList);
	
	/**
	 * 获取QOS权重
	 * @param eqNaming
	 */
	public List<QosWeight_v1600d4> getQosWeight(EqNaming eqNaming);
	
	/**
	 * 设置QOS SP权重
	 * @param eqNaming
	 * @param qosSpWeightList
	 */
	public void setQosSpWeight(EqNaming eqNaming, List<QosSpWeight> qosSpWeightList);
	
	/**
	 * 获取QOS SP权重
	 * @param eqNaming
	 * @return
	 */
	public List<QosSpWeight> getQosSpWeight(EqNaming eqNaming);

}
