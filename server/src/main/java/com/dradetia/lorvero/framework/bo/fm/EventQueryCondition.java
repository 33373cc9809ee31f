/*
 * Persists a saved query condition for events. The constructor tags every instance with
 * QueryConditionType.EVENT through the inherited setter, and the class adds a list of event types
 * to filter on. That list is stored in one column by CommonListUserType, which handles each
 * element through EnumListElementUserType as an EventType.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;

import java.util.List;

import javax.persistence.Entity;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class EventQueryCondition extends AbstractQueryCondition {
    private static final long serialVersionUID = 3227654040920459579L;

    public EventQueryCondition() {
        super();
        setQueryConditionType(QueryConditionType.EVENT);
    }

    /**
     * Starts null rather than empty; the two Parameter entries tell the list type which element
     * type and element class to use.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType",
            parameters = {
                    @Parameter(name = "userType",
                            value = "com.dradetia.lorvero.framework.bo.userType.EnumListElementUserType"),
                    @Parameter(name = "elementClass",
                            value = "com.dradetia.lorvero.framework.bo.fm.enums.EventType")
            })
    private List<EventType> eventTypes = null;

    public List<EventType> getEventTypes() {
        return eventTypes;
    }

    public void setEventTypes(List<EventType> eventTypes) {
        this.eventTypes = eventTypes;
    }
}
