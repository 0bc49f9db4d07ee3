/*
 * Loads the ixveza.auth.oidc.authorization-code-flow namespace when this class is initialized and
 * adds a method for :oidc/authorization-code to the ixveza.auth.oidc/provider multimethod. __init0
 * fills the static constants that load reads. load runs inside thread bindings that are pushed
 * just before it and popped afterwards.
 */
package ixveza.auth.oidc;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Namespace loader for ixveza.auth.oidc.authorization-code-flow. Running the static
 * initializer loads the namespace once per class loader.
 */
public class authorization_code_flow__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new authorization_code_flow$loading__6812__auto____7243().invoke();
            // Symbols compare by namespace and name, so this namespace's symbol never equals
            // clojure.core and the transaction always runs.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new authorization_code_flow$fn__7245());
            }
            ((MultiFn) const__3.getRawRoot()).addMethod(const__4, new authorization_code_flow$fn__7247());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "ixveza.auth.oidc.authorization-code-flow");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("ixveza.auth.oidc", "provider");
        const__4 = RT.keyword("oidc", "authorization-code");
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.auth.oidc.authorization_code_flow__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Rethrows t unchanged, checked exceptions included, because the cast to the erased T is never
     * checked; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
