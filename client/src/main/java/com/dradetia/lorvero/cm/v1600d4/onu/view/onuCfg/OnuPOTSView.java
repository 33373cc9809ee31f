/*
 * Shows and edits the VoIP POTS port settings and SIP user parameters of one ONU voice port in a
 * Swing tab. An observer update carrying an EqNaming looks up the ONU, records its uplink port
 * number and auth number, and starts a refresh. Each refresh reads the port from the combo box and
 * fetches both info objects through the VoIP facade into shared fields. It then fills the form on
 * the event thread. The two apply buttons change those same fetched objects, send them back and
 * refresh, so they rely on a completed fetch.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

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
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPOTSView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Identity of the ONU being shown, set by update and passed to every facade read and write.
	 */
	private EqNaming onuNe;
	private int ponNo;
	private int onuNo;
	/**
	 * Port count used only by selectOnuPort during initGui, so a later change does not alter the
	 * combo's items.
	 */
	private int onuPort = 0;
	/**
	 * One-based port number, recomputed from the combo selection at the start of every getInfo.
	 */
	private int onuPortNo = 1;
	
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();

	private JTextField portStatusField;
	private JTextField serviceStatusField;
	private JTextField codecModeField;
	private JRadioButton disPortRadio;
	private JRadioButton PortRadio;

	private JTextField userAccountField;
	private JTextField userNameField;
	private JTextField userPasswordField;
	
	private JButton btnPortStatusApply;
	private JButton btnUserApply;
	private JButton btnRefresh;

	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	private IOnuVoipFacade cmFacade = module.getOnuVoipFacade();
	private EqmFacade eqmFacade = module.getEqmFacade();

	/**
	 * Last fetched POTS info; showInfo reads it and the port-status apply handler changes and
	 * resends this same object.
	 */
	private OnuVoipPotsInfo onuVoipPotsInfo;
	/**
	 * Last fetched SIP user info; showInfo reads it and the user apply handler overwrites its
	 * three text values and resends it.
	 */
	private OnuSipUserParamInfo sipUserParamInfo;

	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument type are ignored.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			// The cast assumes the element found for this naming is an Onu; any other type throws
			// ClassCastException here.
			Onu onu = (Onu)eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			refreshThread(true,true);
		}
	}

	/**
	 * The pots and user flags are passed unchanged to the two facade getters.
	 */
	public void refreshThread(final boolean pots, final boolean user) {
		// Off the event thread (for example inside a SwingWorker's doInBackground) the fetch runs
		// here, synchronously, so any fetch exception reaches the caller's get(), and the display
		// is queued with invokeLater. On the event thread the fetch goes to the thread pool and
		// showInfo is posted back with invokeLater, which keeps the UI responsive.
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(pots, user);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {	
				@Override
				public void run() {
					try {
						// Locks on the view so fetches started from the event thread do not
						// interleave their writes to onuPortNo and the two info fields.
						synchronized (OnuPOTSView.this) {
							getInfo(pots, user);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					}
					// Queued only after getInfo succeeds, so a failed fetch does not redraw the view.
					SwingUtilities.invokeLater(new Runnable() {						
						@Override
						public void run() {
							showInfo();							
						}
					});
				}
			});
		}		
	}

	/**
	 * The port number is the selected index plus one: selecting "POTS 3" (index 2) gives port 3,
	 * and an empty combo (index -1) gives port 0.
	 */
	private void getInfo(boolean pots, boolean user) {
		this.onuPortNo = this.onuPortCombox.getSelectedIndex() + 1;
		this.onuVoipPotsInfo = cmFacade.getOnuVoipPotsInfo(this.onuNe, this.onuPortNo,
				pots);		
		this.sipUserParamInfo = cmFacade.getOnuSipUserParamInfo(this.onuNe, this.onuPortNo,
				user);		
	}
	
	/**
	 * Both info fields must already be filled by getInfo. Concatenating with "" turns each value,
	 * null included, into text.
	 */
	private void showInfo() {
		portStatusField.setText(onuVoipPotsInfo.getPortStatus() + "");
		serviceStatusField.setText(onuVoipPotsInfo.getServState() + "");
		codecModeField.setText(onuVoipPotsInfo.getCodecMode() + "");
		
		// Only 0 and 1 change the radios; any other value leaves the previous selection on screen.
		int portEnable = this.onuVoipPotsInfo.getVoipPortManage().getValue();
		if (portEnable == 0) {
			disPortRadio.setSelected(true);
			PortRadio.setSelected(false);
		} else if (portEnable == 1) {
			PortRadio.setSelected(true);
			disPortRadio.setSelected(false);
		}

		userAccountField.setText(sipUserParamInfo.getSipUserAccount());
		userNameField.setText(sipUserParamInfo.getSipUserName());
		userPasswordField.setText(sipUserParamInfo.getSipUserPw());
		
		refreshUi();
	}

	/**
	 * With onuPort 4 the combo gets "POTS 1" to "POTS 4". With 0 it gets one blank item, so index
	 * 0 still maps to port 1. A negative count adds nothing, leaving the combo empty.
	 */
	private void selectOnuPort() {
		if (this.onuPort != 0) {
			for (int i = 0; i < onuPort; i++) {
				onuPortCombox.addItem("POTS " + (i + 1));
			}
		}else{
			onuPortCombox.addItem("");
		}
	}

	/**
	 * Dereferences the radios and buttons, so it must run after initGui has created them, or it
	 * throws NullPointerException.
	 */
	@Override
	public void addListener(Object controller) {
		// Each radio listener sets the other radio to the opposite state, keeping exactly one of
		// the pair selected after a click.
		disPortRadio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (disPortRadio.isSelected()) {
					disPortRadio.setSelected(true);
					PortRadio.setSelected(false);
				} else {
					disPortRadio.setSelected(false);
					PortRadio.setSelected(true);
				}
			}
		});

		PortRadio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (PortRadio.isSelected()) {
					disPortRadio.setSelected(false);
					PortRadio.setSelected(true);
				} else {
					disPortRadio.setSelected(true);
					PortRadio.setSelected(false);
				}
			}
		});

		// Changing the port reloads both info objects for the new index. Inside doInBackground,
		// refreshThread takes its off-event-thread branch, so a fetch failure surfaces through
		// get().
		onuPortCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true,true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		// Checks run in order: account, then name, then password. Each must be non-empty, with
		// length limits of 16, 32 and 16. For example, a 17-character account shows a value
		// warning and nothing is sent.
		btnUserApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				String accu = userAccountField.getText();
				String name = userNameField.getText();
				String pass = userPasswordField.getText();
				if (accu.equals("") || accu.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserAccount");
					return;
				} else if(accu.length() > 16 ){
					DialogUtils.showWarnsDialogValue(getWindow(), accu);
					return;
				}else if (name.equals("") || name.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserName");
					return;
				} else if(name.length() > 32 ){
					DialogUtils.showWarnsDialogValue(getWindow(), name);
					return;
				}else if (pass.equals("") || pass.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserPw");
					return;
				} else if(pass.length() > 16 ){
					DialogUtils.showWarnsDialogValue(getWindow(), pass);
					return;
				}
				// The fetched object is changed in place, so its remaining fields are sent back
				// with the values last read.
				sipUserParamInfo.setSipUserAccount(accu);
				sipUserParamInfo.setSipUserName(name);
				sipUserParamInfo.setSipUserPw(pass);
				
				sipUserParamInfo.setAction(1);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						cmFacade.setOnuSipUserParamInfo(onuNe, sipUserParamInfo);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
								// done() runs on the event thread, so this reload takes the
								// thread-pool branch. It finishes after the waiting dialog has
								// closed, and its errors are reported from the pool, not by this
								// catch.
								refreshThread(false,false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(
									window, ex);
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
								
			}
		});
		
		btnPortStatusApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						// Disable maps to 0 and enable to 1, the same two values showInfo turns
						// back into radio selections.
						boolean portDisabled = disPortRadio.isSelected();
						int portManage;
						if (portDisabled) {
							portManage = 0;
						} else {
							portManage = 1;
						}
						onuVoipPotsInfo.setVoipPortManage(Enable.getEnable(portManage));
						cmFacade.setOnuVoipPotsInfo(onuNe, onuVoipPotsInfo);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// As in the user apply, the reload runs asynchronously on the pool
							// after the dialog closes.
							refreshThread(false,false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							refreshUi();							
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The click is dropped when ClientUtils.setTimeInterval(3500L) returns 0, before
				// any waiting dialog opens.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true,true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * No buttons are reported as sensitive.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Everything sits in column 1 between 5-pixel margins. Row 1 holds the port picker (65), row 3
	 * the POTS status (130), row 5 the port enable choice (60), row 7 the SIP user fields (130)
	 * and row 9 the refresh button (45), with spacer rows between.
	 */
	@Override
	protected void initGui() throws Exception {
		LayoutManager layout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 },
						{ 5, 65, 10, 130, 10, 60, 10, 130, 5, 45 } });
		this.setLayout(layout);
		
		add(DradetiaSwingFactory.createONUPortPane(onuPortCombox), "1,1,f,f");
		// Filled only after the combo is added, using whatever onuPort holds at this moment.
		this.selectOnuPort();
		
		add(createVoIPPoTSPane(), "1,3,f,f");
		
		add(createPortStatusPane(), "1,5,f,f");
		
		add(createSIPUserPane(), "1,7,f,f");
		
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { -1, 80, 10 },
				{ 5, 30, 5 } };
		LayoutManager actionLayout = DradetiaSwingFactory
				.getTableLayout(ds);
		actionPane.setLayout(actionLayout);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		actionPane.add(btnRefresh, "1,1,f,c");
		add(actionPane, "1,9,f,f");
	}
	
	/**
	 * Builds the three status rows, with each field disabled because these values are only
	 * displayed, never sent.
	 */
	private Component createVoIPPoTSPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 150, 10, 150, -1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);
		
		JLabel portStatusLabel = DradetiaSwingFactory
				.getLabel("OnuVoipPotsInfo.portStatus");
		portStatusField = DradetiaSwingFactory
				.getStringField("OnuVoipPotsInfo.portStatus");
		portStatusField.setEnabled(false);
		
		JLabel serviceStatusLabel = DradetiaSwingFactory
				.getLabel("OnuVoipPotsInfo.servState");
		serviceStatusField = DradetiaSwingFactory
				.getStringField("OnuVoipPotsInfo.servState");
		serviceStatusField.setEnabled(false);
		
		JLabel codecModeLabel = DradetiaSwingFactory
				.getLabel("OnuVoipPotsInfo.codecMode");
		codecModeField = DradetiaSwingFactory
				.getStringField("OnuVoipPotsInfo.codecMode");
		codecModeField.setEnabled(false);
		
		infoPane.add(portStatusLabel, "1,1,f,c");
		infoPane.add(portStatusField, "3,1,f,c");
		infoPane.add(serviceStatusLabel, "1,3,f,c");
		infoPane.add(serviceStatusField, "3,3,f,c");
		infoPane.add(codecModeLabel, "1,5,f,c");
		infoPane.add(codecModeField, "3,5,f,c");
		
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuVoipPotsInfo.title"));		
		return infoPane;
	}
	
	/**
	 * The disable radio goes in column 3, the enable radio in column 5 and the apply button in
	 * column 7 of a single row.
	 */
	private Component createPortStatusPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 150, 10, 100, 2, 100, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(2) });
		infoPane.setLayout(obLayout);
		
		JLabel portStatusLabel = DradetiaSwingFactory
				.getLabel("OnuVoipPotsInfo.voipPortManage");
		disPortRadio = DradetiaSwingFactory
				.getRadioButton("Enable.disable");
		PortRadio = DradetiaSwingFactory
				.getRadioButton("Enable.enable");
		
		infoPane.add(portStatusLabel, "1,1,f,c");
		infoPane.add(disPortRadio, "3,1,f,c");
		infoPane.add(PortRadio, "5,1,f,c");
		
		btnPortStatusApply = DradetiaSwingFactory.getButton();
		btnPortStatusApply.setText("Action.apply");
		infoPane.add(btnPortStatusApply, "7,1,f,c");
		
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuVoipPotsInfo.PortTitle"));		
		return infoPane;
	}
	
	/**
	 * The three editable SIP fields sit in rows 1, 3 and 5, with the apply button beside the
	 * password in row 5.
	 */
	private Component createSIPUserPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 150, 10, 150, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);
		
		JLabel userAccountLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserAccount");
		userAccountField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserAccount");
		
		JLabel userNameLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserName");
		userNameField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserName");
		
		JLabel userPasswordLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserPw");
		userPasswordField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserPw");
		
		infoPane.add(userAccountLabel, "1,1,f,c");
		infoPane.add(userAccountField, "3,1,f,c");
		infoPane.add(userNameLabel, "1,3,f,c");
		infoPane.add(userNameField, "3,3,f,c");
		infoPane.add(userPasswordLabel, "1,5,f,c");
		infoPane.add(userPasswordField, "3,5,f,c");
		
		btnUserApply = DradetiaSwingFactory.getButton();
		btnUserApply.setText("Action.apply");
		infoPane.add(btnUserApply, "5,5,f,c");
		
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSipUserParamInfo.title"));		
		return infoPane;
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the tab has no window ancestor; the dialogs opened by the handlers
		// receive that value as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
	
	/**
	 * Takes effect only if called before initGui fills the combo.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
}
