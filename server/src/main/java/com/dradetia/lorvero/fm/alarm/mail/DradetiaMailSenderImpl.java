/*
 * Sends one HTML alarm mail per sendMail call through Spring's JavaMailSenderImpl, using the SMTP
 * settings last passed to initParam. Each call builds a fresh sender from the shared config field,
 * so a later initParam affects only later sends. Errors during sending are logged and not
 * rethrown.
 */
package com.dradetia.lorvero.fm.alarm.mail;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;

import java.util.Properties;

import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * 邮件发送接口的实现类
 *  <p>Title:com.dradetia.lorvero.fm.alarm.mail.DradetiaMailSenderImpl.java</p>
 * <p>Description: 邮件发送接口的实现类</p>
 *
 */
public class DradetiaMailSenderImpl implements DradetiaMailSender
{
	
	
	/**
	 * Starts as an empty default config so that sendMail can run before initParam; initParam
	 * replaces it.
	 */
	private MailGlobalConfig config = new MailGlobalConfig();

	@Override
	public void sendMail(MailFormat mailFormat) {
		try 
		{
			JavaMailSenderImpl javaMailSender = new JavaMailSenderImpl();
			javaMailSender.setHost(config.getSmtpServer());
			javaMailSender.setPort(config.getSmtpPort());
			// With validation on, SMTP auth and STARTTLS are enabled and the configured user name
			// and password are used as credentials.
			if(config.getNeedValid())
			{
				Properties properties =  javaMailSender.getJavaMailProperties();
				properties.setProperty("mail.smtp.auth", "true");
				javaMailSender.setUsername(config.getUserName());
				javaMailSender.setPassword(config.getPassWord());
				properties.put("mail.smtp.starttls.enable", "true");
				 // For a Gmail user name the connection also uses an SSL socket factory, and
				 // fallback to a plain socket is turned off.
				 if (config.getUserName().contains("@gmail.com"))    
			     {    
			            properties.setProperty("mail.smtp.socketFactory.class","javax.net.ssl.SSLSocketFactory");    
			            properties.setProperty("mail.smtp.socketFactory.fallback", "false");    
			     }   
			}
			else
			{
				    Properties properties =  javaMailSender.getJavaMailProperties();
				    properties.setProperty("mail.smtp.auth", "false");
			}
			MimeMessage mailMessage = javaMailSender.createMimeMessage();
			// GBK is the encoding used for the subject and body.
			MimeMessageHelper messageHelper = new MimeMessageHelper(mailMessage, "GBK");
			
			// The From address is the configured user name, not a separate sender field, so the
			// user name must be a valid mail address.
			messageHelper.setTo(mailFormat.getToAddr());
			messageHelper.setFrom(config.getUserName());
			messageHelper.setSubject(mailFormat.getMailTitle());
			// The true flag marks the text as HTML, matching the table that MailFormat builds.
			messageHelper.setText(mailFormat.getMailText(),true);
			
			javaMailSender.send(mailMessage);
			FmContext.getLogger().debug("Alarm send a email to "+ config.getMailAddr());
		}catch(Exception exception)
		{
			// Only the exception message is logged. The caller gets no sign that sending failed.
			FmContext.getLogger().error(exception.getMessage());
		}
	}

	@Override
	public  void initParam(MailGlobalConfig config)
	{
		this.config = config;
	}
}
