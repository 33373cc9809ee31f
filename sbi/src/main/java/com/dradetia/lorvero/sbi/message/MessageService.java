/*
 * Declares the four kinds of outgoing message (event, syslog, trap and PM) that a sender must
 * publish.
 */
package com.dradetia.lorvero.sbi.message;

import com.dradetia.lorvero.framework.message.BaseMessage;

public interface MessageService {

  public void sendEventMsg(BaseMessage msg) ;
  public void sendSysLogMsg(BaseMessage msg) ;
  public void sendTrapMsg(BaseMessage msg) ;
  public void sendPmMsg(BaseMessage msg);
}
