/*
 * Assembles the in-memory materializer context: a channel, the given metrics and snapshot stores,
 * and the result of streams-loop started on the context. It also adds an :atoms map from each
 * topic to its store and a :send function that puts a record on the channel. apply-derivations
 * reads the snapshot store through :atoms and emits its records through :send.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Builds the context of a metrics store and a snapshot store fed by a new channel, and starts its loop. */
public final class in_memory$in_memory_metrics extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async", "chan");
    public static final Var const__1 = RT.var("clojure.core.async", ">!!");
    public static final Var const__2 = RT.var("ixveza.compute.in-memory", "streams-loop");
    public static final Var const__3 = RT.var("ixveza.constants", "metric-topic");
    public static final Var const__4 = RT.var("ixveza.constants", "snapshot-topic");
    public static final Keyword const__5 = RT.keyword(null, "ch");
    public static final Keyword const__6 = RT.keyword(null, "metrics-store");
    public static final Keyword const__7 = RT.keyword(null, "snapshot-store");
    public static final Keyword const__8 = RT.keyword(null, "loop");
    public static final Keyword const__9 = RT.keyword(null, "atoms");
    public static final Keyword const__10 = RT.keyword(null, "send");

    public Object invoke(Object metricsStore, Object snapshotStore) {
        // The channel buffers 1024 records; once they are waiting unconsumed, further sends block.
        Object ch = const__0.invoke(1024L);
        IPersistentMap ctx = RT.map(const__5, ch, const__6, metricsStore, const__7, snapshotStore);
        // streams-loop receives the context before :loop, :atoms and :send are added, so it sees
        // only the channel and the two stores.
        return ctx.assoc(const__8, const__2.invoke(ctx))
                .assoc(const__9, RT.map(const__3.getRawRoot(), metricsStore, const__4.getRawRoot(), snapshotStore))
                .assoc(const__10, new AFunction() {
                    public Object invoke(Object record) {
                        // >!! blocks the caller while the buffer is full, so a slow consumer slows
                        // senders instead of dropping records.
                        return const__1.invoke(ch, record);
                    }
                });
    }
}
