/*
 * Giver-side half of a cross-server flower gift, run on the giver's server as GiveFlower hook
 * overrides. check does more than validate: after the message, target, count, level, VIP and
 * friend rules pass, it removes the flowers from the giver's bag and raises the giver's flower
 * counter. otherSingleHandle then packs the giver's display and real names, shape, optional avatar
 * URL, level, school and sex into SSCrossGiveFlowerToReceiver and sends it to the server computed
 * from the receiver's role id. rank, flowersEffect, flowersNotify, dance and sendProtocol do
 * nothing and return true. CrossGiveFlowerRollBack reverses the bag and counter changes made by
 * check.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.cross.CrossManager;
import ares.logic.friends.FriendRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.role.CustomAvatarRole;
import ares.logic.util.StringValidateUtil;
import ares.logic.yuanbao.aristocrat.AristocratRole;

import cross.client.CrossClient;
import cross.rsp.activity.crossgiveflower.SSCrossGiveFlowerToReceiver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;

import xtable.Locks;
import xtable.Properties;

/**
 * 跨服送花：送花方本服检查、扣花后转发给接收方所在服
 */
public class CrossGiveFlowerGo extends GiveFlower {

    /**
     * checkGiverFlower rejects this flower id first, before the message or any other field is
     * checked.
     */
    private static final int ID_HUAZHEN = 40008; // 花阵id

    /**
     * 锁
     */
    @Override
    protected boolean lock() {
        // Only the giver's role lock is taken, since the receiver lives on another server.
        List<Long> roleLocks = new LinkedList<Long>();
        roleLocks.add(giverRoleId);
        Lockeys.lock(Locks.ROLELOCK, roleLocks);

        // CrossGiveFlowerRollBack locks the same keys, 22 and 50, and
        // CrossGiveFlowerSuccessBack.rank writes to ranks 22 and 50.
        List<Integer> roselistIds = new ArrayList<Integer>();
        roselistIds.add(22);
        Lockeys.lock(Lockeys.get(Locks.ROSELIST, roselistIds));

        List<Integer> roleRoseRankIds = new LinkedList<Integer>();
        roleRoseRankIds.add(22);
        Lockeys.lock(Lockeys.get(Locks.ROLEROSERANK, roleRoseRankIds));

        List<Integer> crossRoleRankIds = new LinkedList<Integer>();
        crossRoleRankIds.add(50);
        Lockeys.lock(Lockeys.get(Locks.CROSSFLOWERLOCALRECORDS, crossRoleRankIds));

        return true;
    }

    /**
     * 基本检查
     */
    @Override
    protected boolean check() {
        // Besides checking, this deducts the flowers from the bag, so a true result means the
        // giver's bag and counter have already changed.
        return checkGiverFlower();
    }

    /**
     * Rules run in this order: unlock level, then a VIP pass that skips both friend rules, then
     * the friend-only limit, then friend level. For example, with FLOWER_VIP_LIMIT 3 and a VIP
     * level of 5, the method returns true whether or not the receiver is a friend.
     */
    protected boolean checkGiver(PropRole giver) {
        FriendRole friendRole = FriendRole.getFriendRole(giverRoleId, false);

        //花系解锁等级 
        if (giver.getLevel() < EnumerManager.getIntegerValue("FLOWER_UNLOCK_LEVEL")) {
            Message.sendMsgNotify(giverRoleId, 170122, null);
            return false;
        }
        //VIP检查
        if (checkVip()) {
            // A VIP at or above the limit returns here, so checkFriendLevel never runs for them.
            return true;
        }
        //检查好友限制
        if (flowerConfigInfo.getFriendlimit() == 1) {
            // A friendlimit of 1 requires the receiver to be on the giver's friend list; any other
            // value skips this check.
            if (!friendRole.isMyFriend(receiverRoleId)) {
                Message.sendMsgNotify(giverRoleId, 170124,
                        Message.getStringList(flowerConfigInfo.getName()));
                return false;
            }
        }

        //检查好友等级
        if (!checkFriendLevel(friendRole)) {
            // This runs for every non-VIP giver, whatever the value of friendlimit.
            Message.sendMsgNotify(giverRoleId, 163383, null);
            return false;
        }

        return true;
    }

    /**
     * 记录小记
     *
     * @return true 成功 false 记录记录失败
     */
    @Override
    protected boolean rank() {
        // On the giver's server these steps are no-ops; CrossGiveFlowerSuccessBack supplies rank,
        // effect, broadcast and client reply after the receiver's side answers.
        return true;
    }

    /**
     * 特效
     */
    @Override
    protected boolean flowersEffect() {
        return true;
    }

    /**
     * 主要是喇叭
     */
    @Override
    protected boolean flowersNotify() {
        return true;
    }

    @Override
    protected boolean dance() {
        return true;
    }

    @Override
    protected boolean sendProtocol() {
        return true;
    }

    /**
     * 处理本服的其他事情
     */
    @Override
    protected boolean otherSingleHandle() {

        // None of these three lookups is null-checked; checkGiverFlower has already confirmed that
        // the PropRole exists.
        AnonyRole giverAnonyRole = AnonyRole.getAnonyRole(giverRoleId, false);
        CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(giverRoleId, false);
        PropRole giver = PropRole.getPropRole(giverRoleId, false);

        //通知接收方
        SSCrossGiveFlowerToReceiver ssnd = new SSCrossGiveFlowerToReceiver();
        ssnd.giverroleid = giverRoleId;
        ssnd.giverisanony = (giverAnonyRole.isAnonyRole() ? (byte) 1 : (byte) 0);
        // giverrolename comes from AnonyRole, which may be an anonymous display name, while
        // giverrolerealname is PropRole's name.
        ssnd.giverrolename = giverAnonyRole.getRoleName();
        ssnd.giverrolerealname = giver.getName();
        ssnd.givershape = giverAnonyRole.getRoleShape();
        // Without a custom avatar, giverheadurl keeps whatever default the protocol object starts
        // with.
        if (customAvatarRole.isCustomAvatar()) {
            ssnd.giverheadurl = customAvatarRole.getAvatarUrl();
        }
        ssnd.receiverroleid = receiverRoleId;
        ssnd.receiverrolename = receiverRoleName;
        ssnd.flowerid = flowerId;
        ssnd.flowernum = flowerNum;
        ssnd.message = message;
        ssnd.anony = anony;

        // Level, school and sex are read from the Properties table, not from the PropRole loaded
        // above.
        ssnd.level = Properties.selectLevel(giverRoleId);
        ssnd.schoolid = Properties.selectSchool(giverRoleId);
        ssnd.sex = Properties.selectSex(giverRoleId);

        // The target server is derived from the receiver's role id, so no lookup of the receiver
        // is made on this server.
        int receiverServerId = CrossManager.calServerId(receiverRoleId);

        // The send's outcome is not checked, and the method returns true once the message is
        // handed to CrossClient.
        CrossClient.getInstance().sendToServer(receiverServerId, ssnd);

        GiveFlowerManager.logger.info("CrossGiveFlowerGo：跨服送花，送花人数据处理完成 giverRoleId=" + giverRoleId + " receiverRoleId=" + receiverRoleId + " flowerId=" + flowerId + " flowerNum=" + flowerNum + " message=" + message);
        return true;
    }

    /**
     * Every rejection comes before removeFlower, so a failed check leaves the bag and counter
     * unchanged. Only the flower-count failure sends no notify message to the giver. For example,
     * a flowerNum of 0 returns false silently.
     */
    private boolean checkGiverFlower() {
        if (ID_HUAZHEN == flowerId) {
            Message.sendMsgNotify(giverRoleId, 163314, null);
            return false;

        }

        if (!messageIsValid()) {
            Message.sendMsgNotify(giverRoleId, 161130, null);
            return false;
        }

        if (giverRoleId == receiverRoleId) {
            Message.sendMsgNotify(giverRoleId, 161129, null);
            return false;
        }

        if (!checkFlowerNum()) {
            return false;
        }
        //获取送花人
        PropRole giver = PropRole.getPropRole(giverRoleId, false);
        if (giver == null) {
            return false;
        }

        //检查送花人
        if (!checkGiver(giver)) {
            return false;
        }

        //扣花
        if (!removeFlower()) {
            return false;
        }

        // The counter is raised by exactly flowerNum; CrossGiveFlowerRollBack subtracts the same
        // amount when it undoes the gift.
        int giveNumTotal = giver.getFlower() + flowerNum;
        giver.setFlower(giveNumTotal);

        //取出昵称
        AnonyRole giverAnonyRole = AnonyRole.getAnonyRole(giverRoleId, false);
        // giverRoleName holds the AnonyRole display name, which later hooks use.
        giverRoleName = giverAnonyRole.getRoleName();
        return true;
    }

    /**
     * 花的数量
     */
    private boolean checkFlowerNum() {
        // A zero or negative count is rejected; for example, 1 passes and 0 fails.
        if (flowerNum < 1) {
            return false;
        }
        return true;
    }

    private boolean messageIsValid() {
        //检查关键词
        if (!StringValidateUtil.checkIllegalWord(message)) {
            // A false result from checkIllegalWord rejects the message.
            return false;
        }
        //检查字数
        if (StringValidateUtil.charNum(message) > EnumerManager.getIntegerValue("FLOWER_WORD_LENGTH")) {
            // A message whose length equals FLOWER_WORD_LENGTH still passes; only a longer one
            // fails.
            return false;
        }
        return true;
    }

    private boolean removeFlower() {
        // Item column 1 is cast to Bag; a null result is logged and fails the gift.
        Bag giverBag = (Bag) Module.getInstance().getItemColumn(giverRoleId, 1, false);
        if (null == giverBag) {
            GiveFlowerManager.logger.error("GiveFlower： 送花扣花失败，取出bag为null" + " giverRoleId=" + giverRoleId + " receiveRoleId=" + receiverRoleId + " flowerId=" + flowerId + " flowerNum=" + flowerNum + " message=" + message);
            return false;
        }

        int removeNum = giverBag.removeItemById(flowerId, flowerNum, ItemFromEnum.Give_Flower).num;

        // Any removed count other than flowerNum, such as 3 removed of 5 asked, is logged and
        // fails.
        if (removeNum != flowerNum) {
            GiveFlowerManager.logger.error("GiveFlower： 送花扣花失败" + " giverRoleId=" + giverRoleId + " receiveRoleId=" + receiverRoleId + " flowerId=" + flowerId + " flowerNum=" + flowerNum + " message=" + message);
            return false;
        }

        return true;
    }

    private boolean checkVip() {
        int limit = EnumerManager.getIntegerValue("FLOWER_VIP_LIMIT");
        int viplevel = AristocratRole.getAristocratRole(giverRoleId, false).getLevel();
        // A level at the limit counts as VIP; with a limit of 4, level 4 passes and level 3 fails.
        return viplevel < limit ? false : true;
    }

    private boolean checkFriendLevel(FriendRole friendRole) {
        int limit = EnumerManager.getIntegerValue("FLOWER_FRIEND_LIMIT");
        // Friend level must be at least FLOWER_FRIEND_LIMIT; a receiver who is not a friend gets
        // whatever level getFriendLevel returns for them.
        return friendRole.getFriendLevel(receiverRoleId) >= limit ? true : false;
    }
}
