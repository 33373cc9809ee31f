/*
 * Stores and queries network elements (OLTs, ONUs, splitters, ports) and user-to-device bindings
 * with HQL through the HibernateTemplate from BaseDaoSupport. Elements saved without a device name
 * get one built from an in-memory counter. init seeds that counter from a stored ObjectStorageID
 * row of type "ne", and each allocation writes the new value back to the row. Unless init runs
 * first, the counter starts at zero instead of the stored value. Parent and child elements are
 * matched by name prefix: a child's upLinkPort begins with its parent's device name, so many
 * queries use "like name%". The statistics methods run a total query and a disconnected-only query
 * and merge the two by key.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.id.generator.ObjectStorageID;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.ObjectStorageIDDao;
import com.dradetia.lorvero.framework.dao.SqlUtils;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.springframework.orm.hibernate3.HibernateCallback;

public class NetworkElementDaoImpl extends BaseDaoSupport<NetworkElement>
		implements NetworkElementDao {
	/**
	 * Value of the objectType property that identifies the ObjectStorageID row holding the last
	 * naming counter issued for network elements.
	 */
	public static final String OBJECT_TYPE = "ne";

	/**
	 * Last counter value handed out for generated device names. incrementAndGet gives concurrent
	 * creations distinct numbers; init replaces the whole instance with one seeded from storage.
	 */
	private AtomicLong neId = new AtomicLong();
	private ObjectStorageIDDao objectStorageIDDao;

	public void setObjectStorageIDDao(ObjectStorageIDDao objectStorageIDDao) {
		this.objectStorageIDDao = objectStorageIDDao;
	}

	/**
	 * Loads the counter row, creating it with 0 when absent, then seeds the counter. Example: a
	 * stored value of 41 makes the next generated name use 42; a fresh database starts the first
	 * name at 1.
	 */
	public void init() {
		ObjectStorageID objectStorageID = objectStorageIDDao
				.getUniqueEntityByOneProperty("objectType", OBJECT_TYPE);
		if (objectStorageID == null) {
			objectStorageID = new ObjectStorageID();
			objectStorageID.setObjectId(0L);
			objectStorageID.setObjectType(OBJECT_TYPE);
			objectStorageIDDao.saveEntity(objectStorageID);
		}
		neId = new AtomicLong(objectStorageID.getObjectId());
	}

	@Override
	public List<UserBindDevice> getNetworkElementAndUser(String userName) {
		// Loads every binding and filters in memory, so the cost grows with the whole table
		// whatever the user.
		List<UserBindDevice> list = getHibernateTemplate().find(
				"from " + UserBindDevice.class.getSimpleName());
		// An empty user name returns all bindings unfiltered; a null user name throws
		// NullPointerException at equals.
		if (userName.equals("")) {
			return list;
		}
		else {
			List<UserBindDevice> newLists = new ArrayList<UserBindDevice>();
			for (UserBindDevice info : list) {
				// the binding holds its users joined by commas: userName must be one of them, not part of one
				String newUserName = info.getUserName();
				// Example: for userName "bob", a stored value "alice,bob" becomes ",alice,bob,"
				// and contains ",bob,", so it matches; "bobby" gives ",bobby," and does not. A
				// lone "bob" also matches because both ends are wrapped.
				if (("," + newUserName + ",").indexOf("," + userName + ",") != -1) {
					newLists.add(info);
				}
			}
			return newLists;
		}
	}

	@Override
	public void deleteNetworkElementAndUser(String propertiesValue,
			String ipAddress) {
		// The property name is spliced into the HQL text, so only a dotted identifier path is
		// accepted; the IP address is bound as a parameter instead.
		if (!isPropertyPath(propertiesValue)) {
			throw new IllegalArgumentException("Invalid property name: " + propertiesValue);
		}
		getHibernateTemplate().bulkUpdate(
				"delete from " + UserBindDevice.class.getSimpleName()
						+ " where " + propertiesValue + " = ?", ipAddress);
	}

	/**
	 * Accepts one or more Java identifiers joined by single dots. The -1 limit keeps trailing
	 * empty parts, so "a.", ".a" and "a..b" each yield an empty part and are rejected. Example:
	 * "loginParam.ipAddress" passes; "ip address" fails at the space.
	 */
	private static boolean isPropertyPath(String name) {
		if (StringUtils.isEmpty(name)) {
			return false;
		}
		for (String part : name.split("\\.", -1)) {
			if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
				return false;
			}
			for (int i = 1; i < part.length(); i++) {
				if (!Character.isJavaIdentifierPart(part.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void createNetworkElementAndUser(UserBindDevice userDevice) {
		Logger logger = BizContext.getLogFactory().getLogger("eqm");
		logger.info("[createNetworkElementAndUser] UserBindDevice ="
				+ userDevice.toString());
		// A positive id means the binding already exists and is updated. Otherwise it is inserted
		// only when a user name is present; with neither, nothing is written.
		if (userDevice.getId() != null && userDevice.getId() > 0) {
			getHibernateTemplate().update(userDevice);
		} else if (userDevice.getUserName() != null) {
			getHibernateTemplate().save(userDevice);
		}
	}

	@Override
	public void createNetworkElement(NetworkElement networkElement) {
		// A name is generated only when none is set, so callers that supply a device name keep it
		// and do not consume a counter value. It is set before the element is logged: the
		// hashCode of an element (which toString uses) needs the name.
		if(networkElement.getDeviceName() == null) {
			networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId.incrementAndGet()));
			// The counter is persisted right after each allocation, so the stored row tracks
			// issued numbers and a restart does not reuse a name.
			updateObjectStorageID(neId.get());
		}
		Logger logger = BizContext.getLogFactory().getLogger("eqm");
		logger.info("[createNetworkElement] networkElement ="
				+ networkElement.toString());
		getHibernateTemplate().save(networkElement);
	}
	
	@Override
	public void createNetworkElement(final List<? extends NetworkElement> nes) {
		// A null or empty list returns before any counter is used or a session is touched.
		if(CollectionUtils.isEmpty(nes))
			return;
		Logger logger = BizContext.getLogFactory().getLogger("eqm");
		// All names are assigned and logged before any element is saved. Each nameless element
		// costs one counter update on the storage row.
		for(NetworkElement networkElement : nes) {
			if(networkElement.getDeviceName() == null) {
				networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId.incrementAndGet()));
				updateObjectStorageID(neId.get());
			}
			logger.info("[createNetworkElement] networkElement ="+ networkElement.toString());
		}
		
		// Saves the whole list inside one transaction opened on the session the template supplies.
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Transaction tx = session.beginTransaction();
				int i = 0;
				for(NetworkElement t: nes) {
					session.save(t);
					// flush and clear in batches to bound session memory
					if(i++%65 ==0){
						session.flush();
						session.clear();
					}
				}
				// Pushes the last partial batch before the commit; without it those inserts would
				// not be sent ahead of the commit.
				session.flush();
				session.clear();
				tx.commit();
				session.close();
				return null;
			}
		});
	}

	/**
	 * Reads the counter row again on every call and overwrites its objectId with the given value.
	 */
	private void updateObjectStorageID(long neId) {
		ObjectStorageID objectStorageID = objectStorageIDDao
				.getUniqueEntityByOneProperty("objectType", OBJECT_TYPE);
		objectStorageID.setObjectId(neId);
		objectStorageIDDao.updateEntity(objectStorageID);
	}

	@Override
	protected Class<NetworkElement> getEntityClass() {
		return NetworkElement.class;
	}

	@Override
	public List<NetworkElement> getNetworkElementsByDeviceType(
			DeviceType[] deviceTypes) {
		return getEntitiesByOrCondition("deviceType", deviceTypes);
	}

	@Override
	public List<NetworkElement> getNetworkElement(String ipAddress) {
		// The left join is narrowed by the where clause on loginParam, so elements without a login
		// parameter are never returned.
		String hql = "select ne from NetworkElement as ne left join ne.loginParam loginParam where loginParam.ipAddress=?";
		return getHibernateTemplate().find(hql, ipAddress);
	}
	
	@Override
	public List<NetworkElement> getProxiedNetworkElementsByTarget(
			EqNaming target) {
		// Prefix match on the target's string form: it returns every element whose uplink port
		// name begins with the target, that is, elements below it.
		String hql = "from "+NetworkElement.class.getSimpleName()+" ne where ne.upLinkPort like ?";
		return getHibernateTemplate().find(hql,new Object[]{target+"%"});
	}

	@Override
	public List<Onu> getOnusByPonPort(EqNaming ponPort) {
		// Exact uplink match, so only ONUs attached directly to this PON port are returned, not
		// ONUs further down.
		return getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort=?",new Object[]{ponPort});
	}
	
	@Override
	public List<Onu> getOnusByTarget(EqNaming target) {
		// Returns ONUs below the target by prefix, plus the ONU whose own name equals the target.
		// Passing an ONU's name therefore returns that ONU.
		return getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort like ? or onu.deviceName=? ",new Object[]{target+"%",target});
	}

	@Override
	public List<Onu> getOnusByTargetAndLinkState(EqNaming target,boolean linkState) {
		// true selects NORMAL_CONNECTED and false selects DISCONNECTED; ONUs in any other
		// connection state never match either way.
		ConnectionState connectionState=ConnectionState.NORMAL_CONNECTED;
		if(!linkState){
			connectionState=ConnectionState.DISCONNECTED;
		}
		
		return getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where (onu.upLinkPort like ? or onu.deviceName=?  ) and onu.connectionState= ?",new Object[]{target+"%",target,connectionState});
	}

	@Override
	public Onu getOnuByPonPortAndBranchNo(EqNaming oltPonPort, int authNo) {
		List<Onu> onus = getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort=? and onu.authNo=?",new Object[]{oltPonPort,authNo});
		// Returns the first row in query order when several match, or null when none do.
		if(onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}
	
	@Override
	public Onu getOnuByPonPortAndBranchNoAndMacAddress(EqNaming oltPonPort,
			int authNo, String mac, DeviceType type) {
		List<Onu> onus = getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort=? and onu.authNo=? and onu.macAddress=?  and onu.deviceType=?",new Object[]{oltPonPort,authNo,mac,type});
		if(onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}

	@Override
	public Onu getOnuBySlotAndBranchNo(EqNaming slotNaming, int authNo) {
		// Matches ONUs under any port of the slot by name prefix, combined with the authorisation
		// number.
		List<Onu> onus = getHibernateTemplate().find(
				"from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort like ? and onu.authNo=?",new Object[]{slotNaming.toString()+"%",authNo});
		if(onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}

	@Override
	public long getOnuCountOfPonPort(EqNaming ponPort) {
		List<Long> count = getHibernateTemplate().find(
				"select count(*) from "+Onu.class.getSimpleName()+" onu where onu.upLinkPort=?",new Object[]{ponPort});
		// count(*) always yields exactly one row, so get(0) is present even when no ONU matches
		// (the value is then 0).
		return count.get(0);
	}

	@Override
	public int getOnuCountByTarget(EqNaming target) {
		List<Long> count = getHibernateTemplate().find(
				"select count(*) from "+Onu.class.getSimpleName()+" onu where ( onu.upLinkPort like ? or onu.deviceName=? )",new Object[]{target.toString()+"%",target});
		// The long count is narrowed to int.
		return count.get(0).intValue();
	}

	@Override
	public Map<Olt, List<Onu>> getOltsAndOnus(DeviceType onuType) {
		StringBuilder sb = new StringBuilder();
		sb.append(" from ");
		sb.append(Olt.class.getSimpleName());
		sb.append(" as olt,");
		sb.append(Onu.class.getSimpleName());
		sb.append(" as onu where onu.deviceType='");
		// The device type name is written into the query as a quoted literal rather than bound as
		// a parameter.
		sb.append(onuType.name());
		// The cross join pairs each ONU with every OLT whose device name is a prefix of the ONU's
		// uplink port.
		sb.append("' and onu.upLinkPort like olt.deviceName||'%'");
		List results = getHibernateTemplate().find(sb.toString());
		
		Map<Olt, List<Onu>> networkElements = new HashMap<Olt, List<Onu>>();
		for(int i =0; i < results.size(); i++) {
			Object[] objs = (Object[]) results.get(i);
			com.dradetia.lorvero.framework.bo.eqm.Olt olt = (com.dradetia.lorvero.framework.bo.eqm.Olt)objs[0];
			// Rows are grouped by the OLT as a map key, which relies on Olt equality. OLTs with no
			// ONU of the requested type do not appear.
			if(!networkElements.containsKey(olt))
				networkElements.put(olt, new ArrayList<Onu>());
			Onu onu = (Onu)objs[1];
			networkElements.get(olt).add(onu);
		}
		return networkElements;
	}
	
	@Override
	public Map<Olt, List<Onu>> getOlts(List<EqNaming> onuNamings) {
		StringBuilder sb = new StringBuilder();
		sb.append("select distinct onu ");
		sb.append(" from ");
		sb.append(Olt.class.getSimpleName());
		sb.append(" as olt,");
		sb.append(Onu.class.getSimpleName());
		sb.append(" as onu where ");
		// The condition on onu.deviceName is built by SqlUtils from the given namings and inlined
		// into the query text.
		sb.append(SqlUtils.formatListValueOfEqual("onu.deviceName", onuNamings));
		sb.append(" and onu.upLinkPort like olt.deviceName||'%'");
		List<Onu> onus = getHibernateTemplate().find(sb.toString());
		
		Map<Olt, List<Onu>> map = new HashMap<Olt, List<Onu>>();
		// Groups by onu.getOlt() rather than by the joined OLT; the join with Olt only limits
		// results to ONUs whose uplink starts with some OLT's name.
		for(Onu onu : onus) {
			if(!map.containsKey(onu.getOlt()))
				map.put(onu.getOlt(), new ArrayList<Onu>());
			map.get(onu.getOlt()).add(onu);
		}
		return map;
	}

	@Override
	public <T extends NetworkElement> List<T> getNetworkElements(Class<T> neClass) {
		String hql = "from " + neClass.getSimpleName() + " ne";
		return getHibernateTemplate().find(hql);
	}

	@Override
	public List<Onu> getOnusByTargetAndOnuTypes(EqNaming target,
			DeviceType... deviceTypes) {
		// A null or empty type list falls back to every ONU under the target, whatever its type.
		if(deviceTypes == null) {
			return getOnusByTarget(target);
		}
		else {
			if(deviceTypes.length == 0) {
				return getOnusByTarget(target);
			}
		}
		// When the target names an element that is itself an ONU of one of the requested types,
		// only that ONU is returned. Otherwise, for example an ONU of an unlisted type, the prefix
		// query below runs.
		if(target.isNe()) {
			NetworkElement networkElement = getUniqueEntityByOneProperty("deviceName", target);
			if(networkElement instanceof Onu) {
				for(DeviceType deviceType: deviceTypes) {
					if(deviceType == networkElement.getDeviceType()){
						List<Onu> onus = new ArrayList<Onu>();
						onus.add((Onu) networkElement);
						return onus;
					}
				}
			}
		}  //for Onu and for Simple Onu
		return getHibernateTemplate().find(
				"from " + Onu.class.getSimpleName()
						+ " onu where onu.upLinkPort like ? and "
						+ SqlUtils.formatListValueOfEqual("deviceType",Arrays.asList(deviceTypes)),
				target.toString() + "%");
	}

	@Override
	public List<Object[]> getAllNeConnectionState() {
		// Each row is a two-element array: [deviceName, connectionState].
		return getHibernateTemplate().find(
				"select deviceName, connectionState from NetworkElement");
	}

	@Override
	public List<NetworkElement> getNeWithAgent() {
		return getHibernateTemplate().find("from NetworkElement where loginParam is not null");
	}
	
	@Override
	public List<Onu> getOnus(String onuVer) {
		List<Onu> onus = null;
		onus = getHibernateTemplate().find(
				"select distinct onu from " + Onu.class.getSimpleName()
						+ " onu  left join onu.onuGeneralInfo onuGeneralInfo where onuGeneralInfo.generalFwVersion=?", onuVer);
		return onus;
	}

	@Override
	public List<Onu> getAllSimpleOnus() {
		List<Onu> onus = new ArrayList<Onu>();
		// Projects only four columns and builds new Onu objects from them. These objects are not
		// attached to the session, and all other fields keep their defaults.
		List nes = getHibernateTemplate().find("select deviceName, upLinkPort, authNo, connectionState from Onu");
		for(Object ne: nes) {
			Object[] array = (Object[])ne;
			EqNaming onuNaming = (EqNaming)array[0];
			EqNaming ponPort = (EqNaming)array[1];
			Integer authNo = (Integer)array[2];
			ConnectionState connectionState = (ConnectionState)array[3];
			Onu onu = new Onu();
			onu.setDeviceName(onuNaming);
			onu.setUpLinkPort(ponPort);
			onu.setAuthNo(authNo);
			onu.setConnectionState(connectionState);
			onus.add(onu);
		}
		return onus;
	}

	@Override
	public List<DeviceTypeStatResultVo> deviceTypeStat(
			DeviceQueryCondition condition) {
		StringBuilder sb1 = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		Object[] cond1 = null;
		Object[] cond2 = null;
		// Picks a pair of queries by which filters are set. A null condition or both filters empty
		// counts all elements. MAC only counts ONUs by MAC substring. IP only counts elements
		// joined to a login parameter by IP substring. Both counts ONUs matching both.
		if(condition == null) {
			sb1.append("select ne.deviceType, count(*) from NetworkElement ne").append(" group by ne.deviceType");
			cond2 = new Object[]{ConnectionState.DISCONNECTED};
			sb2.append("select ne.deviceType, count(*) from NetworkElement ne").append(" where ne.connectionState=?").append(" group by ne.deviceType");
		}
		else {
			String ip = condition.getIpAddr();
			String mac = condition.getMacAddr();
			boolean ipIsEmpty = StringUtils.isEmpty(ip);
			boolean macIsEmpty = StringUtils.isEmpty(mac);
			if(ipIsEmpty && macIsEmpty) {
				sb1.append("select ne.deviceType, count(*) from NetworkElement ne").append(" group by ne.deviceType");
				cond2 = new Object[]{ConnectionState.DISCONNECTED};
				sb2.append("select ne.deviceType, count(*) from NetworkElement ne").append(" where ne.connectionState=?").append(" group by ne.deviceType");
			}
			else if(ipIsEmpty) {
				cond1 = new Object[]{"%"+mac+"%"};
				sb1.append("select onu.deviceType, count(*) from Onu onu").append(" where onu.macAddress like ?").append(" group by onu.deviceType");
				cond2 = new Object[]{ConnectionState.DISCONNECTED,"%"+mac+"%"};
				sb2.append("select onu.deviceType, count(*) from Onu onu").append(" where onu.connectionState=? and onu.macAddress like ?").append(" group by onu.deviceType");
			}
			else if(macIsEmpty) {
				cond1 = new Object[]{"%"+ip+"%"};
				sb1.append("select ne.deviceType, count(*) from NetworkElement ne,ManufactureNeLoginParam loginParam").append(" where ne.loginParam=loginParam.id and loginParam.ipAddress like ?").append(" group by ne.deviceType");
				cond2 = new Object[]{ConnectionState.DISCONNECTED,"%"+ip+"%"};
				sb2.append("select ne.deviceType, count(*) from NetworkElement ne,ManufactureNeLoginParam loginParam").append(" where ne.loginParam=loginParam.id and ne.connectionState=? and loginParam.ipAddress like ?").append(" group by ne.deviceType");
			}
			else {
				cond1 = new Object[]{"%"+mac+"%","%"+ip+"%"};
				sb1.append("select onu.deviceType, count(*) from Onu onu,ManufactureNeLoginParam loginParam").append(" where onu.loginParam=loginParam.id and onu.macAddress like ? and loginParam.ipAddress like ?").append(" group by onu.deviceType");
				cond2 = new Object[]{ConnectionState.DISCONNECTED,"%"+mac+"%","%"+ip+"%"};
				sb2.append("select onu.deviceType, count(*) from Onu onu,ManufactureNeLoginParam loginParam").append(" where onu.loginParam=loginParam.id and onu.connectionState=? and onu.macAddress like ? and loginParam.ipAddress like ?").append(" group by onu.deviceType");
			}
		}
		List typeList = null;
		// cond1 stays null only in the unfiltered branches, which use the find overload without
		// parameters.
		if(cond1 == null || cond1.length == 0)
			typeList = getHibernateTemplate().find(sb1.toString());
		else
			typeList = getHibernateTemplate().find(sb1.toString(),cond1);
		List<DeviceTypeStatResultVo> result = new ArrayList<DeviceTypeStatResultVo>();
		if(CollectionUtils.isEmpty(typeList)) {
			return result;
		}
		// Totals are keyed by device type so that the disconnected counts from the second query
		// can be attached. Example: totals {A:10, B:3} and disconnected {A:2} give A with 10 and 2
		// down; B keeps whatever down number the constructor sets.
		Map<DeviceType,DeviceTypeStatResultVo> resultMap = new HashMap<>();
		for(Object obj : typeList) {
			Object[] arrayObj1 = (Object[])obj;
			DeviceType type1 = (DeviceType)arrayObj1[0];
			Long count1 = (Long)arrayObj1[1];
			DeviceTypeStatResultVo vo = new DeviceTypeStatResultVo(type1, count1.intValue());
			resultMap.put(type1, vo);
		}
		
		// The disconnected query always has at least the state parameter, so cond2 is never null
		// here.
		List downTypeList = getHibernateTemplate().find(sb2.toString(),cond2);
		if(CollectionUtils.isNotEmpty(downTypeList)) {
			for(Object obj : downTypeList) {
				Object[] arrayObj2 = (Object[])obj;
				DeviceType type2 = (DeviceType)arrayObj2[0];
				Long downcount2 = (Long)arrayObj2[1];
				DeviceTypeStatResultVo vo = resultMap.get(type2);
				// A type found only by the disconnected query has no total entry and is skipped.
				if(vo != null)
					vo.setLinkDownNumber(downcount2.intValue());
			}
		}
		result.addAll(resultMap.values());
		// A DeviceTypeStatResultVo instance serves as the comparator, so the ordering is whatever
		// that class defines.
		Collections.sort(result, new DeviceTypeStatResultVo());
		return result;
	}

	/**
	 * An oltOrPon of 0 sums counts per OLT, using the element part of each PON port name; any
	 * other value reports each PON port on its own. Example: ports p1 with 5 ONUs and p2 with 3 on
	 * one OLT give that OLT 8; disconnected counts of 1 and 2 give 3 down.
	 */
	@Override
	public List<OltPonOnuStatVo> oltPonOnuStat(int oltOrPon) {
		Object[] cond = {ConnectionState.DISCONNECTED};
		StringBuilder sb1 = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		sb1.append("select onu.upLinkPort, count(*) from Onu onu").append(" group by onu.upLinkPort");
		sb2.append("select onu.upLinkPort, count(*) from Onu onu").append(" where onu.connectionState=?").append(" group by onu.upLinkPort");
		List<OltPonOnuStatVo> result = new ArrayList<OltPonOnuStatVo>();
		List ponOnuList = getHibernateTemplate().find(sb1.toString());
		if(CollectionUtils.isEmpty(ponOnuList)) {
			return result;
		}
		Map<EqNaming,OltPonOnuStatVo> resultMap = new HashMap<>();
		for(Object obj : ponOnuList) {
			Object[] arrayObj = (Object[])obj;
			EqNaming ponName = (EqNaming)arrayObj[0];
			Long count = (Long)arrayObj[1];
			if(oltOrPon == 0) {
				EqNaming oltName = ponName.getNe();
				OltPonOnuStatVo vo = resultMap.get(oltName);
				if(vo == null) {
					vo = new OltPonOnuStatVo(oltName, count.intValue()); 
					resultMap.put(oltName, vo);
				}
				else {
					// A second PON port of the same OLT adds to the existing totals instead of
					// replacing them.
					vo.addOnuNumber(count.intValue());
				}
			}
			else {
				OltPonOnuStatVo vo = new OltPonOnuStatVo(ponName,count.intValue());
				resultMap.put(ponName, vo);
			}
		}
		
		List ponDownOnuList = getHibernateTemplate().find(sb2.toString(),cond);
		if(CollectionUtils.isNotEmpty(ponDownOnuList)) {
			for(Object obj : ponDownOnuList) {
				Object[] arrayObj = (Object[])obj;
				EqNaming ponName = (EqNaming)arrayObj[0];
				Long count = (Long)arrayObj[1];
				if(oltOrPon == 0) {
					EqNaming oltName = ponName.getNe();
					OltPonOnuStatVo vo = resultMap.get(oltName);
					if(vo != null) {
						vo.addDownOnuNumber(count.intValue());						
					}
				}
				else {
					OltPonOnuStatVo vo = resultMap.get(ponName);
					// A port found in the disconnected query always has a total entry, because
					// both queries group the same table by the same key and the second only
					// narrows the rows.
					vo.setDownOnuNumber(count.intValue());
				}
			}
		}
		result.addAll(resultMap.values());
		Collections.sort(result, new OltPonOnuStatVo());
		return result;
	}

	@Override
	public List<VersionStatResultVo> versionStat(DeviceQueryCondition condition,int swHwVersion) {
		List<VersionStatResultVo> result = new ArrayList<VersionStatResultVo>();
		List oltMcCardVerCounts = null;
		if (swHwVersion == 0){ // swver
			oltMcCardVerCounts = getHibernateTemplate().find(
					"select swVer,count(*) from McCard group by swVer");
		}else{
			oltMcCardVerCounts = getHibernateTemplate().find(
					"select hwVer,count(*) from McCard group by hwVer");
		}
		for(Object obj : oltMcCardVerCounts) {
			Object[] items = (Object[])obj;
			String version = (String)items[0];
			int count = ((Long)items[1]).intValue();
			VersionStatResultVo oltVersion = new VersionStatResultVo(version, count);
			result.add(oltVersion);
		}
		
		List onuCountList = null;
		if (swHwVersion == 0){
			onuCountList = getHibernateTemplate().find(
					"select generalFwVersion,count(*) from OnuGeneralInfo group by generalFwVersion");
		}else{
			onuCountList = getHibernateTemplate().find(
					"select generalHwVersion,count(*) from OnuGeneralInfo group by generalHwVersion");
		}
		
		for(Object obj : onuCountList) {
			Object[] items = (Object[])obj;
			// ONU rows with a null or empty version are labelled "Other"; OLT card versions are
			// kept as returned.
			String version = StringUtils.isEmpty((String)items[0])?"Other":(String)items[0];
			int count = ((Long)items[1]).intValue();
			VersionStatResultVo onuVersion = new VersionStatResultVo(version, count);
			result.add(onuVersion);
		}
		
		Collections.sort(result,new VersionStatResultVo());
		return result;
	}

	@Override
	public Onu getOnuByMac(String macAddress) {
		// Returns the first ONU with this MAC address in query order, or null when none has it.
		List<Onu> onus = getHibernateTemplate().find(
				"from " + Onu.class.getSimpleName() + " onu where onu.macAddress=?", macAddress);
		if (onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}

	@Override
	public List<Onu> getAllOnuByMac(String macAddress) {
		return getHibernateTemplate().find(
				"from " + Onu.class.getSimpleName() + " onu where onu.macAddress=?", macAddress);
	}

	@Override
	public List<Onu> getAllOnuByOlt(String eqming) {
		return getHibernateTemplate().find(
				"from " + Onu.class.getSimpleName() + " onu where onu.olt.deviceName = ?", eqming);
	}

	@Override
	public Onu getOnuByOnuIndexFromDB(int index, EqNaming oltEqNaming) {
		// The index and the OLT name are written into the query text as literals rather than bound
		// as parameters.
		List<Onu> onus = getHibernateTemplate().find("from " + Onu.class.getSimpleName() + " onu where onu.onuIndex="+index + " and onu.olt='"+oltEqNaming.toString() + "'");
		if(onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}
	
	@Override
	public List<Onu> getOnusByOnuIndex(EqNaming oltEqNaming,Integer... onuIndexes) {
		StringBuffer sql = new StringBuffer("from ")
			.append(Onu.class.getSimpleName())
			.append(" onu where ")
			.append(" onu.olt='")
			.append(oltEqNaming.toString())
			.append("' and (");
		// Adds one equality per index joined by "or". Example: indexes 3 and 7 give "onu.olt='X'
		// and ( onu.onuIndex = 3 or onu.onuIndex = 7 )" once the trailing separator is removed.
		for(Integer onuIndex : onuIndexes) {
			sql.append(" onu.onuIndex = ")
			.append(onuIndex)
			.append(" or ");
		}
		// Strips the last " or ", whose four characters make up the tail of the buffer.
		if(sql.toString().contains(" or "))
			sql.delete(sql.length()-4, sql.length());
		sql.append(" )");
		return getHibernateTemplate().find(sql.toString());
	}

	@Override
	public List getDeviceTypeVersion(NeType neType) {
		// Returns [deviceType, version] rows. For OLTs the version comes from any main card whose
		// name starts with the OLT name. For ONUs a left join keeps ONUs without general info,
		// which get a null version. Any other type gives an empty list.
		if(NeType.olt.equals(neType)) {
			return getHibernateTemplate().find("select distinct olt.deviceType,card.swVer from McCard card, Olt olt where card.deviceName like olt.deviceName||'%'");
		}
		if(NeType.onu.equals(neType)) {
			 return getHibernateTemplate().find("select distinct onu.deviceType, generalInfo.generalFwVersion from Onu onu left join onu.onuGeneralInfo generalInfo");
		}
		return new ArrayList();
	}

	@Override
	public List<com.dradetia.lorvero.framework.bo.eqm.Olt> getOltsBySwVersion(String oltScuCardSwVersion) {
		return getHibernateTemplate().find("select distinct olt from Olt olt,McCard card where card.deviceName like olt.deviceName||'%' and card.swVer=?",new Object[]{oltScuCardSwVersion});
	}
	
	@Override
	public List<Olt> getOltsBySwVersionAndDeviceType(
			String oltScuCardSwVersion, DeviceType devType) {
		return getHibernateTemplate().find("select distinct olt from Olt olt,McCard card where card.deviceName like olt.deviceName||'%' and card.swVer=? and olt.deviceType=?",new Object[]{oltScuCardSwVersion,devType});
	}

	@Override
	public List<Onu> getOnusBySwVersion(String onuSwVersion) {
		return getHibernateTemplate().find("select distinct onu from Onu onu left join onu.onuGeneralInfo generalInfo where generalInfo.generalFwVersion=?", new Object[]{onuSwVersion});
	}
	
	@Override
	public List<Onu> getOnusBySwVersionAndDeviceType(String onuSwVersion,
			DeviceType devType) {
		return getHibernateTemplate().find("select distinct onu from Onu onu left join onu.onuGeneralInfo generalInfo where generalInfo.generalFwVersion=? and onu.deviceType=?", new Object[]{onuSwVersion,devType});
	}

	@Override
	public List<EqNaming> getOnuOltPonPortBySwVersion(String onuSwVersion) {
		return getHibernateTemplate().find("select distinct onu.upLinkPort from Onu onu left join onu.onuGeneralInfo generalInfo where generalInfo.generalFwVersion=?",new Object[]{onuSwVersion});
	}

	@Override
	public List<DeviceType> getAllDeviceTypes(NeType neType) {
		// A null type lists the distinct device types across all network elements.
		if(neType == null) 
			return getHibernateTemplate().find("select distinct deviceType from NetworkElement");
		if(NeType.olt.equals(neType)) {
			return getHibernateTemplate().find("select distinct deviceType from Olt");
		}
		if(NeType.onu.equals(neType)) {
			return getHibernateTemplate().find("select distinct deviceType from Onu");
		}
		return new ArrayList<DeviceType>();
	}

	@Override
	public Map<Olt, Map<EponCard, Map<PonPort, Map<Onu, List<EthernetPort>>>>> getEqBos(
			DeviceType onuType) {
		List<Olt> olts = getNetworkElements(Olt.class);
		Map<Olt, Map<EponCard, Map<PonPort, Map<Onu, List<EthernetPort>>>>> values = new HashMap<Olt, Map<EponCard,Map<PonPort,Map<Onu,List<EthernetPort>>>>>();
		if(CollectionUtils.isEmpty(olts))
			return values;
		return null;
	}
	
	@Override
	public List<Onu> getOnusByTargetAndDeviceTypes(List<EqNaming> targets,
			DeviceType... deviceTypes) {
		// Unlike getOnusByTargetAndOnuTypes, an empty type list returns no ONUs here instead of
		// falling back to all types.
		if(deviceTypes == null || deviceTypes.length == 0)
			return new ArrayList<Onu>();
		if(CollectionUtils.isEmpty(targets)) {
			return new ArrayList<Onu>();
		}
		// Combines a prefix match on the uplink port and an exact match on the device name for
		// every target, then restricts to the listed types. All of these conditions are built by
		// SqlUtils and inlined into the query.
		return getHibernateTemplate().find(
				"from " + Onu.class.getSimpleName()
						+ " onu where ("
						+ SqlUtils.formatListValueOfLike("onu.upLinkPort", targets) + " or " + SqlUtils.formatListValueOfEqual("onu.deviceName", targets) + ") and "
						+ SqlUtils.formatListValueOfEqual("deviceType",Arrays.asList(deviceTypes)));
	}
	
	@Override
	public <T extends NetworkElement> List<T> getNetworkElements(List<String> macAddresses, Class<T> neClass){
		// Selects entities of the given class whose macAddress is in the list, through a Criteria
		// IN restriction.
		DetachedCriteria criteria = DetachedCriteria.forClass(neClass);
		criteria.add(Restrictions.in("macAddress", macAddresses));
		return getHibernateTemplate().findByCriteria(criteria);
	}
	
	@Override
	public List<NetworkElement> getNetworkElementBySwVersionAndDeviceType(
			String swVersion, DeviceType devType) {
		return getHibernateTemplate().find("from NetworkElement ne where ne.generalFwVersion=? and ne.deviceType=?",new Object[]{swVersion,devType});
	}

	@Override
	public List<NetworkElement> getNetworkElements(List<EqNaming> deviceList,
			DeviceType oltDeviceType, DeviceType onuDeviceType, String versionName) {
		// Returns elements of onuDeviceType running versionName whose uplink port begins with the
		// name of any element of oltDeviceType.
		return getHibernateTemplate().find(" select proxiedne from "+NetworkElement.class.getSimpleName()+" ne,"+NetworkElement.class.getSimpleName()+" proxiedne where ne.deviceType=? and proxiedne.deviceType=? and proxiedne.generalFwVersion=? and proxiedne.upLinkPort like ne.deviceName||'%'",new Object[]{oltDeviceType,onuDeviceType,versionName});
	}
	
	@Override
	public List<Splitter> getSplitterByNe(EqNaming target){
		return getHibernateTemplate().find(
				"from "+Splitter.class.getSimpleName()+" splitter where splitter.upLinkPort like ? or splitter.deviceName=? ",new Object[]{target+"%",target});
	}
	@Override
	public void deleteSplitterByNe(final EqNaming target) {
		getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {					
						// Native SQL against the splitter table by its deviceName column, using
						// the target's name. It runs outside the session's entity tracking, so
						// loaded Splitter objects are not updated. Only the splitter named by the
						// target is removed, not the splitters below it that getSplitterByNe also
						// finds.
						String sql = "DELETE FROM splitter WHERE deviceName= ?";
						SQLQuery query = session.createSQLQuery(sql);
						query.setString(0, target.getName());
																	
						query.executeUpdate();
						return null;
					}
				});
	}
	
	@Override
	public List<Port> getPortByNe(EqNaming target){
		return getHibernateTemplate().find(
				"from "+Port.class.getSimpleName()+" port where port.deviceName=? ",new Object[]{target});
	}

	@Override
	public Onu getOnuByMac(EqNaming olt,String onuMac ) {
		// The olt argument is compared exactly with upLinkPort, so it matches only ONUs whose
		// uplink port equals that naming.
		List<Onu> onus = getHibernateTemplate().find("from " + Onu.class.getSimpleName() + " onu where onu.upLinkPort=? and onu.macAddress=?",new Object[]{olt,onuMac});
		if(onus != null && onus.size() >= 1)
			return onus.get(0);
		return null;
	}
	
	@Override
	public List<Olt> getAllOlts() {
		return null;
	}

	@Override
	public <T extends NetworkElement> T getNetworkElement(String[] keys,
			Object[] values, Class<T> t) {
		// Delegates to the base class lookup by paired property names and values, then casts the
		// result to the requested class without checking it.
		return (T) getUniqueEntityByPropNames(keys, values);
	}

}
