/*
 * Holds one IAD voice profile for a network element, covering RTP naming, digit-map timers, VBD,
 * RFC 2833, T.38, caller ID and tone timeouts. Each field is preset to a default, so a new object
 * carries a full setting set before any setter runs. Identity for equals and hashCode comes from
 * the network element plus profileId, not from the generated id. As a result, two unsaved profiles
 * with the same element and profileId compare equal whenever Bo.equals also agrees.
 */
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
public class IadProfile extends Bo
{
	private static final long serialVersionUID = -7731655204905779603L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//网元名称
	private String profileName;//Profile名称
	/**
	 * With the defaults, the variable part runs from 4000 to 4255, which is 255 steps of size 1.
	 * No code here checks that begin stays below end or that the step is positive.
	 */
	private String rtpFix = "RTP/";//RTP前固定字符串
	private int rtpVariableBegin = 4000;//RTP变化开始值
	private int rtpVariableEnd =4255;//RTP变化结束值
	private int rtpVariableStep=1;//RTP变化步长
	private RTPFixedLength rtpFixLength=RTPFixedLength.fixed;//RTP变化增长的"0"
	/**
	 * The three digit-map timers default to 16, 4 and 16. The class stores them as raw ints and
	 * applies no range check.
	 */
	private int digitmapBegin=16;//按键超时时间
	private int digitmapShort=4;//数字拨号超时时间
	private int digitmapLong=16;//非数字拨号超时时间
	private NotifyImmediately notifyImmediately=NotifyImmediately.reportimmediately;//数字通告立即通报
	private Enable vbdState=Enable.DISABLE;//VBD状态
	/**
	 * The transmit and receive packing intervals share the VbdInterval type but start from
	 * different constants, MS_20 and MS_10.
	 */
	private VbdInterval vbdTxInterval=VbdInterval.MS_20;//VBD发送打包间隔(单位:ms)
	private VbdInterval vbdRxInterval=VbdInterval.MS_10;//VBD接受打包间隔(单位:ms)
	private VbdCodeMode vbdCode = VbdCodeMode.NO_CHANGE;//VBD编码方式
	private OffHookWarning offHookWarning=OffHookWarning.notunregister;//提机警告与不注册
	private int flashThreshold=90;//闪断阈值
	private Rfc2833SNegtate rfc2833State=Rfc2833SNegtate.manualneg;//RFC2833状态
	/**
	 * Payload-type numbers default to 97 and 96 and are stored without range checks.
	 */
	private int rfc2833tp=97;//RFC2833负载
	private int rtc2198tp=96;//RTC2198负载
	private T38EventDetectMode t38Mode=T38EventDetectMode.V21_ONLY;//T38设置
	private CallerIDMode callerIdMode=CallerIDMode.FSK;//来电显示方式
	/**
	 * These timeout fields mix units: milliseconds here, minutes for the three tone states and
	 * seconds for the last two. Convert them to one unit before comparing any of them.
	 */
	private int onhookDetectTime=600;//挂机检测(ms)
	private int dailToneTimeout=10;//拨打音状态(min)
	private int noAnswerToneTimeout=60;//振铃无应答状态(min)
	private int busyToneTimeout=40;//忙音状态(min)
	private int rohTimeout=60;//催挂超时(s)
	private int retransmitTimeout=25;//重传超时(s)
	private Enable ecMode=Enable.DISABLE;//回声抵消
	private CLILanguageType cliLanguage=CLILanguageType.CHINESE;//CLI语言
	/**
	 * profileId is a number separate from id and starts at 0. It is half of the equality key, so
	 * set it before the object goes into a hashed collection.
	 */
	private int profileId=0;
	//GETTER/SETTER
	public long getId()
	{
		return id;
	}
	public void setId(long id)
	{
		this.id = id;
	}
	public EqNaming getNe()
	{
		return ne;
	}
	public void setNe(EqNaming ne)
	{
		this.ne = ne;
	}
	public String getProfileName()
	{
		return profileName;
	}
	public void setProfileName(String profileName)
	{
		this.profileName = profileName;
	}
	public String getRtpFix()
	{
		return rtpFix;
	}
	public void setRtpFix(String rtpFix)
	{
		this.rtpFix = rtpFix;
	}
	public int getRtpVariableBegin()
	{
		return rtpVariableBegin;
	}
	public void setRtpVariableBegin(int rtpVariableBegin)
	{
		this.rtpVariableBegin = rtpVariableBegin;
	}
	public int getRtpVariableEnd()
	{
		return rtpVariableEnd;
	}
	public void setRtpVariableEnd(int rtpVariableEnd)
	{
		this.rtpVariableEnd = rtpVariableEnd;
	}
	public int getRtpVariableStep()
	{
		return rtpVariableStep;
	}
	public void setRtpVariableStep(int rtpVariableStep)
	{
		this.rtpVariableStep = rtpVariableStep;
	}
	public RTPFixedLength getRtpFixLength()
	{
		return rtpFixLength;
	}
	public void setRtpFixLength(RTPFixedLength rtpFixLength)
	{
		this.rtpFixLength = rtpFixLength;
	}
	public int getDigitmapBegin()
	{
		return digitmapBegin;
	}
	public void setDigitmapBegin(int digitmapBegin)
	{
		this.digitmapBegin = digitmapBegin;
	}
	public int getDigitmapShort()
	{
		return digitmapShort;
	}
	public void setDigitmapShort(int digitmapShort)
	{
		this.digitmapShort = digitmapShort;
	}
	public int getDigitmapLong()
	{
		return digitmapLong;
	}
	public void setDigitmapLong(int digitmapLong)
	{
		this.digitmapLong = digitmapLong;
	}
	public NotifyImmediately getNotifyImmediately()
	{
		return notifyImmediately;
	}
	public void setNotifyImmediately(NotifyImmediately notifyImmediately)
	{
		this.notifyImmediately = notifyImmediately;
	}
	public Enable getVbdState()
	{
		return vbdState;
	}
	public void setVbdState(Enable vbdState)
	{
		this.vbdState = vbdState;
	}
	public VbdInterval getVbdTxInterval()
	{
		return vbdTxInterval;
	}
	public void setVbdTxInterval(VbdInterval vbdTxInterval)
	{
		this.vbdTxInterval = vbdTxInterval;
	}
	public VbdInterval getVbdRxInterval()
	{
		return vbdRxInterval;
	}
	public void setVbdRxInterval(VbdInterval vbdRxInterval)
	{
		this.vbdRxInterval = vbdRxInterval;
	}
	public VbdCodeMode getVbdCode()
	{
		return vbdCode;
	}
	public void setVbdCode(VbdCodeMode vbdCode)
	{
		this.vbdCode = vbdCode;
	}
	public OffHookWarning getOffHookWarning()
	{
		return offHookWarning;
	}
	public void setOffHookWarning(OffHookWarning offHookWarning)
	{
		this.offHookWarning = offHookWarning;
	}
	public int getFlashThreshold()
	{
		return flashThreshold;
	}
	public void setFlashThreshold(int flashThreshold)
	{
		this.flashThreshold = flashThreshold;
	}
	public Rfc2833SNegtate getRfc2833State()
	{
		return rfc2833State;
	}
	public void setRfc2833State(Rfc2833SNegtate rfc2833State)
	{
		this.rfc2833State = rfc2833State;
	}
	public int getRfc2833tp()
	{
		return rfc2833tp;
	}
	public void setRfc2833tp(int rfc2833tp)
	{
		this.rfc2833tp = rfc2833tp;
	}
	public int getRtc2198tp()
	{
		return rtc2198tp;
	}
	public void setRtc2198tp(int rtc2198tp)
	{
		this.rtc2198tp = rtc2198tp;
	}
	public T38EventDetectMode getT38Mode()
	{
		return t38Mode;
	}
	public void setT38Mode(T38EventDetectMode mode)
	{
		t38Mode = mode;
	}
	public CallerIDMode getCallerIdMode()
	{
		return callerIdMode;
	}
	public void setCallerIdMode(CallerIDMode callerIdMode)
	{
		this.callerIdMode = callerIdMode;
	}
	public int getOnhookDetectTime()
	{
		return onhookDetectTime;
	}
	public void setOnhookDetectTime(int onhookDetectTime)
	{
		this.onhookDetectTime = onhookDetectTime;
	}
	public int getDailToneTimeout()
	{
		return dailToneTimeout;
	}
	public void setDailToneTimeout(int dailToneTimeout)
	{
		this.dailToneTimeout = dailToneTimeout;
	}
	public int getNoAnswerToneTimeout()
	{
		return noAnswerToneTimeout;
	}
	public void setNoAnswerToneTimeout(int noAnswerToneTimeout)
	{
		this.noAnswerToneTimeout = noAnswerToneTimeout;
	}
	public int getBusyToneTimeout()
	{
		return busyToneTimeout;
	}
	public void setBusyToneTimeout(int busyToneTimeout)
	{
		this.busyToneTimeout = busyToneTimeout;
	}
	public int getRohTimeout()
	{
		return rohTimeout;
	}
	public void setRohTimeout(int rohTimeout)
	{
		this.rohTimeout = rohTimeout;
	}
	public int getRetransmitTimeout()
	{
		return retransmitTimeout;
	}
	public void setRetransmitTimeout(int retransmitTimeout)
	{
		this.retransmitTimeout = retransmitTimeout;
	}
	public Enable getEcMode()
	{
		return ecMode;
	}
	public void setEcMode(Enable ecMode)
	{
		this.ecMode = ecMode;
	}
	public CLILanguageType getCliLanguage()
	{
		return cliLanguage;
	}
	public void setCliLanguage(CLILanguageType cliLanguage)
	{
		this.cliLanguage = cliLanguage;
	}
	public int getProfileId()
	{
		return profileId;
	}
	public void setProfileId(int profileId)
	{
		this.profileId = profileId;
	}
	@Override
	public String toString()
	{
		// Returns profileName as it is, which is null until setProfileName is called.
		return this.profileName;
	}

	//重写HASH与等值方法
	@Override
	public int hashCode()
	{
		// Uses the usual 31-multiplier form over ne and profileId only. For example, with ne null
		// and profileId 5 the result is 31 * (31 * 1 + 0) + 5 = 966.
		final int prime = 31;
		int result = 1;
		// ne and profileId can both be changed by setters. Changing either after the object is put
		// in a HashSet, or used as a HashMap key, leaves it filed under the old hash.
		result = prime * result + ((ne == null) ? 0 : ne.hashCode());
		result = prime * result + profileId;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		// Bo's own equality must hold first, so whatever Bo compares also decides the result.
		if (!super.equals(obj))
		{
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals an IadProfile, even
		// with the same ne and profileId.
		if (getClass() != obj.getClass()) return false;
		IadProfile other = (IadProfile) obj;
		// Two null elements match; a null on only one side fails.
		if (ne == null)
		{
			if (other.ne != null) return false;
		}
		else if (!ne.equals(other.ne))
		{
			return false;
		}
		// Only ne and profileId are compared here. The name and every setting field are ignored,
		// so profiles that differ only in settings are equal.
		if (profileId != other.profileId) return false;
		return true;
	}
	
}
