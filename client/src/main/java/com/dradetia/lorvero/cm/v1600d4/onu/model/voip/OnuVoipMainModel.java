/*
 * Builds the navigation tree for the VoIP configuration screen of one ONU: a root node for the
 * device named by the current selection, then child nodes for its VoIP ports. init or
 * setSelectedObjects must supply the selection before getNavigationNodes runs, because the naming
 * is resolved from its first element. getNavigationNodes also sets the naming and module fields,
 * which the node helpers read for the initial selection and for error dialogs. Each node carries a
 * key as its user object. The tab map links that key to the tab controllers for that kind of node:
 * five for the ONU and one POTS tab for ports.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuSipDigitCfgController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipFaxInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipIadInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipPotsInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.SipParamCfgController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuSipDigitCfgView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipFaxInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipIadInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipPotsInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.SipParamCfgView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;

public class OnuVoipMainModel extends DataNavigationModel<Bo> {

    /**
     * Raw arguments from init. Only the first element is read, and it is handled either as a tree
     * Element or as a ClientOnu.
     */
    private Object[] selectedObjects;
    /**
     * Device naming of the selected NE. It is reset on each getNavigationNodes call and compared
     * with node device names to pick the initially selected node.
     */
    private EqNaming naming;
    private CmClientModule module;

    /**
     * Calls getDeviceName by reflection because nodes carry different business object types. When
     * the result's string matches the selected naming, the node becomes the initial selection. A
     * null business object, a missing method or a null result throws, and the exception is shown
     * in an error dialog instead of being passed on.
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
            DialogUtils.showErrorExpandDialog(
                    module.getV1600d4OnuClientModule()
                            .getOnuVoipMainController()
                            .getClientView(),
                    e
            );
        }
    }

    /**
     * Replaces the node's display name with the business object's getEmsName result, found by
     * reflection. A null result leaves the name the node was built with, which is the device
     * naming string.
     */
    private void setEmsName(Node node) {
        Object data = node.getBusinessObject();
        String methodName = "getEmsName";
        try {
            Method emsNameMethod = data.getClass().getMethod(methodName);
            Object emsName = emsNameMethod.invoke(data);
            if (emsName != null) {
                node.setName(emsName.toString());
            }
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(
                    module.getV1600d4OnuClientModule()
                            .getOnuVoipMainController()
                            .getClientView(),
                    e);
        }
    }

    /**
     * Creates the root ONU node, registers the NE tab controllers under the key computed from
     * getDeviceType, and appends the node to datas. It must run before the port nodes are built,
     * because they look up their parent in datas.
     */
    private Node contructOnuNode(List<Element> datas, NeModelData neModelSetting) {
        NetworkElement networkElement = neModelSetting.getNetworkElement();
        Node onuNode = new Node(networkElement.getDeviceName().toString());
        onuNode.setIcon(ResourceUtils.getIconUrl(Onu.class));
        DeviceType oltType = ClientUtils.getParentDeviceType(networkElement.getDeviceName());
        List<AbstractTabController<?, ?, ?>> list = getNeControllers(oltType, networkElement.getDeviceType());
        String key = getKeyByMethodName(networkElement, "getDeviceType");
        getTabMap().put(key, list);
        onuNode.setBusinessObject(networkElement);
        onuNode.setUserObject(key);
        // A null parent makes this the top-level node of the tree.
        onuNode.setParent(null);
        judgeInitSelectedNode(onuNode);
        setEmsName(onuNode);
        datas.add(onuNode);
        return onuNode;
    }

    /**
     * Resolves the NE-level naming from the first selected object. An Element is unwrapped to its
     * user object, and a ClientOnu is used directly. Cards and ports are lifted to their NE with
     * getNe(). Any other type yields null, and an empty or null selection array throws, which
     * getNavigationNodes catches.
     */
    private EqNaming getSelectNaming() {
        Object uo = null;
        if (selectedObjects[0] instanceof Element) {
            Element element = (Element) selectedObjects[0];
            uo = element.getUserObject();
        } else if (selectedObjects[0] instanceof ClientOnu) {
            uo = selectedObjects[0];
        }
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
        } else if (uo instanceof ClientOnu) {
            naming = ((ClientOnu) uo).getDeviceName();
        }
        return naming;
    }

    /**
     * Renumbers the VoIP ports and then builds their nodes. A network element that is not an Onu
     * gets no port nodes.
     */
    private void contructPortNode(List<Element> datas, NeModelData neModelSetting) {
        NetworkElement ne = neModelSetting.getNetworkElement();
        if (!(ne instanceof Onu)) {
            return;
        }
        Onu onu = (Onu) ne;
        int ethNum = onu.getGeNum() + onu.getFeNum();
        List<VoipPort> voipPorts = neModelSetting.getVoipPorts();
        // VoIP port numbers follow the Ethernet ports, so shift them down by the Ethernet port count
        for (VoipPort port : voipPorts) {
            EqNaming slotNaming = port.getDeviceName().getParent();
            int portNo = DeviceModeUtils.getVoipPortByVoipPort(ne.getDeviceType(), port.getPortNo().intValue());
            // Example: an ONU with 1 GE and 4 FE ports has ethNum 5, so a VoIP port whose mapped
            // number is 6 is renamed as port 1 under the same slot naming. The VoipPort objects
            // are changed in place, so these new names are the strings the port nodes are built
            // from.
            EqNaming portNaming = EqNamingFactory.createPortNaming(slotNaming, portNo - ethNum);
            port.setDeviceName(portNaming);
        }
        // An empty list adds no port nodes, while a null list would already have thrown in the
        // loop above.
        if (CollectionUtils.isNotEmpty(voipPorts)) {
            contructVoipPortNode(datas, voipPorts, onu);
        }
    }

    /**
     * Adds one node per PON port, attached to the element whose ID equals the port's NE naming
     * string. Unlike the VoIP variant, it registers no tab controllers. A port with no matching
     * element is still added, with no business object or parent.
     */
    private void contructPonPortNode(List<Element> datas, List<PonPort> ponPorts, Onu onu) {
        for (PonPort voipPort : ponPorts) {
            String key = getKeyByMethodName(voipPort, "getPortType");
            calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
            EqNaming parent = voipPort.getDeviceName().getNe();
            for (Element element2 : datas) {
                Object id = element2.getID();
                if (id.equals(parent.toString())) {
                    port.setBusinessObject(voipPort);
                    port.setUserObject(key);
                    port.setParent(element2);
                    break;
                }
            }
            judgeInitSelectedNode(port);
            setEmsName(port);
            datas.add(port);
        }
    }

    /**
     * Builds one node per VoIP port under the element whose ID matches the port's NE naming. A
     * single POTS controller list is created here and shared by every port key registered in the
     * loop.
     */
    private void contructVoipPortNode(List<Element> datas, List<VoipPort> voipPorts, Onu onu) {
        Olt olt = onu.getOlt();
        List<AbstractTabController<?, ?, ?>> list = getPortControllers(olt.getDeviceType(), onu.getDeviceType());
        for (VoipPort voipPort : voipPorts) {
            String key = getKeyByMethodName(voipPort, "getPortType");
            calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
            EqNaming parent = voipPort.getDeviceName().getNe();
            for (Element element2 : datas) {
                Object id = element2.getID();
                // Elements that are not the port's NE are skipped, and the first match wins.
                if (!id.equals(parent.toString())) {
                    continue;
                }
                getTabMap().put(key, list);
                port.setBusinessObject(voipPort);
                port.setUserObject(key);
                port.setParent(element2);
                break;
            }
            // These calls run even when no parent matched. Such a port has no business object, so
            // the reflective lookups fail and show an error dialog, yet the node is still added.
            judgeInitSelectedNode(port);
            setEmsName(port);
            datas.add(port);
        }
    }

    /**
     * Returns a new list of the five ONU-level tab controllers, each built from its view class and
     * model class.
     */
    private List<AbstractTabController<?, ?, ?>> getNeControllers(DeviceType oltType, DeviceType onutype) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
        OnuVoipIadInfoController voipIadInfoController =
                new OnuVoipIadInfoController(OnuVoipIadInfoView.class, OnuVoipIadInfoModel.class);
        list.add(voipIadInfoController);
        //传真
        OnuVoipFaxInfoController faxInfoController =
                new OnuVoipFaxInfoController(OnuVoipFaxInfoView.class, OnuVoipFaxInfoModel.class);
        list.add(faxInfoController);
        //voip
        OnuVoipInfoController onuVoipController =
                new OnuVoipInfoController(OnuVoipInfoView.class, OnuVoipInfoModel.class);
        list.add(onuVoipController);
        //sip数字拨号规则
        OnuSipDigitCfgController onuSipDigitCfgController =
                new OnuSipDigitCfgController(OnuSipDigitCfgView.class, OnuSipDigitCfgModel.class);
        list.add(onuSipDigitCfgController);
        //SIP参数表设置
        SipParamCfgController sipParamCfgController =
                new SipParamCfgController(SipParamCfgView.class, SipParamCfgModel.class);
        list.add(sipParamCfgController);
        return list;
    }

    /**
     * Returns a new list holding only the POTS info controller, used for port nodes.
     */
    private List<AbstractTabController<?, ?, ?>> getPortControllers(DeviceType oltType, DeviceType onuType) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
        OnuVoipPotsInfoController potsInfoController =
                new OnuVoipPotsInfoController(OnuVoipPotsInfoView.class, OnuVoipPotsInfoModel.class);
        list.add(potsInfoController);
        return list;
    }

    @Override
    protected List<Element> getNavigationNodes() {
        List<Element> datas = new ArrayList<>();
        try {
            naming = getSelectNaming();
            module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            EqmFacade eqmFacade = module.getEqmFacade();
            NeModelData neModelSetting = eqmFacade.getNeModelSettingFromDevice(naming);
            // The ports fetched here are stored on the model data so contructPortNode can renumber
            // them and attach them to the tree.
            List<VoipPort> ports = module.getEqmFacade().getChildren(VoipPort.class, naming);
            if (neModelSetting != null) {
                neModelSetting.setVoipPorts(ports);
                contructOnuNode(datas, neModelSetting);
                contructPortNode(datas, neModelSetting);
            }
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getV1600d4OnuClientModule().getOnuVoipMainController()
                    .getClientView().getWindow(), e);
        }
        return datas;
    }

    @Override
    public void init(Object... objects) {
        this.selectedObjects = objects;
    }

    public void setSelectedObjects(Object[] selectedObjects) {
        this.selectedObjects = selectedObjects;
    }

}
