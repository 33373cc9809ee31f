/*
 * Shows the basic voice information of one ONU in a single-row table and refreshes it from the
 * server on request. The NeNode given to setNeNode is turned by initializeData into a key row of
 * OLT, slot, PON and ONU numbers. The refresh button runs query, which passes the first row to the
 * VoIP facade's getVoiceBasicInfo on a SwingWorker thread. On the event thread, query then puts
 * the answer in place of the key row. createContentPane must run before addButtonListener, since
 * the refresh button is created there.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.ProtocolSupportted;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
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

public class VoiceBasicInfoView extends AbstractValidateView<VoiceBasicInfo> {

	private static final long serialVersionUID = 7770679361089467208L;

	/**
	 * Holds the key row or the last fetched row. collectData reads it, so whatever sits here
	 * becomes the key of the next query.
	 */
	private DradetiaTTable<VoiceBasicInfo> table;

	private JButton refreshButton;

	/**
	 * Must be set through setNeNode before initializeData runs; otherwise the table stays empty
	 * and a refresh does nothing.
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

		table = DradetiaSwingFactory.getTable(VoiceBasicInfo.class, new String[] { "oltNaming" }, null);
		table.setTableHeaderPopupMenuFactory(null);
		table.getColumnByName("iadSwVersion").setCellRenderer(new DateTableCellRender());
		// Columns are looked up by property name, so these strings must follow the row class.
		// cVoiceProtocol values are displayed through the ProtocolSupportted enum type.
		table.getColumnByName("cVoiceProtocol").setCellRenderer(new EnumTypeCellRender(ProtocolSupportted.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "VoiceBasicInfoView.desc";
	}

	@Override
	public List<VoiceBasicInfo> collectData() {
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "VoiceBasicInfoView";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("VoiceBasicInfoView.title");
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
	protected void initializeData(List<VoiceBasicInfo> data) {
		// The passed list is not used. Each call empties the table and adds back only the key row
		// built from neNode.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			// The slot is read from the uplink port's parent and the PON from the uplink port. The
			// ONU number is the node's auth number, and the OLT is the port's network element.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			VoiceBasicInfo voiceBasicInfo = new VoiceBasicInfo();
			voiceBasicInfo.setOltNaming(oltNaming);
			voiceBasicInfo.setOnuNo(authNo);
			voiceBasicInfo.setPonNo(ponNo.intValue());
			voiceBasicInfo.setSlotNo(slotNo.intValue());
			table.addRowData(voiceBasicInfo);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		// Opened here and closed in done's finally block, so the dialog closes whether the fetch
		// succeeds, fails or is skipped.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		final SwingWorker<VoiceBasicInfo, Void> worker = new SwingWorker<VoiceBasicInfo, Void>() {

			@Override
			protected VoiceBasicInfo doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				List<VoiceBasicInfo> collectData = collectData();
				// An empty table means there is no key to query with. Null tells done to keep the
				// current rows.
				if (CollectionUtils.isEmpty(collectData))
					return null;
				return module.getVoipFacade().getVoiceBasicInfo(collectData.get(0));
			}

			@Override
			public void done() {
				try {
					// get surfaces any exception from doInBackground wrapped by SwingWorker, which
					// sends it to the catch block and the error dialog.
					VoiceBasicInfo voiceBasicInfo = get();
					if (voiceBasicInfo != null) {
						// The old row is removed first, so the table always ends with the single
						// fetched row.
						table.getTableModel().clearRawData();
						table.addRowData(voiceBasicInfo);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		// Runs doInBackground off the event thread and calls done on it afterwards, so the dialog
		// stays responsive during the server call.
		worker.execute();
	}

}
