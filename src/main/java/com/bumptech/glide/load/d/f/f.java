/*
 * Keeps an ordered registry of transcoders keyed by source and target class. Registration appends
 * an entry, and lookups scan entries in insertion order, so the earliest matching entry wins.
 * Lookups skip the registry entirely when the target class is already a supertype of the source
 * class. Every public method is synchronized on the instance.
 */
package com.bumptech.glide.load.d.f;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class f {
    private final List<a<?, ?>> a = new ArrayList();

    private static final class a<Z, R> {
        private final Class<Z> b;
        private final Class<R> c;
        final e<Z, R> a;

        a(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass, @NonNull e<Z, R> transcoder) {
            this.b = dataClass;
            this.c = transcodeClass;
            this.a = transcoder;
        }

        /**
         * True when the entry's source is a supertype of the requested source and the requested
         * target is a supertype of the entry's output; for example, a Bitmap→BitmapDrawable entry
         * serves a Bitmap→Drawable request.
         */
        public boolean a(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return this.b.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(this.c);
        }
    }

    /**
     * Yields the target class once when it is directly assignable, otherwise once per matching
     * entry, so two matches give two copies and no match gives an empty list.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> b(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> result;
        result = new ArrayList();
        if (!transcodeClass.isAssignableFrom(dataClass)) {
            for (a<?, ?> entry : this.a) {
                if (entry.a(dataClass, transcodeClass)) {
                    result.add(transcodeClass);
                }
            }
        } else {
            result.add(transcodeClass);
        }
        return result;
    }

    /**
     * Throws IllegalArgumentException rather than returning null when nothing matches.
     */
    @NonNull
    public synchronized <Z, R> e<Z, R> a(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        e transcoder;
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcoder = g.a();
        } else {
            for (a<?, ?> entry : this.a) {
                if (entry.a(dataClass, transcodeClass)) {
                    return (e<Z, R>) entry.a;
                }
            }
            throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
        }
        return transcoder;
    }

    public synchronized <Z, R> void a(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass, @NonNull e<Z, R> transcoder) {
        this.a.add(new a(dataClass, transcodeClass, transcoder));
    }
}
