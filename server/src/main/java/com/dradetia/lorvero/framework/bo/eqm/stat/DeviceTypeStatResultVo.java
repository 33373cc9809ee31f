/*
 * Holds one row of a per-device-type statistic: a device type, a count and a count of those whose
 * link is down. It doubles as a comparator that orders such rows by count, largest first.
 */
package com.dradetia.lorvero.framework.bo.eqm.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.util.Comparator;

public class DeviceTypeStatResultVo extends Bo implements Comparator<DeviceTypeStatResultVo>{

	private static final long serialVersionUID = 9097344793939574705L;
	
	private DeviceType type;
	private int number;
	private int linkDownNumber;
	
    public DeviceTypeStatResultVo(){}
	
	public DeviceTypeStatResultVo(DeviceType type,int number){
		this.type = type;
		this.number = number;
	}
	
	/**
	 * Delegates to the two-argument constructor so type and count are set in one place; with the
	 * other constructors linkDownNumber stays 0.
	 */
	public DeviceTypeStatResultVo(DeviceType type,int number,int linkDownNumber){
		this(type,number);
		this.linkDownNumber = linkDownNumber;
	}

	public DeviceType getType() {
		return type;
	}

	public void setType(DeviceType type) {
		this.type = type;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getLinkDownNumber() {
		return linkDownNumber;
	}

	public void setLinkDownNumber(int linkDownNumber) {
		this.linkDownNumber = linkDownNumber;
	}

	/**
	 * Returns o2's count minus o1's, so larger counts sort first: counts 3 and 7 give 7 - 3 = 4,
	 * placing the row with 7 ahead. A null side counts as 0, so it sorts after any row with a
	 * positive count; type and link-down count play no part.
	 */
	@Override
	public int compare(DeviceTypeStatResultVo o1, DeviceTypeStatResultVo o2) {
		int number1 = 0,number2 = 0;
		if(o1 != null)number1 = o1.getNumber();
		if(o2 != null)number2 = o2.getNumber();
		return number2 - number1;
	}
	
	

}
