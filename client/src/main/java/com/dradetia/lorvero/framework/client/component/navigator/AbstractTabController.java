/*
 * Base controller for one tab page: it creates its view and model by reflection, makes the view
 * observe the model, collects the page's filters and then forwards calls to them. Unlike the
 * window controller, it builds the view lazily and only once. initData runs on the calling thread
 * and always returns true.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

/**
 * 导航窗口中一个Tab页的Controller。
 * The view observes the model. Its GUI is built on the first initView, when the page is first
 * shown; initData hands the selected node's object to the model, which reads the node through
 * getSelectNode and notifies the view.
 * 
 * @param <T>
 * @param <V>
 * @param <M>
 */
public abstract class AbstractTabController<T, V extends AbstractTabView<T>, M extends AbstractTabModel<T>> {

	protected V clientView;

	protected M clientModel;

	/** 过滤条件 */
	protected List<AbstractFilter> filters = new ArrayList<AbstractFilter>();

	private boolean viewInitialized = false;

	public AbstractTabController(Class<V> viewClazz, Class<M> modelClazz) {
		try {
			clientView = viewClazz.newInstance();
			clientModel = modelClazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("can not create " + viewClazz + " / " + modelClazz, e);
		}
		// Registered in the constructor, so the view hears every model notification from the first
		// initData on.
		clientModel.addObserver(clientView);
		// Called from the constructor after the view and model exist but before any field
		// initialisers of a subclass run, so an override cannot rely on its own fields.
		initFilters(filters);
	}

	/**
	 * 添加过滤条件
	 */
	protected void initFilters(List<AbstractFilter> filterList) {
	}

	public List<AbstractFilter> getFilters() {
		return filters;
	}

	/**
	 * 第一次显示时构建View
	 */
	public void initView(Object... params) {
		if (viewInitialized) {
			return;
		}
		// The flag is set before building, so parameters passed on later calls are ignored and a
		// failed build is not retried.
		viewInitialized = true;
		if (params != null && params.length > 0) {
			clientView.setViewParams(params);
		}
		clientView.constructUi();
		clientView.addListener(this);
	}

	/**
	 * 初始化Model数据
	 */
	public boolean initData(Object... params) {
		// Exceptions from the model's init reach the caller; nothing here shows a dialog.
		clientModel.init(params);
		return true;
	}

	public void refresh(Object... params) {
		clientModel.refresh(params);
		clientView.refreshUi(params);
	}

	/**
	 * 收集View层数据到Model层中
	 */
	public void collectData() {
		clientModel.setModel(clientView.collectData());
	}

	public void clearData() {
		clientModel.clearData();
	}

	public V getClientView() {
		return clientView;
	}

	public M getClientModel() {
		return clientModel;
	}

	public Node getSelectNode() {
		return clientModel.getSelectNode();
	}

	public void setSelectNode(Node selectNode) {
		clientModel.setSelectNode(selectNode);
	}

	public void addMessageListener() {
		clientModel.addMessageListener();
	}

	public void removeMessageListener() {
		clientModel.removeMessageListener();
	}
}
