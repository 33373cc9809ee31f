package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import org.apache.commons.lang.StringUtils;

import calralia.Node;

/**
 * Runs an external command built by the subclass against the selected node's IP address.
 */
public abstract class IpTestAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 132084442296867L;

	public IpTestAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * Receives the node IP and the second slot of the address array. getSelectNodeIpAddr never
	 * fills that slot, so port is always null here.
	 */
	public abstract String getCmdLine(String ip, String port);

	/**
	 * Disabled with no selection or the address 0.0.0.0. A null IP passes this check, but
	 * actionPerformed stops on it.
	 */
	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		String[] ipAndPort = getSelectNodeIpAddr(selectedObjects);
		if (ipAndPort == null || ipAndPort.length != 2) {
			return false;
		} else {
			if ("0.0.0.0".equals(ipAndPort[0])) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Returns a two-slot array with the IP in slot 0 and slot 1 left null. The first selected
	 * object must be a calralia Node whose user object is a TopoNode.
	 */
	protected String[] getSelectNodeIpAddr(Object[] selectedObjects) {
		if (selectedObjects == null || selectedObjects.length == 0) {
			return null;
		}
		String[] ipAndPort = new String[2];
		Object userObject = ((Node) selectedObjects[0]).getUserObject();
		TopoNode topoNode = (TopoNode) userObject;
		ipAndPort[0] = topoNode.getIpAddr();
		return ipAndPort;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String[] ipAndPort = getSelectNodeIpAddr(selectedObjects);
		if (ipAndPort == null || ipAndPort.length != 2) {
			return;
		}

		if (StringUtils.isEmpty(ipAndPort[0])) {
			return;
		}

		if ("0.0.0.0".equals(ipAndPort[0])) {
			return;
		}

		String cmdLine = getCmdLine(ipAndPort[0], ipAndPort[1]);
		try {
			// exec splits the command on whitespace. The process runs unattended and its output is
			// not read.
			Runtime.getRuntime().exec(cmdLine);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
		}
	}

}
