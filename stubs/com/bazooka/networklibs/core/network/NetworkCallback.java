/* Stand-in for the bazooka networklibs callback: a Retrofit callback that hands a successful body to onSuccess and any
 * other outcome, as a NetworkError, to onFailed. */
package com.bazooka.networklibs.core.network;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class NetworkCallback<T> implements Callback<T> {
    public abstract void onSuccess(T response);

    public abstract void onFailed(NetworkError error);

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        if (response.isSuccess()) {
            onSuccess(response.body());
        } else {
            onFailed(new NetworkError("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        onFailed(new NetworkError(String.valueOf(throwable)));
    }
}
