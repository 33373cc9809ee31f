/*
 * Shows the manual profile bindings of one PON port of an OLT in a table, with a port selector, a
 * refresh button and a config button that opens the binding dialog for the selected rows. update
 * receives the device type, which fills the port list, and then the OLT, which selects the first
 * port. addListener wires the combo so that each selection calls refresh, which loads rows on a
 * background thread. refreshData fetches the port's bindings through the profile facade, keeps
 * only rows whose port matches, and posts the table update to the Swing event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ProfileManualBindTableView extends AbstractTabView<ProfileManualBindCfgInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * Looked up once when the view is constructed and used by refreshData for every load.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    private DradetiaTTable<ProfileManualBindCfgInfo> table;

    private JButton btnRefresh;
    private JButton btnConfig;


    /**
     * The OLT this view serves; each instance keeps its own. The device type is only read in the
     * update that sets it.
     */
    private EqNaming oltNe;

    /**
     * Static, so it is shared by every instance of this view; the value held is the last
     * DeviceType delivered to any instance.
     */
    private static DeviceType devType;

    /**
     * Unfiltered result of the latest fetch; refreshData filters it into a new list for the table.
     */
    private List<ProfileManualBindCfgInfo> oldList;

    private JLabel MBindPIDLabel;
    private JComboBox MBindPID;

    /**
     * The loader thread, or null once runMRefreshLoop has finished; read and written only under
     * refreshLock.
     */
    private Thread refreshThread;

    /**
     * Set by refresh while a loader is alive. It is a boolean, so several requests during one load
     * collapse into a single extra load.
     */
    private boolean refreshPending;

    private final Object refreshLock = new Object();


    @Override
    public void update(Observable o, Object arg) {
        // Rebuilds the port list as "PON 1" to "PON n", with n taken from the device type; a
        // device with 8 PON ports gives 8 entries, and index 0 means port 1.
        if (arg instanceof DeviceType) {
            devType = (DeviceType) arg;
            MBindPID.removeAllItems();
            for (int i = 1; i <= ObjectUtil.getPonPortNumber(devType); i++) {
                MBindPID.addItem("PON " + i);
            }
        }
        // Needs the DeviceType update first, because setSelectedIndex(0) throws
        // IllegalArgumentException on an empty combo. Once addListener has wired the combo, this
        // selection fires its action event even when index 0 was already chosen, so the new OLT
        // gets loaded.
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            MBindPID.setSelectedIndex(0);
        }
    }


    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1,
                        80, 10},
                {10, 65,
                        -1, 5}
        });

        setLayout(allLayout);

        // The north panel spans the header row, the buttons sit in the 80-pixel column on the
        // right and the table fills the remaining cell.
        add(createNorthPanel(), "1,1,2,f");
        add(createRightPanel(), "2,2,f,f");
        add(MBindPanel(), "1,2,f,f");


    }


    private JPanel MBindPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1,
                        5},
                {5, -1,
                        5}

        });

        panel.setLayout(allLayout);

        // Each column is named by the ProfileManualBindCfgInfo bean property it shows.
        table = new DradetiaTTable<ProfileManualBindCfgInfo>(ProfileManualBindCfgInfo.class,
                new String[]{"id", "ne", "profileBindShowPon", "profileManualBindAction"}, null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        panel.add(scrollPane, "1,1,f,f");

        return panel;
    }


    private JPanel createNorthPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {30, 100, 5, 150, 5},
                {5, -1,
                        10}

        });

        panel.setLayout(allLayout);

        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("MBindProfile.Title"), BorderLayout.NORTH);
        pane.add(panel, BorderLayout.CENTER);

        MBindPIDLabel = DradetiaSwingFactory.getLabel("ProfileManualBindCfgInfo.profileBindShowPon");
        // Starts empty; update fills it from the device type, and its selected index plus one is
        // the port number that refreshData loads.
        MBindPID = DradetiaSwingFactory.getComboBox("ProfileManualBindCfgInfo.profileBindShowPon");

        panel.add(MBindPIDLabel, "1,1,f,f");
        panel.add(MBindPID, "3,1,f,f");

        panel.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
        return panel;
    }


    private JPanel createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {0, 80, 0},
                {10, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);


        // Only text and placement are set here; the actions are attached in addListener, which
        // must run after initGui has created these buttons.
        btnConfig = DradetiaSwingFactory.getButton();
        btnConfig.setText("Action.config");
        buttonPanel.add(btnConfig, "1,1,f,f");

        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");
        buttonPanel.add(btnRefresh, "1,3,f,f");


        return buttonPanel;
    }


    /**
     * Starts a loader thread only when none is running; a request made while one is still loading
     * makes that thread load once more when it finishes.
     */
    public void refresh() {
        synchronized (refreshLock) {
            if (refreshThread != null) {
                // A finished thread is replaced rather than restarted, since a Java Thread cannot
                // be started twice.
                if (!refreshThread.isAlive()) {
                    refreshThread = new Thread(new Runnable() {
                        public void run() {
                            runRefreshLoop();
                        }
                    });
                    refreshThread.start();
                } else {
                    refreshPending = true;
                }
            } else {
                refreshThread = new Thread(new Runnable() {
                    public void run() {
                        runRefreshLoop();
                    }
                });
                refreshThread.start();
            }
        }
    }


    private void runRefreshLoop() {
        // Checking the flag and clearing refreshThread in one locked block means a concurrent
        // refresh either sees a live thread and sets the flag, which this loop then sees, or sees
        // null and starts a new thread.
        while (true) {
            // If this throws, the thread ends with refreshThread still set; refresh then finds it
            // not alive and starts a new one.
            refreshData();
            synchronized (refreshLock) {
                if (!refreshPending) {
                    refreshThread = null;
                    return;
                }
                refreshPending = false;
            }
        }
    }


    /**
     * Reads the combo on the event thread: directly when already there, otherwise through
     * invokeAndWait, which blocks the loader until the read is done.
     */
    private int readSelectedIndex() {
        if (SwingUtilities.isEventDispatchThread()) {
            return MBindPID.getSelectedIndex();
        }
        // One-element array so the anonymous Runnable can write the result; getSelectedIndex
        // itself also gives -1 when nothing is selected, which makes portIndex 0.
        final int[] index = {-1};
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    index[0] = MBindPID.getSelectedIndex();
                }
            });
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the checked exception in an unchecked
            // one that ends the load.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
        return index[0];
    }


    /**
     * Called from the loader thread or from the refresh button's SwingWorker, so the facade call
     * stays off the event thread.
     */
    public void refreshData() {
        // The combo index is zero based and ports are one based: index 2 loads port 3.
        int portIndex = readSelectedIndex() + 1;
        oldList = module.getOnuProfileFacade().getGponProfileMBind(oltNe, portIndex);
        final List<ProfileManualBindCfgInfo> list = new ArrayList<ProfileManualBindCfgInfo>();
        if (oldList.size() > 0) {
            for (ProfileManualBindCfgInfo bind : oldList) {
                // Only rows for the requested port reach the table; with port 3, a returned row
                // whose profileBindShowPon is 1 is dropped.
                if (bind.getProfileBindShowPon() == portIndex) {
                    list.add(bind);
                }
            }

        }
        // Table changes go to the event thread; the list is final and fully built before posting,
        // so the Runnable sees every row.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Clearing first makes each load replace the rows instead of appending to them.
                table.getTableModel().clearRawData();
                table.addRowDatas(list);
            }
        });


    }


    /**
     * Must be called after initGui, because it attaches to the combo and buttons created there;
     * the controller argument is not used.
     */
    public void addListener(Object controller) {


        MBindPID.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refresh();
            }
        });

        btnRefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int isTime = ClientUtils.setTimeInterval(3000);
                // When ClientUtils.setTimeInterval(3000) returns 0, the click is ignored.
                if (isTime == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // Loads directly on a SwingWorker, outside refreshThread and refreshPending, with
                // a waiting dialog shown meanwhile.
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        refreshData();
                        return null;
                    }


                    public void done() {
                        // get rethrows any exception from refreshData so it can be shown; the
                        // finally block closes the waiting dialog whether or not the load failed.
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {

                            refreshUi();
                            waitingDialog.closeWaitingDialog();

                        }
                    }
                }.execute();
            }
        });


        btnConfig.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                List<ProfileManualBindCfgInfo> infoList = table.getSelectRowDatas();

                // The current OLT is set on each selected row before the empty check, so the
                // dialog receives rows tied to this view's OLT.
                for (ProfileManualBindCfgInfo info : infoList) {
                    info.setNe(oltNe);
                }
                if (infoList.isEmpty()) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // The AddProfileMBindView controller is given the selected rows and then opened as
                // a dialog.
                DefaultClientController defaultController = module.getDefaultClientController(AddProfileMBindView.class);
                defaultController.initData(infoList);
                ClientContext.getWindowManager().openAsDialog(defaultController);

            }
        });


    }


    @Override
    protected String getTabTitle() {
        return null;
    }


    protected JButton[] getSensitiveButtons() {
        return null;
    }

    public Window getWindow() {
        // Null while the view is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }


    /**
     * Shows up to two warnings, one for each non-empty list. Names are joined with commas and the
     * last comma is replaced by a colon, so ["a","b"] becomes "a,b:" ahead of the message text.
     */
    public void showWarn(List<String> lineList, List<String> srvList) {
        if (!lineList.isEmpty()) {
            String str = "";
            for (String d : lineList) {
                str += d + ",";
            }
            str = str.substring(0, str.length() - 1) + ":";
            DialogUtils.showWarnsDialog(getWindow(), str + "tcont has been configurated !");
        }
        if (!srvList.isEmpty()) {
            String str = "";
            for (String d : srvList) {
                str += d + ",";
            }
            str = str.substring(0, str.length() - 1) + ":";
            DialogUtils.showWarnsDialog(getWindow(), str + "prot vlan has been configurated !");
        }

    }


}
