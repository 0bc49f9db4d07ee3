/*
 * Adds the symbol ixveza.auth.oidc.authorization-code-flow to clojure.core's *loaded-libs* set, so
 * a later require of that namespace finds it already loaded.
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds ixveza.auth.oidc.authorization-code-flow to the loaded libraries. */
public final class authorization_code_flow$fn__7245 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute applies conj to the set held by the ref, and adding the same symbol again leaves
        // the set unchanged.
        return const__0.invoke(const__1.get(), const__2.getRawRoot(), Symbol.intern("ixveza.auth.oidc.authorization-code-flow"));
    }
}
