/*
 * A mutable holder for one statistics entry; the no-argument constructor leaves the name null and
 * the count 0 until the setters fill them.
 */
package com.dradetia.lorvero.eqm.view.stat;

/**
 * 统计结果的一项：名称(资源键)和数量
 */
public class DeviceStatPairItem {

	private String itemName;

	private int value;

	public DeviceStatPairItem() {
	}

	public DeviceStatPairItem(String itemName, int value) {
		this.itemName = itemName;
		this.value = value;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
