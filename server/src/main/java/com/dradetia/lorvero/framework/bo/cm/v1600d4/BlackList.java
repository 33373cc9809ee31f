/*
 * Holds one stored MAC blacklist entry for a network element: an index, a PON number, a MAC
 * address string and an action. Hibernate maps it as an entity with a generated key and converts
 * the action through EnumUserType. compareTo orders entries by blackMacIndex alone.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class BlackList extends Bo implements Comparable<BlackList>{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * The index and the PON number both start at 0, and only the index takes part in ordering.
     */
    private int blackMacIndex;
    private int blackMacPonNo;
    /**
     * The MAC starts as a colon-separated string of zeros, not null, so an entry saved without
     * calling setMacAddress stores that string. Nothing here checks the format.
     */
    private String macAddress="00:00:00:00:00:00";
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action blackMacAction;
    
	public BlackList() {
	}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public EqNaming getNe() {
        return ne;
    }

   
    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getBlackMacIndex() {
		return blackMacIndex;
	}

	public void setBlackMacIndex(int blackMacIndex) {
		this.blackMacIndex = blackMacIndex;
	}

	public int getBlackMacPonNo() {
		return blackMacPonNo;
	}

	public void setBlackMacPonNo(int blackMacPonNo) {
		this.blackMacPonNo = blackMacPonNo;
	}

	public Action getBlackMacAction() {
		return blackMacAction;
	}

	public void setBlackMacAction(Action blackMacAction) {
		this.blackMacAction = blackMacAction;
	}

	/**
	 * Orders entries by ascending blackMacIndex through subtraction. Index 4 against 4 gives 0, so
	 * two entries with the same index compare as equal even when their PON numbers or MACs differ.
	 */
	@Override
	public int compareTo(BlackList o) {
		return blackMacIndex-o.getBlackMacIndex();
	}
}
