/*
 * Holds one stored ARP entry for a network element: an index, a MAC address string, an IP address
 * string and an ArpType. Hibernate maps it as an entity with a generated key and converts the type
 * through EnumUserType. compareTo orders entries by arpIndex.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * The class declares no constructor, so Java's default no-argument constructor is the one JPA uses
 * to build loaded instances.
 */
@Entity
@Proxy(lazy = false)
public class ArpInfo extends Bo implements Comparable<ArpInfo> {

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * This is the sort key for compareTo and starts at 0. The two address strings start as null
     * and are not checked for format here.
     */
    private int arpIndex;
    private String arpmacAddr;
    private String arpIPAddr;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType")})
    private ArpType arpType;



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

    public int getArpIndex() {
        return arpIndex;
    }

    public void setArpIndex(int arpIndex) {
        this.arpIndex = arpIndex;
    }

    public String getArpmacAddr() {
        return arpmacAddr;
    }

    public void setArpmacAddr(String arpmacAddr) {
        this.arpmacAddr = arpmacAddr;
    }

    public String getArpIPAddr() {
        return arpIPAddr;
    }

    public void setArpIPAddr(String arpIPAddr) {
        this.arpIPAddr = arpIPAddr;
    }

    public ArpType getArpType() {
        return arpType;
    }

    public void setArpType(ArpType arpType) {
        this.arpType = arpType;
    }


    /**
     * Orders entries by ascending arpIndex: 5 against 9 gives -4, so index 5 sorts first. Equal
     * indexes give 0, whatever the addresses or type.
     */
    @Override
    public int compareTo(ArpInfo o) {
        return arpIndex - o.getArpIndex();
    }
}
