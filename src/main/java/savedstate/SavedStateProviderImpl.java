/*
 * Provider with two modes. Mode 0 registers itself under the Restarter key and saves its
 * LinkedHashSet target as a classes_to_restore list. Mode 1 wraps an AppCompatActivity and always
 * saves an empty bundle.
 */
package savedstate;

import helpers.BlurredBackgroundHolder;
import lanvinia.KeyValue;
import pairs.PairLists;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.E_2;
import kotlin.collections.q_2;

public final class SavedStateProviderImpl implements SavedStateProvider {
    public final int mode;
    public final Object target;

    public SavedStateProviderImpl(SavedStateRegistry registry) {
        this.mode = 0;
        this.target = new LinkedHashSet();
        // Registration happens in the constructor, so the registry holds this provider as soon as
        // it exists.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public SavedStateProviderImpl(AppCompatActivity appCompatActivity) {
        this.mode = 1;
        this.target = appCompatActivity;
    }

    @Override
    public final Bundle saveState() {
        switch (this.mode) {
            case 0:
                // The same E_2.K() pairs that performSave uses form the base bundle.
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
                Bundle bundle = com.bumptech.glide.f_2.c(Arrays.copyOf(keyValues, keyValues.length));
                // The set is converted with q_2.X0 before it is stored as a list.
                BlurredBackgroundHolder.putList(bundle, "classes_to_restore", q_2.X0((LinkedHashSet) this.target));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((AppCompatActivity) this.target).getDelegate().getClass();
                return bundle2;
        }
    }
}
