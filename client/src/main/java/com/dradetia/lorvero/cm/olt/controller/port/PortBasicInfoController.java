/*
 * Tab controller that shows a port's basic information, pairing PortBasicInfoView with
 * PortBasicInfoModel over Bo objects inside the navigation framework.
 */
package com.dradetia.lorvero.cm.olt.controller.port;

import com.dradetia.lorvero.cm.olt.model.port.PortBasicInfoModel;
import com.dradetia.lorvero.cm.olt.view.port.PortBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/** 
 * <p>File：PortBasicInfoController.java</p> 
 * <p>Title: 端口基本信息视图控制器</p>
 */
public class PortBasicInfoController extends
		AbstractTabController<Bo,PortBasicInfoView,PortBasicInfoModel> {

	public PortBasicInfoController(Class<PortBasicInfoView> v, Class<PortBasicInfoModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * Adds nothing to the supplied filter list, so this tab registers no filters of its own.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
	
}
