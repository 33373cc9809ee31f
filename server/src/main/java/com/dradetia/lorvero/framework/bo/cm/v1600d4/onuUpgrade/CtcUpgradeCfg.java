/*
 * Holds the target of a CTC upgrade step as a plain bean: a PON number, an ONU number on that PON,
 * and the CtcUpgrade constant naming the step.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.CtcUpgrade;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * The CTC upgrade step to run on one ONU of an OLT.
 */
public class CtcUpgradeCfg extends Bo {

	private static final long serialVersionUID = 7681766686097925326L;

	private EqNaming ne;

	private int upgradePonNo;

	private int upgradeOnuNo;

	/**
	 * Null until set, since no default step is assigned; the int fields default to 0.
	 */
	private CtcUpgrade ctcUpgrade;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getUpgradePonNo() {
		return upgradePonNo;
	}

	public void setUpgradePonNo(int upgradePonNo) {
		this.upgradePonNo = upgradePonNo;
	}

	public int getUpgradeOnuNo() {
		return upgradeOnuNo;
	}

	public void setUpgradeOnuNo(int upgradeOnuNo) {
		this.upgradeOnuNo = upgradeOnuNo;
	}

	public CtcUpgrade getCtcUpgrade() {
		return ctcUpgrade;
	}

	public void setCtcUpgrade(CtcUpgrade ctcUpgrade) {
		this.ctcUpgrade = ctcUpgrade;
	}

}
