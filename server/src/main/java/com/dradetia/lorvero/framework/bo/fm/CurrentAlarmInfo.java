/*
 * Holds one row of a device's current-alarm table as a Hibernate entity: the reporting network
 * element, that element's alarm index and alarm code, a numeric alarm type, and the slot, port,
 * ONU and ONU-port position of the alarm. Proxy(lazy = false) makes a load return the real object
 * instead of a lazy proxy. The four position numbers start at -1, so a position the device never
 * reported stays distinct from a real position 0. All other fields start at Java defaults (null or
 * 0) until a setter fills them.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 当前告警信息,对应设备上告警表内的告警数据
 */
@Entity
@Proxy(lazy = false)
public class CurrentAlarmInfo extends Bo{

    private static final long serialVersionUID = 7911515248448963223L;
    /**
     * Database key, filled in by the persistence provider when the row is first saved; Exclude is
     * a framework marker whose effect is defined in that annotation's handler.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    /**
     * 告警源,网元上报
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * 该ne对应的NE的alarmIndex
     */
    private int alarmIndex;
    /**
     * 该ne对应的NE上的告警码
     */
    private String alarmCode;
    /**
     * 告警类型
     */
    private int alarmType;
    /**
     * 槽位号,默认为-1
     */
    private int slotNo = -1;
    /**
     * 设备的端口号 默认为-1
     */
    private int portNo = -1;
    /**
     * 如果是olt型告警,这个表示当前告警的ONUNo,默认为-1
     */
    private int onuNo = -1;
    /**
     * 如果是olt型告警,这个表示当前告警的Onu端口号,默认为-1
     */
    private int onuPortNo = -1;

    /**
     * Read and written through the custom EqNamingUserType column mapping, so the naming is turned
     * into and out of a single column by that type.
     */
    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Index of this alarm in the element's own alarm table; a primitive int, so an unset value
     * reads as 0, not null.
     */
    public int getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    /**
     * Returns -1 when no slot was set, as the field initializer sets it.
     */
    public int getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public int getPortNo() {
        return portNo;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    /**
     * Meaningful only for OLT-type alarms per the field note; stays -1 for the rest.
     */
    public int getOnuNo() {
        return onuNo;
    }

    public void setOnuNo(int onuNo) {
        this.onuNo = onuNo;
    }

    public int getOnuPortNo() {
        return onuPortNo;
    }

    public void setOnuPortNo(int onuPortNo) {
        this.onuPortNo = onuPortNo;
    }
}
