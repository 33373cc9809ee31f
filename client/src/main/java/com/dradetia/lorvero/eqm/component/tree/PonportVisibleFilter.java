/*
 * Decides for each tree user object: returns false for any EponCard, for an NeNode of type olt and
 * for a PonPort whose NE's device type is olt. Everything else gets true, including a PonPort
 * whose device type cannot be found.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.topo.TopoUtils;

public class PonportVisibleFilter implements EqmTreeNodeFilter {

	@Override
	public boolean filter(Object userObject) {
		if (userObject instanceof EponCard) {
			return false;
		}

		if (userObject instanceof NeNode) {
			NeNode node = (NeNode) userObject;
			if (node.getNeType() == NeType.olt)
				return false;
			return true;
		}

		if (userObject instanceof PonPort) {
			PonPort ponPort = (PonPort) userObject;

			DeviceType deviceType = TopoUtils.getDeviceType(ponPort.getNe());
			if (deviceType == null)
				return true;
			if (deviceType.getNeType() == NeType.olt) {
				return false;
			}
		}
		return true;
	}

}
