/*
 * Tab for one Ethernet port built on PortBasicInfoView; it adds a save button pane and an empty,
 * overridable pane in the custom area. update feeds each Bo of a list to the inherited update.
 * collectData reduces the inherited result to one EthernetPort holding the first item's device
 * name, user label and admin state. The save button sends that port through the facades or through
 * SaveEponPortV1600D4Action, depending on the OLT type of deviceType.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.v1600d4.olt.action.card.SaveEponPortV1600D4Action;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Ethernet Port配置面板
 */
public class EthernetPortInfoView extends PortBasicInfoView {
	private static final long serialVersionUID = -7009088977577668100L;
	protected JButton saveButton;

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Goes through this class's collectData, so the port here carries only device
				// name, user label and admin state.
				List<Bo> collectData = collectData();
				Port gePort = (Port) collectData.get(0);
				EqNaming oltNe = gePort.getNe();
				// OLT type 4 is saved directly through the facades, others through the save action
				if (ObjectUtil.getOltByType(deviceType) == 4) {
					module.getEqmFacade().setPortUserLabel(gePort.getDeviceName(), gePort.getUserLabel());
					module.getPhotonOltFacade().setPortAdminStatus(oltNe, gePort);
				} else {
					// The action is given a null event and none of the collected data.
					new SaveEponPortV1600D4Action("").actionPerformed(null);
				}
			}

		});

	}

	@Override
	public void update(Observable o, Object arg) {
		// The argument must be a List of Bo: any other object throws ClassCastException, and null
		// throws NullPointerException in the loop.
		List<Bo> boList = (List<Bo>) arg;
		for (Bo bo : boList) {
			super.update(o, bo);
		}
	}

	@Override
	protected Component createActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80.0 }, { 25.0 } });
		actionPane.setLayout(layout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("cm.config.ne.basic.info.button.save");
		actionPane.add(saveButton, "0,0,f,c");
		return actionPane;

	}

	@Override
	protected Component createCustomPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { -1 } });
		mainPane.setLayout(layout);
		mainPane.add(createEthernetPortPane(), "0,0,f,c");
		return mainPane;
	}

	/**
	 * Returns an empty border-layout panel; subclasses override this to fill the custom area.
	 */
	protected Component createEthernetPortPane() {
		return DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
	}

	@Override
	protected void initBorder() {
		left = 5;
		right = 5;
	}

	/**
	 * Replaces the collected data with an EthernetPort built from the first item.
	 */
	@Override
	public List<Bo> collectData() {
		// Throws IndexOutOfBoundsException when the inherited list is empty; any items after the
		// first are dropped.
		List<Bo> collectData = super.collectData();
		Bo bo = collectData.get(0);
		collectData.clear();
		collectData.addAll(collectPData(bo));
		return collectData;
	}

	protected List<Bo> collectPData(Bo bo) {
		List<Bo> collectData = new ArrayList<Bo>();
		EthernetPort ethernetPort = new EthernetPort();
		// A non-Port item yields an EthernetPort with none of these values set.
		if (bo instanceof Port) {
			ethernetPort.setDeviceName(((Port) bo).getDeviceName());
			ethernetPort.setUserLabel(((Port) bo).getUserLabel());
			ethernetPort.setAdminState(((Port) bo).getAdminState());
		}
		collectData.add(ethernetPort);
		return collectData;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Unlike DeviceBasicInfoView, which returns none, this view reports its save button as
		// sensitive.
		return new JButton[] { saveButton };
	}
}
