// Stand-in for Firebase's ComponentRuntime (FirebaseApp's component registry); Firebase is not served here. a = get(Class): the remote-config and realtime-database stand-ins, one per app; null for anything else.
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(FirebaseApp app) {
        this.app = app;
    }

    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == z7.j_2.class) {
                component = new z7.j_2(app);
            } else if (type == t6.f_2.class) {
                component = new t6.f_2(app);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
