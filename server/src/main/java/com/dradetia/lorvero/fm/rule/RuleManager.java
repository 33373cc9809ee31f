/*
 * Keeps the rules of one RuleType in memory and tests alarms against them. start subscribes to
 * RuleMessage notifications and loads the list from RuleDao; onMessage then adds, removes or
 * replaces rules of the same type, and close unsubscribes. Matching and onMessage lock the
 * instance, so a match never sees a half-applied change. Before start the list is null, which
 * CollectionUtils.isEmpty counts as empty, so nothing matches.
 */
package com.dradetia.lorvero.fm.rule;

import com.dradetia.lorvero.fm.dao.RuleDao;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.RuleMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public final class RuleManager<T extends CurrentAlarm> implements MessageListener<RuleMessage> {

    /**
     * Only rules of this type are loaded, and only messages carrying this type change the list.
     */
    private final RuleType ruleType;
    private List<Rule> rules;
    private RuleDao ruleDao;
    private final MessageDispatchCenter messageDispatcher;

    public RuleManager(RuleType ruleType) {
        this.ruleType = ruleType;
        this.messageDispatcher = (MessageDispatchCenter) BizContext.getBean("messageDispatcher");
        this.ruleDao = (RuleDao) BizContext.getBean("ruleDao");
    }

    public void start() {
        messageDispatcher.addMessageListener(RuleMessage.class, this);
        // A fresh ArrayList that onMessage changes in place; calling start again replaces it with
        // a new copy from the DAO.
        rules = new ArrayList<>(ruleDao.getRules(ruleType));
    }

    public void close() {
        messageDispatcher.removeMessageListener(this);
    }


    /**
     * Returns a new list of every matching rule in list order, empty when none match.
     */
    public synchronized List<Rule> matchAndGetRules(T alarm) {
        List<Rule> suitedRules = new ArrayList<>();

        if (CollectionUtils.isEmpty(rules)) {
            return suitedRules;
        }

        for (Rule rule : rules) {
            if (rule.match(alarm)) {
                suitedRules.add(rule);
            }
        }
        return suitedRules;
    }

    public synchronized boolean match(T alarm) {
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }

        // Stops at the first matching rule, so the result is true as soon as any rule matches.
        for (Rule rule : rules) {
            if (rule.match(alarm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 这个方法改变了规则引擎中的内容,必须给予内容锁! 否则可能出问题哦!
     */
    @Override
    public synchronized void onMessage(RuleMessage ruleMessage) {

        if (ruleMessage.getRuleType() != ruleType) {
            return;
        }

        if (ruleMessage.getMessageType() == RuleMessage.ADD_RULE_MESSAGE) {
            rules.addAll(ruleMessage.getRules());
        } else if (ruleMessage.getMessageType() == RuleMessage.DEL_RULE_MESSAGE) {
            rules.removeAll(ruleMessage.getRules());
        } else if (ruleMessage.getMessageType() == RuleMessage.UPDATE_RULE_MESSAGE) {
            // Removal relies on Rule equality, and the updated rules are then appended, so they
            // move to the end of the list.
            rules.removeAll(ruleMessage.getRules());
            rules.addAll(ruleMessage.getRules());
        }
    }

    /**
     * Returns the live list without taking the lock, so it can change while a caller reads it.
     */
    public List<Rule> getRules() {
        return rules;
    }
}
