/*
 * Shows one ONU's CATV configuration as a single read-only table row and reloads it from the
 * server on demand. setNeNode must be called before initializeData and query: both read the stored
 * node, and query needs it and its uplink port to be non-null. initializeData seeds a placeholder
 * row that carries only the ONU naming. The refresh button runs query, which fetches on a
 * background SwingWorker through VoipFacade and swaps in the first returned configuration on the
 * event thread. A custom renderer turns the raw vpdMod integer into a decibel figure.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.VoipFacade;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

/**
 * 
 * ONU CATV 配置显示窗
 * 
 * @file_name OnuCatvTabView.java
 */
public class OnuCatvTabView extends AbstractValidateView<OnuCatvConfigure> {

	private static final long serialVersionUID = 6189126028315516781L;

	/**
	 * Holds at most one row, because initializeData and a successful query each clear it before
	 * adding one.
	 */
	private DradetiaTTable<OnuCatvConfigure> table;

	private JButton refreshButton;

	/**
	 * Supplies the ONU naming and the uplink port whose NE is the query target; it stays null
	 * until setNeNode is called.
	 */
	private NeNode neNode;

	@Override
	public List<OnuCatvConfigure> collectData() {
		// Returns whatever rows the table currently holds, either the placeholder or the fetched
		// configuration.
		return table.getAllDatas();
	}

	@Override
	protected void addButtonListener(Object controller) {

		OnuCatvTabView.this.refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				query();
			}});
	}

	@Override
	protected JComponent createContentPane() {
		// The grid is one stretching column followed by a 90-wide and a 10-wide column, over one
		// stretching row and a 30-high row, so the refresh button sits in the 90-wide bottom cell.
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1.0 lets the column/row fill the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0, 90, 10 },
						{ -1.0, 30 } });
		contentPane.setLayout(tableLayout);
		
		table = new DradetiaTTable<OnuCatvConfigure>(OnuCatvConfigure.class, new String[]{
			"catvEnable", "customerNum", "flashCtrl","rfCtrl","rfOffset","agcHold",
				"tempArmHi","tempArmLo","vpdmodArmHi","vpdmodArmLo","rfArmHi","rfArmLo"},
				new String[0]){
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int col) {
				// Every cell is read-only because the view only displays fetched values.
				return false;
			}
		};
		table.setTableHeaderPopupMenuFactory(null);
		table.getColumnByName("onuNaming").setRenderer(new FullEqNamingRenderer());
		// Zero shows a localized text instead of a number; any other integer r becomes
		// 10*log10(r*3.3/1024) with at most two decimals, so r = 1024 gives 10*log10(3.3) ≈ 5.19;
		// values that are not integers are shown through toString.
		table.getColumnByName("vpdMod").setRenderer(new DradetiaTableCellRenderer() {
			@Override
			public String getRenderVaule(Object value) {
				if (value instanceof Integer) {
					int rawValue = (Integer) value;
					if (rawValue == 0) {
						return ClientContext.getString("catc_vpod_input_null");
					} else {
						double dbm = 10 * Math.log10(rawValue * 3.3 / 1024);
						DecimalFormat myFormatter = new DecimalFormat("#####.##");
						return myFormatter.format(dbm);
					}
				}
				return value.toString();
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {

		return "OnuCatvTabView.desc";
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public String getHelpId() {

		return "OnuCatvTabView";
	}

	@Override
	public String getTitle() {

		return ClientContext.getString("OnuCatvTabView.title");
	}

	@Override
	public JButton[] getButtons() {
		
		// Only the inherited cancel button goes in the button bar; the refresh button is placed in
		// the content pane instead.
		return new JButton[]{cancelButton};
	}

	@Override
	public JButton getDefaultButton() {
		
		return this.refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {

		return new JButton[0];
	}

	@Override
	protected void initializeData(List<OnuCatvConfigure> data) {

		// The data argument is ignored and the table is rebuilt from neNode alone, which leaves it
		// empty when no node has been set.
		table.getTableModel().clearRawData();
		if (neNode != null) {
			OnuCatvConfigure config = new OnuCatvConfigure();
			config.setOnuNaming(neNode.getDeviceName());
			table.addRowData(config);
		}

	}
	
	
	public void setNeNode(NeNode neNode) {
		this.neNode = neNode;
	}
	

	public void query(){
	  // The waiting dialog opens before the worker starts, and done's finally block closes it on
	  // success, on an empty result and on error.
	  final  WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		SwingWorker<List<OnuCatvConfigure>, Void> worker = new SwingWorker<List<OnuCatvConfigure>, Void>(){

			@Override
			protected List<OnuCatvConfigure> doInBackground() throws Exception {
				// Runs off the event thread and asks the NE that owns the ONU's uplink port about
				// this one ONU only.
				EqNaming target = neNode.getUpLinkPort().getNe();
				EqNaming onu = neNode.getDeviceName();
				VoipFacade voipFacade = FacadeProxyFactory.getFacade(VoipFacade.class);
				return voipFacade.getOnuCatvConfigures(target, Arrays.asList(onu),true);
			}
			
			@Override
			public void done() {
				try {
					List<OnuCatvConfigure> configs = get();
					// A null or empty result returns early and keeps the current row, but the
					// finally block still closes the waiting dialog.
					if(CollectionUtils.isEmpty(configs))return;
						if (configs != null) {
							// Only the first returned configuration is shown, and it replaces the
							// previous row.
							table.getTableModel().clearRawData();
							table.addRowData(configs.get(0));
						}
				} catch (Exception ex) {
					// get() rethrows a background failure wrapped in an ExecutionException, and
					// that failure is shown in an expandable error dialog.
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				} finally{
					waitingDialog.closeWaitingDialog();
				}
			}
		
		};
		worker.execute();
		
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(800, 600);
	}

}
