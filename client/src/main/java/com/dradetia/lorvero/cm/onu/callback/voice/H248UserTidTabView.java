/*
 * Shows the H248 user TID configuration of one ONU in a table and reloads it from the server.
 * setNeNode gives the ONU, and initializeData turns its uplink port into one seed row that carries
 * only OLT naming, slot, PON and ONU numbers. The refresh button calls query, which sends all
 * current rows to the VoIP facade on a SwingWorker. Any returned list replaces the table contents.
 * The same rows therefore act as the query keys and then as the result shown.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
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

public class H248UserTidTabView extends AbstractValidateView<H248UserTidConf> {
	private static final long serialVersionUID = -1894846384819539548L;

	/**
	 * Holds the seed row before a refresh and the server's rows after one. collectData returns its
	 * rows directly.
	 */
	private DradetiaTTable<H248UserTidConf> table;
	private JButton refreshButton;
	/**
	 * This must be set before initializeData runs. Otherwise no seed row is added and query
	 * returns without calling the server.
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

		table = DradetiaSwingFactory.getTable(H248UserTidConf.class, new String[] { "oltNaming" }, null);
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
		return "H248UserTidConfView.desc";
	}

	@Override
	public List<H248UserTidConf> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "H248UserTidConfView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("H248UserTidConfView.title");
	}

	@Override
	public JButton[] getButtons() {
		// The button row holds only the inherited cancel button, because refresh is laid out in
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
	protected void initializeData(List<H248UserTidConf> data) {
		// The data argument is ignored. Each call clears the table and rebuilds the seed row from
		// neNode, discarding any refreshed rows.
		table.getTableModel().clearRawData();
		if(neNode != null) {
			// The slot comes from the uplink port's parent instance and the PON from the port's
			// own instance. For example, parent instance 5 and port instance 2 give slot 5 and PON
			// 2, each narrowed from long to int.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			
			H248UserTidConf h248UserTidConf = new H248UserTidConf();
			h248UserTidConf.setOltNaming(oltNaming);
			h248UserTidConf.setOnuNo(authNo);
			h248UserTidConf.setPonNo(ponNo.intValue());
			h248UserTidConf.setSlotNo(slotNo.intValue());
			table.addRowData(h248UserTidConf);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}
	
	public void query() {
		
		// The waiting dialog opens before the worker runs and is closed in done's finally block,
		// on success or failure.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		
		SwingWorker<List<H248UserTidConf>, Void> worker = new SwingWorker<List<H248UserTidConf>, Void>() {

			@Override
			protected List<H248UserTidConf> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<H248UserTidConf> collectData = collectData();
				// With an empty table the worker returns null and makes no server call.
				if(CollectionUtils.isEmpty(collectData)) {
					return null;
				}
				// All rows are sent in one request, and the reply is expected to be the complete
				// new table contents.
				return module.getVoipFacade().getH248UserTidConf(collectData);
			}
			
			@Override
			public void done() {
				try {
					// get rethrows anything thrown in doInBackground. That is reported in an error
					// dialog, and the table is left unchanged.
					List<H248UserTidConf> h248UserTidConfs = get();
					// A null result leaves the current rows in place.
					if(h248UserTidConfs != null) {
						table.getTableModel().clearRawData();
						table.addRowDatas(h248UserTidConfs);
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
