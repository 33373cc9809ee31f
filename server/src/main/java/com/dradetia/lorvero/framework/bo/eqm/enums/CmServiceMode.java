/*
 * Service kinds a terminal can carry; no raw codes attached.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

/**
 * 业务类型
 */
public enum CmServiceMode
{
    Voip, Adsl, Qos, Acl,TERMINAL;
}
