package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CLILanguageType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CallerIDMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NotifyImmediately;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OffHookWarning;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.RTPFixedLength;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.Rfc2833SNegtate;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.T38EventDetectMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdInterval;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class IadProfile extends Bo{

	private static final long serialVersionUID = -7731655204905779603L;
	
	/**
	 * Generated by the persistence provider and 0 until saved; it takes no part in equals or
	 * hashCode.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	
	/**
	 * Mapped through the named user type as an ordinary column; together with profileId it forms
	 * the equality key.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private String profileName;
	
	/**
	 * Stored as given, with default "RTP/"; nothing in this class joins it with the variable range
	 * below.
	 */
	private String rtpFix = "RTP/";
	
	/**
	 * The range defaults to 4000 through 4255 with step 1. Nothing here checks that begin stays
	 * below end or that the step is positive, so callers must keep those rules.
	 */
	private int rtpVariableBegin = 4000;		
	
	private int rtpVariableEnd = 4255;			
	
	private int rtpVariableStep = 1;		
	
	private RTPFixedLength rtpFixLength = RTPFixedLength.fixed;			
	
	/**
	 * digitmapBegin, digitmapShort and digitmapLong default to 16, 4 and 16; setters accept any
	 * int, including zero and negatives.
	 */
	private int digitmapBegin = 16; 		
	
	private int digitmapShort = 4; 			
	
	private int digitmapLong = 16; 			
	
	/**
	 * The enum settings start at reportimmediately, vbd Disable, MS_20 transmit and MS_10 receive
	 * intervals, NO_CHANGE and notunregister. Setters accept any constant, or null.
	 */
	private NotifyImmediately notifyImmediately = NotifyImmediately.reportimmediately;		
	
	private Enable vbdState = Enable.Disable;				
	
	private VbdInterval vbdTxInterval = VbdInterval.MS_20;			
	
	private VbdInterval vbdRxInterval = VbdInterval.MS_10;			
	
	private VbdCodeMode vbdCode = VbdCodeMode.NO_CHANGE;			
	
	private OffHookWarning offHookWarning = OffHookWarning.notunregister;		
	
	/**
	 * Defaults to 90; no bound is enforced.
	 */
	private int flashThreshold = 90;			
	
	/**
	 * rfc2833State defaults to manualneg, and the ints rfc2833tp and rtc2198tp default to 97 and
	 * 96. Nothing here keeps those two ints distinct or within a range.
	 */
	private Rfc2833SNegtate rfc2833State = Rfc2833SNegtate.manualneg;			
	
	private int rfc2833tp = 97;			
	
	private int rtc2198tp = 96;				
	
	/**
	 * t38Mode, callerIdMode, ecMode and cliLanguage default to V21_ONLY, FSK, Disable and CHINESE.
	 */
	private T38EventDetectMode t38Mode = T38EventDetectMode.V21_ONLY;			
	
	private CallerIDMode callerIdMode = CallerIDMode.FSK;			
	
	/**
	 * onhookDetectTime, dailToneTimeout, noAnswerToneTimeout, busyToneTimeout, rohTimeout and
	 * retransmitTimeout default to 600, 10, 60, 40, 60 and 25. Their units are not recorded here,
	 * and no bound is checked.
	 */
	private int onhookDetectTime = 600;		
	
	private int dailToneTimeout = 10;				
	
	private int noAnswerToneTimeout = 60;		
	
	private int busyToneTimeout = 40;		
	
	private int rohTimeout = 60;		
	
	private int retransmitTimeout = 25;		
	
	private Enable ecMode = Enable.Disable;			
	
	private CLILanguageType cliLanguage = CLILanguageType.CHINESE;	
	
	/**
	 * Defaults to 0, so two profiles on the same ne that never set profileId share one equality
	 * key and one hash code.
	 */
	private int profileId = 0;
	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getRtpFix() {
		return rtpFix;
	}

	public void setRtpFix(String rtpFix) {
		this.rtpFix = rtpFix;
	}

	public int getRtpVariableBegin() {
		return rtpVariableBegin;
	}

	public void setRtpVariableBegin(int rtpVariableBegin) {
		this.rtpVariableBegin = rtpVariableBegin;
	}

	public int getRtpVariableEnd() {
		return rtpVariableEnd;
	}

	public void setRtpVariableEnd(int rtpVariableEnd) {
		this.rtpVariableEnd = rtpVariableEnd;
	}

	public int getRtpVariableStep() {
		return rtpVariableStep;
	}

	public void setRtpVariableStep(int rtpVariableStep) {
		this.rtpVariableStep = rtpVariableStep;
	}

	public RTPFixedLength getRtpFixLength() {
		return rtpFixLength;
	}

	public void setRtpFixLength(RTPFixedLength rtpFixLength) {
		this.rtpFixLength = rtpFixLength;
	}

	public int getDigitmapBegin() {
		return digitmapBegin;
	}

	public void setDigitmapBegin(int digitmapBegin) {
		this.digitmapBegin = digitmapBegin;
	}

	public int getDigitmapShort() {
		return digitmapShort;
	}

	public void setDigitmapShort(int digitmapShort) {
		this.digitmapShort = digitmapShort;
	}

	public int getDigitmapLong() {
		return digitmapLong;
	}

	public void setDigitmapLong(int digitmapLong) {
		this.digitmapLong = digitmapLong;
	}

	public NotifyImmediately getNotifyImmediately() {
		return notifyImmediately;
	}

	public void setNotifyImmediately(NotifyImmediately notifyImmediately) {
		this.notifyImmediately = notifyImmediately;
	}

	public Enable getVbdState() {
		return vbdState;
	}

	public void setVbdState(Enable vbdState) {
		this.vbdState = vbdState;
	}

	public VbdInterval getVbdTxInterval() {
		return vbdTxInterval;
	}

	public void setVbdTxInterval(VbdInterval vbdTxInterval) {
		this.vbdTxInterval = vbdTxInterval;
	}

	public VbdInterval getVbdRxInterval() {
		return vbdRxInterval;
	}

	public void setVbdRxInterval(VbdInterval vbdRxInterval) {
		this.vbdRxInterval = vbdRxInterval;
	}

	public VbdCodeMode getVbdCode() {
		return vbdCode;
	}

	public void setVbdCode(VbdCodeMode vbdCode) {
		this.vbdCode = vbdCode;
	}

	public OffHookWarning getOffHookWarning() {
		return offHookWarning;
	}

	public void setOffHookWarning(OffHookWarning offHookWarning) {
		this.offHookWarning = offHookWarning;
	}

	public int getFlashThreshold() {
		return flashThreshold;
	}

	public void setFlashThreshold(int flashThreshold) {
		this.flashThreshold = flashThreshold;
	}

	public Rfc2833SNegtate getRfc2833State() {
		return rfc2833State;
	}

	public void setRfc2833State(Rfc2833SNegtate rfc2833State) {
		this.rfc2833State = rfc2833State;
	}

	public int getRfc2833tp() {
		return rfc2833tp;
	}

	public void setRfc2833tp(int rfc2833tp) {
		this.rfc2833tp = rfc2833tp;
	}

	public int getRtc2198tp() {
		return rtc2198tp;
	}

	public void setRtc2198tp(int rtc2198tp) {
		this.rtc2198tp = rtc2198tp;
	}

	public T38EventDetectMode getT38Mode() {
		return t38Mode;
	}

	public void setT38Mode(T38EventDetectMode mode) {
		t38Mode = mode;
	}

	public CallerIDMode getCallerIdMode() {
		return callerIdMode;
	}

	public void setCallerIdMode(CallerIDMode callerIdMode) {
		this.callerIdMode = callerIdMode;
	}

	public int getOnhookDetectTime() {
		return onhookDetectTime;
	}

	public void setOnhookDetectTime(int onhookDetectTime) {
		this.onhookDetectTime = onhookDetectTime;
	}

	public int getDailToneTimeout() {
		return dailToneTimeout;
	}

	public void setDailToneTimeout(int dailToneTimeout) {
		this.dailToneTimeout = dailToneTimeout;
	}

	public int getNoAnswerToneTimeout() {
		return noAnswerToneTimeout;
	}

	public void setNoAnswerToneTimeout(int noAnswerToneTimeout) {
		this.noAnswerToneTimeout = noAnswerToneTimeout;
	}

	public int getBusyToneTimeout() {
		return busyToneTimeout;
	}

	public void setBusyToneTimeout(int busyToneTimeout) {
		this.busyToneTimeout = busyToneTimeout;
	}

	public int getRohTimeout() {
		return rohTimeout;
	}

	public void setRohTimeout(int rohTimeout) {
		this.rohTimeout = rohTimeout;
	}

	public int getRetransmitTimeout() {
		return retransmitTimeout;
	}

	public void setRetransmitTimeout(int retransmitTimeout) {
		this.retransmitTimeout = retransmitTimeout;
	}

	public Enable getEcMode() {
		return ecMode;
	}

	public void setEcMode(Enable ecMode) {
		this.ecMode = ecMode;
	}

	public CLILanguageType getCliLanguage() {
		return cliLanguage;
	}

	public void setCliLanguage(CLILanguageType cliLanguage) {
		this.cliLanguage = cliLanguage;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	
	/**
	 * Shows profileName only, which is null until set.
	 */
	@Override
	public String toString(){
		return profileName;
	}
	
	/**
	 * Mixes only ne and profileId with the 31 multiplier, with a null ne counting as 0. For ne
	 * null and profileId 5: 31*1+0 = 31, then 31*31+5 = 966. It must use no field that equals
	 * ignores, or equal profiles could hash apart.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ne == null) ? 0 : ne.hashCode());
		result = prime * result + profileId;
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		// A reference to itself is equal at once.
		if (this == obj) {
			return true;
		}
		// The superclass equals must accept first; when it rejects, the fields below are never
		// compared.
		if (!super.equals(obj)) {
			return false;
		}

		// Requires the exact runtime class, so an instance of a subclass never equals a plain
		// IadProfile.
		if (getClass() != obj.getClass()) {
			return false;
		}
		IadProfile other = (IadProfile) obj;
		// A null ne on both sides counts as a match; a null on one side only does not.
		if (ne == null) {
			if (other.ne != null) {
				return false;
			}
		} else if (!ne.equals(other.ne)) {
			return false;
		}
		
		// id, profileName and every setting are ignored, so profiles that differ only in them
		// compare equal once the checks above pass.
		if (profileId != other.profileId) {
			return false;
		}
		
		return true;
	}
}
