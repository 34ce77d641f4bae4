package listener;

/**
 * Listener that a frame adapter takes for item selection; declares no members.
 */
public interface SelectionListener {
}
