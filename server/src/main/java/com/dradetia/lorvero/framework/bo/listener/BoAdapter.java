/*
 * Gives every BoListener callback an empty body, so a listener can subclass it and override only
 * the events it needs.
 */
package com.dradetia.lorvero.framework.bo.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.event.AVCObject;

import java.util.List;

/**
 * The generic bound lets a subclass receive its own Bo subtype directly in each callback, as the
 * DetectedBo adapter does.
 */
public class BoAdapter<T extends Bo> implements BoListener<T> {

	@Override
	public void beforeCreate(T object) {
	}

	@Override
	public void afterCreate(T object) {
	}

	@Override
	public void beforeUpdate(T object) {
	}

	@Override
	public void afterUpdate(T object, List<AVCObject> avcObjects) {
	}

	@Override
	public void beforeDelete(T object) {
	}

	@Override
	public void afterDelete(T object) {

	}

	@Override
	public void onAsynPostCreate(T object) {
	}

	@Override
	public void onAsynPostDelete(T object) {

	}

	@Override
	public void onAsynPostUpdate(T object) {

	}

}
