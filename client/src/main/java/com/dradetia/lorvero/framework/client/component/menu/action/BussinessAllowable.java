/*
 * Declares two checks of whether business rules allow an action.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

public interface BussinessAllowable {
    
    public boolean bussinessAllowabled(Object []Object);
    public boolean bussinessAllowabled(InstanceProvider mainClient);
}
