/*
 * Configures a navigation view over generic business objects for alarm configuration. It uses the
 * same resource key for the title and the header, asks for a fixed 1000x700 preferred size, and
 * gives an empty description and logo name and a null filter list. It returns true from
 * isUsexdTree and isShowDevInfo, so both of those base-view options are switched on.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class AlarmConfigMainView extends DataNavigationView<Bo> {
    private static final long serialVersionUID = 5724553105413613912L;

    @Override
    public String getTitle() {
        return "topo.menu.alarmconfig";
    }

    @Override
    protected List<AbstractFilter> getFilters() {
        return null;
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(1000, 700);
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    protected String getHeader() {
        return "topo.menu.alarmconfig";
    }

    @Override
    protected String getMessageLogoName() {
        return "";
    }

    @Override
    public boolean isUsexdTree() {
        return true;
    }

    @Override
    public boolean isShowDevInfo() {
        return true;
    }
}
