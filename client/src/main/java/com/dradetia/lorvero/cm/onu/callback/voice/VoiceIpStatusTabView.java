/*
 * Shows the voice IP status of one ONU, such as its configuration mode, fetch state and DHCP lease
 * times, in a single-row table. The row is refreshed from the server on demand. setNeNode supplies
 * the node, and initializeData builds a key row from it with the OLT, slot, PON and ONU numbers.
 * query passes that first row to the VoIP facade's getVoiceIPStatus on a SwingWorker thread. On
 * the event thread, it then replaces the table content with the answer. The refresh button is
 * created in createContentPane, so that method has to run before addButtonListener.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.FetchState;
import com.dradetia.lorvero.framework.bo.cm.enums.IPConfigMode;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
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

public class VoiceIpStatusTabView extends AbstractValidateView<VoiceIPStatus> {

	private static final long serialVersionUID = -7725590770920424453L;

	/**
	 * Holds the key row from initializeData or the status returned by the last query. collectData
	 * reads it, so it also supplies the key for the next refresh.
	 */
	private DradetiaTTable<VoiceIPStatus> table;

	private JButton refreshButton;

	/**
	 * Stays null until setNeNode is called. Without it, initializeData adds no row and query has
	 * nothing to ask for.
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

		table = DradetiaSwingFactory.getTable(VoiceIPStatus.class, new String[] { "oltNaming", "isSuccess", "rtpIP",
				"dhcpRentStart", "dhcpRentEnd", "rtpMask", "rtpGateway", "dhcpServer", "ppoeAddr" }, null);

		table.setTableHeaderPopupMenuFactory(null);
		// Renderers are bound by property name. ipConfMode and isSuccess are shown through their
		// enum types, and the two DHCP lease columns through DateTableCellRender. Renaming a
		// property in the row class means updating these strings.
		table.getColumnByName("ipConfMode").setCellRenderer(new EnumTypeCellRender(IPConfigMode.class));
		table.getColumnByName("isSuccess").setCellRenderer(new EnumTypeCellRender(FetchState.class));
		table.getColumnByName("dhcpRentStart").setCellRenderer(new DateTableCellRender());
		table.getColumnByName("dhcpRentEnd").setCellRenderer(new DateTableCellRender());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "VoiceIPStatusTabView.desc";
	}

	@Override
	public List<VoiceIPStatus> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "VoiceIPStatusView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("VoiceIPStatusView.title");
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
	protected void initializeData(List<VoiceIPStatus> data) {
		// The data argument is ignored. The table is cleared and refilled from neNode only, so a
		// fetched status is replaced by a bare key row.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			// The slot is the instance number of the uplink port's parent, and the PON is that of
			// the port. Both come as long values and are narrowed to int when stored on the row.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			VoiceIPStatus voiceIpStat = new VoiceIPStatus();
			voiceIpStat.setOltNaming(oltNaming);
			voiceIpStat.setOnuNo(authNo);
			voiceIpStat.setPonNo(ponNo.intValue());
			voiceIpStat.setSlotNo(slotNo.intValue());
			table.addRowData(voiceIpStat);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		// The waiting dialog closes in done's finally block, so it is dismissed after success,
		// after an empty table and after an error alike.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		final SwingWorker<VoiceIPStatus, Void> worker = new SwingWorker<VoiceIPStatus, Void>() {

			@Override
			protected VoiceIPStatus doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<VoiceIPStatus> collectData = collectData();
				// An empty table yields null, which done treats as "keep the current rows".
				if (CollectionUtils.isEmpty(collectData))
					return null;
				return module.getVoipFacade().getVoiceIPStatus(collectData.get(0));
			}

			@Override
			public void done() {
				try {
					// get rethrows, wrapped by SwingWorker, any exception raised in
					// doInBackground, so a failed server call lands in the catch below.
					VoiceIPStatus voiceIpStatus = get();
					if (voiceIpStatus != null) {
						// Clearing before adding keeps the table at exactly one row, which is the
						// fetched status.
						table.getTableModel().clearRawData();
						table.addRowData(voiceIpStatus);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		// doInBackground runs on a worker thread, and done then runs on the event thread, where
		// changing the table is allowed.
		worker.execute();
	}

}
