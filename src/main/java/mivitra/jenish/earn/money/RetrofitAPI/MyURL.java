/*
 * Holds the base address and the relative endpoint paths used by ApiInterface; package-private
 * modifiers keep them visible only inside RetrofitAPI.
 */
package mivitra.jenish.earn.money.RetrofitAPI;

public class MyURL {

    /**
     * Not final, so it cannot appear in an annotation; it ends with a slash so relative paths
     * resolved against it append after api/ instead of replacing that last segment.
     */
    static String Base_URL = "https://api-server.example/api/";

    /**
     * Each path is static final with a literal value, which makes it a constant usable in Retrofit
     * annotations; strings are sent verbatim, so changing case or spelling changes the requested
     * path.
     */
    static final String REGISTER = "Login/login";
    static final String ADMOB_DETAILS = "advertisement/advertisement";
    static final String COLOR_QUIZ = "Color_quiz/colorquiz";
    static final String COLOR_ANS = "Answer_Color/colorans";
    static final String COLOR_QUIZ_TIMER = "youtube/colortime";
    static final String ADVERTISEMENT_TIMER = "Youtube/advtsoffertime";
    static final String TODAYS_OFFER_TIMER = "Youtube/todayoffertime";
    static final String YOUTUBE_VIDEO_LINK = "Youtube/youtube";
    static final String CREDIT_HISTORY = "CreditHistroy/credithistroy";
    static final String TICKET_LIST = "Ticket/ticketlist";
    static final String TICKET_ADD = "Ticket/ticket";
    static final String GIFTCARD_LIST = "Giftcard/giftcards";
    static final String MORE_APP = "Moreapps/moreapps";
    static final String GIFTCARD_HISTORY = "Redeem_request/redeemlist";
    static final String GIFTCARD_REDEEM = "Redeem_request/redeemrequest";
    static final String INVITE_AND_EARN = "Invite/invite";
    static final String VERIFY_PROMO_CODE = "VerifyEarn/verifyearn";
    static final String FRIEND_LIST = "Friendlist/friendlist";
    static final String TOTAL_BALANCE = "CreditHistroy/totaluserpoint";
    static final String DASHBOARD_CLICK = "Tags/tags";
}
