/*
 * Fetches a network element's model data from the device on a background thread, then on the Swing
 * event thread fills the chassis view with one card plus its Ethernet and PON port views and opens
 * it as a frame titled by EMS name and device type. A waiting dialog is shown before the worker
 * starts and closed in a finally block. An ONU whose uplink OLT type maps to 1 through
 * ObjectUtil.getOltByType opens nothing. If the device query throws, data stays null and no frame
 * opens.
 */
package com.dradetia.lorvero.topo.model.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.vs.VsOnuChassisController;
import com.dradetia.lorvero.topo.view.components.vs.VsCardView;
import com.dradetia.lorvero.topo.view.components.vs.VsEthernetPortView;
import com.dradetia.lorvero.topo.view.components.vs.VsOnuCard;
import com.dradetia.lorvero.topo.view.components.vs.VsPonPortView;
import com.dradetia.lorvero.topo.view.vs.VsOnuChassisView;

import java.awt.Dimension;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class VsOnuChassisUpdateWorker {

	/**
	 * Passes null for the naming list.
	 */
	public synchronized static void viewChassis(final EqNaming neNaming) {
		viewChassis(neNaming, null);
	}

	public synchronized static void viewChassis(final EqNaming neNaming,
			final List<EqNaming> eqNamings) {

		// Namings that are not network elements return before any dialog appears, so nothing needs
		// closing.
		if (!neNaming.isNe()) {
			return;
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(
				false, false, null);

		new SwingWorker<NeModelData, Void>() {

			@Override
			protected NeModelData doInBackground() throws Exception {

				EqmFacade eqmFacade = ClientContext.getModuleManager()
						.getModule(TopoClientModule.class).getEqmFacade();

				NeModelData data = null;

				try {
					// An exception here leaves data null, which done() treats as nothing to show.
					data = eqmFacade.getNeModelSettingFromDevice(neNaming);
				} catch (Exception e) {
				}

				return data;

			}

			@Override
			protected void done() {
				// Runs on the event thread once doInBackground finishes, so view updates happen
				// there.
				initRack(waitingDialog);
			}

			// 初始化机房
			private void initRack(WaitingDialog waitingDialog) {

				// TODO 初始化机房设备的时候根据网元的类型初始化不同的样式
				TopoClientModule module = ClientContext.getModuleManager()
						.getModule(TopoClientModule.class);

				VsOnuChassisController controller = module.getController(
						VsOnuChassisModel.class, VsOnuChassisView.class,
						VsOnuChassisController.class);

				// The ONU naming must be set before initData, which runs whether or not data was
				// fetched.
				controller.getClientModel().setOnuNe(neNaming);

				controller.initData();

				VsOnuChassisView clientView = controller.getClientView();
				
				VsChassisTopoModel chassisModel = clientView.getChassisModel();

				try {

					// Returns the background result; a failure at this point lands in the catch
					// below, and the dialog still closes.
					NeModelData data = get();

					if (data != null) {

						// The chassis model is only cleared when data arrived, so a failed fetch
						// leaves earlier contents in place.
						chassisModel.clear();

						NetworkElement networkElement = data
								.getNetworkElement();

						DeviceType deviceType = networkElement.getDeviceType();

						if (deviceType == DeviceType.Onu) {
							// Finds the OLT through the NE of the ONU's uplink port, then loads it
							// through a second facade call.
							EqNaming oltNaming = networkElement.getUpLinkPort()
									.getNe();
							NetworkElement olt = module.getEqmFacade()
									.getNetworkElement(oltNaming);

							DeviceType oltType = olt.getDeviceType();

							// 上联 OLT 属于该类型时不打开机框视图
							if (ObjectUtil.getOltByType(oltType) == 1) {
								// Returning here still runs the finally block, so the waiting
								// dialog closes.
								return;
							}
						}
						
						VsCardView card = new VsOnuCard(neNaming.toString());
						
						// The card index is the instance part of an EqNaming parsed from the
						// card's ID string.
						card.setCardIndex(new EqNaming(card.getID().toString()).
								getInstance().toString());
						
						chassisModel.addElement(card);
						
						List<EthernetPort> ports = data.getEthernetPorts();

						if (CollectionUtils.isNotEmpty(ports)) {

							for (EthernetPort ethernetPort : ports) {
								VsEthernetPortView port = new VsEthernetPortView(
										ethernetPort);
								// Ethernet ports update against the model before being added,
								// while PON ports below are added first and updated afterwards.
								port.updatePort(chassisModel);
								// The parent is looked up by the string form of the NE in the
								// port's device name.
								port.setParent(
										chassisModel.getElementByID(ethernetPort.
												getDeviceName().getNe().toString()));
								chassisModel.addElement(port);
							}
						}

						List<PonPort> ponPorts = data.getPonPorts();

						if (CollectionUtils.isNotEmpty(ponPorts)) {
							for (PonPort ponPort : ponPorts) {
								VsPonPortView port = new VsPonPortView(ponPort);
								port.setParent(
										chassisModel.getElementByID(ponPort.getDeviceName().getNe().toString()));
								chassisModel.addElement(port);
								port.updatePort(chassisModel);
							}
						}

						if (networkElement.getDeviceType().getNeType().equals(NeType.olt)) {
							// Only OLT devices get a preferred size: 200 plus the card width wide
							// and 610 high, so a 400-wide card gives 600 by 610.
							controller.getClientView().setPreferredSize(new Dimension(200+card.getWidth(), 610));
							
							ClientContext.getWindowManager().openAsFrame(controller, 
									networkElement.getEmsName() + "["
											+ networkElement.getDeviceType().toString() + "]");
						}
						else { 
							ClientContext.getWindowManager().openAsFrame(controller, 
									networkElement.getEmsName() + "["
											+ networkElement.getDeviceType() + "]");
						}
						
					}

				} catch (Exception e) {

				} finally {
					// Always closes the dialog, including on the early return and on exceptions.
					waitingDialog.closeWaitingDialog();
				}

			}
		}.execute();

	}

}
