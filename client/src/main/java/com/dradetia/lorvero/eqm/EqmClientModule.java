/*
 * Client module registered under the name "eqm" that owns one controller per equipment screen and
 * a proxy to the EqmFacade. startup sets up the menu interpreter and then fetches the facade, so
 * getEqmFacade returns null until startup has run. Each controller getter builds its controller
 * from a view class and a model class on the first call, then returns that same instance on later
 * calls. stop closes the shared topology data model.
 */
package com.dradetia.lorvero.eqm;

import com.dradetia.lorvero.eqm.controller.CatvNeController;
import com.dradetia.lorvero.eqm.controller.CatvQueryController;
import com.dradetia.lorvero.eqm.controller.EmsDetailController;
import com.dradetia.lorvero.eqm.controller.MainQueryController;
import com.dradetia.lorvero.eqm.controller.NeFilterController;
import com.dradetia.lorvero.eqm.controller.NeQueryController;
import com.dradetia.lorvero.eqm.controller.PortQueryController;
import com.dradetia.lorvero.eqm.controller.SlotMgrController;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.eqm.model.CatvNeModel;
import com.dradetia.lorvero.eqm.model.CatvQueryModel;
import com.dradetia.lorvero.eqm.model.EmsDetailModel;
import com.dradetia.lorvero.eqm.model.NeFilterModel;
import com.dradetia.lorvero.eqm.model.NeQueryModel;
import com.dradetia.lorvero.eqm.model.PortQueryModel;
import com.dradetia.lorvero.eqm.model.SlotMgrModel;
import com.dradetia.lorvero.eqm.model.stat.EqmStatMainModel;
import com.dradetia.lorvero.eqm.view.CatvNeView;
import com.dradetia.lorvero.eqm.view.CatvQueryView;
import com.dradetia.lorvero.eqm.view.EmsDetailView;
import com.dradetia.lorvero.eqm.view.MainQueryView;
import com.dradetia.lorvero.eqm.view.NeFilterView;
import com.dradetia.lorvero.eqm.view.NeQueryView;
import com.dradetia.lorvero.eqm.view.PortQueryView;
import com.dradetia.lorvero.eqm.view.SlotMgrView;
import com.dradetia.lorvero.eqm.view.stat.EqmStatMainView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

public class EqmClientModule extends DefaultClientModule {
	/**
	 * Unlike the other controllers, this one can be replaced from outside through
	 * setNeQuerycontroller; the getter builds one only while the field is still null.
	 */
	private NeQueryController neQueryController;
	private MainQueryController mainQueryController;
	private PortQueryController portQueryController;
	private CatvQueryController catvQueryController;
	private CatvNeController catvNeController;
	private EqmStatMainController eqmStatMainController;
	private SlotMgrController slotMgrController;
	private NeFilterController neFilterController;
	/**
	 * Assigned in startup and null before it; every action that calls getEqmFacade depends on
	 * startup having already run.
	 */
	private EqmFacade eqmFacade;
	private EmsDetailController emsDetailController;

	@Override
	public String getName() {
		return "eqm";
	}

	@Override
	public void initData() {
	}

	@Override
	public void release() {
	}

	@Override
	public void startup() {
		// The menu interpreter is set up before the facade is fetched, so menus exist even if
		// fetching the facade throws.
		initMenuInterpreter();
		eqmFacade = ClientContext.getFacadeProxyFactory().getFacade(EqmFacade.class);
	}

	@Override
	public void stop() {
		// onClose acts on the singleton returned by getInstance, not on state held by this module.
		DomainTopoDataModel.getInstance().onClose();
	}

	public EqmFacade getEqmFacade() {
		return eqmFacade;
	}

	/**
	 * Passing null here makes the next getNeQuerycontroller call build a fresh controller.
	 */
	public void setNeQuerycontroller(NeQueryController neQuerycontroller) {
		this.neQueryController = neQuerycontroller;
	}

	public NeQueryController getNeQuerycontroller() {
		if (neQueryController == null) {
			// Lazy creation: the controller is built on the first request and cached, so every
			// caller shares its view and model.
			this.neQueryController = new NeQueryController(NeQueryView.class, NeQueryModel.class);
		}
		return neQueryController;
	}

	public MainQueryController getMainQueryController() {
		if (mainQueryController == null) {
			// MainQueryController is paired with NeQueryModel, the same model class the NE query
			// screen uses, rather than a model of its own.
			this.mainQueryController = new MainQueryController(MainQueryView.class, NeQueryModel.class);
		}
		return mainQueryController;
	}

	public PortQueryController getPortQueryController() {
		if (portQueryController == null) {
			this.portQueryController = new PortQueryController(PortQueryView.class, PortQueryModel.class);
		}
		return portQueryController;
	}
	
	public EqmStatMainController getEqmStatMainController() {
		if (eqmStatMainController == null) {
			this.eqmStatMainController = new EqmStatMainController(EqmStatMainView.class, EqmStatMainModel.class);
		}
		return eqmStatMainController;
	}
	
	public SlotMgrController getSlotMgrController() {
		if (slotMgrController == null) {
			this.slotMgrController = new SlotMgrController(SlotMgrView.class, SlotMgrModel.class);
		}
		return slotMgrController;
	}

	public NeFilterController getNeFilterController() {
		if (neFilterController == null) {
			this.neFilterController = new NeFilterController(NeFilterView.class, NeFilterModel.class);
		}
		return neFilterController;
	}

	public EmsDetailController getEmsDetailController() {
		if (emsDetailController == null) {
			this.emsDetailController = new EmsDetailController(EmsDetailView.class, EmsDetailModel.class);
		}
		return emsDetailController;
	}
	
	public CatvQueryController getCatvQueryController() {
		if (catvQueryController == null) {
			this.catvQueryController = new CatvQueryController(CatvQueryView.class, CatvQueryModel.class);
		}
		return catvQueryController;
	}
	
	public CatvNeController getCatvNeController() {
		if (catvNeController == null) {
			this.catvNeController = new CatvNeController(CatvNeView.class, CatvNeModel.class);
		}
		return catvNeController;
	}
}
