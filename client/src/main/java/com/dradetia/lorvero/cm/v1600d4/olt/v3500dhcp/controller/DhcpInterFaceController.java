package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpInterFaceModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpInterFaceView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for DHCP interface entries; it only passes view and model classes upward, and a
 * DradetiaException from the base propagates.
 */
public class DhcpInterFaceController extends AbstractTabController<DhcpInterFaceInfo, DhcpInterFaceView, DhcpInterFaceModel> {

    public DhcpInterFaceController(Class<DhcpInterFaceView> viewClass, Class<DhcpInterFaceModel> modelClass) throws DradetiaException {
	super(viewClass, modelClass);

    }

}
