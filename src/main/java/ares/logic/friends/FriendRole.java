/*
 * Wraps one role's stored friend data (follows, fans, blacklist, pending follow notices, offline
 * messages and anonymous flower tallies) and carries out follow, unfollow, blacklist, status and
 * search requests on it, sending protocol messages to clients as it goes. A role counts as a
 * mutual friend only when it is both in this role's follow map and in its fan set, so getMyFriends
 * rebuilds that intersection on each call and the level, status and contact methods rely on it.
 * Instances come only from getFriendRole, in read-only or writable mode. Actions that change both
 * sides of a link open a second writable FriendRole for the other role and edit its record
 * directly.
 */
package ares.logic.friends;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.battle.BattleStatusManager;
import ares.logic.event.FriendEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.maplogic.move.GRoleFriendChange;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import xbean.FriendGroups;
import xbean.FriendsApplyInfo;
import xbean.FriendsInfo;
import xbean.OfflineMsg;
import xbean.Pod;
import xbean.StrangersInfo;

import xdb.Lockeys;

import xtable.Friends;
import xtable.Locks;
import xtable.Properties;
import xtable.Rolename2key;

/**
 * 好友角色对象
 */
public class FriendRole {

    public static final int CHAT_WITH = 1;// 存储聊天数据 获取聊天数据

    public static final int FIGHTING = 2;// 是否在战斗中

    public static final int DELETE_FRIEND = 99;// 删除好友
    public static final int LIMIT_FRIEND_UP = 100;// 好友关系提升上限值

    private final long roleId;
    private final FriendGroups xFriendGroups;
    /**
     * When true, addFollow, breakOffRelation, addBlackList and removeBlackList throw; tryLockRole
     * instead requires it to be true.
     */
    private final boolean readOnly;

    private FriendRole(long roleId, FriendGroups xFriendGroups, boolean readOnly) {
        this.roleId = roleId;
        this.xFriendGroups = xFriendGroups;
        this.readOnly = readOnly;
    }

    /**
     * 根据roleId获得一个FriendRole数据的操作对象。
     */
    public static FriendRole getFriendRole(long roleId, boolean readOnly) {
        // A role with no level record is treated as nonexistent and rejected before any friend
        // data is read or created.
        if (Properties.selectLevel(roleId) == null) {
            throw new IllegalArgumentException("构造FriendRole时，角色 " + roleId + " 不存在。");
        }
        FriendGroups xFriendGroups = null;
        if (readOnly) {
            xFriendGroups = Friends.select(roleId);
        } else {
            xFriendGroups = Friends.get(roleId);
        }
        if (null == xFriendGroups) {
            // A missing record gets an empty data object in read-only mode, which is never
            // inserted, while writable mode creates a new record and inserts it for the role.
            if (readOnly) {
                xFriendGroups = Pod.newFriendGroupsData();
            } else {
                xFriendGroups = Pod.newFriendGroups();
                Friends.insert(roleId, xFriendGroups);
            }

        }
        return new FriendRole(roleId, xFriendGroups, readOnly);
    }

    public Map<Long, FriendsInfo> getMyFollow() {
        return xFriendGroups.getFollows();
    }

    public Set<Long> getAllFollows() {
        return getMyFollow().keySet();
    }

    public boolean hasFollow(long otherId) {
        return getAllFollows().contains(otherId);
    }

    public int getMyFollowNum() {
        return getAllFollows().size();
    }

    /**
     * Builds a fresh map on each call holding only follows whose id is also in the fan set;
     * following 5 and 7 with only 7 as a fan yields just 7.
     */
    public Map<Long, FriendsInfo> getMyFriends() {
        Map<Long, FriendsInfo> myFriends = new HashMap<Long, FriendsInfo>();
        long friendId = 0;
        for (Entry<Long, FriendsInfo> myFriendsInfo : xFriendGroups.getFollows().entrySet()) {
            friendId = myFriendsInfo.getKey();
            if (!isFans(friendId)) {
                continue;
            }
            myFriends.put(friendId, myFriendsInfo.getValue());
        }
        return myFriends;
    }

    public List<Long> myFriends() {
        return new LinkedList<Long>(getMyFriends().keySet());
    }

    public int getMyFriendsNum() {
        return myFriends().size();
    }

    public Map<Long, StrangersInfo> getBlcakList() {
        return xFriendGroups.getBlacklist();
    }

    public int getStrangersNum() {
        return xFriendGroups.getBlacklist().size();
    }

    public Map<Long, FriendsApplyInfo> getFriendsApply() {
        return xFriendGroups.getFriendsapply();
    }

    public boolean hasApply(long roleId) {
        return xFriendGroups.getFriendsapply().containsKey(roleId);
    }

    public int getFriendsApplyNum() {
        return xFriendGroups.getFriendsapply().size();
    }

    public void clearFriendsApply() {
        xFriendGroups.getFriendsapply().clear();
    }

    public Set<Long> getAllFriendApplyIds() {
        return xFriendGroups.getFriendsapply().keySet();
    }

    /**
     * The checks run for applyId, the role asking to follow this one, so each failure notice goes
     * to applyId: following itself, already at MAX_NUM_FRIENDS follows, being on this role's
     * blacklist, or already following this role.
     */
    private boolean checkCanFollow(long applyId) {

        if (roleId == applyId) {
            Message.sendMsgNotify(applyId, 162276, null);;
            return false;
        }

        // A read-only view is enough here because only counts and membership are read.
        FriendRole applyRole = getFriendRole(applyId, true);

        if (applyRole.getMyFollowNum() >= (Integer) EnumerManager.getIntegerValue("MAX_NUM_FRIENDS")) {
            Message.sendMsgNotify(applyId, 162282, null);;
            return false;
        }

        if (isBlack(applyId)) {
            Message.sendMsgNotify(applyId, 162279, null);;
            return false;
        }

        if (applyRole.hasFollow(roleId)) {
            Message.psendMsgNotify(applyId, 162281, null);
            return false;
        }

        return true;
    }

    /**
     * Rejects a duplicate entry or a full blacklist and notifies this role; because the test is
     * >=, a limit of 50 still lets the 50th entry in and rejects the 51st.
     */
    private boolean checkCanAddBlackList(long strangerId) {
        if (isBlack(strangerId)) {
            Message.sendMsgNotify(roleId, 162284, null);
            return false;
        }

        if (getStrangersNum() >= (Integer) EnumerManager.getIntegerValue("MAX_NUM_BLACKLIST_LEVEL")) {
            Message.sendMsgNotify(roleId, 170346, null);
            return false;
        }

        return true;
    }

    public boolean isBlack(long otherId) {
        return getBlcakList().containsKey(otherId);
    }

    /**
     * Called on the followed role's object with the follower's id. After the checks,
     * formalAddFriend writes the follow on the follower's side and the fan mark on this side. Then
     * addFollowed either clears the pair's pending notices or records a new one here.
     */
    public boolean addFollow(long applyId) {

        if (readOnly) {
            throw new RuntimeException("不支持只读模式的操作");
        }

        if (!checkCanFollow(applyId)) {
            return false;
        }

        formalAddFriend(applyId);
        addFollowed(applyId, roleId);

        return true;
    }

    /**
     * The roleId parameter shadows the field, and addFollow passes the field's value. If this role
     * already follows applyId, the new follow makes the link mutual, so each side's pending notice
     * about the other is removed and both clients are told. Otherwise applyId is stored in this
     * role's apply list with the current time, and this client gets applyId's info.
     */
    public void addFollowed(long applyId, long roleId) {

        // 已关注对方时，删除双方的申请记录
        if (hasFollow(applyId)) {
            {
                getFriendsApply().remove(applyId);
                // 通知删除
                SDeleteFriendApply sendRole = new SDeleteFriendApply();
                sendRole.friendid = applyId;
                CommonUtil.sendProtocol(roleId, sendRole);
            }

            {
                getFriendRole(applyId, false).getFriendsApply().remove(roleId);// 申请列表删除
                // 通知删除
                SDeleteFriendApply sendRole = new SDeleteFriendApply();
                sendRole.friendid = roleId;
                CommonUtil.sendProtocol(applyId, sendRole);
            }
            return;
        }

        long nowTime = WorldTime.getInstance().getTimeInMillis();

        FriendsApplyInfo friendsApplyInfo = Pod.newFriendsApplyInfo();
        friendsApplyInfo.setNowtime(nowTime);
        getFriendsApply().put(applyId, friendsApplyInfo);

        SApplyAddFriend applyAddFriend = new SApplyAddFriend();
        FriendInfo friendInfo = new FriendInfo();
        friendInfo.friendinfobean = PFriendsInfoInit.toInfoBean(applyId);
        friendInfo.friendlevel = 0;// 申请列表是没有好友等级的
        applyAddFriend.friends.add(friendInfo);
        CommonUtil.sendProtocol(roleId, applyAddFriend);
    }

    /**
     * Runs on the follower's object. It creates a fresh FriendsInfo keyed by the followed role,
     * replacing any existing entry, and returns it so the caller can read its starting level.
     */
    private FriendsInfo addFriendsInfo(long applyedId) {
        FriendsInfo friendInfo = Pod.newFriendsInfo();
        getMyFollow().put(applyedId, friendInfo);
        return friendInfo;// 获得对象
    }

    /**
     * Records that applyId follows this role. Both the follower's follow entry and this role's fan
     * mark are written before isMyFriend is checked. The level bonus therefore applies only when
     * this role already followed applyId, which makes the link mutual.
     */
    public void formalAddFriend(long applyId) {

        Properties2Role properties2Role = Properties2Role.getPropRole(roleId, false);

        if (properties2Role.getStrangersOfSendMsg().contains(applyId)) {
            properties2Role.getStrangersOfSendMsg().remove(applyId);// 将陌生人列表中的该玩家移除
        }

        FriendRole friendRole = getFriendRole(applyId, false);

        FriendsInfo friendInfo = friendRole.addFriendsInfo(roleId);// 添加好友
        addFans(applyId);// 标记是粉丝

        SAddFriendSuccess addFriend = new SAddFriendSuccess();
        addFriend.friendinfobean.friendinfobean = PFriendsInfoInit.toInfoBean(roleId);
        // The level sent is the one on the entry addFriendsInfo just created.
        addFriend.friendinfobean.friendlevel = friendInfo.getFriendlevel();
        CommonUtil.sendProtocol(applyId, addFriend);

        Poster.getPoster().dispatchEvent(new FriendEvent(roleId, applyId));

        // 计数
        OpenServiceRole.getInstance(applyId, false).countActivity(TaskEnum.OPEN_SERVICE_FRIENDNUM, 1);

        Message.psendMsgNotifyWhileCommit(applyId, 162312,
                Message.getStringList(Properties.selectRolename(roleId)));

        if (isMyFriend(applyId)) {
            // The configured FRIEND_ATTENTION amount is handed to FriendsManager for this pair
            // only in the mutual case.
            int friendLevel = (Integer) EnumerManager.getIntegerValue("FRIEND_ATTENTION");
            FriendsManager.pAddFriendsLevel(roleId, applyId, friendLevel);
        }
        changeFriendShipToGs(true, applyId);
    }

    /**
     * Sends the game server one pair: action type 2 for an added link and 1 for a removed one,
     * with this role as subject and otherId as the only target.
     */
    private void changeFriendShipToGs(boolean add, long otherId) {
        GRoleFriendChange snd = new GRoleFriendChange();
        snd.actiontype = (byte) (add ? 2 : 1);
        snd.roleid = roleId;
        snd.targetroleids.add(otherId);
        GsClient.pSendWhileCommit(snd);
    }

    /**
     * Allowed only on a read-only object. It locks this role and friendId together under ROLELOCK
     * and returns true whenever it returns.
     */
    public boolean tryLockRole(long friendId) {
        if (!readOnly) {
            throw new RuntimeException("已经锁了单个role，不能再锁多个");
        }
        Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, friendId)));
        return true;
    }

    /**
     * Undoes this role's follow of friendId: first the follow entry here, then the fan mark on
     * friendId's side. The follow entry is removed before the fan check, and a missing fan mark
     * returns false. On success, friendId's pending notice about this role is dropped, and if
     * friendId still follows this role, that entry's level is reset to 0.
     */
    public boolean breakOffRelation(long myRoleId, long friendId) {
        if (readOnly) {
            throw new RuntimeException("不支持只读模式的操作");
        }
        FriendsInfo friendInfo = getMyFollow().remove(friendId);
        if (null == friendInfo) {
            Message.sendMsgNotify(roleId, 162283, null);
            return false;
        }
        // The old level is kept for the log, which records the old value, the new value 0 and the
        // change; a level of 30 logs 30, 0 and -30.
        final int oldValue = friendInfo.getFriendlevel();

        FriendRole friendRole = getFriendRole(friendId, false);

        // The follow removal above uses the object's own id, while the fan removal and the log use
        // myRoleId, so callers pass this role's id for both.
        if (!friendRole.removeFan(myRoleId)) {// 不是粉丝
            return false;
        }

        friendRole.getFriendsApply().remove(myRoleId);// 对方的申请列表里面删掉自己

        FriendsInfo friendsInfo = friendRole.getMyFollow().get(myRoleId);
        if (null != friendsInfo) {
            friendsInfo.setFriendlevel(0);
        }

        {
            SBreakOffRelation breakOffRelation = new SBreakOffRelation();
            breakOffRelation.friendid = friendId;
            CommonUtil.sendProtocol(roleId, breakOffRelation);
        }

        {
            Message.psendMsgNotifyWhileCommit(roleId, 162288,
                    Message.getStringList(Properties.selectRolename(friendId)));
        }

        changeFriendShipToGs(false, friendId);
        LogDataType.CUSTOMIZE_FRIEND_CHANGE.logWhileCommit(myRoleId, friendId, oldValue, 0, 0 - oldValue);
        return true;
    }

    /**
     * Returns false and notifies this role when otherId has no pending entry; otherwise drops the
     * entry and tells the client.
     */
    public boolean ignore(long otherId) {

        if (null == getFriendsApply().remove(otherId)) {
            Message.sendMsgNotify(roleId, 162286, null);
            return false;
        }

        SDeleteFriendApply sendRole = new SDeleteFriendApply();
        sendRole.friendid = otherId;
        CommonUtil.sendProtocol(roleId, sendRole);

        return true;
    }

    /**
     * A mutual friend is first unlinked by running PBreakOffRelation for the pair; if that fails,
     * the error is logged and nothing is blacklisted. A role linked only one way is blacklisted
     * without unlinking.
     */
    public boolean addBlackList(long strangerId) {

        if (readOnly) {
            throw new RuntimeException("不支持只读模式的操作");
        }

        if (!checkCanAddBlackList(strangerId)) {
            return false;
        }

        if (isMyFriend(strangerId)) {
            boolean result = new PBreakOffRelation(roleId, strangerId).call();
            if (!result) {
                FriendsManager.logger.error("解除好友关系失败 " + " roleId" + roleId);
                return false;
            }
        }

        long nowTime = WorldTime.getInstance().getTimeInMillis();

        StrangersInfo strangerInfo = Pod.newStrangersInfo();
        strangerInfo.setNowtime(nowTime);
        getBlcakList().put(strangerId, strangerInfo);// 黑名单里面记住这个人

        SAddBlackList blackList = new SAddBlackList();
        FriendInfo friendInfo = new FriendInfo();
        // isfriend 1 marks a blacklisted role, the same code getRecentContact uses.
        friendInfo.isfriend = 1;
        friendInfo.friendinfobean = PFriendsInfoInit.toInfoBean(strangerId);
        friendInfo.friendlevel = 0;
        blackList.strangers = friendInfo;
        CommonUtil.sendProtocol(roleId, blackList);

        Message.psendMsgNotifyWhileCommit(roleId, 162314,
                Message.getStringList(Properties.selectRolename(strangerId)));

        return true;
    }

    public boolean removeBlackList(long strangerId) {

        if (readOnly) {
            throw new RuntimeException("不支持只读模式的操作");
        }

        // Returns false with a notice when strangerId was not on the blacklist.
        if (null == getBlcakList().remove(strangerId)) {
            Message.sendMsgNotify(roleId, 162285, null);
            return false;
        }

        SRemoveBlackList blackList = new SRemoveBlackList();
        blackList.strangerid = strangerId;
        CommonUtil.sendProtocol(roleId, blackList);

        Message.psendMsgNotifyWhileCommit(roleId, 162315,
                Message.getStringList(Properties.selectRolename(strangerId)));
        return true;
    }

    /**
     * Replies with the names of the requested roles; ids with no stored name are left out, and
     * repeated ids collapse into one map key.
     */
    public void getPrivateFriendInfo(List<Long> roles) {

        SGetPrivateFriendInfo privateInfo = new SGetPrivateFriendInfo();

        for (long privateRole : roles) {
            PrivateFriendInfo roleInfo = new PrivateFriendInfo();
            roleInfo.rolename = Properties.selectRolename(privateRole);

            if (roleInfo.rolename != null) {
                privateInfo.friendstatusmap.put(privateRole, roleInfo);
            }
        }

        CommonUtil.sendProtocol(roleId, privateInfo);

    }

    public void getRoleStatus(List<Long> roles, byte roleType) {

        SGetRoleStatus roleStatus = new SGetRoleStatus();
        // Duplicates are removed first, so each role appears once in the reply.
        Set<Long> ids = new HashSet<Long>(roles);
        roleStatus.roletype = roleType;

        for (long rid : ids) {
            byte status = Conv.toByte(0);

            if (StateCommon.legalOnlineState(rid)) {
                status = Conv.toByte(1);
            }

            OnLineInfo ol = new OnLineInfo();
            ol.online = status;

            // Offline roles report the time since they went offline, and offline roles with no
            // recorded offline time are left out. Going offline at 400000 with the clock at
            // 1000000 gives 600000 milliseconds.
            if (status == 0) {
                long curTime = WorldTime.getInstance().getTimeInMillis();
                Long offLineTime = Properties.selectOfflinetime(rid);
                if (null == offLineTime) {
                    continue;
                }
                ol.offlinetimes = curTime - offLineTime;
            }

            ol.rolelevel = Properties.selectLevel(rid);

            roleStatus.rolestatus.put(rid, ol);
        }

        CommonUtil.sendProtocol(roleId, roleStatus);
    }

    /**
     * Sorts each contact, in list order, into 0 when followed, 1 when blacklisted or 2 otherwise,
     * with followed taking precedence. A level is filled in only for mutual friends.
     */
    public void getRecentContact(List<Long> roles, byte roleType) {
        SGetRecentContact recentContact = new SGetRecentContact();
        int num = 0;
        for (long rid : roles) {
            recentContact.roletype = roleType;
            FriendInfo friendInfo = new FriendInfo();

            if (hasFollow(rid)) {// 关注了就是我的好友
                friendInfo.isfriend = 0;
            } else if (isBlack(rid)) {
                friendInfo.isfriend = 1;
            } else {
                friendInfo.isfriend = 2;
            }

            friendInfo.friendinfobean = PFriendsInfoInit.toInfoBean(rid);
            FriendsInfo friendBean = getMyFriends().get(rid);
            if (null != friendBean) {
                friendInfo.friendlevel = friendBean.getFriendlevel();
            }
            recentContact.rolesinfos.add(friendInfo);

            // Stops once CHAT_RECENT_NUM entries are added; with a limit of 3 and five ids, only
            // the first three are sent.
            if (++num >= (Integer) EnumerManager.getIntegerValue("CHAT_RECENT_NUM")) {
                break;
            }
        }
        CommonUtil.sendProtocol(roleId, recentContact);
    }

    /**
     * Counts as full once the pending count reaches FRIEND_APPLE_LIST_MAX_NUM, so a limit of 20 is
     * hit at the 20th entry.
     */
    public boolean isMaxFriendApply() {
        int maxApplyNum = (Integer) EnumerManager.getIntegerValue("FRIEND_APPLE_LIST_MAX_NUM");
        return getFriendsApplyNum() >= maxApplyNum;
    }

    public boolean isMyApplyFriend(long otherRoleId) {
        return null != getFriendsApply().get(otherRoleId);
    }

    /**
     * True only for a mutual link: followed by this role and present in its fan set.
     */
    public boolean isMyFriend(long otherRoleId) {
        return null != getMyFriends().get(otherRoleId);
    }

    /**
     * 查找好友
     */
    public boolean selectFriend(String content) {
        // A null or empty query sends a notice but still returns true.
        if ("".equals(content) || content == null) {
            MessageSender.sendMessageToRole(roleId, 160581, null);
            return true;
        }
        // Exact hits come from two places: parsing the text as an id (an existing role other than
        // self) and looking it up as a role name. count tallies those hits and is passed to the
        // online-name search.
        int count = 0;
        Set<Long> searchIdSet = new TreeSet<Long>();
        if (isLong(content)) {
            long friendId = Long.parseLong(content);
            if (friendId != roleId && Properties.selectLevel(friendId) != null) {
                searchIdSet.add(friendId);
                count++;
            }
        }
        Long friendId = Rolename2key.select(content);
        if (friendId != null && (!friendId.equals(roleId))) {
            searchIdSet.add(friendId);
            count++;
        }

        Set<Long> selectIdSet = OnlineNameRoleManager.getOnlineNameRole(true).getSelectIdsByStr(roleId, content, count);
        // Fuzzy hits that are also exact hits are removed, so no id appears in both lists.
        selectIdSet.removeAll(searchIdSet);

        LinkedList<InfoBean> searchInfoBeanList = new LinkedList<InfoBean>();
        for (long searchId : searchIdSet) {
            searchInfoBeanList.add(PFriendsInfoInit.toInfoBean(searchId));
        }
        List<InfoBean> selectInfoBeanList = new LinkedList<InfoBean>();
        for (long selectId : selectIdSet) {
            selectInfoBeanList.add(PFriendsInfoInit.toInfoBean(selectId));
        }
        // Exact hits come first, in ascending id order from the TreeSet. Fuzzy hits follow,
        // shortest name first; Collections.sort is stable, so names of equal length keep their set
        // iteration order.
        Collections.sort(selectInfoBeanList, new Comparator<InfoBean>() {
            @Override
            public int compare(InfoBean o1, InfoBean o2) {
                if (o1.name.length() < o2.name.length()) {
                    return -1;
                } else if (o1.name.length() == o2.name.length()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        searchInfoBeanList.addAll(selectInfoBeanList);

        // Returns false with a notice when neither search found anyone.
        if (searchInfoBeanList.isEmpty()) {
            MessageSender.sendMessageToRole(roleId, 160620, null);
            return false;
        }

        SSelectFriends snd = new SSelectFriends();
        snd.selectedfriends = searchInfoBeanList;
        CommonUtil.sendProtocol(roleId, snd);

        return true;

    }

    /**
     * Accepts anything Long.parseLong does, including signed forms such as -5; overflow or
     * non-digit text gives false.
     */
    private static boolean isLong(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns -1 for a role that is not a mutual friend, which keeps it apart from a real level of
     * 0.
     */
    public int getFriendLevel(long receiverRoleId) {
        int friendLevel = -1;
        FriendsInfo myFriendsInfo = getMyFriends().get(receiverRoleId);
        if (null != myFriendsInfo) {
            friendLevel = myFriendsInfo.getFriendlevel();
        }
        return friendLevel;
    }

    public int getMaxFriendLevel() {
        return xFriendGroups.getMaxfriendlevel();
    }

    public void setMaxFriendLevel(int num) {
        xFriendGroups.setMaxfriendlevel(num);
    }

    public List<OfflineMsg> getOfflinemsglist() {
        return xFriendGroups.getOfflinemsglist();
    }

    public long getLastpushtime() {
        return xFriendGroups.getLastpushtime();
    }

    public void setLastpushtime(long time) {
        xFriendGroups.setLastpushtime(time);
    }

    /**
     * Sums levels over mutual friends only; levels 10 and 25 give 35, and no friends gives 0.
     */
    public int getCurrTotalFriendLv() {
        Map<Long, FriendsInfo> friendsmaps = getMyFriends();
        int total = 0;
        for (FriendsInfo info : friendsmaps.values()) {
            total += info.getFriendlevel();
        }
        return total;
    }

    /**
     * Collects one battle-status entry per mutual friend, read in read-only mode with that
     * friend's level, and sends nothing when there are none.
     */
    public void sendFriendStatus() {
        SRefeshRoleStatus snd = new SRefeshRoleStatus();
        for (Entry<Long, FriendsInfo> entry : getMyFriends().entrySet()) {
            FriendStatusInfo friendStatusInfo =
                    BattleStatusManager.getBattleStatusManager(entry.getKey(), true).getFriendStatusInfo(
                            entry.getValue().getFriendlevel());
            snd.rolestatusinfos.add(friendStatusInfo);
        }

        if (!snd.rolestatusinfos.isEmpty()) {
            CommonUtil.sendProtocol(roleId, snd);
        }
    }

    // 粉丝管理
    public int getFansNum() {
        return xFriendGroups.getFans().size();
    }

    /**
     * The fan set holds the ids of roles that follow this one; the roleId parameters in these fan
     * methods shadow the field.
     */
    public void addFans(long roleId) {
        xFriendGroups.getFans().add(roleId);
    }

    /**
     * Returns whether the id was present, which breakOffRelation uses to detect a missing fan
     * mark.
     */
    public boolean removeFan(long roleId) {
        return xFriendGroups.getFans().remove(roleId);
    }

    public boolean isFans(long roleId) {
        return xFriendGroups.getFans().contains(roleId);
    }

    /**
     * 获取我的朋友对象信息
     * 
     * @param otherRoleId
     * @return
     */
    public FriendsInfo getFriendsInfo(long otherRoleId) {
        // Null unless otherRoleId is a mutual friend.
        return getMyFriends().get(otherRoleId);
    }


    // ////////////////////////////////////////////////
    // 记录别人在我不在线的时候，给我发的匿名送花的消息
    private static final int OFFLINE_ANONY_FLOWER_MAIL = 302;

    public void addOfflineAnonyRoleID(long giveFlowerRoleId) {
        // Each anonymous giver is added to this collection, and its size becomes the giver count
        // in the mail.
        xFriendGroups.getOfflineanonyroleids().add(giveFlowerRoleId);
    }

    /**
     * Accumulates a total per flower id: adding 5 to an existing 3 stores 8, and a new id starts
     * from 0.
     */
    public void addOfflineAnonyFlower(int flowerId, int flowerNum) {
        Integer count = xFriendGroups.getOfflineanonyflowers().get(flowerId);
        if (null == count) {
            count = 0;
        }
        xFriendGroups.getOfflineanonyflowers().put(flowerId, count + flowerNum);
    }

    /**
     * Builds one phrase per flower id from its count, unit and name followed by the separator,
     * skipping ids with no item attributes, then cuts the trailing separator. If at least one
     * phrase exists, OFFLINE_ANONY_FLOWER_MAIL is sent with the giver count and the phrase text
     * under key 3, and the flower tallies are cleared. Otherwise nothing is sent or cleared.
     */
    public void sendOfflineAnonyFlowerMail() {
        StringBuffer sb = new StringBuffer();
        for (Entry<Integer, Integer> entry : xFriendGroups.getOfflineanonyflowers().entrySet()) {
            ItemAttr attr = Module.getInstance().getItemManager().getAttr(entry.getKey());
            if (null == attr) {
                continue;
            }
            sb.append(entry.getValue()).append(attr.getUnits()).append(attr.getName()).append("、");
        }

        String str = sb.toString();
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);

            Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
            allParams.put(3,
                    Arrays.asList("" + xFriendGroups.getOfflineanonyroleids().size(), str));

            MailManager.getInstance().pSendWhileCommit(roleId, OFFLINE_ANONY_FLOWER_MAIL, allParams);

            // 处理完，清理，防止重复发放
            xFriendGroups.getOfflineanonyflowers().clear();
        }
    }
}
