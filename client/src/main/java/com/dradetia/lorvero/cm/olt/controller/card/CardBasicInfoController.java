package com.dradetia.lorvero.cm.olt.controller.card;

import com.dradetia.lorvero.cm.olt.model.card.CardBasicInfoModel;
import com.dradetia.lorvero.cm.olt.view.card.CardBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：CardBasicInfoController.java
 * </p>
 * <p>
 * Title: 板卡基本信息视图控制器
 * </p>
 * 
 */
public class CardBasicInfoController<T extends Bo, V extends CardBasicInfoView, M extends CardBasicInfoModel> extends
		AbstractTabController<Bo, V, M> {

	/**
	 * 构造器
	 * 
	 * @param v
	 *            {@link CardBasicInfoView} 的Class 对象
	 * @param m
	 *            {@link CardBasicInfoModel} 的Class 对象
	 * @throws DradetiaException 
	 */
	public CardBasicInfoController(Class<V> v, Class<M> m) throws DradetiaException {
		// The V and M bounds let subclasses of the card view and model be used; both classes go to
		// the superclass.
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
