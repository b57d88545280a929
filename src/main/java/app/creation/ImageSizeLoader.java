/*
 * Coroutine body that reads an image's width, height and rotation from a content URI and returns
 * them as a Triple of Integers, or null. It first reads EXIF tags through ExifReader and returns
 * that result when both dimensions are positive; otherwise it reopens the stream and has
 * BitmapFactory decode only the bounds. create builds a fresh instance holding the same resolver
 * and URI, and invoke starts it with Unit. invokeSuspend runs to completion without suspending,
 * and any Exception is printed and turned into null.
 */
package app.creation;

import app.exif.ExifReader;
import app.io.CloseableUtils;
import kotlin.ResultKt;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImageSizeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver $resolver;
    public final Uri $uri;

    public ImageSizeLoader(ContentResolver contentResolver, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$resolver = contentResolver;
        this.$uri = uri;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSizeLoader(this.$resolver, this.$uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSizeLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.$uri;
        ContentResolver contentResolver = this.$resolver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any stream is
        // opened.
        ResultKt.throwOnFailure(obj);
        try {
            // -1 when no orientation was found
            int rotation = -1;
            // A null stream skips the EXIF pass entirely, so rotation stays -1 for the bounds
            // fallback.
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                Triple exifSize;
                try {
                    ExifReader exifReader = new ExifReader(inputStream);
                    int width = exifReader.getInt(0, "ImageWidth");
                    int height = exifReader.getInt(0, "ImageLength");
                    int orientation = exifReader.getInt(0, "Orientation");
                    // An orientation of 0 leaves rotation at -1; 3, 6 and 8 map to 180, 90 and 270
                    // degrees, and any other nonzero value maps to 0.
                    if (orientation != 0) {
                        switch (orientation) {
                            case 3:
                                rotation = 180;
                                break;
                            case 6:
                                rotation = 90;
                                break;
                            case 8:
                                rotation = 270;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                    }
                    // A zero or negative dimension discards the EXIF result even when a rotation
                    // was found, so the bounds decode runs instead while keeping that rotation.
                    if (width <= 0 || height <= 0) {
                        exifSize = null;
                    } else {
                        exifSize = new Triple(new Integer(width), new Integer(height), new Integer(rotation));
                    }
                } catch (Throwable th) {
                    // Closes the stream with th attached, then rethrows; the outer catch turns
                    // Exceptions into null, while Errors propagate.
                    CloseableUtils.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                if (exifSize != null) {
                    return exifSize;
                }
            }
            // Fall back to decoding only the bitmap bounds
            inputStream = contentResolver.openInputStream(uri);
            // Unlike the first open, a null stream here ends the lookup with null.
            if (inputStream == null) {
                return null;
            }
            Triple boundsSize;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeStream only fills outWidth and outHeight and
                // allocates no pixels; on a failed decode they are -1 and are returned as they
                // are.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                // The rotation comes from the EXIF pass, or is -1 if that pass never read a
                // stream; for example, orientation 6 with no size tags gives (outWidth, outHeight,
                // 90).
                boundsSize = new Triple(new Integer(options.outWidth), new Integer(options.outHeight), new Integer(rotation));
            } catch (Throwable th) {
                CloseableUtils.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            return boundsSize;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
