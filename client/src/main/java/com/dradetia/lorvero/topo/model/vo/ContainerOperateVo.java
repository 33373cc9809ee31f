/*
 * Carries a topology container's identity and display settings for a create or update operation.
 * It is either built empty and filled through setters, or copied from a TopoContainer with an
 * optional operation code.
 */
package com.dradetia.lorvero.topo.model.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;

import java.awt.Color;

public class ContainerOperateVo extends Bo {

	private static final long serialVersionUID = 1582878228318381429L;

	/**
	 * Codes stored in operate. Since an int field defaults to zero, an instance whose operate was
	 * never set reads as OP_CREATE.
	 */
	public static final int OP_CREATE = 0;
	public static final int OP_UPDATE = 1;

	private String displayName;
	private String parentDisplayName;
	private String parentKey;
	/**
	 * Copied from the container's getId in the TopoContainer constructor.
	 */
	private long elmentId;
	private Color bgColor;
	private String bgImage;
	private ElementType elementType;
	private int operate;

	public ContainerOperateVo() {

	}

	/**
	 * Copies only the parent key, element type, id and display name from the container.
	 * parentDisplayName, bgColor and bgImage stay null, and operate stays 0, until they are set.
	 */
	public ContainerOperateVo(TopoContainer topoContainer) {
		super();
		this.parentKey = topoContainer.getParentKey();
		this.elementType = topoContainer.getElementType();
		this.elmentId = topoContainer.getId();
		this.displayName = topoContainer.getDisplayName();
	}

	/**
	 * Runs the copying constructor first, then records the operation, expected to be OP_CREATE or
	 * OP_UPDATE.
	 */
	public ContainerOperateVo(TopoContainer topoContainer, int operate) {
		this(topoContainer);
		this.operate = operate;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public long getElmentId() {
		return elmentId;
	}

	public void setElmentId(long elmentId) {
		this.elmentId = elmentId;
	}

	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {
		this.elementType = elementType;
	}

	public int getOperate() {
		return operate;
	}

	public void setOperate(int operate) {
		this.operate = operate;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getParentDisplayName() {
		return parentDisplayName;
	}

	public void setParentDisplayName(String parentDisplayName) {
		this.parentDisplayName = parentDisplayName;
	}

	public Color getBgColor() {
		return bgColor;
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	public String getBgImage() {
		return bgImage;
	}
}
