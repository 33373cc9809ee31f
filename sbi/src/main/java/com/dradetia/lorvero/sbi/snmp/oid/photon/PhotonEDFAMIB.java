/*
 * Builds a tree of SNMP OID strings under HFCemsTree by appending dotted arc numbers to earlier
 * constants, so each name holds the full dotted path of one MIB node. Seven branch roots
 * (property, alarms, common, otd, oa, opts and ptfPowerInfo) each lead to scalars, tables or both.
 * Table constants usually chain table, entry (".1") and column, though several skip a level by
 * appending two or three arcs at once. All values are compile-time constants, so Java inlines them
 * into callers and any change needs those callers recompiled. Java also rejects forward references
 * here, so each constant must be declared after the ones it uses.
 */
package com.dradetia.lorvero.sbi.snmp.oid.photon;

public class PhotonEDFAMIB {
	/**
	 * Literal root that every other constant here derives from, so changing it moves the whole
	 * tree.
	 */
	public static final String HFCemsTree = ".1.3.6.1.4.1.17409.1";
	public static final String propertyIdent = HFCemsTree + ".1";
	public static final String alarmsIdent = HFCemsTree + ".2";
	public static final String commonIdent = HFCemsTree + ".3";
	public static final String otdIdent = HFCemsTree + ".6";
	public static final String oaIdent = HFCemsTree + ".11";
	public static final String optsIdent = HFCemsTree + ".16";
	public static final String ptfPowerInfo = HFCemsTree + ".200";
	/*****************************************************************/
	public static final String analogPropertyTable = propertyIdent + ".1";
	/**
	 * Worked path: propertyIdent is HFCemsTree plus .1, the table adds .1 and the entry adds .1
	 * more, giving .1.3.6.1.4.1.17409.1.1.1.1.
	 */
	public static final String analogPropertyEntry = analogPropertyTable + ".1";
	/**
	 * Each column is the entry plus its column number; analogAlarmHI, for example, resolves to
	 * .1.3.6.1.4.1.17409.1.1.1.1.5, and in SNMP a single row is read by appending its index to the
	 * column.
	 */
	public static final String analogParameterOID = analogPropertyEntry + ".1";
	public static final String alarmEnable = analogPropertyEntry + ".2";
	public static final String analogAlarmState = analogPropertyEntry + ".3";
	public static final String analogAlarmHIHI = analogPropertyEntry + ".4";
	public static final String analogAlarmHI = analogPropertyEntry + ".5";
	public static final String analogAlarmLO = analogPropertyEntry + ".6";
	public static final String analogAlarmLOLO = analogPropertyEntry + ".7";
	public static final String analogAlarmDeadband = analogPropertyEntry + ".8";
	/*****************************************************************/
	public static final String alarmLogNumberOfEntries = alarmsIdent + ".1";
	/**
	 * The scalars .1 and .2 and the text node .4 sit directly under alarmsIdent; only .3 is used
	 * as a table.
	 */
	public static final String alarmLogLastIndex = alarmsIdent + ".2";
	public static final String alarmLogTable = alarmsIdent + ".3";
	public static final String alarmText = alarmsIdent + ".4";
	/**
	 * Appends entry .1 and column .1 in one step, giving .1.3.6.1.4.1.17409.1.2.3.1.1, so no
	 * constant names the log entry itself.
	 */
	public static final String alarmLogIndex = alarmLogTable + ".1.1";
	public static final String alarmLogInformation = alarmLogTable + ".1.2";
	/*****************************************************************/
	public static final String commonAdminGroup = commonIdent + ".1";
	/**
	 * These are arcs .2 and .3 of commonIdent; the MAC, RF, agent and device groups below reuse
	 * the same .2 and .3 arcs but are built from commonIdent directly, so editing these two
	 * constants would not move those groups.
	 */
	public static final String commonAdminUseRf = commonIdent + ".2";
	public static final String commonAdminUseEthernet = commonIdent + ".3";

	/**
	 * Admin-group scalars run from .1 to .17; commonNEStatus, for example, resolves to
	 * .1.3.6.1.4.1.17409.1.3.1.6.
	 */
	public static final String commonNELogicalID = commonAdminGroup + ".1";
	public static final String commonNEVendor = commonAdminGroup + ".2";
	public static final String commonNEModelNumber = commonAdminGroup + ".3";
	public static final String commonNESerialNumber = commonAdminGroup + ".4";
	public static final String commonNEVendorInfo = commonAdminGroup + ".5";
	public static final String commonNEStatus = commonAdminGroup + ".6";
	public static final String commonReset = commonAdminGroup + ".7";
	public static final String commonAlarmDetectionControl = commonAdminGroup + ".8";
	public static final String commonNetworkAddress = commonAdminGroup + ".9";
	public static final String commonCheckCode = commonAdminGroup + ".10";
	public static final String commonTrapCommunityString = commonAdminGroup + ".11";
	public static final String commonTamperStatus = commonAdminGroup + ".12";
	public static final String commonInternalTemperature = commonAdminGroup + ".13";
	public static final String commonTime = commonAdminGroup + ".14";
	public static final String commonVarBindings = commonAdminGroup + ".15";
	public static final String commonResetCause = commonAdminGroup + ".16";
	public static final String commonCraftStatus = commonAdminGroup + ".17";

	/**
	 * commonDeviceOID and commonDeviceId are admin-group scalars .18 and .19, separate from the
	 * similarly named device-table columns commonDevicesOID and commonDevicesID further down.
	 */
	public static final String commonDeviceOID = commonAdminGroup + ".18";
	public static final String commonDeviceId = commonAdminGroup + ".19";
	public static final String commonDeviceNetGateWay = commonAdminGroup + ".20";
	public static final String commonDeviceNetMask = commonAdminGroup + ".21";
	public static final String commonDeviceDHCP = commonAdminGroup + ".22";
	public static final String CommonMIBVersion = commonAdminGroup + ".23";

	// MAC table
	public static final String commonMACGroup = commonIdent + ".2.1";

	// MAC Address
	public static final String commonMacAddress = commonMACGroup + ".1";
	/**
	 * The MAC group is commonIdent plus .2.1, so commonMacAddress is .1.3.6.1.4.1.17409.1.3.2.1.1
	 * and commonPhysAddress resolves to .1.3.6.1.4.1.17409.1.3.2.1.1.1.
	 */
	public static final String commonPhysAddress = commonMacAddress + ".1";
	public static final String commonMaxMulticastAddresses = commonMacAddress + ".2";

	// Multicast address table
	public static final String commonMulticastAddressEntry = commonMacAddress + ".3.1";
	/**
	 * The multicast entry is commonMacAddress plus .3.1, so this index column is
	 * .1.3.6.1.4.1.17409.1.3.2.1.1.3.1.1; the table node .3 has no constant of its own.
	 */
	public static final String commonMulticastAddressIndex = commonMulticastAddressEntry + ".1";
	public static final String commonMulticastAddressNumber = commonMulticastAddressEntry + ".2";

	// Backoff parameters
	public static final String commonBackoffParams = commonMACGroup + ".2";
	/**
	 * Backoff parameters are arc .2 of the MAC group, between commonMacAddress at .1 and
	 * commonMacStats at .3.
	 */
	public static final String commonBackoffPeriod = commonBackoffParams + ".1";
	public static final String commonACKTimeoutWindow = commonBackoffParams + ".2";
	public static final String commonMaximumMACLayerRetries = commonBackoffParams + ".3";
	public static final String commonMaxPayloadSize = commonBackoffParams + ".4";
	public static final String commonBackoffMinimumExponent = commonBackoffParams + ".5";
	public static final String commonBackoffMaximumExponent = commonBackoffParams + ".6";

	// MAC statistics
	public static final String commonMacStats = commonMACGroup + ".3";
	/**
	 * MAC statistics are arc .3 of the MAC group, so the CRC error node below resolves to
	 * .1.3.6.1.4.1.17409.1.3.2.1.3.3.
	 */
	public static final String commonForwardPathLOSEvents = commonMacStats + ".1";
	public static final String commonForwardPathFramingErrors = commonMacStats + ".2";
	public static final String commonForwardPathCRCErrors = commonMacStats + ".3";
	public static final String commonInvalidMacCmds = commonMacStats + ".4";
	public static final String commonBackwardPathCollisionTimes = commonMacStats + ".5";

	/*****************************************************************/
	public static final String commonRfGroup = commonIdent + ".2.2";

	/*****************************************************************/
	public static final String commonAgentGroup = commonIdent + ".3.1";

	/**
	 * The agent group is commonIdent plus .3.1, which places it under the commonAdminUseEthernet
	 * arc, at .1.3.6.1.4.1.17409.1.3.3.1.
	 */
	public static final String commonAgentBootWay = commonAgentGroup + ".1";
	public static final String commonAgentReset = commonAgentGroup + ".2";
	public static final String commonAgentMaxTraps = commonAgentGroup + ".3";
	public static final String commonAgentTrapMinInterval = commonAgentGroup + ".4";
	public static final String commonAgentTrapMaxInterval = commonAgentGroup + ".5";
	public static final String commonTrapAck = commonAgentGroup + ".6";

	/**
	 * Trap table .7 and its entry .1 are appended in one step, so commonAgentTrapIP resolves to
	 * .1.3.6.1.4.1.17409.1.3.3.1.7.1.2.
	 */
	public static final String commonAgentTrapEntry = commonAgentGroup + ".7.1";
	public static final String commonAgentTrapIndex = commonAgentTrapEntry + ".1";
	public static final String commonAgentTrapIP = commonAgentTrapEntry + ".2";
	public static final String commonAgentTrapCommunity = commonAgentTrapEntry + ".3";
	public static final String commonAgentTrapStatus = commonAgentTrapEntry + ".4";
	/*****************************************************************/
	public static final String commonDeviceGroup = commonIdent + ".3.2";
	/**
	 * commonDeviceNum is scalar .1 of the device group; the device table is .2 and its entry .2.1,
	 * giving .1.3.6.1.4.1.17409.1.3.3.2.2.1 as the base for the columns below.
	 */
	public static final String commonDeviceNum = commonDeviceGroup + ".1";
	public static final String commonDeviceInfoEntry = commonDeviceGroup + ".2.1";
	public static final String commonDeviceSlot = commonDeviceInfoEntry + ".1";
	public static final String commonDevicesID = commonDeviceInfoEntry + ".2";
	public static final String commonDeviceVendor = commonDeviceInfoEntry + ".3";
	public static final String commonDeviceModelNumber = commonDeviceInfoEntry + ".4";
	public static final String commonDeviceSerialNumber = commonDeviceInfoEntry + ".5";
	public static final String commonDeviceVendorInfo = commonDeviceInfoEntry + ".6";
	public static final String commonDeviceStatus = commonDeviceInfoEntry + ".7";
	public static final String commonDeviceReset = commonDeviceInfoEntry + ".8";
	public static final String commonDeviceAlarmDetectionControl = commonDeviceInfoEntry + ".9";
	public static final String commonDeviceMACAddress = commonDeviceInfoEntry + ".10";
	public static final String commonDeviceTamperStatus = commonDeviceInfoEntry + ".11";
	public static final String commonDeviceInternalTemperature = commonDeviceInfoEntry + ".12";
	public static final String commonDeviceResetCause = commonDeviceInfoEntry + ".13";
	public static final String commonDeviceCraftStatus = commonDeviceInfoEntry + ".14";

	/**
	 * Columns .15 to .22 continue the same entry after .14; commonReceiveLevel, for example,
	 * resolves to .1.3.6.1.4.1.17409.1.3.3.2.2.1.21.
	 */
	public static final String commonDevicesOID = commonDeviceInfoEntry + ".15";
	public static final String commonDeviceAcct = commonDeviceInfoEntry + ".16";
	public static final String commonDeviceName = commonDeviceInfoEntry + ".17";
	public static final String commonDeviceMFD = commonDeviceInfoEntry + ".18";
	public static final String commonDeviceFW = commonDeviceInfoEntry + ".19";
	public static final String commonIPADDR = commonDeviceInfoEntry + ".20";
	public static final String commonReceiveLevel = commonDeviceInfoEntry + ".21";
	public static final String commonReceiveChannel = commonDeviceInfoEntry + ".22";

	/*****************************************************************/
	public static final String otdVendorOID = otdIdent + ".1";
	/**
	 * otd scalars .1, .2 and .4 sit beside two tables, the optical device table at .3 and the fan
	 * table at .5, and their constants are interleaved in that numeric order.
	 */
	public static final String otdSlotNumber = otdIdent + ".2";
	public static final String otdOptDeviceTable = otdIdent + ".3";
	public static final String otdOptDeviceEntry = otdOptDeviceTable + ".1";
	public static final String otdIndex = otdOptDeviceEntry + ".1";
	public static final String otdLaserWavelength = otdOptDeviceEntry + ".2";
	public static final String otdLaserType = otdOptDeviceEntry + ".3";
	public static final String otdDriveLevel = otdOptDeviceEntry + ".4";
	public static final String otdInputRFLevel = otdOptDeviceEntry + ".5";
	public static final String otdInputRFAttenuationRange = otdOptDeviceEntry + ".6";
	public static final String otdInputRFAttenuation = otdOptDeviceEntry + ".7";
	public static final String otdLaserTemp = otdOptDeviceEntry + ".8";
	public static final String otdLaserCurrent = otdOptDeviceEntry + ".9";
	public static final String otdOpicalOutputPower = otdOptDeviceEntry + ".10";
	public static final String otdTecCurrent = otdOptDeviceEntry + ".11";
	public static final String otdAGCControl = otdOptDeviceEntry + ".12";
	public static final String otdConfigurationDriveLevel = otdOptDeviceEntry + ".13";
	public static final String otdConfigurationRFAttenuation = otdOptDeviceEntry + ".14";
	public static final String otdConfigurationRFChannels = otdOptDeviceEntry + ".15";
	/**
	 * Column numbers jump from .15 to .200 through .203, so otdMode resolves to
	 * .1.3.6.1.4.1.17409.1.6.3.1.200.
	 */
	public static final String otdMode = otdOptDeviceEntry + ".200";
	public static final String otdLaserCtrl = otdOptDeviceEntry + ".201";
	public static final String otdSignalType = otdOptDeviceEntry + ".202";
	public static final String otdRFAttenuation = otdOptDeviceEntry + ".203";
	/**
	 * Back under otdIdent: otdFansNumber is .1.3.6.1.4.1.17409.1.6.4, and the fan table follows at
	 * .5 with entry .1.
	 */
	public static final String otdFansNumber = otdIdent + ".4";
	public static final String otdFansTable = otdIdent + ".5";
	public static final String otdFansEntry = otdFansTable + ".1";
	public static final String otdFansIndex = otdFansEntry + ".1";
	public static final String otdFansState = otdFansEntry + ".2";
	public static final String otdFansSpeed = otdFansEntry + ".3";
	public static final String otdFansControl = otdFansEntry + ".4";
	public static final String otdFansName = otdFansEntry + ".5";
	/*****************************************************************/
	public static final String oaVendorOID = oaIdent + ".1";
	/**
	 * oa arcs are not declared in numeric order; the pump table at .4 appears after the DC power
	 * table at .7 and the A and B status scalars at .8 and .9.
	 */
	public static final String oaOutputOpticalPower = oaIdent + ".2";
	public static final String oaInputOpticalPower = oaIdent + ".3";
	public static final String oaNumberDCPowerSupply = oaIdent + ".5";
	public static final String oaDCPowerSupplyMode = oaIdent + ".6";

	/**
	 * DC power table .7 with entry .1; the index, voltage, current and name columns are .1 to .4,
	 * and hfcDCPowerTable at the end of the class reuses the same column numbers.
	 */
	public static final String oaDCPowerTable = oaIdent + ".7";
	public static final String oaDCPowerEntry = oaDCPowerTable + ".1";
	public static final String oaDCPowerIndex = oaDCPowerEntry + ".1";
	public static final String oaDCPowerVoltage = oaDCPowerEntry + ".2";
	public static final String oaDCPowerCurrent = oaDCPowerEntry + ".3";
	public static final String oaDCPowerName = oaDCPowerEntry + ".4";
	/*****************************************************************/
	public static final String oaDCPowerSupplyAStatus = oaIdent + ".8";
	public static final String oaDCPowerSupplyBStatus = oaIdent + ".9";

	/**
	 * Pump table .4 of oaIdent, so the entry is .1.3.6.1.4.1.17409.1.11.4.1 and oaPumpTemp
	 * resolves to .1.3.6.1.4.1.17409.1.11.4.1.4.
	 */
	public static final String oaPumpTable = oaIdent + ".4";
	public static final String oaPumpEntry = oaPumpTable + ".1";
	public static final String oaPumpIndex = oaPumpEntry + ".1";
	public static final String oaPumpBIAS = oaPumpEntry + ".2";
	public static final String oaPumpTEC = oaPumpEntry + ".3";
	public static final String oaPumpTemp = oaPumpEntry + ".4";

	/**
	 * Pump columns jump from .4 to the .200 to .203 range.
	 */
	public static final String oaPumpPwr = oaPumpEntry + ".200";
	public static final String oaPumpSw = oaPumpEntry + ".201"; // 光泵浦开关状态
	/**
	 * otdPump202 and otdPump203 are built on oaPumpEntry, so they resolve to
	 * .1.3.6.1.4.1.17409.1.11.4.1.202 and .203, inside the oa pump table rather than under
	 * otdIdent.
	 */
	public static final String otdPump202 = oaPumpEntry + ".202";
	public static final String otdPump203 = oaPumpEntry + ".203";

	/*****************************************************************/
	public static final String numberOPTSwitchUnit = optsIdent + ".1";
	/**
	 * The switch unit entry is optsIdent plus .2.1, so the table node .2 has no constant; the
	 * columns named from it are .1, .2, .5 and .8.
	 */
	public static final String heOpSwitchUnitEntry = optsIdent + ".2.1";
	public static final String optsUnitIndex = heOpSwitchUnitEntry + ".1";
	public static final String heOpSwitchMode = heOpSwitchUnitEntry + ".2";
	public static final String heOpSwitchState = heOpSwitchUnitEntry + ".5";
	public static final String heOpSwitchSelectWavelength = heOpSwitchUnitEntry + ".8";
	/**
	 * The optical level columns come from two further tables, .3 and .4, each written as table,
	 * entry and column in one literal: .1.3.6.1.4.1.17409.1.16.3.1.2 and
	 * .1.3.6.1.4.1.17409.1.16.4.1.200.
	 */
	public static final String heOpSwitchInputOpticalLevel = optsIdent + ".3.1.2";
	public static final String heOpSwitchOutputOpticalLevel = optsIdent + ".4.1.200";

	/*****************************************************************/
	public static final String oaUnitTable = oaIdent + ".202";
	/**
	 * oaUnitTable is arc .202 of oaIdent, so this entry resolves to .1.3.6.1.4.1.17409.1.11.202.1
	 * and its columns run from .1 to .5.
	 */
	public static final String OaUnitEntry = oaUnitTable + ".1";
	public static final String oaUnitIndex = OaUnitEntry + ".1";
	public static final String oaUnitOutputOptPwr = OaUnitEntry + ".2";
	public static final String oaUnitInputOptPwr = OaUnitEntry + ".3";
	public static final String oaUnitModule = OaUnitEntry + ".4";
	public static final String oaUnitOptAdjInAPC = OaUnitEntry + ".5";

	/**
	 * 直流电源模式
	 */
	public static final String hfcDCPowerSupplyMode = ptfPowerInfo + ".2";
	/**
	 * 直流电源板卡数量
	 */
	public static final String hfcNumberDCPowerSupply = ptfPowerInfo + ".3";
	/**
	 * 直流电源表
	 */
	public static final String hfcDCPowerTable = ptfPowerInfo + ".4";
	/**
	 * 直流电源入口
	 */
	public static final String hfcDCPowerEntry = hfcDCPowerTable + ".1";

	/**
	 * These columns mirror oaDCPowerEntry (index .1 through name .4) but under ptfPowerInfo, so
	 * hfcDCPowerVoltage is .1.3.6.1.4.1.17409.1.200.4.1.2 rather than
	 * .1.3.6.1.4.1.17409.1.11.7.1.2; the mode and count scalars are also swapped against oa, at .2
	 * and .3 here versus .6 and .5 there.
	 */
	public static final String hfcDCPowerIndex = hfcDCPowerEntry + ".1";
	public static final String hfcDCPowerVoltage = hfcDCPowerEntry + ".2";
	public static final String hfcDCPowerCurrent = hfcDCPowerEntry + ".3";
	public static final String hfcDCPowerName = hfcDCPowerEntry + ".4";
}
