/*
 * Shows the GPON alarm profiles of one OLT network element in a table, with add, delete and
 * refresh buttons beside it. update() takes the selected element, sets a flag and calls refresh(),
 * which reloads the profile list through the module's ONU profile facade and, on that flagged pass
 * only, also reads the manual profile bindings. Delete marks the selected rows with Action.DELETE,
 * stops if any of their names is bound, asks for confirmation and then sends the list through
 * setGponAP on a SwingWorker before reloading. Add opens AlarmProfileAddView as a dialog and hands
 * it this view as the one to refresh.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import calralia.table.TTableAdapter;

public class GponAlarmProfileNameView extends AbstractTabView<Object> {

    private JButton addButton;
    private JButton delButton;
    private JButton refreshBut;
    private EqNaming oltNe;
    private DradetiaTTable<GponAPInfo> table;
    private List<GponAPInfo> gponAlarmPNameList;
    /**
     * Looked up once from the client context when the view is built; every facade call in this
     * view goes through it.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private Thread refreshThread = null;
    /**
     * Pause in milliseconds between passes of the loop built in update; it is static, so every
     * instance shares it.
     */
    private static int refreshIntervalTime = 3000;
    private List<EqNaming> oltNeList;
    /**
     * Reference to this view that the anonymous listeners can pass to the add dialog without
     * qualifying this.
     */
    private GponAlarmProfileNameView gponAlarmPNView = this;
    /**
     * Rows for setGponAP, each marked DELETE. It is kept between delete clicks and emptied at the
     * start of each one.
     */
    private List<GponAPInfo> alarmSetInfoList;
    private boolean runBindInfo;
    /**
     * Bindings from the last flagged refresh. isBindProfile iterates it, so a delete click expects
     * update and a refresh to have loaded it first.
     */
    private List<ProfileManualBindCfgInfo> oldBindProfile;

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The first array gives column sizes and the second gives row sizes. The table panel goes
        // in column 1, the widest (-1), and the button pane goes in column 3, which is 80 wide.
        // The 5 and 10 entries act as gaps.
        double[][] alarmPproperties = {{5.0, -1.0, 5.0, 80.0, 10.0}, {5.0, -1.0, 5.0}};
        LayoutManager alarmPlayout = DradetiaSwingFactory.getTableLayout(alarmPproperties);
        this.setLayout(alarmPlayout);
        this.add(creataPenal(), "1,1,f,f");
        this.add(createActionPane(), "3,1,f,f");
    }

    private Component creataPenal() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] ds = {
                {2.0, -1.0, 2.0},
                {5.0, 20.0, 5.0, -1.0, 5.0}
        };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);
        // Column order follows these GponAPInfo property names, so index 0 is id and index 5 is
        // alarmPTxLow.
        table = DradetiaSwingFactory.getTable(GponAPInfo.class, new String[]{"id", "ne", "alarmPName", "alarmPRxLow", "alarmPRxHigh", "alarmPTxLow", "alarmPTxHigh", "alarmPSF", "alarmPSD", "action"}, null);
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setHorizontalAlignment(SwingConstants.CENTER);
        // One shared renderer centres columns 0 to 5, from id through alarmPTxLow. alarmPTxHigh,
        // alarmPSF, alarmPSD and action keep the table's own renderer.
        for (int i = 0; i < 6; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setCellRenderer(render);
        }
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        panel.add(DradetiaSwingFactory.getTitleSeparator("Alarm Profile"), "1,1,f,f");
        panel.add(scrollPane, "1,3,f,f");
        return panel;
    }

    private Component createActionPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel();
        // The single 80-wide column holds the buttons in rows 1, 3 and 5. The 5-high rows are gaps
        // and the first 30-high row is a top margin.
        double[][] actionP = {{0.0, 80.0, 0.0}, {30.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0}};
        LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(actionP);
        actionPane.setLayout(actionLayout);
        addButton = DradetiaSwingFactory.getButton();
        refreshBut = DradetiaSwingFactory.getButton();
        delButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        refreshBut.setText("Action.refresh");
        delButton.setText("Action.delete");
        actionPane.add(addButton, "1,1,f,f");
        actionPane.add(delButton, "1,3,f,f");
        actionPane.add(refreshBut, "1,5,f,f");
        return actionPane;
    }

    /**
     * Replaces the table's rows with a fresh list. The binding reload happens only when update set
     * runBindInfo. The flag is cleared afterwards, so later refreshes skip it until the next
     * update.
     */
    public void refresh(boolean forceRefresh) {
        gponAlarmPNameList = module.getOnuProfileFacade().getGponAPList(oltNe, true);
        // Clearing first keeps rows from an earlier load from staying next to the new ones.
        table.getTableModel().clearRawData();
        table.addRowDatas(gponAlarmPNameList);
        if (runBindInfo) {
            oldBindProfile = module.getOnuProfileFacade().getGponProfileMBind(oltNe, 0);
        }
        runBindInfo = false;
    }

    /**
     * Returns true at the first binding whose shown name equals the given profile name, after
     * showing the check.onuUse warning. Null names and the name default are skipped, so a profile
     * called default is never reported as bound.
     */
    private boolean isBindProfile(String selectProfileName) {
        for (ProfileManualBindCfgInfo GPONBind : oldBindProfile) {
            String lineName = GPONBind.getProfileBindShowAPN();
            if (lineName != null && !lineName.equals("default")) {
                if (lineName.equals(selectProfileName)) {
                    DialogUtils.showWarnDialog(this.getWindow(), "check.onuUse");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A value that is not an EqNaming leaves oltNe as it was and skips the refresh, but the flag
     * stays set, so the next refresh reloads the bindings.
     */
    @Override
    public void update(Observable observable, Object value) {
        // Set before the refresh below, so that refresh reloads the bindings for the current NE
        // and then clears the flag.
        runBindInfo = true;
        if (value instanceof EqNaming) {
            this.oltNe = (EqNaming) value;
            refresh(true);
        }
        // The Thread object is built only on the first update; every later update returns here.
        if (refreshThread != null) {
            return;
        }
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Refreshes and then sleeps. An interruption only prints its trace and the loop
                // goes on.
                while (true) {
                    refresh(true);
                    try {
                        Thread.sleep(refreshIntervalTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void addListener(Object controller) {
        table.getTableModel().addTableListener(new TTableAdapter() {
            public void rowSelectionChanged(List list, boolean empty) {
                List<GponAPInfo> dataList = table.getSelectRowDatas();
                // An empty selection also takes this branch and leaves delete enabled.
                if (dataList.size() != 1) {
                    delButton.setEnabled(true);
                    // the default profile (id 0) is dropped from a multi-row selection
                    for (GponAPInfo SPInfo : dataList) {
                        if (SPInfo.getAlarmPIdShow() == 0) {
                            table.getSelectionModel().removeIndexInterval(0, 0);
                            break;
                        }
                    }
                } else {
                    // With exactly one row selected, delete is disabled only when that row has id
                    // 0.
                    if (dataList.get(0).getAlarmPIdShow() == 0) {
                        delButton.setEnabled(false);
                    } else {
                        delButton.setEnabled(true);
                    }
                }

            }
        });


        delButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<GponAPInfo> infoList = table.getSelectRowDatas();
                final Window window = getWindow();
                // Emptied on each click so that rows from an earlier click are not sent again.
                if (alarmSetInfoList == null) {
                    alarmSetInfoList = new ArrayList<>();
                } else {
                    alarmSetInfoList.clear();
                }
                boolean isDelete;
                if (!infoList.isEmpty()) {
                    // Each row is marked DELETE before its bind check. The first bound name ends
                    // the click with the warning, and nothing is confirmed or sent.
                    for (GponAPInfo info : infoList) {
                        info.setAction(Action.DELETE);
                        alarmSetInfoList.add(info);
                        boolean bindProfile = isBindProfile(info.getAlarmPNameShow());
                        if (bindProfile) {
                            return;
                        }
                    }
                }
                // The confirmation is given the number of selected rows.
                isDelete = DialogUtils.showDeleteDialog(window, infoList.size());
                if (!isDelete) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        // The facade call runs in doInBackground, off the event thread; done()
                        // then runs on the event thread.
                        module.getOnuProfileFacade().setGponAP(oltNe, alarmSetInfoList);

                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // The finally block reloads the table, refreshes the UI and closes the
                            // waiting dialog whether setGponAP succeeded or threw.
                            refresh(true);
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();
            }
        });

        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Rebuilt whenever the NE current at the click is not the one it holds.
                if (oltNeList == null || !oltNeList.contains(oltNe)) {
                    // The list then holds exactly one entry, the element that is current at the
                    // click.
                    oltNeList = new ArrayList<>();
                    oltNeList.add(oltNe);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Gets the controller for AlarmProfileAddView and gives it the element
                        // list before asking for the view. The view then receives this one through
                        // setRefreshView.
                        DefaultClientController controller = module.getDefaultClientController(AlarmProfileAddView.class);
                        controller.initData(oltNeList);
                        AlarmProfileAddView addView = (AlarmProfileAddView) controller.getClientView();
                        addView.setRefreshView(gponAlarmPNView);
                        ClientContext.getWindowManager().openAsDialog(controller);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Unlike delete, this path calls no refresh(true); the add view gets
                            // this view through setRefreshView instead.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();
            }
        });

        refreshBut.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A result of 0 from ClientUtils.setTimeInterval with 3000 ms ends the click with
                // no reload.
                int isTime = ClientUtils.setTimeInterval(3000L);
                if (isTime == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // The whole refresh, including the table reload, runs in the worker
                        // thread.
                        refresh(true);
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

                }.execute();
            }
        });
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Returns the window containing this view, or null when it is not inside one. The dialogs
        // opened by the listeners use it as their parent.
        return SwingUtilities.getWindowAncestor(this);
    }
}
