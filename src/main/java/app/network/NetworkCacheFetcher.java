/*
 * An adapter that stores one delegate object and casts it, per method, to whatever type that
 * interface method needs. The int constructor picks the delegate by kind; the Object constructor
 * takes one from the caller. Its work falls into a few groups. One group names, locates and writes
 * cache files under a private cache directory. Another reads bytes, 16-bit values and skips from
 * an InputStream delegate. The rest turn task, latch, continuation, video, menu, swipe and token
 * callbacks into calls on the delegate, or forward provider-factory calls with the results passed
 * through P0_2.j.
 */
package app.network;

import android.content.ContentProviderClient;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.I_2;
import androidx.compose.ui.graphics.H_2;
import androidx.core.view.V_2;
import androidx.datastore.preferences.protobuf.P0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.database.core.Repository;
import app.database.core.TokenChangeListener;
import app.dispatch4.InitParams;

import com.facebook.appevents.i_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import connection.CompletionListener;
import connection.RealtimeConnection;

import fontquery.ContentQueryClient;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import lanvinia.Result;
import lanvinia.ResultKt;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.BoundedCache;
import loaders.ProviderFactory;
import loaders.ProviderResult;
import loaders.TypeResolver;

import menu.MenuCallback;
import menu.MenuModel;

import platform.CloudApp;

import playback.EventDispatcher;

import pools.SizedPool;

import profiles.ResultCallback;

import realtime.DatabaseComponent;
import realtime.DatabaseInitException;
import realtime.DatabaseInstance;

import recycling.PooledEntry;

import scheduling.AdScheduler;

import swipe.ViewAction;

import urls.ParsedUrl;
import urls.UrlUtils;

import util.Util;

import video.FirstFrameTask;
import video.RendererListener;
import video.VideoRenderer;

import videosink.FrameListener;

import webkitfactory.ProviderFactoryBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.m_2;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class NetworkCacheFetcher implements ContentQueryClient, ProviderFactory, AssetFetcherFactory, AdScheduler, ByteReader, OnSuccessListener, OnFailureListener, OnCanceledListener, FrameListener, ResultCallback, RendererListener, CompletionListener, TokenChangeListener, OnCompleteListener, ProviderFactoryBridge, ViewAction, MenuCallback {
    /**
     * Every method reads this one field with a cast, so an instance supports only the methods that
     * match its delegate's runtime type; the others throw ClassCastException.
     */
    public Object delegate;

    public NetworkCacheFetcher(Object delegate) {
        this.delegate = delegate;
    }

    public static String cacheFileName(String str, CacheFormat cacheFormat, boolean z) {
        String extension;
        if (z) {
            extension = cacheFormat.tempExtension();
        } else {
            extension = cacheFormat.extension;
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // The base-name cap is 242 minus the extension length, e.g. 237 for a five-character
        // extension. Only names longer than the cap are hashed or cut.
        int i = 242 - extension.length();
        if (replaceAll.length() > i) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // MD5 gives 16 bytes, formatted as 32 lowercase hex digits (negative bytes still
                // print two digits), so an over-long name becomes a fixed 32 characters. getBytes
                // uses the platform default charset.
                byte[] digest = messageDigest.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < digest.length; i2++) {
                    sb.append(String.format("%02x", Byte.valueOf(digest[i2])));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5, the name is cut to exactly the cap.
                replaceAll = replaceAll.substring(0, i);
            }
        }
        return "lottie_cache_" + replaceAll + extension;
    }

    @Override
    public ProviderResult build(TypeResolver typeResolver) {
        // The delegate must be an AssetManager here; this instance is passed along as the loader's
        // fetcher factory.
        return new AssetLoader(0, (AssetManager) delegate, this);
    }

    @Override
    public void onFirstFrameRendered() {
        VideoRenderer renderer = (VideoRenderer) delegate;
        Surface surface = renderer.surface;
        // Without a surface nothing happens, and renderedFirstFrame stays unchanged. With a
        // surface, the flag is set even when no handler exists to post the event.
        if (surface != null) {
            EventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = (Handler) dispatcher.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The timestamp is taken before posting, so it records when rendering was
                // reported, not when the task runs.
                handler.post(new FirstFrameTask(dispatcher, surface, elapsedRealtime, 0));
            }
            renderer.renderedFirstFrame = true;
        }
    }

    @Override
    public int readUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: bytes
        // 0x12 then 0x34 give 0x1234 (4660). Each readByte is 0–255, so the result is 0–65535.
        return readByte() << 8 | readByte();
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public File getCacheDir() {
        File cacheDir = new File(((androidx.work.impl.p_2) delegate).a.getCacheDir(), "lottie_network_cache");
        // A plain file at this path is deleted first, so that mkdirs can create the directory in
        // its place. The results of delete and mkdirs are ignored.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        // A null client makes close a no-op.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result goes through P0_2.j with the boundary interface class, then is
        // cast to that interface.
        return (WebViewProviderBoundaryInterface) P0_2.j(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        String concat;
        switch (i) {
            case 1:
                concat = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                concat = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                concat = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                concat = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                concat = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                concat = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                concat = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                concat = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                concat = "";
                break;
            case 10:
                concat = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                concat = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, and for them obj is cast to Throwable. Code
        // 9 and unknown codes log an empty tag. Every code, known or not, is then stored as the
        // receiver's result code.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", concat, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", concat);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(i);
    }

    @Override
    public void onTokenChange(String str) {
        Repository repository = (Repository) delegate;
        repository.logger.debug("Auth token changed, triggering auth token refresh", null);
        RealtimeConnection realtimeConnection = repository.connection;
        realtimeConnection.logger.debug("Auth token refreshed.", null);
        // The token is stored before the connection check, so a disconnected connection keeps it
        // for later. The unauth precondition below also depends on this assignment having run.
        realtimeConnection.authToken = str;
        if (realtimeConnection.isConnected()) {
            if (str != null) {
                realtimeConnection.sendAuth(false);
                return;
            }
            // Reached only while connected with a null token. An "unauth" action with an empty map
            // is sent instead of an auth request.
            i_2.o(realtimeConnection.isConnected(), "Must be connected to send unauth.");
            i_2.o(realtimeConnection.authToken == null, "Auth token must not be set.");
            realtimeConnection.sendAction("unauth", false, Collections.EMPTY_MAP, null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // strArr2 supplies the value for the single "query = ?" placeholder. No sort order or
            // cancellation signal is passed.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        I_2 actionBar = (I_2) delegate;
        Window.Callback callback = actionBar.b;
        // When a.a.p() is true the panel with feature id 108 is closed. Otherwise the menu is
        // opened only if onPreparePanel for panel 0 accepts it.
        if (actionBar.a.a.p()) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) P0_2.j(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) P0_2.j(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) P0_2.j(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }

    @Override
    public int readFully(int i, byte[] bArr) throws IOException {
        // Reads repeatedly until i bytes are stored from offset 0 or the stream ends. i = 10 on a
        // stream with 4 bytes left returns 4. i = 0 returns 0 without reading.
        int i3 = 0;
        int i4 = 0;
        while (true) {
            if (i3 >= i) {
                break;
            }
            i4 = ((InputStream) delegate).read(bArr, i3, i - i3);
            if (i4 == -1) {
                break;
            }
            i3 += i4;
        }
        // EndOfStreamException is thrown only when nothing was read and the stream reported its
        // end. A short read with some bytes still returns the count.
        if (i3 != 0 || i4 != -1) {
            return i3;
        }
        throw new EndOfStreamException();
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public void onFrameDropped() {
        VideoRenderer renderer = (VideoRenderer) delegate;
        // A dropped frame is counted, as one dropped buffer, only while a surface is attached.
        if (renderer.surface != null) {
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }

    public File findCachedFile(String str) {
        // Checks the final JSON, ZIP and GZIP names in that order and returns the first that
        // exists, or null. Temporary names are never matched. Each check calls getCacheDir, which
        // creates the directory if it is missing.
        File file = new File(getCacheDir(), cacheFileName(str, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDir(), cacheFileName(str, CacheFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDir(), cacheFileName(str, CacheFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    public void setDrawOffset(float f, float f2, float f3, float f4) {
        InitParams initParams = (InitParams) delegate;
        androidx.compose.ui.graphics.t_2 canvas = initParams.getCanvas();
        // Size packs width as float bits in the high 32 bits and height in the low 32. With size
        // 100×50 and offsets (10, 5, 10, 5), the new size is 80×40.
        float width = Float.intBitsToFloat((int) (initParams.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (initParams.getSize() & 0xffffffffL)) - (f4 + f2);
        // width in the high 32 bits, height in the low 32 bits
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Written as a negated >= so that a NaN dimension also reaches H_2.a. The size is still
        // stored afterwards.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            H_2.a("Width and height must be greater than or equal to zero");
        }
        initParams.setSize(size);
        canvas.e(f, f2);
    }

    @Override
    public boolean swipeDismissView(View view) {
        boolean z;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
        // r(view) decides whether the view can be dismissed at all. Otherwise nothing is moved and
        // false is returned.
        boolean r = swipeDismissBehavior.r(view);
        int width = 0;
        if (r) {
            WeakHashMap viewMap = V_2.a;
            if (view.getLayoutDirection() == 1) {
                z = true;
            } else {
                z = false;
            }
            int i = swipeDismissBehavior.d;
            // d == 0 with right-to-left layout, or d == 1 with left-to-right, moves the view by
            // minus its width. For a 300-pixel view that is −300; every other combination gives
            // +300.
            if ((i == 0 && z) || (i == 1 && !z)) {
                width = -view.getWidth();
            } else {
                width = view.getWidth();
            }
            // A full-width offset plus zero alpha leaves the view displaced and invisible, and the
            // dismiss listener is told. When r(view) is false the view is untouched and false is
            // returned.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public short readByte() throws IOException {
        InputStream inputStream = (InputStream) delegate;
        // Returns the unsigned byte 0–255 as a short, and throws EndOfStreamException at end of
        // stream instead of returning −1.
        int read = inputStream.read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Cancel, failure and success all count down the same latch. The int constructor's kind 9
     * makes it with count 1, so whichever callback comes first releases the waiters.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        m_2 continuation = (m_2) delegate;
        // The exception is checked before cancellation, so a failed task always resumes the
        // continuation with a failure. A cancelled task without an exception goes to f(null)
        // instead.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.f(null);
                return;
            } else {
                continuation.resumeWith(Result.constructor_impl(task.getResult()));
                return;
            }
        }
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
    }

    /**
     * TaskCompletionSource accepts one outcome. After onError or onSuccess(String) has completed
     * it, a second setResult or setException throws IllegalStateException.
     */
    @Override
    public void onError(String str) {
        ((TaskCompletionSource) delegate).setException(new Exception(str));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Key and value are cleared before pooling, so a queued entry holds no references.
     * Synchronization guards the shared deque against concurrent offers.
     */
    public synchronized void recycleEntry(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) delegate).offer(entry);
    }

    public void translateCanvas(float f, float f2) {
        ((InitParams) delegate).getCanvas().e(f, f2);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Selection is never handled here; returning false leaves the menu item to other handlers.
        return false;
    }

    @Override
    public long skip(long j) throws IOException {
        InputStream inputStream = (InputStream) delegate;
        // Negative counts skip nothing and return 0.
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = inputStream.skip(j2);
            if (skip > 0) {
                j2 -= skip;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        return j - j2;
    }

    @Override
    public com.bumptech.glide.load.data.d_2 buildFetcher(AssetManager assetManager, String path) {
        // Builds the asset fetcher with a fixed mode argument of 1.
        return new com.bumptech.glide.load.data.i_2(assetManager, path, 1);
    }

    public File writeToCache(String url, InputStream inputStream, CacheFormat format) throws IOException {
        // Data is written under the temporary name from cacheFileName(url, format, true), in
        // 1024-byte chunks, and that file is returned. Finding it later under a final name needs a
        // separate step, because findCachedFile only matches final names.
        String cacheFileName = cacheFileName(url, format, true);
        File file = new File(getCacheDir(), cacheFileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] bytes = new byte[1024];
                while (true) {
                    int read = inputStream.read(bytes);
                    if (read != -1) {
                        outputStream.write(bytes, 0, read);
                    } else {
                        outputStream.flush();
                        return file;
                    }
                }
            } finally {
                // The output is closed before the input in nested finally blocks, so both streams
                // are closed even when a read or write throws.
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Each kind creates a fresh delegate of a different type: kind 5 a BoundedCache of 500, kind 9
     * a single-count latch, kind 12 an empty ArrayDeque pool, kind 13 a listener list, kind 14
     * null, and kind 18 a SizedPool of 10. Any other kind, including 0, resolves a database
     * reference instead.
     */
    public NetworkCacheFetcher(int kind) {
        switch (kind) {
            case 5:
                this.delegate = new BoundedCache(500L);
                return;
            case 9:
                this.delegate = new CountDownLatch(1);
                return;
            case 10:
                this.delegate = new androidx.work.impl.a_2(22);
                return;
            case 12:
                {
                    char[] chars = Util.CHARS;
                    this.delegate = new ArrayDeque<>(0);
                    return;
                }
            case 13:
                this.delegate = new CopyOnWriteArrayList<>();
                return;
            case 14:
                this.delegate = null;
                return;
            case 18:
                this.delegate = new SizedPool(10);
                return;
            default:
                {
                    CloudApp app = CloudApp.getInstance();
                    app.checkNotDeleted();
                    String databaseUrl = app.options.databaseUrl;
                    // The configured URL wins. With no URL, the project id is passed to j_2.l to
                    // build a fallback. If neither is set, DatabaseInitException is thrown.
                    if (databaseUrl == null) {
                        app.checkNotDeleted();
                        if (app.options.projectId == null) {
                            throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                        }
                        StringBuilder builder = new StringBuilder("https://");
                        app.checkNotDeleted();
                        databaseUrl = androidx.recyclerview.widget.j_2.l(builder, app.options.projectId, "-default-rtdb.firebaseio.com");
                    }
                    DatabaseInstance database;
                    // Resolving the component and looking up the instance happen under a
                    // class-level lock, so concurrent constructors share a single lookup path.
                    synchronized (DatabaseInstance.class) {
                        if (TextUtils.isEmpty(databaseUrl)) {
                            throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                        }
                        Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
                        DatabaseComponent component = (DatabaseComponent) app.get(DatabaseComponent.class);
                        Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                        ParsedUrl parsedUrl = UrlUtils.parseUrl(databaseUrl);
                        // The URL must name the database root. A URL with a non-empty path after
                        // parsing is rejected, not trimmed.
                        if (!parsedUrl.path.isEmpty()) {
                            throw new DatabaseInitException("Specified Database URL '" + databaseUrl
                                    + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                    + parsedUrl.path.toString());
                        }
                        database = component.get(parsedUrl.repoInfo);
                    }
                    this.delegate = database.getReference();
                    return;
                }
        }
    }

    @Override
    public void onSuccess(String str) {
        ((TaskCompletionSource) delegate).setResult(str);
    }

    /**
     * Leaves delegate null, so any method that casts and uses it throws a NullPointerException
     * until delegate is assigned. The two close-style helpers are the exception: close and query
     * treat a null delegate as a no-op.
     */
    public NetworkCacheFetcher() {}
}
