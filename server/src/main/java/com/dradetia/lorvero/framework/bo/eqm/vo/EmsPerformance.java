/*
 * Snapshot of an EMS server's resource figures: CPU count, current CPU rate, free physical memory
 * and free disk, plus the server itself and a current directory. The four-argument constructor
 * sets only the numeric figures; ems and curDir are attached afterwards by setters, and stay null
 * otherwise.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.EmsServer;

import java.io.Serializable;

public class EmsPerformance implements Serializable{

	private static final long serialVersionUID = 7765762031656311137L;
	
	private EmsServer ems;
	private int cpuNumber;
	/**
	 * An int, so a fractional CPU rate cannot be held.
	 */
	private int currentCpuRate;
	/**
	 * Memory and disk are long, so values beyond the int range fit; this class fixes no unit for
	 * them.
	 */
	private long freePhysicalMem;
	private long freeDriverDisk;
	private String curDir;
	
	public EmsPerformance(){}
	
	public EmsPerformance(int cpuNumber,int currentCpuRate,long freePhysicalMem,long freeDriverDisk){
		this.cpuNumber = cpuNumber;
		this.currentCpuRate = currentCpuRate;
		this.freePhysicalMem = freePhysicalMem;
		this.freeDriverDisk = freeDriverDisk;
	}
	
	public EmsServer getEms() {
		return ems;
	}
	public void setEms(EmsServer ems) {
		this.ems = ems;
	}
	public String getCurDir() {
		return curDir;
	}
	public void setCurDir(String curDir) {
		this.curDir = curDir;
	}
	public int getCpuNumber() {
		return cpuNumber;
	}
	public void setCpuNumber(int cpuNumber) {
		this.cpuNumber = cpuNumber;
	}
	public int getCurrentCpuRate() {
		return currentCpuRate;
	}
	public void setCurrentCpuRate(int currentCpuRate) {
		this.currentCpuRate = currentCpuRate;
	}
	public long getFreePhysicalMem() {
		return freePhysicalMem;
	}
	public void setFreePhysicalMem(long freePhysicalMem) {
		this.freePhysicalMem = freePhysicalMem;
	}
	public long getFreeDriverDisk() {
		return freeDriverDisk;
	}
	public void setFreeDriverDisk(long freeDriverDisk) {
		this.freeDriverDisk = freeDriverDisk;
	}
	
	
}
