/*
 * Selectable list item that pairs a bit index with a description resolved through
 * ClientContext.getString and a selected flag. Equality and hashing use the bit index alone, so
 * items that share an index match in sets and maps whatever their description or selection.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;

class ItemObject{
	private int bitIndex;

	private String desc;

	private boolean selected;
	
	public ItemObject() {
		super();
	}

	public ItemObject(int index, String desc) {
		super();
		this.bitIndex = index;
		this.desc = ClientContext.getString(desc);
	}
	public ItemObject(int index, String desc, boolean isSelected) {
		super();
		this.bitIndex = index;
		this.desc = ClientContext.getString(desc);
		this.selected = isSelected;
	}

	public int getBitIndex() {
		return bitIndex;
	}

	public void setBitIndex(int bitIndex) {
		this.bitIndex = bitIndex;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getDesc() {
		return desc;
	}

	/**
	 * Two items with bitIndex 3 are equal even if only one of them is selected.
	 */
	public boolean equals(Object obj) {
		if ((obj != null) && (obj instanceof ItemObject)) {
			ItemObject o = (ItemObject) obj;
			if (o.getBitIndex() != this.getBitIndex()) return false;
		} else {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.bitIndex;
	}
}
