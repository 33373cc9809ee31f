/*
 * Holds one stored community entry for a network element: an index, a name string, an AccessRight
 * and an Action. Hibernate maps it as an entity with a generated key and converts both enum fields
 * through EnumUserType, with the enum class named for each field. compareTo orders entries by
 * communityIndex.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class CommunityInfo extends Bo implements Comparable<CommunityInfo>{
	private static final long serialVersionUID = 1537793130784712855L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * This is the sort key for compareTo and starts at 0. The name starts as null, and nothing
     * here checks it for length or duplicates.
     */
    private int communityIndex;
    private String communityName;
    /**
     * Both enum fields start as null. The enumClassName parameter tells the user type which enum
     * to rebuild on load.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight")})
    private AccessRight accessRight;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
    private Action action;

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

    public int getCommunityIndex() {
        return communityIndex;
    }

    public void setCommunityIndex(int communityIndex) {
        this.communityIndex = communityIndex;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public AccessRight getAccessRight() {
        return accessRight;
    }

    public void setAccessRight(AccessRight accessRight) {
        this.accessRight = accessRight;
    }

    /**
     * Orders entries by ascending communityIndex: 1 against 2 gives -1, so index 1 sorts first. A
     * null argument throws NullPointerException at the getter call.
     */
    @Override
    public int compareTo(CommunityInfo o) {
        return communityIndex - o.getCommunityIndex();
    }
}
