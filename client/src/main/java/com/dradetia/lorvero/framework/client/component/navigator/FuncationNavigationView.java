/*
 * Specialises the navigation view for menu trees: after the base UI is built it sets the tree
 * title key, keeps filter conditions hidden and ignores multiple selection.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

import calralia.Node;

/**
 * 菜单相关的导航view
 * 
 * @param <T>
 * 
 */
public abstract class FuncationNavigationView<T extends Bo> extends AbstractNavigationView<T> {

	private static final long serialVersionUID = 1389995060823284445L;

	@Override
	public void constructUi() {
		super.constructUi();
		// Set after super.constructUi() so the title is applied to the tree the base has already
		// built.
		setTreeTitle("common.navigation.tree.funcation.title");
	}
	
	@Override
	protected boolean showFilter() { //菜单不显示过滤条件
		return false;
	}

	/**
	 * 菜单不要多选
	 */
	@Override
	protected void onSelectMulti(List<Node> nodes) {
		
	}

	
	
}
