package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonOnuIpModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonOnuIpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

 /**
  * Tab controller for the ONU IP page. It adds nothing to the base class, and construction passes
  * on any DradetiaException the base constructor throws.
  */
 public class PhotonOnuIpController extends AbstractTabController<Bo, PhotonOnuIpView, PhotonOnuIpModel> {
	
	public PhotonOnuIpController(Class<PhotonOnuIpView> viewClass, Class<PhotonOnuIpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
	
}
