/*
 * Hibernate entity, loaded without a lazy proxy, holding an info type string and an integer
 * priSupport value for one ONU, identified by network element, PON index and ONU index. The
 * persistence provider generates the id, and getTenToTwo turns priSupport into a binary string
 * padded to eleven digits.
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

/**
 * Gpon ONU业务特性全局信息，hibernate bean
 *
 */
@Entity
@Proxy(lazy = false)
public class GponOnuPriGlobalInfo extends Bo {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponInx;
	private int onuInx;
	private String onuInfoType;
	private int priSupport;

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

	/**
	 * 十进制转二进制（左侧补零至11位）
	 */
	public String getTenToTwo() {
		// Builds binary by repeated division by two, prepending each remainder, then pads on the
		// left with 11 minus length zeros; priSupport 5 gives "101" and then "00000000101". Zero
		// returns eleven zeros early, negative values skip the loop and also give eleven zeros,
		// and values above 2047 come back longer than 11 digits with no padding added.
		int tenNum = this.priSupport;
		int tmp = 0;
		String tenToTwo = "";
		if (tenNum == 0) {
			tenToTwo = "00000000000";
			return tenToTwo;
		}
		while (tenNum >= 1) {
			tmp = tenNum % 2;
			tenNum = tenNum / 2;
			tenToTwo = tmp + tenToTwo;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(tenToTwo);
		for (int i = 0; i <= (10 - tenToTwo.length()); i++) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}

}
