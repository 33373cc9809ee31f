/*
 * Shows the fax and modem configuration of one ONU in a table and reloads it from the server on
 * request. setNeNode supplies the ONU. initializeData turns the ONU's uplink port into a single
 * seed row that holds only the OLT naming, slot, PON and ONU numbers. The refresh button calls
 * query, which sends every current row to the VoIP facade on a SwingWorker. When a list comes
 * back, it replaces the table contents. The table rows are therefore both the request keys and the
 * displayed result.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.FaxMode;
import com.dradetia.lorvero.framework.bo.cm.enums.VoiceMode;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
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

public class FaxModemConfTabView extends AbstractValidateView<FaxModemConf> {
	private static final long serialVersionUID = -8805262804581179484L;

	/**
	 * Before a refresh this holds the seed rows, and afterwards it holds the server's rows.
	 * collectData reads straight from it.
	 */
	private DradetiaTTable<FaxModemConf> table;
	private JButton refreshButton;
	/**
	 * This must be set through setNeNode before initializeData runs. Otherwise the table starts
	 * empty and a refresh never reaches the server.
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

		table = DradetiaSwingFactory.getTable(FaxModemConf.class, new String[] { "oltNaming" }, null);
		table.setTableHeaderPopupMenuFactory(null);
		// Enum-typed columns get an EnumTypeCellRender bound to their enum class, so their values
		// are not shown through the default renderer.
		table.getColumnByName("faxMode").setCellRenderer(new EnumTypeCellRender(FaxMode.class));
		table.getColumnByName("voiceMode").setCellRenderer(new EnumTypeCellRender(VoiceMode.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "FaxModemConfView.desc";
	}

	@Override
	public List<FaxModemConf> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "FaxModemConfView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("FaxModemConfgView.title");
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button goes in the dialog's button row, because refresh is
		// placed inside the content pane.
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
	protected void initializeData(List<FaxModemConf> data) {
		// The data argument is not used. The table is always rebuilt from neNode, so calling this
		// again throws away any refreshed rows.
		table.getTableModel().clearRawData();
		if(neNode != null) {
			// The slot comes from the instance of the uplink port's parent, the PON from the
			// port's own instance, and the ONU number from the auth number. For example, port
			// instance 3 under a parent with instance 2 gives slot 2 and PON 3. Both values are
			// narrowed from long to int when stored.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			
			FaxModemConf faxModemConf = new FaxModemConf();
			faxModemConf.setOltNaming(oltNaming);
			faxModemConf.setOnuNo(authNo);
			faxModemConf.setPonNo(ponNo.intValue());
			faxModemConf.setSlotNo(slotNo.intValue());
			table.addRowData(faxModemConf);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}
	
	public void query() {
		
		// The waiting dialog is opened before the worker starts. It is closed in done's finally
		// block, so it closes on success, on an empty result and on failure.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		
		SwingWorker<List<FaxModemConf>, Void> worker = new SwingWorker<List<FaxModemConf>, Void>() {

			@Override
			protected List<FaxModemConf> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<FaxModemConf> collectData = collectData();
				// An empty table yields null and skips the server call entirely.
				if(CollectionUtils.isEmpty(collectData)) {
					return null;
				}
				return module.getVoipFacade().getFaxModemConf(collectData);
			}
			
			@Override
			public void done() {
				try {
					// get rethrows any failure from doInBackground, which lands in the catch and
					// opens an error dialog. The table then keeps its previous rows.
					List<FaxModemConf> faxModemConfs = get();
					// A null result leaves the table as it was.
					if(faxModemConfs != null) {
						table.getTableModel().clearRawData();
						table.addRowDatas(faxModemConfs);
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
