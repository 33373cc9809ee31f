package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * 和IAS ONU相关的配置接口。
 * 
 * 
 */
public interface IasService {

	/**
	 * 获取ONU QinQ profile。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param enable	是否都返回profile.enable=true的记录
	 * 
	 * @return 成功：QinQ profile列表；失败：null异常时：抛ConfigServiceException
	 * 
	 * 								表名：qinq_profile。其中，cvlan不用保存qinq_profile表，而是保存到qinq_binding表
	 * 		（即：qinq_binding.svlan_id = 此处的qinq_profile.svlan_id、
	 * 					qinq_binding.cvlan_id = 此处qinq_binding.cvlan_id）
	 */
	public List<QinqProfile> getQinqProfiles(EqNaming onu, boolean enable);
	
	/**
	 * 配置ONU QinQ profile。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param qinqProfiles	QinQ profile列表
	 * 
	 * @return 成功：QinQ profile在数据库表里的id的列表；失败：null异常时：抛ConfigServiceException
	 * 
	 * 											表名：qinq_profile
	 */
	public List<Long> configQinqProfile(EqNaming onu, List<QinqProfile> qinqProfiles);

	/**
	 * 删除ONU QinQ profile。
	 * <li> 以qinqProfiles为条件，通过本方法删除时不会删除qinq_binding表里相关记录。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param qinqProfiles	QinQ profile列表
	 * 
	 * @return 无。
	 * 
	 * @throw ConfigServiceException
	 * 
	 * 											表名：qinq_profile
	 */
	public void deleteQinqProfile(EqNaming onu, List<QinqProfile> qinqProfiles);
	
	/**
	 * 获取ONU service outer vlan。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @return 成功：service outer vlan列表；失败时：null；异常时：抛ConfigServiceException
	 */
	public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming onu);

	/**
	 * 获取ONU service outer vlan。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param enable	是否都返回enable=true的记录
	 * 
	 * @return 成功：service outer vlan列表；失败时：null；异常时：抛ConfigServiceException
	 * 
	 * 								表名：service_outer_vlan
	 */
	public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming onu, boolean enable);

	/**
	 * 配置ONU service outer vlan。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param outerVlans	service outer vlan列表
	 * 
	 * @return 成功：service outer vlan在数据库表里的id的列表；失败：null；异常时：抛ConfigServiceException
	 * 
	 * 														表名：service_outer_vlan
	 */
	public List<Long> configServiceOuterVlan(EqNaming onu, final List<ServiceOuterVlan> outerVlans);
	
	/**
	 * 获取ONU Fe 端口bind 业务。
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param enable	是否都返回enable=true的记录
	 * 
	 * @return 成功：Onu FE端口的业务信息列表；失败时：null；异常时：抛ConfigServiceException
	 * 
	 * 								表名：service_outer_vlan
	 */
	public List<OnuFePortBiz> getOnuFePortBiz(EqNaming onu, boolean enable);
	
	/**
	 * 配置 ONU Fe 端口bind 业务, 尤其是VOIP VLAN
	 * 
	 * @param onu	Onu名称
	 * 
	 * @param onuFePortBiz	Onu FE端口的业务信息
	 * 
	 * 												表名：service_outer_vlan
	 */
	public void configOnuFePortBiz(EqNaming onu, List<OnuFePortBiz> onuFePortBiz);
	
	/**
	 * 配置 ONU Fe 端口bind 业务, 尤其是VOIP VLAN, 并且把配置结果置入数据库。
	 * 
	 * @param ep	Pon端口
	 * 
	 * @param onuParams	需要配置FE信息的ONU列表
	 * 
	 * @param onuFePortBiz	Onu FE端口的业务信息
	 * 
	 * @param strict	true表示下发时有任何的一个ONU下发不成功立即返回。
	 * 
	 */
	public void configOnuFePortBiz2Db(EqNaming ep,
			List<OnuParam> onuParams, List<OnuFePortBiz> onuFePortBiz, boolean strict);
	
	/**
	 * 查询 ONU Fe 端口bind 信息, 尤其是VOIP VLAN。
	 * 
	 * @param onu    网元,ONU对应的业务类型
	 * 
	 * @param updateToDb    是否更新到数据库
	 * 
	 * @return 更新后的值
	 * 												表名：service_outer_vlan
	 */
	public List<QinqBinding> getQinqBinding(EqNaming onu, boolean updateToDb);
	
	/**
	 * 配置 ONU Fe 端口bind 信息, 尤其是VOIP VLAN。
	 * 
	 * @param onu    网元,ONU对应的业务类型
	 * 
	 * @param qinqBindings    需要下发的QinqBinding数据
	 * 
	 */
	public List<QinqBinding> configQinqBinding(EqNaming onu, List<QinqBinding> qinqBindings);
	
}
