/*
 * Pairs an element category string with a show flag. The TYPE constants give category values for
 * the OLT and ONU network element types and for domains, groups and links.
 */
package com.dradetia.lorvero.topo.model.vo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;

import java.io.Serializable;

public class TopoElementHideVo implements Serializable {

	private static final long serialVersionUID = -5820974928944603743L;

	public static final String TYPE_OLT = NeType.olt.toString();
	public static final String TYPE_ONU = NeType.onu.toString();
	public static final String TYPE_DOMAIN = "Domain";
	public static final String TYPE_GROUP = "Group";
	public static final String TYPE_LINK = "Link";

	private String elementCategory;
	private boolean show;

	public TopoElementHideVo() {

	}

	/**
	 * The elementType argument is stored as the category, as setElementCategory also does.
	 */
	public TopoElementHideVo(String elementType, boolean show) {
		this.elementCategory = elementType;
		this.show = show;
	}

	public String getElementCategory() {
		return elementCategory;
	}

	public void setElementCategory(String elementType) {
		this.elementCategory = elementType;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

}
