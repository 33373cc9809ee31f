/*
 * Contract for mail delivery: configure with initParam, then call sendMail with a prepared
 * message.
 */
package com.dradetia.lorvero.fm.alarm.mail;

import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;

public interface DradetiaMailSender
{
	public void sendMail(MailFormat mailFormat);
	
	public void initParam(MailGlobalConfig mailGlobalConfig);
}
