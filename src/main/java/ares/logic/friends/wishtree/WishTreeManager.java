/*
 * Decides what the wish-tree NPC offers and answers its services during configured activity
 * windows. isRunning and the item lookups scan the activity and wish-item configuration for
 * entries whose start and end times enclose now. onVisitNpc uses this to fill the service list,
 * and onNpcService sends the chosen service to WishTreeRole or to sendFriendWish. validWishStr
 * checks wish text for emptiness, length and listed keywords, notifying the role of the first
 * failure.
 */
package ares.logic.friends.wishtree;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.friends.FriendRole;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.game.Sxmasactivity;
import ares.logic.game.Sxmaswishingitem;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FriendsInfo;

public class WishTreeManager {

    /**
     * These ids double as the service ids that onVisitNpc adds and onNpcService switches on, so
     * both must keep using the same constants.
     */
    public static final int WISH_NPC = 4484; // 圣诞树
    public static final int MY_WISH_NPC = 4481; // 我的心愿
    public static final int FRIEND_WISH_NPC = 4482; // 好友的心愿
    public static final int SCORE_RANK_NPC = 4483; // 积分排行榜

    /**
     * Upper bound on wish text length, counted in Java chars and enforced by validWishStr.
     */
    public static final int WISH_STR_MAX = 20;

    /**
     * Returns true as soon as any one activity entry is inside its window. An empty configuration
     * returns false.
     */
    public static boolean isRunning() {
        Map<Integer, Sxmasactivity> act = ConfigManager.getInstance().getConf(Sxmasactivity.class);
        for (Sxmasactivity sxmasactivity : act.values())
            if (TimeUtils.isRunning(sxmasactivity.starttime, sxmasactivity.endtime))
                return true;
        return false;
    }

    /**
     * Builds a fresh list on each call from the entries whose window holds now. Each entry's
     * buytype becomes the item's money type.
     */
    public static List<WishItem> getCurWishItems() {
        List<WishItem> items = new LinkedList<>();
        Map<Integer, Sxmaswishingitem> confs = ConfigManager.getInstance().getConf(Sxmaswishingitem.class);
        for (Sxmaswishingitem conf : confs.values()) {
            if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
                WishItem wishItem = new WishItem(conf.itemid, conf.buytype, conf.price);
                items.add(wishItem);
            }
        }
        return items;
    }

    /**
     * Returns the first matching entry inside its window. It returns null when the id is unknown
     * or every entry for it is outside its window.
     */
    public static Sxmaswishingitem getWishItemConf(int itemId) {
        for (Sxmaswishingitem sxmaswishingitem : ConfigManager.getInstance().getConf(Sxmaswishingitem.class).values())
            if (sxmaswishingitem.itemid == itemId && TimeUtils.isRunning(sxmaswishingitem.starttime, sxmaswishingitem.endtime))
                return sxmaswishingitem;
        return null;
    }

    /**
     * Appends to the caller's list rather than returning one, and adds nothing for any other NPC.
     * Outside the activity it only sends a notice. A role that has wished gets MY_WISH_NPC instead
     * of WISH_NPC, followed by the friend and ranking entries, for three ids in all. Exceptions
     * are printed and not rethrown.
     */
    public static void onVisitNpc(long roleId, int npcid, ArrayList<Integer> result) {
        try {
            if (npcid != EnumerManager.getIntegerValue("XMAS_NPCID"))
                return;
            if (isRunning()) {
                final WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleId, true);
                if (wishTreeRole.isWish())
                    result.add(MY_WISH_NPC);
                else
                    result.add(WISH_NPC);
                result.add(FRIEND_WISH_NPC);
                result.add(SCORE_RANK_NPC);
            } else {
                Message.sendMsgNotify(roleId, 163679, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for the four ids of this feature and false for anything else. The ranking
     * service returns true without sending anything here.
     */
    public static boolean onNpcService(long roleId, int serviceId, long npcKey) {
        switch (serviceId) {
            case WISH_NPC: {
                final WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleId, true);
                wishTreeRole.sendWishItem();
                return true;
            } case MY_WISH_NPC: {
                final WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleId, true);
                wishTreeRole.sendWish();
                return true;
            } case FRIEND_WISH_NPC: {
                sendFriendWish(roleId);
                return true;
            } case SCORE_RANK_NPC: {
                return true;
            }
            default:{
                return false;
            }
        }
    }

    /**
     * Collects one entry per friend who has made a wish, each built by makeWishInfo for the
     * viewing roleId. It sends the whole list in one protocol, even when the list is empty.
     */
    public static void sendFriendWish(long roleId) {
        SFriendWish send = new SFriendWish();
        final FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
        for (Map.Entry<Long, FriendsInfo> longFriendsInfoEntry : friendRole.getMyFriends().entrySet()) {
            final WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(longFriendsInfoEntry.getKey(), true);
            if (!wishTreeRole.isWish())
                continue;
            FriendWishInfo friendWishInfo = new FriendWishInfo();
            send.friendwishs.add(friendWishInfo);
            friendWishInfo.friendinfobean = PFriendsInfoInit.toInfoBean(longFriendsInfoEntry.getKey());
            friendWishInfo.friendlevel = longFriendsInfoEntry.getValue().getFriendlevel();
            friendWishInfo.wish = wishTreeRole.makeWishInfo(roleId);
        }
        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * Checks run in order: empty, then too long, then keyword match. The first failure sends its
     * own notice and returns false, so a 21-character string fails on length before any keyword
     * scan.
     */
    public static boolean validWishStr(String wishStr, long roleid) {
        if (CommonUtil.isEmpty(wishStr)) {
            Message.psendMsgNotify(roleid, 163670, null);
            return false;
        } else if (wishStr.length() > WISH_STR_MAX) {
            Message.psendMsgNotify(roleid, 163671, null);
            return false;
        }
        // 非法判断
        for (String keyWord : Module.getNormalValidList()) {
            // Any substring match rejects the text, so a listed keyword inside a longer word still
            // fails.
            if (wishStr.indexOf(keyWord) > -1) {
                Message.psendMsgNotify(roleid, 161130, null);
                return false;
            }
        }
        return true;
    }
}
