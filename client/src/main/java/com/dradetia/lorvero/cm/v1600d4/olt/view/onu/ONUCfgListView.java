/*
 * Shows the ONUs of one OLT in a table filled from the OnuAuth facade. update() stores the OLT in
 * oltNe and reloads at once on the calling thread. The refresh button reloads in a SwingWorker
 * behind a waiting dialog. A double-click matches the row to an Onu and opens that ONU's
 * configuration. oltNe is shared by the reload paths, the double-click handler and the PON column
 * renderer. initGui must run before addListener, because it creates both table and refreshButton.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.action.OpenONUConfigMainAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * Tab listing all ONUs of one OLT, reloaded whenever a new OLT is passed to update().
 */
public class ONUCfgListView extends AbstractTabView<Object> {

    private static final long serialVersionUID = 2987774472215385759L;

    /**
     * Columns come from OnuInfo properties, minus the suppressed ones set in initGui.
     */
    protected DradetiaTTable<OnuInfo> table;

    protected JButton refreshButton;

    protected TableActionHelper tableActionHelper;

    /**
     * Assigned only in update(). The refresh worker, the double-click handler and the PON renderer
     * each read its current value when they run.
     */
    private EqNaming oltNe;

    /**
     * Looked up once, when the view is constructed, from the client module manager.
     */
    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);


    public DradetiaTTable<OnuInfo> getTable() {
        return this.table;
    }

    @Override
    public void addListener(Object controller) {
        
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                // The waiting dialog is owned by this tab's window and is closed in done().
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The list is fetched in doInBackground, off the event thread, and the rows are
                // replaced in done(). done() reports any failure through get() and always closes
                // the waiting dialog.
                new SwingWorker<List<OnuInfo>, Void>() {

                    @Override
                    protected List<OnuInfo> doInBackground() throws Exception {
                       
                        // Passes fromDevice true, as update() does.
                        return module.getOnuAuthFacade().getOnuInfoListByNe(oltNe, true);
                    }

                    @Override
                    public void done() {
                        try {
                            List<OnuInfo> onuInfo = get();
                            // Clearing first makes the fetched list replace the rows instead of
                            // adding to them.
                            table.getTableModel().clearRawData();
                            table.addRowDatas(onuInfo);
                            refreshUi();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
           

        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    if (e.getClickCount() == 2) {
                        // get(0) throws if nothing is selected.
                        List<OnuInfo> selectInfo = table.getSelectRowDatas();
                        OnuInfo selectOnu = selectInfo.get(0);  
                        // Holds a single key string, passed as the action's selected objects.
                        String[] n = new String[1];
                        Onu onu = new Onu();
                        // Every double-click fetches the OLT's ONUs again; nothing is cached
                        // between clicks.
                        List<Onu> onus = module.getEqmFacade().getOnusByTarget(oltNe, true);
                        // The match is by MAC only, and there is no break, so the last matching
                        // ONU wins. With no match, the blank new Onu() supplies the address and
                        // NE.
                        for (Onu info : onus) {
                            if (selectOnu.getMacAddress().equals(info.getMacAddress())) {
                                onu = info;
                            }
                        }
                        // The key has the form "<onu ip>-01/<ponId>:<onuIndex>".
                        n[0] = onu.getIpAddress() +"-01/"+selectOnu.getPonId() +":"+selectOnu.getOnuIndex();
                        Object[] selectedObjects = n;         
                        // The only selected object is the key string built above; the two trailing
                        // arguments are null.
                        OpenONUConfigMainAction onuPort = new OpenONUConfigMainAction(false, "OpenONUConfigMainAction", selectedObjects,
                                null, null);
                        
                        // On no MAC match, this is the NE of the blank Onu created above.
                        onuPort.setOnuNe(onu.getNe());
                        onuPort.actionPerformed(null);
                    }
                }
            }
        });
    }
    /**
     * This replaces all rows and runs on the caller's thread. From update() it runs on whatever
     * thread notifies.
     */
    private void refresh(boolean fromDevice) {
        List<OnuInfo> onuInfo = module.getOnuAuthFacade().getOnuInfoListByNe(this.oltNe, fromDevice);
        // Clearing first means no rows from a previously shown OLT stay in the table.
        table.getTableModel().clearRawData();
        table.addRowDatas(onuInfo);
        refreshUi();
    }

    @Override
    protected String getTabTitle() {
        return "OnuInfoView.title";
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        // The id and ne properties of OnuInfo get no table column.
        String[] suppressFields = { "id", "ne" };

        // getColumnByName("ponId") below relies on OnuInfo having a ponId property, since columns
        // are built from its properties.
        table = new DradetiaTTable<OnuInfo>(OnuInfo.class, suppressFields, new String[] {});
        tableActionHelper = new TableActionHelper(table);
        table.addTableListener(tableActionHelper);
        add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.onuList"), BorderLayout.NORTH);

        TTableColumn ponColumn = table.getColumnByName("ponId");
        // The renderer reads oltNe at paint time, so after update() switches OLT, the PON cells
        // are drawn against the new OLT.
        ponColumn.setCellRenderer(new PortCellRenderer(false, true, false) {

            @Override
            public EqNaming getNaming() {
                // Returns null until the first update() sets the OLT.
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 2, 5));
        add(scrollPane, BorderLayout.CENTER);
        // createActionPane also creates refreshButton, which addListener then uses.
        add(createActionPane(), BorderLayout.EAST);
    }
    
    protected Component createActionPane() {
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        // Right-aligned flow keeps the refresh button against the right edge of the EAST region.
        LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        buttonPane.setLayout(buttonLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPane.add(refreshButton);
        return buttonPane;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming (the OLT) is acted on. Each one stores the OLT and reloads the list at
        // once.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming)arg;
            refresh(true);
        }        
        
    }

    @Override
    public Window getWindow() {
        // Owner for the waiting and error dialogs. It is null while the tab is not inside a
        // window.
        return SwingUtilities.getWindowAncestor(this);
    }


    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }
}
