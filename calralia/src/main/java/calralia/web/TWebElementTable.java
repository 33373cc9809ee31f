/*
 * Serialises the elements of a data box to a JSON array of objects. iterator picks the elements
 * whose class is elementClass or a subclass, either breadth-first through the hierarchy or in box
 * order. Every registered visible filter must accept an element for it to be written. The property
 * list comes from per-class bean info, registered as an XML name, as an attribute list, or looked
 * up by default. Each property is written as a string key and string value.
 */
package calralia.web;

import java.beans.BeanInfo;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import calralia.Element;
import calralia.TDataBox;
import calralia.TPropertyDescriptor;
import calralia.TUIManager;
import calralia.CalraLiaConst;
import calralia.CalraLiaUtil;
import calralia.VisibleFilter;
import calralia.base.A.E.H;
import calralia.base.A.F.B.F;
import calralia.base.A.I.A;

public class TWebElementTable implements A{

	protected  TDataBox box = null;
	protected Class elementClass = null;
	/**
	 * Each value is either a String XML name, replaced by a one-item List on first resolution in
	 * getAllBeanInfo, or a List of bean info.
	 */
	private Map beanInfoMap = new HashMap();
	private boolean iteratorByHierarchy = false;
	private boolean converseIncreaseOrder = TUIManager.getBoolean("table.converse.increase.order");
	private List visibleFilters = new ArrayList();
	
	public  TWebElementTable(TDataBox box){
		setDataBox(box);
	}
	
	public void setDataBox(TDataBox box) {
		this.box = box;
	}

	public TDataBox getDataBox() {
		return box;
	}
	
	public void updateTViewUI() {	
	}

	public List getVisibleFilters(){ 
		// Returns a copy, so callers cannot change the registered filters through it.
		return new ArrayList(visibleFilters);
	}
	
	public boolean isVisible(Element element){
		// With no filters every element is visible; one rejecting filter hides the element.
		for(int i = 0, size = visibleFilters.size(); i < size; i++){
			VisibleFilter filter = (VisibleFilter)visibleFilters.get(i);
			if(!filter.isVisible(element)){
				return false;
			}
		}
		return true;
	}
	
	public void addVisibleFilter(VisibleFilter filter){
		if(filter != null){
			// Null and duplicate filters are ignored, so each filter runs at most once per
			// element.
			if(!visibleFilters.contains(filter)){
				visibleFilters.add(filter);
			}	
		}	
	}
	
	public void removeVisibleFilter(VisibleFilter filter){
		if(filter != null){
			visibleFilters.remove(filter);
		}
	}
	
	public Class getElementClass(){
		return elementClass;
	}
	
	public void setElementClass(Class clazz){
		elementClass = clazz;
	}
	
	public List getAllBeanInfo(Class clazz){
		if(clazz == null){
			return CalraLiaConst.EMPTY_LIST;
		}
		Object value = beanInfoMap.get(clazz);
		if(value instanceof String){
			String xml = value.toString();
			BeanInfo beanInfo = F.A().A(clazz, xml, false);
			List list = new ArrayList();
			if(beanInfo != null){
				list.add(beanInfo);
				beanInfoMap.put(clazz, list);
				return list;
			}else{
				// The String entry stays in the map, so a later call tries the XML again.
				throw new NullPointerException("can not find xml '" + xml + "'");
			}
		}else if(value instanceof List){
			return (List)value;
		}
		// A class with no registration is looked up again on every call, not cached here.
		return F.A().E(clazz);
	}
	
	public void registerElementClassXML(Class clazz,String xml){
		beanInfoMap.put(clazz, xml);
		// In this class this only reassigns the same value; it has an effect only when
		// setElementClass is overridden.
		if(clazz == elementClass){
			setElementClass(elementClass);
		}
	}
	
	public void registerElementClassXML(Class clazz,InputStream in){
		List list = CalraLiaUtil.createElementAttributes(clazz, in);
		// A null result from parsing leaves any earlier registration in place.
		if(list != null){
			registerElementClassAttributes(clazz, list);
		}
	}
	
	public void registerElementClassAttributes(Class clazz,List attributes){
		BeanInfo beanInfo = H.A(clazz, attributes);
		List list = new ArrayList();
		list.add(beanInfo);
		beanInfoMap.put(clazz, list);
		if(clazz == elementClass){
			setElementClass(elementClass);
		}
	}
	
	public List getElementClassAttributes(Class clazz){
		Object value = beanInfoMap.get(clazz);
		if(value instanceof List){
			return (List)value;
		}else{
			return null;
		}
	}
	
	public boolean isConverseIncreaseOrder(){
		return converseIncreaseOrder;
	}
	
	public void setConverseIncreaseOrder(boolean converse){
		converseIncreaseOrder = converse;
	}
	
	public boolean isIteratorByHiberarchy() {
		return iteratorByHierarchy;
	}

	public void setIteratorByHiberarchy(boolean iteratorByHiberarchy) {
		this.iteratorByHierarchy = iteratorByHiberarchy;
	}
	
	protected Iterator iterator(){
		// LinkedList because the default ordering inserts at the front.
		List list = new LinkedList();
		// A null elementClass yields an empty iterator.
		if(elementClass != null){
			if(isIteratorByHiberarchy()){
				// Hierarchy mode keeps breadth-first order and ignores converseIncreaseOrder.
				for(Enumeration enumeration = box.breadthFirstEnumeration(); enumeration.hasMoreElements();){
					Element element = (Element)enumeration.nextElement();
					if(elementClass.isAssignableFrom(element.getClass())){
						list.add(element);
					}
				}
			}else{                                              
				for(Iterator it = box.iterator(); it.hasNext();){
					Element element = (Element)it.next();
					if(elementClass.isAssignableFrom(element.getClass())){
						if(isConverseIncreaseOrder()){
							list.add(element);
						}else{
							// Prepending reverses box order: box order A, B, C yields C, B, A,
							// while converse mode keeps A, B, C.
							list.add(0,element);
						}
					}
				}
			}
		}
		return list.iterator();
	}
	
	/**
	 * Two visible elements with one property Name produce [{"Name":"a"},{"Name":"b"}]; with none
	 * visible the result is [].
	 */
	public String toJSON(){
		StringBuffer buff = new StringBuffer("[");
		List beanInfos = getAllBeanInfo(elementClass);
        List properties = H.A(beanInfos);
        for(Iterator it = iterator(); it.hasNext();){
        	Element element = (Element)it.next();
        	if(isVisible(element)){
				buff.append("{");
        		for(Iterator it2 = properties.iterator(); it2.hasNext();){
        			TPropertyDescriptor property = (TPropertyDescriptor)it2.next();
        			String key = property.getDisplayName();
        			Object value = element.getPropertyValue(property);
        			// Null becomes an empty string; every value, numbers included, is written
        			// quoted via String.valueOf.
        			if(value == null){
        				value = "";
        			}
        			buff.append("\"" + escapeJSON(String.valueOf(key)) + "\"" + ":" + "\"" + escapeJSON(String.valueOf(value)) + "\"" + ",");
        		}
        		// drop the trailing comma only when at least one property was written
        		if(buff.charAt(buff.length() - 1) == ','){
        			buff = buff.deleteCharAt(buff.length() - 1);
        		}
        		// An element with no properties produces {}.
        		buff = buff.append("},");
        	}
        }
        // drop the trailing comma only when at least one element was written
        if(buff.charAt(buff.length() - 1) == ','){
        	buff = buff.deleteCharAt(buff.length() - 1);
        }
        buff = buff.append("]");
        return buff.toString();
	}

	private static String escapeJSON(String s){
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			switch(c){
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\b': sb.append("\\b"); break;
			case '\f': sb.append("\\f"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if(c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029'){
					String hex = Integer.toHexString(c);
					sb.append("\\u");
					// Pads the hex form to four digits, so "1f" becomes "001f".
					for(int j = hex.length(); j < 4; j++){
						sb.append('0');
					}
					sb.append(hex);
				}else{
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

}
