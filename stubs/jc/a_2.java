// Stand-in for org.koin.androidx.viewmodel.ViewModelOwner (obfuscated name jc.a_2): holds the real owner of koin-android 3.1.5, which n4.e7_2.g hands on.
package jc;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class a_2 {
    public final ViewModelOwner owner;

    public a_2(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.owner = new ViewModelOwner(store, stateRegistry);
    }
}
