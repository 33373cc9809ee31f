/*
 * Popup action whose actionPerformed body is empty and whose two bussinessAllowabled overloads
 * return false for any argument, whether a table or an object array.
 */
package com.dradetia.lorvero.fm.query.event.action;

import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;

import java.awt.event.ActionEvent;

public class PrintEventAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -7910062675672284616L;

    public PrintEventAction(Boolean isMultiple, String resId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, resId, selectedObjects, paramObj, paramClazz);
    }

    public PrintEventAction(String resId) {
        super(Boolean.TRUE, resId, null, null, null);
        // The single-argument constructor sets NAME to "alarm.print"; the five-argument one leaves
        // NAME to the base class.
        putValue(NAME, "alarm.print");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        return false;
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        return false;
    }

}
