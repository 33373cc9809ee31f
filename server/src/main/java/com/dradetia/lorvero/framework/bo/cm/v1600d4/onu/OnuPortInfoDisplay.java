/*
 * Persistent JPA/Hibernate entity that gathers one port's figures under the ne, ponNo, onuNo and
 * onuPortNo fields. Besides those, it holds a link state, a flow-control switch, a policy state
 * with three ints, a rate-limit state with two ints, and an int infoAction. Each accessor reads or
 * writes one field with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * Lazy proxying is off, so loads yield real OnuPortInfoDisplay instances.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortInfoDisplay extends Bo{

  private static final long serialVersionUID = 3681018191801908911L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Exclude
  private Long id;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming ne;

  private int ponNo;

  private int onuNo;

  private int onuPortNo;

  /**
   * A plain int starting at 0, unlike statOnOffAction in the other two classes, which starts at 1.
   */
  private int infoAction;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName"
      , value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState"))
  private PortLinkState linkState;

  /**
   * The class name is split across two literals joined with +. Java folds these into one
   * compile-time constant, as annotation values require, and the joined text must still equal
   * Enable's full name.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm"
      + ".enums.Enable"))
  private Enable flowControl;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm"
      + ".enums.Enable"))
  private Enable policyState;

  /**
   * The three policy ints default to 0 and are stored unchecked.
   */
  private int policyCir;

  private int policyCbs;

  private int policyEbs;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType"
      , parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm"
      + ".enums.Enable"))
  private Enable rateLimitState;

  /**
   * The two rate-limit ints default to 0, and nothing ties their values to each other.
   */
  private int rateLimitCir;

  private int rateLimitPir;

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

  public int getInfoAction() {
    return infoAction;
  }

  public void setInfoAction(int infoAction) {
    this.infoAction = infoAction;
  }

  public PortLinkState getLinkState() {
    return linkState;
  }

  public void setLinkState(PortLinkState linkState) {
    this.linkState = linkState;
  }

  public Enable getFlowControl() {
    return flowControl;
  }

  public void setFlowControl(Enable flowControl) {
    this.flowControl = flowControl;
  }

  public Enable getPolicyState() {
    return policyState;
  }

  public void setPolicyState(Enable policyState) {
    this.policyState = policyState;
  }

  public int getPolicyCir() {
    return policyCir;
  }

  public void setPolicyCir(int policyCir) {
    this.policyCir = policyCir;
  }

  public int getPolicyCbs() {
    return policyCbs;
  }

  public void setPolicyCbs(int policyCbs) {
    this.policyCbs = policyCbs;
  }

  public int getPolicyEbs() {
    return policyEbs;
  }

  public void setPolicyEbs(int policyEbs) {
    this.policyEbs = policyEbs;
  }

  public Enable getRateLimitState() {
    return rateLimitState;
  }

  public void setRateLimitState(Enable rateLimitState) {
    this.rateLimitState = rateLimitState;
  }

  public int getRateLimitCir() {
    return rateLimitCir;
  }

  public void setRateLimitCir(int rateLimitCir) {
    this.rateLimitCir = rateLimitCir;
  }

  public int getRateLimitPir() {
    return rateLimitPir;
  }

  /**
   * Stores any int, negatives included, with no range check.
   */
  public void setRateLimitPir(int rateLimitPir) {
    this.rateLimitPir = rateLimitPir;
  }
}
