/*
 * Persistent topology link between two ports, carrying drawing attributes, end node ids, port
 * names, a down flag, a user label and a link type. It can be built from a PhysicalLink, which
 * supplies only the name and the two ports. Source and destination node keys are derived from the
 * network element of each port. Links of type PHYSICAL_LINK always pass scope filtering, while
 * other types pass whenever an element set is supplied. It also reports which attributes count as
 * changed and the id map used when the link is deleted.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.awt.Color;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.annotations.Type;

@Entity
//链路
public class TopoLink extends TopoElement implements ScopeFilter{
	private static final long serialVersionUID = 8209290871127769783L;
	private Integer width; // 宽度
	private Integer style; // 线型
	
	/**
	 * Transient cache; only the three int components are persisted, and they start at 0, so a link
	 * with no colour set draws black.
	 */
	@Transient
	private Color color;
	private int rColor;
	private int gColor;
	private int bColor;
	
	private Long srcNodeId;   //源节点id
	private Long dstNodeId;   //宿节点id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming aPort;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming zPort;
	private String aPortName; //端口名称
	private String zPortName; 
	private Boolean linkDown = false;
    private String userLabel;
    
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming upLinkPort;//上联端口
	
	//是否子域映射因子链路: 1 表示是 其它的0
	private int type;
	
	/**
	 * ALL_LINK (-1) is never assigned to type in this class.
	 */
	public static final int ALL_LINK = -1;
	public static final int PHYSICAL_LINK = 0;
	public static final int DOMAIN_LINK = 1;
	
	public TopoLink() {
		super();
		this.elementType = ElementType.LINK;
	}
	
	public TopoLink(PhysicalLink link) {
		super();
		this.elementType = ElementType.LINK;
		// Copies only the name and the two ports; node ids, port names and drawing attributes stay
		// unset.
		this.displayName = link.getEmsName();
		this.aPort = link.getAPort();
		this.zPort = link.getZPort();
	}
	
	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public Color getColor() {
		// Rebuilt lazily from the stored components, so a loaded link gets a Color matching its
		// persisted values.
		if ( color == null ){
			color = new Color(rColor, gColor, bColor);
		}
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
		// Passing null clears the cache but keeps the components, so the next getColor returns the
		// previous colour.
		if ( this.color != null ){
			this.rColor = color.getRed();
			this.gColor = color.getGreen();
			this.bColor = color.getBlue();
		}
	}

	int getRColor() {
		return rColor;
	}

	void setRColor(int color) {
		this.rColor = color;
	}

	int getGColor() {
		return gColor;
	}

	void setGColor(int color) {
		this.gColor = color;
	}

	int getBColor() {
		return bColor;
	}

	void setBColor(int color) {
		this.bColor = color;
	}

	public Long getSrcNodeId() {
		return srcNodeId;
	}

	public void setSrcNodeId(Long srcNodeId) {
		this.srcNodeId = srcNodeId;
	}
	
	/**
	 * The key is the name of the network element that owns the A port, so aPort must be set before
	 * this is called.
	 */
	public String getSrcNodeKey() {
		return aPort.getNe().getName();
	}
	
	public Long getDstNodeId() {
		return dstNodeId;
	}

	public void setDstNodeId(Long dstNodeId) {
		this.dstNodeId = dstNodeId;
	}

	public String getDstNodeKey() {
		// Same as the source key but taken from the Z port's network element.
		return zPort.getNe().getName();
	}

	public EqNaming getAPort() {
		return aPort;
	}

	public void setAPort(EqNaming port) {
		this.aPort = port;
	}

	public EqNaming getZPort() {
		return zPort;
	}

	public void setZPort(EqNaming port) {
		this.zPort = port;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
	public String getAPortName()
	{
		return aPortName;
	}
	public void setAPortName(String portName)
	{
		this.aPortName = portName;
	}
	
	public String getZPortName()
	{
		return zPortName;
	}
	public void setZPortName(String portName)
	{
		this.zPortName = portName;
	}
	
	public Boolean getLinkDown() {
		return linkDown;
	}

	public void setLinkDown(Boolean linkDown) {
		this.linkDown = linkDown;
	}
	
	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public String getElementKey() {
		return "/link=" + getId();
	}
	
	public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}
	
	/**
	 * The copy shares the port objects with this link and carries the same id, so it has the same
	 * element key. The cached Color is not copied; the copy rebuilds it from the copied components
	 * on first getColor.
	 */
	public TopoLink cloneLink()
	{
		TopoLink newLink = new TopoLink();
		newLink.aPort = aPort;
		newLink.aPortName = aPortName;
		newLink.zPort = zPort;
		newLink.zPortName = zPortName;
		newLink.width = width;
		newLink.style = style;
		newLink.rColor = rColor;
		newLink.gColor = gColor;
		newLink.bColor = bColor;
		newLink.srcNodeId = srcNodeId;
		newLink.dstNodeId = dstNodeId;
		newLink.linkDown = linkDown;
		newLink.userLabel = userLabel;
		newLink.type = type;
		newLink.id = id;
		newLink.displayName = displayName;
		newLink.parentKey = parentKey;
		newLink.elementType = elementType;
		return newLink;
	}
	
	public String toString() {
		// Prints only the id, type, ports and node ids.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("id", id)
		.append("type", type)
		.append("aPort", aPort)
		.append("zPort", zPort)
		.append("srcNodeId", srcNodeId)
		.append("dstNodeId", dstNodeId)
		.toString();
	}

	@Override
    public boolean isSelfFilter() {
	    return false;
	}
	@Override
	public boolean scopeFilter(String rootDomain, Set<String> includedContainers, Set<EqNaming> includedNes) {
		// Physical links skip the element set check entirely, even when that set is null.
		if ( type == PHYSICAL_LINK ){
		    //物理链路，不过滤
		    return true;
		}
		
		// A null element set excludes every non-physical link.
		if ( includedNes == null ){
			return false;
		}
		
		EqNaming aNe = aPort.getNe();
		EqNaming zNe = zPort.getNe();
		//AB全包含，两端全不包含，一端包含，都算链路包含
		if ( !includedNes.contains(aNe) && !includedNes.contains(zNe) ){
			return true;
		}
		return true;
	}
	@Override
	public Set<String> getChangedAttributes() {
		// A new set is returned on each call, so callers can change it freely.
		Set<String> ca = new HashSet<String>();
		ca.add("displayName");//链路名字
		ca.add("userLabel"); //链路业务
		return ca;
	}
	
	@Override
    public Map<String, String> getDeletedObjectId() {
        Map<String, String> map = new HashMap<String, String>();
        // String concatenation turns the id into text, e.g. id 42 gives "42" and a null id gives
        // "null".
        map.put("topoLinkId", "" + this.id);
        return map;
    }
}
