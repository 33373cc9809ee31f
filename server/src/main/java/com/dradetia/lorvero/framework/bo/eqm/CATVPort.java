/*
 * Persistent CATV port that adds a wavelength defaulting to 1550, hides three entries from the
 * inherited property table and reports its type as CATVPORT.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.Map;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy=false)
public class CATVPort extends Port {

	private static final long serialVersionUID = -4780557049873412369L;

	private int waveLength = 1550;//波长
	
	public int getWaveLength() {
		return waveLength;
	}
	
	public void setWaveLength(int waveLength) {
		this.waveLength = waveLength;
	}
	
	@Override
	public Map<String, String> getBasicPropertieMaps(
			DisplayNameInterface displayNameIf) {

		// Removing a key the parent never added does nothing, but the parent's map must be mutable
		// for these removals to work.
		Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
		
		//去掉不需要的信息
		basicPropertieMaps.remove("propertytable.port.userlabel");
		basicPropertieMaps.remove("propertytable.port.physicalstyle");
		basicPropertieMaps.remove("Loopback");
		
		
		return basicPropertieMaps;
	}
	
	@Override
	public String getCoType() {
		return EqType.CATVPORT.name();
	}
	
}
