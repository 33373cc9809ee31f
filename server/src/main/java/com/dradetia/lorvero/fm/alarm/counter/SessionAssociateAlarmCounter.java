/*
 * Keeps, for each logged-in session, the list of NE device names the user manages and a six-slot
 * array of current alarm counts per severity within that scope. Caches are built when start runs
 * for existing sessions and on each login, and are dropped on logout. NE create and delete events
 * add names to or remove them from each session's list. onMessage counts new alarms up and cleared
 * alarms down for every session with an NE whose name occurs in the alarm source's name. Each
 * match sends two SessionAlarmSeverityCountChangedMessages, one with that severity's count and one
 * with a null severity and the total. Every change to the caches is made while holding lock.
 */
package com.dradetia.lorvero.fm.alarm.counter;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmSeverityCount;
import com.dradetia.lorvero.framework.bo.fm.SessionAlarmSeverityCount;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SessionAlarmSeverityCountChangedMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.session.AbstractSessionParam;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionListenerAdapter;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.sm.service.SmService;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;

/**
 * 绑定客户端Session的告警计数器
 */
public final class SessionAssociateAlarmCounter implements MessageListener<FmMessage> {
	/**
	 * Keyed by session id; slots are indexed by AlarmSeverity.getValue().
	 */
	private final ConcurrentMap<Long, long[]> alarmCountCacheOfSession = new ConcurrentHashMap<Long, long[]>();
	/**
	 * The NE lists are changed in place by the NE event handlers and by processNewAlarm.
	 */
	private final ConcurrentMap<Long, List<EqNaming>> neCacheOfSession = new ConcurrentHashMap<Long, List<EqNaming>>();

	private MessageDispatchCenter messageDispatcher;
	private SessionService sessionService;
	private final SessionStateListener sessionListener;
	private AlarmDao alarmDao;
	private MessageService messageService;
	private TopoService topoService;
	private EqmService eqmService;
	/**
	 * Guards both maps and the lists inside them across message, session and NE events.
	 */
	private final Object lock = new Object();

	public SessionAssociateAlarmCounter() {
		// Created once, so close removes the same listener instance that start added.
		this.sessionListener = new SessionStateListener();
	}

	public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public void setAlarmDao(AlarmDao alarmDao) {
		this.alarmDao = alarmDao;
	}

	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void start() {
		// Listeners are registered before existing sessions are read; createCacheOfSession inserts
		// only when no entry exists, so a session seen both by login and by this snapshot keeps
		// its first entry.
		this.messageDispatcher.addMessageListener(FmMessage.class, this);
		this.sessionService.addSessionListener(sessionListener);
		Collection<Session> sessions = this.sessionService.getAllSessions();
		synchronized (lock) {
			for (Session s : sessions) {
				createCacheOfSession(s);
			}
		}
		// 监听NetworkElement的创建和删除事件
		BoEventDispatchCenter.getInstance().addListener(
				new BoAdapter<NetworkElement>() {

					@Override
					public void afterCreate(NetworkElement ne) {
						synchronized (lock) {
							addNetworkElementToNeCacheOfSession(ne);
						}
					}

					@Override
					public void afterDelete(NetworkElement ne) {
						synchronized (lock) {
							removeNetworkElementFromNeCacheOfSession(ne);
						}
					}

				}, NetworkElement.class);
	}

	private void addNetworkElementToNeCacheOfSession(NetworkElement ne) {
		for (Long sessionId : this.neCacheOfSession.keySet()) {
			// Sessions that sessionService no longer returns are skipped. The NE is added only if
			// it lies in the owner's management scope and is not already listed, which keeps each
			// list free of duplicates.
			Session session = sessionService.getSession(sessionId.longValue());
			if (session == null) {
				continue;
			}
			if (this.topoService.neInUserMgmtScope(ne.getDeviceName(),
					session.getOwner())
					&& !neCacheOfSession.get(sessionId).contains(ne.getDeviceName())) {
				neCacheOfSession.get(sessionId).add(ne.getDeviceName());
			}
		}
	}

	private void removeNetworkElementFromNeCacheOfSession(NetworkElement ne) {
		// The lock is re-entrant, so taking it again inside afterDelete does not block.
		synchronized (lock) {
			for (Long sessionId : this.neCacheOfSession.keySet()) {
				List<EqNaming> nes = this.neCacheOfSession.get(sessionId);
				nes.remove(ne.getDeviceName());
			}
		}
	}

	public void close() {
		this.sessionService.removeSessionListener(sessionListener);
		this.messageDispatcher.removeMessageListener(this);
	}

	@Override
	public void onMessage(FmMessage fmMessage) {
		if (fmMessage.getObjectClass() != AlarmMessage.class)
			return;
		for (Object object : fmMessage.getObjects()) {
			// The lock is taken per alarm, so each alarm is applied as a unit with respect to
			// session and NE events.
			synchronized (lock) {
				AlarmMessage alarmMessage = (AlarmMessage) object;
				// 跳过类型为0和2的告警消息
				if (alarmMessage.getMessageType() == AlarmMessage.ALARM_ACK_MESSAGE
						|| alarmMessage.getMessageType() == AlarmMessage.ALARM_REMOVE_MESSAGE)
					continue;
				Alarm alarm = alarmMessage.getAlarm();
				// Only new and clear messages change counts; any other type passes through without
				// effect.
				if (alarmMessage.getMessageType() == AlarmMessage.ALARM_NEW_MESSAGE) {
					// 根据sessionId计算告警个数
					processNewAlarm(alarm);
				} else if (alarmMessage.getMessageType() == AlarmMessage.ALARM_CLEAR_MESSAGE) {
					// 根据sessionId计算告警个数
					processClearAlarm(alarm);
				}
			}
		}
	}

	/**
	 * 当产生新告警时
	 */
	private void processNewAlarm(Alarm alarm) {
		// 根据登陆用户拥有的网元,判定告警是否在用户管理范围内
		for (Long sessionId : neCacheOfSession.keySet()) {
			// If the alarm's NE is not in this session's list, the NE is fetched and offered to
			// every session; the scope check decides which lists it joins.
			if (!neCacheOfSession.get(sessionId).contains(
					alarm.getSource().getNe())) {
				// 在session中找不到对应的ne
				NetworkElement networkElement = eqmService.getNetworkElement(alarm
						.getSource().getNe());
				if (networkElement != null) {
					addNetworkElementToNeCacheOfSession(networkElement);
				}
			}
			// The first listed NE whose name occurs in the alarm source's name is used, and the
			// break makes each session handle the alarm once.
			for (EqNaming ne : neCacheOfSession.get(sessionId)) {

				if (!alarm.getSource().getName().contains(ne.getName())) {
					// 设备名称中不包含网元则跳过
					continue;
				}
				long[] counts = alarmCountCacheOfSession.get(sessionId);
				if (counts == null) {
					continue;
				}

				// Repeat notifications still send both messages but do not change the count. For
				// example, with counts {0,2,0,1,0,0} a first-time alarm at index 1 gives
				// counts[1]=3; the first message carries 3 and the second carries a total of 4.
				if (alarm.getCount() == 1) {
					// 仅在告警首次出现时计数
					counts[alarm.getAlarmSeverity().getValue()] = counts[alarm
							.getAlarmSeverity().getValue()] + 1;
				}
				// 产生消息发给客户端更新树状图
				SessionAlarmSeverityCountChangedMessage message = getMessage(
						alarm.getAlarmSeverity(),
						counts[alarm.getAlarmSeverity().getValue()], sessionId,
						SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_INCREACE);
				messageService.sendFmMessage(message);
				// 产生新的告警后更新alarm  bar
				message  = getMessage(null, getAllAlarmCountsWithSession(counts),
						sessionId, SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_INCREACE);
				messageService.sendFmMessage(message);
				break;
			}
		}
	}

	/**
	 * 清除已经产生的告警
	 */
	private void processClearAlarm(Alarm alarm) {
		// Matching works as for new alarms, but every clear subtracts one, with no
		// first-occurrence check and no floor at zero. For example, {0,3,0,1,0,0} becomes
		// {0,2,0,1,0,0}, and the messages carry 2 and a total of 3.
		for (Long sessionId : neCacheOfSession.keySet()) {
			for (EqNaming ne : neCacheOfSession.get(sessionId)) {

				if (!alarm.getSource().getName().contains(ne.getName())) {
					// 设备名称中不包含网元则跳过
					continue;
				}
				long[] counts = alarmCountCacheOfSession.get(sessionId);
				if (counts == null) {
					continue;
				}
				counts[alarm.getAlarmSeverity().getValue()] = counts[alarm
						.getAlarmSeverity().getValue()] - 1;
				// 产生消息发给客户端更新树状图
				SessionAlarmSeverityCountChangedMessage message = getMessage(
						alarm.getAlarmSeverity(),
						counts[alarm.getAlarmSeverity().getValue()], sessionId,
						SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_DECREACE);
				messageService.sendFmMessage(message);
				// 清除告警后更新alarm  bar
				message  = getMessage(null, getAllAlarmCountsWithSession(counts),
						sessionId, SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_DECREACE);
				messageService.sendFmMessage(message);
				break;
			}
		}
	}

	/**
	 * 计算每个session的所有严重级别告警的总个数
	 */
	private long getAllAlarmCountsWithSession(long[] counts) {
		// Sums all six slots; this total is what the null-severity message carries.
		long count = 0L;
		for (int i = 0; i < counts.length; i++) {
			count += counts[i];
		}
		return count;
	}

	/**
	 * 获得告警消息,用于向客户端发送告警信息
	 */
	private SessionAlarmSeverityCountChangedMessage getMessage(
			AlarmSeverity alarmServerity, long alarmCount, long sessionId,
			int messageType) {
		// A null severity marks the message that carries the session's total rather than the count
		// of one severity.
		SessionAlarmSeverityCount sessionAlarmSeverityCount = new SessionAlarmSeverityCount(
				sessionId, alarmServerity, alarmCount);
		return new SessionAlarmSeverityCountChangedMessage(
				sessionAlarmSeverityCount, messageType);
	}

	/**
	 * Login and logout build and drop a session's caches while holding lock.
	 */
	private final class SessionStateListener extends SessionListenerAdapter {

		@Override
		public void login(Session session) {
			synchronized (lock) {
				createCacheOfSession(session);
			}
		}

		@Override
		public void logout(Session session, AbstractSessionParam param) {
			synchronized (lock) {
				removeCacheOfSession(session);
			}
		}
	}

	private void createCacheOfSession(Session session) {
		// The NE list comes from TopoService for the session owner.
		List<EqNaming> nes = this.topoService.getNeDeviceNameByUser(session
				.getOwner());
		// 如果是刚登陆的session,则加入告警统计的缓存中
		if (!neCacheOfSession.containsKey(session.getSessionId())) {
			neCacheOfSession.put(session.getSessionId(), nes);
		}

		// 当前用户管理范围内各告警级别的告警数
		long[] alarmCounts = null;

		SmService smService = (SmService) BizContext.getBean("smService");

		String domainKey = smService.getUserMgmtDomain(session.getOwner());
		// 判断用户是否在全局管理域
		if (domainKey.equals("/domain=1")) {
			// 用户在全局管理域
			// 取得全网的告警
			alarmCounts = alarmDao.getCurrentAlarmCountBySeverity();
		} else {
			// 取得用户管理域的告警
			Map<EqNaming, List<AlarmSeverityCount>> alarmAlarmSeverityCountsMap = alarmDao
					.getCurrentAlarmSeverityCountsOfSourceAndChildren(nes
							.toArray(new EqNaming[0]));
			alarmCounts = toAlarmCounts(alarmAlarmSeverityCountsMap);
		}

		// 如果是刚登录的session，则加入告警计数缓存中
		if (!alarmCountCacheOfSession.containsKey(session.getSessionId())) {
			alarmCountCacheOfSession.put(session.getSessionId(), alarmCounts);
		}
	}

	private void removeCacheOfSession(Session session) {

		// After removal, alarm messages no longer reach this session, because processing iterates
		// over the NE cache keys.
		alarmCountCacheOfSession.remove(session.getSessionId());
		// 删除Session缓存中的网元信息
		neCacheOfSession.remove(session.getSessionId());
	}

	/**
	 * 将查询到的告警信息转换成各个告警等级的个数的集合
	 * 
	 * @param alarmAlarmSeverityCountsMap
	 *            ,以网元对象为key值,以网元管理的告警等级的个数集合为value
	 * @return 以告警等级为下标,该等级的告警个数的集合
	 */
	private long[] toAlarmCounts(
			Map<EqNaming, List<AlarmSeverityCount>> alarmAlarmSeverityCountsMap) {
		// 用于记录各个告警等级的个数
		long[] alarmCounts = new long[] { 0, 0, 0, 0, 0, 0 };
		// Unlike toArray, counts from every source are added together per severity, and sources
		// with an empty list are skipped. For example, {idx1:2} and {idx1:3, idx4:1} give
		// {0,5,0,0,1,0}.
		for (EqNaming source : alarmAlarmSeverityCountsMap.keySet()) {
			List<AlarmSeverityCount> alarmSeverityCounts = alarmAlarmSeverityCountsMap
					.get(source);
			if (CollectionUtils.isEmpty(alarmSeverityCounts)) {
				continue;
			}
			for (AlarmSeverityCount alarmSeverityCount : alarmSeverityCounts) {
				alarmCounts[alarmSeverityCount.getAlarmSeverity().getValue()] = alarmCounts[alarmSeverityCount
						.getAlarmSeverity().getValue()]
						+ alarmSeverityCount.getCount();
			}
		}
		return alarmCounts;
	}
}
