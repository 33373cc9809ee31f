/*
 * Sets up the framework navigation view for alarm rules with fixed header, description, title and
 * help strings and a preferred size of 800 by 600. It has no filter area: showFilter returns false
 * and getFilters returns null. The root popup menu comes from a new RuleRootPopupMenuFactory on
 * each call. createActionPane and constructUi only call the superclass, so they behave as
 * inherited.
 */
package com.dradetia.lorvero.fm.alarmrule.view;

import com.dradetia.lorvero.fm.alarmrule.menu.RuleRootPopupMenuFactory;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JComponent;

import calralia.PopupMenuFactory;

/**
 *告警规则视图
 */
public class AlarmRuleView extends DataNavigationView<Bo> {
                                                         
                                                         
    private static final long serialVersionUID = 7586326908986623671L;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<AbstractFilter> getFilters() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDescription() {
        return "AlarmRule.desc";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getHeader() {
        return "AlarmRule.title";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getMessageLogoName() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(800, 600);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "AlarmRule.help";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle() {
        return "AlarmRule.title";
    }

    @Override
    protected PopupMenuFactory getPopupMenuFactory() {
        // A new factory is built on every call, so no factory instance is shared between calls.
        return new RuleRootPopupMenuFactory();
    }

    @Override
    protected boolean showFilter() {
        return false;
    }
    
    @Override
    protected JComponent createActionPane() {
    	return super.createActionPane();
    }
    
    @Override
    public void constructUi() {
    	super.constructUi();
    }
}
