package com.dradetia.lorvero.pm.components;

import java.util.EventListener;

/**
 * 模型监听接口
 */
public interface PmModelListener extends EventListener {

	/**
	 * PmDataModel模型的全局数据变更通知
	 * @param e PmModelEvent
	 */
	public void PmDataChanged(PmModelEvent e) ;
	
	/**
	 * PmDataSource模型的添加，删除和最后更新值，这些操作通知
	 * @param e PmModelEvent
	 */
	public void PmDataSourceChanged(PmModelEvent e) ;
	
	/**
	 * PmDataModel的显示模型变更，譬如单线和分柱模型
	 * @param e PmModelEvent
	 */
	public void PmDisplayModelChanged(PmModelEvent e) ;
	
}
