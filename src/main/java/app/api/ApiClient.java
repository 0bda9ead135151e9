/*
 * Builds the Retrofit client used for the flight and satellite API. It combines an OkHttp client
 * with 60-second timeouts and an interceptor that adds an Accept header, a lenient Gson converter,
 * and a base URL read from the aviation.base.url system property, falling back to BASE_URL. Each
 * call builds a fresh client and stores it in the static retrofit field before returning it.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String BASE_URL = "https://aviation-edge.com/v2/public/";

    /**
     * Overwritten by every getRetrofitInstance call and null until the first one.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofitInstance()
    {
        // Adds the Accept header to every request
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // newBuilder copies the incoming request so the header is added to the copy, and
                // proceed sends that copy on down the chain.
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                requestBuilder.addHeader("Accept", " application/json");
                return chain.proceed(requestBuilder.build());
            }
        };

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient okClient = clientBuilder.build();

        GsonBuilder builder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that is not strictly well-formed instead of
        // failing the whole response.
        builder.setLenient();
        Gson gson = builder.create();

        // Parse and validate the base URL
        String url = System.getProperty("aviation.base.url", BASE_URL);
        // parse returns null for a string that is not a valid http or https URL, which becomes an
        // IllegalArgumentException here.
        HttpUrl baseUrl = HttpUrl.parse(url);
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + url);
        }
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. A path ending /v2/public/ gives v2,
        // public and an empty string and passes, while /v2/public ends in public and is rejected,
        // because Retrofit resolves relative endpoint paths such as flights against this base.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        return retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
