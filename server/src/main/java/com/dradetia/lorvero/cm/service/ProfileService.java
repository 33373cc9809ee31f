package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

/**
 * Profile access is generic: callers pass a Class token bounded by BaseProfile with a configType
 * string, and getProfiles returns that type. forceQuery on reads and needQuery on configProfiles
 * are separate flags, and configProfiles returns raw Object arrays, not profiles. Batch ONU
 * configuration groups ONU namings by a UUID string in uuidOnuMap, and batchConfigOnu takes a
 * replace flag. getProfileIdAndName maps Integer ids to names.
 */
public interface ProfileService {

	/**获取配置模版的配置信息
	 * @param target 对象
	 * @param configType 配置类型
	 * @param profileClass 配置模版类实体
	 * @param forceQuery 是否强制查询
	 * @param <T> 泛型
	 * @return 获取配置模版的配置信息
	 */
	<T extends BaseProfile> List<T> getProfiles(EqNaming target, String configType, Class<T> profileClass,
												boolean forceQuery);

	/**删除配置模版的配置信息
	 * @param target 目标对象
	 * @param configType 配置类型
	 * @param profileClass 配置模版类实体
	 * @param profileIds 配置模版的配置信息
	 * @param <T> 泛型
	 */
	 <T extends BaseProfile> void deleteProfiles(EqNaming target, String configType,
												 Class<T> profileClass, List<Integer> profileIds);
	/**配置构造
	 * @param target 目标对象
	 * @param configType 配置类型
	 * @param profiles 配置模版类对象列表
	 * @param profileClass 配置模版类实体
	 * @param needQuery 是否需要查询
	 * @param <T> 泛型
	 * @return 配置
	 */
	<T extends BaseProfile> List<Object[]> configProfiles(EqNaming target, String configType,
														 List<T> profiles, Class<T> profileClass,
														 boolean needQuery);

	/**获取Onu批量配置修改
	 * @param target 目标对象
	 * @param domainType 领域类型
	 * @param uuidOnuMap 基于UUID的ONU映射信息
	 * @param flushProfile 刷新配置
	 * @return
	 */
	List<BatchConfigItem> getOnuBatchConfigs(EqNaming target, String domainType,
											 Map<String, List<EqNaming>> uuidOnuMap, boolean flushProfile);

	/**取得onu模板ID，和name的配置信息
	 * @param target 目标对象
	 * @param domainType 领域类型
	 * @return
	 */
	Map<Integer,String> getProfileIdAndName(EqNaming target,String domainType);
	
	/**
	 * 批量下发Onu配置(Onu配置中新增Onu参照批量下发)
	 * @param target
	 * @param configs
	 */
	void batchConfigOnu(EqNaming target, List<BatchConfigItem> configs, boolean replace);

	/**批量添加Onu业务信息
	 * @param target 目标对象
	 * @param selectedOnus 选择ID
	 * @param onuServicePars 业务信息配置
	 */
	void addBatchOnuService(EqNaming target, List<EqNaming> selectedOnus,
							OnuDataServiceConfigVo onuServicePars);

	/**批量添加ONU端口配置
	 * @param target 目标对象
	 * @param selectedOnu 选择UID
	 * @param onuPortConfVo ONU端口配置信息
	 */
	void addBatchOnuPortConf(EqNaming target, List<EqNaming> selectedOnu,
							 OnuDataPortConfigVo onuPortConfVo);

	
}
