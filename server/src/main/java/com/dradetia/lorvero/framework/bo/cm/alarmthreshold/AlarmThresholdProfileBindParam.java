/*
 * Carries the inputs for binding a threshold profile: the target mo, ONU details, a source type
 * and an object layer. It is a plain serializable holder with no persistence mapping and no
 * checks, so each field stays null until its setter is called.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.eqm.enums.ObjectLayer;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.io.Serializable;

public class AlarmThresholdProfileBindParam implements Serializable {

	private static final long serialVersionUID = 2227922291938107750L;

	private EqNaming mo;
	
	/**
	 * Holds ONU details next to mo; nothing here requires it to be set.
	 */
	private OnuParam onuParam;
	
	private SourceType sourceType;
	
	private ObjectLayer objectLayer;

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public OnuParam getOnuParam() {
		return onuParam;
	}

	public void setOnuParam(OnuParam onuParam) {
		this.onuParam = onuParam;
	}

	public SourceType getSourceType() {
		return sourceType;
	}

	public void setSourceType(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	public ObjectLayer getObjectLayer() {
		return objectLayer;
	}

	public void setObjectLayer(ObjectLayer objectLayer) {
		this.objectLayer = objectLayer;
	}
	
	
}
