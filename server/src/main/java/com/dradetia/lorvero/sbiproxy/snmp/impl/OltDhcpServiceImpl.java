/*
 * Implements IOltDhcpService by pairing one ISbiOltDhcpMgr with a separate BaseDao cache for each
 * DHCP and DHCPv6 entity type, with rows matched to a network element through their ne property.
 * Getters share one pattern: an optional refresh from the device, then a cache read. Setters
 * differ in how they follow the device write. Some save or delete a single row based on an action
 * code, some replace this ne's rows, some only save, and some leave the cache alone. The DHCPv6
 * server pool and IP source guard and bind calls skip the cache and go straight to the device.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceBindInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceGuardInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltDhcpMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltDhcpService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a local cache of an OLT's DHCP settings in front of sbiOltDhcpMgr. A getter with
 * fromDevice=true reads the device, removes the cached rows of that ne, saves the device rows, and
 * then reads back rows filtered by ne. Setters write
 * to the device first and touch the cache only after that call returns.
 */
public class OltDhcpServiceImpl implements IOltDhcpService{
	
	/**
	 * The only path to the device, used by every public method; the DAOs never talk to the device.
	 */
	private ISbiOltDhcpMgr     sbiOltDhcpMgr;
	private EqmService         eqmService;
	/**
	 * Package-private DAO fields are filled through the setters below, one per entity type. If a
	 * DAO is left unset, the methods that use it throw NullPointerException.
	 */
	BaseDao<DhcpServerConfInfo>     dhcpServerConfInfoDao;
	BaseDao<DhcpLeaseTableInfo>     dhcpLeaseTableInfoDao;
   /**
    * Holds the same entity type as dhcpReservedAddrDao but is a separate cache.
    * getdhcpPoolReservedAddrInfo and setDhcpPoolReservedAddr use this one, while
    * getDhcpReservedAddr uses the other.
    */
   BaseDao<DhcpReservedAddrInfo>   dhcpPoolReservedAddrInfoDao;
	BaseDao<DhcpConfigInfo>         dhcpConfigInfoDao;
	BaseDao<RelayServerTableInfo>   relayServerTableInfoDao;
	BaseDao<RelayServerConfigInfo>  relayServerConfigInfoDao;
	BaseDao<DhcpSNVlan>             dhcpSNVlanDao;
	BaseDao<DhcpSNPortCfgTableInfo> dhcpSNPortCfgTableInfoDao;
	BaseDao<SnBindingConfig>        snBindingConfigDao;
	
	BaseDao<Dhcpv6BindTableInfo>    dhcpv6BindConfigDao;
	BaseDao<Dhcpv6ServerInfo>       dhcpv6ServerConfigDao;
	BaseDao<Dhcpv6ServerPoolInfo>   dhcpv6ServerPoolDao;
	BaseDao<Dhcpv6RelayInfo>        dhcpv6RealyDao;
	
	BaseDao<DhcpExcludeAddrInfo>    dhcpExcludeAddrDao;
	
	BaseDao<DhcpPoolInfo>           dhcpPoolInfoDao;
	BaseDao<DhcpBindingTableInfo>   dhcpBindingTableDao;
	BaseDao<DhcpInterFaceInfo>      dhcpPoolInterFaceDao;
	BaseDao<DhcpReservedAddrInfo>   dhcpReservedAddrDao;
	
	public void setDhcpPoolInfoDao(BaseDao<DhcpPoolInfo> dhcpPoolInfoDao) {
		this.dhcpPoolInfoDao = dhcpPoolInfoDao;
	}

	public void setDhcpBindingTableDao(
			BaseDao<DhcpBindingTableInfo> dhcpBindingTableDao) {
		this.dhcpBindingTableDao = dhcpBindingTableDao;
	}

	public void setDhcpPoolInterFaceDao(
			BaseDao<DhcpInterFaceInfo> dhcpPoolInterFaceDao) {
		this.dhcpPoolInterFaceDao = dhcpPoolInterFaceDao;
	}

	public void setDhcpPoolReservedAddrInfoDao(
			BaseDao<DhcpReservedAddrInfo> dhcpPoolReservedAddrInfoDao) {
		this.dhcpPoolReservedAddrInfoDao = dhcpPoolReservedAddrInfoDao;
	}

	public void setDhcpv6RealyDao(BaseDao<Dhcpv6RelayInfo> dhcpv6RealyDao) {
		this.dhcpv6RealyDao = dhcpv6RealyDao;
	}

	public void setDhcpv6ServerPoolDao(
			BaseDao<Dhcpv6ServerPoolInfo> dhcpv6ServerPoolDao) {
		this.dhcpv6ServerPoolDao = dhcpv6ServerPoolDao;
	}

	public void setDhcpv6ServerConfigDao(
			BaseDao<Dhcpv6ServerInfo> dhcpv6ServerConfigDao) {
		this.dhcpv6ServerConfigDao = dhcpv6ServerConfigDao;
	}

	public void setDhcpv6BindConfigDao(
			BaseDao<Dhcpv6BindTableInfo> dhcpv6BindConfigDao) {
		this.dhcpv6BindConfigDao = dhcpv6BindConfigDao;
	}

	public void setSbiOltDhcpMgr(ISbiOltDhcpMgr sbiOltDhcpMgr) {
		this.sbiOltDhcpMgr = sbiOltDhcpMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setDhcpServerConfInfoDao(
			BaseDao<DhcpServerConfInfo> dhcpServerConfInfoDao) {
		this.dhcpServerConfInfoDao = dhcpServerConfInfoDao;
	}

	public void setDhcpExcludeAddrDao(
			BaseDao<DhcpExcludeAddrInfo> dhcpExcludeAddrDao) {
		this.dhcpExcludeAddrDao = dhcpExcludeAddrDao;
	}

	public void setDhcpReservedAddrDao(
			BaseDao<DhcpReservedAddrInfo> dhcpReservedAddrDao) {
		this.dhcpReservedAddrDao = dhcpReservedAddrDao;
	}

	public void setDhcpLeaseTableInfoDao(
			BaseDao<DhcpLeaseTableInfo> dhcpLeaseTableInfoDao) {
		this.dhcpLeaseTableInfoDao = dhcpLeaseTableInfoDao;
	}

	public void setDhcpConfigInfoDao(BaseDao<DhcpConfigInfo> dhcpConfigInfoDao) {
		this.dhcpConfigInfoDao = dhcpConfigInfoDao;
	}

	public void setRelayServerTableInfoDao(
			BaseDao<RelayServerTableInfo> relayServerTableInfoDao) {
		this.relayServerTableInfoDao = relayServerTableInfoDao;
	}

	public void setRelayServerConfigInfoDao(
			BaseDao<RelayServerConfigInfo> relayServerConfigInfoDao) {
		this.relayServerConfigInfoDao = relayServerConfigInfoDao;
	}

	public void setDhcpSNVlanDao(BaseDao<DhcpSNVlan> dhcpSNVlanDao) {
		this.dhcpSNVlanDao = dhcpSNVlanDao;
	}

	public void setDhcpSNPortCfgTableInfoDao(
			BaseDao<DhcpSNPortCfgTableInfo> dhcpSNPortCfgTableInfoDao) {
		this.dhcpSNPortCfgTableInfoDao = dhcpSNPortCfgTableInfoDao;
	}

	public void setSnBindingConfigDao(BaseDao<SnBindingConfig> snBindingConfigDao) {
		this.snBindingConfigDao = snBindingConfigDao;
	}	
	
	@Override
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne ,boolean fromDevice) {
		if(fromDevice){
			// The device is read before this ne's cached rows are removed, so if the read throws,
			// the cached rows stay as they were.
			List<DhcpServerConfInfo> newInfos = sbiOltDhcpMgr.getDhcpServerConfInfo(ne);
			dhcpServerConfInfoDao.deleteAllEntities(dhcpServerConfInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpServerConfInfoDao.saveBatch(newInfos);
		}
		
		// With fromDevice=false the cache is returned untouched, so a ne that has never been
		// refreshed gives whatever rows were saved earlier, which may be none.
		return dhcpServerConfInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}
	
	@Override
	public void setDhcpServerConfInfo(EqNaming ne, DhcpServerConfInfo info) {
		// The cache is not updated here, so the rows from getDhcpServerConfInfo stay stale until
		// it is next called with fromDevice=true.
		sbiOltDhcpMgr.setDhcpServerConfInfo(ne,info);
	}

	@Override
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			// Same read, remove and save order as getDhcpServerConfInfo. A list read from the
			// device fully replaces this ne's cached lease rows.
			List<DhcpLeaseTableInfo> newInfos = sbiOltDhcpMgr.getDhcpLeaseTableInfo(ne);
			dhcpLeaseTableInfoDao.deleteAllEntities(dhcpLeaseTableInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpLeaseTableInfoDao.saveBatch(newInfos);
		}	
		return dhcpLeaseTableInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(
			EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<DhcpReservedAddrInfo> newInfos = sbiOltDhcpMgr.getdhcpPoolReservedAddrInfo(ne);
			dhcpPoolReservedAddrInfoDao.deleteAllEntities(dhcpPoolReservedAddrInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpPoolReservedAddrInfoDao.saveBatch(newInfos);
		}	
		return dhcpPoolReservedAddrInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			DhcpConfigInfo newInfos = sbiOltDhcpMgr.getDhcpConfigInfo(ne);
			dhcpConfigInfoDao.deleteAllEntities(dhcpConfigInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpConfigInfoDao.saveEntity(newInfos);
		}			
		// The refresh removes rows through a list query on ne, but the return uses a unique
		// lookup. That only works while at most one row per ne is left in the cache.
		return dhcpConfigInfoDao .getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public void setDhcpConfigInfo(EqNaming ne, DhcpConfigInfo info) {
		sbiOltDhcpMgr.setDhcpConfigInfo(ne, info);		
		// saveOrUpdate lets a caller pass either a fresh object or one read from the cache. It
		// runs only once the device call has returned normally.
		dhcpConfigInfoDao.saveOrUpdate(info);
	}

	@Override
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<RelayServerTableInfo> newInfos = sbiOltDhcpMgr.getRelayServerTableInfo(ne);
			relayServerTableInfoDao.deleteAllEntities(relayServerTableInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			relayServerTableInfoDao.saveBatch(newInfos);
		}
		return relayServerTableInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setRelayServerConfigInfo(EqNaming ne,
			List<RelayServerTableInfo> infos) {
		// The device receives the whole list. The cache then saves it with saveBatch, without
		// first removing this ne's existing relay rows.
		sbiOltDhcpMgr.setRelayServerConfigInfo(ne, infos);
		relayServerTableInfoDao.saveBatch(infos);
	}

	@Override
	public DhcpSNVlan getDhcpSNVlan(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			DhcpSNVlan newInfos = sbiOltDhcpMgr.getDhcpSNVlan(ne);
			dhcpSNVlanDao.deleteAllEntities(dhcpSNVlanDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpSNVlanDao.saveEntity(newInfos);
		}
		// Like getDhcpConfigInfo, the return relies on a single cached row per ne.
		return dhcpSNVlanDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan info) {
		sbiOltDhcpMgr.setDhcpSNVlan(ne, info);
		// Device first, then this ne's cached rows are removed and the object is saved as a new
		// entity rather than through saveOrUpdate.
		dhcpSNVlanDao.deleteAllEntities(dhcpSNVlanDao.getEntitiesByOnePropertyLike("ne", ne));
		dhcpSNVlanDao.saveEntity(info);
	}

	@Override
	public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<DhcpSNPortCfgTableInfo> newInfos = sbiOltDhcpMgr.getDhcpSNPortCfgTableInfo(ne);
			dhcpSNPortCfgTableInfoDao.deleteAllEntities(dhcpSNPortCfgTableInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			// The device type comes from the static EqmUtils accessor, not the eqmService field.
			// It is looked up only on refresh, after this ne's cached rows are already removed.
			DeviceType oltType = EqmUtils.getEqmService().getNetworkElement(ne).getDeviceType();
			// Only when getOltByType returns 1 are device rows filtered by port index before
			// saving. For any other result, every row read from the device is cached.
			if(ObjectUtil.getOltByType(oltType) == 1){				
				// The cutoff is the device's link port count plus one and is inclusive. For
				// example, if getLinkPortNumber returns 4, upLinkPort is 5: rows with snPortIndex
				// 1 through 5 are cached, and rows with index 6 or higher are dropped.
				int upLinkPort = ObjectUtil.getLinkPortNumber(oltType) + 1;
				List<DhcpSNPortCfgTableInfo> newGponInfo = new ArrayList<DhcpSNPortCfgTableInfo>();
				for(DhcpSNPortCfgTableInfo macInfo : newInfos){
					int portNo = macInfo.getSnPortIndex();
					if(portNo <= upLinkPort){
						newGponInfo.add(macInfo);
					}
				}
				// Only the filtered list is saved, so the following read returns just those ports
				// even though the device reported more.
				dhcpSNPortCfgTableInfoDao.saveBatch(newGponInfo);
			}else{
				dhcpSNPortCfgTableInfoDao.saveBatch(newInfos);
			}
			
		}
		return dhcpSNPortCfgTableInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setDhcpSNPortCfgTableInfo(EqNaming ne,
			List<DhcpSNPortCfgTableInfo> infos) {
		// The cache is not touched, so changed port settings show up only after the next refresh
		// through getDhcpSNPortCfgTableInfo.
		sbiOltDhcpMgr.setDhcpSNPortCfgTableInfo(ne, infos);
	}

	@Override
	public List<SnBindingConfig> getSnBindingConfig(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<SnBindingConfig> newInfos = sbiOltDhcpMgr.getSnBindingConfig(ne);
			snBindingConfigDao.deleteAllEntities(snBindingConfigDao.getEntitiesByOnePropertyLike("ne", ne));
			snBindingConfigDao.saveBatch(newInfos);
		}
		return snBindingConfigDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setSnBindingConfig(EqNaming ne,
			List<SnBindingConfig> infos) {
		// Like the port config setter, this writes only to the device. The cached binding rows
		// change on the next getSnBindingConfig call with fromDevice=true.
		sbiOltDhcpMgr.setSnBindingConfig(ne, infos);
	}

	@Override
	public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming ne,
			boolean from) {
		// Here the flag is named from, but it has the same role as fromDevice in the other
		// getters.
		if(from){
			List<Dhcpv6BindTableInfo> newInfos = sbiOltDhcpMgr.getDhcpv6BindTableInfo(ne);
			dhcpv6BindConfigDao.deleteAllEntities(dhcpv6BindConfigDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpv6BindConfigDao.saveBatch(newInfos);
		}
		return dhcpv6BindConfigDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming oltNe,
			boolean fromDevice) {
		if(fromDevice){
			List<Dhcpv6ServerInfo> newInfos = sbiOltDhcpMgr.getDhcpv6Info(oltNe);
			dhcpv6ServerConfigDao.deleteAllEntities(dhcpv6ServerConfigDao.getEntitiesByOnePropertyLike("ne", oltNe));
			dhcpv6ServerConfigDao.saveBatch(newInfos);
		}
		return dhcpv6ServerConfigDao.getEntitiesByOnePropertyLike("ne", oltNe);
	}

	@Override
	public void setDhcpv6Info(EqNaming oltNe,
			Dhcpv6ServerInfo info) {
		sbiOltDhcpMgr.setDhcpv6Info(oltNe, info);
		// A null info is still passed to the device first. The cache is only changed when an
		// object is given.
		if(info != null){
			// Old rows of this ne with the same client VLAN id are removed before the new row is
			// saved.
			for(Dhcpv6ServerInfo old : dhcpv6ServerConfigDao.getEntitiesByOnePropertyLike("ne", oltNe)){
				// Both VLAN ids go through String.valueOf, so the match is on their text form. Ids
				// 100 and 100 both become "100" and the old row is deleted, and two null ids both
				// become "null" and also match. Only rows whose ne matches oltNe are scanned.
				if(String.valueOf(old.getDhcpv6ServerBindingsClientInterfaceVlanid()).equals(String.valueOf(info.getDhcpv6ServerBindingsClientInterfaceVlanid()))){
					dhcpv6ServerConfigDao.deleteEntity(old);
				}
			}
			// Saved as a new entity even when no old row matched, so a VLAN id not seen before
			// adds one row.
			dhcpv6ServerConfigDao.saveEntity(info);
		}
	}

	@Override
	public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming oltNe,
			boolean fromDevice) {
		// fromDevice is ignored. Every call reads the device, and nothing is stored in or read
		// from a cache.
		return sbiOltDhcpMgr.getDhcpv6ServerPoolInfo(oltNe);
	}

	@Override
	public void setDhcpv6ServerPoolInfo(EqNaming oltNe,
			List<Dhcpv6ServerPoolInfo> list) {
		// Writes only to the device. No DAO holds DHCPv6 server pool rows in this class.
		sbiOltDhcpMgr.setDhcpv6ServerPoolInfo(oltNe, list);
	}

	@Override
	public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming oltNe,
			boolean fromDevice) {
		if(fromDevice){
			List<Dhcpv6RelayInfo> newInfos = sbiOltDhcpMgr.getDhcpv6Relay(oltNe);
			dhcpv6RealyDao.deleteAllEntities(dhcpv6RealyDao.getEntitiesByOnePropertyLike("ne", oltNe));
			dhcpv6RealyDao.saveBatch(newInfos);
		}
		return dhcpv6RealyDao.getEntitiesByOnePropertyLike("ne", oltNe);
	}

	@Override
	public void setDhcpv6Relay(EqNaming oltNe, List<Dhcpv6RelayInfo> list) {
		sbiOltDhcpMgr.setDhcpv6Relay(oltNe, list);
		if(list != null && list.size() > 0 ){
			// The action is read only from the first element and applied to the whole list. For
			// [a(1), b(2)], both a and b are saved.
			int action = list.get(0).getDhcpv6RelayServerAction().getValue();
			// Any action value other than 1 or 2 leaves the cache unchanged after the device
			// write. A null or empty list also leaves it unchanged.
			if(action == 1){//save
				dhcpv6RealyDao.saveBatch(list);
			}else if(action == 2){//delete
				// Deletes exactly the objects passed in, not every relay row of the ne.
				dhcpv6RealyDao.deleteAllEntities(list);
			}			
		}
	}

	@Override
	public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<DhcpPoolInfo> newInfos = sbiOltDhcpMgr.getDhcpPoolInfo(ne);
			dhcpPoolInfoDao.deleteAllEntities(dhcpPoolInfoDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpPoolInfoDao.saveBatch(newInfos);
		}
		return dhcpPoolInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setDhcpPoolInfo(EqNaming ne, DhcpPoolInfo info) {
		sbiOltDhcpMgr.setDhcpPoolInfo(ne, info);
		if(info != null){
			// The cache follows the pool action code: 1 saves the object as a new entity, 0
			// deletes it, and any other value only reaches the device.
			int action =info.getPoolAction();
			if( action == 1){//save
				dhcpPoolInfoDao.saveEntity(info);
			}else if(action == 0){//delete
				dhcpPoolInfoDao.deleteEntity(info);
			}
		}
	}
	
	@Override
	public void setDhcpPoolReservedAddr(EqNaming ne, DhcpReservedAddrInfo info) {
		// Updates only the dhcpPoolReservedAddrInfoDao cache. Rows read through
		// getDhcpReservedAddr live in dhcpReservedAddrDao and are not changed here.
		sbiOltDhcpMgr.setDhcpPoolReservedAddr(ne, info);
		if(info != null){
			// Same action rule as setDhcpPoolInfo, with the code taken from getDhcpReservedAction:
			// 1 saves, 0 deletes, and other values leave the cache alone.
			int action = info.getDhcpReservedAction();
			if( action == 1){//save
				dhcpPoolReservedAddrInfoDao.saveEntity(info);
			}else if(action == 0){//delete
				dhcpPoolReservedAddrInfoDao.deleteEntity(info);
			}
		}
	}
	

	@Override
	public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<DhcpBindingTableInfo> newInfos = sbiOltDhcpMgr.getDhcpBindingTable(ne);
			dhcpBindingTableDao.deleteAllEntities(dhcpBindingTableDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpBindingTableDao.saveBatch(newInfos);
		}
		return dhcpBindingTableDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<DhcpInterFaceInfo> newInfos = sbiOltDhcpMgr.getDhcpInterFaceInfo(ne);
			dhcpPoolInterFaceDao.deleteAllEntities(dhcpPoolInterFaceDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpPoolInterFaceDao.saveBatch(newInfos);
		}
		return dhcpPoolInterFaceDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setDhcpInterFaceInfo(EqNaming ne, DhcpInterFaceInfo info) {
		sbiOltDhcpMgr.setDhcpInterFaceInfo(ne, info);
		if(info != null){
			// The enable flag is used as the action code. Enabling with 1 adds the interface row
			// to the cache, disabling with 0 removes it, and any other value changes only the
			// device.
			int action = info.getDhcpPoolEnable();
			if( action == 1){//save
				dhcpPoolInterFaceDao.saveEntity(info);
			}else if(action == 0){//delete
				dhcpPoolInterFaceDao.deleteEntity(info);
			}
		}
	}

	@Override
	public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<DhcpExcludeAddrInfo> newInfos = sbiOltDhcpMgr.getDhcpExcludeAddr(ne);
			dhcpExcludeAddrDao.deleteAllEntities(dhcpExcludeAddrDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpExcludeAddrDao.saveBatch(newInfos);
		}
		return dhcpExcludeAddrDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setDhcpExcludeAddr(EqNaming ne, DhcpExcludeAddrInfo info) {
		sbiOltDhcpMgr.setDhcpExcludeAddr(ne, info);
		if(info != null){
			// Same save or delete rule, driven by getDhcpPoolExcludeAction: 1 stores the excluded
			// range in the cache and 0 removes it.
			int action = info.getDhcpPoolExcludeAction();
			if( action == 1){//save
				dhcpExcludeAddrDao.saveEntity(info);
			}else if(action == 0){//delete
				dhcpExcludeAddrDao.deleteEntity(info);
			}
		}
	}

	@Override
	public List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			// Fills dhcpReservedAddrDao, a cache separate from the pool reserved address cache,
			// even though both hold DhcpReservedAddrInfo rows.
			List<DhcpReservedAddrInfo> newInfos = sbiOltDhcpMgr.getDhcpReservedAddr(ne);
			dhcpReservedAddrDao.deleteAllEntities(dhcpReservedAddrDao.getEntitiesByOnePropertyLike("ne", ne));
			dhcpReservedAddrDao.saveBatch(newInfos);
		}
		return dhcpReservedAddrDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(
			EqNaming neNaming) {
		// IP source guard data has no DAO here. Every read goes to the device and nothing is
		// cached.
		return sbiOltDhcpMgr.getDhcpIpSourceGuardInfo(neNaming);
	}

	@Override
	public void setDhcpIpSourceGuardInfo(EqNaming neNaming,
			DhcpIpSourceGuardInfo addInfo) {
		// Writes only to the device. A later getDhcpIpSourceGuardInfo reads the device again, so
		// no cache can go stale.
		sbiOltDhcpMgr.setDhcpIpSourceGuardInfo(neNaming, addInfo);
	}

	@Override
	public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming neNaming) {
		// Read straight from the device on every call. Like source guard, IP source bindings are
		// never cached.
		return sbiOltDhcpMgr.getDhcpIpSourceBindInfo(neNaming);
	}

	@Override
	public void setDhcpIpSourceBindInfo(EqNaming neNaming,
			List<DhcpIpSourceBindInfo> infos) {
		// Sends the whole list to the device in one call. There is no cache update, because no DAO
		// holds these rows.
		sbiOltDhcpMgr.setDhcpIpSourceBindInfo(neNaming, infos);
	}
}
