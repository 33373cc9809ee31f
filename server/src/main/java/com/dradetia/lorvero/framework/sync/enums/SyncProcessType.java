/*
 * Kinds of sync step: START and END markers plus one step per kind of scope.
 */
package com.dradetia.lorvero.framework.sync.enums;

public enum SyncProcessType {
    START, NECONNECTABLE, EQUIPMENT, SERVICE, CURRENTALARM, PROXIEDNECONNECTABLE, PROXIEDNEEQUIPMENT, PROXIEDNESERVICE, END
}
