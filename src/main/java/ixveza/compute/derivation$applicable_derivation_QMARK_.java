package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Whether the derivation applies to the tenant: it names no :tenants, or names this one. */
public final class derivation$applicable_derivation_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "tenants");

    public Object invoke(Object derivation, Object tenantId) {
        Object tenants = RT.get(derivation, const__0);
        return tenants == null || RT.booleanCast(RT.contains(tenants, tenantId));
    }
}
