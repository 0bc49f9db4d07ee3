package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** A function of no arguments that applies the resolved derivations through the materializer. */
public final class derivation$job extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.derivation", "apply-derivations");

    public Object invoke(Object materializer, Object derivationsResolver) {
        // The resolver is called on each run, not here, so changes to the derivations apply from
        // the next run.
        return new AFunction() {
            public Object invoke() {
                return const__0.invoke(materializer, derivationsResolver);
            }
        };
    }
}
