package com.dradetia.lorvero.sbi.model;

import com.adventnet.snmp.snmp2.SnmpVar;

/**
 * Mutable OID and value pair. The no-argument constructor leaves both fields null.
 */
public class SnmpOidAndVarPair {
    private String oid;
    private SnmpVar var;

    public SnmpOidAndVarPair() {
        // nothing to do
    }

    public SnmpOidAndVarPair(final String oid, final SnmpVar var) {
        super();
        this.oid = oid;
        this.var = var;
    }

    /**
     * @return the oid
     */
    public String getOid() {
        return this.oid;
    }

    /**
     * @return the var
     */
    public SnmpVar getVar() {
        return this.var;
    }

    /**
     * @param oid
     *            the oid to set
     */
    public void setOid(final String oid) {
        this.oid = oid;
    }

    /**
     * @param var
     *            the var to set
     */
    public void setVar(final SnmpVar var) {
        this.var = var;
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(this.oid);
        buffer.append(" - ");
        // var must be set before toString is called, because its toString is invoked directly.
        buffer.append(this.var.toString());
        return buffer.toString();
    }
}
