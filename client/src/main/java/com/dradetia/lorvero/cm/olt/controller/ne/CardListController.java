package com.dradetia.lorvero.cm.olt.controller.ne;

import com.dradetia.lorvero.cm.olt.model.ne.CardListModel;
import com.dradetia.lorvero.cm.olt.view.ne.CardListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * <p>
 * File：CardListController.java
 * </p>
 * <p>
 * Title: 板卡列表视图控制器
 * </p>
 * 
 */
public class CardListController extends
		AbstractTabController<Object, CardListView, CardListModel> {

	/**
	 * 构造器
	 * 
	 * @param viewClass
	 *            {@link CardListView} 的Class 对象
	 * @param modelClass
	 *            {@link CardListModel} 的Class 对象
	 * @throws DradetiaException
	 */
	public CardListController(Class<CardListView> viewClass,
			Class<CardListModel> modelClass) throws DradetiaException {
		// Fixed to CardListView and CardListModel; the superclass builds the tab from these
		// classes.
		super(viewClass, modelClass);
	}
	/**
	 * Left empty on purpose: the card list tab adds nothing to the filter list.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filters) {
		//无需过滤器
	}
}
