/*
 * Shows one Event read-only: source location, source type, probable-cause message, event type,
 * creation time, description, memo and advice, above a single close button. initData fills the
 * fields from the first event of the list it receives. update calls initData whenever an observed
 * object passes in a List. The view collects no data, and its button only calls dispose().
 */
package com.dradetia.lorvero.fm.query.event.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

public class EventDetailView extends AbstractClientView<Event> {
	
	private static final long serialVersionUID = 7468511104759211761L;
	/**
	 * Only button in the view; it is also returned by getDefaultButton.
	 */
	private JButton closeBtn;
	
	private JTextField eventSourceLoacationTextField;
	
	private JTextField eventSourceTypeField;
	
	private JTextField messageTextField;
	
	private JTextField eventTypeTextField;
	
	private JTextField createTimeTextField;
	
	private JTextArea memoTextArea;
	
	private JTextArea desTextArea;
	
	private JTextArea adviceTextArea;
	
	@Override
	public void addListener(Object controller) {
	    // The controller argument is not used; the only action wired is closing the view through
	    // dispose().
	    closeBtn.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
	}

	@Override
	public List<Event> collectData() {
		// Returns null: every field is read-only, so there is no edited data to collect.
		return null;
	}

	@Override
	public void constructUi() {
	    // The main panel puts the titled detail grid in the centre and a right-aligned button bar
	    // at the south.
	    JPanel mainPanel = DradetiaSwingFactory.getPanel();
	    mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel eventDetailPanel = DradetiaSwingFactory.getPanel();
		eventDetailPanel.setBorder(DradetiaSwingFactory.getTitleBorder("event.baseInfo"));
		mainPanel.add(eventDetailPanel, BorderLayout.CENTER);
		
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		mainPanel.add(btnPanel, BorderLayout.SOUTH);
		btnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		closeBtn = DradetiaSwingFactory.getButton('C');
		closeBtn.setText("alarm.close");
		btnPanel.add(closeBtn);
		// -1 lets the value column fill the remaining width
		double[][] ds = { { 10, 75, 5, -1, 10 }, { 0, 22, 4, 22, 4, 22, 4, 22, 4, 22, 4,100, 4,100, 4,100,4  } };
		// Row indices used below follow ds: odd rows 1 to 9 are the 22-high single-line fields,
		// rows 11, 13 and 15 are the 100-high text areas, and even rows are 4-high gaps; column 1
		// holds labels and column 3 holds values.
		eventDetailPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		JLabel eventSourceLoacationLabel = DradetiaSwingFactory.getLabel("event.source");
		eventDetailPanel.add(eventSourceLoacationLabel, "1,1,1,1");
		this.eventSourceLoacationTextField = DradetiaSwingFactory.getStringField("");
		// Every value widget is set non-editable, so users can read and copy the text but cannot
		// change it.
		this.eventSourceLoacationTextField.setEditable(false);
		eventDetailPanel.add(this.eventSourceLoacationTextField, "3,1,3,1");
		
		JLabel eventSourceTypeLabel = DradetiaSwingFactory.getLabel("event.sourceType");
		eventDetailPanel.add(eventSourceTypeLabel, "1,3,1,3");
		this.eventSourceTypeField = DradetiaSwingFactory.getStringField("");
        this.eventSourceTypeField.setEditable(false);
        eventDetailPanel.add(this.eventSourceTypeField, "3,3,3,3");
		
		
		
		JLabel messageLabel = DradetiaSwingFactory.getLabel("event.messsage");
		eventDetailPanel.add(messageLabel, "1,5,1,5");
		this.messageTextField = DradetiaSwingFactory.getStringField("");
		this.messageTextField.setEditable(false);
		eventDetailPanel.add(this.messageTextField, "3,5,3,5");
		
		JLabel eventTypeLabel = DradetiaSwingFactory.getLabel("event.type");
		eventDetailPanel.add(eventTypeLabel, "1,7,1,7");
		this.eventTypeTextField = DradetiaSwingFactory.getStringField("");
		this.eventTypeTextField.setEditable(false);
		eventDetailPanel.add(this.eventTypeTextField, "3,7,3,7");
		
		JLabel eventCreateTimeLabel = DradetiaSwingFactory.getLabel("event.createtime");
		eventDetailPanel.add(eventCreateTimeLabel, "1,9,1,9");
		this.createTimeTextField = DradetiaSwingFactory.getStringField("");
		this.createTimeTextField.setEditable(false);
		eventDetailPanel.add(this.createTimeTextField, "3,9,3,9");
		
		JLabel desLabel = DradetiaSwingFactory.getLabel("event.des");
		eventDetailPanel.add(desLabel, "1,11,1,11");
		// Each text area sits in a scroll pane, so long text scrolls inside its fixed 100-high
		// row.
		desTextArea = DradetiaSwingFactory.getTextArea();
		desTextArea.setEditable(false);
		JScrollPane desScroPane = DradetiaSwingFactory.getScrollPane(desTextArea);
		eventDetailPanel.add(desScroPane, "3,11,3,11");
		
		JLabel memoLabel = DradetiaSwingFactory.getLabel("event.memo");
		eventDetailPanel.add(memoLabel, "1,13,1,13");
		memoTextArea = DradetiaSwingFactory.getTextArea();
		memoTextArea.setEditable(false);
		JScrollPane memoScrollPane = DradetiaSwingFactory.getScrollPane(memoTextArea);
		eventDetailPanel.add(memoScrollPane, "3,13,3,13");
		
		JLabel adviceLabel = DradetiaSwingFactory.getLabel("event.advice");
		eventDetailPanel.add(adviceLabel, "1,15,1,15");
		adviceTextArea = DradetiaSwingFactory.getTextArea();
		adviceTextArea.setEditable(false);
		JScrollPane adviceScrollPane = DradetiaSwingFactory.getScrollPane(adviceTextArea);
		eventDetailPanel.add(adviceScrollPane, "3,15,3,15");
		
		setLayout(DradetiaSwingFactory.getBorderLayout());
		// Asks for 500 by 600 as the preferred size of the whole view.
		setPreferredSize(new Dimension(500, 600));
		add(mainPanel, BorderLayout.CENTER);

	}

	@Override
	public JButton getDefaultButton() {
		return closeBtn;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "event.detail";
	}

	@Override
	public void initData(List<Event> boList) {
	    // Only the first event is shown; a null or empty list returns at once and leaves all
	    // fields as they were.
	    if(CollectionUtils.isEmpty(boList))
	        return ;
	    Event event = boList.get(0);
	    String sourceLocation = TopoUtils.getMoFullNameByEqNaming(event.getSource()) ;
	    this.eventSourceLoacationTextField.setText(sourceLocation) ;
	    SourceType souType = event.getSourceType();
	    // With no source type, the field keeps whatever text it already had.
	    if(souType != null)
	        eventSourceTypeField.setText(souType.name());
	    // Both texts come from resource keys made of the enum's simple name, a dot and the value;
	    // for example, an ALARM event type looks up "EventType.ALARM".
	    this.messageTextField.setText(ClientContext.getString(ProbableCause.class.getSimpleName() + "." + event.getProbableCause()));
	    this.eventTypeTextField.setText(ClientContext.getString(EventType.class.getSimpleName() + "." +  event.getEventType().name()));
	    this.createTimeTextField.setText(DateUtil.getLongDate(event.getCreateTime())) ;
	    // Description and memo are appended to the area's current text only when non-empty, while
	    // advice always replaces the area's text, and a null advice leaves it empty.
	    if(StringUtils.isNotEmpty(event.getDes()))
	        desTextArea.append(event.getDes());
	    if(StringUtils.isNotEmpty(event.getMemo()))
	        this.memoTextArea.append(event.getMemo());
	    adviceTextArea.setText(event.getAdvice());
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only List arguments are handled, with their elements taken as Event objects; any other
		// notification is ignored.
		if( arg instanceof List )
		{
			List<Event> events = (List<Event>)arg;
			initData(events);
		}
	}

}
