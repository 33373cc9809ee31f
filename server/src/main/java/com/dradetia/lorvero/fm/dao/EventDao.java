/*
 * Declares event storage over BaseDao<Event>: a condition query returning a BatchList, a lookup by
 * NE id and a second id, and fetching and deleting by id lists.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;

public interface EventDao extends BaseDao<Event> {

	public BatchList<Event> getEvents(EventQueryCondition eventQueryCondition);
	
	public Event getEvent(Long neId,Long eventId);
	
	public List<Event> getEvents(List<Long> ids);
	
	public void deleteEvents(List<Long> ids);
}
