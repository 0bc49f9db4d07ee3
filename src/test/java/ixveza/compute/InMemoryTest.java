/*
 * Tests ingestion into an in-memory context. Records sent through :send are split by :topic into a
 * snapshot store, kept per tenant and key, and a metrics store, kept per key in arrival order.
 * Both are then read back through store and metrics.
 */
package ixveza.compute;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InMemoryTest {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixveza.compute.in-memory"));
    }

    static final IFn STATE = Clojure.var("ixveza.compute.in-memory", "state");
    static final IFn METRICS = Clojure.var("ixveza.compute.in-memory", "metrics");
    static final IFn STORE = Clojure.var("ixveza.compute.in-memory", "store");

    /**
     * Sends seven records, closes the input channel, then waits on the loop's channel, so every
     * record is handled before the stores are read.
     */
    static Object ingested() {
        Object s = STATE.invoke();
        for (Object record : (Iterable<?>) Clojure.read("""
                [{:topic "metrics" :key :cpu :value 1 :timestamp 10}
                 {:topic "snapshots" :tenant-id "a" :key :x :value 1}
                 {:topic "metrics" :key :mem :value 7 :timestamp 30}
                 {:topic "snapshots" :tenant-id "b" :key :y :value 2}
                 {:topic "metrics" :key :cpu :value 2 :timestamp 20}
                 {:topic "snapshots" :tenant-id "a" :key :z :value 3}
                 {:topic "snapshots" :tenant-id "a" :key :x :value nil}]""")) {
            ((IFn) RT.get(s, Keyword.intern("send"))).invoke(record);
        }
        Clojure.var("clojure.core.async", "close!").invoke(RT.get(s, Keyword.intern("ch")));
        Clojure.var("clojure.core.async", "<!!").invoke(RT.get(s, Keyword.intern("loop")));
        return s;
    }

    @Test
    public void ingestFoldsMetricsInArrivalOrderAndSnapshotsWithTombstones() {
        Object s = ingested();
        // Tenant a's :x is first set and later sent with a nil value, which removes the key
        // instead of storing nil.
        assertEquals(Clojure.read("{\"a\" {:z 3} \"b\" {:y 2}}"), STORE.invoke(s));
        // The :cpu entries keep their arrival order even though other records arrive between them.
        assertEquals(Clojure.read("""
                {:cpu [{:topic "metrics" :key :cpu :value 1 :timestamp 10} {:topic "metrics" :key :cpu :value 2 :timestamp 20}]
                 :mem [{:topic "metrics" :key :mem :value 7 :timestamp 30}]}"""),
                ((IDeref) RT.get(s, Keyword.intern("metrics-store"))).deref());
    }

    @Test
    public void slicesTakeStartAndLeaveOutEnd() {
        IFn slice = (IFn) METRICS.invoke(ingested());
        // The two-argument slice returns every key that has metrics in [start, end). Timestamp 30
        // equals end, so :mem is left out.
        assertEquals(Clojure.read("{:cpu [{:topic \"metrics\" :key :cpu :value 1 :timestamp 10} {:topic \"metrics\" :key :cpu :value 2 :timestamp 20}]}"),
                slice.invoke(10L, 30L));
        assertEquals(Clojure.read("[{:topic \"metrics\" :key :mem :value 7 :timestamp 30}]"), slice.invoke(Keyword.intern("mem"), 30L, 31L));
        // Neither :cpu timestamp falls in [11, 20): 10 is before start and 20 equals end, so the
        // result is empty.
        assertEquals(Clojure.read("[]"), slice.invoke(Keyword.intern("cpu"), 11L, 20L));
    }
}
