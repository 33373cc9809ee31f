package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;

/**
 * Node filter where true hides a node. It shows EponCard objects and NE nodes whose device type is
 * OLT, and hides everything else, including NE nodes with no device type.
 */
public class EponCardVisableFilter implements EqmTreeNodeFilter{

	@Override
	public boolean filter(Object userObject) {
		if (userObject instanceof EponCard)
			return false;
		if (userObject instanceof NeNode) {
			NeNode neNode = (NeNode) userObject;
			DeviceType deviceType = neNode.getDeviceType();
			if (deviceType == null)
				return true;
			if (deviceType.getNeType() == NeType.olt) {
				return false;
			} 	
		}
		return true;
	}
}
