package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.topo.TopoUtils;

/**
 * Node filter where true hides a node. It shows McCard and EponCard cards, OLT NE nodes and PON
 * ports whose NE is an OLT. Any other card, any node with no device type, and every other object
 * is hidden.
 */
public class OltAllCardVisableFilter implements EqmTreeNodeFilter{

	@Override
	public boolean filter(Object userObject) {
		if(userObject instanceof Card) {
	        // A Card that is neither of these two types falls through to the final return and is
	        // hidden.
	        if (userObject instanceof McCard) {
				return false;
			} else if (userObject instanceof EponCard) {
				return false;
			}
		} else if (userObject instanceof NeNode) {
			NeNode neNode = (NeNode) userObject;
			DeviceType deviceType = neNode.getDeviceType();
			if (deviceType == null)
				return true;
			if (deviceType.getNeType() == NeType.olt) {
				return false;
			} 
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
