/*
 * Completes a successful cross-server gift on the giver's server. It locks only the giver's role,
 * and check reloads the giver's display name into giverRoleName. rank adds the gift's popularity
 * to ranks 22 and 50. flowersEffect sends the flower's visual effect to an audience picked by the
 * config. flowersNotify sends an announcement through the cross server once the count reaches the
 * configured minimum. sendProtocol tells the giver's client. otherSingleHandle adds
 * winter-activity score and posts a GiveFlowerEvent.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.cross.CrossManager;
import ares.logic.event.GiveFlowerEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.FriendRole;
import ares.logic.friends.SGiveFlowerToGiver;
import ares.logic.friends.SPlayRoseEffect;
import ares.logic.item.anony.AnonyRole;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;

import cross.rsp.message.SCBroadCastNotify;

import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 送花成功
 */
public class CrossGiveFlowerSuccessBack extends GiveFlower {

    /**
     * 锁
     */
    @Override
    protected boolean lock() {
        // Unlike CrossGiveFlowerGo, only the role lock is taken here.
        List<Long> roleLocks = new LinkedList<Long>();
        roleLocks.add(giverRoleId);
        Lockeys.lock(Locks.ROLELOCK, roleLocks);
        return true;
    }

    /**
     * 基本检查
     */
    @Override
    protected boolean check() {
        //获取送花人
        PropRole giver = PropRole.getPropRole(giverRoleId, false);
        if (giver == null) {
            return false;
        }

        //取出昵称
        AnonyRole giverAnonyRole = AnonyRole.getAnonyRole(giverRoleId, false);
        giverRoleName = giverAnonyRole.getRoleName();
        return true;
    }

    /**
     * 记录小记
     *
     * @return true 成功 false 记录记录失败
     */
    @Override
    protected boolean rank() {
        // Popularity is the per-flower value times the count; for example, 10 times 5 is 50.
        // Math.abs makes it positive, so a per-flower value of -10 also adds 50.
        int addPopularity = flowerConfigInfo.getAddpopularity() * flowerNum;

        insertFlowerWeekRank(giverRoleId, 22, Math.abs(addPopularity));

        insertCrossFlowerRank(giverRoleId, 50, Math.abs(addPopularity));
        return true;
    }

    /**
     * 特效
     */
    @Override
    protected boolean flowersEffect() {
        return effect();
    }

    /**
     * 主要是喇叭
     */
    @Override
    protected boolean flowersNotify() {

        // An announcement needs announceid above 0 and flowerNum at least announcemin; with an
        // announcemin of 99, 99 flowers are announced and 98 are not.
        int announceid = flowerConfigInfo.getAnnounceid();
        if (announceid > 0 && flowerNum >= flowerConfigInfo.announcemin) {
            SCBroadCastNotify scnd = new SCBroadCastNotify();
            scnd.msgid = announceid;
            // When anony is 1, the giver's name is replaced by the FLOWER_ANONYMOUS text.
            if (anony == 1) {
                scnd.params.add(EnumerManager.getStringValue("FLOWER_ANONYMOUS"));
            } else {
                scnd.params.add(giverRoleName);
            }
            // The parameters go in this order: giver, receiver, count, flower name, then the
            // message, or the flower's default language text when the message is empty.
            scnd.params.add(receiverRoleName);
            scnd.params.add(String.valueOf(flowerNum));
            scnd.params.add(String.valueOf(flowerConfigInfo.name));
            scnd.params.add(CommonUtil.isEmpty(message) ? flowerConfigInfo.getLanguage() : message);

            // The announcement goes to the cross server through CrossManager instead of being
            // broadcast locally.
            CrossManager.sendToCrossGs(scnd);
        }

        return true;
    }

    @Override
    protected boolean dance() {
        return true;
    }

    @Override
    protected boolean sendProtocol() {
        // The giver's client gets only the flower id and count.
        SGiveFlowerToGiver srf = new SGiveFlowerToGiver();
        srf.itemid = flowerId;
        srf.itemnum = flowerNum;
        CommonUtil.sendProtocol(giverRoleId, srf);
        return true;
    }

    /**
     * 处理本服的其他事情
     */
    @Override
    protected boolean otherSingleHandle() {
        WinterActivityRole winterActivityRole = WinterActivityRole.getWinterActivityRole(giverRoleId, false);
        // A return of -1 skips addLightNum; any other value is passed to it as the light count.
        final int integral = winterActivityRole.addFlowerscore(flowerConfigInfo.getIntegral() * flowerNum);
        if (integral != -1) {
            winterActivityRole.addLightNum(integral);
        }

        /*送花事件*/
        Poster.getPoster().dispatchEvent(new GiveFlowerEvent(giverRoleId));
        return true;
    }

    /**
     * Nothing is sent when the first effect id is 0 or below. Otherwise rangevisible picks the
     * audience: 1 is the receiver and the giver, 2 is a pbroadcast, 3 is the giver's friends plus
     * the giver, and 4 is the giver plus faction members when the faction key is above 0. Any
     * other value returns false, which fails this step.
     */
    protected boolean effect() {
        PropRole giver = PropRole.getPropRole(giverRoleId, false);
        FriendRole friendRole = FriendRole.getFriendRole(giverRoleId, true);
        //广播：
        if (flowerConfigInfo.getFirstFlowerEffectid() > 0) {
            SPlayRoseEffect effect = new SPlayRoseEffect(flowerConfigInfo.getFirstFlowerEffectid(), flowerConfigInfo.getId());
            switch (flowerConfigInfo.getRangevisible()) {
                case 1:
                    CommonUtil.sendProtocol(receiverRoleId, effect);
                    CommonUtil.sendProtocol(giverRoleId, effect);
                    break;
                case 2:
                    Procedure.pbroadcast(effect, 0);
                    break;
                case 3:
                    CommonUtil.sendProtocol(friendRole.getMyFriends().keySet(), effect);
                    CommonUtil.sendProtocol(giverRoleId, effect);
                    break;
                case 4:
                    CommonUtil.sendProtocol(giverRoleId, effect);
                    if (giver.getFactionKey() > 0) {
                        CommonUtil.sendProtocol(FactionUtil.getFactionAllMembers(giver.getFactionKey()).keySet(),
                                effect);
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }
}
