/*
 * Shows and edits a device's login access list. A form at the top sets login status, filter
 * action, protocol, source IP and mask, and a table below lists entries with delete and refresh
 * buttons. initGui builds the widgets, addListener wires the three buttons, and update or
 * setNaming supplies the EqNaming of the target device. Every read or write goes through the OLT
 * system facade of CmClientModule. Button actions run that call on a SwingWorker behind a waiting
 * dialog, while update fetches on the calling thread. The last list read is kept in oldInfos, and
 * showInfos redraws the table and status combo from it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class LoginAccessView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -2655971196084058117L;
    private JComboBox stateCombox;
    private JComboBox filterCombox;
    private JComboBox protocolCombox;
    private JTextField ipField;
    private JTextField maskField;
    private EqNaming oltNe;
    /**
     * Looked up once, when the view is constructed; all facade calls go through it.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    private JButton refreshButton;
    private JButton addButton;
    private JButton deleteButton;
    private DradetiaTTable<loginAccessInfo> table;
    /**
     * Last list read from the device; it is written on worker threads and read by showInfos in
     * done().
     */
    private List<loginAccessInfo> oldInfos = null;


    @Override
    public void update(Observable o, Object arg) {
        this.oltNe = (EqNaming) arg;
        this.refresh(true);

    }

    /**
     * Must be called after initGui, because the three buttons are created there. The controller
     * argument is not used.
     */
    public void addListener(Object controller) {
        this.addButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                List<loginAccessInfo> addInfos = new ArrayList<>();
                loginAccessInfo info = new loginAccessInfo();
                addInfos.add(info);
                // The selected indices themselves are sent, so combo item order matters. Filter 0
                // is Deny and 1 is Permit. Protocol 0 is Telnet, 1 is WEB and 2 is SNMP. The
                // status index follows the Enable enum order.
                info.setLoginStatus(LoginAccessView.this.stateCombox.getSelectedIndex());
                info.setFilterInt(LoginAccessView.this.filterCombox.getSelectedIndex());
                info.setProtocolInt(LoginAccessView.this.protocolCombox.getSelectedIndex());
                String ipStr = LoginAccessView.this.ipField.getText();
                String maskStr = LoginAccessView.this.maskField.getText();
                // Checks run in order (IP empty, IP malformed, mask empty, mask invalid). The
                // first failure shows a warning carrying the offending text, which is empty for
                // the two emptiness checks, and returns before any device call.
                if (ipStr.isEmpty()) {
                    DialogUtils.showWarnsDialogValue(LoginAccessView.this.getWindow(), ipStr);
                    return;
                }

                if (!IpUtils.isIPAddress(ipStr)) {
                    DialogUtils.showWarnsDialogValue(LoginAccessView.this.getWindow(), ipStr);
                    return;
                }

                if (maskStr.isEmpty()) {
                    DialogUtils.showWarnsDialogValue(LoginAccessView.this.getWindow(), maskStr);
                    return;
                }

                if (!IpUtils.isMaskValid(maskStr)) {
                    DialogUtils.showWarnsDialogValue(LoginAccessView.this.getWindow(), maskStr);
                    return;
                }
                info.setSourceIp(ipStr);
                info.setIpMask(maskStr);
                info.setAction(Action.ADD);
                Window window = LoginAccessView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                        // Sends the single ADD entry, waits 500 ms, then re-reads the whole list
                        // from the device so the table shows what the device actually stored.
                        LoginAccessView.this.module.getOltSystemFacade().setLoginAccessInfo(LoginAccessView.this.oltNe, addInfos);
                        Thread.sleep(500L);
                        LoginAccessView.this.oldInfos = LoginAccessView.this.module.getOltSystemFacade().getLoginAccessInfo(LoginAccessView.this.oltNe, true);
                        return null;
                    }

                    public void done() {
                        try {
                            // get() rethrows any exception from doInBackground, so a failed set or
                            // read reaches the error dialog instead of showInfos.
                            this.get();
                            LoginAccessView.this.showInfos();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Runs on success and failure alike, so the UI is refreshed and the
                            // waiting dialog always closes.
                            LoginAccessView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        this.refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Window window = LoginAccessView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                        // Refresh only reads, with fromdev true, and replaces oldInfos before
                        // showInfos redraws.
                        LoginAccessView.this.oldInfos = LoginAccessView.this.module.getOltSystemFacade().getLoginAccessInfo(LoginAccessView.this.oltNe, true);
                        return null;
                    }

                    public void done() {
                        try {
                            this.get();
                            LoginAccessView.this.showInfos();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            LoginAccessView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        this.deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Window window = LoginAccessView.this.getWindow();
                final List<loginAccessInfo> selectInfos = LoginAccessView.this.table.getSelectRowDatas();
                // An empty or null selection sends nothing and only asks the user to pick a row.
                if (selectInfos != null && selectInfos.size() != 0) {
                    Iterator iterator = selectInfos.iterator();

                    while (iterator.hasNext()) {
                        loginAccessInfo info = (loginAccessInfo) iterator.next();
                        // The action is set on the row objects held by the table themselves, so
                        // those rows stay marked DELETE.
                        info.setAction(Action.DELETE);
                    }

                    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                    (new SwingWorker<Void, Void>() {
                        protected Void doInBackground() throws Exception {
                            // Sends only the selected entries and, unlike add, does not re-read
                            // the list afterwards.
                            LoginAccessView.this.module.getOltSystemFacade().setLoginAccessInfo(LoginAccessView.this.oltNe, selectInfos);
                            Thread.sleep(500L);
                            return null;
                        }

                        public void done() {
                            try {
                                this.get();
                                // On success the selected rows are removed from the table model
                                // locally, and oldInfos is left unchanged.
                                LoginAccessView.this.table.getTableModel().removeSelectedRows();
                            } catch (Exception ex) {
                                DialogUtils.showErrorExpandDialog(window, ex);
                            } finally {
                                LoginAccessView.this.refreshUi();
                                waitingDialog.closeWaitingDialog();
                            }
                        }
                    }).execute();

                } else {
                    DialogUtils.showSelectRowConfirmDialog(window);
                }
            }
        });
    }


    /**
     * fromdev is passed through to the facade as given; update always uses true. The fetch blocks
     * the calling thread.
     */
    private void refresh(boolean fromdev) {
        this.oldInfos = this.module.getOltSystemFacade().getLoginAccessInfo(this.oltNe, fromdev);
        this.showInfos();
    }

    /**
     * Requires oldInfos to hold at least one entry, since the first entry drives both steps. Rows
     * are added only when that entry's filter action is non-null. For example, one entry with a
     * null filter action leaves the table empty but still sets the status combo. The combo always
     * takes the first entry's login status as its index.
     */
    private void showInfos() {
        this.table.getTableModel().clearRawData();
        if (oldInfos.get(0).getFilterAction() != null)
        {
            this.table.addRowDatas(this.oldInfos);
        }
        this.stateCombox.setSelectedIndex(this.oldInfos.get(0).getLoginStatus());
    }

    public void setNaming(EqNaming ne) {
        this.oltNe = ne;
    }

    protected void initGui() throws Exception {
        // Columns are a 5 px margin, a fill column and a 5 px margin. Rows are 5 px, the 180 px
        // form, a 1 px gap, the table filling the rest, and 0 px. So the form goes at 1,1 and the
        // table at 1,3.
        double[][] ds = new double[][]{{5.0D, -1.0D, 5.0D}, {5.0D, 180.0D, 1.0D, -1.0D, 0.0D}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        this.setLayout(tableLayout);
        this.add(this.creataPenal(), "1,1,f,c");
        this.add(this.creataTablePenal(), "1,3,f,c");
    }

    private Component creataTablePenal() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // The table fills column 1, and an 85 px column 3 holds the button stack.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5.0D, -1.0D, 5.0D, 85.0D, 5.0D}, {0.0D, -1.0D, 5.0D}});
        contentPane.setLayout(tableLayout);
        // The table shows the loginAccessInfo properties named in this array, in this order.
        this.table = DradetiaSwingFactory.getTable(loginAccessInfo.class, new String[]{"ne", "action", "loginStatus", "filterInt", "protocolInt"}, null);
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("loginAccessInfo.tableTitle"));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
        contentPane.add(scrollPane, "1,1,f,f");
        JPanel btnPane = DradetiaSwingFactory.getPanel();
        // An 80 px column with two 25 px rows separated by 5 px gaps: delete on row 1, refresh on
        // row 3.
        LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5.0D, 80.0D, 0.0D}, {5.0D, 25.0D, 5.0D, 25.0D, 5.0D}});
        btnPane.setLayout(btnLayout);
        this.deleteButton = DradetiaSwingFactory.getButton();
        this.deleteButton.setText("Action.delete");
        this.refreshButton = DradetiaSwingFactory.getButton();
        this.refreshButton.setText("Action.refresh");
        btnPane.add(this.deleteButton, "1,1,f,f");
        btnPane.add(this.refreshButton, "1,3,f,f");
        contentPane.add(btnPane, "3,1,f,f");
        return contentPane;
    }

    private Component creataPenal() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Labels go in the 150 px column 1 and editors in the 200 px column 3. Column 4 fills the
        // space, and the 80 px column 5 holds the apply button. The rows used are 1, 3, 5, 7 and
        // 9.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20.0D, 150.0D, 20.0D, 200.0D, -1.0D, 80.0D, 5.0D}, DradetiaSwingFactory.getTableLayoutRowParam(5)});
        contentPane.setLayout(tableLayout);
        JLabel stateLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.loginStatus");
        JLabel filterLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.filterAction");
        JLabel protocolLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.protocol");
        JLabel sourceIpLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.sourceIp");
        JLabel ipMaskIpLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.ipMask");
        this.stateCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "loginAccessInfo.loginStatus");
        this.filterCombox = DradetiaSwingFactory.getComboBox();
        // Insertion order fixes the index sent as filterInt, so new items must be appended to keep
        // existing indices.
        this.filterCombox.addItem("Deny");
        this.filterCombox.addItem("Permit");
        this.protocolCombox = DradetiaSwingFactory.getComboBox();
        // Insertion order fixes the index sent as protocolInt.
        this.protocolCombox.addItem("Telnet");
        this.protocolCombox.addItem("WEB");
        this.protocolCombox.addItem("SNMP");
        this.ipField = DradetiaSwingFactory.getIpField("loginAccessInfo.sourceIp");
        this.maskField = DradetiaSwingFactory.getIpField("loginAccessInfo.ipMask");
        contentPane.add(stateLabel, "1,1,f,c");
        contentPane.add(this.stateCombox, "3,1,f,c");
        contentPane.add(filterLabel, "1,3,f,c");
        contentPane.add(this.filterCombox, "3,3,f,c");
        contentPane.add(protocolLabel, "1,5,f,c");
        contentPane.add(this.protocolCombox, "3,5,f,c");
        contentPane.add(sourceIpLabel, "1,7,f,c");
        contentPane.add(this.ipField, "3,7,f,c");
        contentPane.add(ipMaskIpLabel, "1,9,f,c");
        contentPane.add(this.maskField, "3,9,f,c");
        this.addButton = DradetiaSwingFactory.getButton();
        this.addButton.setText("Action.apply");
        // The apply button sits on the mask row, at the far right.
        contentPane.add(this.addButton, "5,9,f,c");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("loginAccessInfo.cfgTitle"));
        return contentPane;
    }


    protected String getTabTitle() {
        return "";
    }

    public Window getWindow() {
        // Returns null while the view is not inside a window; the dialogs use this window as their
        // parent.
        return SwingUtilities.getWindowAncestor(this);
    }


    protected JButton[] getSensitiveButtons() {
        return null;
    }
}
