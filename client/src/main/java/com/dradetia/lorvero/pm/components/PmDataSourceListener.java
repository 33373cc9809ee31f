/*
 * Callback that PmDataSource.firedPmDataChanged invokes with each PmModelEvent.
 */
package com.dradetia.lorvero.pm.components;

import java.io.Serializable;

/**
 * 
 * <p>
 * Description：<br>
 * 增加PmDataSourceListener讓外界可以使用观察者模式使用。
 * <p>
 */
public interface PmDataSourceListener extends Serializable
{
	public void fireDataChanged(PmModelEvent event);
}
