/*
 * Declares the mall's HTTP endpoints for Retrofit, each method being one relative path under
 * LMService/Mall. Because the paths have no leading slash, they resolve against the path of
 * whichever Retrofit base URL creates the proxy. List calls take their page, size and filters as
 * query parameters, and single-item calls take the id as a path segment. Login is the only POST.
 * Each method returns an RxJava Observable that MallDataHelper then moves onto its schedulers.
 */
package mall.core.data.remote.helper;

import com.prirotix.mall.http.request.MallLoginRequest;
import com.prirotix.mall.http.response.MallFenleiCategoryResponse;
import com.prirotix.mall.http.response.MallLoginResponse;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.prirotix.mall.http.response.MallShouYeBannerResponse;
import com.prirotix.mall.http.response.MallShouYeTagListResponse;
import com.prirotix.mall.http.response.MallXinPinResponse;
import com.prirotix.mall.http.response.ProdRecordsBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The mall service. Its answers are the data itself, with no envelope; a null query value is left
 * out of the URL.
 */
public interface MallService {
    /** Ends in OAuth/Token, so the client sends it without an Authorization header. */
    @POST("LMService/Mall/OAuth/Token")
    Observable<MallLoginResponse> login(@Body MallLoginRequest request);

    /**
     * Unpaged: the JSON array in the body is decoded straight into a list of banners.
     */
    @GET("LMService/Mall/indexImgs")
    Observable<ArrayList<MallShouYeBannerResponse>> findBanners();

    @GET("LMService/Mall/notice/topNoticeList")
    Observable<ArrayList<MallNoticeResponse.RecordsBean>> findTopNotices();

    @GET("LMService/Mall/prod/tagList")
    Observable<ArrayList<MallShouYeTagListResponse>> findTags();

    /**
     * Boxed so that a null can be passed and left out of the URL.
     */
    @GET("LMService/Mall/category/list")
    Observable<ArrayList<MallFenleiCategoryResponse>> findCategories(@Query("parentId") Long parentId);

    /**
     * current is primitive and always sent; size is boxed so that it can be omitted.
     */
    @GET("LMService/Mall/prod/newProds")
    Observable<MallXinPinResponse> findNewProds(@Query("current") long current, @Query("size") Long size);

    @GET("LMService/Mall/prod/discountProds")
    Observable<MallXinPinResponse> findDiscountProds(@Query("current") long current, @Query("size") Long size);

    @GET("LMService/Mall/prod/flashSaleProds")
    Observable<MallXinPinResponse> findFlashSaleProds(@Query("current") long current, @Query("size") Long size);

    @GET("LMService/Mall/prod/tagProds")
    Observable<MallXinPinResponse> findTagProds(@Query("tagId") long tagId, @Query("current") long current, @Query("size") Long size);

    @GET("LMService/Mall/prod/categoryProds")
    Observable<MallXinPinResponse> findCategoryProds(@Query("categoryId") long categoryId, @Query("current") long current, @Query("size") Long size);

    /**
     * The braces are filled from the argument, so prodId 42 becomes prod/info/42.
     */
    @GET("LMService/Mall/prod/info/{prodId}")
    Observable<ProdRecordsBean> findProd(@Path("prodId") long prodId);

    @GET("LMService/Mall/notice/page")
    Observable<MallNoticeResponse> findNotices(@Query("current") long current, @Query("size") Long size);

    @GET("LMService/Mall/notice/info/{id}")
    Observable<MallNoticeResponse.RecordsBean> findNotice(@Path("id") long id);
}
