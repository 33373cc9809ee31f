/*
 * Configures a generic data navigation view for ONU ports by overriding its hooks: there is no
 * message logo and no filter list, and the filter area is switched off. The title, description and
 * header come back as dotted key strings.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuPortMainView extends DataNavigationView<Bo>{
    private static final long serialVersionUID = 8011327300749558856L;

    @Override
    protected String getMessageLogoName() {
        return null;
    }

    @Override
    public String getTitle() {
        return "cm.vs.onuport.portmainview";
    }

    @Override
    protected List<AbstractFilter> getFilters() {
        return null;
    }

    @Override
    protected boolean showFilter() {
        return false;
    }

    @Override
    public Dimension getPreferredSize() {
        // A new Dimension is built on each call, so a caller that changes the returned object does
        // not alter later layouts.
        return new Dimension(1000, 700);
    }

    @Override
    protected String getDescription() {
        return "cm.vs.onuport.portmainview.description";
    }

    @Override
    protected String getHeader() {
        return "cm.vs.onuport.portmainview.header";
    }

}
