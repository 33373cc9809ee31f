/*
 * Declares reads and writes of one device's RSTP data, keyed by an EqNaming. Enable state, bridge
 * settings and port settings come as getter and setter pairs, while root bridge and port status
 * data can only be read.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltRstpApiImplAop",serviceName = "sbiOltRstpApi", module = "sbi")
public interface ISbiOltRstpMgr {

    public RstpEnableInfo getRstpEnableInfo(EqNaming naming);
    public void setRstpEnableInfo(EqNaming naming, RstpEnableInfo info);

    public List<RstpPortInfo> getRstpPortInfo(EqNaming naming);
    /**
     * Despite the singular parameter name info, takes a whole list of RstpPortInfo.
     */
    public void setRstpPortInfo(EqNaming naming, List<RstpPortInfo> info);

    public void setRstpBridgeInfo(EqNaming naming, RstpBridgeInfo info);

    public RstpBridgeInfo getRstpBridgeInfo(EqNaming naming);

    /**
     * Is read-only, and so is RstpPortStatusInfo below; neither type has a setter here.
     */
    public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming naming);

    public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming naming);

}
