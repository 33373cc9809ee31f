/*
 * A date-time editor that keeps a Date field in step with a text field. The button opens a spinner
 * dialog seeded with the current date, or with now when there is none, and losing focus parses the
 * text; both paths go through setDate, which rewrites the text and fires the change. getDate
 * reparses the text without dialogs or events, so a typed value that focus loss has not yet
 * committed is still seen.
 */
package com.dradetia.lorvero.framework.client.component.calendar;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

import org.apache.commons.lang.StringUtils;

/**
 * 日期时间输入：文本框(yyyy-MM-dd HH:mm:ss)和选择日期时间的按钮；没有输入时日期为null。
 * A change of the date is published as the property "date".
 */
public class JCalendar extends JPanel {

	private static final long serialVersionUID = -1562637906712860434L;

	public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** 日期时间文本框 */
	public JTextField txtDate = new JTextField();

	private JButton calendarButton = new JButton("...");

	/**
	 * The last committed value; it is null when the text is blank.
	 */
	private Date date;

	public JCalendar() {
		super(new BorderLayout(2, 0));
		txtDate.setColumns(16);
		calendarButton.setMargin(new java.awt.Insets(0, 2, 0, 2));
		calendarButton.setPreferredSize(new Dimension(24, 22));
		add(txtDate, BorderLayout.CENTER);
		add(calendarButton, BorderLayout.EAST);
		calendarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chooseDate();
			}
		});
		txtDate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				readText();
			}
		});
	}

	private void chooseDate() {
		// The spinner has no lower or upper bound and steps by the minute.
		SpinnerDateModel model = new SpinnerDateModel(date == null ? new Date() : date, null, null,
				java.util.Calendar.MINUTE);
		JSpinner spinner = new JSpinner(model);
		spinner.setEditor(new JSpinner.DateEditor(spinner, PATTERN));
		int option = JOptionPane.showConfirmDialog(this, spinner, ClientContext.getString("common.calendar.title"),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		// Cancel, or closing the dialog, leaves the date untouched.
		if (option == JOptionPane.OK_OPTION) {
			setDate(model.getDate());
		}
	}

	/**
	 * 读取文本框中的日期时间，格式不对时提示并恢复原值
	 */
	private void readText() {
		String text = txtDate.getText().trim();
		// Blank or whitespace-only text clears the date.
		if (StringUtils.isEmpty(text)) {
			setDate(null);
			return;
		}
		try {
			// The default lenient parse rolls an out-of-range month or day over instead of
			// failing, and it ignores text after a valid prefix; setDate then rewrites the field
			// in PATTERN form.
			setDate(new SimpleDateFormat(PATTERN).parse(text));
		} catch (ParseException e) {
			DialogUtils.showWarnDialog(this, ClientContext.getString("common.calendar.format.message", PATTERN));
			// This rewrites the text from the last valid date, so the bad input is replaced on
			// screen; with an unchanged non-null date no change event results.
			setDate(date);
		}
	}

	public Date getDate() {
		// The text is read first so that a value typed without leaving the field still counts.
		readTextQuietly();
		return date;
	}

	private void readTextQuietly() {
		String text = txtDate.getText().trim();
		if (StringUtils.isEmpty(text)) {
			// The field is set directly here, so unlike setDate no "date" event is fired.
			date = null;
			return;
		}
		try {
			date = new SimpleDateFormat(PATTERN).parse(text);
		} catch (ParseException e) {
			// keep the last valid date
		}
	}

	public void setDate(Date date) {
		Date old = this.date;
		this.date = date;
		txtDate.setText(date == null ? "" : new SimpleDateFormat(PATTERN).format(date));
		// Listeners such as StartAndEndTimeValidator hear "date" here; the event is skipped when
		// old and new are equal non-null dates, but it is still sent when both are null.
		firePropertyChange("date", old, date);
	}

	/**
	 * 日期时间(毫秒)，没有时为null
	 */
	public Long getTime() {
		Date d = getDate();
		// Milliseconds since the epoch, as Date.getTime gives them.
		return d == null ? null : d.getTime();
	}

	public void setTime(Long time) {
		setDate(time == null ? null : new Date(time));
	}

	/**
	 * 清除日期时间
	 */
	public void clearTime() {
		setDate(null);
	}

	public JButton getCalendarButton() {
		return calendarButton;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Enabling the panel alone would not reach its children, so the text field and button are
		// switched as well.
		super.setEnabled(enabled);
		txtDate.setEnabled(enabled);
		calendarButton.setEnabled(enabled);
	}
}
