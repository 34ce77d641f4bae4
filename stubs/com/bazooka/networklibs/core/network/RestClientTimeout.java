/* Stand-in for the bazooka networklibs client with a timeout: RestClient's Retrofit client, its timeouts set, and the
 * library's own ApiService. */
package com.bazooka.networklibs.core.network;

public class RestClientTimeout extends RestClient {
    private RestClientTimeout(Class<?> serviceClass, int timeoutSeconds) {
        super(serviceClass, timeoutSeconds);
    }

    public static RestClientTimeout getInstance(Class<?> serviceClass, int timeoutSeconds) {
        return new RestClientTimeout(serviceClass, timeoutSeconds);
    }

    public static RestClientTimeout newInstance(int timeoutSeconds) {
        return new RestClientTimeout(ApiService.class, timeoutSeconds);
    }

    public ApiService getService() {
        return (ApiService) getCustomService();
    }
}
