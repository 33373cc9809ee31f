/*
 * Swing tab that shows each port's storm-control settings (broadcast, multicast and unicast enable
 * plus packet rate) for the device named by an EqNaming, and writes edited settings back. A fetch
 * is started by update, the refresh button or a successful apply: refreshThread calls getInfo,
 * which stores the facade's list in oldInfos, and setInfo then fills the table on the event
 * thread. The select button copies the selected rows into modifyInfos and loads the last one into
 * the form. The apply button checks the form, writes it onto those same row objects, sends them
 * through the facade in a SwingWorker and then refetches. initGui must run before addListener,
 * because the listeners use the controls that initControl creates.
 */
package com.dradetia.lorvero.cm.photon.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotonPortStormView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = 1L;

	private JButton refreshButton;

	/**
	 * Device whose ports are read and written; set by update or setNeNaming and passed to both
	 * facade calls.
	 */
	private EqNaming naming;
	/**
	 * Resolved once when the view is built; its photon OLT facade does every fetch and store.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private DradetiaTTable<PhotonPortStormInfo> photonPortStormTable;
	
	/**
	 * Most recent fetched list; setInfo renames ports inside it and shows it; stays null until a
	 * fetch succeeds.
	 */
	private List<PhotonPortStormInfo> oldInfos;
	
	private JButton btnModify;
	
	private JLabel portRangeLabel;
	private JLabel broadcastLabel;
	private JLabel multicastLabel;
	private JLabel unicastLabel;
	private JTextField portRangeField;
	private JComboBox broadcastCombox;
	private JTextField broadcastField;
	private JComboBox multicastCombox;
	private JTextField multicastField;
	private JComboBox unicastCombox;
	private JTextField unicastField;
	private JButton btnSelected;
	
	/**
	 * Rows picked with the select button; apply changes these same objects before sending them,
	 * and each setInfo resets this to an empty list.
	 */
	private List<PhotonPortStormInfo> modifyInfos;
	
	private DeviceType oltType;

	/**
	 * Only an EqNaming argument is acted on: it replaces naming and starts a fetch with the flag
	 * true. Any other argument is ignored.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			naming = (EqNaming) arg;
			refreshThread(true);
		}
	}
	
	/**
	 * Off the event thread (as from the refresh button's worker), the fetch runs synchronously on
	 * the caller so the caller's get() sees any failure, and the table fill is posted to the event
	 * thread. On the event thread, the fetch goes to the pool and the table fill is posted back with
	 * invokeLater. A fetch failure there is shown to the user, and the finally makes that fill run
	 * anyway, showing the previous oldInfos again if there is one.
	 */
	public void refreshThread(final boolean appointOlt){
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(appointOlt);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setInfo();
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try{
						synchronized(this){
							getInfo(appointOlt);
						}
					}catch(final RuntimeException e){
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								DialogUtils.showErrorExpandDialog(getWindow(), e);
							}
						});
					}finally{
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								if(oldInfos != null){
									setInfo();
								}
							}
						});
					}
				}});
		}
	}
	
	private void setInfo(){
		// Clearing first keeps rows from piling up over repeated refreshes; this touches Swing
		// components, so callers post it to the event thread.
		photonPortStormTable.getTableModel().clearRawData();
		for(PhotonPortStormInfo info : oldInfos){
			int portId = info.getPortIndex();
			String portName = info.getPortName();
			// ports after the eighth are shown as xge1, xge2, ...
			if(portName.contains("ge")&&portId>8){
				// Example: a name containing "ge" with port index 11 becomes "xge3"; names without
				// "ge", or indexes up to 8, are kept. The new name is written back into the row
				// object, so a later apply sends the renamed row.
				portName = new StringBuilder("xge").append(portId-8).toString();
			}
			info.setPortName(portName);
		}
		photonPortStormTable.addRowDatas(this.oldInfos);
		// A refresh drops any pending selection, so apply straight after a refresh shows the
		// select-row dialog until select is pressed again.
		modifyInfos = new ArrayList<PhotonPortStormInfo>();
		portRangeField.setText("");
	}
	
	/**
	 * The flag goes unchanged to the facade as its second argument. This blocks on the facade, so
	 * it is only called off the event thread, and any exception goes to the caller.
	 */
	private void getInfo(boolean appointOlt){
		if(appointOlt){
			oldInfos = module.getPhotonOltFacade().getPortStormInfos(naming,true);
		}else{
			oldInfos = module.getPhotonOltFacade().getPortStormInfos(naming,false);
		}
	}
	
	public void addListener(Object controller) {
		
		// Index 0 enables the rate field and any other index disables it, matching apply, which
		// reads a rate only when index plus one equals 1.
		unicastCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int unInt = unicastCombox.getSelectedIndex();
				if(unInt==0){
					unicastField.setEnabled(true);
				}else{
					unicastField.setEnabled(false);
				}
			}
			});
		multicastCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int unInt = multicastCombox.getSelectedIndex();
				if(unInt==0){
					multicastField.setEnabled(true);
				}else{
					multicastField.setEnabled(false);
				}
			}
			});
		broadcastCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int unInt = broadcastCombox.getSelectedIndex();
				if(unInt==0){
					broadcastField.setEnabled(true);
				}else{
					broadcastField.setEnabled(false);
				}
			}
			});
		btnSelected.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Example: with three rows selected, the port field shows their three names
				// separated by spaces, and the combos and rate fields show the values of the third
				// row only.
				modifyInfos = photonPortStormTable.getSelectRowDatas();
				int portSize = modifyInfos.size();
				if(portSize<=0){
					DialogUtils.showSelectRowConfirmDialog(getWindow());
				}else{
					StringBuffer portRange = new StringBuffer();
					for(PhotonPortStormInfo info : modifyInfos){
						portRange.append(info.getPortName()+" ");
					}
					PhotonPortStormInfo info = modifyInfos.get(portSize-1);
					portRangeField.setText(portRange.toString());
					// An Enable value v selects combo index v minus 1; apply adds the 1 back, so a
					// value of 1 maps to index 0 and an editable rate field.
					unicastCombox.setSelectedIndex(info.getUnicastStormEnable().getValue()-1);
					unicastField.setText(new StringBuilder().append(info.getUnicastStormInPacketRate()).toString());
					multicastCombox.setSelectedIndex(info.getMulticastStormEnable().getValue()-1);
					multicastField.setText(new StringBuilder().append(info.getMulticastStormInPacketRate()).toString());
					broadcastCombox.setSelectedIndex(info.getBroadcastStormEnable().getValue()-1);
					broadcastField.setText(new StringBuilder().append(info.getBroadcastStormInPacketRate()).toString());
				}
			}
		});
		btnModify.addActionListener(new ActionListener() {
			@SuppressWarnings("deprecation")
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Empty when nothing has been selected since the last refresh; the dialog asks for
				// a selection and nothing is sent.
				if(modifyInfos.size()<=0){
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}else{
					int unicastEn = unicastCombox.getSelectedIndex() + 1;
					String unicastStr = unicastField.getText();
					int unicastInt = 0;
					// A rate is parsed only for index 0 with non-empty text; otherwise it stays 0.
					// Values from 0 to 10000 pass; "12000" shows a warning and returns before any
					// row is changed.
					if(unicastEn == 1 && !unicastStr.isEmpty()){
						unicastInt = Integer.parseInt(unicastStr);
						if(unicastInt<0 || unicastInt>10000){
							DialogUtils.showWarnsDialogValue(window, unicastStr);
							return;
						}
					}
					int multicastEn = multicastCombox.getSelectedIndex() + 1;
					String multicastStr = multicastField.getText();
					int multicastInt = 0;
					if(multicastEn == 1 && !multicastStr.isEmpty()){
						multicastInt = Integer.parseInt(multicastStr);
						if(multicastInt<0 || multicastInt>10000){
							DialogUtils.showWarnsDialogValue(window, multicastStr);
							return;
						}
					}
					int broadcastEn = broadcastCombox.getSelectedIndex() + 1;
					String broadcastStr = broadcastField.getText();
					int broadcastInt = 0;
					if(broadcastEn == 1 && !broadcastStr.isEmpty()){
						broadcastInt = Integer.parseInt(broadcastStr);
						if(broadcastInt<0 || broadcastInt>10000){
							DialogUtils.showWarnsDialogValue(window, broadcastStr);
							return;
						}
					}
					// Every selected row gets the same three settings, and each rate goes to both
					// the in and out fields.
					for(PhotonPortStormInfo info : modifyInfos){
						info.setUnicastStormEnable(Enable.getEnable(unicastEn));
						info.setUnicastStormInPacketRate(unicastInt);
						info.setUnicastStormOutPacketRate(unicastInt);
						info.setMulticastStormEnable(Enable.getEnable(multicastEn));
						info.setMulticastStormInPacketRate(multicastInt);
						info.setMulticastStormOutPacketRate(multicastInt);
						info.setBroadcastStormEnable(Enable.getEnable(broadcastEn));
						info.setBroadcastStormInPacketRate(broadcastInt);
						info.setBroadcastStormOutPacketRate(broadcastInt);
					}
					// The dialog is closed in done's finally, so it goes away on success and on
					// failure.
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				    new SwingWorker<Void, Void>(){
						protected Void doInBackground() throws Exception {
							// Runs on the worker thread so the device call does not block the
							// event thread.
							module.getPhotonOltFacade().setPortSrormInfos(naming, modifyInfos);
							return null;
						}
						// done runs on the event thread: get rethrows a failure from the store,
						// and only a successful store triggers refreshThread, which takes its pool
						// branch from here.
						public void done(){	
							try{
								get();
								refreshThread(true);
							}catch(Exception e){
								DialogUtils.showErrorExpandDialog(window,e);
							}finally{
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});
		// The worker thread is not the event thread, so refreshThread fetches synchronously there;
		// a fetch failure then reaches get in done and is shown in the dialog.
		this.refreshButton.addActionListener(new ActionListener() {
			@SuppressWarnings("deprecation")
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window,e);
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
	}


	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,150,10,-1,5}
			});
		this.setLayout(allLayout);
		initControl();
		this.add(createCfgPanel(), "1,1,f,f");
		this.add(createTablePanel(), "1,3,f,f");
	}
	
	private Component createCfgPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns used: label 1, combo 3, rate field 5, range hint 6, apply button 8 at 80 pixels;
		// the port field spans columns 3 to 6. Only rows 1, 3, 5 and 7 hold controls.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,120,5,150,10,150,150,-1,80,5},
				DradetiaSwingFactory.getTableLayoutRowParam(4)
			});
		contentPane.setLayout(allLayout);
		contentPane.add(portRangeLabel, "1,1,f,f");
		contentPane.add(portRangeField, "3,1,6,f");
		
		contentPane.add(broadcastLabel, "1,3,f,f");
		contentPane.add(broadcastCombox, "3,3,f,f");
		contentPane.add(broadcastField , "5,3,f,f");
		contentPane.add(new JLabel("(0~10000 PPS)") , "6,3,f,f");
		
		contentPane.add(multicastLabel, "1,5,f,f");
		contentPane.add(multicastCombox, "3,5,f,f");
		contentPane.add(multicastField , "5,5,f,f");
		contentPane.add(new JLabel("(0~10000 PPS)") , "6,5,f,f");
		
		contentPane.add(unicastLabel, "1,7,f,f");
		contentPane.add(unicastCombox, "3,7,f,f");
		contentPane.add(unicastField , "5,7,f,f");
		contentPane.add(new JLabel("(0~10000 PPS)") , "6,7,f,f");
		
		contentPane.add(btnModify , "8,7,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OltPortSettingInformation.cfgTitle"));
		return contentPane;
	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,-1,5}
			});
		contentPane.setLayout(allLayout);
		photonPortStormTable = DradetiaSwingFactory.getTable(PhotonPortStormInfo.class, new String[]{"id","ne","deviceIndex","cardIndex","portIndex"},null);
		photonPortStormTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Auto-resize is off, so columns 1 through 9 get a fixed width of 110 and the table can
		// grow wider than its scroll pane.
		for(int i=1;i<10;i++){
			photonPortStormTable.getColumnByIndex(i).setColumnWith(110);
		}
		
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// One 80-pixel column: refresh in row 0, select in row 2, with 5-pixel gaps.
		LayoutManager buttonyout =  DradetiaSwingFactory.getTableLayout(new double[][]{
				{80},
				{25,5,25,5}
			});
		buttonPane.setLayout(buttonyout);
		buttonPane.add(refreshButton, "0,0,f,f");
		buttonPane.add(btnSelected, "0,2,f,f");
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(photonPortStormTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonPortStormInfo.tableTitle"));
		return contentPane;
	}

	/**
	 * Creates every control; the panel builders and addListener use these fields.
	 */
	private void initControl() {
		portRangeLabel = DradetiaSwingFactory.getLabel("OltPortSettingInformation.portRange");
		broadcastLabel = DradetiaSwingFactory.getLabel("PhotonPortStormInfo.broadcastStormEnable");
		multicastLabel = DradetiaSwingFactory.getLabel("PhotonPortStormInfo.multicastStormEnable");
		unicastLabel = DradetiaSwingFactory.getLabel("PhotonPortStormInfo.unicastStormEnable");
		portRangeField = DradetiaSwingFactory.getStringField("OltPortSettingInformation.portRange");
		// Read-only; only the select button fills it, and setInfo clears it.
		portRangeField.setEditable(false);
		broadcastCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		broadcastField = DradetiaSwingFactory.getNumberField("PhotonPortStormInfo.broadcastStormEnable", 0, 100000);
		multicastCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		multicastField = DradetiaSwingFactory.getNumberField("PhotonPortStormInfo.multicastStormEnable", 0, 100000);
		unicastCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		unicastField = DradetiaSwingFactory.getNumberField("PhotonPortStormInfo.unicastStormEnable", 0, 100000);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		btnModify = DradetiaSwingFactory.getButton();
		btnModify.setText("Action.apply");
		btnSelected = DradetiaSwingFactory.getButton();
		btnSelected.setText("Action.modify");
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Null while the tab is not inside a window, and the dialogs are parented to the result.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	/**
	 * Unlike update, this only stores the naming and starts no fetch.
	 */
	public void setNeNaming(EqNaming neNaming){
		this.naming = neNaming;
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
