/*
 * Opens a chassis window for a network element. A SwingWorker fetches the element's model data
 * from the device in the background. Then, on the event thread, it either opens a PHOTON chassis
 * frame, or builds a card view plus ethernet and PON port views into a VsChassisTopoModel scene
 * and opens that frame. The card view class is picked from a static device-type table and built by
 * reflection. A waiting dialog is shown during the load and is closed by the done branches.
 */
package com.dradetia.lorvero.topo.model.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.vs.VsChassisController;
import com.dradetia.lorvero.topo.model.ChassisTopoDataModel;
import com.dradetia.lorvero.topo.other.controller.PhotonChassisController;
import com.dradetia.lorvero.topo.other.model.PhotonChassisModel;
import com.dradetia.lorvero.topo.other.view.PhotonChassisView;
import com.dradetia.lorvero.topo.view.components.photon.PhotonOltCard;
import com.dradetia.lorvero.topo.view.components.vs.Vs3500Card;
import com.dradetia.lorvero.topo.view.components.vs.VsCardView;
import com.dradetia.lorvero.topo.view.components.vs.VsD16Card;
import com.dradetia.lorvero.topo.view.components.vs.VsD2Card;
import com.dradetia.lorvero.topo.view.components.vs.VsD2LCard;
import com.dradetia.lorvero.topo.view.components.vs.VsD4Card;
import com.dradetia.lorvero.topo.view.components.vs.VsD4LCard;
import com.dradetia.lorvero.topo.view.components.vs.VsD8Card;
import com.dradetia.lorvero.topo.view.components.vs.VsDminiCard;
import com.dradetia.lorvero.topo.view.components.vs.VsEthernetPortView;
import com.dradetia.lorvero.topo.view.components.vs.VsG16Card;
import com.dradetia.lorvero.topo.view.components.vs.VsPonPortView;
import com.dradetia.lorvero.topo.view.vs.VsChassisView;

import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class VsChassisUpdateWorker {
	/**
	 * 机箱视图映射.
	 */
	private static Map<DeviceType, Class<? extends VsCardView>> cardMap = new HashMap<DeviceType, Class<? extends VsCardView>>();

	static {
		// Several device types share one card class; for example, V1600D2 and V1600GP2 both use
		// VsD2Card. A type with no entry makes getCardView return null.
		cardMap.put(DeviceType.V1600D2, VsD2Card.class);
		cardMap.put(DeviceType.V1600D4, VsD4Card.class);
		cardMap.put(DeviceType.V1600D8, VsD8Card.class);
		cardMap.put(DeviceType.V1600D_MINI, VsDminiCard.class);
		cardMap.put(DeviceType.V1600D4L, VsD4LCard.class);
		cardMap.put(DeviceType.V1600D2L, VsD2LCard.class);
		cardMap.put(DeviceType.V1600D16, VsD16Card.class);

		cardMap.put(DeviceType.V1600GP2, VsD2Card.class);
		cardMap.put(DeviceType.V1600GP4, VsD4Card.class);
		cardMap.put(DeviceType.V1600GP8, VsD8Card.class);
		cardMap.put(DeviceType.V1600GP16, VsG16Card.class);
		cardMap.put(DeviceType.V1600GP2L, VsD2LCard.class);
		cardMap.put(DeviceType.V1600GP4L, VsD4LCard.class);
		cardMap.put(DeviceType.PTA5102Y, VsD4Card.class);
		cardMap.put(DeviceType.PTP3001H, VsD4Card.class);
		cardMap.put(DeviceType.PTP3001A, VsD4Card.class);
		cardMap.put(DeviceType.PTF3008, PhotonOltCard.class);
		cardMap.put(DeviceType.PTF3004, PhotonOltCard.class);
		cardMap.put(DeviceType.V3500_28X, Vs3500Card.class);
	}

	/**
	 * Passes no ONU list, so nothing is selected after the chassis opens.
	 */
	public static synchronized void viewChassis(EqNaming neNaming) {
		viewChassis(neNaming, null);
	}

	/**
	 * The lock covers only the checks and the start of the worker, since execute returns before
	 * the background load finishes. A naming that is not an NE returns before any dialog appears.
	 */
	public static synchronized void viewChassis(EqNaming neNaming, final List<EqNaming> onunNameList) {
		if (!neNaming.isNe()) {
			return;
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null);
		new SwingWorker<NeModelData, Void>() {
			@Override
			protected NeModelData doInBackground() throws Exception {
				EqmFacade eqmFacade = ClientContext.getModuleManager().getModule(TopoClientModule.class).getEqmFacade();
				NeModelData ret = null;
				try {
					// A failure is reported in an error dialog and leaves ret null, which done
					// treats as a failed load.
					ret = eqmFacade.getNeModelSettingFromDevice(neNaming);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),e);
				}
				return ret;
			}

			@Override
			protected void done() {
				NetworkElement networkElement = null;
				try {
					// done runs after doInBackground has finished, so get returns its result
					// without waiting. Exceptions thrown inside the try above never reach this
					// point as ExecutionException.
					NeModelData neModelData = get();
					if (neModelData != null) {
						networkElement = neModelData.getNetworkElement();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				// Loading failed: the error has already been reported, just release the waiting dialog.
				if (networkElement == null) {
					waitingDialog.closeWaitingDialog();
					return;
				}
				DeviceType deviceType = networkElement.getDeviceType();
				VendorType vendorType = deviceType.getVendor();
				
				String vendor = vendorType.name();
				// PHOTON devices take their card count from the device type's ethernet port count
				// before the PHOTON frame is built. All other vendors go through initRack, and
				// only after that are the given ONUs selected.
				if (vendor != null && vendor.equals("PHOTON")) {
					PhotonChassisView.setCardNum(deviceType.getEthernetPortCount());
					initRackPhoton(waitingDialog);
				} else {
					initRack(waitingDialog);
					if (CollectionUtils.isNotEmpty(onunNameList)) {
						ChassisTopoDataModel.selectElement(onunNameList);
					}
				}
			}

			private void initRackPhoton(WaitingDialog waitingDialog) {
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				PhotonChassisController controller = topoModule.getController(PhotonChassisModel.class, PhotonChassisView.class, PhotonChassisController.class);
				PhotonChassisModel clientModel = controller.getClientModel();
				// Unlike initRack, no card or port views are built here; the model gets the NE
				// naming and the frame opens under the fixed title PHOTON.
				clientModel.setOltNe(neNaming);
				controller.initData();
				ClientContext.getWindowManager().openAsFrame(controller, "PHOTON");
				waitingDialog.closeWaitingDialog();

			}

			private void initRack(WaitingDialog waitingDialog) {
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				VsChassisController controller = topoModule.getController(VsChassisModel.class, VsChassisView.class, VsChassisController.class);
				VsChassisModel clientModel = controller.getClientModel();
				clientModel.setOltNe(neNaming);
				controller.initData();

				VsChassisView clientView = controller.getClientView();
				VsChassisTopoModel sceneView = clientView.getChassisModel();
				try {
					// Reads the already computed result again. A null result leaves the window
					// unopened, and the finally block still closes the waiting dialog.
					NeModelData neModelData = get();
					if (neModelData == null) {
						return;
					}
					// Removes any elements already in the scene before the new card and ports are
					// added.
					sceneView.clear();

					NetworkElement networkElement = neModelData.getNetworkElement();
					VsCardView cardView = getCardView(neNaming.getName(), networkElement.getDeviceType());
					// The card index is the instance part of an EqNaming parsed from the card
					// view's id string.
					cardView.setCardIndex(new EqNaming(cardView.getID().toString()).getInstance().toString());
					sceneView.addElement(cardView);

					List<EthernetPort> portList = neModelData.getEthernetPorts();
					// 创建网口并添加到视图中.
					if (CollectionUtils.isNotEmpty(portList)) {
						for (EthernetPort ethernetPort : portList) {
							VsEthernetPortView portView = new VsEthernetPortView(ethernetPort);
							// Ethernet ports are updated against the scene before being added,
							// while PON ports below are added first and updated afterwards. Each
							// port's parent is the scene element whose id equals the NE part of
							// its device name, or null when none matches.
							portView.updatePort(sceneView);
							portView.setParent(sceneView.getElementByID(ethernetPort.getDeviceName().getNe().toString()));
							sceneView.addElement(portView);
						}
					}


					List<PonPort> ponPortList = neModelData.getPonPorts();
					// 创建PON口并添加到视图中.
					if (CollectionUtils.isNotEmpty(ponPortList)) {
						for (PonPort ponPort : ponPortList) {
							VsPonPortView portView = new VsPonPortView(ponPort);
							portView.setParent(sceneView.getElementByID(ponPort.getDeviceName().getNe().toString()));
							sceneView.addElement(portView);
							portView.updatePort(sceneView);
						}
					}

					// 打开机箱窗口
					if (networkElement.getDeviceType().getNeType().equals(NeType.olt)) {
						// Window width is the card width plus 200 and height is fixed at 610, so a
						// card 800 wide gives 1000 by 610. Both branches build the same title: the
						// EMS name followed by the device type in brackets.
						controller.getClientView().setPreferredSize(new Dimension(200 + cardView.getWidth(), 610));
						ClientContext.getWindowManager().openAsFrame(controller, networkElement.getEmsName() + "[" + networkElement.getDeviceType().toString() + "]");
					} else {
						ClientContext.getWindowManager().openAsFrame(controller, networkElement.getEmsName() + "[" + networkElement.getDeviceType() + "]");
					}
				} catch (InterruptedException | ExecutionException e1) {
					// An interrupted or failed get opens no window. The finally block closes the
					// dialog on this exit and on every other exit from the try.
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}
	
	/**
	 * 获取机箱视图.
	 * 
	 * @param name
	 *            机箱视图名
	 * @param deviceType
	 *            设备类型
	 * @return 机箱视图
	 */
	private static VsCardView getCardView(String name, DeviceType deviceType) {
		// Looks up the class for the device type and invokes its single-String constructor with
		// the given name. An unmapped type, or any reflection failure (which is only printed),
		// yields null.
		VsCardView card = null;
		// 获取机框视图的Class
		Class<? extends VsCardView> cardViewClz = cardMap.get(deviceType);
		if (cardViewClz != null) {
			try {
				// 获取构造器
				Constructor<? extends VsCardView> constructor = cardViewClz.getDeclaredConstructor(String.class);
				// 实例化
				card = constructor.newInstance(name);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return card;
	}
}
