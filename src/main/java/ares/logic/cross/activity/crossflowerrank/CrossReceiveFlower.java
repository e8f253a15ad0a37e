/*
 * Receiver-side half of a cross-server flower gift, run on the receiver's server as GiveFlower
 * hook overrides. The giver's anonymity flag, shape, head URL and real name arrive through the
 * setters and must be set before use; giverSex, giverlevel and giverSchool come from the base
 * class. It locks the receiver's role and ranking keys 24 and 51. check loads the receiver, takes
 * their local name and applies the flower's sex rule. rank then adds popularity to ranks 24 and
 * 51, and sendProtocol shows the gift to the receiver. otherSingleHandle records anonymous flowers
 * for an offline receiver, and getNewGuardFlowerRecord builds guard records from the giver's data.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.friends.SGiveFlowerToReceiver;
import ares.logic.item.ItemAttr;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xbean.GuardFlowerRecord;
import xbean.Pod;

import xdb.Lockeys;

import xtable.Locks;

/**
 * 跨服收花：接收方所在服的处理
 */
public class CrossReceiveFlower extends GiveFlower {
    //送花人的信息
    private byte giverIsAnony;
    /**
     * These giver fields keep their Java defaults, null or 0, if the matching setter is not
     * called.
     */
    private int giverShape;
    private String giverHeadUrl;
    private String giverRealName;

    /**
     * 锁
     */
    @Override
    protected boolean lock() {
        // The receiver, not the giver, is locked here, with keys 24 and 51 in place of the giver
        // side's 22 and 50.
        List<Long> roleLocks = new LinkedList<Long>();
        roleLocks.add(receiverRoleId);
        Lockeys.lock(Locks.ROLELOCK, roleLocks);

        List<Integer> roselistIds = new ArrayList<Integer>();
        roselistIds.add(24);
        Lockeys.lock(Lockeys.get(Locks.ROSELIST, roselistIds));

        List<Integer> roleRoseRankIds = new LinkedList<Integer>();
        roleRoseRankIds.add(24);
        Lockeys.lock(Lockeys.get(Locks.ROLEROSERANK, roleRoseRankIds));

        List<Integer> crossRoleRankIds = new LinkedList<Integer>();
        crossRoleRankIds.add(51);
        Lockeys.lock(Lockeys.get(Locks.CROSSFLOWERLOCALRECORDS, crossRoleRankIds));

        return true;
    }

    /**
     * 基本检查
     */
    @Override
    protected boolean check() {
        //获取接收人
        PropRole receiver = PropRole.getPropRole(receiverRoleId, false);

        // A missing receiver fails the gift before any name or sex check.
        if (receiver == null) {
            return false;
        }

        //取出昵称
        receiverRoleName = receiver.getName();

        // The receiver's local name overwrites any receiverRoleName already set, before the sex
        // rule runs.
        if (!checkSex(receiver)) {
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
        // Unlike CrossGiveFlowerSuccessBack, no Math.abs is applied; a per-flower value of -10
        // with 5 flowers passes -50.
        int addPopularity = flowerConfigInfo.getAddpopularity() * flowerNum;
        insertFlowerWeekRank(receiverRoleId, 24, addPopularity);
        insertCrossFlowerRank(receiverRoleId, 51, addPopularity);
        return true;
    }

    /**
     * 特效
     */
    @Override
    protected boolean flowersEffect() {
        // 对于接受者来说不需要播花特效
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

    /**
     * 客户端显示
     */
    @Override
    protected boolean sendProtocol() {
        //通知接收方
        SGiveFlowerToReceiver sgf = new SGiveFlowerToReceiver();
        // The flag 1 marks the gift as cross-server, and the sender name is giverRoleName, the
        // display name, not giverRealName.
        sgf.iscross = 1;
        sgf.senderroleid = giverRoleId;
        sgf.sendershape = giverShape;
        sgf.senderrolename = giverRoleName;
        sgf.isanony = giverIsAnony;
        sgf.itemid = flowerId;
        sgf.itemnum = flowerNum;
        sgf.message = message;
        CommonUtil.sendProtocol(receiverRoleId, sgf);
        return true;
    }

    /**
     * 处理本服的其他事情
     */
    @Override
    protected boolean otherSingleHandle() {
        // The item config is looked up by flowerId, and its name is passed to offOnlineMsg.
        ItemAttr itemAttr = ConfigManager.getInstance().getConf(ItemAttr.class).get(flowerId);
        offOnlineMsg(itemAttr.getName());
        return true;
    }

    @Override
    protected GuardFlowerRecord getNewGuardFlowerRecord(int allNum) {
        GuardFlowerRecord guardRecord = Pod.newGuardFlowerRecord();
        guardRecord.setRoleid(giverRoleId);
        guardRecord.setRolename(giverRealName);
        guardRecord.setShapeid(giverShape);
        guardRecord.setHeadurl(giverHeadUrl);
        guardRecord.setFlowernum(allNum);
        guardRecord.setLevel(giverlevel);
        guardRecord.setSchool(giverSchool);
        return guardRecord;
    }

    public void setGiverIsAnony(byte giverIsAnony) {
        this.giverIsAnony = giverIsAnony;
    }

    public void setGiverShape(int giverShape) {
        this.giverShape = giverShape;
    }

    public void setGiverHeadUrl(String giverHeadUrl) {
        this.giverHeadUrl = giverHeadUrl;
    }

    public void setGiverRealName(String giverRealName) {
        this.giverRealName = giverRealName;
    }

    /**
     * 离线消息
     *
     * @param flowerName
     */
    private void offOnlineMsg(String flowerName) {
        // Only an offline receiver gets records, and only when anony is 1: the flower id and
        // count, and the giver's id, are added to the receiver's FriendRole offline lists.
        if (!StateCommon.isOnline(receiverRoleId)) {
            if (anony == 1) {
                FriendRole friendRole = FriendRole.getFriendRole(receiverRoleId, false);
                friendRole.addOfflineAnonyFlower(flowerId, flowerNum);
                friendRole.addOfflineAnonyRoleID(giverRoleId);
            } else if (anony == 0) {
            }
        }
    }

    private boolean checkSex(PropRole receiver) {

        // A sexlimit of 1 requires the same sex, 2 requires different sexes, 3 allows any, and any
        // other value rejects. For example, under limit 2 a giver and receiver of the same sex
        // return false.
        switch (flowerConfigInfo.getSexlimit()) {
            case 1:
                if (giverSex != receiver.getSex()) {
                    return false;
                }
                break;
            case 2:
                if (giverSex == receiver.getSex()) {
                    return false;
                }
                break;
            case 3:;
                break;
            default:
                return false;
        }
        return true;
    }
}
