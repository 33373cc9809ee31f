/*
 * Declares a TerminalUserInfo search whose criteria are passed in a single
 * TerminalUserInfoQueryCondition object, on top of the BaseDao operations.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 终端用户信息数据库操作接口
**/

public interface TerminalUserInfoDao extends BaseDao<TerminalUserInfo>{

	public List<TerminalUserInfo> queryTerminalUserInfo(TerminalUserInfoQueryCondition query);

}
