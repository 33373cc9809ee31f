/*
 * Edits the MAC age time of one ONU service profile on an OLT. Callers set oltNe and profileId.
 * initGui then builds an absolutely positioned panel once and starts a load that fills the
 * age-time field and its enable checkbox from the facade. Apply turns the field and checkbox into
 * a commit or remove on the loaded srvProfile, and setWindow sends that profile as a one-element
 * list, waits, and reloads it. The dialogs are parented on the controller's client view window,
 * not on this component's own ancestor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileGlobalView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -4206033098741953030L;
	private JTextField macAgetimeField;
	private JCheckBox macAgetimeChbox;
    private SrvProfile paramSrvProfile;
	protected SrvProfile newSrvProfile;
	private JButton btnApply;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    /**
     * Defaults to 0. A negative value makes updateData return without loading.
     */
    private int profileId;
    private SrvProfile srvProfile;
    protected List<SrvProfile> infos;
    /**
     * Set by the apply handler whenever the checkbox is on and the field is not empty.
     */
    private boolean isSet = false;
    private int currentSet;
    
    
    public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
    /**
     * Builds a query profile from profileId and oltNe with the age-time edit flag on. It fetches
     * the profile on a worker thread, then updates the field and checkbox on the event thread.
     */
    public void updateData() {
    	if (profileId < 0) {
    		return;
    	}
    	paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setNe(oltNe);
        paramSrvProfile.setEditCtcAgetime(true);
        new SwingWorker<Void,Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                 srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);                 
                 return null;
            }
            @Override
                        protected void done() {
            	try {
            		get();
            	} catch (Exception ex) {
            		DialogUtils.showErrorExpandDialog(getWindow(), ex);
            		return;
            	}
            	// Putting an empty profile in place of null lets the apply handler's null check
            	// pass afterwards.
            	if (srvProfile == null) {
            		srvProfile = new SrvProfile();
            	}
            	int macAgetime = srvProfile.getCtcAgetime();
            	// Zero and negative values both mean disabled: the field is cleared and the box
            	// unchecked. For example, 300 fills in "300" and checks the box.
            	if (macAgetime <= 0) {
            		macAgetimeField.setText("");
            		macAgetimeChbox.setSelected(false);
            	} else {
            		macAgetimeField.setText(String.valueOf(macAgetime));
            		macAgetimeChbox.setSelected(true);
            	}
            }
        }.execute();
    }
	private Component srvMacAgetimePanel;
	public Component getGlobalPanel() {
		return srvMacAgetimePanel;
	}
	@Override
	protected void initGui() throws Exception {
		// The panel is built only once, but every initGui call reloads the data.
		if (srvMacAgetimePanel == null) {
			this.srvMacAgetimePanel = createPanel();
		}
		// updateData only creates and starts a SwingWorker, so the fetch still runs on a worker
		// thread and done still runs on the event thread.
		Thread updateDataThread = new Thread(new Runnable() {
			@Override
			public void run() {
				updateData();
			}
		});
		updateDataThread.start();
	}
	
	private Component createPanel() {
		//get the main Pane
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// With no layout manager, every child is placed with setBounds.
		mainPane.setLayout(null);
		
		//enable checkbox
		macAgetimeChbox = DradetiaSwingFactory.getCheckBox();
		macAgetimeChbox.setBounds(151,52, 25, 25);
		macAgetimeChbox.setOpaque(false);
		
		//macAgetimeField text show (0-4294967295)
		JLabel macAgetimeRangeLabel = DradetiaSwingFactory.getLabel("");
		macAgetimeRangeLabel.setText("(0-4294967295)");
		macAgetimeRangeLabel.setBounds(370,52,100,25);
				
		//macAgetimeField
		macAgetimeField = DradetiaSwingFactory.getStringField("lanCountField");
		macAgetimeField.setBounds(220, 52, 150, 25);
		
		//type
	    JLabel typeLabel= DradetiaSwingFactory.getLabel("");
	    JLabel activeLabel= DradetiaSwingFactory.getLabel("");
	    JLabel contentLabel= DradetiaSwingFactory.getLabel("");
	    JLabel macAgetimeLabel= DradetiaSwingFactory.getLabel("");
	    typeLabel.setOpaque(true);
	    typeLabel.setBackground(new Color(235,235,235));
	    typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    typeLabel.setText("typeLabel");
	    typeLabel.setBounds(10,10,120,30);
	    activeLabel.setOpaque(true);
	    activeLabel.setBackground(new Color(235,235,235));
	    activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    activeLabel.setText("activeLabel");
	    activeLabel.setBounds(130,10,70,30);
	    contentLabel.setOpaque(true);
	    contentLabel.setBackground(new Color(235,235,235));
	    contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    contentLabel.setText("contentLabel");
	    contentLabel.setBounds(200,10,540,30);
	    macAgetimeLabel.setOpaque(false);
	    macAgetimeLabel.setText("OnuManagementIp.ageTime");
	    macAgetimeLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    macAgetimeLabel.setBounds(10,40,120,50);
	    
	    //apply button
	    btnApply = DradetiaSwingFactory.getButton();
    	btnApply.setText("OnuProfile.apply");
    	btnApply.setBounds(10, 95, 60, 25);
    	// If the box is checked, the handler needs a non-empty integer of at least 0 and records
    	// it with COMMIT. For example, "600" becomes age time 600 with COMMIT, "abc" shows a
    	// warning, and "" returns silently. An unchecked box sends age time 0 with REMOVE.
    	btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				getWindow();
				if (srvProfile == null) {
					return;
				}
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				// Writes the current profileId into the loaded profile so the commit targets the
				// id this view shows.
				srvProfile.setSrvProfileNo(profileId);
				  final String macAgetimeStr = macAgetimeField.getText();
				  if (macAgetimeChbox.isSelected()) {
					  if (macAgetimeStr == null || "".equals(macAgetimeStr)) {
						  return;
					  } else {
						  isSet = true;
					  }
					  if (!(ObjectUtil.isInteger(macAgetimeStr))) {
						  DialogUtils.showWarnsDialogValue(getWindow(),macAgetimeStr);
						  return;
					  }
				      currentSet = Integer.valueOf(macAgetimeStr);
					  // Negative numbers are rejected with a warning before anything is sent.
					  if (currentSet < 0) {
						  DialogUtils.showWarnsDialogValue(getWindow(),currentSet);
						  return;
					  }
					  srvProfile.setCtcAgetime(currentSet);
					  srvProfile.setCtcAgeAction(CommitRemoveAction.COMMIT);
				  } else {
					  srvProfile.setCtcAgetime(0);
					  srvProfile.setCtcAgeAction(CommitRemoveAction.REMOVE);					  
				  }
				  srvProfile.setEditCtcAgetime(true);
				  setWindow();				
			}
		});
    	
    	//To use myTable to draw borderline
    	myTable table = new myTable();
		table.setBounds(30,15,750,400);
		table.setLayout(null);
		table.add(btnApply);//apply button
		table.add(typeLabel);//type
		table.add(activeLabel);//active
		table.add(contentLabel);//content
    	table.add(macAgetimeLabel);//age time label
    	table.add(macAgetimeField);//input value
    	table.add(macAgetimeRangeLabel);//range
    	table.add(macAgetimeChbox);//enable checkbox
    	table.setOpaque(false);
    	mainPane.add(table);
		
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane,BorderLayout.CENTER);
		return mainPane;
	}
    
    /**
     * Commits the edited profile and reloads its age time.
     */
    private void setWindow() {
        // The worker pushes infos, sleeps one second, and then rereads the profile with the flag
        // set to false on the event thread.
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void,Void>() {
            @Override
            protected Void doInBackground() throws Exception {
            	module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
                Thread.sleep(1000);
                return null;
            }
            @Override
            public void done() {
                try {
                    get();
                    SrvProfile paramSrvProfile = new SrvProfile();
                    paramSrvProfile.setSrvProfileNo(profileId);
                    paramSrvProfile.setNe(oltNe);
                    paramSrvProfile.setEditCtcAgetime(true);
                    srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, false);
                	int macAgetime = srvProfile.getCtcAgetime();
                	// Unlike updateData, a value of 0 or less shows "0" rather than an empty
                	// field.
                	if (macAgetime <= 0) {
                		macAgetimeField.setText(String.valueOf("0"));
                		macAgetimeChbox.setSelected(false);
                	} else {
                		macAgetimeField.setText(String.valueOf(macAgetime));
                		macAgetimeChbox.setSelected(true);
                	}
                }catch(Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                	return;                		
                } finally {
                    // The finally block closes the waiting dialog even when the catch returns.
                    waitingDialog.closeWaitingDialog();                	                	                	
                }
            }
        }.execute();
    }
	
	/**
	 * A transparent panel that draws grey cell borders around the absolutely placed header, label,
	 * field and checkbox.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			// Painting the children first lets the grid lines be drawn on top of them.
			super.paint(g);
			//draw vertical border line
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			int start_y = 10;
			int end_y = 90;
			g.setColor(new Color(190,190,190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			//draw horizontal border line
			int y2 = 40;
			int y3 = 90;
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);		
		}	
	}
	
	@Override
	protected String getTabTitle() {
		return "Global";
	}
	@Override
	public Window getWindow() {
		// Resolves the window through the controller's client view, so the dialogs find a parent
		// even when this tab has no window ancestor.
		OltOnuSrvProfileController view = 
				module.getV1600D4ClientModule().getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());		
	}
	
}
