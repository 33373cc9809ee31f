package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * 描述：ONU认证与管理API接口<br />
 */
@Facade(serviceName = "sbiOnuAuthApi", serviceBean = "sbiOnuAuthApiImplAop", module = "sbi")
public interface ISbiOnuAuthMgr {
	/**
	 * Pon接口COR层api, 该方法根据给input参数的LB查PON的ONU认证信息<br />
	 * 命令: <code>GET OnuAuthInfo</code>
	 * @param eqName
	 * @return 距离 将PON 1/0/1 的信息放人一个 OnuAuthInfo对象List中
	 */
	List<OnuAuthInfo> getOnuAuthInfo(EqNaming eqName);

	/**
	 * PON 下认证匹配的ONU
	 * @param eqName ne that need to get onu auth info
	 * @param ponPort pon port in master board of the ne
	 * @return example: <br />
	 * 1/2/1 ONU 198 online 10 192.168.0.199 80 EPON 1/2/1 ONU 40304e56-0af6a395 online 03:08:41:17 ctc 00 1
	 */
	List<OnuAuthInfo> getOnuAuthInfo2(EqNaming eqName, int ponPort);

	/**
	 * 单个ONU认证信息获取
	 * @param eqName ne that need to get onu auth info
	 * @param ponPort pon port of master board that to get onu auth info
	 * @param onuId id of onu in pon port onu table
	 * @return example: <br />
	 * ONU	198	online	 	 	 	 	 	 	 	 	 	 	EPON	1	2	1	ONU	40304e56-0af6a395	online	 	 	 	 	 	 	 	 	ctc	00	1.00	6.20r67	 	 	 	00:25:15:08
	 */
	OnuAuthInfo getOnuAuthInfo2(EqNaming eqName, int ponPort, int onuId);

	/** show gpon sn-auth
	 * @param eqName ne to get auth mode of the onu
	 * @return a pon port auth mode list of one ne
	 */
	List<SetOnuAuthMode> getOnuAuthMode(EqNaming eqName);

	/** GPON SN鉴权模式设置
	 * @param eqName
	 * @param authModes
	 */
	void setOnuAuthMode(EqNaming eqName, List<SetOnuAuthMode> authModes);

	/**
	 * 在指定网元上的指定PON口上设置白名单<br />
	 * 底层是执行如下命令: <code>SET GPON INSERT-WHITE-LIST</code>
	 * @param eqName 要设置白名单的PON口所在的网元
	 * @param whiteList 注意, 此时其属性{@link WhiteList#portIndex}必须要设为PON口的LB, 否则将不能正确设置
	 */
	void setOnuWhiteList(EqNaming eqName, List<WhiteList> whiteList);

	/**
	 * 在指定网元获取白名单信息<br />
	 * 底层是执行如下命令: <code>GET GPON WHITE-LIST</code>
	 * @param eqName 网元
	 * @return List of white list onu record
	 */
	List<WhiteList> getOnuWhiteList(EqNaming eqName);

	/**
	 * 设置黑名单, 结合复合配置的api<br />
	 * 注意: 由于设置黑名单是有复合配置的功能, 所以你可以在网元里面配置, 也
	 * 可以脱离网元填入网元的代号即可.
	 * @param eqName
	 * @param blackList
	 * @see #setAuthOnus(EqNaming, int, int)
	 */
	void setOnuBlackList(EqNaming eqName, List<BlackList> blackList);

	/**
	 * 获取黑名单信息<br />
	 * @param eqName
	 */
	List<BlackList> getOnuBlackList(EqNaming eqName);

	/**
	 * 设置LOID<br />
	 * @param eqName
	 * @param loidLists
	 */
	void setLOIDList(EqNaming eqName, List<LoidList> loidLists);

	/**
	 * 获取LOID<br />
	 * @param eqName
	 */
	List<LoidList> getLOIDList(EqNaming eqName);

	/**
	 * 除能ONU认证
	 * @param eqName
	 * @param onus
	 */
	void unAuthOnus(EqNaming eqName, Onu... onus);

	/** 验证有效的onu
	 * @param eqName ne name
	 */
	List<OnuInfo> getOnuInfoListByNe(EqNaming eqName);

	/**
	 * set Onu Type Info for the NE<br/>
	 * @param eqName
	 * @param onuTypeInfos
	 */
	void setOnuTypeInfo(EqNaming eqName, List<OnuTypeInfo> onuTypeInfos);

	/**
	 * get Onu Type Info for the NE
	 * @param eqName
	 */
	List<OnuTypeInfo> getOnuTypeInfo(EqNaming eqName);

	/**
	 * get Onu No Auth List of n NE
	 * @param eqName
	 */
	List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming eqName);

	/**
	 * onu in ne: 1/1/1 is to deregister, and this op will update PonTable of the ne<br/>
	 * @param eqName
	 * @param ponPort
	 * @param index
	 */
	void deRegisterOnu(EqNaming eqName, int ponPort, int index);

	/**
	 * deRegister at onu, this op will update the PonTable of the ne<br/>
	 * NOT update the onu table of the onu, which include delete a onu and create another onu in onu table,
	 * onu 's status in onu table will be change to 'missOnu'.<br/>
	 * @param eqName
	 * @param onu which will be deregister and will be update the status to 'missOnu'
	 */
	void deRegisterOnu(EqNaming eqName, Onu onu);

	/**
	 * 复位ONU ONU的复位，这个命令用来对所选中的ONU进行复位<br/>
	 */
	void resetOnu(EqNaming eqName, int ponPort, int index);

	/**
	 * Get Onu Base Info, the onu will be complete with serialNo and status
	 * @param eqName
	 * @param neOnuInfo this list of onu will be complete with serialNo and status
	 */
	List<Onu> getOnuBaseInfo(EqNaming eqName, List<Onu> neOnuInfo);

	/**
	 * Set ONU stream limit info<br>
	 * @param eqName
	 * @param onuStormLimitInfo the storm info need to set to the ne
	 */
	void setOnuStreamLimitInfo(EqNaming eqName, OnuStormLimitInfo onuStormLimitInfo);

	/**
	 * Get ONU stream limit info<br>
	 * @param eqName
	 */
	OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming eqName, OnuParam onuParam);

	/** GPON 白名单添加/删除
	 * @param eqName
	 */
	void setAuthOnus(EqNaming eqName, int ponPort, int index);

	/** ONU 描述添加
	 * @param eqName 网元
	 * @param onuParam 
	 */
	void setOnuDescription(EqNaming eqName, String desc, OnuParam onuParam);
	
	/**  <p>Function OnuPowerInfo 获取光功率对象</p>
	 * @param eqName
	 * @param ponPort  PON 口LB
	 */
	List<OnuPowerInfo> getOnuPowerInfo(EqNaming eqName, int ponPort);
}
