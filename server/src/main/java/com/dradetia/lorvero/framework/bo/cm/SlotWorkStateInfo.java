/*
 * A plain value object pairing a slot's naming with two double load figures. It has no id, so by
 * Bo's rules two instances are equal only when the naming, CPU and memory values all match. Both
 * loads default to 0.0, and nothing here checks their range.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * CPU and memory load (percent) of the card in a slot.
 */
public class SlotWorkStateInfo extends Bo {

	private static final long serialVersionUID = 2634490456267289664L;

	private EqNaming slotNaming;

	private double cpuUsage;

	private double memoryUsage;

	public EqNaming getSlotNaming() {
		return slotNaming;
	}

	public void setSlotNaming(EqNaming slotNaming) {
		this.slotNaming = slotNaming;
	}

	public double getCpuUsage() {
		return cpuUsage;
	}

	public void setCpuUsage(double cpuUsage) {
		this.cpuUsage = cpuUsage;
	}

	public double getMemoryUsage() {
		return memoryUsage;
	}

	public void setMemoryUsage(double memoryUsage) {
		this.memoryUsage = memoryUsage;
	}

}
