/*
 * Stores global configuration items through one injected BaseDao, keyed by the itemKey property.
 * Lookups by key go through getUniqueEntityByOneProperty. init and destroy do no work, and init
 * always reports success.
 */
package com.dradetia.lorvero.ems.service.impl;

import com.dradetia.lorvero.ems.service.EmsMgrService;
import com.dradetia.lorvero.framework.bo.ems.GlobalConfigItem;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public class EmsMgrServiceImpl implements EmsMgrService
{
	private BaseDao<GlobalConfigItem>		 globalConfigItemDao;

	public void setGlobalConfigItemDao(BaseDao<GlobalConfigItem> globalConfigItemDao) {
		this.globalConfigItemDao = globalConfigItemDao;
	}

	@Override
	public void destroy() {
	}

	@Override
	public boolean init() {
		return true;
	}

	@Override
	public List<GlobalConfigItem> getGlobalConfigItems(
			Map<String, String> conditions)
	{
		return globalConfigItemDao.getAllEntities();
	}

	@Override
	public String getGlobalConfigItem(String itemKey)
	{
		// A missing key yields null rather than an exception, so callers must handle null.
		GlobalConfigItem item = globalConfigItemDao.getUniqueEntityByOneProperty("itemKey", itemKey);
		if(item == null)
		{
			return null;
		}
		
		return item.getItemValue();
	}

	@Override
	public void setGlobalConfigItem(String itemKey, String itemValue)
	{
		// Works as an upsert: an unknown key is saved as a new item, while an existing item has
		// only its value changed and is then updated.
		GlobalConfigItem item = globalConfigItemDao.getUniqueEntityByOneProperty("itemKey", itemKey);
		if(item == null)
		{
			item = new GlobalConfigItem();
			item.setItemKey(itemKey);
			item.setItemValue(itemValue);
			globalConfigItemDao.saveEntity(item);
		}
		else
		{
			item.setItemValue(itemValue);
			globalConfigItemDao.updateEntity(item);
		}
	}

	@Override
	public void setGlobalConfigItem(GlobalConfigItem newConfig) {
		// Saves the item as given, with no lookup by key like the two-argument overload does.
		globalConfigItemDao.saveEntity(newConfig);
	}

}
