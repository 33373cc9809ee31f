/*
 * Central set of string keys for property-table labels, grouped by device kind: Ethernet ports,
 * slot cards, and OLT/ONU-style devices plus the CLT, CNU, CATV, CMTS and CM groups. Every
 * constant is a compile-time String, so callers get the keys inlined. The later groups carry no
 * keys of their own: each CLT, CATV and CMTS key equals its OLT counterpart and each CNU and CM
 * key equals its ONU counterpart, so a lookup by any of them resolves to the same entry.
 */
package com.dradetia.lorvero.framework.bo;

public interface BoBasicPropertyConstants {

	/**
	 * 以太网端口属性
	 */
	String PORT_LOOPBACK = "Loopback";
	/**
	 * Unlike PORT_LOOPBACK above, this and the other port keys share the propertytable.port.
	 * prefix.
	 */
	String PORT_NUMBER = "propertytable.port.number";
	String PORT_USERLABEL = "propertytable.port.userlabel";
	String PORT_PHYSICSL_STYLE = "propertytable.port.physicalstyle";
	String PORT_WORK_MODEL = "propertytable.port.workmodel";
	String PORT_TYPE_SIDE_A = "propertytable.port.typesidea";
	String PORT_TYPE_SIDE_B = "propertytable.port.typesideb";
	String PORT_TYPE = "propertytable.port.portType";
	String PORT_ADMIN_STATE = "propertytable.port.adminstate";
	String PORT_LINK_STATE = "propertytable.port.linkstate";
	String PORT_EMSNAME = "propertytable.port.emsname";
	String PORT_AUTONEG = "propertytable.port.autoneg";
	//槽位卡的属性
	String CARD_NUMBER = "propertytable.card.number";
	String CARD_INSTALLED_TYPE = "propertytable.card.installedtype";
	String CARD_EXCEPTED_TYPE = "propertytable.card.exceptedtype";
	String CARD_STATE = "propertytable.card.state";
	String CARD_HARDWARESN = "propertytable.card.hardwaresn";
	String CARD_USERLABEL = "propertytable.card.userlabel";
	String CARD_EMSNAME = "propertytable.card.emsname";
	String CARDHOLDER_USERLABEL = "propertytable.card.holder.userlabel";
	String CARDHOLDER_EMSNAME = "propertytable.card.holder.emsname";
	String CARD_HARDWAREVERSION = "propertytable.card.hardwareversion";
	String CARD_SOFTWAREVERSION = "propertytable.card.softwareversion";
	
	String OLT_NAME = "propertytable.olt.devicename";
	String OLT_DEVICE_TYPE = "propertytable.olt.devicetype";
	String OLT_SERIAL_NUMBER = "propertytable.olt.serialnumber";
	
	//ONU属性
	String ONU_NAME = "propertytable.onu.devicename";
	String ONU_MAC_ADDRESS = "propertytable.onu.macaddress";
	String ONU_DISTANCE = "propertytable.onu.distance";
	String ONU_LINK_STATUS = "propertytable.onu.linkstatus";
	String ONU_DEVICE_TYPE = "propertytable.onu.devicetype";
	String ONU_SERIAL_NUMBER = "propertytable.onu.serialnumber";
	String ONU_HW_VERSION = "propertytable.onu.hwversion";
	String ONU_SW_VERSION = "propertytable.onu.swversion";
	String ONU_POWER_MODE = "propertytable.onu.powermode";
	/**
	 * SNID sits in the ONU group but uses the propertytable.port. prefix, so it resolves alongside
	 * the port keys, not the ONU ones.
	 */
	String SNID = "propertytable.port.snid";
	
	//CLT属性
	String CLT_NAME = "propertytable.olt.devicename";
	String CLT_DEVICE_TYPE = "propertytable.olt.devicetype";
	String CLT_SERIAL_NUMBER = "propertytable.olt.serialnumber";
	
	//CNU属性
	String CNU_NAME = "propertytable.onu.devicename";
	String CNU_MAC_ADDRESS = "propertytable.onu.macaddress";
	String CNU_DISTANCE = "propertytable.onu.distance";
	String CNU_LINK_STATUS = "propertytable.onu.linkstatus";
	String CNU_DEVICE_TYPE = "propertytable.onu.devicetype";
	String CNU_SERIAL_NUMBER = "propertytable.onu.serialnumber";
	String CNU_HW_VERSION = "propertytable.onu.hwversion";
	String CNU_SW_VERSION = "propertytable.onu.swversion";
	String CNU_POWER_MODE = "propertytable.onu.powermode";
	
	//CATV属性
	String CATV_NAME = "propertytable.olt.devicename";
	String CATV_DEVICE_TYPE = "propertytable.olt.devicetype";
	String CATV_SERIAL_NUMBER = "propertytable.olt.serialnumber";
	
	//CMTS属性
	String CMTS_NAME = "propertytable.olt.devicename";
	String CMTS_DEVICE_TYPE = "propertytable.olt.devicetype";
	String CMTS_SERIAL_NUMBER = "propertytable.olt.serialnumber";
	
	//CM属性
	String CM_NAME = "propertytable.onu.devicename";
	String CM_MAC_ADDRESS = "propertytable.onu.macaddress";
	String CM_DISTANCE = "propertytable.onu.distance";
	String CM_LINK_STATUS = "propertytable.onu.linkstatus";
	String CM_DEVICE_TYPE = "propertytable.onu.devicetype";
	String CM_SERIAL_NUMBER = "propertytable.onu.serialnumber";
	String CM_HW_VERSION = "propertytable.onu.hwversion";
	String CM_SW_VERSION = "propertytable.onu.swversion";
	String CM_POWER_MODE = "propertytable.onu.powermode";
}
