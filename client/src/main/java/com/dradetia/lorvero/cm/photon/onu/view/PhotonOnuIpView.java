/*
 * Shows and edits the IP settings of one ONU: address, subnet mask, gateway and three numeric
 * values labelled C-VLAN, S-VLAN and priority. initGui builds the form, and addListener wires the
 * Apply and Refresh buttons. Both buttons end in refreshThread, which fetches a PhotonONUInfo
 * through the module's photon ONU facade into oldInfo and then fills the fields from it on the
 * event thread. oldInfo is the state shared between fetch and display. setNeNaming and
 * setDeviceIndex must be called before any fetch, since getInfo passes naming and deviceIndex to
 * the facade.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * @Description ONU IP管理
 */
public class PhotonOnuIpView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 1L;
    private EqNaming naming;
    /**
     * Resolved once when the view is created; every fetch and every apply goes through its photon
     * ONU facade.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private int deviceIndex;
    private JButton applyButton;
    private JButton refreshButton;
    /**
     * Last result of getInfo. It may be written on a pool thread or a worker thread, and it is
     * read by showInfo on the event thread.
     */
    private PhotonONUInfo oldInfo;
    private JTextField onuIpAddressField;
    private JTextField onuIpSubnetMaskField;
    private JTextField onuIpGatewayField;
    /**
     * These three number fields are built in createContentPane with ranges 1..4094, 1..4094 and
     * 0..7, and the apply handler checks the same ranges again before sending.
     */
    private NumberEditor<NumberValidator> cVlanField;
    private NumberEditor<NumberValidator> sVlanField;
    private NumberEditor<NumberValidator> priorityField;
    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming argument triggers a refetch. The argument is not stored, so fetches
        // keep using the naming set through setNeNaming.
        if (arg instanceof EqNaming) {
            refreshThread(true);
        }
    }

    /**
     * Off the event thread, the fetch runs inline and the caller blocks until it finishes; the
     * display is posted with invokeLater. On the event thread, the fetch moves to the shared thread service and the display is
     * posted back with invokeLater.
     */
    public void refreshThread(final boolean refresh){
        if(!SwingUtilities.isEventDispatchThread()){
            getInfo(refresh);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    showInfo();
                }
            });
        }else{
            ClientUtils.getThreadService().execute(new Runnable() {
                public void run() {
                    try {
                        // Holding the view's monitor makes fetches started from the event thread
                        // run one at a time on the thread service.
                        synchronized (PhotonOnuIpView.this) {
                            getInfo(refresh);
                        }
                    } finally {
                        // Posted in finally so the fields are redrawn even when the facade call
                        // throws; in that case showInfo shows whatever oldInfo held before.
                        SwingUtilities.invokeLater(new Runnable() {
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
        // Blocks for the whole remote call and replaces oldInfo with the fresh result for the
        // current naming and deviceIndex.
        oldInfo = module.getPhotonOnuFacade().getOnuIpInfo(naming, deviceIndex);
    }

    private void showInfo() {
        // Writes Swing fields, so it must run on the event thread. The three numeric fields show
        // the info's ponPort, onuId and onuTestDistance, and apply writes them back into the same
        // properties.
        this.onuIpAddressField.setText(oldInfo.getOnuIpAddress());
        this.onuIpGatewayField.setText(oldInfo.getOnuIpGateway());
        this.onuIpSubnetMaskField.setText(oldInfo.getOnuIpSubnetMask());
        this.cVlanField.setText(oldInfo.getPonPort()+"");
        this.sVlanField.setText(oldInfo.getOnuId()+"");
        this.priorityField.setText(oldInfo.getOnuTestDistance()+"");
    }

    @Override
    public void addListener(Object controller) {
        // Validates the six fields in order (address, mask, gateway, C-VLAN, S-VLAN, priority) and
        // stops at the first failure with a warning, sending nothing.
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final PhotonONUInfo info = new PhotonONUInfo();
                info.setDeviceIndex(deviceIndex);
                String ipText = onuIpAddressField.getText();
                String maskText = onuIpSubnetMaskField.getText();
                String gatewayText = onuIpGatewayField.getText();
                String cVlan=cVlanField.getText();
                String sVlan=sVlanField.getText();
                String priority=priorityField.getText();
                // The three address fields are only checked for emptiness here; any format rule
                // comes from the field built by getIpField.
                if (ipText.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuIpAddress");
                    return;
                }
                if (maskText.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuIpSubnetMask");
                    return;
                }
                if (gatewayText.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuIpGateway");
                    return;
                }
                if (cVlan.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuCVlan");
                    return;
                }
                int cVlanNumber = Integer.parseInt(cVlan);
                // Example: C-VLAN text "4095" parses to 4095 and fails the inclusive 1..4094
                // check. The dialog then shows 4095, and the handler returns before anything is
                // sent.
                if (cVlanNumber < 1 || cVlanNumber > 4094) {
                    DialogUtils.showWarnsDialogValue(window, cVlanNumber);
                    return;
                }
                info.setPonPort(cVlanNumber);
                if (sVlan.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuSVlan");
                    return;
                }
                // The same local is reused for the S-VLAN value, checked against 1..4094 and
                // stored as onuId.
                cVlanNumber = Integer.parseInt(sVlan);
                if (cVlanNumber < 1 || cVlanNumber > 4094) {
                    DialogUtils.showWarnsDialogValue(window, cVlanNumber);
                    return;
                }
                info.setOnuId(cVlanNumber);
                if (priority.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "PhotonONUInfo.onuPriority");
                    return;
                }
                cVlanNumber = Integer.parseInt(priority);
                // The priority reuses the local with the inclusive range 0..7 and is stored as
                // onuTestDistance; 8 is rejected, while 0 and 7 pass.
                if (cVlanNumber < 0 || cVlanNumber > 7) {
                    DialogUtils.showWarnsDialogValue(window, cVlanNumber);
                    return;
                }
                info.setOnuTestDistance(cVlanNumber);
                info.setOnuIpAddress(ipText);
                info.setOnuIpSubnetMask(maskText);
                info.setOnuIpGateway(gatewayText);
                //获取当前window并弹出waiting...
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread; a facade failure surfaces in done through
                        // get().
                        module.getPhotonOnuFacade().setOnuIpInfo(naming, info);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            // Refetches only after a successful set. done runs on the event
                            // thread, so refreshThread hands the fetch to the thread service, and
                            // the waiting dialog closes before the new values are shown.
                            refreshThread(true);
                        } catch (Exception e1) {
                            DialogUtils.showErrorExpandDialog(window, e1);
                        }finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        refreshButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>(){

                    protected Void doInBackground() throws Exception {
                        // doInBackground runs off the event thread, so refreshThread takes its
                        // inline branch and this worker blocks until the fetch ends. The waiting
                        // dialog therefore stays up until then. If the fetch throws, showInfo is
                        // not posted and the error reaches done through get().
                        refreshThread(true);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                        } catch (Exception e1) {
                            DialogUtils.showErrorExpandDialog(window, e1);
                        }finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    }

    @Override
    protected void initGui() throws Exception {
        // -1 = fill
        double[][] size = { { 5, -1, 5 }, // Columns
                { 5, 230, 5 } };// Rows
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        setLayout(layout);
        add(createContentPane(), "1,1,f,f");
    }

    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1 = fill
        double[][] size = { { 20, 150, -1, -1, 80, 5, 80, 5 },
                DradetiaSwingFactory.getTableLayoutRowParam(6) };// Rows
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(layout);

        JLabel ipLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpAddress");
        JLabel maskLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpSubnetMask");
        JLabel gatewayLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpGateway");
        JLabel cvlanLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuCVlan");
        JLabel svlanLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuSVlan");
        JLabel priLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuPriority");
        // ip address
        onuIpAddressField = DradetiaSwingFactory.getIpField("PhotonONUInfo.onuIpAddress");
        // ip mask
        onuIpSubnetMaskField = DradetiaSwingFactory.getIpField("PhotonONUInfo.onuIpSubnetMask");
        //gateway
        onuIpGatewayField = DradetiaSwingFactory.getIpField("PhotonONUInfo.onuIpGateway");
        // These limits match the hint labels and the checks in the apply handler; change all three
        // places together.
        cVlanField=DradetiaSwingFactory.getNumberField("PhotonONUInfo.onuCVlan",1,4094);
        sVlanField=DradetiaSwingFactory.getNumberField("PhotonONUInfo.onuSVlan",1,4094);
        priorityField=DradetiaSwingFactory.getNumberField("PhotonONUInfo.onuPriority",0,7);

        contentPane.add(ipLabel, "1,1,f,c");
        contentPane.add(onuIpAddressField, "2,1,f,c");
        contentPane.add(new JLabel("(x.x.x.x)"), "3,1,f,c");

        contentPane.add(maskLabel, "1,3,f,c");
        contentPane.add(onuIpSubnetMaskField, "2,3,f,c");
        contentPane.add(new JLabel("(x.x.x.x)"), "3,3,f,c");

        contentPane.add(gatewayLabel, "1,5,f,c");
        contentPane.add(onuIpGatewayField, "2,5,f,c");
        contentPane.add(new JLabel("(x.x.x.x)"), "3,5,f,c");

        contentPane.add(cvlanLabel, "1,7,f,c");
        contentPane.add(cVlanField, "2,7,f,c");
        contentPane.add(new JLabel("(1~4094)"), "3,7,f,c");

        contentPane.add(svlanLabel, "1,9,f,c");
        contentPane.add(sVlanField, "2,9,f,c");
        contentPane.add(new JLabel("(1~4094)"), "3,9,f,c");

        contentPane.add(priLabel, "1,11,f,c");
        contentPane.add(priorityField, "2,11,f,c");
        contentPane.add(new JLabel("(0~7)"), "3,11,f,c");

        // The buttons are created here, so addListener can only run after createContentPane.
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        applyButton = DradetiaSwingFactory.getButton();
        applyButton.setText("Action.apply");
        // Both buttons share row 11 with the priority field, in columns 4 and 6.
        contentPane.add(applyButton, "4,11,f,f");
        contentPane.add(refreshButton, "6,11,f,f");

        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonONUInfo.manageIp"));
        return contentPane;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    @Override
    public void refreshUi(Object... params){
        super.refreshUi(params);
    }

    @Override
    public Window getWindow() {
        // Returns null while the view is not inside a window; the dialogs then receive a null
        // parent.
        return SwingUtilities.getWindowAncestor(this);
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setNeNaming(EqNaming neNaming) {
        // Every fetch and every apply uses this naming.
        this.naming = neNaming;
    }
}
