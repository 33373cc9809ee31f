/*
 * Dialog view that creates a GPON line profile on one OLT from a typed name. initializeData takes
 * the OLT from the controller data, and the Add button inside the content pane sends a single
 * GponLPTcontInfo with action CLEAR and that name from a SwingWorker. After the send it reloads
 * the owning GponLineProfileNameView, if one was set, and then disposes the dialog. An empty name
 * shows a warning and keeps the dialog open.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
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

public class LineProfileAddView  extends AbstractValidateView<EqNaming> implements ChangeListener{
	private JLabel lineProfileNameLabel;
	private JTextField lineProfileName;
	private JButton addbutton;
	/**
	 * Created on the first click and reused afterwards; each click clears tcontSetInfoList and
	 * adds this same object as its only entry.
	 */
	private GponLPTcontInfo tcontSetInfo;
	private List<GponLPTcontInfo> tcontSetInfoList;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private GponLineProfileNameView gponLineProfileNameView;



	public void setGponLineProfileNameView(
			GponLineProfileNameView gponLineProfileNameView) {
		this.gponLineProfileNameView = gponLineProfileNameView;
	}

	@Override
	public List<EqNaming> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "Line Profile Add";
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
	public JButton[] getButtons() {
		// The dialog footer has only the cancel button; profiles are created through addbutton in
		// the content pane.
		return new JButton[] { cancelButton };
	}
	
	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		
	}

	@Override
	protected JComponent createContentPane() {

		// The label goes in the 100-wide column 1, and the field and Add button go in the 130-wide
		// column 3.
		double[][] paras = {
				{ 10, 100, 5, 130, 100, 130, 5,130,  -1 },
				DradetiaSwingFactory.getTableLayoutRowParam(9) };

		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane,1);
		lineProfileNameLabel = DradetiaSwingFactory.getLabel("Line Profile Name");
		lineProfileName=DradetiaSwingFactory.getStringField("");
		addbutton=DradetiaSwingFactory.getButton();
		addbutton.setText("Add");
		contentPane.add(lineProfileNameLabel, "1,1,f,f");
		contentPane.add(lineProfileName, "3,1,f,f");
		contentPane.add(addbutton, "3,3,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Add Line Profile"));
		return contentPane;
		
	}

	@Override
	protected void addButtonListener(Object arg0) {
		
		addbutton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(tcontSetInfo ==null){
					tcontSetInfo = new GponLPTcontInfo();
				}
				if(tcontSetInfoList == null){
					tcontSetInfoList = new ArrayList<GponLPTcontInfo>();
				}
				tcontSetInfoList.clear();
				tcontSetInfoList.add(tcontSetInfo);
				tcontSetInfo.setNe(oltNe);
				String linePName= lineProfileName.getText();
				
				// Only a zero-length name is rejected; a name made only of spaces is sent as it
				// is.
				if(linePName==null || linePName.isEmpty()){
					DialogUtils.showWarnDialog(getWindow(), "line Profile Name can't be empty");
				}else{
					tcontSetInfo.setLinePName(linePName);
					tcontSetInfo.setAction(Action.CLEAR);
					final Window window = getWindow();
					DialogUtils.showWaitingDialog(window);
					SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
						
						@Override
						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponLPTcont(oltNe,tcontSetInfoList);
							// The list view is reloaded on the worker thread after the set call,
							// and only when a reference was given.
							if(gponLineProfileNameView!=null){
								gponLineProfileNameView.refresh(true);
							}
							return null;
						}
						
						@Override
						public void done() {
							try {
								get();
								

							} catch (Exception ex) {

								DialogUtils.showErrorExpandDialog(window,ex);
							}finally{
								// The dialog is disposed even after a failure, once the error
								// dialog has been shown.
								dispose();
							}
						}
					
					};
					
					sw.execute();
				}
			}
		});
		
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected void initializeData(List<EqNaming> neList) {
		// The first element of neList is itself read as a list, and its first entry becomes the
		// OLT, so the incoming data is a list that wraps a list of EqNaming. A first element that
		// is not a list fails with a ClassCastException.
		List<EqNaming> oltNeList = (List) neList.get(0);
		oltNe=oltNeList.get(0);
	}

	@Override
	protected String getDescription() {
		return "you can create line profile by input profile name";

	}

}
