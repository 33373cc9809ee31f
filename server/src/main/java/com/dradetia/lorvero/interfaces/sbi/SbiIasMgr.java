package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * SBI interface for QinQ profiles and bindings, service outer VLANs and ONU FE port settings. Per
 * the getQinqProfile doc, the eqNaming passed to these calls can cover one or more networks. The
 * serviceBean and serviceName are fixed string literals, so renaming this interface does not
 * change them. Delete of outer VLANs takes bare VLAN ids as Long values, not ServiceOuterVlan
 * objects.
 */
@Facade(serviceBean = "sbiIasApiImplAop", serviceName = "sbiIasApi", module = "sbi")
public interface SbiIasMgr {
	/**
	 * Get qinq profile list.
	 * 
	 * @param eqNaming
	 *            it can contain one or more networks.
	 * @return QinQ Profile list.
	 */
	public List<QinqProfile> getQinqProfile(EqNaming eqNaming);

	/**
	 * Config qinq profiles.
	 * 
	 * @param eqNaming
	 * @param qinqProfiles
	 */
	public void configQinqProfile(EqNaming eqNaming, List<QinqProfile> qinqProfiles);

	/**
	 * Delete qinq profiles.
	 * 
	 * @param eqNaming
	 * @param qinqProfiles
	 */
	public void deleteQinqProfile(EqNaming eqNaming, List<QinqProfile> qinqProfiles);

	/**
	 * Get service vlan list.
	 * 
	 * @param eqNaming
	 *            it can contain one or more networks.
	 * @return service vlan list.
	 */
	public List<ServiceOuterVlan> getServiceOuterVlan(EqNaming eqNaming);

	/**
	 * Config service outer vlans.
	 * 
	 * @param eqNaming
	 * @param serviceOuterVlans
	 */
	public void configServiceOuterVlan(EqNaming eqNaming, List<ServiceOuterVlan> serviceOuterVlans);

	/**
	 * Delete service outer vlans.
	 * 
	 * @param eqNaming
	 * @param vlanFilters
	 *            vlan列表
	 */
	public void deleteServiceOuterVlan(EqNaming eqNaming, List<Long> vlanFilters);

	/**
	 * 取得fe配置信息
	 * @param eqNaming
	 * @param onuEthParams
	 */
	public List<OnuFePortBiz> getOnuFePortBiz(EqNaming eqNaming, OnuParam... onuEthParams);

	/**
	 * 配置fe信息
	 * 
	 * @param eqNaming
	 * @param onuFePortBizs
	 * @param onuParam
	 */
	public void configOnuFePortBiz(EqNaming eqNaming, List<OnuFePortBiz> onuFePortBizs, OnuParam onuParam);

	/**
	 * 取得 qinqbinding 列表
	 * 
	 * @param eqNaming
	 * @return
	 */
	public List<QinqBinding> getQinqBinding(EqNaming eqNaming);

	/**
	 * 修改或增加 qingbinding
	 * 
	 * @param eqNaming
	 * @param qinqBindings
	 */
	public void configQinqBinding(EqNaming eqNaming, List<QinqBinding> qinqBindings);

}
