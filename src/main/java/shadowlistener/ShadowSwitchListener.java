package shadowlistener;

/**
 * Told by an LsSwitchView that the user switched it, with the new state.
 */
public interface ShadowSwitchListener {
    /**
     * checked is the switch's state after the change.
     */
    void onSwitchChanged(boolean checked);
}
