package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The current views of every tenant in the context's snapshot store. */
public final class in_memory$store extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "snapshot-store");

    public Object invoke(Object ctx) {
        // A context lacking :snapshot-store fails here with NullPointerException. The result is
        // the value at this moment, not a live view.
        return ((IDeref) RT.get(ctx, const__0)).deref();
    }
}
