/*
 * Turns a sync progress message into display text: a line with the timestamp, localized type,
 * source, localized scope and localized status, followed by an optional memo on a new line. The
 * message must be a SyncProcessingOutputMessage, since it is cast to that class and a different
 * subclass would throw ClassCastException.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.output.OutputMessageFormator;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.SyncProcessingOutputMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class SyncProcessingOutputMessageFormator implements OutputMessageFormator {

	public String format(OutputMessage message) {
		long occuredTime = message.getOccuredTime();
		String source = message.getSource();
		String status = message.getStatus();
		String type = message.getType();

		StringBuilder msgBuilder = new StringBuilder();
		Locale locale = ClientContext.getLocale();
		// An unset time of 0 is shown as the current time rather than the epoch.
		if (occuredTime == 0L) {
			occuredTime = System.currentTimeMillis();
		}
		// The pattern gives date, time and zone offset separated by commas; a new formatter is
		// created on each call.
		SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss,Z");
		Date date = new Date(occuredTime);
		String dateStr = formater.format(date);
		SyncProcessingOutputMessage syncProcessingOutputMessage = (SyncProcessingOutputMessage) message;
		// Under simplified Chinese the type and source are joined with no space between them,
		// while every other locale puts a space there.
		if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {

			msgBuilder.append(dateStr).append(" ")
					.append(ClientContext.getString(type)).append(source).append(" ").append(ClientContext.getString(syncProcessingOutputMessage.getSyncScope())).append(" ")
					.append(ClientContext.getString(status));

		} else {
			msgBuilder.append(dateStr).append(" ")
					.append(ClientContext.getString(type)).append(" ")
					.append(source).append(" ").append(ClientContext.getString(syncProcessingOutputMessage.getSyncScope())).append(" ").append(ClientContext.getString(status));

		}

		// Without a memo the result is the single line with no trailing newline.
		if (message.getMemo() != null) {
			Object memo = message.getMemo();
			msgBuilder.append("\n");
			// A DradetiaException memo shows its localized error text, or the raw error code if no
			// text is found. Any other memo is looked up as a resource key.
			if (memo instanceof DradetiaException) {
				// 国际化异常处理
				msgBuilder.append("Exception: ");
				DradetiaException ex = (DradetiaException) memo;
				String msg = DradetiaGuiUtils.getMessageByErrorCode(ex.getErrorCode(), ex.getSource());
				if (StringUtils.isNotEmpty(msg)) {
					msgBuilder.append(msg);
				} else {
					msgBuilder.append("error code=").append(ex.getErrorCode());
				}
			} else {
				msgBuilder.append(ClientContext.getString(memo.toString()));
			}
		}
		return msgBuilder.toString();
	}

}
