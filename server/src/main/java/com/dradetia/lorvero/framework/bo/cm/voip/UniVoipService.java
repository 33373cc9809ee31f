/*
 * Describes one UNI's VoIP service as a Hibernate entity keyed by a generated long id. The port is
 * located by ne, slotNo, authNo and uniNo. The other fields carry the codec, fax, DTMF, silence
 * suppression, echo cancellation, gains, VLAN and SVLAN settings, two bind values and a used flag.
 * Every method is a plain getter or setter, and equals and hashCode are not overridden here.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipFaxMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxies are off, so loads return real UniVoipService objects.
 */
@Entity
@Proxy(lazy = false)
public class UniVoipService extends Bo {

    private static final long serialVersionUID = -2664836843245191922L;

    /**
     * AUTO lets the persistence provider choose the generator. The primitive long is 0 on a new
     * object until the provider assigns a value on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    /**
     * Not part of the key, and this class puts no uniqueness rule on ne or on the port numbers.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * The three port position numbers all start at 1.
     */
    private int slotNo = 1;// 槽位号
    private int authNo = 1;// 板卡号
    private int uniNo = 1;// UNI号
    /**
     * Held as an int, so it defaults to 0 and cannot keep leading zeros.
     */
    private int phone;// 手机号
    private int vlan = 1;// vlan
    /**
     * Media defaults on a new object: G711A codec, transparent fax and DTMF, silence suppression
     * off, echo cancellation on, and both gains 0.
     */
    private VoipCodeMode codeMode = VoipCodeMode.G711A;// codec类型 G711U G711A G723 G729
    private VoipFaxMode faxMode =VoipFaxMode.TRANSPARENT ;// 传真模式
    private Enable silence = Enable.Disable;// 静音抑制
    private Enable echoCancel = Enable.Enable;// 回声消除
    private int inputGain = 0;// input强度
    private int outputGain = 0;// output强度
    private DtmfMode dtmfMode = DtmfMode.TRANSPARENT;// dtmf方式inband outband
    /**
     * svlan starts at 0, with svlanEnable at Disable.
     */
    private int svlan;// svlan
    private Enable svlanEnable = Enable.Disable;// svlan enable or disable
    /**
     * Both bind values are plain ints defaulting to 0, and this class does not link them to any
     * profile object.
     */
    private int profileBind;
    private int voipProfileBind;
    /**
     * Starts false; only setUsed changes it.
     */
    private boolean used = false;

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

    public int getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public int getAuthNo() {
        return authNo;
    }

    public void setAuthNo(int authNo) {
        this.authNo = authNo;
    }

    public int getUniNo() {
        return uniNo;
    }

    public void setUniNo(int uniNo) {
        this.uniNo = uniNo;
    }

    public int getPhone() {
        return phone;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public int getVlan() {
        return vlan;
    }

    public void setVlan(int vlan) {
        this.vlan = vlan;
    }

    public VoipCodeMode getCodeMode() {
        return codeMode;
    }

    public void setCodeMode(VoipCodeMode codeMode) {
        this.codeMode = codeMode;
    }

    public VoipFaxMode getFaxMode() {
        return faxMode;
    }

    public void setFaxMode(VoipFaxMode faxMode) {
        this.faxMode = faxMode;
    }

    public Enable getSilence() {
        return silence;
    }

    public void setSilence(Enable silence) {
        this.silence = silence;
    }

    public Enable getEchoCancel() {
        return echoCancel;
    }

    public void setEchoCancel(Enable echoCancel) {
        this.echoCancel = echoCancel;
    }

    public int getInputGain() {
        return inputGain;
    }

    public void setInputGain(int inputGain) {
        this.inputGain = inputGain;
    }

    public int getOutputGain() {
        return outputGain;
    }

    public void setOutputGain(int outputGain) {
        this.outputGain = outputGain;
    }

    public DtmfMode getDtmfMode() {
        return dtmfMode;
    }

    public void setDtmfMode(DtmfMode dtmfMode) {
        this.dtmfMode = dtmfMode;
    }

    public int getSvlan() {
        return svlan;
    }

    public void setSvlan(int svlan) {
        this.svlan = svlan;
    }

    public Enable getSvlanEnable() {
        return svlanEnable;
    }

    public void setSvlanEnable(Enable svlanEnable) {
        this.svlanEnable = svlanEnable;
    }

    public int getProfileBind() {
        return profileBind;
    }

    public void setProfileBind(int profileBind) {
        this.profileBind = profileBind;
    }

    public int getVoipProfileBind() {
        return voipProfileBind;
    }

    public void setVoipProfileBind(int voipProfileBind) {
        this.voipProfileBind = voipProfileBind;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

}
