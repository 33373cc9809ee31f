/*
 * A Swing tab that lists the GPON ONU authorization status of one OLT for a chosen PON port,
 * filters that list locally, and sends register, unauthorize, activate or deactivate commands to
 * the device. update receives the OLT naming, rebuilds the PON combo from oltType and selects
 * PON1. That selection fires the combo listener, which informs the port facade and calls
 * refreshThread; it fetches through the GPON facade into oldOnuAuthMode, then showInfo copies that
 * list into the table on the event thread. Search filters the cached list without a facade call,
 * and every command ends by fetching again. oltType comes only from setOltType, and both PON
 * counts are derived from it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.action.OpenGponONUConfigMainAction;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.action.OpenVSGponONUActiveConfigAction;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.action.OpenVSGponONUDeActiveConfigAction;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.action.OpenVSGponONURegisterConfigAction;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.action.OpenVSGponONUUnAuthConfigAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class GponOnuAuthListView extends AbstractTabView<Object> {
    private static final long serialVersionUID = 1530147237034785282L;

    private JButton saveButton;
    private JButton refreshBut;
    private DradetiaTTable<OnuAuthStatusInfo> table;
    protected TableActionHelper tableActionHelper;
    private EqNaming oltNe;
    /**
     * Last list fetched for the selected PON. Search filters this list, so its results never
     * include rows newer than the last fetch.
     */
    private List<OnuAuthStatusInfo> oldOnuAuthMode;

    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private JComboBox ponCombox;
    private JButton resetButton;
    private JButton unAuthButton;
    private JButton activateButton;
    private JButton deactivateButton;
    private JButton searchButton;

    /**
     * Set to false while the combo is rebuilt, because removing and adding items can change the
     * selection and fire the combo listener, which would call the facades for a half-built list.
     */
    private boolean isPonCombox;
    private DeviceType oltType;
    private JComboBox modeField;
    private JTextField onuInfoField;

    @Override
    public void update(Observable observable, Object value) {
        // Values of any other type are ignored.
        if (value instanceof EqNaming) {
            oltNe = (EqNaming) value;
            isPonCombox = false;
            setPonNoCombox();
            // The flag is set back before the selection is made on purpose, so that selecting
            // index 1 (PON1, since index 0 is "ALL") fires the listener and loads the table. This
            // needs at least one PON entry, because JComboBox rejects an index at or beyond its
            // size.
            isPonCombox = true;
            ponCombox.setSelectedIndex(1);//默认为PON1
        }
    }


    /**
     * The refresh flag is passed unchanged to the facade. The branch depends on the calling
     * thread: callers off the event thread, such as the refresh worker, wait for the fetch, while
     * callers on it get an immediate return.
     */
    public void refreshThread(final boolean refresh) {
        // Off the event thread, the fetch runs in line on the calling thread and the table fill is
        // handed to the event thread.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo(refresh);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        } else {
            // From the event thread (the combo listener, or a command's done), the fetch runs on
            // the client thread pool so the UI stays responsive. No waiting dialog covers this
            // path.
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (this) {
                            getInfo(refresh);
                        }
                    } finally {
                        // Posted in finally, so the table is rebuilt even when the fetch throws.
                        // It then shows the previously cached list again.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo();
                            }
                        });
                    }
                }
            });
        }
    }

    private void getInfo(boolean refresh) {
        // The selected index is used directly as the PON number: 0 means "ALL" and n means PONn,
        // matching the order setPonNoCombox adds them.
        int ponNos = this.ponCombox.getSelectedIndex();
        oldOnuAuthMode = module.getGponOnuGlobalFacade().getOnuAuthStatusInfo(oltNe, ponNos, refresh);
    }

    /**
     * Must run on the event thread. It replaces the rows rather than appending to them.
     */
    private void showInfo() {
        table.getTableModel().clearRawData();
        table.addRowDatas(oldOnuAuthMode);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return "OnuAuthView.title";
    }

    public void setPonNoCombox() {
        ponCombox.removeAllItems();
        // The PON count is the total port count minus the link port count for the type. For
        // example, 10 ports with 2 link ports gives 8, so the combo holds "ALL" and PON1 to PON8,
        // nine entries in all.
        int ponNum = ObjectUtil.getPortNumber(oltType) - ObjectUtil.getLinkPortNumber(oltType);
        ponCombox.addItem("ALL");
        for (int i = 1; i <= ponNum; i++) {
            ponCombox.addItem("PON" + i);
        }
    }

    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        double[][] sizeAll = {{5, -1, 5, 80, 5}, {5, 110, 5, -1, 5}};
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(sizeAll);
        setLayout(allLayout);
        // The top panel sits in the 110-high row. The table fills the flexible centre cell, and
        // the 80-wide column on the right holds the refresh button.
        add(createPonPenal(), "1,1,3,f");
        add(creataPenal(), "1,3,f,f");
        add(createActionPane(), "3,3,f,f");
    }

    private JPanel createPonPenal() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        double[][] ds = {{15, 100, 5, 180, 20, 80, 10, 80, 10, 80, 10, 80 },
                {5, 30, 5, 30, 10}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);

        JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
        ponCombox = DradetiaSwingFactory.getComboBox();
        resetButton = DradetiaSwingFactory.getButton();
        resetButton.setText("Action.reset");
        unAuthButton = DradetiaSwingFactory.getButton();
        unAuthButton.setText("Action.delete");
        deactivateButton = DradetiaSwingFactory.getButton();
        deactivateButton.setText("Action.deactivate");
        activateButton = DradetiaSwingFactory.getButton();
        activateButton.setText("Action.activate");

        JLabel modeLabel = DradetiaSwingFactory.getLabel("OnuAuthStatusInfo.authMode");
        JLabel onuInfoLabel = DradetiaSwingFactory.getLabel("OnuAuthStatusInfo.authInfo");
        modeField = DradetiaSwingFactory.getComboBox();
        // The empty first entry means "no mode filter" in searchOnuDate. Other entries are
        // compared case-insensitively with the name of each row's authMode.
        modeField.addItem("");
        modeField.addItem("Sn");
        modeField.addItem("Pw");
        modeField.addItem("Loid");
        modeField.addItem("SnPpw");
        modeField.addItem("LoidPpw");

        onuInfoField = DradetiaSwingFactory.getStringField("OnuAuthStatusInfo.authInfo");
        searchButton = DradetiaSwingFactory.getButton();
        searchButton.setText("Action.search");

        pane.add(ponLabel, "1,1,f,f");
        pane.add(ponCombox, "3,1,f,f");
        pane.add(resetButton, "5,1,f,f");
        pane.add(unAuthButton, "7,1,f,f");
        pane.add(activateButton, "9,1,f,f");
        pane.add(deactivateButton, "11,1,f,f");

        pane.add(modeLabel, "1,3,f,f");
        pane.add(modeField, "3,3,f,f");
        pane.add(onuInfoLabel, "5,3,f,f");
        pane.add(onuInfoField, "7,3,9,f");
        pane.add(searchButton, "11,3,f,f");

        pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
        return pane;
    }

    private Component creataPenal() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] ds = {{2, -1, 2},
                {5, 20, 5, -1, 5}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);

        table = DradetiaSwingFactory.getTable(OnuAuthStatusInfo.class, new String[]{"id", "ne"}, null);
        tableActionHelper = new TableActionHelper(table);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        panel.add(DradetiaSwingFactory.getTitleSeparator("OnuAuthStatusInfo.onuAuthStatueTitle"), "1,1,f,f");
        panel.add(scrollPane, "1,3,f,f");

        return panel;
    }

    private Component createActionPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();

        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{// COLUMNS
                        {0, 80, 0},
                        // ROWS
                        {30, 30, 5, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);
        saveButton = DradetiaSwingFactory.getButton();
        refreshBut = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        refreshBut.setText("Action.refresh");

        // Only the refresh button is placed. The panel has free rows for more buttons.
        buttonPanel.add(refreshBut, "1,1,f,f");
        return buttonPanel;
    }

    @Override
    public void addListener(Object controller) {

        searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The search interval is 4000 here, while refresh uses 3500. A return of 0 ends
                // the handler before any dialog appears.
                int isTime = ClientUtils.setTimeInterval(4000);
                if(isTime == 0){
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // No facade call is made; the cached list is only filtered. Rows are
                        // replaced on the event thread, and an empty result leaves the table
                        // cleared.
                        final List<OnuAuthStatusInfo> onuInfo = searchOnuDate();
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                table.getTableModel().clearRawData();
                                if(onuInfo.size()>0) table.addRowDatas(onuInfo);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void done() {
                        // get rethrows any exception from doInBackground, which is then shown in a
                        // dialog. The waiting dialog is closed in finally on both outcomes.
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
                worker.execute();
            }
        });

        table.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {

            @Override
            public JPopupMenu getPopupMenu(TTable table, MouseEvent e) {
                // The actions are built anew each time the menu opens, with the rows selected at
                // that moment, so each menu acts on the current selection.
                List<OnuAuthStatusInfo> selectInfo = GponOnuAuthListView.this.table.getSelectRowDatas();
                DradetiaAbstractAction onuCfgAction = new OpenGponONUConfigMainAction(2,"topo.menu.cm.device.onuGlobalConfig",selectInfo);
                DradetiaAbstractAction resetAction = new OpenVSGponONURegisterConfigAction(2,
                        "cm.config.port.gepon.authorize.menu.reset",selectInfo);
                DradetiaAbstractAction unAuthAction = new OpenVSGponONUUnAuthConfigAction(2, "Action.deleteOnu",selectInfo);
                DradetiaAbstractAction activateAction = new OpenVSGponONUActiveConfigAction(2, "Action.activateOnu",selectInfo);
                DradetiaAbstractAction deactivateAction = new OpenVSGponONUDeActiveConfigAction(2, "Action.deactivateOnu",selectInfo);


                tableActionHelper.addSensitiveAction(onuCfgAction);
                tableActionHelper.addSensitiveAction(resetAction);
                tableActionHelper.addSensitiveAction(unAuthAction);
                tableActionHelper.addSensitiveAction(activateAction);
                tableActionHelper.addSensitiveAction(deactivateAction);

                JPopupMenu popupMenu = new JPopupMenu();
                popupMenu.add(onuCfgAction);
                popupMenu.add(resetAction);
                popupMenu.add(unAuthAction);
                popupMenu.add(activateAction);
                popupMenu.add(deactivateAction);

                return popupMenu;
            }
        });

        ponCombox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // False only while update rebuilds the combo.
                if (isPonCombox) {
                    // The newly selected PON index is pushed to the port facade before the table
                    // is fetched again with refresh set.
                    module.getOnuPortFacade().setOnuPortGlobalView(oltNe, ponCombox.getSelectedIndex(), -1);
                    refreshThread(true);
                }
            }
        });

        refreshBut.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int isTime = ClientUtils.setTimeInterval(3500);
                if(isTime == 0){
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs on the worker thread, so refreshThread takes its in-line branch.
                        // The fetch therefore finishes before done, and the waiting dialog stays
                        // up for the whole fetch.
                        refreshThread(true);
                        return null;
                    }

                    @Override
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
                worker.execute();
            }
        });


        resetButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The four buttons differ only in the action string, which setGponOnuAction passes
                // to the facade as given.
                setGponOnuAction("Register");
            }
        });

        unAuthButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setGponOnuAction("UnAuthOnu");
            }
        });

        activateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setGponOnuAction("ActiveOnu");
            }
        });

        deactivateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setGponOnuAction("DeactiveOnu");
            }
        });
    }

    private List<OnuAuthStatusInfo> searchOnuDate() {
        List<OnuAuthStatusInfo> newOnuInfoList = new ArrayList<OnuAuthStatusInfo>();
        String onuMode = modeField.getSelectedItem().toString();
        String onuInfo = onuInfoField.getText();
        // With both filters empty, the cached list object itself is returned, so the table shows
        // every row of the last fetch.
        if(onuMode.isEmpty()&&onuInfo.isEmpty()){
            return oldOnuAuthMode;
        }else if (oldOnuAuthMode.size()>0) {
            for (OnuAuthStatusInfo info : oldOnuAuthMode) {
                String modeInfo = info.getAuthMode().getName();
                String onuInfos = info.getAuthInfo();
                // Three cases apply. With the mode only, the mode name must match ignoring case.
                // With the info only, authInfo must contain the text, and case counts. With both,
                // both conditions must hold. For example, mode "Sn" with info "AB" keeps a row of
                // mode "SN" whose authInfo is "XABY", but drops one whose authInfo is "xaby".
                if(!onuMode.isEmpty()&&onuInfo.isEmpty()&&modeInfo.equalsIgnoreCase(onuMode)){
                    newOnuInfoList.add(info);
                }else if(onuMode.isEmpty()&&!onuInfo.isEmpty()&&onuInfos.contains(onuInfo)){
                    newOnuInfoList.add(info);
                }else if(!onuMode.isEmpty()&&!onuInfo.isEmpty()&&modeInfo.equalsIgnoreCase(onuMode)&&onuInfos.contains(onuInfo)){
                    newOnuInfoList.add(info);
                }
            }
            return newOnuInfoList;
        }else{
            return newOnuInfoList;
        }
    }

    public void setGponOnuAction(final String action) {
        final Window window = getWindow();
        int isTime;
        // The table rows decide only two things: whether to proceed at all, and, for a single PON,
        // which PON number to use. The selection is not consulted.
        final List<OnuAuthStatusInfo> info = table.getAllDatas();
        if(info.size()<=0) return;
        // Only a return of 0 from the confirm dialog continues.
        isTime = DialogUtils.showAckConfirmDialog(window);
        if(isTime!=0) return;
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Index 0 is "ALL". The action is sent to every PON from 1 to
                // getPonPortNumber(oltType), which is a different count from the one that fills the
                // combo.
                if(ponCombox.getSelectedIndex()==0){
                    // Index 0 covers all PONs: the command is sent once for each PON from 1 to the
                    // count returned for oltType.
                    int ponResult = ObjectUtil.getPonPortNumber(GponOnuAuthListView.this.oltType);
                    for (int i=1;i<=ponResult;i++ ){
                        module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe,i,0,action);
                    }
                }else{
                    // The PON number comes from the first row's authPon, not from the combo index.
                    // The rows normally belong to the selected PON, either fetched for it or
                    // filtered from such a fetch.
                    module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe,info.get(0).getAuthPon(),0,action);
                }
                return null;
            }

            @Override
            public void done() {
                try {
                    get();
                    // This runs only after the command succeeds. It is called from done on the
                    // event thread, so the fetch goes to the pool, and the table updates after the
                    // waiting dialog has closed.
                    refreshThread(true);
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        worker.execute();
    }

    @Override
    public Window getWindow() {
        // The nearest window containing this view, used as the parent of every dialog it opens.
        return SwingUtilities.getWindowAncestor(this);
    }

    /**
     * oltType drives both the PON entries in the combo and the number of PONs an "ALL" command is
     * sent to.
     */
    public void setOltType(DeviceType oltType) {
        this.oltType = oltType;
    }
}
