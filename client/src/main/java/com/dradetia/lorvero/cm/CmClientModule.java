/*
 * Acts as the client-side hub for the "cm" module. startup fetches one proxy per service interface
 * from FacadeProxyFactory, keeps each in a field and registers an asynchronous message listener,
 * after which the getters hand out those proxies. Controllers and device sub-modules are instead
 * created lazily on first request and cached. Every facade getter returns null until startup has
 * run, and initData, release and stop do nothing, so nothing is cleared or unregistered when the
 * module stops.
 */
package com.dradetia.lorvero.cm;

import com.dradetia.lorvero.cm.olt.OltClientModule;
import com.dradetia.lorvero.cm.olt.listener.AsyncMessageListener;
import com.dradetia.lorvero.cm.onu.OnuClientModule;
import com.dradetia.lorvero.cm.v1600d4.V1600D4ClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.V1600d4OnuClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.framework.message.AsyncMessage;
import com.dradetia.lorvero.interfaces.client.IGponOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IGponOnuPriGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOltAclFacade;
import com.dradetia.lorvero.interfaces.client.IOltAlarmFacade;
import com.dradetia.lorvero.interfaces.client.IOltArpFacade;
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;
import com.dradetia.lorvero.interfaces.client.IOltIgmpFacade;
import com.dradetia.lorvero.interfaces.client.IOltMacFacade;
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;
import com.dradetia.lorvero.interfaces.client.IOltQosFacade;
import com.dradetia.lorvero.interfaces.client.IOltRouteFacade;
import com.dradetia.lorvero.interfaces.client.IOltRstpFacade;
import com.dradetia.lorvero.interfaces.client.IOltStormFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;
import com.dradetia.lorvero.interfaces.client.IOnuAlarmFacade;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPrivateGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPrivatePortFacade;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;
import com.dradetia.lorvero.interfaces.client.cm.IgmpFacade;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;
import com.dradetia.lorvero.interfaces.client.cm.VoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.V1600D4EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.photon.edfa.IPhotonEdfaFacade;
import com.dradetia.lorvero.interfaces.client.photon.olt.IPhotonOltFacade;
import com.dradetia.lorvero.interfaces.client.photon.onu.IPhotonOnuFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.controller.DevicesScanController;
import com.dradetia.lorvero.topo.controller.SelectDeviceTypeController;
import com.dradetia.lorvero.topo.model.DevicesScanModel;
import com.dradetia.lorvero.topo.model.SelectDeviceTypeModel;
import com.dradetia.lorvero.topo.view.DevicesScanView;
import com.dradetia.lorvero.topo.view.SelectDeviceTypeView;

public class CmClientModule extends DefaultClientModule {

	@Override
	public String getName() {
		return "cm";
	}

	/**
	 * Left empty, so no data is loaded at init time and every facade field stays null until
	 * startup assigns it.
	 */
	@Override
	public void initData() {

	}

	/**
	 * Service proxies assigned only in startup and never reassigned elsewhere in this class, so
	 * each getter returns the same proxy once startup has run.
	 */
	private EqmFacade eqmFacade;
	private CmFacade cmFacade;
	private UpgradeFacade upgradeFacade;
	private IasFacade iasFacade;
	private IgmpFacade igmpFacade;
	private VoipFacade voipFacade;
	private ComFacade comFacade;

	/**
	 * Created lazily by their getters, each pairing a view class with a model class; null until
	 * first requested.
	 */
	private SelectDeviceTypeController selectDeviceTypeController;
	private DevicesScanController devicesScanController;

	private FmFacade fmFacade;
	private TopoFacade topoCmFacade;

	/**
	 * Sub-modules that startup does not create; their getters construct them on first request.
	 */
	private OltClientModule oltClientModule;
	private OnuClientModule onuClientModule;
	private V1600D4EqmFacade v1600D4EqmFacade;

	private V1600D4ClientModule v1600D4ClientModule;
	private V1600d4OnuClientModule v1600d4OnuClientModule;

	/**
	 * Empty, so the listener added in startup stays registered and the cached facades and
	 * sub-modules are kept.
	 */
	@Override
	public void release() {

	}

	@Override
	public void startup() {
		// Runs before any facade is fetched, so on a first startup every facade field of this
		// class is still null at this point.
		initMenuInterpreter();
		// Each call asks FacadeProxyFactory for a proxy of the given interface; none of these
		// calls reads another field, so their order among themselves does not matter.
		eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
		fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
		cmFacade = FacadeProxyFactory.getFacade(CmFacade.class);
		upgradeFacade = FacadeProxyFactory.getFacade(UpgradeFacade.class);
		igmpFacade = FacadeProxyFactory.getFacade(IgmpFacade.class);
		iasFacade = FacadeProxyFactory.getFacade(IasFacade.class);
		voipFacade = FacadeProxyFactory.getFacade(VoipFacade.class);
		comFacade = FacadeProxyFactory.getFacade(ComFacade.class);
		topoCmFacade  = FacadeProxyFactory.getFacade(TopoFacade.class);
		v1600D4EqmFacade = FacadeProxyFactory.getFacade(V1600D4EqmFacade.class);
		onuPriGlobalFacade = FacadeProxyFactory.getFacade(IOnuPrivateGlobalFacade.class);
		onuAlarmFacade = FacadeProxyFactory.getFacade(IOnuAlarmFacade.class);
		onuAuthFacade = FacadeProxyFactory.getFacade(IOnuAuthFacade.class);
		onuGlobalFacade = FacadeProxyFactory.getFacade(IOnuGlobalFacade.class);
		onuPortFacade = FacadeProxyFactory.getFacade(IOnuPortFacade.class);
		onuPrivatePortFacade = FacadeProxyFactory.getFacade(IOnuPrivatePortFacade.class);
		onuProfileFacade = FacadeProxyFactory.getFacade(IOnuProfileFacade.class);
		onuVoipFacade = FacadeProxyFactory.getFacade(IOnuVoipFacade.class);
		// The IOltVlanFacade proxy lands in onuOltVlanFacade, which both getOltVlanFacade and
		// getOnuOltVlanFacade return.
		onuOltVlanFacade = FacadeProxyFactory.getFacade(IOltVlanFacade.class);
		gponOnuGlobalFacade = FacadeProxyFactory.getFacade(IGponOnuGlobalFacade.class);
		gponOnuPriGlobalFacade = FacadeProxyFactory.getFacade(IGponOnuPriGlobalFacade.class);
		
		oltMacFacade = FacadeProxyFactory.getFacade(IOltMacFacade.class);
		oltQosFacade = FacadeProxyFactory.getFacade(IOltQosFacade.class);
		oltIgmpFacade = FacadeProxyFactory.getFacade(IOltIgmpFacade.class);
		oltArpFacade = FacadeProxyFactory.getFacade(IOltArpFacade.class);
		oltDhcpFacade = FacadeProxyFactory.getFacade(IOltDhcpFacade.class);
		oltStormFacade = FacadeProxyFactory.getFacade(IOltStormFacade.class);
		oltRstpFacade = FacadeProxyFactory.getFacade(IOltRstpFacade.class);
		oltAclFacade = FacadeProxyFactory.getFacade(IOltAclFacade.class);
		oltRouteFacade = FacadeProxyFactory.getFacade(IOltRouteFacade.class);
		oltAlarmFacade = FacadeProxyFactory.getFacade(IOltAlarmFacade.class);
		oltPortFacade = FacadeProxyFactory.getFacade(IOltPortFacade.class);
		oltSystemFacade = FacadeProxyFactory.getFacade(IOltSystemFacade.class);
		
		// The IPhotonEdfaFacade proxy is stored in the field named otherDeviceFacade.
		otherDeviceFacade = FacadeProxyFactory.getFacade(IPhotonEdfaFacade.class);
		photonOltFacade = FacadeProxyFactory.getFacade(IPhotonOltFacade.class);
		photonOnuFacade = FacadeProxyFactory.getFacade(IPhotonOnuFacade.class);
		// Registered last, after every facade field is set; each startup call adds a new listener
		// instance, and this class never removes one.
		ClientContext.getMessageDispatcher().addMessageListener(AsyncMessage.class, new AsyncMessageListener());
	}

	/**
	 * Empty, so facades, cached sub-modules and the message listener all survive a stop.
	 */
	@Override
	public void stop() {

	}

	/**
	 * Returns null if called before startup; the same holds for every facade getter in this class.
	 */
	public EqmFacade getEqmFacade() {
		return eqmFacade;
	}

	public FmFacade getFmFacade() {
		return fmFacade;
	}

	public CmFacade getCmFacade() {
		return cmFacade;
	}

	public UpgradeFacade getUpgradeFacade() {
		return upgradeFacade;
	}

	public IgmpFacade getIgmpFacade() {
		return igmpFacade;
	}

	public VoipFacade getVoipFacade() {
		return voipFacade;
	}

	public ComFacade getComFacade() {
		return comFacade;
	}
	
	/**
	 * Returns the same field as getTopoCmFacade, so the two getters always give the same proxy.
	 */
	public TopoFacade getTopoFacade(){
		return topoCmFacade;
	}

	/**
	 * Builds the controller from DevicesScanView and DevicesScanModel on the first call and
	 * returns that instance afterwards; the null check has no locking, so a single instance is
	 * kept only while calls come from one thread at a time.
	 */
	public DevicesScanController getDevicesScanController() {
		if (devicesScanController == null)
			devicesScanController = new DevicesScanController(DevicesScanView.class, DevicesScanModel.class);
		return devicesScanController;
	}

	/**
	 * Same lazy, unlocked pattern as getDevicesScanController, for the device-type selection
	 * controller.
	 */
	public SelectDeviceTypeController getSelectDeviceTypeController() {
		if (selectDeviceTypeController == null)
			selectDeviceTypeController = new SelectDeviceTypeController(SelectDeviceTypeView.class, SelectDeviceTypeModel.class);
		return selectDeviceTypeController;
	}

	/**
	 * Constructs the OLT sub-module on first request only; this class calls nothing else on it.
	 */
	public OltClientModule getOltClientModule() {
		if (oltClientModule == null) {
			oltClientModule = new OltClientModule();
		}
		return oltClientModule;
	}
	
	/**
	 * Same first-call construction as getOltClientModule.
	 */
	public OnuClientModule getOnuClientModule() {
		if(onuClientModule==null){
			onuClientModule = new OnuClientModule();
		}
		return onuClientModule;
	}
	
	
	public IasFacade getIasFacade(){
		return iasFacade;
	}

	/**
	 * Same first-call construction as the other sub-module getters.
	 */
	public V1600D4ClientModule getV1600D4ClientModule() {
		if (v1600D4ClientModule == null) {
			v1600D4ClientModule = new V1600D4ClientModule();
		}
		return v1600D4ClientModule;
	}
	
	
	public V1600D4EqmFacade getV1600D4EqmFacade(){
	    return v1600D4EqmFacade;
	}
	/**
	 * Second group of proxies, all assigned in startup alongside the first group.
	 */
	private IOnuPrivateGlobalFacade onuPriGlobalFacade;
	private IOnuAlarmFacade onuAlarmFacade;
	private IOnuAuthFacade onuAuthFacade;
	private IOnuGlobalFacade onuGlobalFacade;
	private IOnuPortFacade onuPortFacade;
	private IOnuPrivatePortFacade onuPrivatePortFacade;
	private IOnuProfileFacade onuProfileFacade;
	private IOnuVoipFacade onuVoipFacade;
	private IGponOnuGlobalFacade gponOnuGlobalFacade;
	private IOltVlanFacade onuOltVlanFacade;
	
	private IOltMacFacade oltMacFacade;
	private IGponOnuPriGlobalFacade gponOnuPriGlobalFacade;
	private IOltQosFacade oltQosFacade;
	private IOltIgmpFacade oltIgmpFacade;
	private IOltArpFacade oltArpFacade;
	private IOltDhcpFacade oltDhcpFacade;
	private IOltStormFacade oltStormFacade;
	private IOltRstpFacade oltRstpFacade;
	private IOltAclFacade oltAclFacade;
	private IOltRouteFacade oltRouteFacade;
	private IOltAlarmFacade oltAlarmFacade;
	private IOltPortFacade oltPortFacade;
	private IOltSystemFacade oltSystemFacade;
	
	private IPhotonEdfaFacade otherDeviceFacade;
	private IPhotonOltFacade photonOltFacade;
	private IPhotonOnuFacade photonOnuFacade;
	
	/**
	 * Shares its field with getOnuOltVlanFacade; there is one IOltVlanFacade proxy for both.
	 */
	public IOltVlanFacade getOltVlanFacade(){
		return onuOltVlanFacade;
	}
	public IOltMacFacade getOltMacFacade(){
		return oltMacFacade;
	}
	
	public TopoFacade getTopoCmFacade() {
	    return topoCmFacade;
	}
	
	public IOnuPrivateGlobalFacade getOnuPriGlobalFacade(){
		return onuPriGlobalFacade;
	}
	
	public IGponOnuGlobalFacade getGponOnuGlobalFacade(){
		return gponOnuGlobalFacade;
	}
	
	public IGponOnuPriGlobalFacade getGponOnuPriGlobalFacade(){
		return gponOnuPriGlobalFacade;
	}
	
	public IOltVlanFacade getOnuOltVlanFacade(){
		return onuOltVlanFacade;
	}
	

	public IOnuAlarmFacade getOnuAlarmFacade(){
		return onuAlarmFacade;
	}
	
	public IOnuAuthFacade getOnuAuthFacade(){
		return onuAuthFacade;
	}
	
	public IOnuGlobalFacade getOnuGlobalFacade(){
		return onuGlobalFacade;
	}
	
	public IOnuPortFacade getOnuPortFacade(){
		return onuPortFacade;
	}
	
	public IOnuPrivatePortFacade getOnuPrivatePortFacade(){
		return onuPrivatePortFacade;
	}
	
	public IOnuProfileFacade getOnuProfileFacade(){
		return onuProfileFacade;
	}
	
	public IOnuVoipFacade getOnuVoipFacade(){
		return onuVoipFacade;
	}
	
	public IOltQosFacade getOltQosFacade(){
		return oltQosFacade;
	}
	
	public IOltIgmpFacade getOltIgmpFacade(){
		return oltIgmpFacade;
	}
	
	public IOltArpFacade getOltArpFacade(){
		return oltArpFacade;
	}
	
	public IOltDhcpFacade getOltDhcpFacade(){
		return oltDhcpFacade;
	}
	
	public IOltStormFacade getOltStormFacade(){
		return oltStormFacade;
	}
	
	public IOltRstpFacade getOltRstpFacade(){
		return oltRstpFacade;
	}
	
	public IOltAclFacade getOltAclFacade(){
		return oltAclFacade;
	}
	
	public IOltRouteFacade getOltRouteFacade(){
		return oltRouteFacade;
	}
	
	public IOltAlarmFacade getOltAlarmFacade(){
		return oltAlarmFacade;
	}

	public IOltPortFacade getOltPortFacade(){
		return oltPortFacade;
	}
	
	public IOltSystemFacade getOltSystemFacade(){
		return oltSystemFacade;
	}
	
	/**
	 * Returns the IPhotonEdfaFacade proxy fetched in startup.
	 */
	public IPhotonEdfaFacade getOtherDeviceFacade(){
		return otherDeviceFacade;
	}
	public IPhotonOltFacade getPhotonOltFacade(){
		return photonOltFacade;
	}
	
	public IPhotonOnuFacade getPhotonOnuFacade(){
		return photonOnuFacade;
	}

	/**
	 * Lazily constructed on first call, like the other sub-module getters, with the same unlocked
	 * null check.
	 */
	public V1600d4OnuClientModule getV1600d4OnuClientModule() {
		if(v1600d4OnuClientModule==null){
			v1600d4OnuClientModule = new V1600d4OnuClientModule();
		}
		return v1600d4OnuClientModule;
	}
}
