/*
 * A panel with a text field and a button that both run the same search through TopoUtils.find,
 * passing the trimmed text and a match index. Searching the same text again asks for the next
 * match by raising the index, while new text starts again at index zero. Pressing Enter while the
 * field has focus fires the same listener as the button.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.apache.commons.lang.StringUtils;

public class SearchBar extends JPanel {

    private static final long serialVersionUID = 5578593874546320188L;

    private JTextField        searchField;

    private String            lastSearchText;

    /**
     * Static, so every SearchBar instance shares one match counter. A repeated search in one bar
     * continues from the count left by another.
     */
    public static int         index            = 0;

    public SearchBar() {
        constructUi();
    }

    private void constructUi() {
        searchField = DradetiaSwingFactory.getStringField("");
        searchField.setPreferredSize(new Dimension(220, 22));

        JButton button = DradetiaSwingFactory.getButton('q');
        button.setText("common.mainframe.search.button");
        button.setToolTipText(
                ClientContext.getString("common.mainframe.search.button"));
        SearchActionListener listener = new SearchActionListener();
        button.addActionListener(listener);

        // Enter with no modifier keys, and only while the text field itself holds focus.
        KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        searchField.registerKeyboardAction(listener, stroke,
                JComponent.WHEN_FOCUSED);
        FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout();
        flowLayout.setVgap(0);

        setLayout(flowLayout);
        add(searchField);
        add(button);
    }

    private final class SearchActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // StringUtils.isEmpty is true for null or "". Text made only of spaces still passes
            // and reaches find as an empty string after trimming.
            if (StringUtils.isEmpty(searchField.getText())) {
                return;
            }
            // searching the same text again moves on to the next match
            if (lastSearchText != null) {
                // Compares the untrimmed text, so "pump" and "pump " count as different searches
                // even though both search for "pump". Example: three searches for "pump" call find
                // with index 0, then 1, then 2, provided the counter was 0 at the start.
                if (searchField.getText().equals(lastSearchText)) {
                    index++;
                } else {
                    index = 0;
                }
                TopoUtils.find(searchField.getText().trim(), index);
            } else {
                // The first search always asks for match 0 but leaves the shared index untouched.
                TopoUtils.find(searchField.getText().trim(), 0);
            }
            lastSearchText = searchField.getText();
        }
    }
}
