/*
 * Builds tables that map each probable cause to intercept beans by scanning classpath XML data
 * files, and then answers lookups by cause. init must run before the getters, because the maps
 * start empty and only the two loaders fill them. Each loader finds data files by name pattern,
 * binds them with XmlFileReader against a mapping file, and resolves the configured intercept
 * names as beans from BizContext. A cause with no configured entry yields null from the matching
 * getter.
 */
package com.dradetia.lorvero.fm.event;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.fm.event.intercept.InterceptHandler;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.sync.SyncContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class EventInterceptManager {

	/**
	 * Mapping files that tell XmlFileReader how to bind the data files; each of the two loaders
	 * uses its own one.
	 */
	private static final String EVENT_INTERCEPTS_MAPPING_FILE = "com/dradetia/lorvero/fm/event/event-intercepts-mapping.xml";
	private static final String ALARMEVENT_INTERCEPTS_MAPPING_FILE = "com/dradetia/lorvero/fm/alarmevent/event-sbi-intercepts-mapping.xml";
	
	/**
	 * For each cause, the handler for the event and a separate handler for its resume; a cause may
	 * appear in either map, in both, or in neither.
	 */
	private final Map<ProbableCause,InterceptHandler> eventIntercepts = new HashMap<ProbableCause,InterceptHandler>();
	private final Map<ProbableCause,InterceptHandler> resumeEventIntercepts = new HashMap<ProbableCause,InterceptHandler>();
	
	/**
	 * Filled from the sbi data files, with each bean cast to AlarmEventIntercept.
	 */
	private final Map<ProbableCause,AlarmEventIntercept> alarmEventIntercepts = new HashMap<ProbableCause,AlarmEventIntercept>();
	
	private final Logger logger = FmContext.getLogger();
	
	public void init() {
		loadEventIntercepts();
		loadAlarmEventIntercepts();
	}
	
	public void close() {
		
	}
	
	/**
	 * Returns null when no data file configured an intercept for this cause.
	 */
	public InterceptHandler getEventInterceptHandler(ProbableCause probableCause) {
		return eventIntercepts.get(probableCause);
	}
	
	public InterceptHandler getEventResumeInterceptHandler(ProbableCause probableCause) {
		return resumeEventIntercepts.get(probableCause);
	}
	
	public AlarmEventIntercept getAlarmEventIntercept(ProbableCause probableCause){
		return alarmEventIntercepts.get(probableCause);
	}
	
	private void loadEventIntercepts() {
		ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
		Resource[] resources = null;
		try {
			// classpath* searches every jar and directory on the classpath, so matching data files
			// from any module under this package tree are merged into the same maps.
			resources = resourceResolver.getResources("classpath*:com/dradetia/lorvero/**/*event-intercepts-data.xml");
			Object obj = null;
			// Files are handled in resolver order; when two entries share a cause, the later put
			// replaces the earlier handler.
			for(Resource resource : resources){
				obj = XmlFileReader.getXmlConfig(resource.getInputStream(), EVENT_INTERCEPTS_MAPPING_FILE);
				@SuppressWarnings("unchecked")
				ArrayListItems<EventInterceptVo> eventInterceptVoItems = (ArrayListItems<EventInterceptVo>)obj;
				List<EventInterceptVo> eventInterceptVos = eventInterceptVoItems.getItems();
				// A file with no items is skipped rather than treated as an error.
				if(CollectionUtils.isEmpty(eventInterceptVos))continue;
				for(EventInterceptVo eventInterceptVo : eventInterceptVos){
					// An empty intercept or resume name leaves that map untouched for the cause,
					// so one row can configure only one of the two handlers.
					if(StringUtils.isNotEmpty(eventInterceptVo.getIntercept())){
						InterceptHandler interceptHandler = (InterceptHandler) BizContext.getBean(eventInterceptVo.getIntercept());
						this.eventIntercepts.put(eventInterceptVo.getProbableCause(), interceptHandler);
					}
					if(StringUtils.isNotEmpty(eventInterceptVo.getResumeIntercept())){
						InterceptHandler resumeInterceptHandler = (InterceptHandler) BizContext.getBean(eventInterceptVo.getResumeIntercept());
						this.resumeEventIntercepts.put(eventInterceptVo.getProbableCause(), resumeInterceptHandler);
					}
				}
			}
		} catch (Exception ex) {
			// Any failure, such as an unreadable file or an unknown bean name, stops loading of
			// the remaining files; entries already put stay in the maps, and the error is only
			// logged.
			SyncContext.getLogger().error("get event intercept config data failed", ex);
		}
	}
	
	private void loadAlarmEventIntercepts() {
		ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
		Resource[] resources = null;
		try {
			// Uses the same scan as the event loader, but for event-sbi-intercepts-data files
			// bound with the alarm event mapping file.
			resources = resourceResolver.getResources("classpath*:com/dradetia/lorvero/**/*event-sbi-intercepts-data.xml");
			Object obj = null;
			for(Resource resource : resources){
				obj = XmlFileReader.getXmlConfig(resource.getInputStream(), ALARMEVENT_INTERCEPTS_MAPPING_FILE);
				@SuppressWarnings("unchecked")
				ArrayListItems<EventInterceptVo> alarmEventInterceptVoItems = (ArrayListItems<EventInterceptVo>)obj;
				List<EventInterceptVo> alarmEventInterceptVos = alarmEventInterceptVoItems.getItems();
				if(CollectionUtils.isEmpty(alarmEventInterceptVos))continue;
				for(EventInterceptVo alarmEventInterceptVo : alarmEventInterceptVos){
					// Every entry is resolved by its intercept name without an emptiness check,
					// and resumeIntercept is not read here.
					AlarmEventIntercept alarmEventIntercept = (AlarmEventIntercept) BizContext.getBean(alarmEventInterceptVo.getIntercept());
					this.alarmEventIntercepts.put(alarmEventInterceptVo.getProbableCause(), alarmEventIntercept);
				}
			}
		} catch (Exception ex) {
			// As in the event loader, a failure ends loading for all remaining files and is only
			// logged.
			SyncContext.getLogger().error("get event intercept config data failed", ex);
		}
	}

}
