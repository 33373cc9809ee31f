/*
 * Abstract navigator panel in which the user picks PM parameters and managed objects; subclasses
 * supply the selection queries and setters, while this base keeps the selection listeners. A
 * subclass reports a change by calling one of the two protected methods. These pass either a
 * parameter-to-objects map or a list of tree elements to each listener's selectionChanged, in
 * registration order.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import calralia.Element;

/**
 * A abstract class provides basic component for pm navigator.
 * 
 */
public abstract class AbstractPmNavigateView extends JPanel {
    
    private static final long serialVersionUID = 9082426872534388846L;
    
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified; the loop in
     * progress walks a snapshot and is not changed.
     */
    protected final List<SelectionListener> selectionListeners = new CopyOnWriteArrayList<SelectionListener>();
    
    public abstract Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos();
    
    public abstract DeviceType getRootElementDeviceType();
    
    public abstract void clearNodesSelection(List<EqNaming> values);
    
    public abstract void clearParameterSelection(List<String> values);
    
    /**
     * Takes parameters keyed by name, whereas getSelectedPmParametersAndPmMos returns them keyed
     * by PmParameter object.
     */
    public abstract void setSelectedPmParametersAndPmMos(Map<String, List<EqNaming>> pmMoMap);
    
    public abstract List<EqNaming> getSelectedMos();
    
    public abstract void setSelectedMos(List<EqNaming> mos);
    
    public abstract List<PmParameter> getSelectedPmParameters();
    
    public abstract void initData(Object... params);
    
    public abstract void clearSelection();
    
    public void addSelectionListener(SelectionListener selectionListener) {
        selectionListeners.add(selectionListener);
    }
    
    public void removeSelectionListener(SelectionListener selectionListener) {
        selectionListeners.remove(selectionListener);
    }
    
    protected void firedSelectionListener(Map<PmParameter, List<EqNaming>> value) {
        for (SelectionListener selectionListener : selectionListeners) {
            selectionListener.selectionChanged(value);
        }
    }
    
    protected void pmMoTreeSelectionListener(List<Element> elements) {
        for (SelectionListener selectionListener : selectionListeners) {
            selectionListener.selectionChanged(elements);
        }
    }
    
}
