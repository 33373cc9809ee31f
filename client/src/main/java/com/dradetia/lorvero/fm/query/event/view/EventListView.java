/*
 * Lists event query results in an EventDisplayPanel and keeps the table in step with incoming
 * messages. update replaces the rows when it receives a List. It deletes rows named by
 * EventMessage entries inside an FmMessage, and it removes a device's events when an ODEvent
 * carries an EqBo whose device name reports isNe(). Table changes that come from messages run
 * later on the Swing event thread through SwingUtilities.invokeLater.
 */
package com.dradetia.lorvero.fm.query.event.view;

import com.dradetia.lorvero.fm.query.event.components.EventDisplayPanel;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.EventMessage;
import com.dradetia.lorvero.framework.message.FmMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.springframework.util.CollectionUtils;

public class EventListView extends AbstractClientView<Event> {

	private static final long serialVersionUID = 6076020835419951528L;

	/**
	 * Created at field initialisation, so it already exists when constructUi adds it and when
	 * setEventQueryCondition or setRemainNumber forward to it.
	 */
	private EventDisplayPanel eventDisplayPanel = new EventDisplayPanel(true);

	@Override
	public void addListener(Object controller) {

	}

	@Override
	public List<Event> collectData() {
		return null;
	}

	@Override
	public void constructUi() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(eventDisplayPanel, BorderLayout.CENTER);
		setPreferredSize(new Dimension(900, 600));
	}
	
	

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Event_List";
	}

	@Override
	public String getTitle() {
		return "event.query.result";
	}

    public void setRemainNumber(int remainNumber) {
        eventDisplayPanel.getTableDradetiaNavigator().setRemainNumber(remainNumber);
    }
	
	@Override
	public void initData(List<Event> boList) {
		// The rows are cleared before the empty check, so a null or empty list empties the table
		// instead of keeping old results.
		eventDisplayPanel.getEventDisplayTable().getTableModel()
		.clearRawData();
		if (CollectionUtils.isEmpty(boList)){
			return ;
		}

		eventDisplayPanel.getEventDisplayTable().addRowDatas(boList);
	}

	public void setEventQueryCondition(EventQueryCondition eventQueryConditon) {
		eventDisplayPanel.setEventQueryCondition(eventQueryConditon);
	}

	@Override
	public void update(Observable o, final Object object) {
		
		
		if( object instanceof List )
		{
			// The List path calls initData directly on the calling thread, unlike the two message
			// paths below.
			List<Event> events = (List<Event>)object;
			initData(events);
			return ;
		}
		
		if( object instanceof FmMessage )
		{
			final FmMessage fmMessage = (FmMessage)object;
			// Batches whose object class is not EventMessage return early; the cast to
			// EventMessage below relies on this check.
			if( fmMessage.getObjectClass() != EventMessage.class )
				return ;
			// The batch is walked later on the event dispatch thread, since Swing components
			// should be changed only there.
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					for( Object obj : fmMessage.getObjects() )
					{
						EventMessage msg = (EventMessage)obj;
						// type 2 marks a deleted event
						if( msg.getType() == EventMessage.EVENT_REMOVE )
						{
							// Removal entries delete the row whose "id" column matches the
							// message's event; entries of other types leave the table unchanged.
							eventDisplayPanel.getEventDisplayTable()
							.deleteDataByUniqueColumn(msg.getEvent(), "id");
						}
					}
				}
			});
		}
		else if( object instanceof ODEvent )
		{
			final ODEvent odEvent = (ODEvent)object;
			// Returns early unless the ODEvent carries an EqBo whose device name reports isNe().
			if( !( odEvent.getBo() instanceof EqBo) )
				return ;
			if( !odEvent.getBo().getDeviceName().isNe() )
				return ;
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					// Passes that device name to deleteEvents on the table, again on the event
					// dispatch thread.
					eventDisplayPanel.getEventDisplayTable()
					.deleteEvents(odEvent.getBo().getDeviceName());
				}
			});
		}
	}

}
