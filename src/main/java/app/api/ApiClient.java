package app.api;

import f.e.e.k_2;
import f.e.e.l_2;

import j.d0;
import j.i0.c;
import j.i0.g.f_2;
import j.r;
import j.s;
import j.t;
import j.w;
import j.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.o;

/**
 * Builds the client on every call; nothing reads the cached field first.
 */
public class ApiClient {
    /**
     * Must keep its trailing slash: the check below throws IllegalArgumentException when the last
     * path segment is not empty. With "…/public/" that segment is "".
     */
    public static final String BASE_URL = "https://aviation-edge.com/v2/public/";

    /**
     * Overwritten each time getRetrofitInstance runs.
     */
    public static o retrofit;

    public static o getRetrofitInstance()
    {
        // Adds the Accept header to every request
        t interceptor = new t() {
            @Override
            public d0 a(t.a chain) {
                f_2 realChain = (f_2) chain;
                z originalRequest = realChain.f_3;
                z.a requestBuilder = new z.a(originalRequest);
                r.a headersBuilder = requestBuilder.c;
                headersBuilder.c("Accept", " application/json");
                headersBuilder.a_4.add("Accept");
                headersBuilder.a_4.add("application/json");
                return realChain.b(requestBuilder.b(), realChain.b, realChain.c, realChain.d);
            }
        };

        // All three fields get the same 60-second value, and the interceptor applies to every
        // request made through okClient.
        w.b clientBuilder = new w.b();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.s = c.c("timeout", 60L, unit);
        clientBuilder.u = c.c("timeout", 60L, unit);
        clientBuilder.t = c.c("timeout", 60L, unit);
        clientBuilder.d.add(interceptor);
        w okClient = new w(clientBuilder);

        l_2 builder = new l_2();
        builder.j = true;
        k_2 gson = builder.a();

        m.l_2 platform = m.l_2.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();

        // Parse and validate the base URL
        s.a urlBuilder = new s.a();
        s baseUrl;
        // An unparsable BASE_URL yields null and fails here, on the first call, rather than at
        // request time.
        if (urlBuilder.c(null, BASE_URL) == s.a.a_2.SUCCESS) {
            baseUrl = urlBuilder.a();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + BASE_URL);
        }
        List<String> pathSegments = baseUrl.f_3;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // The gson built above is the only converter added by this class.
        converterFactories.add(new m.r.a.a(gson));

        Executor executor = platform.b();
        // Copied so the platform adapter goes after any added factories; there are none, so it is
        // the only one.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.add(platform.a(executor));
        // Capacity is size + 1 for the extra m.a() entry: 1 + 1 = 2. m.a() goes ahead of the
        // gson-based factory, so order is m.a, then gson.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
        allConverterFactories.add(new m.a());
        allConverterFactories.addAll(converterFactories);

        // Both lists are local and only reachable through the read-only wrappers.
        return retrofit = new o(okClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), executor, false);
    }
}
