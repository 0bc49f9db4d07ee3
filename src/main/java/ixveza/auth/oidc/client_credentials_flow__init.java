/*
 * Loads ixveza.auth.oidc.client-credentials-flow when this class is initialized. It switches to
 * that namespace, runs its setup functions and defines protected-resource-handler, then adds a
 * method for :oidc/client-credentials to the ixveza.auth.oidc/provider multimethod. __init0 fills
 * the statics first, and the static block pops the thread bindings it pushed even when load
 * throws.
 */
package ixveza.auth.oidc;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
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
 * Namespace loader for ixveza.auth.oidc.client-credentials-flow. It defines
 * protected-resource-handler and registers the client-credentials method on the provider
 * multimethod.
 */
public class client_credentials_flow__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static Keyword const__13;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new client_credentials_flow$loading__6812__auto____7249().invoke();
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new client_credentials_flow$fn__7251());
            }
            {
                // The metadata goes on before the root is bound, so once the var holds the handler
                // it also carries its arglists and source position.
                IPersistentMap m = (IPersistentMap) const__11;
                Var v = const__3;
                v.setMeta( m );
            }
            ((Var) const__3).bindRoot(new client_credentials_flow$protected_resource_handler());
            ((MultiFn) const__12.getRawRoot()).addMethod(const__13, new client_credentials_flow$fn__7254());
        } catch (Throwable t) {
            // Any failure stops the remaining steps, which can leave the provider method
            // unregistered, and escapes the static initializer, failing class initialization.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "ixveza.auth.oidc.client-credentials-flow");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("ixveza.auth.oidc.client-credentials-flow", "protected-resource-handler");
        const__11 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "_config")))), RT.keyword((String) null, "line"), 4, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixveza/auth/oidc/client_credentials_flow.clj");
        // load casts this var's root to MultiFn, so ixveza.auth.oidc must have defined provider as
        // a multimethod before this namespace loads.
        const__12 = (Var) RT.var("ixveza.auth.oidc", "provider");
        const__13 = RT.keyword("oidc", "client-credentials");
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.auth.oidc.client_credentials_flow__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
