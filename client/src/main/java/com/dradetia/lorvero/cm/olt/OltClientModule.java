/*
 * Holds the OLT-side client controllers and hands out one instance of each, built on the first
 * request and reused after that. Most are built directly from a view class and a model class. The
 * card add/edit controller instead comes from the CmClientModule registered with the module
 * manager. Utilities and actions reach the main view, the trap server views and the card dialog
 * through these getters, so repeated calls return the same controller and the same view state.
 */
package com.dradetia.lorvero.cm.olt;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerInfoController;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerListController;
import com.dradetia.lorvero.cm.olt.model.OltMainModel;
import com.dradetia.lorvero.cm.olt.model.card.AddOrEditCardOpenModel;
import com.dradetia.lorvero.cm.olt.model.ne.TrapServerInfoModel;
import com.dradetia.lorvero.cm.olt.model.ne.TrapServerListModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.cm.olt.view.ne.AddOrEditCardView;
import com.dradetia.lorvero.cm.olt.view.ne.TrapServerInfoView;
import com.dradetia.lorvero.cm.olt.view.ne.TrapServerListView;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuQosController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuQosModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuQosView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

public class OltClientModule {
	
	/**
	 * Each controller field stays null until its getter first runs.
	 */
	private OltMainController oltMainController;


	private TrapServerListController trapServerListController;
	
	private TrapServerInfoController trapServerInfoController;
	
	private DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> addOrEditCardController;
	
	private OnuQosController	qosController;
	
	/**
	 * The navigation tree selection read by OltClientUtils and the actions lives in this
	 * controller's view.
	 */
	public OltMainController getOltMainController() {
		if(oltMainController == null){
			oltMainController = new OltMainController(OltMainView.class, OltMainModel.class);
		}
		return oltMainController;
	}

	public TrapServerListController getTrapServerListController() {
		if(trapServerListController == null){
			trapServerListController = new TrapServerListController<>(TrapServerListView.class, TrapServerListModel.class);
		}
		return trapServerListController;
	}

	public TrapServerInfoController getTrapServerInfoController() {
		if(trapServerInfoController == null){
			trapServerInfoController = new TrapServerInfoController<>(TrapServerInfoView.class, TrapServerInfoModel.class);
		}
		return trapServerInfoController;
	}



	public DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> getAddOrEditCardController() {
		
		// This card controller is a generic DefaultClientController typed by the card view and its
		// open model, not a dedicated subclass.
		if(this.addOrEditCardController == null){
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			addOrEditCardController = module.getDefaultClientController(AddOrEditCardView.class, AddOrEditCardOpenModel.class);
		}
		
		return addOrEditCardController;
	}
	/**
	 * The QoS controller is built from the v1600d4 ONU QoS view and model classes.
	 */
	public OnuQosController getOnuQOSController() {
		if(qosController==null){
			qosController=new OnuQosController(OnuQosView.class, OnuQosModel.class);
		}
		return qosController;
	}
	

}
