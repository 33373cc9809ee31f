/*
 * Declares the contract for storing and finding terminal user records: add-or-update for one
 * record or a batch, queries by a condition object, lookup by MAC address, and deletion by MAC
 * address.
 */
package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;

import java.util.List;

/**
 * The MAC lookup returns a list, so callers must handle zero or several records for one address.
 * The single-record add-or-update returns a TerminalUserInfo, while the batch overload returns
 * nothing.
 */
public interface TerminalUserService {

    /**
     * 添加或更新终端用户信息
     *
     * @param terminalUserInfo
     * @return
     */
    TerminalUserInfo addOrUpdateTerminalUserInfo(TerminalUserInfo terminalUserInfo);

    /**
     * 添加或更新终端用户信息
     * @param terminalUserInfoList
     */
    void addOrUpdateTerminalUserInfo(List<TerminalUserInfo> terminalUserInfoList);

    /**
     * 查询终端用户信息
     *
     * @param condition
     * @return
     */
    List<TerminalUserInfo> queryTerminalUserInfo(TerminalUserInfoQueryCondition condition);

    /**
     * 根据mac地址查询终端用户信息
     * @param macAddress
     * @return
     */
    List<TerminalUserInfo> getTerminalUserInfoByMacAddress(String macAddress);

    /**
     * 删除用户终端信息
     * @param macAddress
     */
    void deleteTerminalUserInfoByMac(String macAddress);
	
}
