package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * MAC settings for one EqNaming. Aging time is one object in both directions, and the port
 * learning limit table is written as a whole list. The learning table has a getter only.
 */
public interface IOltMacService{

	/**
	 * @Title: getAgingTime 获取MAC老化时间
	 * @param naming
	 * @param refresh
	 * @return MacAgingTime
	 */
	MacAgingTime getAgingTime(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: setAgingTime 设置MAC老化时间
	 * @param naming
	 * @param macAgingTime
	 */
	void setAgingTime(EqNaming naming,MacAgingTime macAgingTime);
	
	/**
	 * @Title: getMacLearningInfos 获取MAC地址学习表
	 * @param naming
	 * @param refresh
	 * @return List<MacLearningInfo>
	 */
	List<MacLearningInfo> getMacLearningInfos(EqNaming naming, boolean refresh);
	/**
	 * 获取系统MAC地址学习限制表
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming naming,
			boolean refresh);
	/**
	 * 设置系统MAC地址学习限制表
	 * 
	 * @param naming
	 * @param portMacLearningLimits
	 */
	public void setPortMacLearningLimit(EqNaming naming,
			List<PortMacLearningLimit> portMacLearningLimits);

}
