/*
 * Persistent record of where elements sit on one topology map, keyed by the map's key and an
 * element key, with a list of location strings and map background settings. The static helpers
 * turn an element id and x/y position into a "id,x,y" string and parse such a string back into a
 * one-entry id-to-Point map or a Symbol. A colour helper packs RGB into one int. main prints a
 * sample round trip of these helpers.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.Bo;

import java.awt.Color;
import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

//拓扑地图的对象的位置关系表
@Entity
public class TopoMapLocation extends Bo{
    private static final long serialVersionUID = 2437368718584397813L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Long id;
    
    private String topomapKey; //在哪个图上
    private String elementKey; //某种以id拼接的唯一键
    
    private boolean saved;
    
    /**
     * Stored as one text column through the custom list user type; each entry is a location string
     * in the format built by convert2LocationString.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
    @Column(name = "location", columnDefinition = "text", nullable = true)
    private List <String> location;
    
    private int bgColor; //地图背景颜色
    private String bgImage; //地图背景图片
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopomapKey() {
        return topomapKey;
    }

    public void setTopomapKey(String topomapKey) {
        this.topomapKey = topomapKey;
    }

    public String getElementKey() {
        return elementKey;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
    
    public List<String> getLocation() {
        return location;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /*        ----------------      helper methods        ----------------  */  
    
    //helper 方法，将对象id与对象xy坐标串联转换为数据库存储的字符串
    public static String convert2LocationString(long elementId, int x, int y){
        // Builds the comma-joined form, e.g. element 5 at (10, 20) gives "5,10,20".
        StringBuilder sb = new StringBuilder();
        sb.append(elementId).append(",").append(x).append(",").append(y);
        return sb.toString();
    }
    
    //helper方法，将数据库存储的字符串转换成对象的id与对象的xy坐标串联的map
    public static Map<Long,Point> convertLocationString2Map(String locationInDb){
        // Null or empty input yields null, not an empty map, so callers must check for null.
        if ( locationInDb == null || locationInDb.length() == 0 ){
            return null;
        }
        String[] fields = locationInDb.split(",");
        // Fewer than three comma-separated fields yields null; fields after the third are ignored,
        // and a non-numeric field throws NumberFormatException.
        if ( fields == null || fields.length < 3 ){
            return null;
        }
        // The map always has exactly one entry, e.g. "5,10,20" gives {5=(10,20)}.
        Map<Long,Point> map = new HashMap<Long,Point>();
        Point p = new Point(Integer.valueOf(fields[1]),Integer.valueOf(fields[2]));
        map.put(Long.valueOf(fields[0]), p);
        return map;
    }
    
    //helper 方法，将数据库存储的字符串转换为带id与xy坐标的Symbol对象
    public static Symbol convertLocationString2Symbol(String locationInDb){
        // Uses the same checks as the map parser and also returns null on null, empty or short
        // input.
        if ( locationInDb == null || locationInDb.length() == 0 ){
            return null;
        }
        String[] fields = locationInDb.split(",");
        if ( fields == null || fields.length < 3 ){
            return null;
        }
        // Only the id and position are set on the new Symbol; everything else keeps its defaults.
        Symbol symbol = new Symbol();
        symbol.setId(Long.valueOf(fields[0]));
        Point p = new Point(Integer.valueOf(fields[1]),Integer.valueOf(fields[2]));
        symbol.setPosition(p);
        return symbol;
    }
    
    public static int convertColor2Int(Color color){
        // Packs RGB as 0xRRGGBB and drops alpha, e.g. (85, 88, 93) gives 85<<16 + 88<<8 + 93 =
        // 5593181.
        return (color.getBlue() | (color.getGreen() << 8) | (color.getRed() << 16));
    }
    
    public static void main(String []args){
        // Parses "1,2,3" into a map from id 1 to point (2,3), then the same string into a Symbol,
        // then rebuilds "1,2,3" from id 1 and (2,3).
        Map<Long,Point> map= TopoMapLocation.convertLocationString2Map("1,2,3");
        System.out.println(map);
        Symbol symbol= TopoMapLocation.convertLocationString2Symbol("1,2,3");
        System.out.println(symbol);
        
        String inDb= TopoMapLocation.convert2LocationString(1L, 2, 3);
        System.out.println(inDb);
    }
}
