/*
 * Lets a user list, add and delete DHCPv6 relay entries on one network element. An EqNaming
 * notification stores the element and calls refresh, which loads the VLAN list and the relay
 * entries on a SwingWorker and then fills the combo and the table on the event thread. Saving
 * first builds one entry in collectData, then checks on the event thread that the chosen VLAN has
 * an IPv6 interface and is not bound to a DHCPv6 server, and only then writes through the DHCP
 * facade. Deleting sends the selected entries through the same write call, marked DELETE. Every
 * facade call passes oltNe, and the infos and vlanList fields are written by workers and read in
 * their done() callbacks.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab for DHCPv6 relay entries. The form adds one entry from the chosen VLAN and the server IPv6
 * address. The table lists the configured entries, which can be refreshed or deleted.
 */
public class Dhcpv6RelayConfigView extends AbstractTabView<Dhcpv6RelayInfo> {

    private static final long serialVersionUID = 411211390015361482L;
    private JButton saveButton;
    private JButton refreshButton;
    private JButton deleteButton;
    private JComboBox vlanCombox;
    private JTextField serverIpv6Field;
    /**
     * Latest relay entries from the facade. Workers write it and only the done() callbacks read
     * it, to rebuild the table.
     */
    private List<Dhcpv6RelayInfo> infos;
    private List<VlanConfigInfo> vlanList;

    private DradetiaTTable<Dhcpv6RelayInfo> table;
    /**
     * Looked up once, when the view is constructed, so the module manager must already hold a
     * CmClientModule at that point.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Set only by update, so it stays null until the first EqNaming notification arrives.
     */
    private EqNaming oltNe;

    @Override
    public void update(Observable o, Object arg) {
        // Other notifications leave the view alone. An EqNaming reload always passes true, so both
        // the VLAN list and the relay list are read with that flag.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            this.refresh(true);
        }

    }

    /**
     * On failure the error dialog is shown and refreshUI is skipped, so the combo and table keep
     * their old contents. The waiting dialog closes in finally either way.
     */
    public void refresh(final boolean isrefresh) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                refreshData(isrefresh);
                return null;
            }

            public void done() {
                try {
                    get();
                    // Reached only when get() did not throw, that is, when both loads in
                    // refreshData succeeded.
                    refreshUI();
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#initGui()
     */
    @Override
    protected void initGui() throws Exception {
        // The form row is fixed at 100 high, and the relay table takes the remaining height.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5}, {5, 100, 5,
                -1, 5}});
        this.setLayout(allLayout);
        // Rows 1 and 3 are the non-margin cells of the grid, so the form takes the 100-high row
        // and the table the stretching one.
        this.add(this.createContentPane(), "1,1,f,f");
        this.add(this.createTablePanel(), "1,3,f,f");
    }

    private Component createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Columns are a 20 indent, 120 for labels, a 5 gap, 150 for inputs, a stretching gap, 80
        // for the button and a 5 margin. Rows 1 and 3 are the 25-high slots that are used.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20, 120, 5, 150, -1,
                80, 5}, {10, 25, 5, 25, 5, 25, 5}});
        contentPane.setLayout(allLayout);

        JLabel vlanIdLabel = DradetiaSwingFactory.getLabel("Dhcpv6RelayInfo.dhcpv6RelayServerVlanId");
        JLabel serverIpv6Label = DradetiaSwingFactory.getLabel("Dhcpv6RelayInfo.dhcpv6RelayServerAddr");
        vlanCombox = DradetiaSwingFactory.getComboBox();
        serverIpv6Field = DradetiaSwingFactory.getStringField("Dhcpv6RelayInfo.dhcpv6RelayServerAddr");

        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        contentPane.add(vlanIdLabel, "1,1,f,f");
        contentPane.add(vlanCombox, "3,1,f,f");
        contentPane.add(serverIpv6Label, "1,3,f,f");
        contentPane.add(serverIpv6Field, "3,3,f,f");
        // The apply button sits on the address row, in the 80-wide column, not on the VLAN row.
        contentPane.add(saveButton, "5,3,f,f");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6RelayInfo.dhcpv6RelayServer"));
        return contentPane;
    }

    private Component createTablePanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5, 80, 5},
                {5, -1, 5}});
        contentPane.setLayout(allLayout);

        table = DradetiaSwingFactory.getTable(Dhcpv6RelayInfo.class, new String[]{"id", "ne", "dhcpv6RelayServerAction",}, null);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        // A single 80-wide column, with refresh in row 0, a 5 gap in row 1 and delete in row 2.
        LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][]{{80}, {25, 5, 25}});
        buttonPane.setLayout(buttonyout);
        buttonPane.add(refreshButton, "0,0,f,f");
        buttonPane.add(deleteButton, "0,2,f,f");

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");
        contentPane.add(buttonPane, "3,1,f,f");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6RelayInfo.dhcpv6RelayServerTable"));
        return contentPane;
    }

    @Override
    public void addListener(Object controller) {
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // collectData has already shown its own warning when it returns null, so the click
                // ends here with no further dialog.
                final List<Dhcpv6RelayInfo> list = collectData();
                if (list == null || list.size() == 0) {
                    return;
                }
                // This check runs on the event thread before any worker starts. The selected VLAN
                // must already have an IPv6 interface, read with fromDevice true.
                List<Ipv6VlanInfo> vlanv6List = module.getOltVlanFacade().getIpv6VlanInfo(oltNe, true);
                if (vlanv6List == null || vlanv6List.size() == 0) {
                    DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.vlanIpNotExist");
                    return;
                }
                // flag stays true only when no IPv6 VLAN matches the selected VLAN id.
                boolean flag = true;
                for (Ipv6VlanInfo vlanv6Info : vlanv6List) {
                    int vlanId = vlanv6Info.getIpv6Vlanid();
                    // collectData has already rejected a null selection, so this unboxing compares
                    // against a present id. Example: with selection 100 and IPv6 VLANs 10 and 100,
                    // flag clears on the second entry and the loop stops.
                    if (vlanId == (Integer) vlanCombox.getSelectedItem()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.vlanIpNotExist");
                    return;
                }

                // 查看中继VLAN是否与dhcpv6 server接口绑定的VLAN冲突(中继VLAN不能配置成dhcpv6 server接口绑定的VLAN)
                List<Dhcpv6ServerInfo> dhcpv6ServerList = module.getOltDhcpFacade().getDhcpv6Info(oltNe, true);
                // A null or empty server list cannot conflict, so the relay VLAN check is skipped.
                if (dhcpv6ServerList != null && dhcpv6ServerList.size() > 0) {
                    // flag1 turns true on the first server binding whose client-interface VLAN
                    // equals the selection. Example: bindings on VLANs 20 and 30 with selection 30
                    // set it at the second entry, and the save stops with an info dialog.
                    boolean flag1 = false;
                    for (Dhcpv6ServerInfo dhcpv6Info : dhcpv6ServerList) {
                        int vlanId = dhcpv6Info.getDhcpv6ServerBindingsClientInterfaceVlanid();
                        if (vlanId == (Integer) vlanCombox.getSelectedItem()) {
                            flag1 = true;
                            break;
                        }

                    }
                    if (flag1) {
                        DialogUtils.showInfoDialog(getWindow(), "Dhcpv6RelayInfo.relayCannotConfig");
                        return;
                    }
                }

                // Every check above ran on the event thread. Only the write and the reread move to
                // the worker.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // After writing, the relay list is reread with false and only the table is
                        // redrawn. The VLAN combo keeps its current items.
                        module.getOltDhcpFacade().setDhcpv6Relay(oltNe, list);
                        refreshDhcpv6Relay(false);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            refreshDhcpv6RealyUI();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The refresh goes ahead only when setTimeInterval(3500) returns non-zero. It
                // reloads the relay list from the device but not the VLAN list.
                int time = ClientUtils.setTimeInterval(3500);
                if (time == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        refreshDhcpv6Relay(true);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            refreshDhcpv6RealyUI();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });

        // Deleting needs at least one selected row and a confirmation. Any dialog result other
        // than 0 cancels.
        deleteButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                // The selection is read before the confirmation dialog, so the rows sent are those
                // selected at click time.
                final List<Dhcpv6RelayInfo> deleteDatas = table.getSelectRowDatas();
                if (deleteDatas == null || deleteDatas.isEmpty()) {
                    DialogUtils.showSelectRowConfirmDialog(window);
                    return;
                }
                int isDelete = DialogUtils.showAckConfirmDialog(window);
                if (isDelete != JOptionPane.OK_OPTION) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Each selected entry's action is switched to DELETE. The same
                        // setDhcpv6Relay call that adds entries then removes them.
                        for (Dhcpv6RelayInfo info : deleteDatas) {
                            info.setDhcpv6RelayServerAction(Action.DELETE);
                        }

                        module.getOltDhcpFacade().setDhcpv6Relay(oltNe, deleteDatas);
                        // The relay list is reread right after the write, and done() rebuilds the
                        // table from it. Deleted entries therefore drop out only if the facade no
                        // longer returns them.
                        refreshDhcpv6Relay(false);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            refreshDhcpv6RealyUI();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });

    }

    /**
     * VLANs load before relay entries. Both run on the caller's thread, which is the worker in
     * refresh, and refreshUI then draws them on the event thread.
     */
    public void refreshData(boolean fromDevice) {
        this.refreshVlan(fromDevice);
        this.refreshDhcpv6Relay(fromDevice);
    }

    private void refreshDhcpv6Relay(boolean fromDevice) {
        // Replaces infos whole. A null result is stored as is and later shows as an empty table.
        infos = module.getOltDhcpFacade().getDhcpv6Relay(oltNe, fromDevice);
    }

    private void refreshVlan(boolean fromDevice) {
        // A null result is stored as well, and refreshVlanUI then leaves the combo untouched.
        vlanList = module.getOltVlanFacade().getVlan(oltNe, fromDevice);
    }

    /**
     * Must run on the event thread after refreshData, since both helpers read the fields it set.
     * The combo is refilled before the table.
     */
    public void refreshUI() {
        this.refreshVlanUI();
        this.refreshDhcpv6RealyUI();
    }

    @Override
    public List<Dhcpv6RelayInfo> collectData() {
        // The entry is added before it is filled, so a successful call returns a list with exactly
        // one element. Each early exit returns null rather than a partly filled list.
        List<Dhcpv6RelayInfo> list = new ArrayList<Dhcpv6RelayInfo>();
        final Dhcpv6RelayInfo info = new Dhcpv6RelayInfo();
        list.add(info);
        info.setNe(oltNe);
        // The cast holds because refreshVlanUI fills the combo with Integer ids. A null selection
        // means the combo is empty or nothing is chosen.
        Integer vlanId = (Integer) vlanCombox.getSelectedItem();
        if (vlanId == null) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "Dhcpv6RelayInfo.dhcpv6RelayServerVlanId");
            return null;
        }
        info.setDhcpv6RelayServerVlanId(vlanId);

        String serverIpv6 = serverIpv6Field.getText();
        // The empty check comes before the IPv6 check. A blank field therefore gets a
        // missing-value warning rather than an invalid-address error.
        if (serverIpv6.equals("")) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "Dhcpv6RelayInfo.dhcpv6RelayServerAddr");
            return null;
        }
        // Only text that ObjectUtil.checkIPv6 accepts goes on. Otherwise the error dialog names
        // the rejected text and nothing is sent.
        if (!ObjectUtil.checkIPv6(serverIpv6)) {
            DialogUtils.showErrorIpv6Dialog(getWindow(), serverIpv6);
            return null;
        }

        info.setDhcpv6RelayServerAddr(serverIpv6);
        // ADD marks the entry for creation. The delete path sends DELETE through the same
        // setDhcpv6Relay call.
        info.setDhcpv6RelayServerAction(Action.ADD);
        return list;
    }

    private void refreshDhcpv6RealyUI() {
        // A null infos leaves the table empty rather than keeping stale rows.
        table.clearRawData();
        if (infos != null) {
            table.addRowDatas(infos);
        }
    }

    /**
     * The combo holds the Integer VLAN ids from VlanConfigInfo. The save path and collectData both
     * cast the selection back to Integer.
     */
    private void refreshVlanUI() {
        if (vlanList != null) {
            // Clearing happens only inside the null check, so a null load keeps the previous ids
            // selectable instead of emptying the combo.
            vlanCombox.removeAllItems();
            for (VlanConfigInfo info : vlanList) {
                vlanCombox.addItem(info.getVlanId());
            }
        }

    }

    public DradetiaTTable<Dhcpv6RelayInfo> getTable() {
        return table;
    }

    @Override
    public JButton getDefaultButton() {
        // The refresh button, not the apply button, is offered as the default button.
        return refreshButton;
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getSensitiveButtons()
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getTabTitle()
     */
    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Resolved on each call, so dialogs take whatever window holds this tab at that moment.
        // The result is null while the tab is not in a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
