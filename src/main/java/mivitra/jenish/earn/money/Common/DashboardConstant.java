/*
 * String keys for dashboard actions. These are fixed, case-sensitive literals, so any comparison
 * or server lookup that uses them must match them exactly.
 */
package mivitra.jenish.earn.money.Common;

public class DashboardConstant {

    public static final String VERIFY_N_EARN = "VerifyEarn" ;
    public static final String HOT_OFFER = "Hotoffer" ;
    public static final String TODAYS_OFFER = "Today" ;
    public static final String DAILY_CHECKIN = "Checkin" ;
    public static final String WHATSAPP_SHARE = "Whatsapp" ;
    public static final String RATE_US = "rateus" ;
    public static final String ADVERTISEMENT = "advertisement" ;
    public static final String GAME = "game" ;
    public static final String PLAY_VIDEO = "video" ;
    public static final String PLAY_VIDEO_AD = "video_ad" ;
}
