package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.image.compress.and.convert.service.MediaService;

import java.util.ArrayList;

/**
 * Suspend state for MediaService.processFiles; label, items and timestamp carry state across
 * suspension points.
 */
public final class MediaServiceContinuation extends ContinuationImpl {

    public int label;
    public final MediaService service;
    public Object result;
    public ArrayList items;
    public long timestamp;

    public MediaServiceContinuation(MediaService service, ContinuationImpl continuation) {

        super(continuation);
        this.service = service;

    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Setting the sign bit marks this as a resume so processFiles reuses this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        MediaService.Companion companion = MediaService.Companion;
        return this.service.processFiles(null, 0L, this);
    }
}
