package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * Holds one optical transmitter's read-back and configured values for a network element. The
 * monitoring fields are ints in scaled units, while the configuration fields are doubles in whole
 * dB.
 */
public class PhotonDriverInfo extends Bo {
	private static final long serialVersionUID = 373916477046251970L;
	private Long id;
	/**
	 * Persisted through the EqNamingUserType Hibernate type rather than as a plain column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String otdVendor;
	private int otdSlotIndex;
//Index
	private int otdIndex;//Index of the ONS Transmitter
	private String otdLaserWavelength;//Wavelength in Nanometers
	private String otdLaserType;//Type of Laser	
//Configure 
	private int otdDriveLevel;// Drive Level in tenths of dB
	private int otdInputRFLevel;// Input RF Level
	private int otdInputRFAttenuationRange;//The range of attenuation available for the module in tenths of a db
	
//Monitoring table
	private int otdLaserTemp;//Current Laser Module Temperature in Tenths of degrees Celsius
	private int otdLaserCurrent;//The Actual Current in mA tenths
	/**
	 * Tenths of dBm, so -15 means -1.5 dBm.
	 */
	private int otdOpicalOutputPower;//The calculated output power in tenths of dBm
	private int otdTecCurrent;//TEC current in mAmps
	private int otdAGCControl;//Current settings of the AGC
	private int otdInputRFAttenuation;//The value of attenuation in tenths of dB	
	//configuration table
	private double otdCfgDriveLevel; //Drive level configuration in dB	
	private double otdCfgRFAttenuation; //RF attenuation configured in dB
	private int otdCfgRFChannels;//RF channel count for CW operation
	/**
	 * Null until set because it is an object field, unlike the int and double fields, which
	 * default to 0.
	 */
	private AgcMode otdMode;//AGC control mode
	private int otdLaserCtrl;//Set the laser control on and off
	private int otdSignalType;//Input signal type sent to the board
	private double otdRFAttenuation;//Coarse channel RF attenuation
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	public String getOtdVendor() {
		return otdVendor;
	}
	public void setOtdVendor(String otdVendor) {
		this.otdVendor = otdVendor;
	}
	public int getOtdSlotIndex() {
		return otdSlotIndex;
	}
	public void setOtdSlotIndex(int otdSlotIndex) {
		this.otdSlotIndex = otdSlotIndex;
	}
	public int getOtdIndex() {
		return otdIndex;
	}
	public void setOtdIndex(int otdIndex) {
		this.otdIndex = otdIndex;
	}
	public String getOtdLaserWavelength() {
		return otdLaserWavelength;
	}
	public void setOtdLaserWavelength(String otdLaserWavelength) {
		this.otdLaserWavelength = otdLaserWavelength;
	}
	public String getOtdLaserType() {
		return otdLaserType;
	}
	public void setOtdLaserType(String otdLaserType) {
		this.otdLaserType = otdLaserType;
	}
	public int getOtdDriveLevel() {
		return otdDriveLevel;
	}
	public void setOtdDriveLevel(int otdDriveLevel) {
		this.otdDriveLevel = otdDriveLevel;
	}
	public int getOtdInputRFLevel() {
		return otdInputRFLevel;
	}
	public void setOtdInputRFLevel(int otdInputRFLevel) {
		this.otdInputRFLevel = otdInputRFLevel;
	}
	public int getOtdInputRFAttenuationRange() {
		return otdInputRFAttenuationRange;
	}
	public void setOtdInputRFAttenuationRange(int otdInputRFAttenuationRange) {
		this.otdInputRFAttenuationRange = otdInputRFAttenuationRange;
	}
	public int getOtdLaserTemp() {
		return otdLaserTemp;
	}
	public void setOtdLaserTemp(int otdLaserTemp) {
		this.otdLaserTemp = otdLaserTemp;
	}
	public int getOtdLaserCurrent() {
		return otdLaserCurrent;
	}
	public void setOtdLaserCurrent(int otdLaserCurrent) {
		this.otdLaserCurrent = otdLaserCurrent;
	}
	public int getOtdOpicalOutputPower() {
		return otdOpicalOutputPower;
	}
	public void setOtdOpicalOutputPower(int otdOpicalOutputPower) {
		this.otdOpicalOutputPower = otdOpicalOutputPower;
	}
	public int getOtdTecCurrent() {
		return otdTecCurrent;
	}
	public void setOtdTecCurrent(int otdTecCurrent) {
		this.otdTecCurrent = otdTecCurrent;
	}
	public int getOtdAGCControl() {
		return otdAGCControl;
	}
	public void setOtdAGCControl(int otdAGCControl) {
		this.otdAGCControl = otdAGCControl;
	}
	public int getOtdInputRFAttenuation() {
		return otdInputRFAttenuation;
	}
	public void setOtdInputRFAttenuation(int otdInputRFAttenuation) {
		this.otdInputRFAttenuation = otdInputRFAttenuation;
	}
	public double getOtdCfgDriveLevel() {
		return otdCfgDriveLevel;
	}
	/**
	 * driveVal is in dB, not tenths of dB.
	 */
	public void setOtdCfgDriveLevel(double driveVal) {
		this.otdCfgDriveLevel = driveVal;
	}
	public double getOtdCfgRFAttenuation() {
		return otdCfgRFAttenuation;
	}
	public void setOtdCfgRFAttenuation(double rfattenVal) {
		this.otdCfgRFAttenuation = rfattenVal;
	}
	public int getOtdCfgRFChannels() {
		return otdCfgRFChannels;
	}
	public void setOtdCfgRFChannels(int otdCfgRFChannels) {
		this.otdCfgRFChannels = otdCfgRFChannels;
	}
	public AgcMode getOtdMode() {
		return otdMode;
	}
	public void setOtdMode(AgcMode otdMode) {
		this.otdMode = otdMode;
	}
	public int getOtdLaserCtrl() {
		return otdLaserCtrl;
	}
	public void setOtdLaserCtrl(int otdLaserCtrl) {
		this.otdLaserCtrl = otdLaserCtrl;
	}
	public int getOtdSignalType() {
		return otdSignalType;
	}
	public void setOtdSignalType(int otdSignalType) {
		this.otdSignalType = otdSignalType;
	}
	public double getOtdRFAttenuation() {
		return otdRFAttenuation;
	}
	public void setOtdRFAttenuation(double inputRf) {
		this.otdRFAttenuation = inputRf;
	}
	
}
