/*
 * A Swing tab for viewing and editing an OLT's primary and secondary DNS addresses, read and
 * written through the OLT system facade of the client module. initGui builds the fields and
 * buttons, so it has to run before addListener or update, which use them. update stores the
 * observed network element in oltNe and loads the current values. The apply button checks the
 * fields, builds a DNSParamInfo and writes it on a SwingWorker thread while a waiting dialog is
 * shown. The refresh button reloads the values from the device.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemDNSView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	
	private JTextField primaryDNSField;
	private JTextField secondDNSField;
	private EqNaming oltNe;
	/**
	 * Looked up once when the view is built; every read and write in this class goes through its
	 * OLT system facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton refreshButton;
	private JButton actionButton;

	@Override
	public void update(Observable o, Object arg) {
		// A non-EqNaming argument fails here with ClassCastException, and refresh then reads from
		// the device on the caller's thread.
		oltNe = (EqNaming) arg;
		refresh(true);
	}
	
	@Override
	public void addListener(Object controller) {
		actionButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DNSParamInfo info = new DNSParamInfo();
				// The secondary address is set only when the field is non-empty, so a blank field
				// leaves DNSParamInfo's own default in place.
				if(secondDNSField.getText() != null && !secondDNSField.getText().isEmpty())
					info.setSecondDNS(secondDNSField.getText());
				info.setPrimaryDNS(primaryDNSField.getText());
				info.setNe(oltNe);
				// The primary address is required; a warning is shown and nothing is sent.
				if(info.getPrimaryDNS() == null || info.getPrimaryDNS().isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "DNSParamInfo.primaryDNS");
					return;
				}
				if(info.getPrimaryDNS().equals("0.0.0.0")){
					DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("DNSParamInfo.primaryDNS"));
					return;
				}
								
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade write runs off the event thread; done() runs back on the event
				// dispatch thread.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setDNSParamInfo(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, wrapped in
						// ExecutionException, so it can be shown in the error dialog; the finally
						// block still runs after the return, so the waiting dialog always closes.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// No background work is done here: the device read happens in done() on the event
				// thread once get() returns.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();				
			}
		});
	}
	private void refresh(boolean fromdev) {
		// The fromdev flag is passed straight to the facade, and every caller in this class passes
		// true.
		DNSParamInfo oldInfo = module.getOltSystemFacade().getDNSParamInfo(oltNe, fromdev);
		// "0.0.0.0" is shown as an empty field
		if(!oldInfo.getPrimaryDNS().equals("0.0.0.0"))
			primaryDNSField.setText(oldInfo.getPrimaryDNS());
		else
			primaryDNSField.setText("");
		if(!oldInfo.getSecondDNS().equals("0.0.0.0"))
			secondDNSField.setText(oldInfo.getSecondDNS());
		else
			secondDNSField.setText("");
	}
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}
	
	@Override
	protected void initGui() throws Exception {
		// The first array gives column sizes and the second gives row sizes; the content panel
		// goes in the middle cell "1,1".
		double[][] ds = {
				{
					5.0, -1.0, 5.0
				},
				{
					5.0, 110.0, 10.0
				}
			};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and IP panes in column 3; the primary address is on row 1 and the
		// secondary on row 3, with the two buttons in columns 5 and 7 of row 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
		{
			10,120,10,250,-1.0,80,5,80,5
		}, {
			5, 25, 5, 25, 10
		}});
		contentPane.setLayout(tableLayout);
		
		JLabel secondDNSLabel = DradetiaSwingFactory.getLabel("DNSParamInfo.secondDNS");
		JLabel primaryDNSLabel = DradetiaSwingFactory.getLabel("DNSParamInfo.primaryDNS");
		// These fields are assigned only here, and refresh and the apply listener read them.
		secondDNSField = DradetiaSwingFactory.getIpField("DNSParamInfo.secondDNS");
		primaryDNSField = DradetiaSwingFactory.getIpField("DNSParamInfo.primaryDNS");
		contentPane.add(primaryDNSLabel, "1,1,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, primaryDNSField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,1,f,c");
		contentPane.add(secondDNSLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, secondDNSField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,3,f,c");
		actionButton = DradetiaSwingFactory.getButton();
		actionButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		contentPane.add(actionButton, "5,3,f,c");
		contentPane.add(refreshButton, "7,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DNSParamInfo.title"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// This is null while the view is not inside a window; the result is used as the owner of
		// every dialog in this class.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

}
