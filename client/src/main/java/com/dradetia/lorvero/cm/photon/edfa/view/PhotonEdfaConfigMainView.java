/*
 * Configuration main view that supplies fixed settings to the DataNavigationView base. The title
 * and the header return the same key, no filters are supplied, and the preferred size is 1000 by
 * 700. Both isUsexdTree and isShowDevInfo return true, so those base-class options are always on.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class PhotonEdfaConfigMainView extends DataNavigationView<Bo> {

    private static final long serialVersionUID = 5724553105413613912L;

    @Override
    public String getTitle() {
        return "topo.menu.cm.mdu.globalconf";
    }

    @Override
    protected String getDescription() {
        return "";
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
    protected String getHeader() {
        return "topo.menu.cm.mdu.globalconf";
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
