/*
 * Persists a named QinQ profile for one device: the packet match rules it applies plus SVLAN and
 * CVLAN id, TPID and CoS values. The rules are stored as element rows in qinqprofile_rules, joined
 * by profile_id and loaded eagerly with the profile, and toString yields just the profile name.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;

import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class QinqProfile extends Bo {
	
	private static final long serialVersionUID = 888400577438338894L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	private String profileName;
    
    /**
     * Starts as an empty list so a new profile has no rules rather than null.
     */
    @CollectionOfElements(fetch = FetchType.EAGER)
    @JoinTable(name = "qinqprofile_rules", joinColumns = @JoinColumn(name = "profile_id"))  
	private List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
    
    private String serviceName;
    
    /**
     * The VLAN fields are boxed Integers starting at 65535 for ids, 33024 for TPIDs and 255 for
     * CoS, the same values OnuFePortBiz gives its IGMP fields; unlike those ints, they can be set
     * to null.
     */
    private Integer svlanId = 65535;
    
    private Integer svlanTpid = 33024;
    
    private Integer svlanCos = 255;
    
    private Integer cvlanid = 65535;
    
    private Integer cvlanTpid = 33024;
    
    private Integer cvlanCos = 255;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public List<PacketMatchRule> getRules() {
		return rules;
	}

	public void setRules(List<PacketMatchRule> rules) {
		this.rules = rules;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public Integer getSvlanId() {
		return svlanId;
	}

	public void setSvlanId(Integer svlanId) {
		this.svlanId = svlanId;
	}

	public Integer getSvlanTpid() {
		return svlanTpid;
	}

	public void setSvlanTpid(Integer svlanTpid) {
		this.svlanTpid = svlanTpid;
	}

	public Integer getSvlanCos() {
		return svlanCos;
	}

	public void setSvlanCos(Integer svlanCos) {
		this.svlanCos = svlanCos;
	}

	public Integer getCvlanid() {
		return cvlanid;
	}

	public void setCvlanid(Integer cvlanid) {
		this.cvlanid = cvlanid;
	}
	
	public Integer getCvlanTpid() {
		return cvlanTpid;
	}

	public void setCvlanTpid(Integer cvlanTpid) {
		this.cvlanTpid = cvlanTpid;
	}

	public Integer getCvlanCos() {
		return cvlanCos;
	}

	public void setCvlanCos(Integer cvlanCos) {
		this.cvlanCos = cvlanCos;
	}

	/**
	 * Returns only the profile name, which stays null until setProfileName is called.
	 */
	@Override
	public String toString(){
		return this.profileName;
	}
}
