/*
 * Shows and sets the MAC aging time of one OLT. update stores the element and calls refresh(true),
 * which writes the loaded value into the text field. Apply checks the field against a range chosen
 * by device type, sends the loaded object through the facade in a SwingWorker, then reloads with
 * refresh(false). isLow and the range label are set only while the left panel is built, from oltNe
 * at that moment, so unless setOltNe runs before initGui the wide range applies. agingTime is the
 * object that apply and delete change in place and send.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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

public class MacAgingTimeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2376607870236764236L;
	private JButton btnApply;
	private JButton btnDelete; 
	private JButton btnRefresh;
	
	private JTextField agingTimeField;
	private JLabel timeNum;
	private EqNaming oltNe;
	/**
	 * Last value loaded from the facade, which can be null.
	 */
	private MacAgingTime agingTime;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Chooses the 45–458 range instead of 10–1000000; only createLeftPanel sets it.
	 */
	private boolean isLow = false;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			// Loads on the calling thread, not in a worker.
			this.refresh(true);
		}
	}
	@Override
	public void addListener(Object controller) {
	
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				String agingTimeValue = agingTimeField.getText();
				// Null when nothing is loaded or the facade returned null, so there is nothing to
				// change.
				if (agingTime == null) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "FdbAgingTime.agingTime");
					return;
				}
				// An unchanged value returns with no device call, for example loaded 300 and field
				// "300". Because a number's string form is never empty, running this check before
				// the empty check is harmless.
				if (agingTimeValue.equals(agingTime.getAgingTime()+"")) {
					return;
				}
				if (agingTimeValue.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "FdbAgingTime.agingTime");
					return;
				}
				else {
					int aging = Integer.valueOf(agingTimeValue);
					if (isLow) {
						// 0 is accepted in both modes, matching the "No Age:0" label. Example: a
						// low device given 30 gets the "45~458s" warning, while 500 on any other
						// device is accepted.
						if ((aging>= 45 && aging <= 458)||aging == 0) {
							agingTime.setAgingTime(aging);
						}else {
							DialogUtils.showWarnsDialog(getWindow(),"RangeIntegerEditor.invalidMessages","45~458s");
							return;
						}
					}else {
						if ((aging>= 10 && aging <= 1000000)||aging == 0) {
							agingTime.setAgingTime(aging);
						}else {
							DialogUtils.showWarnsDialog(getWindow(),"RangeIntegerEditor.invalidMessages","10~1000000s");
							return;
						}
					}
					
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltMacFacade().setAgingTime(oltNe, agingTime);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// After a successful set the field is reloaded with fromDevice false.
							// A failure shows the error and skips the reload, and finally closes
							// the dialog in both cases.
							refresh(false);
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
		
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Deleting sends 0, the no-age value, through the loaded agingTime object.
						agingTime.setAgingTime(0);
						module.getOltMacFacade().setAgingTime(oltNe, agingTime);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(false);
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
		
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The refresh button reloads with fromDevice true, as update does.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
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
	}
	/**
	 * Called with true by update and the refresh button, and with false after a set. A null result
	 * shows "0" but still leaves agingTime null, which blocks apply.
	 */
	private void refresh(boolean fromDevice) {
		agingTime = module.getOltMacFacade().getAgingTime(oltNe,fromDevice);
		if (agingTime!=null) {
			agingTimeField.setText(agingTime.getAgingTime()+"");
		}else {
			agingTimeField.setText("0");
		}
		
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double[][] allSize = new double[][] {
				{ 5, -1, 5 },
				{ 5, 80, 5 }
			};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		this.setLayout(allLayout);
		add(createMainPanel(), "1,1,f,f");

	}
	private JPanel createMainPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// A 400-wide input area sits at column 1 and a 200-wide button area at column 3, with a
		// filling gap between them.
		double[][] allSize = new double[][] { { 10, 400, -1, 200, 5 },{ 5, 50, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		panel.setLayout(allLayout);
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.agingTime"));
		panel.add(createLeftPanel(), "1,1,f,f");
		panel.add(createRightPanel(), "3,1,f,f");
		return panel;
	}
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] allSize = new double[][] { { 10, 100, 10, 150,200},{5,25, 5} };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		panel.setLayout(allLayout);
		
		JLabel agingTimeLabel = DradetiaSwingFactory.getLabel("FdbAgingTime.agingTime");
		agingTimeField = new JTextField();
		
		// Default label for the wide range; it is replaced only when oltNe is known and the device
		// type is low.
		String numTime = "No Age:0,10~1000000s";
		if (oltNe != null) {
			NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
			isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
			if (isLow) {
				numTime = "No Age:0,45~458s";
			}else {
				numTime = "No Age:0,10~1000000s";
			}
		}
		
		timeNum = DradetiaSwingFactory.getLabel(numTime);
		panel.add(agingTimeLabel, "1,1,f,f");
		panel.add(agingTimeField, "3,1,f,f");
		panel.add(timeNum,"4,1,f,f");
		
		return panel;
	}
	private JPanel createRightPanel(){
		
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
				
		// A filling spacer pushes the two 75-wide button cells, columns 1 and 3, to the right.
		double[][] buttonsSizes = new double[][] { { -1, 75, 5, 75,5},
				{ 5,30,5} };
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(buttonsSizes);
		buttonPanel.setLayout(buttonLayout);
		
		btnApply = DradetiaSwingFactory.getButton();
	    btnApply.setText("Action.apply");
	    
	    btnDelete = DradetiaSwingFactory.getButton();
	    btnDelete.setText("Action.delete");
	    
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");		

		buttonPanel.add(btnApply, "1,1,f,f");
		buttonPanel.add(btnRefresh, "3,1,f,f");
		return buttonPanel;
	}
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	/**
	 * Only stores the element, with no reload; it affects the range only when called before
	 * initGui.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
