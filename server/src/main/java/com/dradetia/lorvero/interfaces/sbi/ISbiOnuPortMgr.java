package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * <p>description: onu-port资源接口</p>
 */
@Facade(serviceName = "sbiOnuPortApi", serviceBean = "sbiOnuPortApiImplAop", module = "sbi")
public interface ISbiOnuPortMgr {

	/**
	 * get onu-port info
	 * @param eqName ne 
	 * @param ponPort pon port
	 * @param onuParam
	 * @param isAdmin boolean is this for distribute views
	 * @return onu-port info
	 */
	OnuPortInfo getOnuPortInfo(EqNaming eqName, int ponPort, OnuParam onuParam, boolean isAdmin);

	/**Query onuport Display
	 * @param eqName
	 */
	List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming eqName);

	/**
	 *  ONU端口业务信息 实现GET ONU的所有branch='9'的信息
	 * @param eqName
	 * @param onuParam 
	 */
	List<OnuPortInfo> getOnuPortBiz(EqNaming eqName, OnuParam onuParam);

	/**
	 * 某个PON口某台ONU配置信息
	 * @param eqName 
	 * @param onuIndex 
	 */
	OnuPortInfo getOnuPortBizInfo(EqNaming eqName, int onuIndex, OnuParam onuParam);

	/** get onu branch=7 portlength=5 onu-port info
	 * @param eqName
	 * @param onuIndex
	 * @param onuParam 
	 */
	OnuPortVlanInfo getOnuPortVlanInfo(EqNaming eqName, int onuIndex,OnuParam onuParam);

	/**
	 * ONU Uni 端口Admin配置显示
	 * @param eqName
	 */
	List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming eqName);

	/**
	 * Onu uni 端口Admin配置
	 * @param eqName
	 * @param onuPortAdminCfg
	 */
	void setOnuPortAdmin(EqNaming eqName,OnuPortInfo onuPortAdminCfg);

	/**
	 * Onu uni 端口自协商配置
	 * @param eqName
	 * @param onuPortAutoNeg
	 */
	void setOnuPortAutoNeg(EqNaming eqName,OnuPortInfo onuPortAutoNeg);

	/**
	 * Onu uni 端口自协商重启配置
 	 * @param eqName
	 * @param onuPortAutoNegRst
	 */
	void setOnuPortAutoNegRst(EqNaming eqName,OnuPortInfo onuPortAutoNegRst);

	/**
	 * Onu uni 端口链路流控配置
	 * @param eqName
	 * @param onuPortFc
	 */
	void setOnuPortFc(EqNaming eqName,OnuPortInfo onuPortFc);

	/**
	 * onu uni 端口环回检测配置
	 * @param eqName
	 * @param onuPortLoopDetect
	 */
	void setOnuPortLoopDetect(EqNaming eqName,OnuPortInfo onuPortLoopDetect);

	/**
	 * Onu uni 端口环回断开重起
	 * @param eqName
	 * @param onuPortDislocp
	 */
	void setOnuPortDisLoop(EqNaming eqName,OnuPortInfo onuPortDislocp);

	/**
	 * Onu UNI 端口上行带宽限速
	 * @param eqName
	 * @param onuPortUpLimit
	 */
	void setOnuPortUpLimit(EqNaming eqName,OnuPortInfo onuPortUpLimit);

	/**
	 * Onu UNI 端口下行带宽限速
	 * @param eqName
	 * @param onuPortDnLimit
	 */
	void setOnuPortDnLimit(EqNaming eqName,OnuPortInfo onuPortDnLimit);

	/** <p>Function setOnuPortVlanMode VLAN设置模式</p>
	 * @param eqName
	 * @param statVlanInfo
	 */
	void setOnuPortVlanMode(EqNaming eqName, OnuPortVlanInfo statVlanInfo);

	/** <p>Function setOnuPortPVID 端口PVID设置</p>
	 * @param eqName
	 * @param onuPortPVID
	 */
	void setOnuPortPVID(EqNaming eqName, OnuPortVlanInfo onuPortPVID);

	/**ONU UNI流量映射-转化范围与新VLAN
	 * <p>  Function setOnuPortVlanTranslate  ONU UNI流量映射</p>
	 *  @param eqName 网管树
	 *  @param onuPortVlanTranslate ONUPort list
	 */
	void setOnuPortVlanTranslate (EqNaming eqName, List<OnuPortVlanTranslate> onuPortVlanTranslate);

	/**功能：ONU UNI流量透传
	 * <p>  Function setOnuPortTranslate </p>
	 *  @param eqName 网管树
	 *  @param onuPortVlanTranslate ONUPort list
	 */
	void setOnuPortTranslate(EqNaming eqName, List<OnuPortVlanTranslate> onuPortVlanTranslate);

	/** ONU UNI聚合口修
	 * <p>  Function setOnuPortVlanTrunk </p>
	 *  @param eqName 网管树
	 *  @param ops ONUPort list
	 */
	void setOnuPortVlanTrunk(EqNaming eqName, List<OnuPortVlanTrunk> ops);

	/** ONU UNI聚合口修查询
	 * <p>  Function getOnuPortVlanTrunk </p>
	 *  @param eqName 网管树
	 */
	List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming eqName);

	/** 多个VLAN捆绑成分组<br>
	 * @param eqName 网元
	 * @param vlanAggs ONUPort list
	 */
	void setOnuPortVlanAgg(EqNaming eqName, List<OnuPortVlanAgg> vlanAggs);

	/** 设置ONU 服务信息
	 * @param eqName 网元
	 * @param oPortService
	 */
	void setOnuClassifyInfo(EqNaming eqName, List<OnuPortClassifyInfo> oPortService);

	/** 获取ONU 服务信息
	 * @param eqName 网元
	 * @return List<OnuPortClassifyInfo>
	 */
	List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming eqName, int ponPort, OnuParam onuParam);

	/** <p>Function setOnuPortIgmpVlanInfo 设置IGMP vlan </p>
	 * @param eqName
	 * @param onuPortIgmpVlans
	 */
	void setOnuPortIgmpVlanInfo(EqNaming eqName, List<OnuPortIgmpVlanInfo> onuPortIgmpVlans);

	/** 获取ONU IGMP VLAN 信息
	 * @param eqName
	 * @param ponPort
	 * @param onuParam
	 */
	List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming eqName, int ponPort, OnuParam onuParam);

	/** <p>Function setOnuPortIgmpMax ONU UNI 接口 IGMP 请求的最大数目</p>
	 * @param eqName
	 * @param oPortIgmpMaxVal
	 */
	void setOnuPortIgmpMax(EqNaming eqName, OnuPortIgmpMaxVal oPortIgmpMaxVal);

	/**
	 * 设置IGMP vlan translate 信息
	 * @param eqName
	 * @param translate
	 */
	void setOnuPortIgmpTrasInfos(EqNaming eqName, OnuPortIgmpVlanTransInfo translate);

	/** 获取IGMP vlan translate 信息
	 * @param eqName
	 * @param translateIds
	 */
	List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming eqName, int[] translateIds);

	/**
	 * ONU UNI 接口 IGMP 请求的最大数目
	 * @param eqName
	 * @param ponPort
	 * @param onuParam
	 */
	OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming eqName, int ponPort, OnuParam onuParam);

	/**
	 * ONU UNI 端口统计配置
	 * @param eqName
	 * @param statCfg
	 */
	void setOnuPortStatCfgInfo(EqNaming eqName, List<OnuPortStatCfgInfo> statCfg);

	/**
	 * ONU UNI 端口统计信息清除
	 * @param eqName
	 * @param statClear
	 */
	void setOnuPortStatClearInfo(EqNaming eqName,List<OnuPortStatClearInfo> statClear);

	/**
	 * ONU UNI 端口统计信息
	 * @param eqName
	 */
	List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming eqName);

	/** ONU 端口视图
	 * <p>  Function setOnuPortGlobalView  </p>
	 *  @param eqName 网管树
	 */
	void setOnuPortGlobalView(EqNaming eqName, int ponPort, int onuIndex);

	/** ONU 端口视图, 指定端口
	 *  @param eqName 网管树
	 */
	void setOnuPortGlobalView(EqNaming eqName, int ponPort, int onuIndex, int portId);
}
