/*
 * Ties PhotonChassisView and PhotonChassisModel to the client-controller base without adding
 * behavior; the constructor forwards both classes to the superclass.
 */
package com.dradetia.lorvero.topo.other.controller;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.other.model.PhotonChassisModel;
import com.dradetia.lorvero.topo.other.view.PhotonChassisView;

public class PhotonChassisController extends AbstractClientController<Object, PhotonChassisView, PhotonChassisModel>{

	public PhotonChassisController(Class<PhotonChassisView> viewClass,
			Class<PhotonChassisModel> modelClass) {
		super(viewClass, modelClass);
	}
	
}
