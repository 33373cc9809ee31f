/*
 * Value object naming an SNMP variable instance by OID name plus index suffix, with equality and
 * hashing over both fields so it can serve as a map or set key.
 */
package com.dradetia.lorvero.sbi.model;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

public class SnmpObject implements Serializable {
    private static final long serialVersionUID = -41035491886738492L;

    private String oidName;
    /**
     * Defaults to ".0", the usual SNMP suffix for a scalar instance, when the one-argument
     * constructor is used.
     */
    private String index = ".0";

    public SnmpObject(final String oidName) {
        if (oidName == null) {
            throw new NullPointerException();
        }
        this.oidName = oidName;
    }

    public SnmpObject(final String oidName, final String index) {
        // Null arguments are rejected here, so neither field is ever null afterwards.
        if ((oidName == null) || (index == null)) {
            throw new NullPointerException();
        }
        this.oidName = oidName;
        this.index = index;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnmpObject)) {
            return false;
        }
        final SnmpObject other = (SnmpObject) obj;
        return ObjectUtils.equals(this.oidName, other.oidName) && ObjectUtils.equals(this.index, other.index);
    }

    /**
     * @return the index
     */
    public String getIndex() {
        return this.index;
    }

    /**
     * @return the oidName
     */
    public String getOidName() {
        return this.oidName;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31*h(oidName)+h(index), consistent with equals
        // comparing the same two fields.
        return (31 * ObjectUtils.hashCode(this.oidName)) + ObjectUtils.hashCode(this.index);
    }

}
