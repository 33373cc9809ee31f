/*
 * A Swing tab for viewing and setting the OLT fan mode and the temperature at which the fans open,
 * read and written as FanInfo lists through the module's OLT system facade. update stores the
 * element and reads its fan info synchronously. The refresh button does the same read on a
 * SwingWorker thread. In both cases only the first FanInfo in the returned list is shown. The
 * apply button calls commit to check the fields and build a list of one entry, then writes it in
 * the background while a waiting dialog is shown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemFanView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	
	/**
	 * Holds the FanMode values, and commit maps the selected index to a mode code.
	 */
	private JComboBox fanModeField;
	private JTextField fanOpenTemperatureField;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton refreshButton;
	private JButton actionButton;
	@Override
	public void update(Observable o, Object arg) {
		// The argument must be an EqNaming; the read that follows runs on the calling thread.
		oltNe = (EqNaming) arg;
		refresh(true);
	}
	
	@Override
	public void addListener(Object controller) {
		actionButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {	
				// commit returns null after it has already shown a warning, so in that case
				// nothing is sent.
				final List<FanInfo> setInfos = commit();
				if(setInfos == null || setInfos.isEmpty())
					return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// oltNe and setInfos are read from the worker thread; setInfos is a new
						// list built by commit for this click.
						module.getOltSystemFacade().setFanInfo(oltNe, setInfos);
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
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<FanInfo>, Void>() {

					// Exceptions thrown while reading here surface through get() and are shown in
					// done().
					@Override
					protected List<FanInfo> doInBackground() throws Exception {
						return module.getOltSystemFacade().getFanInfo(oltNe,true);
					}

					@Override
					public void done() {
						try {
							// Only the first entry is shown; an empty list throws
							// IndexOutOfBoundsException, which the catch shows as an error.
							FanInfo item = get().get(0);
							fanModeField.setSelectedItem(item.getFanMode());
							fanOpenTemperatureField.setText(String.valueOf(item.getFanOpenTemperature()));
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
		List<FanInfo> setInfos = new ArrayList<FanInfo>();
		// The facade is called with true whatever fromdev holds, and the list created on the line
		// above is replaced.
		setInfos = module.getOltSystemFacade().getFanInfo(oltNe,true);
		// An empty list from the facade throws IndexOutOfBoundsException here, and nothing catches
		// it in this method.
		FanInfo item = setInfos.get(0);
		FanMode fanmode = item.getFanMode();
		int temp = item.getFanOpenTemperature();		
		fanModeField.setSelectedItem(fanmode);
		fanOpenTemperatureField.setText(String.valueOf(temp));
	}
	private List<FanInfo> commit() {
		List<FanInfo> setInfos = new ArrayList<FanInfo>();
		FanInfo item = new FanInfo();
		int modeindex = fanModeField.getSelectedIndex();
		// mode codes are one above the combo box index
		modeindex++;
		FanMode fanmode = FanMode.getFanMode(modeindex);
		String temp = fanOpenTemperatureField.getText();
		if(temp == null || temp.isEmpty()){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "FanCfgView.fanOpenTemperatureLabel");
			return null;
		}
		int tempNum = Integer.parseInt(temp); 
		// The bounds are inclusive: 20 and 80 pass, while 19 or 81 brings up a warning holding
		// that value. This matches the 20 to 80 bounds given to the number field and its "20~80"
		// label.
		if(tempNum < 20 || tempNum > 80){
			DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", tempNum);
			return null;
		}
		item.setFanMode(fanmode);
		item.setFanOpenTemperature(tempNum);
		// On success the list always holds exactly one FanInfo.
		setInfos.add(item);
		return setInfos;
	}
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}
	
	@Override
	protected void initGui() throws Exception {
		double[][] ds = {
				{
					5.0, -1.0, 5.0
				},
				{
					5.0, 120.0, 10.0
				}
			};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The mode combo sits on row 1 and the temperature pane on row 3; the buttons go in
		// columns 5 and 7 of row 3, to the right of the -1.0 spacer column.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
		{
			20, 150, 20, 200, -1.0, 80, 5, 80, 5
		}, {
			5, 25, 5, 25, 10
		}});
		contentPane.setLayout(tableLayout);
		
		JLabel fanModeLabel = DradetiaSwingFactory.getLabel("FanCfgView.fanModeLabel");
		JLabel fanOpenTemperatureLabel = DradetiaSwingFactory.getLabel("FanCfgView.fanOpenTemperatureLabel");
		fanModeField = DradetiaSwingFactory.getEnumComboBox(FanMode.class, "");
		// These bounds of 20 and 80 repeat the range that commit checks.
		fanOpenTemperatureField = DradetiaSwingFactory.getNumberField("FanCfgView.fanOpenTemperatureLabel",20,80);
		contentPane.add(fanModeLabel, "1,1,f,c");
		contentPane.add(fanModeField, "3,1,f,c");
		contentPane.add(fanOpenTemperatureLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, fanOpenTemperatureField, DradetiaSwingFactory.getLabel("20~80")), "3,3,f,c");
		actionButton = DradetiaSwingFactory.getButton();
		actionButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		contentPane.add(actionButton, "5,3,f,c");
		contentPane.add(refreshButton, "7,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("FanCfgView.title"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// This is null while the view has no window ancestor; the result is the owner for the
		// waiting, warning and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

}
