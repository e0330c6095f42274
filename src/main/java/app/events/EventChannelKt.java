package app.events;

/**
 * The compiled form of EventChannel.kt's extension send(value, second = default), which Java
 * callers reach through its default-arguments bridge. Every caller leaves the second argument to
 * its default, and nothing reads it.
 */
public final class EventChannelKt {
    private EventChannelKt() {
    }

    /**
     * second, mask and marker are ignored; value is passed on unchecked, so its type must suit the
     * channel.
     */
    @SuppressWarnings("unchecked")
    public static void send$default(EventChannel channel, Object value, Object second, int mask, Object marker) {
        channel.send(value);
    }
}
