/*
 * Takes the ByteBuffer reached through the incoming resource's d().c(), passes it to a_2.a, and
 * wraps what that returns in a new com.bumptech.glide.load.d.b.b resource; options are ignored.
 */
package com.bumptech.glide.load.d.f;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;
import com.bumptech.glide.util.a_2;

import java.nio.ByteBuffer;

public class d implements e<com.bumptech.glide.load.d.e.c, byte[]> {
    @Override
    @Nullable
    public u<byte[]> a(@NonNull u<com.bumptech.glide.load.d.e.c> toTranscode, @NonNull i options) {
        ByteBuffer byteBuffer = toTranscode.d().c();
        return new com.bumptech.glide.load.d.b.b(a_2.a(byteBuffer));
    }
}
