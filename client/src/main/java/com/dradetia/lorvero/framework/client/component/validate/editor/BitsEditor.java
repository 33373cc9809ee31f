/*
 * Lets the user tick several constants of an enum in a combo box and packs the ticked ones into a
 * long bit mask. The constructor builds one ItemObject per constant through reflection and adds
 * them as items. The item and mouse listeners flip the current item's selected flag and reopen the
 * popup, so several items can be ticked in a row. setSelected spreads a mask onto the items by bit
 * index, and getValue sums the selected items' bits back into a mask.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.bo.EnumValue;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeSupport;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 *  多选下拉框：每个选项对应一个位，选中的选项按位组合成 long 值
 */
public class BitsEditor extends JComboBox {
	private Class clazz;
	private String attributeName;
	private boolean propertyChanged;
	protected PropertyChangeSupport propertyChangeSupport; 
	private Border defaultBorder;

	/**
	 * clz must be an enum whose constants implement EnumValue, because initItems casts each
	 * constant to it; items are added in the order values() returns them.
	 */
	public BitsEditor(Class<? extends Enum<?>> clz,String attributeName) {
		super();
		this.clazz=clz;
		this.attributeName=attributeName;
		propertyChangeSupport=new PropertyChangeSupport(this);
		this.defaultBorder= this.getBorder();
		setRenderer(new CheckListCellRenderer());// 显示名称
		// 添加选项框
		ItemObject[] enumValues=initItems(clazz);
		for (ItemObject enumObject : enumValues) {
			addItem(enumObject);
		}
		/*增加监听*/
		this.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				e.getID();
				// Only the SELECTED event flips the flag, so the DESELECTED event for the item
				// chosen before changes nothing; in both cases the popup is reopened later on the
				// event thread so the list stays open.
				if(e.getStateChange()==ItemEvent.SELECTED) {
					ItemObject obj = (ItemObject) getSelectedItem();
					boolean isSelected = obj.isSelected(); // 反选当前选项
					obj.setSelected(!isSelected);
					
				}
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						BitsEditor.this.showPopup();
					}
				});
			}
		});
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				e.getID();
				BitsEditor ed = (BitsEditor)e.getSource();						
				// 手动设置反选		
				ItemObject obj = (ItemObject) ed.getSelectedItem(); 
				boolean isSelected = obj.isSelected();
				obj.setSelected(!isSelected);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						BitsEditor.this.showPopup();  
					}
				});
			}
		});
	}
	
	/***
	 * 初始化选项框
	 */
	private ItemObject[] initItems(Class c)
	{
		try {
			// 通过反射调用枚举的 values() 方法
			Object enums= (Enum[]) c.getMethod("values").invoke(null);
			Enum[] enumss=(Enum[])enums;
			ItemObject[] enumObjects=new ItemObject[enumss.length];
			for(int i=0;i<enumObjects.length;i++)
			{
				enumObjects[i]=new ItemObject(((EnumValue)enumss[i]).getValue(),enumss[i].name());
			}
			return enumObjects;
		} catch (Exception e) {}
		return null;
	}

	/***
     * 根据实体，选中选项值
     */
     public void setSelected(long value)
    {
    	int itemSize = this.getModel().getSize();
    	for (int i = 0; i < itemSize; i++) {
    		ItemObject o = (ItemObject)this.getModel().getElementAt(i);
    		// Shifts the item's bit down to position 0 and masks it; for value 5 (binary 101) an
    		// item with bit index 2 gives 1 and is selected, one with bit index 1 gives 0 and is
    		// cleared.
    		int b=(byte)(value>>> o.getBitIndex())&0x01;
    		if(b==1)o.setSelected(true);else
    		o.setSelected(false);
    	}
    }
	
	public long getValue()
	{
		long value=0;
		int itemSize = this.getModel().getSize();
    	for (int i = 0; i < itemSize; i++) {
    		ItemObject o = (ItemObject)this.getModel().getElementAt(i);
    		if(o.isSelected()){
    			// Adds 2 to the power of each selected item's bit index, so selected items with
    			// indexes 0 and 2 give 1 + 4 = 5, the reverse of setSelected.
    			value+= Math.pow(2, o.getBitIndex());
    		}
    	}
    	return value;
	}
	
	 /***
     * 获得所有已经被选中的选项内容
     */
    public String toString()
    {
    	StringBuffer sb = new StringBuffer();
    	int itemSize = this.getModel().getSize();
    	for (int i = 0; i < itemSize; i++) {
    		ItemObject o = (ItemObject)this.getModel().getElementAt(i);
    		if(o.isSelected()){
    			sb.append(o.getDesc()).append(",");
    		}
    	}
    	return sb.substring(0,sb.length());
    }

}
