/*
 * Transfer listener that totals network bytes into atomic counters, which other threads can read
 * while a transfer is still running. snapshotBytes packs both counters into a map for callers.
 */
package app.dispatch;

import j0.G_2;
import j0.c_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ByteCountingListener implements G_2 {
    public final AtomicLong upstreamBytes = new AtomicLong();
    public final AtomicLong cacheBytes = new AtomicLong();

    @Override
    public void a(c_2 source, j0.o_2 dataSpec, boolean isNetwork) {
    }

    @Override
    public void b(c_2 source, j0.o_2 dataSpec) {
    }

    @Override
    public void d(c_2 source, j0.o_2 dataSpec, boolean isNetwork, int bytesTransferred) {
        // Transfers reported with isNetwork false are ignored, so reads served locally do not add
        // to upstreamBytes.
        if (isNetwork) {
            this.upstreamBytes.addAndGet(bytesTransferred);
        }
    }

    @Override
    public void c(c_2 source, j0.o_2 dataSpec, boolean isNetwork) {
    }

    public final Map snapshotBytes() {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair("upstreamBytes", upstreamBytes.get()),
                new kotlin.Pair("cacheBytes", cacheBytes.get())
        });
    }
}
