/*
 * Shows and sets the fax/modem settings of one ONU through two enum combo boxes. updateData takes
 * the selected Onu, keeps its network element, and loads an OnuSipFaxModemInfo into the shared
 * info field, reading with false and then with true if that gave null. The apply button copies the
 * combo choices into that same object and sends it through the facade in a SwingWorker. The
 * refresh button reads again with true in a worker. Both buttons show a waiting dialog until their
 * worker ends and report any failure in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class OnuVoipFaxInfoView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 6669396764090752306L;
    
    private int ponNo;
    private Integer onuNo;
    /**
     * Only the network element of the Onu's device name is kept, and every facade call here is
     * keyed by it.
     */
    private EqNaming onuNe;
    /**
     * Load, refresh and apply share this field. Apply edits and sends this object rather than
     * building a new one.
     */
    private OnuSipFaxModemInfo info;
    

    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    IOnuVoipFacade cmFacade = module.getOnuVoipFacade();

    private EnumComboBox t38EnComboBox;
    
    private EnumComboBox controlComboBox;

    private JButton btnRefreshIgmp = DradetiaSwingFactory.getButton('R');

    private JButton btnApplyIgmp = DradetiaSwingFactory.getButton('s');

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
            // If both reads give null, fillUI throws on the null info.
            info = cmFacade.getOnuSipFaxModemInfo(onuNe, false);
            if (info == null) {
                info = cmFacade.getOnuSipFaxModemInfo(onuNe, true);
            }
            fillUI();
        }
    }

    private void fillUI() {
    	// This selects the enum values held in info. The combo boxes must already exist, so
    	// initGui has to have run first.
    	t38EnComboBox.setSelectedItem(info.getT38En());
    	controlComboBox.setSelectedItem(info.getControl());
    	
    }

    @Override
    public void addListener(Object controller) {
        btnApplyIgmp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // This writes the combo choices into info before sending. If no Onu has
                        // arrived yet, info is null and saveDataTemp throws; get() in done then
                        // rethrows that for the error dialog.
                        saveDataTemp();
                        cmFacade.setOnuSipFaxModemInfo(onuNe, info);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground so it reaches the error
                        // dialog. On success nothing is shown again.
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

        btnRefreshIgmp.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // refresh replaces info and refills the combo boxes from inside the
                        // worker, so a later apply edits the newly read object.
                        refresh();
                        return null;
                    }

                    @Override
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
    }
    
    private void refresh() {
        // This always reads with true, unlike updateData, which tries false first.
        info = cmFacade.getOnuSipFaxModemInfo(onuNe, true);
        fillUI();
    }

    private void saveDataTemp() {
    	// The casts hold because createFaxPane built each combo box from that exact enum class.
    	info.setT38En((Enable) t38EnComboBox.getSelectedEnumItem());
    	info.setControl((OnuSipFaxModemControl) controlComboBox.getSelectedEnumItem());
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The fax pane fills row 1 and the button pane sits in row 2 of this outer layout.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 10, -1, 50 } });
        setLayout(tableLayout);
        add(createFaxPane(), "1,1,f,f");
        add(createBtnPane(),"1,2,f,f");
    }
    
    private Component createFaxPane() {
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

        infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuSipFaxModemInfo.title"), BorderLayout.NORTH);

        JPanel pane = DradetiaSwingFactory.getPanel();
        // Labels go in column 1 and combo boxes in column 3 on rows 1 and 3. The rows come from
        // getTableLayoutRowParam for two entries.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 150, 10, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(2, 0, 0) });
        pane.setLayout(tableLayout);
        infoPane.add(pane, BorderLayout.CENTER);
        

        JLabel t38EnLabel = DradetiaSwingFactory.getLabel("OnuSipFaxModemInfo.t38En");
        t38EnComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuSipFaxModemInfo.t38En");

        pane.add(t38EnLabel, "1,1,f,f");
        pane.add(t38EnComboBox, "3,1,f,f");
        
        JLabel controlLabel = DradetiaSwingFactory.getLabel("OnuSipFaxModemInfo.control");
        controlComboBox = DradetiaSwingFactory.getEnumComboBox(OnuSipFaxModemControl.class, "OnuSipFaxModemInfo.control");

        pane.add(controlLabel, "1,3,f,f");
        pane.add(controlComboBox, "3,3,f,f");

        return infoPane;
    }
    
    private Component createBtnPane() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        // Apply is added before refresh, so in the right-aligned row it appears to the left of
        // refresh.
        btnApplyIgmp.setText("QinqView.button.config");
        btnRefreshIgmp.setText("cm.config.port.gepon.notvalidonu.refresh");
        panel.add(btnApplyIgmp);
        panel.add(btnRefreshIgmp);
        return panel;
    }

    @Override
    protected String getTabTitle() {
        return "OnuSipFaxModemInfo.title";
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
