/*
 * Decouples event producers from event handling. process only enqueues the event, and a single
 * Monitor thread takes events in arrival order and hands each one to the head of the handler
 * chain. start launches the thread and the chain's start hook, and close interrupts the thread and
 * calls the chain's close hook.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.framework.bo.fm.Event;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 事件处理器链
 * 
 */
public class EventProcessorImpl implements EventProcessor {
    private EventProcessorHandler eventProcessorHandler;

    private BlockingQueue<Event> eventQueue = new LinkedBlockingQueue<Event>();

    private Monitor monitor = new Monitor();

    public void setEventProcessorHandler(EventProcessorHandler eventProcessorHandler) {
        this.eventProcessorHandler = eventProcessorHandler;
    }

    public void start() {
        // Monitor is a Thread created once, so start works only once; a second call throws
        // IllegalThreadStateException.
        monitor.start();
        if (eventProcessorHandler != null) {
            eventProcessorHandler.start();
        }
    }

    public void close() {
        monitor.interrupt();
        if (eventProcessorHandler != null) {
            eventProcessorHandler.close();
        }
    }

    public void process(Event event) {
        eventQueue.add(event);
    }

    private void onEvent(Event event) {
        // Chain failures, errors included, are logged here so the Monitor thread survives and
        // keeps draining the queue.
        try {
            if (eventProcessorHandler != null) {
                eventProcessorHandler.handleRequest(event);
            }
        } catch (Throwable th) {
            FmContext.getLogger().error("", th);
        }
    }

    private class Monitor extends Thread {
        public void run() {
            while (!isInterrupted()) {
                try {
                    Event event = eventQueue.take();
                    onEvent(event);
                } catch (InterruptedException ex) {
                    // Sets the interrupt flag again after take cleared it, so the loop condition
                    // sees it and the thread exits.
                    this.interrupt();
                }
            }
        }
    }
}
