/*
 * Callback for SBI state changes: initialisation with an active flag, activation and deactivation,
 * each given the SBI name.
 */
package com.dradetia.lorvero.sbiproxy.service;

public interface SbiStateListener {

    public void init(boolean isActive,String sbiName);
    
    public void active(String sbiName);
    
    public void unactive(String sbiName);
    
}
