/*
 * Persistent record for the POTS port failure alarm switch within an alarm profile: network
 * element, alarm profile number, POTS port number and an enable flag. It has the same shape as the
 * Ethernet port alarm entities, with a single flag in place of a type plus flag. The add/delete
 * action is transient and lives only on the in-memory instance.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PotsAlarmStatusList extends Bo {
    /**
     * Serialization version; changing it breaks deserializing older copies.
     */
    private static final long serialVersionUID = 4302886756280256597L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
	
    /**
     * Zero if never set, since these ints are primitive and cannot hold null.
     */
    private int alarmProfileNo;
    private int potsAlarmPotsNo;
    private Enable potsPortFailAlarmEn;
    
    /**
     * Left null by every load; a caller must set it on each instance it passes on with an action.
     */
    @Transient
    private AddDeleteAction potsAlarmStatusAction;

    /**
     * Returns null for an instance that has never been saved, because the key is generated only on
     * persist.
     */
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

    public int getAlarmProfileNo() {
        return alarmProfileNo;
    }

    public void setAlarmProfileNo(int alarmProfileNo) {
        this.alarmProfileNo = alarmProfileNo;
    }

    public int getPotsAlarmPotsNo() {
        return potsAlarmPotsNo;
    }

    public void setPotsAlarmPotsNo(int potsAlarmPotsNo) {
        this.potsAlarmPotsNo = potsAlarmPotsNo;
    }

    public Enable getPotsPortFailAlarmEn() {
        return potsPortFailAlarmEn;
    }

    public void setPotsPortFailAlarmEn(Enable potsPortFailAlarmEn) {
        this.potsPortFailAlarmEn = potsPortFailAlarmEn;
    }

    public AddDeleteAction getPotsAlarmStatusAction() {
        return potsAlarmStatusAction;
    }

    public void setPotsAlarmStatusAction(AddDeleteAction potsAlarmStatusAction) {
        this.potsAlarmStatusAction = potsAlarmStatusAction;
    }
    
}
