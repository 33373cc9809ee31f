/*
 * Stores terminal user records keyed by the MAC of their bound device: adding inserts a new row or
 * overwrites the existing row with the same MAC, and lookups and deletes also go by that MAC.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.TerminalUserInfoDao;
import com.dradetia.lorvero.cm.service.TerminalUserService;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;

import java.util.List;

/**
 * TerminalUserService 实现类
 * 
 */
public class TerminalUserServiceImpl implements TerminalUserService {
	private TerminalUserInfoDao terminalUserInfoDao;

	public void setTerminalUserInfoDao(TerminalUserInfoDao terminalUserInfoDao) {
		this.terminalUserInfoDao = terminalUserInfoDao;
	}
	
	@Override
	public TerminalUserInfo addOrUpdateTerminalUserInfo(TerminalUserInfo terminalUserInfo) {
		String mac = terminalUserInfo.getBindDeviceMac();
		// Copying the found row's id onto the incoming object makes updateEntity overwrite that
		// row instead of inserting a second one; the caller's object is returned in both cases.
		TerminalUserInfo entity = terminalUserInfoDao.getUniqueEntityByOneProperty("bindDeviceMac", mac);
		if (entity == null) {
			terminalUserInfoDao.saveEntity(terminalUserInfo);
		} else {
			terminalUserInfo.setId(entity.getId());
			terminalUserInfoDao.updateEntity(terminalUserInfo);
		}
		return terminalUserInfo;
	}

	@Override
	public void addOrUpdateTerminalUserInfo(
			List<TerminalUserInfo> terminalUserInfoList) {
		// Entries are upserted in list order, so two entries with the same MAC leave the later
		// one's values stored.
		for (TerminalUserInfo info : terminalUserInfoList) {
			this.addOrUpdateTerminalUserInfo(info);
		}
	}

	@Override
	public List<TerminalUserInfo> queryTerminalUserInfo(
			TerminalUserInfoQueryCondition queryCondition) {
		return terminalUserInfoDao.queryTerminalUserInfo(queryCondition);
	}

	@Override
	public List<TerminalUserInfo> getTerminalUserInfoByMacAddress(String macAddress) {
		return terminalUserInfoDao.getEntitiesByOneProperty("bindDeviceMac", macAddress);
	}

	@Override
	public void deleteTerminalUserInfoByMac(String macAddress) {
		terminalUserInfoDao.deleteEntityByProperty("bindDeviceMac", macAddress);
	}
	

}
