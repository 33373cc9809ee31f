/*
 * Lists slot work state rows for one NE in a dialog with refresh and cancel buttons. setNe stores
 * the NE naming, disables the ok button and loads rows, and the refresh button reloads for the
 * same stored naming. Each load calls CmFacade on a SwingWorker behind a waiting dialog and
 * replaces the table contents only when the call succeeds. getButtons creates refreshBtn lazily,
 * so it must run before addButtonListener uses the button; getDefaultButton and getDefaultFoucs
 * return null until then.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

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

public class SlotWorkStateInfoListView extends
	AbstractValidateView<SlotWorkStateInfo> {

    private static final long serialVersionUID = -6101329366233554277L;

    private DradetiaTTable<SlotWorkStateInfo> table;

    /**
     * Null until the first getButtons call.
     */
    private JButton refreshBtn;

    /**
     * Set only by setNe; a refresh before that passes null to the facade.
     */
    private EqNaming neNaming;

    public SlotWorkStateInfoListView() {
	super();
    }

    @Override
    protected void addButtonListener(Object controller) {
	refreshBtn.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		// Reloads using the naming last given to setNe.
		refresh(neNaming);
	    }
	});

    }

    @Override
    protected JComponent createContentPane() {

	return this.contructRstpBridgeTablePanel();
    }

    private JPanel contructRstpBridgeTablePanel() {
	JPanel rstpBridgeTablePanel = DradetiaSwingFactory.getPanel();
	rstpBridgeTablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
	table = DradetiaSwingFactory.getTable(SlotWorkStateInfo.class,
		new String[] {}, new String[] {});
	// Expects a column named slotNaming, whose values are drawn with EqNamingRenderer.
	table.getColumnByName("slotNaming").setCellRenderer(
		new EqNamingRenderer());
	rstpBridgeTablePanel.add(DradetiaSwingFactory.getScrollPane(table),
		BorderLayout.CENTER);
	return rstpBridgeTablePanel;
    }

    @Override
    protected String getDescription() {

	return "";
    }

    @Override
    public List<SlotWorkStateInfo> collectData() {

	// Returns the rows currently in the table, which are those of the last successful load, or
	// none.
	return table.getAllDatas();
    }

    @Override
    public JButton[] getButtons() {
	// Created once and reused, so repeated calls return the same button that addButtonListener
	// wired.
	if (refreshBtn == null) {
	    refreshBtn = DradetiaSwingFactory.getButton('s');
	    refreshBtn.setText("common.button.refresh");
	}
	return new JButton[] { refreshBtn, cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
	return refreshBtn;
    }

    @Override
    public String getHelpId() {

	return "SlotWorkStateInfo";
    }

    @Override
    public String getTitle() {

	return "topo.menu.cm.slotworkstateinfo";
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {

	return new Dimension(900, 500);
    }

    public void setNe(EqNaming neNaming) {
	this.neNaming = neNaming;
	// okButton is inherited and not among getButtons; it is disabled before the load starts.
	okButton.setEnabled(false);
	this.refresh(neNaming);
    }

    private void refresh(final EqNaming neNaming) {
	// Taken from the view's current ancestor and used as parent for both the waiting dialog and
	// the error dialog.
	final Window window = SwingUtilities.getWindowAncestor(this);
	final WaitingDialog waitingDialog = DialogUtils
		.showWaitingDialog(window);

	new SwingWorker<List<SlotWorkStateInfo>, Void>() {
	    @Override
	    protected List<SlotWorkStateInfo> doInBackground() throws Exception {
		CmFacade cmFacade = FacadeProxyFactory
			.getFacade(CmFacade.class);
		return cmFacade.getSlotWorkStateInfos(neNaming);
	    }

	    public void done() {
		try {
		    List<SlotWorkStateInfo> infos = get();
		    // Clearing happens only after get() succeeds, so on failure the previous rows stay and
		    // the error dialog shows; finally always closes the waiting dialog.
		    table.getTableModel().clearRawData();
		    table.addRowDatas(infos);

		} catch (Exception ex) {
		    DialogUtils.showErrorExpandDialog(window, ex);
		} finally {
		    waitingDialog.closeWaitingDialog();
		}

	    }
	}.execute();
    }

    @Override
    public JComponent getDefaultFoucs() {
	return refreshBtn;
    }
}
