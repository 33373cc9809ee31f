/*
 * Abstract base for tree navigation views: it adds no members, so all layout and behaviour come
 * from AbstractNavigationView.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

/**
 * 树导航View的基类(AbstractTreeController使用)：导航树和选中节点的Tab页
 * 
 * @param <T>
 */
public abstract class AbstractTreeView<T> extends AbstractNavigationView<T> {

	private static final long serialVersionUID = -2470160497104662286L;
}
