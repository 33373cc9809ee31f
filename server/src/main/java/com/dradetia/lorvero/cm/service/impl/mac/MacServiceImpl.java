/*
 * Answers MAC learning queries and applies MAC settings for network equipment by combining
 * equipment lookups from EqmService, device calls through SbiMacMgr and storage in two DAOs. The
 * MAC learning tables and MAC location lookups pass straight through to the device. The limit and
 * aging-time getters answer from the DAO and, when fromDevice is true, first refresh the stored
 * copy from the device. The setters write to the device first and store afterwards. All four
 * collaborators are injected by setters and must be set before any service method runs.
 */
package com.dradetia.lorvero.cm.service.impl.mac;

import com.dradetia.lorvero.cm.batch.ServiceBatchWorker;
import com.dradetia.lorvero.cm.batch.ServiceBoWapperGroup;
import com.dradetia.lorvero.cm.dao.mac.FDBAgingTimeDao;
import com.dradetia.lorvero.cm.dao.mac.PortMacLearningLimitDao;
import com.dradetia.lorvero.cm.service.mac.MacService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.bo.ServiceBoWapper;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * MAC学习MAC动态老化时间及表项服务实现类
 */
public class MacServiceImpl implements MacService {

	/**
	 * Keyed by the "ne" property: getFDBAgingTime looks up a single FDBAgingTime per network
	 * element by that property.
	 */
	private FDBAgingTimeDao fdbAgingTimeDao; 		//MAC动态老化时间表项DAO
	/**
	 * Its rows are replaced wholesale when limits are refreshed from the device, and upserted
	 * after limits are set.
	 */
	private PortMacLearningLimitDao portMacLearningLimitDao; 	//ONU端口MAC表项学习数限DAO
	private EqmService eqmService; 					//EQM模块服务接口
	/**
	 * Every device read and every device write in this class goes through this manager.
	 */
	private SbiMacMgr sbiMacMgr; 					//MAC南向接口
	
	/**
	 * MAC动态老化时间表项服务DAO
	 * 
	 * @param fdbAgingTimeDao
	 *            MAC动态老化时间表项服务DAO
	 */
	public void setFdbAgingTimeDao(FDBAgingTimeDao fdbAgingTimeDao) {
		this.fdbAgingTimeDao = fdbAgingTimeDao;
	}

	/**
	 * ONU端口MAC表项学习数限DAO
	 * 
	 * @param portMacLearningLimitDao
	 *            ONU端口MAC表项学习数限DAO
	 */
	public void setPortMacLearningLimitDao(
			PortMacLearningLimitDao portMacLearningLimitDao) {
		this.portMacLearningLimitDao = portMacLearningLimitDao;
	}

	/**
	 * 设置EQM模块服务接口
	 * 
	 * @param eqmService
	 *            EQM模块服务接口
	 */
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * @param sbiMacMgr
	 *            the sbiMacMgr to set
	 */
	public void setSbiMacMgr(SbiMacMgr sbiMacMgr) {
		this.sbiMacMgr = sbiMacMgr;
	}

	/**
	 * Returns an empty list for an NE-level naming or when it has no child cards; otherwise it
	 * asks the device for the table of the non-McCard cards under the naming's NE.
	 */
	@Override
	public List<MacLearningInfo> getMacLearningTable(EqNaming mo) {		
		//网元级对象返回空集合
		if(mo.isNe()) {
			return new ArrayList<MacLearningInfo>();
		}
		//向下钻取所有的物理卡
		List<Card> cards = this.eqmService.getChildren(Card.class, mo);
		if(CollectionUtils.isEmpty(cards)) {
			return new ArrayList<MacLearningInfo>();
		}
		List<EqNaming> cardNamings = new ArrayList<EqNaming>();
		for(Card card : cards) {
			// If every child card is an McCard, cardNamings stays empty and the device is still
			// queried, with an empty card list.
			if(card instanceof McCard) {
				continue;
			}
			cardNamings.add(card.getDeviceName());
		}
		//获取MAC地址列表
		return this.sbiMacMgr.getMacLearningTable(mo.getNe(), cardNamings);
	}

	/**
	 * The device call is addressed to the top network element, while each port parameter is built
	 * from the port's own NE. An empty port list still reaches the device.
	 */
	@Override
	public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming mo) {
		NetworkElement topNe = this.eqmService.getTopNetworkElement(mo.getNe());
		List<EthernetPort> ethernetPorts = this.eqmService.getChildren(EthernetPort.class, mo);
		List<OnuPortParam> onuPortParams = new ArrayList<OnuPortParam>();
		for(EthernetPort ethernetPort : ethernetPorts) {
			OnuPortParam onuPortParam = EqmUtils.getOnuPortParam(ethernetPort.getDeviceName().getNe(), ethernetPort);
			onuPortParams.add(onuPortParam);
		}
		return this.sbiMacMgr.getOnuPortMacLearningTable(topNe.getDeviceName(), onuPortParams);
	}

	/**
	 * With fromDevice false, this is a plain DAO read. With true, the stored rows are replaced by
	 * the device's answer before that same read.
	 */
	@Override
	public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming target, boolean fromDevice) {
		if(fromDevice) {
			List<OnuParam> onuParams = new ArrayList<OnuParam>();
			List<ONUPortMacLearningLimit> oldOnuPortMacLearningLimits = null;
			List<ONUPortMacLearningLimit> newOnuPortMacLearningLimits = null;
			NetworkElement ne = this.eqmService.getNetworkElement(target.getNe());
			// A target not on an ONU is expanded to every ONU under it and queried through the
			// target's NE. An ONU is queried through the NE of its uplink port instead.
			if(!(ne instanceof Onu)) {
				List<Onu> onus = this.eqmService.getOnusByTarget(target);
				for(Onu onu : onus) {
					OnuParam onuParam = new OnuParam(onu);
					onuParams.add(onuParam);
				}
				newOnuPortMacLearningLimits = this.sbiMacMgr.getONUPortMacLearningLimits(target.getNe(), onuParams);
				oldOnuPortMacLearningLimits = this.portMacLearningLimitDao.getONUPortMacLearningLimits(target);
			} else {
				Onu onu = (Onu)ne;
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
				newOnuPortMacLearningLimits = this.sbiMacMgr.getONUPortMacLearningLimits(onu.getUpLinkPort().getNe(), onuParams);
				oldOnuPortMacLearningLimits = this.portMacLearningLimitDao.getONUPortMacLearningLimits(onu.getDeviceName());
			}
			//删除以前的
			if(CollectionUtils.isNotEmpty(oldOnuPortMacLearningLimits)) {
				this.portMacLearningLimitDao.deleteAllEntities(oldOnuPortMacLearningLimits);
			}
			//保存新的
			if(CollectionUtils.isNotEmpty(newOnuPortMacLearningLimits)) {
				this.portMacLearningLimitDao.saveBatch(newOnuPortMacLearningLimits);
			}
		}
		// Both modes answer from storage, so the caller sees what was persisted, not the raw
		// device reply.
		return this.portMacLearningLimitDao.getONUPortMacLearningLimits(target);
	}

	@Override
	public void setONUPortMacLearningLimits(
			List<ONUPortMacLearningLimit> onuPortMacLearningLimits) {
        //根据设备分组
		ServiceBoWapperGroup<ONUPortMacLearningLimit> serviceBoWapperGroup = new ServiceBoWapperGroup<ONUPortMacLearningLimit>(onuPortMacLearningLimits);
		List<ServiceBoWapper<ONUPortMacLearningLimit>> serviceBoWappers = serviceBoWapperGroup.getServiceBoWappers();
		//并发请求
		ServiceBatchWorker<ServiceBoWapper<ONUPortMacLearningLimit>, List<ONUPortMacLearningLimit>> serviceBatchWorker = new ServiceBatchWorker<ServiceBoWapper<ONUPortMacLearningLimit>, List<ONUPortMacLearningLimit>>(serviceBoWappers) {
			@Override
			public BatchResult<ServiceBoWapper<ONUPortMacLearningLimit>, List<ONUPortMacLearningLimit>> doInbackground(
					ServiceBoWapper<ONUPortMacLearningLimit> serviceBoWapper) {
				// The wrapper's source is resolved to its top element, and the device call is
				// addressed to that element's NE.
				SimpleNetworkElement olt = MacServiceImpl.this.eqmService.getTopSimpleNetworkElement(serviceBoWapper.getSource());
				// Limits are bucketed by the OnuParam of their port's ONU, so HashMap merges keys
				// through OnuParam's equals and hashCode. For example, three limits on ports of
				// two ONUs give two keys, one holding two limits and one holding a single limit.
				Map<OnuParam, List<ONUPortMacLearningLimit>> onuPortMacLearningLimitMap = new HashMap<OnuParam, List<ONUPortMacLearningLimit>>();
				for(ONUPortMacLearningLimit onuPortMacLearningLimit : serviceBoWapper.getServiceBos()) {
					OnuParam onuParam = EqmUtils.getOnuParam(onuPortMacLearningLimit.getOnuPortNaming().getNe());
					if(!onuPortMacLearningLimitMap.containsKey(onuParam)) {
						onuPortMacLearningLimitMap.put(onuParam, new ArrayList<ONUPortMacLearningLimit>());
					}
					onuPortMacLearningLimitMap.get(onuParam).add(onuPortMacLearningLimit);
				}
				MacServiceImpl.this.sbiMacMgr.setONUPortMacLearningLimits(olt.getNe(), onuPortMacLearningLimitMap);
				// This line is reached only if the device call did not throw. The wrapper's own
				// limits become the value that is later saved.
				return new BatchResult<ServiceBoWapper<ONUPortMacLearningLimit>, List<ONUPortMacLearningLimit>>(serviceBoWapper, serviceBoWapper.getServiceBos());
			}
		};
		serviceBatchWorker.execute();
		//更新成功的
		Collection<List<ONUPortMacLearningLimit>> successFulOnuPortMacLearningLimits = serviceBatchWorker.get().get().values();
		if(!CollectionUtils.isEmpty(successFulOnuPortMacLearningLimits)) {
			for(List<ONUPortMacLearningLimit>  onuLimits : successFulOnuPortMacLearningLimits) {
				this.portMacLearningLimitDao.saveOrUpdateAllEntities(onuLimits);
			}
		}
		// The completed groups are already saved when any batch exception is rethrown, so partial
		// success stays persisted.
		if(serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
	}

	@Override
	public FDBAgingTime getFDBAgingTime(EqNaming ne, boolean fromDevice) {
        if(fromDevice) {
        	// The existing row only decides between insert and update. What gets written is the
        	// device's object.
        	FDBAgingTime oldFdbAgingTime = this.fdbAgingTimeDao.getUniqueEntityByOneProperty("ne", ne);
        	FDBAgingTime newFdbAgingTime = this.sbiMacMgr.getFDBAgingTime(ne);
            if(oldFdbAgingTime == null) {
            	this.fdbAgingTimeDao.saveEntity(newFdbAgingTime);
            } else {
            	this.fdbAgingTimeDao.updateEntity(newFdbAgingTime);
            }
        }
		// Both modes return the stored row, which is null when nothing has been saved for this
		// element yet.
		return this.fdbAgingTimeDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public void setFDBAgingTime(FDBAgingTime fdbAgingTime) {
		// The device is written first, so if this call throws, the stored aging time is left
		// unchanged.
		this.sbiMacMgr.setFDBAgingTime(fdbAgingTime.getNe(), fdbAgingTime);
		this.fdbAgingTimeDao.updateEntity(fdbAgingTime);
	}

	@Override
	public List<MacLocationFind> macLocationFind(EqNaming target, List<MacLocationFind> data) {
		return this.sbiMacMgr.macLocationFind(target, data);
	}
}
