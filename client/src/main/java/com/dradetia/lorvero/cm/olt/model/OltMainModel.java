/*
 * Builds the flat list of navigation-tree elements for the OLT configuration window from the
 * current selection. getNavigationNodes resolves the first selected element to its NE naming and
 * fetches the NE model data through the EQM facade. It then adds the NE node, the card nodes, the
 * Ethernet port nodes and the PON port nodes, in that order, because each port finds its parent by
 * scanning elements added earlier. Each element carries a key, also stored in the tab map, that
 * links it to its tab controllers. setSelectedObjects must run before getNavigationNodes, which
 * sets the naming and module fields the helpers read.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.card.CardBasicInfoController;
import com.dradetia.lorvero.cm.olt.controller.card.PortListController;
import com.dradetia.lorvero.cm.olt.controller.ne.CardListController;
import com.dradetia.lorvero.cm.olt.controller.ne.NeBasicInfoController;
import com.dradetia.lorvero.cm.olt.controller.port.EthernetPortInfoController;
import com.dradetia.lorvero.cm.olt.controller.port.GeponPortInfoController;
import com.dradetia.lorvero.cm.olt.model.card.CardBasicInfoModel;
import com.dradetia.lorvero.cm.olt.model.card.PortListModel;
import com.dradetia.lorvero.cm.olt.model.ne.CardListModel;
import com.dradetia.lorvero.cm.olt.model.ne.NeBasicInfoModel;
import com.dradetia.lorvero.cm.olt.model.port.EthernetPortInfoModel;
import com.dradetia.lorvero.cm.olt.model.port.GeponPortInfoModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.cm.olt.view.card.CardBasicInfoView;
import com.dradetia.lorvero.cm.olt.view.card.PonPortListView;
import com.dradetia.lorvero.cm.olt.view.card.UplinkPortListView;
import com.dradetia.lorvero.cm.olt.view.ne.CardListView;
import com.dradetia.lorvero.cm.olt.view.ne.NeBasicInfoView;
import com.dradetia.lorvero.cm.olt.view.port.EthernetPortInfoView;
import com.dradetia.lorvero.cm.olt.view.port.PonPortInfoView;
import com.dradetia.lorvero.cm.onu.auth.controller.OnuAuthPropertyController;
import com.dradetia.lorvero.cm.onu.auth.model.OnuAuthPropertyModel;
import com.dradetia.lorvero.cm.onu.auth.view.OnuAuthPropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.view.components.EthernetPortView;
import com.dradetia.lorvero.topo.view.components.PonPortView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.Node;

/**
 * The type Olt main model.
 */
public class OltMainModel extends DataNavigationModel<Bo> {
    /**
     * Volatile so a selection set on one thread is seen when getNavigationNodes runs on another;
     * only the first entry is ever read, in getSelectNaming.
     */
    private volatile Object[] selectedObjects;
    /**
     * NE-level naming resolved from the selection; a built element whose device name has the same
     * text becomes the initially selected node.
     */
    private EqNaming naming;
    /**
     * Assigned at the start of getNavigationNodes. The helpers' controller and facade lookups and
     * their error dialogs all go through it, so they must not run before that.
     */
    private CmClientModule module;

    /**
     * Sets selected objects.
     *
     * @param selectedObjects the selected objects
     */
    public void setSelectedObjects(Object[] selectedObjects) {
        this.selectedObjects = selectedObjects;
    }

    /**
     * Reads the device name reflectively so NEs, cards and ports can be handled alike, then
     * compares it with naming by text. A card or port selection, lifted to its NE by
     * getSelectNaming, therefore selects the NE node.
     */
    private void judgeInitSelectedNode(Node node) {
        Object data = node.getBusinessObject();
        String methodName = "getDeviceName";
        try {
            Method method = data.getClass().getMethod(methodName);
            Object obj = method.invoke(data);
            if (naming.toString().equals(obj.toString())) {
                setInitSelectedNode(node);
            }
        } catch (Exception e) {
            // Any failure, such as a missing method or a null device name, opens an error dialog
            // over the OLT main view's window; the caller still adds the node.
            OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
            DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
        }
    }

    /**
     * Replaces the node's display name with the business object's EMS name when one exists; a null
     * EMS name keeps the name given at construction.
     */
    private void setEmsName(Node node) {
        Object data = node.getBusinessObject();
        String methodName = "getEmsName";
        try {
            Method emsNameMethod = data.getClass().getMethod(methodName);
            Object emsName = emsNameMethod.invoke(data);
            if (emsName != null)
                node.setName(emsName.toString());
        } catch (Exception e) {
            OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
            DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
        }
    }

    /**
     * The root element is built from the NE device-name string, the same text form that
     * judgeInitSelectedNode and the port parent lookup compare against.
     */
    private Node contructNeNode(List<Element> datas, NeModelData neModelSetting) {
        NetworkElement networkElement = neModelSetting.getNetworkElement();
        Node oltNode = new Node(networkElement.getDeviceName().toString());
        oltNode.setIcon(ResourceUtils.getIconUrl(Olt.class));
        List<AbstractTabController<?, ?, ?>> list = getNeControllers(networkElement.getDeviceType());
        String key = getKeyByMethodName(networkElement, "getDeviceType");
        // The key goes both into the tab map and onto the element as its user object, which ties
        // the element to this controller list.
        getTabMap().put(key, list);
        oltNode.setBusinessObject(networkElement);
        oltNode.setUserObject(key);
        // A null parent makes this element the tree root.
        oltNode.setParent(null);
        judgeInitSelectedNode(oltNode);
        setEmsName(oltNode);
        datas.add(oltNode);
        return oltNode;
    }

    /**
     * Gets ne controllers.
     *
     * @param type the type
     * @return the ne controllers
     */
    protected List<AbstractTabController<?, ?, ?>> getNeControllers(DeviceType type) {
        // The basic-info controller is created fresh on every call. The card-list and
        // ONU-authorization controllers come from module.getController, so module must already be
        // set.
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
        NeBasicInfoController<Bo, NeBasicInfoView, NeBasicInfoModel> neBasicInfoController = new NeBasicInfoController<Bo, NeBasicInfoView, NeBasicInfoModel>(NeBasicInfoView.class, NeBasicInfoModel.class);
        list.add(neBasicInfoController);
        CardListController cardListController = module.getController(CardListModel.class, CardListView.class, CardListController.class);
        list.add(cardListController);
        OnuAuthPropertyController controller = module.getController(OnuAuthPropertyModel.class, OnuAuthPropertyView.class, OnuAuthPropertyController.class);
        list.add(controller);
        return list;
    }

    /**
     * Maps the first selected element's user object to an NE naming. NE nodes and network elements
     * give their own device name, and cards and ports are lifted with getNe(). Any other type
     * yields null, which is then passed to getNeModelSetting.
     */
    private EqNaming getSelectNaming() {
        // A null or empty selection throws here; getNavigationNodes catches it, shows an error
        // dialog and returns an empty list.
        Element element = (Element) selectedObjects[0];
        Object uo = element.getUserObject();
        EqNaming naming = null;
        if (uo instanceof NeNode) {
            NeNode olt = (NeNode) uo;
            naming = olt.getDeviceName();
        } else if (uo instanceof Card) {
            Card card = (Card) uo;
            naming = card.getDeviceName().getNe();
        } else if (uo instanceof Port) {
            Port port = (Port) uo;
            naming = port.getDeviceName().getNe();
        } else if (uo instanceof NetworkElement) {
            naming = ((NetworkElement) uo).getDeviceName();
        }
        return naming;
    }

    private void contructCardNode(List<Element> datas, NeModelData neModelSetting, Node oltNode) {
        List<Card> cards = neModelSetting.getCards();
        for (Card card : cards) {
            // Controllers are chosen per card, so cards of different types get different tab
            // lists.
            List<AbstractTabController<?, ?, ?>> list = getCardControllers(neModelSetting.getNetworkElement().getDeviceType(), card);
            calralia.Card calraliaCard = new calralia.Card(card.getDeviceName().toString());
            String key = getKeyByMethodName(card, "getCardType");
            getTabMap().put(key, list);
            calraliaCard.setUserObject(key);
            calraliaCard.setBusinessObject(card);
            calraliaCard.setParent(oltNode);
            judgeInitSelectedNode(calraliaCard);
            // A SWA card with work state 1 gets a marker suffix, so an EMS name X becomes X(*).
            if (card.getWorkState() == 1 && card.getCardType() == CardType.SWA) {
                calraliaCard.setName(card.getEmsName() + "(*)");
            } else {
                calraliaCard.setName(card.getEmsName());
            }
            try {
                EqmFacade eqmFacade = module.getEqmFacade();
                List<Bo> boList = eqmFacade.getSlotInfo(card.getDeviceName());
                // The slot lookup's second entry is taken as the card holder. When its installed
                // type is NONE, the name becomes the EMS name plus the localized not-inserted
                // text, which drops any (*) marker.
                CardHolder holder = (CardHolder) boList.get(1);
                if (holder.getInstalledEqType() == CardType.NONE) {
                    calraliaCard.setName(card.getEmsName() + ClientContext.getString("topo.message.notinserted"));
                }
            } catch (Exception e) {
                // Lookup failures are only printed, and the card is still added under its earlier
                // name.
                e.printStackTrace();
            }
            datas.add(calraliaCard);
        }
    }

    /**
     * Every card gets the basic-info tab. LPU cards also get a PON port list, and cards that pass
     * the UP name test get an uplink port list from the module. SWA cards, and any type matching
     * none of the tests, get nothing more.
     */
    private List<AbstractTabController<?, ?, ?>> getCardControllers(DeviceType type, Card card) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
        boolean isLpuCard = false;
        boolean isScuCard = false;
        boolean isGupCard = false;
        if (DeviceModeUtils.isLpuCard(card.getCardType())) {
            isLpuCard = true;
        } else if (card.getCardType().name().contains("UP")) {
            isGupCard = true;
        } else if (card.getCardType() == CardType.SWA) {
            isScuCard = true;
        }
        CardBasicInfoController cardBasicInfoController = new CardBasicInfoController(CardBasicInfoView.class, CardBasicInfoModel.class);
        list.add(cardBasicInfoController);
        if(!isScuCard) {
            if (isLpuCard) {
                PortListController portListController = new PortListController(PonPortListView.class, PortListModel.class);
                list.add(portListController);
            } else if (isGupCard) {
                PortListController portListController = module.getController(PortListModel.class, UplinkPortListView.class, PortListController.class);
                list.add(portListController);
            }
        }
        return list;
    }

    private void contructEthernetPortNode(List<Element> datas, NeModelData neModelSetting) {
        List<EthernetPort> ports = neModelSetting.getEthernetPorts();
        // Built once and shared by every Ethernet port element.
        List<AbstractTabController<?, ?, ?>> list = getEthernetPortControllers(neModelSetting.getNetworkElement().getDeviceType());
        for (EthernetPort ethernetPort : ports) {
            calralia.Port port = new EthernetPortView(ethernetPort);
            EqNaming parent = ethernetPort.getDeviceName().getParent();
            // Only elements already in the list can match, which is why cards are added before
            // ports. The first element whose ID equals the parent naming text wins.
            for (Element element : datas) {
                Object id = element.getID();
                if (id.equals(parent.toString())) {
                    String key = getKeyByMethodName(ethernetPort, "getPortType");
                    getTabMap().put(key, list);
                    port.setBusinessObject(ethernetPort);
                    port.setUserObject(key);
                    port.setParent(element);
                    break;
                }
            }
            // When no element matched, the business object, key and parent stay unset, yet the
            // port is still checked, renamed and added.
            judgeInitSelectedNode(port);
            setEmsName(port);
            datas.add(port);
        }
    }

    private List<AbstractTabController<?, ?, ?>> getEthernetPortControllers(DeviceType type) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
        EthernetPortInfoController ethernetPortInfoController = new EthernetPortInfoController(EthernetPortInfoView.class, EthernetPortInfoModel.class);
        list.add(ethernetPortInfoController);
        return list;
    }

    /**
     * Follows the same steps as contructEthernetPortNode for PON ports, using PonPortView elements
     * and one GEPON port-info controller list shared by all of them.
     */
    private void contructPonPortNode(List<Element> datas, NeModelData neModelSetting) {
        List<PonPort> ponPorts = neModelSetting.getPonPorts();
        List<AbstractTabController<?, ?, ?>> list = getPonPortControllers(neModelSetting.getNetworkElement().getDeviceType());
        for (PonPort ponPort : ponPorts) {
            calralia.Port port = new PonPortView(ponPort);
            EqNaming parent = ponPort.getDeviceName().getParent();
            for (Element element : datas) {
                Object id = element.getID();
                if (id.equals(parent.toString())) {
                    String key = getKeyByMethodName(ponPort, "getPortType");
                    getTabMap().put(key, list);
                    port.setBusinessObject(ponPort);
                    port.setUserObject(key);
                    port.setParent(element);
                    break;
                }
            }
            judgeInitSelectedNode(port);
            setEmsName(port);
            datas.add(port);
        }
    }

    private List<AbstractTabController<?, ?, ?>> getPonPortControllers(DeviceType type) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
        GeponPortInfoController geponPortInfoController = new GeponPortInfoController(PonPortInfoView.class, GeponPortInfoModel.class);
        list.add(geponPortInfoController);
        return list;
    }

    @Override
    /**
     * Gets navigation nodes.
     *
     * @return the navigation nodes
     */
    protected List<Element> getNavigationNodes() {
        // Returned even on failure, holding whatever elements were added before the exception.
        List<Element> datas = new ArrayList<Element>();
        try {
            naming = getSelectNaming();
            // Must be assigned before the construct helpers, all of which reach controllers or
            // facades through it.
            module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            EqmFacade eqmFacade = module.getEqmFacade();
            NeModelData neModelSetting = eqmFacade.getNeModelSetting(naming);
            // Null model data leaves the list empty, giving an empty tree without an error.
            if (neModelSetting != null) {
                Node oltNode = contructNeNode(datas, neModelSetting);
                contructCardNode(datas, neModelSetting, oltNode);
                contructEthernetPortNode(datas, neModelSetting);
                contructPonPortNode(datas, neModelSetting);
            }
        }catch (Exception e){
            // Errors from any step are shown over the main frame, which does not depend on module
            // being set.
            DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),e);
        }
        return datas;
    }

    /**
     * Left empty: getNavigationNodes builds the tree on demand, not init.
     */
    @Override
    public void init(Object... objects) {
    }

}
