package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * IGMP settings for one EqNaming. Each table is read with a refresh flag and written as a whole
 * list. The IGMP config itself is a single object in both directions, and group info has a getter
 * only. The MLD global calls break this pattern: the getter takes an IPV6GlobalConfigInfos
 * argument in place of a refresh flag and returns the same type. Its matching setter is named
 * setMainGlobalConfigInfo rather than using the MLD name, so search by the IPV6GlobalConfigInfos
 * type to find both.
 */
public interface IOltIgmpService {
	
	/**
	 * @Title: getIgmpGroupInfoList 获取IGMP组信息
	 * @param naming 
	 * @param refresh 
	 * @return List<IgmpGroupInfo>
	 */
	List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming naming, boolean refresh);

	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getIgmpConfig 获取IGMP配置
	 * @return IgmpConfig
	 */
	IgmpConfig getIgmpConfig(EqNaming naming, boolean refresh);

	/**
	 * @param igmpConfig 
	 * @param naming 
	 * @Title: setIgmpConfig 设置IGMP配置信息
	 */
	void setIgmpConfig(EqNaming naming, IgmpConfig igmpConfig);

	/**
	 * @param naming 
	 * @param refresh 
	 * @Title: getIgmpMrouterPortInfo 获取IGMP轮询端口信息
	 * @return List<IgmpMrouterPortInfo>
	 */
	List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming naming, boolean refresh);

	/**
	 * @param igmpMrouterPortInfos 
	 * @param naming 
	 * @Title: setIgmpMrouterPortInfo 设置IGMP轮询端口信息
	 */
	void setIgmpMrouterPortInfo(EqNaming naming, List<IgmpMrouterPortInfo> igmpMrouterPortInfos);

	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getIgmpPortInfo 获取IGMP端口信息
	 * @return List<IgmpPortInfo>
	 */
	List<IgmpPortInfo> getIgmpPortInfo(EqNaming naming, boolean refresh);

	/**
	 * @param naming 
	 * @param igmpPortInfos 
	 * @Title: setIgmpPortInfo 修改IGMP端口信息
	 */
	void setIgmpPortInfo(EqNaming naming, List<IgmpPortInfo> igmpPortInfos);

	/**
	 * @param naming 
	 * @param refresh 
	 * @Title: getIgmpUserVlanInfo 查询用户VLAN
	 * @return List<IgmpUserVlanInfo>
	 */
	List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming naming, boolean refresh);

	/**
	 * @param naming 
	 * @param igmpUserVlanInfos 
	 * @Title: setIgmpUserVlanInfo 修改用户VLAN
	 */
	void setIgmpUserVlanInfo(EqNaming naming, List<IgmpUserVlanInfo> igmpUserVlanInfos);

	/**
	 * @param naming 
	 * @param refresh 
	 * @Title: getIgmpStaticGroupInfo 获取IGMP静态组信息
	 * @return List<IgmpStaticGroupInfo>
	 */
	List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming naming, boolean refresh);

	/**
	 * @param igmpStaticGroupInfos 
	 * @param naming 
	 * @Title: setIgmpStaticGroupInfo 设置IGMP静态组信息
	 */
	void setIgmpStaticGroupInfo(EqNaming naming, List<IgmpStaticGroupInfo> igmpStaticGroupInfos);

	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getIgmpMVlanInfo 获取IGMP组播VLAN信息
	 * @return List<IgmpMVlanInfo>
	 */
	List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming naming, boolean refresh);

	/**
	 * @param igmpMVlanInfos 
	 * @param naming 
	 * @Title: setIgmpMVlanInfo 修改IGMP组播VLAN信息
	 */
	void setIgmpMVlanInfo(EqNaming naming, List<IgmpMVlanInfo> igmpMVlanInfos);
	
	/**
	 * @Title: setMainGlobalConfigInfo 设置MLD监听全局配置信息
	 * @param naming
	 * @param globalConfigInfos
	 */
	void setMainGlobalConfigInfo(EqNaming naming, IPV6GlobalConfigInfos globalConfigInfos);
	
	/**
	 * @Title: getMLDGlobalConfigInfo (获取MLD全局配置信息)
	 * @param naming
	 * @param globalConfigInfos
	 * @return IPV6GlobalConfigInfos
	 */
	IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming naming,
			IPV6GlobalConfigInfos globalConfigInfos);

}
