/*
 * Dialog for a POTS line test on an ONU, presented as a one-row table. initializeData builds that
 * row from the NeNode given through setNeNode. The row gets the OLT naming, slot and ONU number
 * from the node, with POTS number 1 and test type 1 as defaults, and only potsNo and testType are
 * given editors. The test button runs query, which sends the row to the VoIP facade on a
 * SwingWorker thread while a waiting dialog is shown. A non-null result replaces the row, and the
 * state columns render 0 and 1 as localized texts.
 */
package com.dradetia.lorvero.cm.onu.callback.pots;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.enums.TestType;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class OnuPotsInlineView extends AbstractValidateView<OnuPotsInline> {
	private static final long serialVersionUID = -3923952191684268860L;
	private DradetiaTTable<OnuPotsInline> table;
	private JButton refreshButton;
	/**
	 * Supplied through setNeNode; while it is null, initializeData leaves the table empty.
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
		// -1 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1, 90, 10 }, { -1, 30 } });
		contentPane.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(OnuPotsInline.class, new String[] { "oltNaming", "ponNo" }, null);
		table.setTableHeaderPopupMenuFactory(null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Only these two columns take user input; the other columns are rendered but not given
		// editors.
		table.setEditorCells("potsNo", "testType");
		table.getColumnByName("potsNo").setCellRenderer(new StringInputRenderer());
		// The range of 1 to 16 is a starting default; initializeData replaces this editor with one
		// bounded by the device's VoIP port count.
		table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, 16));
		table.getColumnByName("testType").setCellRenderer(new EnumComboxTableCellRenderer(TestType.class));
		table.getColumnByName("testType").setCellEditor(new EnumComboBoxTableCellEditor(TestType.class));
		// Maps test state 0 and 1 to localized texts, while null and any other number render as an
		// empty string. The value's text must parse as an integer; for example, "1" shows the
		// OnuPotsInline.testState.1 string.
		table.getColumnByName("testState").setCellRenderer(new DradetiaTableCellRenderer() {
			private static final long serialVersionUID = 5954834723472536254L;

			@Override
			public String getRenderVaule(Object value) {
				if (value == null) {
					return "";
				}
				if (Integer.valueOf(value.toString()) == 0) {
					return ClientContext.getString("OnuPotsInline.testState.0");
				} else if (Integer.valueOf(value.toString()) == 1) {
					return ClientContext.getString("OnuPotsInline.testState.1");
				}
				return "";
			}
		});
		table.getColumnByName("signalToneState").setCellRenderer(new StateRenderer());
		table.getColumnByName("feederVoltageState").setCellRenderer(new StateRenderer());
		table.getColumnByName("loopcurrentState").setCellRenderer(new StateRenderer());
		table.getColumnByName("ringingCurrentVoltageState").setCellRenderer(new StateRenderer());
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('T');
		refreshButton.setText("common.button.test");
		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	/**
	 * Shared by the four state columns. 0 and 1 become the OnuPotsInline.state texts, while null
	 * and other numbers become an empty string, and the value's text must parse as an integer.
	 */
	class StateRenderer extends DradetiaTableCellRenderer {

		private static final long serialVersionUID = -351893658304543711L;

		@Override
		public String getRenderVaule(Object value) {
			if (value == null) {
				return "";
			}
			if (Integer.valueOf(value.toString()) == 0) {
				return ClientContext.getString("OnuPotsInline.state.0");
			} else if (Integer.valueOf(value.toString()) == 1) {
				return ClientContext.getString("OnuPotsInline.state.1");
			}
			return "";
		}

	}

	@Override
	protected String getDescription() {
		return "OnuPotsInlineView.desc";
	}

	@Override
	public List<OnuPotsInline> collectData() {
		// Returns every row with the user's edits, but query sends only the first row.
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "POTS Port Outline Test View";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("OnuPotsInlineView.title");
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
	protected void initializeData(List<OnuPotsInline> data) {
		// The data argument is not read, because the row comes from neNode alone. Clearing the
		// table first keeps a reload from stacking rows.
		table.getTableModel().clearRawData();
		if (null != neNode) {
			// The slot is the instance number of the uplink port's parent, narrowed to int when it
			// is stored; for example, an instance of 3 gives slot 3.
			Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
			Integer authNo = neNode.getAuthNo();
			EqNaming oltNaming = neNode.getUpLinkPort().getNe();
			OnuPotsInline onuPotsInline = new OnuPotsInline();
			onuPotsInline.setOltNaming(oltNaming);
			onuPotsInline.setOnuNo(authNo);
			onuPotsInline.setSlotNo(slotNo.intValue());
			onuPotsInline.setPotsNo(1);
			onuPotsInline.setTestType(TestType.getTestType(1));
			// For example, if the device type reports 4 VoIP ports, the potsNo editor is rebuilt
			// with bounds 1 and 4, replacing the default of 1 to 16.
			int maxPort = DeviceModeUtils.getVoipPortNum(neNode.getDeviceType());
			table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, maxPort));
			table.addRowData(onuPotsInline);
		}
	}

	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}

	public void query() {
		// The waiting dialog opens before the worker starts and is closed in the finally block of
		// done. It therefore closes on a result, on empty input and on failure alike.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		new SwingWorker<OnuPotsInline, Void>() {

			@Override
			protected OnuPotsInline doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				// An empty table yields null, which done treats as no result, so the table is left
				// unchanged.
				List<OnuPotsInline> collectData = collectData();
				if (CollectionUtils.isEmpty(collectData)) {
					return null;
				}
				return module.getVoipFacade().getOnuPotsInline(collectData.get(0));
			}

			@Override
			public void done() {
				try {
					// get rethrows a background failure wrapped in an ExecutionException, and the
					// catch below shows it in the error dialog.
					OnuPotsInline onuPotsInline = get();
					// When a result arrives, the table is cleared and then holds only the returned
					// row.
					if (onuPotsInline != null) {
						table.getTableModel().clearRawData();
						table.addRowData(onuPotsInline);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
}
