/*
 * Reads one numbered alarm profile from an OLT, shows its PON power, bias, supply-voltage and
 * temperature thresholds as twenty editable rows, and writes the user's changes back. Rows 0 to 9
 * hold alarms and rows 10 to 19 hold warnings, in the order power (four rows), bias, voltage,
 * temperature (two rows each), and every even row is a high threshold while every odd row is a low
 * one. The caller sets the OLT and profile number before initGui runs. initGui builds the widgets
 * once, then updateData fetches the profile in a SwingWorker and refreshData copies it into the
 * rows. The Apply button runs alarmPONSubmit, which validates the rows and builds one
 * AlarmProfile; setWindow sends it, reads the profile back and refreshes the same widgets.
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

/**
 * Tab view whose four parallel twenty-element widget arrays share one row index; refreshData,
 * alarmPONSubmit and createPanel all assume the same index-to-alarm layout.
 */
public class OnuAlarmProfilePONView extends AbstractTabView<Bo>
{
	private static final long serialVersionUID = 2088714172671534035L;

	/**
	 * Checked when the loaded profile holds an entry of that row's type; a row is submitted only
	 * when this box and the matching stateChbox box are both checked.
	 */
	private JCheckBox[] activeChbox;

	/**
	 * Checked when the row's entry is enabled; only enabled entries get their thresholds copied
	 * into the two number fields.
	 */
	private JCheckBox[] stateChbox;

	/**
	 * Alarm (trigger) threshold per row; alarmPONSubmit reads it back with an int cast.
	 */
	private NumberEditor<NumberValidator>[] alarmThresholdField;

	/**
	 * Clear threshold per row, checked against the alarm threshold in the same row for its high or
	 * low direction.
	 */
	private NumberEditor<NumberValidator>[] clearThresholdField;

	/**
	 * Query object for reads; updateData builds it and setWindow rebuilds it after a write.
	 */
	private AlarmProfile paramProfile;

	protected AlarmProfile newProfile;

	private JButton btnApply, btnDelete;

	/**
	 * Taken from the module manager when the view is built; every facade call and getWindow go
	 * through it.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe;

	/**
	 * Profile number to read and write; a negative value blocks both loading and Apply, and an
	 * unset field stays at the int default of 0.
	 */
	private int profileId;

	/**
	 * Profile most recently read from the device; refreshData renders only this object.
	 */
	private AlarmProfile alarmProfile;

	/**
	 * Profile built by the last Apply; it is also the only element of infos.
	 */
	private AlarmProfile setalarmProfile;

	/**
	 * List handed to setAlarmProfileInfo; alarmPONSubmit replaces it on each Apply.
	 */
	protected List<AlarmProfile> infos;

	private boolean isSet = false;

	private int currentSet;

	/* UI Component */

	private Component alarmPONPanel;

	public OnuAlarmProfilePONView()
	{

	}

	/**
	 * Must be called before initGui, because updateData and setWindow pass this value to each
	 * facade call.
	 */
	public void setOltNe(EqNaming oltNe)
	{
		this.oltNe = oltNe;
	}

	/**
	 * Set before initGui; updateData reads it at call time, so changing it later only takes effect
	 * on the next load.
	 */
	public void setProfileId(int profileId)
	{
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons()
	{
		return null;
	}

	/**
	 * Copies alarmProfile into the widgets and must run on the event thread after createPanel has
	 * filled the arrays. None of the four lists may be null, or the for-each throws. When a list
	 * holds the same type twice, the later entry's values overwrite the earlier one's.
	 */
	private void refreshData()
	{
		List<PonVccAlarmList> alarmVccList = alarmProfile.getPonVccAlarmLists();
		List<PonBiasAlarmList> alarmBiasList = alarmProfile.getPonBiasAlarmLists();
		List<PonPoweralarmList> alarmPowerList = alarmProfile.getPonPoweralarmLists();
		List<PonTempAlarmList> alarmTempList = alarmProfile.getPonTempAlarmLists();
		// Resets all rows first, so a type missing from the profile shows as an unchecked row with
		// empty fields and not as stale data from an earlier load.
		for (int i = 0; i < 20; i++)
		{
			activeChbox[i].setSelected(false);
			stateChbox[i].setSelected(false);
			alarmThresholdField[i].clearInput();
			clearThresholdField[i].clearInput();
		}
		// Power entries go to rows 0 to 3 (alarms) and 10 to 13 (warnings); a type that matches no
		// branch changes nothing.
		for (PonPoweralarmList powerItem : alarmPowerList)
		{
			AlarmPonPowerType type = powerItem.getPonPowerAlarmType();
			Enable en = powerItem.getPonPowerAlarmTypeEn();
			int thld = powerItem.getPonPowerAlarmThld();
			int clearThld = powerItem.getPonPowerClearThld();
			// For example, an enabled rxPowerHighAlarm entry with thresholds 50 and 40 checks both
			// boxes in row 0 and writes "50" and "40" into that row's fields.
			if (AlarmPonPowerType.rxPowerHighAlarm.equals(type))
			{
				activeChbox[0].setSelected(true);
				// A present but disabled entry leaves only the active box checked, with the state
				// box cleared and both fields empty from the reset.
				if (Enable.Enable.equals(en))
				{
					stateChbox[0].setSelected(true);
					alarmThresholdField[0].setText(String.valueOf(thld));
					clearThresholdField[0].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Enable.equals(en))
					{
						stateChbox[0].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.rxPowerLowAlarm.equals(type))
			{
				activeChbox[1].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[1].setSelected(true);
					alarmThresholdField[1].setText(String.valueOf(thld));
					clearThresholdField[1].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[1].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.txPowerHighAlarm.equals(type))
			{
				activeChbox[2].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[2].setSelected(true);
					alarmThresholdField[2].setText(String.valueOf(thld));
					clearThresholdField[2].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[2].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.txPowerLowAlarm.equals(type))
			{
				activeChbox[3].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[3].setSelected(true);
					alarmThresholdField[3].setText(String.valueOf(thld));
					clearThresholdField[3].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[3].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.rxPowerHighWarn.equals(type))
			{
				activeChbox[10].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[10].setSelected(true);
					alarmThresholdField[10].setText(String.valueOf(thld));
					clearThresholdField[10].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[10].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.rxPowerLowWarn.equals(type))
			{
				activeChbox[11].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[11].setSelected(true);
					alarmThresholdField[11].setText(String.valueOf(thld));
					clearThresholdField[11].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[11].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.txPowerHighWarn.equals(type))
			{
				activeChbox[12].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[12].setSelected(true);
					alarmThresholdField[12].setText(String.valueOf(thld));
					clearThresholdField[12].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[12].setSelected(false);
					}
				}
			}
			else if (AlarmPonPowerType.txPowerLowWarn.equals(type))
			{
				activeChbox[13].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[13].setSelected(true);
					alarmThresholdField[13].setText(String.valueOf(thld));
					clearThresholdField[13].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[13].setSelected(false);
					}
				}
			}

		}

		// Bias entries fill rows 4 and 5 for alarms and 14 and 15 for warnings, with the same
		// present and enabled logic as the power loop.
		for (PonBiasAlarmList powerItem : alarmBiasList)
		{
			AlarmPonBiasType type = powerItem.getPonBiasAlarmType();
			Enable en = powerItem.getPonBiasAlarmTypeEn();
			int thld = powerItem.getPonBiasAlarmThld();
			int clearThld = powerItem.getPonBiasClearThld();
			if (AlarmPonBiasType.txBiasHighAlarm.equals(type))
			{
				activeChbox[4].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[4].setSelected(true);
					alarmThresholdField[4].setText(String.valueOf(thld));
					clearThresholdField[4].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[4].setSelected(false);
					}
				}
			}
			else if (AlarmPonBiasType.txBiasLowAlarm.equals(type))
			{
				activeChbox[5].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[5].setSelected(true);
					alarmThresholdField[5].setText(String.valueOf(thld));
					clearThresholdField[5].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[5].setSelected(false);
					}
				}
			}
			else if (AlarmPonBiasType.txBiasHighWarn.equals(type))
			{
				activeChbox[14].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[14].setSelected(true);
					alarmThresholdField[14].setText(String.valueOf(thld));
					clearThresholdField[14].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[14].setSelected(false);
					}
				}
			}
			else if (AlarmPonBiasType.txBiasLowWarn.equals(type))
			{
				activeChbox[15].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[15].setSelected(true);
					alarmThresholdField[15].setText(String.valueOf(thld));
					clearThresholdField[15].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[15].setSelected(false);
					}
				}
			}
		}
		// Voltage entries fill rows 6 and 7 for alarms and 16 and 17 for warnings.
		for (PonVccAlarmList powerItem : alarmVccList)
		{
			AlarmPonVccType type = powerItem.getPonVccAlarmType();
			Enable en = powerItem.getPonVccAlarmTypeEn();
			int thld = powerItem.getPonVccAlarmThld();
			int clearThld = powerItem.getPonVccClearThld();
			if (AlarmPonVccType.vccHighAlarm.equals(type))
			{
				activeChbox[6].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[6].setSelected(true);
					alarmThresholdField[6].setText(String.valueOf(thld));
					clearThresholdField[6].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[6].setSelected(false);
					}
				}
			}
			else if (AlarmPonVccType.vccLowAlarm.equals(type))
			{
				activeChbox[7].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[7].setSelected(true);
					alarmThresholdField[7].setText(String.valueOf(thld));
					clearThresholdField[7].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[7].setSelected(false);
					}
				}
			}
			else if (AlarmPonVccType.vccHighWarn.equals(type))
			{
				activeChbox[16].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[16].setSelected(true);
					alarmThresholdField[16].setText(String.valueOf(thld));
					clearThresholdField[16].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[16].setSelected(false);
					}
				}
			}
			else if (AlarmPonVccType.vccLowWarn.equals(type))
			{
				activeChbox[17].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[17].setSelected(true);
					alarmThresholdField[17].setText(String.valueOf(thld));
					clearThresholdField[17].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[17].setSelected(false);
					}
				}
			}
		}
		// Temperature entries fill rows 8 and 9 for alarms and 18 and 19 for warnings.
		for (PonTempAlarmList powerItem : alarmTempList)
		{
			AlarmPonTempType type = powerItem.getPonTempAlarmType();
			Enable en = powerItem.getPonTempAlarmTypeEn();
			int thld = powerItem.getPonTempAlarmThld();
			int clearThld = powerItem.getPonTempClearThld();
			if (AlarmPonTempType.tempHighAlarm.equals(type))
			{
				activeChbox[8].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[8].setSelected(true);
					alarmThresholdField[8].setText(String.valueOf(thld));
					clearThresholdField[8].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[8].setSelected(false);
					}
				}
			}
			else if (AlarmPonTempType.tempLowAlarm.equals(type))
			{
				activeChbox[9].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[9].setSelected(true);
					alarmThresholdField[9].setText(String.valueOf(thld));
					clearThresholdField[9].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[9].setSelected(false);
					}
				}
			}
			else if (AlarmPonTempType.tempHighWarn.equals(type))
			{
				activeChbox[18].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[18].setSelected(true);
					alarmThresholdField[18].setText(String.valueOf(thld));
					clearThresholdField[18].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[18].setSelected(false);
					}
				}
			}
			else if (AlarmPonTempType.tempLowWarn.equals(type))
			{
				activeChbox[19].setSelected(true);
				if (Enable.Enable.equals(en))
				{
					stateChbox[19].setSelected(true);
					alarmThresholdField[19].setText(String.valueOf(thld));
					clearThresholdField[19].setText(String.valueOf(clearThld));
				}
				else
				{
					if (Enable.Disable.equals(en))
					{
						stateChbox[19].setSelected(false);
					}
				}
			}
		}
	}

	/**
	 * Loads the profile without blocking the event thread: the facade read runs in doInBackground,
	 * and done() renders the result on the event thread.
	 */
	public void updateData()
	{
		// A negative profile number means there is nothing to load; the widgets keep whatever they
		// show.
		if (profileId < 0)
		{
			return;
		}
		// All four edit flags are set so the one request covers the power, bias, voltage and
		// temperature sections together.
		paramProfile = new AlarmProfile();
		paramProfile.setAlarmProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPonBias(true);
		paramProfile.setEditPonPower(true);
		paramProfile.setEditPonVcc(true);
		paramProfile.setEditPonTemp(true);
		// The worker writes alarmProfile from its background thread, and done() reads that field
		// once the background step has finished.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected Void doInBackground() throws Exception
			{
				// The last argument is true here, while the reload after a write in setWindow
				// passes false.
				alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done()
			{
				try
				{
					// A null result leaves the widgets as they were. An exception from refreshData
					// is caught by the empty handler below, so the view shows no message for it.
					if (alarmProfile == null)
					{
						return;
					}
					refreshData();
				}
				catch (Exception e)
				{

				}
			}
		};
		worker.execute();
	}

	@Override
	protected String getTabTitle()
	{
		return "potscount";
	}

	/**
	 * Returns the scroll pane built by createPanel, or null until initGui has run.
	 */
	public Component gettabPanel()
	{
		return alarmPONPanel;
	}

	/**
	 * The null check makes repeated initGui calls reuse the panel and only reload the data.
	 */
	@Override
	protected void initGui() throws Exception
	{
		if (alarmPONPanel == null)
		{
			alarmPONPanel = createPanel();

		}
		updateData();
	}

	/**
	 * Validates the rows in index order and stops at the first bad value, so nothing is sent
	 * unless every checked row passes. Only rows with both boxes checked become entries; each
	 * entry is marked enabled and carries the Add action. Valid input ends in setWindow, which
	 * does the network call.
	 */
	private void alarmPONSubmit()
	{

		Window window = getWindow();
		// The lists are attached to setalarmProfile before the loop fills them, so the entries
		// added below are already part of the profile that infos carries.
		infos = new ArrayList<AlarmProfile>();
		List<PonVccAlarmList> alarmVccList = new ArrayList<PonVccAlarmList>();
		List<PonBiasAlarmList> alarmBiasList = new ArrayList<PonBiasAlarmList>();
		List<PonPoweralarmList> alarmPowerList = new ArrayList<PonPoweralarmList>();
		List<PonTempAlarmList> alarmTempList = new ArrayList<PonTempAlarmList>();

		// The NE is not set on this profile; setAlarmProfileInfo receives oltNe as a separate
		// argument.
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

		// setitem gives each row its section (1 power, 2 bias, 3 voltage, 4 temperature), and
		// typeVlaue gives the numeric code passed to that section's enum lookup.
		int[] setitem = new int[20];
		int[] typeVlaue = new int[20];
		for (int i = 0; i < 20; i++)
		{
			// Power rows get codes 1 to 4 for rows 0 to 3 and 5 to 8 for rows 10 to 13; for
			// example, row 12 gets 12 - 6 + 1 = 7.
			if ((i < 4) || ((i > 9) && (i < 14)))// AlarmPonPowerType
			{
				setitem[i] = 1;
				if (i < 4)
				{
					typeVlaue[i] = i + 1;
				}
				else
				{
					typeVlaue[i] = i - 6 + 1;
				}

			}

			// Bias rows map 4 and 5 to codes 1 and 2, and 14 and 15 to codes 3 and 4; for example,
			// row 15 gets 15 - 12 + 1 = 4.
			if ((i == 4) || (i == 5) || (i == 14) || (i == 15))// AlarmPonBiasType
			{
				setitem[i] = 2;
				if (i < 14)
				{
					typeVlaue[i] = i - 4 + 1;
				}
				else
				{
					typeVlaue[i] = i - 12 + 1;
				}
			}

			// Voltage rows map 6 and 7 to codes 1 and 2, and 16 and 17 to codes 3 and 4; for
			// example, row 16 gets 16 - 14 + 1 = 3.
			if ((i == 6) || (i == 7) || (i == 16) || (i == 17))// AlarmPonVccType
			{
				setitem[i] = 3;
				if (i < 16)
				{
					typeVlaue[i] = i - 6 + 1;
				}
				else
				{
					typeVlaue[i] = i - 14 + 1;
				}

			}

			// Temperature rows map 8 and 9 to codes 1 and 2, and 18 and 19 to codes 3 and 4. The
			// code for each row must resolve to the same constant that refreshData puts in that
			// row, or a saved value reappears in another row after the reload.
			if ((i == 8) || (i == 9) || (i == 18) || (i == 19))// AlarmPonTempType
			{
				setitem[i] = 4;
				if (i < 18)
				{
					typeVlaue[i] = i - 8 + 1;
				}
				else
				{
					typeVlaue[i] = i - 16 + 1;
				}
			}
		}

		// Row names used only in the warning messages; the order must match the row layout above.
		String alarmType[] = new String[20];
		alarmType[0] = new String("Rx Power High Alarm");
		alarmType[1] = new String("Rx Power Low Alarm");
		alarmType[2] = new String("Tx Power High Alarm");
		alarmType[3] = new String("Tx Power Low Alarm");
		alarmType[4] = new String("Tx Bias High Alarm");
		alarmType[5] = new String("Tx Bias Low Alarm");
		alarmType[6] = new String("Vcc High Alarm");
		alarmType[7] = new String("Vcc Low Alarm");
		alarmType[8] = new String("Temp High Alarm");
		alarmType[9] = new String("Temp Low Alarm");
		alarmType[10] = new String("Rx Power High Warning");
		alarmType[11] = new String("Rx Power Low Warning");
		alarmType[12] = new String("Tx Power High Warning");
		alarmType[13] = new String("Tx Power Low Warning");
		alarmType[14] = new String("Tx Bias High Warning");
		alarmType[15] = new String("Tx Bias Low Warning");
		alarmType[16] = new String("Vcc High Warning");
		alarmType[17] = new String("Vcc Low Warning");
		alarmType[18] = new String("Temp High Warning");
		alarmType[19] = new String("Temp Low Warning");

		// Each checked row goes through exactly one of the four section blocks below, selected by
		// setitem[i].
		for (int i = 0; i < 20; i++)
		{
			if (activeChbox[i].isSelected() && stateChbox[i].isSelected())
			{
				int thld = (int) alarmThresholdField[i].getValue();
				int clearthld = (int) clearThresholdField[i].getValue();
				if (setitem[i] == 1)
				{
					// The power range is -400 to 82, matching the row label in tenths of a dBm;
					// the clear threshold is checked the same way just after.
					if ((thld < -400) || (thld > 82))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold is out of Range -400 ~ 82!please input again!");
						return;
					}
					if ((clearthld < -400) || (clearthld > 82))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Clear  Threshold is out of Range -400 ~ 82!please input again!");
						return;
					}
					// Even rows are high thresholds and need alarm ≥ clear; for example, 50 and 40
					// pass, while 30 and 40 are rejected. Odd rows are low thresholds and need
					// alarm ≤ clear.
					if ((i % 2) == 0)// high
					{
						if (thld < clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
					}
					else
					// low
					{
						if (thld > clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					// The entry is built only after both range checks and the direction check
					// pass.
					PonPoweralarmList poweritem = new PonPoweralarmList();

					poweritem.setPonPowerAlarmType(AlarmPonPowerType.getAlarmPonPowerType(typeVlaue[i]));
					poweritem.setPonPowerAlarmTypeEn(Enable.Enable);
					poweritem.setPonPowerAlarmThld(thld);
					poweritem.setPonPowerClearThld(clearthld);
					poweritem.setPonPowerAlarmAction(AddDeleteAction.Add);
					alarmPowerList.add(poweritem);
				}
				if (setitem[i] == 2)
				{
					// Bias range 0 to 1310 in tenths of a mA, with the same order rule as the
					// power rows.
					int min = 0;
					int max = 1310;
					if ((thld < min) || (thld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((clearthld < min) || (clearthld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Clear  Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((i % 2) == 0)// high
					{
						if (thld < clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
					}
					else
					// low
					{
						if (thld > clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					PonBiasAlarmList item = new PonBiasAlarmList();

					item.setPonBiasAlarmType(AlarmPonBiasType.getAlarmPonBiasType(typeVlaue[i]));
					item.setPonBiasAlarmTypeEn(Enable.Enable);
					item.setPonBiasAlarmThld(thld);
					item.setPonBiasClearThld(clearthld);
					item.setPonBiasAlarmAction(AddDeleteAction.Add);
					alarmBiasList.add(item);
				}
				if (setitem[i] == 3)
				{
					// Voltage range 0 to 65 in tenths of a volt; an entry outside it stops the
					// whole submit.
					int min = 0;
					int max = 65;
					if ((thld < min) || (thld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((clearthld < min) || (clearthld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Clear  Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((i % 2) == 0)// high
					{
						if (thld < clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
					}
					else
					// low
					{
						if (thld > clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					PonVccAlarmList item = new PonVccAlarmList();

					item.setPonVccAlarmType(AlarmPonVccType.getAlarmPonVccType(typeVlaue[i]));
					item.setPonVccAlarmTypeEn(Enable.Enable);
					item.setPonVccAlarmThld(thld);
					item.setPonVccClearThld(clearthld);
					item.setPonVccAlarmAction(AddDeleteAction.Add);
					alarmVccList.add(item);
				}
				if (setitem[i] == 4)
				{
					// Temperature range -1280 to 1280 in tenths of a degree; this is the only
					// section besides power that accepts negative values.
					int min = -1280;
					int max = 1280;
					if ((thld < min) || (thld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((clearthld < min) || (clearthld > max))
					{
						DialogUtils.showWarnDialog(window, alarmType[i] + "  Clear  Threshold is out of Range " + min + "~" + max + "!please input again!");
						return;
					}
					if ((i % 2) == 0)// high
					{
						if (thld < clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be less than Clear Threshold!please input again!");
							return;
						}
					}
					else
					// low
					{
						if (thld > clearthld)
						{
							DialogUtils.showWarnDialog(window, alarmType[i] + "  Alarm Threshold cat't be greater than Clear Threshold!please input again!");
							return;
						}
					}
					PonTempAlarmList item = new PonTempAlarmList();

					item.setPonTempAlarmType(AlarmPonTempType.getAlarmPonTempType(typeVlaue[i]));
					item.setPonTempAlarmTypeEn(Enable.Enable);
					item.setPonTempAlarmThld(thld);
					item.setPonTempClearThld(clearthld);
					item.setPonTempAlarmAction(AddDeleteAction.Add);
					alarmTempList.add(item);
				}
			}
		}

		// Reached only when every checked row is valid; if no row is checked, the lists stay empty
		// and the profile is still sent.
		setWindow();

	}

	/**
	 * Builds the grid with absolute positions: row i sits at y = 40 + 30i, so row 0 spans 40 to 70
	 * and row 19 spans 610 to 640, matching the lines myTable draws. Fills the four widget arrays
	 * that refreshData and alarmPONSubmit use.
	 */
	private Component createPanel()
	{
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// A null layout means every child keeps the bounds set below; moving a row means changing
		// both these offsets and the grid in myTable.paint.
		mainPane.setLayout(null);

		JLabel[] alarmTypeLabel = new JLabel[20];
		JLabel alarmRangeLabel[] = new JLabel[20];
		activeChbox = new JCheckBox[20];
		stateChbox = new JCheckBox[20];
		// Generic array creation here gives an unchecked assignment to the typed field.
		alarmThresholdField = new NumberEditor[20];
		clearThresholdField = new NumberEditor[20];
		for (int i = 0; i < 20; i++)
		{
			activeChbox[i] = DradetiaSwingFactory.getCheckBox();
			activeChbox[i].setBounds(197, 42 + i * 30, 25, 25);
			activeChbox[i].setOpaque(false);
		}
		for (int i = 0; i < 20; i++)
		{
			stateChbox[i] = DradetiaSwingFactory.getCheckBox();
			stateChbox[i].setBounds(255, 42 + i * 30, 25, 25);
			stateChbox[i].setOpaque(false);
		}

		for (int i = 0; i < 20; i++)
		{
			// The editors are created with the bounds -2000 and 2000, which is wider than any
			// section range; the narrower ranges are enforced only in alarmPONSubmit.
			alarmThresholdField[i] = DradetiaSwingFactory.getNumberField("", -2000, 2000);
			alarmThresholdField[i].setBounds(290, 45 + i * 30, 60, 20);
		}
		for (int i = 0; i < 20; i++)
		{
			clearThresholdField[i] = DradetiaSwingFactory.getNumberField("", -2000, 2000);
			clearThresholdField[i].setBounds(355, 45 + i * 30, 60, 20);
		}
		for (int i = 0; i < 20; i++)
		{
			alarmTypeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmTypeLabel[i].setBounds(10, 40 + i * 30, 170, 30);
			alarmTypeLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			alarmTypeLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			alarmTypeLabel[i].setOpaque(false);
		}
		for (int i = 0; i < 20; i++)
		{
			alarmRangeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmRangeLabel[i].setBounds(415, 40 + i * 30, 170, 30);
			alarmRangeLabel[i].setHorizontalAlignment(SwingConstants.LEFT);
			alarmRangeLabel[i].setVerticalAlignment(SwingConstants.CENTER);
			alarmRangeLabel[i].setOpaque(false);
		}

		// Range hints per row; they must match the min and max values checked in alarmPONSubmit.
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

		// These strings and the header texts below are passed through as set; the factory may or
		// may not treat them as resource keys.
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
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("");
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(180, 10, 60, 30);
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setText("AlarmPonVccType.ponTitle");
		contentLabel.setBounds(240, 10, 540, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 645, 75, 25);
		// The listener runs on the event thread, so validation and the warning dialogs happen
		// there, and only the write is moved off it by setWindow.
		btnApply.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Same guard as updateData: with a negative profile number, nothing is validated
				// or sent.
				if (profileId < 0)
				{
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				alarmPONSubmit();
			}
		});
		// The drawing panel sits at (30, 15) in mainPane and is 800 by 800, while mainPane prefers
		// 700 by 700, so the scroll pane's range follows the preferred size.
		myTable table = new myTable();
		table.setBounds(30, 15, 800, 800);
		table.setLayout(null);
		table.add(btnApply);
		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);
		table.add(lancountLabel);
		for (int i = 0; i < 20; i++)
		{
			table.add(activeChbox[i]);
			table.add(stateChbox[i]);
			table.add(clearThresholdField[i]);
			table.add(alarmThresholdField[i]);
			table.add(alarmTypeLabel[i]);
			table.add(alarmRangeLabel[i]);
		}
		table.setOpaque(false);

		mainPane.add(table);
		// The preferred size is what the scroll pane uses to size its scroll range, since the null
		// layout computes none.
		mainPane.setPreferredSize(new Dimension(700, 700));
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		add(mainScrollPane, BorderLayout.CENTER);

		return mainScrollPane;
	}

	/**
	 * Shows a waiting dialog and then keeps checking its thread's interrupt flag; only an
	 * interrupt of the running thread ends the loop and closes the dialog.
	 */
	private class waitingDialogRun implements Runnable
	{

		public void run()
		{
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			// The loop does nothing but poll the interrupt flag, so the thread stays busy until it
			// is interrupted.
			while (true)
			{
				if (Thread.currentThread().isInterrupted())
				{
					break;
				}
			}
			waitingDialog.closeWaitingDialog();
		}
	}

	/**
	 * Sends infos to the device in the background and then reloads the profile, so the rows show
	 * what the device stored rather than what was typed.
	 */
	private void setWindow()
	{
		Window window = getWindow();
		// Opened on the calling thread before the worker starts; the finally block in done()
		// closes it whether the write succeeded or failed.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected Void doInBackground() throws Exception
			{
				// Uses the infos list built by the last alarmPONSubmit; a second Apply before this
				// finishes replaces that field.
				module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				// Waits one second after the write before the reload that runs in done().
				Thread.sleep(1000);
				return null;
			}

			@Override
			public void done()
			{
				// The get() call rethrows any exception from doInBackground wrapped in
				// ExecutionException, so a failed write skips the reload and shows the warning
				// below.
				try
				{
					get();
					// Rebuilds the read query because the write path never set the NE on
					// setalarmProfile.
					paramProfile = new AlarmProfile();
					paramProfile.setAlarmProfileNo(profileId);
					paramProfile.setNe(oltNe);
					paramProfile.setEditPonBias(true);
					paramProfile.setEditPonPower(true);
					paramProfile.setEditPonVcc(true);
					paramProfile.setEditPonTemp(true);
					// This reload runs inside done(), on the event thread; a null result here
					// makes refreshData throw, which also ends in the warning dialog.
					alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramProfile, false);
					refreshData();
				}
				catch (Exception e)
				{
					// Covers a failed write, a failed reload and any error while rendering, all
					// with the same message.
					DialogUtils.showWarnDialog(getWindow(), "Failed to apply the PON alarm thresholds!please try again!");
				}
				finally
				{
					// Runs on every path, including after a failed write, so the dialog always
					// closes.
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

	/**
	 * Resolves the window through the alarm-profile controller's client view, not through this
	 * panel, so dialogs work even before this tab is shown; SwingUtilities.getWindowAncestor
	 * returns null when that view is not inside a window.
	 */
	@Override
	public Window getWindow()
	{
		OltOnuAlarmProfileController view = module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}

	/**
	 * Panel that draws the table grid around the absolutely placed widgets.
	 */
	class myTable extends JPanel
	{

		/**
		 * Vertical lines at x = 10, 180, 240 and 780 frame the type, active and content columns
		 * from y = 10 to 640.
		 */
		public void paint(Graphics g)
		{
			// Painting after super.paint draws the lines on top of the child widgets.
			super.paint(g);
			int x1, x2, x3, x4, start_y, end_y, y;
			x1 = 10;
			x2 = 180;
			x3 = 240;
			x4 = 780;
			start_y = 10;
			end_y = 640;
			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			int y2 = 40;
			int y3 = 90;
			// Draws horizontal lines at y = 10, 40, …, 640, that is 22 lines: the header band from
			// 10 to 40 and one band for each of the 20 rows.
			for (y = 10; y <= 640; y = y + 30)
			{
				g.drawLine(x1, y, x4, y);
			}
		}
	}

}
