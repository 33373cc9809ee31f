/*
 * Persistent record of one ONU port's settings and observed state, mapped by JPA/Hibernate as an
 * entity whose fields are stored column by column. It carries ponNo, onuNo, onuPortNo and an
 * EqNaming value, plus on/off switches, numeric limits, a link state and VLAN data. Enum and
 * EqNaming fields pass through the custom Hibernate user types named in their @Type annotations,
 * while primitives map directly. Every accessor reads or writes one field with no check,
 * conversion or derived value, so callers alone keep the fields consistent with each other.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVlanPortMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxying is off, so Hibernate hands out real OnuPortInfo instances rather than generated
 * subclasses. Implementing Cloneable lets Object.clone, when reached through a clone method in the
 * hierarchy, return a shallow field copy instead of throwing CloneNotSupportedException. Such a
 * copy shares the EqNaming and String references with the original.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortInfo extends Bo implements Cloneable {

  /**
   * If instances are serialized, Java compares this value when reading them back. Changing it
   * makes streams written under the old value fail with InvalidClassException.
   */
  private static final long serialVersionUID = 3681018191801908911L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Exclude
  private Long id;

  /**
   * Mapped through the custom EqNamingUserType rather than as a plain column or an embedded type.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming onuPortName;
  
  /**
   * Primitive, so it reads false until set and can never be null, unlike the enum fields.
   */
  private boolean used;

  /**
   * ponNo, onuNo and onuPortNo are plain ints that start at 0. Their setters store any value,
   * negatives included, without a range check.
   */
  private int ponNo;

  private int onuNo;

  private int onuPortNo;

  /**
   * Held as an int here, so an unset value reads 0. OnuPortInfoCfg declares a field of the same
   * name as an Enable, so copying between the two classes needs an explicit conversion, not a
   * direct assignment.
   */
  private int onuPortAdminVal;

  /**
   * Each enum field is stored through EnumUserType, and its enumClassName parameter names the enum
   * class as a string. The compiler does not check that string, so renaming or moving Enable means
   * updating every such parameter by hand. Until set, enum fields are null.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable onuPortAutoNegVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portAutoNegRestart;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable onuPortFcVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portLoopdetectVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable portDisableLoopEn;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable policyState;

  /**
   * The three upstream int limits, like every other int field here, default to 0. No relation
   * between them is enforced, such as one not exceeding another.
   */
  private int onuPortUpstreamLimitCir;

  private int onuPortUpstreamLimitCbs;

  private int onuPortUpstreamLimitEbs;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
  private Action upLimitAction;

  /**
   * Declared among the limit fields, but its accessors, like those of policyState, sit at the end
   * of the class.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable rateState;

  /**
   * Both downstream ints default to 0 and are stored as given. Nothing here checks that one is at
   * least the other.
   */
  private int onuPortDownstreamLimitCir;

  private int onuPortDownstreamLimitPir;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
  private Action downLimitAction;

  /**
   * Same string-named enum mapping as above, here pointing at PortLinkState.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState"))
  private PortLinkState onuPortLinkstateVal;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVlanPortMode"))
  private OnuVlanPortMode onuVlanPortMode;

  /**
   * Starts at 0 until set, and any int is accepted.
   */
  private int onuVlanPortPvid;

  /**
   * Free-form String with no format parsed or checked here. It is null until set.
   */
  private String onuVlanPortVlan;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
          , value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
  private Enable onuPortStatEn;

  private int onuPortStatEnPeriod;

  /**
   * Initialized to 1, so a new instance carries 1 until a setter or a load from the database
   * overwrites it. OnuPortInfoCfg starts the field of the same name at the same value.
   */
  private int statOnOffAction = 1;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public EqNaming getOnuPortName() {
    return onuPortName;
  }

  public void setOnuPortName(EqNaming onuPortName) {
    this.onuPortName = onuPortName;
  }

  public boolean isUsed() {
    return used;
  }

  public void setUsed(boolean used) {
    this.used = used;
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

  public int getOnuPortAdminVal() {
    return onuPortAdminVal;
  }

  public void setOnuPortAdminVal(int onuPortAdminVal) {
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

  public Enable getOnuPortFcVal() {
    return onuPortFcVal;
  }

  public void setOnuPortFcVal(Enable onuPortFcVal) {
    this.onuPortFcVal = onuPortFcVal;
  }

  public Enable getPortLoopdetectVal() {
    return portLoopdetectVal;
  }

  public void setPortLoopdetectVal(Enable portLoopdetectVal) {
    this.portLoopdetectVal = portLoopdetectVal;
  }

  public Enable getPortDisableLoopEn() {
    return portDisableLoopEn;
  }

  public void setPortDisableLoopEn(Enable portDisableLoopEn) {
    this.portDisableLoopEn = portDisableLoopEn;
  }

  public int getOnuPortUpstreamLimitCir() {
    return onuPortUpstreamLimitCir;
  }

  public void setOnuPortUpstreamLimitCir(int onuPortUpstreamLimitCir) {
    this.onuPortUpstreamLimitCir = onuPortUpstreamLimitCir;
  }

  public int getOnuPortUpstreamLimitCbs() {
    return onuPortUpstreamLimitCbs;
  }

  public void setOnuPortUpstreamLimitCbs(int onuPortUpstreamLimitCbs) {
    this.onuPortUpstreamLimitCbs = onuPortUpstreamLimitCbs;
  }

  public int getOnuPortUpstreamLimitEbs() {
    return onuPortUpstreamLimitEbs;
  }

  public void setOnuPortUpstreamLimitEbs(int onuPortUpstreamLimitEbs) {
    this.onuPortUpstreamLimitEbs = onuPortUpstreamLimitEbs;
  }

  public Action getUpLimitAction() {
    return upLimitAction;
  }

  public void setUpLimitAction(Action upLimitAction) {
    this.upLimitAction = upLimitAction;
  }

  public int getOnuPortDownstreamLimitCir() {
    return onuPortDownstreamLimitCir;
  }

  public void setOnuPortDownstreamLimitCir(int onuPortDownstreamLimitCir) {
    this.onuPortDownstreamLimitCir = onuPortDownstreamLimitCir;
  }

  public int getOnuPortDownstreamLimitPir() {
    return onuPortDownstreamLimitPir;
  }

  public void setOnuPortDownstreamLimitPir(int onuPortDownstreamLimitPir) {
    this.onuPortDownstreamLimitPir = onuPortDownstreamLimitPir;
  }

  public Action getDownLimitAction() {
    return downLimitAction;
  }

  public void setDownLimitAction(Action downLimitAction) {
    this.downLimitAction = downLimitAction;
  }

  public PortLinkState getOnuPortLinkstateVal() {
    return onuPortLinkstateVal;
  }

  public void setOnuPortLinkstateVal(PortLinkState onuPortLinkstateVal) {
    this.onuPortLinkstateVal = onuPortLinkstateVal;
  }

  public OnuVlanPortMode getOnuVlanPortMode() {
    return onuVlanPortMode;
  }

  public void setOnuVlanPortMode(OnuVlanPortMode onuVlanPortMode) {
    this.onuVlanPortMode = onuVlanPortMode;
  }

  public int getOnuVlanPortPvid() {
    return onuVlanPortPvid;
  }

  public void setOnuVlanPortPvid(int onuVlanPortPvid) {
    this.onuVlanPortPvid = onuVlanPortPvid;
  }

  public String getOnuVlanPortVlan() {
    return onuVlanPortVlan;
  }

  public void setOnuVlanPortVlan(String onuVlanPortVlan) {
    this.onuVlanPortVlan = onuVlanPortVlan;
  }

  public Enable getOnuPortStatEn() {
    return onuPortStatEn;
  }

  public void setOnuPortStatEn(Enable onuPortStatEn) {
    this.onuPortStatEn = onuPortStatEn;
  }

  public int getOnuPortStatEnPeriod() {
    return onuPortStatEnPeriod;
  }

  public void setOnuPortStatEnPeriod(int onuPortStatEnPeriod) {
    this.onuPortStatEnPeriod = onuPortStatEnPeriod;
  }

  public int getStatOnOffAction() {
    return statOnOffAction;
  }

  /**
   * Overwrites the starting value of 1 with any int, without a range check.
   */
  public void setStatOnOffAction(int statOnOffAction) {
    this.statOnOffAction = statOnOffAction;
  }

  public Enable getPolicyState() {
    return policyState;
  }

  public void setPolicyState(Enable policyState) {
    this.policyState = policyState;
  }

  public Enable getRateState() {
    return rateState;
  }

  public void setRateState(Enable rateState) {
    this.rateState = rateState;
  }
}
