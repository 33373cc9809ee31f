/*
 * Holds the readings of one OA pump under an EqNaming: bias, TEC, temperature, power and switch
 * values, plus input and output power, all as doubles. It is a plain Bo with getters and setters.
 * Only ne carries a Hibernate @Type, and the class has no @Entity or @Id annotation.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class OAPumpInfo extends Bo {

	private static final long serialVersionUID = 373916477046251970L;
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Index that tells apart pump records under the same ne; no range is enforced on it.
	 */
	private int oaPumpIndex;
	private double oaPumpBIAS;
	private double oaPumpTEC;
	private double oaPumpTemp;
	private double oaPumpPwr;
	/**
	 * Stored as a double, but setOaPumpSw below accepts only an int, so any value set through it
	 * is a whole number widened to double; for example, 1 becomes 1.0.
	 */
	private double oaPumpSw;
	private double oaoutPutPower;
	private double oaInPutPower;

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

	public int getOaPumpIndex() {
		return this.oaPumpIndex;
	}

	public void setOaPumpIndex(int oaPumpIndex) {
		this.oaPumpIndex = oaPumpIndex;
	}

	public double getOaPumpBIAS() {
		return this.oaPumpBIAS;
	}

	public void setOaPumpBIAS(double oaPumpBIAS) {
		this.oaPumpBIAS = oaPumpBIAS;
	}

	public double getOaPumpTEC() {
		return this.oaPumpTEC;
	}

	public void setOaPumpTEC(double oaPumpTEC) {
		this.oaPumpTEC = oaPumpTEC;
	}

	public double getOaPumpTemp() {
		return this.oaPumpTemp;
	}

	public void setOaPumpTemp(double oaPumpTemp) {
		this.oaPumpTemp = oaPumpTemp;
	}

	public double getOaPumpPwr() {
		return this.oaPumpPwr;
	}

	public void setOaPumpPwr(double oaPumpPwr) {
		this.oaPumpPwr = oaPumpPwr;
	}

	public double getOaPumpSw() {
		return this.oaPumpSw;
	}

	public void setOaPumpSw(int oaPumpSw) {
		this.oaPumpSw = oaPumpSw;
	}

	public double getOaoutPutPower() {
		return this.oaoutPutPower;
	}

	public void setOaoutPutPower(double oaoutPutPower) {
		this.oaoutPutPower = oaoutPutPower;
	}

	public double getOaInPutPower() {
		return this.oaInPutPower;
	}

	public void setOaInPutPower(double oaInPutPower) {
		this.oaInPutPower = oaInPutPower;
	}
}
