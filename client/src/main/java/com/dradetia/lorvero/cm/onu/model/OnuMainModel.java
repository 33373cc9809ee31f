/*
 * Builds the navigation tree for one selected ONU: init keeps the selection, and
 * getNavigationNodes resolves its EqNaming, loads the NE model data through the EQM facade and
 * adds an NE node, then card nodes under it, then port nodes to a flat list of calralia elements.
 * Each node stores a key as its user object, and the tab controllers for that key go into the
 * inherited tab map. The naming and module fields are set at the start of getNavigationNodes and
 * read by the builders. Every builder marks the node matching the selection as the initial
 * selection and renames nodes to their EMS name by reflection, and errors are shown in dialogs
 * instead of being thrown out.
 */
package com.dradetia.lorvero.cm.onu.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuBasicInfoController;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuUserInfoController;
import com.dradetia.lorvero.cm.onu.controller.port.OnuLanPortInfoController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuBasicInfoModel;
import com.dradetia.lorvero.cm.onu.model.ne.OnuUserInfoModel;
import com.dradetia.lorvero.cm.onu.model.port.OnuLanPortInfoModel;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.cm.onu.view.ne.OnuBasicInfoView;
import com.dradetia.lorvero.cm.onu.view.ne.OnuUserInfoView;
import com.dradetia.lorvero.cm.onu.view.port.OnuLanPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;

public class OnuMainModel extends DataNavigationModel<Bo>{
	/**
	 * Arguments passed to init; only the first entry is read, by getSelectNaming, so init must be
	 * called with at least one object before the nodes are built.
	 */
	private Object[] selectedObjects;
	/**
	 * Naming of the selected NE, set again on every getNavigationNodes call; judgeInitSelectedNode
	 * compares against it, and getNeControllers passes it to the auth facade and the basic info
	 * model.
	 */
	private EqNaming naming;
	/**
	 * Looked up on each getNavigationNodes call before any node is built, since the builders and
	 * the error handlers reach facades and the main view through it.
	 */
	private CmClientModule module;
	
	/**
	 * Calls getDeviceName reflectively on the node's business object, so that object must be set
	 * first; the node becomes the initial selection when the two strings match. For example,
	 * selecting a port yields its NE naming through getNe, so the NE node, not the port node, is
	 * selected.
	 */
	private void judgeInitSelectedNode(Node node) {
    	Object data=node.getBusinessObject();
    	String methodName="getDeviceName";
    	try {
    		  Method method=data.getClass().getMethod(methodName);
    		  Object obj=method.invoke(data);
    	 	  if(naming.toString().equals(obj.toString()))
    	 		  this.setInitSelectedNode(node);
		} catch (Exception e) {
			OnuMainView  clientView=module.getOnuClientModule().getOnuMainController().getClientView();
			DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
		}  
    }
	
    /**
     * Renames the node to the string of the business object's getEmsName result; a null result
     * keeps the name given at construction.
     */
    private void setEmsName(Node node)
    {
    	Object data=node.getBusinessObject();
    	String methodName="getEmsName";
        try {
			Method emsNameMethod=data.getClass().getMethod(methodName);
			Object emsName=emsNameMethod.invoke(data);
			if(emsName!=null)
				 node.setName(emsName.toString());
		} catch (Exception e) {
			OnuMainView  clientView=module.getOnuClientModule().getOnuMainController().getClientView();
			DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
		}    
    }
    
    /**
     * Creates the top node for the NE, registers the NE's tab controllers under its key and
     * appends it to datas; it is returned so the card nodes can use it as their parent.
     */
    private Node contructOnuNode(List<Element> datas,NeModelData neModelSetting) {
    	NetworkElement networkElement=neModelSetting.getNetworkElement();
		calralia.Node onuNode=new calralia.Node(networkElement.getDeviceName().toString());
  	    onuNode.setIcon(ResourceUtils.getIconUrl(Onu.class));
  	    DeviceType oltType=ClientUtils.getParentDeviceType(networkElement.getDeviceName());
  	    DeviceType onuType=networkElement.getDeviceType();
    	List<AbstractTabController<?, ?, ?>> list=getNeControllers(oltType, onuType);
    	String key=getKeyByMethodName(networkElement, "getDeviceType");
    	getTabMap().put(key, list);
    	onuNode.setBusinessObject(networkElement);
  	    onuNode.setUserObject(key);
    	// No parent is set here, unlike the card and port nodes.
    	onuNode.setParent(null);
    	// The business object was set just above, which judgeInitSelectedNode and setEmsName need.
    	judgeInitSelectedNode(onuNode);	
    	setEmsName(onuNode);
  	    datas.add(onuNode);
  	    return onuNode;
	}
    
	/**
	 * Returns a new basic info controller and a new user info controller on each call; the basic
	 * info view is told the ONU type read from the auth info of the selected naming.
	 */
	private List<AbstractTabController<?, ?, ?>> getNeControllers(DeviceType oltType,DeviceType onutype)
	{
		List<AbstractTabController<?, ?, ?>> list=new ArrayList<AbstractTabController<?,?,?>>();
		OnuBasicInfoController onuBasicInfoController=new OnuBasicInfoController(OnuBasicInfoView.class, OnuBasicInfoModel.class);
		// the ONU type is the third digit of the authorization info's binary form
		OnuAuthInfo onuInfo= module.getOnuAuthFacade().getOnuTypeAuthInfo2(naming);
		// Default used when no auth info exists, which gives type 0.
		String priSupport="000000";
		if(onuInfo!=null)
			priSupport= onuInfo.getTenToTwo();
		int type=0;
		// A null from getTenToTwo leaves type at 0.
		if(priSupport!=null)
			  type=Integer.parseInt(priSupport.substring(2, 3));
		onuBasicInfoController.getClientView().setOnuType(type);
		onuBasicInfoController.getClientModel().setOnuNe(naming);
		list.add(onuBasicInfoController);
		OnuUserInfoController onuInfoController=new OnuUserInfoController(OnuUserInfoView.class, OnuUserInfoModel.class);
		list.add(onuInfoController);
		return list;
	}
	
    /**
     * Reads only the first selected object: an Element contributes its user object, a ClientOnu is
     * used directly, and anything else leaves nothing to resolve.
     */
    private EqNaming getSelectNaming()
    {
    	Object uo=null;
		if(this.selectedObjects[0] instanceof Element)
		{
		    Element element=(Element)selectedObjects[0];
		    uo=element.getUserObject();
		}else if(selectedObjects[0] instanceof ClientOnu){
			uo=selectedObjects[0];
		}
		
		// Cards and ports resolve to their owning NE's naming through getNe, so any selection
		// inside a device maps to that device; types not listed return null.
		EqNaming naming=null;
		if(uo instanceof NeNode)
		{
			NeNode olt=(NeNode)uo;
			naming=olt.getDeviceName();
		}else if(uo instanceof Card){
    		Card card=(Card)uo;
    		naming=card.getDeviceName().getNe();
		}else if(uo instanceof Port){
    		Port port=(Port)uo;
    		naming=port.getDeviceName().getNe();
		}else if(uo instanceof NetworkElement){
			naming=((NetworkElement) uo).getDeviceName();
		}else if(uo instanceof ClientOnu){
			naming=((ClientOnu) uo).getDeviceName();
		}
		return naming;
    }
	
    /**
     * Adds one node per card, parented to the NE node, only when the NE has two or more cards; an
     * NE with no cards or a single card gets no card level.
     */
    private void contructCardNode(List<Element> datas,NeModelData neModelSetting,Node oltNode) {
    	List<Card> list=neModelSetting.getCards();
		if(CollectionUtils.isEmpty(list)||list.size()==1)
			return;
		List<AbstractTabController<?, ?, ?>> contracllerList=null;
		DeviceType deviceType=neModelSetting.getNetworkElement().getDeviceType();
		for(Card card:list){
			// getCardControllers returns a new empty list, so card keys map to no tabs.
			contracllerList=getCardControllers(deviceType, card);
			calralia.Card cardNode=new calralia.Card(card.getDeviceName().toString());
			String key=this.getKeyByMethodName(card, "getCardType");
			getTabMap().put(key, contracllerList);
			cardNode.setUserObject(key);
			cardNode.setBusinessObject(card);
			cardNode.setParent(oltNode);
			judgeInitSelectedNode(cardNode);
			setEmsName(cardNode);
			datas.add(cardNode);
		}
	}
    
    private List<AbstractTabController<?, ?, ?>> getCardControllers(DeviceType type,Card card)
	{
		return new ArrayList<AbstractTabController<?,?,?>>();
	}
    
    /**
     * Only an Onu gets port nodes; LAN, CATV, VoIP and COM ports are added in that order, each
     * kind only when its list is non-empty. It runs after the NE and card nodes are in datas,
     * since each port looks up its parent there.
     */
    private void contructPortNode(List<Element> datas,NeModelData neModelSetting)
    {
    	NetworkElement ne=neModelSetting.getNetworkElement();
    	if(!(ne instanceof Onu))
    		return;
    	Onu onu=(Onu)ne;
    	List<EthernetPort> uniPorts=neModelSetting.getEthernetPorts();
		if(CollectionUtils.isNotEmpty(uniPorts))
			this.contructLanPortNode(datas, uniPorts, onu);
		
		List<CATVPort> catvPorts=neModelSetting.getCATVPorts();
		if(CollectionUtils.isNotEmpty(catvPorts))
			this.contructCatvPortNode(datas, catvPorts, onu);
		
		List<VoipPort> voipPorts=neModelSetting.getVoipPorts();
		if(CollectionUtils.isNotEmpty(voipPorts))
			this.contructVoipPortNode(datas, voipPorts, onu);
		
		List<ComPort> comPorts=neModelSetting.getComPorts();
		if(CollectionUtils.isNotEmpty(comPorts))
			this.contructComPortNode(datas, comPorts, onu);
	}
        
    /**
     * One controller list is built for all LAN ports and registered under each port's key, so
     * ports that give the same key put the same list again.
     */
    private  void contructLanPortNode(List<Element> datas,List<EthernetPort>uniPorts,Onu onu)
	{
    	Olt olt=onu.getOlt();
		List<AbstractTabController<?, ?, ?>> list=getPortControllers(olt.getDeviceType(), onu.getDeviceType());
		for(EthernetPort ethernetPort:uniPorts)
		{
			String key=getKeyByMethodName(ethernetPort, "getPortType");
			calralia.Port port=new calralia.Port(ethernetPort.getDeviceName().toString());
			EqNaming parent=ethernetPort.getDeviceName().getNe();
			// The parent is the first element in datas whose ID equals the port's NE naming
			// string; tab registration, business object, key and parent are set only on such a
			// match.
			for(Element element:datas)
			{
				Object  id=element.getID();
				if(!id.equals(parent.toString()))
					continue;
				getTabMap().put(key, list);
				port.setBusinessObject(ethernetPort);
				port.setUserObject(key);
				port.setParent(element);
				break;
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}
    
    /**
     * Uses the same parent lookup as the LAN ports, but no tab controllers are registered for
     * these keys.
     */
    private  void contructCatvPortNode(List<Element> datas,List<CATVPort>catvPorts,Onu onu)
	{
    	Olt olt=onu.getOlt();
		for(CATVPort voipPort:catvPorts)
		{
			String key=getKeyByMethodName(voipPort, "getPortType");
			calralia.Port port=new calralia.Port(voipPort.getDeviceName().toString());
			EqNaming parent=voipPort.getDeviceName().getNe();
			for(Element element:datas)
			{
				Object  id=element.getID();
				if(id.equals(parent.toString()))
				{
					port.setBusinessObject(voipPort);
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
    
    /**
     * Built like the CATV port nodes, with the same parent lookup and no tab registration.
     */
    private  void contructPonPortNode(List<Element> datas,List<PonPort>ponPorts,Onu onu)
 	{
     	Olt olt=onu.getOlt();
 		for(PonPort  voipPort:ponPorts)
 		{
 			String key=getKeyByMethodName(voipPort, "getPortType");
 			calralia.Port port=new calralia.Port(voipPort.getDeviceName().toString());
 			EqNaming parent=voipPort.getDeviceName().getNe();
 			for(Element element:datas)
 			{
 				Object  id=element.getID();
 				if(id.equals(parent.toString()))
 				{
 					port.setBusinessObject(voipPort);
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
        
    /**
     * Built like the CATV port nodes, with the same parent lookup and no tab registration.
     */
    private  void contructComPortNode(List<Element> datas,List<ComPort>comPorts,Onu onu)
 	{
     	Olt olt=onu.getOlt();
 		for(ComPort voipPort:comPorts)
 		{
 			String key=getKeyByMethodName(voipPort, "getPortType");
 			calralia.Port port=new calralia.Port(voipPort.getDeviceName().toString());
 			EqNaming parent=voipPort.getDeviceName().getNe();
 			for(Element element:datas)
 			{
 				Object  id=element.getID();
 				if(id.equals(parent.toString()))
 				{
 					port.setBusinessObject(voipPort);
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
        
    /**
     * Built like the CATV port nodes, with the same parent lookup and no tab registration.
     */
    private  void contructVoipPortNode(List<Element> datas,List<VoipPort>voipPorts,Onu onu)
 	{
     	Olt olt=onu.getOlt();
 		for(VoipPort voipPort:voipPorts)
 		{
 			String key=getKeyByMethodName(voipPort, "getPortType");
 			calralia.Port port=new calralia.Port(voipPort.getDeviceName().toString());
 			EqNaming parent=voipPort.getDeviceName().getNe();
 			for(Element element:datas)
 			{
 				Object  id=element.getID();
 				if(id.equals(parent.toString()))
 				{
 					port.setBusinessObject(voipPort);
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
        
    /**
     * Returns a fresh list holding a single LAN port info controller; the device type arguments do
     * not change the result.
     */
    private  List<AbstractTabController<?, ?, ?>> getPortControllers(DeviceType oltType,DeviceType onuType)
	{
		List<AbstractTabController<?, ?, ?>> list=new ArrayList<AbstractTabController<?,?,?>>();
		OnuLanPortInfoController lanPortInfoController=new OnuLanPortInfoController(OnuLanPortInfoView.class, OnuLanPortInfoModel.class);
		list.add(lanPortInfoController);
		return list;
	}
    
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas=new ArrayList<>();
		try {
			naming=getSelectNaming();
			module= ClientContext.getModuleManager().getModule(CmClientModule.class);
			EqmFacade eqmFacade=module.getEqmFacade();
	        NeModelData neModelSetting=eqmFacade.getNeModelSettingFromDevice(naming);
			if(neModelSetting!=null)
			{
				Node onuNode=contructOnuNode(datas,neModelSetting);
				contructCardNode(datas, neModelSetting,onuNode);
				contructPortNode(datas, neModelSetting);
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
		return datas;
	}

	@Override
	public void init(Object... objects) {
		 selectedObjects=objects;
		
	}
}
