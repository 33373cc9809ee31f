/*
 * Shows and changes four on/off switches of one ONU (IGMP, CATV, CTC OAM and port isolation) in a
 * tab panel. initGui must build the combo boxes before updateData runs; updateData then looks up
 * the ONU, reads its current settings into oldPRIInfo and selects them in the boxes. Apply uses
 * getInfo to build a request holding only the switches whose shown value differs from oldPRIInfo,
 * sends it and reads the settings again. Refresh only reads again. Both buttons run their facade
 * calls in a SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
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
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPRISwitchView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 8237506582517195334L;
    
    private EqNaming deviceName;
    /**
     * PON port number on the OLT side of the ONU; getInfo copies it into every request.
     */
    private int ponNo;
    /**
     * Authorisation number of the ONU; getInfo copies it into every request alongside ponNo.
     */
    private int onuNo;
    private JLabel igmpLabel;
    private JLabel catvLabel;
    private JLabel ctcOAMLabel;
    private JLabel PortIsolateLabel;
    private JComboBox igmpComboBox; // 设置的combobox选择框
    private JComboBox catvComboBox;
    private JComboBox ctcOAMComboBox;
    private JComboBox PortIsolateComboBox;

    private JButton configButton; // 应用
    private JButton refreshButton; // 刷新

    private CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);
    EqmFacade eqmFacade = module.getEqmFacade();

    /**
     * Baseline that getInfo compares against. updateData sets it, and every refresh replaces it,
     * so after an Apply the next comparison is made against the freshly read settings.
     */
    OnuPriGlobalInfo oldPRIInfo; // 原始信息

    @Override
    public void update(Observable o, Object arg) {
      
        updateData(arg);
    }

    /**
     * arg must be an EqNaming; any other type fails the cast below.
     */
    public void updateData(Object arg) {
       
        this.deviceName = (EqNaming) arg;

        Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName);
        // The ONU's uplink port gives the OLT PON number that requests carry.
        ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());//ONU所连接OLT的pon口序号
        onuNo = onu.getAuthNo();//onu自身的序号
        // Same read that refresh performs with fromNe true.
        this.oldPRIInfo = module.getOnuPriGlobalFacade().getOnuPRIGlobalInfo(deviceName.getNe(),true,0);
        setViewInfo(oldPRIInfo);
    }

    /**
     * 设置界面信息
     */
    private void setViewInfo(OnuPriGlobalInfo info) {
      
        // A null result leaves the boxes showing whatever they showed before.
        if (info != null) {
            igmpComboBox.setSelectedItem(info.getIgmpEnable());
            catvComboBox.setSelectedItem(info.getCatvEnable());
            ctcOAMComboBox.setSelectedItem(info.getCtcOAMEnable());
            PortIsolateComboBox.setSelectedItem(info.getPortIsolateEnable());
        }
    }

    /**
     * 获取界面上的信息,新旧信息的比较来判断action的值
     */
    private OnuPriGlobalInfo getInfo() {
 
        // Every request carries the PON and ONU numbers, but only the changed switches get a value
        // and an action.
        OnuPriGlobalInfo newPRIInfo = new OnuPriGlobalInfo();
        newPRIInfo.setPriPON(ponNo);
        newPRIInfo.setPriONU(onuNo);

        // 用于比较, 界面上的信息
        String igmp1;
        if (igmpComboBox.getSelectedItem() == null) {
            igmp1 = "igmp";
        } else {
            igmp1 =  igmpComboBox.getSelectedItem().toString();
        }
       
        // 用于比较, 原来的信息
        String igmp2;
        // oldPRIInfo must already be set by updateData or refresh; otherwise this dereference
        // throws inside the worker and done() shows the error.
        if (oldPRIInfo.getIgmpEnable() == null) {
            igmp2 =  "igmp";
        } else {
            igmp2 = oldPRIInfo.getIgmpEnable().toString();
        }
     
        String catv1;
        if (catvComboBox.getSelectedItem() == null) {
            catv1 = "catv";
        } else {
            catv1 =  catvComboBox.getSelectedItem().toString();
        }
        
        // 用于比较, 原来的信息
        String catv2;
        if (oldPRIInfo.getCatvEnable() == null) {
            catv2 = "catv";
        } else {
            catv2 = oldPRIInfo.getCatvEnable().toString();
        }
       
        String oam1;
        if (ctcOAMComboBox.getSelectedItem() == null) {
            oam1 = "oam";
        }else {
            oam1 =  ctcOAMComboBox.getSelectedItem().toString();
        }
       
        // 用于比较, 原来的信息
        String oam2;
        if(oldPRIInfo.getCtcOAMEnable() == null){
            oam2 = "oam";
        }else{
            oam2 = oldPRIInfo.getCtcOAMEnable().toString();
        }
      
        String isolate1;
        if (PortIsolateComboBox.getSelectedItem() == null) {
            isolate1 = "iso";
        } else {
            isolate1 = PortIsolateComboBox.getSelectedItem().toString();   
        }
        
        // 用于比较, 原来的信息
        String isolate2;
        if(oldPRIInfo.getPortIsolateEnable() == null){
            isolate2 = "iso";
        }else{
            isolate2 = oldPRIInfo.getPortIsolateEnable().toString();
        }
        
        // Changed switches get the box's enum value plus Action.ADD; unchanged ones are left unset
        // on the new object.
        if (!isolate1.equalsIgnoreCase(isolate2)) {
            newPRIInfo.setPortIsolateEnable((Enable) ((EnumComboBox) PortIsolateComboBox)
                    .getSelectedEnumItem());
            newPRIInfo.setIsolateAction(Action.ADD);
        }
        if (!igmp1.equalsIgnoreCase(igmp2)) {
            newPRIInfo.setIgmpEnable((Enable)((EnumComboBox)igmpComboBox).getSelectedEnumItem());
            newPRIInfo.setIgmpAction(Action.ADD);
        } 
        if (!catv1.equalsIgnoreCase(catv2)) {
            newPRIInfo.setCatvAction(Action.ADD);
            newPRIInfo.setCatvEnable((Enable) ((EnumComboBox)catvComboBox).getSelectedEnumItem());
        } 
        if(!oam1.equalsIgnoreCase(oam2)){
            newPRIInfo.setCtcOAMEnable((Enable) ((EnumComboBox)ctcOAMComboBox).getSelectedEnumItem());
            newPRIInfo.setCtcOAMAction(Action.ADD);
        }
        // The target element is also passed separately to setOnuPRIGlobalInfo by the Apply
        // handler.
        newPRIInfo.setNe(deviceName.getNe());
        return newPRIInfo;
    }

    @Override
    public void addListener(Object controller) {
       
        // Apply writes the request, then rereads with refresh(true), so the boxes and oldPRIInfo
        // show the device's state after the write.
        configButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);

                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                       
                        module.getOnuPriGlobalFacade().setOnuPRIGlobalInfo(
                                deviceName.getNe(), getInfo());
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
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

        // Refresh does only the reread, with the same waiting dialog and error handling as Apply.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                      
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                            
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

    }
    
    /**
     * fromNe is passed straight to the facade; both buttons call this with true.
     */
    private void refresh(boolean fromNe) {

        oldPRIInfo = module.getOnuPriGlobalFacade()
                .getOnuPRIGlobalInfo(deviceName.getNe(), fromNe, 0);   
        setViewInfo(oldPRIInfo);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
       
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        double[][] ds = { { 10, -1, 10 },
        { 5, 250, 170, 50, 5 }
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(ds);
        this.setLayout(layout);

        // Cell "1,1" is the 250-pixel row, filled horizontally and centred vertically.
        this.add(createPane(), "1,1,f,c");

        // Row 3 is the 50-pixel button row; row 2 is left empty as spacing.
        this.add(createBtnPane(), "1,3,f,c");
    }

    // 创建模型设置界面
    private Component createPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        // Column 1 (150 pixels) holds labels and column 3 fills with the boxes; the 50-pixel odd
        // rows 1, 3, 5 and 7 hold the four switches, separated by 5-pixel gaps.
        double[][] ds = { { 20, 150, 5, -1, 20 },
        { 5, 50, 5, 50, 5, 50, 5, 50, 5 }
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(layout);

        // Each label uses the same key as its combo box below.
        igmpLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.igmpEnable");
        catvLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.catvEnable");
        ctcOAMLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.ctcOAMEnable");
        PortIsolateLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.portIsolateEnable");
        
        // All four boxes list the Enable values; getInfo later casts them to EnumComboBox to read
        // the selection.
        PortIsolateComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPriGlobalInfo.portIsolateEnable");
        igmpComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPriGlobalInfo.igmpEnable");
        catvComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPriGlobalInfo.catvEnable");
        ctcOAMComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPriGlobalInfo.ctcOAMEnable");

        pane.add(igmpLabel, "1,1,f,c");
        pane.add(igmpComboBox, "3,1,f,c");

        pane.add(catvLabel, "1,3,f,c");
        pane.add(catvComboBox, "3,3,f,c");

        pane.add(ctcOAMLabel, "1,5,f,c");
        pane.add(ctcOAMComboBox, "3,5,f,c");

        pane.add(PortIsolateLabel, "1,7,f,c");
        pane.add(PortIsolateComboBox, "3,7,f,c");

        return pane;
    }

    // 创建刷新、应用按钮界面
    private Component createBtnPane() {
        // Buttons sit right-aligned with a 5-pixel right margin, Apply first.
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
                .getFlowLayout(FlowLayout.RIGHT));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

        configButton = DradetiaSwingFactory.getButton();
       
        // The text is set to a key, as is the tab title.
        configButton.setText("Action.apply");
       

        refreshButton = DradetiaSwingFactory.getButton();
        
        refreshButton.setText("Action.refresh");
        
        actionPane.add(configButton);
        actionPane.add(refreshButton);
        return actionPane;
    }

    @Override
    public Window getWindow() {
        // Null until the panel is placed in a window; both button handlers parent their dialogs on
        // this.
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected String getTabTitle() {
        return "topo.menu.cm.v1600d4.onuGlobalSwitch";
    }
}
