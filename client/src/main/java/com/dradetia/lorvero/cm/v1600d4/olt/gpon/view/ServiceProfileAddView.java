/*
 * A dialog that creates a GPON service profile from a typed name. Add sends one GponSPPortVlanInfo
 * carrying the name, the OLT and Action.CLEAR to the profile facade, then refreshes the linked
 * name view and closes. initializeData supplies the OLT and setGponServiceProfileNameView supplies
 * the view to refresh; both must be set before Add is clicked, because the background task uses
 * them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ServiceProfileAddView extends AbstractValidateView<EqNaming> implements
		ChangeListener {

	private JLabel serviceProfileNameLabel;

	private JTextField serviceProfileName;

	private JButton addbutton;

	/**
	 * Created on the first click and reused afterwards; each Add overwrites its OLT, name and
	 * action.
	 */
	private GponSPPortVlanInfo serviceSetInfo;

	/**
	 * Cleared on every click, so only the current entry is sent.
	 */
	private List<GponSPPortVlanInfo> serviceSetInfoList;

	private EqNaming oltNe;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Refreshed with true by the background task after the send; if the send throws, this refresh
	 * is skipped.
	 */
	public GponServiceProfileNameView gponServiceProfileNameView;
	
	
	public void setGponServiceProfileNameView(GponServiceProfileNameView gponSrvProfileNameView){
		this.gponServiceProfileNameView=gponSrvProfileNameView;
	}
	
	

	@Override
	public List<EqNaming> collectData() {
		// Returns null; the data is sent by the Add listener rather than collected here.
		return null;
	}

	@Override
	public String getTitle() {

		return "Service Profile Add";
	}

	@Override
	public String getHelpId() {

		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public void stateChanged(ChangeEvent e) {

	}

	@Override
	protected JComponent createContentPane() {
		// -1 fills the remaining space
		double[][] paras = { { 10, 130, 5, 130, 100, 130, 5, 130, -1 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		final JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		serviceProfileNameLabel = DradetiaSwingFactory.getLabel("Service Profile Name");
		serviceProfileName = DradetiaSwingFactory.getStringField("");
		addbutton = DradetiaSwingFactory.getButton();
		addbutton.setText("Add");

		// The label and the field share row 1, with column 2 as a 5-pixel gap between them, and
		// the button sits under the field.
		contentPane.add(serviceProfileNameLabel, "1,1,f,f");
		contentPane.add(serviceProfileName, "3,1,f,f");
		contentPane.add(addbutton, "3,3,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Add Service Profile"));

		return contentPane;

	}

	@Override
	protected void addButtonListener(Object controller) {

		addbutton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				if (serviceSetInfoList == null) {
					serviceSetInfoList = new ArrayList<GponSPPortVlanInfo>();
				}
				serviceSetInfoList.clear();

				if (serviceSetInfo == null) {
					serviceSetInfo = new GponSPPortVlanInfo();
				}
				serviceSetInfo.setNe(oltNe);
				String PName = serviceProfileName.getText();
				// Only null and empty text are rejected, so a name made only of spaces passes this
				// check.
				if(PName!= null && !PName.isEmpty()){
					serviceSetInfo.setSrvPName(PName);
					serviceSetInfo.setAction(Action.CLEAR);
					serviceSetInfoList.add(serviceSetInfo);
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// Runs on the worker thread; both the facade call and the view refresh
							// finish before done runs on the event thread.
							module.getOnuProfileFacade().setGponSPPortVlan(oltNe, serviceSetInfoList);
							gponServiceProfileNameView.refresh(true);
							return null;
						}
						@Override
						public void done() {
							try {
								get();
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								// Both steps are in finally, so the dialog is also closed after a
								// failure, once the error has been reported.
								waitingDialog.closeWaitingDialog();
								dispose(); 
							}
						}
					}.execute();
				}else{
					DialogUtils.showWarnDialog(getWindow(), "Profile Name can't be empty");
				
				}
				
			}
		});

	}

	@Override
	protected void initializeData(List<EqNaming> data) {
		// the first element actually carries the list of OLT namings
		List<EqNaming> oltNeList = (List) data.get(0);
		// The cast is unchecked, and an empty outer or inner list throws IndexOutOfBoundsException
		// here.
		oltNe = oltNeList.get(0);

	}

	@Override
	protected String getDescription() {

		return "you can create profile by input profile name";
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button appears in the button bar; Add lives inside the content
		// pane.
		return new JButton[] { cancelButton };
	}
}
