/* Stand-in for the bazooka networklibs' own endpoints: the IP-country look-up at a full URL. */
package com.bazooka.networklibs.core.network;

import com.bazooka.networklibs.core.model.Country;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Url;

public interface ApiService {
    @GET
    Call<Country> getIpApiLocale(@Url String url);
}
