/*
 * Refreshes the stored FE-port service bindings and CATV service states of the ONUs under a
 * naming. The naming is resolved to a simple network element, whose uplink port gives the OLT.
 * Each ONU found under the naming becomes an OnuParam. The FE-port business records for all those
 * ONUs are read in one device query, passed through changePortBindRule2Db and written through
 * IasService. The CATV states are then refreshed ONU by ONU.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sync.SyncContext;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class NeOnuFeIasSync extends AbstractCmSync {

    private SbiIasMgr sbiIasMgr;
    private EqmService eqmService;
    private IasService iasService;
    private BaseDao<OnuCatvService> catvServiceDao;

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
    }

    @Override
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setIasService(IasService iasService) {
        this.iasService = iasService;
    }

    public void setCatvServiceDao(BaseDao<OnuCatvService> catvServiceDao) {
        this.catvServiceDao = catvServiceDao;
    }

    @Override
    public void sync(EqNaming onuName, List<SyncListener> listeners, EqNaming... eqNamings) {
        // If there is no element, or it has no uplink port, the sync ends before any device query.
        SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(onuName);
        if (sne == null) {
            return;
        }
        if (sne.getUpLinkPort() == null) {
            return;
        }
        EqNaming oltName = sne.getUpLinkPort().getNe();
        List<Onu> allOnus = eqmService.getOnusByTarget(onuName);

        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        for (Onu onu : allOnus) {
            OnuParam param = new OnuParam(onu);
            onuParams.add(param);
        }
        List<OnuFePortBiz> allPortBizInNe = sbiIasMgr.getOnuFePortBiz(oltName, onuParams
                .toArray(new OnuParam[0]));
        for (OnuFePortBiz biz : allPortBizInNe) {
            // changePortBindRule2Db is applied to each fetched record before the list reaches
            // IasService.
            biz.changePortBindRule2Db();
        }

        iasService.configOnuFePortBiz2Db(oltName, onuParams, allPortBizInNe, false);

        // The CATV step runs in a try block, so any failure there is only logged as a warning. The
        // FE-port data already written stays in place.
        try {
            syncCatvService(oltName, onuParams);
        } catch (Exception ex) {
            SyncContext.getLogger().warn("", ex);
        }
    }

    /**
     * For each ONU, the CATV rows are keyed by OLT naming, slot number and auth number. The slot
     * number is the numeric instance of the parent of the ONU's OLT PON port. Stored rows matching
     * that key are deleted, then the device states are saved. An exception on one ONU stops the
     * loop, leaving earlier ONUs refreshed and later ones untouched.
     */
    private void syncCatvService(EqNaming oltName, List<OnuParam> onuParams) {
        // The manager is looked up by bean name from BizContext on every call instead of being
        // held in a field.
        SbiCmMgr sbiCmMgr = BizContext.getBean("sbiCmMgr", SbiCmMgr.class);
        for (OnuParam param : onuParams) {
            int slotNo = (param.getOltPonPort().getParent().getInstance()).intValue();
            int onuNo = param.getAuthNo();
            List<OnuCatvService> services = sbiCmMgr.getOnuCatvStates(oltName, param);
            List<OnuCatvService> servicesInDb = catvServiceDao.getEntitiesByPropNames(new String[]{"oltNaming", "slotNo", "authNo"}
                    , new Object[]{oltName, slotNo, onuNo});
            catvServiceDao.deleteAllEntities(servicesInDb);
            catvServiceDao.saveBatch(services);
        }
    }
}
