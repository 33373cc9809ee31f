/*
 * Declares a getter and setter pair for one device's StormControlCfg, keyed by an EqNaming, so a
 * caller reads one object, edits it and writes it back.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

@Facade(serviceBean = "sbiOltStormApiImplAop",serviceName = "sbiOltStormApi", module = "sbi")
public interface ISbiOltStormMgr {
    public StormControlCfg getStormControlCfg(EqNaming naming);

    public void setStormControlCfg(EqNaming naming,StormControlCfg cfg);

}
