/*
 * Adapts operation logs to the generic DbDataSource dump contract. Each delete method removes log
 * rows through OperationLogDao, selected by the "logTime" field, and turns the removed entities
 * into a string table whose columns follow getDataColumns. The DAO is looked up from BizContext on
 * every call rather than held in a field.
 */
package com.dradetia.lorvero.sm.log.datadump;

import com.dradetia.lorvero.db.datadump.DbDataSource;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.sm.dao.OperationLogDao;

import java.util.List;

public class OperationLogDataSource implements DbDataSource {

    @Override
    public String[][] deleteAndReturnDataValuesByLastNum(int lastNum) {
        // Removal by count is left entirely to the DAO; it decides which rows make up the last
        // lastNum, using logTime.
        List<OperationLog> operationLogs = getOperationLogDao().deleteAndReturnDataValuesByLastNum(OperationLog.class,
                lastNum, "logTime");
        return toValues(operationLogs);
    }

    @Override
    public String[][] deleteAndReturnDataValuesByMaxDay(int maxDay) {
        // The current wall-clock time is passed as the reference point, so maxDay is measured back
        // from the moment of the call.
        List<OperationLog> operationLogs =
                getOperationLogDao().deleteAndReturnDataValuesByMaxDay(OperationLog.class, System.currentTimeMillis(),
                        maxDay, "logTime");
        return toValues(operationLogs);
    }

    @Override
    public int getCurrentDataCount() {
        return getOperationLogDao().count();
    }

    @Override
    public String[] getDataColumns() {
        // Column order is a contract with toValues: index 0 is operationType, index 2 is logTime,
        // and so on. Adding or reordering a name here needs the matching assignment there.
        return new String[] {"operationType", "operationSource", "logTime", "result", "userName", "loginIp", "catalog",
                "description"};
    }

    /**
     * Callers get null here, not an empty table.
     */
    @Override
    public String[][] deleteAndReturnDataValuesBySource(Object source) {
        // 不支持按来源导出
        return null;
    }

    private String[][] toValues(List<OperationLog> operationLogs) {
        // Row width comes from getDataColumns, so three removed logs give a 3 x 8 table and an
        // empty list gives a zero-row array; logTime, result and catalog are rendered with
        // toString.
        String[][] values = new String[operationLogs.size()][getDataColumns().length];
        for (int i = 0; i < operationLogs.size(); i++) {
            values[i][0] = operationLogs.get(i).getOperationType();
            values[i][1] = operationLogs.get(i).getOperationSource();
            values[i][2] = operationLogs.get(i).getLogTime().toString();
            values[i][3] = operationLogs.get(i).getResult().toString();
            values[i][4] = operationLogs.get(i).getUserName();
            values[i][5] = operationLogs.get(i).getLoginIp();
            values[i][6] = operationLogs.get(i).getCatalog().toString();
            values[i][7] = operationLogs.get(i).getDescription();
        }
        return values;
    }

    private OperationLogDao getOperationLogDao() {
        return (OperationLogDao) BizContext.getBean("operationLogDao");
    }
}
