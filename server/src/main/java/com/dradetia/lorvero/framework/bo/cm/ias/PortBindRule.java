/*
 * Groups a list of PacketMatchRule entries with optional CTC precedence, queue and Ethernet
 * priority values; OnuFePortBiz stores lists of these as encoded text, not in a table of their
 * own.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import java.io.Serializable;
import java.util.List;

public class PortBindRule implements Serializable {

	private static final long serialVersionUID = 1980215512583683848L;
	
	private List<PacketMatchRule> rules;
	
	/**
	 * When true, OnuFePortBiz writes the three CTC values as a header before the rules; when false
	 * they are left out of the stored text and read back as 0.
	 */
	private boolean ctcMode = false;
	private int ctcPrecedence;
	private int ctcQueueMapped;
    private int ctcEthernetPriority;
    
	public List<PacketMatchRule> getRules() {
		return rules;
	}
	public void setRules(List<PacketMatchRule> rules) {
		this.rules = rules;
	}
	public boolean isCtcMode() {
		return ctcMode;
	}
	public void setCtcMode(boolean ctcMode) {
		this.ctcMode = ctcMode;
	}
	public int getCtcPrecedence() {
		return ctcPrecedence;
	}
	public void setCtcPrecedence(int ctcPrecedence) {
		this.ctcPrecedence = ctcPrecedence;
	}
	public int getCtcQueueMapped() {
		return ctcQueueMapped;
	}
	public void setCtcQueueMapped(int ctcQueueMapped) {
		this.ctcQueueMapped = ctcQueueMapped;
	}
	public int getCtcEthernetPriority() {
		return ctcEthernetPriority;
	}
	public void setCtcEthernetPriority(int ctcEthernetPriority) {
		this.ctcEthernetPriority = ctcEthernetPriority;
	}
}
