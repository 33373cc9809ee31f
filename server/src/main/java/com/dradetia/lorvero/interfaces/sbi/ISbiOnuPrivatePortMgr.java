package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

/**
 * <p>description: ONU私有化配置API</p>
 */
@Facade(serviceName = "sbiPrivatePortApi", serviceBean = "sbiPrivatePortApiImplAop", module = "sbi")
public interface ISbiOnuPrivatePortMgr {
	
	/** Router Port接口通用配置
	 * @param eqName  ne 名称
	 * @param ponIndex ne 的pon口索引
	 * @param portName 端口全称
	 * @param onuParam onu
	 * <code>
	 * SHOW onu port_info 0 1 1
	 *	lb:1/0/1/1                    //ONU所在单板的逻辑地址
	 *	onu-index: 1
	 *	format-version-number: 2      //路由器配置时固定为2
	 *	port-name: 1/0/1              //端口全称。即槽位号（上联ONU中为0）/板卡号（上联ONU中固定为0）/端口号
	 *	default-wan-port: no          //限速后是否启动默认上网，默认为否（no）
	 *	work-mode: routing            //端口工作模式，路由模式（routing）。路由器配置时固定为此模式
	 *	</code>
	 */
	OnuPriPortInfo getOnuPriPortInfo(EqNaming eqName, int ponIndex, String portName, OnuParam onuParam);

	/** router 端口路由限制
	 * @param eqName
	 * @param oPriPortInfo
	 */
	void setOnuPriPortMacLimit(EqNaming eqName, OnuPriPortInfo oPriPortInfo);

	/** Routing-Port接口对IGMP/PPPoE包抑制方式配置
	 * @param eqName
	 * @param oPriPortInfo
	 * 公式：SET onu port_info   1/0/1 1 1 igmp-packet-control-mode 0\2
	 */
	void setOnuPriPortPkgSuppress(EqNaming eqName, OnuPriPortInfo oPriPortInfo);
	
	/** Routing-Port接口流通通道配置
	 * @param eqName
	 * @param oPriPortInfo 
	 */
	void setOnuPriPortModeControl(EqNaming eqName, OnuPriPortInfo oPriPortInfo);
	
	/** pots port info
	 * @param eqName
	 * @param onuParam
	 * @param ponPort
	 */
	OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming eqName, OnuParam onuParam, int ponPort);

	/** <p>Function setOnuPriPotsInfo pots 下发</p>
	 * @param eqName
	 * @param oPriPots
	 */
	void setOnuPriPotsInfo(EqNaming eqName, OnuPriPotsparameterInfo oPriPots);

}
