/*
 * A Hibernate entity for an account. One row holds login data, contact details, validity flags
 * with their expiry times, the managed domain and the assigned role names. copyBaseProperties lets
 * a caller merge an edited copy's contact details onto the stored account. It leaves the name,
 * password, validity, roles and domain untouched.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A user account of the EMS. The password is stored in its server form (SmUtils). Expiry times are
 * milliseconds since 1970; they count only when the account or password is not permanent.
 */
@Entity
@Proxy(lazy = false)
public class User extends Bo {

	private static final long serialVersionUID = 7278004228385196899L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Other records, such as OperationLog and UserBindDevice, store user names as plain strings.
	 * In practice this name acts as a second key next to id.
	 */
	private String userName;

	private String password;

	private String fullName;

	private String department;

	private String description;

	private String email;

	private String mobile;

	private String phone;

	/**
	 * New accounts start enabled, permanent, with a non-expiring password, and not reserved. All
	 * of these flags are boxed, so calling a setter with null replaces the default with null.
	 */
	private Boolean enable = Boolean.TRUE;

	/** the account never expires */
	private Boolean permanent = Boolean.TRUE;

	/**
	 * Null for a new account, which is permanent by default.
	 */
	private Long expireTime;

	/** the password never expires */
	private Boolean pwdPermanent = Boolean.TRUE;

	/**
	 * Null by default as well, like expireTime, and paired with pwdPermanent in the same way.
	 */
	private Long pwdExpireTime;

	/** built-in account that cannot be deleted */
	private Boolean reserved = Boolean.FALSE;

	/** key of the topology domain the user manages, e.g. "/domain=1" */
	private String rootDomainKey;

	/**
	 * Roles are held by name in a single text column through ListUserType, and are matched to
	 * Role.roleName only by that string.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(columnDefinition = "text")
	private List<String> roleNames;

	/**
	 * Copies the descriptive properties of another user: full name, department, description,
	 * email, mobile and phone. Name, password, validity, roles and domain are left as they are.
	 */
	public void copyBaseProperties(User user) {
		// Fields are assigned directly, so a null in the source clears the value here, and a null
		// user throws NullPointerException. The strings are shared, which is harmless because they
		// are immutable.
		this.fullName = user.fullName;
		this.department = user.department;
		this.description = user.description;
		this.email = user.email;
		this.mobile = user.mobile;
		this.phone = user.phone;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public Boolean getPermanent() {
		return permanent;
	}

	public void setPermanent(Boolean permanent) {
		this.permanent = permanent;
	}

	public Long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Long expireTime) {
		this.expireTime = expireTime;
	}

	public Boolean getPwdPermanent() {
		return pwdPermanent;
	}

	public void setPwdPermanent(Boolean pwdPermanent) {
		this.pwdPermanent = pwdPermanent;
	}

	public Long getPwdExpireTime() {
		return pwdExpireTime;
	}

	public void setPwdExpireTime(Long pwdExpireTime) {
		this.pwdExpireTime = pwdExpireTime;
	}

	public Boolean getReserved() {
		return reserved;
	}

	public void setReserved(Boolean reserved) {
		this.reserved = reserved;
	}

	public String getRootDomainKey() {
		return rootDomainKey;
	}

	public void setRootDomainKey(String rootDomainKey) {
		this.rootDomainKey = rootDomainKey;
	}

	public List<String> getRoleNames() {
		return roleNames;
	}

	public void setRoleNames(List<String> roleNames) {
		this.roleNames = roleNames;
	}

}
