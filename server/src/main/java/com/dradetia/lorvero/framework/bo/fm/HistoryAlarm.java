/*
 * Persists an alarm with its severity, probable cause, state, source naming, timing and
 * acknowledge or clear bookkeeping, as a Hibernate entity that subclasses extend through
 * joined-table inheritance. Enum fields are mapped by EnumUserType and naming fields by
 * EqNamingUserType. Equality and hashing rest on Bo's own equality plus alarmIndex, id and source.
 * copy overwrites most fields from another alarm, appendMemo accumulates notes line by line, and
 * the ScopeFilter and Bo overrides report the device, the names of changeable attributes and the
 * key sent when the alarm is deleted.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Transient;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * JOINED inheritance gives each subclass its own table joined by key to this one, and the
 * HistoryAlarm_db column names the concrete class of each row.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "HistoryAlarm_db", length = 255)
@Proxy(lazy = false)
public class HistoryAlarm extends Bo implements ScopeFilter {

    private static final long serialVersionUID = -9215971932729040342L;
    /**
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * 网元提供的序号
     */
    private Long alarmIndex;

    /**
     * 设置告警严重性枚举
     */
    @NotNull
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
            parameters = @Parameter(name = "enumClassName",
                    value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity"))
    private AlarmSeverity alarmSeverity = AlarmSeverity.CRITICAL;
    /**
     * 告警的原因
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
            parameters = @Parameter(name = "enumClassName",
                    value = "com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause"))
    private ProbableCause probableCause;
    // 告警源,网元网管格式(目的端)
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming source;
    /**
     * Second naming in the same column format as source; copy carries it, but equals and hashCode
     * ignore it.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming upLinkSource;

    /**
     * 首次发生时间，等同于告警生效时间
     */
    private Long createTime;

    /**
     * 告警类型 - 一级分类
     */
    @NotNull
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
            parameters = @Parameter(name = "enumClassName",
                    value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmType"))
    private AlarmType alarmType;
    /**
     * 告警是否被清除或确认
     */
    @NotNull
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
            parameters = @Parameter(name = "enumClassName",
                    value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmState"))
    private AlarmState alarmState = AlarmState.ACTIVE;
    /**
     * 受影响对象
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
    private List<String> affectedObjects;
    /**
     * FALSE for a new alarm; being a Boolean it can also hold null.
     */
    private Boolean isAffectService = Boolean.FALSE;
    /**
     * 是否可以被清除
     */
    private Boolean isClearable = Boolean.TRUE;

    /**
     * TRUE for a new alarm, per the field initializer.
     */
    public Boolean getIsClearable() {
        return isClearable;
    }

    public void setIsClearable(Boolean isClearable) {
        this.isClearable = isClearable;
    }

    /**
     * 网管接收时间
     */
    private Long emsReceiveTime;

    /**
     * 更新时间
     */
    private Long updateTime = System.currentTimeMillis();
    /**
     * 次数
     */
    private Integer count = 1;

    /**
     * 来源类型
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
            parameters = @Parameter(name = "enumClassName",
                    value = "com.dradetia.lorvero.framework.bo.eqm.enums.SourceType"))
    private SourceType sourceType;

    /**
     * Acknowledge and clear bookkeeping; copy carries all four of these fields across.
     */
    private String whoAck;
    private Long ackTime;
    private String whoClear;
    private Long clearTime;
    /**
     * des and memo use text columns, so their length is not bound by a varchar size.
     */
    @Column(name = "des", columnDefinition = "text")
    private String des;
    @Column(name = "memo", columnDefinition = "text")
    private String memo;

    /**
     * Not stored and not carried by copy, so it is empty after a reload or a copy.
     */
    @Transient
    private String advice;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(Long alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    public ProbableCause getProbableCause() {
        return probableCause;
    }

    public void setProbableCause(ProbableCause probableCause) {
        this.probableCause = probableCause;
    }

    public AlarmType getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(AlarmType alarmType) {
        this.alarmType = alarmType;
    }

    public AlarmSeverity getAlarmSeverity() {
        return alarmSeverity;
    }

    public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
        this.alarmSeverity = alarmSeverity;
    }

    public AlarmState getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(AlarmState alarmState) {
        this.alarmState = alarmState;
    }

    public List<String> getAffectedObjects() {
        return affectedObjects;
    }

    public void setAffectedObjects(List<String> affectedObjects) {
        this.affectedObjects = affectedObjects;
    }

    public Boolean getIsAffectService() {
        return isAffectService;
    }

    public void setIsAffectService(Boolean isAffectService) {
        this.isAffectService = isAffectService;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getEmsReceiveTime() {
        return emsReceiveTime;
    }

    public void setEmsReceiveTime(Long emsReceiveTime) {
        this.emsReceiveTime = emsReceiveTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public EqNaming getSource() {
        return source;
    }

    public void setSource(EqNaming source) {
        this.source = source;
    }

    public String getWhoAck() {
        return whoAck;
    }

    public void setWhoAck(String whoAck) {
        this.whoAck = whoAck;
    }

    public Long getAckTime() {
        return ackTime;
    }

    public void setAckTime(Long ackTime) {
        this.ackTime = ackTime;
    }

    public String getWhoClear() {
        return whoClear;
    }

    public void setWhoClear(String whoClear) {
        this.whoClear = whoClear;
    }

    public Long getClearTime() {
        return clearTime;
    }

    public void setClearTime(Long clearTime) {
        this.clearTime = clearTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    /**
     * Requires source to be non-null; getDeviceName instead returns source itself and may return
     * null.
     */
    public EqNaming getNe() {
        return this.source.getNe();
    }

    /**
     * Delegates to AlarmState, which starts as ACTIVE for a new alarm.
     */
    public Boolean isAcked() {
        return alarmState.isAcked();
    }

    public Boolean isCleared() {
        return alarmState.isCleared();
    }

    public EqNaming getUpLinkSource() {
        return upLinkSource;
    }

    public void setUpLinkSource(EqNaming upLinkSource) {
        this.upLinkSource = upLinkSource;
    }

    /**
     * Assigns references field by field, so affectedObjects and the naming objects end up shared
     * with otherAlarm; probableCause, des and advice keep this alarm's own values.
     */
    public void copy(HistoryAlarm otherAlarm) {
        this.setAlarmIndex(otherAlarm.getAlarmIndex());
        this.setCount(otherAlarm.getCount());
        this.setAckTime(otherAlarm.getAckTime());
        this.setAffectedObjects(otherAlarm.getAffectedObjects());
        this.setAlarmSeverity(otherAlarm.getAlarmSeverity());
        this.setAlarmState(otherAlarm.getAlarmState());
        this.setAlarmType(otherAlarm.getAlarmType());
        this.setClearTime(otherAlarm.getClearTime());
        this.setCount(otherAlarm.getCount());
        this.setCreateTime(otherAlarm.getCreateTime());
        this.setEmsReceiveTime(otherAlarm.getEmsReceiveTime());
        // Copying id along with alarmIndex and source makes this alarm equal to otherAlarm
        // whenever Bo's part of equals also matches.
        this.setId(otherAlarm.getId());
        this.setIsAffectService(otherAlarm.getIsAffectService());
        this.setMemo(otherAlarm.getMemo());
        this.setSource(otherAlarm.getSource());
        this.setSourceType(otherAlarm.getSourceType());
        this.setUpdateTime(otherAlarm.getUpdateTime());
        this.setWhoAck(otherAlarm.getWhoAck());
        this.setWhoClear(otherAlarm.getWhoClear());
        this.setUpLinkSource(otherAlarm.getUpLinkSource());
    }

    @Override
    public String toString() {
        // Requires probableCause to be non-null.
        return this.probableCause.getName();
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * alarmIndex, id and source may be null (h(null) is 0), so an unsaved alarm with a null id
     * can go into a HashSet or be a HashMap key. The result is ((31 + h(alarmIndex)) * 31 +
     * h(id)) * 31 + h(source).
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Changing alarmIndex, id or source while the alarm sits in a hash set or is a map key
        // leaves it in the wrong bucket; saving assigns id, so it counts as such a change.
        result = prime * result + ObjectUtils.hashCode(alarmIndex);
        result = prime * result + ObjectUtils.hashCode(id);
        result = prime * result + ObjectUtils.hashCode(source);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Bo's own equality must hold first. Only then are alarmIndex, id and source compared,
        // each of which may be null.
        if (!super.equals(obj))
            return false;
        // Class identity is required, so an instance of a subclass never equals a plain
        // HistoryAlarm with the same fields.
        if (getClass() != obj.getClass())
            return false;
        HistoryAlarm other = (HistoryAlarm) obj;
        if (!ObjectUtils.equals(alarmIndex, other.alarmIndex))
            return false;
        if (!ObjectUtils.equals(id, other.id)) {
            return false;
        }
        if (!ObjectUtils.equals(source, other.source)) {
            return false;
        }
        return true;

    }

    /**
     * Null or empty input leaves memo unchanged. Otherwise the text is joined with a newline: memo
     * "a" plus "b" gives "a\nb", and a null memo plus "b" gives "b".
     */
    public void appendMemo(String memo) {
        if (StringUtils.isEmpty(memo)) {
            return;
        }
        if (!StringUtils.isEmpty(this.memo)) {
            this.memo = this.memo + "\n" + memo;
        } else {
            this.memo = memo;
        }
    }

    @Override
    public boolean isSelfFilter() {
        return false;
    }

    @Override
    public boolean scopeFilter(String rootDomain, Set<String> includedContainers, Set<EqNaming> includedNes) {
        // A null set excludes the alarm, and a null source includes it; otherwise the alarm is
        // included when the set contains source.getNe(). rootDomain and includedContainers play no
        // part.
        if (includedNes == null) {
            return false;
        }
        if (this.source == null) {
            return true;
        }
        EqNaming deviceName = this.source.getNe();
        return includedNes.contains(deviceName);
    }

    /**
     * Builds a new set on each call naming alarmState and memo, so a caller may change the result
     * without affecting later calls.
     */
    @Override
    public Set<String> getChangedAttributes() {
        Set<String> ca = new HashSet<String>();
        ca.add("alarmState");
        ca.add("memo");
        return ca;
    }

    @Override
    public Map<String, String> getDeletedObjectId() {
        Map<String, String> map = new HashMap<String, String>();
        // String concatenation turns a null id into the text "null" instead of throwing.
        map.put("alarmId", "" + id);
        return map;
    }

    /**
     * Returns the full source naming, which may be null, unlike getNe.
     */
    @Override
    public EqNaming getDeviceName() {
        return this.source;
    }

}
