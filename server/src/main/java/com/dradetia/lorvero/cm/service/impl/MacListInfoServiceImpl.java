/*
 * Implements MacListInfoService and the BoAdapter hooks for network elements with bodies that do
 * no work. Setters and clear ignore their input, both lookups return null and init returns false.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.service.MacListInfoService;
import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.MacPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;

import java.util.List;

public class MacListInfoServiceImpl extends BoAdapter<NetworkElement>  implements MacListInfoService {

    @Override
    public void setMacListProperties(List<MacListInfo> macInfos) {
        
    }

    @Override
    public List<MacPortInfo> getMacListByEqNaming(long neid, EqNaming naming) {
        // Callers get null, not an empty list, so they must check for null before iterating;
        // getMacListInfo behaves the same.
        return null;
    }

    @Override
    public void clearMacList(List<EqNaming> neNames) {
        
    }

    @Override
    public List<MacListInfo> getMacListInfo(EqNaming... neName) {
        return null;
    }

    @Override
    public boolean init() {
        // Returns false without doing any setup; destroy likewise does nothing.
        return false;
    }

    @Override
    public void destroy() {
        
    }

   
}
