/*
 * A checkable tree that groups performance parameters under one node for each parameter type.
 * Parameter nodes are found by parameter name and type nodes by enum name. It has two ways of
 * loading. One keeps the nodes it already has and shows or hides them against device-type
 * conditions, behind a waiting dialog. The other clears and rebuilds the tree from a filter
 * condition and marks the tree as loaded. Both fetch from the PM facade on a SwingWorker and
 * change the tree in done, on the event thread.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.MapUtils;

import calralia.CheckableFilter;
import calralia.Element;
import calralia.TDataBox;
import calralia.tree.TTree;

public class PmParameterTree extends TTree {
    private static final long serialVersionUID = -3049279790255998139L;
    
    // 标识该树有没有加载过
    private boolean isLoaded = false;
    /**
     * The collect type is used only by the filter-condition reload to query parameters.
     */
    private CollectType collectType;
    
    public PmParameterTree(CollectType collectType) {
        this.collectType = collectType;
        initGui();
        // This is set after initGui, which installs an accept-all filter. As the later call, it
        // limits check boxes to parameter nodes and leaves type group nodes without one.
        setCheckableFilter(new CheckableFilter() {
            @Override
            public boolean isCheckable(Element element) {
                return (element instanceof PmParameterElement) ? true : false;
            }
        });
    }

    /**
     * Selected type group nodes are skipped, so the list holds only parameters. It is empty when
     * nothing is checked.
     */
    public List<PmParameter> getSelectedPmParameters() {
        List<Element> pmParameterElements = getDataBox().getSelectionModel().getAllSelectedElement();
        List<PmParameter> pmParameters = new ArrayList<PmParameter>();

        for (Element element : pmParameterElements) {
            if (element instanceof PmParameterElement) {
                PmParameterElement pmParameterElement = (PmParameterElement) element;
                pmParameters.add(pmParameterElement.getPmParameter());
            }
        }

        return pmParameters;
    }

    /**
     * This becomes true only after a filter-condition reload finishes without error; the
     * device-type reload never sets it.
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * The old selection is cleared first, then each name is looked up as an element ID and
     * selected.
     */
    public void setSelectedPmParameter(List<String> pmParameters) {
        getDataBox().getSelectionModel().clearSelection();
        for (String pmParameter : pmParameters) {
            Element element = getDataBox().getElementByID(pmParameter);
            element.setSelected(true);
        }
    }

    /**
     * A null or empty map clears the tree and returns without a server call. Otherwise all
     * parameters are fetched, and the existing nodes are updated rather than rebuilt. A parameter
     * that is still supported keeps its node and its checked state.
     */
    public void reload(final Map<DeviceType, List<PmCo>> filterConditions) {
        if (MapUtils.isEmpty(filterConditions)) {
            getDataBox().clear();
            return;
        }

        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(SwingUtilities.getWindowAncestor(this));
        new SwingWorker<List<PmParameter>, Void>() {
            @Override
            protected List<PmParameter> doInBackground() throws Exception {
                ClientContext.getFacadeProxyFactory();
                PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
                return pmFacade.getAllPmParameters();
            }

            @Override
            public void done() {
                try {
                    List<PmParameter> pmParameters = get();
                    for (PmParameter pmParameter : pmParameters) {
                        // An unsupported parameter is hidden and unchecked if it has a node; if it
                        // never had one, nothing is added for it.
                        if (!pmParameter.isSupport(filterConditions)) {
                            Element element = getDataBox().getElementByID(pmParameter.getName());
                            if (null == element) {
                                continue;
                            }
                            
                            if (element.isVisible()) {
                                element.setVisible(false);
                            }
                            element.setSelected(false);
                        } else {
                            // A supported parameter first gets its type group node, created or
                            // made visible again, and then its own node under that group, created
                            // or made visible again.
                            if (!getDataBox().containsByID(pmParameter.getParameterType().name())) {
                                PmParameterTypeElement element = new PmParameterTypeElement(pmParameter.getParameterType());
                                getDataBox().addElement(element);
                            } else {
                                Element element = getDataBox().getElementByID(pmParameter.getParameterType().name());
                                if (!element.isVisible()) {
                                    element.setVisible(true);
                                }
                            }

                            Element parent = getDataBox().getElementByID(pmParameter.getParameterType().name());
                            if (!getDataBox().containsByID(pmParameter.getName())) {
                                Element pmParameterElement = new PmParameterElement(pmParameter);
                                pmParameterElement.setParent(parent);
                                getDataBox().addElement(pmParameterElement);
                            } else {
                                Element pmParameterElement = getDataBox().getElementByID(pmParameter.getName());
                                if (!pmParameterElement.isVisible()) {
                                    pmParameterElement.setVisible(true);
                                }
                            }
                        }
                    }
                    
                    
                    // In a second pass, each type node is made visible only if at least one child
                    // is visible. For example, a type whose three parameters were all hidden above
                    // is hidden as well.
                    for (ParameterType parameterType : ParameterType.values()) {
                        Element element = getDataBox().getElementByID(parameterType.name());
                        if (element != null) {
                            List<Element> children = element.getChildren();
                            boolean hasVisibleChild = false;
                            for (Element child : children) {
                                if (child.isVisible()) {
                                    element.setVisible(true);
                                    hasVisibleChild = true;
                                    break;
                                }
                            }
                            if (!hasVisibleChild) {
                                element.setVisible(false);
                            }
                        }
                    }
                    
                    expandAll();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(PmParameterTree.this), ex);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * The tree is rebuilt in full from the parameters matching the collect type and filter
     * condition. Names in selectPmParameters are checked as they are added. No waiting dialog is
     * shown.
     */
    public void reload(final PmParameterFilterVo pmParameterFilterVo, String... selectPmParameters) {
        final List<String> listPmParameters = Arrays.asList(selectPmParameters);
        new SwingWorker<List<PmParameter>, Void>() {
            @Override
            protected List<PmParameter> doInBackground() throws Exception {
                ClientContext.getFacadeProxyFactory();
                PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
                return pmFacade.getPmParameters(collectType, pmParameterFilterVo);
            }

            @Override
            protected void done() {
                try {
                    List<PmParameter> all = get();
                    // The tree is cleared only after the fetch returns, so the old nodes stay on
                    // screen while the request runs.
                    getDataBox().clear();
                    for (PmParameter pmParameter : all) {
                        // A repeated parameter name is skipped, so the first occurrence in the
                        // result is the one shown.
                        if (getDataBox().containsByID(pmParameter.getName())) {
                            continue;
                        }
                        if (!getDataBox().containsByID(pmParameter.getParameterType().name())) {
                            PmParameterTypeElement element = new PmParameterTypeElement(pmParameter.getParameterType());
                            getDataBox().addElement(element);
                        }
                        Element parent = getDataBox().getElementByID(pmParameter.getParameterType().name());
                        Element pmParameterElement = new PmParameterElement(pmParameter, pmParameterFilterVo);
                        pmParameterElement.setParent(parent);
                        getDataBox().addElement(pmParameterElement);

                        if (listPmParameters.contains(pmParameter.getName())) {
                            pmParameterElement.setSelected(true);
                        }
                    }

                    isLoaded = true;
                } catch (InterruptedException e) {
                    // A failed or interrupted fetch is only logged as a warning. The tree stays
                    // cleared if clear had already run, and isLoaded keeps its earlier value.
                    ClientContext.getModuleManager().getModule(PmClientModule.class).getLogger().warn(e.getMessage(), e);
                } catch (ExecutionException e) {
                    ClientContext.getModuleManager().getModule(PmClientModule.class).getLogger().warn(e.getMessage(), e);
                } finally {
                    // Expanding runs in finally, so it happens after both success and failure.
                    expandAll();
                }
            }
        }.execute();
    }

    private void initGui() {
        // The data box root is labelled with the localized collect-parameter text.
        final TDataBox data = new TDataBox(ClientContext.getString("pm.collect.parameter"));
        setTTreeSelectionMode(TTree.SINGLE_SELECTION);
        setCheckableFilter(new CheckableFilter() {
            @Override
            public boolean isCheckable(Element element) {
                return true;
            }
        });
        setDataBox(data);
    }

    /**
     * Each name is looked up as an element ID and unchecked; other checked parameters keep their
     * state.
     */
    public void clearParameterSelection(List<String> parameterList) {
        for (String para : parameterList) {
            getDataBox().getElementByID(para).setSelected(false);
        }
    }
}
