/*
 * Resets the stored list on each init and keeps only a card view passed as the first argument; any
 * other argument leaves the list empty.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.util.ArrayList;

/**
 * 空闲框业务模型，只是初始化空闲框时刷新对象列表数据的
 */
public class ReservedCardModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		if (boList == null) {
			boList = new ArrayList<Object>();
		} else {
			boList.clear();
		}

		// No arguments leaves the list empty but not null.
		if (objects == null || objects.length == 0) {
			return;
		}

		Object object = objects[0];
		if (object instanceof CardView) {
			CardView card = (CardView) object;

			boList.add(card);
		}

	}

}
