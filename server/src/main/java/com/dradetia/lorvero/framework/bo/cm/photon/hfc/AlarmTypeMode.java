/*
 * Converts numeric alarm-type codes into enum constants that carry a display label, for use
 * wherever the EnumValue contract is read through getValue and getName. The static getValue(int)
 * scans every constant in declaration order and returns the first one whose code matches, so codes
 * must stay unique.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Codes run 1..25 with no gaps. Some labels differ from the constant name; Optical_SwitchInPowerA
 * reports "Optical_SwitchInPower_A".
 */
public enum AlarmTypeMode implements EnumValue{
	/**
	 * The constant is lower-case but its label starts with a capital, so getName returns
	 * "Device_Temp".
	 */
	device_Temp(1,"Device_Temp"),
	Module_Temp(2,"Module_Temp"),
	Laser_Temp(3,"Laser_Temp"),
	Laser_Current(4,"Laser_Current"),
	Laser_OutPower(5, "Laser_OutPower"),
	Laser_CoolingCurrent(6, "Laser_CoolingCurrent"),
	Laser_PumpCurrent(7, "Laser_PumpCurrent"),
	Laser_PumpTemp(8, "Laser_PumpTemp"),
	Optical_OutputPower(9, "Optical_OutputPower"),
	Optical_InputPower(10,"Optical_InputPower"),
	Optical_SwitchInPowerA(11,"Optical_SwitchInPower_A"),
	Optical_SwitchInPowerB(12,"Optical_SwitchInPower_B"),
	Optical_SwitchOutPower(13,"Optical_SwitchOutPower"),
	DC_Voltage1(14,"DC_Voltage1"),
	DC_Voltage2(15,"DC_Voltage2"),
	DC_Voltage3(16,"DC_Voltage3"),
	DC_Voltage4(17,"DC_Voltage4"),
	Laser_PumpBiasCurrent(18,"Laser_PumpBiasCurrent"),
	Laser_PumpBiasCurrentA(19,"Laser_PumpBiasCurrent_A"),
	Laser_PumpBiasCurrentB(20,"Laser_PumpBiasCurrent_B"),
	Laser_InPower(21,"Laser_InPower"),
	DC_Voltage5(22,"DC_Voltage5"),
	DC_Voltage6(23,"DC_Voltage6"),
	DC_Voltage7(24,"DC_Voltage7"),
	DC_Voltage8(25,"DC_Voltage8");
	
	private int value;
	private String name;
	
	private AlarmTypeMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	/**
	 * Unknown codes, including 0, fall back to device_Temp, so a bad code reads as a device
	 * temperature alarm.
	 */
	public static AlarmTypeMode getValue(int value) {
		// values() builds a fresh array on each call, so each lookup costs one copy plus up to 25
		// comparisons; code 25 matches last.
		for (AlarmTypeMode item : values()) {
			if (value == item.getValue()) {
				return item;
			}
		}
		return device_Temp;
	}
	
}
