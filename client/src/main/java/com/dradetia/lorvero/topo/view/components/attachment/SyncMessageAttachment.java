/*
 * Shows a synchronisation message on an element as a small window that can be minimised, whose
 * minimised form is an animated icon. The element's client properties drive it: the message text
 * fills the label, and the failure flag switches between the progress icon and a failure icon.
 * Property-change events for either key and full updates both refresh the display. The label is
 * built later on the Swing event thread, so updates that arrive before then skip the text.
 */
package com.dradetia.lorvero.topo.view.components.attachment;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.beans.PropertyChangeEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import calralia.network.ui.ComponentAttachment;
import calralia.network.ui.ElementUI;

/**
 * SyncMessage Attachment.
 */
public class SyncMessageAttachment extends ComponentAttachment
{
    private JLabel label;
    private ImageIcon minimizedImage;
    
    /**
     * SyncMessageAttachment constructor.
     * @param name Attachment name
     * @param ui Element UI
     */
    public SyncMessageAttachment(String name, ElementUI ui)
    {
        super(name, ui);
        // The ImageIcon is kept so the progress icon can be restored after a failure clears.
        minimizedImage = new ImageIcon(
                ClientContext.getModuleManager()
                        .getModule(TopoClientModule.class)
                        .getIconUrl("syncprocessing.gif", "icons"));
        // The observer makes each frame of the animated image repaint the element; without it the
        // icon would not animate.
        minimizedImage.setImageObserver(new SyncImageObserver());
        // Component setup is queued onto the event dispatch thread; until it runs, label stays
        // null and updateLabel does nothing.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                label = new JLabel();
                label.setHorizontalAlignment(JLabel.CENTER);
                
                // An empty label gives only a minimal size; updateLabel resizes the attachment
                // once text arrives.
                Dimension size = label.getPreferredSize();
                setWidth(size.width + 4);
                setHeight(size.height + 4);
                
                // centre position, small-window style
                setPosition(7);
                setStyle(2);
                setMinimizable(true);
                setClosable(false);
                setShadowVisible(true);
                setBodyVisible(true);
                setBorderVisible(true);
                setBorderColor(Color.BLACK);
                setMinimizedIcon(minimizedImage);
                // It starts minimised, so only the icon shows until it is expanded.
                setMinimized(true);
                setComponent(label);
            }
        });
        
    }
    
    @Override
    public void elementPropertyChange(PropertyChangeEvent evt)
    {
        super.elementPropertyChange(evt);
        // Event names carry a CP: prefix in front of the client property key that the update
        // methods read.
        if ("CP:attachment sync message".equals(evt.getPropertyName()))
        {
            updateLabel();
        }
        else if ("CP:attachment sync is failed".equals(evt.getPropertyName()))
        {
            updateIcon();
        }
    }
    
    @Override
    protected void update()
    {
        updateLabel();
        updateIcon();
        invalidate();
        super.update();
    }
    
    private void updateLabel()
    {
        String message = (String)element.getClientProperty("attachment sync message");
        if (label != null)
        {
            label.setForeground(Color.BLACK);
            label.setText(message);
            label.repaint();
            
            // Four pixels are added to each dimension, so a 60 by 16 label gives a 64 by 20
            // attachment.
            Dimension size = label.getPreferredSize();
            setWidth(size.width + 4);
            setHeight(size.height + 4);
            
            
        }
    }
    
    private void updateIcon()
    {
        Boolean isFailed = (Boolean)element.getClientProperty("attachment sync is failed");
        // Only an explicit TRUE shows the failure icon; a missing property counts as not failed.
        if (isFailed != null && isFailed)
        {
            setMinimizedIcon(
                    ClientContext.getModuleManager()
                            .getModule(TopoClientModule.class)
                            .getIcon("syncfailed.gif", "icons"));
        }
        else
        {
            setMinimizedIcon(minimizedImage);
        }
    }
    
    private final class SyncImageObserver implements ImageObserver
    {
        @Override
        public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
        {
            // Repaints on each new frame or when the full image has loaded.
            if ((infoflags & (ImageObserver.FRAMEBITS | ImageObserver.ALLBITS)) != 0)
            {
                network.repaint(element);
            }
            // Returning true keeps notifications coming while the image is neither complete nor
            // aborted; returning false stops them.
            if ((infoflags & (ImageObserver.ALLBITS | ImageObserver.ABORT)) == 0)
            {
                return true;
            }
            return false;
        }
    }
}
