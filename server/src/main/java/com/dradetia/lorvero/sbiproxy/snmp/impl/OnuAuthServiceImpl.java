/*
 * Keeps ONU authorization data for an OLT element in step between the device, reached through the
 * southbound manager, and local storage, which is either the BizContext list cache or a per-type
 * DAO. Getters with refreshCache or fromDevice set fetch from the device, replace what is stored
 * for that element, then answer from storage; otherwise they answer from storage alone. The white,
 * black and LOID list setters write to the device first and then add or delete DAO rows. Both
 * unauthorization paths take a shared per-element lock without waiting, send one ONU_DELETE finish
 * message per ONU and remove each ONU record through the adapter service.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAuthMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAuthService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

public class OnuAuthServiceImpl implements IOnuAuthService {

    /**
     * Southbound manager that carries the device reads and writes here; it and the other
     * collaborators are set through the setters below and must be in place before the methods that
     * use them run.
     */
    private ISbiOnuAuthMgr sbiOnuAuthMgr;

    /**
     * Holds auth info rows keyed by the "ne" property; the getOnuAuthInfo2 overloads rewrite these
     * rows when they fetch from the device, and getOnuTypeAuthInfo2 reads only from here.
     */
    private BaseDao<OnuAuthInfo> onuAuthInfoDao;

    BaseDao<WhiteList> whiteListDao;

    BaseDao<BlackList> blackListDao;

    BaseDao<LoidList> loidListDao;

    /**
     * Sends the ONU_DELETE finish messages, with status.success or status.failed, for each ONU
     * that unAuthOnus or setAuthOnus handles.
     */
    private OamProcessorBase oamProcessorLegacy;
    
    BaseDao<OnuInfo> onuInfoDao;
    
    BaseDao<OnuTypeInfo> onuTypeInfoDao;
    
    BaseDao<OnuStormLimitInfo> onuStormLimitInfoDao;

    /**
     * Looks up ONU records by "deviceName" to find an ONU's uplink OLT, and deletes ONU records
     * after unauthorization.
     */
    private IOnuAdapterService onuAdapterService;
    
    private EqmService eqmService;

    public void setEqmService(EqmService eqmService){
        this.eqmService=eqmService;
    }
    
    public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
        this.onuAdapterService = onuAdapterService;
    }

    public void setSbiOnuAuthMgr(ISbiOnuAuthMgr sbiOnuAuthMgr) {
        this.sbiOnuAuthMgr = sbiOnuAuthMgr;
    }

    public void setOnuAuthInfoDao(BaseDao<OnuAuthInfo> onuAuthInfoDao) {
        this.onuAuthInfoDao = onuAuthInfoDao;
    }

    public void setWhiteListDao(BaseDao<WhiteList> whiteListDao) {
        this.whiteListDao = whiteListDao;
    }

    public void setBlackListDao(BaseDao<BlackList> blackListDao) {
        this.blackListDao = blackListDao;
    }

    public void setLoidListDao(BaseDao<LoidList> loidListDao) {
        this.loidListDao = loidListDao;
    }

    public void setOamProcessorLegacy(OamProcessorBase oamProcessorLegacy) {
        this.oamProcessorLegacy = oamProcessorLegacy;
    }
    
    public void setOnuInfoDao(BaseDao<OnuInfo> onuInfoDao){
    	this.onuInfoDao=onuInfoDao;
    }
    
    public void setOnuTypeInfoDao(BaseDao<OnuTypeInfo> onuTypeInfoDao){
    	this.onuTypeInfoDao=onuTypeInfoDao;
    }
    
    public void setOnuStormLimitInfoDao(BaseDao<OnuStormLimitInfo> onuStormLimitInfoDao){
    	this.onuStormLimitInfoDao=onuStormLimitInfoDao;
    }
    /**
     * Fetches from the device when asked, when there is no cache map, or when the list for ne is
     * missing or empty, so an empty device answer triggers a new fetch on every call. The result
     * is read back from the cache rather than returned directly, and nothing is written to the
     * DAO.
     */
    @Override
    public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne, boolean refreshCache) {
        //查询本地缓存
        Map<EqNaming, List<OnuAuthInfo>> map = BizContext.getCacheManager().getListCache(
            OnuAuthInfo.class);
        if (refreshCache || map == null || CollectionUtils.isEmpty(map.get(ne))) {
            List<OnuAuthInfo> newInfos = sbiOnuAuthMgr.getOnuAuthInfo(ne);
            BizContext.getCacheManager().addCache(OnuAuthInfo.class, ne, newInfos);
        }
        return BizContext.getCacheManager().getListCache(OnuAuthInfo.class).get(ne);
    }

    /**
     * Same reload rule as getOnuAuthInfo, but a reload also replaces every DAO row for ne: the
     * delete always runs, and the save runs only for a non-empty list, so an empty answer leaves
     * no rows. The cache is keyed by ne alone, so with refreshCache false a list fetched earlier
     * with a different ponNos comes back unchanged.
     */
    @Override
    public List<OnuAuthInfo> getOnuAuthInfo2(EqNaming ne, boolean refreshCache, int ponNos) {
        Map<EqNaming, List<OnuAuthInfo>> map = BizContext.getCacheManager().getListCache(
            OnuAuthInfo.class);
        if (refreshCache || map == null || CollectionUtils.isEmpty(map.get(ne))) {
            List<OnuAuthInfo> newInfos = sbiOnuAuthMgr.getOnuAuthInfo2(ne, ponNos);
            // add to local cache
            BizContext.getCacheManager().addCache(OnuAuthInfo.class, ne, newInfos);

            // update in db

            onuAuthInfoDao.deleteEntityByProperty("ne", ne);

            if (newInfos != null && !newInfos.isEmpty()) {
                onuAuthInfoDao.saveBatch(newInfos);
            }

        }
        return BizContext.getCacheManager().getListCache(OnuAuthInfo.class).get(ne);
    }

    /**
     * Reads only DAO rows for the ONU's uplink OLT and never the device, so it finds a match only
     * after getOnuAuthInfo2 has saved rows. A row matches when its ONU number equals the ONU's
     * auth number, its PON number equals the uplink port instance and its MAC string is exactly
     * equal; the first match is returned, or null when none matches.
     */
    @Override
    public OnuAuthInfo getOnuTypeAuthInfo2(EqNaming onuNe) {

        Onu onu = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { onuNe });

        EqNaming oltNe = onu.getUpLinkPort().getNe();

        List<OnuAuthInfo> infos = this.onuAuthInfoDao.getEntitiesByOneProperty("ne", oltNe);

        OnuAuthInfo returnInfo = null;

        String onuMac = onu.getMacAddress();

        int onuId = onu.getAuthNo();

        int ponId = onu.getUpLinkPort().getInstance();

        for (OnuAuthInfo info : infos) {
            String authMac = info.getOnuMacAddr();

            int AuthId = info.getAuthInfoOnuNo();

            int ponNo = info.getAuthInfoPonNo();

            if (AuthId == onuId && authMac.equals(onuMac) && ponId == ponNo) {
                returnInfo = info;
                break;
            }

        }

        return returnInfo;

    }
    
    /**
     * With fromDevice set, fetches one entry, replaces its DAO row keyed by ne, PON and ONU
     * number, and swaps it into the cached list in place. Otherwise it searches only the cached
     * list, so it returns null until a device fetch has put the entry there.
     */
    @Override
    public OnuAuthInfo getOnuAuthInfo2(EqNaming ne, int ponNo, int onuNo, boolean fromDevice) {

        Map<EqNaming, List<OnuAuthInfo>> map = BizContext.getCacheManager().getListCache(
            OnuAuthInfo.class);

        // A missing cache map, or a missing list for this element, is seeded with an empty list
        // for this element, so the lookups below have a list to read.
        if (map == null || map.get(ne) == null) {

            // Seeding an empty list ensures mapInfos below is non-null, so both the add and the
            // search loop have a list to work on.
            BizContext.getCacheManager().addCache(OnuAuthInfo.class, ne, new ArrayList<OnuAuthInfo>());

        }

        List<OnuAuthInfo> mapInfos = BizContext.getCacheManager().getListCache(OnuAuthInfo.class).get(ne);
        OnuAuthInfo newInfo = null;
        if (fromDevice) {
            newInfo = sbiOnuAuthMgr.getOnuAuthInfo2(ne, ponNo, onuNo);

            // update to db
            onuAuthInfoDao.deleteEntityByPropProperty(new String[] { "ne", "authInfoPonNo", "authInfoOnuNo" }, new Object[] { ne,
                    ponNo, onuNo });
            onuAuthInfoDao.saveEntity(newInfo);
            // update to cache

            if (mapInfos != null) {
                for (OnuAuthInfo info : mapInfos) {
                    if (info.getAuthInfoPonNo() == ponNo && info.getAuthInfoOnuNo() == onuNo) {
                        // The break right after remove is required: carrying on through the
                        // for-each loop after a removal would throw
                        // ConcurrentModificationException.
                        mapInfos.remove(info);
                        break;
                    }
                }
            }
            mapInfos.add(newInfo);
            BizContext.getCacheManager().addCache(OnuAuthInfo.class, ne, mapInfos);
        }
        else {

            // The cache-only path searches just the list for ne; for example ponNo 2 and onuNo 5
            // return the first cached entry with those two numbers, or null.
            for (OnuAuthInfo info : mapInfos) {
                if (info.getAuthInfoPonNo() == ponNo && info.getAuthInfoOnuNo() == onuNo) {
                    newInfo = info;
                    break;
                }
            }
        }

        return newInfo;
    }

    @Override
    public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne, boolean b) {
        return sbiOnuAuthMgr.getOnuAuthMode(ne);
    }

    @Override
    public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
        sbiOnuAuthMgr.setOnuAuthMode(ne, model);
    }

    @Override
    public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
        // Because the device call comes first, a device failure leaves the DAO untouched. Only the
        // first entry's action decides whether the whole list is saved or deleted, and an empty
        // list makes get(0) throw after the device has been called.
        sbiOnuAuthMgr.setOnuWhiteList(ne, whiteList);

        // save to db
        if (whiteList.get(0).getWhiteMacAction() == Action.ADD) {
            whiteListDao.saveBatch(whiteList);
        }

        if (whiteList.get(0).getWhiteMacAction() == Action.DELETE) {
            whiteListDao.deleteAllEntities(whiteList);
        }
    }

    @Override
    public List<WhiteList> getOnuWhiteList(EqNaming ne, boolean fromDevice) {
        if (fromDevice) {
            List<WhiteList> newInfos = sbiOnuAuthMgr.getOnuWhiteList(ne);
            // save to db
            whiteListDao.deleteEntityByProperty("ne", ne);
            whiteListDao.saveBatch(newInfos);
        }
        return whiteListDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
        // Follows setOnuWhiteList: device first, then the first entry's action picks save or
        // delete for the whole list.
        sbiOnuAuthMgr.setOnuBlackList(ne, blackList);
        // save to db
        if (blackList.get(0).getBlackMacAction() == Action.ADD) {
            blackListDao.saveBatch(blackList);
        }

        if (blackList.get(0).getBlackMacAction() == Action.DELETE) {
            blackListDao.deleteAllEntities(blackList);
        }

    }

    @Override
    public List<BlackList> getOnuBlackList(EqNaming ne, boolean fromDevice) {
        // Replaces the DAO rows for ne with the device answer when fromDevice is set, then returns
        // the stored rows.
        if (fromDevice) {
            List<BlackList> newInfos = sbiOnuAuthMgr.getOnuBlackList(ne);
            // save to db
            blackListDao.deleteEntityByProperty("ne", ne);

            blackListDao.saveBatch(newInfos);
        }

        return blackListDao.getEntitiesByOneProperty("ne", ne);

    }

    @Override
    public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
        // Same order and first-entry action rule as the white and black list setters.
        sbiOnuAuthMgr.setLOIDList(ne, loidList);
        // save to db
        if (loidList.get(0).getLoidAction() == Action.ADD) {
            loidListDao.saveBatch(loidList);
        }

        if (loidList.get(0).getLoidAction() == Action.DELETE) {
            loidListDao.deleteAllEntities(loidList);
        }

    }

    @Override
    public List<LoidList> getLOIDList(EqNaming ne, boolean fromDevice) {

        // Same replace-then-read pattern as the white and black list getters.
        if (fromDevice) {
            List<LoidList> newInfos = sbiOnuAuthMgr.getLOIDList(ne);
            // save to db
            loidListDao.deleteEntityByProperty("ne", ne);

            loidListDao.saveBatch(newInfos);
        }

        return loidListDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void unAuthOnus(EqNaming ne, List<Onu> onus) {

        // putIfAbsent followed by get makes every caller for the same ne share one lock instance;
        // the new lock is discarded when one is already registered.
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(ne, lock);
        lock = BizContext.neLock.get(ne);
        // 非阻塞,如果尝试锁定失败就抛个错,不要卡住前台
        if (!lock.tryLock()) {
            // tryLock still succeeds for a thread that already holds this reentrant lock, so only
            // another thread's hold causes this exception.
            throw new CmException(5028);
        }

        try {

            // Each ONU is handled on its own: a failed device call sends a failed message for that
            // ONU and the loop goes on to the next.
            for (Onu onu : onus) {

                String emsName = SysUtils.getOnuLabel(onu.getUpLinkPort(), onu.getAuthNo()) + " " + onu.getMacAddress();
                SimpleNetworkElement element = new SimpleNetworkElement(ne,onu.getUpLinkPort(),onu.getAuthNo(), onu.getDeviceType(),
                    emsName, onu.getMacAddress(), null);

                try {
                    sbiOnuAuthMgr.unAuthOnus(ne, onu);
                    oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, null,
                        "status.success", element);
                }
                catch (Exception e) {
                    if(e instanceof SbiException)
                    {
                    	SbiException exception=(SbiException) e;
                    	// A SbiException with this error code is handled like a success for local
                    	// cleanup: the ONU record is deleted, but no finish message is sent for
                    	// it.
                    	if(exception.getErrorCode()==270204924){                    		
                            afterUnauthrizeOnu(ne, SysUtils.newArrayList(onu));
                            continue;
                    	}
                    }
                      
                    oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, e,
                        "status.failed", element);
                    continue;
                }
                // Runs only after the device call and the success message have both returned
                // without throwing.
                afterUnauthrizeOnu(ne, SysUtils.newArrayList(onu));
            }
            
        }
        catch (Exception e) {
            // The outer catch prints and swallows the exception, so callers see no failure from
            // the loop, including failures in afterUnauthrizeOnu.
            System.err.println(e);
        }
        finally {
            // The lock is fetched again by ne; this is the same instance that tryLock acquired
            // above.
            BizContext.neLock.get(ne).unlock();
        }

    }

    /**
     * Same reload rule as getOnuAuthInfo, applied to the OnuInfo cache only, with no DAO write.
     */
    @Override
    public List<OnuInfo> getOnuInfoListByNe(EqNaming ne, boolean refreshCache) {
        Map<EqNaming, List<OnuInfo>> map = BizContext.getCacheManager().getListCache(OnuInfo.class);
        if (refreshCache || map == null || CollectionUtils.isEmpty(map.get(ne))) {
            List<OnuInfo> newInfos = sbiOnuAuthMgr.getOnuInfoListByNe(ne);
            BizContext.getCacheManager().addCache(OnuInfo.class, ne, newInfos);
        }
        return BizContext.getCacheManager().getListCache(OnuInfo.class).get(ne);
    }

    @Override
    public void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
        sbiOnuAuthMgr.setOnuTypeInfo(ne, onuTypeInfo);

    }

    @Override
    public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne, boolean fromDevice) {

        // Replaces the DAO rows for ne with the device answer when fromDevice is set, then returns
        // the stored rows.
        if (fromDevice) {
            List<OnuTypeInfo> newInfos = sbiOnuAuthMgr.getOnuTypeInfo(ne);
            onuTypeInfoDao.deleteEntityByProperty("ne", ne);

            onuTypeInfoDao.saveBatch(newInfos);
        }
        return onuTypeInfoDao.getEntitiesByOneProperty("ne", ne);

    }

    @Override
    public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe, boolean fromDevice) {
        return sbiOnuAuthMgr.getOnuNoAuthList(oltNe);

    }

    @Override
    public void deRegisterOnu(EqNaming oltNe, int ponNo, int onu) {
        sbiOnuAuthMgr.deRegisterOnu(oltNe, ponNo, onu);

    }

    @Override
    public void resetOnu(EqNaming ne,int ponNo,int onuNo)
    {
       sbiOnuAuthMgr.resetOnu(ne, ponNo, onuNo);
        
    }

    
    @Override
    public List<Onu> getOnuBaseInfo(EqNaming ne,List<Onu> onus,boolean fromDevice)
    {
    	return sbiOnuAuthMgr.getOnuBaseInfo(ne,onus);
    	
    }
    
    @Override
    public void setOnuStreamLimitInfo(EqNaming onuNe, OnuStormLimitInfo info) {
        // The ONU is resolved by device name only to find its uplink OLT; the call takes the OLT
        // element and info, not the ONU.
        Onu onu = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { onuNe });

        EqNaming oltNe = onu.getUpLinkPort().getNe();
        sbiOnuAuthMgr.setOnuStreamLimitInfo(oltNe, info);

    }

	@Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming onuNe,
			boolean fromDevice) {
		 // At most one row per OLT is kept: a device fetch deletes every row for the OLT and saves
		 // one, so a read returns the row saved by the latest fetch for any ONU on that OLT.
		 Onu onu = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { onuNe });

	     EqNaming oltNe = onu.getUpLinkPort().getNe();
	     OnuParam onuParam=new OnuParam(onu);
	     if (fromDevice) {
	    	 OnuStormLimitInfo info=sbiOnuAuthMgr.getOnuStreamLimitInfo(oltNe, onuParam);
	    	 onuStormLimitInfoDao.deleteEntityByProperty("ne", oltNe);
	    	 onuStormLimitInfoDao.saveEntity(info);
	     }
         return onuStormLimitInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}

	@Override
	public void afterUnauthrizeOnu(EqNaming olt, List<Onu> onus)
	{
		for(Onu onu:onus)
		{
            // Looks up the stored record by device name and deletes it only when found, so
            // repeating the call for an ONU that is already gone does nothing.
            Onu onuInDb = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { onu.getDeviceName() });

            if (onuInDb != null) {
                //删除网元
                onuAdapterService.deleteOnu(onuInDb);
            }
		}
	}
    @Override
    public void setAuthOnus(EqNaming oltNe, int ponNo, int onuNo){
        // The ONU list is read before the device call, so ONUs that the device unauthorizes are
        // still in the snapshot for the loop.
        List<Onu> onus = eqmService.getOnusByTarget(oltNe);
        
        // The device call runs before the lock is taken, so it happens even when tryLock then
        // fails with CmException.
        sbiOnuAuthMgr.setAuthOnus(oltNe, ponNo, onuNo);
        
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(oltNe, lock);
        lock = BizContext.neLock.get(oltNe);
        // 非阻塞,如果尝试锁定失败就抛个错,不要卡住前台
        if (!lock.tryLock()) {
            throw new CmException(5028);
        }

        try{
            
            for (Onu onu : onus) {
                
                // ponNo 0 selects every ONU; for example, ponNo 3 selects only ONUs whose uplink
                // port number is 3. onuNo goes only to the device, so every ONU on a selected PON
                // gets a message and is removed locally.
                int ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
                //如果在这个PON上后者是全部去授权,那么配置相应的OAM通知
                if(ponNo == ponIndex || ponNo == 0){
                    String emsName = SysUtils.getOnuLabel(onu.getUpLinkPort(), onu.getAuthNo()) + " " + onu.getMacAddress();
                    SimpleNetworkElement element = new SimpleNetworkElement(oltNe,onu.getUpLinkPort(),onu.getAuthNo(), onu.getDeviceType(),
                        emsName, onu.getMacAddress(), null);                    
                    // Only the success message is inside this try, so the SbiException branch runs
                    // only if sending the message throws one.
                    try {
                        oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, null,
                            "status.success", element);
                    }
                    catch (Exception e) {
                        if(e instanceof SbiException)
                        {
                        	SbiException exception=(SbiException) e;
                        	if(exception.getErrorCode()==270204924){                        		
                                afterUnauthrizeOnu(oltNe, SysUtils.newArrayList(onu));
                                continue;
                        	}
                        }
                        oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, e,
                            "status.failed", element);
                        continue;
                    }
                    
                    //将设备删除
                    afterUnauthrizeOnu(oltNe, SysUtils.newArrayList(onu));
                }
                
            }
            
        }catch(Exception e){
            // Unlike unAuthOnus, any failure in the loop is rethrown to the caller wrapped in
            // RuntimeException, after the finally block releases the lock.
            throw new RuntimeException(e);
        }
        finally {
            BizContext.neLock.get(oltNe).unlock();
        }
    }

    @Override
    public void setOnuDescription(EqNaming onuNe,String onuDesciption)
    {
    	 // The ONU is resolved by device name to get its uplink OLT, and its record is wrapped in
    	 // OnuParam so the device call can address it.
    	 Onu onu = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { onuNe });

         EqNaming oltNe = onu.getUpLinkPort().getNe();
         OnuParam onuParam=new OnuParam(onu);
         sbiOnuAuthMgr.setOnuDescription(oltNe,onuDesciption,onuParam);
    }
    
    @Override
    public List<OnuPowerInfo> getOnuPowerInfo(EqNaming oltNe, int ponNos){
        return sbiOnuAuthMgr.getOnuPowerInfo(oltNe, ponNos);
    }

}
