/*
 * Edits the ONU alarm and ONU temperature settings of one OLT alarm profile, shown as a fixed grid
 * of rows. initGui builds the controls once through createPanel and then calls updateData, which
 * fetches the profile on a SwingWorker and passes it to refreshData to set the checkboxes, radio
 * pairs and threshold fields. The Apply button runs alarmONUSubmit on the event thread; it turns
 * each row into an ADD or COMMIT entry inside a single AlarmProfile held in infos. setWindow then
 * sends infos through the ONU profile facade on a worker, waits, reloads alarmProfile and calls
 * refreshData again. The controls, alarmProfile, paramProfile and infos are shared fields, so
 * createPanel and updateData have to run before a refresh or a submit uses them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab that edits the ONU alarm and ONU temperature settings of one alarm profile on an OLT. oltNe
 * and profileId must be set before initGui.
 */
public class OnuAlarmProfileONUView extends AbstractTabView<Bo> {
	/**
	 * Fixed serial id for the Serializable contract that this view inherits from its Swing
	 * superclasses.
	 */
	private static final long serialVersionUID = 2088714172671534035L;
	/**
	 * Each on/off alarm row has a checkbox that includes the type in the profile, plus an
	 * Enable/Disable radio pair held in one ButtonGroup so at most one is chosen.
	 */
	private JCheckBox EquipmentChbox ;/////////Equipment
	private JRadioButton EquipmentEnable;
	private JRadioButton EquipmentDisable;
	private ButtonGroup Equipmentbg;
	private JCheckBox PowerChbox ;/////////Power
	private JRadioButton PowerEnable;
	private JRadioButton PowerDisable;
	private ButtonGroup Powerbg;
	private JCheckBox BatteryMissingChbox;/////////BatteryMissing
	private JRadioButton BatteryMissingEnable;
	private JRadioButton BatteryMissingDisable;
	private ButtonGroup BatteryMissingbg;
	private JCheckBox BatteryFailureChbox;/////////BatteryFailure
	private JRadioButton BatteryFailureEnable;
	private JRadioButton BatteryFailureDisable;
	private ButtonGroup BatteryFailurebg;
	private JCheckBox BatteryVoltLowChbox;/////////BatteryVoltLow
	/**
	 * The battery-voltage row has an enable box instead of a radio pair. createPanel creates it
	 * disabled, and no branch in refreshData ever checks it.
	 */
	private JCheckBox BatteryVoltLowEnableChbox;
	/**
	 * The two battery-voltage fields are cleared by refreshData but never filled or read anywhere
	 * else in this view. Their range label reads 0..65535 in 0.1 V.
	 */
	private NumberEditor<NumberValidator> BatteryVoltLow1Field;
	private NumberEditor<NumberValidator> BatteryVoltLow2Field;
	private JCheckBox PhysicalIntrusionChbox;/////////PhysicalIntrusion
	private JRadioButton PhysicalIntrusionEnable;
	private JRadioButton PhysicalIntrusionDisable;
	private ButtonGroup PhysicalIntrusionbg;
	private JCheckBox ONUSelfTestFailureChbox;/////////ONUSelfTestFailure
	private JRadioButton ONUSelfTestFailureEnable;
	private JRadioButton ONUSelfTestFailureDisable;
	private ButtonGroup ONUSelfTestFailurebg;
	/**
	 * Temperature rows have an include box, an enable box, and two number fields. The first field
	 * is the alarm threshold and the second is the clear threshold.
	 */
	private JCheckBox ONUTempHighAlarmChbox;/////////ONUTempHighAlarm
	/**
	 * Carries the entry's enable value. On load, Enable checks it and Disable unchecks it. On
	 * submit, checked sends Enable and unchecked sends Disable.
	 */
	private JCheckBox ONUTempHighAlarmEnableChbox;
	private NumberEditor<NumberValidator> ONUTempHighAlarmField;
	private NumberEditor<NumberValidator> ONUTempHighAlarm2Field;
	private JCheckBox ONUTempLowAlarmChbox;/////////ONUTempLowAlarm
	private JCheckBox ONUTempLowAlarmEnableChbox;
	private NumberEditor<NumberValidator> ONUTempLowAlarmField;
	private NumberEditor<NumberValidator> ONUTempLowAlarm2Field;
	private JCheckBox IadConnectionFailureChbox;/////////IadConnectionFailure
	private JRadioButton IadConnectionFailureEnable;
	private JRadioButton IadConnectionFailureDisable;
	private ButtonGroup IadConnectionFailurebg;
	private JCheckBox PONIfSwitchChbox;/////////PONIfSwitch
	private JRadioButton PONIfSwitchEnable;
	private JRadioButton PONIfSwitchDisable;
	private ButtonGroup PONIfSwitchbg;
	private JCheckBox SleepStatusUpdateChbox;/////////SleepStatusUpdate
	private JRadioButton SleepStatusUpdateEnable;
	private JRadioButton SleepStatusUpdateDisable;
	private ButtonGroup SleepStatusUpdatebg;
	
	
	/**
	 * Query template that updateData builds with the profile number, NE and both edit flags. The
	 * reload in setWindow's done uses this same object, so updateData must have run at least once
	 * before a submit finishes.
	 */
	private AlarmProfile paramProfile;
	protected AlarmProfile newProfile;
	/**
	 * Apply button; its listener calls alarmONUSubmit directly on the event thread.
	 */
	private JButton btnApply;
	@SuppressWarnings("unused")
	private JButton btnDelete;
	
	/**
	 * Looked up once, when the view is constructed.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * NE that owns the profile. It is passed to every facade call and set on the query template,
	 * on the submitted profile and on every ADD entry.
	 */
	private EqNaming oltNe;
	/**
	 * Defaults to 0. Negative values mean no profile, and both loading and submitting check for
	 * that.
	 */
	private int profileId;
	/**
	 * Most recently fetched profile. updateData's worker and setWindow's done both write it, and
	 * refreshData reads it on the event thread. updateData replaces a null fetch result with an
	 * empty AlarmProfile before it refreshes.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * The single profile built by each submit. It is also the only element of infos, so the facade
	 * receives exactly this object.
	 */
	private AlarmProfile setalarmProfile;
	/**
	 * List form of the submitted profile, passed whole to setAlarmProfileInfo.
	 */
	protected List<AlarmProfile> infos;
	@SuppressWarnings("unused")
	private boolean isSet = false;
	@SuppressWarnings("unused")
	private int currentSet;
	/**
	 * Scroll pane returned by createPanel. Once it is non-null, initGui knows the controls exist
	 * and skips building them again.
	 */
	private Component alarmONUPanel;
	
	/**
	 * Must be called before initGui, because both the load and the submit read oltNe without
	 * checking it.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	/**
	 * A negative value makes updateData return without fetching and makes alarmONUSubmit show a
	 * warning instead of sending.
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	/**
	 * Returns null, so this view hands no buttons to the base class as sensitive.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Mirrors alarmProfile onto the controls and must run on the event thread. alarmProfile must
	 * be non-null. Every control is reset first because the same components are reused across
	 * reloads. Without the reset, a type removed from the profile would stay checked with stale
	 * values.
	 */
	private void refreshData() {

		// The two loops below iterate these lists directly, so the fetched profile must supply
		// non-null lists.
		List<OnuConfigList> onuAlarmList = alarmProfile.getOnuConfigList();
		List<OnuTempList> onuTempList= alarmProfile.getOnuTempLists();
		
		// Every include box is unchecked before the lists are applied. The loops below only ever
		// turn controls on, so this reset decides what an absent type looks like.
		BatteryVoltLowChbox.setSelected(false);
		EquipmentChbox.setSelected(false);
		PowerChbox.setSelected(false);
		BatteryMissingChbox.setSelected(false);
		BatteryFailureChbox.setSelected(false);
		PhysicalIntrusionChbox.setSelected(false);
		ONUSelfTestFailureChbox.setSelected(false);
		IadConnectionFailureChbox.setSelected(false);
		PONIfSwitchChbox.setSelected(false);
		SleepStatusUpdateChbox.setSelected(false);
		ONUTempHighAlarmChbox.setSelected(false);
		ONUTempHighAlarmEnableChbox.setSelected(false);
		ONUTempLowAlarmChbox.setSelected(false);
		ONUTempLowAlarmEnableChbox.setSelected(false); 
		
		// Clearing the fields matters for a type missing from the lists: its fields stay empty,
		// and checking that row and pressing Apply then fails validation instead of sending old
		// numbers.
		BatteryVoltLow1Field.clearInput();
		BatteryVoltLow2Field.clearInput();
		ONUTempHighAlarmField.clearInput();
		ONUTempHighAlarm2Field.clearInput();
		ONUTempLowAlarmField.clearInput();
		ONUTempLowAlarm2Field.clearInput();

		// clearSelection leaves both radios of a row unselected. A row whose enable value is
		// neither Enable nor Disable therefore shows no choice.
		Equipmentbg.clearSelection();
		Powerbg.clearSelection();
		BatteryMissingbg.clearSelection();
		BatteryFailurebg.clearSelection();
		PhysicalIntrusionbg.clearSelection();
		ONUSelfTestFailurebg.clearSelection();
		IadConnectionFailurebg.clearSelection();
		PONIfSwitchbg.clearSelection();
		SleepStatusUpdatebg.clearSelection();
		
		// Only the high and low temperature types are shown, and other types are ignored. If a
		// type appears twice, the later entry's values win.
		for (OnuTempList onuTempItem : onuTempList) {
			// The type decides which of the two temperature rows receives this entry's include
			// state, enable state and thresholds.
			AlarmOnuTempType tempType = onuTempItem.getOnuTempAlarmType();
			if(AlarmOnuTempType.onuTempHighAarm.equals(tempType)){
				ONUTempHighAlarmChbox.setSelected(true);
				// The enable value controls only the enable box. The include box is checked just
				// because the type appears in the list.
				Enable onuTempEn = onuTempItem.getOnuTempAlarmEn();
	            // An enable value that is neither Enable nor Disable leaves the box unchecked from
	            // the reset above.
	            if(Enable.Disable.equals(onuTempEn)){
	            	ONUTempHighAlarmEnableChbox.setSelected(false);
	            }else if(Enable.Enable.equals(onuTempEn)){
	            	ONUTempHighAlarmEnableChbox.setSelected(true);
	            }
	            // The alarm threshold goes to the first field and the clear threshold to the
	            // second. The submit reads them back in the same order.
	            int alarmThld = onuTempItem.getOnuTempAlarmThld();
	            int clearThld = onuTempItem.getOnuTempClearThld();
	            // Thresholds are shown as the raw integers. The range label gives units of 0.1 C,
	            // so 255 reads as 25.5 C and -100 as -10.0 C.
	            ONUTempHighAlarmField.setText(String.valueOf(alarmThld));
	            ONUTempHighAlarm2Field.setText(String.valueOf(clearThld));
			}else if(AlarmOnuTempType.onuTempLowAlarm.equals(tempType)){
				// Same mapping as the high branch, written into the low row's include box, enable
				// box and two fields.
				ONUTempLowAlarmChbox.setSelected(true);
				Enable onuTempEn = onuTempItem.getOnuTempAlarmEn();
	            if(Enable.Disable.equals(onuTempEn)){
	            	ONUTempLowAlarmEnableChbox.setSelected(false);
	            }else if(Enable.Enable.equals(onuTempEn)){
	            	ONUTempLowAlarmEnableChbox.setSelected(true);
	            }
	            int alarmThld = onuTempItem.getOnuTempAlarmThld();
	            int clearThld = onuTempItem.getOnuTempClearThld();
	            ONUTempLowAlarmField.setText(String.valueOf(alarmThld));
	            ONUTempLowAlarm2Field.setText(String.valueOf(clearThld));
			}
		}
		

		
		// Types not matched below are skipped. A listed type always gets its row checked, even
		// when its enable value matches neither radio.
		for (OnuConfigList onuAlarmItem : onuAlarmList) {
			// Both the type and the enable value are read once per entry, before the branch that
			// uses them.
			AlarmOnuType alarmtype = onuAlarmItem.getAlarmOnuType();
			Enable onuen = onuAlarmItem.getAlarmOnuEn();
			// Each branch checks the row's include box and then selects the radio that matches the
			// enable value. Because both radios share one ButtonGroup, selecting one deselects the
			// other, so a later duplicate entry replaces the earlier choice.
			if(AlarmOnuType.equipmemAlarm.equals(alarmtype)){
				EquipmentChbox.setSelected(true);
				 if(Enable.Disable.equals(onuen)){
					 EquipmentDisable.setSelected(true);
		            }else if(Enable.Enable.equals(onuen)){
		            	EquipmentEnable.setSelected(true);
		            }
	            
			}else if(AlarmOnuType.powerAlarm.equals(alarmtype)){
				PowerChbox.setSelected(true);
				 if(Enable.Disable.equals(onuen)){
					 PowerDisable.setSelected(true);
		            }else if(Enable.Enable.equals(onuen)){
		            	PowerEnable.setSelected(true);
		            }
			
			}else if(AlarmOnuType.batteryMiss.equals(alarmtype)){
				BatteryMissingChbox.setSelected(true);
				 if(Enable.Disable.equals(onuen)){
					 BatteryMissingDisable.setSelected(true);
		            }else if(Enable.Enable.equals(onuen)){
		            	BatteryMissingEnable.setSelected(true);
		            }
			
			}else if(AlarmOnuType.batteryFail.equals(alarmtype)){
				BatteryFailureChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					BatteryFailureDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
				     BatteryFailureEnable.setSelected(true);
				}
		
			}else if(AlarmOnuType.physicalLntrusion.equals(alarmtype)){
				PhysicalIntrusionChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					PhysicalIntrusionDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
					PhysicalIntrusionEnable.setSelected(true);
				}
			
			}else if(AlarmOnuType.selfTestFail.equals(alarmtype)){
				ONUSelfTestFailureChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					ONUSelfTestFailureDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
					ONUSelfTestFailureEnable.setSelected(true);
				}
			
			}else if(AlarmOnuType.iadConFail.equals(alarmtype)){
				IadConnectionFailureChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					IadConnectionFailureDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
					IadConnectionFailureEnable.setSelected(true);
				}
			
			}else if(AlarmOnuType.ponIfSwitch.equals(alarmtype)){
				PONIfSwitchChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					PONIfSwitchDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
					PONIfSwitchEnable.setSelected(true);
				}
			
			}else if(AlarmOnuType.sleepStatusUpdate.equals(alarmtype)){
				// Last on/off branch. No branch here touches the battery-voltage row, so that row
				// stays unchecked after every refresh.
				SleepStatusUpdateChbox.setSelected(true);
				if(Enable.Disable.equals(onuen)){
					SleepStatusUpdateDisable.setSelected(true);
				}else if(Enable.Enable.equals(onuen)){
					SleepStatusUpdateEnable.setSelected(true);
				}
			
			}
	
		}		
	}

	/**
	 * Reloads the profile asynchronously and refills every control when it arrives. A negative
	 * profileId means there is no profile yet, so nothing is fetched and the controls keep their
	 * current state.
	 */
	public void updateData() {
		if(profileId < 0){
			return;
		}
		// A new template is built on every call, so a changed profileId or oltNe takes effect on
		// the next load without any other reset.
		paramProfile = new AlarmProfile();
		paramProfile.setAlarmProfileNo(profileId);
		paramProfile.setNe(oltNe);
		// Both edit flags are set so the fetched profile carries the ONU alarm list and the
		// temperature list.
		paramProfile.setEditOnuConfig(true);
		paramProfile.setEditOnuTemp(true);
		// The facade call runs in doInBackground, off the event thread. done runs back on the
		// event thread, where refreshData may safely touch the controls.
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The third argument is true here and false in the reload that setWindow performs
				// after a submit.
				alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,
						paramProfile,true);
				return null;
			}

			@Override
			protected void done() {
				// get rethrows any exception from doInBackground, wrapped in an
				// ExecutionException, so a failed fetch reaches the catch and the controls keep
				// what they showed before.
				try {
					get();
					// A null result is replaced by an empty profile so that refreshData has an
					// object to read from.
					if (alarmProfile == null) {
						alarmProfile = new AlarmProfile();
					}
					refreshData();
				} catch (Exception e) {
					// The catch also covers exceptions thrown inside refreshData, and both cases
					// show this same warning.
					DialogUtils.showWarnDialog(getWindow(), "Failed to load the alarm profile!");
				}
			}
		}.execute();
	}

	/**
	 * Returns null until initGui has run.
	 */
	public Component gettabPanel() {
		return alarmONUPanel;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built only on the first call, so initGui can run again to reload the data
		// without adding a second scroll pane to this view.
		if (alarmONUPanel == null) {
			alarmONUPanel = createPanel();
		}
		// The reload runs on every initGui call, including the first, right after the controls
		// exist.
		updateData();
	}
	/**
	 * Sends the whole ONU alarm section of the profile in one call, with one entry for every alarm
	 * type. A checked row becomes an ADD entry with its settings. An unchecked row becomes a
	 * COMMIT entry that carries only its type. Nothing is sent for the battery-voltage row.
	 */
	private void alarmONUSubmit(){
		// A negative id blocks the submit with a warning, so no request is built.
		if(profileId < 0){
			DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
			return;
		}
		// The window is fetched once and used as the parent for any validation warning below.
		Window window = getWindow();
		// infos always holds exactly one profile. It is rebuilt on every submit, and setWindow
		// later reads it from its worker thread.
		infos = new ArrayList<AlarmProfile>();
        // Entries are appended in a fixed row order. Nine on/off types go into this list and two
        // temperature types go into the next, so a submit that reaches setWindow always carries
        // nine config entries and two temperature entries.
        List<OnuConfigList> alarmONUConfigList = new ArrayList<OnuConfigList>();
        List<OnuTempList> alarmtempList = new ArrayList<OnuTempList>();
		// A new profile is created on every submit, so nothing from a previous submit is carried
		// into this one.
		setalarmProfile = new AlarmProfile();
		infos.add(setalarmProfile);
		setalarmProfile.setAlarmProfileNo(profileId);
		setalarmProfile.setNe(oltNe);
		setalarmProfile.setEditOnuConfig(true);
		setalarmProfile.setEditOnuTemp(true);
		// The two lists are attached while still empty. The profile keeps the same list objects,
		// so the entries added below are part of what gets sent.
		setalarmProfile.setOnuConfigList(alarmONUConfigList);
		setalarmProfile.setOnuTempLists(alarmtempList);
		
		// A checked row becomes an ADD entry carrying the NE, the profile number, the type and an
		// enable value taken from the row's radio pair.
		if (EquipmentChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
        		alarmonuitem.setNe(oltNe);
        		alarmonuitem.setAlarmProfileNo(profileId);
        		alarmonuitem.setAlarmOnuType(AlarmOnuType.equipmemAlarm);
        		alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
        		if (EquipmentEnable.isSelected()) {
        			alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (EquipmentDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			// COMMIT entries get no NE and no profile number, unlike the ADD entries above.
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.equipmemAlarm);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Same ADD or COMMIT pattern as the equipment row, applied to the power type.
		if (PowerChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.powerAlarm);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (PowerEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (PowerDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.powerAlarm);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Same pattern, applied to the battery-missing type.
		if (BatteryMissingChbox.isSelected()) {
				OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.batteryMiss);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (BatteryMissingEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (BatteryMissingDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.batteryMiss);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Same pattern, applied to the battery-failure type.
		if (BatteryFailureChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.batteryFail);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (BatteryFailureEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (BatteryFailureDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.batteryFail);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		if (BatteryVoltLowChbox.isSelected()) {
			BatteryVoltLowEnableChbox.isSelected();
		}
		// Same pattern, applied to the physical-intrusion type.
		if (PhysicalIntrusionChbox.isSelected()) {
				OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.physicalLntrusion);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (PhysicalIntrusionEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (PhysicalIntrusionDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.physicalLntrusion);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Same pattern, applied to the self-test-failure type.
		if (ONUSelfTestFailureChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.selfTestFail);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (ONUSelfTestFailureEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (ONUSelfTestFailureDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.selfTestFail);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
			
		// Same pattern, applied to the IAD connection failure type.
		if (IadConnectionFailureChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.iadConFail);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (IadConnectionFailureEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (IadConnectionFailureDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.iadConFail);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Same pattern, applied to the PON interface switch type.
		if (PONIfSwitchChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.ponIfSwitch);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (PONIfSwitchEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (PONIfSwitchDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.ponIfSwitch);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Ninth and last on/off row. After this block the config list holds one entry for each
		// on/off row.
		if (SleepStatusUpdateChbox.isSelected()) {
			OnuConfigList alarmonuitem = new OnuConfigList();
				alarmonuitem.setAlarmOnuType(AlarmOnuType.sleepStatusUpdate);
				alarmonuitem.setAlarmOnuAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				if (SleepStatusUpdateEnable.isSelected()) {
					alarmonuitem.setAlarmOnuEn(Enable.Enable);
				} else if (SleepStatusUpdateDisable.isEnabled()) {
					alarmonuitem.setAlarmOnuEn(Enable.Disable);
				}
			alarmONUConfigList.add(alarmonuitem);
		}else {
			OnuConfigList alarmonuitem = new OnuConfigList();
			alarmonuitem.setAlarmOnuType(AlarmOnuType.sleepStatusUpdate);
			alarmonuitem.setAlarmOnuAction(AddCommitAction.COMMIT);
			alarmONUConfigList.add(alarmonuitem);
		}
		
		// Checked temperature rows are sent with Enable or Disable according to the row's enable
		// box.
		if (ONUTempHighAlarmChbox.isSelected()) {
			// The temperature entry gets its type, enable value, action, NE and profile number
			// before the thresholds are read. If a read fails, this half-built entry is simply
			// dropped.
			OnuTempList alarmonuitem = new OnuTempList();
				alarmonuitem.setOnuTempAlarmType(AlarmOnuTempType.onuTempHighAarm);
				alarmonuitem.setOnuTempAlarmEn(ONUTempHighAlarmEnableChbox.isSelected() ? Enable.Enable : Enable.Disable);
				alarmonuitem.setOnuTempAlarmAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				// If either field fails to yield a value, the warning is shown and the method
				// returns before setWindow. Nothing is sent, even though the entries built so far
				// are discarded.
				try {
					// The field value goes into the alarm threshold, and the second field's value
					// goes into the clear threshold, matching how refreshData fills them.
					int temphigh = (int)ONUTempHighAlarmField.getValue();
					int temphigh2 = (int)ONUTempHighAlarm2Field.getValue();
					alarmonuitem.setOnuTempAlarmThld(temphigh);
					alarmonuitem.setOnuTempClearThld(temphigh2);
				} catch (Exception e) {
					DialogUtils.showWarnDialog(window, "ONU TempHighAlarm can't be empty ! please input again!");	
					return;
				}
			alarmtempList.add(alarmonuitem);
		}else {
			// An unchecked temperature row sends COMMIT with only its type, without an enable
			// value, NE, profile number or thresholds.
			OnuTempList alarmonuitem = new OnuTempList();
			alarmonuitem.setOnuTempAlarmType(AlarmOnuTempType.onuTempHighAarm);
			alarmonuitem.setOnuTempAlarmAction(AddCommitAction.COMMIT);
			alarmtempList.add(alarmonuitem);
		}
		
		if (ONUTempLowAlarmChbox.isSelected()) {
			OnuTempList alarmonuitem = new OnuTempList();
				alarmonuitem.setOnuTempAlarmType(AlarmOnuTempType.onuTempLowAlarm);
				alarmonuitem.setOnuTempAlarmEn(ONUTempLowAlarmEnableChbox.isSelected() ? Enable.Enable : Enable.Disable);
				alarmonuitem.setOnuTempAlarmAction(AddCommitAction.ADD);
				alarmonuitem.setNe(oltNe);
				alarmonuitem.setAlarmProfileNo(profileId);
				// Each low-temperature field is read on its own, but both failures show the same
				// warning and abort the whole submit.
				int temphigh =0,temphigh2 = 0;
				try {
					temphigh = (int)ONUTempLowAlarmField.getValue();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(window, "ONU TempLowAlarm can't be empty ! please input again!");	
					return;
				}
				try {
					temphigh2 = (int)ONUTempLowAlarm2Field.getValue();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(window, "ONU TempLowAlarm can't be empty ! please input again!");	
					return;
				}
				// Only after both reads succeed are the thresholds stored, the alarm value first
				// and the clear value second.
				alarmonuitem.setOnuTempAlarmThld(temphigh);
				alarmonuitem.setOnuTempClearThld(temphigh2);
			alarmtempList.add(alarmonuitem);
		}else {
			// Same COMMIT-only entry as for the unchecked high row, for the low type.
			OnuTempList alarmonuitem = new OnuTempList();
			alarmonuitem.setOnuTempAlarmType(AlarmOnuTempType.onuTempLowAlarm);
			alarmonuitem.setOnuTempAlarmAction(AddCommitAction.COMMIT);
			alarmtempList.add(alarmonuitem);
		}
		
		 // This is reached only once every checked temperature row has parsed, so a submit is
		 // all-or-nothing from this view's side.
		 setWindow();
	}
	
	/**
	 * Uses absolute positioning, so every control sits at fixed pixels. Rows are 30 px apart, so
	 * row n (Equipment is 0) has its label at y = 40 + 30n; SleepStatusUpdate, row 11, sits at
	 * 370. Columns are fixed at these x positions: label 10, include box 171, enable radio or box
	 * 225, disable radio 325, threshold fields 255 and 320, range text 380.
	 */
	private Component createPanel() {

		// mainPane is the scrollable content, and the grid panel built below is its only child.
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// With a null layout, setBounds alone places each child, and nothing moves or resizes when
		// the window changes size.
		mainPane.setLayout(null);

		// The battery-voltage row's include box, enable box and fields are created disabled, so
		// the user cannot change them.
		BatteryVoltLowEnableChbox = DradetiaSwingFactory.getCheckBox();
		// The battery-voltage enable box sits at y 162, on row 4, whose label is at 40 + 30*4 =
		// 160, with the usual 2 px offset used for boxes.
		BatteryVoltLowEnableChbox.setBounds(225, 162, 25, 25);
		BatteryVoltLowEnableChbox.setOpaque(false);
		BatteryVoltLowEnableChbox.setEnabled(false);
		// Temperature enable boxes: the low row at y 282 (row 8, label at 280) and the high row at
		// y 252 (row 7, label at 250).
		ONUTempLowAlarmEnableChbox = DradetiaSwingFactory.getCheckBox();
		ONUTempLowAlarmEnableChbox.setBounds(225, 282, 25, 25);
		ONUTempLowAlarmEnableChbox.setOpaque(false);
		ONUTempHighAlarmEnableChbox = DradetiaSwingFactory.getCheckBox();
		ONUTempHighAlarmEnableChbox.setBounds(225, 252, 25, 25);
		ONUTempHighAlarmEnableChbox.setOpaque(false);
		// Include boxes all sit at x 171, 2 px below their row's label, for example Equipment at
		// 42 and SleepStatusUpdate at 372.
		EquipmentChbox = DradetiaSwingFactory.getCheckBox();/////////////////Equipment
		EquipmentChbox.setBounds(171, 42, 25, 25);
		EquipmentChbox.setOpaque(false);
		PowerChbox = DradetiaSwingFactory.getCheckBox();
		PowerChbox.setBounds(171, 72, 25, 25);
		PowerChbox.setOpaque(false);
		BatteryMissingChbox = DradetiaSwingFactory.getCheckBox();
		BatteryMissingChbox.setBounds(171, 102, 25, 25);
		BatteryMissingChbox.setOpaque(false);
		BatteryFailureChbox = DradetiaSwingFactory.getCheckBox();
		BatteryFailureChbox.setBounds(171, 132, 25, 25);
		BatteryFailureChbox.setOpaque(false);
		BatteryVoltLowChbox = DradetiaSwingFactory.getCheckBox();
		BatteryVoltLowChbox.setBounds(171, 162, 25, 25);
		BatteryVoltLowChbox.setOpaque(false);
		BatteryVoltLowChbox.setEnabled(false);
		PhysicalIntrusionChbox = DradetiaSwingFactory.getCheckBox();
		PhysicalIntrusionChbox.setBounds(171, 192, 25, 25);
		PhysicalIntrusionChbox.setOpaque(false);
		ONUSelfTestFailureChbox = DradetiaSwingFactory.getCheckBox();
		ONUSelfTestFailureChbox.setBounds(171, 222, 25, 25);
		ONUSelfTestFailureChbox.setOpaque(false);
		ONUTempHighAlarmChbox = DradetiaSwingFactory.getCheckBox();
		ONUTempHighAlarmChbox.setBounds(171, 252, 25, 25);
		ONUTempHighAlarmChbox.setOpaque(false);
		ONUTempLowAlarmChbox = DradetiaSwingFactory.getCheckBox();
		ONUTempLowAlarmChbox.setBounds(171, 282, 25, 25);
		ONUTempLowAlarmChbox.setOpaque(false);
		IadConnectionFailureChbox = DradetiaSwingFactory.getCheckBox();
		IadConnectionFailureChbox.setBounds(171, 312, 25, 25);
		IadConnectionFailureChbox.setOpaque(false);
		PONIfSwitchChbox = DradetiaSwingFactory.getCheckBox();
		PONIfSwitchChbox.setBounds(171, 342, 25, 25);
		PONIfSwitchChbox.setOpaque(false);
		SleepStatusUpdateChbox = DradetiaSwingFactory.getCheckBox();
		SleepStatusUpdateChbox.setBounds(171, 372, 25, 25);
		SleepStatusUpdateChbox.setOpaque(false);
				
		
		// Radios are created without text, and separate labels supply the words. Each radio sits 5
		// px below its row's label, so Equipment's pair is at y 45.
		EquipmentEnable = new JRadioButton("");
		EquipmentEnable.setBounds(225, 45, 25, 20);
		EquipmentEnable.setOpaque(false);
		EquipmentDisable = new JRadioButton("");
		EquipmentDisable.setBounds(325, 45, 25, 20);
		EquipmentDisable.setOpaque(false);
		// Each row has its own ButtonGroup, so a choice in one row never clears another row.
		// refreshData calls clearSelection on each group to reset them.
		Equipmentbg=new ButtonGroup();
		Equipmentbg.add(EquipmentEnable);
		Equipmentbg.add(EquipmentDisable);
		
		PowerEnable = new JRadioButton("");
		PowerEnable.setBounds(225, 75, 25, 20);
		PowerEnable.setOpaque(false);
		PowerDisable = new JRadioButton("");
		PowerDisable.setBounds(325, 75, 25, 20);
		PowerDisable.setOpaque(false);
		Powerbg=new ButtonGroup();
		Powerbg.add(PowerEnable);
		Powerbg.add(PowerDisable);
		
		BatteryMissingEnable = new JRadioButton("");
		BatteryMissingEnable.setBounds(225, 105, 25, 20);
		BatteryMissingEnable.setOpaque(false);
		BatteryMissingDisable = new JRadioButton("");
		BatteryMissingDisable.setBounds(325, 105, 25, 20);
		BatteryMissingDisable.setOpaque(false);
		BatteryMissingbg=new ButtonGroup();
		BatteryMissingbg.add(BatteryMissingEnable);
		BatteryMissingbg.add(BatteryMissingDisable);
		
		BatteryFailureEnable= new JRadioButton("");
		BatteryFailureEnable.setBounds(225, 135, 25, 20);
		BatteryFailureEnable.setOpaque(false);
		BatteryFailureDisable = new JRadioButton("");
		BatteryFailureDisable.setBounds(325, 135, 25, 20);
		BatteryFailureDisable.setOpaque(false);
		BatteryFailurebg=new ButtonGroup();
		BatteryFailurebg.add(BatteryFailureEnable);
		BatteryFailurebg.add(BatteryFailureDisable);
		
		PhysicalIntrusionEnable= new JRadioButton("");
		PhysicalIntrusionEnable.setBounds(225, 195, 25, 20);
		PhysicalIntrusionEnable.setOpaque(false);
		PhysicalIntrusionDisable = new JRadioButton("");
		PhysicalIntrusionDisable.setBounds(325, 195, 25, 20);
		PhysicalIntrusionDisable.setOpaque(false);
		PhysicalIntrusionbg=new ButtonGroup();
		PhysicalIntrusionbg.add(PhysicalIntrusionEnable);
		PhysicalIntrusionbg.add(PhysicalIntrusionDisable);
		
		ONUSelfTestFailureEnable= new JRadioButton("");
		ONUSelfTestFailureEnable.setBounds(225, 225, 25, 20);
		ONUSelfTestFailureEnable.setOpaque(false);
		ONUSelfTestFailureDisable = new JRadioButton("");
		ONUSelfTestFailureDisable.setBounds(325, 225, 25, 20);
		ONUSelfTestFailureDisable.setOpaque(false);
		ONUSelfTestFailurebg=new ButtonGroup();
		ONUSelfTestFailurebg.add(ONUSelfTestFailureEnable);
		ONUSelfTestFailurebg.add(ONUSelfTestFailureDisable);
		
		IadConnectionFailureEnable= new JRadioButton("");
		IadConnectionFailureEnable.setBounds(225, 315, 25, 20);
		IadConnectionFailureEnable.setOpaque(false);
		IadConnectionFailureDisable = new JRadioButton("");
		IadConnectionFailureDisable.setBounds(325, 315, 25, 20);
		IadConnectionFailureDisable.setOpaque(false);
		IadConnectionFailurebg=new ButtonGroup();
		IadConnectionFailurebg.add(IadConnectionFailureEnable);
		IadConnectionFailurebg.add(IadConnectionFailureDisable);
		
		PONIfSwitchEnable= new JRadioButton("");
		PONIfSwitchEnable.setBounds(225, 345, 25, 20);
		PONIfSwitchEnable.setOpaque(false);
		PONIfSwitchDisable = new JRadioButton("");
		PONIfSwitchDisable.setBounds(325, 345, 25, 20);
		PONIfSwitchDisable.setOpaque(false);
		PONIfSwitchbg=new ButtonGroup();
		PONIfSwitchbg.add(PONIfSwitchEnable);
		PONIfSwitchbg.add(PONIfSwitchDisable);
		
		SleepStatusUpdateEnable= new JRadioButton("");
		SleepStatusUpdateEnable.setBounds(225, 375, 25, 20);
		SleepStatusUpdateEnable.setOpaque(false);
		SleepStatusUpdateDisable = new JRadioButton("");
		SleepStatusUpdateDisable.setBounds(325, 375, 25, 20);
		SleepStatusUpdateDisable.setOpaque(false);
		SleepStatusUpdatebg=new ButtonGroup();
		SleepStatusUpdatebg.add(SleepStatusUpdateEnable);
		SleepStatusUpdatebg.add(SleepStatusUpdateDisable);
		
		// These bounds match the range label text, -1280..1280 in 0.1 C. For example, 1280 is
		// 128.0 C.
		ONUTempHighAlarmField = DradetiaSwingFactory.getNumberField("",-1280,1280); 
		// The alarm field is at x 255 and the clear field at x 320, each 60 px wide, which leaves
		// a 5 px gap (255 + 60 = 315). The range label starts at 380 = 320 + 60.
		ONUTempHighAlarmField.setBounds(255, 255,60,20);
		ONUTempHighAlarm2Field = DradetiaSwingFactory.getNumberField("",-1280,1280); 
		ONUTempHighAlarm2Field.setBounds(320, 255,60,20);
		ONUTempLowAlarmField = DradetiaSwingFactory.getNumberField("",-1280,1280); 
		ONUTempLowAlarmField.setBounds(255, 285,60,20);
		ONUTempLowAlarm2Field = DradetiaSwingFactory.getNumberField("",-1280,1280); 
		ONUTempLowAlarm2Field.setBounds(320, 285,60,20);
		// These fields are created without a minimum or maximum, unlike the temperature fields,
		// and are disabled just below.
		BatteryVoltLow1Field = DradetiaSwingFactory.getNumberField("");
		BatteryVoltLow1Field.setBounds(255, 165, 60,20);
		BatteryVoltLow2Field = DradetiaSwingFactory.getNumberField("");
		BatteryVoltLow2Field.setBounds(320, 165, 60,20);
		BatteryVoltLow1Field.setEnabled(false);
		BatteryVoltLow2Field.setEnabled(false);

		// Each label is created with an empty string, and its text is then set to the literal
		// shown.
		JLabel EquipmentAlarmLabel = DradetiaSwingFactory.getLabel("");
		EquipmentAlarmLabel.setText("AlarmOnuType.equipmemAlarm");
		JLabel PowerAlarmLabel = DradetiaSwingFactory.getLabel("");
		PowerAlarmLabel.setText("AlarmOnuType.powerAlarm");
		JLabel BatteryMissingLabel = DradetiaSwingFactory.getLabel("");
		BatteryMissingLabel.setText("AlarmOnuType.batteryMiss");
		JLabel BatteryFailureLabel = DradetiaSwingFactory.getLabel("");
		BatteryFailureLabel.setText("AlarmOnuType.batteryFail");
		JLabel BatteryVoltLowLabel = DradetiaSwingFactory.getLabel("");
		BatteryVoltLowLabel.setText("AlarmOnuType.batteryvoltLow");
		JLabel PhysicalIntrusionLabel = DradetiaSwingFactory.getLabel("");
		PhysicalIntrusionLabel.setText("AlarmOnuType.physicalLntrusion");
		JLabel ONUSelfTestFailureLabel = DradetiaSwingFactory.getLabel("");
		ONUSelfTestFailureLabel.setText("AlarmOnuType.selfTestFail");
		JLabel ONUTempHighAlarmLabel = DradetiaSwingFactory.getLabel("");
		ONUTempHighAlarmLabel.setText("AlarmOnuTempType.onuTempHighAarm");
		JLabel ONUTempLowAlarmLabel = DradetiaSwingFactory.getLabel("");
		ONUTempLowAlarmLabel.setText("AlarmOnuTempType.onuTempLowAlarm");
		JLabel IadConnectionFailureLabel = DradetiaSwingFactory.getLabel("");
		IadConnectionFailureLabel.setText("AlarmOnuType.iadConFail");
		JLabel PONIfSwitchLabel = DradetiaSwingFactory.getLabel("");
		PONIfSwitchLabel.setText("AlarmOnuType.ponIfSwitch");
		JLabel SleepStatusUpdateLabel = DradetiaSwingFactory.getLabel("");
		SleepStatusUpdateLabel.setText("AlarmOnuType.sleepStatusUpdate");
	
	
		
		// Name labels are 150 px wide and 30 px tall, the same as the row spacing, so each fills
		// one row. They are centered both ways.
		EquipmentAlarmLabel.setBounds(10, 40, 150, 30);
		EquipmentAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
		PowerAlarmLabel.setBounds(10, 70, 150, 30);
		PowerAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
		BatteryMissingLabel.setBounds(10, 100, 150, 30);
		BatteryMissingLabel.setHorizontalAlignment(SwingConstants.CENTER);
		BatteryFailureLabel.setBounds(10, 130, 150, 30);
		BatteryFailureLabel.setHorizontalAlignment(SwingConstants.CENTER);
		BatteryVoltLowLabel.setBounds(10, 160, 150, 30);
		BatteryVoltLowLabel.setHorizontalAlignment(SwingConstants.CENTER);
		PhysicalIntrusionLabel.setBounds(10, 190, 150, 30);
		PhysicalIntrusionLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ONUSelfTestFailureLabel.setBounds(10, 220, 150, 30);
		ONUSelfTestFailureLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ONUTempHighAlarmLabel.setBounds(10, 250, 150, 30);
		ONUTempHighAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ONUTempLowAlarmLabel.setBounds(10,280, 150, 30);
		ONUTempLowAlarmLabel.setHorizontalAlignment(SwingConstants.CENTER);
		IadConnectionFailureLabel.setBounds(10, 310, 150, 30);
		IadConnectionFailureLabel.setHorizontalAlignment(SwingConstants.CENTER);
		PONIfSwitchLabel.setBounds(10, 340, 150, 30);
		PONIfSwitchLabel.setHorizontalAlignment(SwingConstants.CENTER);
		SleepStatusUpdateLabel.setBounds(10, 370, 150, 30);
		SleepStatusUpdateLabel.setHorizontalAlignment(SwingConstants.CENTER);
		EquipmentAlarmLabel.setVerticalAlignment(SwingConstants.CENTER);
		PowerAlarmLabel.setVerticalAlignment(SwingConstants.CENTER);
		BatteryMissingLabel.setVerticalAlignment(SwingConstants.CENTER);
		BatteryFailureLabel.setVerticalAlignment(SwingConstants.CENTER);
		BatteryVoltLowLabel.setVerticalAlignment(SwingConstants.CENTER);
		PhysicalIntrusionLabel.setVerticalAlignment(SwingConstants.CENTER);
		ONUSelfTestFailureLabel.setVerticalAlignment(SwingConstants.CENTER);
		ONUTempHighAlarmLabel.setVerticalAlignment(SwingConstants.CENTER);
		ONUTempLowAlarmLabel.setVerticalAlignment(SwingConstants.CENTER);
		IadConnectionFailureLabel.setVerticalAlignment(SwingConstants.CENTER);
		PONIfSwitchLabel.setVerticalAlignment(SwingConstants.CENTER);
		SleepStatusUpdateLabel.setVerticalAlignment(SwingConstants.CENTER);
		
		// Enable labels start at x 255, just right of the Enable radio (225 + 25 = 250). The
		// battery-voltage and temperature rows get none.
		JLabel EquipmentAlarm_EnableLabel = DradetiaSwingFactory.getLabel("");
		EquipmentAlarm_EnableLabel.setText("DhcpEnable.Enable");
		JLabel PowerAlarm_EnableLabel = DradetiaSwingFactory.getLabel("");
		PowerAlarm_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel BatteryMissing_EnableLabel = DradetiaSwingFactory.getLabel("");
		BatteryMissing_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel BatteryFailure_EnableLabel = DradetiaSwingFactory.getLabel("");
		BatteryFailure_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel PhysicalIntrusion_EnableLabel = DradetiaSwingFactory.getLabel("");
		PhysicalIntrusion_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel ONUSelfTestFailure_EnableLabel = DradetiaSwingFactory.getLabel("");
		ONUSelfTestFailure_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel IadConnectionFailure_EnableLabel = DradetiaSwingFactory.getLabel("");
		IadConnectionFailure_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel PONIfSwitch_EnableLabel = DradetiaSwingFactory.getLabel("");
		PONIfSwitch_EnableLabel.setText("DhcpEnable.ENABLE");
		JLabel SleepStatusUpdate_EnableLabel = DradetiaSwingFactory.getLabel("");
		SleepStatusUpdate_EnableLabel.setText("DhcpEnable.ENABLE");
		
		EquipmentAlarm_EnableLabel.setBounds(255, 45, 60, 20);
		EquipmentAlarm_EnableLabel.setOpaque(false);
		PowerAlarm_EnableLabel.setBounds(255, 75, 60, 20);
		PowerAlarm_EnableLabel.setOpaque(false);
		BatteryMissing_EnableLabel.setBounds(255, 105, 60, 20);
		BatteryMissing_EnableLabel.setOpaque(false);
		BatteryFailure_EnableLabel.setBounds(255, 135, 60, 20);
		BatteryFailure_EnableLabel.setOpaque(false);
		PhysicalIntrusion_EnableLabel.setBounds(255, 195, 60, 20);
		PhysicalIntrusion_EnableLabel.setOpaque(false);
		ONUSelfTestFailure_EnableLabel.setBounds(255, 225, 60, 20);
		ONUSelfTestFailure_EnableLabel.setOpaque(false);
		IadConnectionFailure_EnableLabel.setBounds(255, 315, 60, 20);
		IadConnectionFailure_EnableLabel.setOpaque(false);
		PONIfSwitch_EnableLabel.setBounds(255, 345, 60, 20);
		PONIfSwitch_EnableLabel.setOpaque(false);
		SleepStatusUpdate_EnableLabel.setBounds(255, 375, 60, 20);
		SleepStatusUpdate_EnableLabel.setOpaque(false);
		
		
		JLabel EquipmentAlarm_DisableLabel = DradetiaSwingFactory.getLabel("");
		EquipmentAlarm_DisableLabel.setText("DhcpEnable.Disable");
		JLabel PowerAlarm_DisableLabel = DradetiaSwingFactory.getLabel("");
		PowerAlarm_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel BatteryMissing_DisableLabel = DradetiaSwingFactory.getLabel("");
		BatteryMissing_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel BatteryFailure_DisableLabel = DradetiaSwingFactory.getLabel("");
		BatteryFailure_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel PhysicalIntrusion_DisableLabel = DradetiaSwingFactory.getLabel("");
		PhysicalIntrusion_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel ONUSelfTestFailure_DisableLabel = DradetiaSwingFactory.getLabel("");
		ONUSelfTestFailure_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel IadConnectionFailure_DisableLabel = DradetiaSwingFactory.getLabel("");
		IadConnectionFailure_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel PONIfSwitch_DisableLabel = DradetiaSwingFactory.getLabel("");
		PONIfSwitch_DisableLabel.setText("DhcpEnable.DISABLE");
		JLabel SleepStatusUpdate_DisableLabel = DradetiaSwingFactory.getLabel("");
		SleepStatusUpdate_DisableLabel.setText("DhcpEnable.DISABLE");
		
		// Disable labels start at x 355, 5 px past the end of the Disable radio (325 + 25 = 350),
		// and are 100 px wide.
		EquipmentAlarm_DisableLabel.setBounds(355, 45, 100, 20);
		EquipmentAlarm_DisableLabel.setOpaque(false);
		PowerAlarm_DisableLabel.setBounds(355, 75, 100, 20);
		PowerAlarm_DisableLabel.setOpaque(false);
		BatteryMissing_DisableLabel.setBounds(355, 105, 100, 20);
		BatteryMissing_DisableLabel.setOpaque(false);
		BatteryFailure_DisableLabel.setBounds(355, 135, 100, 20);
		BatteryFailure_DisableLabel.setOpaque(false);
		PhysicalIntrusion_DisableLabel.setBounds(355, 195, 100, 20);
		PhysicalIntrusion_DisableLabel.setOpaque(false);
		ONUSelfTestFailure_DisableLabel.setBounds(355, 225, 100, 20);
		ONUSelfTestFailure_DisableLabel.setOpaque(false);
		IadConnectionFailure_DisableLabel.setBounds(355, 315, 100, 20);
		IadConnectionFailure_DisableLabel.setOpaque(false);
		PONIfSwitch_DisableLabel.setBounds(355, 345, 100, 20);
		PONIfSwitch_DisableLabel.setOpaque(false);
		SleepStatusUpdate_DisableLabel.setBounds(355, 375, 100, 20);
		SleepStatusUpdate_DisableLabel.setOpaque(false);
		
		// Only the three numeric rows get a range label, each placed at x 380 on its row's field
		// line.
		JLabel BatteryVoltLow_RangeLabel = DradetiaSwingFactory.getLabel("");
		BatteryVoltLow_RangeLabel.setText("(0..65535,units:0.1V)");
		JLabel ONUTempHighAlarm_RangeLabel = DradetiaSwingFactory.getLabel("");
		ONUTempHighAlarm_RangeLabel.setText("(-1280..1280,units:0.1C)");
		JLabel ONUTempLowAlarm_RangeLabel = DradetiaSwingFactory.getLabel("");
		ONUTempLowAlarm_RangeLabel.setText("(-1280..1280,units:0.1C)");
		BatteryVoltLow_RangeLabel.setBounds(380, 165, 150, 20);
		ONUTempHighAlarm_RangeLabel.setBounds(380, 255, 150, 20);
		ONUTempLowAlarm_RangeLabel.setBounds(380, 285, 150, 20);

		// Header cells for the title row. Their edges follow the grid lines that myTable draws:
		// contentLabel spans 220 + 540 = 760, which is exactly x3 to x4.
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");
		
		// Header cells are opaque with a light gray fill, so the title row stands out from the
		// transparent rows below it.
		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(150,10, 70,  30);
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(220, 10, 540, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		// The button sits at y 405, just below the last grid line at y 400.
		btnApply.setBounds(10, 405, 75, 25);

		// Runs the submit on the event thread. Only the set and the wait are moved to a worker,
		// inside setWindow.
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				alarmONUSubmit();
			}
		});
		
		
		// Adding a component that is already in this panel moves it rather than duplicating it.
		// Container.add first removes it from its current parent.
		myTable table = new myTable();
		// The grid panel is 800 x 450 at x 30. The lines it paints stop at x 760 and y 400, inside
		// those bounds.
		table.setBounds(30, 15, 800, 450);
		table.setLayout(null);
		table.add(btnApply);
		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);

		table.add(EquipmentChbox);
		table.add(PowerChbox);
		table.add(BatteryMissingChbox);
		table.add(BatteryFailureChbox);
		table.add(BatteryVoltLowChbox);
		table.add(PhysicalIntrusionChbox);
		table.add(ONUSelfTestFailureChbox);
		table.add(ONUTempHighAlarmChbox);
		table.add(ONUTempLowAlarmChbox);
		table.add(IadConnectionFailureChbox);
		table.add(PONIfSwitchChbox);
		table.add(SleepStatusUpdateChbox);
		
		table.add(EquipmentAlarmLabel);
		table.add(PowerAlarmLabel);
		table.add(BatteryMissingLabel);
		table.add(BatteryFailureLabel);
		table.add(BatteryVoltLowLabel);
		table.add(PhysicalIntrusionLabel);
		table.add(ONUSelfTestFailureLabel);
		table.add(ONUTempHighAlarmLabel);
		table.add(ONUTempLowAlarmLabel);
		table.add(IadConnectionFailureLabel);
		table.add(PONIfSwitchLabel);
		table.add(SleepStatusUpdateLabel);
		
		table.add(EquipmentAlarm_EnableLabel);
		table.add(PowerAlarm_EnableLabel);
		table.add(BatteryMissing_EnableLabel);
		table.add(BatteryFailure_EnableLabel);
		table.add(ONUSelfTestFailure_EnableLabel);
		table.add(ONUTempLowAlarmLabel);
		table.add(IadConnectionFailure_EnableLabel);
		table.add(PONIfSwitch_EnableLabel);
		table.add(SleepStatusUpdate_EnableLabel);
		
		table.add(EquipmentAlarm_DisableLabel);
		table.add(PowerAlarm_DisableLabel);
		table.add(BatteryMissing_DisableLabel);
		table.add(BatteryFailure_DisableLabel);
		table.add(PhysicalIntrusion_DisableLabel);
		table.add(ONUSelfTestFailure_DisableLabel);
		table.add(IadConnectionFailure_DisableLabel);
		table.add(PONIfSwitch_DisableLabel);
		table.add(SleepStatusUpdate_DisableLabel);
		
		table.add(BatteryVoltLow_RangeLabel);
		table.add(ONUTempHighAlarm_RangeLabel);
		table.add(ONUTempLowAlarm_RangeLabel);
		
		
		table.add(EquipmentEnable);
		table.add(EquipmentAlarm_EnableLabel);
		table.add(EquipmentDisable);
		table.add(EquipmentAlarm_DisableLabel);
		
		table.add(PowerEnable);
		table.add(PowerDisable);
		
		table.add(BatteryMissingEnable);
		table.add(BatteryMissingDisable);
		table.add(BatteryFailureEnable);
		table.add(BatteryFailureDisable);
		
		table.add(EquipmentEnable);
		table.add(EquipmentDisable);
		
		table.add(PhysicalIntrusionEnable);
		table.add(PhysicalIntrusionDisable);
		table.add(ONUSelfTestFailureEnable);
		table.add(ONUSelfTestFailureDisable);
		
		table.add(PONIfSwitchEnable);
		table.add(PONIfSwitchDisable);
		table.add(SleepStatusUpdateEnable);
		table.add(SleepStatusUpdateDisable);
		
		table.add(BatteryVoltLowEnableChbox);
		table.add(ONUTempLowAlarmEnableChbox);
		table.add(ONUTempHighAlarmEnableChbox);
		table.add(IadConnectionFailureEnable);
		table.add(IadConnectionFailureDisable);
		
		table.add(EquipmentAlarm_EnableLabel);
		table.add(PowerAlarm_EnableLabel);
		table.add(BatteryMissing_EnableLabel);
		table.add(BatteryFailure_EnableLabel);
		table.add(PhysicalIntrusion_EnableLabel);
		table.add(ONUSelfTestFailure_EnableLabel);
		table.add(IadConnectionFailure_EnableLabel);
		table.add(PONIfSwitch_EnableLabel);
		table.add(SleepStatusUpdate_EnableLabel);
	
		table.add(EquipmentAlarm_DisableLabel);
		table.add(PowerAlarm_DisableLabel);
		table.add(BatteryMissing_DisableLabel);
		table.add(BatteryFailure_DisableLabel);
		table.add(PhysicalIntrusion_DisableLabel);
		table.add(ONUSelfTestFailure_DisableLabel);
		table.add(IadConnectionFailure_DisableLabel);
		table.add(PONIfSwitch_DisableLabel);
		table.add(SleepStatusUpdate_DisableLabel);
		
		table.add(ONUTempHighAlarmField);
		table.add(ONUTempHighAlarm2Field);
		table.add(ONUTempLowAlarmField);
		table.add(ONUTempLowAlarm2Field);
		table.add(ONUTempHighAlarm_RangeLabel);
		table.add(ONUTempLowAlarm_RangeLabel);
		table.add(BatteryVoltLow1Field);
		table.add(BatteryVoltLow2Field);
		table.add(BatteryVoltLow_RangeLabel);

		// Non-opaque, so no background is filled behind the grid lines and controls.
		table.setOpaque(false);

		// The table is placed by its own setBounds, since mainPane uses a null layout.
		mainPane.add(table);
		// The preferred size is what lets the scroll pane scroll. The grid panel inside is placed
		// at 800 x 450 starting at x 30.
		mainPane.setPreferredSize(new Dimension(700,700));
		// The factory wraps mainPane in a scroll pane, which becomes both this view's center child
		// and the tab panel.
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// Each scroll-arrow step moves 20 px, less than one 30 px row.
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		// The view adds the scroll pane to itself. It is also returned so initGui keeps it as the
		// tab panel.
		add(mainScrollPane, BorderLayout.CENTER);
		return mainScrollPane;
	}
	
	
	

	
	 /**
	  * Shows a waiting dialog over this view's window, loops until the thread running it is
	  * interrupted, and then closes the dialog. It therefore has to run on a thread that something
	  * later interrupts.
	  */
	 private class waitingDialogRun implements Runnable {

			@Override
			public void run() {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			        while (!Thread.currentThread().isInterrupted()) {
			        }
			        waitingDialog.closeWaitingDialog();
			}
		
	 }
	 
	    /**
	     * Shows the waiting dialog before the worker starts. The finally block closes it whether
	     * the set, the reload or the refresh fails.
	     */
	    private void setWindow(){
	    
	    	    // The same window serves as the parent of the waiting dialog and, through
	    	    // getWindow in done, of any warning.
	    	    Window window = getWindow();
			final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			// doInBackground sends infos on a worker thread. done runs on the event thread, where
			// it reloads the profile, refreshes the controls and closes the dialog.
			new SwingWorker<Void, Void>() {

				@Override
				protected Void doInBackground() throws Exception {
					// Runs off the event thread. Any exception here is rethrown by get() in done,
					// which skips the reload.
					module.getOnuProfileFacade().setAlarmProfileInfo(oltNe,infos);
					// Holds the worker for 2000 ms after the set returns, so the reload starts and
					// the dialog closes no sooner than that.
					Thread.sleep(2000); 
					return null; 
				}

				@Override
				public void done() {
					// The try covers the rethrown set failure, the reload and the refresh, so a
					// failure in any of them shows the one warning below.
					try {
						get();
						AlarmProfile paramSrvProfile = new AlarmProfile();
						paramSrvProfile.setAlarmProfileNo(profileId);
						paramSrvProfile.setNe(oltNe);
						paramProfile.setEditOnuConfig(true);
						paramProfile.setEditOnuTemp(true);
						// This reload runs inside done, so it blocks the event thread while the
						// facade call runs.
						alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramProfile,false);             
						// The reload result goes straight to refreshData with no null fallback. A
						// null result makes refreshData throw, and the catch reports it with the
						// same warning as a failed set.
						refreshData();
					} catch (Exception e) {
						DialogUtils.showWarnDialog(getWindow(), "Failed to apply or reload the alarm profile!");
					} finally { 
						waitingDialog.closeWaitingDialog();
					}
				}
			}.execute();
		
	    
		  }
	
	/**
	 * Draws the table grid over the row controls. super.paint runs first, so the lines are painted
	 * on top of the children.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			// The children are painted first, and the lines drawn afterwards appear above any
			// control that overlaps them.
			super.paint(g);
			// Vertical lines: x1 and x4 are the outer borders. x2 at 150 and x3 at 220 mark off
			// the type and active columns, matching the header label edges.
			int x1 = 10, x2 = 150, x3 = 220, x4 = 760;// 内容区域边界
			// 400 - 10 = 390 px, which is 13 rows of 30 px: the title row from 10 to 40 plus
			// twelve alarm rows from 40 to 400.
			int start_y = 10, end_y = 400;// 内容区域尺寸
			// The light gray lines are darker than the header fill (235), so they stay visible
			// across the title row.
			g.setColor((new Color(190, 190, 190)));
			 

			g.drawLine(x1, start_y, x1, end_y);// 左边线
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);// 右边线

			int y2 = 40, y3 = 90;
			// Horizontal lines fall every 30 px from 10 to 400 inclusive, giving 14 lines that
			// bound the title row and the 12 alarm rows.
			for (int y = 10; y <= 400; y += 30) {
				// Each horizontal line runs the full width from x1 to x4, crossing all three
				// columns.
				g.drawLine(x1, y, x4, y);
			}
		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}

	/**
	 * Finds the window through the alarm profile controller's view, not through this component's
	 * own parents. The result is null if that view is not inside a window.
	 */
	@Override
	public Window getWindow() {
		
		// Because this does not walk this view's own parents, warnings and waiting dialogs are
		// parented to the controller view's window even before this tab is displayed.
		OltOnuAlarmProfileController view = module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	
	}
}
