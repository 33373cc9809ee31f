/*
 * Lists PON ports in an editable table and writes them back to the device through the EQM facade.
 * update refills the table whenever it receives a List. The apply button asks for confirmation,
 * sends every row in one call, reads the ports again from the parent of the first port, and feeds
 * that list back through update. Edits stay local until apply is confirmed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.renderer.PortI18nRenderer;
import com.dradetia.lorvero.cm.olt.view.renderer.PortNoRenderer;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class PonportListV1600D4View extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 7263924840166208612L;

	protected DradetiaTTable<PonPort> table;
	protected JButton saveButton;

	@Override
	public void addListener(Object controller) {
		this.saveButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				int option = DialogUtils.showConfirmDialog(
						PonportListV1600D4View.this,
						"topo.menu.savepotsconfigure.message.applyponop",
						"topo.menu.savepotsconfigure.applyponop", JOptionPane.YES_NO_OPTION);
				if (option != JOptionPane.YES_OPTION) {
					return;
				}
				CmClientModule module = ClientContext
						.getModuleManager().getModule(CmClientModule.class);
				// Every row is sent, edited or not.
				List<PonPort> ports =PonportListV1600D4View.this.table.getAllDatas();
				// An empty table sends nothing and triggers no reload.
				if (CollectionUtils.isEmpty(ports)) {
					return;
				}
				// The first row supplies both the element for setPonPorts and the parent used for
				// the reload, so the table is expected to hold ports of a single element.
				PonPort port = ports.get(0);
				EqmFacade eqmFacade=module.getEqmFacade();
				// The write and the reload both run inside the listener, on the event thread that
				// delivered the click.
				eqmFacade.setPonPorts(port.getNe(), ports);
				List<PonPort> ponList = eqmFacade.getChildren(PonPort.class, 
						new EqNaming[] { port.getDeviceName().getParent() });
				// Passing a null Observable is fine here because update looks only at the
				// argument.
				update(null, ponList);
			}
		});
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.card.portlist.title";
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.table = new DradetiaTTable<PonPort>(new String[] {
				"deviceName", "adminState",  "linkState", "portType"
		}, PonPort.class, new String[] { "protectSwitchEnable", "workOpticalPower" });
		this.table.setTableBodyPopupMenuFactory(null);
		TTableColumn portNoColumn = this.table.getColumnByName("deviceName");
		portNoColumn.setCellRenderer(new PortNoRenderer());
		// Restricts the adminState cell editor to the PortAdminState values.
		VoipUtils.setTableColumnEnumEditor(this.table, PortAdminState.class, "adminState");
		
		TTableColumn linkStateColumn=this.table.getColumnByName("linkState");
		linkStateColumn.setCellRenderer(new PortI18nRenderer("propertytable.port.linkstate"));
		// Rows start sorted by deviceName.
		this.table.getTableModel().sortColumn("deviceName", 1);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(new BorderLayout());
		mainPane.add(scrollPane, BorderLayout.CENTER);
		mainPane.add(this.createActionPane(), BorderLayout.SOUTH);
		this.add(mainPane, BorderLayout.CENTER);
	}
	
	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		this.saveButton = DradetiaSwingFactory.getButton('S');
		this.saveButton.setText("QinqView.button.config");
		pane.add(this.saveButton);
		return pane;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// Non-List arguments are ignored. The cast is unchecked, so elements are taken as PonPort
		// without any type test.
		if (arg instanceof List<?>) {
			this.table.getTableModel().clearRawData();
			this.table.addRowDatas((List<PonPort>) arg);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
