/*
 * Opens the system web browser on the management page of the network element behind the first
 * selected topology element. The page path depends on the device: PTA5102Y gets /device.html,
 * other PHOTON devices get /user_1, PHOTON_OLT devices get /index.asp, and any other vendor gets
 * just the bare IP address.
 */
package com.dradetia.lorvero.cm.photon.edfa.action;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;

import calralia.Element;

public class AccessIpWebAction extends DefaultPopupMenuAction
{
	private static final long serialVersionUID = 132084442296867L;

	public AccessIpWebAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz)
	{
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Only the first selected element is used, and its user object must be a NeNode or the
		// cast fails.
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		String ipAddress = neNode.getIpAddr();
		DeviceType deviceType = neNode.getDeviceType();
		Desktop desktop = Desktop.getDesktop();
        String urlStr = "";
        try {
        	if(deviceType.getVendor() == VendorType.PHOTON){
        		if(deviceType == DeviceType.PTA5102Y)
        		{
        			urlStr = new StringBuilder().append("http://").append(ipAddress).append("/device.html").toString();
        		}
        		else
        		{
        			urlStr = new StringBuilder().append("http://").append(ipAddress).append("/user_1").toString();
        		}
        	}
        	else if(deviceType.getVendor() == VendorType.PHOTON_OLT)
        	{
        		 urlStr = new StringBuilder().append("http://").append(ipAddress).append("/index.asp").toString();
        	}
        	else
        	{
        		 urlStr = new StringBuilder().append("http://").append(ipAddress).toString();
        	}
            URI oURL = new URI(urlStr);
            // Any failure while building the URI or launching the browser is only printed to
            // standard error, so the user sees no message.
            desktop.browse(oURL);
        } catch (Exception e1) {
            System.err.println(e1);
        }
	}
}
