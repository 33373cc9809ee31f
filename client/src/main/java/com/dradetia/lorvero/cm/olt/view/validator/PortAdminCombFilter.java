/*
 * Item filter that limits a speed/duplex choice to the full-duplex and half-duplex modes, building
 * a new two-element array on each call.
 */
package com.dradetia.lorvero.cm.olt.view.validator;

import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.client.component.validate.validator.ItemFilter;

import java.util.ArrayList;
import java.util.List;

public class PortAdminCombFilter implements ItemFilter {
	public PortType portType = null;

	@Override
	public Enum<?>[] filterEnums() {
		List<Enum<?>> enumList = new ArrayList<Enum<?>>();

		// The order added here is the order returned: FD first, then HD.
		enumList.add(SpdDxMode.FD);
		enumList.add(SpdDxMode.HD);

		return enumList.toArray(new Enum[0]);
	}

	public void setPortType(PortType portType) {
		this.portType = portType;
	}

}
