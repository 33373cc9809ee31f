/*
 * Background writer for operation logs. putLog appends to a shared list from any thread. The run
 * loop, started by init, wakes every Worker_Delay milliseconds, takes a snapshot of the list,
 * clears it and saves each entry through the DAO. destroy only sets the stop flag, so the loop
 * ends after its current pass and sleep.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.sm.SmContext;
import com.dradetia.lorvero.sm.dao.OperationLogDao;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;

public class OperationLogSave extends Thread {
    private List<OperationLog> opLogList = new CopyOnWriteArrayList<OperationLog>();
    /**
     * Queue length above which putLog pauses for PutLog_Delay milliseconds before adding.
     */
    private int MsgMaxSize = 20;
    private int PutLog_Delay = 200;
    private int Worker_Delay = 1000;
    private Logger logger;

    private boolean stop = false;

    private OperationLogDao operationLogDao;

    public void setOperationLogDao(OperationLogDao operationLogDao) {
        this.operationLogDao = operationLogDao;
    }

    public void init() {
        // The logger is set before start, so the worker thread's error handling has it.
        logger = SmContext.getLogger();
        start();
    }

    @Override
    public void destroy() {
        stop = true;
    }

    @Override
    public void run() {
        while (!stop) {
            if (opLogList.size() > 0) {
                OperationLog[] logArray = null;
                // The snapshot and the clear run under the same lock as putLog's add, so no entry
                // can be added between them and lost.
                synchronized (opLogList) {
                    logArray = opLogList.toArray(new OperationLog[opLogList.size()]);
                    opLogList.clear();
                }
                for (OperationLog opLog : logArray) {
                    try {
                        operationLogDao.saveEntity(opLog);
                    } catch (RuntimeException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }

            try {
                sleep(Worker_Delay);
            } catch (InterruptedException e) {
                logger.error(e.getMessage());
            }
        }
    }

    public void putLog(OperationLog opLog) {
        // Back-pressure is a single pause: with 21 or more entries queued, the caller waits 200 ms
        // and then adds anyway, so the list has no hard limit.
        if (opLogList.size() > MsgMaxSize) {
            try {
                Thread.sleep(PutLog_Delay);
            } catch (InterruptedException e) {
                logger.error(e.getMessage());
            }
        }
        synchronized (opLogList) {
            opLogList.add(opLog);
        }
    }
}
