/*
 * Declares the lifecycle callbacks a Bo listener receives: before and after create, update and
 * delete, plus three async post callbacks.
 */
package com.dradetia.lorvero.framework.bo.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.event.AVCObject;

import java.util.List;

public interface BoListener<T extends Bo> {

	public void beforeCreate(T object);

	public void afterCreate(T object);

	public void beforeUpdate(T object);

	public void afterUpdate(T object, List<AVCObject> avcObjects);

	public void beforeDelete(T object);

	public void afterDelete(T object);

	/**
	 * Run on the dispatch center's background thread after afterCreate.
	 */
	public void onAsynPostCreate(T object);

	public void onAsynPostDelete(T object);

	public void onAsynPostUpdate(T object);
	
}
