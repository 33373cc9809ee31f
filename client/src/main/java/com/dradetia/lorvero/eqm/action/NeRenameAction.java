/*
 * Renames a managed object that is selected as a topology node, a rack view or a client ONU, by
 * passing itself as the provider to a rename handler. getMoInfo builds the rename request for the
 * selection and records the selection's device name in selectNodeNe. updateBoUserLabel later uses
 * that recorded name to update the client-side label, so it depends on getMoInfo having run first.
 * getNodeDeviceType reports the selection's device type using the same three cases.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

public class NeRenameAction extends DefaultPopupMenuAction implements MoRenameProvider {

	private static final long serialVersionUID = 8357300734979923363L;

	public NeRenameAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The rename work is delegated to the handler; this action only supplies data through its
		// provider methods.
		MoRenameHandler handler = new MoRenameHandler(this);
		handler.doRename();
	}

	/**
	 * Written by getMoInfo for each recognised selection type and read by updateBoUserLabel; stays
	 * null until getMoInfo has matched a selection.
	 */
	EqNaming selectNodeNe = null;

	/**
	 * Returns null when the selection is none of the three handled types, when a proxied node is
	 * neither an ONU nor a splitter, or when a proxied rack element is not an Onu.
	 */
	public MoRenameObject getMoInfo() {
		MoRenameObject mo = null;
		if (selectedObjects[0] instanceof NodeView) {
			NodeView nodeView = (NodeView) selectedObjects[0];
			NeNode node = (NeNode) nodeView.getUserObject();
			selectNodeNe = node.getDeviceName();
			// Proxied ONUs are described by an ONU parameter holding the uplink port, the
			// authorization number and the ONU index, with the device name set to the uplink
			// port's element. Splitters and non-proxied nodes use the plain name-and-label form.
			if (node.getDeviceType().isProxied()) {
				if (NeType.onu.equals(node.getNeType())) {
					// getAuthNo is parsed with Integer.valueOf, so a non-numeric value throws
					// NumberFormatException; only the first entry of the index array is used.
					OnuParam param = new OnuParam(node.getDeviceName(), node.getUpLinkPort(), Integer.valueOf(node.getAuthNo()), node.getDeviceType());
					Integer[] onuIndexByOnuEqNaming = CmUtils.getOnuIndexByOnuEqNaming(node.getNe());
					param.setOnuIndex(onuIndexByOnuEqNaming[0]);
					mo = new MoRenameObject(param);
					mo.setUserLabel(node.getDisplayName());
					mo.setDeviceName(node.getUpLinkPort().getNe());
				} else if (NeType.splitter.equals(node.getNeType())) {
					mo = new MoRenameObject(node.getDeviceName(), null, node.getDisplayName());
				}
			} else {
				mo = new MoRenameObject(node.getDeviceName(), null, node.getDisplayName());
			}

		} else if (selectedObjects[0] instanceof RackView) {
			RackView rack = (RackView) selectedObjects[0];
			NetworkElement ne = (NetworkElement) rack.getUserObject();
			selectNodeNe = ne.getDeviceName();
			if (ne.getDeviceType().isProxied()) {
				// Among proxied rack elements only Onu instances are handled; their parameter is
				// built from the Onu itself.
				if (ne instanceof Onu) {
					OnuParam param = new OnuParam((Onu) ne);
					mo = new MoRenameObject(param);
					mo.setUserLabel(ne.getEmsName());
					mo.setDeviceName(param.getOltPonPort().getNe());
				}
			} else {
				mo = new MoRenameObject(ne.getDeviceName(), null, ne.getEmsName());
			}

		} else if (selectedObjects[0] instanceof ClientOnu) {
			ClientOnu clientOnu = (ClientOnu) selectedObjects[0];
			selectNodeNe = clientOnu.getDeviceName();
			OnuParam param = new OnuParam(clientOnu.getDeviceName(), clientOnu.getUpLinkPort(), clientOnu.getAuthNo(), clientOnu.getDeviceType());
			mo = new MoRenameObject(param);
			mo.setUserLabel(clientOnu.getEmsName());
			mo.setDeviceName(param.getOltPonPort().getNe());
		}
		return mo;
	}

	/**
	 * Looks up a declared field by name, moving up through superclasses until it finds it. Returns
	 * null when the class chain runs out or a SecurityException is raised.
	 */
	protected Field getField(Class<?> clz, String field) {
		Field f = null;
		try {
			if (clz != null) {
				f = clz.getDeclaredField(field);
			}

		} catch (SecurityException e) {
		} catch (NoSuchFieldException e) {
			f = getField(clz.getSuperclass(), field);
		}
		return f;
	}

	public void updateBoUserLabel(EqNaming deviceName, String oldUserLabel, String newUserLabel) {
		// Only the new label and the recorded selectNodeNe are used; the other parameters have no
		// effect here.
		ClientUtils.updateBoUserLabel(newUserLabel, selectNodeNe.toString());
	}

	/**
	 * Returns null when the selection is none of the three handled types.
	 */
	public DeviceType getNodeDeviceType() {
		DeviceType nodeDeviceType = null;
		if (selectedObjects[0] instanceof NodeView) {
			NodeView nodeView = (NodeView) selectedObjects[0];
			NeNode node = (NeNode) nodeView.getUserObject();
			nodeDeviceType = node.getDeviceType();
		} else if (selectedObjects[0] instanceof RackView) {
			RackView rack = (RackView) selectedObjects[0];
			NetworkElement ne = (NetworkElement) rack.getUserObject();
			nodeDeviceType = ne.getDeviceType();
		} else if (selectedObjects[0] instanceof ClientOnu) {
			ClientOnu clientOnu = (ClientOnu) selectedObjects[0];
			nodeDeviceType = clientOnu.getDeviceType();
		}
		return nodeDeviceType;
	}
}
