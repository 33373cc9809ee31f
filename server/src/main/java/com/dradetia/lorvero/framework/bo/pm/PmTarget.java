/*
 * Points to the place a performance measurement applies to: a managed-object naming, the naming of
 * its network element, numeric positions for slot, port, auth, ONU slot, ONU port and object
 * index, and port, card and ONU types. Three factory methods derive coarser targets at
 * network-element, card and ONU level from the same fields, each copying only part of them.
 * Equality and hashing use the network element, positions and types, but not the managed object
 * itself.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;

import org.apache.commons.lang.ObjectUtils;

public final class PmTarget extends Bo {

    private static final long serialVersionUID = 7358859874617760937L;
    
    private EqNaming mo;
    
    private EqNaming ne;

    /**
     * Every numeric position starts at -1, and the derived targets below keep -1 for every
     * position they do not copy.
     */
    private Integer slotNo = -1;

    private Integer portNo = -1;
    
    private Integer authNo = -1;

    private Integer onuSlotNo = -1;

    private Integer onuPortNo = -1;
    
    private Integer objectIndex = -1;

    private PortType portType;

    private CardType cardType;

    private DeviceType onuType;
    
    private PortType onuPortType;

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }
    
    
    
    public Integer getObjectIndex() {
		return objectIndex;
	}

	public void setObjectIndex(Integer index) {
		this.objectIndex = index;
	}

	public Integer getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(Integer slotNo) {
        this.slotNo = slotNo;
    }

    public Integer getPortNo() {
        return portNo;
    }

    public void setPortNo(Integer portNo) {
        this.portNo = portNo;
    }

    
    public Integer getAuthNo() {
		return authNo;
	}

	public void setAuthNo(Integer authNo) {
		this.authNo = authNo;
	}

	public Integer getOnuSlotNo() {
        return onuSlotNo;
    }

    public void setOnuSlotNo(Integer onuSlotNo) {
        this.onuSlotNo = onuSlotNo;
    }

    public Integer getOnuPortNo() {
        return onuPortNo;
    }

    public void setOnuPortNo(Integer onuPortNo) {
        this.onuPortNo = onuPortNo;
    }

    public PortType getPortType() {
        return portType;
    }

    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public DeviceType getOnuType() {
        return onuType;
    }

    public void setOnuType(DeviceType onuType) {
        this.onuType = onuType;
    }

    public EqNaming getMo() {
        return mo;
    }

    public void setMo(EqNaming mo) {
        this.mo = mo;
    }
    
      

    public PortType getOnuPortType() {
		return onuPortType;
	}

	public void setOnuPortType(PortType onuPortType) {
		this.onuPortType = onuPortType;
	}

	/**
	 * Makes a network-element-level target whose mo and ne are both this ne, with all positions
	 * left at -1 and all types left null.
	 */
	public PmTarget getNePmParget(){
        PmTarget pmTarget = new PmTarget();
        pmTarget.setMo(ne);
        pmTarget.setNe(ne);
        return pmTarget;
        
    }
    
    /**
     * Builds the card naming from ne and slotNo through EqNamingFactory. It also carries portNo
     * and cardType, while auth, ONU and index values stay at -1 and portType stays null.
     */
    public PmTarget getCardPmTarget(){
        PmTarget pmTarget = new PmTarget();
        
        pmTarget.setMo(EqNamingFactory.createNoRackSlotNaming(ne, slotNo));
        pmTarget.setNe(ne);
        pmTarget.setSlotNo(slotNo);
        pmTarget.setCardType(cardType);
        pmTarget.setPortNo(portNo);
        return pmTarget;
    }

	/**
	 * Uses the network element of this target's mo as the new mo, so mo must be non-null. ONU
	 * slot, ONU port and index stay at -1, and portType and onuPortType stay null.
	 */
	public PmTarget getOnuPmTarget() {
		PmTarget pmTarget = new PmTarget();
		pmTarget.setMo(mo.getNe());
        pmTarget.setNe(ne);
        pmTarget.setSlotNo(slotNo);
        pmTarget.setPortNo(portNo);
        pmTarget.setAuthNo(authNo);
        pmTarget.setCardType(cardType);
        pmTarget.setOnuType(onuType);
        return pmTarget;
	}

	/**
	 * Mixes nine fields in a fixed order. mo, objectIndex and onuPortType are left out, which
	 * matches equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(authNo);
		result = prime * result + ObjectUtils.hashCode(ne);
		result = prime * result + ObjectUtils.hashCode(onuPortNo);
		result = prime * result + ObjectUtils.hashCode(onuSlotNo);
		result = prime * result + ObjectUtils.hashCode(portNo);
		result = prime * result + ObjectUtils.hashCode(slotNo);
		result = prime * result + ObjectUtils.hashCode(portType);
		result = prime * result + ObjectUtils.hashCode(cardType);
		result = prime * result + ObjectUtils.hashCode(onuType);
		return result;
	}

	/**
	 * Compares the same nine fields as hashCode, so two targets that differ only in mo,
	 * objectIndex or onuPortType count as equal; for example, an index of 3 against 5 with every
	 * other field the same gives true.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PmTarget pmTarget = (PmTarget) obj;
		if (ObjectUtils.equals(authNo, pmTarget.getAuthNo()) && ObjectUtils.equals(ne, pmTarget.getNe())
				&& ObjectUtils.equals(onuPortNo, pmTarget.getOnuPortNo())
				&& ObjectUtils.equals(onuSlotNo, pmTarget.getOnuSlotNo())
				&& ObjectUtils.equals(portNo, pmTarget.getPortNo())
				&& ObjectUtils.equals(slotNo, pmTarget.getSlotNo())&&ObjectUtils.equals(onuType, pmTarget.getOnuType()
						)
				&& ObjectUtils.equals(portType, pmTarget.getPortType())
				&& ObjectUtils.equals(cardType, pmTarget.getCardType()))
			return true;
		return false;
	}

	
}
