/*
 * Tests that provider turns one shared config map into settings for a particular flow, chosen by
 * :type.
 */
package ixveza.auth.oidc;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class OidcTest {
    static {
        // Both flow namespaces are required up front, before any test looks up or calls provider.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixveza.auth.oidc.authorization-code-flow"), Clojure.read("ixveza.auth.oidc.client-credentials-flow"));
    }

    static final IFn PROVIDER = Clojure.var("ixveza.auth.oidc", "provider");
    /**
     * CONFIG leaves its map open so that each test can append a :type entry and the closing brace.
     * Its scopes list openid second, which the first test relies on.
     */
    static final String CONFIG = """
            {:authorize-uri "https://id.example/authorize" :token-uri "https://id.example/token" :client-id "app"
             :client-secret "secret" :redirect-uri "https://app.example/callback" :scopes ["profile" "openid" "email"]""";

    @Test
    public void authorizationCodeFlowAsksForOpenidOnceAndFirst() {
        // Authorization-code settings keep every config key, move openid to the front of the
        // scopes, and add the response and grant types.
        assertEquals(Clojure.read("""
                {:authorize-uri "https://id.example/authorize" :token-uri "https://id.example/token" :client-id "app"
                 :client-secret "secret" :redirect-uri "https://app.example/callback" :scopes ["openid" "profile" "email"]
                 :response-type "code" :grant-type "authorization_code"}"""),
                PROVIDER.invoke(Clojure.read(CONFIG + " :type :oidc/authorization-code}")));
    }

    @Test
    public void clientCredentialsFlowGuardsItsResource() {
        // Client-credentials settings drop the authorize and redirect URIs, keep scopes in the
        // given order, and carry a :handler function.
        IPersistentMap settings = (IPersistentMap) PROVIDER.invoke(Clojure.read(CONFIG + " :type :oidc/client-credentials}"));
        IFn handler = (IFn) settings.valAt(Keyword.intern("handler"));
        assertEquals(Clojure.read("""
                {:token-uri "https://id.example/token" :client-id "app" :client-secret "secret"
                 :scopes ["profile" "openid" "email"] :grant-type "client_credentials"}"""), settings.without(Keyword.intern("handler")));
        // The handler answers 200 with the request's :identity as the body when one is present,
        // and 401 with a Bearer challenge when it is missing.
        assertEquals(Clojure.read("{:status 200 :body {:sub \"app\"}}"), handler.invoke(Clojure.read("{:identity {:sub \"app\"}}")));
        assertEquals(Clojure.read("{:status 401 :headers {\"WWW-Authenticate\" \"Bearer\"}}"), handler.invoke(Clojure.read("{}")));
    }

    @Test
    public void unknownTypeHasNoProvider() {
        // A :type with no provider fails with IllegalArgumentException instead of returning a
        // value.
        assertThrows(IllegalArgumentException.class, () -> PROVIDER.invoke(Clojure.read(CONFIG + " :type :oidc/device-code}")));
    }
}
