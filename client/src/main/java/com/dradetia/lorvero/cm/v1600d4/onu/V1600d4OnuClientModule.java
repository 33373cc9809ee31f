/*
 * Hands out controllers for OLT, ONU, ACL, profile and photon configuration screens, each built by
 * passing a view class and a model class to the controller's constructor. Most getters read and
 * write only their own controller field. The port mirror, effect and IPv6 effect getters also read
 * the shared oldOltNe and the CmClientModule looked up at construction, and each keeps its own
 * recorded device type. Callers must pass a network element to setOldOltNe before those three
 * getters run. No method synchronizes, so two threads calling one getter at once may each build a
 * controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.edfa.controller.OtherConfigMainController;
import com.dradetia.lorvero.cm.photon.edfa.mode.OtherConfigMainModel;
import com.dradetia.lorvero.cm.photon.edfa.view.PhotonEdfaConfigMainView;
import com.dradetia.lorvero.cm.photon.olt.controller.PhotonOLTConfigMainController;
import com.dradetia.lorvero.cm.photon.olt.controller.system.PhotonSysCfgMainController;
import com.dradetia.lorvero.cm.photon.olt.mode.PhotonOLTConfigMainModel;
import com.dradetia.lorvero.cm.photon.olt.mode.system.PhotonSysCfgMainModel;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonOLTConfigMainView;
import com.dradetia.lorvero.cm.photon.olt.view.system.PhotonSysCfgMainView;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUAuthorMainController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonOnuConfigMainController;
import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUAuthorMainModel;
import com.dradetia.lorvero.cm.photon.onu.mode.PhotonOnuConfigMainModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUAuthorMainView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonOnuConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSIPConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSOLTConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSONUConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.EffectController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.ExtIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6EffectController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.MacIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.PortBaseAclController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.QosBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortMirrorController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.AlarmConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemOLTConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.OnuProfileTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.ProfileConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.VSGponONUConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.OnuProfileTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.ProfileConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.VSGponONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.OnuProfileTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.ProfileConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.VSGponONUConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.model.VSIPConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.VSOLTConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.VSONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.EffectModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.ExtIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6EffectModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.MacIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.PortBaseAclModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.QosBaseModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortMirrorModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.system.AlarmConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemOLTConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.VSIPConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.VSOLTConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.VSONUConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.EffectView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.ExtIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6EffectView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.MacIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.PortBaseAclView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.QosBaseView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonDownConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortMirrorView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuProfileMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.AlarmConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemOLTConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.ONUConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.OnuPriGlobal.OnuPriVoIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.OnuPriGlobal.OnuWanConnController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWifiController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortClassifyMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBasicMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.classify.OnuPortClassifyPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnuPortIgmpPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan.OnuPortVlanPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortInfoMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPotsMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WANConnController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WifiSSIDController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponONUConfigMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.GponONUConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.model.ONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.OnuPriGlobal.OnuPriVoIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.OnuPriGlobal.OnuWanConnModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuWanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuWifiModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortClassifyMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortCommonModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.ONUConfigMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.OnuPriVoIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.OnuWanConnView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuWanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuWifiView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortBasicMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyPrimaryView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpPrimaryView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanPrimaryView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortInfoMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsMainView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.WANConnView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.WifiSSIDView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipMainView;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the controllers for the OLT and ONU configuration screens, using three caching rules.
 * Plain getters create their controller on first use and return that same instance afterwards. The
 * port mirror, effect and IPv6 effect getters also rebuild their controller when the device type
 * of the current OLT differs from the last one seen. The main-screen getters dispose the previous
 * view and return a new controller on every call.
 */
public class V1600d4OnuClientModule {

    /**
     * Created on the first getOnuVoipMainController call and returned unchanged afterwards.
     * Nothing in this class sets it back to null.
     */
    private OnuVoipMainController onuVoipMainController;

    /**
     * Classify main controller, built with OnuPortClassifyMainModel rather than the shared port
     * model used by the four port getters further down.
     */
    private OnuPortClassifyMainController onuPortClassifyMainController;

    /**
     * First of four port controllers whose constructors all receive OnuPortCommonModel.class. Each
     * keeps its own instance in its own field.
     */
    private OnuPortBasicMainController portBasicMainController;

    private OnuPortVlanPrimaryController portVlanPrimaryController;

    private OnuPortIgmpPrimaryController portIgmpPrimaryController;

    private OnuPortClassifyPrimaryController portClassifyPrimaryController;

    private OnuPriPortInfoMainController priPortInfoMainController;

    /**
     * Backs getOnuWanConnController. It is distinct from wanConnController and wanController,
     * which hold two other WAN controller types.
     */
    private OnuWanConnController connController;

    /**
     * The ExtIP, MacIP, QoS and port ACL controllers in this and the next three fields are built
     * once and kept across OLT changes, unlike controller and IPv6controller below.
     */
    private ExtIPController extIPController;

    private MacIPController macIPController;

    private QosBaseController qosBaseController;

    private PortBaseAclController portBaseAclController;

    /**
     * Like wanConnController, constructed with SrvProfileModel.class. Each is created once and
     * never replaced.
     */
    private WifiSSIDController wifiSSIDController;

    private WANConnController wanConnController;

    /**
     * Replaced by getPortMirrcontroller whenever the OLT device type differs from oldOltType. The
     * discarded controller is only dereferenced, not disposed.
     */
    private PortMirrorController mirrorController;

    private List<EqNaming> neName = new ArrayList<>();

    /**
     * Created once by getPonConfigController and not tied to the OLT device type.
     */
    private PonConfigController ponConfigController;

    /**
     * Owned by getEffectController, which nulls and rebuilds it when oldOltConfigType stops
     * matching the current OLT's device type.
     */
    private EffectController controller;

    /**
     * Owned by getIPv6EffectController, which resets it against oldOltIPv6ConfigType in the same
     * way.
     */
    private IPv6EffectController IPv6controller;

    /**
     * Null until setOldOltNe is called. It is the NE whose device type getPortMirrcontroller,
     * getEffectController and getIPv6EffectController look up.
     */
    private EqNaming oldOltNe;

    /**
     * Controller behind getOnuVoIPController. It is a separate object and type from
     * onuVoipMainController.
     */
    private OnuPriVoIPController onuVoIPController;

    /**
     * Lazily created POTS controller, kept for the lifetime of this object.
     */
    private OnuPriPotsMainController onuPriPotsController;

    /**
     * This field and wifiController back getOnuWanController and getOnuWifiView. Each is created
     * on first use.
     */
    private OnuWanController wanController;

    private OnuWifiController wifiController;

    /**
     * Resolved once, when this object is constructed, so CmClientModule has to be obtainable from
     * the client context's module manager before then.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * Lazily created by getOnuProfileableController. The explicit null initializer has the same
     * effect as the default.
     */
    private OnuProfileTableController onuProfileTableController = null;

    /**
     * This field and the ones below through gOnuConfigMainController hold the newest controller
     * from a dispose-and-replace getter, so the previous controller's view can be disposed on the
     * next call.
     */
    private VSOLTConfigMainController oltConfigMainController = null;

    private SystemOLTConfigMainController systemMainController = null;

    /**
     * Kept apart from eProfileMainController, so replacing one does not dispose the other's view.
     */
    private ProfileConfigController gProfileMainController = null;

    private OltOnuProfileMainController eProfileMainController = null;

    /**
     * Set by getEponOnuAuthMainController. The onuGponAuthMainController field below is managed by
     * a separate getter.
     */
    private VSONUConfigMainController onuAuthMainController = null;

    private VSGponONUConfigMainController onuGponAuthMainController = null;

    /**
     * Newest alarm configuration controller. Its view is disposed when
     * getAlarmConfigMainController is called again.
     */
    private AlarmConfigMainController alarmMainController = null;

    private ONUConfigMainController onuConfigMainController = null;

    private GponONUConfigMainController gOnuConfigMainController = null;

    /**
     * Device type recorded by getPortMirrcontroller only. Null until its first call.
     */
    private DeviceType oldOltType = null;

    /**
     * Device type recorded by getEffectController only. Null until its first call.
     */
    private DeviceType oldOltConfigType = null;

    /**
     * Device type recorded by getIPv6EffectController only. Null until its first call.
     */
    private DeviceType oldOltIPv6ConfigType = null;

    private EqNaming oldOnuNe = null;

    /**
     * Holds the controller that getOtherConfigMainController creates with
     * PhotonEdfaConfigMainView.
     */
    private OtherConfigMainController OtherMainController;

    /**
     * Newest IP configuration controller, replaced on every getIPConfigMainController call.
     */
    private VSIPConfigMainController ipConfigMainController = null;

    /**
     * This field and the next three start as null and hold the newest photon controller from their
     * getters. Each is disposed and replaced on the following call.
     */
    private PhotonOLTConfigMainController photonOLTConfigMainController;

    private PhotonSysCfgMainController photonSysCfgMainController;

    private PhotonONUAuthorMainController photonOnuAuthorMainController;

    private PhotonOnuConfigMainController photonOnuConfigMainController;

    /**
     * Returns the one VoIP main controller for this object, passing OnuVoipMainView and
     * OnuVoipMainModel to its constructor on the first call.
     */
    public OnuVoipMainController getOnuVoipMainController() {
        // Check-then-create with no locking. The instance is kept for the life of this object and
        // is never disposed or reset here.
        if (onuVoipMainController == null) {
            onuVoipMainController = new OnuVoipMainController(OnuVoipMainView.class, OnuVoipMainModel.class);
        }
        return onuVoipMainController;
    }

    /**
     * Same lazy rule: the first call builds the controller and later calls return that object, so
     * any state it holds carries over between uses.
     */
    public OnuPortClassifyMainController getOnuPortClassifyMainController() {
        if (onuPortClassifyMainController == null) {
            onuPortClassifyMainController = new OnuPortClassifyMainController(OnuPortClassifyMainView.class, OnuPortClassifyMainModel.class);
        }
        return onuPortClassifyMainController;
    }

    public OnuPortBasicMainController getPortBasicMainController() {
        if (portBasicMainController == null) {
            // Built with the same model class as the VLAN, IGMP and classify primary controllers.
            // Each of these four getters still creates and caches its own controller.
            portBasicMainController = new OnuPortBasicMainController(OnuPortBasicMainView.class, OnuPortCommonModel.class);
        }
        return portBasicMainController;
    }

    /**
     * Built on demand and cached, so every call returns the same controller that any earlier call
     * returned.
     */
    public OnuPortVlanPrimaryController getPortVlanPrimaryController() {
        if (portVlanPrimaryController == null) {
            portVlanPrimaryController = new OnuPortVlanPrimaryController(OnuPortVlanPrimaryView.class, OnuPortCommonModel.class);

        }
        return portVlanPrimaryController;
    }

    /**
     * IGMP counterpart of the VLAN getter above, with its own cached field.
     */
    public OnuPortIgmpPrimaryController getPortIgmpPrimaryController() {
        if (portIgmpPrimaryController == null) {
            portIgmpPrimaryController = new OnuPortIgmpPrimaryController(OnuPortIgmpPrimaryView.class, OnuPortCommonModel.class);
        }
        return portIgmpPrimaryController;
    }

    /**
     * Classify primary controller, kept separate from the classify main controller returned by
     * getOnuPortClassifyMainController.
     */
    public OnuPortClassifyPrimaryController getPortClassifyPrimaryController() {
        if (portClassifyPrimaryController == null) {
            portClassifyPrimaryController = new OnuPortClassifyPrimaryController(OnuPortClassifyPrimaryView.class, OnuPortCommonModel.class);
        }
        return portClassifyPrimaryController;
    }

    /**
     * Creates the private port info controller on first use and returns it on every call.
     */
    public OnuPriPortInfoMainController getPriPortInfoMainController() {
        if (priPortInfoMainController == null) {
            priPortInfoMainController = new OnuPriPortInfoMainController(OnuPriPortInfoMainView.class, OnuPriPortInfoMainModel.class);
        }
        return priPortInfoMainController;
    }

    /**
     * One of three WAN getters in this class. It returns OnuWanConnController, while
     * getWANConnController and getOnuWanController return other controller types from their own
     * fields.
     */
    public OnuWanConnController getOnuWanConnController() {
        if (connController == null) {
            connController = new OnuWanConnController(OnuWanConnView.class, OnuWanConnModel.class);
        }
        return connController;
    }

    /**
     * Cached once. Changing the OLT through setOldOltNe does not rebuild it.
     */
    public ExtIPController getExtIPController() {
        if (extIPController == null) {
            extIPController = new ExtIPController(ExtIPView.class, ExtIPModel.class);
        }
        return extIPController;
    }

    /**
     * Built on first request from MacIPView and MacIPModel, then reused.
     */
    public MacIPController getMacIPController() {
        if (macIPController == null) {
            macIPController = new MacIPController(MacIPView.class, MacIPModel.class);
        }
        return macIPController;
    }

    /**
     * Reused QoS controller, created only while qosBaseController is null.
     */
    public QosBaseController getQosBaseController() {
        if (qosBaseController == null) {
            qosBaseController = new QosBaseController(QosBaseView.class, QosBaseModel.class);
        }
        return qosBaseController;
    }

    /**
     * Returns the port ACL controller from portBaseAclController, building it on the first call.
     */
    public PortBaseAclController getPortBaseController() {
        if (portBaseAclController == null) {
            portBaseAclController = new PortBaseAclController(PortBaseAclView.class, PortBaseAclModel.class);
        }
        return portBaseAclController;
    }

    public WifiSSIDController getWifiSSIDController() {
        if (wifiSSIDController == null) {
            // Shares the SrvProfileModel class with getWANConnController, but each getter caches
            // its own controller.
            wifiSSIDController = new WifiSSIDController(WifiSSIDView.class, SrvProfileModel.class);
        }
        return wifiSSIDController;
    }

    /**
     * Lazy WAN connection controller built with SrvProfileModel.class and kept in
     * wanConnController.
     */
    public WANConnController getWANConnController() {
        if (wanConnController == null) {
            wanConnController = new WANConnController(WANConnView.class, SrvProfileModel.class);
        }
        return wanConnController;
    }

    //获取端口镜像管理
    public PortMirrorController getPortMirrcontroller() {
        // Looks up the device type of the network element given to setOldOltNe on every call, so
        // setOldOltNe must run before this getter. On the first call oldOltType is null, so the
        // controller is never dropped. For example, a first call with an OLT of type A creates the
        // controller and records A. After the NE is switched to one of type B, the next call sees
        // A != B, drops the controller, builds a new one and records B. Switching back to A
        // rebuilds it again.
        DeviceType NewOltType = this.module.getEqmFacade().getNetworkElement(oldOltNe).getDeviceType();
        // The != is a reference comparison of the two DeviceType values.
        if (this.oldOltType != null && this.oldOltType != NewOltType) {
            // Clearing the field makes the null check below build a fresh controller. Unlike the
            // main-screen getters, this does not dispose the old controller's view.
            this.mirrorController = null;
        }
        if (mirrorController == null) {
            // Reached on the very first call and after every reset above.
            mirrorController = new PortMirrorController(PortMirrorView.class, PortMirrorModel.class);
        }
        // Recorded only after the reset check, so the next call compares against the type this
        // controller was built for.
        this.oldOltType = NewOltType;
        return mirrorController;
    }

    /**
     * Cached once and, unlike the port mirror getter above it, never checks the device type of
     * oldOltNe.
     */
    public PonConfigController getPonConfigController() {
        if (ponConfigController == null) {
            ponConfigController = new PonConfigController(PonDownConfigView.class, PonConfigModel.class);
        }
        return ponConfigController;
    }

    public EffectController getEffectController() {
        // Queries the EQM facade on every call, even when a controller already exists, because the
        // device type is only known from the current NE.
        DeviceType NewOltType = this.module.getEqmFacade().getNetworkElement(oldOltNe).getDeviceType();
        // The type compared here is the one this getter last recorded. When it is still null,
        // the existing controller is kept or a new one is created.
        if (this.oldOltConfigType != null && this.oldOltConfigType != NewOltType) {
            this.controller = null;
        }
        // Example: getPortMirrcontroller may already have moved to type B while this getter last
        // recorded A. This call still sees A != B and rebuilds its own controller. Each of the
        // three getters reacts only to its own recorded type.
        if (controller == null) {
            controller = new EffectController(EffectView.class, EffectModel.class);
        }
        this.oldOltConfigType = NewOltType;
        return controller;
    }

    public IPv6EffectController getIPv6EffectController() {
        // Same lookup as in getEffectController. An NE switch seen by one of the two getters does
        // not reset the other's controller.
        DeviceType NewOltType = this.module.getEqmFacade().getNetworkElement(oldOltNe).getDeviceType();
        // Keeps its own recorded type, following the same reset-then-create-then-record order as
        // getEffectController.
        if (this.oldOltIPv6ConfigType != null && this.oldOltIPv6ConfigType != NewOltType) {
            this.IPv6controller = null;
        }
        // Built when no IPv6 effect controller exists yet, or when the reset above has just
        // cleared it.
        if (IPv6controller == null) {
            IPv6controller = new IPv6EffectController(IPv6EffectView.class, IPv6EffectModel.class);
        }
        this.oldOltIPv6ConfigType = NewOltType;
        return IPv6controller;
    }

    /**
     * Only stores the reference. No controller is reset here. A reset happens on the next
     * type-tracking getter call, and only if the new NE's device type differs from the recorded
     * one.
     */
    public void setOldOltNe(EqNaming oldOltNe) {
        // Any value, including null, is stored unchanged and passed to getNetworkElement by the
        // next type-tracking getter call.
        this.oldOltNe = oldOltNe;
    }

    /**
     * Cached VoIP controller, built from OnuPriVoIPView and OnuPriVoIPModel on first use.
     */
    public OnuPriVoIPController getOnuVoIPController() {
        if (onuVoIPController == null) {
            onuVoIPController = new OnuPriVoIPController(OnuPriVoIPView.class, OnuPriVoIPModel.class);
        }
        return onuVoIPController;
    }

    /**
     * Creates the POTS controller once and returns it on each later call.
     */
    public OnuPriPotsMainController getOnuPriPotsController() {
        if (onuPriPotsController == null) {
            onuPriPotsController = new OnuPriPotsMainController(OnuPriPotsMainView.class, OnuPriPotsMainModel.class);
        }
        return onuPriPotsController;
    }

    /**
     * Cached ONU WAN controller, a separate type and field from the two WAN connection
     * controllers.
     */
    public OnuWanController getOnuWanController() {
        if (wanController == null) {
            wanController = new OnuWanController(OnuWanView.class, OnuWanModel.class);
        }
        return wanController;
    }

    /**
     * Returns the cached OnuWifiController, not a view, creating it with OnuWifiView and
     * OnuWifiModel the first time.
     */
    public OnuWifiController getOnuWifiView() {
        if (wifiController == null) {
            wifiController = new OnuWifiController(OnuWifiView.class, OnuWifiModel.class);
        }
        return wifiController;
    }

    /**
     * Cached profile table controller, built on the first call and reused.
     */
    public OnuProfileTableController getOnuProfileableController() {
        if (onuProfileTableController == null) {
            onuProfileTableController = new OnuProfileTableController(OnuProfileTableView.class, OnuProfileTableModel.class);
        }
        return onuProfileTableController;
    }

    public VSOLTConfigMainController getOLTConfigMainController() {
        if (oltConfigMainController != null) {
            // Disposes the view of the previous controller before replacing it, so only the newest
            // view from this getter stays live. Each call returns a different controller, and a
            // reference kept from an earlier call ends up with a disposed view. On the first call
            // the field is null and nothing is disposed. The getters below follow the same rule.
            oltConfigMainController.getClientView().dispose();
        }
        // Always a new instance, even when the previous one was never shown.
        oltConfigMainController = new VSOLTConfigMainController(VSOLTConfigMainView.class, VSOLTConfigMainModel.class);
        return oltConfigMainController;
    }

    /**
     * Follows the dispose-then-replace rule: the previous system controller's view is disposed
     * before a new controller takes its place.
     */
    public SystemOLTConfigMainController getSystemMainController() {
        if (systemMainController != null) {
            // Relies on getClientView returning a non-null view for any controller stored in this
            // field. A null view would throw here before the new controller is made, leaving the
            // old one in the field.
            systemMainController.getClientView().dispose();
        }
        systemMainController = new SystemOLTConfigMainController(SystemOLTConfigMainView.class, SystemOLTConfigMainModel.class);
        return systemMainController;

    }

    /**
     * Disposes the previous GPON profile controller's view. The view held by
     * eProfileMainController is not disposed here.
     */
    public ProfileConfigController getGPONProfileConfigMainController() {
        if (gProfileMainController != null) {
            gProfileMainController.getClientView().dispose();
        }
        gProfileMainController = new ProfileConfigController(ProfileConfigView.class, ProfileConfigModel.class);
        return gProfileMainController;
    }

    /**
     * EPON profile getter with its own field, so replacing it leaves the GPON profile view
     * undisposed.
     */
    public OltOnuProfileMainController getEPONProfileConfigMainController() {
        if (eProfileMainController != null) {
            eProfileMainController.getClientView().dispose();
        }
        eProfileMainController = new OltOnuProfileMainController(OltOnuProfileMainView.class, OltOnuProfileMainModel.class);
        return eProfileMainController;
    }

    /**
     * Each call disposes only the last view from this getter. The GPON authorization controller
     * has its own getter and field.
     */
    public VSONUConfigMainController getEponOnuAuthMainController() {
        if (onuAuthMainController != null) {
            onuAuthMainController.getClientView().dispose();
        }
        onuAuthMainController = new VSONUConfigMainController(VSONUConfigMainView.class, VSONUConfigMainModel.class);
        return onuAuthMainController;
    }

    /**
     * GPON authorization screen: dispose the old view, then build, store and return a new
     * controller.
     */
    public VSGponONUConfigMainController getGponOnuAuthConfigMainController() {
        if (onuGponAuthMainController != null) {
            onuGponAuthMainController.getClientView().dispose();
        }
        onuGponAuthMainController = new VSGponONUConfigMainController(VSGponONUConfigMainView.class, VSGponONUConfigMainModel.class);
        return onuGponAuthMainController;
    }

    /**
     * Alarm configuration screen: dispose the old view, then build and store a new controller.
     */
    public AlarmConfigMainController getAlarmConfigMainController() {
        if (alarmMainController != null) {
            alarmMainController.getClientView().dispose();
        }
        alarmMainController = new AlarmConfigMainController(AlarmConfigMainView.class, AlarmConfigMainModel.class);
        return alarmMainController;
    }

    /**
     * ONU configuration controller, rebuilt on every call after its predecessor's view is
     * disposed.
     */
    public ONUConfigMainController getONUConfigMainController() {
        if (onuConfigMainController != null) {
            onuConfigMainController.getClientView().dispose();
        }
        onuConfigMainController = new ONUConfigMainController(ONUConfigMainView.class, ONUConfigMainModel.class);
        return onuConfigMainController;
    }

    /**
     * GPON ONU configuration controller, managed apart from onuConfigMainController.
     */
    public GponONUConfigMainController getGponOnuConfigMainController() {
        if (gOnuConfigMainController != null) {
            gOnuConfigMainController.getClientView().dispose();
        }
        gOnuConfigMainController = new GponONUConfigMainController(GponONUConfigMainView.class, GponONUConfigMainModel.class);
        return gOnuConfigMainController;
    }

    /**
     * Same dispose-and-replace rule, applied to the controller stored in OtherMainController.
     */
    public OtherConfigMainController getOtherConfigMainController() {
        if (OtherMainController != null) {
            OtherMainController.getClientView().dispose();
        }
        // Pairs the controller with PhotonEdfaConfigMainView and OtherConfigMainModel. A different
        // view class here changes what this screen displays.
        OtherMainController = new OtherConfigMainController(PhotonEdfaConfigMainView.class, OtherConfigMainModel.class);
        return OtherMainController;

    }

    /**
     * Two successive calls return two controllers, and only the second has a view that this getter
     * has not disposed.
     */
    public VSIPConfigMainController getIPConfigMainController() {
        if (ipConfigMainController != null) {
            ipConfigMainController.getClientView().dispose();
        }
        ipConfigMainController = new VSIPConfigMainController(VSIPConfigMainView.class, VSIPConfigMainModel.class);
        return ipConfigMainController;
    }

    /**
     * Photon OLT configuration controller, recreated on each call after the previous view is
     * disposed.
     */
    public PhotonOLTConfigMainController getPhotonOLTConfigMainController() {
        if (photonOLTConfigMainController != null) {
            photonOLTConfigMainController.getClientView().dispose();
        }
        photonOLTConfigMainController = new PhotonOLTConfigMainController(PhotonOLTConfigMainView.class, PhotonOLTConfigMainModel.class);
        return photonOLTConfigMainController;
    }

    /**
     * Photon system configuration controller. Its field is null only before the first call.
     */
    public PhotonSysCfgMainController getPhotonSysMainController() {
        if (photonSysCfgMainController != null) {
            photonSysCfgMainController.getClientView().dispose();
        }
        photonSysCfgMainController = new PhotonSysCfgMainController(PhotonSysCfgMainView.class, PhotonSysCfgMainModel.class);
        return photonSysCfgMainController;
    }

    /**
     * Photon ONU authorization controller, under the same rule of one live view per getter.
     */
    public PhotonONUAuthorMainController getPhotonONUAuthorMainController() {
        if (photonOnuAuthorMainController != null) {
            photonOnuAuthorMainController.getClientView().dispose();
        }
        photonOnuAuthorMainController = new PhotonONUAuthorMainController(PhotonONUAuthorMainView.class, PhotonONUAuthorMainModel.class);
        return photonOnuAuthorMainController;
    }

    /**
     * Last of the dispose-and-replace getters. The photon ONU configuration view from the previous
     * call is disposed before a new controller is stored and returned.
     */
    public PhotonOnuConfigMainController getPhotonOnuConfigMainController() {
        if (photonOnuConfigMainController != null) {
            photonOnuConfigMainController.getClientView().dispose();
        }
        photonOnuConfigMainController = new PhotonOnuConfigMainController(PhotonOnuConfigMainView.class, PhotonOnuConfigMainModel.class);
        return photonOnuConfigMainController;
    }
}
