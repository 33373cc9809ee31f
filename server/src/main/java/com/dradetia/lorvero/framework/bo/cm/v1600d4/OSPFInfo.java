/*
 * Flat holder that gathers rows from several OSPF views of a network element into one class. The
 * neighbor fields are neighborId, priority, state, deadTime, address, interfaces, rxmtl, rqstl and
 * dbsml. The route fields are desType, network, cost, area and routingInterface. It also holds LSA
 * fields and a single route string. Nothing links the groups; each field is read and written only
 * through its own accessor. Unset ints read 0 and unset strings read null. The class carries JPA
 * id and Hibernate type annotations but no entity annotation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class OSPFInfo extends Bo{
	
	/**
	 * Serialization version. Changing it breaks deserialization of objects written under the old
	 * value.
	 */
	private static final long serialVersionUID = -149075347032439511L;
	
	/**
	 * Assigned by the provider under AUTO. It stays null until a value is assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The network element is converted through the named Hibernate user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Neighbor id and address are kept as text exactly as supplied.
	 */
	private String neighborId;
	private int priority;
	private String state;
	/**
	 * deadTime is a string and is never parsed into a duration here.
	 */
	private String deadTime;
	private String address;
	private String interfaces;
	/**
	 * rxmtl, rqstl and dbsml are plain ints starting at 0, with no bounds applied.
	 */
	private int rxmtl;
	private int rqstl;
    private int dbsml;
	/**
	 * desType, network, cost, area and routingInterface form the route-row group. These fields are
	 * independent of the neighbor fields above.
	 */
	private String desType;
	private String network;
	private int cost;
	private String area;
	private String routingInterface;
	/**
	 * An int starting at 0. This class gives its values no meaning.
	 */
	private int action;
	
	//路由LSA表
    private String lsaArea;
    private String lsaType;
    private String linkId;
    private String advRouter;
    /**
     * Age is the only numeric LSA field. Sequence, checksum and link count below are held as text.
     */
    private int age;
    private String sequence;
    private String ckSum;
    /**
     * Although it holds a count, it is a string, so it is stored as given without numeric checks.
     */
    private String linkCount;
    
    //路由结果表
    private String route;
    
    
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
	public String getNeighborId() {
		return neighborId;
	}
	public void setNeighborId(String neighborId) {
		this.neighborId = neighborId;
	}
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getDeadTime() {
		return deadTime;
	}
	public void setDeadTime(String deadTime) {
		this.deadTime = deadTime;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getInterfaces() {
		return interfaces;
	}
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}
	public int getRxmtl() {
		return rxmtl;
	}
	public void setRxmtl(int rxmtl) {
		this.rxmtl = rxmtl;
	}
	public int getRqstl() {
		return rqstl;
	}
	public void setRqstl(int rqstl) {
		this.rqstl = rqstl;
	}
	public int getDbsml() {
		return dbsml;
	}
	public void setDbsml(int dbsml) {
		this.dbsml = dbsml;
	}
	public String getDesType() {
		return desType;
	}
	public void setDesType(String desType) {
		this.desType = desType;
	}
	public String getNetwork() {
		return network;
	}
	public void setNetwork(String network) {
		this.network = network;
	}
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getRoutingInterface() {
		return routingInterface;
	}
	public void setRoutingInterface(String routingInterface) {
		this.routingInterface = routingInterface;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	public String getLsaArea() {
		return lsaArea;
	}
	public void setLsaArea(String lsaArea) {
		this.lsaArea = lsaArea;
	}
	public String getLsaType() {
		return lsaType;
	}
	public void setLsaType(String lsaType) {
		this.lsaType = lsaType;
	}
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public String getAdvRouter() {
		return advRouter;
	}
	public void setAdvRouter(String advRouter) {
		this.advRouter = advRouter;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getSequence() {
		return sequence;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public String getCkSum() {
		return ckSum;
	}
	public void setCkSum(String ckSum) {
		this.ckSum = ckSum;
	}
	public String getLinkCount() {
		return linkCount;
	}
	public void setLinkCount(String linkCount) {
		this.linkCount = linkCount;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	
    
    
    
}
