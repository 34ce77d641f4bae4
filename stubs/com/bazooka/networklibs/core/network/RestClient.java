/* Stand-in for the bazooka networklibs REST client (not served by any registry): a Retrofit 2.0.0-beta2 client with Gson,
 * on the server that the setting "networklibs.server" (a system property) names, by default this machine's port 8080. */
package com.bazooka.networklibs.core.network;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class RestClient {
    private static final int DEFAULT_TIMEOUT_SECONDS = 10;

    private final Object customService;

    protected RestClient(Class<?> serviceClass, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        client.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS);
        customService = new Retrofit.Builder()
                .baseUrl(getServer())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }

    /** The server address: the setting "networklibs.server", else http://localhost:8080/. */
    public static String getServer() {
        return System.getProperty("networklibs.server", "http://localhost:8080/");
    }

    public static RestClient getInstance(Class<?> serviceClass) {
        return new RestClient(serviceClass, DEFAULT_TIMEOUT_SECONDS);
    }

    public Object getCustomService() {
        return customService;
    }
}
