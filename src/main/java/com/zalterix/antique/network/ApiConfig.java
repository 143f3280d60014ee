/*
 * Builds the Retrofit client for AntiqueApi on top of one OkHttp client whose interceptor can
 * redirect requests. getInstance lazily creates a shared ApiConfig, and its constructor fills the
 * static Gson converter and RxJava call adapter factories. createAntiqueApi attaches those
 * factories and BASE_URL to a new Retrofit each time it is called. Server addresses and path
 * segments are kept as string constants.
 */
package com.zalterix.antique.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.zalterix.antique.network2.AntiqueApi;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConfig {
    public static final String BASE_URL = "https://game.example/MegaAntique/";
    public static final String VERSION_PATH = "v1.5.2/";
    public static final String APNS_URL = "https://game.example/MegaAntique/Apns/";
    public static final String DANMAKU_URL = "http://203.0.113.10:8888/danmaku/";
    public static final String COMMON_PATH = "common/";

    //答题
    public static final String ANSWER_BASE_URL = "https://game.example/MegaAnswer/";
    public static final String BULLET_URL = "http://bullet.example/MegaAnswer/";
    public static final String ANSWER_VERSION_PATH ="v1.2/";
    public static final String CAPTCHA_START_PATH="gt3/web/StartCaptchaServlet.php";
    public static final String VERIFY_LOGIN_PATH="gt3/web/VerifyLoginServlet.php";


    private static ApiConfig instance;
    /**
     * A setting, the system property "antique.server" (e.g. http://127.0.0.1:8080), sends every
     * request, relative or absolute, to that server instead of the addresses named here.
     */
    public static final String SERVER_SETTING = "antique.server";
    private OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The property is read on every request, so changing it takes effect without
            // rebuilding the client. The empty default parses to null, as does any text that is
            // not an http or https URL, and then the request goes out unchanged.
            HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_SETTING, ""));
            Request request = chain.request();
            if (server == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }).build();
    private static Converter.Factory converterFactory;
    private static CallAdapter.Factory callAdapterFactory;



    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * The constructor assigns static fields, so every new ApiConfig replaces the factories used by
     * all instances.
     */
    public ApiConfig() {
        converterFactory = GsonConverterFactory.create();
        callAdapterFactory = RxJavaCallAdapterFactory.create();
    }

    public AntiqueApi createAntiqueApi() {
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build().create(AntiqueApi.class);
    }


}
