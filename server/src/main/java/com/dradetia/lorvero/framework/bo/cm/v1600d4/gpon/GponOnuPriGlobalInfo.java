/*
 * Maps one ONU's priority-support value to a Hibernate entity, together with its network element,
 * PON and ONU index and info type. It also renders that value as a binary string: getTenToTwo
 * builds the bits by repeated halving and then left-pads the result to five digits.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class GponOnuPriGlobalInfo extends Bo{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int ponInx;
	
	private int onuInx;
	
	private String onuInfoType;
	
	private int priSupport;
	
	/**
	 * Example: priSupport 5 gives 5 -> "1", 2 -> "01", 1 -> "101", then two zeros are padded to
	 * give "00101". A value of 0 returns null, and a negative value skips the halving loop and
	 * pads the empty string to "00000".
	 */
	public String getTenToTwo() //十进制转换为二进制 
	{ 	
		String binaryDigits = ""; 
		if(this.priSupport==0){return null;}
	    for (int i = this.priSupport; i >= 1; i /= 2) 
	     { 
	        if ((i % 2) == 0) 
	        { 
	        	binaryDigits=0+binaryDigits; 
	        } 
	        else  
	         {
	        	binaryDigits=1+binaryDigits;
	        } 	    
	     } 
	     StringBuffer sb=new StringBuffer();
	     sb.append(binaryDigits);
	     // binaryDigits is not changed inside this loop, so it inserts 5 - length zeros; at five or more
	     // digits it inserts none.
	     for(int i=0;i<=4-binaryDigits.length();i++){
	    	 sb.insert(0, '0');
	     }
	     return sb.toString(); 
	  } 
	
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

	public int getPonInx() {
		return ponInx;
	}

	public void setPonInx(int ponInx) {
		this.ponInx = ponInx;
	}

	public int getOnuInx() {
		return onuInx;
	}

	public void setOnuInx(int onuInx) {
		this.onuInx = onuInx;
	}

	public String getOnuInfoType() {
		return onuInfoType;
	}

	public void setOnuInfoType(String onuInfoType) {
		this.onuInfoType = onuInfoType;
	}

	public int getPriSupport() {
		return priSupport;
	}

	public void setPriSupport(int priSupport) {
		this.priSupport = priSupport;
	}
}
