/*
 * Shows one ONU's OnuIadDhcpIP record as a single table row and refreshes it from the server.
 * initializeData builds a key row from the node given to setNeNode, holding the OLT naming, slot
 * number and ONU number. query sends the table's first row as the request to VoipFacade on a
 * background SwingWorker. A non-null reply replaces that row, so every later refresh sends the
 * returned object as its key.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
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

/**
 * 
 * ONU IAD DHCP 配置显示窗
 * 
 * @file_name OnuIadDhcpTabView.java
 */
public class OnuIadDhcpTabView extends AbstractValidateView<OnuIadDhcpIP> {

	private static final long serialVersionUID = -6767495585338381053L;

	/**
	 * Holds at most one row, and that row also serves as the query key that query reads back.
	 */
	private DradetiaTTable<OnuIadDhcpIP> table;

	private JButton refreshButton;

	/**
	 * Null until setNeNode is called; in that state initializeData leaves the table empty and a
	 * refresh sends no request.
	 */
	private NeNode neNode;

	@Override
	protected void addButtonListener(Object controller) {

		OnuIadDhcpTabView.this.refreshButton
				.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {

						query();
					}
				});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1.0 lets the column/row fill the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1.0, 90, 10 },
						{ -1.0, 30 } });
		contentPane.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(OnuIadDhcpIP.class, new String[] {
				"oltNaming", "ponNo" }, null);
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

		return "OnuIadDhcpTabView.desc";
	}

	@Override
	public List<OnuIadDhcpIP> collectData() {

		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public String getHelpId() {

		return "OnuIadDhcpTabView";
	}

	@Override
	public String getTitle() {

		return ClientContext.getString("OnuIadDhcpTabView.title");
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

		return new JButton[0];
	}

	@Override
	protected void initializeData(List<OnuIadDhcpIP> data) {
		// The data argument is ignored and the key row is built from neNode.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			// The slot number is the instance of the uplink port's parent, narrowed to an int, so
			// the node needs a non-null uplink port.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			// The ONU number set on the key is the node's authNo.
			Integer authNo = neNode.getAuthNo();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			OnuIadDhcpIP pnuIadDhcp = new OnuIadDhcpIP();
			pnuIadDhcp.setOltNaming(oltNaming);
			pnuIadDhcp.setOnuNo(authNo);
			pnuIadDhcp.setSlotNo(slotNo.intValue());
			table.addRowData(pnuIadDhcp);
		}

	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(getWindow());
		SwingWorker<OnuIadDhcpIP, Void> worker = new SwingWorker<OnuIadDhcpIP, Void>() {

			@Override
			protected OnuIadDhcpIP doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				// Reads the table rows inside doInBackground, and an empty table yields null,
				// which done treats as no change.
				List<OnuIadDhcpIP> collectData = collectData();

				if (CollectionUtils.isEmpty(collectData)) {
					return null;
				} else {
					// Only the first row is sent as the request.
					return module.getVoipFacade()
							.getOnuIadDhcpIP(collectData.get(0));

				}
			}

			@Override
			public void done() {
				try {
					OnuIadDhcpIP onuIadDhcpip = get();
					// A null reply, including the empty-table case, keeps the current row; any
					// other reply replaces it.
					if (onuIadDhcpip != null) {
						table.getTableModel().clearRawData();
						table.addRowData(onuIadDhcpip);
					}
				} catch (Exception ex) {
					// Background failures surface through get() and are shown in an error dialog,
					// and the finally block still closes the waiting dialog.
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

}
