package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.topo.TopoUtils;

/**
 * Node filter where true hides a node. It shows EponCard and V1600D4Card objects, every NE node,
 * and PON ports whose NE is an OLT. Every other object is hidden, as is a PON port whose NE has no
 * device type.
 */
public class OnuVisableFilter implements EqmTreeNodeFilter{

	@Override
	public boolean filter(Object userObject) {
		if (userObject instanceof EponCard)
			return false;
		if (userObject instanceof V1600D4Card)
			return false;
		if (userObject instanceof NeNode) {
			return false;
		} else if (userObject instanceof PonPort) {
			PonPort ponPort = (PonPort)userObject;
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
