/*
 * Opens a chassis window for a network element. The element's model data is fetched on a
 * SwingWorker background thread, and on completion the shared chassis model is rebuilt on the
 * Swing thread. The rack view comes first, then the card views, then port views of five kinds.
 * Each port finds its parent card by ID in the model, so cards must already be added when ports
 * are placed. Rack and card view classes are chosen per device type from two static maps and built
 * by reflection. A waiting dialog covers the whole load, and alarms are refreshed for every
 * chassis element unless no rack could be built.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.view.ChassisView;
import com.dradetia.lorvero.topo.view.components.CardView;
import com.dradetia.lorvero.topo.view.components.CatvPortView;
import com.dradetia.lorvero.topo.view.components.ComPortView;
import com.dradetia.lorvero.topo.view.components.EthernetPortView;
import com.dradetia.lorvero.topo.view.components.PonPortView;
import com.dradetia.lorvero.topo.view.components.RackView;
import com.dradetia.lorvero.topo.view.components.VoipPortView;
import com.dradetia.lorvero.topo.view.components.v1600d2.V1600D2Card;
import com.dradetia.lorvero.topo.view.components.v1600d2.V1600D2Rack;
import com.dradetia.lorvero.topo.view.components.v1600d4.V1600D4Card;
import com.dradetia.lorvero.topo.view.components.v1600d4.V1600D4Rack;
import com.dradetia.lorvero.topo.view.components.v1600d8.V1600D8Card;
import com.dradetia.lorvero.topo.view.components.v1600d8.V1600D8Rack;
import com.dradetia.lorvero.topo.view.components.v1600dMINI.V1600DMINICard;
import com.dradetia.lorvero.topo.view.components.v1600dMINI.V1600DMINIRack;

import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

import calralia.Element;
import calralia.network.zoom.Zoomer;

public class ChassisUpdateWorker {

	private static final Logger logger = ClientContext.getLogger("topo");

	/**
	 * Maps each supported device type to its rack view class; a type missing here gets no rack, so
	 * its chassis window is never opened.
	 */
	private static Map<DeviceType, Class<? extends RackView>> rackMap = new HashMap<DeviceType, Class<? extends RackView>>();

	/**
	 * Maps each device type to its card view class, filled in the static block alongside rackMap
	 * for the same four types.
	 */
	private static Map<DeviceType, Class<? extends CardView>> cardMap = new HashMap<DeviceType, Class<? extends CardView>>();


	static {

		rackMap.put(DeviceType.V1600D4, V1600D4Rack.class);
		cardMap.put(DeviceType.V1600D4, V1600D4Card.class);

		rackMap.put(DeviceType.V1600D2, V1600D2Rack.class);
		cardMap.put(DeviceType.V1600D2, V1600D2Card.class);

		rackMap.put(DeviceType.V1600D8, V1600D8Rack.class);
		cardMap.put(DeviceType.V1600D8, V1600D8Card.class);
		
		rackMap.put(DeviceType.V1600D_MINI, V1600DMINIRack.class);
		cardMap.put(DeviceType.V1600D_MINI, V1600DMINICard.class);
	}

	/**
	 * Returns the map object itself rather than a copy, so any change a caller makes also changes
	 * which card views getCardView builds.
	 */
	public static Map<DeviceType, Class<? extends CardView>> getCardMap()
	{
		return cardMap;
	}
	
	/**
	 * Starts an asynchronous load and returns at once; the lock covers only scheduling the worker,
	 * not the fetch or the view build. eqNamings may be null, and then nothing is selected.
	 */
	public static synchronized void viewChassis(final EqNaming neNaming,
			final List<EqNaming> eqNamings) {
		if (!neNaming.isNe()) {
			return;
		}

		// Shown before the worker starts and closed in the finally block of initRack, so it stays
		// up through both the fetch and the build.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(
				false, false, null);
		new SwingWorker<NeModelData, Void>() {

			@Override
			protected NeModelData doInBackground() throws Exception {
				EqmFacade eqmFacade = ClientContext.getModuleManager()
						.getModule(TopoClientModule.class).getEqmFacade();

				NeModelData data = null;
				// A failed fetch shows an error dialog and returns null instead of throwing, which
				// initRack treats as having no data.
				try {
					data = eqmFacade.getNeModelSettingFromDevice(neNaming);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext
							.getMainFrame(), e);
				}
				return data;
			}

			// Runs on the Swing event thread after doInBackground, so the model and views are
			// changed there; selection waits until the chassis elements exist.
			@Override
			protected void done() {
				initRack(waitingDialog);

				if (CollectionUtils.isNotEmpty(eqNamings)) {
					ChassisTopoDataModel.selectElement(eqNamings);
				}
			}

			private void initRack(WaitingDialog waitingDialog) {

				TopoClientModule module = ClientContext.getModuleManager()
						.getModule(TopoClientModule.class);

				// The controller and its view are fetched from the module, so every call refills
				// the same chassis model rather than a new one.
				ChassisController controller = module
						.getController(ChassisModel.class, ChassisView.class,
								ChassisController.class);
				ChassisView clientView = controller.getClientView();

				ChassisTopoDataModel chassisModel = clientView
						.getChassisModel();

				// without data the alarms are still refreshed; without a rack nothing more is done
				loadChassis:
				try {
					// get() does not block here because done() runs only after the background work
					// has finished. It throws ExecutionException only for exceptions that escape
					// the inner catch.
					NeModelData data = get();
					if (data == null) {
						break loadChassis;
					}

					// Old elements are removed only once new data is present, so a failed fetch
					// leaves the previous chassis in place.
					chassisModel.clear();

					NetworkElement networkElement = data.getNetworkElement();
					// In IP-address display style, an OLT's EMS name is replaced by its IP
					// address, and that name later appears in the window title.
					if (networkElement instanceof Olt) {
						DisplayStyle displayStyle = DomainTopoDataModel
								.getInstance().getDisplayStyle();
						if (DisplayStyle.IPADDR == displayStyle) {
							networkElement.setEmsName(networkElement.getIpAddress());
						}
					}
					chassisModel.setNetworkElement(networkElement);

					DeviceType rootDeviceType = getRootDeviceTypeByNetworkElement(networkElement);
					RackView rack = getRackView(networkElement);
					if (rack == null) {
						return;
					}
					chassisModel.addElement(rack);

					List<CardHolder> cardHolders = data.getCardHolders();
					// Each remaining card holder becomes one card view. Its index is the instance
					// number parsed from the card's own ID, and the rack is set as its parent.
					for (CardHolder cardHolder : cardHolders) {
						// Empty, power and fan slots get no card view, so ports or cards whose
						// parent is one of these slots find no parent by ID.
						CardType installedEqType = cardHolder.getExceptedEqType();
						if (installedEqType.equals(CardType.NONE) 
								|| installedEqType.equals(CardType.PWR) 
								|| installedEqType.equals(CardType.FAN)) {
							continue;
						}
						CardView card = getCardView(networkElement, cardHolder);
						if (card == null) {
							continue;
						}

						card.setRootDeviceType(rootDeviceType);
						Long cardIndex = new EqNaming(card.getID().toString()).getInstance().longValue();
						card.setCardIndex(cardIndex.toString());
						
						card.setCardHolder(cardHolder);
						card.updateLocation(chassisModel);
						card.setParent(rack);
						chassisModel.addElement(card);
					}

					// Attaches each card business object to the card view whose ID equals the
					// card's device name; cards with no matching view are skipped.
					List<Card> cards = data.getCards();
					if(CollectionUtils.isNotEmpty(cards)){
						for (Card card : cards) {
							Element exist = chassisModel.getElementByID(card.getDeviceName().toString());
							if(exist != null)
							exist.setUserObject(card);
						}
					}
					
					List<EthernetPort> ports = data.getEthernetPorts();
					if (CollectionUtils.isNotEmpty(ports)) {
						for (EthernetPort ethernetPort : ports) {
							EthernetPortView port = new EthernetPortView(ethernetPort);
							port.updatePort(chassisModel);
							// The Ethernet and PON parent IDs use the parent naming's toString(),
							// while the VoIP, CATV and COM ports below use getName().
							port.setParent(chassisModel.getElementByID(ethernetPort.getDeviceName().getParent().toString()));
							chassisModel.addElement(port);
						}
					}

					List<PonPort> ponPorts = data.getPonPorts();
					if (CollectionUtils.isNotEmpty(ponPorts)) {
						for (PonPort ponPort : ponPorts) {
							// Unlike the other port kinds, a PON port is added to the model before
							// updatePort is called.
							PonPortView port = new PonPortView(ponPort);
							port.setParent(chassisModel.getElementByID(ponPort.getDeviceName()
									.getParent().toString()));
							chassisModel.addElement(port);
							port.updatePort(chassisModel);
						}
					}
					
					List<VoipPort> voipPorts = data.getVoipPorts();
					if (CollectionUtils.isNotEmpty(voipPorts)) {
						for (VoipPort voipPort : voipPorts) {
							VoipPortView port = new VoipPortView(voipPort);
							port.updatePort(chassisModel);
							port.setParent(chassisModel.getElementByID(voipPort.getDeviceName().getParent().getName()));
							chassisModel.addElement(port);
						}
					}
					
					List<CATVPort> catvPorts = data.getCATVPorts();
					if (CollectionUtils.isNotEmpty(catvPorts)) {
						for (CATVPort catvPort : catvPorts) {
							CatvPortView port = new CatvPortView(catvPort);
							port.updatePort(chassisModel);
							port.setParent(chassisModel.getElementByID(catvPort.getDeviceName().getParent().getName()));
							chassisModel.addElement(port);
						}
					}
					
					List<ComPort> comPorts = data.getComPorts();
					if (CollectionUtils.isNotEmpty(comPorts)) {
						for (ComPort comPort : comPorts) {
							ComPortView port = new ComPortView(comPort);
							port.updatePort(chassisModel);
							port.setParent(chassisModel.getElementByID(comPort.getDeviceName().getParent().getName()));
							chassisModel.addElement(port);
						}
					}
					
					// The view is reset to zoom 1 before sizing, and rack.getWidth() is taken at
					// that zoom.
					clientView.getChassisTree().expand(1);
					Zoomer zoomer = clientView.getChassisTopoView().getZoomer();
					zoomer.setZoom(1);
					if (networkElement.getDeviceType().getNeType().equals(NeType.olt)) {
						// The window width is the rack width plus 280, with height 610 for an OLT
						// and 410 otherwise. For example, a rack 500 wide gives 780 x 610 for an
						// OLT.
						controller.getClientView().setPreferredSize(new Dimension(280 + rack.getWidth(), 610));
						ClientContext.getWindowManager().openAsFrame(controller,networkElement.getEmsName()+"["+networkElement.getDeviceType().toString()+"]");
					} else {
						controller.getClientView().setPreferredSize(new Dimension(280 + rack.getWidth(), 410));
						ClientContext.getWindowManager().openAsFrame(controller,networkElement.getEmsName()+"["+networkElement.getDeviceType()+"]");
					}

				} catch (InterruptedException e) {
					logger.warn(e.getMessage());
				} catch (ExecutionException e) {
					logger.warn(e.getMessage());
				} finally {
					waitingDialog.closeWaitingDialog();
				}

				// Queries alarms for every element naming now in the model, including a previous
				// chassis left in place when data was null.
				AlarmUpdateWorker.updateAlarm(chassisModel,
							chassisModel.getAllChassisElementEqNaming().toArray(new EqNaming[]{}));
			}

			
			
		}.execute();

	}

	/**
	 * An OLT gives its own device type, an ONU gives the device type of its OLT, and any other
	 * element gives null, which is passed to every card.
	 */
	private static DeviceType getRootDeviceTypeByNetworkElement(
			NetworkElement networkElement) {
		DeviceType rootDeviceType = null;
		if (networkElement instanceof Olt) {
			rootDeviceType = ((Olt) networkElement).getDeviceType();
		} else if (networkElement instanceof Onu) {
			rootDeviceType = ((Onu) networkElement).getOlt().getDeviceType();
		}
		return rootDeviceType;
	}

	public static synchronized void viewChassis(final EqNaming neNaming) {
		viewChassis(neNaming, null);
	}

	/**
	 * Builds the rack view through a constructor that takes a NetworkElement. An unmapped device
	 * type, or any reflection failure (logged at info level), returns null.
	 */
	private static RackView getRackView(NetworkElement networkElement) {
		RackView rack = null;
		Class<? extends RackView> rackClz = rackMap.get(networkElement
				.getDeviceType());
		if (rackClz != null) {
			try {
				Constructor<? extends RackView> constructor = rackClz
						.getDeclaredConstructor(NetworkElement.class);
				rack = constructor.newInstance(networkElement);
			} catch (SecurityException e) {
				logger.info(e.getMessage(), e);
			} catch (NoSuchMethodException e) {
				logger.info(e.getMessage(), e);
			} catch (IllegalArgumentException e) {
				logger.info(e.getMessage(), e);
			} catch (InstantiationException e) {
				logger.info(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				logger.info(e.getMessage(), e);
			} catch (InvocationTargetException e) {
				logger.info(e.getMessage(), e);
			}
		}
		return rack;
	}

	/**
	 * Builds the card view for the element's device type through a String constructor, passing the
	 * holder's naming name. It returns null, logged, on any reflection failure.
	 */
	private static CardView getCardView(NetworkElement networkElement,
			CardHolder cardHolder) {
		CardView card = null;
		Class<? extends CardView> cardClz = cardMap.get(networkElement
				.getDeviceType());
		if (cardClz != null) {
			try {
				Constructor<? extends CardView> constructor = cardClz
						.getDeclaredConstructor(String.class);
				card = constructor
						.newInstance(cardHolder.getDeviceName().getName());
			} catch (SecurityException e) {
				logger.info(e.getMessage(), e);
			} catch (NoSuchMethodException e) {
				logger.info(e.getMessage(), e);
			} catch (IllegalArgumentException e) {
				logger.info(e.getMessage(), e);
			} catch (InstantiationException e) {
				logger.info(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				logger.info(e.getMessage(), e);
			} catch (InvocationTargetException e) {
				logger.info(e.getMessage(), e);
			}
		}
		return card;
	}

}
