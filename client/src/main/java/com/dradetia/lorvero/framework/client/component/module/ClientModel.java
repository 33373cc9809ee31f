package com.dradetia.lorvero.framework.client.component.module;

import java.util.List;

/**
 * 客户端数据Model的接口
 * 
 * 
 * @param <T>
 */
public interface ClientModel<T> {

	/**
	 * 初始化Model数据
	 * 
	 * @param params
	 */
	public void init(Object... params);

	/**
	 * 按需要刷新Model数据
	 */
	public void refresh(Object... params);

	/**
	 * 返回当前boList数据
	 * 
	 * @return
	 */
	public List<T> getModel();

	/**
	 * 使用传入的数据刷新Model
	 * 
	 * @param boList
	 */
	public void setModel(List<T> boList);

	/**
	 * 清空Model中bean数据
	 */
	public void clearData();

}
