/*
 * Shows and edits the optical alarm settings of one PON port of an OLT as a table, with a combo
 * box choosing the port and Apply and Refresh buttons. An EqNaming passed to update fills the
 * combo on the first call and then starts a background refresh. refresh fetches the rows for the
 * selected port, then on the event thread replaces both the table contents and the baseline list
 * oldList. Apply validates the rows with checkDatas, then sends on a SwingWorker only the rows
 * that getModifyDatas finds changed against that baseline. The flags isAlarmOne and isAlarmPon
 * order these steps so that filling the combo does not itself start fetches.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

import calralia.table.TTableColumn;

public class AlarmOpticalView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -69710034870504134L;
    /**
     * Holds the rows on screen; user edits go into its model and are read back by getModifyDatas
     * and checkDatas.
     */
    private DradetiaTTable<PonAlarmCfgInfo> ponAlarmTable;
    private JButton btnApply;
    private JButton btnRefresh;
    private JLabel ponLabel;
    private JComboBox ponCombox;
    /**
     * The OLT being shown, set only by update; the fetch, the save, the stale-result check in
     * refresh and the port renderer all read it.
     */
    private EqNaming oltNe;
    /**
     * Rows as last fetched for the current element, the baseline that getModifyDatas compares
     * edits against; stays null until the first refresh reaches the event thread.
     */
    private List<PonAlarmCfgInfo> oldList;
    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);
    /**
     * True until the first EqNaming arrives, so the combo is filled from that first element only.
     */
    private boolean isAlarmOne = true;
    /**
     * Gates the combo's action listener: false while update may be refilling the combo, true
     * afterwards so that a change of selection refreshes the table.
     */
    private boolean isAlarmPon = false;
    /**
     * Last thread started by initThread; each call replaces the reference, and threads started
     * earlier run on to completion.
     */
    private Thread refreshThread;

    @Override
    public void update(Observable o, Object arg) {
        // Arguments of any other type are ignored.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            // Cleared before the combo is refilled, because removeAllItems and addItem fire action
            // events that would otherwise each start a fetch.
            this.isAlarmPon = false;
            if (isAlarmOne) {
                setPonNoCombox();
            }
            isAlarmOne = false;
            isAlarmPon = true;
            // Runs the fetch off the event thread; refresh reads the combo selection that the fill
            // above left in place.
            initThread(true);
        }
    }

    /**
     * Starts a background refresh on every call. A result read for an element that is no longer
     * current is dropped.
     */
    public void initThread(boolean isrefresh) {
        if (refreshThread == null) {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // refresh is synchronized, so threads started by calls in quick succession
                    // fetch one after another rather than at the same time.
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

    public void setPonNoCombox() {
        // Fetches the PON ports of the current OLT; only how many there are decides the entries
        // added below.
        final List<PonPort> ponPorts = module.getEqmFacade().getChildren(
                PonPort.class, oltNe);
        NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
        // Clearing and adding items fires action events; update keeps isAlarmPon false meanwhile
        // so that these do not refresh.
        ponCombox.removeAllItems();
        List<Integer> info = new ArrayList<Integer>();
        for (PonPort pon : ponPorts) {
            int ponNo = pon.getPortNo().intValue();
            ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
            info.add(ponNo);
        }
        // Labels run PON1 to PONn for n ports. With 8 ports the combo holds PON1 to PON8, and
        // refresh turns the selected index i back into PON number i+1.
        for (int i = 1; i < info.size() + 1; i++) {
            ponCombox.addItem("PON" + i);
        }
    }

    @Override
    public void addListener(final Object controller) {
        ponCombox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A selection change refreshes synchronously on the event thread and reads from
                // the device.
                if (isAlarmPon) {
                    refresh(true);
                }
            }
        });
        btnApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Stops at the first invalid row, after checkDatas has already shown its error
                // dialog.
                if (!checkDatas()) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Only rows changed against oldList are sent; when none changed, an empty
                        // list is passed.
                        List<PonAlarmCfgInfo> modifyDatas = getModifyDatas();
                        module.getOltAlarmFacade().setPonAlarmCfgInfo(oltNe,
                                modifyDatas);
                        return null;
                    }

                    // get rethrows any exception from the background step so it can be shown; the
                    // waiting dialog closes in every case.
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    };
                }.execute();
            }
        });
        btnRefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // When ClientUtils.setTimeInterval, called with 3500 ms, returns 0, the click ends
                // without a refresh.
                int time = ClientUtils.setTimeInterval(3500L);
                if (time == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Reads from the device through the synchronized refresh, so it waits for
                        // any fetch that is already running.
                        refresh(true);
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
                    };
                }.execute();
            }
        });

    }

    /**
     * Checks each enabled changed row. For types whose name contains HIGH, the alarm threshold
     * must be at least the clear threshold; for LOW it must be at most. For example, a HIGH row
     * with alarm 5 and clear 7 fails with the high-threshold message. Disabled rows and unchanged
     * rows are not checked, and a name containing both words must pass both tests.
     */
    private boolean checkDatas() {
        List<PonAlarmCfgInfo> ponList = getModifyDatas();
        for (PonAlarmCfgInfo info : ponList) {
            if (info.getPonOpticalAlarmEn() == Enable.Disable) {
                continue;
            }
            if (StringUtils.upperCase(info.getPonOpticalType().getName())
                    .contains("HIGH")) {
                if (info.getPonOpticalAlarmThld() < info.getPonOpticalClearThld()) {
                    DialogUtils.showErrorDialog(getWindow(),
                            "AlarmControlInfo.checkHighThreShold");
                    return false;
                }
            }
            if (StringUtils.upperCase(info.getPonOpticalType().getName())
                    .contains("LOW")) {
                if (info.getPonOpticalAlarmThld() > info.getPonOpticalClearThld()) {
                    DialogUtils.showErrorDialog(getWindow(),
                            "AlarmControlInfo.checkLowThreShold");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Leaves a row out only when a baseline row with the same optical type and PON number has the
     * same enable value, and either that value is Disable or both thresholds match. Everything
     * else is returned, including rows with no baseline match. For example, an enabled row whose
     * alarm threshold went from -28 to -27 is returned, and so is a row switched from enabled to
     * disabled. A row that stays disabled is not returned, even if its thresholds changed.
     */
    public List<PonAlarmCfgInfo> getModifyDatas() {
        final List<PonAlarmCfgInfo> allDatas = ponAlarmTable.getAllDatas();
        List<PonAlarmCfgInfo> modifyList = new ArrayList<PonAlarmCfgInfo>();
        for (PonAlarmCfgInfo info : allDatas) {
            boolean isAdd = true;
            for (PonAlarmCfgInfo oldInfo : oldList) {
                if (info.getPonOpticalType() == oldInfo.getPonOpticalType()
                        && info.getPonNo() == oldInfo.getPonNo()) {
                    if (info.getPonOpticalAlarmEn() == oldInfo
                            .getPonOpticalAlarmEn()) {
                        if (info.getPonOpticalAlarmEn() == Enable.Disable) {
                            isAdd = false;
                            break;
                        }
                        if (info.getPonOpticalAlarmThld() == oldInfo
                                .getPonOpticalAlarmThld()
                                && info.getPonOpticalClearThld() == oldInfo
                                .getPonOpticalClearThld()) {
                            isAdd = false;
                            break;
                        }
                    }
                }
            }
            if (isAdd) {
                modifyList.add(info);
            }
        }
        return modifyList;
    }

    /**
     * synchronized so that fetches from initThread threads, the combo and the Refresh button run
     * one at a time. The combo index maps to the PON number, index 0 to PON 1; with nothing
     * selected the index is -1, so 0 is sent.
     */
    private synchronized void refresh(boolean fromDevice) {
        int ponNo = ponCombox.getSelectedIndex() + 1;
        // Captured before the fetch so that a result arriving after update has switched to another
        // element can be recognized.
        final EqNaming ne = oltNe;
        final List<PonAlarmCfgInfo> newList = module.getOltAlarmFacade()
                .getPonAlarmCfgInfo(ne, fromDevice, ponNo);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (ne != oltNe) {
                    return;
                }
                // Baseline and table are replaced together on the event thread, so getModifyDatas
                // compares against exactly the rows that were shown.
                oldList = newList;
                ponAlarmTable.getTableModel().clearRawData();
                ponAlarmTable.addRowDatas(newList);
            }
        });
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The port selector takes a fixed-height row above the table area, which fills the
        // remaining height.
        LayoutManager mainlayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{{5.0, -1.0, 5.0},
                        {5.0, 65.0, 10.0, -1.0}});
        this.setLayout(mainlayout);
        this.add(createPortPanel(), "1,1,f,f");
        this.add(createMainPanel(), "1,3,f,f");

    }

    private JPanel createMainPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{
                        {1.0, -1.0, 5.0, 80.0, 5.0},
                        {2.0, -1.0, 1.0}});
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory
                .getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("systemAlarm.Pontitle"),
                BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        contentPane.add(createTablePanel(), "1,1,f,f");
        contentPane.add(createRightPanel(), "3,1,f,f");
        return pane;
    }

    private JPanel createTablePanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{{5.0, -1.0, 5.0},
                        {5.0, -1.0, 5.0}});
        contentPane.setLayout(allLayout);
        ponAlarmTable = new DradetiaTTable<PonAlarmCfgInfo>(
                PonAlarmCfgInfo.class, new String[]{"id", "ne", "ponNo"},
                null) {
            // Column index 2 stays editable on every row. The other cells of a row whose column 2
            // holds Enable.Disable are locked; otherwise each column's own editable setting
            // applies.
            @Override
            public boolean isCellEditable(int row, int col) {
                if (col == 2) {
                    return true;
                }
                if (ponAlarmTable.getValueAt(row, 2) == Enable.Disable) {
                    return false;
                }
                return super.isCellEditable(row, col);
            }
        };
        DradetiaSwingFactory.setTableCenter(ponAlarmTable);
        TTableColumn portColumn = ponAlarmTable.getColumnByName("ponNo");
        // Draws port numbers against whichever OLT is current at paint time, not the one present
        // when the table was built.
        portColumn.setCellRenderer(new PortCellRenderer(false, true, false) {
            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });

        TTableColumn ponTypeColumn = ponAlarmTable
                .getColumnByName("ponOpticalType");
        ponTypeColumn.setColumnWith(140);
        ponTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(PonOpticalType.class));
        ponTypeColumn
                .setCellRenderer(new EnumComboxTableCellRenderer(PonOpticalType.class));
        TTableColumn enableColumn = ponAlarmTable
                .getColumnByName("ponOpticalAlarmEn");
        // Enable and both thresholds are the columns the user is meant to change; getModifyDatas
        // and checkDatas compare exactly these three values.
        enableColumn.setEditable(true);
        enableColumn.setCellRenderer(new CheckCellRenderer());
        enableColumn.setCellEditor(new CheckBoxCellEditor());

        TTableColumn alarmColumn = ponAlarmTable
                .getColumnByName("ponOpticalAlarmThld");
        alarmColumn.setColumnWith(80);
        alarmColumn.setEditable(true);
        TTableColumn clearColumn = ponAlarmTable
                .getColumnByName("ponOpticalClearThld");
        clearColumn.setEditable(true);
        clearColumn.setColumnWith(80);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ponAlarmTable);
        contentPane.add(scrollPane, "1,1,f,f");
        return contentPane;
    }

    private JPanel createPortPanel() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        double[][] ds = new double[][]{
                {15.0, 100.0, 5.0, 180.0, 5.0},
                {5.0, -1.0, 5.0}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);
        JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
        ponCombox = DradetiaSwingFactory.getComboBox();
        pane.add(ponLabel, "1,1,f,c");
        pane.add(ponCombox, "3,1,f,c");
        pane.setBorder(DradetiaSwingFactory
                .getTitleBorder("PonONUView.message"));
        return pane;
    }

    private JPanel createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{{0.0, -1.0, 0.0},
                        {5.0, 30.0, 5.0, 30.0}});
        buttonPanel.setLayout(tableLayout);
        btnApply = DradetiaSwingFactory.getButton();
        btnApply.setText("Action.apply");
        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");
        buttonPanel.add(btnApply, "1,1,f,f");
        buttonPanel.add(btnRefresh, "1,3,f,f");
        return buttonPanel;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Owner for every dialog this view opens; null while the view is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
