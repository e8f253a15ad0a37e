/*
 * Runs the per-role work that follows a successful login inside one xdb Procedure: it records the
 * role as the user's previous login role, loads the role's property records and pushes state from
 * many game systems to the client. process() resolves the UserDetail and the base PropRole and
 * stops with false if either is missing. It then resends buffs. When CrossManager reports a game
 * server it runs the game-server-only block, and on a battle server it starts the cross-battle
 * online procedure. Last, it runs the block shared by every server. Most steps sit in their own
 * try block, so one system's failure is logged or printed and the next step still runs. Steps
 * called outside a try end the procedure early if they throw.
 */
package ares.logic;

import ares.logic.activity.activelist.PSendActiveData;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.activity.bingo.BingoRole;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.eventact.PAddBuff;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealActivity;
import ares.logic.activity.festivalactivity.FestivalActivityRole;
import ares.logic.activity.helppresent.HelpPresentRole;
import ares.logic.activity.novice.SavePeachRole;
import ares.logic.activity.onlinerewards.OnlineRewardsRole;
import ares.logic.activity.precross.PPreCrossOnlineHandle;
import ares.logic.activity.retain.RetainActivityRole;
import ares.logic.activity.returnaward.ReturnAwardRole;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.attr.acupoint.PSendAcuPointInfo;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.battle.formation.FormationRole;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.career.CareerRole;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;
import ares.logic.cross.battle.PCrossBattleRoleOnline;
import ares.logic.event.EnterWorldEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionRole;
import ares.logic.faction.PFreshOnlineRoleNum;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.friends.FriendRole;
import ares.logic.friends.wishtree.WishTreeRole;
import ares.logic.item.SGodEquipTurnedStatus;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.avatarframe.PFrameEnterWorld;
import ares.logic.item.bubble.PBubbleEnterWorld;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.item.godequip.spirit.GodEquipSpiritRole;
import ares.logic.item.ornament.PRefreshOrnaments;
import ares.logic.main.Gs;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.minigame.lazycard.LazyManager;
import ares.logic.minigame.newplayeraward.PNewPlayerOnline;
import ares.logic.minigame.qiankundai.QiankundaiRole;
import ares.logic.minigame.wishingwell.WishingWell;
import ares.logic.minigame.zhenyushou.ZhenYuShouRole;
import ares.logic.msg.mail.PMailOnline;
import ares.logic.msg.topic.TopicManager;
import ares.logic.npc.FortuneWheelRole;
import ares.logic.pet.PLoginSendSimplePet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetTripRole;
import ares.logic.ranklist.contest.PStageGoalHandel;
import ares.logic.ranklist.proc.PFormationRankProc;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.robot.RobotManager;
import ares.logic.role.CustomAvatarRole;
import ares.logic.role.exp.RetrieveExpRole;
import ares.logic.role.vip.VipRole;
import ares.logic.shop.mall.levellimititem.LevelLimitBuyRole;
import ares.logic.shop.secretshop.SecretShopRole;
import ares.logic.state.StateManager;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.achievement.AchievementRole;
import ares.logic.task.rewardorder.RewardOrderRole;
import ares.logic.task.wuxingpractice.WuxingPracticeTaskRole;
import ares.logic.task.yabiao.YaBiaoRole;
import ares.logic.timer.GameTimeTask;
import ares.logic.title.Title;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.drawxiake.FreeDrawXiake;
import ares.logic.yuanbao.ChargeRole;
import ares.logic.yuanbao.FirstChargeAwardRole;
import ares.logic.yuanbao.FirstChargeGiftManager;
import ares.logic.yuanbao.PChargeActivityInfo;
import ares.logic.yuanbao.SReqYuanbaoNum;
import ares.logic.yuanbao.chargemail.ChargeMailRole;
import ares.logic.yuanbao.consumereturns.ConsumeReturnRole;
import ares.logic.yuanbao.firstnewcharge.ThreeDayNewChargeRole;
import ares.logic.yuanbao.luckywheel.PSendWheelInfo;
import ares.logic.yuanbao.petlimitsell.PetLimitBuyRole;
import ares.logic.yuanbao.winteractivity.WinterActivityManager;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;

import gnet.link.Onlines;

import xbean.TitleInfo;
import xbean.TreasureMapInfo;
import xbean.properties2Info;

import xdb.Procedure;

import xtable.Carditems;
import xtable.Properties2;

/**
 * 上线成功之后，发送协议给每个玩家
 */
public class PAfterEnterWorld extends Procedure {
    /**
     * Account id, used only to look up the UserDetail at the start of process().
     */
    private final int userId;
    /**
     * Role that just entered the world; every step below is keyed by it.
     */
    private final long roleId;

    /**
     * Only stores the ids; no lookup happens until the procedure runs, so an unknown user or role
     * shows up as a false result from process(), not here.
     */
    public PAfterEnterWorld(int userID, long roleid) {
        userId = userID;
        roleId = roleid;
    }

    /**
     * Returns false before any client data is sent when either the UserDetail or the PropRole is
     * missing. Otherwise it returns true even when individual steps logged errors, because those
     * errors are caught locally.
     */
    @Override
    protected boolean process() {
        UserDetail user = UserDetail.getUserDetail(userId, false);
        if (user == null) {
            StateManager.logger.error("没有找到该USERID=" + userId);
            return false;
        }
        // Done before the PropRole check, so it has already been applied when the method returns
        // false for a missing property record.
        user.setPrevloginroleid(roleId);

        PropRole pRole = PropRole.getPropRole(roleId, false);
        if (pRole == null) {
            StateManager.logger.error("玩家的Property == NULL, roleid=" + roleId);
            return false;
        }
        // Neither extended record is null-checked here; a null only shows up later as an exception
        // inside the try blocks that use it.
        Properties2Role prop2Role = Properties2Role.getPropRole(roleId, false);
        Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);

        //自己身上的buff重新发送一遍
        try {
            // Built fresh for this role and used only to resend active buffs; a failure is logged
            // and does not stop the login steps that follow.
            BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
            buffrole.psendCBuffWhileOnline();
        } catch (Exception e) {
            StateManager.logger.error("向玩家发送自己身上的buff信错误：", e);
        }
        //非跨服服务器才需要处理的,处理一些跟活动相关，不能在跨服服务器处理的任务，活动，奖励，数据同步等
        if (CrossManager.isGs()) {
            // Runs before both the battle-server step and allServerProcess, so on a game server
            // the activity, reward and mail checks happen ahead of the shared client sync.
            crossServerNotProcess(pRole, prop2Role, prop3Role);
        }
        //不管是跨服服务器还是普通服务器，都需要处理的
        //跨服相关功能，玩家上线时需要处理的一些业务逻辑
        if (CrossManager.isBattleServer()) {
            // The two server checks are independent ifs, so each step runs whenever its own check
            // is true. The cross-battle online procedure is handed to CommonUtil.executeProcedure
            // rather than called inline.
            CommonUtil.executeProcedure(new PCrossBattleRoleOnline(roleId));
        }
        // Runs on every server type, after the server-specific steps above.
        allServerProcess(pRole, prop2Role, prop3Role);
        return true;
    }

    /**
     * 在任何服务器都需要处理的，在跨服和普通服中都存在的服务器。
     *
     * @param pRole     玩家基本数据
     * @param prop2Role 玩家扩展数据2
     * @param prop3Role 玩家扩展数据3
     */
    private void allServerProcess(PropRole pRole, Properties2Role prop2Role, Prop3Role prop3Role) {
        /*
         * 通知自己的血魔
         */
        new PReqCoverHpAndMp(roleId, true).call();

        //发送时辰给客户端
        try {
            // Each send below sits in its own try, so a failed send is logged and the next one
            // still runs.
            GameTimeTask.sendGameTimeToRole(roleId);
        } catch (Exception e) {
            StateManager.logger.error("通知时辰信息错误：", e);
        }

        //通知玩家的元宝信息
        try {

            // Sends the regular and binding yuanbao counts together in one SReqYuanbaoNum, built
            // from the PropRole loaded in process().
            Onlines.getInstance().send(roleId,
                    new SReqYuanbaoNum(pRole.getYuanbao(),
                            pRole.getBindingYuanbao()));
        } catch (Exception e) {
            StateManager.logger.error("发送玩家的元宝信息错误：", e);
        }

        //发送玩家战力信息
        try {
            // roleScoreOnline is a PropRole method, so it works from the same record as the
            // yuanbao counts above.
            pRole.roleScoreOnline();
        } catch (Exception e) {
            StateManager.logger.error("发送战斗力数据错误：", e);
        }

        try {
            // Gs.serverid is parsed as an int; a non-numeric value throws NumberFormatException,
            // which the catch logs, so the client simply gets no server id.
            Onlines.getInstance().send(roleId,
                    new SServerIDResponse(Integer.parseInt(Gs.serverid)));
        } catch (Exception e) {
            StateManager.logger.error("上线发送服务器ID异常：", e);
        }

        // This call, the skill and simple-pet calls after it, the ornament refresh, and the HP/MP
        // call at the top of the method all run outside any try block. An exception from one of
        // them leaves allServerProcess and skips every later sync step.
        new PSendClientIp(roleId).call();

        //玩家上线时需要初始化的技能信息
        new ares.logic.skill.PRoleOnline(roleId).call();

        new PLoginSendSimplePet(roleId).call();

        //发送饰品信息给客户端
        new PRefreshOrnaments(roleId, true).call();
        try {
            // From here on, failures are printed with printStackTrace instead of the StateManager
            // logger. The flow is the same: the step is skipped and the next one runs.
            CareerRole.getCareerRole(roleId, false).loginAddPointSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // prop2Role was not null-checked in process(), so a missing record lands in this
            // catch. Example: getIsgetfirstpet() returning true becomes byte 1 in the protocol,
            // and false becomes 0.
            boolean isGetFirstPet = prop2Role.getProperties().getIsgetfirstpet();
            SRoleGetFirstPet roleGetFirstPet = new SRoleGetFirstPet();
            roleGetFirstPet.isgetfirstpet = Conv.toByte(isGetFirstPet ? 1 : 0);
            CommonUtil.sendProtocol(roleId, roleGetFirstPet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //通知玩家阵法加成属性
            FormationRole.getFormationRole(roleId, false).notifyClient(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //天机图信息
            TianjiReelRole.getTianjiRellRole(roleId, false).sendTianjiReelInfos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //穴位信息
            new PSendAcuPointInfo(roleId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //宠物游历信息
            PetTripRole.getPetTripRole(roleId, false).sendPetTripValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //闪现宠物信息
            new PetColumn(roleId, 1, false).sendFightShanxianPets();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //候战闪现宠物信息
            new PetColumn(roleId, 1, true).sendShanxianPets();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Submitted through CommonUtil.executeProcedure like the cross-battle step; it is the
            // last thing submitted from the shared block.
            CommonUtil.executeProcedure(new PPreCrossOnlineHandle(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非跨服服务器才需要处理的,处理一些跟活动相关，不能在跨服服务器处理的任务，活动，奖励，数据同步等
     */
    private void crossServerNotProcess(PropRole pRole, Properties2Role prop2Role, Prop3Role prop3Role) {
        try {
            // Escort state is the first of the game-server-only steps.
            YaBiaoRole.online(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果有存款，发送给上线玩家
        try {
            // Dispatched as an EnterWorldEvent through the Poster singleton, so whatever listeners
            // are registered for that event react to this login. An exception from dispatch is
            // logged and the login continues.
            Poster.getPoster().dispatchEvent(new EnterWorldEvent(roleId));
        } catch (Exception e) {
            StateManager.logger.error("发送存款错误：", e);
        }

        //删除卡片效果记录
        try {
            // Removes the role's row from the Carditems table on every login on a game server.
            Carditems.remove(roleId);
        } catch (Exception e) {
            StateManager.logger.error("删除卡片效果记录错误：", e);
        }
        //上线进行一次活动拉人
        //拉人在事务提交之后处理
        try {
            // Handed to pexecuteWhileCommit instead of being called inline, so PCheckActHold is
            // not part of this procedure's own steps.
            pexecuteWhileCommit(new PCheckActHold(roleId));
        } catch (Exception e) {
            StateManager.logger.error("上线发送活动拉人：", e);
        }

        //处理一些礼包的上线检测
        FirstChargeGiftManager.roleOnline(roleId);
        //玩家上线，许愿池的一些处理
        WishingWell.getWishingWell(roleId, false).online();

        //等级限时购数据
        LevelLimitBuyRole.getLevelLimitBuyRole(roleId, false).online();


        // The first-charge gift, wishing well and level-limit calls just above have no try block
        // and would end the procedure if they threw. This avatar step and most that follow are
        // wrapped individually.
        try {
            CustomAvatarRole.getCustomAvatarRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //上线邮件检测
        new PMailOnline(roleId).call();

        try {
            ChargeRole chargeRole = ChargeRole.getChargeRole(roleId, false);
            chargeRole.processWhileOnline();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ServerInfoManager.getInstance().sendServerLevel(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Stores on the Properties2 record the same ServerInfoManager level that the previous
            // step sent to the client; a null prop2Role ends up in this catch.
            prop2Role.setLastLoginServerLv(ServerInfoManager
                    .getInstance().getServerLevel());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            TreasureMap tm = TreasureMap.getTreasureMap(roleId, false);
            TreasureMapInfo treasureMapInfo = tm.getTreasureMapInfo();
            // Resets the last operation type on the stored TreasureMapInfo to 0 on each login;
            // nothing is sent to the client here.
            treasureMapInfo.setLastoperatype(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PlayActiveManager.sendNotReceiveChestAward(roleId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        //通知宝库信息
        try {
            // Uses a PetColumn built with the same arguments (1, true) as the waiting flash-pet
            // step in allServerProcess, but calls openPetStore.
            new PetColumn(roleId, 1, true).openPetStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通知三日新的充值信息
        try {
            ThreeDayNewChargeRole.getThreeDayNewChargeRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FortuneWheelRole.getFortuneWheelRole(roleId, false).sendSchoolWheelIsFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Collects many score balances into one SRefreshRoleScore keyed by fixed integer ids
            // and sends it once. Because they share one try, a failure reading any source, such as
            // a null FactionRole or CampRole, means none of the scores is sent.
            SRefreshRoleScore snd = new SRefreshRoleScore();
            snd.datas.put(7, pRole.getGongde());
            snd.datas.put(4, pRole.getHolidayScore());
            FactionRole factionRole = FactionRole.getFactionRole(roleId, true);
            snd.datas.put(9, factionRole.getCurrentContribution());
            CampRole campRole = CampRole.getCampRole(roleId,
                    true);
            snd.datas.put(10, campRole.getWuxun());
            snd.datas.put(12, pRole.getZhangongScore());
            snd.datas.put(11, pRole.setAndGetEnergyIfExtendMax());
            snd.datas.put(15, ArenaRole.getArenaRole(roleId, true).getArenaScore());
            // Fetched again here rather than reusing the prop3Role parameter; ids 29, 38 and 39
            // read from the parameter instead.
            Prop3Role prop3 = Prop3Role.getPropRole(roleId, false);
            snd.datas.put(18, prop3.getMonsterSoul());
            snd.datas.put(19, pRole.getHunbi());
            snd.datas.put(20, prop3.getTradingGold());
            snd.datas.put(21, prop3.getGoldLeaf());
            snd.datas.put(22, prop3.getXiakeScore());
            snd.datas.put(23, prop3.getFormationCryScore());
            snd.datas.put(24, prop3.getLingfuBreaks());
            snd.datas.put(25, prop3.getFengshenScore());
            snd.datas.put(26, prop3.getDrawingScore());
            snd.datas.put(27, prop3.getBellScore());
            snd.datas.put(29, prop3Role.getLingYiScore());
            snd.datas.put(39, prop3Role.getPetDefendStarScore());
            snd.datas.put(38, prop3Role.getLightScore());
            // Every id in this block is used once, so no later put overwrites an earlier one.
            snd.datas.put(41, BattlePassRole.getBattlePassRole(roleId, false).getBattlePassScore());
            CommonUtil.sendProtocol(roleId, snd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //加载仙树数据
            WishTreeRole.getWishTreeRole(roleId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //成就上线处理
            AchievementRole roleAchievement = AchievementRole.getAchievementRole(
                    roleId, false);
            roleAchievement.loginSendAchievements();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //Bingo
            BingoRole bingoRole = BingoRole.getInstance(roleId, false);
            bingoRole.sendOnLine();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            //服务器玩法开放状态
            ServerPlayOpenManager.sendServerPlayOpenStatus(roleId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //阵容排行榜
        try {
            // Read straight from the Properties2 table, and a missing row is skipped by the null
            // check. The flag makes this a one-time step: with flag 0 the rank procedure is
            // scheduled through pexecuteWhileCommit and the flag becomes 1, so later logins skip
            // it while the flag stays 1.
            properties2Info prop = Properties2.get(roleId);
            if (prop != null && prop.getFormtaionrankflag() == 0) {
                pexecuteWhileCommit(new PFormationRankProc(roleId));
                prop.setFormtaionrankflag(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //上线匿名系统检测
        try {
            AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);
            anonyRole.online();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            PlayActiveManager.refreshActivityStatus(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called outside a try block, so an exception thrown while scheduling it leaves the
        // procedure and skips every step below.
        pexecuteWhileCommit(new ares.logic.friends.marry.PRoleOnline(roleId));

        try {
            // Robot roles never get the return-award online check; only roles RobotManager does
            // not report as robots do.
            if (!RobotManager.isRobot(roleId)) {
                ReturnAwardRole returnAwardRole = ReturnAwardRole.
                        getReturnAwardRole(roleId, false);
                returnAwardRole.online();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CampRole campRole = CampRole.getCampRole(roleId,
                    false);
            campRole.onlineNotifyClient();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            VipRole.getVipRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RetrieveExpRole.getRetrieveExpRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CGPlayUtil.sendCGPlayFinish(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Fetched with true, as are RetainActivityRole and the FactionRole, CampRole and
            // ArenaRole used for the score message, while most other role lookups here pass false.
            SavePeachRole.getSavePeachRole(roleId, true).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The task id comes from the ACTIVITY_MISSION_ID entry of EnumerManager. If that
            // lookup throws, the catch runs and no task is abandoned.
            int taskId = EnumerManager.getIntegerValue("ACTIVITY_MISSION_ID");
            new PAbandonScenarioTask(roleId, taskId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //同享宠物数据
        try {
            Prop3Role role = Prop3Role.getPropRole(roleId, true);
            role.sendSharePetsProtocol();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //离线匿名送花邮件
        try {
            FriendRole.getFriendRole(roleId, false).sendOfflineAnonyFlowerMail();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Another call outside a try block; an exception here ends the procedure before the steps
        // that follow.
        new ares.logic.battle.reply.PRoleOnline(roleId).call();

        try {
            Gs.sendServerOpenTime(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CommonUtil.executeProcedure(new PStageGoalHandel(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DrawingRole.getDrawingRole(roleId, false).sendDrawingInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HelpPresentRole.getHelpPresentRole(roleId, false).loginSendHelpPresent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TopicManager.getInstance().online(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FestivalActivityRole.getFestivalActivityRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtil.executeProcedure(new PSendActiveData(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Two-type ShuShanPK lookup shares this try with the first-charge award, so an
            // exception from online() skips it. The Single and Five lookups below are in a
            // separate try.
            FirstChargeAwardRole.getFirstChargeAward(roleId, false).online();
            ShuShanPKRole.getShuShanPKRole(roleId, ShuShanPKTypeEnum.Two, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ShuShanPKRole.getShuShanPKRole(roleId, ShuShanPKTypeEnum.Single, false);
            ShuShanPKRole.getShuShanPKRole(roleId, ShuShanPKTypeEnum.Five, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OnlineRewardsRole.getOnlineRewardsRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleId, true, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtil.executeProcedure(new PChargeActivityInfo(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FactionMoneyStealActivity.onRoleOnline(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GodEquipManager.sendTurnMailOnline(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Example: an illusion state of true is sent as status 1, and false as 0.
            boolean status = GodIllusionRole
                    .getGodIllusionRole(roleId, false).isIllusion();
            SGodEquipTurnedStatus snd = new SGodEquipTurnedStatus();
            snd.status = Conv.toByte(status ? 1 : 0);
            CommonUtil.sendProtocol(roleId, snd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FreeDrawXiake.getFreeDrawXiake(roleId, false).sendProtocol();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getActStageProtocal takes no role argument, so the message content does not depend
            // on the role; only the recipient does.
            CommonUtil.sendProtocol(roleId, LastTimeBattleManager.getActStageProtocal());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The broadcast and PAddBuff share one try, so if broadToClient throws, the buff step
            // is skipped.
            FactionEventActManager.broadToClient(roleId);
            new PAddBuff(roleId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ConsumeReturnRole.getConsumeReturnRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Title 242 is removed when the role holds it and its availtime is at or below
            // thistime plus 604800000. A role without the title leaves titleInfo null, and nothing
            // happens.
            long thistime = 1537336800000L;
            // Looked up again here instead of reusing the pRole parameter.
            PropRole propRole = PropRole.getPropRole(roleId, false);
            TitleInfo titleInfo = propRole.getRoleTitles().get(242);
            if (titleInfo != null && titleInfo.getAvailtime() <= thistime + 604800000l) {
                Title.removeTitle(roleId, 242);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RankListManager.crossFlowerRankOnline(roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PetLimitBuyRole.getPetLimitBuyRole(roleId, false).sendProtocol();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Loads the winter activity role before the main state is sent; the returned object is
            // not kept.
            WinterActivityRole.getWinterActivityRole(roleId, false);
            WinterActivityManager.sendMainState(roleId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new PFrameEnterWorld(roleId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new PBubbleEnterWorld(roleId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new PSendWheelInfo(roleId).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SecretShopRole secretRole = SecretShopRole.getSecretShopRole(roleId, false);
            secretRole.online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GodEquipSpiritRole.getSpiritRole(roleId, false).soulStateHandle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RewardOrderRole.getRewardOrderRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtil.executeProcedure(new PNewPlayerOnline(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            QiankundaiRole.getQiankundaiRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ZhenYuShouRole.getZhenYuShouRole(roleId, false).online();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //日常有礼
            RetainActivityRole.getRetainActivityRole(roleId, true).onLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //上线刷新地脉试炼任务
            WuxingPracticeTaskRole.getInstance(roleId, false).tryFreshTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtil.sendProtocol(roleId, LazyManager.makeProto(roleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Last step of the game-server block; the ChargeMailRole lookup result is not kept,
            // and any exception is printed like the rest.
            ChargeMailRole.getChargeMailRole(roleId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
