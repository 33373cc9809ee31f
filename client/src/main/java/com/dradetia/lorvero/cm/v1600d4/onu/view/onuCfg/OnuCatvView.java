/*
 * Shows and edits an ONU's CATV enable setting. update records the ONU's naming, PON and
 * authorization numbers and calls refreshThread, which fetches OnuPriGlobalInfo into
 * oldPriSwitchInfo and then queues showInfo to copy its CATV value into the combo. The apply
 * button builds a request with getInfo() on a SwingWorker and sends it through
 * setOnuPRIGlobalInfo. The refresh button repeats the fetch, gated by ClientUtils.setTimeInterval.
 * A background fetch writes oldPriSwitchInfo, and both showInfo and getInfo() read it, so apply
 * depends on a fetch having completed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuCatvView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	private JButton refreshButton;
	private JButton priSwitchButton;
	private EqNaming onuNe;
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	private Integer onuNo;
	private int ponNo;
	/**
	 * Holds the settings from the last fetch; they drive the display and serve as the baseline
	 * that apply compares against.
	 */
	private OnuPriGlobalInfo oldPriSwitchInfo;
	private JLabel catvLabel;
	private JComboBox catvComboBox;

	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(this.onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			refreshThread(true);
		}
	}
	
	/**
	 * Off the event thread, the fetch runs inline on the caller and showInfo is queued with
	 * invokeLater. On the event thread, the fetch goes to the client thread service and showInfo is
	 * queued back with invokeLater.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Locking on the view makes fetches started from the event thread run one
						// at a time; the inline branch takes no lock.
						synchronized (OnuCatvView.this) {
							getInfo(refresh);
						}
					} finally {
						// Because showInfo is queued in finally, the combo is redrawn even when
						// the fetch throws, using whatever oldPriSwitchInfo held before.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}

	}
	
	private void getInfo(boolean refresh){
		// Passes the refresh flag through with a fixed third argument of 1 and replaces the stored
		// info with whatever the facade returns, including null.
		this.oldPriSwitchInfo = module.getOnuPriGlobalFacade().getOnuPRIGlobalInfo(this.onuNe, refresh,1);
	}
	
	private void showInfo() {
		// A null fetch result leaves the combo unchanged; a result with no CATV value clears and
		// disables the combo.
		if(this.oldPriSwitchInfo !=null){
			if(this.oldPriSwitchInfo.getCatvEnable()!=null){
				catvComboBox.setSelectedItem(oldPriSwitchInfo.getCatvEnable());
				catvComboBox.setEnabled(true);
			}else{
				catvComboBox.setSelectedItem(null);
				catvComboBox.setEnabled(false);
			}
		}	
	}

	/**
	 * This overload builds the apply request instead of fetching.
	 */
	private OnuPriGlobalInfo getInfo() {
		
		OnuPriGlobalInfo newPRIInfo = new OnuPriGlobalInfo();
		newPRIInfo.setPriPON(this.ponNo);
		newPRIInfo.setPriONU(this.onuNo);
		
		// Compares the combo's index with the stored enum's numeric value. For example, a stored
		// value of 1 with index 1 is a match, so the request carries only PON, ONU and naming;
		// index 0 against a stored 1 marks CATV with isCatv 1, Action.ADD and the selected Enable.
		int catv1 = this.catvComboBox.getSelectedIndex();
		// A missing stored value counts as -1, so with no selection either the two match and
		// nothing is marked; a null oldPriSwitchInfo throws here, and done() reports it.
		int catv2 = this.oldPriSwitchInfo.getCatvEnable() == null ? -1 : this.oldPriSwitchInfo.getCatvEnable().getValue();
		if(catv1 != catv2){
			newPRIInfo.setIsCatv(1);
			newPRIInfo.setCatvAction(Action.ADD);
			newPRIInfo.setCatvEnable((Enable)((EnumComboBox) this.catvComboBox).getSelectedEnumItem());
		}
		newPRIInfo.setNe(this.onuNe);
		return newPRIInfo;
	}

	public void addListener(Object controller) {
		priSwitchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker() {
					protected Object doInBackground() throws Exception {
						// Building and sending both happen in the background, so an exception from
						// either step reaches get() in done().
						module.getOnuPriGlobalFacade().setOnuPRIGlobalInfo(onuNe, getInfo());
						return null;
					}
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// finally also runs after the return in catch, so refreshUi runs and
							// the waiting dialog closes whether or not the apply succeeded.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// A zero result from setTimeInterval abandons the click before any waiting dialog
				// opens.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker() {
					protected Object doInBackground() throws Exception {
						// This runs on a worker thread, so refreshThread takes its inline branch;
						// the fetch finishes and showInfo is queued before done() runs.
						refreshThread(true);
						return null;
					}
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

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
				{
						5.0, -1.0, 5.0
				},
				{
						10.0, 65.0, 5.0, 45.0, 10.0
				}
		});
		setLayout(tableLayout);
		// The panel fills column 1, row 1, which is the 65-high row between the 5-wide side
		// margins.
		this.add(this.createPriSwitchPanel(), "1,1,f,f");
	}

	private Component createPriSwitchPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Nine columns: the label sits in column 1 (100 wide) and the combo in column 3 (150
		// wide), column 4 takes the -1 entry, and the two 80-wide buttons sit in columns 5 and 7.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{
						20.0, 100.0, 40.0, 150.0, -1.0, 80.0, 5.0, 80.0, 5.0
				},
				DradetiaSwingFactory.getTableLayoutRowParam(7)
		});
		pane.setLayout(allLayout);
		this.catvLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.catvEnable");
		// getInfo() casts this combo to EnumComboBox to read the selected Enable item, so it has
		// to remain an enum combo over Enable.
		this.catvComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,	"OnuPriGlobalInfo.catvEnable");
		pane.add(this.catvLabel, "1,1,f,c");
		pane.add(this.catvComboBox, "3,1,f,c");
		//应用按钮
		this.priSwitchButton = DradetiaSwingFactory.getButton();
		this.priSwitchButton.setText("Action.apply");
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		pane.add(this.priSwitchButton, "5,1,f,c");
		pane.add(this.refreshButton,"7,1,f,c");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPriGlobalInfo.catv.Title"));
		return pane;
	}
	
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	
	protected String getTabTitle() {
		return "";
	}
}
