/*
 * Plain value holder with no persistence mapping for a network element's loopback settings. It
 * holds the enable flag, the mode as both a number and a string, an aging time, the loopback and
 * source interfaces, and a range value. Each field is set and read independently.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class LookBackInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;

	//网元
	private EqNaming ne;
	//环回使能
	private Enable loopbackEn;
    /**
     * Nothing derives loopBackModeStr from this number or the reverse. Code that changes one must
     * set the other itself.
     */
    private int loopBackMode;
    private String loopBackModeStr;
    private int agingTime;
    private String lookBInterface;
    private String srcInterface;
    
    /**
     * Like the other int fields, range reads 0 until set. This class applies no bounds to it.
     */
    private int range;
	

	public int getLoopBackMode() {
		return loopBackMode;
	}


	public void setLoopBackMode(int loopBackMode) {
		this.loopBackMode = loopBackMode;
	}


	public String getLookBInterface() {
		return lookBInterface;
	}


	public void setLookBInterface(String lookBInterface) {
		this.lookBInterface = lookBInterface;
	}


	public String getSrcInterface() {
		return srcInterface;
	}


	public void setSrcInterface(String srcInterface) {
		this.srcInterface = srcInterface;
	}


	public EqNaming getNe() {
		return ne;
	}


	public void setNe(EqNaming ne) {
		this.ne = ne;
	}


	public Enable getLoopbackEn() {
		return loopbackEn;
	}


	public void setLoopbackEn(Enable loopbackEn) {
		this.loopbackEn = loopbackEn;
	}


	public int getAgingTime() {
		return agingTime;
	}


	public void setAgingTime(int agingTime) {
		this.agingTime = agingTime;
	}


	public String getLoopBackModeStr() {
		return loopBackModeStr;
	}


	public void setLoopBackModeStr(String loopBackModeStr) {
		this.loopBackModeStr = loopBackModeStr;
	}


	public int getRange() {
		return range;
	}


	public void setRange(int range) {
		this.range = range;
	}
}
