/*
 * Lets the user rename an ONU through the shared rename flow when the action is started from a
 * domain view. actionPerformed hands this object, as a MoRenameProvider, to a MoRenameHandler.
 * getMoInfo builds the object to rename from the proxied ONU children of the selected DomainView.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.eqm.action.MoRenameHandler;
import com.dradetia.lorvero.eqm.action.MoRenameProvider;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 *
 * 修改域
 * 
 */
public class UpdateB05DomainAction extends DefaultPopupMenuAction implements MoRenameProvider {

	private static final long serialVersionUID = 8357300734979923363L;

	@Override
	public MoRenameObject getMoInfo() {
		MoRenameObject mo = null;
		// Only a DomainView selection can yield a result; any other selection returns null.
		if (selectedObjects[0] instanceof DomainView) {
			DomainView domainView = (DomainView) selectedObjects[0];
			List list = domainView.getChildren();
			// Each matching child overwrites mo, so with several proxied ONUs the last one in
			// child order is returned. With none, the result is null.
			for (Object object : list) {
				if (object instanceof OnuNode) {
					NodeView nodeView = (NodeView) object;
					NeNode node = (NeNode) nodeView.getUserObject();
					// A child is used only if it is an OnuNode whose NeNode has a proxied device
					// type and NE type onu.
					if (node.getDeviceType().isProxied() && NeType.onu.equals(node.getNeType())) {
						OnuParam param = new OnuParam(node.getDeviceName(), node.getUpLinkPort(), Integer.valueOf(node.getAuthNo()),node.getDeviceType());
						Integer[] onuIndexByOnuEqNaming = CmUtils.getOnuIndexByOnuEqNaming(node.getNe());
						// Only the first entry of the array from CmUtils.getOnuIndexByOnuEqNaming
						// becomes the ONU index.
						param.setOnuIndex(onuIndexByOnuEqNaming[0]);
						mo = new MoRenameObject(param);
						mo.setUserLabel(node.getDisplayName());
						// The rename object is tied to the NE of the ONU's uplink port, with the
						// node's display name as the current label.
						mo.setDeviceName(node.getUpLinkPort().getNe());
					}
				}
			}
			return mo;
		}
		return mo;
	}

	@Override
	public DeviceType getNodeDeviceType() {
		return null;
	}
	
	
	public UpdateB05DomainAction(Boolean isMultiple, String actionId,Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		MoRenameHandler handler = new MoRenameHandler(this);
		handler.doRename();
	}

	@Override
	public void updateBoUserLabel(EqNaming deviceName,String oldUserLabel, String newUserLabel) {
		
	}

}
