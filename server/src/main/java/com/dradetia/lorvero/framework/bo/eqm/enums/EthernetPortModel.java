/*
 * Describes Ethernet port models, pairing each with a printable label, a PhyMediumType, an
 * adaptive flag and a numeric code from 1 to 7 for EnumValue.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum EthernetPortModel implements EnumValue {
    // 以太网端口型号
    Eth_10_100BASE_TX("10/100BASE-TX", PhyMediumType.COPPER, true, 1),
    Eth_10_100_1000BASE_T("10/100/1000BASE-T", PhyMediumType.COPPER, true, 2),
    Eth_10_100_1000_10GBASE_T("10/100/1000/10GBASE-T", PhyMediumType.COPPER, true, 3),
    Eth_10GBASE_CX4("10GBASE-CX4", PhyMediumType.COPPER, true, 4),
    Eth_100BASE_FX("100BASE-FX", PhyMediumType.FIBER, false, 5),
    Eth_1000BASE_X("1000BASE-X", PhyMediumType.FIBER, false, 6),
    Eth_10GBASE_R("10GBASE-R", PhyMediumType.FIBER, false, 7);

    /**
     * Printable label such as 10GBASE-R; toString returns it, while the inherited name() still
     * gives the constant identifier.
     */
    private String name;

    private PhyMediumType phyMediumType;
    private int value;

    public String getName() {
        return this.name;
    }

    public PhyMediumType getPhyMediumType() {
        return this.phyMediumType;
    }

    public Boolean getAdaptive() {
        return this.adaptive;
    }

    /**
     * True for the four copper models and false for the three fiber ones as declared.
     */
    private Boolean adaptive;

    private EthernetPortModel(String name, PhyMediumType phyMediumType, Boolean adaptive,
            int value) {
        this.name = name;
        this.phyMediumType = phyMediumType;
        this.adaptive = adaptive;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

}
