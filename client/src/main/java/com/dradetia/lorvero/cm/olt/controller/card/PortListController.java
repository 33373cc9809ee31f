package com.dradetia.lorvero.cm.olt.controller.card;

import com.dradetia.lorvero.cm.olt.model.card.PortListModel;
import com.dradetia.lorvero.cm.olt.view.card.UplinkPortListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：PortListController.java
 * </p>
 * <p>
 * Title: 端口列表控制器
 * </p>
 * 
 */
public class PortListController<T extends Bo, V extends UplinkPortListView, M extends PortListModel> extends
		AbstractTabController<Bo, V, M> {

	/**
	 * 构造器
	 * 
	 * @param viewClass
	 *            {@link UplinkPortListView} 的Class 对象
	 * @param modelClass
	 *            {@link PortListModel} 的Class 对象
	 * @throws DradetiaException
	 *             业务异常
	 */
	public PortListController(Class<V> viewClass,
			Class<M> modelClass) throws DradetiaException {
		// The V and M bounds accept any UplinkPortListView and PortListModel subclass; both
		// classes go to the superclass.
		super(viewClass, modelClass);
	}

	/**
	 * Left empty on purpose: the port list tab adds nothing to the filter list.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
}
