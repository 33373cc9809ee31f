/*
 * Holds the configuration and readings of one OA unit under an EqNaming, identified by oaIndex:
 * vendor, input and output optical power, a module value and the APC adjustment. It is a plain Bo
 * bean with getters and setters and no logic of its own.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * OA Unit CM
 *
 */
public class OAUnitInfo extends Bo {

	private static final long serialVersionUID = 373916477046251970L;
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int oaIndex;
	private String oaVendor;
	/**
	 * The optical powers are held as ints while oaOptAdjInAPC is a double, so fractional power
	 * values cannot be stored in these two fields.
	 */
	private int oaoutputOptPwr;
	private int oaInputOptPwr;
	/**
	 * oaModule is a bare int; no enum or check limits its values.
	 */
	private int oaModule;
	private double  oaOptAdjInAPC;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return this.ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getOaIndex() {
		return this.oaIndex;
	}

	public void setOaIndex(int oaIndex) {
		this.oaIndex = oaIndex;
	}

	public String getOaVendor() {
		return this.oaVendor;
	}

	public void setOaVendor(String oaVendor) {
		this.oaVendor = oaVendor;
	}

	public int getOaoutputOptPwr() {
		return this.oaoutputOptPwr;
	}

	public void setOaoutputOptPwr(int oaoutputOptPwr) {
		this.oaoutputOptPwr = oaoutputOptPwr;
	}

	public int getOaInputOptPwr() {
		return this.oaInputOptPwr;
	}

	public void setOaInputOptPwr(int oaInputOptPwr) {
		this.oaInputOptPwr = oaInputOptPwr;
	}

	public int getOaModule() {
		return this.oaModule;
	}

	public void setOaModule(int oaModule) {
		this.oaModule = oaModule;
	}

	public double getOaOptAdjInAPC() {
		return this.oaOptAdjInAPC;
	}

	public void setOaOptAdjInAPC(double oaOptAdjInAPC) {
		this.oaOptAdjInAPC = oaOptAdjInAPC;
	}
}
