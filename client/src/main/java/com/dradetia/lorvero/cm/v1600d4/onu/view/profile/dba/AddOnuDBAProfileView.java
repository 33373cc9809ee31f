/*
 * Edits one DBA profile for the current OLT and passes it to the ONU profile facade's
 * setDbaProfile. initializeData takes the OLT name from the profile main controller, fills the
 * fields from an incoming profile, and stores that profile's number and up-stream action value.
 * The two action combo boxes switch which fields are editable, except when viewName is 1. On OK, a
 * SwingWorker builds a DbaProfile from the fields and saves it off the event thread, then
 * refreshes the DBA profile list and closes the dialog whether or not the save succeeded.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.OnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.dba.OnuDbaProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.dba.OnuDbaProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class AddOnuDBAProfileView extends AbstractValidateView<DbaProfile> {

	private static final long serialVersionUID = -1911054413702801410L;
	/**
	 * Holds the up-stream action value of the profile loaded by initializeData, or whatever
	 * setViewName set; the value 1 keeps every field editable whatever the combo boxes show.
	 */
	private int viewName;
	/**
	 * Replaced on every getProfile call, so it holds only the last profile built.
	 */
	private DbaProfile dbaProfile;
	/**
	 * Set only in initializeData; getProfile and the OK handler both read it, so data must be
	 * initialized before OK is pressed.
	 */
	private EqNaming oltNe;
	private EnumComboBox upStreamActionComBox;
	private DefaultEditor<StringValidator> profileNameField;
	private NumberEditor<NumberValidator> upStreamFirField;
	private NumberEditor<NumberValidator> upStreamCirField;
	private NumberEditor<NumberValidator> upStreamPirField;
	private NumberEditor<NumberValidator> upStreamWeightField;
	private EnumComboBox dnStreamActionComBox;
	private NumberEditor<NumberValidator> dnStreamPirField;
	private NumberEditor<NumberValidator> dnStreamWeightField;
	/**
	 * Looked up in initializeData and again in the background task, then used in done to fetch the
	 * list controller.
	 */
	private CmClientModule module;
	/**
	 * Stays -1 until initializeData loads a profile; getProfile copies it into the profile number,
	 * so a form filled without loaded data sends -1.
	 */
	private int DBANo = -1;

	@Override
	protected void addButtonListener(Object controller) {
		dnStreamActionComBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// With viewName 1 the down-stream fields always stay editable; otherwise action
				// value 2 locks the down-stream PIR and weight fields, and any other value unlocks
				// them.
				if(viewName != 1){
					AddDeleteAction action =  (AddDeleteAction) dnStreamActionComBox.getSelectedEnumItem();
					int actionValue  =  action.getValue();
					if(actionValue == 2){
						dnStreamPirField.setEditable(false);
						dnStreamWeightField.setEditable(false);
					}else{
						dnStreamPirField.setEditable(true);
						dnStreamWeightField.setEditable(true);
					}
				}else{
					dnStreamPirField.setEditable(true);
					dnStreamWeightField.setEditable(true);
				}
			}
		});
	
		upStreamActionComBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if(viewName != 1){
					AddDeleteAction action =  (AddDeleteAction) upStreamActionComBox.getSelectedEnumItem();
					int actionValue  =  action.getValue();
					
					// Value 2 locks the profile name together with all four up-stream numeric
					// fields, so this listener also governs the name field.
					if(actionValue == 2){
						profileNameField.setEditable(false);
						upStreamFirField.setEditable(false);
						upStreamCirField.setEditable(false);
						upStreamPirField.setEditable(false);
						upStreamWeightField.setEditable(false);
					}else{
						profileNameField.setEditable(true);
						upStreamFirField.setEditable(true);
						upStreamCirField.setEditable(true);
						upStreamPirField.setEditable(true);
						upStreamWeightField.setEditable(true);
					}
				}else{
					profileNameField.setEditable(true);
					upStreamFirField.setEditable(true);
					upStreamCirField.setEditable(true);
					upStreamPirField.setEditable(true);
					upStreamWeightField.setEditable(true);
				}
			}
		});
		
		
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is captured on the event thread before the worker starts, so done can
				// use it as the parent of the error dialog.
				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						List<DbaProfile> listDBA = collectData();
						module.getOnuProfileFacade().setDbaProfile(oltNe, listDBA);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// On success the DBA profile list controller re-reads the profiles for
							// the same OLT.
							OnuDbaProfileController controller = module.getController(OnuDbaProfileModel.class, OnuDbaProfileView.class, OnuDbaProfileController.class);
							controller.getClientModel().init(oltNe);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							AddOnuDBAProfileView.this.dispose();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	public List<DbaProfile> collectData() {
		List<DbaProfile> datas = new ArrayList<DbaProfile>();
		DbaProfile profile = getProfile();
		datas.add(profile);
		return datas;
	}

	private DbaProfile getProfile() {
		dbaProfile = new DbaProfile();
		dbaProfile.setNe(oltNe);
		dbaProfile.setDbaProfileNo(DBANo);
		// The selected enum item goes through toString and back through AddDeleteAction.valueOf,
		// so its toString must return the constant name, or valueOf throws
		// IllegalArgumentException.
		dbaProfile.setUpStreamAction(AddDeleteAction.valueOf(upStreamActionComBox.getSelectedEnumItem().toString()));
		// An empty field is left unset on the profile instead of being sent as zero or an empty
		// name.
		if(!profileNameField.getText().equals(""))
			dbaProfile.setProfileName(profileNameField.getText());
		// Non-empty text is parsed with Integer.parseInt, which throws NumberFormatException on
		// anything that is not an integer.
		if(!upStreamFirField.getText().equals(""))
			dbaProfile.setUpStreamFir(Integer.parseInt(upStreamFirField.getText()));
		if(!upStreamCirField.getText().equals(""))
			dbaProfile.setUpStreamCir(Integer.parseInt(upStreamCirField.getText()));
		if(!upStreamPirField.getText().equals(""))
			dbaProfile.setUpStreamPir(Integer.parseInt(upStreamPirField.getText()));
		if(!upStreamWeightField.getText().equals(""))
			dbaProfile.setUpStreamWeight(Integer.parseInt(upStreamWeightField.getText()));
		dbaProfile.setDnStreamAction(AddDeleteAction.valueOf(dnStreamActionComBox.getSelectedEnumItem().toString()));
		if(!dnStreamPirField.getText().equals(""))
			dbaProfile.setDnStreamPir(Integer.parseInt(dnStreamPirField.getText()));
		if(!dnStreamWeightField.getText().equals(""))
			dbaProfile.setDnStreamWeight(Integer.parseInt(dnStreamWeightField.getText()));
		return dbaProfile;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {  
				{ 5, 150, -1, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(10) });
		panel.setLayout(allLayout);

		@SuppressWarnings("unused")
		JLabel upStreamActionFieldLabel = DradetiaSwingFactory.getLabel("DbaProfile.upStreamAction");
		upStreamActionComBox = DradetiaSwingFactory.getEnumComboBox(AddDeleteAction.class,"DbaProfile.upStreamAction");

		JLabel profileNameFieldLabel = DradetiaSwingFactory.getLabel("DbaProfile.profileName");
		profileNameField = DradetiaSwingFactory.getStringField("DbaProfile.profileName");
		
		// Constraints give column, row and the horizontal and vertical alignment: labels go in
		// column 1 and editors in column 2, on odd rows from 3 to 17.
		panel.add(profileNameFieldLabel, "1,3,f,c");
		panel.add(profileNameField, "2,3,f,c");

		JLabel usPolicingLabel = DradetiaSwingFactory.getLabel("DbaProfile.upStreamFir");
		upStreamFirField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.upStreamFir",false,0,950000,0);
		panel.add(usPolicingLabel, "1,5,f,c");
		panel.add(upStreamFirField, "2,5,f,c");

		JLabel usPolicingCirLabel = DradetiaSwingFactory.getLabel("DbaProfile.upStreamCir");
		upStreamCirField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.upStreamCir",false,0,950000,0);
		panel.add(usPolicingCirLabel, "1,7,f,c");
		panel.add(upStreamCirField, "2,7,f,c");

		JLabel usCbsLabel = DradetiaSwingFactory.getLabel("DbaProfile.upStreamPir");
		upStreamPirField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.upStreamPir",false,512,1000000,512);
		panel.add(usCbsLabel, "1,9,f,c");
		panel.add(upStreamPirField, "2,9,f,c");

		JLabel usEbsLabel = DradetiaSwingFactory.getLabel("DbaProfile.upStreamWeight");
		upStreamWeightField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.upStreamWeight",false,1,20,0);
		panel.add(usEbsLabel, "1,11,f,c");
		panel.add(upStreamWeightField, "2,11,f,c");

		@SuppressWarnings("unused")
		JLabel dnStreamActionFieldLabel = DradetiaSwingFactory.getLabel("DbaProfile.dnStreamAction");
		dnStreamActionComBox = DradetiaSwingFactory.getEnumComboBox(AddDeleteAction.class,"DbaProfile.dnStreamAction");

		JLabel dsPolicingLabel = DradetiaSwingFactory.getLabel("DbaProfile.dnStreamPir");
		dnStreamPirField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.dnStreamPir",false,0,1000000,0);
		panel.add(dsPolicingLabel, "1,15,f,c");
		panel.add(dnStreamPirField, "2,15,f,c");

		JLabel dsPolicingCirLabel = DradetiaSwingFactory.getLabel("DbaProfile.dnStreamWeight");
		dnStreamWeightField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty("DbaProfile.dnStreamWeight",false,1,16,0);
		panel.add(dsPolicingCirLabel, "1,17,f,c");
		panel.add(dnStreamWeightField, "2,17,f,c");

		return panel;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void initializeData(List<DbaProfile> data) {
		// The OLT comes from the profile main controller, not from the data list, so it is set
		// even when data is empty.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuProfileMainController controller = module.getController(OnuProfileMainModel.class, OnuProfileMainView.class, OnuProfileMainController.class);
		oltNe = controller.getClientModel().getOltName();
		// data is expected to hold a whole list of profiles as its first element; the raw cast
		// unwraps it, and any elements after the first are ignored.
		if (!data.isEmpty()) {
			List<DbaProfile> infos = (List) data.get(0);
			// Each profile overwrites the whole form, so if the inner list has several entries the
			// last one wins.
			for (DbaProfile info : infos) {
				//DbaProfileView的操作是根据传过来的UpStreamAction来判断的
				viewName =  info.getUpStreamAction().getValue();
				DBANo = info.getDbaProfileNo();
				upStreamActionComBox.setSelectedItem(info.getUpStreamAction().getValue());
				profileNameField.setText(info.getProfileName());
				// These texts are what getProfile parses back when OK is pressed.
				upStreamFirField.setText(info.getUpStreamFir()+"");
				upStreamCirField.setText(info.getUpStreamCir() + "");
				upStreamPirField.setText(info.getUpStreamPir()+"");
				upStreamWeightField.setText(info.getUpStreamWeight()+"");
				dnStreamActionComBox.setSelectedItem(info.getDnStreamAction().getValue());
				dnStreamPirField.setText(info.getDnStreamPir()+"");
				dnStreamWeightField.setText(info.getDnStreamWeight()+"");
				
			}
		}
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public String getTitle() {
		return "AddOnuDBAProfileView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	/**
	 * Lets a caller set the mode before data arrives; initializeData later overwrites it with the
	 * loaded profile's up-stream action value.
	 */
	public void setViewName(int viewName){
		this.viewName = viewName;
	}
	
	@Override
	public Window getWindow() {
		// Returns the enclosing window, or null while the view has not been added to one.
		return SwingUtilities.getWindowAncestor(this);
	}
}
