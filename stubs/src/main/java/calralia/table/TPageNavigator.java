package calralia.table;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the calralia UI library (plain Swing): buttons to page through a
 * {@link TTableModel}, a choice of page sizes, and a summary ("page/pages (rows)").
 */
public class TPageNavigator extends JPanel {
	private static final long serialVersionUID = 1L;

	private static final int[] DEFAULT_PAGE_SIZES = { 20, 50, 100 };

	protected final TTableModel pageable;
	protected final JLabel summary = new JLabel();

	public TPageNavigator(TTableModel tableModel, int[] pageSizes) {
		super(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		pageable = tableModel;
		final int[] sizes = pageSizes == null || pageSizes.length == 0 ? DEFAULT_PAGE_SIZES : pageSizes;
		add(button("|<", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pageable.setCurrentPageIndex(1);
			}
		}));
		add(button("<", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pageable.setCurrentPageIndex(pageable.getCurrentPageIndex() - 1);
			}
		}));
		add(summary);
		add(button(">", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pageable.setCurrentPageIndex(pageable.getCurrentPageIndex() + 1);
			}
		}));
		add(button(">|", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pageable.setCurrentPageIndex(pageable.getPageCount());
			}
		}));
		final JComboBox sizeBox = new JComboBox();
		for (int size : sizes) {
			sizeBox.addItem(Integer.valueOf(size));
		}
		sizeBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pageable.setPageRowSize(((Integer) sizeBox.getSelectedItem()).intValue());
			}
		});
		add(sizeBox);
		pageable.addPageListener(new PageListener() {
			public void pageChanged() {
				updateSummary();
			}
		});
		pageable.setPageRowSize(sizes[0]);
		updateSummary();
	}

	private static JButton button(String text, ActionListener action) {
		JButton button = new JButton(text);
		button.setMargin(new java.awt.Insets(0, 2, 0, 2));
		button.addActionListener(action);
		return button;
	}

	private void updateSummary() {
		summary.setText(pageable.getCurrentPageIndex() + "/" + pageable.getPageCount() + " (" + pageable.getTotalRowCount()
				+ ")");
	}
}
