/*
 * Runs Hibernate queries over equipment entities such as network elements, cards, ports and links,
 * building each query as an HQL string. Containment is expressed by device-name prefixes: a
 * child's deviceName starts with its parent's, so most lookups use like with a trailing % or joins
 * on like ne.deviceName||'%'. Entity names come from getSimpleName of the class passed in, so that
 * class must be mapped under that simple name. Reads go through getHibernateTemplate().find, while
 * the batch save and delete open their own transaction inside a HibernateCallback and flush and
 * clear the session in chunks.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.EqBoDao;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.SqlUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.orm.hibernate3.HibernateCallback;

public class EqBoDaoImpl extends BaseDaoSupport<EqBo> implements EqBoDao {
    @Override
    protected Class<?> getEntityClass() {
        return EqBo.class;
    }

    /**
     * Returns entities of the given class whose deviceName matches any of the parent namings
     * through the like clause SqlUtils builds; with no parents it returns null rather than an
     * empty list.
     */
    public <T extends EqBo> List<T> getChildren(Class<T> EqBoClass,EqNaming... parents) {
        if(parents==null||parents.length==0){
            return null;
        }else{
            List<T> eqBos = null;

    		try {
    			String sqlStr="from " + EqBoClass.getSimpleName()+
    				" eqBo where "+SqlUtils.formatListValueOfLike("eqBo.deviceName",Arrays.asList(parents));
    			eqBos = getHibernateTemplate().find(sqlStr);
    		} catch (Exception e) {
    		}
    		return eqBos;
        }
    }

    /**
     * Matches deviceName exactly against the naming's string form and returns the first row or
     * null; if names are duplicated, the first row returned wins.
     */
    public <T extends EqBo> T getEqBo(EqNaming deviceName,Class<T> eqBoClass) {
            List<T> eqBos = getHibernateTemplate().find("from " + eqBoClass.getSimpleName() + " eqBo where eqBo."
                + "deviceName" + "=?", new Object[]{String.valueOf(deviceName)});
        if(eqBos==null||eqBos.size()==0){
            return null;
        }	else {
            return eqBos.get(0);
        }
    }

    /**
     * The property name is built from the class, so for Olt the query tests oltIndex; the class
     * must have a property following that pattern. The int is placed quoted in the query text, and
     * the first match or null is returned.
     */
    public <T extends EqBo> T getEqBo(int index,Class<T> eqBo){
        List<T> eqBos = getHibernateTemplate().find(
        		"from " + eqBo.getSimpleName() + " eqBo where eqBo." + eqBo.getSimpleName().toLowerCase() + "Index" + "='" + index + "'");
        if(eqBos==null||eqBos.size()==0){
            return null;
        }   else {
            return eqBos.get(0);
        }
    }

    public <T extends EqBo> List<T> getEqBo(EqNaming parent,long instance,Class<T> eqBoClass){
        // The pattern is the parent name, %, =, the instance and /, so parent P with instance 3
        // gives P%=3/. That matches names that start with P and end in =3/.
        Object[] objs=new String[]{parent.toString()+"%"+'='+instance+'/'};

            return getHibernateTemplate().find(
                "from " + eqBoClass.getSimpleName() + " eqBo where eqBo." + "deviceName"
                    + " like ? ", objs);
    }

    /**
     * Finds entities under any network element that is the target itself or whose upLinkPort
     * starts with the target name, and requires each entity's deviceName to start with that
     * element's. distinct drops repeats when an entity lies under several matching elements. An
     * empty deviceTypes adds no type filter.
     */
    public <T extends EqBo> List<T> getProxiedNeEqBosByTarget(EqNaming target, Class<T> eqBoClass,DeviceType... deviceTypes) {
    	StringBuilder sb=new StringBuilder();
    	sb.append("select distinct eqBo  from ");
    	sb.append(eqBoClass.getSimpleName());
    	sb.append("  eqBo, ");

    	sb.append(NetworkElement.class.getSimpleName());
    	sb.append(" ne where ( ne.upLinkPort like ? or ne.deviceName= ? ) ");
    	sb.append(" and eqBo.deviceName like ne.deviceName||'%'");
    	if(!ArrayUtils.isEmpty(deviceTypes)){
    		sb.append(" and ");
        	sb.append(SqlUtils.formatListValueOfEqual("ne.deviceType", Arrays.asList(deviceTypes)));
    	}
		// Binding order follows the placeholders: target plus % goes to the upLinkPort like, and
		// the bare target goes to the deviceName equality.
		return getHibernateTemplate().find(sb.toString(),new Object[]{target+"%",target});
    }
    /**
     * Joins every ONU of the given type with the ports whose names extend the ONU's name; the type
     * is put in the query by its enum name. With no select clause Hibernate returns both joined
     * entities per row, so the loop keeps only the port.
     */
    public <T extends Port> List<T> getOnuPorts(DeviceType onuType,Class<T> portClass){
    	StringBuilder sb=new StringBuilder();
		sb.append("from ");
		sb.append(Onu.class.getSimpleName());
		sb.append(" as onu,");
		sb.append(portClass.getSimpleName());
		sb.append(" port where onu.deviceType='");
		sb.append(onuType.name());
		sb.append("' and port.deviceName like onu.deviceName||'%'");
		List<T> ports=new ArrayList<T>();
		List results = getHibernateTemplate().find(sb.toString());
		// each row is an [onu, port] pair
		for(int i=0;i<results.size();i++){
			Object[] obj=(Object[]) results.get(i);
			T port=(T) obj[1];
			ports.add(port);
		}
		return ports;
    }

	/**
	 * Ports under the target prefix that are neither the aPort nor the zPort of any physical link,
	 * compared by the port's deviceName.
	 */
	public List<Port> getPortsAndNoPhysicalLinksByTarget(EqNaming target) {
    	StringBuilder sb=new StringBuilder();
    	sb.append("select port from " +
        		Port.class.getSimpleName()+"  port ");
    	sb.append(" where port.deviceName like ?");
    	sb.append(" and not exists (select physicalLink from ");
    	sb.append(PhysicalLink.class.getSimpleName());
    	sb.append(" physicalLink where port.deviceName=physicalLink.aPort"
    			+" or port.deviceName=physicalLink.zPort)");
		return getHibernateTemplate().find(sb.toString(), new Object[]{target.toString()+"%"});
    }

	/**
	 * Exact deviceName match, so only a port named exactly like the target is returned, not the
	 * ports beneath it.
	 */
	public List<Port> getPortByTarget(EqNaming target) {
    	StringBuilder sb=new StringBuilder();
    	sb.append("select port from " +
        		Port.class.getSimpleName()+"  port ");
    	sb.append(" where port.deviceName=?");
		return getHibernateTemplate().find(sb.toString(), new Object[]{target.toString()});
    }

	/**
	 * Ports under ONUs whose upLinkPort starts with the target name. With null or empty onuTypes
	 * every ONU type is included; otherwise SqlUtils adds an equality list on deviceType.
	 */
	public <T extends Port> List<T> getOnuPortsByTarget(
			EqNaming target, List<DeviceType> onuTypes,Class<T> portClass) {
		List<T> eqBos=null;
		if(CollectionUtils.isEmpty(onuTypes)){
			eqBos = getHibernateTemplate().find(
					"select port from " +portClass.getSimpleName()+
	    			" port," +Onu.class.getSimpleName()+" onu where onu.upLinkPort like ?"+
    				" and port.deviceName like onu.deviceName||'%'", new Object[]{target.toString()+"%"});
		}
		else{
			eqBos = getHibernateTemplate().find(
					"select port from " +portClass.getSimpleName()+
	    			" port," +Onu.class.getSimpleName()+" onu where onu.upLinkPort like ?"+
    				" and "+SqlUtils.formatListValueOfEqual("deviceType", onuTypes)+
    				" and port.deviceName like onu.deviceName||'%'", new Object[]{target.toString()+"%"});
		}
		return eqBos;
	}

	 /**
	  * Derives four figures from three count queries: the total, the ACTIVE admin count and the
	  * LINKUP count. Each complement is the total minus the matching count, so with 10 ports and 7
	  * active, adminUnactive is 3. Any state other than ACTIVE or LINKUP falls into the
	  * complement.
	  */
	 public PortStatusStatResultVo portStatusStat(DeviceQueryCondition condition){
	    	PortStatusStatResultVo result=new PortStatusStatResultVo();
	    	// One parameter array serves both filtered queries; its single slot is overwritten
	    	// before each one.
	    	Object[] cond=new Object[1];
	    	List countList=getHibernateTemplate().find("select count(*) from Port");
	    	int total=getCount(countList);
	    	cond[0]=PortAdminState.ACTIVE;
	    	countList=getHibernateTemplate().find("select count(*) from Port where adminState=?",cond);
	    	result.setAdminActive(getCount(countList));
	    	result.setAdminUnactive(total-result.getAdminActive());
	    	cond[0]=PortLinkState.LINKUP;
	    	countList=getHibernateTemplate().find("select count(*) from Port where linkState=?",cond);
	    	result.setLinkUp(getCount(countList));
	    	result.setLinkDown(total-result.getLinkUp());
	    	return result;
	    }

	/**
	 * count(*) comes back as a single Long row. A null or empty list yields 0, and the value is
	 * narrowed to int.
	 */
	private int getCount(List countList){
		if(CollectionUtils.isEmpty(countList))return 0;
		Long count=(Long) countList.get(0);
		return count.intValue();
	}

	@Override
	public List getCardTypeVersion() {
		return this.getHibernateTemplate().find("select distinct cardType, swVer from Card");
	}
    @Override
    public List<Card> getCards(NeType neType, CardType cardType,String versionName) {
        String neBoName=Olt.class.getSimpleName();
        if(NeType.onu.equals(neType))neBoName=Onu.class.getSimpleName();
        StringBuilder sb=new StringBuilder();
        sb.append("select distinct card from ");
        sb.append(Card.class.getSimpleName());
        sb.append(" card,");
        sb.append(neBoName);
        sb.append(" ne where card.deviceName") ;
        sb.append(" like ne.deviceName||'%' ");
        Object[] values=null;
        if(!(cardType==null&&versionName==null)){
        	if(cardType==null&&versionName!=null){
        		sb.append(" and card.swVer=?");
        		values=new Object[]{versionName};
        	}else if(cardType!=null&&versionName==null){
        		sb.append(" and card.cardType=?");
        		values=new Object[]{cardType};
        	}
        	else{
        		sb.append(" and card.swVer=? and card.cardType=?");
        		values=new Object[]{versionName,cardType};
        	}
        }
        // With no filters the query has no placeholders, so the find without parameters is used.
        if(values==null){
        	return getHibernateTemplate().find(sb.toString());
        }
        else{
        	return getHibernateTemplate().find(sb.toString(),values);
        }

    }
    /**
     * Deletes inside one transaction on the callback's session, flushing and clearing every 1000
     * entities to keep the session cache bounded. Because i is post-incremented, the first check
     * sees 0, so flushes happen after the 1st, 1001st, 2001st entity and so on.
     */
    public void deleteAllEntities(final Collection<EqBo> entities) {
        getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Transaction tx = session.beginTransaction();
                int i = 0;
                for (EqBo t : entities) {
                    session.delete(t);
                    if ((i++) % 1000 == 0) {
                        session.flush();
                        session.clear();
                    }
                }
                // This final flush writes the deletes left after the last chunk boundary, before
                // the commit.
                session.flush();
                session.clear();
                tx.commit();
                session.close();
                return null;
            }
        });
    }
    @Override
    public void saveBatch(final Collection<EqBo> entities) {
        getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Transaction tx = session.beginTransaction();
                int i = 0;
                for (EqBo t : entities) {
                    session.save(t);
                    if ((i++) % 130 == 0) {
                        session.flush();
                        session.clear();
                    }
                }
                session.flush();
                session.clear();
                tx.commit();
                session.close();
                return null;
            }
        });
    }

}
