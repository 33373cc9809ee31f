/*
 * Gives callers the ARP entries of an OLT network element through ISbiOltArpMgr by handing each
 * read and write to a delegate that VSSbiFactory supplies once, at construction.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltArpMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltArpSbi;

import java.util.List;

public class SbiOltArpMgrImpl implements ISbiOltArpMgr {
    private IVSOltArpSbi oltArpSbi;

    public SbiOltArpMgrImpl() {
        oltArpSbi = VSSbiFactory.getOltArpSbi();
    }

    public List<ArpInfo> getArpInfo(EqNaming oltNe) {
        return oltArpSbi.getArpInfo(oltNe);
    }

    /**
     * The list goes to the delegate in a single call and nothing is checked or filtered here.
     */
    public void setArpInfo(EqNaming oltNe, List<ArpInfo> infos) {
        oltArpSbi.setArpInfo(oltNe, infos);
    }

}
