/*
 * Builds the client-credentials settings from a config map. It keeps the token endpoint, the
 * client credentials and the scopes, fixes :grant-type to "client_credentials", and adds under
 * :handler the handler that protected-resource-handler returns for the same config.
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** provider for :oidc/client-credentials: the token settings and the protected resource's handler. */
public final class client_credentials_flow$fn__7254 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "select-keys");
    public static final Var const__1 = RT.var("ixveza.auth.oidc.client-credentials-flow", "protected-resource-handler");
    public static final Keyword const__2 = RT.keyword(null, "token-uri");
    public static final Keyword const__3 = RT.keyword(null, "client-id");
    public static final Keyword const__4 = RT.keyword(null, "client-secret");
    public static final Keyword const__5 = RT.keyword(null, "scopes");
    public static final Keyword const__6 = RT.keyword(null, "grant-type");
    public static final Keyword const__7 = RT.keyword(null, "handler");

    public Object invoke(Object config) {
        // Unlike the authorization-code settings, scopes pass through as given, with no "openid"
        // added. The handler var is dereferenced on each call, so a redefined
        // protected-resource-handler is used by the next build.
        return ((IPersistentMap) const__0.invoke(config, RT.vector(const__2, const__3, const__4, const__5)))
                .assoc(const__6, "client_credentials")
                .assoc(const__7, const__1.invoke(config));
    }
}
