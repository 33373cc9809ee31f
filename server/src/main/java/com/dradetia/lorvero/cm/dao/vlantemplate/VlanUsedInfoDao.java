package com.dradetia.lorvero.cm.dao.vlantemplate;

import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * VLAN usage rows. They can be looked up by PON port, by OLT, by ONU, or by a single PON port and
 * VLAN id pair.
 */
public interface VlanUsedInfoDao extends BaseDao<VlanUsedInfo>{
	/**
	 * 获取PON口下vlan信息
	 * @param ponPortNaming
	 * @return
	 */
	public List<VlanUsedInfo> getVlanUsedInfoByPonNaming(EqNaming ponPortNaming);
	
	/**
	 * 获取某olt设备下的vlan信息
	 * @param olt
	 * @return
	 */
	public List<VlanUsedInfo> getVlanUsedInfoByOlt(EqNaming olt);
	
	/**
	 * 获取指定pon口下、指定vlanId的vlan信息
	 * @param ponPortNaming
	 * @param vlanId
	 * @return
	 */
	public VlanUsedInfo getVlanUsedInfoByVlan(EqNaming ponPortNaming , int vlanId);
	
	/**
	 * 获取onu设备下的vlan 信息
	 * @param onu
	 * @return
	 */
	public List<VlanUsedInfo> getVlanUsedInfoByOnu(EqNaming onu);
}
