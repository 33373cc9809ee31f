/*
 * Extends the page navigator so its summary label ends with a localized remaining-rows message.
 * The count is set from outside through setRemainNumber, and after each page change it is
 * recomputed from the page size, the current page index and the total row count.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.framework.client.ClientContext;

import calralia.table.PageListener;
import calralia.table.TPageNavigator;
import calralia.table.TTableModel;

public class TTableDradetiaNavigator extends TPageNavigator{

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The last count written into the summary.
	 */
	private int m_n = 0; //剩余条数
	
	private String summarytext = "";
	
	public TTableDradetiaNavigator(TTableModel tableModel) {
		this(tableModel, null);
	}
	
	public TTableDradetiaNavigator(TTableModel tableModel, int[] pageSizes) {
		super(tableModel, pageSizes);
		// The summary is captured before the first setRemainNumber call appends the remaining
		// message.
		summarytext = summary.getText();
		setRemainNumber(0); //初始化0
		pageable.addPageListener(new PageListener() {
			
			@Override
			public void pageChanged() {
				int pageSize = pageable.getPageRowSize();
				int pageIndex = pageable.getCurrentPageIndex();
				int totalSize = pageable.getTotalRowCount();
				// For example, with page size 10 and total 25, page index 2 gives 25-20=5, and
				// page index 3 gives 30>=25, so the count is 0.
				if((pageIndex)*pageSize >= totalSize){
					m_n = 0;
				}else{
					m_n = totalSize - (pageIndex)*pageSize;
				}
				
				setRemainNumber(m_n);
			}
		});
	}
	
	
	/**
	 * Finds an earlier suffix by searching for a space plus the first two characters of the
	 * message, and cuts the summary off there before appending again, so the suffix is replaced,
	 * not repeated. The message needs at least two characters, and %p in it becomes the count.
	 */
	public void setRemainNumber(int num){
		String remain = ClientContext.getString("common.info.remain");
		String findStr = new StringBuilder(" ").append(remain.substring(0, 2)).toString();
		//当修改对象为TPageNavigator的mode的时候，会对summary的内容重新进行覆盖操作，所以自定义remain消息信息时，需要覆盖以前的信息
		m_n = num;
		summarytext = summary.getText().toString();
		int findIndex = summarytext.indexOf(findStr);
		if(findIndex < 0){
			summary.setText(new StringBuilder(summarytext).append(" ").append(remain.replace("%p", new StringBuffer(String.valueOf(num)))).toString());
		}else{
			String prefix = summarytext.substring(0, findIndex);
			summary.setText(new StringBuilder(prefix).append(" ").append(remain.replace("%p", new StringBuffer(String.valueOf(num)))).toString());
		}
		
		
	}
}
