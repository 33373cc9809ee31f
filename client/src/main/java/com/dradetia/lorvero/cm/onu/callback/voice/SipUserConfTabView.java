/*
 * Lists the SIP user settings of one ONU and reloads them from the server when the refresh button
 * is pressed. setNeNode supplies the node, and initializeData turns it into one key row holding
 * the OLT, slot, PON and ONU numbers. query sends every current table row to the VoIP facade on a
 * SwingWorker thread. The list that comes back may hold several rows and replaces the table
 * content on the event thread. The button exists only after createContentPane, so
 * addButtonListener depends on that call coming first.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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

public class SipUserConfTabView extends AbstractValidateView<SipUserConf> {

	/**
	 * Starts with the key row and afterwards holds whatever list the last successful query
	 * returned. collectData hands all of these rows back as the next query's input.
	 */
	private DradetiaTTable<SipUserConf> table;

	private JButton refreshButton;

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

		table = DradetiaSwingFactory.getTable(SipUserConf.class, new String[] { "oltNaming" }, null);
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
		return "SipUserConfView.desc";
	}

	@Override
	public List<SipUserConf> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "SipUserConfView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("SipUserConffView.title");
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
	protected void initializeData(List<SipUserConf> data) {
		// The data argument is ignored. The table is rebuilt from neNode, so the results of an
		// earlier refresh are dropped.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			// The slot is the instance number of the uplink port's parent, and the PON is that of
			// the port itself; both are narrowed from long to int when stored.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			SipUserConf sipUserConf = new SipUserConf();
			sipUserConf.setOltNaming(oltNaming);
			sipUserConf.setOnuNo(authNo);
			sipUserConf.setPonNo(ponNo.intValue());
			sipUserConf.setSlotNo(slotNo.intValue());
			table.addRowData(sipUserConf);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		// Unlike the single-row views beside it, this worker yields a list, because getSipUserConf
		// takes and returns whole lists.
		final SwingWorker<List<SipUserConf>, Void> worker = new SwingWorker<List<SipUserConf>, Void>() {

			@Override
			protected List<SipUserConf> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<SipUserConf> collectData = collectData();
				if (CollectionUtils.isEmpty(collectData))
					return null;
				// The whole row list is sent, not only the first row. After a refresh that
				// returned several rows, all of them go into the next request.
				return module.getVoipFacade().getSipUserConf(collectData);
			}

			@Override
			public void done() {
				try {
					// An exception from doInBackground comes back out of get, wrapped by
					// SwingWorker, and is shown in the error dialog. The waiting dialog closes in
					// every case.
					List<SipUserConf> sipUserConfs = get();
					// A null result, which comes from an empty table, leaves the rows untouched. A
					// returned empty list still clears the table.
					if (sipUserConfs != null) {
						table.getTableModel().clearRawData();
						table.addRowDatas(sipUserConfs);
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
