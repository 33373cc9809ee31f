/*
 * Connects the ONU voice settings to the OLT southbound manager and to a database cache with one
 * DAO per record type. Each method first resolves the ONU naming to its Onu through EqmService and
 * takes the OLT naming from the ONU's uplink port. Device calls are addressed to that OLT, and
 * most of them also describe the ONU with an OnuParam. With fromDevice true, a read method queries
 * the device, deletes the cached rows under an "ne" key, stores the fresh result and then reads
 * the cache. With fromDevice false it reads only the cache, so an earlier device read must have
 * filled it. Write methods push to the device first; some then update the cache.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuVoipMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuVoipService;

import java.util.List;

/**
 * 该接口实现了通过OLT对于ONU的语音参数的获取，设置，获取数据库数据的工作
 * <p>
 * 获取接口都有一个fromDevice参数，如果为true则从OLT获取数据并更新数据库
 * 如果为false则直接从缓冲数据库获取数据
 * </p>
 *
 */
public class OnuVoipServiceImpl implements IOnuVoipService {
	/**
	 * Southbound manager that carries every device read and write; each call here passes it the
	 * OLT naming, never the ONU naming.
	 */
	private ISbiOnuVoipMgr sbiOnuVoipMgr;
	/**
	 * Resolves an ONU naming to its Onu object so that the uplink OLT can be found.
	 */
	private EqmService eqmService;
	/**
	 * Cache DAOs, one per record type, each queried through the "ne" property; which naming that
	 * property holds differs per type, as noted at each method.
	 */
	BaseDao<OnuVoipInfo> onuVoipInfoDao;
	/**
	 * Despite its name, this DAO stores H248ParamInfo records, keyed by the ONU naming.
	 */
	BaseDao<H248ParamInfo> h248IpRegInfoDao;
	BaseDao<H248RtpTidInfo> h248RtpTidInfoDao;
	BaseDao<H248UserTidInfo> h248UserTidInfoDao;
	BaseDao<OnuVoipPotsInfo> onuVoipPotsInfoDao;
	BaseDao<OnuVoipIadInfo> onuVoipIadInfoDao;
	BaseDao<OnuSipFaxModemInfo> onuSipFaxModemInfoDao;
	BaseDao<OnuSipInfo> onuSipInfoDao;
	BaseDao<OnuSipUserParamInfo> onuSipUserParamInfoDao;
    BaseDao<OnuSipDigitCfg>   onuSipDigitCfgDao;


	/**
	 * @param sbiOnuVoipMgr
	 *            the sbiOnuVoipMgr to set
	 */
	public void setSbiOnuVoipMgr(ISbiOnuVoipMgr sbiOnuVoipMgr) {
		this.sbiOnuVoipMgr = sbiOnuVoipMgr;
	}

	/**
	 * @param eqmService
	 *            the eqmService to set
	 */
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * @param onuVoipInfoDao
	 *            the onuVoipInfoDao to set
	 */
	public void setOnuVoipInfoDao(BaseDao<OnuVoipInfo> onuVoipInfoDao) {
		this.onuVoipInfoDao = onuVoipInfoDao;
	}

	/**
	 * @param h248IpRegInfoDao
	 *            the h248IpRegInfoDao to set
	 */
	public void setH248IpRegInfoDao(BaseDao<H248ParamInfo> h248IpRegInfoDao) {
		this.h248IpRegInfoDao = h248IpRegInfoDao;
	}

	/**
	 * @param h248RtpTidInfoDao
	 *            the h248RtpTidInfoDao to set
	 */
	public void setH248RtpTidInfoDao(BaseDao<H248RtpTidInfo> h248RtpTidInfoDao) {
		this.h248RtpTidInfoDao = h248RtpTidInfoDao;
	}

	/**
	 * @param h248UserTidInfoDao
	 *            the h248UserTidInfoDao to set
	 */
	public void setH248UserTidInfoDao(
			BaseDao<H248UserTidInfo> h248UserTidInfoDao) {
		this.h248UserTidInfoDao = h248UserTidInfoDao;
	}

	/**
	 * @param onuVoipPotsInfoDao
	 *            the onuVoipPotsInfoDao to set
	 */
	public void setOnuVoipPotsInfoDao(
			BaseDao<OnuVoipPotsInfo> onuVoipPotsInfoDao) {
		this.onuVoipPotsInfoDao = onuVoipPotsInfoDao;
	}

	/**
	 * @param onuVoipIadInfoDao
	 *            the onuVoipIadInfoDao to set
	 */
	public void setOnuVoipIadInfoDao(BaseDao<OnuVoipIadInfo> onuVoipIadInfoDao) {
		this.onuVoipIadInfoDao = onuVoipIadInfoDao;
	}

	/**
	 * @param onuSipFaxModemInfoDao
	 *            the onuSipFaxModemInfoDao to set
	 */
	public void setOnuSipFaxModemInfoDao(
			BaseDao<OnuSipFaxModemInfo> onuSipFaxModemInfoDao) {
		this.onuSipFaxModemInfoDao = onuSipFaxModemInfoDao;
	}

	/**
	 * @param onuSipInfoDao
	 *            the onuSipInfoDao to set
	 */
	public void setOnuSipInfoDao(BaseDao<OnuSipInfo> onuSipInfoDao) {
		this.onuSipInfoDao = onuSipInfoDao;
	}

	/**
	 * @param onuSipUserParamInfoDao
	 *            the onuSipUserParamInfoDao to set
	 */
	public void setOnuSipUserParamInfoDao(
			BaseDao<OnuSipUserParamInfo> onuSipUserParamInfoDao) {
		this.onuSipUserParamInfoDao = onuSipUserParamInfoDao;
	}

    /**
     * @param onuSipDigitCfgDao the onuSipDigitCfgDao to set
     */
    public void setOnuSipDigitCfgDao(BaseDao<OnuSipDigitCfg> onuSipDigitCfgDao) {
        this.onuSipDigitCfgDao = onuSipDigitCfgDao;
    }

    
	@Override
	public OnuVoipInfo getOnuVoipInfo(EqNaming onuNe, boolean fromDevice) {
		// Each public method begins with this lookup and uses the result without a null check.
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (fromDevice) {
			OnuVoipInfo newInfo = sbiOnuVoipMgr.getOnuVoipInfo(oltNe, onuParam);
			// Deleting before saving keeps at most one row under this key, so the unique lookup
			// below finds a single match. The key is the OLT naming, the same value that
			// setOnuVoipInfo stamps on the records it writes. If the device read throws, neither
			// step runs and the old cache stays.
			onuVoipInfoDao.deleteEntityByProperty("ne", oltNe);
			onuVoipInfoDao.saveEntity(newInfo);
		}
		return onuVoipInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}

	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming onuNe, int portNo,
			boolean fromDevice) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Pots records are cached under a port naming built from the ONU naming, a fixed second
		// argument of 1 and the port number. Because the key is needed for the cache read too,
		// this is computed even when fromDevice is false.
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuNe, 1, portNo);
		if (fromDevice) {
			OnuVoipPotsInfo newInfo = sbiOnuVoipMgr.getOnuVoipPotsInfo(oltNe,
					portNo, onuParam);
			// Only this port's row is replaced; rows for other ports of the same ONU stay in the
			// cache.
			onuVoipPotsInfoDao.deleteEntityByProperty("ne", portNaming);
			onuVoipPotsInfoDao.saveEntity(newInfo);
		}
		return onuVoipPotsInfoDao.getUniqueEntityByOneProperty("ne", portNaming);
	}

	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming onuNe, boolean fromDevice) {
		// The ONU lookup is needed only on the device path, because this cache is keyed by the
		// caller's ONU naming.
		if (fromDevice) {
			Onu onu = eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuVoipIadInfo newInfo = sbiOnuVoipMgr
					.getOnuVoipIadInfo(oltNe, onuParam);
			onuVoipIadInfoDao.deleteEntityByProperty("ne", onuNe);
			onuVoipIadInfoDao.saveEntity(newInfo);
		}
		return onuVoipIadInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming onuNe, boolean fromDevice) {
		if (fromDevice) {
			Onu onu = eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			H248ParamInfo newInfo = sbiOnuVoipMgr.getH248ParamInfo(oltNe,
					onuParam);
			// Same delete-then-save pattern, keyed by the ONU naming passed in.
			h248IpRegInfoDao.deleteEntityByProperty("ne", onuNe);
			h248IpRegInfoDao.saveEntity(newInfo);
		}
		return h248IpRegInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming onuNe, int portNo,
			boolean fromDevice) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Unlike the other port-level methods, this port naming is built from the device name held
		// in OnuParam rather than from onuNe directly.
		EqNaming portName = EqNamingFactory.createPortNaming(
				onuParam.getDeviceName(), 1, portNo);
		if (fromDevice) {
			List<H248UserTidInfo> newInfos = sbiOnuVoipMgr.getH248UserTidInfo(
					oltNe, portNo, onuParam);
			// Deletion covers the whole port key, so rows from an earlier read that the device no
			// longer reports do not survive. The new list is then saved in one batch.
			h248UserTidInfoDao.deleteEntityByProperty("ne", portName);
			h248UserTidInfoDao.saveBatch(newInfos);
		}
		// Returns every cached row for the port, which can be an empty list.
		return h248UserTidInfoDao.getEntitiesByOneProperty("ne", portName);
	}

	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming onuNe,
			boolean fromDevice) {
		if (fromDevice) {
			Onu onu = eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			List<H248RtpTidInfo> newInfos = sbiOnuVoipMgr.getH248RtpTidInfo(
					oltNe, onuParam);
			// RTP termination rows are replaced as a whole set under the ONU naming.
			h248RtpTidInfoDao.deleteEntityByProperty("ne", onuNe);
			h248RtpTidInfoDao.saveBatch(newInfos);
		}
		return h248RtpTidInfoDao.getEntitiesByOneProperty("ne", onuNe);
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming onuNe, boolean fromDevice) {
		if (fromDevice) {
			Onu onu = eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			List<OnuSipInfo> newInfos = sbiOnuVoipMgr.getOnuSipInfo(oltNe,
					onuParam);
			// SIP rows are replaced as a whole set under the ONU naming.
			onuSipInfoDao.deleteEntityByProperty("ne", onuNe);
			onuSipInfoDao.saveBatch(newInfos);
		}
		return onuSipInfoDao.getEntitiesByOneProperty("ne", onuNe);
	}

	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming onuNe,
			int portNo, boolean fromDevice) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Port naming is built the same way as for pots records, so SIP user parameters of port 3
		// and pots settings of port 3 share a key value in their separate tables.
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuNe, 1, portNo);
		if (fromDevice) {
			OnuSipUserParamInfo newInfo = sbiOnuVoipMgr
					.getOnuSipUserParamInfo(oltNe, portNo, onuParam);
			onuSipUserParamInfoDao.deleteEntityByProperty("ne", portNaming);
			onuSipUserParamInfoDao.saveEntity(newInfo);
		}
		// Single cached row for the port, read from the cache whether or not the device was
		// queried.
		return onuSipUserParamInfoDao.getUniqueEntityByOneProperty("ne",
				portNaming);
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming onuNe,
			boolean fromDevice) {
		if (fromDevice) {
			Onu onu = eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuSipFaxModemInfo newInfo = sbiOnuVoipMgr.getOnuSipFaxModemInfo(
					oltNe, onuParam);
			// Fax and modem settings are cached per ONU, keyed by the ONU naming.
			onuSipFaxModemInfoDao.deleteEntityByProperty("ne", onuNe);
			onuSipFaxModemInfoDao.saveEntity(newInfo);
		}
		return onuSipFaxModemInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuVoipInfo(EqNaming onuNe, OnuVoipInfo infos) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Stamping the OLT naming before the update gives the stored row the same key that
		// getOnuVoipInfo reads by.
		infos.setNe(oltNe);
		// The device write comes before the cache update, so if it throws, the cache keeps its old
		// values.
		sbiOnuVoipMgr.setOnuVoipInfo(oltNe, infos);
		onuVoipInfoDao.updateEntity(infos);
	}

	@Override
	public void setOnuVoipPotsInfo(EqNaming onuNe, OnuVoipPotsInfo info) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Unlike setOnuVoipInfo, this method leaves the record's ne untouched. The update relies
		// on the key already carried by the passed record, such as one returned by
		// getOnuVoipPotsInfo.
		sbiOnuVoipMgr.setOnuVoipPotsInfo(oltNe, info);
		onuVoipPotsInfoDao.updateEntity(info);
	}

	@Override
	public void setH248ParamInfo(EqNaming onuNe, List<H248ParamInfo> infos) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Only the device is written; the cached H.248 parameters change only on the next device
		// read in getH248ParamInfo.
		sbiOnuVoipMgr.setH248ParamInfo(oltNe, infos);
	}

	@Override
	public void setH248UserTidInfo(EqNaming onuNe, List<H248UserTidInfo> infos) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Device only; the cached user TID rows refresh on the next device read of each port.
		sbiOnuVoipMgr.setH248UserTidInfo(oltNe, infos);
	}

	@Override
	public void setH248RtpTidInfo(EqNaming onuNe, List<H248RtpTidInfo> infos) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Device only; the cached RTP TID rows refresh on the next device read.
		sbiOnuVoipMgr.setH248RtpTidInfo(oltNe, infos);
	}

	@Override
	public void setOnuSipInfo(EqNaming onuNe, List<OnuSipInfo> infos) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuVoipMgr.setOnuSipInfo(oltNe, infos);
		// saveOrUpdateAllEntities lets new SIP records be inserted as well as existing ones
		// updated.
		onuSipInfoDao.saveOrUpdateAllEntities(infos);
	}

	@Override
	public void setOnuSipUserParamInfo(EqNaming onuNe,
			OnuSipUserParamInfo info) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuVoipMgr.setOnuSipUserParamInfo(oltNe, info);
		// Only updates an existing row, so the record must already carry its port naming key.
		onuSipUserParamInfoDao.updateEntity(info);
	}

	@Override
	public void setOnuSipFaxModemInfo(EqNaming onuNe, OnuSipFaxModemInfo info) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// Device only, so getOnuSipFaxModemInfo with fromDevice false returns the values from the
		// last device read.
		sbiOnuVoipMgr.setOnuSipFaxModemInfo(oltNe, info);
	}

	@Override
	public void setOnuVoipIadReset(EqNaming onuNe) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// A one-shot command to the IAD; nothing is read back or cached.
		sbiOnuVoipMgr.setOnuVoipIadReset(oltNe, onuParam);

	}

	@Override
	public void setOnuSipDigitCfg(EqNaming onuNe, OnuSipDigitCfg info) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuVoipMgr.setOnuSipDigitCfg(oltNe, info);
		// The device call comes first, then the record is stamped with the OLT naming, and any
		// cached row under that key is replaced. This matches the key that getOnuSipDigitInfo
		// reads by.
		info.setNe(oltNe);
		onuSipDigitCfgDao.deleteEntityByProperty("ne", oltNe);
		onuSipDigitCfgDao.saveEntity(info);
	}

	@Override
	public void setOnuVoipIadDeregister(EqNaming onuNe) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Command only; the device receives the OLT naming plus the ONU parameters, and no cache
		// is touched.
		sbiOnuVoipMgr.setOnuVoipIadDeregister(oltNe, onuParam);
	}

	@Override
	public void setOnuVoipIadReregister(EqNaming onuNe) {
		Onu onu = eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Command only, built like the deregister call.
		sbiOnuVoipMgr.setOnuVoipIadReregister(oltNe, onuParam);
	}

    @Override
    public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming onuNe,
            boolean fromDevice) {
        Onu onu = eqmService.getNetworkElement(onuNe);
        // The OLT naming is needed even for a cache-only read, because digit configuration rows
        // are keyed by it.
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        if (fromDevice) {
            // Unlike the other reads, no OnuParam is passed, so the device request carries only
            // the OLT naming.
            OnuSipDigitCfg newInfo = sbiOnuVoipMgr
                    .getOnuSipDigitInfo(oltNe);
            onuSipDigitCfgDao.deleteEntityByProperty("ne", oltNe);
            onuSipDigitCfgDao.saveEntity(newInfo);
        }
        // Returns the single row under the OLT naming.
        return onuSipDigitCfgDao
                .getUniqueEntityByOneProperty("ne",oltNe);
    }

	
}
