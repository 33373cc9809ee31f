/*
 * Facade over operation-log storage with two separate paths: saves are queued on OperationLogSave
 * and written later by its background thread, while queries go straight to OperationLogDao.
 * Because of this, a log passed to saveOperationLog can be missing from getOperationLogs until the
 * worker's next pass, which comes about once a second. Both collaborators are injected through
 * setters and must be set before use.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.sm.dao.OperationLogDao;

import java.util.List;

/**
 * 提供对操作日志进行查询和保存操作。
 *
 */
public class OperationLogManager {

    private OperationLogDao operationLogDao;

    private OperationLogSave operationLogSave;

    public void setOperationLogDao(OperationLogDao operationLogDao) {
        this.operationLogDao = operationLogDao;
    }

    public void setOperationLogSave(OperationLogSave operationLogSave) {
        this.operationLogSave = operationLogSave;
    }

    /**
     * 保存操作日志。
     *
     * @param opLog 操作日志
     */
    public void saveOperationLog(OperationLog opLog) {
        // Returns as soon as the log is queued. putLog may pause briefly when the queue is long,
        // and write errors show up only in the worker's log.
        operationLogSave.putLog(opLog);
    }

    /**
     * 根据条件返回操作日志，支持分页。
     *
     * @param condition 查询条件
     * @return 操作日志
     */
    public BatchList<OperationLog> getOperationLogs(OperationLogCondition condition) {
        return operationLogDao.getOperationLogByCondition(condition);
    }

    /**
     * 获取所有操作对象
     *
     * @return 操作对象列表
     */
    public List<String> getAllOperationObject() {
        return operationLogDao.getAllOperationObject();
    }

    /**
     * 获取所有操作类型
     *
     * @return 操作类型列表
     */
    public List<String> getAllOperationType() {
        return operationLogDao.getAllOperationType();
    }

}
