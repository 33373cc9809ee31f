/*
 * Listens to the "date" property of a start JCalendar and an end JCalendar and undoes the latest
 * change when the start would fall after the end. Each Checker remembers which calendar it
 * watches, so only that one is reverted.
 */
package com.dradetia.lorvero.framework.client.component.calendar;

import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Component;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

/**
 * 开始时间和结束时间的检验：选择的开始时间晚于结束时间(或结束时间早于开始时间)时提示，并清除刚选择的时间
 */
public class StartAndEndTimeValidator {

	private Window owner;

	private JCalendar startCalendar;

	private JCalendar endCalendar;

	public StartAndEndTimeValidator(Window owner, JCalendar startCalendar, JCalendar endCalendar) {
		this.owner = owner;
		this.startCalendar = startCalendar;
		this.endCalendar = endCalendar;
		startCalendar.addPropertyChangeListener("date", new Checker(startCalendar));
		endCalendar.addPropertyChangeListener("date", new Checker(endCalendar));
	}

	private class Checker implements PropertyChangeListener {
		private JCalendar changed;

		Checker(JCalendar changed) {
			this.changed = changed;
		}

		public void propertyChange(PropertyChangeEvent evt) {
			Date start = startCalendar.getDate();
			Date end = endCalendar.getDate();
			// Equal times pass, and a missing date on either side skips the check.
			if (start != null && end != null && start.after(end)) {
				// Without an owner window, the warning is parented to the calendar that changed.
				Component parent = owner != null ? owner : changed;
				DialogUtils.showWarnDialog(parent, "common.calendar.startafterend.message");
				// Restoring the old value fires "date" again, so the check reruns on the restored
				// pair.
				changed.setDate((Date) evt.getOldValue());
			}
		}
	}
}
