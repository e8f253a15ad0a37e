/*
 * Declares a bean with a settable int shut-up count and an Integer-to-ForbidState map exposed only
 * through getters. Three int constants with the values 1, 2 and 3 are declared alongside them, but
 * nothing shown ties them to the map's keys.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ForbidStates extends Bean {
    public static final int FORBID_LOGIN = 1;// 禁止登录
    public static final int FORBID_TRADE = 2;// 禁止交易
    public static final int FORBID_CHAT = 3;// 禁止聊天
    public ForbidStates copy();

    public ForbidStates toPoolData();

    public ForbidStates toData();

    public ForbidStates toBean();

    public ForbidStates toDataIf();

    public ForbidStates toBeanIf();

    public int getShutupnum();

    public Map<Integer, ForbidState> getForbidtype();

    public Map<Integer, ForbidState> getForbidtypeAsData();

    public void setShutupnum(int _v_);

}
