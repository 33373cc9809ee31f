/*
 * Holds the graphical elements of one NE's chassis and keeps them in step with server events and
 * with the chassis view's property table. A BoEvent listener updates ports and the rack in place
 * on the event thread. When a slot changes, it reloads the whole chassis through
 * ChassisUpdateWorker instead. A selection listener fills the property table from the selected
 * port, card or rack. The current NetworkElement is shared state: setNetworkElement sets it, clear
 * resets it, and deleting that NE clears the whole model.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.AVCEvent;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.bo.event.OCEvent;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.view.ChassisView;
import com.dradetia.lorvero.topo.view.components.CardView;
import com.dradetia.lorvero.topo.view.components.PortView;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;

public class ChassisTopoDataModel extends TopoDataModel {
    private static final long serialVersionUID = 3681701745014592980L;
    /**
     * Renders the property maps shown in the chassis view's property table.
     */
    private DisplayNameInterface displayNameInterface = ClientContext.getDefaultDisplayNameInterface();
    /**
     * The NE whose chassis is shown; it is null after clear().
     */
    private NetworkElement networkElement;

    private class BoEventListener implements MessageListener<BoEvent> {
        @Override
        public void onMessage(BoEvent message) {
            final Bo bo = message.getBo();
            if (bo instanceof DetectedBo) {
                final DetectedBo detectedBo = (DetectedBo) bo;
                // The id is taken from the BO's source naming before hopping to the event thread,
                // where the element lookup and all view changes happen.
                final String id = detectedBo.getSource().toString();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Element element = getElementByID(id);
                        if (element == null) return;//topo上没有
                        if (bo instanceof Port) {
                            if (message instanceof AVCEvent || message instanceof SCEvent) {//端口都是AVCEvent,SCEvent
                                // The element registered under a port's id is cast to PortView; it
                                // receives the new BO before updatePort redraws it against this
                                // model.
                                PortView portView = (PortView) element;
                                portView.setUserObject(bo);
                                portView.updatePort(ChassisTopoDataModel.this);
                            }
                        } else if (bo instanceof NetworkElement) {
                            if (message instanceof AVCEvent || message instanceof SCEvent) {//机架
                                // A rack update also replaces the shared networkElement, which
                                // refreshes the property table as a side effect.
                                setNetworkElement((NetworkElement) bo);
                                RackView rackView = (RackView) element;
                                rackView.setUserObject(bo);
                            }
                        } else if (bo instanceof Card) {//板卡
                            if (message instanceof ODEvent || message instanceof OCEvent) {
                                // Card creation and deletion events only produce console output;
                                // no element is changed.
                                System.out.println("ChassisTopoDataModel接收到板卡消息：" + id + ",event=" + message.getClass().getSimpleName());
                            }
                        }
                    }
                });

            } else if (bo instanceof CardHolder) {
                final CardHolder cardHolder = (CardHolder) bo;
                if (!isChassisLoaded()) {//模型没有载入图形直接忽略
                    return;
                } else {
                    final EqNaming slotNaming = cardHolder.getDeviceName();
                    Element element = getElementByID(slotNaming.toString());
                    if (element == null) {
                        return;
                    }
                    final EqNaming neNaming = slotNaming.getNe();
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            ChassisUpdateWorker.viewChassis(neNaming);
                        }
                    });
                }
            }
        }
    }

    public ChassisTopoDataModel() {
        // The listener is registered in the constructor, so every instance of this model receives
        // every BoEvent from the dispatcher.
        ClientContext.getMessageDispatcher().addMessageListener(BoEvent.class, new BoEventListener());
        getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
            @Override
            public void selectionChanged(DataBoxSelectionEvent event) {
                int type = event.getType();
                // Only selection events of type 1 refresh the property table; other event types
                // leave it as it is.
                if (type != 1) {
                    return;
                }
                Element lastElement = event.getBoxSelectionModel().lastElement();

                ChassisView view = ClientContext.getModuleManager().getModule(TopoClientModule.class).getController(ChassisModel.class, ChassisView.class, ChassisController.class).getClientView();
                // The table is cleared first, so selecting an element that is not a port, card or
                // rack leaves it empty.
                view.getPropertyTable().clear();
                if (lastElement instanceof PortView) {
                    Port port = ((Port) ((PortView) lastElement).getUserObject());
                    view.getPropertyTable().refreshPropertys(port, port.getBasicPropertieMaps(displayNameInterface));
                } else if (lastElement instanceof CardView) {
                    //板卡栏的数据来自于两个来源，一个是槽位，一个是板卡
                    CardView cardView = (CardView) lastElement;
                    BaseCard card = (BaseCard) cardView.getUserObject();
                    CardHolder holder = cardView.getCardHolder();
                    // ListOrderedMap keeps insertion order, so slot rows come first and card rows
                    // after them; a card key that equals a slot key overwrites that value in its
                    // original position.
                    Map<String, String> propertieMaps = new ListOrderedMap();
                    if (holder != null) {
                        propertieMaps.putAll(holder.getBasicPropertieMaps(displayNameInterface));
                    }
                    if (card != null) {
                        propertieMaps.putAll(card.getBasicPropertieMaps(displayNameInterface));
                        // For a card with work state 1 and type SWA, the installed-type row is
                        // overwritten with the card type followed by "(*)".
                        if (card.getWorkState() == 1) {
                            if (card.getCardType() == CardType.SWA) {
                                propertieMaps.put("propertytable.card.installedtype", card.getCardType() + "(*)");
                            }
                        }
                    }
                    view.getPropertyTable().refreshPropertys(card, propertieMaps);
                } else if (lastElement instanceof RackView) {
                    NetworkElement eq = ((RackView) lastElement).getBoObject();
                    view.getPropertyTable().refreshPropertys(eq, eq.getBasicPropertieMaps(displayNameInterface));
                }

            }
        });
    }

    public NetworkElement getNetworkElement() {
        return networkElement;
    }

    /**
     * Setting null only clears the field; the table is refreshed only for a non-null NE.
     */
    public void setNetworkElement(NetworkElement networkElement) {
        this.networkElement = networkElement;
        ChassisView view = ClientContext.getModuleManager().getModule(TopoClientModule.class).getController(ChassisModel.class, ChassisView.class, ChassisController.class).getClientView();
        if (this.networkElement != null) {
            view.getPropertyTable().refreshPropertys(networkElement, networkElement.getBasicPropertieMaps(displayNameInterface));
        }
    }

    // 把视图和模型一起重置了
    @Override
    public void clear() {
        // super.clear() has to run on the event thread, so a call from any other thread queues it;
        // in that case the field reset and table clear below run first, before the queued clear.
        if (SwingUtilities.isEventDispatchThread()) {
            super.clear();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    ChassisTopoDataModel.super.clear();
                }
            });
        }
        setNetworkElement(null);
        ChassisView view = ClientContext.getModuleManager().getModule(TopoClientModule.class).getController(ChassisModel.class, ChassisView.class, ChassisController.class).getClientView();
        view.getPropertyTable().clear();
    }

    @Override
    protected void onDelete(final List<TopoElement> elements) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Only an NeNode whose name equals the current NE's name triggers clear();
                // deleting any other element leaves the chassis model unchanged.
                for (TopoElement element : elements) {
                    if (element instanceof NeNode) {
                        NeNode neNode = (NeNode) element;
                        EqNaming ne = neNode.getDeviceName();
                        if (networkElement != null && ne.equals(networkElement.getDeviceName())) {
                            clear();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取当前模板上的所有的elements
     */
    public synchronized List<Element> getAllChassisElement() {
        // Elements without a user object are dropped; the result is a new list that the caller may
        // change.
        List<Element> list = getAllElements();
        List<Element> innerList = new ArrayList<Element>();
        for (Element node : list) {
            if (node.getUserObject() != null)
                innerList.add(node);
        }
        return innerList;
    }

    /**
     * 获取当前模板动所有element的name
     */
    public synchronized List<EqNaming> getAllChassisElementEqNaming() {
        List<Element> eleList = getAllChassisElement();
        List<EqNaming> list = new ArrayList<EqNaming>(eleList.size());
        for (Element node : eleList) {
            // Each remaining user object is cast to DetectedBo, and the name is taken from its
            // source.
            list.add(((DetectedBo) node.getUserObject()).getSource());
        }
        return list;
    }

    /**
     * 判断模板对应的model是否已经载入
     */
    public boolean isChassisLoaded() {
        // A chassis counts as loaded as soon as any element has a user object; for example, a
        // model whose elements all have null user objects reports false.
        List<Element> eleList = getAllChassisElement();
        return !eleList.isEmpty();
    }

    /**
     * Works on the chassis model held by the chassis view, not on a given instance. Names not
     * found on the chassis are ignored, and if none match, the current selection is left
     * untouched; otherwise the matches are passed to setSelection together.
     */
    public static void selectElement(List<EqNaming> eqNamings) {
        if(CollectionUtils.isEmpty(eqNamings)){
            return;
        }
        TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
        ChassisView view = module.getController(ChassisModel.class,ChassisView.class,ChassisController.class).getClientView();
        ChassisTopoDataModel chassisModel = view.getChassisModel();
        List<Element> elements = new ArrayList<Element>();
        for(EqNaming eqNaming : eqNamings){
            Element element = chassisModel.getElementByID(eqNaming.toString());
            if(element != null){
                elements.add(element);
            }
        }
        if(CollectionUtils.isNotEmpty(elements)){
            chassisModel.getSelectionModel().setSelection(elements);
        }
    }
}
