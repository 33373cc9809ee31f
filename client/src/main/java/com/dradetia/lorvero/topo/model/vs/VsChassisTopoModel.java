/*
 * Chassis scene model that keeps its port views in step with device events. Each instance
 * registers a BoEvent listener that, on the Swing event thread, finds the element whose id matches
 * the event's source and refreshes that port view from the new Port object.
 */
package com.dradetia.lorvero.topo.model.vs;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.event.AVCEvent;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.view.components.vs.VsPortView;

import javax.swing.SwingUtilities;

import calralia.Element;

/**
 * VS机框TopoModel.
 */
public class VsChassisTopoModel extends TopoDataModel {

	/** 序列号. */
	private static final long serialVersionUID = 635738853365725423L;

	/**
	 * BoEvent监听器.
	 */
	private class BoEventListener implements MessageListener<BoEvent> {

		/**
		 * 消息监听回调方法.
		 * 
		 * @param message
		 *            the message
		 */
		@Override
		public void onMessage(final BoEvent message) {
			Bo bo = message.getBo();
			if (!(bo instanceof DetectedBo)) {
				return;
			}
			DetectedBo detectedBo = (DetectedBo) bo;
			final String id = detectedBo.getSource().toString();
			// The lookup and view update are deferred to the Swing event thread, which owns the
			// view components.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Element element = getElementByID(id);
					if (element == null) {
						return;
					}
					if (bo instanceof Port) {
						// Only AVCEvent and SCEvent messages refresh a port, and the element found
						// by a Port's id is cast to VsPortView.
						if (!(message instanceof AVCEvent) && !(message instanceof SCEvent)) {
							return;
						}
						VsPortView portView = (VsPortView) element;
						portView.setUserObject(bo);
						portView.updatePort(VsChassisTopoModel.this);
					}
				}
			});
		}
	}

	/**
	 * 构造器.
	 */
	public VsChassisTopoModel() {
		// Each new instance adds another listener to the shared dispatcher.
		ClientContext.getMessageDispatcher().addMessageListener(BoEvent.class, new BoEventListener());
	}
}
