/*
 * Integer IDs for menu entries, numbered 1 through 11 with no gaps or repeats, so a switch over
 * them can tell every entry apart.
 */
package mivitra.jenish.earn.money.Common;

public class MenuConstant {

    public static final int MORE_APPS = 1;
    public static final int TASK = 2;
    public static final int GIFT_VOUCHER = 3;
    public static final int CREDIT_HISTORY = 4;
    public static final int RISE_A_TICKET = 5;
    public static final int SUPPORT = 6;
    public static final int RATE_US = 7;
    public static final int SHARE = 8;
    public static final int LOGOUT = 9;
    public static final int REFER_AND_EARN = 10;
    public static final int FRIEND_LIST = 11;
}
