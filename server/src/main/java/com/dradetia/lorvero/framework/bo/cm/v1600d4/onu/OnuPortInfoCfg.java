/*
 * Persistent JPA/Hibernate entity holding settings for one port, which it names by ponNo, onuNo,
 * onuPortNo and an EqNaming field called ne. Compared with OnuPortInfo, it has no used flag, link
 * state, VLAN or policy and rate state fields, and it stores the admin value as an Enable instead
 * of an int. Every accessor gets or sets one field with no check or conversion.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxying is off, so Hibernate returns real OnuPortInfoCfg instances rather than generated
 * subclasses.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortInfoCfg extends Bo{

  /**
   * Carries the same number as OnuPortInfo and OnuPortInfoDisplay. Java matches it per class when
   * deserializing, so the shared value does not link the three classes.
   */
  private static final long serialVersionUID = 3681018191801908911L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Exclude
  private Long id;

  /**
   * Stored through EqNamingUserType, as in the other two classes.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming ne;

  private int ponNo;

  private int onuNo;

  private int onuPortNo;

  /**
   * An Enable here, so an unset admin value is null rather than the 0 that the int field in
   * OnuPortInfo would hold. Code reading it must allow for null.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable onuPortAdminVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable onuPortAutoNegVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portAutoNegRestart;

  /**
   * The enum class is named only in this string, which the compiler does not check, so moving or
   * renaming Enable requires editing each such parameter.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portFlowControl;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portLoopdetect;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portDisableLoopEn;

  /**
   * The three upstream ints start at 0, and their setters accept any value, negatives included.
   */
  private int upLimitCir;

  private int upLimitCbs;

  private int upLimitEbs;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
  private Action upLimitAction;

  /**
   * The two downstream ints start at 0. No ordering between them is enforced here.
   */
  private int downLimitCir;

  private int downLimitPir;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
  private Action downLimitAction;

  /**
   * Null until set, like every enum field in this class.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable monitorStatus;

  /**
   * A plain int that starts at 0. This class fixes no unit or range for it.
   */
  private int statisticCycle;

  /** action code of the statistics switch, written to the device as it is */
  private int statOnOffAction = 1;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public EqNaming getNe() {
    return ne;
  }

  public void setNe(EqNaming ne) {
    this.ne = ne;
  }

  public int getPonNo() {
    return ponNo;
  }

  public void setPonNo(int ponNo) {
    this.ponNo = ponNo;
  }

  public int getOnuNo() {
    return onuNo;
  }

  public void setOnuNo(int onuNo) {
    this.onuNo = onuNo;
  }

  public int getOnuPortNo() {
    return onuPortNo;
  }

  public void setOnuPortNo(int onuPortNo) {
    this.onuPortNo = onuPortNo;
  }

  public Enable getOnuPortAdminVal() {
    return onuPortAdminVal;
  }

  /**
   * Accepts null, which is then persisted through the user type as whatever it maps null to.
   */
  public void setOnuPortAdminVal(Enable onuPortAdminVal) {
    this.onuPortAdminVal = onuPortAdminVal;
  }

  public Enable getOnuPortAutoNegVal() {
    return onuPortAutoNegVal;
  }

  public void setOnuPortAutoNegVal(Enable onuPortAutoNegVal) {
    this.onuPortAutoNegVal = onuPortAutoNegVal;
  }

  public Enable getPortAutoNegRestart() {
    return portAutoNegRestart;
  }

  public void setPortAutoNegRestart(Enable portAutoNegRestart) {
    this.portAutoNegRestart = portAutoNegRestart;
  }

  public Enable getPortFlowControl() {
    return portFlowControl;
  }

  public void setPortFlowControl(Enable portFlowControl) {
    this.portFlowControl = portFlowControl;
  }

  public Enable getPortLoopdetect() {
    return portLoopdetect;
  }

  public void setPortLoopdetect(Enable portLoopdetect) {
    this.portLoopdetect = portLoopdetect;
  }

  public Enable getPortDisableLoopEn() {
    return portDisableLoopEn;
  }

  public void setPortDisableLoopEn(Enable portDisableLoopEn) {
    this.portDisableLoopEn = portDisableLoopEn;
  }

  public int getUpLimitCir() {
    return upLimitCir;
  }

  public void setUpLimitCir(int upLimitCir) {
    this.upLimitCir = upLimitCir;
  }

  public int getUpLimitCbs() {
    return upLimitCbs;
  }

  public void setUpLimitCbs(int upLimitCbs) {
    this.upLimitCbs = upLimitCbs;
  }

  public int getUpLimitEbs() {
    return upLimitEbs;
  }

  public void setUpLimitEbs(int upLimitEbs) {
    this.upLimitEbs = upLimitEbs;
  }

  public Action getUpLimitAction() {
    return upLimitAction;
  }

  public void setUpLimitAction(Action upLimitAction) {
    this.upLimitAction = upLimitAction;
  }

  public int getDownLimitCir() {
    return downLimitCir;
  }

  public void setDownLimitCir(int downLimitCir) {
    this.downLimitCir = downLimitCir;
  }

  public int getDownLimitPir() {
    return downLimitPir;
  }

  public void setDownLimitPir(int downLimitPir) {
    this.downLimitPir = downLimitPir;
  }

  public Action getDownLimitAction() {
    return downLimitAction;
  }

  public void setDownLimitAction(Action downLimitAction) {
    this.downLimitAction = downLimitAction;
  }

  public Enable getMonitorStatus() {
    return monitorStatus;
  }

  public void setMonitorStatus(Enable monitorStatus) {
    this.monitorStatus = monitorStatus;
  }

  public int getStatisticCycle() {
    return statisticCycle;
  }

  public void setStatisticCycle(int statisticCycle) {
    this.statisticCycle = statisticCycle;
  }

  public int getStatOnOffAction() {
    return statOnOffAction;
  }

  /**
   * Replaces the starting value of 1 with any int, unchecked.
   */
  public void setStatOnOffAction(int statOnOffAction) {
    this.statOnOffAction = statOnOffAction;
  }
}
