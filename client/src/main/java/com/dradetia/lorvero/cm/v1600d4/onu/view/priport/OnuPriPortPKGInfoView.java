/*
 * Displays and edits three integer packet values (broadcast, multicast and unknown) for one ONU
 * Ethernet port, and writes them back through the private-port facade. update receives the
 * selected EthernetPort and stores the ONU's NE, PON number, authorization number and port number
 * in fields. It then loads the port's info from the device and copies it into the three number
 * fields. Apply builds a new info object from the fields on a SwingWorker thread, sends it only
 * when a value differs from the last load, and then reloads with fromDevice false. Refresh reloads
 * from the device, and addListener needs the buttons that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * OnuPriPortPKGInfo View.<br>
 * 
 */
public class OnuPriPortPKGInfoView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 4703747766790898574L;

    /**
     * Created in createPane with a range of 0 to 1024000; fillUI writes them from onuPriPortInfo
     * and getOnuPriPortInfo parses them back.
     */
    private NumberEditor<NumberValidator> broadcastField;
    private NumberEditor<NumberValidator> multicastField;
    private NumberEditor<NumberValidator> unknownField;

    /**
     * Port identity is set only by update and is read by every load and by the apply request;
     * before the first EthernetPort update, onuNe is null and the numbers are 0.
     */
    private EqNaming onuNe;
    private int ponNo;
    private int onuNo;
    private int onuPortNo;

    /**
     * Last loaded info, or null when the facade returned none; apply compares the edited values
     * against it to decide whether to write.
     */
    private OnuPriPortInfo onuPriPortInfo;

    private JButton applyButton;
    private JButton refreshButton;

    private CmClientModule module;

    /**
     * Type key sent with every getOnuPriPortInfo call, fixed to "PortPKG" by the constructor.
     */
    String portTye;

    public OnuPriPortPKGInfoView() {
        module = ClientContext.getModuleManager().getModule(
                CmClientModule.class);
        portTye = "PortPKG";
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other argument types are ignored, so the view keeps showing the previous port.
        if (arg instanceof EthernetPort) {
            EthernetPort port = (EthernetPort) arg;
            onuNe = port.getDeviceName().getNe();
            Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
            // The PON number comes from the naming of the ONU's uplink port, while onuPortNo comes
            // from the selected port's own naming.
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            onuPortNo = EqNamingFactory.getPortNoByNaming(port.getDeviceName());
            // Passing true reads from the device, and this load runs on the calling thread rather
            // than in a SwingWorker.
            onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPortInfo(onuNe, onuPortNo,
                    portTye, true);
            // A null result clears the fields so no other port's values remain shown.
            if (onuPriPortInfo != null) {
                fillUI();
            } else {
                broadcastField.setText("");
                multicastField.setText("");
                unknownField.setText("");
            }
        }
    }

    /**
     * The flag goes straight to the facade: the reload after apply passes false.
     */
    private void refresh(boolean fromDevice) {
        onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPortInfo(onuNe, onuPortNo,
                portTye, fromDevice);
        if (onuPriPortInfo != null) {
            fillUI();
        }
    }

    @Override
    public void addListener(final Object controller) {
        // Each click shows a waiting dialog, does the facade work in doInBackground and finishes
        // in done on the event thread.
        applyButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        OnuPriPortInfo info = getOnuPriPortInfo();
                        // Every request is marked AddDeleteAction.Add, and the comparison below
                        // ignores this action field.
                        info.setPriPortAction(AddDeleteAction.Add);
                        // A write happens when nothing was loaded or when any of the three values
                        // differs. For example, if 100/200/300 was loaded and the fields still
                        // read 100/200/300, nothing is sent, yet done still reloads.
                        if (onuPriPortInfo == null
                                || onuPriPortInfo.getPriPkgBroadcast() != info.getPriPkgBroadcast()
                                || onuPriPortInfo.getPriPkgMulticast() != info.getPriPkgMulticast()
                                || onuPriPortInfo.getPriPkgUnknown() != info.getPriPkgUnknown()) {
                            module.getOnuPrivatePortFacade().setOnuPriPortPkgSuppress(onuNe, info);
                        }
                        return null;
                    }

                    @Override
                    public void done() {

                        // get rethrows any failure from doInBackground, including a
                        // NumberFormatException from parsing, so the error dialog shows instead of
                        // the reload.
                        try {
                            get();
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Running in finally closes the waiting dialog on success and failure
                            // alike.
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
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // The result is stored in the shared field from the worker thread and
                        // shown by done on the event thread; a null result leaves the fields as
                        // they were, unlike update, which clears them.
                        onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPortInfo(onuNe,
                                onuPortNo, portTye, true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            if (onuPriPortInfo != null) {
                                fillUI();
                            }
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

    /**
     * Needs a non-null onuPriPortInfo; each int becomes its decimal text, so 0 becomes "0".
     */
    private void fillUI() {
        broadcastField.setText(onuPriPortInfo.getPriPkgBroadcast() + "");
        multicastField.setText(onuPriPortInfo.getPriPkgMulticast() + "");
        unknownField.setText(onuPriPortInfo.getPriPkgUnknown() + "");
    }

    /**
     * Builds a fresh request from the port fields and the text fields. An empty field counts as 0,
     * so "" gives 0 and "512" gives 512, while other non-numeric text makes Integer.parseInt
     * throw.
     */
    private OnuPriPortInfo getOnuPriPortInfo() {
        OnuPriPortInfo info = new OnuPriPortInfo();
        info.setNe(onuNe);
        info.setOnuNo(onuNo);
        info.setPonNo(ponNo);
        info.setPortNo(onuPortNo);
        info.setPriPkgBroadcast(Integer.parseInt(
                "".equals(broadcastField.getText()) ? "0" : broadcastField.getText()));
        info.setPriPkgMulticast(Integer.parseInt(
                "".equals(multicastField.getText()) ? "0" : multicastField.getText()));
        info.setPriPkgUnknown(Integer.parseInt(
                "".equals(unknownField.getText()) ? "0" : unknownField.getText()));
        return info;
    }

    /**
     * No sensitive buttons and no tab title are supplied; both overrides return null.
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // One column between margins of 5 holds the value pane in cell 1,1 and the button row in
        // cell 1,2, on a row of 40.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] {
                        {
                                5, -1.0, 5 },
                                {
                                        -3.0, -1.0, 40, 5 } });

        this.setLayout(tableLayout);
        this.add(createPane(), "1,1,f,f");
        this.add(createBtnPane(), "1,2,f,f");
    }

    private Component createPane() {
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriPortPkgInfo.title"), "North");
        JPanel infoPane = DradetiaSwingFactory.getPanel();
        // Labels sit in the 150-wide column 1 and fields in column 2, on rows 1, 3 and 5 of 20
        // each, with spacer rows of 15 between and around them.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] {
                        {
                                15, 150, -1.0, 5 },
                                {
                                        15, 20, 15, 20, 15, 20, 15 } });
        infoPane.setLayout(tableLayout);
        mainPane.add(infoPane, BorderLayout.CENTER);
        {
            JLabel broadcastLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priPkgBroadcast");
            broadcastField = DradetiaSwingFactory.getNumberField("OnuPriPortInfo.priPkgBroadcast", 0,
                    1024000);
            infoPane.add(broadcastLabel, "1,1,f,c");
            infoPane.add(broadcastField, "2,1,f,c");

            JLabel multicastLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priPkgMulticast");
            multicastField = DradetiaSwingFactory.getNumberField("OnuPriPortInfo.priPkgMulticast", 0,
                    1024000);
            infoPane.add(multicastLabel, "1,3,f,c");
            infoPane.add(multicastField, "2,3,f,c");

            JLabel unknownLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priPkgUnknown");
            unknownField = DradetiaSwingFactory.getNumberField("OnuPriPortInfo.priPkgUnknown", 0,
                    1024000);
            infoPane.add(unknownLabel, "1,5,f,c");
            infoPane.add(unknownField, "2,5,f,c");

        }
        return mainPane;
    }

    private Component createBtnPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(
                2));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        applyButton = DradetiaSwingFactory.getButton();
        applyButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        // Apply is added before Refresh, so it comes first in the flow.
        actionPane.add(applyButton);
        actionPane.add(refreshButton);
        return actionPane;
    }

    @Override
    public Window getWindow() {
        // Returns the window that contains this view, or null while the view is in none; the
        // listeners use it as the parent of their waiting and error dialogs.
        return SwingUtilities.getWindowAncestor(this);
    }

}
