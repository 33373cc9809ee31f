/*
 * Shows and edits the VoIP settings of one ONU: VLAN tagging, the access mode, and static IP or
 * PPPoE details. initGui builds every widget and panel, and must run before addListener, because
 * the listeners use the combos and buttons it creates. update takes the selected Onu, keeps its
 * device name, uplink port number and auth number, loads its settings and fills the form through
 * setFile. Apply writes the form back through setIP and sends it in a background worker, then
 * reloads; Refresh reloads from the device in the background. Both paths read and replace the
 * shared onuVoipInfo object.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 
 * onu voip管理界面
 */
public class OnuVoipInfoView extends AbstractTabView<OnuVoipInfo>{
	private static final long serialVersionUID = -8199933304435741889L;
	/**
	 * Last settings loaded from the facade; setFile copies it into the form, and setIP writes the
	 * form back into this same object before it is sent.
	 */
	private OnuVoipInfo onuVoipInfo;
    /** onu voip模式 */
    private JComboBox onuVoipModeCombo;
    
    /** onu静态IP地址 */
    private JTextField staticIpAddrField;
    
    /** onu静态IP 掩码 */
    private JTextField staticIpMaskField;
    
    /** onu静态IP 网关 */
    private JTextField staticIpGwField;
    
    /** ONU的PPOE拨号模式 */
    private JComboBox pppoeModeCombo;
    
    /** ONU的PPOE拨号用户名 */
    private JTextField pppoeUsrField;
    
    /** ONU的PPOE拨号密码 */
    private JTextField pppoePwField;
    
    /** ONU的VoIP VLAN标签操作模式 */
    private JComboBox voipTagFlagCombo;
    
    /** ONU的VoIP CVLAN */
    private JTextField voipCVlanField;
    
    /** ONU的VoIP SVLAN */
    private JTextField voipSVlanField;
    
    /** VoIP优先级 */
    private JTextField voipPriorityField;
    
    /** LABEL */
    private JLabel onuVoipModeLabel;
    private JLabel staticIpAddrLabel;
    private JLabel staticIpMaskLabel;
    private JLabel staticIpGwLabel;
    private JLabel voipTagFlagLabel;
    private JLabel voipCVlanLabel;
    private JLabel voipSVlanLabel;
    private JLabel voipPriorityLabel;
    private JLabel pppoeModeLabel;
    private JLabel pppoeUsrLabel;
    private JLabel pppoePwLabel;
    private JButton saveButton;
    private JButton refreshButton;
    
    /**
     * Looked up once when the view is built; every load and save goes through its VoIP facade.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    
    /**
     * Kept as fields so the mode listener can swap ipPanel and userPanel in the same layout slot.
     */
    private JPanel ipPanel;
    
    private JPanel userPanel;
    
    private JPanel vlanPanel;
    
    @Override
    public void addListener(Object controller) {
        // Index 0 shows the static IP panel, index 1 shows neither, and any other index shows the
        // PPPoE panel. Both panels use the slot "1,3,3,c", so at most one is visible. Removing a
        // panel that is not a child does nothing, so each branch can remove without checking
        // first.
        onuVoipModeCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(onuVoipModeCombo.getSelectedIndex()==0){
					add(ipPanel, "1,3,3,c");
					remove(userPanel);
				}else if(onuVoipModeCombo.getSelectedIndex()==1){
					remove(ipPanel);
					remove(userPanel);
				}else{
					add(userPanel, "1,3,3,c");
					remove(ipPanel);
				}
				// updateUI resets the UI delegate, which revalidates and repaints, so the swapped
				// panel is laid out again.
				updateUI();
			}
		});
    	
    	saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// setIP is evaluated inside the worker and needs onuVoipInfo to be loaded
						// already; any exception it or the facade throws reaches done() through
						// get().
						module.getOnuVoipFacade().setOnuVoipInfo(onuNe, setIP());
						return null;
                    }
					
					public void done() {
						try {
							get();
							// Passes false, unlike the Refresh button and update, which pass true;
							// the load runs synchronously inside done().
							refresh(false);
						} catch (Exception ex) {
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
    	
    	refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<OnuVoipInfo, Void> worker = new SwingWorker<OnuVoipInfo, Void>(){

					@Override
					protected OnuVoipInfo doInBackground() throws Exception {
						// Loads with fromDevice true, so the refresh button asks the device rather
						// than reusing the value reloaded after a save. The form is filled in done().
						return module.getOnuVoipFacade().getOnuVoipInfo(onuNe, true);
                    }
					
					public void done() {
						try {
							// Replacing onuVoipInfo means the next save edits this fresh copy.
							onuVoipInfo = get();
							setFile(onuVoipInfo);
							updateUI();
						} catch (Exception ex) {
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
     * Loads on the calling thread and refills the form; only the save worker's done() calls it.
     */
    private void refresh(boolean fromDevice){
    	onuVoipInfo = module.getOnuVoipFacade().getOnuVoipInfo(onuNe, fromDevice);
    	
    	setFile(onuVoipInfo);
    	updateUI();
	}
    
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
    	// -1 fills the remaining space
    	double size[][] = { { 10, 100, 20, -1, 10},
                { 5, 150, 40, 150, -1 ,35} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        setLayout(layout); 
        // Must come first: the create*Panel methods add the widgets made here, and adding a null
        // component would fail.
        initData();
    	vlanPanel = createVlanPanel();
        add(vlanPanel, "1,1,3,c");
        add(createModePanel(), "1,2,3,c");       
        ipPanel = createIpPanel();
        add(ipPanel, "1,3,3,c");
        // Built but not added, so the form starts with the static IP panel, which matches mode
        // index 0.
        userPanel = createUserPanel();
        add(createBtnPanel(), "3,5,f,c");
    }
    
    private Component createBtnPanel(){
    	// 2: right-aligned flow layout
    	LayoutManager layout = DradetiaSwingFactory.getFlowLayout(2);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
    	
		saveButton = DradetiaSwingFactory.getButton('s');
		refreshButton = DradetiaSwingFactory.getButton('R');
		refreshButton.setText("Action.refresh");
    	saveButton.setText("Action.apply");
    	panel.add(refreshButton);
    	panel.add(saveButton);
    	return panel;
    }
    
    private void initData(){
    	  onuVoipModeCombo = DradetiaSwingFactory.getEnumComboBox(
                  OnuVoipMode.class, "OnuVoipInfo.onuVoipMode");
          
          staticIpAddrField = DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpAddr");
          staticIpMaskField = DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpMask");
          staticIpGwField = DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpGw");
          pppoeModeCombo = DradetiaSwingFactory.getEnumComboBox(
          		PPPOEMode.class, "OnuVoipInfo.pppoeMode");
          pppoeUsrField = new JTextField();
          pppoePwField = DradetiaSwingFactory.getPasswordField();
          voipTagFlagCombo = DradetiaSwingFactory.getEnumComboBox(
          		VoipVlanMode.class, "OnuVoipInfo.voipTagFlag");
          // Bounds 0 to 4095 cover the 12-bit VLAN ID range.
          voipCVlanField = DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipCVlan",0,4095);
          voipSVlanField = DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipSVlan",0,4095);
          // 0 to 7 covers the 3-bit priority value.
          voipPriorityField = DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipPriority",0,7);

          onuVoipModeLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.onuVoipMode");
          staticIpAddrLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpAddr");
          staticIpMaskLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpMask");
          staticIpGwLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpGw");
          voipTagFlagLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.voipTagFlag");
          voipCVlanLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.voipCVlan");
          voipSVlanLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.voipSVlan");
          voipPriorityLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.voipPriority");
          pppoeModeLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeMode");
          pppoeUsrLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeUsr");
          pppoePwLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoePw");
    }
    
    private JPanel createModePanel() {
    	JPanel panel = DradetiaSwingFactory.getPanel();
    	// Only the label row is filled: 10 + 30 = 40, the exact height of the mode row in initGui.
    	double size[][] = { { 10, 100, 20, -1, 10},
                { 10,30, 5,30} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        panel.add(onuVoipModeLabel, "1,1,f,c");
        panel.add(onuVoipModeCombo, "3,1,f,c");
        return panel;
    }
    
    private JPanel createIpPanel() {
    	JPanel panel = DradetiaSwingFactory.getPanel();
    	// 10 + 30 + 5 + 30 + 5 + 30 = 110 fits within the 150 row; the fields use rows 1, 3 and 5,
    	// with 5-pixel gaps between them.
    	double size[][] = { { 10, 100, 20, -1, 10},
                { 10,30, 5,30,5,30} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        panel.add(staticIpAddrLabel, "1,1,f,c");
        panel.add(staticIpAddrField, "3,1,f,c");
        panel.add(staticIpMaskLabel, "1,3,f,c");
        panel.add(staticIpMaskField, "3,3,f,c");
        panel.add(staticIpGwLabel, "1,5,f,c");
        panel.add(staticIpGwField, "3,5,f,c");
        return panel;
    }
    
    private JPanel createUserPanel() {
    	JPanel panel = DradetiaSwingFactory.getPanel();
    	double size[][] = { { 10, 100, 20, -1, 10},
                { 10,30, 5,30,5,30} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        panel.add(pppoeModeLabel, "1,1,f,c");
        panel.add(pppoeModeCombo, "3,1,f,c");
        panel.add(pppoeUsrLabel, "1,3,f,c");
        panel.add(pppoeUsrField, "3,3,f,c");
        panel.add(pppoePwLabel, "1,5,f,c");
        panel.add(pppoePwField, "3,5,f,c");
        return panel;
    }
    
    private JPanel createVlanPanel() {
    	JPanel panel = DradetiaSwingFactory.getPanel();
    	// 10 + 4 × 30 + 3 × 5 = 145, just inside the 150 row that holds this panel.
    	double size[][] = { { 10, 100, 20, -1, 10},
                { 10,30, 5,30,5,30,5,30} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        panel.add(voipTagFlagLabel, "1,1,f,c");
        panel.add(voipTagFlagCombo, "3,1,f,c");
        panel.add(voipCVlanLabel, "1,3,f,c");
        panel.add(voipCVlanField, "3,3,f,c");
        panel.add(voipSVlanLabel, "1,5,f,c");
        panel.add(voipSVlanField, "3,5,f,c");
        panel.add(voipPriorityLabel, "1,7,f,c");
        panel.add(voipPriorityField, "3,7,f,c");
        return panel;
    }
    
    private EqNaming onuNe;
    private int ponNo;
    private Integer onuNo;
    
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored, and the form stays as it was.
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			// ponNo and onuNo are used only by setIP, which stamps them onto the settings that are
			// sent.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
	    	// Loads from the device synchronously on the thread that delivers the notification.
	    	onuVoipInfo = module.getOnuVoipFacade().getOnuVoipInfo(onuNe,true);
	    	setFile(onuVoipInfo);
		}
    	
    }

	public void setFile(OnuVoipInfo Info) {
		// A null argument clears every text field and resets the three combos. Otherwise each
		// combo is set to the string form of the stored value, and the numbers are shown as text.
		if (Info != null && !Info.equals("")) {
			onuVoipModeCombo.setSelectedItem(Info.getOnuVoipMode()+"");
			staticIpAddrField.setText(Info.getStaticIpAddr());
			staticIpMaskField.setText(Info.getStaticIpMask());
			staticIpGwField.setText(Info.getStaticIpGw());
			pppoeModeCombo.setSelectedItem(Info.getPppoeMode()+"");
			pppoeUsrField.setText(Info.getPppoeUsr());
			pppoePwField.setText(Info.getPppoePw());
			voipTagFlagCombo.setSelectedItem(Info.getVoipTagFlag()+"");
			voipCVlanField.setText(Info.getVoipCVlan()+"");
			voipSVlanField.setText(Info.getVoipSVlan()+"");
			voipPriorityField.setText(Info.getVoipPriority()+"");
		} else {
			onuVoipModeCombo.setSelectedItem(0);
			staticIpAddrField.setText("");
			staticIpMaskField.setText("");
			staticIpGwField.setText("");
			pppoeModeCombo.setSelectedItem(0);
			pppoeUsrField.setText("");
			pppoePwField.setText("");
			voipTagFlagCombo.setSelectedItem(0);
			voipCVlanField.setText("");
			voipSVlanField.setText("");
			voipPriorityField.setText("");
		}
		
	}
	
	/**
	 * Overwrites onuVoipInfo from the form and returns that same object, so a prior load is
	 * required.
	 */
	public OnuVoipInfo setIP() {
		onuVoipInfo.setOnuVoipMode((OnuVoipMode)((EnumComboBox) onuVoipModeCombo).getSelectedEnumItem());
		onuVoipInfo.setStaticIpAddr(staticIpAddrField.getText());
		onuVoipInfo.setStaticIpMask(staticIpMaskField.getText());
		onuVoipInfo.setStaticIpGw(staticIpGwField.getText());
		onuVoipInfo.setVoipTagFlag((VoipVlanMode)((EnumComboBox) voipTagFlagCombo).getSelectedEnumItem());
		onuVoipInfo.setPppoeUsr(pppoeUsrField.getText());
		onuVoipInfo.setPppoePw(pppoePwField.getText());
		onuVoipInfo.setPppoeMode((PPPOEMode)((EnumComboBox) pppoeModeCombo).getSelectedEnumItem());
		// parseInt throws NumberFormatException on empty or non-numeric text. setIP is the
		// argument to the facade call, so the save stops before anything is sent.
		onuVoipInfo.setVoipCVlan(Integer.parseInt(voipCVlanField.getText()));
		onuVoipInfo.setVoipSVlan(Integer.parseInt(voipSVlanField.getText()));
		onuVoipInfo.setVoipPriority(Integer.parseInt(voipPriorityField.getText()));
		
		// The PON and ONU numbers come from the last update, and staticIpAction is set to 1 on
		// every save.
		onuVoipInfo.setPonNo(ponNo);
		onuVoipInfo.setOnuNo(onuNo);
		onuVoipInfo.setStaticIpAction(1);
		return onuVoipInfo;
	}

    @Override
    public Window getWindow() {
        // Null until the view is placed in a window; the waiting and error dialogs use it as their
        // owner.
        return SwingUtilities.getWindowAncestor(this);
    }

	@Override
	protected String getTabTitle() {
		return "OnuVoipInfoView.setTabTitle";
	}

}
