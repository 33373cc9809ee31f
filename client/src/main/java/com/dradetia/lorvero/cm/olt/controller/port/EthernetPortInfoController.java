package com.dradetia.lorvero.cm.olt.controller.port;

import com.dradetia.lorvero.cm.olt.model.port.EthernetPortInfoModel;
import com.dradetia.lorvero.cm.olt.view.port.EthernetPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：EthernetPortInfoController.java
 * </p>
 * <p>
 * Title: 以太网端口信息视图控制器
 * </p>
 * 
 */
public class EthernetPortInfoController<T extends Bo, V extends EthernetPortInfoView, M extends EthernetPortInfoModel> extends
		AbstractTabController<Bo, V, M> {

	/**
	 * 构造器
	 * 
	 * @param v
	 *            {@link EthernetPortInfoView} 的Class 对象
	 * @param m
	 *            {@link EthernetPortInfoModel} 的Class 对象
	 * @wbp.parser.constructor
	 */
	public EthernetPortInfoController(Class<V> v, Class<M> m) throws DradetiaException {
		// The V and M bounds let subclasses of the Ethernet port view and model be used; both
		// classes go to the superclass.
		super(v, m);
	}

	/**
	 * Left empty on purpose: the Ethernet port tab adds nothing to the filter list.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
}
