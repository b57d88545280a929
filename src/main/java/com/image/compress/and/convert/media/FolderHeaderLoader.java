/*
 * Coroutine body that turns the picker's media list into per-folder summary headers and appends
 * them to the activity's folder list. Media are grouped by folder in a LinkedHashMap. Each group
 * then yields a Header with the folder, the summed size and the item count. The headers are sorted
 * with HeaderComparator(8) before being added. In the suspend-lambda pattern, invoke builds a
 * fresh instance through create and runs invokeSuspend, which does not suspend.
 */
package com.image.compress.and.convert.media;

import kotlin.Unit;

import collections.ListSorter;

import lambdas.SuspendLambdaBase;

import com.image.compress.and.convert.model.Header;
import com.image.compress.and.convert.model.Media;

import comparators.HeaderComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FolderHeaderLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final PickerActivity activity;

    public FolderHeaderLoader(PickerActivity pickerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = pickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderHeaderLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderHeaderLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList folders = this.activity.folders;
        Iterable media = PickerActivity.Companion.getMedia();
        // group the media by the folder that holds each file
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : media) {
            Media mediaItem = (Media) item;
            String folder = PickerActivity.Companion.folder(mediaItem.getPath());
            Object group = groups.get(folder);
            // The first item of a folder creates its list; the LinkedHashMap keeps folders in
            // first-seen order, which is the order before sorting.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(folder, group);
            }
            ((List) group).add(item);
        }
        ArrayList headers = new ArrayList<>(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            String folder = (String) entry.getKey();
            List items = (List) entry.getValue();
            Iterator iterator = items.iterator();
            // Sizes are summed as a long; for example, files of 1000, 2500 and 500 give a total of
            // 4000 with a count of 3.
            long totalSize = 0L;
            while (iterator.hasNext()) {
                totalSize += ((Media) iterator.next()).getSize();
            }
            int count = items.size();
            headers.add(new Header(folder, totalSize, count));
        }
        // Returns the Boolean from addAll, which is false when there is no media. Existing entries
        // are kept, so running the loader twice appends the headers again.
        return folders.addAll(ListSorter.sortWith(headers, new HeaderComparator(8)));
    }
}
