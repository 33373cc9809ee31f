/*
 * Persistent base for a card, adding a hardware serial, versions, card type, user label, index,
 * work state and a performance-gathering switch to the inherited EqBo fields. The slot number and
 * the fallback EMS name come from the instance inside the inherited device name, and the source
 * type comes from the card type. Those getters therefore need the device name or the card type to
 * be set first.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;

import javax.persistence.Entity;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class BaseCard extends EqBo {

	private static final long serialVersionUID = 2680768337633037105L;
	
	/**
     * 硬件序列号
     */
    protected String hwSn ;

    /**
     * 版本信息
     */
    protected String hwVer = "";
    
    protected String swVer = "";
	
    /**
     * 板件类型
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CardType") })
    protected CardType cardType;
    
    /**
     * Mapped through a custom Hibernate user type that receives the enum class by name, so moving
     * or renaming Enable means editing this string; defaults to Disable.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    protected Enable perfGatherEnable = Enable.Disable;
    
    protected String userLabel ;

    protected int cardIndex ;
    

    
    private int workState = 2;
    
    
	public String getHwSn() {
        return hwSn;
    }

    public void setHwSn(String hwSn) {
        this.hwSn = hwSn;
    }
    
    public int getCardIndex() {
  		return cardIndex;
  	}

  	public void setCardIndex(int index) {
  		this.cardIndex = index;
  	}

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }
    
    
    
   public String getSwVer() {
		return swVer;
	}

	public void setSwVer(String swVer) {
		this.swVer = swVer;
	}

public Long getSlotNo(){
    	
    	// Converts the device name's instance to a long; a null device name or null instance
    	// throws NullPointerException.
    	return this.getDeviceName().getInstance().longValue();
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

	/**
	 * @return the workState
	 */
	public int getWorkState() {
		return workState;
	}

	/**
	 * @param workState the workState to set
	 */
	public void setWorkState(int workState) {
		this.workState = workState;
	}

    @Override
    public SourceType getSourceType() {
        // Looks the source type up by the card type's integer value, so cardType must not be null
        // here.
        return SourceType.getSourceType(cardType.getValue());
    }

    public void setPerfGatherEnable(Enable perfGatherEnable) {
		this.perfGatherEnable = perfGatherEnable;
	}
	
	public Enable getPerfGatherEnable() {
		return perfGatherEnable;
	}
	
	public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}
	
    /**
     * @return EMS name
     */
    @Override
    public String getEmsName(){
    	// A stored EMS name wins. Otherwise one is built from the slot instance: with no card type
    	// the result is just "Slot:" plus the formatted instance, and with a type its display name
    	// is appended in parentheses.
    	if(emsName != null){	
    		return emsName;
    	}
    	return "Slot:" + DradetiaStringUtils.toString(getDeviceName().getInstance(), 2) + (getCardType() == null ? "" : "(" + getCardType().getDisplayName() + ")");
    }
}
