/*
 * Persists an event coming from a device as a Hibernate entity and lets scope listeners decide
 * whether the event concerns a given set of network elements. The AlarmEvent constructor copies
 * the device-side time and alarm index and stamps the local receive time; every other field is set
 * afterwards through setters. resumeProbableCauseArr, sync, advice and clearable are Transient, so
 * they are not written to the database and come back at their defaults after a load. scopeFilter
 * and getDeviceName implement ScopeFilter from the source naming, and isSelfFilter returns false.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class Event
        extends Bo
        implements ScopeFilter {
    private static final long serialVersionUID = 3667681995529326260L;

    // 数据库主键id
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 原生告警表中的告警ID
     */
    private Long eventIndex;

    // 直接定位原因(内编码)
    private ProbableCause probableCause;
    /**
     * Not stored; holds the causes set through the varargs setter and exists only for the life of
     * this object.
     */
    @Transient
    private ProbableCause[] resumeProbableCauseArr;
    // 事件源 网元网管格式(目的端)
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming source;
    private Long createTime; // 事件的生效时间

    // 事件参数接受动态参数,以支持不同的参数模板
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.MapUserType")
    private Map<String, String> params;
    // 事件类型
    private EventType eventType = EventType.MESSAGE;
    // 事件源类型
    private SourceType sourceType;
    // 事件描述备注在页面
    @Column(name = "des", columnDefinition = "text")
    private String des;
    // 事件描述备注在页面
    @Column(name = "memo", columnDefinition = "text")
    private String memo;
    // 是否已经同步
    @Transient
    private boolean sync = false;
    // 处理建议
    @Transient
    private String advice;
    /**
     * Transient, so false after any load from the database.
     */
    @Transient
    private boolean clearable;
    // 事件收到时间
    private long emsReceiveTime;
    private String alarmEventCode; // 事件原始代码

    /**
     * Kept for the persistence provider, which builds rows through a no-argument constructor;
     * eventType starts as MESSAGE here too.
     */
    public Event() {
    }

    /**
     * Only createTime, eventIndex and emsReceiveTime are filled; source, probableCause, params and
     * the rest stay null and eventType stays MESSAGE until the caller sets them.
     */
    public Event(AlarmEvent alarmEvent) {
        super();
        this.setCreateTime(alarmEvent.getNeTime());
        // Boxes the int alarm index into a Long for eventIndex.
        this.setEventIndex(new Long(alarmEvent.getAlarmIndex()));
        // Server clock in epoch milliseconds at construction, so emsReceiveTime minus createTime
        // spans transport delay plus any clock skew between device and server.
        this.setEmsReceiveTime(System.currentTimeMillis());
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public EqNaming getSource() {
        return source;
    }

    public void setSource(EqNaming source) {
        this.source = source;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }


    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public ProbableCause getProbableCause() {
        return probableCause;
    }

    public void setProbableCause(ProbableCause probableCause) {
        this.probableCause = probableCause;
    }

    public ProbableCause[] getResumeProbableCauseArr() {
        return resumeProbableCauseArr;
    }

    /**
     * Varargs: a call with no arguments stores an empty array, while passing a null array stores
     * null.
     */
    public void setResumeProbableCauseArr(ProbableCause... resumeProbableCauseArr) {
        this.resumeProbableCauseArr = resumeProbableCauseArr;
    }

    public Long getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(Long eventIndex) {
        this.eventIndex = eventIndex;
    }

    /**
     * Returns the stored map itself, so changes made through it change this event.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Transient and initialized to false, so any value set here is lost when the event is
     * reloaded.
     */
    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isClearable() {
        return clearable;
    }

    public void setClearable(boolean clearable) {
        this.clearable = clearable;
    }


    public long getEmsReceiveTime() {
        return emsReceiveTime;
    }

    public void setEmsReceiveTime(long emsReceiveTime) {
        this.emsReceiveTime = emsReceiveTime;
    }

    /**
     * Returns the whole source naming, whereas scopeFilter matches on source.getNe().
     */
    @Override
    public EqNaming getDeviceName() {
        return this.getSource();
    }

    @Override
    public boolean isSelfFilter() {
        return false;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAlarmEventCode() {
        return alarmEventCode;
    }

    public void setAlarmEventCode(String alarmEventCode) {
        this.alarmEventCode = alarmEventCode;
    }

    /**
     * Decides only from includedNes and source: a null set excludes the event, a null source
     * includes it whatever the set holds, and otherwise it is included when the set contains
     * source.getNe(). Example: a source whose getNe() equals an entry of includedNes yields true.
     */
    @Override
    public boolean scopeFilter(String rootDomain, Set<String> includedContainers, Set<EqNaming> includedNes) {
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
     * Multi-line dump of source, eventIndex, probableCause, sourceType, memo and the two times;
     * params, des and eventType do not appear.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("source", source)
                .append("eventIndex", eventIndex).append("probableCause", probableCause).append("sourceType", sourceType)
                .append("memo", memo).append("createTime", createTime).append("emsReceiveTime", emsReceiveTime)
                .toString();
    }

}
