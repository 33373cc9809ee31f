/*
 * Navigation view over business objects that adds fixed resource keys for title, header and
 * description, returns no filters and asks for a preferred size of 940 by 680 pixels.
 * TrapServerListView reaches this view through the main controller to read the node selected in
 * its current tab.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class V1600D4MainView extends DataNavigationView<Bo> {

    private static final long serialVersionUID = -5782240784610117665L;

    @Override
    public void constructUi() {
        // Delegates to the base class without adding any components of its own.
        super.constructUi();
    }

    @Override
    public String getTitle() {
        return "cm.config.subtitle";
    }

    @Override
    protected List<AbstractFilter> getFilters() {

        return null;
    }

    @Override
    protected String getDescription() {
        return "cm.config.subtitle";
    }

    @Override
    public Dimension getPreferredSize() {

        return new Dimension(940, 680);
    }

    @Override
    public String getHelpId() {
        return "sample.data.help";
    }

    @Override
    protected String getHeader() {
        return "cm.config.subtitle";
    }

    @Override
    public List<Bo> collectData() {
        return null;
    }

}
