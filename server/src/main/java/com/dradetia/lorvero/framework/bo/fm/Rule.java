/*
 * Defines the stored base rule that decides whether an alarm object is covered, using an enable
 * flag, a rule type, a list of alarm rule cells and a time period. match checks these in turn and
 * accepts an object when any single cell matches it, with isInPeriod supplying the time check.
 * getRule builds the right subclass for a RuleType, already enabled. equals and hashCode look only
 * at the database id.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.PeriodTime;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * 规则基类
 * 
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "rule", length = 255)
@Proxy(lazy = false)
public class Rule extends Bo {

  private static final long serialVersionUID = -8892204624473343558L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  /** 规则名称 */
  private String name;

  /** 是否有效 */
  private Boolean enable;

  /** 规则类型 */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.fm.enums.RuleType") })
  @NotNull
  private RuleType ruleType;

  /** 规则方案描述 */
  @CollectionOfElements(fetch = FetchType.EAGER)
  @JoinTable(name = "rule_rulecell", joinColumns = @JoinColumn(name = "rule_id"))
  private List<AlarmRuleCell> ruleCells = new ArrayList<AlarmRuleCell>();
  
  /** 定义规则生效的时间段 */
  @Embedded
  private PeriodTime periodTime = new PeriodTime();

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Boolean getEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  public RuleType getRuleType() {
    return ruleType;
  }

  public void setRuleType(RuleType ruleType) {
    this.ruleType = ruleType;
  }

  public void validate() {
  }

  /**
   * Each check returns false early, in this order: rule disabled, current time outside the period,
   * no cells, or an object that is not a CurrentAlarm (null included). Only then are cells tried
   * in list order, and the first match returns true.
   */
  public Boolean match(Object obj) {
    // enable is unboxed here, so it must be set before matching; getRule sets it to true.
    if (!enable) { // 当前没有生效的规则
      return false;
    }

    // The server clock is read at call time, so the same rule can match at one moment and not at
    // the next.
    if (!isInPeriod(new Date())) { // 当前时间不在生效的时间范围内
      return false;
    }

    if (CollectionUtils.isEmpty(ruleCells)) { // 当前没有规则方案描述单元
      return false;
    }

    if (obj != null && obj instanceof CurrentAlarm) {
      Alarm alarm = (Alarm) obj;

      for (AlarmRuleCell cell : ruleCells) {
        if (cell.match(alarm)) { // 匹配任意一条即可
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    // Ids are compared null-safely, so two rules not yet saved (both ids null) count as equal, and
    // a Rule equals a subclass instance with the same id.
    if (obj != null && obj instanceof Rule) {
      Rule rule = (Rule) obj;
      return ObjectUtils.equals(rule.getId(), getId());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // A null id hashes to 0, in line with equals treating two null ids as equal.
    return ObjectUtils.hashCode(this.getId());
  }

  /**
   * AlarmAutoAckRule and AlarmAutoClearRule both build an AlarmAutoDisposeRule, and only the
   * stored ruleType tells them apart. A null type matches no branch and returns null.
   */
  public static Rule getRule(RuleType type) {
    Rule rule = null;
    if (type == RuleType.AlarmAutoAckRule) {
      rule = new AlarmAutoDisposeRule();
      rule.setRuleType(type);
      rule.setEnable(true);
    } else if (type == RuleType.AlarmAutoClearRule) {
      rule = new AlarmAutoDisposeRule();
      rule.setRuleType(type);
      rule.setEnable(true);
    } else if (type == RuleType.AlarmShieldRule) {
      rule = new AlarmShieldRule();
      rule.setRuleType(type);
      rule.setEnable(true);
    } else if (type == RuleType.EmailSendRule) {
      rule = new AlarmMailRule();
      rule.setRuleType(type);
      rule.setEnable(true);
    } else if (type == RuleType.ShortMessageSendRule) {
      rule = new AlarmShortMessageRule();
      rule.setRuleType(type);
      rule.setEnable(true);
    }

    return rule;
  }

  public void setRuleCells(List<AlarmRuleCell> ruleCells) {
    this.ruleCells = ruleCells;
  }

  public List<AlarmRuleCell> getRuleCells() {
    return ruleCells;
  }

  public void setPeriodTime(PeriodTime periodTime) {
    this.periodTime = periodTime;
  }

  public PeriodTime getPeriodTime() {
    return periodTime;
  }
  
  /** 检查指定的时间值是否在规则生效的时间范围内, 时间值允许为null */
  public Boolean isInPeriod(Date curDate) {
    // Only a period set to null means always active; the field starts as a fresh PeriodTime, so
    // the decision normally rests with PeriodTime.
    if (periodTime == null) { // 没有指定生效时间范围为均有效
      return true;
    } else {
      if (periodTime.isInPeriod(curDate)) {
        return true;
      } else {
        return false;
      }
    }
  }

}
