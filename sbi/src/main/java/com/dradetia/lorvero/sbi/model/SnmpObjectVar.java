/*
 * Pairs an SnmpObject with the outcome of reading it: either the SnmpVar returned or the Exception
 * raised. Each constructor fills exactly one of the two and leaves the other null, so callers can
 * test getException() or getSnmpvar() for null to tell success from failure. Equality and hashing
 * cover all three fields.
 */
package com.dradetia.lorvero.sbi.model;

import com.adventnet.snmp.snmp2.SnmpVar;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

public class SnmpObjectVar implements Serializable {
    private static final long serialVersionUID = -9173240395337635482L;

    private SnmpObject snmpObject;
    private SnmpVar snmpvar;
    /**
     * Null when the object was built with a value; set only by the failure constructor.
     */
    private Exception exception;

    public SnmpObjectVar(final SnmpObject snmpObject, final Exception exception) {
        if ((snmpObject == null) || (exception == null)) {
            throw new NullPointerException();
        }
        this.snmpObject = snmpObject;
        this.exception = exception;
    }

    public SnmpObjectVar(final SnmpObject snmpObject, final SnmpVar snmpvar) {
        if ((snmpObject == null) || (snmpvar == null)) {
            throw new NullPointerException();
        }

        this.snmpObject = snmpObject;
        this.snmpvar = snmpvar;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnmpObjectVar)) {
            return false;
        }
        final SnmpObjectVar other = (SnmpObjectVar) obj;
        // Two failures compare equal only if their Exception objects are equal by Throwable's
        // inherited Object.equals, so in practice only the same exception instance matches.
        return ObjectUtils.equals(this.snmpObject, other.snmpObject)
                && ObjectUtils.equals(this.snmpvar, other.snmpvar)
                && ObjectUtils.equals(this.exception, other.exception);
    }

    /**
     * @return the exception
     */
    public Exception getException() {
        return this.exception;
    }

    /**
     * @return the snmpObject
     */
    public SnmpObject getSnmpObject() {
        return this.snmpObject;
    }

    /**
     * @return the snmpvar
     */
    public SnmpVar getSnmpvar() {
        return this.snmpvar;
    }

    @Override
    public int hashCode() {
        int result = ObjectUtils.hashCode(this.snmpObject);
        result = (31 * result) + ObjectUtils.hashCode(this.snmpvar);
        result = (31 * result) + ObjectUtils.hashCode(this.exception);
        return result;
    }
}
