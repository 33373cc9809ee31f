/*
 * Shows a dialog split between a physical equipment tree on the left and a table of ONU version
 * rows on the right. initializeData fills the tree from the first naming it is given and expands
 * it. Each tree selection then clears the table, and for a node that is not an NE it fetches that
 * node's version rows through CmFacade on a SwingWorker while a waiting dialog is shown. The table
 * field is only built inside createContentPane, so selection handling depends on the content pane
 * already existing. Only the cancel button is offered.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.eqm.component.tree.EponCardVisableFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.table.TTableColumn;

public class OnuVersionInformationView extends
	AbstractValidateView<EqNaming> {
    private static final long serialVersionUID = 1614044582355692485L;
    /**
     * Assigned in contructOnuVersionInformationTablePanel rather than at construction, so it stays
     * null until createContentPane runs.
     */
    private DradetiaTTable<OnuVersionInformation> onuVersionInformationTable;
    private PhysicalEqmViewTree physicalEqmViewTree = new PhysicalEqmViewTree(
	    false);
    /**
     * Naming given to initializeData; the selection listener declares its own local of the same
     * name for the chosen node.
     */
    private EqNaming target;

    public OnuVersionInformationView() {
	super();
    }

    /**
     * The controller argument is ignored; only tree selection changes are hooked, and each change
     * reloads the table for the first selected node.
     */
    @Override
    protected void addButtonListener(Object controller) {
	physicalEqmViewTree.getDataBox().getSelectionModel()
		.addDataBoxSelectionListener(new DataBoxSelectionListener() {

		    @Override
		    public void selectionChanged(DataBoxSelectionEvent event) {
			List<EqNaming> mos = physicalEqmViewTree
				.getSelectedNodes();
			if (CollectionUtils.isEmpty(mos)) {
			    onuVersionInformationTable.getTableModel()
				    .clearRawData();
			} else {
			    final EqNaming target = mos.get(0);
			    // Rows are cleared before branching so the previous node's rows never stay
			    // visible, including while a new fetch is running.
			    onuVersionInformationTable.getTableModel()
				    .clearRawData();
			    // An NE node hides the table and returns without fetching; updateUI makes the hide
			    // or show take effect in the layout.
			    onuVersionInformationTable.setVisible(!target.isNe());
			    updateUI();
			    if (target.isNe()) {
				return;
			    }
			    // Looked up on the event thread so the waiting dialog and any error dialog share
			    // this view's window as parent.
			    final Window window = SwingUtilities
				    .getWindowAncestor(OnuVersionInformationView.this);
			    final WaitingDialog waitingDialog = DialogUtils
				    .showWaitingDialog(window);
			    new SwingWorker<List<OnuVersionInformation>, Void>() {
				@Override
				protected List<OnuVersionInformation> doInBackground()
					throws Exception {
				    CmFacade cmFacade = FacadeProxyFactory
					    .getFacade(CmFacade.class);
				    // Runs off the event thread, and the call receives the selected node, not the
				    // target field.
				    return cmFacade.getOnuVersionInformations(target);
				}

				// Runs on the event thread; get() rethrows a failure from doInBackground wrapped
				// in an ExecutionException, which goes to the error dialog, and finally closes the
				// waiting dialog whether or not rows were added.
				public void done() {
				    try {
					List<OnuVersionInformation> onuVersionInformations = get();
					onuVersionInformationTable
						.addRowDatas(onuVersionInformations);
				    } catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(
						window, ex);
				    } finally {
					waitingDialog.closeWaitingDialog();
				    }

				}
			    }.execute();

			}
		    }
		});
    }

    @Override
    protected JComponent createContentPane() {

	JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
	splitPane.setDividerLocation(200);
	splitPane.setLeftComponent(contructPhysicalEqmViewTreePanel());
	splitPane.setRightComponent(contructOnuVersionInformationTablePanel());
	return splitPane;
    }

    private DradetiaTTable<OnuVersionInformation> contructOnuVersionInformationTable() {
	DradetiaTTable<OnuVersionInformation> onuVersionInformationTable = DradetiaSwingFactory
		.getTable(
			OnuVersionInformation.class,
			new String[] { "iadSoftareVersion",
				"iadHardwareVersion" }, new String[] {});

	// Relies on the table having a column named onuNaming, whose namings are drawn by
	// FullEqNamingRenderer.
	TTableColumn onuNamingTableColumn = onuVersionInformationTable
		.getColumnByName("onuNaming");
	onuNamingTableColumn.setCellRenderer(new FullEqNamingRenderer());
	return onuVersionInformationTable;
    }

    private JPanel contructOnuVersionInformationTablePanel() {
	JPanel onuVersionInformationTablePanel = DradetiaSwingFactory.getPanel();
	onuVersionInformationTablePanel.setLayout(DradetiaSwingFactory
		.getBorderLayout());
	onuVersionInformationTable = this
		.contructOnuVersionInformationTable();
	onuVersionInformationTablePanel.add(DradetiaSwingFactory
		.getScrollPane(onuVersionInformationTable), BorderLayout.CENTER);
	return onuVersionInformationTablePanel;
    }

    private JPanel contructPhysicalEqmViewTreePanel() {
	JPanel physicalEqmViewTreePanel = DradetiaSwingFactory.getPanel();
	physicalEqmViewTreePanel.setLayout(DradetiaSwingFactory
		.getBorderLayout());
	physicalEqmViewTreePanel.add(
		DradetiaSwingFactory.getScrollPane(physicalEqmViewTree),
		BorderLayout.CENTER);
	physicalEqmViewTree
		.setTTreeSelectionMode(0);
	physicalEqmViewTree.setEqmTreeNodeFilter(new EponCardVisableFilter());
	return physicalEqmViewTreePanel;
    }

    @Override
    protected String getDescription() {

	return "cm.onu.version.des";
    }

    /**
     * Returns null; this view only displays rows and has no result to collect.
     */
    @Override
    public List<EqNaming> collectData() {

	return null;
    }

    /**
     * Focus and the default button both go to cancel, the only button offered.
     */
    @Override
    public JComponent getDefaultFoucs() {
	return cancelButton;
    }

    @Override
    public String getHelpId() {

	return null;
    }

    @Override
    public String getTitle() {

	return "cm.onu.version.info";
    }

    @Override
    public JButton getDefaultButton() {
	return cancelButton;
    }

    @Override
    public JButton[] getButtons() {

	return new JButton[] { cancelButton };
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {

	return new Dimension(1000, 500);
    }

    @Override
    protected void initializeData(List<EqNaming> nes) {
	// A null or empty list leaves target null; otherwise only the first naming is used, so [a, b]
	// fills the tree for a.
	if (CollectionUtils.isEmpty(nes)) {
	    target = null;
	} else {
	    target = nes.get(0);
	}
	// The tree is loaded for target, which may be null, and every node is expanded.
	physicalEqmViewTree.initData(true, target);
	physicalEqmViewTree.expandAll();
    }

}
