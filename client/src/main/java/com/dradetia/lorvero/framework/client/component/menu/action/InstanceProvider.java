/*
 * Reports how many items are currently selected, for action checks.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

/**
 * 返回选中数目的一个接口
 * 
 */
public interface InstanceProvider {
    int getSelectedCount();
}
