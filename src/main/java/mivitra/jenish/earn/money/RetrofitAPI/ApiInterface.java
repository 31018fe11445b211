/*
 * Retrofit service declaring the backend calls; Retrofit builds an implementation at runtime whose
 * methods return Call objects that run only when executed or enqueued. Paths come from MyURL
 * constants and are relative, so they resolve under the Retrofit instance's base URL. POST calls
 * send their map as a request body through the configured converter, while GET calls turn the map
 * into query parameters, and each reply is parsed into the named response class.
 */
package mivitra.jenish.earn.money.RetrofitAPI;

import mivitra.jenish.earn.money.ModelResponse.AdMobDetailResponse;
import mivitra.jenish.earn.money.ModelResponse.ColorResponse;
import mivitra.jenish.earn.money.ModelResponse.CreditDetailResponse;
import mivitra.jenish.earn.money.ModelResponse.DashboardResponse;
import mivitra.jenish.earn.money.ModelResponse.FriendsResponse;
import mivitra.jenish.earn.money.ModelResponse.GiftCardResponse;
import mivitra.jenish.earn.money.ModelResponse.GiftHistoryResponse;
import mivitra.jenish.earn.money.ModelResponse.InvitationResponse;
import mivitra.jenish.earn.money.ModelResponse.MoreAppsResponse;
import mivitra.jenish.earn.money.ModelResponse.RegisterResponse;
import mivitra.jenish.earn.money.ModelResponse.ServiceResponse;
import mivitra.jenish.earn.money.ModelResponse.TicketResponse;
import mivitra.jenish.earn.money.ModelResponse.TimerResponse;
import mivitra.jenish.earn.money.ModelResponse.TotalBalanceResponse;
import mivitra.jenish.earn.money.ModelResponse.YoutubeVideoLinkResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * MyURL.REGISTER is allowed here only because it is a compile-time constant, since annotation
     * values must be constants.
     */
    @POST(MyURL.REGISTER)
    Call<RegisterResponse> register(@Body Map<String, String> parms);

    /**
     * QueryMap appends each entry as a query parameter, and Retrofit rejects null keys or values
     * with an exception.
     */
    @GET(MyURL.ADMOB_DETAILS)
    Call<AdMobDetailResponse> adMobDetailResponse(@QueryMap Map<String, String> parms);

    @GET(MyURL.COLOR_QUIZ)
    Call<ColorResponse> colorData(@QueryMap Map<String, String> parms);

    /**
     * Replies typed as plain ServiceResponse are read only into the base class fields.
     */
    @POST(MyURL.COLOR_ANS)
    Call<ServiceResponse> colorAnswer(@Body Map<String, String> parms);

    /**
     * The three timer calls share TimerResponse and differ only in path.
     */
    @GET(MyURL.COLOR_QUIZ_TIMER)
    Call<TimerResponse> getColorQuizTimer(@QueryMap Map<String, String> parms);

    @GET(MyURL.ADVERTISEMENT_TIMER)
    Call<TimerResponse> getAdvertisementTimer(@QueryMap Map<String, String> parms);

    @GET(MyURL.TODAYS_OFFER_TIMER)
    Call<TimerResponse> getTodayOfferTimer(@QueryMap Map<String, String> parms);

    @GET(MyURL.YOUTUBE_VIDEO_LINK)
    Call<YoutubeVideoLinkResponse> getYoutubeVideoLink(@QueryMap Map<String, String> parms);

    @POST(MyURL.CREDIT_HISTORY)
    Call<CreditDetailResponse> getCreditHistory(@Body Map<String, String> parms);

    @POST(MyURL.TICKET_LIST)
    Call<TicketResponse> getTicketList(@Body Map<String, String> parms);

    @POST(MyURL.TICKET_ADD)
    Call<ServiceResponse> generateTicket(@Body Map<String, String> parms);

    @GET(MyURL.GIFTCARD_LIST)
    Call<GiftCardResponse> giftCardList(@QueryMap Map<String, String> parms);

    @GET(MyURL.MORE_APP)
    Call<MoreAppsResponse> moreApplicationList(@QueryMap Map<String, String> parms);

    @POST(MyURL.GIFTCARD_HISTORY)
    Call<GiftHistoryResponse> giftHistoryList(@Body Map<String, String> parms);

    @POST(MyURL.GIFTCARD_REDEEM)
    Call<ServiceResponse> giftCardRedeemRequest(@Body Map<String, String> parms);

    @POST(MyURL.INVITE_AND_EARN)
    Call<InvitationResponse> getPromoCode(@Body Map<String, String> parms);

    @POST(MyURL.VERIFY_PROMO_CODE)
    Call<ServiceResponse> verifyPromoCode(@Body Map<String, String> parms);

    @POST(MyURL.FRIEND_LIST)
    Call<FriendsResponse> getFriendList(@Body Map<String, String> parms);

    @POST(MyURL.TOTAL_BALANCE)
    Call<TotalBalanceResponse> getTotalBalance(@Body Map<String, String> parms);

    @POST(MyURL.DASHBOARD_CLICK)
    Call<DashboardResponse> dashboardClick(@Body Map<String, String> parms);

    /**
     * There is no path: the Url argument supplies the address, and an absolute URL replaces the
     * base entirely. Streaming hands back the body unbuffered, so the caller must read and close
     * it.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url() String fileUrl);

    /**
     * Multipart POST to the literal relative path efv; each partMap entry becomes a part named by
     * its key, plus one prebuilt file part.
     */
    @Multipart
    @POST("efv")
    Call<ResponseBody> upload(
            @PartMap() Map<String, RequestBody> partMap,
            @Part MultipartBody.Part file);
}
