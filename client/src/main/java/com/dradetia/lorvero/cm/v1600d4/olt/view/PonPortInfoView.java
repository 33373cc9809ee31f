/*
 * Port detail view built on PortBasicInfoView. It swaps the action pane for a single save button
 * and the custom pane for an empty panel, and leaves the border unset. collectData turns the base
 * view's first item into a new PonPort copying name, user label and admin state. Save then writes
 * that port through two facades, or hands off to SaveEponPortV1600D4Action, depending on the
 * device type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.v1600d4.olt.action.card.SaveEponPortV1600D4Action;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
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

public class PonPortInfoView extends PortBasicInfoView {

	private static final long serialVersionUID = 1351800117169531518l;

	protected JButton saveButton;

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Takes the single PonPort produced by collectData.
				Port ponPort = (Port) collectData().get(0);
				EqNaming oltNe = ponPort.getNe();
				// When getOltByType returns 4, the label and admin status are written with two
				// facade calls; otherwise the save action runs with a null event.
				if (ObjectUtil.getOltByType(deviceType) == 4) {
					module.getEqmFacade().setPortUserLabel(ponPort.getDeviceName(), ponPort.getUserLabel());
					module.getPhotonOltFacade().setPortAdminStatus(oltNe, ponPort);
				} else {
					new SaveEponPortV1600D4Action("").actionPerformed(null);
				}
			}
		});
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
	}

	@Override
	protected Component createActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80, 5 },
				{ 25 } });
		actionPane.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("cm.config.ne.basic.info.button.save");
		actionPane.add(saveButton, "0,0,f,c");

		return actionPane;
	}

	@Override
	protected Component createCustomPane() {
		return DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
	}

	@Override
	protected void initBorder() {

	}

	@Override
	public List<Bo> collectData() {
		// Reuses and clears the base view's list, so that list must be mutable and hold at least
		// one item.
		List<Bo> collectData = super.collectData();
		Bo bo = collectData.get(0);
		collectData.clear();
		collectData.addAll(collectPData(bo));
		return collectData;
	}

	protected List<Bo> collectPData(Bo bo) {
		List<Bo> collectData = new ArrayList<Bo>();
		PonPort ponPort = new PonPort();
		// An item that is not a Port still yields one PonPort, with none of these fields set.
		if (bo instanceof Port) {
			ponPort.setDeviceName(((Port) bo).getDeviceName());
			ponPort.setUserLabel(((Port) bo).getUserLabel());
			ponPort.setAdminState(((Port) bo).getAdminState());
		}
		collectData.add(ponPort);
		return collectData;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { saveButton };
	}
}
