/*
 * Persistent slot holder keyed by its device name. It records the expected and installed card
 * types, admin and running states, two names and extra text, and it derives a card state from the
 * two types. The device name is the primary key and must not be null. The NE, the parent, the
 * simple name and the property table all read it, so it has to be set before any of those are
 * called. equals and hashCode cover the same eight fields, which keeps equal holders hashing
 * alike, and the user label is in neither. The class is final, so no subclass can change these
 * rules.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardRunningStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardState;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy=false)
public final class CardHolder extends Bo {

	private static final long serialVersionUID = -5654639294829280887L;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	@NotNull
    @Exclude
    @Id
    private EqNaming deviceName; 

    @Exclude
    private String emsName;
    
    /**
     * Not part of the key; it is compared in equals and hashed like the other state fields.
     */
    @Exclude
    private EqObjectType eqObjectType ;
    
    private String additionalInfo ;

   
    //用户描述
    @Exclude
    private String userLabel ;

    /**
     * Both card types default to NONE rather than null, so the display-name lookups in the
     * property table only see null if a setter stores null.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CardType") })
    private CardType exceptedEqType = CardType.NONE;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CardType") })
    private CardType installedEqType = CardType.NONE;


    /**
     * New holders start ACTIVE and RUNNING until set otherwise.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CardAdminState") })
    private CardAdminState adminState = CardAdminState.ACTIVE;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CardRunningStatus") })
    private CardRunningStatus cardRunningStatus = CardRunningStatus.RUNNING;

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

	public EqObjectType getEqObjectType() {
		return eqObjectType;
	}

	public void setEqObjectType(EqObjectType eqObjectType) {
		this.eqObjectType = eqObjectType;
	}

	public CardType getExceptedEqType() {
		return exceptedEqType;
	}

	public void setExceptedEqType(CardType exceptedEqType) {
		this.exceptedEqType = exceptedEqType;
	}

	public CardType getInstalledEqType() {
		return installedEqType;
	}

	public void setInstalledEqType(CardType installedEqType) {
		this.installedEqType = installedEqType;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	

    public EqNaming getNe() {
        // Delegates to the device name and throws NullPointerException if it is unset.
        return getDeviceName().getNe();
    }

    public EqNaming getParentHolder() {
        return getDeviceName().getParent();
    }

    
    public CardAdminState getAdminState() {
        return adminState;
    }

    public void setAdminState(CardAdminState adminState) {
        this.adminState = adminState;
    }

    public CardRunningStatus getCardRunningStatus() {
        return cardRunningStatus;
    }

    public void setCardRunningStatus(CardRunningStatus cardRunningStatus) {
        this.cardRunningStatus = cardRunningStatus;
    }


    public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}
	

    /**
     * Built as the capitalized object type name from the device name, a colon, then the instance
     * formatted by DradetiaStringUtils.
     */
    public String getSimpleName(){
    	StringBuilder sb = new StringBuilder();
    	// Uses the type inside deviceName, not the eqObjectType field, so the two can disagree.
    	sb.append(DradetiaStringUtils.capitalize(this.getDeviceName().getEqObjectType().name())).append(":");
    	sb.append(DradetiaStringUtils.toString(this.getDeviceName().getInstance(), 2));
    	
    	return sb.toString();
    }
    
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object obj) {
        // Since the class is final, every CardHolder has the same runtime class, so instanceof
        // gives the same result as a class match here.
        if (obj == null || !(obj instanceof CardHolder)
                ) {
            return false;
        }
        CardHolder eqHolder = (CardHolder) obj;
        // The && chain short-circuits, so the first mismatch, including one from super.equals,
        // stops the remaining comparisons.
        return super.equals(obj)
        	&& ObjectUtils.equals( getAdditionalInfo(), eqHolder.getAdditionalInfo())
            && ObjectUtils.equals( getEqObjectType(), eqHolder.getEqObjectType())
            && ObjectUtils.equals( getExceptedEqType(), eqHolder.getExceptedEqType())
            && ObjectUtils.equals( getInstalledEqType(), eqHolder.getInstalledEqType())

            && ObjectUtils.equals( getDeviceName(), eqHolder.getDeviceName())
            && ObjectUtils.equals( getEmsName(), eqHolder.getEmsName())
            && ObjectUtils.equals( getAdminState(), eqHolder.getAdminState())
            && ObjectUtils.equals( getCardRunningStatus(), eqHolder.getCardRunningStatus())
            ;
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result;
		// Starts from deviceName rather than super.hashCode, yet it stays consistent with equals
		// because each hashed field is one that equals compares. A field added to one method must
		// be added to the other. For example, with all eight fields null each ObjectUtils.hashCode
		// is 0, and the result stays 0 through every 31 * 0 + 0 step.
		result = ObjectUtils.hashCode(deviceName);
        result = prime * result + ObjectUtils.hashCode(emsName);
        result = prime * result
                + ObjectUtils.hashCode(eqObjectType);
        result = prime * result
                + ObjectUtils.hashCode(exceptedEqType);

        result = prime * result
                + ObjectUtils.hashCode(installedEqType);
        result = prime * result + ObjectUtils.hashCode(additionalInfo);
        result = prime * result
                + ObjectUtils.hashCode(adminState);
        result = prime * result
                + ObjectUtils.hashCode(cardRunningStatus);
        return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
        return super.toString();
    }

	@Override
	public Map<String, String> getBasicPropertieMaps(
			DisplayNameInterface displayNameIf) {

		Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
       
		// The slot number uses the same DradetiaStringUtils.toString(instance, 2) formatting as
		// getSimpleName, so both show the instance alike.
		basicPropertieMaps.put("propertytable.card.number", DradetiaStringUtils.toString(this.getDeviceName().getInstance(), 2));
		basicPropertieMaps.put("propertytable.card.exceptedtype", this.getExceptedEqType() == null ?
				null :
				this.getExceptedEqType().getDisplayName());
		basicPropertieMaps.put(
				"propertytable.card.installedtype",
						this.getInstalledEqType() == null ? null :
						this.getInstalledEqType().getDisplayName());

		// Calls toString on the derived state, so getCardState must return a non-null value for
		// the property table to be built.
		basicPropertieMaps.put("propertytable.card.state", this.getCardsState().toString());
		basicPropertieMaps.put("propertytable.card.holder.emsname", this.getEmsName());
		basicPropertieMaps.put("propertytable.card.holder.userlabel", this.getUserLabel());
        

		return basicPropertieMaps;
	}
	

	public CardState getCardsState(){
    	// Recomputed on every call from the installed and expected types and never stored, so
    	// setting either type changes it at once.
    	return CardState.getCardState(installedEqType, exceptedEqType);
    }


	@Override
	public Set<String> getChangedAttributes() {
		// A new set is built each call; the parent's attributes are copied in only when present,
		// then emsName and userLabel are added as editable names.
		Set<String> changedAttributes = new HashSet<String>() ;

		if(CollectionUtils.isNotEmpty(super.getChangedAttributes())){
			changedAttributes.addAll(super.getChangedAttributes()) ;
		}
		changedAttributes.add("emsName") ;
		changedAttributes.add("userLabel") ;
		
		return changedAttributes ;
	}

}
