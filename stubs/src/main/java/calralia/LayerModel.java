package calralia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calralia UI library: the layers of a data box, bottom first. Elements of a
 * higher layer are drawn over those of a lower one.
 */
public class LayerModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<Layer> layers = new ArrayList<Layer>();

	public boolean contains(Layer layer) {
		return layers.contains(layer);
	}

	public void addLayer(Layer layer) {
		if (!layers.contains(layer)) {
			layers.add(layer);
		}
	}

	public List getLayers() {
		return new ArrayList<Layer>(layers);
	}

	/** Drawing position of a layer ID: its index, or -1 for an unknown layer (drawn first). */
	public int indexOf(Object layerID) {
		return layers.indexOf(new Layer(layerID));
	}
}
