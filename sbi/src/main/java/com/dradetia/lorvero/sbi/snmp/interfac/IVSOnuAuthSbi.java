package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * 认证管理
 * @编程语言 JAVA
 */
public interface IVSOnuAuthSbi 
{
	/**
	 * 获取ONU认证信息(已认证ONU)
	 * @param eqNaming
	 * @return
	 */
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming eqNaming);
	
	/**
	 * 获取指定PON口下的ONU认证信息
	 */
	public List<OnuAuthInfo> getOnuAuthInfo2(EqNaming eqNaming, int ponPortId);
	
	/**
	 * 获取指定ONU的认证信息
	 */
	public OnuAuthInfo getOnuAuthInfo2(EqNaming eqNaming, int ponPortId,int onuId);
	
	/**
	 * 获取ONU认证模式
	 */
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming eqNaming);


	/**
	 * 设置ONU认证模式
	 * @param eqNaming
	 * @param SetOnuAuthModeInfoList
	 */
	public void setOnuAuthMode(EqNaming eqNaming,List<SetOnuAuthMode> SetOnuAuthModeInfoList);

	/**
	 * 设置ONU白名单
	 * @param eqNaming
	 * @param WhiteListInfoList
	 */
	public void setOnuWhiteList(EqNaming eqNaming, List<WhiteList> WhiteListInfoList);

	/**
	 * 获取ONU白名单信息表
	 * @param eqNaming
	 * @return
	 */
	public List<WhiteList> getOnuWhiteList(EqNaming eqNaming);
	
	/**
	 * 设置ONU黑名单表
	 * @param eqNaming
	 * @param blackListInfos
	 */
	public void setOnuBlackList(EqNaming eqNaming, List<BlackList> blackListInfos);

	/**
	 * 获取ONU黑名单信息表
	 * @param eqNaming
	 * @return
	 */
	public List<BlackList> getOnuBlackList(EqNaming eqNaming);
	
	/**
	 * 设置LOID列表
	 * @param eqNaming
	 * @param loidInfo
	 */
	public void setLOIDList(EqNaming eqNaming, List<LoidList> loidInfo);
	
	/**
	 * 获取LOID列表
	 * @param olt
	 * @return
	 */
	public List<LoidList> getLOIDList(EqNaming olt);
	
	/**
	 * ONU认证撤销
	 * @param eqNaming
	 * @param onuList
	 */
	public void unAuthOnus(EqNaming eqNaming, Onu[] onuList);
	
	/**
	 * 获取指定OLT下的全部ONU信息列表
	 * @param eqNaming
	 * @return
	 */
	public List<OnuInfo> getOnuInfoListByNe(EqNaming eqNaming);
	
	/**
	 * 配置onu类型信息
	 * @param eqNaming
	 * @param onuTypeList
	 */
	public void setOnuTypeInfo(EqNaming eqNaming, List<OnuTypeInfo> onuTypeList);
	
	/**
	 * 获取onu类型信息
	 * @param eqNaming
	 * @return
	 */
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming eqNaming);
	
	/**
	 * 获取未认证的ONU
	 * @param eqNaming
	 * @return
	 */
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming eqNaming);
	
	/**
	 * ONU去注册
	 * @param olt
	 * @param portId
	 * @param onuId
	 */
	public void deRegisterOnu(EqNaming olt, int portId,int onuId);
	
	/**
	 * ONU去注册
	 * @param olt
	 * @param onu
	 */
	public void deRegisterOnu(EqNaming olt, Onu onu);
	
	/**
	 * ONU热复位
	 * @param olt
	 * @param portid
	 * @param onuid
	 */
	public void resetOnu(EqNaming olt, int portid,int onuid);
	
	/**
	 * 获取ONU基本信息
	 * @param olt
	 * @param onuList
	 * @return
	 */
	public List<Onu> getOnuBaseInfo(EqNaming olt, List<Onu> onuList);
	
	/**
	 * 设置onu风暴控制
	 * @param eqNaming
	 * @param onuStormLimitInfo
	 */
	public void setOnuStreamLimitInfo(EqNaming eqNaming, OnuStormLimitInfo onuStormLimitInfo);
	
	/**
	 * 获取onu风暴控制
	 * @param eqNaming
	 * @param onuParam
	 */
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming eqNaming, OnuParam onuParam);
	
	/*
	 * 设置ONU认证
	 */
	public void setAuthOnus(EqNaming olt, int portId, int onuId);
	

	/**
	 * 批量配置onu描述符
	 * @param eqNaming
	 * @param description
	 * @param onuParam
	 */
	public void setOnuDescription(EqNaming eqNaming, String description, OnuParam onuParam);
	
	
	/**
	 * 获取指定PON口下的ONU光功率信息
	 */
	public List<OnuPowerInfo> getOnuPowerInfo(EqNaming olt, int ponport);
}
