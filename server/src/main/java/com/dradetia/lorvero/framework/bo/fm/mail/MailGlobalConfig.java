/*
 * Stores the mail settings as an entity: SMTP host and port, the needValid flag, user name and
 * password, sender address, a send interval in seconds and a maximum mail count.
 * copyPropertyToNewInst copies every setting but the id into another instance. The three
 * comparisons split the fields into groups, so callers can tell whether the server settings or the
 * sending limits changed.
 */
package com.dradetia.lorvero.framework.bo.fm.mail;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.util.BoUtils;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * 邮件服务配置器
 * 
 */
@Entity
@Proxy(lazy = false)
public class MailGlobalConfig extends Bo {

  private static final long serialVersionUID = -5372058307722183990L;

  public MailGlobalConfig() {
    this.smtpServer = "127.0.0.1";
    this.smtpPort = 25;
    this.delaySeconds = 120;
    this.needValid = true;
    this.userName = "";
    this.passWord = "";
    this.mailAddr = "";
    this.maxNum = 200;
  }

  /**
   * The id is left out of copying and out of all three comparisons.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Exclude
  private Long id;

  /** smtp服务器地址 */
  private String smtpServer;

  /** smtp服务器端口 */
  private Integer smtpPort;

  /** 邮件发送间隔 */
  private Integer delaySeconds;

  /** 验证 */
  private Boolean needValid;

  /** 用户名 */
  private String userName;

  /** 密码 */
  private String passWord;

  /** 发送邮件地址 */
  private String mailAddr;

  /** 邮件个数 */
  private Integer maxNum;

  public String getSmtpServer() {
    return smtpServer;
  }

  public void setSmtpServer(String smtpServer) {
    this.smtpServer = smtpServer;
  }

  public Integer getSmtpPort() {
    return smtpPort;
  }

  public void setSmtpPort(Integer smtpPort) {
    this.smtpPort = smtpPort;
  }

  public Integer getDelaySeconds() {
    return delaySeconds;
  }

  public void setDelaySeconds(Integer delaySeconds) {
    this.delaySeconds = delaySeconds;
  }

  public Boolean getNeedValid() {
    return needValid;
  }

  public void setNeedValid(Boolean needValid) {
    this.needValid = needValid;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassWord() {
    return passWord;
  }

  public void setPassWord(String passWord) {
    this.passWord = passWord;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getId() {
    return id;
  }

  public void setMailAddr(String mailAddr) {
    this.mailAddr = mailAddr;
  }

  public String getMailAddr() {
    return mailAddr;
  }

  public void setMaxNum(Integer maxNum) {
    this.maxNum = maxNum;
  }

  public Integer getMaxNum() {
    return maxNum;
  }

  @Override
  public void copyPropertyToNewInst(Bo newInst) {
    // A target of another type is left unchanged and no error is raised; the id is not copied, so
    // the target keeps its own identity.
    if (newInst instanceof MailGlobalConfig) {
      MailGlobalConfig config = (MailGlobalConfig) newInst;

      config.setSmtpServer(this.smtpServer);
      config.setSmtpPort(this.smtpPort);
      config.setDelaySeconds(this.delaySeconds);
      config.setNeedValid(this.needValid);
      config.setUserName(this.userName);
      config.setPassWord(this.passWord);
      config.setMailAddr(this.mailAddr);
      config.setMaxNum(this.maxNum);
    }
  }

  @Override
  public boolean equals(Object o) {
    // instanceof also rejects null. Because the id is not compared, a saved and an unsaved config
    // with the same settings are equal.
    if (!(o instanceof MailGlobalConfig)) {
      return false;
    }

    MailGlobalConfig config = (MailGlobalConfig) o;

    return BoUtils.boCompare(config.smtpServer, smtpServer)
      && BoUtils.boCompare(config.smtpPort, smtpPort)
      && BoUtils.boCompare(config.delaySeconds, delaySeconds)
      && BoUtils.boCompare(config.needValid, needValid)
      && BoUtils.boCompare(config.userName, userName)
      && BoUtils.boCompare(config.passWord, passWord)
      && BoUtils.boCompare(config.mailAddr, mailAddr)
      && BoUtils.boCompare(config.maxNum, maxNum);
  }

  public boolean smtpEquals(Object o) {
    if (!(o instanceof MailGlobalConfig)) {
      return false;
    }

    MailGlobalConfig config = (MailGlobalConfig) o;

    // delaySeconds and maxNum are left out, so a change to only those two still counts as the same
    // server setup.
    return BoUtils.boCompare(config.smtpServer, smtpServer)
      && BoUtils.boCompare(config.smtpPort, smtpPort)
      && BoUtils.boCompare(config.needValid, needValid)
      && BoUtils.boCompare(config.userName, userName)
      && BoUtils.boCompare(config.passWord, passWord)
      && BoUtils.boCompare(config.mailAddr, mailAddr);
  }

  public boolean paramEquals(Object o) {
    if (!(o instanceof MailGlobalConfig)) {
      return false;
    }

    MailGlobalConfig config = (MailGlobalConfig) o;

    // Compares exactly the two fields that smtpEquals skips, so the two methods together cover
    // every field that equals checks.
    return BoUtils.boCompare(config.delaySeconds, delaySeconds)
      && BoUtils.boCompare(config.maxNum, maxNum);
  }

}
