/*
 * Persists one ACL rule set of a device as a JPA entity, made of an action code and a list of
 * packet match rules. The list is transient, so only its text form in ruleInDb reaches the
 * database. changeRule2String writes that text from the list before a save, and changeRule2List
 * rebuilds the list from it after a load. Each method overwrites the other's source, so convert
 * from whichever side changed last.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * lazy = false makes Hibernate load this entity directly rather than hand out a proxy.
 */
@Entity
@Proxy(lazy = false)
public class OnuAclRule extends Bo {

    private static final long serialVersionUID = 1040127890283831204L;
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    private int action;
    
    @Transient
    private List<PacketMatchRule> rules;
    
    @Column(name = "ruleInDb", columnDefinition = "text", nullable = true)
    private String ruleInDb;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<PacketMatchRule> getRules() {
        return rules;
    }

    public void setRules(List<PacketMatchRule> rules) {
        this.rules = rules;
    }

    public void setRuleInDb(String ruleInDb) {
        this.ruleInDb = ruleInDb;
    }

    public String getRuleInDb() {
        return ruleInDb;
    }

    /**
     * Splits ruleInDb on & into rules and each rule on , into parts. The prefixes ruleType= and
     * operator= are 9 characters and ruleValue= is 10, which fixes the substring offsets; for
     * example "ruleType=1,operator=2,ruleValue=10" gives one rule with type 1, operator 2 and
     * value "10".
     */
    public void changeRule2List() {
        // 将string类型的规则转换成list类型
        if (StringUtils.isEmpty(ruleInDb)) {
            // The list is cleared in place, not replaced, so a list passed in through setRules is
            // emptied for its caller too.
            if (rules != null) {
                rules.clear();
            }
            return;
        }
        if (rules == null) {
            rules = new ArrayList<PacketMatchRule>();
        } else {
            rules.clear();
        }
        String[] items = ruleInDb.split("&");
        if (items == null || items.length == 0) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            // An empty item, as between two adjacent & signs, still adds one rule with default
            // values, because splitting empty text on , yields one empty part.
            String[] fields = items[i].split(",");
            if (fields == null || fields.length == 0) {
                continue;
            }
            PacketMatchRule rule = new PacketMatchRule();
            rules.add(rule);
            for (int j = 0; j < fields.length; j++) {
                String temp = null;
                if (fields[j].startsWith("ruleType=")) {
                    temp = fields[j].substring(9);
                    // A non-numeric type or operator makes Integer.valueOf throw
                    // NumberFormatException and leaves rules partly filled; parts with no known
                    // prefix are skipped.
                    rule.setRuleType(Integer.valueOf(temp));
                } else if (fields[j].startsWith("operator=")) {
                    temp = fields[j].substring(9);
                    rule.setOperator(Integer.valueOf(temp));
                } else if (fields[j].startsWith("ruleValue=")) {
                    temp = fields[j].substring(10);
                    rule.setRuleValue(temp);
                }
            }
        }
    }

    public void changeRule2String() {
        // 将list类型的规则转换成string类型
        if (CollectionUtils.isEmpty(rules)) {
            ruleInDb = null;
            return;
        }
        boolean innerFirst = true;
        StringBuilder sb = new StringBuilder();
        for (PacketMatchRule rule : rules) {
            if (innerFirst) {
                innerFirst = false;
            } else {
                sb.append("&");
            }
            sb.append("ruleType=").append(rule.getRuleType()).append(",");
            sb.append("operator=").append(rule.getOperator()).append(",");
            // ruleValue is appended raw, so a value that contains & or , is split apart when
            // changeRule2List reads it back.
            sb.append("ruleValue=").append(rule.getRuleValue());
        }
        ruleInDb = sb.toString();
    }

}
