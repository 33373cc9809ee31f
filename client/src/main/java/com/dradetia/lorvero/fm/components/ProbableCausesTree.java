/*
 * Builds a checkable tree of probable causes, grouped under alarm-type or event-type nodes, from
 * templates fetched through FmFacade. The constructor only sets up an empty data box with its
 * selection mode and checkable rule, so callers must call initData to fill the tree. Registered
 * ProbableCauseFilter instances decide which cause leaves are hidden; each add or remove re-runs
 * every filter over all leaves and recomputes group visibility. Selection is read back as cause
 * names and written as ProbableCause values, using the cause as the element ID. The alarm template
 * list is held in a static field, so every instance shares one copy.
 */
package com.dradetia.lorvero.fm.components;

import com.dradetia.lorvero.fm.vo.AlarmTypeElement;
import com.dradetia.lorvero.fm.vo.EventTypeElement;
import com.dradetia.lorvero.fm.vo.ProbableCauseElement;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;

import calralia.CheckableFilter;
import calralia.Element;
import calralia.TDataBox;
import calralia.tree.TTree;

/**
 * 告警和事件ProbableCause组件
 * 
 */
@SuppressWarnings("unchecked")
public class ProbableCausesTree extends TTree {

	private static final long serialVersionUID = 4425631425111555971L;

	/** 告警ProbableCause过滤器容器 */
	private final List<ProbableCauseFilter> probableCauseFilters = new CopyOnWriteArrayList<ProbableCauseFilter>();
	
	/** 当前组件初始化是否是告警ProbableCause */
	private boolean isAlarmProbableCause;
	/** 告警ProbableCause列表数据 */
	private static List<AlarmEventTemplate> alarmEventTemplates;

	/**
	 * initProbableCauseTree runs before the flag is stored and loads no data, so the tree stays
	 * empty until initData is called.
	 */
	public ProbableCausesTree(boolean isAlarmProbableCause) {
		this.initProbableCauseTree();
		this.isAlarmProbableCause = isAlarmProbableCause;
	}

	/**
	 * 初始化树结构数据
	 */
	public void initData() {
		// The flag only picks which loader runs; both loaders clear the data box first, so calling
		// initData again rebuilds the tree rather than appending to it.
		if (isAlarmProbableCause) {
			initAlarmProbableTreeData();
		} else {
			initEventProbableCauseTreeData();
		}
	}

	/**
	 * 获取当前组件选择的告警或事件ProbableCause
	 * @return 选择的ProbableCause名称列表
	 */
	public List<String> getSelectedProbableCauses() {
		List<String> probableCauses = new ArrayList<String>();
		List<Element> elements = this.getDataBox().getSelectionModel().getAllSelectedElement();
		// Only ProbableCauseElement entries count, so selected type-group nodes are skipped. With
		// nothing selected, the result is an empty list.
		for (Element element : elements) {
			if (element instanceof ProbableCauseElement) {
				ProbableCauseElement alarmProbableCauseElement = (ProbableCauseElement) element;
				AlarmEventTemplate alarmEventTemplate = (AlarmEventTemplate) alarmProbableCauseElement.getUserObject();
				probableCauses.add(alarmEventTemplate.getEmsProbableCause().getName());
			}
		}
		return probableCauses;
	}

	/**
	 * 根据数据初始化组件的告警ProbableCause
	 * @param probableCauses 需要选中的ProbableCause列表
	 */
	public void setSelectedProbableCauses(List<ProbableCause> probableCauses) {
		// Clearing first makes a null or empty argument deselect everything.
		getDataBox().getSelectionModel().clearSelection();
		if (CollectionUtils.isEmpty(probableCauses)) {
			return;
		}
		for(ProbableCause probableCause: probableCauses){
			// Looks the cause up by the same ID the loaders use to avoid duplicates. Causes that
			// have no element, such as resume causes in alarm mode, are skipped silently.
			Element probableCauseElement = getDataBox().getElementByID(probableCause);
			if (probableCauseElement != null) {
				getDataBox().getSelectionModel().appendSelection(probableCauseElement);
			}
		}
	}

	/**
	 * 增加一个告警ProbableCause过滤器
	 * 
	 * @param probableCauseFilter 告警ProbableCause过滤器
	 */
	public void addProbableCauseFilter(ProbableCauseFilter probableCauseFilter) {
		// The list is a CopyOnWriteArrayList, so filters can be added or removed while filter() is
		// iterating it without a ConcurrentModificationException.
		probableCauseFilters.add(probableCauseFilter);
		firedProbableCauseFiltersChanged();
	}
	
	/**
	 * 移除一个告警ProbableCause过滤器
	 * 
	 * @param probableCauseFilter 告警ProbableCause过滤器
	 */
	public void removeProbableCauseFilter(ProbableCauseFilter probableCauseFilter) {
		probableCauseFilters.remove(probableCauseFilter);
		firedProbableCauseFiltersChanged();
	}
	
	/**
	 * 所有注册的告警ProbableCause过滤器处理数据。
	 */
	public void firedProbableCauseFiltersChanged() {
		List<ProbableCauseElement> allProbableCauseElements = getDataBox().getElementsByType(ProbableCauseElement.class);
		for(ProbableCauseElement probableCauseElement : allProbableCauseElements) {
			// A leaf is hidden when any filter rejects it and shown otherwise. Every leaf is also
			// deselected, so a filter change clears the current choice.
			if (filter(probableCauseElement)) {
				if (probableCauseElement.isVisible()) {
					probableCauseElement.setVisible(false);
				}
			} else {
				if (!probableCauseElement.isVisible()) {
					probableCauseElement.setVisible(true);
				}
			}
			probableCauseElement.setSelected(false);
			// The parent's visibility is recomputed after each of its children is processed; once
			// its last child is done, the group is visible exactly when at least one child is
			// visible. For example, if filters hide both children A and B, the group is hidden.
			Element parentElement = probableCauseElement.getParent();
			List<Element> children = parentElement.getChildren();
			boolean hasVisibleChild = false;
			for (Element child : children) {
				if (child.isVisible()) {
					parentElement.setVisible(true);
					hasVisibleChild = true;
					break;
				}
			}
			if (!hasVisibleChild) {
				parentElement.setVisible(false);
			} else {
				parentElement.setVisible(true);
			}
		}
		//重新展开树节点
		this.expandAll();
	}

	/**
	 * 处理一个告警ProbableCause数据源
	 * 
	 * @param probableCauseElement
	 * @return 数据源是否被过滤掉。
	 */
	private boolean filter(ProbableCauseElement probableCauseElement) {
		// Filters are combined with OR and stop at the first rejection. With no filters registered
		// the result is false, so every leaf is shown.
		boolean isFiltrated = false;
		for(ProbableCauseFilter probableCauseFilter : probableCauseFilters) {
			isFiltrated = probableCauseFilter.filterProbableCause(this, probableCauseElement);
			if (isFiltrated) {
				return true;
			}
		}
		return isFiltrated;
	}

	/**
	 * 告警ProbableCause树结构基本初始化
	 */
	private void initProbableCauseTree() {
		this.setTTreeSelectionMode(TTree.DISCONTIGUOUS_SELECTION);
		TDataBox dataBox = new TDataBox();
		dataBox.setName(ClientContext.getString("fm.probablecause"));
		this.setDataBox(dataBox);
		this.setCheckableFilter(new CheckableFilter() {
			@Override
			public boolean isCheckable(Element element) {
				// Only elements that carry an AlarmEventTemplate, such as the
				// ProbableCauseElements built from templates, get a check box.
				if(element.getUserObject() instanceof AlarmEventTemplate){
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 初始化告警的ProbableCause数据
	 */
	private void initAlarmProbableTreeData() {
		this.getDataBox().clear();
		FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
		// Once the static list is set, later calls skip the server and rebuild from the cached
		// templates.
		if(alarmEventTemplates == null){
			alarmEventTemplates = fmFacade.getAllAlarmTemplates();
		}
		for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
			AlarmType alarmType = alarmEventTemplate.getAlarmType();
			Element alarmTypeElement = null;
			// The group node is created the first time its alarm type appears and then fetched by
			// ID on every pass, so templates of one type share a single parent.
			if (!this.getDataBox().containsByID(alarmType)) {
				alarmTypeElement = new AlarmTypeElement(alarmType);
				this.getDataBox().addElement(alarmTypeElement);
			}
			alarmTypeElement = this.getDataBox().getElementByID(alarmType);
			ProbableCause probableCause = alarmEventTemplate.getEmsProbableCause();
			// Resume causes are left out, and when several templates share a cause only the first
			// one becomes a leaf. A type whose templates are all resume causes still gets an empty
			// group node.
			if(!probableCause.isResume() && !this.getDataBox().containsByID(probableCause)) {
				Element probableCauseElement = new ProbableCauseElement(alarmEventTemplate);
				probableCauseElement.setParent(alarmTypeElement);
				this.getDataBox().addElement(probableCauseElement);
			}
			
		}
		//展开树节点
		this.expandAll();
	}

	/**
	 * 初始化事件ProbableCause树的数据
	 */
	private void initEventProbableCauseTreeData() {
		this.getDataBox().clear();
		FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
		// Unlike the alarm loader, this one fetches on every call and does not leave out resume
		// causes.
		List<AlarmEventTemplate> alarmEventTemplates = fmFacade.getAllEventTemplates();
		for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
			EventType eventType = alarmEventTemplate.getEventType();
			Element eventTypeElement = null;
			if (!this.getDataBox().containsByID(eventType)) {
				eventTypeElement = new EventTypeElement(eventType);
				this.getDataBox().addElement(eventTypeElement);
				// If the box reports no root elements after the group node is added, that node is
				// set as the tree root.
				if (CollectionUtils.isEmpty(this.getDataBox().getRootElements())) {
					setRootElement(eventTypeElement);
				}
			}
			eventTypeElement = this.getDataBox().getElementByID(eventType);
			ProbableCause probableCause = alarmEventTemplate.getEmsProbableCause();
			if(!this.getDataBox().containsByID(probableCause)) {
				Element probableCauseElement = new ProbableCauseElement(alarmEventTemplate);
				probableCauseElement.setParent(eventTypeElement);
				this.getDataBox().addElement(probableCauseElement);
			}
		}
		this.expandAll();
	}
}
