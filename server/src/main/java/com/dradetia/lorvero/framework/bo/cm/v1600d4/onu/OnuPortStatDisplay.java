package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * onu端口统计显示
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPortStatDisplay extends Bo {
    /**
     * Same serialVersionUID value as the other classes in this package. Java serialization checks
     * it on reading, so changing it makes instances written under this value unreadable.
     */
    private static final long serialVersionUID = 3681018191801908911L;

    /**
     * 序列ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * 网管名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * 端口号
     */
    private int statDisplayPortNo;

    /**
     * 下行丢包事件数
     */
    private long dnDropEvents;

    /**
     * 上行丢包事件数
     */
    private long upDropEvents;

    /**
     * 下行字节总数
     */
    private long dnOctets;

    /**
     * 上行字节总数
     */
    private long upOctets;

    /**
     * 下行包总数
     */
    private long dnFrames;

    /**
     * 上行包总数
     */
    private long upFrames;

    /**
     * 下行广播包数
     */
    private long dnBcFrames;

    /**
     * 上行广播包数
     */
    private long upBcFrames;

    /**
     * 下行多播包数
     */
    private long dnMcFrames;

    /**
     * 上行多播包数
     */
    private long upMcFrames;

    /**
     * 下行CRC错包数
     */
    private long dnCrcErrFrames;

    /**
     * 上行CRC错包数
     */
    private long upCrcErrFrames;

    /**
     * 下行短包数
     */
    private long dnUndersizeFrames;

    /**
     * 上行短包数
     */
    private long upUndersizeFrames;

    /**
     * 下行长包数
     */
    private long dnOversizeFrames;

    /**
     * 上行长包数
     */
    private long upOversizeFrames;

    /**
     * 下行碎片包数
     */
    private long dnFragments;

    /**
     * 上行碎片包数
     */
    private long upFragments;

    /**
     * 下行jabbers
     */
    private long dnJabbers;

    /**
     * 上行jabbers
     */
    private long upJabbers;

    /**
     * 下行64包数
     */
    private long dn64OctetsFrames;

    /**
     * 下行65到127包数
     */
    private long dn65to127OctetsFrames;

    /**
     * 下行128到255包数
     */
    private long dn128to255OctetsFrames;

    /**
     * 下行256到511包数
     */
    private long dn256to511OctetsFrames;

    /**
     * 下行512到1023包数
     */
    private long dn512to1023OctetsFrames;

    /**
     * 下行1024到1518包数
     */
    private long dn1024to1518OctetsFrames;

    /**
     * 上行64包数
     */
    private long up64OctetsFrames;

    /**
     * 上行65到127包数
     */
    private long up65to127OctetsFrames;

    /**
     * 上行128到255包数
     */
    private long up128to255OctetsFrames;

    /**
     * 上行256到511包数
     */
    private long up256to511OctetsFrames;

    /**
     * 上行512到1023包数
     */
    private long up512to1023OctetsFrames;

    /**
     * 上行1024到1518包数
     */
    private long up1024to1518OctetsFrames;

    /**
     * 下行丢弃包总数
     */
    private long dnDiscardFrames;

    /**
     * 上行丢弃包总数
     */
    private long upDiscardFrames;

    /**
     * 下行错误包数
     */
    private long dnErrFrames;

    /**
     * 上行错误包数
     */
    private long upErrFrames;

    /**
     * 状态改变次数
     */
    private long statusChangeTimes;

    /**
     * 获取序列ID
     * 
     * @return 序列ID
     */
    public Long getId() {
        // Null until first save. GenerationType.AUTO lets Hibernate choose the key generator.
        return id;
    }

    /**
     * 设置序列ID
     * 
     * @param id 序列ID
     */
    public void setId(Long id) {
        // Setting an id on a new instance makes Hibernate treat it as already stored, so leave it
        // null for a row to be inserted.
        this.id = id;
    }

    /**
     * 获取网管名称
     * 
     * @return 网管名称
     */
    public EqNaming getNe() {
        // May be null. The EqNaming mapping is named by a string in @Type that the compiler does
        // not check.
        return ne;
    }

    /**
     * 设置网管名称
     * 
     * @param ne 网管名称
     */
    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    /**
     * 获取端口号
     * 
     * @return 端口号
     */
    public int getStatDisplayPortNo() {
        // This class carries a single port number instead of the ponNo, onuNo and onuPortNo triple
        // used by the configuration classes, so ne and this value are the only location fields
        // here.
        return statDisplayPortNo;
    }

    /**
     * 设置端口号
     * 
     * @param statDisplayPortNo 端口号
     */
    public void setStatDisplayPortNo(int statDisplayPortNo) {
        // This is a primitive int, so a port never set reads 0.
        this.statDisplayPortNo = statDisplayPortNo;
    }

    /**
     * 获取下行丢包事件数
     * 
     * @return 下行丢包事件数
     */
    public long getDnDropEvents() {
        // All counters are primitive longs. A new instance reads 0 for each, the same as a real
        // zero reading, and a null column cannot be loaded into them.
        return dnDropEvents;
    }

    /**
     * 设置下行丢包事件数
     * 
     * @param dnDropEvents 下行丢包事件数
     */
    public void setDnDropEvents(long dnDropEvents) {
        this.dnDropEvents = dnDropEvents;
    }

    /**
     * 获取上行丢包事件数
     * 
     * @return 上行丢包事件数
     */
    public long getUpDropEvents() {
        // Each downstream counter has an upstream twin with the same name after the dn or up
        // prefix. The two are set independently.
        return upDropEvents;
    }

    /**
     * 设置上行丢包事件数
     * 
     * @param upDropEvents 上行丢包事件数
     */
    public void setUpDropEvents(long upDropEvents) {
        this.upDropEvents = upDropEvents;
    }

    /**
     * 获取下行字节总数
     * 
     * @return 下行字节总数
     */
    public long getDnOctets() {
        // Counters are long because byte totals pass the int limit quickly: 3,000,000,000 octets
        // is above Integer.MAX_VALUE of 2,147,483,647 but far below Long.MAX_VALUE of about 9.22 ×
        // 10^18.
        return dnOctets;
    }

    /**
     * 设置下行字节总数
     * 
     * @param dnOctets 下行字节总数
     */
    public void setDnOctets(long dnOctets) {
        // No check is made here, so a negative or decreasing value is stored as given.
        this.dnOctets = dnOctets;
    }

    /**
     * 获取上行字节总数
     * 
     * @return 上行字节总数
     */
    public long getUpOctets() {
        return upOctets;
    }

    /**
     * 设置上行字节总数
     * 
     * @param upOctets 上行字节总数
     */
    public void setUpOctets(long upOctets) {
        this.upOctets = upOctets;
    }

    /**
     * 获取下行包总数
     * 
     * @return 下行包总数
     */
    public long getDnFrames() {
        // Frame totals are kept apart from octet totals, and nothing here derives one from the
        // other. An average such as 1,500,000 octets over 1,000 frames, giving 1,500 bytes per
        // frame, is left to callers.
        return dnFrames;
    }

    /**
     * 设置下行包总数
     * 
     * @param dnFrames 下行包总数
     */
    public void setDnFrames(long dnFrames) {
        this.dnFrames = dnFrames;
    }

    /**
     * 获取上行包总数
     * 
     * @return 上行包总数
     */
    public long getUpFrames() {
        return upFrames;
    }

    /**
     * 设置上行包总数
     * 
     * @param upFrames 上行包总数
     */
    public void setUpFrames(long upFrames) {
        this.upFrames = upFrames;
    }

    /**
     * 获取下行广播包数
     * 
     * @return 下行广播包数
     */
    public long getDnBcFrames() {
        return dnBcFrames;
    }

    /**
     * 设置下行广播包数
     * 
     * @param dnBcFrames 下行广播包数
     */
    public void setDnBcFrames(long dnBcFrames) {
        this.dnBcFrames = dnBcFrames;
    }

    /**
     * 获取上行广播包数
     * 
     * @return 上行广播包数
     */
    public long getUpBcFrames() {
        return upBcFrames;
    }

    /**
     * 设置上行广播包数
     * 
     * @param upBcFrames 上行广播包数
     */
    public void setUpBcFrames(long upBcFrames) {
        this.upBcFrames = upBcFrames;
    }

    /**
     * 获取下行多播包数
     * 
     * @return 下行多播包数
     */
    public long getDnMcFrames() {
        return dnMcFrames;
    }

    /**
     * 设置下行多播包数
     * 
     * @param dnMcFrames 下行多播包数
     */
    public void setDnMcFrames(long dnMcFrames) {
        this.dnMcFrames = dnMcFrames;
    }

    /**
     * 获取上行多播包数
     * 
     * @return 上行多播包数
     */
    public long getUpMcFrames() {
        return upMcFrames;
    }

    /**
     * 设置上行多播包数
     * 
     * @param upMcFrames 上行多播包数
     */
    public void setUpMcFrames(long upMcFrames) {
        this.upMcFrames = upMcFrames;
    }

    /**
     * 获取下行CRC错包数
     * 
     * @return 下行CRC错包数
     */
    public long getDnCrcErrFrames() {
        // CRC error counts and the general error counts further down are separate fields, and
        // nothing here makes one part of the other.
        return dnCrcErrFrames;
    }

    /**
     * 设置下行CRC错包数
     * 
     * @param dnCrcErrFrames 下行CRC错包数
     */
    public void setDnCrcErrFrames(long dnCrcErrFrames) {
        this.dnCrcErrFrames = dnCrcErrFrames;
    }

    /**
     * 获取上行CRC错包数
     * 
     * @return 上行CRC错包数
     */
    public long getUpCrcErrFrames() {
        return upCrcErrFrames;
    }

    /**
     * 设置上行CRC错包数
     * 
     * @param upCrcErrFrames 上行CRC错包数
     */
    public void setUpCrcErrFrames(long upCrcErrFrames) {
        this.upCrcErrFrames = upCrcErrFrames;
    }

    /**
     * 获取下行短包数
     * 
     * @return 下行短包数
     */
    public long getDnUndersizeFrames() {
        // Undersize and oversize counts sit beside the size buckets. By the bucket ranges, sizes
        // below 64 or above 1518 fall outside all six buckets.
        return dnUndersizeFrames;
    }

    /**
     * 设置下行短包数
     * 
     * @param dnUndersizeFrames 下行短包数
     */
    public void setDnUndersizeFrames(long dnUndersizeFrames) {
        this.dnUndersizeFrames = dnUndersizeFrames;
    }

    /**
     * 获取上行短包数
     * 
     * @return 上行短包数
     */
    public long getUpUndersizeFrames() {
        return upUndersizeFrames;
    }

    /**
     * 设置上行短包数
     * 
     * @param upUndersizeFrames 上行短包数
     */
    public void setUpUndersizeFrames(long upUndersizeFrames) {
        this.upUndersizeFrames = upUndersizeFrames;
    }

    /**
     * 获取下行长包数
     * 
     * @return 下行长包数
     */
    public long getDnOversizeFrames() {
        return dnOversizeFrames;
    }

    /**
     * 设置下行长包数
     * 
     * @param dnOversizeFrames 下行长包数
     */
    public void setDnOversizeFrames(long dnOversizeFrames) {
        this.dnOversizeFrames = dnOversizeFrames;
    }

    /**
     * 获取上行长包数
     * 
     * @return 上行长包数
     */
    public long getUpOversizeFrames() {
        return upOversizeFrames;
    }

    /**
     * 设置上行长包数
     * 
     * @param upOversizeFrames 上行长包数
     */
    public void setUpOversizeFrames(long upOversizeFrames) {
        this.upOversizeFrames = upOversizeFrames;
    }

    /**
     * 获取下行碎片包数
     * 
     * @return 下行碎片包数
     */
    public long getDnFragments() {
        return dnFragments;
    }

    /**
     * 设置下行碎片包数
     * 
     * @param dnFragments 下行碎片包数
     */
    public void setDnFragments(long dnFragments) {
        this.dnFragments = dnFragments;
    }

    /**
     * 获取上行碎片包数
     * 
     * @return 上行碎片包数
     */
    public long getUpFragments() {
        return upFragments;
    }

    /**
     * 设置上行碎片包数
     * 
     * @param upFragments 上行碎片包数
     */
    public void setUpFragments(long upFragments) {
        this.upFragments = upFragments;
    }

    /**
     * 获取下行jabbers
     * 
     * @return 下行jabbers
     */
    public long getDnJabbers() {
        return dnJabbers;
    }

    /**
     * 设置下行jabbers
     * 
     * @param dnJabbers 下行jabbers
     */
    public void setDnJabbers(long dnJabbers) {
        this.dnJabbers = dnJabbers;
    }

    /**
     * 获取上行jabbers
     * 
     * @return 上行jabbers
     */
    public long getUpJabbers() {
        return upJabbers;
    }

    /**
     * 设置上行jabbers
     * 
     * @param upJabbers 上行jabbers
     */
    public void setUpJabbers(long upJabbers) {
        this.upJabbers = upJabbers;
    }

    /**
     * 获取下行64包数
     * 
     * @return 下行64包数
     */
    public long getDn64OctetsFrames() {
        // The size buckets run 64, 65–127, 128–255, 256–511, 512–1023 and 1024–1518, with bounds
        // inclusive as the names give them. They meet without gaps or overlap from 64 up to 1518.
        return dn64OctetsFrames;
    }

    /**
     * 设置下行64包数
     * 
     * @param dn64OctetsFrames 下行64包数
     */
    public void setDn64OctetsFrames(long dn64OctetsFrames) {
        this.dn64OctetsFrames = dn64OctetsFrames;
    }

    /**
     * 获取下行65到127包数
     * 
     * @return 下行65到127包数
     */
    public long getDn65to127OctetsFrames() {
        return dn65to127OctetsFrames;
    }

    /**
     * 设置下行65到127包数
     * 
     * @param dn65to127OctetsFrames 下行65到127包数
     */
    public void setDn65to127OctetsFrames(long dn65to127OctetsFrames) {
        this.dn65to127OctetsFrames = dn65to127OctetsFrames;
    }

    /**
     * 获取下行128到255包数
     * 
     * @return 下行128到255包数
     */
    public long getDn128to255OctetsFrames() {
        return dn128to255OctetsFrames;
    }

    /**
     * 设置下行128到255包数
     * 
     * @param dn128to255OctetsFrames 下行128到255包数
     */
    public void setDn128to255OctetsFrames(long dn128to255OctetsFrames) {
        this.dn128to255OctetsFrames = dn128to255OctetsFrames;
    }

    /**
     * 获取下行256到511包数
     * 
     * @return 下行256到511包数
     */
    public long getDn256to511OctetsFrames() {
        return dn256to511OctetsFrames;
    }

    /**
     * 设置下行256到511包数
     * 
     * @param dn256to511OctetsFrames 下行256到511包数
     */
    public void setDn256to511OctetsFrames(long dn256to511OctetsFrames) {
        this.dn256to511OctetsFrames = dn256to511OctetsFrames;
    }

    /**
     * 获取下行512到1023包数
     * 
     * @return 下行512到1023包数
     */
    public long getDn512to1023OctetsFrames() {
        return dn512to1023OctetsFrames;
    }

    /**
     * 设置下行512到1023包数
     * 
     * @param dn512to1023OctetsFrames 下行512到1023包数
     */
    public void setDn512to1023OctetsFrames(long dn512to1023OctetsFrames) {
        this.dn512to1023OctetsFrames = dn512to1023OctetsFrames;
    }

    /**
     * 获取下行1024到1518包数
     * 
     * @return 下行1024到1518包数
     */
    public long getDn1024to1518OctetsFrames() {
        return dn1024to1518OctetsFrames;
    }

    /**
     * 设置下行1024到1518包数
     * 
     * @param dn1024to1518OctetsFrames 下行1024到1518包数
     */
    public void setDn1024to1518OctetsFrames(long dn1024to1518OctetsFrames) {
        // Nothing here checks that the six buckets add up to dnFrames, and each is stored as set.
        this.dn1024to1518OctetsFrames = dn1024to1518OctetsFrames;
    }

    /**
     * 获取上行64包数
     * 
     * @return 上行64包数
     */
    public long getUp64OctetsFrames() {
        // The upstream buckets use the same six ranges as the downstream ones.
        return up64OctetsFrames;
    }

    /**
     * 设置上行64包数
     * 
     * @param up64OctetsFrames 上行64包数
     */
    public void setUp64OctetsFrames(long up64OctetsFrames) {
        this.up64OctetsFrames = up64OctetsFrames;
    }

    /**
     * 获取上行65到127包数
     * 
     * @return 上行65到127包数
     */
    public long getUp65to127OctetsFrames() {
        return up65to127OctetsFrames;
    }

    /**
     * 设置上行65到127包数
     * 
     * @param up65to127OctetsFrames 上行65到127包数
     */
    public void setUp65to127OctetsFrames(long up65to127OctetsFrames) {
        this.up65to127OctetsFrames = up65to127OctetsFrames;
    }

    /**
     * 获取上行128到255包数
     * 
     * @return 上行128到255包数
     */
    public long getUp128to255OctetsFrames() {
        return up128to255OctetsFrames;
    }

    /**
     * 设置上行128到255包数
     * 
     * @param up128to255OctetsFrames 上行128到255包数
     */
    public void setUp128to255OctetsFrames(long up128to255OctetsFrames) {
        this.up128to255OctetsFrames = up128to255OctetsFrames;
    }

    /**
     * 获取上行256到511包数
     * 
     * @return 上行256到511包数
     */
    public long getUp256to511OctetsFrames() {
        return up256to511OctetsFrames;
    }

    /**
     * 设置上行256到511包数
     * 
     * @param up256to511OctetsFrames 上行256到511包数
     */
    public void setUp256to511OctetsFrames(long up256to511OctetsFrames) {
        this.up256to511OctetsFrames = up256to511OctetsFrames;
    }

    /**
     * 获取上行512到1023包数
     * 
     * @return 上行512到1023包数
     */
    public long getUp512to1023OctetsFrames() {
        return up512to1023OctetsFrames;
    }

    /**
     * 设置上行512到1023包数
     * 
     * @param up512to1023OctetsFrames 上行512到1023包数
     */
    public void setUp512to1023OctetsFrames(long up512to1023OctetsFrames) {
        this.up512to1023OctetsFrames = up512to1023OctetsFrames;
    }

    /**
     * 获取上行1024到1518包数
     * 
     * @return 上行1024到1518包数
     */
    public long getUp1024to1518OctetsFrames() {
        return up1024to1518OctetsFrames;
    }

    /**
     * 设置上行1024到1518包数
     * 
     * @param up1024to1518OctetsFrames 上行1024到1518包数
     */
    public void setUp1024to1518OctetsFrames(long up1024to1518OctetsFrames) {
        this.up1024to1518OctetsFrames = up1024to1518OctetsFrames;
    }

    /**
     * 获取下行丢弃包总数
     * 
     * @return 下行丢弃包总数
     */
    public long getDnDiscardFrames() {
        // Discard totals are separate fields from drop events, and the class does not relate the
        // two.
        return dnDiscardFrames;
    }

    /**
     * 设置下行丢弃包总数
     * 
     * @param dnDiscardFrames 下行丢弃包总数
     */
    public void setDnDiscardFrames(long dnDiscardFrames) {
        this.dnDiscardFrames = dnDiscardFrames;
    }
    
    /**
     * 获取上行丢弃包总数
     * 
     * @return 上行丢弃包总数
     */
    public long getUpDiscardFrames() {
        return upDiscardFrames;
    }

    /**
     * 设置上行丢弃包总数
     * 
     * @param upDiscardFrames 上行丢弃包总数
     */
    public void setUpDiscardFrames(long upDiscardFrames) {
        this.upDiscardFrames = upDiscardFrames;
    }

    /**
     * 获取下行错误包数
     * 
     * @return 下行错误包数
     */
    public long getDnErrFrames() {
        return dnErrFrames;
    }

    /**
     * 设置下行错误包数
     * 
     * @param dnErrFrames 下行错误包数
     */
    public void setDnErrFrames(long dnErrFrames) {
        this.dnErrFrames = dnErrFrames;
    }

    /**
     * 获取上行错误包数
     * 
     * @return 上行错误包数
     */
    public long getUpErrFrames() {
        return upErrFrames;
    }

    /**
     * 设置上行错误包数
     * 
     * @param upErrFrames 上行错误包数
     */
    public void setUpErrFrames(long upErrFrames) {
        this.upErrFrames = upErrFrames;
    }

    /**
     * 获取状态改变次数
     * 
     * @return 状态改变次数
     */
    public long getStatusChangeTimes() {
        // This is a count of changes rather than a current state. Like the traffic counters it is
        // a long, and it starts at 0 on a new instance.
        return statusChangeTimes;
    }

    /**
     * 设置状态改变次数
     * 
     * @param statusChangeTimes 状态改变次数
     */
    public void setStatusChangeTimes(long statusChangeTimes) {
        this.statusChangeTimes = statusChangeTimes;
    }

}
