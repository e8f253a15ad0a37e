/*
 * Keeps each role's login-gift record and daily counters, and runs the countdown to the next gift.
 * getGiftInfo loads or creates the record and applies the daily reset. sendOnlineGiftMsg and
 * roleLogOut use its writable form inside a Procedure. Sending stamps the record's time and may
 * seed the remaining time, and logout subtracts the time elapsed since that stamp, so the
 * countdown only advances between the two calls.
 */
package ares.logic.item.onlinegift;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.SOpenOnlineGift;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import xbean.GiftInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Onlinegift;

/**
 * 登录领礼包工具类
 *
 */
public class OnlineGiftUtil {

    public static long getTimeGap(final int giftid) {
        return -1;
    }

    /**
     * With isRead the record is selected, and a missing one becomes a data bean that is not
     * stored; otherwise it is fetched for update, and a missing one is created and inserted.
     */
    public static GiftInfo getGiftInfo(final long roleId, final boolean isRead) {
        GiftInfo onlineGiftInfo;
        if (isRead) {
            onlineGiftInfo = Onlinegift.select(roleId);
        } else {
            onlineGiftInfo = Onlinegift.get(roleId);
        }
        if (null == onlineGiftInfo) {
            if (isRead) {
                onlineGiftInfo = Pod.newGiftInfoData();
            } else {
                onlineGiftInfo = Pod.newGiftInfo();
                Onlinegift.insert(roleId, onlineGiftInfo);
            }
        }
        // Daily reset at the configured CLEAR_TIME_HOUR; the stamp set here becomes the reference
        // for the next canClearAtN check.
        if (TimeUtils.canClearAtN(onlineGiftInfo.getLastcleartime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            onlineGiftInfo.getNullgrids().clear();
            onlineGiftInfo.setTodayusenum(0);
            onlineGiftInfo.setLastcleartime(WorldTime.getInstance().getTimeInMillis());
        }
        return onlineGiftInfo;
    }

    /**
     * 发送登录领礼包
     * 
     * @param roleid
    */
    public static void sendOnlineGiftMsg(final long roleid) {
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GiftInfo xOnlineGiftInfo = OnlineGiftUtil.getGiftInfo(roleid, false);
                int giftid = xOnlineGiftInfo.getGiftid();
                long takePresentTime = OnlineGiftUtil.getTimeGap(giftid + 1);
                if (takePresentTime <= 0) {// 没有可领取的礼包
                    psendWhileCommit(roleid, new SOpenOnlineGift(-1, 0, Conv.toByte(xOnlineGiftInfo.getTodayusenum())));
                    return true;
                }
                // A stored time that is not positive means no countdown has begun, so the full gap
                // is seeded; otherwise the remainder saved at logout is kept.
                if (xOnlineGiftInfo.getTime() <= 0) {
                    xOnlineGiftInfo.setRemaintime(takePresentTime);
                }
                xOnlineGiftInfo.setTime(System.currentTimeMillis());
                psendWhileCommit(roleid, new SOpenOnlineGift(giftid + 1, xOnlineGiftInfo.getRemaintime(), Conv.toByte(xOnlineGiftInfo
                        .getTodayusenum())));
                return true;
            }
        });
    }

    /**
     * 下线时更新登陆领礼包剩余时间
     * 
     * @param roleid
     */
    public static void roleLogOut(final long roleid) {
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GiftInfo xOnlineGiftInfo = OnlineGiftUtil.getGiftInfo(roleid, false);
                int giftid = xOnlineGiftInfo.getGiftid();
                long takePresentTime = OnlineGiftUtil.getTimeGap(giftid + 1);
                if (takePresentTime <= 0) {// 没有可领取的礼包
                    return false;
                }
                long remainTime = xOnlineGiftInfo.getRemaintime();
                long lastUpdateTime = xOnlineGiftInfo.getTime();
                long currentTime = System.currentTimeMillis();
                // For example, 600000 ms remaining and 200000 ms elapsed leave 400000, while
                // 700000 ms elapsed clamps to 0.
                long up = currentTime - lastUpdateTime;
                xOnlineGiftInfo.setRemaintime(Math.max(0, remainTime - up));
                xOnlineGiftInfo.setTime(currentTime);
                return true;
            }
        }.call();
    }
}
