/*
 * Serializable record of one sync step's outcome: which EqNaming it concerns, which
 * SyncProcessType step ran, and whether that step succeeded, partly failed or failed. All three
 * values are set by the constructor and can be replaced through setters, and none of them is
 * checked for null.
 */
package com.dradetia.lorvero.framework.sync.enums;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

/**
 * Description: <br>
 * 设备同步过程结果
 */
public class NeSyncProcessResult implements Serializable {

    private static final long serialVersionUID = 2674961861992926657L;

    private EqNaming ne;

    private Result result;

    private SyncProcessType syncProcessType;

    public NeSyncProcessResult(EqNaming ne, SyncProcessType syncProcessType,
            Result result) {
        super();
        this.ne = ne;
        this.syncProcessType = syncProcessType;
        this.result = result;
    }

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public SyncProcessType getSyncProcessType() {
        return syncProcessType;
    }

    public void setSyncProcessType(SyncProcessType syncProcessType) {
        this.syncProcessType = syncProcessType;
    }
}
