/*
 * Runs the namespace setup of ixveza.auth.oidc.authorization-code-flow: it refers clojure.core and
 * requires ixveza.auth.oidc.
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Body of the ns form of ixveza.auth.oidc.authorization-code-flow: refers clojure.core and requires ixveza.auth.oidc. */
public final class authorization_code_flow$loading__6812__auto____7243 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require load through it; the
        // finally pops the binding even when require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            const__0.invoke(Symbol.intern("clojure.core"));
            return const__1.invoke(Symbol.intern("ixveza.auth.oidc"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
