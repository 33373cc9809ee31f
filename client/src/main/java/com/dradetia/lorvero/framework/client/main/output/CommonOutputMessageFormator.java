/*
 * Builds the display text for an output message: a timestamp, the translated type, the source and
 * the translated status, plus an optional second line taken from the memo. The timestamp pattern
 * gives year-month-day, a comma, then hour:minute:second. The type, status and non-exception memos
 * are passed through ClientContext.getString as resource keys.
 */
package com.dradetia.lorvero.framework.client.main.output;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.message.OutputMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class CommonOutputMessageFormator implements OutputMessageFormator {

    public String format(OutputMessage message) {
        long occuredTime = message.getOccuredTime();
        String source = message.getSource();
        String status = message.getStatus();
        String type = message.getType();
        StringBuilder msgBuilder = new StringBuilder();
        Locale locale = ClientContext.getLocale();
        // An occurred time of zero means no time was recorded, so the moment of formatting is
        // shown instead.
        if (occuredTime == 0) occuredTime = System.currentTimeMillis();
        // A new formatter is created on each call and uses the default time zone.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
        Date date = new Date(occuredTime);
        String dateStr = formater.format(date);
        // Under simplified Chinese the type, source and status are joined with no spaces; every
        // other locale puts one space between them.
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            msgBuilder.append(dateStr).append(" ").append(ClientContext.getString(type)).append(source).append(ClientContext.getString(status));
        } else {
            msgBuilder.append(dateStr).append(" ").append(ClientContext.getString(type)).append(" ").append(source).append(" ").append(ClientContext.getString(status));
        }
        // A memo always goes on its own line after the header.
        if (message.getMemo() != null) {
            Object memo = message.getMemo();
            msgBuilder.append("\n");
            // A DradetiaException shows the text found for its error code, or just "error code="
            // plus the code when that text is empty. Any other memo is used as a resource key.
            if (memo instanceof DradetiaException) {
                msgBuilder.append("Exception: ");
                DradetiaException ex = (DradetiaException) memo;
                String msg = DradetiaGuiUtils.getMessageByErrorCode(ex.getErrorCode(), ex.getSource());
                if (StringUtils.isNotEmpty(msg))
                    msgBuilder.append(msg);
                else
                    msgBuilder.append("error code=").append(ex.getErrorCode());
            } else {
                msgBuilder.append(ClientContext.getString(memo.toString()));
            }
        }
        return msgBuilder.toString();
    }
}
