package switchlistener;

/**
 * Told by a SwitchView that the user switched it, with the new state.
 */
public interface SwitchViewListener {
    /**
     * checked is the switch's state after the change.
     */
    void onSwitchChanged(boolean checked);
}
