package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): what a network view can show as its current level.
 */
public interface TSubNetwork extends Element {
}
