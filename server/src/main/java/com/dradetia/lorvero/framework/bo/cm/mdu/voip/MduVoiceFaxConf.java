/*
 * Persists one device's voice and fax settings as a database entity: a device name stored through
 * a custom Hibernate type, a port index, and a set of int and enum settings. Each field is read
 * and written only through plain accessors that do no checks, so any int (negative or zero) and
 * any null enum is kept exactly as given. Equality is based on the device name and every setting,
 * never on id, and reads each value through its getter.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoiDTMFTranMod;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoiEncodeType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoiFaxMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoipEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * Persisted per-device voice and fax settings. Lazy proxying is off, so a load returns a real
 * MduVoiceFaxConf, which the instanceof check in equals needs.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class MduVoiceFaxConf extends Bo {

	/**
	 * Assigned by the persistence layer on first save, so it is null on a new instance. equals
	 * ignores it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The device name goes through the named user type, not a column mapping of its own, so its
	 * stored form depends entirely on that type. equals relies on EqNaming's own equals for this
	 * field.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * Defaults to 0 on a new instance and takes part in equals like every other setting.
	 */
	private int iadBsnPortIndex;

	/**
	 * Enum-typed settings such as this one start as null until a setter runs. The int settings
	 * start at 0, except the pick-up minimum time.
	 */
	private VoiEncodeType iadVoiEncodeType;
	/**
	 * None of the int settings is range-checked here, so a value such as -5 is stored and compared
	 * as given.
	 */
	private int iadVoiDTMFGain;
	private VoiDTMFTranMod iadVoiDTMFTranMode;
	private VoiFaxMode iadVoiFaxMode;
	private int iadVoiFaxMaxRate;
	private VoipEnable iadVoiFaxErrCorrect;
	private int iadVoiFaxLowRateRed;
	private int iadVoiFaxHighRateRed;
	private int iadVoiJitterLevel;
	private int iadVoiStackPackage;
	private VoipEnable iadVoiSilenceSup;
	private VoipEnable iadVoiEchoSup;
	private int iadVoiTransferLower;
	/**
	 * Starts at 1, not 0, so a fresh instance already holds this value before any setter runs.
	 */
	private int iadVoiPickUpMinTime = 1;
	private int iadVoiTransferHigher;
	private int iadVoiDSPInputGain;
	private int iadVoiDSPOutputGain;
	private VoipEnable iadVoiPolReversal;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides Bo's accessor. equals calls it on this and treats a null value as a match only
	 * with another null.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	/**
	 * Null is accepted. equals then matches this instance only against others whose device name is
	 * also null.
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getIadBsnPortIndex() {
		return iadBsnPortIndex;
	}

	public void setIadBsnPortIndex(int iadBsnPortIndex) {
		this.iadBsnPortIndex = iadBsnPortIndex;
	}

	public VoiEncodeType getIadVoiEncodeType() {
		return iadVoiEncodeType;
	}

	public void setIadVoiEncodeType(VoiEncodeType iadVoiEncodeType) {
		this.iadVoiEncodeType = iadVoiEncodeType;
	}

	public int getIadVoiDTMFGain() {
		return iadVoiDTMFGain;
	}

	public void setIadVoiDTMFGain(int iadVoiDTMFGain) {
		this.iadVoiDTMFGain = iadVoiDTMFGain;
	}

	public VoiDTMFTranMod getIadVoiDTMFTranMode() {
		return iadVoiDTMFTranMode;
	}

	public void setIadVoiDTMFTranMode(VoiDTMFTranMod iadVoiDTMFTranMode) {
		this.iadVoiDTMFTranMode = iadVoiDTMFTranMode;
	}

	public VoiFaxMode getIadVoiFaxMode() {
		return iadVoiFaxMode;
	}

	public void setIadVoiFaxMode(VoiFaxMode iadVoiFaxMode) {
		this.iadVoiFaxMode = iadVoiFaxMode;
	}

	public int getIadVoiFaxMaxRate() {
		return iadVoiFaxMaxRate;
	}

	public void setIadVoiFaxMaxRate(int iadVoiFaxMaxRate) {
		this.iadVoiFaxMaxRate = iadVoiFaxMaxRate;
	}

	public VoipEnable getIadVoiFaxErrCorrect() {
		return iadVoiFaxErrCorrect;
	}

	public void setIadVoiFaxErrCorrect(VoipEnable iadVoiFaxErrCorrect) {
		this.iadVoiFaxErrCorrect = iadVoiFaxErrCorrect;
	}

	public int getIadVoiFaxLowRateRed() {
		return iadVoiFaxLowRateRed;
	}

	public void setIadVoiFaxLowRateRed(int iadVoiFaxLowRateRed) {
		this.iadVoiFaxLowRateRed = iadVoiFaxLowRateRed;
	}

	public int getIadVoiFaxHighRateRed() {
		return iadVoiFaxHighRateRed;
	}

	public void setIadVoiFaxHighRateRed(int iadVoiFaxHighRateRed) {
		this.iadVoiFaxHighRateRed = iadVoiFaxHighRateRed;
	}

	public int getIadVoiJitterLevel() {
		return iadVoiJitterLevel;
	}

	public void setIadVoiJitterLevel(int iadVoiJitterLevel) {
		this.iadVoiJitterLevel = iadVoiJitterLevel;
	}

	public int getIadVoiStackPackage() {
		return iadVoiStackPackage;
	}

	public void setIadVoiStackPackage(int iadVoiStackPackage) {
		this.iadVoiStackPackage = iadVoiStackPackage;
	}

	public VoipEnable getIadVoiSilenceSup() {
		return iadVoiSilenceSup;
	}

	public void setIadVoiSilenceSup(VoipEnable iadVoiSilenceSup) {
		this.iadVoiSilenceSup = iadVoiSilenceSup;
	}

	public VoipEnable getIadVoiEchoSup() {
		return iadVoiEchoSup;
	}

	public void setIadVoiEchoSup(VoipEnable iadVoiEchoSup) {
		this.iadVoiEchoSup = iadVoiEchoSup;
	}

	public int getIadVoiTransferLower() {
		return iadVoiTransferLower;
	}

	public void setIadVoiTransferLower(int iadVoiTransferLower) {
		this.iadVoiTransferLower = iadVoiTransferLower;
	}

	public int getIadVoiPickUpMinTime() {
		return iadVoiPickUpMinTime;
	}

	/**
	 * Any int overwrites the starting value of 1, including 0. After that, two instances match on
	 * this field only if both hold the same number.
	 */
	public void setIadVoiPickUpMinTime(int iadVoiPickUpMinTime) {
		this.iadVoiPickUpMinTime = iadVoiPickUpMinTime;
	}

	public int getIadVoiTransferHigher() {
		return iadVoiTransferHigher;
	}

	public void setIadVoiTransferHigher(int iadVoiTransferHigher) {
		this.iadVoiTransferHigher = iadVoiTransferHigher;
	}

	public int getIadVoiDSPInputGain() {
		return iadVoiDSPInputGain;
	}

	public void setIadVoiDSPInputGain(int iadVoiDSPInputGain) {
		this.iadVoiDSPInputGain = iadVoiDSPInputGain;
	}

	public int getIadVoiDSPOutputGain() {
		return iadVoiDSPOutputGain;
	}

	public void setIadVoiDSPOutputGain(int iadVoiDSPOutputGain) {
		this.iadVoiDSPOutputGain = iadVoiDSPOutputGain;
	}

	public VoipEnable getIadVoiPolReversal() {
		return iadVoiPolReversal;
	}

	public void setIadVoiPolReversal(VoipEnable iadVoiPolReversal) {
		this.iadVoiPolReversal = iadVoiPolReversal;
	}
	
	/**
	 * Two instances are equal when the device name and all settings match, whatever their ids. A
	 * saved row can therefore equal an unsaved copy with the same values.
	 */
	@Override
	public boolean equals(Object o) {
		// This check also returns false for null.
		if (!(o instanceof MduVoiceFaxConf)) {
			return false;
		}
		// Subclass instances pass the check above too, and because every comparison below goes
		// through a getter, a subclass that overrides a getter changes what is compared. The
		// conditions are joined with &&, so evaluation stops at the first mismatch. The device
		// name is tested first, and its equals call runs only when this side's name is non-null.
		MduVoiceFaxConf obj = (MduVoiceFaxConf) o;
		// A null deviceName matches only another null deviceName. Enum
		// fields are compared with ==, which is exact for enum constants, and null on both sides
		// counts as a match.
		if (	(this.getDeviceName() == null ? obj.getDeviceName() == null : this.getDeviceName().equals(obj.getDeviceName())) 		&&	
				this.getIadBsnPortIndex()   == obj.getIadBsnPortIndex()  &&
				this.getIadVoiEncodeType()   == obj.getIadVoiEncodeType()  &&
				this.getIadVoiDTMFGain()   == obj.getIadVoiDTMFGain()  &&
				this.getIadVoiDTMFTranMode()   == obj.getIadVoiDTMFTranMode()  &&
				this.getIadVoiFaxMode()   == obj.getIadVoiFaxMode()  &&
				this.getIadVoiFaxMaxRate()   == obj.getIadVoiFaxMaxRate()  &&
				this.getIadVoiFaxErrCorrect()   == obj.getIadVoiFaxErrCorrect()  &&
				this.getIadVoiFaxLowRateRed()   == obj.getIadVoiFaxLowRateRed()  &&
				this.getIadVoiFaxHighRateRed()   == obj.getIadVoiFaxHighRateRed()  &&
				this.getIadVoiJitterLevel()   == obj.getIadVoiJitterLevel()  &&
				this.getIadVoiStackPackage() ==  obj.getIadVoiStackPackage()  &&
				this.getIadVoiSilenceSup()   == obj.getIadVoiSilenceSup()  &&
				this.getIadVoiEchoSup() == obj.getIadVoiEchoSup() &&
				this.getIadVoiTransferLower()   == obj.getIadVoiTransferLower()  &&
				this.getIadVoiPickUpMinTime()   == obj.getIadVoiPickUpMinTime()  &&
				this.getIadVoiTransferHigher() ==  obj.getIadVoiTransferHigher()  &&
				this.getIadVoiDSPInputGain()   == obj.getIadVoiDSPInputGain()  && 
				this.getIadVoiDSPOutputGain()  == obj.getIadVoiDSPOutputGain()  &&
				this.getIadVoiPolReversal()    == obj.getIadVoiPolReversal()  ) {
			// Reached only when all 20 non-id values agree. For example, two fresh instances given
			// equal device names and nothing else match here. Both hold 0 in every int setting, 1
			// in pick-up minimum time and null in every enum.
			return true;
		}
		// A single differing value is enough to land here, for example jitter level 3 on one side
		// and 4 on the other, or an enum set on one side and null on the other.
		return false;
	}
	
}
