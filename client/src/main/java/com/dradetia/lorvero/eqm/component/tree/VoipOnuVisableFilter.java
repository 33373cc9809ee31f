/*
 * Decides for each tree user object: returns false for any EponCard, true for an onu NeNode and
 * false for every other NeNode. A PonPort whose NE's device type is olt gets false. Everything
 * else gets true, including a PonPort with no known device type.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.topo.TopoUtils;

public class VoipOnuVisableFilter implements EqmTreeNodeFilter {

	@Override
	public boolean filter(Object userObject) {
		if (userObject instanceof EponCard) {
			return false;
		}

		if (userObject instanceof NeNode) {
			NeNode node = (NeNode) userObject;
			if (node.getNeType().equals(NeType.onu))
				return true;
			return false;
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
