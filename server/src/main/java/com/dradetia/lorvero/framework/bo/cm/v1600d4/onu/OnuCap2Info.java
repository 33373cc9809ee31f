/*
 * Maps one row of ONU capability data to a JPA entity keyed by a generated id. The network element
 * is stored through a custom Hibernate user type, and the remaining columns are plain ints and
 * strings. Callers fill the object through the setters and hand it to Hibernate. Because @Id sits
 * on a field, Hibernate reads and writes the fields directly, and the accessors serve only
 * application code. @Proxy(lazy = false) makes Hibernate return real instances rather than lazy
 * proxies, so the getters still work after the session closes.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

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
 * ONU信息表[onuCapabilities2Table]
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuCap2Info extends Bo {

	/**
	 * Java checks this value only against serialized forms of this same class, so the equal value
	 * in the neighbouring entities has no effect across them.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * AUTO lets the persistence provider choose the generation strategy; the id stays null until
	 * the entity is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Converted by the project's EqNaming user type instead of being mapped as an association, so
	 * the network element is a value stored in this row.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * As primitive ints, both indexes read 0 until set and cannot take a null column value; the
	 * table's key is only the generated id.
	 */
	private int cap2InfoPonIndex;

	private int cap2InfoOnuIndex;

	private String onuType;

	private String multiLLID;

	private String protectionType;

	private int numPONIf;

	private int numSlot;

	/**
	 * The count and the interfaceTypePorts string are independent columns, and nothing here checks
	 * that one agrees with the other.
	 */
	private int numInterfaceType;

	private String interfaceTypePorts;

	private String batBackup;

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

	public int getCap2InfoPonIndex() {
		return cap2InfoPonIndex;
	}

	public void setCap2InfoPonIndex(int cap2InfoPonIndex) {
		this.cap2InfoPonIndex = cap2InfoPonIndex;
	}

	public int getCap2InfoOnuIndex() {
		return cap2InfoOnuIndex;
	}

	public void setCap2InfoOnuIndex(int cap2InfoOnuIndex) {
		this.cap2InfoOnuIndex = cap2InfoOnuIndex;
	}

	public String getOnuType() {
		return onuType;
	}

	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}

	public String getMultiLLID() {
		return multiLLID;
	}

	public void setMultiLLID(String multiLLID) {
		this.multiLLID = multiLLID;
	}

	public String getProtectionType() {
		return protectionType;
	}

	public void setProtectionType(String protectionType) {
		this.protectionType = protectionType;
	}

	public int getNumPONIf() {
		return numPONIf;
	}

	public void setNumPONIf(int numPONIf) {
		this.numPONIf = numPONIf;
	}

	public int getNumSlot() {
		return numSlot;
	}

	public void setNumSlot(int numSlot) {
		this.numSlot = numSlot;
	}

	public String getBatBackup() {
		return batBackup;
	}

	public void setBatBackup(String batBackup) {
		this.batBackup = batBackup;
	}

	public int getNumInterfaceType() {
		return numInterfaceType;
	}

	public void setNumInterfaceType(int numInterfaceType) {
		this.numInterfaceType = numInterfaceType;
	}

	public String getInterfaceTypePorts() {
		return interfaceTypePorts;
	}

	public void setInterfaceTypePorts(String interfaceTypePorts) {
		this.interfaceTypePorts = interfaceTypePorts;
	}
}
