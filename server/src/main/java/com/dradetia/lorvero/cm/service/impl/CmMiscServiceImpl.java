/*
 * Reads and configures network elements and their ONUs over the southbound interface (sbiCmMgr),
 * and keeps local database tables in step with what the device reports. Most pairs follow one
 * pattern: a config call writes to the device first and then replaces or updates the stored rows,
 * and a get call with fromDevice or isDb chosen pulls from the device, replaces the stored rows
 * and returns the stored copy. ONU lookups go through eqmService, and the MDU IP methods also
 * rewrite each ONU's SNMP login parameters. The optical module reads are wrapped in an enable,
 * query, disable sequence on the optical detect switch held by perfSwitchStateService.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.dao.LinkBackupDao;
import com.dradetia.lorvero.cm.dao.mdu.MduIPConfDao;
import com.dradetia.lorvero.cm.dao.mdu.MduSnmpVlanConfDao;
import com.dradetia.lorvero.cm.dao.vlan.PonVlanConfDao;
import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.cm.service.perfswitchstate.PerfSwitchStateService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class CmMiscServiceImpl implements CmMiscService {

	/**
	 * Every config or set method that writes to both the device and a DAO calls this first, except
	 * setSMSUserInfo, so an exception from the device leaves the stored rows untouched.
	 */
	private SbiCmMgr sbiCmMgr;
	private LinkBackupDao linkBackupDao;
	private BaseDao<OnuCatvService> catvServiceDao;
	private BaseDao<OnuDbaParam> onuDbaDao;
	private BaseDao<PonUplinkBind> ponUplinkBindDao;
	private MduIPConfDao mduIpConfDao;
	private PonVlanConfDao ponVlanConfDao;
	private MduSnmpVlanConfDao mduSnmpValnConfDao;
	private EqmService eqmService;
	private PerfSwitchStateService perfSwitchStateService;
	/**
	 * Backs setSMSUserInfo and getSMSUserInfos only; no device call touches these rows.
	 */
	private BaseDao<SMSSendingInfos> smsSendingDao;
	public void setSmsSendingDao(BaseDao<SMSSendingInfos> smsSendingDao) {
		this.smsSendingDao = smsSendingDao;
	}

	public void setPonVlanConfDao(PonVlanConfDao ponVlanConfDao) {
		this.ponVlanConfDao = ponVlanConfDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	public void setCatvServiceDao(BaseDao<OnuCatvService> catvServiceDao) {
		this.catvServiceDao = catvServiceDao;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setPerfSwitchStateService(
			PerfSwitchStateService perfSwitchStateService) {
		this.perfSwitchStateService = perfSwitchStateService;
	}

	public void setPonUplinkBindDao(BaseDao<PonUplinkBind> ponUplinkBindDao) {
		this.ponUplinkBindDao = ponUplinkBindDao;
	}

	/**
	 * Makes three separate device reads (temperature, uptime, current time) and decodes each from
	 * its raw string, so the three values are not taken at the same instant.
	 */
	@Override
	public NeRealTimeProperty getNeRealTimeProperty(EqNaming neNaming) {
		String temperatureString = sbiCmMgr.getSystemperature(neNaming);
		String uptimeString = sbiCmMgr.getSysUpTime(neNaming);
		String currentTimeString = sbiCmMgr.getSysCurrentTime(neNaming);

		// Reads two bytes starting at byte offset 4 of the temperature string's default-charset
		// bytes.
		int temperature = ByteUtil.getIntByBytes(
				temperatureString.getBytes(), 4, 2);
		
		// Uptime digits sit at fixed positions: bytes 4-7 are days, 9-10 hours, 12-13 minutes and
		// 15-16 seconds, with bytes 8, 11 and 14 skipped; a shorter string throws
		// ArrayIndexOutOfBoundsException.
		byte[] uptimeBytes = uptimeString.getBytes();
		int day = ByteUtil.convertASCIIByteToByte(uptimeBytes[4]) * 1000
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[5]) * 100
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[6]) * 10
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[7]);
		int hour = ByteUtil.convertASCIIByteToByte(uptimeBytes[9]) * 10
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[10]);
		int minute = ByteUtil.convertASCIIByteToByte(uptimeBytes[12]) * 10
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[13]);
		int second = ByteUtil.convertASCIIByteToByte(uptimeBytes[15]) * 10
				+ ByteUtil.convertASCIIByteToByte(uptimeBytes[16]);
		// Example: days 0002, hours 03, minutes 04, seconds 05 give 2*86400 + 3*3600 + 4*60 + 5 =
		// 183845 seconds; the 86400L literal makes the day product a long.
		long uptimeLong = day * 86400L + hour * 3600 + minute * 60 + second;

		// Starts as the server's clock so that a parse failure still yields a value, the server
		// time rather than the device time.
		Date currentDate = new Date();
		try {
			// Only the first 14 characters are parsed; a shorter string throws
			// StringIndexOutOfBoundsException, which the ParseException catch does not handle.
			currentDate = DateUtil.COMMON_FORMAT
					.parse(currentTimeString.substring(0, 14));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		NeRealTimeProperty property = new NeRealTimeProperty();
		property.setNeNaming(neNaming);
		property.setTemperature(temperature);
		property.setUpTime(uptimeLong);
		// Stored in seconds, matching the unit of the uptime above.
		property.setCurrentTime(currentDate.getTime() / 1000);
		return property;
	}

	/**
	 * Reads optical module data only when detection is switched on: no switch state recorded for
	 * the target gives an empty list without a device call, and states present but none enabled
	 * throw CmException 5025 with the target's simple name.
	 */
	@Override
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming ne,
			EqNaming naming) {
		List<OpticalDetectSwitchState> opticalDetectSwitchStates = perfSwitchStateService
				.getOpticalDetectSwitchStatesByTarget(naming, false);
		if (CollectionUtils.isEmpty(opticalDetectSwitchStates))
			return new ArrayList<OnuOpticalModuleInfo>();

		boolean isOpen=false;
		for (OpticalDetectSwitchState opticalDetectSwitchState : opticalDetectSwitchStates) {
			if(opticalDetectSwitchState.getEnable()==Enable.Enable){
				isOpen=true;
				break;
			}
		}
		if(!isOpen){
			throw new CmException(5025, naming.getSimpleName());
		}
		return sbiCmMgr.getOnuOpticalModuleInfos(ne, naming);
	}

	/**
	 * Wraps each ONU under the target in an OnuParam and asks the device for all of them in one
	 * call; an empty target list still reaches the device with an empty parameter list.
	 */
	@Override
	public List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming ne,
			EqNaming naming) {
		List<Onu> onusByTarget = eqmService.getOnusByTarget(naming);
		List<OnuParam> params = new ArrayList<OnuParam>();
		for (Onu onu : onusByTarget) {
			params.add(new OnuParam(onu));
		}
		return sbiCmMgr.getOnuAdditionalInfos(ne, params);

	}

	@Override
	public DeviceCapability getDeviceCapability(EqNaming oltNaming) {
		return sbiCmMgr.getDeviceCapability(oltNaming);
	}

	@Override
	public List<BatchConfigureCapability> getBatchConfigureCapability(
			EqNaming oltNaming) {
		return sbiCmMgr.getBatchConfigureCapability(oltNaming);
	}

	/**
	 * Joins device battery data with stored ONUs on a key of card slot number and auth number, so
	 * that each battery gets display names.
	 */
	@Override
	public List<OnuBattery> getOnuBatteries(EqNaming eponCardNaming) {
		long slotNo = eponCardNaming.getInstance();
		List<Onu> onus = eqmService.getOnusByTarget(eponCardNaming);
		Map<String, Onu> onuMap = new HashMap<String, Onu>();
		if (CollectionUtils.isNotEmpty(onus)) {
			for (Onu onu : onus) {
				// Example key: slot 3 and auth number 12 give "3-12"; the battery side builds the
				// same format below, so both sides must keep it.
				onuMap.put(slotNo + "-" + onu.getAuthNo(), onu);
			}
		}
		List<OnuBattery> onuBatteries = sbiCmMgr
				.getOnuBatteries(eponCardNaming);
		if (CollectionUtils.isNotEmpty(onuBatteries)) {
			for (OnuBattery battery : onuBatteries) {
				String key = slotNo + "-" + battery.getAuthNo();
				Onu onu = onuMap.get(key);
				// A battery with no stored ONU keeps no device name and shows its auth number as
				// its EMS name.
				if (onu == null) {
					battery.setEmsName(battery.getAuthNo() + "");
				} else {
					battery.setDeviceName(onu.getDeviceName());
					battery.setEmsName(onu.getSimpleName());
				}
			}
		}
		return onuBatteries;
	}

	public LinkBackupDao getLinkBackupDao() {
		return linkBackupDao;
	}

	public void setLinkBackupDao(LinkBackupDao linkBackupDao) {
		this.linkBackupDao = linkBackupDao;
	}

	@Override
	public List<LinkBackup> getLinkBackup(EqNaming neNaming) {
		return linkBackupDao.getLinkBackup(neNaming);
	}

	/**
	 * Sync rule after the device call: an entry whose id matches a stored row updates only that
	 * row's host and attach ports; any other entry is saved as new; stored rows for this NE not in
	 * the input are deleted. Example: stored ids 1 and 2, input ids 2 and null, give row 2
	 * updated, one new row and row 1 deleted.
	 */
	@Override
	public void configLinkBackup(EqNaming ne, List<LinkBackup> linkBackups) {
		// 1:调用snmp接口配置备用线路链接
		sbiCmMgr.configLinkBackups(ne, linkBackups);
		// 2:同步更新数据库
		List<LinkBackup> linkBackupsInDb = linkBackupDao
				.getEntitiesByOneProperty("neId", ne.getInstance().longValue());
		Map<Long, LinkBackup> linkBackupMap = new HashMap<Long, LinkBackup>();
		for (LinkBackup linkBackup : linkBackupsInDb) {
			linkBackupMap.put(linkBackup.getId(), linkBackup);
		}
		List<Long> ids = new ArrayList<Long>();
		for (LinkBackup linkBackup : linkBackups) {
			LinkBackup linkBackupInDb = null;
			if (linkBackup.getId() != null)
				linkBackupInDb = linkBackupMap.get(linkBackup.getId());
			if (linkBackupInDb == null) {
				// Resets the id to 0 before saving so a stale or foreign id is not reused; the id
				// read back afterwards is the one the save leaves on the object, which keeps the
				// new row out of the delete loop.
				linkBackup.setId(0L);
				linkBackupDao.saveEntity(linkBackup);
				ids.add(linkBackup.getId());
				continue;
			}
			linkBackupInDb.setHostPort(linkBackup.getHostPort());
			linkBackupInDb.setAttachPort(linkBackup.getAttachPort());
			linkBackupDao.updateEntity(linkBackupInDb);
			ids.add(linkBackupInDb.getId());
		}
		// Deletion compares against ids collected in this call, so input entries that are saved as
		// new never appear in linkBackupsInDb and are not deleted.
		for (LinkBackup tempLinkBackup : linkBackupsInDb) {
			if (!ids.contains(tempLinkBackup.getId()))
				linkBackupDao.deleteEntity(tempLinkBackup);
		}
	}

	@Override
	public void configOnuCatvState(OnuCatvService service) {
		EqNaming oltNaming = service.getOltNaming();
		// 1:调用snmp接口配置onu的有线电视状态
		sbiCmMgr.setOnuCatvStates(oltNaming, SysUtils.newArrayList(service));
		// 2:更新数据库
		catvServiceDao.updateEntity(service);
	}

	/**
	 * Uses only the first ONU that eqmService returns for the name; an empty list throws
	 * IndexOutOfBoundsException. The row is found by OLT naming, the slot instance of the ONU's
	 * uplink port parent and the auth number.
	 */
	@Override
	public OnuCatvService getOnuCatvState(EqNaming onuName) {
		List<Onu> onus = eqmService.getOnusByTarget(onuName);
		Onu onu = onus.get(0);
		int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
		OnuCatvService catvService = catvServiceDao
				.getUniqueEntityByPropNames(new String[] { "oltNaming",
						"slotNo", "authNo" }, new Object[] {
						onu.getUpLinkPort().getNe(), slotNo, onu.getAuthNo() });
		return catvService;
	}

	@Override
	public void configOnuFeAutonegotiate(OnuPortAutonegotiate onuPortAutonegotiate) {
		sbiCmMgr.configOnuFeAutonegotiate(onuPortAutonegotiate.getOltNaming(), onuPortAutonegotiate);
	}

	@Override
	public void configOnuFeLookBack(OnuPortLoopBack onuPortLoopBack) {
		sbiCmMgr.configOnuFeLookBack(onuPortLoopBack.getOltNaming(), onuPortLoopBack);
	}

	/**
	 * Sends a one-ONU batch to the ONU's OLT and returns the first entry of the reply.
	 */
	@Override
	public OnuDeviceInformation getOnuDeviceInformation(EqNaming onuNaming) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNaming);
		return sbiCmMgr.getOnuDeviceInformation(onu.getUpLinkPort().getNe(), new BatchOnuParam(onu)).get(0);
	}

	/**
	 * After the device read, copies each returned firmware version onto the ONU whose device name
	 * equals the returned naming, then persists all ONUs under the slot, changed or not.
	 */
	@Override
	public List<OnuVersionInformation> getOnuVersionInformations(EqNaming slotNaming) {
		List<Onu> onuParams = eqmService.getOnusByTarget(slotNaming);
		BatchOnuParam batchParam = new BatchOnuParam(onuParams.toArray(new Onu[0]));
		List<OnuVersionInformation> rst = sbiCmMgr.getOnuVersionInformations(slotNaming.getNe(), slotNaming, batchParam);
		for(OnuVersionInformation info:rst){
			EqNaming o = info.getOnuNaming();
			for(Onu ooo:onuParams){
				if(ooo.getDeviceName().equals(o)){
					ooo.setGeneralFwVersion(info.getFirmwareVersion());
					break;
				}
			}
		}
		eqmService.updateNetworkElements(onuParams.toArray(new Onu[0]));
		return rst;
	}

	/**
	 * Device first, then the stored DBA rows for this ONU are replaced wholesale by the given
	 * list.
	 */
	@Override
	public void configOnuDbaParam(OnuParam onuParam,
			List<OnuDbaParam> onuDbaParams) {
		sbiCmMgr.configOnuDbaParam(onuParam.getOltPonPort().getNe(), onuParam, onuDbaParams);
		onuDbaDao.deleteEntityByProperty("onuNaming", onuParam.getOnuNaming());
		onuDbaDao.saveBatch(onuDbaParams);		
	}

	/**
	 * With isDb the stored rows are used unless there are none, in which case the device is read;
	 * without isDb the device is always read. Whichever path runs, the result is re-read from the
	 * DAO, so the caller gets what was stored.
	 */
	@Override
	public List<OnuDbaParam> getOnuDbaParams(OnuParam onuParam,
			boolean isDb) {
		List<OnuDbaParam> onuDbaParams = new ArrayList<OnuDbaParam>();
		if (isDb)
			onuDbaParams = onuDbaDao.getEntitiesByOneProperty("onuNaming",
					onuParam.getOnuNaming());
		if (CollectionUtils.isEmpty(onuDbaParams) || !isDb) {
			onuDbaParams = sbiCmMgr.getOnuDbaParams(onuParam.getOltPonPort()
					.getNe(), onuParam);
			onuDbaDao.deleteEntityByProperty("onuNaming",
					onuParam.getOnuNaming());
			onuDbaDao.saveBatch(onuDbaParams);
		}
		return onuDbaDao.getEntitiesByOneProperty("onuNaming",
				onuParam.getOnuNaming());
	}

	public void setOnuDbaDao(BaseDao<OnuDbaParam> onuDbaDao) {
		this.onuDbaDao = onuDbaDao;
	}

	@Override
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neNaming) {
		return sbiCmMgr.getSlotWorkStateInfos(neNaming);
	}

	/**
	 * Only reads the device clock and logs it at error level; a link problem shows up as whatever
	 * the southbound call throws.
	 */
	@Override
	public void checkOltLinkStatus(EqNaming neNaming) {
		String currentTimeString = sbiCmMgr.getSysCurrentTime(neNaming);
		CmContext.getLogger().error("device current time:"+currentTimeString);
	}

	/**
	 * Rejects the whole batch, before any device call, if any entry names the same slot and PON as
	 * both source and destination: 1/2 to 1/2 throws CmException 5026, while 1/2 to 1/3 passes.
	 * The values are compared with ==.
	 */
	@Override
	public void forcePonConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			if(ponConfigTransferInfo.getSrcSlotNo() == ponConfigTransferInfo.getDstSlotNo() && ponConfigTransferInfo.getSrcPonNo() == ponConfigTransferInfo.getDstPonNo()){
				throw new CmException(5026);
			}
		}
		sbiCmMgr.forcePonConfigTransfer(ne, ponConfigTransferInfos);		
	}

	/**
	 * Same pre-check as forcePonConfigTransfer; the batch is checked in full before the device is
	 * written.
	 */
	@Override
	public void ponConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			if(ponConfigTransferInfo.getSrcSlotNo() == ponConfigTransferInfo.getDstSlotNo() && ponConfigTransferInfo.getSrcPonNo() == ponConfigTransferInfo.getDstPonNo()){
				throw new CmException(5026);
			}
		}
		sbiCmMgr.ponConfigTransfer(ne, ponConfigTransferInfos);
	}
	
	@Override
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming ne) {
		return sbiCmMgr.getForcePonConfigTransfer(ne);
	}

	@Override
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming ne) {
		return sbiCmMgr.getPonConfigTransfer(ne);
	}

	/**
	 * Stores the bindings the device returns, not the list passed in, after deleting all stored
	 * bindings for this NE, and returns the re-read stored rows.
	 */
	@Override
	public List<PonUplinkBind> configPonUplinkBinds(EqNaming ne, List<PonUplinkBind> binds) {
		List<PonUplinkBind> newBinds = sbiCmMgr.configPonUplinkBinds(ne, binds);
		ponUplinkBindDao.deleteEntityByProperty("neNaming", ne);
		ponUplinkBindDao.saveBatch(newBinds);
		return ponUplinkBindDao.getEntitiesByOneProperty("neNaming", ne);
	}

	@Override
	public List<PonUplinkBind> getPonUplinkBinds(EqNaming ne,
			boolean fromDevice) {
		if(fromDevice){
			List<PonUplinkBind> binds = sbiCmMgr.getPonUplinkBinds(ne);
			ponUplinkBindDao.deleteEntityByProperty("neNaming", ne);
			ponUplinkBindDao.saveBatch(binds);
		}
		return ponUplinkBindDao.getEntitiesByOneProperty("neNaming", ne);
	}
	
	/**
	 * With fromDevice, asks the device for the IP settings of every non-proxied ONU under the NE,
	 * replaces the stored list for the NE, then copies each returned address into that ONU's SNMP
	 * login parameters and saves the ONU.
	 */
	@Override
	public List<MduIPConf> getMduIPConf(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<Onu> os = eqmService.getOnusByTarget(ne);
			List<OnuParam> onus = new ArrayList<OnuParam>(); 
			for(Onu onu:os){
				if(!onu.getDeviceType().isProxied()){
					OnuParam onuParam = new OnuParam(onu);
					onus.add(onuParam);
				}
			}
			List<MduIPConf> newsDatas = sbiCmMgr.getMduIPConf(ne, onus);
			List<MduIPConf> oldDatas = mduIpConfDao.getMduIPConfList(ne);
			mduIpConfDao.deleteAllEntities(oldDatas);
			mduIpConfDao.saveOrUpdateAllEntities(newsDatas);
			for(MduIPConf ip:newsDatas){
				Onu onu = CmUtils.getOnubyEqNaming(ip.getDeviceName());
				SnmpProtocalLoginParam pram;
				// An existing SNMP login parameter is edited in place so that its communities
				// survive; any other kind is replaced by a fresh SnmpProtocalLoginParam.
				if(onu.getLoginParam()!=null && onu.getLoginParam() instanceof SnmpProtocalLoginParam){
					pram =(SnmpProtocalLoginParam) onu.getLoginParam();
				}else{
					pram = new SnmpProtocalLoginParam();
				}
				pram.setIpAddress(ip.getPublicIP());
				pram.setGateway(ip.getGateway());
				// 161 is the standard SNMP agent port; it is written on every refresh, overriding
				// any port stored before.
				pram.setSnmpPort(161);
				pram.setSubnetMask(ip.getMask());
				// Defaults apply only to empty communities, so values already set on the ONU are
				// kept.
				if(StringUtils.isEmpty(pram.getReadCommunity()))
					pram.setReadCommunity("public");
				if(StringUtils.isEmpty(pram.getWriteCommunity()))
					pram.setWriteCommunity("private");
				onu.setLoginParam(pram);
				EqmUtils.getEqmService().updateOnus(onu);
			}
		}
		return mduIpConfDao.getMduIPConfList(ne);
	}

	/**
	 * Unlike the NE-wide overload, the delete is scoped to the given ONUs' device names, so stored
	 * rows for other ONUs on the NE survive the refresh.
	 */
	@Override
	public List<MduIPConf> getMduIPConf(EqNaming ne, List<OnuParam> onus,
			boolean fromDevice) {
		if(fromDevice){
			List<MduIPConf> newsDatas = sbiCmMgr.getMduIPConf(ne, onus);
			for(OnuParam onu:onus)
				mduIpConfDao.deleteEntityByProperty("deviceName", onu.getDeviceName());
			mduIpConfDao.saveOrUpdateAllEntities(newsDatas);
			for(MduIPConf ip:newsDatas){
				Onu onu = CmUtils.getOnubyEqNaming(ip.getDeviceName());
				SnmpProtocalLoginParam pram;
				if(onu.getLoginParam()!=null && onu.getLoginParam() instanceof SnmpProtocalLoginParam){
					pram =(SnmpProtocalLoginParam) onu.getLoginParam();
				}else{
					pram = new SnmpProtocalLoginParam();
				}
				pram.setIpAddress(ip.getPublicIP());
				pram.setGateway(ip.getGateway());
				pram.setSnmpPort(161);
				pram.setSubnetMask(ip.getMask());
				if(StringUtils.isEmpty(pram.getReadCommunity()))
					pram.setReadCommunity("public");
				if(StringUtils.isEmpty(pram.getWriteCommunity()))
					pram.setWriteCommunity("private");
				onu.setLoginParam(pram);
				EqmUtils.getEqmService().updateOnus(onu);
			}
		}
		// The result holds the stored rows of every given ONU.
		List<MduIPConf> result = new ArrayList<MduIPConf>();
		for(OnuParam onu:onus)
			result.addAll(mduIpConfDao.getEntitiesByOneProperty("deviceName", onu.getDeviceName()));
		return result;
	}

	/**
	 * Resolves each entry's device name to an OnuParam for the device map; entries whose OnuParam
	 * keys are equal collapse to the last one in that map, while every entry is still written to
	 * the ONUs and the DAO afterwards.
	 */
	@Override
	public List<MduIPConf> setMduIPConf(EqNaming ne, List<MduIPConf> datas) {
		Map<OnuParam, MduIPConf> map = new HashMap<OnuParam, MduIPConf>(); 
		for(MduIPConf ip:datas){
			SimpleNetworkElement onu = eqmService.getSimpleNetworkElement(ip.getDeviceName());
			OnuParam onuParam = EqmUtils.getOnuParam(onu);
			map.put(onuParam, ip);
		}
		sbiCmMgr.setMduIPConf(ne, map);
		// Runs after the device call, so ONU login parameters change only if the device accepted
		// the settings without throwing.
		for(MduIPConf ip:datas){
			Onu onu = CmUtils.getOnubyEqNaming(ip.getDeviceName());
			SnmpProtocalLoginParam pram;
			if(onu.getLoginParam()!=null && onu.getLoginParam() instanceof SnmpProtocalLoginParam){
				pram =(SnmpProtocalLoginParam) onu.getLoginParam();
			}else{
				pram = new SnmpProtocalLoginParam();
			}
			pram.setIpAddress(ip.getPublicIP());
			pram.setGateway(ip.getGateway());
			pram.setSnmpPort(161);
			pram.setSubnetMask(ip.getMask());
			if(StringUtils.isEmpty(pram.getReadCommunity()))
				pram.setReadCommunity("public");
			if(StringUtils.isEmpty(pram.getWriteCommunity()))
				pram.setWriteCommunity("private");
			onu.setLoginParam(pram);
			EqmUtils.getEqmService().updateOnus(onu);
		}
		mduIpConfDao.saveOrUpdateAllEntities(datas);
		// Returns the input list as saved, not a re-read of stored rows.
		return datas;
	}

	public void setMduIpConfDao(MduIPConfDao mduIpConfDao) {
		this.mduIpConfDao = mduIpConfDao;
	}

	public void setMduSnmpValnConfDao(MduSnmpVlanConfDao mduSnmpValnConfDao) {
		this.mduSnmpValnConfDao = mduSnmpValnConfDao;
	}

	/**
	 * Saves or updates the given rows without first deleting the stored ones, so stored rows
	 * missing from the input remain and come back in the re-read result.
	 */
	@Override
	public List<MduSnmpVlanConf> setMduSnmpVlanConf(EqNaming ne,
			List<MduSnmpVlanConf> data) {
		sbiCmMgr.setMduSnmpVlanConf(ne, data);
		mduSnmpValnConfDao.saveOrUpdateAllEntities(data);
		return mduSnmpValnConfDao.getEntitiesByOneProperty("deviceName", ne);
	}

	@Override
	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<MduSnmpVlanConf> data = sbiCmMgr.getMduSnmpVlanConf(ne);
			mduSnmpValnConfDao.deleteEntityByProperty("deviceName", ne);
			mduSnmpValnConfDao.saveOrUpdateAllEntities(data);
		}
		return mduSnmpValnConfDao.getEntitiesByOneProperty("deviceName", ne);
	}

	/**
	 * Replaces every stored row for the NE; each entry's id is reset to 0 so it is saved as a new
	 * row even if it came from an earlier read.
	 */
	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		sbiCmMgr.setPonVlanConf(ne, data);
		ponVlanConfDao.deleteEntityByProperty("deviceName", ne);
		for(VlanConfOfPon vlanConf:data){
			vlanConf.setId(0L);
			ponVlanConfDao.saveEntity(vlanConf);
		}
	}

	/**
	 * With fromDevice, replaces the stored rows for the NE with the device's list; the result is
	 * always the stored rows.
	 */
	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<VlanConfOfPon> data = sbiCmMgr.getPonVlanConf(ne);
			ponVlanConfDao.deleteEntityByProperty("deviceName", ne);
			ponVlanConfDao.saveOrUpdateAllEntities(data);
		}
		return ponVlanConfDao.getEntitiesByOneProperty("deviceName", ne);
	}

	/**
	 * Enables the optical detect switch for this ONU before querying, because
	 * getOnuOpticalModuleInfos throws unless an enabled switch is found for its target, and
	 * disables it afterwards. The query covers the whole slot under the ONU's uplink port, and the
	 * ONU's entry is picked by auth number.
	 */
	public OnuOpticalModuleInfo getOnuOpticalModuleInfo(Onu onu) {
		//开启设置  光功率检测 开关
		OpticalDetectSwitchState state = new OpticalDetectSwitchState();
		state.setMo(onu.getDeviceName());
		state.setEnable(Enable.Enable);
		perfSwitchStateService.setOpticalDetectSwitchStates(SysUtils.newArrayList(state));
		
		EqNaming slot = onu.getUpLinkPort().getParent();
		EqNaming olt = onu.getOlt().getDeviceName();
		OnuOpticalModuleInfo returnValue = null;
		try {
			List<OnuOpticalModuleInfo> list = getOnuOpticalModuleInfos(olt, slot);
			if (CollectionUtils.isNotEmpty(list)) {
				for (OnuOpticalModuleInfo onuOpticalModuleInfo : list) {
					if (onuOpticalModuleInfo.getAuthNo() == onu.getAuthNo().intValue()) {
						returnValue = onuOpticalModuleInfo;
						break;
					}
				}
			}
		} catch (Exception e) {
			//关闭设置  光功率检测 开关
			state.setEnable(Enable.Disable);
			perfSwitchStateService.setOpticalDetectSwitchStates(SysUtils.newArrayList(state));
			CmContext.getLogger().error(e.getMessage(), e);
		}
		//关闭设置  光功率检测 开关
		state.setEnable(Enable.Disable);
		perfSwitchStateService.setOpticalDetectSwitchStates(SysUtils.newArrayList(state));
		return returnValue;
	}
	
	
	/**
	 * Without isCheckOnlieOnu, every ONU is re-read in real time and each connected one is
	 * queried. With it, ONUs not connected in the stored state are skipped, and the loop ends at
	 * the first ONU connected in real time, even if its query returned null.
	 */
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfo(List<Onu> onuList, boolean isCheckOnlieOnu) {
		List<OnuOpticalModuleInfo> returnValue = new ArrayList<OnuOpticalModuleInfo>();
		for (Onu onu : onuList) {
			if(!isCheckOnlieOnu){
				List<Onu> realtimeOnuList = eqmService.getOnusByTarget(onu.getDeviceName(), true); 
				if (CollectionUtils.isNotEmpty(realtimeOnuList)) {
					Onu realtimeOnu = realtimeOnuList.get(0);
					if (realtimeOnu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED)) {
						OnuOpticalModuleInfo info = getOnuOpticalModuleInfo(realtimeOnu);
						if(null != info)
							returnValue.add(info);
					}
				}
			}else{
				if (!onu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED))
					continue;
				List<Onu> realtimeOnuList = eqmService.getOnusByTarget(onu.getDeviceName(), true); 
				if (CollectionUtils.isNotEmpty(realtimeOnuList)) {
					Onu realtimeOnu = realtimeOnuList.get(0);
					if (realtimeOnu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED)) {
						OnuOpticalModuleInfo info = getOnuOpticalModuleInfo(realtimeOnu);
						if(null != info)
							returnValue.add(info);
						break;
					}
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * First pass: among ONUs with this MAC that are connected in the stored state, stops at the
	 * first real-time connected one whose query returns data. If none does, a second pass queries
	 * every remaining ONU that is connected in real time and collects all results.
	 */
	@Override
	public List<OnuOpticalModuleInfo> getSingleOnuOpticalModuleInfos(String macAddr) {
		List<OnuOpticalModuleInfo> returnValue = new ArrayList<OnuOpticalModuleInfo>();
		List<Onu> onuList = eqmService.getAllOnuByMac(macAddr);
		if (CollectionUtils.isNotEmpty(onuList)) {
			boolean isfindOnuFlag = false;
			for (Iterator<Onu> iterator = onuList.iterator(); iterator.hasNext();) {
				Onu onu = iterator.next();
				if (!onu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED))
					continue;
				List<Onu> realtimeOnuList = eqmService.getOnusByTarget(onu.getDeviceName(), true); 
				if (!CollectionUtils.isNotEmpty(realtimeOnuList))
					continue;
				Onu realtimeOnu = realtimeOnuList.get(0);
				if (!realtimeOnu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED)) {
					try {
						// drop ONUs that are offline in real time so the fallback pass skips them
						iterator.remove();
					} catch (Exception e) {
						CmContext.getLogger().error(e.getMessage(), e);
					}
				}else{
					OnuOpticalModuleInfo info = getOnuOpticalModuleInfo(realtimeOnu);
					if(null != info){
						returnValue.add(info);
						isfindOnuFlag = true;
						break;
					}
				}
			}
			if(!isfindOnuFlag){
				for (Onu onu : onuList) {
					List<Onu> realtimeOnuList = eqmService.getOnusByTarget(onu.getDeviceName(), true); 
					if (CollectionUtils.isNotEmpty(realtimeOnuList)) {
						Onu realtimeOnu = realtimeOnuList.get(0);
						if (realtimeOnu.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED)) {
							OnuOpticalModuleInfo info = getOnuOpticalModuleInfo(realtimeOnu);
							if(null != info)
								returnValue.add(info);
							isfindOnuFlag = true;
						}
					}
				}
			}
			return returnValue;
		}
		return returnValue;
	}

	/**
	 * The device returns the ONUs with RTT values, and those returned objects, not the input list,
	 * are what gets persisted and returned.
	 */
	@Override
	public List<Onu> getOnusRttValue(EqNaming ne,List<Onu> onuList) {
		List<Onu> onus = sbiCmMgr.getOnusRttValue(ne, onuList);
		eqmService.updateOnus(onus.toArray(new Onu[0]));
		return onus;
	}

	/**
	 * Action 1 saves or updates the entry; any other action value deletes it.
	 */
	@Override
	public void setSMSUserInfo(SMSSendingInfos info) {
		if(info.getAction()==1){
			smsSendingDao.saveOrUpdate(info);
		}else{
			smsSendingDao.deleteEntity(info);
		}
	}

	@Override
	public List<SMSSendingInfos> getSMSUserInfos() {
		return smsSendingDao.getAllEntities();
	}
}
