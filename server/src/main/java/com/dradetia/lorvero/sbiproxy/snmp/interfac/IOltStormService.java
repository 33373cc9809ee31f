/*
 * Reads and writes one StormControlCfg per EqNaming; the setter takes the same type the getter
 * returns.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface IOltStormService {
    StormControlCfg getStormControlCfg(EqNaming eqNaming, boolean accurate);

    void setStormControlCfg(EqNaming eqNaming, StormControlCfg StormControlCfg);

}
