package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * 风暴控制接口
 *
 */
public interface IVSOltStormSbi 
{
	/**
	 * 获取风暴控制相关配置
	 * @param eqNaming
	 * @return
	 */
	public StormControlCfg getStormControlCfg(EqNaming eqNaming);
	
	/**
	 * 设置风暴控制相关信息
	 * @param eqNaming
	 * @param stormControlCfg
	 */
	public void setStormControlCfg(EqNaming eqNaming, StormControlCfg stormControlCfg);
}
