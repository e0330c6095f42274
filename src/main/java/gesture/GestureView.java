package gesture;

/**
 * A view driven by a GestureDetector; the detector casts it back to the concrete view it moves.
 */
public interface GestureView {
}
