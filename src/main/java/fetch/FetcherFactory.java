/*
 * Factory whose kind picks the data handled: 0 gives ByteBuffer wrapped in ConfigManager, 1 wraps
 * any object in g_2, and any other value gives ParcelFileDescriptor wrapped in g_2.
 */
package fetch;

import buffers.ConfigManager;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;

import java.nio.ByteBuffer;

public final class FetcherFactory implements e_2 {
    /**
     * Fixed at construction; only 0 and 1 are matched, and every other value takes the
     * ParcelFileDescriptor branch.
     */
    public final int kind;

    public FetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 has no data class, so calling a() on it always throws.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final f_2 b(Object obj) {
        switch (this.kind) {
            case 0:
                return new ConfigManager((ByteBuffer) obj);
            case 1:
                return new g_2(obj);
            default:
                return new g_2((ParcelFileDescriptor) obj);
        }
    }
}
