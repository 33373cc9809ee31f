package com.dradetia.lorvero.framework.client.component.module;

/**
 * 客户端Controller的接口
 * 
 * 
 * @param <T>
 * @param <V>
 * @param <M>
 */
public interface ClientController<T, V, M> {

	/**
	 * 创建View
	 * 
	 * @param params
	 */
	public void initView(Object... params);

	/**
	 * 初始化Model数据
	 * @param params
	 */
	public boolean initData(Object... params);

	/**
	 * 按需要刷新Model数据
	 */
	public void refresh(Object... params);

	/**
	 * 收集View层数据到Model层中
	 */
	public void collectData();


	/**
	 * 获得当前View对象
	 * 
	 * @return
	 */
	public V getClientView();

	/**
	 * 获得当前Model对象
	 * 
	 * @return
	 */
	public M getClientModel();

	/**
	 * 清空Model数据
	 */
	public void clearData();

	/**
	 * 将Controller层注册为消息监听
	 */
	public void addMessageListener();

	/**
	 * 将Controller层从消息监听中清除
	 */
	public void removeMessageListener();

}
