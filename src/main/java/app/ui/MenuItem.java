/*
 * Value type pairing a menu title with the action id reported when it is chosen, compared by both
 * fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final int actionId;
    public final String title;

    public MenuItem(String title, int actionId) {
        this.title = title;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return this.actionId == other.actionId;
    }

    @Override
    public int hashCode() {
        // Combines the fields as title hash times 31 plus actionId: title A (hash 65) with id 7
        // gives 65*31+7 = 2022. The title must be non-null here.
        return (this.title.hashCode() * 31) + this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(title=");
        sb.append(this.title);
        sb.append(", actionId=");
        sb.append(this.actionId);
        sb.append(')');
        return sb.toString();
    }
}
