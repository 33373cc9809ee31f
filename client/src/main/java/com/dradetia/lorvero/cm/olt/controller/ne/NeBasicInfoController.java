package com.dradetia.lorvero.cm.olt.controller.ne;

import com.dradetia.lorvero.cm.olt.model.ne.NeBasicInfoModel;
import com.dradetia.lorvero.cm.olt.view.ne.NeBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：NeBasicInfoController.java
 * </p>
 * <p>
 * Title: 网元基本信息视图控制器
 * </p>
 * 
 */
public class NeBasicInfoController<T extends Bo, V extends NeBasicInfoView, M extends NeBasicInfoModel> extends
		AbstractTabController<Bo, V, M> {

	/**
	 * 构造器
	 * 
	 * @param v
	 *            {@link NeBasicInfoView} 的Class 对象
	 * @param m
	 *            {@link NeBasicInfoModel} 的Class 对象
	 * @throws DradetiaException 
	 */
	public NeBasicInfoController(Class<V> v, Class<M> m) throws DradetiaException {
		// The V and M bounds let subclasses of the network element view and model be used with
		// this tab.
		super(v, m);
	}

	/**
	 * Left empty on purpose: this tab adds nothing to the filter list.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
}
