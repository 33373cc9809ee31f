/*
 * Identifies a point for performance statistics: a network element plus slot, port, authNo, ONU
 * slot and ONU port, together with port, card, ONU and ONU-port types. Numeric locations are boxed
 * Integers that default to -1 and may also be set to null. equals and hashCode cover all ten
 * fields, so objects naming the same point can serve as map keys or set members as long as they
 * are not changed after insertion.
 */
package com.dradetia.lorvero.framework.model.sbi;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class SbiPmObject extends Bo{
	private static final long serialVersionUID = -6902242021857899548L;
	private EqNaming ne;
	/**
	 * -1 is the default, and the setters also accept null, which hashes as 0 like an explicit 0;
	 * equals still tells null and 0 apart.
	 */
	private Integer slotNo = -1;
	private Integer portNo = -1;
	private Integer authNo = -1;
	private Integer onuSlotNo = -1;
	private Integer onuPortNo= -1;
	private PortType portType;
	
	//olt性能统计时候需要的参数
	private CardType cardType;
	private DeviceType onuType;
	private PortType onuPortType;
	
	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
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

	public PortType getOnuPortType() {
		return onuPortType;
	}

	public void setOnuPortType(PortType onuPortType) {
		this.onuPortType = onuPortType;
	}

	
	/**
	 * Folds all ten fields in a fixed order with multiplier 31, counting null as 0 and letting int
	 * overflow wrap. For a fresh object (ne and all types null, five Integers at -1, each hashing
	 * to -1), the steps run 30, 930, 28830, 893729 and end at 1806101278. The superclass hash is
	 * not mixed in.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((authNo == null) ? 0 : authNo.hashCode());
		result = prime * result + ((cardType == null) ? 0 : cardType.hashCode());
		result = prime * result + ((ne == null) ? 0 : ne.hashCode());
		result = prime * result + ((onuPortNo == null) ? 0 : onuPortNo.hashCode());
		result = prime * result + ((onuPortType == null) ? 0 : onuPortType.hashCode());
		result = prime * result + ((onuSlotNo == null) ? 0 : onuSlotNo.hashCode());
		result = prime * result + ((onuType == null) ? 0 : onuType.hashCode());
		result = prime * result + ((portNo == null) ? 0 : portNo.hashCode());
		result = prime * result + ((portType == null) ? 0 : portType.hashCode());
		result = prime * result + ((slotNo == null) ? 0 : slotNo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Bo.equals must agree first, so two objects with identical fields here can still differ
		// through Bo's state.
		if (!super.equals(obj))
			return false;
		// Requires an exact class match, so a subclass instance is never equal to an SbiPmObject.
		if (getClass() != obj.getClass())
			return false;
		SbiPmObject other = (SbiPmObject) obj;
		// Integer fields are compared with equals rather than ==, because == on boxed values tests
		// identity and fails for values outside the small-integer cache.
		if (authNo == null) {
			if (other.authNo != null)
				return false;
		} else if (!authNo.equals(other.authNo))
			return false;
		// Enum fields compare by identity, which works because each constant is a single instance;
		// null on both sides counts as equal.
		if (cardType != other.cardType)
			return false;
		if (ne == null) {
			if (other.ne != null)
				return false;
		} else if (!ne.equals(other.ne))
			return false;
		if (onuPortNo == null) {
			if (other.onuPortNo != null)
				return false;
		} else if (!onuPortNo.equals(other.onuPortNo))
			return false;
		if (onuPortType != other.onuPortType)
			return false;
		if (onuSlotNo == null) {
			if (other.onuSlotNo != null)
				return false;
		} else if (!onuSlotNo.equals(other.onuSlotNo))
			return false;
		if (onuType != other.onuType)
			return false;
		if (portNo == null) {
			if (other.portNo != null)
				return false;
		} else if (!portNo.equals(other.portNo))
			return false;
		if (portType != other.portType)
			return false;
		if (slotNo == null) {
			if (other.slotNo != null)
				return false;
		} else if (!slotNo.equals(other.slotNo))
			return false;
		return true;
	}
	
	

	
}
