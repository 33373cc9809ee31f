/*
 * Scheduled job that walks every user once per firing. Enabled accounts whose expiry time has
 * passed are disabled, saved and kicked off their sessions. Enabled accounts whose password expiry
 * has passed trigger a system notification through MessageService. The DAO, session and message
 * services are fetched from BizContext on each run, and one timestamp taken at the start is shared
 * by all users in a pass.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.framework.schedule.CommonSchedulerJob;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.util.SmUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 周期性检查过期的用户和密码
 */
public class AccountExpireCheckFixedJob extends CommonSchedulerJob {

    public AccountExpireCheckFixedJob(String cronTrigger) {
        super(cronTrigger);
    }

    @Override
    public void execute() {
        // 周期性判断所有的用户和密码是否过期。
        // 1、用户过期，不能登录系统，将用户disable
        // 2、密码过期，系统提示
        UserDao userDao = (UserDao) BizContext.getBean("userDao");

        List<User> users = userDao.getAllEntities();
        if (CollectionUtils.isEmpty(users)) {
            return;
        }

        SessionService sessionService = (SessionService) BizContext.getBean("sessionService");
        MessageService messageService = (MessageService) BizContext.getBean("messageService");
        long now = System.currentTimeMillis();
        for (User user : users) {
            // The enable flag is checked only here at the top of the loop, so a user disabled just
            // below for account expiry in the same pass still goes through the password check.
            if (!user.getEnable()) {
                // 已经禁用的用户不需要处理
                continue;
            }

            if (!user.getPermanent()) {
                // 账号非永久有效
                Long expireTime = user.getExpireTime();
                // Expiry is inclusive: a user whose expireTime equals now is disabled. The entity
                // is saved before kickOff, so the disabled state is already persisted if logging
                // the sessions out throws.
                if (now >= expireTime) {
                    // 用户过期禁用用户
                    user.setEnable(false);
                    // 这种情况应该直接kickoff用户，否则用户正在用，但已经被禁用
                    userDao.saveEntity(user);
                    SmUtils.kickOff(sessionService, null, user.getUserName());
                }
            }

            if (!user.getPwdPermanent()) {
                // 密码非永久有效
                Long pwdExpiredTime = user.getPwdExpireTime();
                if (now >= pwdExpiredTime) {
                    // 密码过期
                    // 仅仅发出消息提醒
                    SystemAsyncEvent event =
                            new SystemAsyncEvent(null, "password expired", "ems");
                    event.setMessageType("system.message");
                    event.setStatus("notification");
                    event.setDescription("");
                    messageService.sendSystemMessage(event);
                }
            }
        }
    }
}
