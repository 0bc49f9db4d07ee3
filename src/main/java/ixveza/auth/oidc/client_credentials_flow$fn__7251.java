/*
 * Adds the symbol ixveza.auth.oidc.client-credentials-flow to clojure.core's *loaded-libs* set, so
 * requiring that namespace later treats it as loaded.
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds ixveza.auth.oidc.client-credentials-flow to the loaded libraries. */
public final class client_credentials_flow$fn__7251 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");

    public Object invoke() {
        // conj into a set is idempotent, so running this again for the same symbol changes
        // nothing.
        return const__0.invoke(const__1.get(), const__2.getRawRoot(), Symbol.intern("ixveza.auth.oidc.client-credentials-flow"));
    }
}
