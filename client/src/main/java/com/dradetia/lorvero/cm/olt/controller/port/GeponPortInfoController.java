package com.dradetia.lorvero.cm.olt.controller.port;

import com.dradetia.lorvero.cm.olt.model.port.GeponPortInfoModel;
import com.dradetia.lorvero.cm.olt.view.port.PonPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：GeponPortInfoController.java
 * </p>
 * <p>
 * Title: PON端口信息视图控制器
 * </p>
 * 
 */
public class GeponPortInfoController<T extends Bo, V extends PonPortInfoView, M extends GeponPortInfoModel> extends
		AbstractTabController<Bo, V, M> {

	/**
	 * 构造器
	 * 
	 * @param viewClass {@link PonPortInfoView} 的Class 对象
	 * @param modelClass {@link GeponPortInfoModel} 的Class 对象
	 * @throws DradetiaException 业务异常
	 */
	public GeponPortInfoController(Class<V> viewClass,
			Class<M> modelClass) throws DradetiaException {
		// The V and M bounds accept any PonPortInfoView and GeponPortInfoModel subclass; both
		// classes go to the superclass.
		super(viewClass, modelClass);
	}

	/**
	 * Left empty on purpose: the PON port tab adds nothing to the filter list.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
}
