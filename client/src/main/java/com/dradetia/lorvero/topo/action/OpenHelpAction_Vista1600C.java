/*
 * Same flow as OpenHelpAction, but it opens a different help file. With no OEM name and a zh
 * locale it starts hh on that file; other locales do nothing, and start failures appear in an
 * expandable error dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class OpenHelpAction_Vista1600C extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4726085665560484749L;

    public OpenHelpAction_Vista1600C(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	String oemName = ClientContext.getResourceFactory().getOemName();
    	// A non-empty OEM name ends the action before any locale check or process start.
    	if(!StringUtils.isEmpty(oemName)){
    		return;
    	}
        try {
            Locale locale = ClientContext.getLocale();
            if (locale.getLanguage().equals("zh")) {
                // The relative path resolves against the client's working directory.
                Runtime.getRuntime().exec("hh resource/META-INF/help/VISTA2010-c-help.chm");
            }
        } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
        }
    }

}
