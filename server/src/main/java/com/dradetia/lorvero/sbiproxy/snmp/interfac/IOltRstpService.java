/*
 * Declares reads and writes of Rstp records for one device, which is picked by an EqNaming. Each
 * getter takes a boolean flag and returns one record or a list. Each setter takes the same record
 * type back and returns nothing, so a value that was read can be changed and written through its
 * matching setter.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IOltRstpService {
    RstpEnableInfo getRstpEnableInfo(EqNaming eqNaming, boolean accurate);

    void setRstpEnableInfo(EqNaming eqNaming, RstpEnableInfo rstpEnableInfo);

    List<RstpPortInfo> getRstpPortInfo(EqNaming eqNaming, boolean accurate);

    void setRstpPortInfo(EqNaming eqNaming, List<RstpPortInfo> rstpPortInfoList);

    void setRstpBridgeInfo(EqNaming eqNaming, RstpBridgeInfo rstpBridgeInfo);

    RstpBridgeInfo getRstpBridgeInfo(EqNaming eqNaming, boolean accurate);

    /**
     * Neither RstpRootBridgeInfo nor RstpPortStatusInfo has a setter here, so callers can only
     * read these two.
     */
    RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming eqNaming, boolean accurate);

    List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming eqNaming, boolean accurate);

}
