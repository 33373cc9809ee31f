/*
 * Builds the subject, recipient and HTML body of an alarm mail from a MailContent, all inside the
 * constructor. Column headers and footer text come from the resource factory when the object is
 * created. The subject includes the alarm count, and the body is a table with one row per
 * MailContentCell. DradetiaMailSenderImpl then reads the title, text and address through the
 * getters.
 */
package com.dradetia.lorvero.fm.alarm.mail;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.List;

public class MailFormat 
{
	/**
	 * These labels are read from the resource factory for each new MailFormat, so resource changes
	 * take effect on the next mail.
	 */
	final String title = BizContext.getResourceFactory().getString("MailContent.title");
	final String message = BizContext.getResourceFactory().getString("MailContent.message");
    final String serevity = BizContext.getResourceFactory().getString("MailContent.serevity");
    final String source = BizContext.getResourceFactory().getString("MailContent.source");
    final String stat = BizContext.getResourceFactory().getString("MailContent.stat");
    final String time = BizContext.getResourceFactory().getString("MailContent.time");
    
    
    /**
     * The footer paragraph placed after the table. It is separate from the column label in the
     * lowercase message field.
     */
    final String Message = BizContext.getResourceFactory().getString("EMS.message");
	private MailContent content;
	
	   /** 邮件的主题*/
	private String mailTitle;
	 /** 邮件的正文*/
	private String mailText;
	/** 邮件发送的目的地址*/
	private String toAddr;
	
	/**
	 * Generation runs here, so the getters return filled values as soon as construction is done.
	 * The content must not be null.
	 */
	public MailFormat(MailContent content)
	{
		this.content = content;
		generateEmail(content.getAlarmList());
	}
	
	/**
	 * 功能描述 : 根据告警内容生成邮件的主题、目的地址和正文，之后可以通过getMailTitle和getMailText来取值
	 *
	 * @param mailContents 邮件中的告警列表
	 * 
	 */
	private void generateEmail(List<MailContentCell> mailContents)
	{
		Integer size = mailContents.size();
		// The alarm count is passed as a format argument to "MailContent.detail". For example,
		// three cells give that text with 3 filled in.
		setMailTitle(BizContext.getResourceFactory().getString("MailContent.detail",size));
	
		// The recipient comes from the content's mail address, so one MailFormat targets exactly
		// one address.
		setToAddr(content.getMailAddr());
		setMailText(getHtmpMailContent(content));
	}
	
	/**
	 * Concatenates the page as plain strings in a fixed column order: source, severity, message,
	 * state, time. The header row and each data row must keep that same order.
	 */
	private String getHtmpMailContent(MailContent content)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<html>");
		sb.append("<head>");
        sb.append("</head>");
        sb.append("<body>");
        sb.append("<h1>");
        sb.append(title);
        sb.append("</h1>");
        sb.append("<P>");
        //表格第一行
        sb.append("<table border=\"1\">");
        sb.append("<tr>");
	        sb.append("<th>"+source+"</th>");
	        sb.append("<th>"+serevity+"</th>");
	        sb.append("<th>"+message+"</th>");
	        sb.append("<th>"+stat+"</th>");
	        sb.append("<th>"+time+"</th>");
        sb.append("</tr>");
        // An empty alarm list still produces the table with only its header row.
        for(MailContentCell cell:content.getAlarmList())
        {
        	sb.append(" <tr>");
	        sb.append("<td>"+cell.getSource()+"</td>");
	        sb.append("<td>"+cell.getAlarmSeverity()+"</td>");
	        sb.append("<td>"+cell.getMessage()+"</td>");
	        sb.append("<td>"+cell.getStat()+"</td>");
	        sb.append("<td>"+cell.getTime()+"</td>");
        	sb.append("</tr>");
        }
        sb.append("</table>");
        sb.append("</P>");
        sb.append("<P>");
        sb.append(Message);
        sb.append("</P>");
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
	}
	
	public MailContent getContent()
	{
		return content;
	}

	public void setContent(MailContent content)
	{
		this.content = content;
	}

	public String getMailTitle()
	{
		return mailTitle;
	}

	public void setMailTitle(String mailTitle)
	{
		this.mailTitle = mailTitle;
	}

	public String getMailText() {
		return mailText;
	}

	public void setMailText(String mailText) {
		this.mailText = mailText;
	}

	public String getToAddr() {
		return toAddr;
	}

	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}
}
