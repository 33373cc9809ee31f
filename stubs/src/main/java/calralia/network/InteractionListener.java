package calralia.network;

import java.util.EventListener;

/** Stand-in for the calralia UI library: told of the user's interactions with a network. */
public interface InteractionListener extends EventListener {
	void interactionPerformed(InteractionEvent event);
}
