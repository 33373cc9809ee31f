/*
 * A spinner over Date values shown as HH:mm, read and written as seconds since midnight. Every
 * change runs checkPair, which moves the paired field so that a start never exceeds its end; that
 * move changes the pair, whose own listener then checks back.
 */
package com.dradetia.lorvero.framework.client.component.calendar;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 一天中的时间(HH:mm)输入，值为从零点起的秒数。
 * A start field and its end field are paired: the start never goes past the end.
 */
public class JTimeField extends JSpinner {

	private static final long serialVersionUID = -5327740181580151924L;

	private JTimeField pairField;

	private boolean isStart;

	public JTimeField() {
		// The field starts at midnight today with no bounds and steps by the minute.
		super(new SpinnerDateModel(toDate(0), null, null, Calendar.MINUTE));
		setEditor(new JSpinner.DateEditor(this, "HH:mm"));
		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				checkPair();
			}
		});
	}

	/**
	 * 与另一个时间输入配对
	 * 
	 * @param isStart 本输入是否为开始时间
	 * @param pairField 对应的结束(或开始)时间
	 */
	public void setPairField(boolean isStart, JTimeField pairField) {
		this.isStart = isStart;
		this.pairField = pairField;
	}

	private void checkPair() {
		if (pairField == null) {
			return;
		}
		int time = getTime();
		int other = pairField.getTime();
		// For example, a start moved to 10:00 (36000) while the end is 9:30 (34200) sets the end
		// to 36000; the end's own check then finds the two equal and stops the chain.
		if ((isStart && time > other) || (!isStart && time < other)) {
			pairField.setTime(time);
		}
	}

	/**
	 * 从零点起的秒数
	 */
	public Integer getTime() {
		Calendar c = Calendar.getInstance();
		c.setTime((Date) getValue());
		// Seconds within the minute are dropped, so 09:30 gives 9*3600 + 30*60 = 34200.
		return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60;
	}

	public void setTime(Integer seconds) {
		// Null means midnight.
		setValue(toDate(seconds == null ? 0 : seconds));
	}

	private static Date toDate(int seconds) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// The seconds are added to today's midnight, so 90000 rolls into the next day and shows
		// 01:00.
		c.add(Calendar.SECOND, seconds);
		return c.getTime();
	}
}
