/*
 * Decides from the fields set on it whether the running client must quit because its session, its
 * user or the server was dropped. If so, it shows a message on the Swing event thread and exits
 * the JVM. execute checks sessionId first, then userName, and treats having neither as a server
 * shutdown. clientExit runs at most once per JVM through a static flag.
 */
package com.dradetia.lorvero.sm.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.SystemMessage;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

/**
 * @func 踢出用户当前工作站
 */
public class KickOffAction {
	private Long sessionId;//踢下线用户Session id
	private String userName;//踢下线用户名称，踢掉该用户名的所有用户。
	private Long excludeSessionId;//不被踢出的session。
	private SystemMessage.MessageCode messageCode;//用于判断踢出原因，以决定客户端退出提示信息
	public void setExcludeSessionId(Long excludeSessionId) {
		this.excludeSessionId=excludeSessionId;
	}
	public Long getExcludeSessionId() {
		return excludeSessionId;
	}
	public Long getSessionId() {
		return sessionId;
	}
	
	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	public void execute() {
		// sessionId takes precedence: when it is set, userName and excludeSessionId are ignored,
		// and only the two kick-off codes lead to an exit. For example, sessionId 5 with current
		// session 5 and SYS_KICK_OFF exits, while current session 6 or any other code does
		// nothing.
		if(sessionId!=null){
			if(sessionId.equals(ClientContext.getClientSession().getSessionId())) {
				if(SystemMessage.MessageCode.SYS_KICK_OFF.equals(messageCode)){
					clientExit("sm.session kick off");
				}
				else if(SystemMessage.MessageCode.SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN.equals(messageCode)){
					clientExit("sm.session.kickOffForClientLoginAgain");
				}
			}
		}else if(StringUtils.isNotEmpty(userName)){
			if(userName.equals(ClientContext.getClientSession().getUserName())){
				// With no excluded session, every client logged in under this user name exits;
				// otherwise the client whose own session equals excludeSessionId stays.
				if(excludeSessionId==null){
					clientExit("sm.user kick off");	
				}else{
					Long loginUserSessionId = ClientContext.getClientSession().getSessionId();
					if(!excludeSessionId.equals(loginUserSessionId)){
						clientExit("sm.user kick off");
					}
				}
				
				
			}
		}else {
			clientExit("sm.server shutdown,client will exit");
		}
	}
	
	/**
	 * Static, so once any instance has started an exit, later kick-off messages in this JVM show
	 * no second dialog.
	 */
	private static boolean exited = false;
	private void clientExit(String title){
		if(!exited) {
			final String tip = title;
			exited = true;
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					DialogUtils.showInfoDialog(ClientContext.getMainFrame(), tip);
					System.exit(0);
				}
			});
		}
	}
	
	public SystemMessage.MessageCode getMessageCode() {
		return messageCode;
	}
	public void setMessageCode(SystemMessage.MessageCode messageCode) {
		this.messageCode = messageCode;
	}
	
}
