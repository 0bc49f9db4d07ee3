/*
 * Loads ixveza.compute.in-memory when this class is initialized, defining its vars from
 * record-dispatch to store and adding two methods to the handle-record multimethod. load keeps the
 * source order: record-dispatch, then fn__16616, the method keyed by
 * ixveza.constants/metric-topic, snapshot-xform, the method keyed by
 * ixveza.constants/snapshot-topic, and the remaining nine vars, each getting metadata before its
 * root. Both dispatch values are read from other vars' roots during load, so those vars need their
 * roots by then. The static block runs __init0 first and pops its pushed thread bindings even when
 * load fails.
 */
package ixveza.compute;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for ixveza.compute.in-memory. It interleaves var definitions with
 * handle-record method registrations, keeping the source order.
 */
public class in_memory__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static Var const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Runs with this namespace current, before record-dispatch or either handle-record
            // method exists.
            new in_memory$loading__6812__auto____16421().invoke();
            // ixveza.compute.in-memory never equals clojure.core, so the transaction always runs.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new in_memory$fn__16613());
            }
            {
                // record-dispatch gets arglists (_ctx record) and its source position before its
                // root is bound.
                IPersistentMap m = (IPersistentMap) const__11;
                Var v = const__3;
                v.setMeta( m );
            }
            ((Var) const__3).bindRoot(new in_memory$record_dispatch());
            new in_memory$fn__16616().invoke();
            ((MultiFn) const__12.getRawRoot()).addMethod(const__13.getRawRoot(), new in_memory$fn__16621());
            {
                // snapshot-xform is defined between the two addMethod calls, matching its place in
                // the source.
                IPersistentMap m = (IPersistentMap) const__17;
                Var v = const__14;
                v.setMeta( m );
            }
            ((Var) const__14).bindRoot(new in_memory$snapshot_xform());
            ((MultiFn) const__12.getRawRoot()).addMethod(const__18.getRawRoot(), new in_memory$fn__16635());
            {
                // streams-loop and the vars after it are defined only once both handle-record
                // methods are registered.
                IPersistentMap m = (IPersistentMap) const__22;
                Var v = const__19;
                v.setMeta( m );
            }
            ((Var) const__19).bindRoot(new in_memory$streams_loop());
            {
                IPersistentMap m = (IPersistentMap) const__26;
                Var v = const__23;
                v.setMeta( m );
            }
            ((Var) const__23).bindRoot(new in_memory$in_memory_metrics());
            {
                // state is a zero-argument function, per its empty arglist in const__30.
                IPersistentMap m = (IPersistentMap) const__30;
                Var v = const__27;
                v.setMeta( m );
            }
            ((Var) const__27).bindRoot(new in_memory$state());
            {
                IPersistentMap m = (IPersistentMap) const__34;
                Var v = const__31;
                v.setMeta( m );
            }
            ((Var) const__31).bindRoot(new in_memory$window_QMARK_());
            {
                // The three slice-metric vars are bound in the order all, by-key, then the
                // one-argument slice-metric.
                IPersistentMap m = (IPersistentMap) const__38;
                Var v = const__35;
                v.setMeta( m );
            }
            ((Var) const__35).bindRoot(new in_memory$slice_metric_all());
            {
                IPersistentMap m = (IPersistentMap) const__42;
                Var v = const__39;
                v.setMeta( m );
            }
            ((Var) const__39).bindRoot(new in_memory$slice_metric_by_key());
            {
                IPersistentMap m = (IPersistentMap) const__46;
                Var v = const__43;
                v.setMeta( m );
            }
            ((Var) const__43).bindRoot(new in_memory$slice_metric());
            {
                IPersistentMap m = (IPersistentMap) const__50;
                Var v = const__47;
                v.setMeta( m );
            }
            ((Var) const__47).bindRoot(new in_memory$metrics());
            {
                IPersistentMap m = (IPersistentMap) const__54;
                Var v = const__51;
                v.setMeta( m );
            }
            ((Var) const__51).bindRoot(new in_memory$store());
        } catch (Throwable t) {
            // Rethrown unchanged; escaping the static initializer, it fails class initialization,
            // so later uses of this class fail as well.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "ixveza.compute.in-memory");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("ixveza.compute.in-memory", "record-dispatch");
        const__11 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "_ctx"), Symbol.intern((String) null, "record")))), RT.keyword((String) null, "line"), 10, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        // Interned here; in load, fn__16616 binds it to a MultiFn before the handle-record methods
        // are added, as the MultiFn cast there needs.
        const__12 = (Var) RT.var("ixveza.compute.in-memory", "handle-record");
        // load passes this var's root to addMethod, not the var itself. The method is keyed by the
        // value metric-topic held at load time, and a later root change leaves it under the old
        // key. ixveza.constants must therefore have bound this var before that call.
        const__13 = (Var) RT.var("ixveza.constants", "metric-topic");
        const__14 = (Var) RT.var("ixveza.compute.in-memory", "snapshot-xform");
        const__17 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "snapshot-store"), Symbol.intern((String) null, "record")))), RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        // Read the same way as const__13, so the second handle-record method is keyed by
        // snapshot-topic's root at load time.
        const__18 = (Var) RT.var("ixveza.constants", "snapshot-topic");
        const__19 = (Var) RT.var("ixveza.compute.in-memory", "streams-loop");
        // streams-loop takes one map, destructured as {:keys [ch] :as ctx}; the :as binding keeps
        // the whole map as ctx alongside ch.
        const__22 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "ch")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "ctx"))))), RT.keyword((String) null, "line"), 55, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__23 = (Var) RT.var("ixveza.compute.in-memory", "in-memory-metrics");
        const__26 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "metrics-store"), Symbol.intern((String) null, "snapshot-store")))), RT.keyword((String) null, "line"), 64, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__27 = (Var) RT.var("ixveza.compute.in-memory", "state");
        // Tuple.create() with no elements is the empty vector, so state's only arglist is [], a
        // call with no arguments.
        const__30 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String) null, "line"), 75, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__31 = (Var) RT.var("ixveza.compute.in-memory", "window?");
        // window? takes start, end and metric, in that order.
        const__34 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "start"), Symbol.intern((String) null, "end"), Symbol.intern((String) null, "metric")))), RT.keyword((String) null, "line"), 85, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__35 = (Var) RT.var("ixveza.compute.in-memory", "slice-metric-all");
        const__38 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "store"), Symbol.intern((String) null, "start"), Symbol.intern((String) null, "end")))), RT.keyword((String) null, "line"), 91, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__39 = (Var) RT.var("ixveza.compute.in-memory", "slice-metric-by-key");
        // slice-metric-by-key adds k between store and the start/end bounds that slice-metric-all
        // takes.
        const__42 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "store"), Symbol.intern((String) null, "k"), Symbol.intern((String) null, "start"), Symbol.intern((String) null, "end")))), RT.keyword((String) null, "line"), 111, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__43 = (Var) RT.var("ixveza.compute.in-memory", "slice-metric");
        const__46 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "store")))), RT.keyword((String) null, "line"), 115, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__47 = (Var) RT.var("ixveza.compute.in-memory", "metrics");
        // metrics and store each take a single map destructuring one key: metrics-store here,
        // snapshot-store for store below.
        const__50 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "metrics-store")))))), RT.keyword((String) null, "line"), 121, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
        const__51 = (Var) RT.var("ixveza.compute.in-memory", "store");
        const__54 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "snapshot-store")))))), RT.keyword((String) null, "line"), 125, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/in_memory.clj");
    }

    static {
        // Fills every const__ field before load reads them; without it the first field read would
        // throw NullPointerException.
        __init0();
        // Pushes thread bindings for the namespace and this class's loader, so the in-ns call in
        // load changes the namespace only for this thread and only until the pop below.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.compute.in_memory__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs whether load returns or throws, restoring the bindings the caller had.
            Var.popThreadBindings();
        }
    }

    /**
     * Throws thrown unchanged, checked or not, since the cast to the erased T is never checked;
     * the RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
