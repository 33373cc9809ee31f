/*
 * Keeps one dynamic queue per logged-in session and fans each outgoing message out to all of them.
 * The queue name is the session's IP and session id joined by a hyphen. init must be called after
 * setSessionService: it creates queues for the sessions that already exist and then registers this
 * object as a session listener. From then on, login and logout add or remove the matching queue.
 * sendMessage sends the same message object to every name currently in the set.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.session.AbstractSessionParam;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionListenerAdapter;
import com.dradetia.lorvero.framework.session.SessionService;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.commons.collections.CollectionUtils;

public class QueueMessageClientMgmt extends SessionListenerAdapter {

	/**
	 * Queue names of live sessions; a concurrent set, so login and logout can change it while
	 * sendMessage iterates.
	 */
	private Set<String> queueNamings;

	private SessionService sessionService;

	/**
	 * Reads sessionService, so it fails unless setSessionService ran first.
	 */
	public void init() {
		queueNamings = new ConcurrentSkipListSet<String>();
		Collection<Session> sessions = sessionService.getAllSessions();
		for (Session s : sessions) {
			String queueNaming = s.getIp() + "-" + s.getSessionId();
			queueNamings.add(queueNaming);
			DynamicQueueAdmin.createQueue(queueNaming);
		}

		// Registered only after existing sessions are seeded, so login callbacks add to a set that
		// is already filled.
		sessionService.addSessionListener(this);
	}

	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	@Override
	public void login(Session session) {
		// Must build the name exactly as init and logout do, or the queue deleted at logout will
		// not match the one created here.
		String queueNaming = session.getIp() + "-" + session.getSessionId();
		queueNamings.add(queueNaming);
		DynamicQueueAdmin.createQueue(queueNaming);
	}

	@Override
	public void logout(Session session, AbstractSessionParam param) {
		String queueNaming = session.getIp() + "-" + session.getSessionId();
		queueNamings.remove(queueNaming);
		DynamicQueueAdmin.deleteQueue(queueNaming);
	}

	/**
	 * A message sent with no sessions is dropped, not queued.
	 */
	public void sendMessage(BaseMessage message) {
		if (CollectionUtils.isEmpty(queueNamings)) {
			return;
		}
		for (String name : queueNamings) {
			DynamicQueueAdmin.sendQueueMessage(name, message);
		}
	}
}
