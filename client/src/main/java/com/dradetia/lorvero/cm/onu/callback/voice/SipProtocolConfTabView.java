/*
 * Shows the SIP protocol settings of one ONU in a single-row table and reloads them from the
 * server when the refresh button is pressed. setNeNode supplies the node, and initializeData turns
 * it into a key row holding the OLT, slot, PON and ONU numbers. query sends the first table row to
 * the VoIP facade on a SwingWorker thread. Back on the event thread, it replaces the table content
 * with the returned row. addButtonListener uses the button created in createContentPane, so that
 * method must run first.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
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

public class SipProtocolConfTabView extends AbstractValidateView<SipProtocolConfig> {

	private static final long serialVersionUID = -8052558518017472794L;

	/**
	 * Holds either the key row from initializeData or the row returned by the last query.
	 * collectData reads it back, so it also supplies the key for the next query.
	 */
	private DradetiaTTable<SipProtocolConfig> table;

	private JButton refreshButton;

	/**
	 * Null until setNeNode is called. While it is null, initializeData leaves the table empty, and
	 * query then finds nothing to send.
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
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0, 90.0, 10.0 },
				{ -1.0, 30.0 } });
		contentPane.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(SipProtocolConfig.class, new String[] { "oltNaming" }, null);
		table.setTableHeaderPopupMenuFactory(null);
		// Renderers are attached by column name, so these strings must match properties of the row
		// class; siphbenable values are shown through the SipEnable enum type.
		table.getColumnByName("siphbenable").setCellRenderer(new EnumTypeCellRender(SipEnable.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "SipProtocolConfigView.desc";
	}

	@Override
	public List<SipProtocolConfig> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "SipProtocolConfigView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("SipProtocolConfigView.title");
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}

	@Override
	protected void initializeData(List<SipProtocolConfig> data) {
		// The data argument is not used. The table is always rebuilt from neNode alone, which
		// drops whatever an earlier query loaded.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			// The slot is the instance number of the uplink port's parent, and the PON is the
			// instance number of the port itself. Both are read as long and narrowed to int when
			// stored.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			SipProtocolConfig sipProtocolConfig = new SipProtocolConfig();
			sipProtocolConfig.setOltNaming(oltNaming);
			sipProtocolConfig.setOnuNo(authNo);
			sipProtocolConfig.setPonNo(ponNo.intValue());
			sipProtocolConfig.setSlotNo(slotNo.intValue());
			table.addRowData(sipProtocolConfig);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		// The dialog opens before the worker starts and closes in done's finally block, so it goes
		// away on success, on an empty table and on failure alike.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		final SwingWorker<SipProtocolConfig, Void> worker = new SwingWorker<SipProtocolConfig, Void>() {

			@Override
			protected SipProtocolConfig doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<SipProtocolConfig> collectData = collectData();
				// With no key row there is nothing to ask for, and returning null makes done leave
				// the table as it is.
				if (CollectionUtils.isEmpty(collectData))
					return null;
				return module.getVoipFacade().getSipProtocolConfig(collectData.get(0));
			}

			@Override
			public void done() {
				try {
					// get rethrows, wrapped by SwingWorker, any exception thrown in
					// doInBackground, so a failed server call ends in the error dialog below.
					SipProtocolConfig sipProtocolConfig = get();
					if (sipProtocolConfig != null) {
						// Clearing first keeps the table at one row: the key row is replaced by
						// the fetched configuration.
						table.getTableModel().clearRawData();
						table.addRowData(sipProtocolConfig);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}
}
