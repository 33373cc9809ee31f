/*
 * Embeddable value holding the slot, PON and ONU numbers of one port; QinqBinding stores a list of
 * these as rows of its port join table, so it has no id of its own.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Embeddable;

@Embeddable
public class QinqBindingPort extends Bo {
    private static final long serialVersionUID = 3572590602252349943L;
    
    private int slotNo;
    
    private int ponNo;
    
    private int onuNo;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
}
