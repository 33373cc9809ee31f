/*
 * Persists a named alarm or event query condition as a JPA entity that concrete condition classes
 * extend, each keeping its own columns in a table joined on the shared id. The condition's kind is
 * stored through a custom enum user type. The list fields go through a list user type into text
 * columns, so a saved template comes back with the same lists.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A query condition on alarms or events, which a user can save under a name as a template. Null or
 * empty fields do not filter; sources are naming strings, matched with their children when
 * containChildren is set.
 */
@Entity
@Proxy(lazy = false)
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class AbstractQueryCondition extends Bo {

	private static final long serialVersionUID = 5467045673145356164L;

	/**
	 * Generated on first save with the AUTO strategy; null marks a condition that has not been
	 * stored yet.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Free text; nothing in this class makes the name unique.
	 */
	private String name;

	/**
	 * Mapped by EnumUserType, configured through enumClassName with the QueryConditionType class,
	 * so the column holds that user type's encoding rather than the JPA default.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType") })
	private QueryConditionType queryConditionType;

	/**
	 * ListUserType writes the whole list into one text column, which has no fixed length limit.
	 * Each entry is a naming string.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(columnDefinition = "text")
	private List<String> sources;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(columnDefinition = "text")
	private List<String> probableCauses;

	/**
	 * Bounds of the creation time range; each may be null to leave that side open.
	 */
	private Long createStartTime;

	private Long createEndTime;

	/** most rows returned */
	private Integer maxNum;

	/**
	 * Primitive, so it defaults to false: unless set, sources match only themselves and not their
	 * children.
	 */
	private boolean containChildren;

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

	public QueryConditionType getQueryConditionType() {
		return queryConditionType;
	}

	public void setQueryConditionType(QueryConditionType queryConditionType) {
		this.queryConditionType = queryConditionType;
	}

	public List<String> getSources() {
		return sources;
	}

	public void setSources(List<String> sources) {
		this.sources = sources;
	}

	public List<String> getProbableCauses() {
		return probableCauses;
	}

	public void setProbableCauses(List<String> probableCauses) {
		this.probableCauses = probableCauses;
	}

	public Long getCreateStartTime() {
		return createStartTime;
	}

	public void setCreateStartTime(Long createStartTime) {
		this.createStartTime = createStartTime;
	}

	public Long getCreateEndTime() {
		return createEndTime;
	}

	public void setCreateEndTime(Long createEndTime) {
		this.createEndTime = createEndTime;
	}

	public Integer getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}

	public boolean isContainChildren() {
		return containChildren;
	}

	public void setContainChildren(boolean containChildren) {
		this.containChildren = containChildren;
	}

}
