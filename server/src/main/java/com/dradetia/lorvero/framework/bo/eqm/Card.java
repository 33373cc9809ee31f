/*
 * Persistent card that adds a supported-port limit to BaseCard and folds it into equality and
 * hashing. It lists the card's labels and versions in the property table and marks its editable
 * fields as changed attributes.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy=false)
public class Card extends BaseCard {

	private static final long serialVersionUID = 7948874331223242795L;
    

    protected Integer supporedMaxPorts;


    public Integer getSupporedMaxPorts() {
        return supporedMaxPorts;
    }

    public void setSupporedMaxPorts(Integer supporedMaxPorts) {
        this.supporedMaxPorts = supporedMaxPorts;
    }



    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // ObjectUtils.hashCode yields 0 for null, so an unset limit still hashes without error.
        result = prime * result
                + ObjectUtils.hashCode(getSupporedMaxPorts());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if(obj == null || !(obj instanceof Card))
        	return false;
        // Exact class match, so a subclass instance never equals a plain Card, even with the same
        // fields.
        if (getClass() != obj.getClass())
            return false; 
        Card oltCard = (Card) obj;
        // The limit is compared null-safely, so two cards with no limit are equal here when the
        // parent parts match.
        return super.equals(obj) && ObjectUtils.equals(getSupporedMaxPorts(), oltCard.getSupporedMaxPorts());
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
		
		// These puts overwrite any value the parent stored under the same key.
		basicPropertieMaps.put("propertytable.card.emsname", this.getEmsName());
		basicPropertieMaps.put("propertytable.card.userlabel", this.getUserLabel());	
		basicPropertieMaps.put("propertytable.card.hardwaresn", this.getHwSn());
		basicPropertieMaps.put("propertytable.card.hardwareversion", this.getHwVer());
		basicPropertieMaps.put("propertytable.card.softwareversion", this.getSwVer());
		return basicPropertieMaps;
	}

	@Override
	public Set<String> getChangedAttributes() {
		// A fresh set is built on each call, so callers may change it without touching the
		// parent's set; a null or empty parent set is simply skipped.
		Set<String> changedAttributes = new HashSet<String>() ;
		if(CollectionUtils.isNotEmpty(super.getChangedAttributes())){
			changedAttributes.addAll(super.getChangedAttributes()) ;
		}
		changedAttributes.add("userLabel") ;
		changedAttributes.add("hwVer") ;
		changedAttributes.add("swVer") ;
		changedAttributes.add("emsName") ;
		
		return changedAttributes ;
	}
}
