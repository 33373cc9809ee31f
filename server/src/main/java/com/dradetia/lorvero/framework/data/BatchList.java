/*
 * Carries one page of query results with a next-page marker, and as a self-filtering scope filter
 * can narrow that page for the user who asked. Callers set the method name, user name and that
 * user's bound devices before scopeFilter runs. The filter then replaces the held list, so getList
 * afterwards returns the narrowed rows.
 */
package com.dradetia.lorvero.framework.data;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 用于支持分页查询机制<br/>
 */
public class BatchList<T> implements ScopeFilter, Serializable{
    private static final long serialVersionUID = -166864340535695631L;
    private List<T> list;
    /**
     * Stored and returned unchanged: filtering does not adjust it to the trimmed list.
     */
    private int next_n;
    
    
    public BatchList(List<T> list, int next_n) {
        super();
        this.list = list;
        this.next_n = next_n;
    }
    
    

    public List<T> getList() {
        return list;
    }

    public int getNext_n() {
        return next_n;
    }



    /**
     * Starts empty rather than null, so a non-root deviceQuery with no bindings set leaves an
     * empty list.
     */
    private List<UserBindDevice> userDeviceList = new ArrayList<UserBindDevice>();
    private String userName;
    private String methodName;
    @Override
    public boolean isSelfFilter() {
        return true;
    }



    /**
     * 非root用户执行deviceQuery时，只保留该用户绑定设备IP对应的查询结果
     */
    @Override
    public boolean scopeFilter(String rootDomain,
            Set<String> includedContainers, Set<EqNaming> includedNes) {
        // A null or empty page needs no filtering. Every branch returns true, so the return value
        // never reports whether rows were removed.
        if (CollectionUtils.isEmpty(list)) {
            return true;   
        }
        else
        {
            if( methodName != null && methodName.equals("deviceQuery"))
            {
                // Root keeps every row. A null user name falls through to the final return and
                // leaves the list as it is.
                if( userName != null && userName.equals("root"))
                {
                   return true;
                }
                else if( userName != null && !userName.equals("root"))
                {
                    List<DeviceQueryResult> queryList = new ArrayList<DeviceQueryResult>();
                    for( int i = 0; i < list.size(); i++)
                    {
                         // Under deviceQuery every element must be a DeviceQueryResult, or this
                         // cast throws ClassCastException.
                         DeviceQueryResult queryInfo = (DeviceQueryResult)list.get(i);
                         
                         // A row is added once for each binding whose IP equals its address, so a
                         // device bound twice appears twice. For example, rows with addresses A
                         // and B and bindings A, A keep A twice and drop B.
                         for(UserBindDevice info : userDeviceList)
                         {
                             if(info.getDeviceIp().equals(queryInfo.getIpAddr()))
                             {
                                 queryList.add(queryInfo);
                             }
                         }
                    }
                    
                    list = (List<T>)queryList;
                    return true;
                }
            }
            else{
                return true;
            }
        }
        
        return true;
    }



    public List<UserBindDevice> getUserDeviceList() {
        return userDeviceList;
    }



    public void setUserDeviceList(List<UserBindDevice> userDeviceList) {
        this.userDeviceList = userDeviceList;
    }



    public String getUserName() {
        return userName;
    }



    public void setUserName(String userName) {
        this.userName = userName;
    }



    public String getMethodName() {
        return methodName;
    }



    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
