/*
 * Returns a Ring-style handler that reads the request's :identity but never sets it. When the
 * identity is present, the response is 200 with the identity as body; otherwise it is 401 with
 * WWW-Authenticate: Bearer.
 */
package ixveza.auth.oidc;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** A Ring handler answering 200 with the request's :identity, or 401 asking for a bearer token. */
public final class client_credentials_flow$protected_resource_handler extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "identity");
    public static final Keyword const__1 = RT.keyword(null, "status");
    public static final Keyword const__2 = RT.keyword(null, "body");
    public static final Keyword const__3 = RT.keyword(null, "headers");

    /**
     * The config argument is ignored, so every call returns an equivalent handler.
     */
    public Object invoke(Object _config) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object identity = RT.get(request, const__0);
                // booleanCast treats nil and false alike, so an :identity of false also gets 401.
                if (RT.booleanCast(identity)) {
                    return RT.map(const__1, 200L, const__2, identity);
                }
                return RT.map(const__1, 401L, const__3, RT.map("WWW-Authenticate", "Bearer"));
            }
        };
    }
}
