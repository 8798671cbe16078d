package com.bumptech.glide.load.engine.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An executor of the image loader's background work (Glide's GlideExecutor); {@code a} runs the tasks. */
public final class d {
    public final ExecutorService a;

    public d(int threads) {
        this.a = Executors.newFixedThreadPool(Math.max(1, threads));
    }
}
