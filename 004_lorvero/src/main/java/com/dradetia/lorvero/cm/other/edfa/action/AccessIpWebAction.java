/*
 * Opens the system browser on the web page of the network element under a popup-menu click,
 * choosing the page path from the element's vendor and device type.
 */
package com.dradetia.lorvero.cm.other.edfa.action;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import calralia.Element;

/**
 * 打开对应网元的IP网页的方法
 */
public class AccessIpWebAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 132084442296867L;

	public AccessIpWebAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		/* 右键所在网元 */
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		String ipAddress = neNode.getIpAddr();
		DeviceType deviceType = neNode.getDeviceType();
		Desktop desktop = Desktop.getDesktop();
		String urlStr = "";
		try {
			if (deviceType.getVendor() == VendorType.PHOTON) {
				if (deviceType == DeviceType.PTA5102Y) {
					urlStr = "http://" + ipAddress + "/device.html";
				} else {
					urlStr = "http://" + ipAddress + "/user_1";
				}
			} else {
				urlStr = "http://" + ipAddress;
			}
			// A malformed address fails in the URI constructor and a failed browse throws
			// IOException; both are only printed to the stack trace, so no message reaches the
			// user.
			desktop.browse(new URI(urlStr));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
