/*
 * One-shot job that disables a named user and logs all of that user's sessions out with a
 * SYS_KICK_OFF message parameter, which MessageSessionListener turns into a system message.
 * setUserName must be called before execute. LoginFailureCheckManager runs this job directly in
 * the calling thread.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.schedule.OneTimeSchedulerJob;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.sm.SmContext;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.util.SmUtils;

public class AccountUpdateJob extends OneTimeSchedulerJob {
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AccountUpdateJob() {
        super(null);
    }

    @Override
    public void execute() {
        UserDao userDao = (UserDao) BizContext.getBean("userDao");
        User user = SmUtils.getUser(userDao, userName);

        if (user == null) {
            SmContext.getLogger().warn("not found user[" + userName + "],can't update User status.");
            return;
        }

        // 如果是root用户，不禁用
        if (!user.getUserName().equals("root")) {
            // root keeps its enabled state but is still updated and logged out below, so a lockout
            // only ends root's current sessions.
            user.setEnable(Boolean.FALSE);
        }

        userDao.updateEntity(user);

        // 将用户踢下线
        SessionService sessionService = (SessionService) BizContext.getBean("sessionService");
        MessageSessionParam param = new MessageSessionParam(SystemMessage.MessageCode.SYS_KICK_OFF);
        param.setUserName(userName);
        sessionService.logout(userName, param);
    }
}
