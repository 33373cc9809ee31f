/*
 * Business-object event that also carries a list of property changes, each given as a name with
 * its old and new values.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

public class AVCEvent extends BoEvent {

	private static final long serialVersionUID = 367113491317303873L;
	private List<AVCObject> avcObjects;
	
	public AVCEvent(Bo bo, List<AVCObject> avcObjects){
		super(bo);
		this.avcObjects = avcObjects;
	}

	public List<AVCObject> getAVCObjects() {
		return avcObjects;
	}
}
