/*
 * Shows the private GPON profiles of one OLT in a table, beside a column of add, delete, modify
 * and refresh buttons. An Observable notification carrying an EqNaming makes that OLT current and
 * starts a background thread that runs refresh. refresh reads the profiles, plus the profile bind
 * configuration after an OLT change, and hands the rows to the event thread. The fields oltNe,
 * runBindInfo and oldBindProfile are shared between those reads and the button handlers: delete
 * checks oldBindProfile to refuse profiles still bound, and add, delete and modify all act on
 * oltNe. Each write to the device runs in a SwingWorker behind a waiting dialog, and a failure
 * shows in an error dialog when the worker completes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

/**
 * 
 * @className: GponPriProfileView
 * @description: 私有型Profile
 */
public class GponPriProfileView extends AbstractTabView<Object> {

    private static final long serialVersionUID = 205973442467445456L;

    private JButton addButton, delButton, refreshBut, modifyButton;
    /**
     * The OLT whose profiles are shown; set by update and read by refresh, by the add and delete
     * requests, and by modifyAction, which stamps it onto each selected row.
     */
    private EqNaming oltNe;
    private DradetiaTTable<GponPriProfileInfo> table;
    /**
     * Rows from the last refresh result that reached the table; a dropped result does not change
     * it.
     */
    private List<GponPriProfileInfo> oldProfileInfo;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Holds the most recently started refresh thread; earlier threads are neither stopped nor
     * joined.
     */
    private Thread refreshThread = null;
    @SuppressWarnings("unused")
    private List<EqNaming> oltNeList;
    /**
     * True from an OLT change until the next refresh result is applied, so that refresh also reads
     * the bind configuration; a dropped result leaves it set.
     */
    private boolean runBindInfo;
    /**
     * Bind configuration of the current OLT, consulted by isBindProfile before a delete; it stays
     * null until a refresh started with runBindInfo set has been applied.
     */
    private List<ProfileManualBindCfgInfo> oldBindProfile;

    public GponPriProfileView() {
        super();
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Column 1 (size -1) takes the table panel and column 3, fixed at 80, takes the buttons;
        // both sit in row 1 between 5-pixel margins.
        double g = 5;
        double[][] all = { { g, -1, g, 80, 10 }, { g, -1, g } };
        LayoutManager layoutManager = DradetiaSwingFactory.getTableLayout(all);
        this.setLayout(layoutManager);
        this.add(creataPenal(), "1,1,f,f");
        this.add(createActionPane(), "3,1,f,f");

    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void setTableEditor(List<GponPriProfileInfo> infos) {
        List columnStr = new ArrayList();
        columnStr.add("profileName");
        table.setEditorCells(columnStr, infos.size());
    }

    private Component creataPenal() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        // Row 1, 20 high, holds the title separator and row 3 (size -1) the scroll pane, inside
        // 2-pixel side margins.
        double[][] ds = { { 2, -1, 2 }, { 5, 20, 5, -1, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);

        table = DradetiaSwingFactory.getTable(GponPriProfileInfo.class, new String[] { "id", "ne", "wanLists",
                "wifiSwichInfo", "wifiSsidInfo", "dhcpServiceInfo", "sipInfo", "digitCfgInfo", "onuSipUserParamInfo",
                "action", "cfgMiscInfo", "tabAction" }, null);
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setHorizontalAlignment(SwingConstants.CENTER);
        // Only the first two columns get the centred renderer; the other columns keep their
        // default renderer.
        for (int i = 0; i < 2; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setCellRenderer(render);
        }
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double-click runs the same modify path as the modify button, on whatever rows
                // are currently selected.
                if (e.getClickCount() == 2) {
                    modifyAction();
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
            }
        });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        panel.add(DradetiaSwingFactory.getTitleSeparator(ClientContext.getString("GponSPInfo.priProfileTitle")),
                "1,1,f,f");
        panel.add(scrollPane, "1,3,f,f");
        return panel;
    }

    private Component createActionPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // After a 30-high top row, rows 1, 3, 5 and 7 hold the buttons in the order add, delete,
        // modify, refresh, each 30 high with 5-pixel gaps.
        double all[][] = { { 0, 80, 0 }, { 30, 30, 5, 30, 5, 30, 5, 30 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(all);
        buttonPanel.setLayout(tableLayout);
        addButton = DradetiaSwingFactory.getButton();
        delButton = DradetiaSwingFactory.getButton();
        refreshBut = DradetiaSwingFactory.getButton();
        modifyButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        refreshBut.setText("Action.refresh");
        delButton.setText("Action.delete");
        modifyButton.setText("Action.modify");
        buttonPanel.add(addButton, "1,1,f,f");
        buttonPanel.add(delButton, "1,3,f,f");
        buttonPanel.add(modifyButton, "1,5,f,f");
        buttonPanel.add(refreshBut, "1,7,f,f");
        return buttonPanel;
    }

    // 刷新
    public void refresh(boolean b) {
        // Replaces all table rows with the profiles read from the current OLT. A result read for
        // an OLT that is no longer current is dropped.
        final EqNaming naming = oltNe;
        // Copied once, so the same value decides both whether binds are read and whether
        // oldBindProfile is replaced afterwards.
        final boolean bind = runBindInfo;
        // Both facade reads run on the calling thread and block it; callers are the initThread
        // thread, the refresh button's worker and the delete worker's done method, which runs on
        // the event thread.
        final List<GponPriProfileInfo> infos = module.getOnuProfileFacade().getGponPriProfileInfo(naming, 0, 0, 0, b);
        final List<ProfileManualBindCfgInfo> binds = bind ? module.getOnuProfileFacade().getGponProfileMBind(naming, 0) : null;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Reference comparison: if update switched oltNe while the reads ran, this result
                // belongs to the earlier OLT and is dropped, leaving runBindInfo set for the newer
                // refresh.
                if (naming != oltNe) {
                    return;
                }
                oldProfileInfo = infos;
                // Rows are replaced, not merged, so a row that the add button put in the table
                // locally stays only if the device returned it.
                table.getTableModel().clearRawData();
                table.addRowDatas(oldProfileInfo);
                if (bind)
                    oldBindProfile = binds;
                // Cleared even when bind was false, so only the first applied refresh after an OLT
                // change reads binds; later refreshes keep the earlier oldBindProfile.
                runBindInfo = false;
            }
        });
    }

    private boolean isBindProfile(String selectProfileName) {
        // Compares the selected name with each bind's shown profile name, skipping null and
        // "default"; on the first match it shows the warning itself and returns true, so the
        // caller only has to stop.
        for (ProfileManualBindCfgInfo info : oldBindProfile) {
            String lineName = info.getProfileBindShowPPN();
            boolean exitName = lineName != null && !lineName.equals("default");
            if (exitName)
                if (lineName.equals(selectProfileName)) {
                    DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
                    return true;
                }
        }
        return false;
    }

    private boolean isProfileNameUsed(String name) {
        // Exact, case-sensitive comparison against every row now in the table; the add button uses
        // it to skip pri_N names that are already taken.
        for (GponPriProfileInfo row : table.getAllDatas()) {
            if (name.equals(row.getProfileName()))
                return true;
        }
        return false;
    }

    @Override
    public void update(Observable arg0, Object arg) {
        // Other notification arguments are ignored; an EqNaming makes that OLT current, asks for a
        // bind read and starts a background refresh with true passed on to the profile read.
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            runBindInfo = true;
            initThread(true);
        }
    }

    /**
     * Starts a background refresh on every call; refresh drops a result read for an OLT that is
     * no longer current.
     */
    public void initThread(final boolean isrefresh) {
        // Both branches build the same thread, so refreshes for the same OLT can overlap and each
        // replaces the table, in whichever order they finish.
        if (null == refreshThread) {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refresh(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refresh(isrefresh);
                }
            });
            refreshThread.start();
        }
    }

    private void modifyAction() {
        // The whole selection is checked before anything opens: a default profile (id 0) anywhere
        // cancels the modify with a warning, and rows checked before it already have ne set to
        // oltNe.
        final List<GponPriProfileInfo> infoList = table.getSelectRowDatas();
        if (infoList.isEmpty()) {
            DialogUtils.showSelectRowConfirmDialog(getWindow());
            return;
        }
        for (GponPriProfileInfo e : infoList) {
            e.setNe(oltNe);
            if (e.getProfileId() == 0) {
                DialogUtils.showWarnDialog(getWindow(), "check.defaultProfile");
                return;
            }
        }
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        // The controller is fetched and the frame opened inside doInBackground, then the selected
        // rows are handed over through initData; done refreshes the UI and closes the waiting
        // dialog whether or not this failed.
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                    DefaultClientController defaultController = module
                            .getDefaultClientController(PrivateProfileModifyView.class);
                    ClientContext.getWindowManager().openAsFrame(
                            defaultController,
                            "Private Profile Config");
                    defaultController.initData(infoList);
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
        }.execute();
    }

    @Override
    public void addListener(Object controller) {
        // With zero or several rows selected, both buttons are enabled, but if any selected row
        // has id 0 the table's row 0 is deselected. With exactly one row, its id decides: 0
        // disables delete and modify, any other id enables them.
        table.getTableModel().addTableListener(new TTableAdapter() {
            public void rowSelectionChanged(List list, boolean paramBoolean) {
                List<GponPriProfileInfo> dataList = table.getSelectRowDatas();
                if (dataList.size() != 1) {
                    delButton.setEnabled(true);
                    modifyButton.setEnabled(true);
                    for (GponPriProfileInfo SPInfo : dataList) {
                        if (SPInfo.getProfileId() == 0) {
                            table.getSelectionModel().removeIndexInterval(0, 0);
                            return;
                        }
                    }
                    return;
                }
                if (dataList.get(0).getProfileId() == 0) {
                    delButton.setEnabled(false);
                    modifyButton.setEnabled(false);
                } else {
                    delButton.setEnabled(true);
                    modifyButton.setEnabled(true);
                }
            }
        });
        delButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final List<GponPriProfileInfo> infoList = table.getSelectRowDatas();
                final Window window = getWindow();
                if (infoList.size() > 0) {
                    // A bound profile anywhere in the selection stops the delete before the
                    // confirm dialog; each unbound row is marked DELETE with tabAction 0 for the
                    // device request.
                    for (GponPriProfileInfo info : infoList) {
                        boolean flag = isBindProfile(info.getProfileName());
                        if (flag)
                            return;
                        info.setTabAction(0);
                        info.setAction(Action.DELETE);
                    }
                }
                // The confirm dialog gets the selected row count, which is zero when nothing is
                // selected.
                boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), infoList.size());
                if (!isDelete)
                    return;
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // All marked rows go to the device in one request for the current OLT.
                        module.getOnuProfileFacade().setGponPriProfileInfo(oltNe, infoList);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // refresh(true) runs here on the event thread, so the table is read
                            // again after the delete whether it succeeded or failed.
                            refresh(true);
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final List<GponPriProfileInfo> infoList = new ArrayList<GponPriProfileInfo>();
                GponPriProfileInfo info = new GponPriProfileInfo();
                // The new profile's id is the current row count, raised while a row already has the
                // name built from it. For example, 3 rows give id 3 and name "pri_3", or "pri_4"
                // when a row is named "pri_3". Only the name is sent; the device assigns the id.
                int tableNum = table.getAllDatas().size();
                while (isProfileNameUsed("pri_" + tableNum))
                    tableNum++;
                info.setProfileId(tableNum);
                info.setProfileName("pri_" + tableNum);
                info.setAction(Action.ADD);
                info.setTabAction(0);
                infoList.add(info);
                // The new row shows in the table at once and is sent as a one-element ADD list; no
                // refresh follows, so the table keeps this local row until the next refresh.
                table.addRowData(info);

                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponPriProfileInfo(oltNe, infoList);
                        // Keeps the waiting dialog open for one more second after the request
                        // returns.
                        Thread.sleep(1000);

                        return null;
                    }

                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        modifyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                modifyAction();
            }
        });
        refreshBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A result of 0 from ClientUtils.setTimeInterval(3000) ignores the click, and no
                // refresh starts.
                int isTime = ClientUtils.setTimeInterval(3000);
                if (isTime == 0)
                    return;
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // refresh does its reads here but posts the table update with invokeLater,
                        // so the table can change after done has already closed the waiting
                        // dialog.
                        refresh(true);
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
        // Returns the enclosing window, or null while the view is not yet inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }
}
