/*
 * Builds the authorization-code settings from a config map. It keeps only the endpoint and client
 * keys, rebuilds :scopes with "openid" first and not repeated, and fixes :response-type to "code"
 * and :grant-type to "authorization_code".
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

/** provider for :oidc/authorization-code: the flow's settings, with "openid" once and first in the scopes. */
public final class authorization_code_flow$fn__7247 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "select-keys");
    public static final Var const__1 = RT.var("clojure.core", "into");
    public static final Var const__2 = RT.var("clojure.core", "remove");
    public static final Keyword const__3 = RT.keyword(null, "authorize-uri");
    public static final Keyword const__4 = RT.keyword(null, "token-uri");
    public static final Keyword const__5 = RT.keyword(null, "client-id");
    public static final Keyword const__6 = RT.keyword(null, "client-secret");
    public static final Keyword const__7 = RT.keyword(null, "redirect-uri");
    public static final Keyword const__8 = RT.keyword(null, "scopes");
    public static final Keyword const__9 = RT.keyword(null, "response-type");
    public static final Keyword const__10 = RT.keyword(null, "grant-type");

    public Object invoke(Object config) {
        // select-keys drops every other config key; a listed key missing from config is absent
        // from the result rather than present with nil.
        IPersistentMap settings = (IPersistentMap) const__0.invoke(config, RT.vector(const__3, const__4, const__5, const__6, const__7));
        // remove with a set as predicate drops every "openid" from the configured scopes, and into
        // appends what is left after a leading "openid". For example, ["email" "openid"] becomes
        // ["openid" "email"], and nil scopes give ["openid"].
        return settings.assoc(const__8, const__1.invoke(RT.vector("openid"), const__2.invoke(PersistentHashSet.create("openid")), RT.get(config, const__8)))
                .assoc(const__9, "code")
                .assoc(const__10, "authorization_code");
    }
}
