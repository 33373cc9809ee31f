/*
 * Persistent SNMP addressing record for one device. It holds an IP address, subnet mask, gateway,
 * MAC and EMS addresses, an in-band VLAN, a management VLAN, a server IP, and two port lists, each
 * paired with a tag flag. The record is keyed by a generated Long id and tied to its device
 * through deviceName. getDeviceName returns that naming, and getOperationObjectName turns it into
 * text.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * 带内管理
 *
 */
@Entity
@Proxy(lazy = false)
public class SnmpBandInfo extends Bo {

  private static final long serialVersionUID = -4357735943529911918L;
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  /**
   * NotNull means validation rejects saving a record whose deviceName was never set.
   */
  @NotNull
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming deviceName;

  private String snmpIpAddress;

  private String snmpSubnetMask;

  private String snmpGateway;

  private String snmpMacAddress;

  private int snmpInBandVlan = 1;

  private String snmpEmsAddress;

  /**
   * Unlike deviceName above, portNaming has no Type annotation naming a user type.
   */
  private EqNaming portNaming;

  private String portList;

  /**
   * Each port list has its own tag flag, portList with isTag and portList2 with isTag2, and both
   * flags start false.
   */
  private boolean isTag;

  private String portList2;

  private boolean isTag2;

  private Integer managementVlan = 0;

  private String serverIp = "0.0.0.0";


  public String getServerIp() {
    return serverIp;
  }

  public void setServerIp(String serverIp) {
    this.serverIp = serverIp;
  }

  public String getPortList2() {
    return portList2;
  }

  public void setPortList2(String portList2) {
    this.portList2 = portList2;
  }

  /**
   * Because of the isTag2 and setTag2 names, bean tools see this as a boolean property called
   * tag2; isTag and setTag further down likewise map to tag.
   */
  public boolean isTag2() {
    return isTag2;
  }

  public void setTag2(boolean tag2) {
    isTag2 = tag2;
  }

  public String getPortList() {
    return portList;
  }

  public void setPortList(String portList) {
    this.portList = portList;
  }

  public Integer getManagementVlan() {
    return managementVlan;
  }

  public void setManagementVlan(Integer managementVlan) {
    this.managementVlan = managementVlan;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public EqNaming getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(EqNaming deviceName) {
    this.deviceName = deviceName;
  }


  public String getSnmpIpAddress() {
    return snmpIpAddress;
  }


  public void setSnmpIpAddress(String snmpIpAddress) {
    this.snmpIpAddress = snmpIpAddress;
  }


  public String getSnmpSubnetMask() {
    return snmpSubnetMask;
  }


  public void setSnmpSubnetMask(String snmpSubnetMask) {
    this.snmpSubnetMask = snmpSubnetMask;
  }


  public String getSnmpGateway() {
    return snmpGateway;
  }


  public void setSnmpGateway(String snmpGateway) {
    this.snmpGateway = snmpGateway;
  }


  public String getSnmpMacAddress() {
    return snmpMacAddress;
  }


  public void setSnmpMacAddress(String snmpMacAddress) {
    this.snmpMacAddress = snmpMacAddress;
  }


  public void setSnmpInBandVlan(int snmpInBandVlan) {
    this.snmpInBandVlan = snmpInBandVlan;
  }

  public int getSnmpInBandVlan() {
    return snmpInBandVlan;
  }

  public EqNaming getPortNaming() {
    return portNaming;
  }

  public void setPortNaming(EqNaming portNaming) {
    this.portNaming = portNaming;
  }

  public boolean isTag() {
    return isTag;
  }

  public void setTag(boolean tag) {
    isTag = tag;
  }

  public String getSnmpEmsAddress() {
    return snmpEmsAddress;
  }

  public void setSnmpEmsAddress(String snmpEmsAddress) {
    this.snmpEmsAddress = snmpEmsAddress;
  }

  @Override
  public String getOperationObjectName() {
    // Returns the empty string when no deviceName is set and otherwise the naming's toString, so a
    // missing device gives empty text instead of a NullPointerException.
    return getDeviceName() == null ? "" : getDeviceName().toString();
  }

}
