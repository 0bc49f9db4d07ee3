/*
 * Runs the namespace setup of ixveza.compute.derivation: it refers clojure.core and requires
 * ixveza.constants, which supplies the snapshot topic used when applying derivations.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Body of the ns form of ixveza.compute.derivation: refers clojure.core and requires ixveza.constants. */
public final class derivation$loading__6812__auto____16317 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");

    public Object invoke() {
        // The loader binding lasts only for these two calls, because finally pops it whether or
        // not require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            const__0.invoke(Symbol.intern("clojure.core"));
            return const__1.invoke(Symbol.intern("ixveza.constants"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
