/*
 * Client module named "topo" that owns the topology map controller, the facade proxies and the
 * hide-setting dialogs' controllers. startup builds the map controller, loads its data and sets up
 * the menu interpreter. Only after that does it fetch the topo and eqm facade proxies, so those
 * getters return null before startup ends. stop hands shutdown to the shared DomainTopoDataModel
 * instance, while release does nothing. The icon lookups resolve under "topo/<folder>" when a
 * folder is given. The two hide controllers are built on their first getter call and reused after
 * that.
 */
package com.dradetia.lorvero.topo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.controller.ContainerPropertyController;
import com.dradetia.lorvero.topo.controller.TopoMapController;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.TopoMapModel;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.SetTopoElementHideView;
import com.dradetia.lorvero.topo.view.SetTopoNEHideView;
import com.dradetia.lorvero.topo.view.TopoMapView;

import java.net.URL;

import javax.swing.Icon;

import org.apache.commons.lang.StringUtils;

public class TopoClientModule extends DefaultClientModule {

	private TopoMapController topoMapController;
	private ContainerPropertyController containerPropertyController;

	private TopoFacade topoFacade;
	private EqmFacade eqmFacade;

	@Override
	public String getName() {
		// Also used as the first segment of icon folder paths in getIconUrl and getIcon.
		return "topo";
	}

	@Override
	public void release() {
	}

	@Override
	public void startup() {
		// The controller is created and loaded before the facades are assigned, so code run inside
		// initData or initMenuInterpreter that asks this module for a facade gets null.
		topoMapController = new TopoMapController(TopoMapView.class,
				TopoMapModel.class);
		topoMapController.initData();
		initMenuInterpreter();
				
				topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
				eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
	}

	@Override
	public void stop() {
		// Closing is done on the shared data model singleton, not on the controllers this module
		// holds.
		DomainTopoDataModel.getInstance().onClose();
	}

	public TopoFacade getTopoFacade() {
		return topoFacade;
	}

	public EqmFacade getEqmFacade() {
		return eqmFacade;
	}

	public TopoMapController getTopoMapController() {
		return topoMapController;
	}

	@Override
	public void initData() {

	}

	/**
	 * 指定子文件夹时从模块名/文件夹下查找图标，否则使用默认位置
	 */
	public URL getIconUrl(String iconName, String folder) {
		// StringUtils.isEmpty treats null and "" as empty, so both fall back to the default
		// location; a folder of " " is not empty. For example, folder "map" looks up the icon
		// under "topo/map".
		if (!StringUtils.isEmpty(folder)) {
			return ClientContext.getResourceFactory().getIconUrl(
					this.getName() + "/" + folder, iconName);
		} else {
			return super.getIconUrl(iconName);
		}
	}

	public Icon getIcon(String iconName, String folder) {
		if (!StringUtils.isEmpty(folder)) {
			return ClientContext.getResourceFactory().getIcon(
					this.getName() + "/" + folder, iconName);
		} else {
			return super.getIcon(iconName);
		}
	}

	public void setContainerPropertyController(
			ContainerPropertyController containerPropertyController) {
		// Held for other code to read back; it stays null until someone sets it, since startup
		// does not set it.
		this.containerPropertyController = containerPropertyController;
	}

	public ContainerPropertyController getContainerPropertyController() {
		return containerPropertyController;
	}

	/**
	 * Built on the first getTopoElementHideController call and reused after that; the null check
	 * has no locking.
	 */
	private DefaultClientController<TopoElementHideVo, SetTopoElementHideView, DefaultClientModel<TopoElementHideVo>> topoHideController = null;

	public DefaultClientController<TopoElementHideVo, SetTopoElementHideView, DefaultClientModel<TopoElementHideVo>> getTopoElementHideController() {
		if (topoHideController == null) {
			topoHideController = DradetiaGuiUtils
					.getClientController(SetTopoElementHideView.class);
		}
		return topoHideController;
	}

	/**
	 * Built lazily on the first getNeHideController call, the same way as topoHideController.
	 */
	private DefaultClientController<EqNaming, SetTopoNEHideView, DefaultClientModel<EqNaming>> neHideController = null;

	public DefaultClientController<EqNaming, SetTopoNEHideView, DefaultClientModel<EqNaming>> getNeHideController() {
		if (neHideController == null) {
			neHideController = DradetiaGuiUtils
					.getClientController(SetTopoNEHideView.class);
		}
		return neHideController;
	}
}
