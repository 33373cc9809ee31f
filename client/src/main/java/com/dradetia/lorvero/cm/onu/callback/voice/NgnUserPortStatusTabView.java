/*
 * Shows the status of one ONU's NGN user ports in a table and reloads it from the server.
 * setNeNode gives the ONU. initializeData then places one seed row in the table, carrying only the
 * OLT naming, slot, PON and ONU numbers read from the uplink port. The refresh button runs query,
 * which sends all current rows to the VoIP facade on a SwingWorker. When a list comes back, it
 * replaces the seed row, typically with one row per port.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.NGNUserPortSatus;
import com.dradetia.lorvero.framework.bo.cm.onu.NgnUserPortStatus;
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

public class NgnUserPortStatusTabView extends AbstractValidateView<NgnUserPortStatus> {
	private static final long serialVersionUID = 2865063498918570764L;

	/**
	 * Holds the seed row until a refresh succeeds, then the server's rows. collectData reads from
	 * it, so the refresh request depends on what the table holds.
	 */
	private DradetiaTTable<NgnUserPortStatus> table;
	private JButton refreshButton;
	/**
	 * This must be set before initializeData runs. Without it the table stays empty and refresh
	 * leaves it that way.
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

		// The string array passed with the row class lists oltNaming together with the end ID and
		// RTP resource name and port properties.
		table = DradetiaSwingFactory.getTable(NgnUserPortStatus.class, new String[] { "oltNaming","endID", "rtpResourceName", "rtpPort" }, null);
		table.setTableHeaderPopupMenuFactory(null);
		// The port status column holds an enum code, so it gets a renderer bound to
		// NGNUserPortSatus.
		table.getColumnByName("portStatus").setCellRenderer(new EnumTypeCellRender(NGNUserPortSatus.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "NgnUserPortStatusView.desc";
	}

	@Override
	public List<NgnUserPortStatus> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "NgnUserPortStatusView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("NgnUserPortStatusView.title");
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button goes in the button row, because refresh is placed in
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
	protected void initializeData(List<NgnUserPortStatus> data) {
		// The data argument is not used. The table is cleared and reseeded from neNode, which
		// drops any rows loaded by an earlier refresh.
		table.getTableModel().clearRawData();
		if(neNode != null) {
			// The slot is the uplink port's parent instance and the PON is the port's own
			// instance. For example, parent 3 and port 7 give slot 3 and PON 7, each narrowed from
			// long to int.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			
			NgnUserPortStatus ngnUserPortStatus = new NgnUserPortStatus();
			ngnUserPortStatus.setOltNaming(oltNaming);
			ngnUserPortStatus.setOnuNo(authNo);
			ngnUserPortStatus.setPonNo(ponNo.intValue());
			ngnUserPortStatus.setSlotNo(slotNo.intValue());
			table.addRowData(ngnUserPortStatus);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}
	
	public void query() {
		
		// The waiting dialog is shown before the worker starts. It is closed in done's finally
		// block on every outcome, so an error cannot leave it open.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		
		SwingWorker<List<NgnUserPortStatus>, Void> worker = new SwingWorker<List<NgnUserPortStatus>, Void>() {

			@Override
			protected List<NgnUserPortStatus> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<NgnUserPortStatus> collectData = collectData();
				// An empty table means there are no keys to query, so null is returned and the
				// server is not called.
				if(CollectionUtils.isEmpty(collectData)) {
					return null;
				}
				// All current rows are sent together, and the returned list becomes the whole
				// table.
				return module.getVoipFacade().getNgnUserPortStatus(collectData);
			}
			
			@Override
			public void done() {
				try {
					// get rethrows any failure from doInBackground. It is shown in an error
					// dialog, and the table keeps its previous rows.
					List<NgnUserPortStatus> ngnUserPortStatuses = get();
					// A null result leaves the table untouched.
					if(ngnUserPortStatuses != null) {
						table.getTableModel().clearRawData();
						table.addRowDatas(ngnUserPortStatuses);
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
