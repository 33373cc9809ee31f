/*
 * Session listener that reacts only to logout: it turns a MessageSessionParam into a SystemMessage
 * and sends it through the message service from SmContext. The lock, login and unlock callbacks do
 * nothing. AccountUpdateJob's logout with a SYS_KICK_OFF parameter is one path that arrives here.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.session.AbstractSessionParam;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionListener;
import com.dradetia.lorvero.sm.SmContext;

public class MessageSessionListener implements SessionListener {

    @Override
    public void lock(Session session) {

    }

    @Override
    public void login(Session session) {

    }

    @Override
    public void logout(Session session, AbstractSessionParam sessionParam) {
        BaseMessage msg = this.buildMessage(sessionParam);
        MessageService messageService = SmContext.getMessageService();
        messageService.sendSystemMessage(msg);

    }

    @Override
    public void unLock(Session session) {

    }

    /**
     * Only the parameter fields that are set become content items, so a parameter carrying just a
     * user name yields a message with a single userName item. Any other parameter type gives null,
     * and logout passes that null on to sendSystemMessage.
     */
    private BaseMessage buildMessage(AbstractSessionParam param) {
        if (param instanceof MessageSessionParam) {
            MessageSessionParam msgParam = (MessageSessionParam) param;
            SystemMessage message =
                new SystemMessage(SystemMessage.MessageCode.getMessageCode(msgParam.getCode()));
            if (msgParam.getSessionId() != null) {
                message.addContentItem("sessionId", msgParam.getSessionId());
            }
            if (msgParam.getUserName() != null) {
                message.addContentItem("userName", msgParam.getUserName());
            }
            if (msgParam.getExcludeSessionId() != null) {
                message.addContentItem("excludeSessionId", msgParam.getExcludeSessionId());
            }
            return message;
        }

        return null;
    }

}
