/*
 * Turns SBI state notifications into system messages: active sends an "sbi connect" event and
 * unactive sends "sbi disconnect", each tagged "(SBI=ip)" with type system.message, while init
 * picks one of the two by livable. Both setters must run before start, because start registers
 * this listener with the proxy service and every later notification uses messageService.
 */
package com.dradetia.lorvero.sbiproxy.session;

import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.sbiproxy.service.SbiStateListener;

public class MessageSbiStateListener implements SbiStateListener
{
  private MessageService messageService;
  private SbiProxyService sbiProxyService;

  public void setMessageService(MessageService messageService)
  {
    this.messageService = messageService;
  }

  public void setSbiProxyService(SbiProxyService sbiProxyService) {
    this.sbiProxyService = sbiProxyService;
  }

  public void start() {
    this.sbiProxyService.addSbiStateListener(this);
  }

  public void active(String sbiIp)
  {
    SystemAsyncEvent evt = new SystemAsyncEvent(null, "sbi connect", "(SBI=" + sbiIp + ")");
    evt.setMessageType("system.message");

    // Status and description are set to empty strings; the SBI address travels only in the event
    // text.
    evt.setStatus("");
    evt.setDescription("");
    this.messageService.sendSystemMessage(evt);
  }

  public void init(boolean livable, String sbiIp)
  {
    if (livable)
      active(sbiIp);
    else
      unactive(sbiIp);
  }

  public void unactive(String sbiIp)
  {
    SystemAsyncEvent evt = new SystemAsyncEvent(null, "sbi disconnect", "(SBI=" + sbiIp + ")");
    evt.setMessageType("system.message");

    evt.setStatus("");
    evt.setDescription("");
    this.messageService.sendSystemMessage(evt);
  }
}
