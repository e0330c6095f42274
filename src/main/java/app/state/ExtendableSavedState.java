/*
 * Saves a parent view state together with a map of string keys to bundles, so extra named data
 * survives a parcel round trip. writeToParcel writes the parent state, the entry count, the keys
 * and then the bundles. The private parcel constructor reads them back in that same order. CREATOR
 * sends both createFromParcel forms to that constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * {@link AbsSavedState} subclass which contains {@link SimpleArrayMap} and allows to be extended
 * if other data will need to be preserved.
 */
public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The count written by writeToParcel sizes both arrays, so their lengths match what was
        // written.
        int N = in.readInt();
        String keys[] = new String[N];
        in.readStringArray(keys);
        Bundle bundles[] = new Bundle[N];
        in.readTypedArray(bundles, Bundle.CREATOR);
        states = new SimpleArrayMap<>(N);
        // Keys and bundles pair up by index, the same order writeToParcel took them from keyAt and
        // valueAt.
        for (int i = 0; i < N; i++) states.put(keys[i], bundles[i]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so that the ExtendableSavedState parcel constructor reads it back before the
        // count.
        dest.writeParcelable(getSuperState(), flags);

        // Entries are moved into two parallel arrays by index so keys and bundles can each be
        // written as one array.
        int N = states.size();
        dest.writeInt(N);
        String keys[] = new String[N];
        Bundle bundles[] = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    // Without a class loader, null is handed on to the superclass constructor.
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}
