/*
 * Builds the Swing form that edits an event query's filters: a row of event-type checkboxes, a
 * creation-time range from two calendars, and a probable-cause selector. setEventQueryCondition
 * clears every widget and then copies a condition into them. getEventQueryCondition writes the
 * widget values back into the stored condition, creating one if none was set, and returns that
 * same object. Checkboxes and EventType values are linked only through their localized label text,
 * which getEventTypeCheckBoxText builds for both the build step and the two lookups.
 */
package com.dradetia.lorvero.fm.query.event.components;

import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.util.CollectionUtils;

public class EventQueryConditionPanel extends JPanel {

    private static final long serialVersionUID = 314579563678308178L;

    /**
     * Start and end of the creation-time range; each is set only when the condition carries that
     * bound, and each is read back with getTime().
     */
    private JCalendar eventCreateStartTimeCalendar;

    private JCalendar eventCreateEndTimeCalendar;

    /**
     * Condition last given to setEventQueryCondition, or the one created lazily by
     * getEventQueryCondition; null until either runs.
     */
    private EventQueryCondition eventQueryCondition;

    private EventProbableCauseSelectPanel probableCauseSelectPanel;

    /**
     * One checkbox per EventType except ALARM, in enum declaration order, filled by
     * constructEventTypePanel.
     */
    private JCheckBox[] eventTypeCheckBoxs;

    public EventQueryConditionPanel() {
        // Builds every child widget here, so clearData and the getters find non-null fields once
        // construction returns.
        constructUi();
    }

    private void constructUi() {
        // The type and time sections stack inside the north panel, and the probable-cause selector
        // sits in the centre, so under BorderLayout it takes any extra height.
        setLayout(DradetiaSwingFactory.getBorderLayout());
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(DradetiaSwingFactory.getBorderLayout());
        panel.add(constructEventTypePanel(), BorderLayout.NORTH);
        panel.add(contructTimePanel(), BorderLayout.CENTER);
        add(panel, BorderLayout.NORTH);
        add(contructEventProbableCausePanel(), BorderLayout.CENTER);
    }

    private JPanel constructEventTypePanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(DradetiaSwingFactory.getBorderLayout());
        JPanel eventTypePanel = DradetiaSwingFactory.getPanel();
        // Columns are an 8 margin at each end with six 97-wide checkbox columns between them; the
        // row spec comes from getTableLayoutRowParam(1).
        double[][] ds = { { 8, 97, 97, 97, 97, 97, 97, 8 },
                DradetiaSwingFactory.getTableLayoutRowParam(1) };
        // Locale.equals compares language, country and variant, so only zh and zh_CN keep the
        // narrow columns; any other locale, zh_TW included, gets 120-wide columns, with 125 for
        // the third.
        if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
            ds = new double[][] { { 8, 120, 120, 125, 120, 120, 120, 8 },
                    DradetiaSwingFactory.getTableLayoutRowParam(1) };
        }
        eventTypePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        // The copy is needed because the list from Arrays.asList does not support remove; taking
        // out ALARM means it never gets a checkbox.
        List<EventType> eventTypes = new ArrayList<EventType>(Arrays.asList(EventType.values()));
        eventTypes.remove(EventType.ALARM);
        this.eventTypeCheckBoxs = new JCheckBox[eventTypes.size()];
        for (int i = 0; i < eventTypes.size(); i++) {
            this.eventTypeCheckBoxs[i] = DradetiaSwingFactory.getCheckBox(false);
            this.eventTypeCheckBoxs[i].setText(getEventTypeCheckBoxText(eventTypes.get(i)));
            // Checkbox i goes into column i+1 of row 1, which skips margin column 0; for example,
            // the first checkbox is placed at "1,1,1,1".
            eventTypePanel.add(this.eventTypeCheckBoxs[i], (i + 1) + ",1," + (i + 1) + ",1");
        }
        panel.add(eventTypePanel, BorderLayout.CENTER);
        panel.add(DradetiaSwingFactory.getTitleSeparator("fm.event.type"), BorderLayout.NORTH);
        return panel;
    }

    private JPanel contructEventProbableCausePanel() {
        JPanel eventProbableCausePanel = DradetiaSwingFactory.getPanel();
        eventProbableCausePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        this.probableCauseSelectPanel = new EventProbableCauseSelectPanel();
        eventProbableCausePanel.add(this.probableCauseSelectPanel, BorderLayout.CENTER);
        eventProbableCausePanel.add(DradetiaSwingFactory.getTitleSeparator("fm.event.table"),
                BorderLayout.NORTH);
        return eventProbableCausePanel;
    }

    private JPanel contructTimePanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(DradetiaSwingFactory.getBorderLayout());
        JPanel timePanel = DradetiaSwingFactory.getPanel();
        // Label columns are 85 wide, or 150 outside zh and zh_CN, beside 180-wide calendar
        // columns, with an 8 gap between the start pair and the end pair; the 22-high row sits
        // between 4-high padding rows.
        double[][] ds = { { 8, 85, 180, 8, 85, 180, 8 }, { 4, 22, 4 } };
        if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
            ds = new double[][] { { 8, 150, 180, 8, 150, 180, 8 }, { 4, 22, 4 } };
        }
        timePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        JLabel eventCreateStartTimeCalendarLabel = DradetiaSwingFactory.getLabel("alarm.create.starttime");
        timePanel.add(eventCreateStartTimeCalendarLabel, "1,1,1,1");
        this.eventCreateStartTimeCalendar = new JCalendar();
        timePanel.add(this.eventCreateStartTimeCalendar, "2,1,2,1");
        JLabel eventCreateEndTimeCalendarLabel = DradetiaSwingFactory.getLabel("alarm.create.endtime");
        timePanel.add(eventCreateEndTimeCalendarLabel, "4,1,4,1");
        this.eventCreateEndTimeCalendar = new JCalendar();
        timePanel.add(this.eventCreateEndTimeCalendar, "5,1,5,1");
        panel.add(timePanel, BorderLayout.CENTER);
        panel.add(DradetiaSwingFactory.getTitleSeparator("fm.event.time"), BorderLayout.NORTH);
        return panel;
    }

    public void clearData() {
        // Resets only the widgets; the stored condition is left as it is.
        this.probableCauseSelectPanel.clearSelection();
        this.eventCreateStartTimeCalendar.clearTime();
        this.eventCreateEndTimeCalendar.clearTime();
        for (JCheckBox checkBox : eventTypeCheckBoxs) {
            checkBox.setSelected(false);
        }
    }

    public void setEventQueryCondition(EventQueryCondition eventQueryCondition) {
        // The condition is stored even when null, and clearData runs before any field is copied,
        // so anything the condition leaves empty shows blank instead of the previous condition's
        // value.
        this.eventQueryCondition = eventQueryCondition;
        clearData();
        if (this.eventQueryCondition == null) {
            return;
        }
        // Probable causes are passed on without a null or empty check.
        this.probableCauseSelectPanel
                .setSelectedProbableCauses(eventQueryCondition.getProbableCauses());
        // Each time is taken as epoch milliseconds and wrapped in a Date; a null bound leaves its
        // calendar cleared.
        if (eventQueryCondition.getCreateStartTime() != null) {
            this.eventCreateStartTimeCalendar
                    .setDate(new Date(eventQueryCondition.getCreateStartTime()));
        }
        if (eventQueryCondition.getCreateEndTime() != null) {
            this.eventCreateEndTimeCalendar.setDate(new Date(eventQueryCondition
                    .getCreateEndTime()));
        }
        // With no event types, every checkbox stays unticked from the earlier clearData call.
        if (CollectionUtils.isEmpty(eventQueryCondition.getEventTypes())) {
            return;
        }
        if (CollectionUtils.isEmpty(eventQueryCondition.getEventTypes())) {
            return;
        }
        setSelectedEventTypes(eventQueryCondition.getEventTypes());
    }

    public EventQueryCondition getEventQueryCondition() {
        // Creates a condition on first use, so this method never returns null.
        if (this.eventQueryCondition == null) {
            this.eventQueryCondition = new EventQueryCondition();
        }
        // Each call overwrites the four fields the panel edits on the stored object and returns
        // it, so an object passed to setEventQueryCondition is changed in place; its other fields
        // keep their values.
        this.eventQueryCondition.setCreateStartTime(this.eventCreateStartTimeCalendar.getTime());
        this.eventQueryCondition.setCreateEndTime(this.eventCreateEndTimeCalendar.getTime());
        this.eventQueryCondition
                .setProbableCauses(this.probableCauseSelectPanel.getSelectedProbableCauses());
        this.eventQueryCondition.setEventTypes(getSelectedEventTypes());
        return this.eventQueryCondition;
    }

    private void setSelectedEventTypes(List<EventType> eventTypes) {
        // For each event type in the stored condition, ticks the first checkbox whose text equals
        // that type's label; ALARM has no checkbox, so it ticks nothing unless its label equals
        // another type's.
        for (EventType eventType : this.eventQueryCondition.getEventTypes()) {
            for (JCheckBox checkBox : this.eventTypeCheckBoxs) {
                if (checkBox.getText().equals(getEventTypeCheckBoxText(eventType))) {
                    checkBox.setSelected(true);
                    break;
                }
            }
        }
    }

    private List<EventType> getSelectedEventTypes() {
        List<EventType> eventTypes = new ArrayList<EventType>();
        // Walks every EventType in declaration order and keeps those whose label matches a ticked
        // checkbox; the result follows enum order, not click order, and is an empty list when
        // nothing is ticked.
        for (EventType eventType : EventType.values()) {
            for (JCheckBox checkBox : this.eventTypeCheckBoxs) {
                if (checkBox.isSelected() && checkBox.getText().equals(getEventTypeCheckBoxText(eventType))) {
                    eventTypes.add(eventType);
                    break;
                }
            }
        }
        return eventTypes;
    }

    private String getEventTypeCheckBoxText(EventType eventType) {
        // The key is the enum's simple class name, a dot and the value's string form, e.g.
        // "EventType.ALARM" when toString is not overridden; both lookups above depend on
        // ClientContext giving the same text for the same key.
        return ClientContext.getString(EventType.class.getSimpleName() + "." + eventType);
    }

}
