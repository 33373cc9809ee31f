/*
 * OLT variant of a network element. Its equality and hash depend only on the device name with an
 * exact class match. It reports OLT as its co-type and adds OLT rows to the inherited property
 * table.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.Map;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * Olt 对象
 */
@Entity
@Proxy(lazy = false)
public class Olt extends NetworkElement {

	private static final long serialVersionUID = -2541185599353165408L;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also rejects null. Unlike the parent, this method does not consult
		// the base class's equality.
		if (obj == null || !(obj instanceof Olt)) {
			return false;
		}

		Olt olt = (Olt) obj;
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		
		// The device name must be non-null here, and hashCode has the same requirement.
		return this.getDeviceName().equals(olt.getDeviceName());
	}
	
	@Override
	public String getCoType() {
		return EqType.OLT.name();
	}

	@Override
	public int hashCode() {
		return this.getDeviceName().hashCode();
	}
	
	@Override
	public String toString() {
	    return super.toString();
	}
	
	@Override
    public Map<String, String> getBasicPropertieMaps(final DisplayNameInterface displayNameIf) {
        // Starts from the inherited rows, then adds the name from the getEmsName fallback chain,
        // the device type's text and an empty serial number value.
        Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
        
        basicPropertieMaps.put("propertytable.olt.devicename", this.getEmsName());
        basicPropertieMaps.put("propertytable.olt.devicetype", this.getDeviceType().toString());
        basicPropertieMaps.put("propertytable.olt.serialnumber", "");
        
        return basicPropertieMaps;
    }
}
