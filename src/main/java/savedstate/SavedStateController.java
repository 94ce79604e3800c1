/*
 * Saves and restores a SavedStateRegistryImpl's state under one fixed bundle key. performRestore
 * must run once, before the owner's lifecycle reaches STARTED; it attaches the registry if needed
 * and keeps the nested bundle, or null, as restoredState. performSave starts from that restored
 * state, writes each registered provider's current bundle on top, and stores the result in the
 * outgoing bundle only when it is not empty.
 */
package savedstate;

import helpers.BlurredBackgroundHolder;
import lanvinia.KeyValue;
import pairs.PairLists;
import stateimpl.SavedStateRegistryImpl;

import android.os.Bundle;

import androidx.lifecycle.B_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.collections.E_2;

import org.osmdroid.tileprovider.modules.u_2;

public final class SavedStateController {
    public final SavedStateRegistryImpl savedStateRegistryOwner;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(SavedStateRegistryImpl savedStateRegistryOwner) {
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        this.savedStateRegistry = new SavedStateRegistry(savedStateRegistryOwner);
    }

    public final void performRestore(Bundle bundle) {
        SavedStateRegistryImpl registryImpl = this.savedStateRegistryOwner;
        z_2 owner = registryImpl.owner;
        // Attaching comes first, so the state checks below apply to an attached registry.
        if (!registryImpl.attached) {
            registryImpl.performAttach();
        }
        if (((B_2) owner.getLifecycle()).d.isAtLeast(q_2.STARTED)) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + ((B_2) owner.getLifecycle()).d).toString());
        }
        if (registryImpl.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle or a missing key leaves restoredState null, which performSave then skips.
        registryImpl.restoredState = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : u_2.i(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key");
        // Set last, so a call that throws above can still be retried.
        registryImpl.restored = true;
    }

    public final void performSave(Bundle bundle) {
        SavedStateRegistryImpl registryImpl = this.savedStateRegistryOwner;
        // The base bundle is built from the map returned by E_2.K(), turned into KeyValue pairs;
        // an empty map gives an empty pair array.
        Map map = E_2.K();
        KeyValue[] keyValues;
        if (map.isEmpty()) {
            keyValues = new KeyValue[0];
        } else {
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                PairLists.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            keyValues = (KeyValue[]) list.toArray(new KeyValue[0]);
        }
        Bundle bundle2 = com.bumptech.glide.f_2.c(Arrays.copyOf(keyValues, keyValues.length));
        Bundle bundle3 = registryImpl.restoredState;
        if (bundle3 != null) {
            // Restored entries go in first, so a provider saving under the same key overwrites
            // them.
            bundle2.putAll(bundle3);
        }
        // Providers are read under the registry's lock so the map is not walked while it is being
        // changed under that lock.
        synchronized (registryImpl.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registryImpl.providers.entrySet()) {
                BlurredBackgroundHolder.putBundle(bundle2, (String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
            }
        }
        // Nothing is written when there is no state, so the outgoing bundle gains no empty entry.
        if (bundle2.isEmpty()) {
            return;
        }
        BlurredBackgroundHolder.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
    }
}
