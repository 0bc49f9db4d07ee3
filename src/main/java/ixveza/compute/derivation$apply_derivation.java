package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The views with the derivation's key set to its :f of the views. */
public final class derivation$apply_derivation extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "key");
    public static final Keyword const__1 = RT.keyword(null, "f");

    public Object invoke(Object derivation, Object views) {
        return RT.assoc(views, RT.get(derivation, const__0), ((IFn) RT.get(derivation, const__1)).invoke(views));
    }
}
