/*
 * Tab panel that lists ONU profile bindings for one OLT, filtered by a PON combo box. When update
 * receives an EqNaming, it stores the OLT, fills the combo once with "ALL" plus one entry per PON
 * port, and selects index 1, which triggers a reload. The selected combo index itself is sent as
 * the PON number to getProfileBinding, so index 0 is ALL and index n is "PONn". Config edits the
 * first selected row in a dialog, Refresh reloads on a worker, and Unbind zeroes the four binding
 * numbers of the selected rows, writes them, then reloads.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileBindController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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

import calralia.table.TTableColumn;

public class OnuProfileBindView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -5484146053900391004L;

    private DradetiaTTable<ProfileBind> profileBindTable;

    private EqNaming oltNe;

    private JButton selectBtn;

    private JButton btnConfig;

    private JButton btnRefersh;

    private JButton btnUnBinding;

    /**
     * Set from addListener's argument. It is given to the select button's action.
     */
    private OnuProfileBindController realController;

    /**
     * Looked up once when the view is constructed, then reused by every facade call in this class.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    private JComboBox ponCombox;

    /**
     * Gate for the combo listener. It starts false, so nothing reloads before the first OLT
     * arrives. update clears it while the combo is rebuilt, so item removals and additions do not
     * trigger reloads, and sets it again just before selecting index 1.
     */
    protected boolean incom = false;

    /**
     * True until the first EqNaming arrives. The combo is built only on that first update, so
     * later OLT namings keep the existing PON list.
     */
    private boolean isPonCombox = true;

    public OnuProfileBindView() {
        super();
    }

    /**
     * The order of steps matters: the OLT is stored before the combo is filled from it, and incom
     * is set true before setSelectedIndex(1), so that selection runs a reload for PON1.
     */
    public void update(Observable obj, Object value) {
        if (value instanceof EqNaming) {
            this.oltNe = (EqNaming) value;
            incom = false;
            if (isPonCombox) {
                setPonNoCombox();
            }
            isPonCombox = false;
            incom = true;
            ponCombox.setSelectedIndex(1);
        }
    }

    /**
     * Queries the PON ports of oltNe and the element's device type, and maps each port number
     * through getPonByPort. The combo entries are numbered from 1 up to the port count, so 4 PON
     * ports give ALL, PON1, PON2, PON3 and PON4.
     */
    public void setPonNoCombox() {
        List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, oltNe);
        NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
        ponCombox.removeAllItems();
        List<Integer> info = new ArrayList<Integer>();
        for (PonPort pon : ponPorts) {
            int ponNo = pon.getPortNo().intValue();
            ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
            info.add(ponNo);
        }
        ponCombox.addItem("ALL");
        for (int i = 1; i < info.size() + 1; i++) {
            ponCombox.addItem("PON" + i);
        }
    }

    /**
     * obj must be an OnuProfileBindController, because it is cast and kept. The combo listener
     * registered here reloads only while incom is true.
     */
    public void addListener(Object obj) {

        ponCombox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (incom) {
                    // A PON chosen by the user reloads synchronously on the event thread, with
                    // isMaster set to true.
                    refresh(true);
                }
            }
        });
        realController = (OnuProfileBindController) obj;
        selectBtn.addActionListener(new OpenSelectOnuPortsAction("OnuDataPortConfigureView.select", realController));
        btnConfig.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Config does nothing when no row is selected, and only the first selected row is
                // passed to the dialog.
                if (profileBindTable.getSelectedCount() == 0) {
                    return;
                }
                DefaultClientController defaultController = module
                        .getDefaultClientController(AddProfileBindView.class);
                ClientContext.getWindowManager().openAsDialog(defaultController);
                List<ProfileBind> infos = profileBindTable.getSelectRowDatas();
                defaultController.initData(getSelectRows());
            }

        });

        btnRefersh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The PON index is read on the event thread before the worker starts, so a later
                // change to the combo does not affect this request.
                final int ponNo = ponCombox.getSelectedIndex();
                new SwingWorker<List<ProfileBind>, Void>() {

                    protected List<ProfileBind> doInBackground() throws Exception {
                        return module.getOnuProfileFacade().getProfileBinding(oltNe, true, ponNo);
                    }

                    public void done() {
                        try {
                            // If the request fails, the error dialog is shown and the table keeps
                            // its old rows. The return inside catch still runs the finally block,
                            // which closes the waiting dialog.
                            List<ProfileBind> bindList = get();
                            profileBindTable.getTableModel().clearRawData();
                            profileBindTable.addRowDatas(bindList);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });

        btnUnBinding.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                final List<ProfileBind> selectInfo = profileBindTable.getSelectRowDatas();
                // An empty or null selection shows a prompt to select a row, and nothing is sent.
                if (selectInfo == null || selectInfo.isEmpty()) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
                }
                // The selected row objects are changed in place: the DBA, service, alarm and VoIP
                // binding numbers are each set to 0, and these same objects are then sent.
                for (ProfileBind bind : selectInfo) {
                    bind.setDbaBindNo(0);
                    bind.setSrvBindNo(0);
                    bind.setAlarmBindNo(0);
                    bind.setVoipBindNo(0);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setProfileBinding(oltNe, selectInfo);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            // After a successful write, reloads with isMaster set to false, unlike
                            // the refresh button and combo paths, which pass true.
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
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
     * Makes the facade call synchronously on the caller's thread and replaces all table rows with
     * the result for the selected combo index, where index 0 is the ALL entry.
     */
    private void refresh(boolean isMaster) {
        int ponNo = ponCombox.getSelectedIndex();
        List<ProfileBind> bindList = module.getOnuProfileFacade().getProfileBinding(oltNe, isMaster, ponNo);
        profileBindTable.getTableModel().clearRawData();
        profileBindTable.addRowDatas(bindList);
    }

    /**
     * Returns the first selected row. Callers check the selection before calling, because get(0)
     * on an empty list would throw.
     */
    private ProfileBind getSelectRows() {
        List<ProfileBind> datas = profileBindTable.getSelectRowDatas();
        return datas.get(0);
    }

    protected JButton[] getSensitiveButtons() {
        return null;
    }

    protected void initGui() throws Exception {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {10, -1, 10}, {5, 70, 5, -1, 5}});
        setLayout(allLayout);

        JPanel pon = createPonPenal();
        add(pon, "1,1,f,f");
        JPanel panel = createRightPanel();

        add(panel, "1,3,f,f");
    }

    private JPanel createRightPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {5, -1, 5, 120, 5}, {5, -1, 5}});
        panel.setLayout(allLayout);

        JScrollPane scrollPanel = DradetiaSwingFactory.getScrollPane();

        profileBindTable = DradetiaSwingFactory.getTable(ProfileBind.class, new String[] {"profileBindPonNo",
                "profileBindOnuNo", "ne", "dbaBindNo", "srvBindNo", "voipBindNo", "alarmBindNo", "editDba",
                "deviceType", "editSrv", "editVoip", "editAlarm"}, null);
        // Sets fixed widths of 40 and 120 on the ponName and onuDisplayName columns, which are
        // looked up by name after the table is built.
        TTableColumn ponNameColumn = profileBindTable.getColumnByName("ponName");
        ponNameColumn.setColumnWith(40);
        TTableColumn displayColumn = profileBindTable.getColumnByName("onuDisplayName");
        displayColumn.setColumnWith(120);
        scrollPanel.getViewport().add(profileBindTable);
        panel.add(scrollPanel, "1,1,f,f");

        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // Ten rows alternate gaps of 5 with cells 30 high. Rows 1, 3, 5, 7 and 9 hold, in order,
        // select, the tip label, config, unbind and refresh.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {5, -1, 5}, {5, 30, 5, 30, 5, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);
        selectBtn = DradetiaSwingFactory.getButton();
        selectBtn.setText("Action.select");
        buttonPanel.add(selectBtn, "1,1,f,f");

        String tipsText = ClientContext.getString("cm.profile.GeneralBatchConfigView.firstSelectObject");
        // The localized tip is wrapped in HTML so that the label shows it in red and underlined.
        JLabel tips = DradetiaSwingFactory.getLabel("<html><font color='red'><u>" + tipsText + "</u></font></html>");
        buttonPanel.add(tips, "1,3,f,f");

        btnConfig = DradetiaSwingFactory.getButton();
        btnConfig.setText("Action.config");
        btnRefersh = DradetiaSwingFactory.getButton();
        btnRefersh.setText("Action.refresh");
        btnUnBinding = DradetiaSwingFactory.getButton();
        btnUnBinding.setText("Action.unbind");
        buttonPanel.add(btnConfig, "1,5,f,f");
        buttonPanel.add(btnUnBinding, "1,7,f,f");
        buttonPanel.add(btnRefersh, "1,9,f,f");
        panel.add(buttonPanel, "3,1,f,f");
        return panel;
    }

    private JPanel createPonPenal() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        // The label goes in column 1 (100 wide) and the combo in column 3 (180 wide), with margins
        // of 20 at the sides.
        double[][] ds = {{20, 100, 5, 180, 20}, {5, -1, 5}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);

        JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
        ponCombox = DradetiaSwingFactory.getComboBox();

        pane.add(ponLabel, "1,1,f,c");
        pane.add(ponCombox, "3,1,f,c");

        pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));

        return pane;
    }

    protected String getTabTitle() {
        return null;
    }

    public DradetiaTTable<ProfileBind> getTable() {
        return profileBindTable;
    }

    /**
     * Swaps the table that the listeners and refresh read and write, then calls updateUI.
     */
    public void setTable(DradetiaTTable<ProfileBind> profileBindTable) {
        this.profileBindTable = profileBindTable;
        updateUI();
    }

    /**
     * Returns null when the panel is not inside a window. The worker paths pass this window to the
     * waiting and error dialogs.
     */
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
