/*
 * Hands out the client controllers for the V1600D4 screens, each built from a view class and a
 * model class. Almost every getter works the same way: it creates its controller on the first
 * call, stores it in a private field, and returns that stored object on every later call. Screens
 * that ask for the same controller therefore share one instance and its state. The add-or-edit
 * card controller is the exception: each call looks up CmClientModule through ClientContext's
 * module manager and asks that module for the controller. Two separate fields hold
 * V1600D4MainController objects, reached by getters whose names differ only in letter case. The
 * one setter writes only one of those two fields.
 */
package com.dradetia.lorvero.cm.v1600d4;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.card.AddOrEditCardOpenModel;
import com.dradetia.lorvero.cm.olt.view.ne.AddOrEditCardView;
import com.dradetia.lorvero.cm.photon.olt.controller.PhotonMainController;
import com.dradetia.lorvero.cm.photon.olt.mode.PhotonMainModel;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.TrapServerInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.TrapServerListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.OnuGlobleConfigInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.OnuGlobleConfigUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileGlobalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileIgmpController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileLanCountController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfilePortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileQosController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileSecurityController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileWanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileWifiController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfileAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfileONUController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePONController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePOTSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OnuProfileDbaAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OnuProfileDbaBandwidthController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileH248Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfilePotsController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfilePotsCountController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileSipController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileVoipAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileVoipController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.TrapServerInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.TrapServerListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.V1600D4MainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuSrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuSrvProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileIgmpModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileLanCountModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfilePortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileQosModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileSecurityModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileWanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileWifiModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OltOnuAlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OltOnuAlarmProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfileAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfileONUModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfilePONModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfilePOTSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfilePortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OltOnuDbaProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OltOnuDbaProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OnuProfileDbaAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OnuProfileDbaBandwidthModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OltOnuVoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OltOnuVoipProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileH248Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfilePotsCountModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfilePotsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileSipModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileVoipAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileVoipModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.TrapServerInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.TrapServerListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigUpgradeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuSrvProfileTabPageView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuSrvProfileView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileAddCommitView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileGlobalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileIgmpView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileLanCountView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfilePortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileQosView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileSecurityView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileVlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileWanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileWifiView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OltOnuAlarmProfileTabPageView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OltOnuAlarmProfileView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfileAddCommitView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfileONUView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfilePONView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfilePOTSView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfilePortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OltOnuDbaProfileTabPageView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OltOnuDbaProfileView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OnuProfileDbaAddCommitView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OnuProfileDbaBandwidthView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OltOnuVoipProfileTabPageView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OltOnuVoipProfileView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileH248View;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfilePotsCountView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfilePotsView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileSipView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileVoipAddCommitView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileVoipView;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortClassifyController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileBindController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuSrvProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipFaxInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipIadInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortClassifyModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.OnuAlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.OnuAlarmProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.OnuSrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.OnuSrvProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.OnuVoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.OnuVoipProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipFaxInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipIadInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.voip.OnuVoipInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.OnuPortTreeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmProfileTreeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.OnuProfileBindView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuSrvProfileTreeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuSrvProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipProfileTreeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipFaxInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipIadInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipInfoView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

/**
 * Has no constructor logic, so every controller field starts null and is filled only by its own
 * getter; nothing is built until some screen asks for it. Only the main controller has a setter,
 * so once any other controller is built it stays cached for the life of this object. A second
 * instance of this class would start with all fields empty and build its own controllers.
 */
public class V1600D4ClientModule {

	/**
	 * Backing field for getV1600D4MainController and the only field setV1600D4MainController
	 * writes. It is separate from v1600d4MainController, so the two similarly named getters never
	 * share an instance through it.
	 */
	private V1600D4MainController mainController;
	/**
	 * Cached by getTrapServerInfoController and null until that getter first runs.
	 */
	private TrapServerInfoController trapServerInfoController;
	/**
	 * Cached by getTrapServerListController and filled only on demand, like the info field above
	 * it.
	 */
	private TrapServerListController trapServerListController;

	/** V1600D4MainController. */
	private V1600D4MainController v1600d4MainController;

	/** 板卡新增/编辑Controller. */
	private DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> addOrEditCardController;


	/** ONU全局配置信息Controller.. */
	private OnuGlobleConfigInfoController onuGlobleConfigInfoController;

	/** ONU全局配置升版本Controller. */
	private OnuGlobleConfigUpgradeController onuGlobleConfigUpgradeController;

	/** ONU端口分类Controller. */
	private OnuPortClassifyController onuPortClassifyController;

	/** ONU VOIP信息Controller. */
	private OnuVoipInfoController onuVoipInfoController;

	/** ONU VOIP IAD管理信息Controller. */
	private OnuVoipIadInfoController onuVoipIadInfoController;

	/** ONU VOIP FAX信息Controller. */
	private OnuVoipFaxInfoController onuVoipFaxInfoController;

	/** ONU SRV Profile Tree Controller . */
	private OnuSrvProfileTreeController srvProfileTreeController;

	/** ONU SRV Profile Controller . */
	private OnuSrvProfileController srvProfileController;

	/** ONU VoIP Profile Tree Controller. */
	private OnuVoipProfileTreeController voipProfileTreeController;

	/** ONU VoIP Profile Controller. */
	private OnuVoipProfileController voipProfileController;

	/** ONU Alarm Profile Controller. */
	private OnuAlarmProfileController alarmProfileController;

	/** ONU Alarm Profile Tree Controller. */
	private OnuAlarmProfileTreeController alarmProfileTreeController;

	/** ONU PortTree Controller. */
	private OnuPortTreeController onuPortTreeController;

	/** DBA增加&提交Controller. */
	private OnuProfileDbaAddCommitController onuProfileDbaAddCommitController;

	/** DBA配置带宽Controller. */
	private OnuProfileDbaBandwidthController onuProfileDbaBandwidthController;

	/** ONU Profile提交Controller. */
	private OnuProfileAddCommitController onuProfileAddCommitController;

	/** ONU Profile绑定列表Controller. */
	private OnuProfileBindController bindProfileController;

	/** ONU Profile GLOBAL Controller. */
	private OnuProfileGlobalController onuProfileGlobalController;

	/** ONU Profile LanCount Controller. */
	private OnuProfileLanCountController onuProfileLanCountController;

	/** ONU Profile 端口绑定Controller. */
	private OnuProfilePortController onuProfilePortController;

	/** ONU Profile VLAN绑定Controller. */
	private OnuProfileVlanController onuProfileVlanController;

	/** ONU Profile QOS设计Controller. */
	private OnuProfileQosController onuProfileQosController;

	/** ONU Profile IGMP配置Controller. */
	private OnuProfileIgmpController onuProfileIgmpController;

	/** ONU ProfileWanController. */
	private OnuProfileWanController onuProfileWanController;

	/** ONU Profile WIFI组件及速率Controller. */
	private OnuProfileWifiController onuProfileWifiController;

	/** ONU Profile SIP POTS控制Controller. */
	private OnuProfileVoipController onuProfileVoipController;

	/** ONU Profile SIP POTS新建Controller. */
	private OnuProfileVoipAddCommitController onuProfileVoipAddCommitController;

	/** ONU Profile SIP设计Controller. */
	private OnuProfileSipController onuProfileSipController;

	/** ONU Profile POTS设计Controller. */
	private OnuProfilePotsController onuProfilePotsController;

	/** ONU Profile POTSSTATE设计Controller. */
	private OnuProfilePotsCountController onuProfilePotsCountController;

	/** ONU Profile H248设计Controller. */
	private OnuProfileH248Controller onuProfileH248Controller;

	/**ONU ALARM Profile 提交Controller. */
	private OnuAlarmProfileAddCommitController onuAlarmProfileAddCommitController;

	/** ONU Profile ONU告警Controller. */
	private OnuAlarmProfileONUController onuAlarmProfileONUController;

	/** ONU Profile PON告警Controller. */
	private OnuAlarmProfilePONController onuAlarmProfilePONController;

	/** ONU PORT ALARM 设计Controller. */
	private OnuAlarmProfilePortController onuAlarmProfilePortController;

	/** ONU Profile Alarm POTS Controller. */
	private OnuAlarmProfilePOTSController onuAlarmProfilePOTSController;

	/** OLT ONU Profile SRV Controller. */
	private OltOnuSrvProfileController oltOnuSrvProfileController;

	/** OLT ONU Profile SRV TabPage Controller. */
	private OltOnuSrvProfileTabPageController oltOnuSrvProfileTabPageController;

	/** OLT ONU Profile ALARM Controller. */
	private OltOnuAlarmProfileController oltOnuAlarmProfileController;

	/** OLT ONU Profile ALARM TabPage Controller. */
	private OltOnuAlarmProfileTabPageController oltOnuAlarmProfileTabPageController;

	/** OLT ONU Profile DBA Controller. */
	private OltOnuDbaProfileController oltOnuDbaProfileController;

	/** OLT ONU Profile DBA TabPage Controller. */
	private OltOnuDbaProfileTabPageController oltOnuDbaProfileTabPageController;

	/** OLT ONU Profile VOIP Controller. */
	private OltOnuVoipProfileController oltOnuVoipProfileController;

	/** OLT ONU Profile VOIP TabPage Controller. */
	private OltOnuVoipProfileTabPageController oltOnuVoipProfileTabPageController;

	/** OLT ONU Profile Security Controller. */
	private OnuProfileSecurityController OnuProfileSecurityController;

	/** OLT ONU photon控制器. */
	private PhotonMainController PhotonMainController;

	/**
	 * V1600D4主Controller.
	 *
	 * @return V1600D4MainController
	 */
	public V1600D4MainController getV1600D4MainController() {
		// A null field means either first use or that setV1600D4MainController was given null. In
		// both cases a new controller is built here, so passing null to the setter acts as a reset
		// of this cache.
		if (mainController == null) {
			// Passes the view and model classes rather than instances, leaving their creation to
			// the controller. If this constructor throws, the assignment never happens, the field
			// stays null, and the next call tries again.
			mainController = new V1600D4MainController(V1600D4MainView.class, V1600D4MainModel.class);
		}
		// Returns whatever the field holds at this moment, which may be an object supplied through
		// the setter rather than one built in this method.
		return mainController;
	}

	/**
	 * Follows the same build-once, reuse-after pattern as the main controller getter, even though
	 * it carries no Javadoc.
	 */
	public TrapServerListController getTrapServerListController() {
		if (trapServerListController == null) {
			// Pairs TrapServerListView with TrapServerListModel. Changing either class here
			// changes what every caller of this getter receives from then on.
			trapServerListController = new TrapServerListController(TrapServerListView.class, TrapServerListModel.class);
		}
		// Trace: the first call finds null, builds and stores a controller, and returns it. A
		// second call skips the branch and returns that very object, so both callers share its
		// state.
		return trapServerListController;
	}

	/**
	 * Independent of the list controller: fetching one never creates, replaces or resets the
	 * other.
	 */
	public TrapServerInfoController getTrapServerInfoController() {
		if (trapServerInfoController == null) {
			// Built from TrapServerInfoView and TrapServerInfoModel, the info counterpart of the
			// list pair used above.
			trapServerInfoController = new TrapServerInfoController(TrapServerInfoView.class, TrapServerInfoModel.class);
		}
		return trapServerInfoController;
	}

	/**
	 * 板卡新增/编辑Controller, 每次调用都重新获取.
	 *
	 * @return DefaultClientController
	 */
	public DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> getAddOrEditCardController() {
		// Looks the CmClientModule up through ClientContext's module manager on every call rather
		// than keeping it in a field, so the module used is whichever one the manager returns at
		// that moment.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Delegates construction to CmClientModule's getDefaultClientController with
		// AddOrEditCardView and AddOrEditCardOpenModel. The field is overwritten on each call, so
		// it only ever holds the result of the latest call.
		addOrEditCardController = module.getDefaultClientController(AddOrEditCardView.class, AddOrEditCardOpenModel.class);
		// Returns the value just obtained, never an older cached one. Whether it is a new object
		// each time is decided by CmClientModule, not by this class.
		return addOrEditCardController;
	}

	/**
	 * V1600D4MainController.
	 *
	 * @return V1600d4MainController
	 */
	public V1600D4MainController getV1600d4MainController() {
		// Reads v1600d4MainController, not mainController, so this getter and
		// getV1600D4MainController each create and keep their own instance. A controller passed to
		// setV1600D4MainController is not seen here.
		if (v1600d4MainController == null) {
			// Uses the same V1600D4MainView and V1600D4MainModel pair as getV1600D4MainController,
			// yet the object it creates is distinct and holds its own state.
			v1600d4MainController = new V1600D4MainController(V1600D4MainView.class, V1600D4MainModel.class);
		}
		return v1600d4MainController;
	}

	/**
	 * ONU全局配置信息Controller.
	 *
	 * @return OnuGlobleConfigInfoController
	 */
	public OnuGlobleConfigInfoController getOnuGlobleConfigInfoController() {
		// The global config info controller has its own field, so asking for it never touches the
		// upgrade controller cached just below.
		if (onuGlobleConfigInfoController == null) {
			// Built from OnuGlobleConfigInfoView and OnuGlobleConfigInfoModel; these names are
			// used exactly as spelled in their packages.
			onuGlobleConfigInfoController = new OnuGlobleConfigInfoController(OnuGlobleConfigInfoView.class,
					OnuGlobleConfigInfoModel.class);
		}
		return onuGlobleConfigInfoController;
	}

	/**
	 * ONU全局配置升版本Controller.
	 *
	 * @return OnuGlobleConfigUpgradeController
	 */
	public OnuGlobleConfigUpgradeController getOnuGlobleConfigUpgradeController() {
		// Once created, the upgrade controller lives as long as this module object, so state left
		// in its model carries over to the next screen that asks for it.
		if (onuGlobleConfigUpgradeController == null) {
			onuGlobleConfigUpgradeController = new OnuGlobleConfigUpgradeController(OnuGlobleConfigUpgradeView.class,
					OnuGlobleConfigUpgradeModel.class);
		}
		return onuGlobleConfigUpgradeController;
	}

	/**
	 * ONU端口分类Controller.
	 *
	 * @return OnuPortClassifyController
	 */
	public OnuPortClassifyController getOnuPortClassifyController() {
		// The port classify controller is cached separately from the port tree controller, so
		// obtaining one never builds the other.
		if (onuPortClassifyController == null) {
			// The classify view class comes from the onu view port.classify package, one level
			// deeper than OnuPortTreeView in the port package.
			onuPortClassifyController = new OnuPortClassifyController(OnuPortClassifyView.class,
					OnuPortClassifyModel.class);
		}
		return onuPortClassifyController;
	}

	/**
	 * ONU VOIP信息Controller.
	 *
	 * @return OnuVoipInfoController
	 */
	public OnuVoipInfoController getOnuVoipInfoController() {
		// The three VoIP information controllers (info, IAD and FAX) use three separate fields. A
		// caller that needs all three triggers three separate constructions on first use.
		if (onuVoipInfoController == null) {
			onuVoipInfoController = new OnuVoipInfoController(OnuVoipInfoView.class,
					OnuVoipInfoModel.class);
		}
		return onuVoipInfoController;
	}

	/**
	 * ONU VOIP IAD管理信息Controller.
	 *
	 * @return OnuVoipIadInfoController
	 */
	public OnuVoipIadInfoController getOnuVoipIadInfoController() {
		// Built only when first requested; a screen that never shows IAD information never causes
		// this constructor to run.
		if (onuVoipIadInfoController == null) {
			onuVoipIadInfoController = new OnuVoipIadInfoController(OnuVoipIadInfoView.class,
					OnuVoipIadInfoModel.class);
		}
		return onuVoipIadInfoController;
	}
	
	/**
	 * ONU FAX信息Controller.
	 *
	 * @return OnuVoipFaxInfoController
	 */
	public OnuVoipFaxInfoController getOnuVoipFaxInfoController() {
		// The FAX controller follows the same rule: a null field means not built yet, or an
		// earlier constructor call threw before the assignment.
		if (onuVoipFaxInfoController == null) {
			onuVoipFaxInfoController = new OnuVoipFaxInfoController(OnuVoipFaxInfoView.class,
					OnuVoipFaxInfoModel.class);
		}
		return onuVoipFaxInfoController;
	}

	/**
	 * ONU Srv Profile Tree信息Controller.
	 *
	 * @return OnuSrvProfileTreeController
	 */
	public OnuSrvProfileTreeController getOnuSrvProfileTreeController() {
		// The field name drops the Onu prefix the getter has, so search for
		// srvProfileTreeController when tracing where this instance lives.
		if (srvProfileTreeController == null) {
			srvProfileTreeController = new OnuSrvProfileTreeController(OnuSrvProfileTreeView.class,
					OnuSrvProfileTreeModel.class);
		}
		return srvProfileTreeController;
	}

	/**
	 * ONU Srv Profile信息Controller.
	 *
	 * @return OnuSrvProfileController
	 */
	public OnuSrvProfileController getOnuSrvProfileController() {
		// The tree controller and this profile controller are separate objects; sharing data
		// between them is left to their own code, not to this class.
		if (srvProfileController == null) {
			srvProfileController = new OnuSrvProfileController(OnuSrvProfileView.class, OnuSrvProfileModel.class);
		}
		return srvProfileController;
	}

	/**
	 * ONU Voip Profile树形信息Controller.
	 *
	 * @return OnuVoipProfileTreeController
	 */
	public OnuVoipProfileTreeController getOnuVoipProfileTreeController() {
		// Like the service profile pair above, the VoIP profile tree and its detail controller are
		// cached in two independent fields.
		if (voipProfileTreeController == null) {
			voipProfileTreeController = new OnuVoipProfileTreeController(OnuVoipProfileTreeView.class,
					OnuVoipProfileTreeModel.class);
		}
		return voipProfileTreeController;
	}

	/**
	 * ONU Voip Profile信息Controller.
	 *
	 * @return OnuVoipProfileController
	 */
	public OnuVoipProfileController getOnuVoipProfileController() {
		// Built with OnuVoipProfileView and OnuVoipProfileModel from the onu packages. It is
		// distinct from the OLT-side OltOnuVoipProfileController and from OnuProfileVoipController
		// further down.
		if (voipProfileController == null) {
			voipProfileController = new OnuVoipProfileController(OnuVoipProfileView.class, OnuVoipProfileModel.class);
		}
		return voipProfileController;
	}

	/**
	 * ONU Profile绑定列表Controller.
	 *
	 * @return OnuProfileBindController
	 */
	public OnuProfileBindController getBindProfileController() {
		// The getter is named getBindProfileController while the field and class say
		// OnuProfileBind. Callers must use this exact getter name.
		if (bindProfileController == null) {
			bindProfileController = new OnuProfileBindController(OnuProfileBindView.class, OnuProfileBindModel.class);
		}
		return bindProfileController;
	}

	/**
	 * ONU Alarm Profieile列表Controller.
	 *
	 * @return OnuAlarmProfileController
	 */
	public OnuAlarmProfileController getOnuAlarmProfileController() {
		// The alarm profile controller and its tree controller each get their own cached instance;
		// this one is built from OnuAlarmProfileView and OnuAlarmProfileModel.
		if (alarmProfileController == null) {
			alarmProfileController = new OnuAlarmProfileController(OnuAlarmProfileView.class,
					OnuAlarmProfileModel.class);
		}
		return alarmProfileController;
	}

	/**
	 * ONU Alarm TreeProfile的详细信息Controller.
	 *
	 * @return OnuAlarmProfileTreeController
	 */
	public OnuAlarmProfileTreeController getOnuAlarmProfileTreeController() {
		// A second call after a successful first call always returns the same tree controller,
		// because nothing in this class resets alarmProfileTreeController.
		if (alarmProfileTreeController == null) {
			alarmProfileTreeController = new OnuAlarmProfileTreeController(OnuAlarmProfileTreeView.class,
					OnuAlarmProfileTreeModel.class);
		}
		return alarmProfileTreeController;
	}

	/**
	 * ONU 端口TreeController.
	 *
	 * @return OnuPortTreeController
	 */
	public OnuPortTreeController getOnuPortTreeController() {
		// The port tree controller comes from the onu port packages, the same area as the classify
		// controller, but it has its own field and lifetime.
		if (onuPortTreeController == null) {
			onuPortTreeController = new OnuPortTreeController(OnuPortTreeView.class, OnuPortTreeModel.class);
		}
		return onuPortTreeController;
	}

	/**
	 * ONU Profile基本信息提交Controller.
	 *
	 * @return OnuProfileAddCommitController
	 */
	public OnuProfileAddCommitController getOnuProfileAddCommitController() {
		// The ONU profile add-commit controller is shared by every caller. Any values its model
		// holds from one use are still there the next time it is fetched.
		if (onuProfileAddCommitController == null) {
			onuProfileAddCommitController = new OnuProfileAddCommitController(OnuProfileAddCommitView.class,
					OnuProfileAddCommitModel.class);
		}
		return onuProfileAddCommitController;
	}

	/**
	 * ONU Profile GLOBAL信息Controller.
	 *
	 * @return OnuProfileGlobalController
	 */
	public OnuProfileGlobalController getOnuProfileGlobalController() {
		// Each ONU profile section (global, LAN count, port, VLAN, QoS, IGMP, WAN, WiFi, security)
		// has its own controller and field. Loading one section never builds the others.
		if (onuProfileGlobalController == null) {
			onuProfileGlobalController = new OnuProfileGlobalController(OnuProfileGlobalView.class,
					OnuProfileGlobalModel.class);
		}
		return onuProfileGlobalController;
	}

	/**
	 * ONU Profile SLOT LANCOUNT信息Controller.
	 *
	 * @return OnuProfileLanCountController
	 */
	public OnuProfileLanCountController getOnuProfileLanCountController() {
		// Built from OnuProfileLanCountView and OnuProfileLanCountModel the first time the LAN
		// count section is requested.
		if (onuProfileLanCountController == null) {
			onuProfileLanCountController = new OnuProfileLanCountController(OnuProfileLanCountView.class,
					OnuProfileLanCountModel.class);
		}
		return onuProfileLanCountController;
	}

	/**
	 * OLT ONU Profile SRV TabpageController.
	 *
	 * @return OltOnuSrvProfileTabPageController
	 */
	public OltOnuSrvProfileTabPageController getOltOnuSrvProfileTabPageController() {
		// The OLT-side service profile tab page controller is separate from the OLT service
		// profile controller below. Both are separate again from the onu-side
		// OnuSrvProfileController.
		if (oltOnuSrvProfileTabPageController == null) {
			// The constructor arguments wrap onto the next line; the pairing is
			// OltOnuSrvProfileTabPageView with OltOnuSrvProfileTabPageModel.
			oltOnuSrvProfileTabPageController = new OltOnuSrvProfileTabPageController(
					OltOnuSrvProfileTabPageView.class, OltOnuSrvProfileTabPageModel.class);
		}
		return oltOnuSrvProfileTabPageController;
	}

	/**
	 * OLT ONU Profile SRV信息Controller.
	 *
	 * @return OltOnuSrvProfileController
	 */
	public OltOnuSrvProfileController getOltOnuSrvProfileController() {
		// Cached after first use, so repeated requests for the OLT service profile view return one
		// shared controller.
		if (oltOnuSrvProfileController == null) {
			oltOnuSrvProfileController = new OltOnuSrvProfileController(OltOnuSrvProfileView.class,
					OltOnuSrvProfileModel.class);
		}
		return oltOnuSrvProfileController;
	}

	/**
	 * OLT ONU Profile ALARM信息Controller.
	 *
	 * @return OltOnuAlarmProfileController
	 */
	public OltOnuAlarmProfileController getOltOnuAlarmProfileController() {
		// The OLT alarm profile controller and its tab page controller, below, follow the same
		// split as the service profile pair: one field each.
		if (oltOnuAlarmProfileController == null) {
			oltOnuAlarmProfileController = new OltOnuAlarmProfileController(OltOnuAlarmProfileView.class,
					OltOnuAlarmProfileModel.class);
		}
		return oltOnuAlarmProfileController;
	}

	/**
	 * OLT ONU Profile ALARM TabPage信息Controller.
	 *
	 * @return OltOnuAlarmProfileTabPageController
	 */
	public OltOnuAlarmProfileTabPageController getOltOnuAlarmProfileTabPageController() {
		// Built only once per module object; later calls return the stored tab page controller
		// without touching its view or model.
		if (oltOnuAlarmProfileTabPageController == null) {
			oltOnuAlarmProfileTabPageController = new OltOnuAlarmProfileTabPageController(
					OltOnuAlarmProfileTabPageView.class, OltOnuAlarmProfileTabPageModel.class);
		}
		return oltOnuAlarmProfileTabPageController;
	}

	/**
	 * OLT ONU Profile DBA信息Controller.
	 *
	 * @return OltOnuDbaProfileController
	 */
	public OltOnuDbaProfileController getOltOnuDbaProfileController() {
		// The DBA profile pair on the OLT side again uses one field for the main controller and
		// one for the tab page controller.
		if (oltOnuDbaProfileController == null) {
			oltOnuDbaProfileController = new OltOnuDbaProfileController(OltOnuDbaProfileView.class,
					OltOnuDbaProfileModel.class);
		}
		return oltOnuDbaProfileController;
	}

	/**
	 * OLT ONU Profile DBA TabPage信息Controller.
	 *
	 * @return OltOnuDbaProfileTabPageController
	 */
	public OltOnuDbaProfileTabPageController getOltOnuDbaProfileTabPageController() {
		// If OltOnuDbaProfileTabPageController's constructor throws, nothing is cached and the
		// exception reaches the caller; the next call starts over.
		if (oltOnuDbaProfileTabPageController == null) {
			oltOnuDbaProfileTabPageController = new OltOnuDbaProfileTabPageController(
					OltOnuDbaProfileTabPageView.class, OltOnuDbaProfileTabPageModel.class);
		}
		return oltOnuDbaProfileTabPageController;
	}

	/**
	 * OLT ONU Profile VOIP信息Controller.
	 *
	 * @return OltOnuVoipProfileController
	 */
	public OltOnuVoipProfileController getOltOnuVoipProfileController() {
		// Completes the four OLT profile pairs (service, alarm, DBA, VoIP), each with a main
		// controller and a tab page controller.
		if (oltOnuVoipProfileController == null) {
			oltOnuVoipProfileController = new OltOnuVoipProfileController(OltOnuVoipProfileView.class,
					OltOnuVoipProfileModel.class);
		}
		return oltOnuVoipProfileController;
	}

	/**
	 * OLT ONU Profile VOIP TabPage信息Controller.
	 *
	 * @return OltOnuVoipProfileTabPageController
	 */
	public OltOnuVoipProfileTabPageController getOltOnuVoipProfileTabPageController() {
		// Returns the VoIP tab page controller from its own field, independent of the VoIP profile
		// controller just above.
		if (oltOnuVoipProfileTabPageController == null) {
			oltOnuVoipProfileTabPageController = new OltOnuVoipProfileTabPageController(
					OltOnuVoipProfileTabPageView.class, OltOnuVoipProfileTabPageModel.class);
		}
		return oltOnuVoipProfileTabPageController;
	}

	/**
	 * ONU Profile端口绑定Controller.
	 *
	 * @return OnuProfilePortController
	 */
	public OnuProfilePortController getOnuProfilePortController() {
		// The port binding section controller is built from OnuProfilePortView and
		// OnuProfilePortModel from the olt profile packages, not from the onu port packages.
		if (onuProfilePortController == null) {
			onuProfilePortController = new OnuProfilePortController(OnuProfilePortView.class, OnuProfilePortModel.class);
		}
		return onuProfilePortController;
	}

	/**
	 * ONU Profile VLAN绑定Controller.
	 *
	 * @return OnuProfileVlanController
	 */
	public OnuProfileVlanController getOnuProfileVlanController() {
		// The VLAN section follows the shared rule: built on the first request, then reused by
		// every later caller.
		if (onuProfileVlanController == null) {
			onuProfileVlanController = new OnuProfileVlanController(OnuProfileVlanView.class, OnuProfileVlanModel.class);
		}
		return onuProfileVlanController;
	}

	/**
	 * ONU Profile QOS设计Controller.
	 *
	 * @return OnuProfileQosController
	 */
	public OnuProfileQosController getOnuProfileQosController() {
		// Cached in onuProfileQosController; the QoS section keeps one controller for the life of
		// this module object.
		if (onuProfileQosController == null) {
			onuProfileQosController = new OnuProfileQosController(OnuProfileQosView.class, OnuProfileQosModel.class);
		}
		return onuProfileQosController;
	}

	/**
	 * ONU Profile IGMP配置Controller.
	 *
	 * @return OnuProfileIgmpController
	 */
	public OnuProfileIgmpController getOnuProfileIgmpController() {
		// Built from OnuProfileIgmpView and OnuProfileIgmpModel when the IGMP section is first
		// requested.
		if (onuProfileIgmpController == null) {
			onuProfileIgmpController = new OnuProfileIgmpController(OnuProfileIgmpView.class, OnuProfileIgmpModel.class);
		}
		return onuProfileIgmpController;
	}

	/**
	 * ONU Profile WAN Controller.
	 *
	 * @return OnuProfileWanController
	 */
	public OnuProfileWanController getOnuProfileWanController() {
		// The WAN section controller is reused after its first creation, the same as the other
		// profile section controllers.
		if (onuProfileWanController == null) {
			onuProfileWanController = new OnuProfileWanController(OnuProfileWanView.class, OnuProfileWanModel.class);
		}
		return onuProfileWanController;
	}

	/**
	 * Has no Javadoc, but behaves like the other section getters: it builds the WiFi controller
	 * once and returns the cached one afterwards.
	 */
	public OnuProfileWifiController getOnuProfileWifiController() {
		if (onuProfileWifiController == null) {
			// Pairs OnuProfileWifiView with OnuProfileWifiModel; the field stays null until this
			// line completes without an exception.
			onuProfileWifiController = new OnuProfileWifiController(OnuProfileWifiView.class, OnuProfileWifiModel.class);
		}
		return onuProfileWifiController;
	}

	/**
	 * ONU Profile SIP POTS提交Controller.
	 *
	 * @return OnuProfileVoipController
	 */
	public OnuProfileVoipController getOnuProfileVoipController() {
		// The VoIP profile section controller is cached separately from the add-commit controller
		// below. The SIP, POTS, POTS count and H248 controllers each have their own field too.
		if (onuProfileVoipController == null) {
			onuProfileVoipController = new OnuProfileVoipController(OnuProfileVoipView.class, OnuProfileVoipModel.class);
		}
		return onuProfileVoipController;
	}

	/**
	 * ONU Profile SIP POTS新建Controller.
	 *
	 * @return OnuProfileVoipAddCommitController
	 */
	public OnuProfileVoipAddCommitController getOnuProfileVoipAddCommitController() {
		// Built from OnuProfileVoipAddCommitView and OnuProfileVoipAddCommitModel, the VoIP
		// counterpart of the general add-commit controller.
		if (onuProfileVoipAddCommitController == null) {
			onuProfileVoipAddCommitController = new OnuProfileVoipAddCommitController(OnuProfileVoipAddCommitView.class,
					OnuProfileVoipAddCommitModel.class);
		}
		return onuProfileVoipAddCommitController;
	}

	/**
	 * ONU Profile SIP设计Controller.
	 *
	 * @return OnuProfileSipController
	 */
	public OnuProfileSipController getOnuProfileSipController() {
		// The SIP section controller is created on first request and shared afterwards.
		if (onuProfileSipController == null) {
			onuProfileSipController = new OnuProfileSipController(OnuProfileSipView.class, OnuProfileSipModel.class);
		}
		return onuProfileSipController;
	}

	/**
	 * ONU Profile POTS设计Controller.
	 *
	 * @return OnuProfilePotsController
	 */
	public OnuProfilePotsController getOnuProfilePotsController() {
		// The POTS section controller is separate from the POTS count controller; fetching one
		// leaves the other untouched.
		if (onuProfilePotsController == null) {
			onuProfilePotsController = new OnuProfilePotsController(OnuProfilePotsView.class, OnuProfilePotsModel.class);
		}
		return onuProfilePotsController;
	}

	/**
	 * ONU Profile POTS数量Controller.
	 *
	 * @return OnuProfilePotsCountController
	 */
	public OnuProfilePotsCountController getOnuProfilePotsCountController() {
		// Built from OnuProfilePotsCountView and OnuProfilePotsCountModel the first time this
		// getter runs.
		if (onuProfilePotsCountController == null) {
			onuProfilePotsCountController = new OnuProfilePotsCountController(OnuProfilePotsCountView.class,
					OnuProfilePotsCountModel.class);
		}
		return onuProfilePotsCountController;
	}

	/**
	 * ONU Profile H248设计Controller.
	 *
	 * @return OnuProfileH248Controller
	 */
	public OnuProfileH248Controller getOnuProfileH248Controller() {
		// The H248 section controller follows the same lazy rule as the SIP controller beside it:
		// one instance per module object.
		if (onuProfileH248Controller == null) {
			onuProfileH248Controller = new OnuProfileH248Controller(OnuProfileH248View.class, OnuProfileH248Model.class);
		}
		return onuProfileH248Controller;
	}

	/**
	 * ONU ALARM Profile 提交Controller.
	 *
	 * @return OnuAlarmProfileAddCommitController
	 */
	public OnuAlarmProfileAddCommitController getOnuAlarmProfileAddCommitController() {
		// The alarm profile add-commit controller is cached separately from the ONU, PON, port and
		// POTS alarm section controllers that follow.
		if (onuAlarmProfileAddCommitController == null) {
			onuAlarmProfileAddCommitController = new OnuAlarmProfileAddCommitController(
					OnuAlarmProfileAddCommitView.class, OnuAlarmProfileAddCommitModel.class);
		}
		return onuAlarmProfileAddCommitController;
	}

	/**
	 * ONU Profile ONU告警Controller.
	 *
	 * @return OnuAlarmProfileONUController
	 */
	public OnuAlarmProfileONUController getOnuAlarmProfileONUController() {
		// Built from OnuAlarmProfileONUView and OnuAlarmProfileONUModel; the upper-case ONU in
		// these names is the exact spelling of the classes.
		if (onuAlarmProfileONUController == null) {
			onuAlarmProfileONUController = new OnuAlarmProfileONUController(OnuAlarmProfileONUView.class,
					OnuAlarmProfileONUModel.class);
		}
		return onuAlarmProfileONUController;
	}

	/**
	 * ONU Profile PON告警Controller.
	 *
	 * @return OnuAlarmProfilePONController
	 */
	public OnuAlarmProfilePONController getOnuAlarmProfilePONController() {
		// The PON alarm section gets its own cached controller, independent of the ONU alarm
		// section above.
		if (onuAlarmProfilePONController == null) {
			onuAlarmProfilePONController = new OnuAlarmProfilePONController(OnuAlarmProfilePONView.class,
					OnuAlarmProfilePONModel.class);
		}
		return onuAlarmProfilePONController;
	}

	/**
	 * ONU PORT ALARM告警Controller.
	 *
	 * @return OnuAlarmProfilePortController
	 */
	public OnuAlarmProfilePortController getOnuAlarmProfilePortController() {
		// The port alarm controller is distinct from the onu-side OnuAlarmProfileController and
		// from the port binding section controller.
		if (onuAlarmProfilePortController == null) {
			onuAlarmProfilePortController = new OnuAlarmProfilePortController(OnuAlarmProfilePortView.class,
					OnuAlarmProfilePortModel.class);
		}
		return onuAlarmProfilePortController;
	}

	/**
	 * ONU ALARM POTS告警Controller.
	 *
	 * @return OnuAlarmProfilePOTSController
	 */
	public OnuAlarmProfilePOTSController getOnuAlarmProfilePOTSController() {
		// The last of the alarm section controllers; like the others, it is created only once
		// unless its constructor fails.
		if (onuAlarmProfilePOTSController == null) {
			onuAlarmProfilePOTSController = new OnuAlarmProfilePOTSController(OnuAlarmProfilePOTSView.class,
					OnuAlarmProfilePOTSModel.class);
		}
		return onuAlarmProfilePOTSController;
	}

	/**
	 * DBA增加&提交Controller.
	 *
	 * @return OnuProfileDbaAddCommitController
	 */
	public OnuProfileDbaAddCommitController getOnuProfileDbaAddCommitController() {
		// The DBA add-commit controller and the DBA bandwidth controller below are cached in
		// separate fields.
		if (onuProfileDbaAddCommitController == null) {
			onuProfileDbaAddCommitController = new OnuProfileDbaAddCommitController(OnuProfileDbaAddCommitView.class,
					OnuProfileDbaAddCommitModel.class);
		}
		return onuProfileDbaAddCommitController;
	}

	/**
	 * DBA配置带宽 Controller.
	 *
	 * @return OnuProfileDbaBandwidthController
	 */
	public OnuProfileDbaBandwidthController getOnuProfileDbaBandwidthController() {
		// Built from OnuProfileDbaBandwidthView and OnuProfileDbaBandwidthModel on first request
		// and reused after that.
		if (onuProfileDbaBandwidthController == null) {
			onuProfileDbaBandwidthController = new OnuProfileDbaBandwidthController(OnuProfileDbaBandwidthView.class,
					OnuProfileDbaBandwidthModel.class);
		}
		return onuProfileDbaBandwidthController;
	}

	/**
	 * @param v1600d4MainController the controller returned by getV1600D4MainController
	 */
	public void setV1600D4MainController(V1600D4MainController v1600d4MainController) {
		// Writes only mainController; v1600d4MainController, which getV1600d4MainController reads,
		// is unaffected. Passing null empties this cache, so the next getV1600D4MainController
		// call builds a fresh controller.
		this.mainController = v1600d4MainController;
	}

	/**
	 * The field has exactly the same name as its class. In the null check and the return, the bare
	 * name means the field, because Java reads a simple name in an expression context as a
	 * variable before a type.
	 */
	public OnuProfileSecurityController getOnuProfileSecurityController() {
		if (OnuProfileSecurityController == null) {
			// After the new keyword Java expects a type, so here the same name resolves to the
			// OnuProfileSecurityController class. The result is stored in the field of the same
			// name.
			OnuProfileSecurityController = new OnuProfileSecurityController(OnuProfileSecurityView.class, OnuProfileSecurityModel.class);
		}
		return OnuProfileSecurityController;
	}

	/**
	 * OLT ONU photon控制器.
	 *
	 * @return PhotonMainController
	 */
	public PhotonMainController getPhotonMainController() {
		// Has the same field-and-type name overlap as the security controller, so this check reads
		// the PhotonMainController field, not the class.
		if (PhotonMainController == null) {
			// Built from PhotonMainView and PhotonMainModel from the photon packages rather than
			// the v1600d4 ones that supply the other controllers.
			PhotonMainController = new PhotonMainController(PhotonMainView.class,
					PhotonMainModel.class);
		}
		// Returns the cached photon controller, which stays in place for the life of this module
		// object because nothing here clears it.
		return PhotonMainController;
	}
}
