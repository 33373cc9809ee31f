/*
 * Popup action that takes the user from a selected fault event to its source in the topology. It
 * passes the source to TopoUtils.find and closes the window holding the event table. When the
 * source's isNe() is false, it also opens a chassis view of source.getNe() with that source in the
 * list.
 */
package com.dradetia.lorvero.fm.query.event.action;

import com.dradetia.lorvero.fm.query.event.components.EventDisplayTable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.ChassisUpdateWorker;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

public class LocateEventAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 6501667822838154973L;

    public LocateEventAction(String resId) {
        super(Boolean.TRUE, resId, null, null, null);
        putValue(NAME, "alarm.locate");
    }

    public LocateEventAction(Boolean isMultiple, String resId, Object[] selectedObjects,
            Object paramObj, String paramClazz) {
        super(isMultiple, resId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // Only the first selected row is used; the table check below enables the action only when
        // exactly one row is selected.
        List<Event> selectRowDatas = eventTable.getSelectRowDatas();
        Event event = selectRowDatas.get(0);
        EqNaming source = event.getSource();
        TopoUtils.find(source);
        Window window = SwingUtilities.getWindowAncestor(eventTable);
        // The window holding the table is disposed after the topology lookup and before any
        // chassis view is opened.
        window.dispose();
        if (!source.isNe()) {
            ChassisUpdateWorker.viewChassis(source.getNe(), Arrays.asList(source));
        }
    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // Exactly one selected row enables the action; zero rows or several rows disable it.
        if (eventTable.getSelectedCount() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        // A plain object selection never enables this action, since actionPerformed reads the
        // selection from a table.
        return false;
    }

}
