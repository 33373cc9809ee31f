/*
 * Swing dialog for editing the RSTP settings of a device's uplink ports in a table. setOlt stores
 * the device and loads rows through IOltRstpFacade on a SwingWorker. The refresh button repeats
 * that load, and the config button sends every table row back through setRstpPortInfo. Each remote
 * call runs off the event thread behind a waiting dialog, which done() closes whether the call
 * succeeds or fails. A failure is shown in an expandable error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.rstp;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOltRstpFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PortRstpConfigV1600D4View extends AbstractValidateView<RstpPortInfo> {

	private static final long serialVersionUID = 3851994599321004713L;
	/**
	 * Holds the rows that are edited. The table is created in contructRstpBridgeTablePanel, and
	 * its full contents are both what gets saved and what collectData returns.
	 */
	private DradetiaTTable<RstpPortInfo> upLinkPortRstpInfosTable;
    private JButton refreshBtn;
    /**
     * Target device, set by setOlt. Both background workers read it when they run, so it must be
     * set before either button is used.
     */
    private EqNaming olt;


	@SuppressWarnings("unchecked")
	@Override
	protected void addButtonListener(Object controller) {
	    // addButtonListener dereferences refreshBtn further down, so getButtons must have created
	    // that button before this method runs.
	    okButton.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
		    // The rows are read on the event thread before the worker starts, so the background
		    // call sends a fixed list rather than reading the Swing table off-thread.
		    final List<RstpPortInfo> portRstpInfos = upLinkPortRstpInfosTable.getAllDatas();
		    final Window window = SwingUtilities.getWindowAncestor(PortRstpConfigV1600D4View.this);
		    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		    new SwingWorker<List<RstpPortInfo>, Void>() {

			@Override
			protected List<RstpPortInfo> doInBackground() throws Exception {
			    IOltRstpFacade cmFacade = FacadeProxyFactory.getFacade(IOltRstpFacade.class);
			    cmFacade.setRstpPortInfo(olt, portRstpInfos);
			    return portRstpInfos;
			}

			@Override
			public void done() {
			    // get() rethrows any exception from setRstpPortInfo, wrapped. On success nothing
			    // reloads the table, so it keeps showing the rows that were just sent.
			    try {
				get();
			    } catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(window, ex);
				return;
			    } finally {
				waitingDialog.closeWaitingDialog();
			    }
			}
		    }.execute();

		}
	    });
	    refreshBtn.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
		    // Passes true for fromDevice, whereas the initial load from setOlt passes false.
		    refresh(olt, true);
		}
	    });
	}

    @Override
    protected JComponent createContentPane() {
	return contructRstpBridgeTablePanel();
    }

    private JPanel contructRstpBridgeTablePanel() {
	JPanel rstpBridgeTablePanel = DradetiaSwingFactory.getPanel();
	rstpBridgeTablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
	// Only the priority and cost columns are made editable. All other columns keep the table's
	// default editing behaviour.
	upLinkPortRstpInfosTable = DradetiaSwingFactory.getTable(RstpPortInfo.class, new String[] { "id",
		"rstpPortId", "rstpPortAdminStatus", "rstpPortOperEdgeSet", "rstpPortP2PSet" }, new String[] {});
	rstpBridgeTablePanel.add(DradetiaSwingFactory.getScrollPane(upLinkPortRstpInfosTable),
		BorderLayout.CENTER);
	TTableColumn upLinkPortNamingColumn = upLinkPortRstpInfosTable.getColumnByName("ne");
	upLinkPortNamingColumn.setCellRenderer(new EqNamingRenderer());
	TTableColumn portPriorityColumn = upLinkPortRstpInfosTable.getColumnByName("rstpPortPrioritySet");
	portPriorityColumn.setEditable(true);
	// The editor limits priority entries to the range string 0~240.
	portPriorityColumn.setCellEditor(new RangeIntegerEditor("0~240"));
	TTableColumn portRoleColumn = upLinkPortRstpInfosTable.getColumnByName("rstpPortCostSet");
	portRoleColumn.setEditable(true);
	// The editor limits cost entries to the range string 1~200000000. The local name says role,
	// but this column is the cost column.
	portRoleColumn.setCellEditor(new RangeIntegerEditor("1~200000000"));
	return rstpBridgeTablePanel;
    }

    @Override
    protected String getDescription() {
	return "rstp.uplinkport.conf.des";
    }

    @Override
    public List<RstpPortInfo> collectData() {
	return this.upLinkPortRstpInfosTable.getAllDatas();

    }

    @Override
    public JComponent getDefaultFoucs() {
	return this.okButton;
    }

    @Override
    public String getHelpId() {
	return null;
    }

    @Override
    public String getTitle() {
	return "rstp.uplinkport.conf.title";
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
	return new Dimension(700, 500);
    }

    @Override
    public JButton[] getButtons() {
	// The button is created only on the first call, so repeated calls return the same instance,
	// and that instance is the one addButtonListener attaches to.
	if (null == refreshBtn) {
	    this.refreshBtn = DradetiaSwingFactory.getButton('s');
	    this.refreshBtn.setText("common.button.refresh");
	}
	okButton.setText("QinqView.button.config");
	return new JButton[] { okButton, refreshBtn, cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
	// Refresh is the default button, not config, so pressing Enter reloads the table rather than
	// saving it.
	return refreshBtn;
    }

    public void setOlt(EqNaming olt) {
	this.olt = olt;
	// The config button is enabled here because saving sends olt along with the rows, and olt is
	// known only from this point on.
	this.okButton.setEnabled(true);
	this.refresh(olt, false);
    }

    /**
     * fromDevice is passed unchanged to getRstpPortInfo. The initial load passes false, and the
     * refresh button passes true.
     */
    private void refresh(final EqNaming olt, final boolean fromDevice) {
	final Window window = SwingUtilities.getWindowAncestor(PortRstpConfigV1600D4View.this);
	final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
	new SwingWorker<List<RstpPortInfo>, Void>() {

	    @Override
	    protected List<RstpPortInfo> doInBackground() throws Exception {
		IOltRstpFacade cmfacade = FacadeProxyFactory.getFacade(IOltRstpFacade.class);
		return cmfacade.getRstpPortInfo(olt, fromDevice);
	    }

	    @Override
	    public void done() {
		try {
		    List<RstpPortInfo> portRstps = get();
		    // The table is cleared before the new rows are added, so a refresh replaces the rows
		    // instead of appending to them. If get() throws, the old rows stay in place.
		    PortRstpConfigV1600D4View.this.upLinkPortRstpInfosTable.getTableModel().clearRawData();
		    PortRstpConfigV1600D4View.this.upLinkPortRstpInfosTable.addRowDatas(portRstps);
		} catch (Exception ex) {
		    DialogUtils.showErrorExpandDialog(window, ex);
		    return;
		} finally {
		    waitingDialog.closeWaitingDialog();
		}
	    }
	}.execute();
    }
}
