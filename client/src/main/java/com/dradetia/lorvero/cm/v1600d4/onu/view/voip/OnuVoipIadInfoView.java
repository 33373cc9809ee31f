/*
 * Shows read-only IAD information for one ONU: MAC address, supported protocol, software version
 * and time, and user count. updateData takes the selected Onu and keeps its network element. It
 * reads an OnuVoipIadInfo from the facade with false, and with true if that gave null, then writes
 * it into the fields with fillUI. The only button is refresh: a SwingWorker reads the info in the
 * background, and done passes it to fillUI on the event thread. createIadPane makes all five
 * fields non-editable or disabled, and the view has no call that sends data back.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuVoipIadInfoView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 250054517471238496L;
    
    private int ponNo;
    private Integer onuNo;
    /**
     * updateData sets this, and refresh reads use it. It stays null until updateData has seen an
     * Onu.
     */
    private EqNaming onuNe;
    
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    IOnuVoipFacade cmFacade = module.getOnuVoipFacade();
    
    /**
     * Every field is a string editor, even the user count, which fillUI turns into text.
     */
    private DefaultEditor<StringValidator> macAddrField;
    private EnumComboBox protocolSupportField;
    private DefaultEditor<StringValidator> softVersionField;
    private DefaultEditor<StringValidator> softTimeField;
    private DefaultEditor<StringValidator> userCountField;

    private JButton btnRefreshIgmp = DradetiaSwingFactory.getButton('R');

    @Override
    public void update(Observable o, Object arg) {
        updateData(arg);
    }
    
    public void updateData(Object arg) {
        if (arg instanceof Onu) {
            Onu onu = (Onu) arg;
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            onuNe = onu.getDeviceName().getNe();
            // The info is a local here, not a field, so nothing keeps it after fillUI.
            OnuVoipIadInfo info = cmFacade.getOnuVoipIadInfo(onuNe, false);
            if (info == null) {
                info = cmFacade.getOnuVoipIadInfo(onuNe, true);
            }
            // If both reads give null, fillUI throws on the null info.
            fillUI(info);
        }
    }

    private void fillUI(OnuVoipIadInfo info) {
        // This assumes info is not null. The protocol value is shown by selecting it in the
        // disabled combo box.
        macAddrField.setText(info.getMacAddr());
        protocolSupportField.setSelectedItem(info.getProtocolSupport());
        softVersionField.setText(info.getSoftVersion());
        softTimeField.setText(info.getSoftTime());
        // String.valueOf turns the count into decimal text, so a count of 4 becomes "4".
        userCountField.setText(String.valueOf(info.getUserCount()));
    }

    @Override
    public void addListener(Object controller) {

        btnRefreshIgmp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The worker returns the info itself, so the fields are filled in done on the
                // event thread and not in the background.
                new SwingWorker<OnuVoipIadInfo, Void>() {

                    @Override
                    protected OnuVoipIadInfo doInBackground() throws Exception {
                        return refresh();
                    }

                    @Override
                    public void done() {
                        try {
                            // get() returns the worker's result or rethrows its failure. A null
                            // result makes fillUI throw, and the catch shows that in the error
                            // dialog too.
                            fillUI(get());
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // This runs on both success and failure, so the waiting dialog is
                            // always asked to close once the worker ends.
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();
            }

        });
    }

    private OnuVoipIadInfo refresh() {
        // A refresh always asks with true, unlike the first load, which tries false first. The
        // worker's done() shows the result on the event thread.
        OnuVoipIadInfo info = cmFacade.getOnuVoipIadInfo(onuNe, true);
        return info;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The IAD pane fills row 1 and the button pane sits in row 2 of this outer layout.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 10, -1, 50 } });
        setLayout(tableLayout);
        add(createIadPane(), "1,1,f,f");
        add(createBtnPane(),"1,2,f,f");
    }
    
    private Component createIadPane() {
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

        infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuVoipIadInfo.title"), BorderLayout.NORTH);

        JPanel pane = DradetiaSwingFactory.getPanel();
        // Five label and field pairs take rows 1, 3, 5, 7 and 9, with labels in column 1 and
        // fields in column 3.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 150, 10, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5, 0, 0) });
        pane.setLayout(tableLayout);
        infoPane.add(pane, BorderLayout.CENTER);
        

        JLabel macAddrLabel = DradetiaSwingFactory.getLabel("OnuVoipIadInfo.macAddr");
        macAddrField = DradetiaSwingFactory.getStringField("OnuVoipIadInfo.macAddr");
        // The field is read-only, so its text comes only from fillUI.
        macAddrField.setEditable(false);

        pane.add(macAddrLabel, "1,1,f,f");
        pane.add(macAddrField, "3,1,f,f");
        
        JLabel protocolSupportLabel = DradetiaSwingFactory.getLabel("OnuVoipIadInfo.protocolSupport");
        protocolSupportField = DradetiaSwingFactory.getEnumComboBox(OnuVoipIadSupport.class, "OnuVoipIadInfo.protocolSupport");
        // The combo box is disabled, so the user cannot change the selection, but fillUI can still
        // set it.
        protocolSupportField.setEnabled(false);

        pane.add(protocolSupportLabel, "1,3,f,f");
        pane.add(protocolSupportField, "3,3,f,f");
        
        JLabel softVersionLabel = DradetiaSwingFactory.getLabel("OnuVoipIadInfo.softVersion");
        softVersionField = DradetiaSwingFactory.getStringField("OnuVoipIadInfo.softVersion");
        softVersionField.setEditable(false);

        pane.add(softVersionLabel, "1,5,f,f");
        pane.add(softVersionField, "3,5,f,f");
        
        JLabel softTimeLabel = DradetiaSwingFactory.getLabel("OnuVoipIadInfo.softTime");
        softTimeField = DradetiaSwingFactory.getStringField("OnuVoipIadInfo.softTime");
        softTimeField.setEditable(false);

        pane.add(softTimeLabel, "1,7,f,f");
        pane.add(softTimeField, "3,7,f,f");
        
        JLabel userCountLabel = DradetiaSwingFactory.getLabel("OnuVoipIadInfo.userCount");
        userCountField = DradetiaSwingFactory.getStringField("OnuVoipIadInfo.userCount");
        userCountField.setEditable(false);

        pane.add(userCountLabel, "1,9,f,f");
        pane.add(userCountField, "3,9,f,f");
        

        return infoPane;
    }
    
    private Component createBtnPane() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        // The refresh button is the only control in this right-aligned row.
        btnRefreshIgmp.setText("cm.config.port.gepon.notvalidonu.refresh");
        panel.add(btnRefreshIgmp);
        return panel;
    }

    @Override
    protected String getTabTitle() {
        return "OnuVoipIadInfo.title";
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
