/*
 * Hands screens the mall's HTTP calls as RxJava Observables, through one lazily created helper
 * that owns a single Retrofit proxy of MallService. Each public method passes its arguments
 * unchanged to one service method and composes RxTransformers.applySchedulers() onto the result.
 * Nothing is cached, merged or retried here, so each subscription sends its own request. The proxy
 * is built once, when getInstance first creates the helper, from the Retrofit that RetrofitClient
 * returns at that moment.
 */
package mall.core.data.remote.helper;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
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

/**
 * The mall's calls, through the app's Retrofit client; each result arrives on the main thread.
 * Pages are counted from 1; a null size leaves the page size to the server.
 */
public class MallDataHelper {
    /**
     * Written only by getInstance, on its first call, and kept for the life of the process.
     */
    private static MallDataHelper instance;

    /**
     * Every call made through the helper shares this proxy, because the helper is a singleton.
     */
    private final MallService service = RetrofitClient.getInstance().createRetrofit().create(MallService.class);

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create a
     * helper with its own service proxy.
     */
    public static synchronized MallDataHelper getInstance() {
        if (instance == null) {
            instance = new MallDataHelper();
        }
        return instance;
    }

    public Observable<MallLoginResponse> mallLogin(MallLoginRequest request) {
        // The request object goes out as the POST body; the Observable emits the decoded response
        // once, or an error if the call or the parsing fails.
        return service.login(request).compose(RxTransformers.applySchedulers());
    }

    public Observable<ArrayList<MallShouYeBannerResponse>> getBannerList() {
        return service.findBanners().compose(RxTransformers.applySchedulers());
    }

    public Observable<ArrayList<MallNoticeResponse.RecordsBean>> getNoticeList() {
        return service.findTopNotices().compose(RxTransformers.applySchedulers());
    }

    public Observable<ArrayList<MallShouYeTagListResponse>> getTagList() {
        return service.findTags().compose(RxTransformers.applySchedulers());
    }

    /** A null parentId asks for the top categories. */
    public Observable<ArrayList<MallFenleiCategoryResponse>> getCategories(Long parentId) {
        // Example: getCategories(5L) requests category/list?parentId=5, while getCategories(null)
        // requests category/list with no query.
        return service.findCategories(parentId).compose(RxTransformers.applySchedulers());
    }

    /** New products. */
    public Observable<MallXinPinResponse> getXinPinFilter(long current, Long size) {
        // Example: getXinPinFilter(1, null) requests prod/newProds?current=1 and leaves the page
        // size to the server; getXinPinFilter(2, 20L) adds size=20.
        return service.findNewProds(current, size).compose(RxTransformers.applySchedulers());
    }

    /** Limited-time offers. */
    public Observable<MallXinPinResponse> getXinPinSearch(long current, Long size) {
        return service.findDiscountProds(current, size).compose(RxTransformers.applySchedulers());
    }

    /** Flash sales. */
    public Observable<MallXinPinResponse> getXinPinPage(long current, Long size) {
        return service.findFlashSaleProds(current, size).compose(RxTransformers.applySchedulers());
    }

    /** The products of one tag. */
    public Observable<MallXinPinResponse> getPagedXinPin(long tagId, long current, Long size) {
        // tagId and current are primitives, so they are always sent; only size can be dropped.
        return service.findTagProds(tagId, current, size).compose(RxTransformers.applySchedulers());
    }

    /** The products of one category. */
    public Observable<MallXinPinResponse> getFilteredXinPin(long categoryId, long current, Long size) {
        return service.findCategoryProds(categoryId, current, size).compose(RxTransformers.applySchedulers());
    }

    public Observable<ProdRecordsBean> getProdDetail(long prodId) {
        // The id becomes a path segment, so prodId 42 requests prod/info/42, and the answer is a
        // single product record.
        return service.findProd(prodId).compose(RxTransformers.applySchedulers());
    }

    public Observable<MallNoticeResponse> getNotices(long current, Long size) {
        // Paged, unlike getNoticeList, which takes the unpaged list of top notices.
        return service.findNotices(current, size).compose(RxTransformers.applySchedulers());
    }

    public Observable<MallNoticeResponse.RecordsBean> getNoticeDetail(long id) {
        return service.findNotice(id).compose(RxTransformers.applySchedulers());
    }
}
