/*
 * Maps a tcont entry of a line profile to a Hibernate entity. It holds a generated Long key, a
 * network element reference, the line profile's int id and name, the tcont's int id, name and dba
 * name, and an Action marker. The accessors only read and write fields.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class GponLPTcontInfo extends Bo {

    private static final long serialVersionUID = -3038625314391305187L;
    /**
     * The key stays null until Hibernate assigns it on persist, and GenerationType.AUTO leaves the
     * choice of generator to the provider and dialect.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The user type is named by a string, so moving or renaming that class breaks the mapping only
     * at runtime, not at compile time.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    private int linePNameId;

    private String linePName;

    private int tcontId;

    private String tcontName;

    private String tcontDbaName;
    
    /**
     * The enumClassName parameter is a plain string and must name the same Action enum that is
     * imported above, because the compiler does not check it.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;
   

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
    public int getLinePNameId() {
        return linePNameId;
    }
    public void setLinePNameId(int linePNameId) {
        this.linePNameId = linePNameId;
    }
    public String getLinePName() {
        return linePName;
    }
    public void setLinePName(String linePName) {
        this.linePName = linePName;
    }
    public int getTcontId() {
        return tcontId;
    }
    public void setTcontId(int tcontId) {
        this.tcontId = tcontId;
    }
    public String getTcontName() {
        return tcontName;
    }
    public void setTcontName(String tcontName) {
        this.tcontName = tcontName;
    }
    public String getTcontDbaName() {
        return tcontDbaName;
    }
    public void setTcontDbaName(String tcontDbaName) {
        this.tcontDbaName = tcontDbaName;
    }
    public Action getAction() {
        return action;
    }
    public void setAction(Action action) {
        this.action = action;
    }

}
