/*
 * Navigation view over business objects whose title can be changed at run time, while header,
 * description and logo name stay fixed. It returns no filters, asks for 1000 by 700 pixels, and
 * answers true to both isUsexdTree and isShowDevInfo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class VSOLTConfigMainView extends DataNavigationView<Bo> {

    private static final long serialVersionUID = 5724553105413613912L;

    /**
     * getTitle returns whatever SetTitle stored last, and an empty string until SetTitle is first
     * called.
     */
    String title = "";

    @Override
    public String getTitle() {
        return title;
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

        // The header is a single space rather than an empty string.
        return " ";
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

    public void SetTitle(String title) {
        this.title = title;
    }

}
