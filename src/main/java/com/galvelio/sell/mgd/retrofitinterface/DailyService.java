package com.galvelio.sell.mgd.retrofitinterface;

import com.galvelio.sell.mgd.model.HtmlModel;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The page server's calls, made by Retrofit from ApiManager.getDailyService.
 */
public interface DailyService {

    /**
     * An absolute url is fetched as given; a relative one against the service's base URL.
     */
    @GET
    Observable<HtmlModel> getHtml(@Url String url);
}
