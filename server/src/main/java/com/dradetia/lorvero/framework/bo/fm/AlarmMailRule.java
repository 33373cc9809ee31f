/*
 * Persisted rule holding recipient email addresses, stored in one text column through a list user
 * type. Addresses can be set and read either as a list or as one semicolon-separated string.
 * validate checks each address and stops at the first bad one.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.exception.FmException;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy( lazy = false )
public class AlarmMailRule extends Rule {
	public Boolean match(Object o){
		return super.match(o);
	}
	private static final long serialVersionUID = 856767081494969873L;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(name="mailaddrs",columnDefinition="text", nullable = true)
	private List<String> mailAddrs= new ArrayList<String>();
	
	public void setMailAddrs(List<String> mailAddrs) {
		this.mailAddrs = mailAddrs;
	}
	public List<String> getMailAddrs() {
		return mailAddrs;
	}
	/**
	 * Replaces the whole list and drops empty pieces between semicolons, so "a@x;;b@y;" yields two
	 * addresses. A null or empty string yields an empty list.
	 */
	public void setMailAddr(String mailAddr) {
		mailAddrs= new ArrayList<String>();
		if(StringUtils.isNotEmpty(mailAddr)){
			String[] strings = mailAddr.split(";");
			for(String str:strings ){
				if(StringUtils.isNotEmpty(str)){
					mailAddrs.add(str);
				}
			}
		}
		
	}
	/**
	 * Joins the addresses with semicolons and strips the trailing one, so [a@x, b@y] gives
	 * "a@x;b@y". The empty check comes first so that substring never gets a negative end.
	 */
	public String getMailAddr() {
		if(CollectionUtils.isEmpty(mailAddrs))
			return "";
		StringBuilder sb= new StringBuilder();
		for(String addr: mailAddrs){
			sb.append(addr);
			sb.append(";");
		}
		String str = sb.toString();
		return str.substring(0, str.length()-1);
	}

	
	/**
	 * Throws FmException with EMAIL_FORMAT_ERROR and the offending address at the first address
	 * that fails the format check; addresses after it are not examined.
	 */
	@Override
	public void validate() {
		for(String mailAddr : mailAddrs){
			boolean match = DradetiaStringUtils.isEmailAddress(mailAddr);
			if(!match)
				throw new FmException(FmException.EMAIL_FORMAT_ERROR,mailAddr);
			
		}
	}
}
