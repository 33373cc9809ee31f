/*
 * Shows the H248 protocol configuration of one ONU and reloads it from the server. After
 * setNeNode, initializeData places one seed row in the table that carries only the OLT naming,
 * slot, PON and ONU numbers taken from the ONU's uplink port. The refresh button runs query on a
 * SwingWorker, which sends that first row to the VoIP facade and gets back a single filled-in
 * configuration. On success, that object replaces every row in the table.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.HeartbeatMode;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMGC;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMode;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumTypeCellRender;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class H248ProtocolConfTabView extends AbstractValidateView<H248ProtocolConfig> {
	private static final long serialVersionUID = 2423618051409642972L;

	/**
	 * Holds at most the single seed row or the single row returned by the server, since both
	 * initializeData and query add exactly one.
	 */
	private DradetiaTTable<H248ProtocolConfig> table;
	private JButton refreshButton;
	/**
	 * This must be set before initializeData runs. Without it the table starts empty and refresh
	 * does nothing visible.
	 */
	private NeNode neNode;

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				query();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0d, 90.0d, 10d }, { -1.0d, 30d } });
		contentPane.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(H248ProtocolConfig.class, new String[] { "oltNaming" }, null);
		// The registration MGC, registration mode and heartbeat mode columns each get an enum
		// renderer, so their codes display through the matching enum type.
		table.getColumnByName("onuRegMgc").setCellRenderer(new EnumTypeCellRender(OnuRegMGC.class));
		table.getColumnByName("regMode").setCellRenderer(new EnumTypeCellRender(OnuRegMode.class));
		table.getColumnByName("hbMode").setCellRenderer(new EnumTypeCellRender(HeartbeatMode.class));
		table.setTableHeaderPopupMenuFactory(null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "H248ProtocolConfigView.desc";
	}

	@Override
	public List<H248ProtocolConfig> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "H248ProtocolConfigView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("H248ProtocolConfigView.title");
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button appears in the button row, because refresh sits inside
		// the content pane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	@Override
	protected void initializeData(List<H248ProtocolConfig> data) {
		// The data parameter is ignored. The seed row is built from neNode alone, and any earlier
		// rows are cleared first, including refreshed ones.
		table.getTableModel().clearRawData();
		if(neNode != null) {
			// The slot is the instance of the uplink port's parent and the PON is the port's own
			// instance. For example, a port with instance 4 on a parent with instance 1 gives slot
			// 1 and PON 4. Both are narrowed to int.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			
			H248ProtocolConfig h248ProtocolConfig = new H248ProtocolConfig();
			h248ProtocolConfig.setOltNaming(oltNaming);
			h248ProtocolConfig.setOnuNo(authNo);
			h248ProtocolConfig.setPonNo(ponNo.intValue());
			h248ProtocolConfig.setSlotNo(slotNo.intValue());
			table.addRowData(h248ProtocolConfig);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}
	
	public void query() {
		
		// The waiting dialog is shown before the worker is started, and done's finally block
		// closes it whatever the outcome.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		
		// This worker produces one H248ProtocolConfig rather than a list, which matches the
		// single-object facade call.
		SwingWorker<H248ProtocolConfig, Void> worker = new SwingWorker<H248ProtocolConfig, Void>() {

			@Override
			protected H248ProtocolConfig doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<H248ProtocolConfig> collectData = collectData();
				// With no seed row there is nothing to ask for, so null is returned without a
				// server call.
				if(CollectionUtils.isEmpty(collectData)) {
					return null;
				}
				// Only the first row is sent. Any other rows would be dropped, because the reply
				// replaces the whole table with one row.
				return module.getVoipFacade().getH248ProtocolConfig(collectData.get(0));
			}
			
			@Override
			public void done() {
				try {
					// get rethrows a failure from doInBackground. The catch then shows it and
					// leaves the table unchanged.
					H248ProtocolConfig h248ProtocolConfig = get();
					// A null result, from an empty table, leaves the table as it was.
					if(h248ProtocolConfig != null) {
						table.getTableModel().clearRawData();
						table.addRowData(h248ProtocolConfig);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			};
		};
		worker.execute();
		
	}

}
