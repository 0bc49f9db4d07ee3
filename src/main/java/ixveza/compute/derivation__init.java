/*
 * Loads ixveza.compute.derivation when this class is initialized and defines its ten functions,
 * from commands to job, as root bindings of interned vars. __init0 interns each var and builds its
 * metadata map. load then switches to the namespace, runs its setup functions and, var by var,
 * sets the metadata and binds the root. The steps run strictly in order, so a failure partway
 * stops before the later vars get their roots. The static block pushes thread bindings around load
 * and pops them in finally.
 */
package ixveza.compute;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for ixveza.compute.derivation. Each var gets its metadata and then its
 * root binding, in the order of the source definitions.
 */
public class derivation__init {
    /**
     * Holds clojure.core/in-ns; load calls its root with const__1 to make this namespace current
     * inside the pushed bindings.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Runs right after in-ns and before any var is defined, so it runs with this namespace
            // current.
            new derivation$loading__6812__auto____16317().invoke();
            // Symbols compare by namespace and name; ixveza.compute.derivation never equals
            // clojure.core, so the transaction always runs here.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new derivation$fn__16319());
            }
            {
                // The prebuilt map replaces the var's metadata; the same setMeta-then-bindRoot
                // pair repeats for each var below.
                IPersistentMap m = (IPersistentMap) const__11;
                Var v = const__3;
                v.setMeta( m );
            }
            ((Var) const__3).bindRoot(new derivation$commands());
            {
                IPersistentMap m = (IPersistentMap) const__15;
                Var v = const__12;
                v.setMeta( m );
            }
            ((Var) const__12).bindRoot(new derivation$deps__GT_commands());
            {
                IPersistentMap m = (IPersistentMap) const__19;
                Var v = const__16;
                v.setMeta( m );
            }
            ((Var) const__16).bindRoot(new derivation$applicable_derivation_QMARK_());
            {
                IPersistentMap m = (IPersistentMap) const__23;
                Var v = const__20;
                v.setMeta( m );
            }
            ((Var) const__20).bindRoot(new derivation$global_derivation_keys());
            {
                IPersistentMap m = (IPersistentMap) const__27;
                Var v = const__24;
                v.setMeta( m );
            }
            ((Var) const__24).bindRoot(new derivation$plan_xf());
            {
                IPersistentMap m = (IPersistentMap) const__31;
                Var v = const__28;
                v.setMeta( m );
            }
            ((Var) const__28).bindRoot(new derivation$derivation_plan());
            {
                IPersistentMap m = (IPersistentMap) const__35;
                Var v = const__32;
                v.setMeta( m );
            }
            ((Var) const__32).bindRoot(new derivation$apply_derivation());
            {
                IPersistentMap m = (IPersistentMap) const__39;
                Var v = const__36;
                v.setMeta( m );
            }
            ((Var) const__36).bindRoot(new derivation$applicable_snapshot_advice_keys());
            {
                // apply-derivations is bound after apply-derivation and
                // applicable-snapshot-advice-keys, so when job is bound every function defined
                // above it already has its root.
                IPersistentMap m = (IPersistentMap) const__43;
                Var v = const__40;
                v.setMeta( m );
            }
            ((Var) const__40).bindRoot(new derivation$apply_derivations());
            {
                IPersistentMap m = (IPersistentMap) const__47;
                Var v = const__44;
                v.setMeta( m );
            }
            ((Var) const__44).bindRoot(new derivation$job());
        } catch (Throwable t) {
            // The static initializer turns anything thrown here into a failed class
            // initialization: an Exception arrives wrapped in ExceptionInInitializerError, and
            // later uses of the class fail too.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        // RT.var interns the var in its namespace, so each var exists before load gives it
        // metadata or a root.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "ixveza.compute.derivation");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("ixveza.compute.derivation", "commands");
        const__11 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "derivation-keys")))), RT.keyword((String) null, "line"), 8, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__12 = (Var) RT.var("ixveza.compute.derivation", "deps->commands");
        const__15 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "commands")))), RT.keyword((String) null, "line"), 12, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__16 = (Var) RT.var("ixveza.compute.derivation", "applicable-derivation?");
        const__19 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "derivation"), Symbol.intern((String) null, "tenant-id")))), RT.keyword((String) null, "line"), 26, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__20 = (Var) RT.var("ixveza.compute.derivation", "global-derivation-keys");
        const__23 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "ks")))), RT.keyword((String) null, "line"), 32, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__24 = (Var) RT.var("ixveza.compute.derivation", "plan-xf");
        // plan-xf takes commands and global-keys, while derivation-plan below takes commands and
        // curr-view-ks.
        const__27 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "commands"), Symbol.intern((String) null, "global-keys")))), RT.keyword((String) null, "line"), 40, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__28 = (Var) RT.var("ixveza.compute.derivation", "derivation-plan");
        const__31 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "commands"), Symbol.intern((String) null, "curr-view-ks")))), RT.keyword((String) null, "line"), 60, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__32 = (Var) RT.var("ixveza.compute.derivation", "apply-derivation");
        const__35 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "derivation"), Symbol.intern((String) null, "views")))), RT.keyword((String) null, "line"), 64, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__36 = (Var) RT.var("ixveza.compute.derivation", "applicable-snapshot-advice-keys");
        const__39 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "applicable-derivations")))), RT.keyword((String) null, "line"), 72, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__40 = (Var) RT.var("ixveza.compute.derivation", "apply-derivations");
        // A destructuring map counts as one parameter, so the arglist is [{:keys [atoms send]}
        // derivations-resolver], two arguments in all.
        const__43 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "atoms"), Symbol.intern((String) null, "send"))), Symbol.intern((String) null, "derivations-resolver")))), RT.keyword((String) null, "line"), 101, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
        const__44 = (Var) RT.var("ixveza.compute.derivation", "job");
        const__47 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "materializer"), Symbol.intern((String) null, "derivations-resolver")))), RT.keyword((String) null, "line"), 117, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/compute/derivation.clj");
    }

    static {
        // __init0 must run first: every const__ field is null until it does, and load would fail
        // at its first field read.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's own loader, found
        // through its class name, so load's in-ns call rebinds the namespace only for this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.compute.derivation__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally restores the caller's bindings whether load returns or throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Throws thrown as is, checked or not, because the cast to the erased T is unchecked; the
     * declared RuntimeException is never returned and only lets load write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
