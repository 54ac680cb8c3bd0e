package com.qd.eic.kaopei.api;

import cn.droidlover.xdroidmvp.i.h_2;

import retrofit2.Retrofit;

/**
 * The app's one ApiService, built through XApi (h_2) on the client of the NetProvider that App
 * registers, so every call carries App's headers. Endpoints without a scheme in ApiService are
 * resolved against BASE_URL; the absolute ones go to their own hosts.
 */
public final class ApiClient {
    /** Base URL of the relative endpoints ("News", "Login/Mobile", ...). A placeholder host. */
    public static final String BASE_URL = "https://kaopei.service.example/api/";

    private static Retrofit retrofit;
    private static ApiService api;

    private ApiClient() {
    }

    /**
     * The service. It is built again when XApi's Retrofit for BASE_URL changes, which happens when
     * a NetProvider is registered after the first call.
     */
    public static synchronized ApiService getApi() {
        Retrofit current = h_2.getRetrofit(BASE_URL);
        // The check is by identity. The service is rebuilt only when XApi returns a different
        // Retrofit instance, not on every call.
        if (api == null || current != retrofit) {
            retrofit = current;
            api = current.create(ApiService.class);
        }
        return api;
    }
}
