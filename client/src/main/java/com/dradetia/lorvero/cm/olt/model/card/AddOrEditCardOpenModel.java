/*
 * Stores the objects passed to init in the inherited boList, in the order given, and OP_ADD and
 * OP_EDIT name the two operation strings.
 */
package com.dradetia.lorvero.cm.olt.model.card;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 添加或编辑板卡集合model
 */
public class AddOrEditCardOpenModel extends AbstractClientModel<Object> {
	
	public static final String OP_ADD = "add"; // 添加板卡
	public static final String OP_EDIT = "edit"; // 编辑板卡

	@Override
	public void init(Object... objects) {
		boList.clear();
		// boList is cleared first, so a null argument leaves it empty rather than keeping earlier
		// objects.
		if (objects == null) { return; }
		for (Object obj : objects) {
			boList.add(obj);
		}
	}

}
