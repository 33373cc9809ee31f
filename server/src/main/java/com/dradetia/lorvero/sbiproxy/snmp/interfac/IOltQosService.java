package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * QoS settings for one EqNaming. The priority mode is a single QosPriorityMode value in both
 * directions, while queue weights and SP weights are read and written as lists. Each setter is
 * declared before its getter.
 */
public interface IOltQosService {

	/**
	 * 
	 * setQosPriorityMode<br>
	 * 
	 * 功能 ：优先级模式配置
	 * 
	 * @param naming
	 * @param qosPriorityMode
	 */
	void setQosPriorityMode(EqNaming naming, QosPriorityMode qosPriorityMode);

	/**
	 * getQosPriorityMode<br>
	 * 
	 * 功能 ：优先级模式获取
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	QosPriorityMode getQosPriorityMode(EqNaming naming, boolean refresh);

	/**
	 * setQosWeight<br>
	 * 
	 * 功能 ：队列权重配置
	 * 
	 * @param naming
	 * @param qosWeight
	 */
	void setQosWeight(EqNaming naming, List<QosWeight_v1600d4> qosWeight);

	/**
	 * getQosWeight<br>
	 * 
	 * 功能 ：队列权重获取
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<QosWeight_v1600d4> getQosWeight(EqNaming naming, boolean refresh);

	/**
	 * 
	 * setQosSpWeight<br>
	 * 
	 * 功能 ：设置Qos优先级模式(带宽/敏感型)
	 * 
	 * @param naming
	 * @param qosSpWeights
	 */
	void setQosSpWeight(EqNaming naming, List<QosSpWeight> qosSpWeights);

	/**
	 * 
	 * getQosSpWeight<br>
	 * 
	 * 功能 ：获取Qos优先级模式(带宽/敏感型)
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<QosSpWeight> getQosSpWeight(EqNaming naming, boolean refresh);

}
