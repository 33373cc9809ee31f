/*
 * Swing tab that shows and edits the VoIP timer settings of one ONU: four numeric timers and a
 * digit-map notify enable. When the observed subject passes an EqNaming, updateData looks up the
 * ONU, records its uplink PON port number and auth number, and loads the settings through the PRI
 * global facade. The apply and delete buttons read the form into a new info object tagged with
 * action 1 or 2, send it on a SwingWorker, then re-read the settings; the refresh button re-reads
 * with fromDevice true. The fields and buttons are only created in initGui, so it must run before
 * updateData or addListener touch them.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPriVoIPView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 8237506582517195334L;
	
	private EqNaming deviceName;
	/**
	 * Port number of the ONU's uplink port; set by updateData and copied into every info object
	 * getInfo builds.
	 */
	private int ponNo;
	/**
	 * The ONU's auth number, set alongside ponNo.
	 */
	private int onuNo;

	private JLabel waitTimeLabel;
	private JLabel StartTimeLabel;
	private JLabel longTimeLabel;
	private JLabel shortTimeLabel;

	private JLabel enableLabel;

	private JTextField waitTimeField;
	private JTextField startTimeField;
	private JTextField longTimeField;
	private JTextField shortTimeField;

	private JComboBox enableCombox;

	private JButton configButton;
	private JButton deleteButton;
	private JButton refreshButton;

	private CmClientModule module = ClientContext.getModuleManager()
	        .getModule(CmClientModule.class);
	
	EqmFacade eqmFacade = module.getEqmFacade();
    
	/**
	 * Last settings loaded, replaced on each updateData or refresh.
	 */
	OnuPriVoIPTimerInfo oldPRIInfo;

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);

	}
	public void updateData(Object arg) {
		// The argument must be an EqNaming, or this cast throws ClassCastException.
		deviceName = (EqNaming) arg;
		Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName);
		ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		onuNo = onu.getAuthNo();

		
		// The initial load passes fromDevice true, the same flag the refresh button uses.
		oldPRIInfo = module.getOnuPriGlobalFacade().getOnuPriVoIPInfo(deviceName.getNe(), true);
		setViewInfo(oldPRIInfo);
	}

	private void setViewInfo(OnuPriVoIPTimerInfo info) {
		if (info != null) {
			// A negative value is shown as an empty field; a null info leaves every field as it
			// was.
			waitTimeField.setText(info.getWaitTime() < 0 ? "" : info.getWaitTime() + "");
			startTimeField.setText(info.getStartTime() < 0 ? "" : info.getStartTime() + "");
			longTimeField.setText(info.getLongTime() < 0 ? "" : info.getLongTime() + "");
			shortTimeField.setText(info.getShortTime() < 0 ? "" : info.getShortTime() + "");
			enableCombox.setSelectedItem(info.getDigitmapNotify());
		}

	}

	/**
	 * Builds a fresh object from the form rather than editing oldPRIInfo. Integer.parseInt throws
	 * NumberFormatException if a field is empty or not numeric, which setViewInfo produces for
	 * negative values.
	 */
	private OnuPriVoIPTimerInfo getInfo() {
		OnuPriVoIPTimerInfo newPRIInfo = new OnuPriVoIPTimerInfo();
		newPRIInfo.setPriPON(ponNo);
		newPRIInfo.setPriONU(onuNo);
		newPRIInfo.setWaitTime(Integer.parseInt(waitTimeField.getText()));
		newPRIInfo.setStartTime(Integer.parseInt(startTimeField.getText()));
		newPRIInfo.setLongTime(Integer.parseInt(longTimeField.getText()));
		newPRIInfo.setShortTime(Integer.parseInt(shortTimeField.getText()));
		newPRIInfo.setDigitmapNotify((Enable) ((EnumComboBox) enableCombox).getSelectedEnumItem());
		newPRIInfo.setNe(deviceName.getNe());
		return newPRIInfo;
	}
	

	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener(){

			@Override
            public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
						// getInfo runs here on the worker thread, so a parse failure comes back
						// through get() in done and reaches the error dialog.
						OnuPriVoIPTimerInfo deleteinfo = getInfo();
						// action 2: delete
						deleteinfo.setAction(2);
						module.getOnuPriGlobalFacade().setOnuVoIPGlobalInfo(deviceName.getNe(), deleteinfo);
	                    return null;
                    }
					// done runs on the event dispatch thread once doInBackground ends; get()
					// rethrows its exception wrapped in an ExecutionException.
					public void done() {
						try {
							get();
							// After a successful delete the form is reloaded with fromDevice
							// false.
							refresh(false);
							
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							// The finally block still runs after the catch returns, so the waiting
							// dialog closes on success and on failure.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
                }.execute();
            }
        });
		
		configButton.addActionListener(new ActionListener(){

			@Override
            public void actionPerformed(ActionEvent e) {
				// getInfo runs on the event dispatch thread before the worker starts, so an
				// unparsable field throws out of this listener before any waiting dialog opens.
				final OnuPriVoIPTimerInfo addinfo = getInfo();
				if (addinfo == null) {
					return;
				}
				// action 1: save
				addinfo.setAction(1);
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
						module.getOnuPriGlobalFacade().setOnuVoIPGlobalInfo(deviceName.getNe(), addinfo);
	                    return null;
                    }
					public void done() {
						try {
							get();
							// Reloads with fromDevice false after a successful save, as delete
							// does.
							refresh(false);
							
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Unlike apply and delete, refresh asks for fromDevice true.
						refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
	
	/**
	 * Replaces oldPRIInfo and copies it into the form; setViewInfo keeps the current field values
	 * if the facade returns null.
	 */
	private void refresh(boolean fromDevice) {
		oldPRIInfo = module.getOnuPriGlobalFacade().getOnuPriVoIPInfo(deviceName.getNe(), fromDevice);
		setViewInfo(oldPRIInfo);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 means fill the remaining space
		double[][] ds = new double[][] { { 10, -1, 10 },
		        { 5, 300, 125, 50, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);

		// The form sits in the 300-high row. Row 2 stays empty as a 125-high gap, and the buttons
		// sit in the 50-high row below it.
		add(createPane(), "1,1,f,c");
		add(createBtnPane(), "1,3,f,c");

	}

	private Component createPane() {

		JPanel pane = DradetiaSwingFactory.getPanel();

		// Column 1 holds labels 150 wide and column 3 holds the fields, which fill the rest. The
		// five 50-high rows at odd indices are separated by 5-high spacer rows.
		double[][] ds = new double[][] { { 20, 150, 5, -1, 20 },
		        { 5, 50, 5, 50, 5, 50, 5, 50, 5, 50, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);

		waitTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.waitTime");
		StartTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.startTime");
		longTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.longTime");
		shortTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.shortTime");
		enableLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.digitmapNotify");
		
		// The wait time is bounded from 0 to 254, while the other three timers are bounded from 1
		// to 65535.
		waitTimeField = DradetiaSwingFactory.getNumberField("OnuPriVoIPTimerInfo.waitTime", 0, 254);
		startTimeField = DradetiaSwingFactory.getNumberField("OnuPriVoIPTimerInfo.startTime", 1, 65535);
		longTimeField = DradetiaSwingFactory.getNumberField("OnuPriVoIPTimerInfo.longTime", 1, 65535);
		shortTimeField = DradetiaSwingFactory.getNumberField("OnuPriVoIPTimerInfo.shortTime", 1, 65535);

        // This is created as a combo box of Enable values, so the cast to EnumComboBox in getInfo
        // relies on it.
        enableCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriVoIPTimerInfo.digitmapNotify");

		pane.add(waitTimeLabel, "1,1,f,c");
		pane.add(waitTimeField, "3,1,f,c");
		pane.add(StartTimeLabel, "1,3,f,c");
		pane.add(startTimeField, "3,3,f,c");
		pane.add(longTimeLabel, "1,5,f,c");
		pane.add(longTimeField, "3,5,f,c");
		pane.add(shortTimeLabel, "1,7,f,c");
		pane.add(shortTimeField, "3,7,f,c");
		pane.add(enableLabel, "1,9,f,c");
		pane.add(enableCombox, "3,9,f,c");
		return pane;
	}

	private Component createBtnPane() {
		// Buttons are aligned to the right with a 5-wide right margin and appear in the order
		// apply, delete, refresh.
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

		configButton = DradetiaSwingFactory.getButton();
        configButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        
        actionPane.add(configButton);
        actionPane.add(deleteButton);
        actionPane.add(refreshButton);
		
		return actionPane;
	}

	@Override
	public Window getWindow() {
		// SwingUtilities returns null while this panel is not inside a window, and that value is
		// passed on to the waiting and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuPriVoIPTimeInfo";
	}
}
