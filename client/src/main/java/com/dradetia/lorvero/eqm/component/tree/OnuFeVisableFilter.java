/*
 * Decides which equipment objects the tree hides, where true means hide: AbstractEqmViewTree.copy
 * then returns null and loadChildren skips the object. EPON cards, Ethernet cards and NEs always
 * show, PON ports show on OLTs, Ethernet ports and MC cards show on ONUs, and everything else is
 * hidden.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.topo.TopoUtils;

public class OnuFeVisableFilter implements EqmTreeNodeFilter{

	@Override
	public boolean filter(Object userObject) {
		if (userObject instanceof EponCard)
			return false;
		if (userObject instanceof EthernetCard)
			return false;
		// Every NE is shown, whatever its device type.
		if (userObject instanceof NeNode) {
			return false;
		} else if (userObject instanceof PonPort) {
			PonPort ponPort = (PonPort)userObject;
			// PON ports are shown only on an OLT; an unknown device type hides them.
			DeviceType deviceType = TopoUtils.getDeviceType(ponPort.getNe());
			if (deviceType == null)
				return true;
			if (deviceType.getNeType() == NeType.olt) {
				return false;
			} 
		} else if (userObject instanceof EthernetPort || userObject instanceof McCard) {
			EqBo eqBo = (EqBo) userObject;
			// Ethernet ports and MC cards show only when their NE's device type is an ONU; an
			// unknown type hides them.
			DeviceType deviceType = TopoUtils.getDeviceType(eqBo.getNe());
			if (deviceType == null)
				return true;
			if (deviceType.getNeType() == NeType.onu) {
				return false;
			} 
		}
		// Any other object, and any port or MC card whose NE type doesn't match, ends here and is
		// hidden.
		return true;
	}
}
