/*
 * Shows a read-only tab of ONU information and opens detail dialogs for the same ONU. When the tab
 * is notified with an Onu, updateData records its device name and asks the facade for an info map.
 * It keeps the entries under "ctcInfo" and "snInfo", and fillUI copies their values into the text
 * fields. The stored device name is shared state: the refresh button re-queries with it on a
 * SwingWorker thread, and the four view buttons pass it to the dialog controllers they open.
 * fillUI and addListener dereference the fields and buttons that initGui creates, so initGui has
 * to run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap1Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap2Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap3Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.OpmDiagController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap1Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap2Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap3Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OpmDiagModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuGlobleConfigInfoView extends AbstractTabView<Bo>{

    private static final long serialVersionUID = -7471949786221879209L;

    //ctcinfo
    private OnuCtcInfo ctcInfo;
    // sninfo
    private OnuSnInfo snInfo;

    //oam version
    private JTextField onuOamVersionField;
    //oam ouiVersion
    private JTextField onuOamOUIField;
    //vender
    private JTextField onuVendorIdField;
    //onu model
    private JTextField onuModelField;
    //onu id
    private JTextField onuIDField;
    //onu hardware Version
    private JTextField onuHardwareVersionField;
    //onu software version
    private JTextField onuSoftwareVersionField;
    //fw version
    private JTextField fwVersionField;
    //vender id
    private JTextField verderIdField;
    //chip model
    private JTextField chipModelField;
    //chip date
    private JTextField dateField;
    //fec ability
    private JTextField fecAbilityField;
    //fec mode 
    private JTextField fecModeField;
    //onu device name
    private EqNaming onuNe;

    /**
     * Resolved once when the view is constructed. cmFacade below is taken from this module, and
     * the dialog buttons ask it for their controllers.
     */
    private CmClientModule module = ClientContext
        .getModuleManager().getModule(CmClientModule.class);
    /**
     * Every data load, both on an update and on refresh, goes through this facade's getOnuInfo
     * with the stored device name.
     */
    private IOnuGlobalFacade cmFacade = module
        .getOnuGlobalFacade();

    //cAP1 
    private JButton viewBtnCap1;
    //cAP2 
    private JButton viewBtnCap2;
    //cAP3 
    private JButton viewBtnCap3;
    //Opm DIAG 
    private JButton viewBtnOpm;
    //refresh button
    private JButton refreshButton;

    /**
     * Observer callback from the navigator framework; updateData ignores any argument that is not
     * an Onu.
     */
    @Override
    public void update(Observable o, Object arg) {
        updateData(arg);
    }

    /**
     * Loads info for the given Onu on the calling thread, unlike the refresh button, which uses a
     * worker. The device name is kept in onuNe so that later refreshes and dialog buttons target
     * the same ONU.
     */
    private void updateData(Object arg) {
        if (arg instanceof Onu) {
            Onu onu = (Onu) arg;
            onuNe = onu.getDeviceName();
            // The second argument is true here and in the refresh path. Only the entries keyed
            // "ctcInfo" and "snInfo" are read from the returned map, and any other keys are
            // ignored.
            Map<String, Object> map = cmFacade.getOnuInfo(onuNe, true);
            
            // A key absent from the map leaves the earlier value of that field unchanged, because
            // nothing resets ctcInfo or snInfo before this loop.
            for (String key : map.keySet()) {
                if (key.equals("ctcInfo")) {
                    ctcInfo = (OnuCtcInfo) map.get(key);
                    
                }
                if (key.equals("snInfo")) {
                    snInfo = (OnuSnInfo) map.get(key);
                }
            }
            // The fields are filled only when both objects are present. Otherwise the text fields
            // keep whatever they showed before.
            if(!(ctcInfo==null)&&!(snInfo==null)){
                fillUI();
            }
            return;
        }

    }

    /**
     * Copies ctcInfo and snInfo into the read-only fields, so callers need both to be non-null.
     * ctcInfo supplies only the two fields of the first pane; snInfo supplies every other field,
     * including those shown in the fw and fec panes.
     */
    private void fillUI() {
        onuOamVersionField.setText(ctcInfo.getCtcOamVersion());
        onuOamOUIField.setText(ctcInfo.getCtcOamOUI());
        
        onuVendorIdField.setText(snInfo.getOnuVendorId());
        onuModelField.setText(snInfo.getOnuModel());
        onuIDField.setText(snInfo.getOnuId());
        onuHardwareVersionField.setText(snInfo.getOnuHardwareVer());
        onuSoftwareVersionField.setText(snInfo.getOnuSoftwareVer());
        fwVersionField.setText(snInfo.getFwVersion());
        verderIdField.setText(snInfo.getChipVerderId());
        chipModelField.setText(snInfo.getChipModel());
        dateField.setText(snInfo.getChipDate());
        fecAbilityField.setText(snInfo.getFecability());
        
        // The numeric state maps 1 to "Unknown", 2 to "Enable" and 3 to "Disable"; for example, a
        // state of 2 shows Enable. Any other value leaves state null, and setText(null) empties
        // the fec mode field.
        String state = null;
        if(snInfo.getState() == 1){
            state = "Unknown";
        }else if(snInfo.getState() == 2){
            state = "Enable";
        }else if(snInfo.getState() == 3){
            state = "Disable";
        }
        fecModeField.setText(state);
    }


    /**
     * No buttons are reported to the base class through this hook.
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * Builds a two-by-two grid of titled panes with the button row under the right column. With
     * column widths 5/370/5/350/5 and row heights 5/180/10/150/10/40/-1, the content sits in
     * columns 1 and 3 and rows 1, 3 and 5, with the sized-5 and sized-10 tracks acting as gaps.
     */
    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        double[][] tableLayoutParam = { {
            5,
            370,
            5,
            350,
            5
        }, {
            5,
            180,
            10,
            150,
            10,
            40,
            -1
        }
        };

        LayoutManager tableLayout = DradetiaSwingFactory
            .getTableLayout(tableLayoutParam);
        setLayout(tableLayout);
        // Each constraint gives column, row, then horizontal and vertical alignment. Here
        // "1,1,f,f" places the ctc pane in the 370-wide column and the 180-high row, filling both
        // ways.
        add(createCtcContentPane(), "1,1,f,f");
        add(createSnContentPane(), "3,1,f,f");
        add(createfwContentPane(),"1,3,f,f");
        add(createfecContentPane(),"3,3,f,f");
        // The action row sits only under the right column, at column 3 and row 5, which is 40
        // high.
        add(createBasicActionPane(), "3,5,f,f");
    }

    /**
     * Builds a pane with a titled border whose centre holds a table of label and field pairs.
     * Layout column 1 is 150 wide and holds the labels, while column 2 stretches to hold the
     * fields.
     */
    private Component createCtcContentPane(){
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
            .getBorderLayout());
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.ctcInfo.title"));
        
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] cbtainerTableLayoutParam = {
            {
                20,150,-1,20
            },
            DradetiaSwingFactory.getTableLayoutRowParam(2, 0, 0)
        };

        LayoutManager containerTableLayout = DradetiaSwingFactory
            .getTableLayout(cbtainerTableLayoutParam);
        contentPane.setLayout(containerTableLayout);
        infoPane.add(contentPane, BorderLayout.CENTER);
        
        // The strings passed here and to getTitleBorder are keys of one form, and the same key
        // names both the label and its field.
        JLabel onuOamVersionLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.ctcInfo.onuOamVersion");
        onuOamVersionField = getStringField("OnuGlobleConfig.ctcInfo.onuOamVersion");
        onuOamVersionField.setEditable(false);
        
        JLabel onuOamOUILable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.ctcInfo.onuOamOUI");
        onuOamOUIField = getStringField("OnuGlobleConfig.ctcInfo.onuOamOUI");
        onuOamOUIField.setEditable(false);
        
        // Entries go on the odd rows 1 and 3 of the layout built from getTableLayoutRowParam(2, 0,
        // 0), matching the count of two entries.
        contentPane.add(onuOamVersionLable,"1,1,f,c");
        contentPane.add(onuOamVersionField,"2,1,f,c");
        contentPane.add(onuOamOUILable,"1,3,f,c");
        contentPane.add(onuOamOUIField,"2,3,f,c");
        
        return infoPane;
    }
    
    /**
     * Uses the same structure as the ctc pane, with five entries on rows 1, 3, 5, 7 and 9,
     * matching the count of 5 passed for the row parameters.
     */
    private Component createSnContentPane(){
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
            .getBorderLayout());
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.snInfo.title"));
        
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] cbtainerTableLayoutParam = {
            {
                20,150,-1,20
            },
            DradetiaSwingFactory.getTableLayoutRowParam(5, 0, 0)
        };

        LayoutManager containerTableLayout = DradetiaSwingFactory
            .getTableLayout(cbtainerTableLayoutParam);
        contentPane.setLayout(containerTableLayout);
        infoPane.add(contentPane, BorderLayout.CENTER);
        
        JLabel onuVendorIdLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuVendorId");
        onuVendorIdField = getStringField("OnuGlobleConfig.snInfo.onuVendorId");
        onuVendorIdField.setEditable(false);
        
        JLabel onuModelLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuModel");
        onuModelField = getStringField("OnuGlobleConfig.snInfo.onuModel");
        onuModelField.setEditable(false);
        
        JLabel onuIDLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuID");
        onuIDField = getStringField("OnuGlobleConfig.snInfo.onuID");
        onuIDField.setEditable(false);
        
        JLabel onuHardwareVersionLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuHardwareVersion");
        onuHardwareVersionField = getStringField("OnuGlobleConfig.snInfo.onuHardwareVersion");
        onuHardwareVersionField.setEditable(false);
        
        JLabel onuSoftwareVersionLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuSoftwareVersion");
        onuSoftwareVersionField = getStringField("OnuGlobleConfig.snInfo.onuSoftwareVersion");
        onuSoftwareVersionField.setEditable(false);
        
        contentPane.add(onuVendorIdLable,"1,1,f,c");
        contentPane.add(onuVendorIdField,"2,1,f,c");
        contentPane.add(onuModelLable,"1,3,f,c");
        contentPane.add(onuModelField,"2,3,f,c");
        contentPane.add(onuIDLable,"1,5,f,c");
        contentPane.add(onuIDField,"2,5,f,c");
        contentPane.add(onuHardwareVersionLable,"1,7,f,c");
        contentPane.add(onuHardwareVersionField,"2,7,f,c");
        contentPane.add(onuSoftwareVersionLable,"1,9,f,c");
        contentPane.add(onuSoftwareVersionField,"2,9,f,c");
        
        return infoPane;
    }
    
    /**
     * Four entries go on rows 1 to 7. Although the pane has its own title, fillUI fills every
     * field here from snInfo.
     */
    private Component createfwContentPane(){
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
            .getBorderLayout());
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.fwInfo.title"));
        
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] cbtainerTableLayoutParam = {
            {
                20,150,-1,20
            },
            DradetiaSwingFactory.getTableLayoutRowParam(4, 0, 0)
        };

        LayoutManager containerTableLayout = DradetiaSwingFactory
            .getTableLayout(cbtainerTableLayoutParam);
        contentPane.setLayout(containerTableLayout);
        infoPane.add(contentPane, BorderLayout.CENTER);
        
        JLabel fwVersionLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fwInfo.fwVersion");
        fwVersionField = getStringField("OnuGlobleConfig.fwInfo.fwVersion");
        fwVersionField.setEditable(false);
        
        JLabel verderIdLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fwInfo.verderId");
        verderIdField = getStringField("OnuGlobleConfig.fwInfo.verderId");
        verderIdField.setEditable(false);
        
        JLabel chipModelLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fwInfo.chipModel");
        chipModelField = getStringField("OnuGlobleConfig.fwInfo.chipModel");
        chipModelField.setEditable(false);
        
        JLabel dateLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fwInfo.date");
        dateField = getStringField("OnuGlobleConfig.fwInfo.date");
        dateField.setEditable(false);
        
        contentPane.add(fwVersionLable,"1,1,f,c");
        contentPane.add(fwVersionField,"2,1,f,c");
        contentPane.add(verderIdLable,"1,3,f,c");
        contentPane.add(verderIdField,"2,3,f,c");
        contentPane.add(chipModelLable,"1,5,f,c");
        contentPane.add(chipModelField,"2,5,f,c");
        contentPane.add(dateLable,"1,7,f,c");
        contentPane.add(dateField,"2,7,f,c");
        
        return infoPane;
    }
    
    /**
     * Holds two entries. The fec mode field shows the text that fillUI derives from snInfo's state
     * rather than a raw value.
     */
    private Component createfecContentPane(){
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
            .getBorderLayout());
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.fecInfo.title"));
        
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] cbtainerTableLayoutParam = {
            {
                20,150,-1,20
            },
            DradetiaSwingFactory.getTableLayoutRowParam(2, 0, 0)
        };

        LayoutManager containerTableLayout = DradetiaSwingFactory
            .getTableLayout(cbtainerTableLayoutParam);
        contentPane.setLayout(containerTableLayout);
        infoPane.add(contentPane, BorderLayout.CENTER);
        
        JLabel fecAbilityLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fecInfo.fecAbility");
        fecAbilityField = getStringField("OnuGlobleConfig.fecInfo.fecAbility");
        fecAbilityField.setEditable(false);
        
        
        // The local chipModelLable holds the fec mode label and is placed on row 3 next to
        // fecModeField.
        JLabel chipModelLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.fecInfo.fecMode");
        fecModeField = getStringField("OnuGlobleConfig.fecInfo.fecMode");
        fecModeField.setEditable(false);
        
        
        contentPane.add(fecAbilityLable,"1,1,f,c");
        contentPane.add(fecAbilityField,"2,1,f,c");

        contentPane.add(chipModelLable,"1,3,f,c");
        contentPane.add(fecModeField,"2,3,f,c");
        
        return infoPane;
    }
    /**
     * Builds a right-aligned row with a 10-pixel right inset. Buttons show left to right in the
     * order they are added: refresh, cap1, cap2, cap3, opm.
     */
    private JPanel createBasicActionPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
            .getFlowLayout(FlowLayout.RIGHT));

        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
        
        viewBtnCap1 = DradetiaSwingFactory.getButton();
        // setText receives keys of the same form as the label keys.
        viewBtnCap1.setText("OnuGlobleConfig.cap1Info.view");
        viewBtnCap2 = DradetiaSwingFactory.getButton();
        viewBtnCap2.setText("OnuGlobleConfig.cap2Info.view");
        viewBtnCap3 = DradetiaSwingFactory.getButton();
        viewBtnCap3.setText("OnuGlobleConfig.cap3Info.view");
        viewBtnOpm = DradetiaSwingFactory.getButton();
        viewBtnOpm.setText("OnuGlobleConfig.opmDiagInfo.view");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("common.button.refresh");
        actionPane.add(refreshButton);
        actionPane.add(viewBtnCap1);
        actionPane.add(viewBtnCap2);
        actionPane.add(viewBtnCap3);
        actionPane.add(viewBtnOpm);
        

        return actionPane;
    }

    /**
     * The controller argument is not used. Each handler reads onuNe at click time, so the buttons
     * act on the ONU from the latest update, and onuNe is still null if no Onu has arrived yet.
     */
    @Override
    public void addListener(Object controller) {
        viewBtnCap1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Gets a controller from the module for the Cap1 model, view and controller
                // classes, opens it as a dialog and only then calls initData with the device name.
                // The other three view buttons follow the same sequence with their own classes.
                Cap1Controller controller = module.getController(Cap1Model.class,Cap1View.class,Cap1Controller.class);
                
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.initData(onuNe);
            }
        });
        viewBtnCap2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Cap2Controller controller = module.getController(Cap2Model.class,Cap2View.class,Cap2Controller.class);
                
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.initData(onuNe);
            }
        });
        viewBtnCap3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Cap3Controller controller = module.getController(Cap3Model.class,Cap3View.class,Cap3Controller.class);
                
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.initData(onuNe);
            }
        });
        viewBtnOpm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                OpmDiagController controller = module.getController(OpmDiagModel.class,OpmDiagView.class,OpmDiagController.class);
                
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.initData(onuNe);
            }
        });
        // Shows a waiting dialog over this tab's window, then loads the data in a SwingWorker so
        // the event thread stays free while the facade call runs.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                // doInBackground runs off the event thread and only stores ctcInfo and snInfo. The
                // fields are touched in done, which SwingWorker runs on the event thread.
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
                    @Override
                    protected Void doInBackground() throws Exception {
                        Map<String, Object> map = cmFacade.getOnuInfo(onuNe, true);
                        
                        for (String key : map.keySet()) {
                            if (key.equals("ctcInfo")) {
                                ctcInfo = (OnuCtcInfo) map.get(key);
                                
                            }
                            if (key.equals("snInfo")) {
                                snInfo = (OnuSnInfo) map.get(key);
                            }
                        }
                        return null;
                    }
                    


                    // get() rethrows any exception from doInBackground wrapped in an
                    // ExecutionException, so a failed load skips fillUI and shows an error dialog
                    // instead. The finally block calls refreshUi and closes the waiting dialog
                    // whether or not the load worked.
                    @Override
                    public void done(){
                        try{
                            get();
                            fillUI();
                        }catch(Exception ex){
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                    
                };
                worker.execute();
                
            }
        });
    }

    /**
     * Wraps the factory's validated string editor, which the assignment shows is a JTextField, and
     * makes it read-only. The key names the field in the same way as its label.
     */
    private JTextField getStringField(String nameKey) {
        DefaultEditor<StringValidator> stringField = DradetiaSwingFactory
            .getStringField(nameKey);
        stringField.setEditable(false);
        return stringField;
    }

    /**
     * Returns a key of the same form as the label keys for the tab title.
     */
    @Override
    protected String getTabTitle() {
        return "OnuGlobleConfig.onuInfo";
    }

    /**
     * Looks up the window containing this tab at call time, and the refresh button uses it as the
     * owner of its waiting and error dialogs. SwingUtilities returns null when the tab is not yet
     * inside a window.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

  
}
