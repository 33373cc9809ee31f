package calralia;

/** Stand-in for the calralia UI library: a view over a data box (network, tree, list, chart). */
public interface TView {
	TDataBox getDataBox();
}
