/*
 * Persists which ONU ports a QinQ profile, referenced by name, is bound to on one device. Each
 * binding has a generated id, and its ports are stored as embedded QinqBindingPort values in the
 * qinqbinding_portBinding table, joined by binding_id and loaded eagerly with the binding.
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
public class QinqBinding extends Bo {
    private static final long serialVersionUID = 1994878270375747017L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;
    
    private String qinqProfileName;
    
    private int rowIndex;
    
	public int getRowIndex() {
		return rowIndex;
	}
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	public String getQinqProfileName() {
		return qinqProfileName;
	}
	public void setQinqProfileName(String qinqProfileName) {
		this.qinqProfileName = qinqProfileName;
	}
	/**
	 * Starts as an empty list so a new binding has no ports rather than null; setPortBinding
	 * replaces the whole mapped collection.
	 */
	@CollectionOfElements(fetch = FetchType.EAGER)
    @JoinTable(name = "qinqbinding_portBinding", joinColumns = @JoinColumn(name = "binding_id"))
	private List<QinqBindingPort> portBinding = new ArrayList<QinqBindingPort>();
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    /**
     * Overrides the Bo accessor so the device comes from this entity's own mapped column.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }
	public List<QinqBindingPort> getPortBinding() {
		return portBinding;
	}

	public void setPortBinding(List<QinqBindingPort> portBinding) {
		this.portBinding = portBinding;
	}
}
