/*
 * Holds one untyped value and an int type tag and implements many callback, factory and listener
 * interfaces, each method casting value to the class it expects. A holder must only be handed to
 * the interface that matches what its constructor stored; any other cast throws
 * ClassCastException. The constructors set the tag and store or build the value: type 26 holds an
 * EnumMap of consent sources, type 14 a main-looper Handler, type 16 a synchronized map, type 21 a
 * HashSet, and other int-only types a 4-byte ByteBuffer. Only onAdLoaded and toString read the
 * tag. Static and instance helpers name, find and write cache files in a subdirectory of the cache
 * directory of a Context held by a ProviderCallback value.
 */
package net;

import loader.AssetFetcher;
import loader.DataFetcher;
import loader.DataFetcherFactory;
import loader.FetchRequest;
import loader.MenuPresenter;

import app.dispatch.ProviderCallback;

import webkit.OfflineCallback;
import webkit.StartUpResult;

import view.InsetsState;
import view.OnApplyWindowInsetsListener;
import view.ViewTags;
import view.WindowInsetsCompat;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.m7;
import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzbfk;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzghq;
import com.google.android.gms.internal.ads.zzgoa;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjs;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.firebase.sessions.b0_2;
import com.google.firebase.sessions.d0_2;

import appcompat.PanelHost;

import java.util.Collections;
import java.util.Objects;

import consent.ConsentCallback;
import consent.ConsentSource;

import ads.scar.adapter.ScarAdLoader;
import ads.scar.adapter.ScarTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import fragment.PendingPermissionRequests;
import fragment.PendingEntry;

import menu.ActionBarMenu;
import menu.StateFactory;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

import option.CacheKeyUpdater;

public final class TaggedHolder implements MenuPresenter, DataFetcherFactory, app.adload.AdLoadListener, OnApplyWindowInsetsListener, CacheKeyUpdater, zzapl, zzbfk, zzgoa, OfflineCallback, StartUpResult, inject.SessionSupplier, zzdr, StateFactory, zzgm, ConsentCallback, activity.ResultCallback {
	/**
	 * Set once by a constructor; onAdLoaded and toString switch on it.
	 */
	public final int type;
    /**
     * Its runtime class must match the cast made by whichever method is called.
     */
    public Object value;

    /**
     * The value is stored as given, and nothing checks that it fits the tag.
     */
    public TaggedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }
    
    /**
     * The entries are copied into a new EnumMap that this holder owns, so later puts do not touch
     * consentMap.
     */
    public TaggedHolder(EnumMap<zzjk, ConsentSource> consentMap) {
        this.type = 26;
    	EnumMap<zzjk, ConsentSource> map = new EnumMap<zzjk, ConsentSource>(zzjk.class);
    	this.value = map;
        map.putAll(consentMap);
    }
    
    /**
     * Only the service is kept; owner is not stored.
     */
    public TaggedHolder(zzjs owner, zzic service) {
        this.type = 27;
        this.value = service;
    }

    public static String cacheFileName(String cacheKey, CacheFormat cacheFormat, boolean isTemp) {
        String extension = cacheFormat.extension;
        if (isTemp) {
            extension = ".temp".concat(extension);
        }

        String sanitizedKey = cacheKey.replaceAll("\\W+", "");
        // The key may use 242 characters minus the extension length; the prefix is not counted
        // against this limit.
        int maxFileNameLength = 242 - extension.length();

        if (sanitizedKey.length() > maxFileNameLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset.
                byte[] keyBytes = digest.digest(sanitizedKey.getBytes());
                StringBuilder builder = new StringBuilder();

                for (byte b : keyBytes) {
                    // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest gives
                    // a 32-character key.
                    builder.append(String.format("%02x", b));
                }

                sanitizedKey = builder.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the key is cut to the allowed length instead.
                sanitizedKey = sanitizedKey.substring(0, maxFileNameLength);
            }
        }

        return "lottie_cache_" + sanitizedKey + extension;
    }

    @Override
    public final void onCloseMenu(ActionBarMenu menu, boolean allMenusAreClosing) {
        ((PanelHost)this.value).closePanel(menu);
    }

    @Override
    public final void b(String name, int status, Throwable error, byte[] body, Map headers) {
        ((zzpg)this.value).A(name, status, error, body, headers);
    }

    @Override
    public final void c(zzapq error) {
        ((zzbzm)this.value).c(error);
    }

    @Override
    public final void handleResult(Object result) {
        Map map = (Map)result;
        PendingPermissionRequests owner = (PendingPermissionRequests)this.value;
        // values() and keySet() of the same unchanged map iterate in the same order, which keeps
        // codes[i] paired with keys[i].
        List values = new ArrayList(map.values());
        String[] keys = (String[])map.keySet().toArray(new String[0]);
        int[] codes = new int[values.size()];
        for(int i = 0; i < values.size(); ++i) {
            // true becomes 0 and false becomes -1, so {A=true, B=false} gives codes [0, -1]; a
            // null value throws NullPointerException on unboxing.
            codes[i] = ((Boolean)values.get(i)) ? 0 : -1;
        }

        // Each pending request is handled once: pollFirst removes the oldest, and an empty queue
        // gives null, so nothing is looked up. The fragment found under its key gets the results.
        PendingEntry entry = (PendingEntry)owner.pendingRequests.pollFirst();
        if(entry != null) {
            Object fragment = owner.store.findByKey(entry.key);
            if(fragment != null) {
                ((Fragment)fragment).onRequestPermissionsResult(entry.requestCode, keys, codes);
            }
        }
    }

    @Override
    public final Object createState() {
        return new m7(((config.DelegateHolder)this.value).delegate);
    }

    @Override
    public final void updateDigest(byte[] keyBytes, Object option, MessageDigest digest) {
        Integer number = (Integer)option;
        if(number == null) {
            return;
        }
        digest.update(keyBytes);
        ByteBuffer buffer = (ByteBuffer)this.value;
        // The 4-byte buffer is shared by all calls, so the lock keeps one call's position reset
        // and putInt from interleaving with another's.
        synchronized(buffer) {
            ((Buffer)this.value).position(0);
            // ByteBuffer is big-endian by default, so 258 adds the bytes 00 00 01 02.
            digest.update(((ByteBuffer)this.value).putInt(number).array());
        }
    }

    @Override
    public final DataFetcher createDataFetcher(FetchRequest request) {
        // value must be an AssetManager, and this holder is passed along as well.
        return new AssetFetcher(0, ((AssetManager)this.value), this);
    }

    @Override
    public final Object get() {
        // A new b0_2 is built around a fresh instance from the provider on every call.
        d0_2 session = (d0_2)((inject.InstanceProvider)this.value).get();
        return new b0_2(session);
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        // value is the start-up result stored by the type 13 constructor.
        return ((WebViewStartUpResultBoundaryInterface)this.value).getTotalTimeInUiThreadMillis();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean willNotDraw;
        boolean hasTopInset;
        InsetsState impl = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout)this.value;
        // When the insets equal the layout's last recorded ones, nothing changes and no layout
        // pass is requested.
        if(!Objects.equals(layout.getLastWindowInsets(), insets)) {
            if(insets.getSystemWindowInsetTop() > 0) {
                hasTopInset = true;
            }
            else {
                hasTopInset = false;
            }
            if(!hasTopInset) {
                willNotDraw = layout.getBackground() == null;
            }
            else {
                willNotDraw = false;
            }
            // The layout skips drawing only when the top inset is not positive and there is no
            // background.
            layout.setWillNotDraw(willNotDraw);
            if(!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for(int i = 0; i < childCount; ++i) {
                    View child = layout.getChildAt(i);
                    WeakHashMap tags = ViewTags.tags;
                    if(child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null) {
                        if(impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }

            // Asks for a new layout pass so the layout is laid out again after the inset change.
            layout.requestLayout();
        }

        // The insets are always returned unchanged to the caller.
        return insets;
    }

    @Override
    public final boolean onOpenMenu(ActionBarMenu menu) {
        // value must be a PanelHost; a window with no callback is not notified, and the menu still
        // counts as handled.
        Window.Callback callback = ((PanelHost)this.value).window.getCallback();
        if(callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }

        return true;
    }

    public File findCachedFile(String key) {
        // JSON, then ZIP, then GZIP are checked under their non-temporary names, and the first
        // file found wins; each getCacheDir call may create the directory.
        File json = new File(this.getCacheDir(), cacheFileName(key, CacheFormat.JSON, false));
        if (json.exists()) {
            return json;
        }

        File zip = new File(this.getCacheDir(), cacheFileName(key, CacheFormat.ZIP, false));
        if (zip.exists()) {
            return zip;
        }

        File gzip = new File(this.getCacheDir(), cacheFileName(key, CacheFormat.GZIP, false));
        if (gzip.exists()) {
            return gzip;
        }

        // null means no cached file exists in any of the three formats.
        return null;
    }

    public void hideView(final View child) {
        if(child.getParent() != null) {
            // The child is only hidden while still attached, but the callback always fires.
            child.setVisibility(View.GONE);
        }

        ((snackbar.SnackbarCallback)this.value).onHidden(0);
    }

    @Override
    public com.bumptech.glide.load.data.AssetPathFetcher createAssetFetcher(AssetManager manager, String path) {
        // A new fetcher that keeps the manager and path is made on every call.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path);
    }

    public File getCacheDir() {
        // value must be a ProviderCallback whose context field holds a Context.
        Context context = (Context)((ProviderCallback)this.value).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is removed first so that mkdirs can create the
        // directory there.
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            // The results of delete and mkdirs are ignored, so the returned File is not guaranteed
            // to be a directory.
            file.mkdirs();
        }

        return file;
    }

    public File writeToCache(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        // The data always goes to the temporary name; FileOutputStream truncates any existing file
        // of that name.
        File file = new File(this.getCacheDir(), cacheFileName(str, cacheFormat, true));

        try {
            FileOutputStream outputStream = new FileOutputStream(file);

            try {
                // The stream is copied in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;

                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            // The input stream is closed even when writing fails, and a partly written file stays
            // on disk.
            inputStream.close();
        }

        return file;
    }
    
    @Override
    public void onAdLoaded() {
    	// Type 2 stores a rewarded ad; every other type stores an interstitial one, under the
    	// request's key.
    	switch (this.type) {
    	case 2:
        	ScarTask task1 = (ScarTask)this.value;
            ScarAdLoader loader1 = (ScarAdLoader)task1.extra;
            Object rewardedAd = task1.target;
            loader1.pendingAds.put(((admeta.AdLoadRequest)task1.payload).key, rewardedAd);
            break;
        default:
        	ScarTask task2 = (ScarTask)this.value;
            ScarAdLoader loader2 = (ScarAdLoader)task2.extra;
            Object interstitialAd = task2.target;
            loader2.pendingAds.put(((admeta.AdLoadRequest)task2.payload).key, interstitialAd);
        }
    }

    @Override
    public final future.ResultFuture buildBannerAd() {
        // Requests a "BANNER" with signals.c, an empty Bundle and null for the other arguments,
        // and returns the future from a().
        zzau signals = (zzau)this.value;
        Bundle bundle = new Bundle();
        return signals.X4(signals.c, null, "BANNER", null, null, 0, null, bundle, null).a();
    }

    public void setScaleType(final ImageView.ScaleType scaleType) {
        final zzbga delegate = null;
        if (delegate == null || scaleType == null) {
            return;
        }
        try {
            delegate.E1(ObjectWrapper.wrap(scaleType));
        } catch (RemoteException remoteException) {
            zzghq log = zzo.a;
        }
    }

    public boolean isLoggable() {
        // value must be a zzic; its f is passed to zzic.m before f.y() supplies the tag checked at
        // DEBUG level.
        zzgu log = ((zzic)this.value).f;
        zzic.m(log);
        return Log.isLoggable(log.y(), Log.DEBUG);
    }

    /**
     * value must be the consent EnumMap. For example, -30 stores TCF, both -20 and 0 store API,
     * -10 stores MANIFEST and 30 stores INITIALIZATION, while any other code, such as 10, stores
     * UNSET.
     */
    public final void putConsentCode(zzjk consentType, int code) {
    	ConsentSource consentResult = ConsentSource.UNSET;
        switch(code) {
            case -30: 
                consentResult = ConsentSource.TCF; 
                break;
            case -20: 
                consentResult = ConsentSource.API; 
                break;
            case -10: 
                consentResult = ConsentSource.MANIFEST; 
                break;
            case 0: 
                consentResult = ConsentSource.API; 
                break;
            case 30: 
                consentResult = ConsentSource.INITIALIZATION; 
        }
        
        ((EnumMap)this.value).put(consentType, consentResult);
    }
    
    /**
     * Replaces any source already stored for this consent type.
     */
    public final void putConsentValue(zzjk consentType, ConsentSource consentSource) {
        ((EnumMap)this.value).put(consentType, consentSource);
    }
    
    /**
     * value must map keys to LifecycleCallbacks. Each callback's onCreate gets the Bundle stored
     * under its key, or null when savedInstanceState is null or has no such entry.
     */
    public void dispatchSaveState(Bundle savedInstanceState) {
        for (Map.Entry<String, LifecycleCallback> entry : ((Map<String, LifecycleCallback>) value)
                .entrySet()) {
            Bundle state =
                    savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null;
            entry.getValue().onCreate(state);
        }
    }
    
    @Override
    public final String toString() {
        // For type 26, the result is "1" followed by the code of each consent type in enum
        // declaration order, with missing entries written as UNSET's code. Every other type uses
        // Object.toString.
        switch (this.type) {
            case 26: {
                StringBuilder stringBuilder = new StringBuilder("1");
                for (zzjk consentType : zzjk.values()) {
                    ConsentSource consentResult = (ConsentSource) ((EnumMap) value).get(consentType);
                    if (consentResult == null) {
                        consentResult = ConsentSource.UNSET;
                    }
                    stringBuilder.append(consentResult.code);
                }
                return stringBuilder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Each callback fills a fresh Bundle that is stored under the callback's key, which is the
     * same key dispatchSaveState reads back. A null outState saves nothing.
     */
    public void saveStates(Bundle outState) {
        if (outState == null) {
            return;
        }
        for (Map.Entry<String, LifecycleCallback> entry : ((Map<String, LifecycleCallback>) this.value)
                .entrySet()) {
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            outState.putBundle(entry.getKey(), state);
        }
    }
    
    /**
     * The stored result is the one getTotalTimeInUiThreadMillis later reads.
     */
    public TaggedHolder(WebViewStartUpResultBoundaryInterface result) {
        this.type = 13;
        this.value = result;
        List<Throwable> blockingLocations = result.getBlockingStartUpLocations();
        ArrayList startUpBlockingLocations = new ArrayList();
        for (Throwable location : blockingLocations) {
            startUpBlockingLocations.add(new startup.StartUpLocation());
        }
    }
    
    public TaggedHolder(Uri uri, ClipDescription meta, Uri linkUri) {
        this.type = 15;
        // On API 25 (N_MR1) and above, the platform-level ClipUri is used; older versions get the
        // compat class.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new clip.ClipUri(uri, meta, linkUri);
            return;
        }
        this.value = new compat.ClipUriCompat(uri, meta, linkUri, 13);
    }
    
    public TaggedHolder(TextView textView) {
        this.type = 23;
        this.value = new text.TextViewHelper(textView);
    }
    
    /**
     * Types 16, 14, 21 and 26 build their own values, type 8 leaves value null, and every other
     * type gets a 4-byte ByteBuffer.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch(type) {
            case(16): {
                this.value = Collections.synchronizedMap(new androidx.collection.ArrayMap(0));
                return;
            }
            case(14): {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28, createAsync makes a handler whose messages are asynchronous. Older
                // versions try Handler's hidden (Looper, Callback, boolean) constructor by
                // reflection with async set to true, and fall back to a plain Handler if that
                // constructor cannot be reached or created.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = androidx.core.os.HandlerCompat.createAsync(mainLooper);
                }
                else {
                    try {
                        Class[] args = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                        handler = (Handler)(Handler.class.getDeclaredConstructor(args)).newInstance(mainLooper, null, true);
                    }catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        handler = new Handler(mainLooper);
                    }catch(InvocationTargetException e) {
                        // An exception thrown by the constructor itself is rethrown unwrapped when
                        // it is unchecked, and a checked cause is wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if(cause instanceof RuntimeException) {
                            throw (RuntimeException)cause;
                        }
                        if(cause instanceof Error) {
                            throw (Error)cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }

                this.value = handler;
                return;
            }
            case(21): {
                this.value = new HashSet();
                return;
            }
            case(8): {
                return;
            }
            case(26): {
                this.value = new EnumMap(zzjk.class);
                return;
            }
        }

        // The four bytes hold exactly one int for updateDigest.
        this.value = ByteBuffer.allocate(4);
    }
}
