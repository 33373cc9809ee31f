/*
 * Opens a Chinese help file with the external hh command, but only when no OEM name is set and the
 * client locale language is zh; other locales do nothing. Any exception from starting the process
 * is shown in an expandable error dialog over the main frame.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class OpenHelpAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4726085665560484749L;

    public OpenHelpAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	String oemName = ClientContext.getResourceFactory().getOemName();
    	// A non-empty OEM name skips help before the locale is even read.
    	if(!StringUtils.isEmpty(oemName)){
    		return;
    	}
        try {
            Locale locale = ClientContext.getLocale();
            if (locale.getLanguage().equals("zh")) {
                // The file path is relative, so it resolves against the working directory the
                // client was started in.
                Runtime.getRuntime().exec("hh resource/META-INF/help/VISTA2010-ef-help.chm");
            }
        } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
        }
    }

}
