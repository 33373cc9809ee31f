/*
 * Keeps VoIP, POTS and CATV settings of OLTs and their ONUs in step between the devices and a
 * local store. Reads with fromDevice ask sbiVoipMgr first, replace the stored rows for the
 * requested scope, and then return what the store holds. Writes validate input, push it to the
 * device, and only after that call returns do they replace the stored rows. Writes of ONU configs
 * run per group through ServiceBatchWorker and persist the groups that succeeded before rethrowing
 * any batch error. Status queries go straight to the device, and the NTP helpers wait for an ONU
 * signal IP or read and write a properties file.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.batch.ServiceBatchWorker;
import com.dradetia.lorvero.cm.batch.ServiceBoWapperGroup;
import com.dradetia.lorvero.cm.dao.voip.OnuCatvConfigureDao;
import com.dradetia.lorvero.cm.dao.voip.OnuPotsConfigureDao;
import com.dradetia.lorvero.cm.dao.voip.OnuVoiceBasicConfigureDao;
import com.dradetia.lorvero.cm.service.VoipService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.bo.ServiceBoWapper;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.NgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDigitalmapStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuFecCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceState;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnRtpResource;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
import com.dradetia.lorvero.framework.bo.cm.voip.DigitMap;
import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfileBind;
import com.dradetia.lorvero.framework.bo.cm.voip.LineFormat;
import com.dradetia.lorvero.framework.bo.cm.voip.LineIdentifier;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnDhcp;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnInterface;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnKeepAlive;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnPPPoE;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnUserData;
import com.dradetia.lorvero.framework.bo.cm.voip.NtpProperty;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.UniVoipService;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPConfigMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.schedule.SchedulerJob;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.util.ResourceUtils;

/**
 * Holds no mutable state of its own besides the injected collaborators. Every method works through
 * the DAOs, through sbiVoipMgr for device access, and through eqmService to turn namings into
 * network elements, so concurrent calls share only what those collaborators share.
 */
public class VoipServiceImpl implements VoipService {

	/**
	 * Stored NGN interfaces per NE; setNgnInterfaces compares these rows by id with the incoming
	 * list to find which interfaces are being removed.
	 */
	private BaseDao<NgnInterface> ngnInterfaceDao;

	private BaseDao<NgnDhcp> ngnDhcpDao;

	/**
	 * Stored NGN user data; an interface cannot be removed while a row here has the same NE and
	 * service name.
	 */
	private BaseDao<NgnUserData> ngnUserDataDao;

	/**
	 * Stored keep-alive rows; when a removed interface's service name appears here,
	 * setNgnInterfaces rereads all keep-alives for the NE from the device.
	 */
	private BaseDao<NgnKeepAlive> ngnKeepAliveDao;

	private BaseDao<NgnPPPoE> ngnPPPoEDao;

	private BaseDao<IadMd5> iadMd5Dao;

	private BaseDao<IadProfileBind> iadProfileBindDao;

	private BaseDao<IadProfile> iadProfileDao;

	/**
	 * UNI VoIP service rows are stored under the ONU's uplink NE together with slotNo and authNo,
	 * not under the ONU naming itself.
	 */
	private BaseDao<UniVoipService> uniVoipServiceDao;

	private BaseDao<NtpProperty> ntpPropertyDao;

	private BaseDao<DigitMap> digitMapDao;

	private BaseDao<LineFormat> lineFormatDao;

	private BaseDao<LineIdentifier> lineIdentifierDao;

	/**
	 * Voice basic configs keyed by onuNaming; this DAO also answers queries by target, which serve
	 * both validation and reads.
	 */
	private OnuVoiceBasicConfigureDao onuVoiceBasicConfigureDao;

	private OnuPotsConfigureDao onuPotsConfigureDao;

	private OnuCatvConfigureDao onuCatvConfigureDao;

	/**
	 * Southbound manager for every device read and write; each write in this class calls it before
	 * touching the store.
	 */
	private SbiVoipMgr sbiVoipMgr;

	/**
	 * Turns namings into ONUs, top network elements and OnuParam values that the device calls
	 * need.
	 */
	private EqmService eqmService;

	/**
	 * Pause between signal-IP polls in setVoiceOnuNtp and getVoiceOnuNtp, passed to
	 * SysUtils.sleepNotException.
	 */
	private static final long SLEEP_TIME = 5000L;

	/**
	 * Number of extra signal-IP polls after the first query; with 3, one call makes at most four
	 * queries and sleeps at most three times.
	 */
	private static final int RETRY = 3;

	@Override
	public void destroy() {

	}

	/**
	 * Needs no startup work and reports success unconditionally.
	 */
	@Override
	public boolean init() {
		return true;
	}

	/**
	 * Dependencies arrive only through these setters; a method whose DAO or manager was never set
	 * fails with NullPointerException on first use.
	 */
	public void setOnuPotsConfigureDao(OnuPotsConfigureDao onuPotsConfigureDao) {
		this.onuPotsConfigureDao = onuPotsConfigureDao;
	}

	public void setNgnInterfaceDao(BaseDao<NgnInterface> ngnInterfaceDao) {
		this.ngnInterfaceDao = ngnInterfaceDao;
	}

	public void setNgnDhcpDao(BaseDao<NgnDhcp> ngnDhcpDao) {
		this.ngnDhcpDao = ngnDhcpDao;
	}

	public void setNgnUserDataDao(BaseDao<NgnUserData> ngnUserDataDao) {
		this.ngnUserDataDao = ngnUserDataDao;
	}

	public void setNgnKeepAliveDao(BaseDao<NgnKeepAlive> ngnKeepAliveDao) {
		this.ngnKeepAliveDao = ngnKeepAliveDao;
	}

	public void setNgnPPPoEDao(BaseDao<NgnPPPoE> ngnPPPoEDao) {
		this.ngnPPPoEDao = ngnPPPoEDao;
	}

	public void setIadMd5Dao(BaseDao<IadMd5> iadMd5Dao) {
		this.iadMd5Dao = iadMd5Dao;
	}

	public void setIadProfileBindDao(BaseDao<IadProfileBind> iadProfileBindDao) {
		this.iadProfileBindDao = iadProfileBindDao;
	}

	public void setIadProfileDao(BaseDao<IadProfile> iadProfileDao) {
		this.iadProfileDao = iadProfileDao;
	}

	public void setUniVoipServiceDao(BaseDao<UniVoipService> uniVoipServiceDao) {
		this.uniVoipServiceDao = uniVoipServiceDao;
	}

	public void setOnuVoiceBasicConfigureDao(OnuVoiceBasicConfigureDao onuVoiceBasicConfigureDao) {
		this.onuVoiceBasicConfigureDao = onuVoiceBasicConfigureDao;
	}

	public void setNtpPropertyDao(BaseDao<NtpProperty> ntpPropertyDao) {
		this.ntpPropertyDao = ntpPropertyDao;
	}

	public void setDigitMapDao(BaseDao<DigitMap> digitMapDao) {
		this.digitMapDao = digitMapDao;
	}

	public void setLineFormatDao(BaseDao<LineFormat> lineFormatDao) {
		this.lineFormatDao = lineFormatDao;
	}

	public void setLineIdentifierDao(BaseDao<LineIdentifier> lineIdentifierDao) {
		this.lineIdentifierDao = lineIdentifierDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnuCatvConfigureDao(OnuCatvConfigureDao onuCatvConfigureDao) {
		this.onuCatvConfigureDao = onuCatvConfigureDao;
	}

	/**
	 * With fromDevice, the device list replaces every stored row for ne. The device is read first,
	 * so an exception from that read leaves the store untouched; then all old rows are deleted and
	 * the new ones saved. An empty device result leaves no rows. In both cases the result is read
	 * back from the store, so the caller sees stored state. The other list getters below follow
	 * the same steps.
	 */
	@Override
	public List<IadMd5> getIadMd5s(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<IadMd5> md5s = sbiVoipMgr.getIadMd5s(ne);
			iadMd5Dao.deleteEntityByProperty("ne", ne);
			// The empty check only avoids a batch save of nothing; the delete above has already
			// run.
			if (CollectionUtils.isNotEmpty(md5s)) {
				iadMd5Dao.saveBatch(md5s);
			}
		}
		return iadMd5Dao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<IadProfileBind> getIadProfileBinds(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<IadProfileBind> interfaces = sbiVoipMgr.getIadProfileBinds(ne);
			iadProfileBindDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(interfaces)) {
				iadProfileBindDao.saveBatch(interfaces);
			}
		}
		return iadProfileBindDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<NgnDhcp> getNgnDhcps(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<NgnDhcp> dhcps = sbiVoipMgr.getNgnDhcps(ne);
			ngnDhcpDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(dhcps)) {
				ngnDhcpDao.saveBatch(dhcps);
			}
		}
		return ngnDhcpDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<NgnInterface> getNgnInterfaces(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<NgnInterface> interfaces = sbiVoipMgr.getNgnInterfaces(ne);
			ngnInterfaceDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(interfaces)) {
				ngnInterfaceDao.saveBatch(interfaces);
			}
		}
		return ngnInterfaceDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<NgnKeepAlive> getNgnKeepAlives(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<NgnKeepAlive> alives = sbiVoipMgr.getNgnKeepAlives(ne);
			ngnKeepAliveDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(alives)) {
				ngnKeepAliveDao.saveBatch(alives);
			}
		}
		return ngnKeepAliveDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<NgnPPPoE> getNgnPPPoEs(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<NgnPPPoE> pppoes = sbiVoipMgr.getNgnPPPoEs(ne);
			ngnPPPoEDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(pppoes)) {
				ngnPPPoEDao.saveBatch(pppoes);
			}
		}
		return ngnPPPoEDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<NgnUserData> getNgnUserDatas(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<NgnUserData> userdatas = sbiVoipMgr.getNgnUserDatas(ne);
			ngnUserDataDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(userdatas)) {
				ngnUserDataDao.saveBatch(userdatas);
			}
		}
		return ngnUserDataDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<IadProfile> getIadProfiles(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<IadProfile> profiles = sbiVoipMgr.getIadProfiles(ne);
			iadProfileDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(profiles)) {
				iadProfileDao.saveBatch(profiles);
			}
		}
		return iadProfileDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<UniVoipService> getUniVoipServices(EqNaming target) {
		NetworkElement ne = eqmService.getNetworkElement(target);
		// ONU targets read by uplink NE, slot and authNo. Any other element reads every service
		// stored under its naming.
		if (ne instanceof Onu) {
			Onu onu = (Onu) ne;
			// The slot number comes from the uplink port naming; together with the NE and authNo
			// it forms the same key that setUniVoipService writes with.
			int slotNo = EqNamingFactory.getSlotNoByNaming(onu.getUpLinkPort());
			return uniVoipServiceDao.getEntitiesByPropNames(new String[] { "ne", "slotNo", "authNo" }, new Object[] { onu.getUpLinkPort().getNe(), slotNo, onu.getAuthNo() });
		} else {
			return uniVoipServiceDao.getEntitiesByOneProperty("ne", target);
		}
	}

	/**
	 * Single-row form of the sync: the device value is merged into the store, and the unique row
	 * for ne is then read back. The line identifier, digit map and line format getters below do
	 * the same.
	 */
	@Override
	public NtpProperty getNtpProperty(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			NtpProperty ntpProperty = sbiVoipMgr.getNtpProperty(ne);
			ntpPropertyDao.merge(ntpProperty);
		}
		return ntpPropertyDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public LineIdentifier getLineIdentifier(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			LineIdentifier lineIdentifier = sbiVoipMgr.getLineIdentifier(ne);
			lineIdentifierDao.merge(lineIdentifier);
		}
		return lineIdentifierDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public DigitMap getDigitMap(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			DigitMap digitMap = sbiVoipMgr.getDigitMap(ne);
			digitMapDao.merge(digitMap);
		}
		return digitMapDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public LineFormat getLineFormat(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			LineFormat lineFormat = sbiVoipMgr.getLineFormat(ne);
			lineFormatDao.merge(lineFormat);
		}
		return lineFormatDao.getUniqueEntityByOneProperty("ne", ne);
	}

	/**
	 * Rejects the whole list with CmException 5021 at the first repeated domain name, before any
	 * device call, so a list holding two entries with one name changes neither device nor store. A
	 * valid list goes to the device first; the stored rows for ne are replaced only if that call
	 * returns.
	 */
	@Override
	public void setIadMd5s(EqNaming ne, List<IadMd5> datas) {
		List<String> nameList = new ArrayList<String>();
		for (IadMd5 md : datas) {
			String domainName = md.getDomainName();
			if (nameList.contains(domainName)) {
				throw new CmException(5021, domainName);
			} else {
				nameList.add(domainName);
			}
		}

		sbiVoipMgr.configIadMd5s(ne, datas);
		iadMd5Dao.deleteEntityByProperty("ne", ne);
		iadMd5Dao.saveOrUpdateAllEntities(datas);
	}

	@Override
	public void setIadProfileBinds(EqNaming ne, List<IadProfileBind> datas) {

		// Each slot/auth pair is packed into one int key by SysUtils.byteArray2Int, and the casts
		// keep only the low 8 bits of each number. A repeat, such as two binds for slot 2 and auth
		// 7, fails with CmException 5015 and the text "2-7" before the device is touched.
		List<Integer> onuList = new ArrayList<Integer>();
		for (IadProfileBind bind : datas) {
			int slotNo = bind.getSlotNo();
			int authNo = bind.getAuthNo();
			int code = SysUtils.byteArray2Int(new byte[] { (byte) slotNo, (byte) authNo });
			if (onuList.contains(code)) {
				throw new CmException(5015, slotNo + "-" + authNo);
			} else {
				onuList.add(code);
			}
		}

		sbiVoipMgr.configIadProfileBinds(ne, datas);
		iadProfileBindDao.deleteEntityByProperty("ne", ne);
		iadProfileBindDao.saveOrUpdateAllEntities(datas);
	}

	@Override
	public void setNgnDhcps(EqNaming ne, List<NgnDhcp> datas) {

		// Same slot/auth uniqueness rule and error 5015 as for the profile binds.
		List<Integer> onuList = new ArrayList<Integer>();
		for (NgnDhcp dhcp : datas) {
			int slotNo = dhcp.getSlotNo();
			int authNo = dhcp.getAuthNo();
			int code = SysUtils.byteArray2Int(new byte[] { (byte) slotNo, (byte) authNo });
			if (onuList.contains(code)) {
				throw new CmException(5015, slotNo + "-" + authNo);
			} else {
				onuList.add(code);
			}
		}

		sbiVoipMgr.configNgnDhcps(ne, datas);
		ngnDhcpDao.deleteEntityByProperty("ne", ne);
		ngnDhcpDao.saveOrUpdateAllEntities(datas);
	}

	/**
	 * Interfaces whose ids are stored but missing from the new list count as removed. For example,
	 * stored ids 1, 2 and 3 against a request holding 1 and 3 leave interface 2. If any user data
	 * uses its service name, the call fails with CmException 5018 before the device is changed.
	 */
	@Override
	public void setNgnInterfaces(EqNaming ne, List<NgnInterface> interfaces) {
		List<NgnInterface> interfacesInDb = ngnInterfaceDao.getEntitiesByOneProperty("ne", ne);
		Map<Long, NgnInterface> idInterMap = SysUtils.<NgnInterface, Long> getMapByList(interfacesInDb, "id", Long.class);

		// Remaining entries are interfaces that are being removed
		for (NgnInterface intf : interfaces) {
			long id = intf.getId();
			idInterMap.remove(id);
		}

		// Set when a removed interface still has keep-alive rows; once the new interfaces are
		// stored, the keep-alive rows for ne are replaced from the device through
		// getNgnKeepAlives.
		boolean needSyncKeepAlive = false;
		for (NgnInterface interf : idInterMap.values()) {
			String serviceName = interf.getServiceName();
			List<NgnUserData> userDatas = ngnUserDataDao.getEntitiesByPropNames(new String[] { "ne", "serviceName" }, new Object[] { ne, serviceName });
			if (userDatas.size() > 0) {
				throw new CmException(5018, serviceName);
			}
			List<NgnKeepAlive> alives = ngnKeepAliveDao.getEntitiesByPropNames(new String[] { "ne", "serviceName" }, new Object[] { ne, serviceName });
			if (alives.size() > 0) {
				needSyncKeepAlive = true;
			}
		}

		// Device first, then store, so the old interfaces stay stored if the device call throws.
		sbiVoipMgr.configNgnInterfaces(ne, interfaces);
		ngnInterfaceDao.deleteEntityByProperty("ne", ne);
		// Uses saveBatch where the other setters use saveOrUpdateAllEntities; the rows for ne were
		// all deleted just above.
		ngnInterfaceDao.saveBatch(interfaces);
		if (needSyncKeepAlive) {
			getNgnKeepAlives(ne, true);
		}
	}

	/**
	 * No validation: the list goes to the device, and the stored rows for ne are then replaced.
	 */
	@Override
	public void setNgnKeepAlives(EqNaming ne, List<NgnKeepAlive> alives) {
		sbiVoipMgr.configNgnKeepAlives(ne, alives);
		ngnKeepAliveDao.deleteEntityByProperty("ne", ne);
		ngnKeepAliveDao.saveOrUpdateAllEntities(alives);
	}

	@Override
	public void setNgnPPPoEs(EqNaming ne, List<NgnPPPoE> pppoes) {
		// Same slot/auth uniqueness rule and error 5015 as for the profile binds and DHCP entries.
		List<Integer> onuList = new ArrayList<Integer>();
		for (NgnPPPoE pppoe : pppoes) {
			int slotNo = pppoe.getSlotNo();
			int authNo = pppoe.getAuthNo();
			int code = SysUtils.byteArray2Int(new byte[] { (byte) slotNo, (byte) authNo });
			if (onuList.contains(code)) {
				throw new CmException(5015, slotNo + "-" + authNo);
			} else {
				onuList.add(code);
			}
		}

		sbiVoipMgr.configNgnPPPoEs(ne, pppoes);
		ngnPPPoEDao.deleteEntityByProperty("ne", ne);
		ngnPPPoEDao.saveOrUpdateAllEntities(pppoes);
	}

	@Override
	public void setNgnUserDatas(EqNaming ne, List<NgnUserData> datas) {
		List<NgnUserData> datasInDb = ngnUserDataDao.getEntitiesByOneProperty("ne", ne);
		Map<Long, NgnUserData> idDataMap = SysUtils.<NgnUserData, Long> getMapByList(datasInDb, "id", Long.class);

		// Check User Phone
		List<Integer> phoneList = new ArrayList<Integer>();
		// The first repeated phone number aborts with CmException 5020 and that number as text,
		// before the device call; for example, two users both with 100 fail with "100".
		for (NgnUserData data : datas) {
			int phone = data.getPhone();
			if (phoneList.contains(phone)) {
				throw new CmException(5020, phone + "");
			} else {
				phoneList.add(phone);
			}
		}
		// Remaining entries are user data that are being removed
		for (NgnUserData intf : datas) {
			long id = intf.getId();
			idDataMap.remove(id);
		}

		sbiVoipMgr.configNgnUserDatas(ne, datas);
		ngnUserDataDao.deleteEntityByProperty("ne", ne);
		ngnUserDataDao.saveOrUpdateAllEntities(datas);
	}

	/**
	 * No validation before the device call; the stored profiles for ne are replaced afterwards.
	 */
	@Override
	public void setIadProfiles(EqNaming ne, List<IadProfile> datas) {
		sbiVoipMgr.configIadProfiles(ne, datas);
		iadProfileDao.deleteEntityByProperty("ne", ne);
		iadProfileDao.saveOrUpdateAllEntities(datas);
	}

	/**
	 * Casts the resolved element to Onu, so onuNaming must name an ONU. Only services marked used
	 * are sent to the device, for the ONU described by OnuParam on its uplink NE. The full list,
	 * unused entries included, is stored afterwards.
	 */
	@Override
	public void setUniVoipService(EqNaming onuNaming, List<UniVoipService> services) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNaming);
		EqNaming neNaming = onu.getUpLinkPort().getNe();

		List<UniVoipService> usedService = new ArrayList<>();
		for (UniVoipService service : services) {
			if (service.isUsed()) {
				usedService.add(service);
			}
		}

		sbiVoipMgr.configUniVoipService(neNaming, new OnuParam(onu), usedService);

		int slotNo = EqNamingFactory.getSlotNoByNaming(onu.getUpLinkPort());

		// Old rows are found by uplink NE, slot and authNo, the same key getUniVoipServices reads
		// with, and are deleted before the new list is saved.
		List<UniVoipService> servicesIndb = uniVoipServiceDao.getEntitiesByPropNames(new String[] { "ne", "slotNo", "authNo" }, new Object[] { neNaming, slotNo, onu.getAuthNo() });
		if (CollectionUtils.isNotEmpty(servicesIndb)) {
			uniVoipServiceDao.deleteAllEntities(servicesIndb);
		}

		uniVoipServiceDao.saveOrUpdateAllEntities(services);
	}

	/**
	 * Device first; the given object is then written with updateEntity rather than merged. The
	 * three setters below follow the same order.
	 */
	@Override
	public void setNtpProperty(EqNaming ne, NtpProperty ntp) {
		sbiVoipMgr.configNtpProperty(ne, ntp);
		ntpPropertyDao.updateEntity(ntp);
	}

	@Override
	public void setLineIdentifier(EqNaming ne, LineIdentifier line) {
		sbiVoipMgr.configLineIdentifier(ne, line);
		lineIdentifierDao.updateEntity(line);
	}

	@Override
	public void setDigitMap(EqNaming ne, DigitMap digitMap) {
		sbiVoipMgr.configDigitMap(ne, digitMap);
		digitMapDao.updateEntity(digitMap);
	}

	@Override
	public void setLineFormat(EqNaming ne, LineFormat format) {
		sbiVoipMgr.configLineFormat(ne, format);
		lineFormatDao.updateEntity(format);
	}

	/**
	 * Status queries like this one send the request object to the device under the OLT naming it
	 * carries and return the device's answer without touching the store.
	 */
	@Override
	public OnuNgnPortStatistic getOnuNgnPortStatistic(OnuNgnPortStatistic onuNgnPortStatistic) {
		return sbiVoipMgr.getOnuNgnPortStatistic(onuNgnPortStatistic.getOltNaming(), onuNgnPortStatistic);
	}

	@Override
	public OnuNgnResourceState getOnuNgnResourceState(OnuNgnResourceState onuNgnResourceState) {
		return sbiVoipMgr.getOnuNgnResourceState(onuNgnResourceState.getOltNaming(), onuNgnResourceState);
	}

	@Override
	public OnuNgnRtpResource getOnuNgnRtpResource(OnuNgnRtpResource onuNgnRtpResource) {
		return sbiVoipMgr.getOnuNgnRtpResource(onuNgnRtpResource.getOltNaming(), onuNgnRtpResource);
	}

	@Override
	public OnuNgnStatistic getOnuNgnStatistic(OnuNgnStatistic onuNgnStatistic) {
		return sbiVoipMgr.getOnuNgnStatistic(onuNgnStatistic.getOltNaming(), onuNgnStatistic);
	}

	@Override
	public OnuPotsInline getOnuPotsInline(OnuPotsInline onuPotsInline) {
		return sbiVoipMgr.getOnuPotsInline(onuPotsInline.getOltNaming(), onuPotsInline);
	}

	@Override
	public OnuPotsOutline getOnuPotsOutline(OnuPotsOutline onuPotsOutline) {
		return sbiVoipMgr.getOnuPotsOutline(onuPotsOutline.getOltNaming(), onuPotsOutline);
	}

	@Override
	public OnuFecCapability getOnuFecCapability(OnuFecCapability onuFecCapability) {
		return sbiVoipMgr.getOnuFecCapability(onuFecCapability.getOltNaming(), onuFecCapability);
	}

	@Override
	public OnuPortCapability getOnuPortCapability(OnuPortCapability onuPortCapability, boolean isAdvising) {
		return sbiVoipMgr.getOnuPortCapability(onuPortCapability.getOltNaming(), onuPortCapability, isAdvising);
	}

	/**
	 * A null or empty onus list returns a new empty list without reading the device or the store.
	 * Each requested naming is expanded by eqmService.geOnuParamsTarget into a list of ONU
	 * parameters. Stored rows are deleted for each expanded ONU naming, and the device reply is
	 * saved.
	 */
	@Override
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming oltNaming, List<EqNaming> onus, boolean fromDevice) {
		if (CollectionUtils.isEmpty(onus)) {
			return new ArrayList<>();
		} else {
			if (fromDevice) {
				List<OnuParam> onuParams = new ArrayList<>();
				for (EqNaming onu : onus) {
					onuParams.addAll(eqmService.geOnuParamsTarget(onu));
				}
				List<OnuVoiceBasicConfigure> newOnuVoiceBasicConfigures = sbiVoipMgr.getOnuVoiceBasicConfigures(oltNaming, onuParams);
				if (CollectionUtils.isNotEmpty(onuParams)) {
					for (OnuParam onu : onuParams) {
						onuVoiceBasicConfigureDao.deleteEntityByProperty("onuNaming", onu.getOnuNaming());
					}
				}
				if (CollectionUtils.isNotEmpty(newOnuVoiceBasicConfigures)) {
					onuVoiceBasicConfigureDao.saveBatch(newOnuVoiceBasicConfigures);
				}
			}

			// The OR query matches onuNaming against each requested naming, so rows of ONUs
			// reached only by expanding a wider naming are not returned.
			return onuVoiceBasicConfigureDao.getEntitiesByOrCondition("onuNaming", onus.toArray(new EqNaming[0]));
		}
	}

	/**
	 * Collects every ONU under target and uses the top network element's naming as the OLT. It
	 * asks the device for all their configs in one call, deletes the stored rows of each ONU,
	 * saves the reply and returns the DAO's rows for target.
	 */
	@Override
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming target, boolean fromDevice) {
		if (fromDevice) {
			EqNaming olt = eqmService.getTopNetworkElement(target).getNe();
			List<Onu> onus = eqmService.getOnusByTarget(target);
			List<OnuParam> onuParams = new ArrayList<>();
			for (Onu onu : onus) {
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			List<OnuVoiceBasicConfigure> newOnuVoiceBasicConfigures = sbiVoipMgr.getOnuVoiceBasicConfigures(olt, onuParams);
			if (CollectionUtils.isNotEmpty(onuParams)) {
				for (OnuParam onu : onuParams) {
					onuVoiceBasicConfigureDao.deleteEntityByProperty("onuNaming", onu.getOnuNaming());
				}
			}
			if (CollectionUtils.isNotEmpty(newOnuVoiceBasicConfigures)) {
				onuVoiceBasicConfigureDao.saveBatch(newOnuVoiceBasicConfigures);
			}
		}
		return onuVoiceBasicConfigureDao.getOnuVoiceBasicConfigureByTarget(target);
	}

	/**
	 * ServiceBoWapperGroup splits the input into wrappers, each carrying a source naming and its
	 * configs; when there are no wrappers the method does nothing. The batch worker runs
	 * doInbackground for each wrapper. Results are saved before any batch exception is rethrown,
	 * so a partly failed batch still stores the groups that returned.
	 */
	@Override
	public void setOnuVoiceBasicConfigures(final List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {

		ServiceBoWapperGroup<OnuVoiceBasicConfigure> serviceBoWapperGroup = new ServiceBoWapperGroup<>(onuVoiceBasicConfigures);
		List<ServiceBoWapper<OnuVoiceBasicConfigure>> serviceBoWappers = serviceBoWapperGroup.getServiceBoWappers();
		if (CollectionUtils.isEmpty(serviceBoWappers)) {
			return;
		}

		ServiceBatchWorker<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>> serviceBatchWorker = new ServiceBatchWorker<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>>(
				serviceBoWappers) {

			@Override
			public BatchResult<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>> doInbackground(ServiceBoWapper<OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
				// Validation sees the configs stored under the wrapper's source merged with the
				// new ones, so a new static IP is checked against both stored entries and other
				// new entries.
				List<OnuVoiceBasicConfigure> allOnuVoiceBasicConfigures = onuVoiceBasicConfigureDao.getOnuVoiceBasicConfigureByTarget(onuVoiceBasicConfigures.getSource());
				checkOnuVoiceBasicConfigureValid(allOnuVoiceBasicConfigures, onuVoiceBasicConfigures.getServiceBos());

				// Each config is keyed by the OnuParam of its ONU; two configs for the same ONU
				// leave only the later one in the map.
				Map<OnuParam, OnuVoiceBasicConfigure> map = new HashMap<>();
				for (OnuVoiceBasicConfigure onuVoiceBasicConfigure : onuVoiceBasicConfigures.getServiceBos()) {
					SimpleNetworkElement onu = eqmService.getSimpleNetworkElement(onuVoiceBasicConfigure.getOnuNaming());
					OnuParam onuParam = EqmUtils.getOnuParam(onu);
					map.put(onuParam, onuVoiceBasicConfigure);
				}
				sbiVoipMgr.setOnuVoiceBasicConfigures(onuVoiceBasicConfigures.getSource(), map);
				return (new BatchResult<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>>(onuVoiceBasicConfigures, onuVoiceBasicConfigures.getServiceBos()));
			}
		};

		serviceBatchWorker.execute();

		// The outcome's inner map links each wrapper with the configs to store for it.
		Map<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>> results = serviceBatchWorker.get().get();
		if (MapUtils.isNotEmpty(results)) {
			for (Map.Entry<ServiceBoWapper<OnuVoiceBasicConfigure>, List<OnuVoiceBasicConfigure>> entry : results.entrySet()) {
				List<OnuVoiceBasicConfigure> successfulOnuVoiceBasicConfigures = entry.getValue();
				onuVoiceBasicConfigureDao.saveOrUpdateAllEntities(successfulOnuVoiceBasicConfigures);
			}
		}

		// Thrown only after storing, so the caller sees the error while the results collected
		// above are already saved.
		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
	}

	/**
	 * Same sync as the voice basic getter by target, except that old rows are removed as the whole
	 * set stored for target rather than per ONU naming.
	 */
	@Override
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming target, boolean fromDevice) {
		if (fromDevice) {
			EqNaming olt = eqmService.getTopNetworkElement(target).getNe();
			List<Onu> onus = eqmService.getOnusByTarget(target);
			List<OnuParam> onuParams = new ArrayList<>();
			for (Onu onu : onus) {
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			List<OnuPotsConfigure> newOnuPotsConfigures = sbiVoipMgr.getOnuPotsConfigures(olt, onuParams);
			// Old rows are looked up by the target, the same scope the return below reads.
			List<OnuPotsConfigure> oldOnuPotsConfigures = onuPotsConfigureDao.getOnuPotsConfigures(target);
			if (CollectionUtils.isNotEmpty(oldOnuPotsConfigures)) {
				onuPotsConfigureDao.deleteAllEntities(oldOnuPotsConfigures);
			}
			if (CollectionUtils.isNotEmpty(newOnuPotsConfigures)) {
				onuPotsConfigureDao.saveBatch(newOnuPotsConfigures);
			}
		}
		return onuPotsConfigureDao.getOnuPotsConfigures(target);
	}

	/**
	 * Port configs are grouped by the OnuParam of each port's parent ONU, so the device receives
	 * all ports of one ONU in one list. No validation runs before the device call. Results are
	 * written with updateBatch before any batch exception is rethrown.
	 */
	@Override
	public void setOnuPotsConfigures(final List<OnuPotsConfigure> onuPotsConfigures) {
		ServiceBoWapperGroup<OnuPotsConfigure> serviceBoWapperGroup = new ServiceBoWapperGroup<>(onuPotsConfigures);
		List<ServiceBoWapper<OnuPotsConfigure>> onuPotsConfigureWappers = serviceBoWapperGroup.getServiceBoWappers();
		if (CollectionUtils.isEmpty(onuPotsConfigureWappers)) {
			return;
		}

		ServiceBatchWorker<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>> serviceBatchWorker = new ServiceBatchWorker<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>>(
				onuPotsConfigureWappers) {

			@Override
			public BatchResult<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>> doInbackground(ServiceBoWapper<OnuPotsConfigure> onuPotsConfigures) {

				Map<OnuParam, List<OnuPotsConfigure>> map = new HashMap<>();
				for (OnuPotsConfigure onuPotsConfigure : onuPotsConfigures.getServiceBos()) {
					// getNe() of the port naming gives the ONU that owns the port.
					SimpleNetworkElement onu = eqmService.getSimpleNetworkElement(onuPotsConfigure.getOnuPortNaming().getNe());
					OnuParam onuParam = EqmUtils.getOnuParam(onu);
					// Creates the list for the first port of each ONU; later ports of the same ONU
					// are appended to it. For example, ports 1 and 2 of one ONU and port 1 of
					// another give a map with two keys, holding lists of two and one.
					if (!map.containsKey(onuParam)) {
						map.put(onuParam, new ArrayList<OnuPotsConfigure>());
					}

					map.get(onuParam).add(onuPotsConfigure);
				}

				sbiVoipMgr.setOnuPotsConfigures(onuPotsConfigures.getSource(), map);
				return (new BatchResult<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>>(onuPotsConfigures, onuPotsConfigures.getServiceBos()));
			}
		};

		serviceBatchWorker.execute();

		Map<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>> results = serviceBatchWorker.get().get();
		if (MapUtils.isNotEmpty(results)) {
			for (Map.Entry<ServiceBoWapper<OnuPotsConfigure>, List<OnuPotsConfigure>> entry : results.entrySet()) {
				List<OnuPotsConfigure> successfulOnuPotsConfigures = entry.getValue();
				onuPotsConfigureDao.updateBatch(successfulOnuPotsConfigures);
			}
		}

		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
	}

	/**
	 * A null or empty onus list returns an empty list without any device or store access.
	 */
	@Override
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming oltNaming, List<EqNaming> onus, boolean fromDevice) {
		if (CollectionUtils.isEmpty(onus)) {
			return new ArrayList<>();
		} else {
			if (fromDevice) {
				List<OnuParam> onuParams = new ArrayList<>();
				for (EqNaming onu : onus) {
					onuParams.addAll(eqmService.geOnuParamsTarget(onu));
				}
				List<OnuPotsConfigure> newOnuPotsConfigures = sbiVoipMgr.getOnuPotsConfigures(oltNaming, onuParams);
				// Old rows are deleted per requested target. The per-port delete below then clears any
				// row with a port naming that the device reported before the batch save.
				for (EqNaming onu : onus) {
					List<OnuPotsConfigure> oldOnuPotsConfigures = onuPotsConfigureDao.getOnuPotsConfigures(onu);
					if (CollectionUtils.isNotEmpty(oldOnuPotsConfigures)) {
						onuPotsConfigureDao.deleteAllEntities(oldOnuPotsConfigures);
					}
				}
				if (CollectionUtils.isNotEmpty(newOnuPotsConfigures)) {
					for (OnuPotsConfigure onu : newOnuPotsConfigures) {
						onuPotsConfigureDao.deleteEntityByProperty("onuPortNaming", onu.getOnuPortNaming());
					}
				}
				if (CollectionUtils.isNotEmpty(newOnuPotsConfigures)) {
					onuPotsConfigureDao.saveBatch(newOnuPotsConfigures);
				}
			}

			// Reads every row stored under the OLT naming and keeps those whose port belongs to an
			// ONU named in onus. A port of an ONU that is missing from onus is left out even if
			// the device reported it.
			List<OnuPotsConfigure> dbOnuPotsConfigures = onuPotsConfigureDao.getOnuPotsConfigures(oltNaming);
			List<OnuPotsConfigure> onuPotsConfigures = new ArrayList<>();
			for (OnuPotsConfigure onuPotsConfigure : dbOnuPotsConfigures) {
				if (onus.contains(onuPotsConfigure.getOnuPortNaming().getNe())) {
					onuPotsConfigures.add(onuPotsConfigure);
				}
			}

			return onuPotsConfigures;
		}
	}

	@Override
	public List<String> getNgnInterfaceServiceName(EqNaming ne) {
		return onuPotsConfigureDao.getNgnInterfaceServiceName(ne);
	}

	private void checkOnuVoiceBasicConfigureValid(List<OnuVoiceBasicConfigure> dbOnuVoiceBasicConfigures, List<OnuVoiceBasicConfigure> newOnuVoiceBasicConfiges) {
		Map<EqNaming, OnuVoiceBasicConfigure> configuresByOnu = new HashMap<>();
		for (OnuVoiceBasicConfigure onuVoiceBasicConfigure : dbOnuVoiceBasicConfigures) {
			configuresByOnu.put(onuVoiceBasicConfigure.getOnuNaming(), onuVoiceBasicConfigure);
		}
		for (OnuVoiceBasicConfigure onuVoiceBasicConfigure : newOnuVoiceBasicConfiges) {
			configuresByOnu.put(onuVoiceBasicConfigure.getOnuNaming(), onuVoiceBasicConfigure);
		}
		Map<String, EqNaming> ipAndOnus = new HashMap<>();
		for (OnuVoiceBasicConfigure onuVoiceBasicConfigure : configuresByOnu.values()) {
			if (onuVoiceBasicConfigure.getIpConfigMode() != IPConfigMode.staticip) {
				continue;
			}

			if (onuVoiceBasicConfigure.getStaticPublicIP().endsWith("255.255.255.255")) {
				throw new CmException(9999, EqmUtils.getSourceLocationByDeviceName(onuVoiceBasicConfigure.getOnuNaming()));
			}

			if (!ipAndOnus.containsKey(onuVoiceBasicConfigure.getStaticPublicIP())) {
				if (onuVoiceBasicConfigure.getStaticPublicIP().equals("0.0.0.0")) {
					continue;
				}
				ipAndOnus.put(onuVoiceBasicConfigure.getStaticPublicIP(), onuVoiceBasicConfigure.getOnuNaming());
			} else {
				// Which of the two clashing ONUs is reported first depends on HashMap iteration
				// order.
				String aOnu = EqmUtils.getSourceLocationByDeviceName(onuVoiceBasicConfigure.getOnuNaming());
				String bOnu = EqmUtils.getSourceLocationByDeviceName(ipAndOnus.get(onuVoiceBasicConfigure.getStaticPublicIP()));
				throw new CmException(5022, aOnu, bOnu);
			}
		}
	}

	@SuppressWarnings("unused")
	private void checkOnuPotsConfigureValid(List<OnuPotsConfigure> dbOnuPotsConfigures, List<OnuPotsConfigure> newOnuPotsConfigures) {
		Map<EqNaming, OnuPotsConfigure> configuresByPort = new HashMap<>();
		for (OnuPotsConfigure onuPotsConfigure : dbOnuPotsConfigures) {
			configuresByPort.put(onuPotsConfigure.getOnuPortNaming(), onuPotsConfigure);
		}
		for (OnuPotsConfigure onuPotsConfigure : newOnuPotsConfigures) {
			configuresByPort.put(onuPotsConfigure.getOnuPortNaming(), onuPotsConfigure);
		}

		Map<String, EqNaming> numberAndOnus = new HashMap<>();
		Map<EqNaming, String> serviceNames = new HashMap<>();
		for (OnuPotsConfigure onuPotsConfigure : configuresByPort.values()) {
			String phoneNoStr = onuPotsConfigure.getPhoneNo() + "";
			String serviceName = onuPotsConfigure.getSignallingServiceName();

			if (!serviceNames.containsKey(onuPotsConfigure.getOnuPortNaming().getNe())) {
				serviceNames.put(onuPotsConfigure.getOnuPortNaming().getNe(), serviceName);
			} else {
				String serviceName1 = serviceNames.get(onuPotsConfigure.getOnuPortNaming().getNe());
				if (!ObjectUtils.equals(serviceName, serviceName1)) {
					String onu = EqmUtils.getSourceLocationByDeviceName(onuPotsConfigure.getOnuPortNaming().getNe());
					throw new CmException(5024, onu);
				}
			}

		}

	}

	/**
	 * The OLT is the NE of the ONU's PON port.
	 */
	@Override
	public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(OnuParam onuParam) {
		return sbiVoipMgr.getOnuMgConfigurationReports(onuParam.getOltPonPort().getNe(), onuParam);
	}

	/**
	 * Builds one request per VoipPort child of the ONU. Slot, authNo as onuNo and PON number come
	 * from onuParam, and the port number comes from the child. All requests are then queried in
	 * one device call; an ONU with no VoIP ports sends an empty list.
	 */
	@Override
	public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(OnuParam onuParam) {
		List<VoipPort> children = eqmService.getChildren(VoipPort.class, onuParam.getDeviceName());
		List<OnuNgnUserPortStatus> list = new ArrayList<>();
		for (VoipPort voipPort : children) {
			OnuNgnUserPortStatus onuNgnUserPortStatus = new OnuNgnUserPortStatus();
			onuNgnUserPortStatus.setSlotNo(onuParam.getSlotNo());
			onuNgnUserPortStatus.setOnuNo(onuParam.getAuthNo());
			onuNgnUserPortStatus.setPonNo(onuParam.getPonPortNo());
			onuNgnUserPortStatus.setPortNo(voipPort.getPortNo().intValue());
			list.add(onuNgnUserPortStatus);
		}
		return sbiVoipMgr.getOnuNgnUserPortStatus(onuParam.getOltPonPort().getNe(), list);
	}

	/**
	 * A positive task id from the device starts a scheduled job that polls the result for that
	 * task; zero or a negative id starts nothing. Status 1 makes the job shut itself down by its
	 * own name and group.
	 */
	@Override
	public void startPingTest(final OnuParam onuParam) {
		final int taskId = sbiVoipMgr.startPingTest(onuParam.getOltPonPort().getNe(), onuParam);
		if (taskId > 0) {
			SchedulerJob schedulerJob = new FixedIntervalSchedulerJob(null, null, 3) {
				@Override
				public void execute() {
					OnuPingTestResult pingTestResult = sbiVoipMgr.getPingTestResult(onuParam.getOltPonPort().getNe(), onuParam, taskId);
					int taskStatus = pingTestResult.getTaskStatus();

					// Each poll result is published before the status check, so the finished
					// result is sent as well.
					CmContext.getMessageService().sendTopoMessage(pingTestResult);
					if (taskStatus == 1) {
						// Finished
						SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
					}
				}

			};
			SchedulerExecutor.getInstance().startScheduleJob(schedulerJob);
		}
	}

	@Override
	public OnuIadDhcpIP getOnuIadDhcpIP(OnuIadDhcpIP onuIadDhcpIP) {
		return sbiVoipMgr.getOnuIadDhcpIP(onuIadDhcpIP.getOltNaming(), onuIadDhcpIP);
	}

	@Override
	public MGCRegServerStatus getMgcRegServerStatus(MGCRegServerStatus regServer) {
		return sbiVoipMgr.getMgcRegServerStatus(regServer.getOltNaming(), regServer);
	}

	/**
	 * Unlike the voice basic list getter, target itself is passed to the device as the OLT naming.
	 * With fromDevice set, a null or empty onus still reaches the device with no ONUs. Stored rows
	 * of the expanded ONUs are deleted only when target already has stored rows, and the device
	 * reply is saved either way. The result is empty when onus is empty; otherwise it holds the
	 * stored rows matching the requested namings.
	 */
	@Override
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming target, List<EqNaming> onus, boolean fromDevice) {
		if (fromDevice) {
			List<OnuParam> onuParams = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(onus)) {
				for (EqNaming onu : onus) {
					onuParams.addAll(eqmService.geOnuParamsTarget(onu));
				}
			}
			List<OnuCatvConfigure> newOnuVoiceBasicConfigures = sbiVoipMgr.getOnuCatvConfigures(target, onuParams);
			List<OnuCatvConfigure> oldOnuVoiceBasicConfigures = onuCatvConfigureDao.getOnuCatvConfigureByTarget(target);
			if (CollectionUtils.isNotEmpty(oldOnuVoiceBasicConfigures)) {
				for (OnuParam onu : onuParams) {
					onuCatvConfigureDao.deleteEntityByProperty("onuNaming", onu.getOnuNaming());
				}
			}
			if (CollectionUtils.isNotEmpty(newOnuVoiceBasicConfigures)) {
				onuCatvConfigureDao.saveBatch(newOnuVoiceBasicConfigures);
			}
		}
		List<OnuCatvConfigure> rst = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(onus)) {
			rst = onuCatvConfigureDao.getEntitiesByOrCondition("onuNaming", onus.toArray(new EqNaming[0]));
		}
		return rst;
	}

	/**
	 * Same as the voice basic getter by target: ONUs under target, top element as OLT, the old
	 * rows for target deleted as one set, the reply saved and the target query returned.
	 */
	@Override
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming target, boolean fromDevice) {
		if (fromDevice) {
			EqNaming olt = eqmService.getTopNetworkElement(target).getNe();
			List<Onu> onus = eqmService.getOnusByTarget(target);
			List<OnuParam> onuParams = new ArrayList<>();
			for (Onu onu : onus) {
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			List<OnuCatvConfigure> newOnuVoiceBasicConfigures = sbiVoipMgr.getOnuCatvConfigures(olt, onuParams);
			List<OnuCatvConfigure> oldOnuVoiceBasicConfigures = onuCatvConfigureDao.getOnuCatvConfigureByTarget(target);
			if (CollectionUtils.isNotEmpty(oldOnuVoiceBasicConfigures)) {
				onuCatvConfigureDao.deleteAllEntities(oldOnuVoiceBasicConfigures);
			}
			if (CollectionUtils.isNotEmpty(newOnuVoiceBasicConfigures)) {
				onuCatvConfigureDao.saveBatch(newOnuVoiceBasicConfigures);
			}
		}
		return onuCatvConfigureDao.getOnuCatvConfigureByTarget(target);
	}

	/**
	 * Same batch flow as the voice basic setter but without the IP check. Each wrapper's configs,
	 * keyed by OnuParam, go to the device under the wrapper's source. Results are stored with
	 * updateBatch before any batch exception is rethrown.
	 */
	@Override
	public void setOnuCatvConfigures(final List<OnuCatvConfigure> onuCatvConfigures) {

		ServiceBoWapperGroup<OnuCatvConfigure> serviceBoWapperGroup = new ServiceBoWapperGroup<>(onuCatvConfigures);
		List<ServiceBoWapper<OnuCatvConfigure>> serviceBoWappers = serviceBoWapperGroup.getServiceBoWappers();
		if (CollectionUtils.isEmpty(serviceBoWappers)) {
			return;
		}

		ServiceBatchWorker<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>> serviceBatchWorker = new ServiceBatchWorker<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>>(
				serviceBoWappers) {

			@Override
			public BatchResult<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>> doInbackground(ServiceBoWapper<OnuCatvConfigure> onuCatvConfigure) {
				onuCatvConfigureDao.getOnuCatvConfigureByTarget(onuCatvConfigure.getSource());

				Map<OnuParam, OnuCatvConfigure> map = new HashMap<>();
				for (OnuCatvConfigure onucatv : onuCatvConfigure.getServiceBos()) {
					SimpleNetworkElement onu = eqmService.getSimpleNetworkElement(onucatv.getOnuNaming());
					OnuParam onuParam = EqmUtils.getOnuParam(onu);
					map.put(onuParam, onucatv);
				}

				sbiVoipMgr.setOnuCatvConfigures(onuCatvConfigure.getSource(), map);
				return (new BatchResult<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>>(onuCatvConfigure, onuCatvConfigure.getServiceBos()));
			}
		};

		serviceBatchWorker.execute();
		Map<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>> results = serviceBatchWorker.get().get();
		if (MapUtils.isNotEmpty(results)) {
			for (Map.Entry<ServiceBoWapper<OnuCatvConfigure>, List<OnuCatvConfigure>> entry : results.entrySet()) {
				List<OnuCatvConfigure> successfulOnuCatvConfigures = entry.getValue();
				onuCatvConfigureDao.updateBatch(successfulOnuCatvConfigures);
			}
		}

		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
	}

	/**
	 * A null or empty request list returns an empty list. Otherwise each request is sent on its
	 * own under its own OLT naming, and the replies keep request order. The H248 TID, fax/modem
	 * and NGN user-port getters below work the same way.
	 */
	@Override
	public List<SipUserConf> getSipUserConf(List<SipUserConf> sipUserConf) {
		List<SipUserConf> nggUserPortList = new ArrayList<>();
		if (sipUserConf != null && sipUserConf.size() != 0) {
			for (SipUserConf satus : sipUserConf) {
				SipUserConf result = sbiVoipMgr.getSipUserConf(satus.getOltNaming(), satus);
				nggUserPortList.add(result);
			}
		}
		return nggUserPortList;
	}

	@Override
	public List<H248UserTidConf> getH248UserTidConf(List<H248UserTidConf> h248UserTidConf) {
		List<H248UserTidConf> nggUserPortList = new ArrayList<>();
		if (h248UserTidConf != null && h248UserTidConf.size() != 0) {
			for (H248UserTidConf satus : h248UserTidConf) {
				H248UserTidConf result = sbiVoipMgr.getH248UserTidConf(satus.getOltNaming(), satus);
				nggUserPortList.add(result);
			}
		}
		return nggUserPortList;
	}

	@Override
	public List<FaxModemConf> getFaxModemConf(List<FaxModemConf> faxModemConf) {
		List<FaxModemConf> nggUserPortList = new ArrayList<>();
		if (faxModemConf != null && faxModemConf.size() != 0) {
			for (FaxModemConf satus : faxModemConf) {
				FaxModemConf result = sbiVoipMgr.getFaxModemConf(satus.getOltNaming(), satus);
				nggUserPortList.add(result);
			}
		}
		return nggUserPortList;
	}

	@Override
	public H248ProtocolConfig getH248ProtocolConfig(H248ProtocolConfig h248ProtocolConfig) {
		return sbiVoipMgr.getH248ProtocolConfig(h248ProtocolConfig.getOltNaming(), h248ProtocolConfig);
	}

	@Override
	public List<NgnUserPortStatus> getNgnUserPortStatus(List<NgnUserPortStatus> ngnUserPortStatus) {
		List<NgnUserPortStatus> nggUserPortList = new ArrayList<>();
		if (ngnUserPortStatus != null && ngnUserPortStatus.size() != 0) {
			for (NgnUserPortStatus satus : ngnUserPortStatus) {
				NgnUserPortStatus result = sbiVoipMgr.getNgnUserPortStatus(satus.getOltNaming(), satus);
				nggUserPortList.add(result);
			}
		}
		return nggUserPortList;
	}

	@Override
	public VoiceIPStatus getVoiceIPStatus(VoiceIPStatus voiceIPStatus) {
		return sbiVoipMgr.getVoiceIPStatus(voiceIPStatus.getOltNaming(), voiceIPStatus);
	}

	@Override
	public VoiceBasicInfo getVoiceBasicInfo(VoiceBasicInfo voiceBasicInfo) {
		return sbiVoipMgr.getVoiceBasicInfo(voiceBasicInfo.getOltNaming(), voiceBasicInfo);

	}

	@Override
	public SipProtocolConfig getSipProtocolConfig(SipProtocolConfig sipProtocolConfig) {
		return sbiVoipMgr.getSipProtocolConfig(sipProtocolConfig.getOltNaming(), sipProtocolConfig);

	}

	/**
	 * Copies the template's settings onto a fresh config for each selected ONU, so only onuNaming
	 * differs; fields not copied here keep the new object's defaults. The configs then pass
	 * through setOnuVoiceBasicConfigures and its static-IP check, so one static IP copied to two
	 * ONUs fails with 5022 unless it is 0.0.0.0. An empty selection passes an empty list on.
	 */
	@Override
	public void addBatchOnuVoiceBasicConfig(EqNaming olt, List<EqNaming> selectedFe, OnuVoiceBasicConfigure onuVoiceBasicConfigure) {
		List<OnuVoiceBasicConfigure> voiceBasicConfigs = new ArrayList<>();
		if (!CollectionUtils.isEmpty(selectedFe)) {
			for (EqNaming onu : selectedFe) {
				OnuVoiceBasicConfigure config = new OnuVoiceBasicConfigure();
				config.setOnuNaming(onu);
				config.setDhcpOption60Enable(onuVoiceBasicConfigure.getDhcpOption60Enable());
				config.setDhcpOption60Value(onuVoiceBasicConfigure.getDhcpOption60Value());
				config.setPppoEUserName(onuVoiceBasicConfigure.getPppoEUserName());
				config.setPppoEUserPassword(onuVoiceBasicConfigure.getPppoEUserPassword());
				config.setDigitMapProfileName(onuVoiceBasicConfigure.getDigitMapProfileName());
				config.setIadSoftswitchProfileID(onuVoiceBasicConfigure.getIadSoftswitchProfileID());
				config.setIpConfigMode(onuVoiceBasicConfigure.getIpConfigMode());
				config.setNgnUplinkProfileId(onuVoiceBasicConfigure.getNgnUplinkProfileId());
				config.setNtpProfileName(onuVoiceBasicConfigure.getNtpProfileName());
				config.setStaticPublicIP(onuVoiceBasicConfigure.getStaticPublicIP());
				config.setStaticPublicIPGateway(onuVoiceBasicConfigure.getStaticPublicIPGateway());
				config.setStaticPublicIPMask(onuVoiceBasicConfigure.getStaticPublicIPMask());
				config.setSignallingServiceName(onuVoiceBasicConfigure.getSignallingServiceName());
				config.setSignalVLANID(onuVoiceBasicConfigure.getSignalVLANID());
				config.setSvlanID(onuVoiceBasicConfigure.getSvlanID());
				config.setSvlanState(onuVoiceBasicConfigure.getSvlanState());
				voiceBasicConfigs.add(config);
			}
		}
		setOnuVoiceBasicConfigures(voiceBasicConfigs);
	}

	@Override
	public OnuDigitalmapStatus getOnuDigitalmapStatus(OnuDigitalmapStatus onuDigitalmapStatus) {
		return sbiVoipMgr.getOnuDigitalmapStatus(onuDigitalmapStatus.getOltNaming(), onuDigitalmapStatus);
	}

	@Override
	public boolean setVoiceOnuNtp(VoiceOnuNtp ntp) {
		VoiceIPStatus ipstatus = new VoiceIPStatus();
		ipstatus.setOltNaming(ntp.getUplink().getNe());
		ipstatus.setPonNo(ntp.getUplink().getInstance());
		ipstatus.setSlotNo(ntp.getUplink().getParent().getInstance());
		ipstatus.setOnuNo(ntp.getAuthNo());
		VoiceIPStatus rst = getVoiceIPStatus(ipstatus);
		String ipAddr = rst.getSignalIP();
		for (int i = 0; i < RETRY; i++) {
			if (StringUtils.isEmpty(ipAddr) || ipAddr.equals("0.0.0.0")) {
				CmContext.getLogger().info("[setVoiceOnuNtp] retry = " + (i + 1));
				SysUtils.sleepNotException(SLEEP_TIME);
				rst = getVoiceIPStatus(ipstatus);
				ipAddr = rst.getSignalIP();
				if (StringUtils.isNotEmpty(ipAddr) && !ipAddr.equals("0.0.0.0")) {
					break;
				}
			} else {
				break;
			}
		}

		// Checked again after the loop because the loop can also end without either break.
		if (!StringUtils.isEmpty(ipAddr) && !ipAddr.equals("0.0.0.0")) {
			VoiceOnuNtpClient c = new VoiceOnuNtpClient();
			return c.setVoidOnuNtp(ipAddr, ntp.getNtpIp(), ntp.getTimeZone(), ntp.getSdpEnable());
		} else {
			return false;
		}
	}

	/**
	 * Same signal-IP wait as setVoiceOnuNtp, using the given status request as it is. Returns null
	 * when no usable address appears; otherwise it returns what the client reads from that
	 * address.
	 */
	@Override
	public VoiceOnuNtp getVoiceOnuNtp(VoiceIPStatus ipstatus) {
		VoiceIPStatus rst = getVoiceIPStatus(ipstatus);
		String ipAddr = rst.getSignalIP();
		for (int i = 0; i < RETRY; i++) {
			if (StringUtils.isEmpty(ipAddr) || ipAddr.equals("0.0.0.0")) {
				CmContext.getLogger().info("[getVoiceOnuNtp] retry = " + (i + 1));
				SysUtils.sleepNotException(SLEEP_TIME);
				rst = getVoiceIPStatus(ipstatus);
				ipAddr = rst.getSignalIP();
				if (StringUtils.isNotEmpty(ipAddr) && !ipAddr.equals("0.0.0.0")) {
					break;
				}
			} else {
				break;
			}
		}
		if (!StringUtils.isEmpty(ipAddr) && !ipAddr.equals("0.0.0.0")) {
			VoiceOnuNtpClient c = new VoiceOnuNtpClient();
			return c.getVoidOnuNtp(ipAddr);
		} else {
			return null;
		}
	}

	/**
	 * Reads GlobalNtpIp from system.properties on the classpath on each call. If the file cannot
	 * be opened or read, the stack trace is printed and an empty string is returned. The stream is
	 * closed in finally whether or not loading worked.
	 */
	@Override
	public String getGlobalNtpIp() {
		InputStream inputStream = null;
		String globalNtpIp = "";
		try {
			String path = "classpath:resource/META-INF/config/system.properties";
			inputStream = FileLoader.getInputStream(path);
			Properties nowProp = new Properties();
			nowProp.load(inputStream);
			globalNtpIp = nowProp.get("GlobalNtpIp").toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != inputStream) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return globalNtpIp;
	}

	/**
	 * Loads the same properties, sets GlobalNtpIp and stores all properties back to the file that
	 * ResourceUtils resolves for the classpath path; that lookup only works when the resource
	 * lives on the file system. Properties.store rewrites the whole file, so comments in it are
	 * not kept. I/O errors are printed, not thrown, so the caller cannot tell whether the write
	 * happened.
	 */
	@Override
	public void setGlobalNtpIp(String ntpIp) {
		FileOutputStream fos = null;
		InputStream inputStream = null;
		try {
			String path = "classpath:resource/META-INF/config/system.properties";
			inputStream = FileLoader.getInputStream(path);
			Properties nowProp = new Properties();
			nowProp.load(inputStream);
			nowProp.put("GlobalNtpIp", ntpIp);
			File file1 = ResourceUtils.getFile(path);
			fos = new FileOutputStream(file1);
			nowProp.store(fos, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != fos) {
					fos.close();
				}
				if (null != inputStream) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public List<OnuPotsConfigure> getOnuPotsConfiguresByOnu(EqNaming onu) {
		return onuPotsConfigureDao.getOnuPotsConfiguresByOnu(onu);
	}
}
