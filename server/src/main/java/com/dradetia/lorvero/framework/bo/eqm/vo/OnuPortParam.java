/*
 * Pairs an OnuParam with the naming and PortType of one port on that ONU, as a query parameter.
 * Fields come from the three-argument constructor or the setters. The class adds no logic and does
 * not override Bo's equals.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * ONU端口相关参数类，以便于查询使用。
 */
public class OnuPortParam  extends Bo {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 2959213574427370381L;
	
	/**
	 * Parameters of the owning ONU; the port naming and type below describe one of its ports.
	 */
	private OnuParam onuParam;
	private EqNaming onuPortNaming;
	private PortType portType;
	
	public OnuPortParam() {
		super();
	}

	public OnuPortParam(OnuParam onuParam, EqNaming onuPortNaming, PortType portType) {
		super();
		
		this.onuParam = onuParam;
		this.onuPortNaming = onuPortNaming;
		this.portType = portType;
	}

	public OnuParam getOnuParam() {
		return onuParam;
	}

	public void setOnuParam(OnuParam onuParam) {
		this.onuParam = onuParam;
	}

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}


	public PortType getPortType() {
		return portType;
	}


	public void setPortType(PortType portType) {
		this.portType = portType;
	}
}
