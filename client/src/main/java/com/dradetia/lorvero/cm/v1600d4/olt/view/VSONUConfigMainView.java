/*
 * Navigation view over business objects that uses one resource key for both title and header,
 * leaves description and logo name empty, returns no filters and asks for 1000 by 700 pixels.
 * isUsexdTree and isShowDevInfo both answer true, which switches on those two options of the
 * DataNavigationView base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class VSONUConfigMainView extends DataNavigationView<Bo> {

    private static final long serialVersionUID = 5724553105413613912L;

    @Override
    public String getTitle() {
        return "topo.menu.cm.device.onuConfig";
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

        return "topo.menu.cm.device.onuConfig";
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
