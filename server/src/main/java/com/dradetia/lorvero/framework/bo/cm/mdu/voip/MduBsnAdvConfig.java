/*
 * Holds the advanced voice settings of one Bsn port index on a device. Feature switches are
 * VoipEnable values; call-forward, hot-line and prefix numbers are strings; FXO values and timers
 * are ints; and each mode choice has its own enum type. The class is an eager-loaded JPA entity
 * that extends Bo and overrides getDeviceName. Each setter writes one field and nothing links
 * related fields, so a switch and its number or time are set and read independently, and no method
 * checks ranges, formats or nulls.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.BsnCallSaveMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.BsnFXOCallMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.BsnUsedMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.CIDCheckType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.ThreePartyMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoipEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * MduBsnAdvConfig的实体类
 */
@Entity
@Proxy(lazy = false)
public class MduBsnAdvConfig extends Bo {

    /**
     * Stays null until the persistence provider assigns it on save; under the AUTO strategy the
     * provider picks the generation method.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The named custom Hibernate type class converts the EqNaming value to and from its stored
     * form.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * Iad-Bsn的端口索引。
     */
    private int iadBsnPortIndex;

    /**
     * VoIP用户线disturb功能状态选择。
     */
    private VoipEnable iadBsnDisturb;

    /**
     * VoIP用户线callwaiting功能状态选择。
     */
    private VoipEnable iadBsnCallwaiting;

    /**
     * VoIP用户线StaSub功能状态选择。
     */
    private VoipEnable iadBsnStaSub;

    /**
     * VoIP用户线SpecReplay功能状态选择。
     */
    private VoipEnable iadBsnSpecReplay;

    /**
     * VoIP用户线SpecReplay号码设置。
     */
    private String iadBsnSpecReplayTel;

    /**
     * 对应Bsn索引的远程功能。
     */
    private VoipEnable iadBsnRemote;

    /**
     * Bsn呼叫保存模式。
     */
    private BsnCallSaveMode iadBsnCallSaveMode;

    /**
     * Bsn使用模式选择。
     */
    private BsnUsedMode iadBsnUsedMode;

    /**
     * 热线号码。
     */
    private String iadBsnHotLineTel;

    /**
     * 局向限制。
     */
    private String iadBsnOutPreLimit;

    /**
     * FXO S时间。
     */
    private int iadBsnFXOSTime;

    /**
     * FXO占用间隔时间。
     */
    private int iadBsnFXOInterval;

    /**
     * FXO呼出方式。
     */
    private BsnFXOCallMode iadBsnFXOCallMode;

    /**
     * CID校验类型。
     */
    private CIDCheckType iadCIDCheckType;

    /**
     * CID校验起始前缀号码。
     */
    private String iadBsnCIDStartPrefix;

    /**
     * CID校验后缀号码。
     */
    private String iadBsnCIDEndSuffix;

    /**
     * 配置VoIP用户线fwduncondition功能状态选择。
     */
    private VoipEnable iadUnconditionTran;

    /**
     * 配置VoIP用户线fwduncondition功能呼叫转移号码选择。
     */
    private String iadUnconditionTranNum;

    /**
     * 配置VoIP用户线fwdbusy功能状态选择。
     */
    private VoipEnable iadBusyTran;

    /**
     * 配置VoIP用户线fwdbusy功能呼叫转移号码选择。
     */
    private String iadBusyTranNum;

    /**
     * 配置VoIP用户线fwdnoresponse功能状态选择。
     */
    private VoipEnable iadNoResponseTran;

    /**
     * 配置VoIP用户线fwdnoresponse功能呼叫转移号码选择。
     */
    private String iadNoResponseTranNum;

    /**
     * 无响应呼叫转移时间。
     */
    private int iadNoResponseTranTime;

    /**
     * 热线功能设置。
     */
    private VoipEnable iadHotLine;

    /**
     * 热线时间。
     */
    private int iadHotLineTime;

    /**
     * 来显功能开关。
     */
    private VoipEnable iadCallerDisplay;

    /**
     * 呼叫限制功能开关。
     */
    private VoipEnable iadCallerLimit;

    /**
     * 短号功能开关。
     */
    private VoipEnable iadAbbreviatedDial;

    /**
     * 呼叫转移功能开关。
     */
    private VoipEnable iadCallTransfer;

    /**
     * 三方功能开关。
     */
    private VoipEnable iadThreeParty;

    /**
     * 三方模式选择。
     */
    private ThreePartyMode iadThreePartyMode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Implements the Bo accessor by returning the stored field, so generic code over Bo instances
     * can tell which device this row belongs to; returns null until set.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The port index is a primitive int, so an instance whose setter was never called reports port
     * 0, and this class cannot tell that apart from a real port 0.
     */
    public int getIadBsnPortIndex() {
        return iadBsnPortIndex;
    }

    public void setIadBsnPortIndex(int iadBsnPortIndex) {
        this.iadBsnPortIndex = iadBsnPortIndex;
    }

    public VoipEnable getIadBsnDisturb() {
        return iadBsnDisturb;
    }

    /**
     * Every VoipEnable switch in this class starts as null, not as a disabled constant, until a
     * setter or the persistence layer fills it.
     */
    public void setIadBsnDisturb(VoipEnable iadBsnDisturb) {
        this.iadBsnDisturb = iadBsnDisturb;
    }

    public VoipEnable getIadBsnCallwaiting() {
        return iadBsnCallwaiting;
    }

    public void setIadBsnCallwaiting(VoipEnable iadBsnCallwaiting) {
        this.iadBsnCallwaiting = iadBsnCallwaiting;
    }

    public VoipEnable getIadBsnStaSub() {
        return iadBsnStaSub;
    }

    public void setIadBsnStaSub(VoipEnable iadBsnStaSub) {
        this.iadBsnStaSub = iadBsnStaSub;
    }

    public VoipEnable getIadBsnSpecReplay() {
        return iadBsnSpecReplay;
    }

    public void setIadBsnSpecReplay(VoipEnable iadBsnSpecReplay) {
        this.iadBsnSpecReplay = iadBsnSpecReplay;
    }

    public String getIadBsnSpecReplayTel() {
        return iadBsnSpecReplayTel;
    }

    /**
     * The number is stored as given, with no format check. It stays in place when iadBsnSpecReplay
     * is switched off, because the switch setter does not touch this field.
     */
    public void setIadBsnSpecReplayTel(String iadBsnSpecReplayTel) {
        this.iadBsnSpecReplayTel = iadBsnSpecReplayTel;
    }

    public VoipEnable getIadBsnRemote() {
        return iadBsnRemote;
    }

    public void setIadBsnRemote(VoipEnable iadBsnRemote) {
        this.iadBsnRemote = iadBsnRemote;
    }

    public BsnCallSaveMode getIadBsnCallSaveMode() {
        return iadBsnCallSaveMode;
    }

    /**
     * BsnCallSaveMode and BsnUsedMode are types distinct from VoipEnable, so these setters accept
     * only constants of their own type, or null.
     */
    public void setIadBsnCallSaveMode(BsnCallSaveMode iadBsnCallSaveMode) {
        this.iadBsnCallSaveMode = iadBsnCallSaveMode;
    }

    public BsnUsedMode getIadBsnUsedMode() {
        return iadBsnUsedMode;
    }

    public void setIadBsnUsedMode(BsnUsedMode iadBsnUsedMode) {
        this.iadBsnUsedMode = iadBsnUsedMode;
    }

    public String getIadBsnHotLineTel() {
        return iadBsnHotLineTel;
    }

    /**
     * Hot-line data sits in three independent fields: this number, the iadHotLine switch and the
     * iadHotLineTime int. A caller that turns the hot line on must set all three; this class does
     * not check that a number exists when the switch is on.
     */
    public void setIadBsnHotLineTel(String iadBsnHotLineTel) {
        this.iadBsnHotLineTel = iadBsnHotLineTel;
    }

    public String getIadBsnOutPreLimit() {
        return iadBsnOutPreLimit;
    }

    /**
     * Kept as a String with no parsing, so this class does not check any syntax the value must
     * follow.
     */
    public void setIadBsnOutPreLimit(String iadBsnOutPreLimit) {
        this.iadBsnOutPreLimit = iadBsnOutPreLimit;
    }

    public int getIadBsnFXOSTime() {
        return iadBsnFXOSTime;
    }

    /**
     * The FXO time and the FXO interval are raw ints with no unit or range enforced here; a zero
     * or negative value is stored unchanged.
     */
    public void setIadBsnFXOSTime(int iadBsnFXOSTime) {
        this.iadBsnFXOSTime = iadBsnFXOSTime;
    }

    public int getIadBsnFXOInterval() {
        return iadBsnFXOInterval;
    }

    public void setIadBsnFXOInterval(int iadBsnFXOInterval) {
        this.iadBsnFXOInterval = iadBsnFXOInterval;
    }

    public BsnFXOCallMode getIadBsnFXOCallMode() {
        return iadBsnFXOCallMode;
    }

    public void setIadBsnFXOCallMode(BsnFXOCallMode iadBsnFXOCallMode) {
        this.iadBsnFXOCallMode = iadBsnFXOCallMode;
    }

    public CIDCheckType getIadCIDCheckType() {
        return iadCIDCheckType;
    }

    /**
     * The check type and the prefix and suffix strings are stored separately, so choosing a type
     * neither requires nor clears either string.
     */
    public void setIadCIDCheckType(CIDCheckType iadCIDCheckType) {
        this.iadCIDCheckType = iadCIDCheckType;
    }

    public String getIadBsnCIDStartPrefix() {
        return iadBsnCIDStartPrefix;
    }

    public void setIadBsnCIDStartPrefix(String iadBsnCIDStartPrefix) {
        this.iadBsnCIDStartPrefix = iadBsnCIDStartPrefix;
    }

    public String getIadBsnCIDEndSuffix() {
        return iadBsnCIDEndSuffix;
    }

    public void setIadBsnCIDEndSuffix(String iadBsnCIDEndSuffix) {
        this.iadBsnCIDEndSuffix = iadBsnCIDEndSuffix;
    }

    public VoipEnable getIadUnconditionTran() {
        return iadUnconditionTran;
    }

    /**
     * Each call-forward kind (unconditional, busy, no response) is a switch plus a number string,
     * and the no-response kind also has a time in iadNoResponseTranTime. Each setter writes one
     * field, so switching a kind off leaves its old number stored.
     */
    public void setIadUnconditionTran(VoipEnable iadUnconditionTran) {
        this.iadUnconditionTran = iadUnconditionTran;
    }

    public String getIadUnconditionTranNum() {
        return iadUnconditionTranNum;
    }

    public void setIadUnconditionTranNum(String iadUnconditionTranNum) {
        this.iadUnconditionTranNum = iadUnconditionTranNum;
    }

    public VoipEnable getIadBusyTran() {
        return iadBusyTran;
    }

    public void setIadBusyTran(VoipEnable iadBusyTran) {
        this.iadBusyTran = iadBusyTran;
    }

    public String getIadBusyTranNum() {
        return iadBusyTranNum;
    }

    public void setIadBusyTranNum(String iadBusyTranNum) {
        this.iadBusyTranNum = iadBusyTranNum;
    }

    public VoipEnable getIadNoResponseTran() {
        return iadNoResponseTran;
    }

    public void setIadNoResponseTran(VoipEnable iadNoResponseTran) {
        this.iadNoResponseTran = iadNoResponseTran;
    }

    public String getIadNoResponseTranNum() {
        return iadNoResponseTranNum;
    }

    public void setIadNoResponseTranNum(String iadNoResponseTranNum) {
        this.iadNoResponseTranNum = iadNoResponseTranNum;
    }

    public int getIadNoResponseTranTime() {
        return iadNoResponseTranTime;
    }

    /**
     * An unset time reads as 0 because the field is a primitive int.
     */
    public void setIadNoResponseTranTime(int iadNoResponseTranTime) {
        this.iadNoResponseTranTime = iadNoResponseTranTime;
    }

    public VoipEnable getIadHotLine() {
        return iadHotLine;
    }

    public void setIadHotLine(VoipEnable iadHotLine) {
        this.iadHotLine = iadHotLine;
    }

    public int getIadHotLineTime() {
        return iadHotLineTime;
    }

    public void setIadHotLineTime(int iadHotLineTime) {
        this.iadHotLineTime = iadHotLineTime;
    }

    /**
     * Caller display, caller limit, abbreviated dial and call transfer are independent switches
     * that have no companion fields in this class.
     */
    public VoipEnable getIadCallerDisplay() {
        return iadCallerDisplay;
    }

    public void setIadCallerDisplay(VoipEnable iadCallerDisplay) {
        this.iadCallerDisplay = iadCallerDisplay;
    }

    public VoipEnable getIadCallerLimit() {
        return iadCallerLimit;
    }

    public void setIadCallerLimit(VoipEnable iadCallerLimit) {
        this.iadCallerLimit = iadCallerLimit;
    }

    public VoipEnable getIadAbbreviatedDial() {
        return iadAbbreviatedDial;
    }

    public void setIadAbbreviatedDial(VoipEnable iadAbbreviatedDial) {
        this.iadAbbreviatedDial = iadAbbreviatedDial;
    }

    public VoipEnable getIadCallTransfer() {
        return iadCallTransfer;
    }

    public void setIadCallTransfer(VoipEnable iadCallTransfer) {
        this.iadCallTransfer = iadCallTransfer;
    }

    public VoipEnable getIadThreeParty() {
        return iadThreeParty;
    }

    /**
     * The three-party switch and iadThreePartyMode are independent fields, so a mode can be stored
     * while the switch is off or null.
     */
    public void setIadThreeParty(VoipEnable iadThreeParty) {
        this.iadThreeParty = iadThreeParty;
    }

    public ThreePartyMode getIadThreePartyMode() {
        return iadThreePartyMode;
    }

    public void setIadThreePartyMode(ThreePartyMode iadThreePartyMode) {
        this.iadThreePartyMode = iadThreePartyMode;
    }
}
