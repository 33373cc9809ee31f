/*
 * Shows an editable table of per-port RSTP settings for one network element inside a tab, with
 * Apply and Refresh buttons in a column on its right. When an Observable delivers an EqNaming, the
 * view records it and reloads in the background. refreshDate fetches off the event thread and
 * posts the table update back to it. The list it loads becomes oldInfo, and Apply compares the
 * current rows against that baseline so only changed ports are sent. A successful apply then
 * triggers a reload.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class RstpPortTabView extends AbstractTabView<RstpPortInfo> {

    private static final long serialVersionUID = -8047091835193683040L;

    @Override
    public List<RstpPortInfo> collectData() {
        return table.getAllDatas();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Arguments that are not an EqNaming are ignored, and neither the element nor the table
        // changes.
        if (arg instanceof EqNaming) {
            neNaming = (EqNaming)arg;
            refresh(true);
        }
        
    }

    // Starts a background reload on every call
    public void refresh(final boolean isrefresh) {
        // A result loaded for an element that is no longer current is dropped.
        if (refreshThread == null) {
            // Each call starts a new thread, and the field keeps only the latest one. Earlier
            // threads run to completion, so overlapping refreshes for the same element both post
            // their results, and whichever result reaches the event thread last fills the table.
            refreshThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
                
            });
            refreshThread.start();
        }
    }
    
    @Override
    public String getTitle() {
        return "RstpPortView.title";
    }

    @Override
    public String getHelpId() {
        return "RstpPortView";
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    /**
     * @param neNaming
     *            the neNaming to set
     */
    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    /**
     * @return the table
     */
    public DradetiaTTable<RstpPortInfo> getTable() {
        return table;
    }

    /**
     * This instance is replaced when createContentPane builds the real table, so the columns
     * configured there are the ones in use.
     */
    private DradetiaTTable<RstpPortInfo> table = new DradetiaTTable<RstpPortInfo>();
    private JButton addButton;
    private JButton saveButton;
    private JButton refreshButton;
    private EqNaming neNaming;
    /**
     * The module is looked up once, when the view is constructed, so the module manager must
     * already be available by then.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * This baseline for Apply holds the list most recently shown. It is null until the first load
     * reaches the event thread, and it is overwritten even by an empty result.
     */
    private List<RstpPortInfo> oldInfo;
    private Thread refreshThread;

    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();

        // The 5, -1, 5 sizes put a 5-pixel margin on each side of a cell that fills the rest of
        // the space; the scroll pane goes into that centre cell, 1,1.
        double[][] allSize = { { 5, -1, 5 }, { 5, -1, 5 } };
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
        contentPane.setLayout(allLayout);

        // The method returns this wrapper, which has a title separator on top and the table panel
        // below it, not contentPane itself.
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.rstpport"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        table = DradetiaSwingFactory.getTable(RstpPortInfo.class, new String[] { "id", "ne" }, null);
        // These five properties are marked editable, and each is given its renderer and editor
        // below.
        table.setEditorCells("rstpPortAdminStatus", "rstpPortPrioritySet", "rstpPortCostSet", "rstpPortOperEdgeSet", "rstpPortP2PSet");
        
        TTableColumn rstpPortColumn = table.getColumnByName("rstpPortId");
        // The renderer asks for the naming each time it paints, so port cells follow the element
        // set by the latest update.
        rstpPortColumn.setCellRenderer(new PortCellRenderer(true, false, false) {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }});
        TTableColumn rstpPortAdminStatusColumn = table.getColumnByName("rstpPortAdminStatus");
        rstpPortAdminStatusColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortAdminStatusColumn.setCellEditor(new CheckBoxCellEditor());
        TTableColumn rstpPortPrioritySetColumn = table.getColumnByName("rstpPortPrioritySet");
        // Priority accepts 0 to 255, and cost below accepts 1 to 200000.
        rstpPortPrioritySetColumn.setEditor(new RangeIntegerEditor("0~255"));
        TTableColumn rstpPortCostSetColumn = table.getColumnByName("rstpPortCostSet");
        rstpPortCostSetColumn.setEditor(new RangeIntegerEditor("1~200000"));
        TTableColumn rstpPortOperEdgeSetColumn = table.getColumnByName("rstpPortOperEdgeSet");
        rstpPortOperEdgeSetColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortOperEdgeSetColumn.setCellEditor(new CheckBoxCellEditor());
        TTableColumn rstpPortP2PSetColumn = table.getColumnByName("rstpPortP2PSet");
        rstpPortP2PSetColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortP2PSetColumn.setCellEditor(new CheckBoxCellEditor());

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");

        return pane;
    }

    @Override
    public void addListener(Object controller) {

        saveButton.addActionListener(new DradetiaAbstractAction("") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only rows that differ from the last loaded list are sent. When nothing was
                // edited, the click returns before any waiting dialog appears.
                final List<RstpPortInfo> setinfo = ObjectUtil.getChangeList(oldInfo, collectData());
                if (setinfo.isEmpty() || setinfo == null) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                            // The set call runs on the worker thread, so the UI stays responsive
                            // behind the waiting dialog.
                            module.getOltRstpFacade().setRstpPortInfo(neNaming, setinfo);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            // get() rethrows any failure from the set call, so the reload runs
                            // only after success. It passes false where the Refresh button passes
                            // true. The reload starts its own thread, so the waiting dialog may
                            // close before the new rows arrive.
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Because this runs in finally, the UI is refreshed and the waiting
                            // dialog closed on both success and error.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };

                swingWorker.execute();
            };
        });
        refreshButton.addActionListener(new DradetiaAbstractAction("") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // When ClientUtils.setTimeInterval returns zero, the click ends with no dialog and
                // no reload.
                int time = ClientUtils.setTimeInterval(3500L);
                if(time==0){
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                        // The fetch runs on this worker thread, so done() follows the queued
                        // table update and get() reports fetch failures.
                        refreshDate(true);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };

                swingWorker.execute();
            };
        });
    }

    /**
     * The naming is captured before the fetch so the posted update can tell whether the element
     * changed meanwhile. The fetch blocks, so callers run it on a background thread.
     */
    private void refreshDate(boolean from) {
    	final EqNaming naming = neNaming;
    	final List<RstpPortInfo> list = module.getOltRstpFacade().getRstpPortInfo(naming, from);

    	SwingUtilities.invokeLater(new Runnable() {
    		@Override
    		public void run() {
    			// The check compares references. Suppose update(A) is followed by update(B) before
    			// A's fetch returns: A's update finds B current and is dropped. A distinct but
    			// equal EqNaming set later also counts as a change.
    			if (naming != neNaming) {
    				return;
    			}
    			// The baseline is replaced before the emptiness check, so after an empty load
    			// Apply compares against that empty result.
    			oldInfo = list;
    			table.getTableModel().clearRawData();
    			if (CollectionUtils.isEmpty(oldInfo)) {
    				return;
    			}
    			table.clearRawData();
    			table.addRowDatas(oldInfo);
    		}
    	});
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {

        // The outer grid keeps a 5-pixel margin, lets column 1 take the table, and gives column 3
        // a fixed 80 pixels for the buttons.
        double[][] allSize = { { 5, -1, 5, 80, 5  }, { 5, -1, 5 } };
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
        setLayout(allLayout);

        add(createContentPane(), "1,1,f,f");
        add(createRightPanel(), "3,1,f,f");

    }

    private Component createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // The button column is 80 wide. A 20-pixel top gap is followed by 30-pixel slots separated
        // by 5-pixel gaps, and only the first two slots are used.
        double[][] lineSize = { { 0, 80, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(lineSize);
        buttonPanel.setLayout(tableLayout);

        // The add button is created but not placed in the panel.
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        buttonPanel.add(saveButton, "1,1,f,f");
        buttonPanel.add(refreshButton, "1,3,f,f");
        return buttonPanel;
    }

    @Override
    protected String getTabTitle() {
        return "RstpPortView.title";
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }


}
