/*
 * Keeps QoS settings (profiles, profile bindings, packet rates, ONU bandwidths, priority and
 * weight) in step between network devices, reached through SbiQosMgr, and the local store behind
 * the DAOs. Write methods pass each item to a ServiceBatchWorker whose doInbackground pushes it to
 * the item's own NE, store the items the worker reports back, and only then rethrow any batch
 * exception, so items the device accepted are kept even when others fail. Read methods with
 * fromDevice set fetch from the device, delete the stored rows for the target, save the fresh ones
 * and then re-read the store. All collaborators arrive through setters and must be set before init
 * or any call. init also clears stored QoS data once an OLT is deleted.
 */
package com.dradetia.lorvero.cm.service.impl.qos;

import com.dradetia.lorvero.cm.batch.ServiceBatchWorker;
import com.dradetia.lorvero.cm.dao.qos.OnuBandwidthDao;
import com.dradetia.lorvero.cm.dao.qos.QosPacketsRateDao;
import com.dradetia.lorvero.cm.dao.qos.QosPriorityDao;
import com.dradetia.lorvero.cm.dao.qos.QosProfileBindDao;
import com.dradetia.lorvero.cm.dao.qos.QosProfileDao;
import com.dradetia.lorvero.cm.dao.qos.QosWeightDao;
import com.dradetia.lorvero.cm.service.qos.QosService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

public class QosServiceImpl implements QosService {

	private OnuBandwidthDao onuBandwidthDao;
	private QosPacketsRateDao qosPacketsRateDao;
	private QosPriorityDao qosPriorityDao;
	private QosWeightDao qosWeightDao;
	private QosProfileBindDao qosProfileBindDao;
	private QosProfileDao qosProfileDao;
	/**
	 * Southbound interface that reads and writes QoS settings on the devices themselves.
	 */
	private SbiQosMgr sbiQosMgr;
	/**
	 * Resolves ONUs, network elements and their uplink ports for the bandwidth methods.
	 */
	private EqmService eqmService;

	public void setQosWeightDao(QosWeightDao qosWeightDao) {
		this.qosWeightDao = qosWeightDao;
	}

	public void setOnuBandwidthDao(OnuBandwidthDao onuBandwidthDao) {
		this.onuBandwidthDao = onuBandwidthDao;
	}

	public void setQosPacketsRateDao(QosPacketsRateDao qosPacketsRateDao) {
		this.qosPacketsRateDao = qosPacketsRateDao;
	}

	public void setQosPriorityDao(QosPriorityDao qosPriorityDao) {
		this.qosPriorityDao = qosPriorityDao;
	}

	public void setQosProfileBindDao(QosProfileBindDao qosProfileBindDao) {
		this.qosProfileBindDao = qosProfileBindDao;
	}

	public void setQosProfileDao(QosProfileDao qosProfileDao) {
		this.qosProfileDao = qosProfileDao;
	}

	public void setSbiQosMgr(SbiQosMgr sbiQosMgr) {
		this.sbiQosMgr = sbiQosMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * Registers a listener for asynchronous post-delete events of NetworkElement. Only deletions
	 * of an Olt lead to cleanup. All reads inside pass fromDevice false or use the store-only
	 * overloads, so the deleted device is never contacted.
	 */
	public void init() {
		BoEventDispatchCenter.getInstance().addListener(
				new BoAdapter<NetworkElement>() {
					@Override
					public void onAsynPostDelete(NetworkElement ne) {
						if (ne instanceof Olt) {
							List<QosProfile> qosProfiles = getQosProfiles(ne
									.getDeviceName());
							List<QosProfileBind> qosProfileBinds = getQosProfileBindsByTarget(ne
									.getDeviceName());
							List<QosPacketsRate> qosPacketsRates = getQosPacketsRates(ne
									.getDeviceName());
							List<OnuBandwidth> onuBandWidths = getAllOnuBandwidths(
									ne.getDeviceName(), false);
							QosPriority qosPriority = getQosPriority(
									ne.getDeviceName(), false);
							// Each delete is guarded so empty or null results cause no DAO call.
							if (CollectionUtils.isNotEmpty(qosProfiles)) {
								qosProfileDao.deleteAllEntities(qosProfiles);
							}
							if (CollectionUtils.isNotEmpty(qosProfileBinds)) {
								qosProfileBindDao
										.deleteAllEntities(qosProfileBinds);
							}
							if (CollectionUtils.isNotEmpty(qosPacketsRates)) {
								qosPacketsRateDao
										.deleteAllEntities(qosPacketsRates);
							}
							if (qosPriority != null) {
								qosPriorityDao.deleteEntity(qosPriority);
							}
							if (CollectionUtils.isNotEmpty(onuBandWidths)) {
								onuBandwidthDao.deleteAllEntities(onuBandWidths);
							}
						}
					}
				}, NetworkElement.class);
	};

	public void destory() {

	}

	/**
	 * Each profile is sent alone, as a one-element list, to the NE it names, so one batch can span
	 * several devices.
	 */
	public void createQosProfiles(List<QosProfile> qosProfiles) {
		ServiceBatchWorker<QosProfile, QosProfile> serviceBatchWorker = new ServiceBatchWorker<QosProfile, QosProfile>(
				qosProfiles) {
			@Override
			public BatchResult<QosProfile, QosProfile> doInbackground(
					QosProfile qosProfile) {
				sbiQosMgr.setQosProfiles(qosProfile.getNe(),
						Arrays.asList(qosProfile));
				return new BatchResult<QosProfile, QosProfile>(qosProfile,
						qosProfile);
			}
		};
		serviceBatchWorker.execute();
		// The worker's result values are the profiles whose doInbackground returned, meaning their
		// device call did not throw.
		Collection<QosProfile> successQosProfiles = serviceBatchWorker.get()
				.get().values();
		if (CollectionUtils.isNotEmpty(successQosProfiles)) {
			// Saving happens before the exception check, so profiles already written to devices
			// are stored even when the batch as a whole fails.
			qosProfileDao.saveBatch(successQosProfiles);
		}
		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
		;
	}

	/**
	 * Deletes profiles on their devices, then removes the stored rows and strips the profile's
	 * name from every stored bind on the same NE.
	 */
	public void deleteQosProfiles(List<QosProfile> qosProfiles) {
		ServiceBatchWorker<QosProfile, QosProfile> serviceBatchWorker = new ServiceBatchWorker<QosProfile, QosProfile>(
				qosProfiles) {
			@Override
			public BatchResult<QosProfile, QosProfile> doInbackground(
					QosProfile qosProfile) {
				sbiQosMgr.deleteQosProfiles(qosProfile.getNe(),
						Arrays.asList(qosProfile));
				return new BatchResult<QosProfile, QosProfile>(qosProfile,
						qosProfile);
			}
		};
		serviceBatchWorker.execute();
		Collection<QosProfile> successQosProfiles = serviceBatchWorker.get()
				.get().values();
		if (CollectionUtils.isNotEmpty(successQosProfiles)) {
			qosProfileDao.deleteAllEntities(successQosProfiles);
			for (QosProfile qosProfile : successQosProfiles) {
				// Binds are looked up by the profile's NE, so a profile name is removed from every
				// bind target on that device, not just one port.
				List<QosProfileBind> qosProfileBinds = qosProfileBindDao
						.getQosProfileBindsByTarget(qosProfile.getNe());
				for (QosProfileBind qosProfileBind : qosProfileBinds) {
					qosProfileBind.removeQosProfile(qosProfile
							.getQosProfileName());
				}
				qosProfileBindDao.updateBatch(qosProfileBinds);
			}
		}
		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
		;
	}

	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target) {
		return qosProfileBindDao.getQosProfileBindsByTarget(target);
	}

	/**
	 * With fromDevice set, the stored binds for the target are replaced wholesale by what the
	 * device reports. An empty device answer leaves nothing stored. The result always comes from
	 * the store.
	 */
	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target,
			boolean fromDevice) {
		if (fromDevice) {
			List<QosProfileBind> newQosProfileBinds = sbiQosMgr
					.getAllQosProfileBinds(target);
			List<QosProfileBind> oldQosProfileBinds = qosProfileBindDao
					.getQosProfileBindsByTarget(target);
			if (CollectionUtils.isNotEmpty(oldQosProfileBinds)) {

				qosProfileBindDao.deleteAllEntities(oldQosProfileBinds);
			}
			if (CollectionUtils.isNotEmpty(newQosProfileBinds)) {
				qosProfileBindDao.saveBatch(newQosProfileBinds);
			}
		}
		return qosProfileBindDao.getQosProfileBindsByTarget(target);
	}

	public QosProfileBind getQosProfileBind(EqNaming mo) {
		return qosProfileBindDao.getQosProfileBind(mo);
	}

	public List<QosProfile> getQosProfiles(EqNaming ne) {
		return qosProfileDao.getQosProfiles(ne);
	}

	/**
	 * Besides an explicit device read, an empty store also triggers one. For example, a first call
	 * with fromDevice false and no stored rows fetches from the device and stores the result. If
	 * the device also returns nothing, every later call queries it again.
	 */
	public List<QosProfile> getQosProfiles(EqNaming target, boolean fromDevice) {
		List<QosProfile> qosProfiles = null;
		if (!fromDevice) {
			qosProfiles = qosProfileDao.getQosProfiles(target);
		}
		if (fromDevice || CollectionUtils.isEmpty(qosProfiles)) {
			List<QosProfile> newQosProfiles = sbiQosMgr
					.getAllQosProfiles(target);
			List<QosProfile> oldQosProfiles = qosProfileDao
					.getQosProfiles(target);
			if (CollectionUtils.isNotEmpty(oldQosProfiles)) {
				qosProfileDao.deleteAllEntities(oldQosProfiles);
			}
			if (CollectionUtils.isNotEmpty(newQosProfiles)) {
				qosProfileDao.saveBatch(newQosProfiles);
			}
		}
		return qosProfileDao.getQosProfiles(target);
	}

	/**
	 * Runs as delete followed by create. If the delete throws, nothing is recreated. The delete
	 * step strips these profile names from stored binds, and this method does not restore them.
	 */
	public void updateQosProfiles(List<QosProfile> qosProfiles) {
		deleteQosProfiles(qosProfiles);
		createQosProfiles(qosProfiles);
	}

	/**
	 * Sends each requested bind to its device as a difference against the stored bind for the same
	 * mo: names new to the request are bound, stored names missing from the request are unbound.
	 */
	public void updateQosProfileBinds(List<QosProfileBind> qosProfileBinds) {
		ServiceBatchWorker<QosProfileBind, QosProfileBind> serviceBatchWorker = new ServiceBatchWorker<QosProfileBind, QosProfileBind>(
				qosProfileBinds) {
			@Override
			public BatchResult<QosProfileBind, QosProfileBind> doInbackground(
					QosProfileBind qosProfileBind) {
				List<String> bindedQosProfileNames = new ArrayList<String>();
				List<String> unbindedQosProfileNames = new ArrayList<String>();
				// Looks up the stored bind by its mo property. With no stored bind, every
				// requested name is treated as newly bound.
				QosProfileBind dbQosProfileBind = qosProfileBindDao
						.getUniqueEntityByOneProperty("mo",
								qosProfileBind.getMo());
				if (dbQosProfileBind == null) {
					bindedQosProfileNames.addAll(qosProfileBind
							.getQosProfileNames());
				} else {
					// The copy allows removing matches while iterating it. Each match removes one
					// occurrence, so what remains afterwards is exactly the stored names the
					// request no longer lists. Example: stored [A, B, C], requested [B, D], gives
					// bind [D] and unbind [A, C].
					List<String> dbQosProfileBinds = new CopyOnWriteArrayList<String>(
							dbQosProfileBind.getQosProfileNames());
					for (String newbindedProfileName : qosProfileBind
							.getQosProfileNames()) {
						boolean flag = false;
						for (String bindedProfileName : dbQosProfileBinds) {
							if (ObjectUtils.equals(newbindedProfileName,
									bindedProfileName)) {
								flag = true;
								dbQosProfileBinds.remove(bindedProfileName);
								break;
							}
						}
						if (!flag) {
							bindedQosProfileNames.add(newbindedProfileName);
						}
						flag = false;
					}
					unbindedQosProfileNames.addAll(dbQosProfileBinds);
				}
				if (CollectionUtils.isNotEmpty(bindedQosProfileNames)) {
					List<QosProfileBind> bindedQosProfileBinds = new ArrayList<QosProfileBind>();
					QosProfileBind bindedQosProfileBind = new QosProfileBind();
					bindedQosProfileBinds.add(bindedQosProfileBind);
					bindedQosProfileBind.setMo(qosProfileBind.getMo());
					bindedQosProfileBind
							.setQosProfileNames(bindedQosProfileNames);
					// Binding is sent before unbinding, each as a one-element list to the NE that
					// owns the mo. Either call is skipped when its name list is empty.
					sbiQosMgr.bindQosProfiles(bindedQosProfileBind.getMo()
							.getNe(), bindedQosProfileBinds);
				}
				if (CollectionUtils.isNotEmpty(unbindedQosProfileNames)) {
					List<QosProfileBind> unbindedQosProfileBinds = new ArrayList<QosProfileBind>();
					QosProfileBind unbindedQosProfileBind = new QosProfileBind();
					unbindedQosProfileBinds.add(unbindedQosProfileBind);
					unbindedQosProfileBind.setMo(qosProfileBind.getMo());
					unbindedQosProfileBind
							.setQosProfileNames(unbindedQosProfileNames);
					sbiQosMgr.unbindQosProfiles(unbindedQosProfileBind.getMo()
							.getNe(), unbindedQosProfileBinds);
				}
				// Returns the requested bind itself, so the store later holds the full requested
				// name list rather than the computed difference.
				return new BatchResult<QosProfileBind, QosProfileBind>(qosProfileBind, qosProfileBind);
			}
		};
		serviceBatchWorker.execute();
		Collection<QosProfileBind> successResults = serviceBatchWorker.get()
				.get().values();
		if (CollectionUtils.isNotEmpty(successResults)) {
			// saveOrUpdate handles both mos that already had a stored bind and first-time ones.
			qosProfileBindDao.saveOrUpdateAllEntities(successResults);
		}
		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
		;
	}

	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne) {
		return qosPacketsRateDao.getEntitiesByOneProperty("ne", ne);
	}

	/**
	 * Same lazy pattern as getQosProfiles: a device read happens when asked for or when nothing is
	 * stored for ne, and the answer is re-read from the store by the ne property.
	 */
	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne,
			boolean fromDevice) {
		List<QosPacketsRate> entitiesByOneProperty = null;
		if (!fromDevice) {
			entitiesByOneProperty = qosPacketsRateDao.getEntitiesByOneProperty(
					"ne", ne);
		}
		if (fromDevice || CollectionUtils.isEmpty(entitiesByOneProperty)) {
			List<QosPacketsRate> newQosPacketsRates = sbiQosMgr
					.getQosPacketsRates(ne);
			List<QosPacketsRate> oldQosPacketsRates = qosPacketsRateDao
					.getQosPacketsRates(ne);
			if (CollectionUtils.isNotEmpty(oldQosPacketsRates)) {
				qosPacketsRateDao.deleteAllEntities(oldQosPacketsRates);
			}
			if (CollectionUtils.isNotEmpty(newQosPacketsRates)) {
				qosPacketsRateDao.saveBatch(newQosPacketsRates);
			}
		}
		return qosPacketsRateDao.getEntitiesByOneProperty("ne", ne);
	}

	/**
	 * Pushes each rate to its own NE. Successful rates are written with updateBatch, not saved as
	 * new rows.
	 */
	public void updateQosPacketsRates(List<QosPacketsRate> qosPacketsRates) {
		ServiceBatchWorker<QosPacketsRate, QosPacketsRate> serviceBatchWorker = new ServiceBatchWorker<QosPacketsRate, QosPacketsRate>(
				qosPacketsRates) {
			@Override
			public BatchResult<QosPacketsRate, QosPacketsRate> doInbackground(
					QosPacketsRate qosPacketsRate) {
				sbiQosMgr.setQosPacketsRates(qosPacketsRate.getNe(),
						Arrays.asList(qosPacketsRate));
				return new BatchResult<QosPacketsRate, QosPacketsRate>(qosPacketsRate,
						qosPacketsRate);
			}
		};
		serviceBatchWorker.execute();
		Collection<QosPacketsRate> results = serviceBatchWorker.get()
				.get().values();
		if (CollectionUtils.isNotEmpty(results)) {
			qosPacketsRateDao.updateBatch(results);
		}
		if (serviceBatchWorker.get().getBatchException() != null) {
			throw serviceBatchWorker.get().getBatchException();
		}
	}

	/**
	 * With fromDevice set, builds an OnuParam for each ONU under the target and asks the device
	 * for their bandwidths. The stored bandwidths for the target are then replaced by the device's
	 * answer.
	 */
	public List<OnuBandwidth> getAllOnuBandwidths(EqNaming target,
			boolean fromDevice) {
		if (fromDevice) {
			List<OnuParam> onuParams = new ArrayList<OnuParam>();
			List<Onu> onus = eqmService.getOnusByTarget(target);
			for (Onu onu : onus) {
				onuParams.add(new OnuParam(onu));
			}
			NetworkElement ne = eqmService
					.getNetworkElement(target.getNe());
			EqNaming t = target;
			// When the target belongs to an ONU, the query goes to the NE of that ONU's uplink
			// port instead, since the settings are read from the upstream device.
			if (ne.getDeviceType().getNeType() == NeType.onu) {
				t = ne.getUpLinkPort().getNe();
			}
			List<OnuBandwidth> newPortBandwidths = sbiQosMgr
					.getAllOnuPortBandwidths(t.getNe(), false,
							onuParams.toArray(new OnuParam[0]));
			List<OnuBandwidth> oldPortBandwidths = onuBandwidthDao
					.getAllOnuPortBandwidths(target);
			if (CollectionUtils.isNotEmpty(oldPortBandwidths)) {
				onuBandwidthDao.deleteAllEntities(oldPortBandwidths);
			}
			if (CollectionUtils.isNotEmpty(newPortBandwidths)) {
				onuBandwidthDao.saveBatch(newPortBandwidths);
			}
		}
		return onuBandwidthDao.getAllOnuPortBandwidths(target);
	}

	/**
	 * Checks that the summed upstream assured bandwidth on each affected PON port stays within the
	 * limit, then sends all changes to ne in one call and updates the store. No batch worker is
	 * used, so a device failure throws before anything is stored.
	 */
	public void updateOnuBandwidths(EqNaming ne,
			final List<OnuBandwidth> onuBandWidths) {
		Map<EqNaming, Integer> ponBandWidths = new HashMap<EqNaming, Integer>();
		Map<EqNaming, OnuBandwidth> onuBandWidthMap = new HashMap<EqNaming, OnuBandwidth>();
		for (OnuBandwidth onuBandWidth : onuBandWidths) {
			// Keyed by mo. A later entry for the same mo replaces an earlier one.
			onuBandWidthMap.put(onuBandWidth.getMo(), onuBandWidth);
			SimpleNetworkElement onu = eqmService
					.getSimpleNetworkElement(onuBandWidth.getMo());
			// The ONU's uplink port serves as the PON port key. Each affected port is checked
			// once, however many of its ONUs are in the request.
			if (!ponBandWidths.containsKey(onu.getUpLinkPort())) {
				ponBandWidths.put(onu.getUpLinkPort(), 0);
			}
		}
		for (EqNaming ponPort : ponBandWidths.keySet()) {
			List<OnuBandwidth> onuBandWidthsOfOltPon = onuBandwidthDao
					.getAllOnuPortBandwidths(ponPort);
			int ponBandWidthSum = 0;
			// Sums the stored ONUs on the port and uses the requested value wherever that ONU is
			// being changed. A requested ONU adds to the sum only if it already has a stored row
			// on that port. Example: stored 400000 and 300000, with the second changed to 700000,
			// sum 1100000 and the check throws.
			for (OnuBandwidth onuBandwidth : onuBandWidthsOfOltPon) {
				if (!onuBandWidthMap.containsKey(onuBandwidth.getMo())) {
					ponBandWidthSum += onuBandwidth
							.getUpstreamAssuredBandwidth();
				} else {
					ponBandWidthSum += onuBandWidthMap.get(
							onuBandwidth.getMo()).getUpstreamAssuredBandwidth();
				}
			}
			ponBandWidths.put(ponPort, ponBandWidthSum);
		}
		// the summed assured upstream bandwidth of a PON port must stay within its capacity
		for (EqNaming ponPort : ponBandWidths.keySet()) {
			if (ponBandWidths.get(ponPort) > 1000000) {
				// The exception carries the offending sum as text.
				throw new CmException(5016,
						ponBandWidths.get(ponPort) + "");
			}
		}
		Map<OnuParam, OnuBandwidth> onuBandwidthGroup = new HashMap<OnuParam, OnuBandwidth>();
		for (OnuBandwidth portBandwidth : onuBandWidths) {
			// The cast requires every mo in the request to resolve to an Onu.
			Onu onu = (Onu) eqmService.getNetworkElement(portBandwidth.getMo());
			onuBandwidthGroup.put(new OnuParam(onu), portBandwidth);
		}
		sbiQosMgr.setOnuBandwidths(ne, onuBandwidthGroup);
		onuBandwidthDao.updateBatch(onuBandWidths);
	}

	/**
	 * With fromDevice set, replaces the single stored priority for ne with the device's, or leaves
	 * none if the device returns null.
	 */
	public QosPriority getQosPriority(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			QosPriority newQosPriority = sbiQosMgr.getQosPriority(ne);
			QosPriority oldQosPriority = qosPriorityDao.getQosPriority(ne);
			if (oldQosPriority != null) {
				qosPriorityDao.deleteEntity(oldQosPriority);
			}
			if (newQosPriority != null) {
				qosPriorityDao.saveEntity(newQosPriority);
			}
		}
		return qosPriorityDao.getQosPriority(ne);
	}

	/**
	 * Each priority goes to its own NE. Successes are updated in the store before any batch
	 * exception is rethrown.
	 */
	public void updateQosPriorities(final List<QosPriority> qosPriorities) {
		ServiceBatchWorker<QosPriority, QosPriority> serviceBatchWorker = new ServiceBatchWorker<QosPriority, QosPriority>(
				qosPriorities) {
			@Override
			public BatchResult<QosPriority, QosPriority> doInbackground(
					QosPriority qosPriority) {
				   sbiQosMgr.setQosPriority(qosPriority.getNe(), qosPriority);
				return new BatchResult<QosPriority, QosPriority>(
						qosPriority, qosPriority);
			}
		};
		serviceBatchWorker.execute();
		Collection<QosPriority> successQosPriorities = serviceBatchWorker
				.get().get().values();
		if (CollectionUtils.isNotEmpty(successQosPriorities)) {
			qosPriorityDao.updateBatch(successQosPriorities);
		}
		if(serviceBatchWorker.get().getBatchException()!=null){
			throw serviceBatchWorker.get().getBatchException();
		};
	}

	/**
	 * True when a stored profile already has the same NE and profile name. Only the store is
	 * consulted, not the device.
	 */
	public boolean checkQosProfileByName(QosProfile qosProfile) {
		String[] props = { "ne", "qosProfileName" };
		Object[] values = { qosProfile.getNe(), qosProfile.getQosProfileName() };
		List<QosProfile> list = qosProfileDao.getEntitiesByPropNames(props,
				values);
		if (CollectionUtils.isNotEmpty(list)) {
			return true;
		}
		return false;
	}

	@Override
	public QosWeight getQosWeight(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			QosWeight newQosPriority = sbiQosMgr.getQosWeight(ne);
			QosWeight oldQosPriority = qosWeightDao.getQosWeight(ne);
			if (oldQosPriority != null) {
				qosWeightDao.deleteEntity(oldQosPriority);
			}
			if (newQosPriority != null) {
				qosWeightDao.saveEntity(newQosPriority);
			}
		}
		return qosWeightDao.getQosWeight(ne);
	}

	@Override
	public void updateQosWeight(List<QosWeight> qosWeights) {
		ServiceBatchWorker<QosWeight, QosWeight> serviceBatchWorker = new ServiceBatchWorker<QosWeight, QosWeight>(
				qosWeights) {
			@Override
			public BatchResult<QosWeight, QosWeight> doInbackground(
					QosWeight qosWeight) {
				sbiQosMgr.setQosWeight(qosWeight.getNe(), qosWeight);
				return new BatchResult<QosWeight, QosWeight>(
						qosWeight, qosWeight);
			}
		};
		serviceBatchWorker.execute();
		Collection<QosWeight> successQosPriorities = serviceBatchWorker
				.get().get().values();
		if (CollectionUtils.isNotEmpty(successQosPriorities)) {
			qosWeightDao.updateBatch(successQosPriorities);
		}
		if(serviceBatchWorker.get().getBatchException()!=null){
			throw serviceBatchWorker.get().getBatchException();
		};
		
	}
}
