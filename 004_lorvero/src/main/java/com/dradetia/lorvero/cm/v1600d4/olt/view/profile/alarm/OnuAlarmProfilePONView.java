/*
 * Shows and edits the PON optical alarm and warning thresholds of one ONU alarm profile on an OLT,
 * as a fixed grid of 20 rows. Each row index ties one alarm type to an active checkbox, a state
 * checkbox and two threshold editors. Rows 0-9 hold alarm types and rows 10-19 the matching
 * warning types, grouped as power, bias, Vcc and temperature. initGui builds the grid once and
 * calls updateData, which loads the profile in a SwingWorker and passes it to refreshData through
 * the shared alarmProfile field. The Apply button runs alarmPONSubmit, which validates the rows
 * and fills the infos list; setWindow then sends that list and reloads the grid. setOltNe and
 * setProfileId should be called before initGui, because the load and the submit both read those
 * fields.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAlarmProfilePONView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;
	/**
	 * Row markers, one per grid row 0-19. refreshData ticks a row's box whenever the loaded
	 * profile lists that row's type, whether the type is enabled or disabled.
	 */
	private JCheckBox[] activeChbox;
	/**
	 * Row enable boxes. refreshData ticks one only for a type listed as ENABLE. A row is submitted
	 * only when this box and the matching active box are both ticked.
	 */
	private JCheckBox[] stateChbox;
	/**
	 * Alarm and clear threshold editors, one pair per row, in the units shown in the row's range
	 * label. refreshData clears every editor first and then fills only the rows of enabled types.
	 */
	private NumberEditor< NumberValidator>[] 	alarmThresholdField;
	private NumberEditor< NumberValidator>[]	clearThresholdField;
	/**
	 * Query for the last load. It carries the profile number, the NE and all four PON edit flags,
	 * and it is rebuilt before each fetch.
	 */
	private	AlarmProfile paramProfile;
	protected AlarmProfile newProfile;
	
	private JButton btnApply;
	private JButton btnDelete;
	/**
	 * The module lookup runs in a field initializer, so the module must already be registered with
	 * the client context when this view is constructed.
	 */
	CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
	private EqNaming oltNe;
	/**
	 * Profile number that is loaded and submitted. A negative value stops both updateData and the
	 * Apply button. It stays 0 if setProfileId is never called.
	 */
	private int profileId;
	/**
	 * Latest profile read from the device. The background load or the reload after Apply writes
	 * it, and refreshData reads it.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * Profile built by alarmPONSubmit. It is the only element of infos.
	 */
	private AlarmProfile setalarmProfile;
	/**
	 * List handed to setAlarmProfileInfo. It is rebuilt on every submit.
	 */
	protected List<AlarmProfile> infos;
	private boolean isSet=false;
	private int currentSet;

	
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	
	/**
	 * Returns null, so this view hands no buttons to the base class through this hook.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	//update panel
	private void refreshData(){
		// Copies alarmProfile into the grid and must run on the Swing thread. Each of the four
		// lists is walked, and each recognised type is matched to a fixed row; for example,
		// txBiasLowWarn goes to row 15. Entries of any other type leave the grid untouched.
		// Callers check alarmProfile for null first, because the list getters are called on it
		// directly.
		List<PonVccAlarmList> alarmVccList = alarmProfile.getPonVccAlarmLists();
		List<PonBiasAlarmList> alarmBiasList = alarmProfile.getPonBiasAlarmLists();
		List<PonPoweralarmList> alarmPowerList = alarmProfile.getPonPoweralarmLists();
		List<PonTempAlarmList> alarmTempList = alarmProfile.getPonTempAlarmLists();
		//inital
		for(int i = 0;i < 20; i++){
				// All 20 rows are reset first, so a type missing from the new profile does not
				// keep values from the previous load.
				activeChbox[i].setSelected(false);
				stateChbox[i].setSelected(false);
				alarmThresholdField[i].clearInput();
				clearThresholdField[i].clearInput();
		}
		
		for(PonPoweralarmList  powerItem : alarmPowerList){
			// The thresholds are read for every entry but are written to the row only when the
			// type is ENABLE.
			AlarmPonPowerType type = powerItem.getPonPowerAlarmType();
			Enable en = powerItem.getPonPowerAlarmTypeEn();
			int thld = powerItem.getPonPowerAlarmThld();
			int clearThld = powerItem.getPonPowerClearThld();
			
			// Power alarm types fill rows 0-3. A DISABLE entry ticks only the active box and
			// leaves its editors blank. An Enable value that is neither ENABLE nor DISABLE
			// likewise leaves the state box and the editors as reset.
			if(AlarmPonPowerType.rxPowerHighAlarm.equals(type)){
				activeChbox[0].setSelected(true);//active
				if(Enable.ENABLE.equals(en)){
					stateChbox[0].setSelected(true);
					alarmThresholdField[0].setText(String.valueOf(thld));
					clearThresholdField[0].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[0].setSelected(false);
				}
			} else if(AlarmPonPowerType.rxPowerLowAlarm.equals(type)){
				activeChbox[1].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[1].setSelected(true);
					alarmThresholdField[1].setText(String.valueOf(thld));
					clearThresholdField[1].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[1].setSelected(false);
				}
			} else if(AlarmPonPowerType.txPowerHighAlarm.equals(type)){
				activeChbox[2].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[2].setSelected(true);
					alarmThresholdField[2].setText(String.valueOf(thld));
					clearThresholdField[2].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[2].setSelected(false);
				}
			} else if(AlarmPonPowerType.txPowerLowAlarm.equals(type)){
				activeChbox[3].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[3].setSelected(true);
					alarmThresholdField[3].setText(String.valueOf(thld));
					clearThresholdField[3].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[3].setSelected(false);
				}
			}else if(AlarmPonPowerType.rxPowerHighWarn.equals(type)){
				activeChbox[10].setSelected(true);//active
				if(Enable.ENABLE.equals(en)){
					stateChbox[10].setSelected(true);
					alarmThresholdField[10].setText(String.valueOf(thld));
					clearThresholdField[10].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[10].setSelected(false);
				}
			} else if(AlarmPonPowerType.rxPowerLowWarn.equals(type)){
				activeChbox[11].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[11].setSelected(true);
					alarmThresholdField[11].setText(String.valueOf(thld));
					clearThresholdField[11].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[11].setSelected(false);
				}
			} else if(AlarmPonPowerType.txPowerHighWarn.equals(type)){
				activeChbox[12].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[12].setSelected(true);
					alarmThresholdField[12].setText(String.valueOf(thld));
					clearThresholdField[12].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[12].setSelected(false);
				}
			} else if(AlarmPonPowerType.txPowerLowWarn.equals(type)){
				activeChbox[13].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[13].setSelected(true);
					alarmThresholdField[13].setText(String.valueOf(thld));
					clearThresholdField[13].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[13].setSelected(false);
				}
			}
		}
		// Bias types use rows 4-5 and 14-15. The loop variable is named powerItem but holds a bias
		// entry.
		for(PonBiasAlarmList  powerItem : alarmBiasList){
			AlarmPonBiasType type = powerItem.getPonBiasAlarmType();
			Enable en = powerItem.getPonBiasAlarmTypeEn();
			int thld = powerItem.getPonBiasAlarmThld();
			int clearThld = powerItem.getPonBiasClearThld();
			
			if(AlarmPonBiasType.txBiasHighAlarm.equals(type)){
				activeChbox[4].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[4].setSelected(true);
					alarmThresholdField[4].setText(String.valueOf(thld));
					clearThresholdField[4].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[4].setSelected(false);
				}
			} else if(AlarmPonBiasType.txBiasLowAlarm.equals(type)){
				activeChbox[5].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[5].setSelected(true);
					alarmThresholdField[5].setText(String.valueOf(thld));
					clearThresholdField[5].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[5].setSelected(false);
				}
			}else if(AlarmPonBiasType.txBiasHighWarn.equals(type)){
				activeChbox[14].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[14].setSelected(true);
					alarmThresholdField[14].setText(String.valueOf(thld));
					clearThresholdField[14].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[14].setSelected(false);
				}
			} else if(AlarmPonBiasType.txBiasLowWarn.equals(type)){
				activeChbox[15].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[15].setSelected(true);
					alarmThresholdField[15].setText(String.valueOf(thld));
					clearThresholdField[15].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[15].setSelected(false);
				}
			}
		}
		// Vcc types use rows 6-7 and 16-17.
		for(PonVccAlarmList  powerItem : alarmVccList){
			AlarmPonVccType type = powerItem.getPonVccAlarmType();
			Enable en = powerItem.getPonVccAlarmTypeEn();
			int thld = powerItem.getPonVccAlarmThld();
			int clearThld = powerItem.getPonVccClearThld();
			if(AlarmPonVccType.vccHighAlarm.equals(type)){
				activeChbox[6].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[6].setSelected(true);
					alarmThresholdField[6].setText(String.valueOf(thld));
					clearThresholdField[6].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[6].setSelected(false);
				}
			} else if(AlarmPonVccType.vccLowAlarm.equals(type)){
				activeChbox[7].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[7].setSelected(true);
					alarmThresholdField[7].setText(String.valueOf(thld));
					clearThresholdField[7].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[7].setSelected(false);
				}
			}else if(AlarmPonVccType.vccHighWarn.equals(type)){
				activeChbox[16].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[16].setSelected(true);
					alarmThresholdField[16].setText(String.valueOf(thld));
					clearThresholdField[16].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[16].setSelected(false);
				}
			} else if(AlarmPonVccType.vccLowWarn.equals(type)){
				activeChbox[17].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[17].setSelected(true);
					alarmThresholdField[17].setText(String.valueOf(thld));
					clearThresholdField[17].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[17].setSelected(false);
				}
			}
		}
		// Temperature types use rows 8-9 and 18-19. If any list holds the same type twice, the
		// later entry overwrites the earlier one in that row. A later DISABLE unticks the state
		// box but keeps the text written by an earlier ENABLE.
		for(PonTempAlarmList  powerItem : alarmTempList){
			AlarmPonTempType type = powerItem.getPonTempAlarmType();
			Enable en = powerItem.getPonTempAlarmTypeEn();
			int thld = powerItem.getPonTempAlarmThld();
			int clearThld = powerItem.getPonTempClearThld();
			if(AlarmPonTempType.tempHighAlarm.equals(type)){
				activeChbox[8].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[8].setSelected(true);
					alarmThresholdField[8].setText(String.valueOf(thld));
					clearThresholdField[8].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[8].setSelected(false);
				}
			} else if(AlarmPonTempType.tempLowAlarm.equals(type)){
				activeChbox[9].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[9].setSelected(true);
					alarmThresholdField[9].setText(String.valueOf(thld));
					clearThresholdField[9].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[9].setSelected(false);
				}
			}else if(AlarmPonTempType.tempHighWarn.equals(type)){
				activeChbox[18].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[18].setSelected(true);
					alarmThresholdField[18].setText(String.valueOf(thld));
					clearThresholdField[18].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[18].setSelected(false);
				}
			} else if(AlarmPonTempType.tempLowWarn.equals(type)){
				activeChbox[19].setSelected(true);
				if(Enable.ENABLE.equals(en)){
					stateChbox[19].setSelected(true);
					alarmThresholdField[19].setText(String.valueOf(thld));
					clearThresholdField[19].setText(String.valueOf(clearThld));
				} else if(Enable.DISABLE.equals(en)){
					stateChbox[19].setSelected(false);
				}
			}
		}
	}
	
	/**
	 * Reloads the profile from the device without blocking the Swing thread. A negative profileId
	 * skips the load, and the grid keeps what it already shows.
	 */
	public void updateData() {
		if(profileId < 0) {
			return;
		}
		// The query names the profile and the NE and sets the edit flag of all four PON groups.
		// The reload after Apply sets the same flags.
		paramProfile = new AlarmProfile();
		paramProfile.setAlarmProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPonBias(true);
		paramProfile.setEditPonPower(true);
		paramProfile.setEditPonVcc(true);
		paramProfile.setEditPonTemp(true);
		new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {
				// Runs on a worker thread and stores the result in the shared field, so that done
				// can read it on the Swing thread. The last argument is true here; the reload
				// after Apply passes false.
				alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(
						oltNe, paramProfile,true);
				return null;
			}
			@Override
			protected void done(){
				// done runs on the Swing thread and never calls get. A failed fetch therefore
				// leaves alarmProfile at its previous value, and that value is redrawn. Any
				// exception from refreshData is caught and dropped without a message.
				try {
					if (alarmProfile == null){
						return;
					}
					//update to panel
					refreshData();
				} catch (Exception e) {
				}
			}
		}.execute();
	}
	
	/**
	 * Scroll pane built once by createPanel and returned by gettabPanel. It is null until initGui
	 * has run.
	 */
	private Component alarmPONPanel;
	
	public Component gettabPanel(){
		return alarmPONPanel;
	}
	
	@Override
	protected void initGui() throws Exception {
		// The grid is built only on the first call, and later calls only reload data. The row
		// arrays that refreshData indexes therefore stay the same objects across reloads.
		if(alarmPONPanel == null) {
			alarmPONPanel	=	createPanel();
		}
		
		updateData();
	}
	
	
	/**
	 * Turns the ticked rows into one AlarmProfile and sends it. Validation stops at the first bad
	 * row, shows a warning and returns before anything is sent. Rows where the active box or the
	 * state box is unticked are left out, so the request lists only enabled types, each with
	 * action Add.
	 */
	private void alarmPONSubmit(){
		Window window = this.getWindow();
		infos = new ArrayList<AlarmProfile>();
		List<PonVccAlarmList> alarmVccList = new  ArrayList<PonVccAlarmList>();
		List<PonBiasAlarmList> alarmBiasList = new ArrayList<PonBiasAlarmList>();
		List<PonPoweralarmList> alarmPowerList = new ArrayList<PonPoweralarmList>();
		List<PonTempAlarmList> alarmTempList = new ArrayList<PonTempAlarmList>();
		setalarmProfile = new AlarmProfile();
		infos.add(setalarmProfile);
		
		setalarmProfile.setAlarmProfileNo(profileId);
		
		setalarmProfile.setEditPonVcc(true);
		setalarmProfile.setEditPonBias(true);
		setalarmProfile.setEditPonPower(true);
		setalarmProfile.setEditPonTemp(true);
		
		setalarmProfile.setPonVccAlarmLists(alarmVccList);
		setalarmProfile.setPonBiasAlarmLists(alarmBiasList);
		setalarmProfile.setPonPoweralarmLists(alarmPowerList);
		setalarmProfile.setPonTempAlarmLists(alarmTempList);
		//1-Pon Power;2-Pon Bias;3-Pon Vcc;4-Pon Temp		
		int[] setitem = new int[20];
		// setitem maps each row to its group: 1 power, 2 bias, 3 Vcc, 4 temp. typeVlaue holds the
		// code passed to that group's type lookup. Alarm rows get codes 1-2 (1-4 for power), and
		// warning rows continue the count. For example, row 12 is power with code 7, row 15 is
		// bias with code 4, and row 18 is temp with code 3.
		int[] typeVlaue = new int[20];
		for(int i=0;i<20;i++){
			if(i<4 ||( i>9 && i<14)  ){
				setitem[i]=1;//pon power;
				if(i<4) {
					typeVlaue[i]=i+1;
				}else{
					typeVlaue[i]=i-5;
				}
			}
			if(i==4||i==5||i==14||i==15){
				setitem[i]=2;//pon bias;
				if(i<14) {
					typeVlaue[i]=i-3;
				}else{
					typeVlaue[i]=i-11;
				}
			}
			if(i==6||i==7||i==16||i==17){
				setitem[i]=3;//pon vcc;
				if(i<16) {
					typeVlaue[i]=i-5;
				}else{
					typeVlaue[i]=i-13;
				}
			}
			if(i==8||i==9||i==18||i==19){
				setitem[i]=4;//pon temp;
				if(i<18) {
					typeVlaue[i]=i-7;
				}else{
					typeVlaue[i]=i-15;
				}
			}
		}
		
		// Row names used only in the warning messages, in the same row order as the mapping in
		// refreshData.
		String[] alarmType = new String[20];
		alarmType[0]= new String("Rx Power High Alarm");
		alarmType[1]= new String("Rx Power Low Alarm");
		alarmType[2]= new String("Tx Power High Alarm");
		alarmType[3]= new String("Tx Power Low Alarm");
		alarmType[4]= new String("Tx Bias High Alarm");
		alarmType[5]= new String("Tx Bias Low Alarm");
		alarmType[6]= new String("Vcc High Alarm");
		alarmType[7]= new String("Vcc Low Alarm");
		alarmType[8]= new String("Temp High Alarm");
		alarmType[9]= new String("Temp Low Alarm");
		alarmType[10]= new String("Rx Power High Warning");
		alarmType[11]= new String("Rx Power Low Warning");
		alarmType[12]= new String("Tx Power High Warning");
		alarmType[13]= new String("Tx Power Low Warning");
		alarmType[14]= new String("Tx Bias High Warning");
		alarmType[15]= new String("Tx Bias Low Warning");
		alarmType[16]= new String("Vcc High Warning");
		alarmType[17]= new String("Vcc Low Warning");
		alarmType[18]= new String("Temp High Warning");
		alarmType[19]= new String("Temp Low Warning");
		
		// Rows are checked in index order. The first row that fails stops the whole submit, and
		// the lists already filled for earlier rows are discarded with it.
		for(int i=0;i<20;i++){
			if(activeChbox[i].isSelected() && stateChbox[i].isSelected()){
				int thld = (int) alarmThresholdField[i].getValue();
				int clearthld = (int) clearThresholdField[i].getValue();
				/*
				 *1-Pon Power;2-Pon Bias;3-Pon Vcc;4-Pon Temp	
				 */
				if(setitem[i]==1){
					//rx,tx power
					int min = -400;
					int max =82;
					// Power range is -400..82 in 0.1 dBm, the same as the row's range label, and
					// both thresholds must lie inside it. The alarm threshold is checked before
					// the clear threshold, so a row shows at most one message.
					if(thld < min || thld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold is out of Range " + min +" ~ " + max+"!please input again!");
						return;
					} else if(clearthld < min || clearthld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Clear  Threshold is out of Range " + min +" ~ " + max+"!please input again!");
						return;
					} else if((i%2)==0 ){
						if(thld<clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
							
					} else{
						if(thld>clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					
					// Only rows that passed every check reach this point. Each entry is sent as
					// ENABLE with action Add.
					PonPoweralarmList poweritem = new PonPoweralarmList();
					poweritem.setPonPowerAlarmType(AlarmPonPowerType.getAlarmPonPowerType(typeVlaue[i]));
					poweritem.setPonPowerAlarmTypeEn(Enable.ENABLE);
					poweritem.setPonPowerAlarmThld(thld);
					poweritem.setPonPowerClearThld(clearthld);
					poweritem.setPonPowerAlarmAction(AddDeleteAction.Add);
					alarmPowerList.add(poweritem);
					
					
				}
				if(setitem[i]==2){
					//tx bias
					int min = 0;
					int max = 1310;
					// Bias range is 0..1310 in 0.1 mA, and the same High/Low parity rule follows.
					if(thld < min || thld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold is out of Range " + min +"~" + max+"!please input again!");
						return;
					}else if(clearthld < min || clearthld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Clear  Threshold is out of Range " + min +"~" + max+"!please input again!");
						return;
					}  else if((i%2)==0 ){
						if(thld<clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
							
					} else{
						if(thld>clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					
					PonBiasAlarmList item = new PonBiasAlarmList();
					item.setPonBiasAlarmType(AlarmPonBiasType.getAlarmPonBiasType(typeVlaue[i]));
					item.setPonBiasAlarmTypeEn(Enable.ENABLE);
					item.setPonBiasAlarmThld(thld);
					item.setPonBiasClearThld(clearthld);
					item.setPonBiasAlarmAction(AddDeleteAction.Add);
					alarmBiasList.add(item);
					
					
				}
				
				if(setitem[i]==3){
					//vcc
					int min = 0;
					int max = 65;
					// Vcc range is 0..65 in 0.1 V, so a field value of 33 means 3.3 V.
					if(thld < min || thld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold is out of Range " + min +"~" + max+"!please input again!");
						
						return;
					}else if(clearthld < min || clearthld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Clear  Threshold is out of Range " + min +"~" + max+"!please input again!");
						return;
					}  else if((i%2)==0 ){
						if(thld<clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
							
					} else{
						if(thld>clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					
					PonVccAlarmList item = new PonVccAlarmList();
					item.setPonVccAlarmType(AlarmPonVccType.getAlarmPonVccType(typeVlaue[i]));
					item.setPonVccAlarmTypeEn(Enable.ENABLE);
					item.setPonVccAlarmThld(thld);
					item.setPonVccClearThld(clearthld);
					item.setPonVccAlarmAction(AddDeleteAction.Add);
					alarmVccList.add(item);
									
				}
				
				if(setitem[i]==4){ 
					//temp
					int min = -1280;
					int max = 1280;
					// Temperature range is -1280..1280 in 0.1 degrees C.
					if(thld < min || thld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold is out of Range " + min +"~" + max+"!please input again!");
						return;
					} else if(clearthld < min || clearthld >max){
						DialogUtils.showWarnDialog(window,alarmType[i]+"  Clear  Threshold is out of Range " + min +"~" + max+"!please input again!");
						return;
					}  else if((i%2)==0 ){
						if(thld<clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
							
					} else{
						if(thld>clearthld){
							DialogUtils.showWarnDialog(window,alarmType[i]+"  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					PonTempAlarmList item = new PonTempAlarmList();
					item.setPonTempAlarmType(AlarmPonTempType.getAlarmPonTempType(typeVlaue[i]));
					item.setPonTempAlarmTypeEn(Enable.ENABLE);
					item.setPonTempAlarmThld(thld);
					item.setPonTempClearThld(clearthld);
					item.setPonTempAlarmAction(AddDeleteAction.Add);
					alarmTempList.add(item);
								
				}
				
			}	
		}
		// Reached only when every enabled row passed validation. A grid with no enabled rows still
		// sends the profile, with four empty lists.
		setWindow();
	}
	//create panel
	private Component createPanel() {
		// Builds the 20-row grid with absolute positions, since both panels use a null layout.
		// Each row sits 30 px below the one before it; row 3's checkboxes are at y 42+3*30=132 and
		// its editors at y 135. refreshData and alarmPONSubmit index the arrays created here, so
		// this must run before either of them.
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);
		JLabel[] alarmTypeLabel;
		JLabel[] alarmRangeLabel;
		alarmTypeLabel = new JLabel[20];
		alarmRangeLabel = new JLabel[20];
		
		activeChbox = new JCheckBox[20];
		stateChbox = new JCheckBox[20];
		alarmThresholdField = new NumberEditor[20];
		clearThresholdField = new NumberEditor[20];
		
		
		for (int i=0; i<20; i++) {
			activeChbox[i] = DradetiaSwingFactory.getCheckBox();
			activeChbox[i].setBounds(197, 42+(i*30), 25,25);
			activeChbox[i].setOpaque(false);
		}

		for (int i=0; i<20; i++) {
			stateChbox[i] = DradetiaSwingFactory.getCheckBox();
			stateChbox[i].setBounds(255, 42+(i*30), 25,25);
			stateChbox[i].setOpaque(false);
		}
		
		for (int i=0; i<20; i++) {
			// The editors are created with the limits -2000 and 2000. alarmPONSubmit checks each
			// group's own range separately.
			alarmThresholdField[i] = DradetiaSwingFactory.getNumberField("",-2000,2000);
			alarmThresholdField[i].setBounds(290, 45+(i*30), 60, 20);
		}
		for (int i=0; i<20; i++) {
			clearThresholdField[i] = DradetiaSwingFactory.getNumberField("",-2000,2000);
			clearThresholdField[i].setBounds(355,45+(i*30), 60, 20);
		}

		for (int i=0; i<20; i++) {
			alarmTypeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmTypeLabel[i].setBounds(10, 40+(i*30), 170, 30);
			alarmTypeLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			alarmTypeLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			alarmTypeLabel[i].setOpaque(false);
		}
		for (int i=0; i<20; i++) {
			alarmRangeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmRangeLabel[i].setBounds(415, 40+(i*30), 170, 30);
			alarmRangeLabel[i].setHorizontalAlignment(SwingConstants.LEFT);
			alarmRangeLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			alarmRangeLabel[i].setOpaque(false);
		}
		
		// Range hints per row, repeating the min and max that alarmPONSubmit checks. If one is
		// changed without the other, the hint and the check disagree.
		alarmRangeLabel[0].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[1].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[2].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[3].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[4].setText("(0..1310,units:0.1mA)");
		alarmRangeLabel[5].setText("(0..1310,units:0.1mA)");
		alarmRangeLabel[6].setText("(0..65,units:0.1V)");
		alarmRangeLabel[7].setText("(0..65,units:0.1V)");
		alarmRangeLabel[8].setText("(-1280..1280,units:0.1C)");
		alarmRangeLabel[9].setText("(-1280..1280,units:0.1C)");
		
		alarmRangeLabel[10].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[11].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[12].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[13].setText("(-400..82,units:0.1dBm)");
		alarmRangeLabel[14].setText("(0..1310,units:0.1mA)");
		alarmRangeLabel[15].setText("(0..1310,units:0.1mA)");
		alarmRangeLabel[16].setText("(0..65,units:0.1V)");
		alarmRangeLabel[17].setText("(0..65,units:0.1V)");
		alarmRangeLabel[18].setText("(-1280..1280,units:0.1C)");
		alarmRangeLabel[19].setText("(-1280..1280,units:0.1C)");
		
		// Row titles follow the same index order as the type mapping in refreshData.
		alarmTypeLabel[0].setText("AlarmPonPowerType.rxPowerHighAlarm");
		alarmTypeLabel[1].setText("AlarmPonPowerType.rxPowerLowAlarm");
		alarmTypeLabel[2].setText("AlarmPonPowerType.txPowerHighAlarm");
		alarmTypeLabel[3].setText("AlarmPonPowerType.txPowerLowAlarm");
		alarmTypeLabel[4].setText("AlarmPonBiasType.txBiasHighAlarm");
		alarmTypeLabel[5].setText("AlarmPonBiasType.txBiasLowAlarm");
		alarmTypeLabel[6].setText("AlarmPonVccType.vccHighAlarm");
		alarmTypeLabel[7].setText("AlarmPonVccType.vccLowAlarm");
		alarmTypeLabel[8].setText("AlarmPonTempType.tempHighAlarm");
		alarmTypeLabel[9].setText("AlarmPonTempType.tempLowAlarm");
		
		alarmTypeLabel[10].setText("AlarmPonPowerType.rxPowerHighWarn");
		alarmTypeLabel[11].setText("AlarmPonPowerType.rxPowerLowWarn");
		alarmTypeLabel[12].setText("AlarmPonPowerType.txPowerHighWarn");
		alarmTypeLabel[13].setText("AlarmPonPowerType.txPowerLowWarn");
		alarmTypeLabel[14].setText("AlarmPonBiasType.txBiasHighWarn");
		alarmTypeLabel[15].setText("AlarmPonBiasType.txBiasLowWarn");
		alarmTypeLabel[16].setText("AlarmPonVccType.vccHighWarn");
		alarmTypeLabel[17].setText("AlarmPonVccType.vccLowWarn");
		alarmTypeLabel[18].setText("AlarmPonTempType.tempHighWarn");
		alarmTypeLabel[19].setText("AlarmPonTempType.tempLowWarn");
		
		//在下面的 JPanel 表格中画线
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		
		JLabel contentLabel = DradetiaSwingFactory.getLabel("");
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");
		
		// Header cells span y 10-40, the band above the first row that the lines drawn by myTable
		// frame.
		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235,235,235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10,120, 30);
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235,235,235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(180, 10,60, 30);
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235,235,235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setText("AlarmPonVccType.ponTitle");
		contentLabel.setBounds(240, 10,540, 30);
		btnApply	=	DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");//应用
		// The button sits at y 645, just below the last grid line drawn at y 640.
		btnApply.setBounds(10, 645, 75, 25);
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// A negative profileId means no profile exists yet, so nothing is validated or
				// sent.
				if(profileId < 0){
					DialogUtils.showWarnDialog(OnuAlarmProfilePONView.this.getWindow(), 
							"There is no profile id,please create a profile first!");
					return;
				}
				alarmPONSubmit();
			}

		});
		// Every row component is added to the custom panel, which draws the grid lines after
		// painting its children.
		myTable table = new myTable();
		table.setBounds(30, 15, 800, 800);
		table.setLayout(null);
		table.add(btnApply);
		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);
		table.add(lancountLabel);
		for(int i=0;i<20;i++){
			table.add(activeChbox[i]);
			table.add(stateChbox[i]);
			table.add(clearThresholdField[i]);
			table.add(alarmThresholdField[i]);
			table.add(alarmTypeLabel[i]);
			table.add(alarmRangeLabel[i]);
		}	
		table.setOpaque(false);
		mainPane.add(table);
		mainPane.setPreferredSize(new Dimension(700, 700));
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);//设定每次滚动幅度20Pix
		// The scroll pane is added to this view directly and is also returned so that gettabPanel
		// can expose it.
		add(mainScrollPane,BorderLayout.CENTER);
		return mainScrollPane;
	}
	
	/**
	 * Shows a waiting dialog, keeps it open until the thread running this is interrupted, and then
	 * closes it.
	 */
	private class waitingDialogRun implements Runnable{
		@Override
		public void run() {
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			while(!Thread.currentThread().isInterrupted()){
			}
			waitingDialog.closeWaitingDialog();
		}
	}
	
	//SetAlarm profile;
	private void setWindow(){
		// Sends infos to the device and then reloads and redraws the profile. The waiting dialog
		// opens on the calling Swing thread before the worker starts. It closes in finally,
		// whether the send succeeds or fails.
		Window window = this.getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);	
		new SwingWorker<Void,Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				// Pauses one second after the send before done reads the profile again.
				Thread.sleep(1000);
				return null;
			}
			@Override
			public void done(){
				try {
					// get rethrows a failure from the send. The catch then shows the failure
					// message instead of reloading.
					this.get();
					paramProfile=new AlarmProfile();
					//update to panel
					paramProfile.setAlarmProfileNo(profileId);
					paramProfile.setNe(oltNe);
					paramProfile.setEditPonBias(true);
					paramProfile.setEditPonPower(true);
					paramProfile.setEditPonVcc(true);
					paramProfile.setEditPonTemp(true);
					// This reload runs inside done, on the Swing thread, and passes false as the
					// last argument where updateData passes true. A failure in this reload shows
					// the same message as a failed send.
					alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramProfile,false);
					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(window, "Failed to apply the alarm profile!");
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	
	//为JPanel表格画线
	
	class myTable extends JPanel{
		/**
		 * Panel that paints the grid lines after its children, so the lines stay visible over the
		 * row components.
		 */
		@Override
		public void paint(Graphics g) { 
			
            super.paint(g); 
            // Vertical lines at x 10, 180, 240 and 780 frame the columns; the last two match the
            // active and content header cells. Horizontal lines run every 30 px from y 10 to 640,
            // which gives 22 lines: the header band plus 20 rows that line up with the 40+i*30
            // label positions.
            int x1 = 10;  int x2 = 180;  int x3 = 240; int x4 = 780; int start_y = 10;int end_y = 640;
            g.setColor(new Color(190,190,190));
            g.drawLine(x1, start_y, x1, end_y); 
            g.drawLine(x2, start_y, x2, end_y);
            g.drawLine(x3, start_y, x3, end_y);
            g.drawLine(x4, start_y, x4, end_y);
            int y2 = 40; int y3 = 90;
            for(int y = 10; y <= 640; y += 30){
                g.drawLine(x1, y, x4, y); 
            } 
        } 
		
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}
	@Override
	public Window getWindow() {
		// The dialog owner is the window that holds the alarm profile controller's client view,
		// not this tab's own ancestor. SwingUtilities.getWindowAncestor returns null if that view
		// is not yet inside a window.
		OltOnuAlarmProfileController view = module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
	
	

}
