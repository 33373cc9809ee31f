/*
 * Accumulates ONU counts for one device named by an EqNaming, together with its EMS name. The
 * total and the down count can be set outright or grown step by step with the add methods as
 * results are tallied. It also serves as a comparator that sorts these records by total ONU count,
 * largest first.
 */
package com.dradetia.lorvero.framework.bo.eqm.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Comparator;

public class OltPonOnuStatVo extends Bo implements Comparator<OltPonOnuStatVo>{

	private static final long serialVersionUID = -5335488072315419838L;
	
	private EqNaming deviceName;
	private String emsName;
	private int onuNumber;
	private int downOnuNumber;
	
	public OltPonOnuStatVo(){}
	
	public OltPonOnuStatVo(EqNaming deviceName,int onuNumber){
		this.deviceName = deviceName;
		this.onuNumber = onuNumber;
	}

	/**
	 * Overrides the accessor inherited from Bo, so code holding a Bo sees this record's device
	 * name.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public int getOnuNumber() {
		return onuNumber;
	}

	public void setOnuNumber(int onuNumber) {
		this.onuNumber = onuNumber;
	}
	
	/**
	 * Adds to the running total rather than replacing it; a negative argument lowers it.
	 */
	public void addOnuNumber(int addedNumber){
		onuNumber += addedNumber;
	}
	
	public void addDownOnuNumber(int addedNumber){
		downOnuNumber += addedNumber;
	}
	
	public int getDownOnuNumber() {
		return downOnuNumber;
	}

	public void setDownOnuNumber(int downOnuNumber) {
		this.downOnuNumber = downOnuNumber;
	}

	/**
	 * o2's total minus o1's total, with null taken as 0, gives descending order: totals 10 and 4
	 * give 4 - 10 = -6, keeping the 10 row first. Only onuNumber is compared, never downOnuNumber.
	 */
	@Override
	public int compare(OltPonOnuStatVo o1, OltPonOnuStatVo o2) {
		int number1 = 0,number2 = 0;
		if(o1 != null)number1 = o1.getOnuNumber();
		if(o2 != null)number2 = o2.getOnuNumber();
		return number2 - number1;
	}
	
}
