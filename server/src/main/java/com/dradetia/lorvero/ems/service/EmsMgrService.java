/*
 * Declares the EMS configuration service, which lists global config items, reads or writes one
 * value by key, or saves a whole GlobalConfigItem, and inherits BaseService's lifecycle.
 */
package com.dradetia.lorvero.ems.service;

import com.dradetia.lorvero.framework.bo.ems.GlobalConfigItem;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Map;

/** 对EMS的管理接入 */
public interface EmsMgrService extends BaseService
{
	public List<GlobalConfigItem> getGlobalConfigItems(Map<String, String> conditions);

	/** 可用于内部模块获取动态更改的配置信息 */
	public String     getGlobalConfigItem(String itemKey);
	public void       setGlobalConfigItem(String itemKey, String itemValue);
	public void       setGlobalConfigItem(GlobalConfigItem newConfig);
}
