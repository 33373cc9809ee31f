/*
 * Holds one license key: id, value, English and local name, plus a set of child LicenseKeyInfo
 * objects built from PropertySet nodes. Setters other than setValue are package-private, so only
 * code in this package fills it, as LicenseCheck.tranInfoFromMap does.
 */
package com.dradetia.lorvero.license;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class LicenseKeyInfo implements Cloneable, Serializable {
	private static final long serialVersionUID = 663604856987549801L;
	private String id = "";
	private String en_name = "";
	private String value = "";
	private Set set = new HashSet();
	private String localName = "";
	/**
	 * @return localName 参数
	 */
	public String getLocalName() {
		return localName;
	}

	/**
	 * @param lname 参数设置
	 */
	void  setLocalName(String lname) {
		this.localName = lname;
	}
	
	public String getEn_name() {
		return en_name;
	}

	void setEn_name(String en_name) {
		this.en_name = en_name;
	}

	public String getId() {
		return id;
	}

	void setId(String id) {
		this.id = id;
	}

	public Set getSet() {
		return set;
	}

	void setSet(Set set) {
		this.set = set;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return "{key=" + id + ",value=" + value + ",en=" + en_name + ",sub="
				+ set.size() + "}";
	}
	  /**
	   * super.clone copies every field, so the clone shares the child set with the original; the
	   * InternalError cannot occur because the class implements Cloneable.
	   */
	  public synchronized Object clone(){   
	        try{
	            LicenseKeyInfo t = (LicenseKeyInfo)super.clone();   
	            t.setValue(this.value);
	            t.setEn_name(this.en_name);
	            t.setId(this.id);
	        
	            return t;   
	        }catch(CloneNotSupportedException e){   
	            throw new InternalError();   
	        }   
	        }  

}
