/*
 * Exposes EMS management to clients. shutdown marks the server as stopping through BizContext. The
 * two global-configuration calls pass their arguments unchanged to the injected EmsMgrService,
 * which must be set through setEmsMgrService before either is used.
 */
package com.dradetia.lorvero.ems.facade;

import com.dradetia.lorvero.ems.service.EmsMgrService;
import com.dradetia.lorvero.framework.bo.ems.GlobalConfigItem;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.interfaces.client.ems.EmsMgrFacade;

import java.util.List;
import java.util.Map;

/** 对EMS的管理接入 */
public class EmsMgrFacadeImpl implements EmsMgrFacade
{
	private EmsMgrService emsMgrService;
	
	public void setEmsMgrService(EmsMgrService emsMgrService) {
		this.emsMgrService = emsMgrService;
	}

	@Override
	public void shutdown() {
		BizContext.setServerStop();	
	}

	@Override
	public List<GlobalConfigItem> getGlobalConfigItems(Map<String, String> conditions)
	{
		return emsMgrService.getGlobalConfigItems(conditions);
	}

	@Override
	public void setGlobalConfigItem(GlobalConfigItem newConfig) {
		emsMgrService.setGlobalConfigItem(newConfig);
	}

}
