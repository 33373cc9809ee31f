/*
 * Builds a tab for adding a service profile id. It has a text field with a range hint, an add
 * button, and a row with a profile combo box and delete and commit buttons. Clicking the add
 * button copies the field text into the shared profileEdit object and sends it through the ONU
 * profile facade to the network element that profileEdit names. The worker methods show a waiting
 * dialog, call the facade off the event thread, and close the dialog when they finish. initGui
 * builds the panel, and only after that does addListener have a button to attach to.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import beautyEye.ch16_tree.BETreeUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.tree.TTree;

public class OnuProfileAddCommitView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;
	private NumberEditor<NumberValidator> ctcAgetimeField;
	protected SrvProfile newSrvProfile;
	private JButton btnApply;
	private JButton btnDelete;
    /**
     * Looked up from the client context's module manager when the view is constructed, so the
     * module must already be registered by then.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    private SrvProfile srvProfile;
    protected List<SrvProfile> infos;
    private boolean isSet = false;
    private int currentSet;
    
    private JLabel addSrvProfileIdLabel;//add srvProfileId
    private JLabel addSrvProfileIdRangeLabel;//add srvProfileId Range
    /**
     * Its raw text becomes the profile name in collectData.
     */
    private DefaultEditor<StringValidator> srvProfileIdNum;//add srvProfileId num
    private JLabel addSrvProfileIdButtonLabel;
    private JButton addSrvProfileIdButton;
    private JComboBox profileNameSelectBox;
    private JLabel srvProfileIdSelectLabel;
    private JButton srvProfileIdDeleteButton;
    private JButton srvProfileIdCommitButton;
    
    /**
     * Filled by collectData and sent by the add button's listener, so both rely on the same
     * ProfileEdit instance.
     */
    private ProfileEdit profileEdit;
	@Override
	public List<Bo> collectData() {
		profileEdit.setProfileName(srvProfileIdNum.getText());
		profileEdit.setProfileAction(1);
		return null;
	}
	
	@Override
	public void addListener(Object controller) {
		// The controller argument is ignored. addSrvProfileIdButton is created in
		// createAddSrvProfilePane, so initGui must run before this method or the call throws a
		// NullPointerException.
		addSrvProfileIdButton.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				collectData();
				// A local lookup that shadows the module field; both come from the same module
				// manager.
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(),profileEdit);
			}
		});
	}
	
    /**
     * Sends infos to the facade on a worker thread, then reads the profile back on the event
     * thread and shows its age time. For example, -1 shows as an empty field and 300 shows as
     * "300".
     */
    private void setWindow() {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void,Void>() {
            @Override
            protected Void doInBackground() throws Exception {
            	module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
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
                    // The read-back passes false as the last flag, while refresh passes true.
                    srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, false);
                	int ageTime = srvProfile.getCtcAgetime();
                	if (ageTime < 0) {
                		ctcAgetimeField.setText("");
                	} else {
                		ctcAgetimeField.setText(String.valueOf(ageTime));
                	}
                }catch(Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                	return;                		
                } finally {
                	// The finally block runs even after the return in the catch, so the UI is
                	// refreshed and the waiting dialog always closes.
                	refreshUi();
                    waitingDialog.closeWaitingDialog();                	                	                	
                }
            }
        }.execute();
    }
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
    /**
     * Reloads srvProfile with the flag set to true and applies it through update and refreshUi,
     * both called from the worker thread rather than the event thread.
     */
    private void refresh() {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void,Void>() {
            @Override
            protected Void doInBackground() throws Exception {
            	newSrvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, srvProfile, true);
            	update(null, newSrvProfile);
            	refreshUi();
                // Keeps the waiting dialog on screen at least 300 ms before done closes it.
                Thread.sleep(300);
                return null;
            }
            @Override
            public void done() {
                try {
                    get();
                }catch(Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                	return;
                }
                finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
    
	/**
	 * Built once in initGui; getAddCommitPanel and getTabPabel both return this same instance.
	 */
	private Component srvAddCommitPanel;
	public Component getAddCommitPanel() {
		return srvAddCommitPanel;
	}
	@Override
	protected void initGui() throws Exception {
		this.srvAddCommitPanel = createAddCommitPanel();
	}
	public Component getTabPabel() {
		return srvAddCommitPanel;
	}
	
	private Component createAddCommitPanel() {
	    // Puts a border layout on the view itself so the scroll pane added below fills its center.
	    // The method returns the inner panel, not the scroll pane.
	    this.setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// The sub-panes are stacked top to bottom.
		mainPane.setLayout(new BoxLayout(mainPane, BoxLayout.Y_AXIS));
		// These two are created again in createSrvProfileIdSelectPane, and the later instances
		// replace them in the fields and are the ones placed on screen.
		srvProfileIdSelectLabel = DradetiaSwingFactory.getLabel("SrvProfileIdSelectLabel");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		// The panes stack in this order: id entry, add button, select row.
		mainPane.add(createAddSrvProfilePane());
		mainPane.add(createAddSrvProfileButtonPane());
		mainPane.add(createSrvProfileIdSelectPane());

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane,BorderLayout.CENTER);
		return mainPane;
	}
	
	/**
	 * Installs the BETreeUI look on a TTree and wraps it in a plain panel.
	 */
	private Component createMyTreePane() {
		JPanel Pane = DradetiaSwingFactory.getPanel();
		BETreeUI mytree = new BETreeUI();
		TTree tree = DradetiaSwingFactory.getTTree();
		mytree.installUI(tree);
		Pane.add(tree);
		return Pane;		
	}
	/**
	 * Column widths are 15, 150, 150, 80 and 80 pixels plus a trailing -1 column. The 15-pixel
	 * first column is left empty, so the widgets sit in columns 1 to 4 of row 1.
	 */
	private Component createSrvProfileIdSelectPane() {
		JPanel Pane = DradetiaSwingFactory.getPanel();
		//set addSrvProfileId layout
		LayoutManager addSrvProfileIdLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{15,150,150,80,80,-1},
						DradetiaSwingFactory.getTableLayoutRowParam(2)
				});
		Pane.setLayout(addSrvProfileIdLayout);
		srvProfileIdSelectLabel = DradetiaSwingFactory.getLabel("SrvProfileIdSelectLabel");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		srvProfileIdDeleteButton = DradetiaSwingFactory.getButton();
		srvProfileIdDeleteButton.setText("delete");
		srvProfileIdCommitButton = DradetiaSwingFactory.getButton();
		srvProfileIdCommitButton.setText("commit");
		Pane.add(srvProfileIdSelectLabel, "1,1,f,c");
		Pane.add(profileNameSelectBox, "2,1,f,c");
		Pane.add(srvProfileIdDeleteButton, "3,1,f,c");
		Pane.add(srvProfileIdCommitButton, "4,1,f,c");
		return Pane;
	}
	private Component createAddSrvProfilePane(){
		//set addSrvProfilePane
		JPanel addSrvProfileIdPane = DradetiaSwingFactory.getPanel();
		//set addSrvProfileId layout
		LayoutManager addSrvProfileIdLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{15,150,150,100,-1},//params of column
						DradetiaSwingFactory.getTableLayoutRowParam(2)
				});
		addSrvProfileIdPane.setLayout(addSrvProfileIdLayout);
		addSrvProfileIdLabel = DradetiaSwingFactory.getLabel("addSrvProfileIdLabel");
		// Shows the accepted id range next to the input field.
		addSrvProfileIdRangeLabel = DradetiaSwingFactory.getLabel("(1-32767)");
		srvProfileIdNum = DradetiaSwingFactory.getStringField("OnuProfileAddCommitView.srvProfileId");
		addSrvProfileIdPane.add(addSrvProfileIdLabel, "1,1,f,c");
		addSrvProfileIdPane.add(srvProfileIdNum, "2,1,f,c");
		addSrvProfileIdPane.add(addSrvProfileIdRangeLabel, "3,1,f,c");
		return addSrvProfileIdPane;		
	}
	private Component createAddSrvProfileButtonPane() {
		JPanel addSrvProfileIdButtonPane = DradetiaSwingFactory.getPanel();
		// A single row. Only column 2, which is 80 pixels wide, holds the button.
		LayoutManager addSrvProfileIdButtonLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{15,150,80,100,-1},//params of column
						DradetiaSwingFactory.getTableLayoutRowParam(1)
				});
		addSrvProfileIdButtonPane.setLayout(addSrvProfileIdButtonLayout);
		addSrvProfileIdButton = DradetiaSwingFactory.getButton();
		addSrvProfileIdButton.setText("addSrvProfileIdButton");
		addSrvProfileIdButtonPane.add(addSrvProfileIdButton, "2,1,f,c");
		return addSrvProfileIdButtonPane;
	}
	/**
	 * Creates ctcAgetimeField, which setWindow writes the read-back age time into.
	 */
	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, -1, 5, 100, 5 }, { 5, 25, 5} });
		panel.setLayout(allLayout);
		
		// The label returned here is not kept or added to the panel.
		DradetiaSwingFactory.getLabel("OnuMacAgetimeView.ctcAgetimeLabel");
		ctcAgetimeField = DradetiaSwingFactory.getNumberField((String) null);
		panel.add(ctcAgetimeField, "3,1,f,f");
		return panel;
	}
    /**
     * Both buttons are created with localization keys as text, but only btnApply goes on the
     * panel.
     */
    private Component createBtnPanel() {
    	LayoutManager layout = DradetiaSwingFactory.getFlowLayout(2);
    	JPanel panel = DradetiaSwingFactory.getPanel(layout);
    	btnApply = DradetiaSwingFactory.getButton();
    	btnDelete = DradetiaSwingFactory.getButton();
    	btnApply.setText("Action.apply");
    	btnDelete.setText("Action.delete");
    	panel.add(btnApply);
    	return panel;
    }
	@Override
	protected String getTabTitle() {
		return "addcommit";
	}
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);		
	}
	
}
