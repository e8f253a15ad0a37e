/*
 * Serves faction (guild) data stored in the xdb tables: it resolves a role's faction through
 * Roleid2faction and Factions, builds the summary, view and management objects sent to clients,
 * keeps office titles in step with positions, assigns faction index numbers, moves roles into and
 * out of the faction dynamic scene, and tracks daily logins to disband inactive factions. Reads
 * that only inspect data use the select calls, while paths that change data open records with get
 * or with a false read-only flag, so those must run inside a Procedure. Messages, mail, map
 * transfers and follow-up procedures go through the WhileCommit helpers or are submitted as new
 * procedures. Two shared rows tie index assignment together: Tablekeycounter row 1000 holds the
 * next index number, and Factionindex row FACTIONINDEX_KEY maps each index number to a faction
 * key.
 */
package ares.logic.faction;

import ares.log.LogManager;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.ServerInfoManager;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealActivity;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.gourmetfeast.FeastRole;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.animal.PCreateAnimalNpc;
import ares.logic.faction.animal.PSendAnimalNpcInfo;
import ares.logic.faction.construction.SFactionManagement;
import ares.logic.faction.contribute.FactionContributeRole;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.faction.weektask.FactionWeekTaskRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MapUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.StringValidateUtil;
import ares.logic.util.TimeUtils;
import ares.maplogic.move.GRoleFactionChange;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.script.ScriptException;

import xbean.FactionCarbonInfo;
import xbean.FactionIndex;
import xbean.FactionInfo;
import xbean.FactionLoginNumInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.properties2Info;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Factioncarbon;
import xtable.Factionindex;
import xtable.Factionnpc;
import xtable.Factions;
import xtable.Properties;
import xtable.Properties2;
import xtable.Roleid2faction;
import xtable.Tablekeycounter;

public class FactionUtil {
    private static final Logger logger = Logger.getLogger(FactionUtil.class);

    /**
     * Base map id of the faction scene; it is compared with a role's current scene, used to look
     * up the MapConfig entry point, and checked in setFactionDynamicSceneId before a scene id is
     * stored.
     */
    public static final int MAPID = 1032;

    public static final int CL_MANIFESTO_ID = 60026; // 宣言配置表ID

    public static final int FACTIONINDEX_KEY = 1; // 帮派索引表的key（只有一个索引表）

    /**
     * 24 * 3600 * 1000 = 86,400,000 ms; hasVaildApplication and hasAlreadyApply treat an
     * application older than this as lapsed.
     */
    public static final long FACTION_APP_EXPIRE_TIME = 24 * 3600 * 1000l; // 如果申请帮派时间超过24小时则重新新申请

    /**
     * Multiplier applied only to the number shown in the carter notice: 3 same-faction team
     * members are reported as 3 * 2 = 6.
     */
    private static int CARTER_FACTOR = 2; // 车夫系数;

    // 增益buff
    private static final Set<Integer> AwardBuffs = new HashSet<Integer>();

    static {
        AwardBuffs.add(3081);
        AwardBuffs.add(3082);
        AwardBuffs.add(3091);
        AwardBuffs.add(3092);
    }

    /**
     * 根据查询条件为玩家返回一个指定编号和范围的帮派选段.
     *
     * @param roleId 玩家编号
     * @param factions 帮派编号列表
     * @param begin 帮派选段起始
     * @param num 帮派选段数目
     * @return 请求的帮派信息列表
     */
    public static ArrayList<FactionSummaryInfo> getFactionList(long roleId, List<Long> factions, int begin, int num) {
        // Page positions run from begin through begin + num - 1 and are clamped to the last list
        // position; with begin 10, num 20 and 25 keys, end = min(29, 24) = 24, so positions 10..24
        // are read. A begin at or past the list size reads nothing.
        ArrayList<FactionSummaryInfo> factionList = new ArrayList<FactionSummaryInfo>(128);
        int end = begin + num - 1;
        end = Math.min(end, factions.size() - 1);
        for (int i = begin; i <= end; i++) {
            // A null key ends the page at that point instead of being skipped, so any keys after
            // it are not returned.
            if (factions.get(i) == null) {
                break;
            }
            long key = factions.get(i);
            FactionInfo factionInfo = Factions.select(key);
            // Keys with no faction record and factions of type 3 are dropped, so a page can hold
            // fewer than num entries.
            if (null != factionInfo && factionInfo.getType() != 3) {
                factionList.add(buildFactionSummaryInfo(factionInfo));
            }
        }
        return factionList;
    }

    /**
     * Copies the faction record into the list protocol. membernum counts office members only
     * (trainees removed by getFactionOfficeMembers), while membernummax comes from the level
     * config, so the two can be compared directly. The master's name and shape are looked up only
     * for a positive master id and otherwise stay at the protocol defaults. applicants counts
     * every stored application, including ones older than FACTION_APP_EXPIRE_TIME.
     */
    private static FactionSummaryInfo buildFactionSummaryInfo(FactionInfo factionInfo) {
        FactionSummaryInfo fsf = new FactionSummaryInfo();
        long key = factionInfo.getKey();
        fsf.factionid = key;
        fsf.index = factionInfo.getIndex();
        fsf.factionlevel = factionInfo.getFactionlevel();
        fsf.factionmasterid = factionInfo.getFactionmaster();
        fsf.factionname = factionInfo.getFactionname();
        fsf.factioncamp = Conv.toByte(factionInfo.getCamp());
        fsf.membernum = getFactionOfficeMembers(key).size();
        fsf.membernummax = getFactionMaxMemberSize(factionInfo.getFactionlevel());
        if (fsf.factionmasterid > 0) {
            fsf.factionmastername = Properties.selectRolename(fsf.factionmasterid);
            fsf.factionmastershapeid = Properties.selectShape(fsf.factionmasterid);
        }
        fsf.factioniconid = factionInfo.getFactioniconid();
        fsf.factionaim = factionInfo.getFactionaim();
        fsf.applicants = factionInfo.getApplicants().size();
        fsf.factiontype = factionInfo.getType();
        return fsf;
    }

    /**
     * An unknown key yields an empty FactionSummaryInfo rather than null, so callers can send the
     * result without a null check.
     */
    public static FactionSummaryInfo getFactionSummaryInfoByKey(long factionKey) {
        FactionInfo factionInfo = Factions.select(factionKey);
        if (null != factionInfo) {
            return buildFactionSummaryInfo(factionInfo);
        }
        return new FactionSummaryInfo();
    }

    /**
     * 对指定的申请名单进行排序.
     *
     * @param applicants 申请名单列表
     * @param c 排序条件
     */
    public static void sortApplicants(List<RoleBasicInfo> applicants, Comparator<RoleBasicInfo> c) {
        // Sorts the caller's list in place; Collections.sort is stable, so entries the comparator
        // calls equal keep their order.
        Collections.sort(applicants, c);
    }

    /**
     * 对指定的队友名单列表进行排序.
     *
     * @param members 队友名单列表
     * @param c 排序条件
     */
    public static void sortMembers(List<FactionMember> members, Comparator<FactionMember> c) {
        // Sorts in place with the same stable ordering as sortApplicants.
        Collections.sort(members, c);
    }

    /**
     * 广播帮派信息.
     *
     * @param roleids 接收信息的帮派成员的编号
     * @param msgid 消息编号
     * @param paras 消息参数
     */
    public static void broadcastFactionMsg(Collection<Long> roleids, int msgid, List<String> paras) {
        Message.psendMsgNotifyWhileCommit(roleids, msgid, 0, paras);
    }

    public static FactionInfo selectFactionInfoByKey(long factionkey) {
        return Factions.select(factionkey);
    }

    /**
     * Resolves the role's faction key from Roleid2faction, then loads the record with
     * Factions.select when readOnly is true and with Factions.get otherwise. It returns null when
     * no mapping exists, the key is zero or negative, the record is missing, or the record's
     * member map no longer contains the role, so a stale mapping never yields a faction.
     */
    public static FactionInfo getFactionInfoById(long roleId, boolean readOnly) {
        Long factionId = Roleid2faction.select(roleId);
        FactionInfo factionInfo = null;
        if (factionId == null || factionId <= 0) {
            return null;
        }
        if (readOnly) {
            factionInfo = Factions.select(factionId);
        } else {
            factionInfo = Factions.get(factionId);
        }
        if (factionInfo == null || !factionInfo.getMembers().containsKey(roleId)) {
            return null;
        }
        return factionInfo;
    }

    /**
     * 判断指定的帮派职位编号是否合法.
     *
     * @param position 帮派职位编号
     * @return 职位编号是否合法
     */
    public static boolean validatePosition(int position) {
        // A position counts as valid only when FactionOfficeManager.postionsByRank contains it.
        return FactionOfficeManager.postionsByRank.contains(position);
    }

    /**
     * 根据指定帮派职位的编号获取与其对应的称号配置编号.
     *
     * @param position 帮派职位编号
     * @return 称号配置编号
     */
    public static int getTitleIdByPosition(int position) {
        // -1 is returned both for an invalid position and for a valid position with no office
        // config row, so callers cannot tell the two cases apart.
        if (!FactionUtil.validatePosition(position)) {
            return -1;
        }
        SFactionOfficeConfig conf = ConfigManager.getInstance().getConf(
                SFactionOfficeConfig.class).get(position);
        if (conf == null) {
            return -1;
        }
        return conf.getTitleid();
    }

    /**
     * 当用户职位更改时，同时改变其称号.
     *
     * @param roleId 玩家编号
     * @param oldPosition 旧职位
     * @param newPosition 新职位
     */
    public static void changeFactionTitleByPosition(long roleId, int oldPosition, int newPosition) {
        // Removal runs before the grant because addFactionTitleByPosition skips a title the role
        // already holds; when the old and new positions share a title id, removing first lets it
        // be granted again with the current faction name.
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
        if (factionInfo == null) {
            return;
        }
        if (!factionInfo.getMembers().containsKey(roleId)) {
            return;
        }
        removeFactionTitleByPosition(roleId, oldPosition);
        addFactionTitleByPosition(roleId, newPosition);
    }

    /**
     * Grants the title tied to the new position only to a role that is a member of its faction and
     * does not already hold that title id.
     */
    public static void addFactionTitleByPosition(long roleId, int newPosition) {
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
        if (factionInfo == null) {
            return;
        }
        if (!factionInfo.getMembers().containsKey(roleId)) {
            return;
        }
        Map<Integer, STitleConfig> titleConfigs = ConfigManager.getInstance().getConf(STitleConfig.class);
        if (FactionUtil.validatePosition(newPosition)) {
            Title title = new Title(roleId, false);
            String titleName = "";
            int newTitleId = getTitleIdByPosition(newPosition);
            STitleConfig titleConfig = titleConfigs.get(newTitleId);
            if (titleConfig != null && !title.roleHasTitle(newTitleId)) {
                StringBuffer name = new StringBuffer(64);
                // The stored title text is the faction name followed by the configured title name,
                // so faction "Dawn" with title "Elder" gives "DawnElder".
                name.append(factionInfo.getFactionname()).append(titleConfig.titlename);
                titleName = name.toString();
                // When roleHasTitleType returns -2 the role is sent notice 160629 and no title is
                // added.
                if (-2 == title.roleHasTitleType(newTitleId)) {
                    Message.psendMsgNotify(roleId, 160629, null);
                    return;
                }
                // addTitle is passed -1L as its third argument, and onTitle then activates the
                // newly added title.
                title.addTitle(newTitleId, titleName, -1L, true);
                title.onTitle(newTitleId);
            }
        }
    }

    /**
     * Removes the title of the old position from a role still listed as a member; an invalid
     * position removes nothing.
     */
    public static void removeFactionTitleByPosition(long roleId, int oldPosition) {
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
        if (factionInfo == null) {
            return;
        }
        if (!factionInfo.getMembers().containsKey(roleId)) {
            return;
        }
        if (FactionUtil.validatePosition(oldPosition)) {
            Title title = new Title(roleId, false);
            int titleId = getTitleIdByPosition(oldPosition);
            // For a faction that LastTimeBattleManager reports as ZhongLi, title 237 is removed
            // instead of the position's own title.
            if (LastTimeBattleManager.isZhongLiFaction(factionInfo.getKey())) {
                titleId = 237;
            }
            title.removeTitle(titleId);
        }
    }

    /**
     * 去除所有帮派的称号
     * 
     * @param roleId
     */
    public static void removeAllFactionTitle(long roleId) {
        // Removes every title id listed in the office config, whether or not the role holds it,
        // and needs no faction lookup, so it still works after the role's faction mapping is gone.
        Title title = new Title(roleId, false);
        Map<Integer, SFactionOfficeConfig> confMap = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class);
        for (SFactionOfficeConfig conf : confMap.values()) {
            title.removeTitle(conf.getTitleid());
        }
    }

    /**
     * Gives the new faction the next index number and records index to key in the single index
     * row. It opens rows with get and insert, so it must run inside a transaction. Example: a
     * counter of 5 sets info's index to 5, maps 5 to info's key, and leaves the counter at 6. A
     * missing counter row is first created as 1.
     */
    public static boolean addFactionIndex(FactionInfo info) {
        if (info == null) {
            return false;
        }
        Integer counter = Tablekeycounter.get(1000);
        if (null == counter) {
            Tablekeycounter.insert(1000, new Integer(1));
            counter = Tablekeycounter.get(1000);
        }
        info.setIndex(counter);

        FactionIndex factionIndex = Factionindex.get(FACTIONINDEX_KEY);
        if (factionIndex == null) {
            factionIndex = Pod.newFactionIndex();
            Factionindex.insert(FACTIONINDEX_KEY, factionIndex);
        }
        factionIndex.getIndex().put(counter, info.getKey());

        // The counter is advanced by removing and reinserting row 1000; selectFactionCreateNum
        // reads it back as counter - 1.
        Tablekeycounter.remove(1000);
        Tablekeycounter.insert(1000, counter + 1);
        return true;
    }

    /**
     * Moves a role, or a team leader with a team whose members all share the leader's faction,
     * into the faction scene of the role's faction. Teamless roles and team members that pass the
     * state check go alone. A role with no faction gets POpenFactionNoFactionProc instead, and a
     * leader with members outside the faction gets notice 160756 listing them.
     */
    public static void enterFactionMap(long roleid) {
        Role mapRole = RoleManager.getInstance().getRoleById(roleid);
        if (null == mapRole) {
            return;
        }
        // 是否处于群雄战场
        if (mapRole.getMapId() == 9999999 && SeansonPvpManager.getInstance().canBattle()) {
            Message.sendMsgNotify(roleid, 161895, null);
            return;
        }

        Team team = TeamManager.selectTeamByRoleId(roleid);
        FactionInfo factionInfo = null;
        Set<Long> roleIdList = new HashSet<Long>();
        String paramString = "";
        boolean allow = true;
        if (team != null) {
            // The leader must share one faction key with every normal team member. Each one who
            // has no faction or a different faction is added to the name list joined with "、" and
            // sets allow to false.
            if (team.isTeamLeader(roleid)) {
                factionInfo = FactionUtil.getFactionInfoById(roleid, true);
                if (factionInfo == null) {
                    POpenFactionNoFactionProc p = new POpenFactionNoFactionProc(roleid, 0, 18);
                    // Inside a transaction the procedure is queued to run on commit; outside one
                    // it is submitted directly. The same choice is repeated in each no-faction
                    // branch.
                    if (Transaction.current() != null) {
                        Procedure.pexecuteWhileCommit(p);
                    } else {
                        p.submit();
                    }
                    return;
                }
                for (long id : team.getNormalMemberIds()) {
                    FactionInfo memFaction = FactionUtil.getFactionInfoById(id, true);
                    if (memFaction == null || factionInfo.getKey() != memFaction.getKey()) {
                        allow = false;
                        AnonyRole propRole = AnonyRole.getAnonyRole(id, true);
                        paramString = paramString + propRole.getRoleName(160756) + "、";
                        roleIdList.clear();
                    }
                    roleIdList.add(id);
                }
            } else {
                // A team member who is not the leader proceeds only in member state 2; otherwise
                // the call returns with no message.
                if (!team.isMemberState(roleid, 2)) {
                    return;
                }
                factionInfo = FactionUtil.getFactionInfoById(roleid, true);
                if (factionInfo == null) {
                    POpenFactionNoFactionProc p = new POpenFactionNoFactionProc(roleid, 0, 18);
                    if (Transaction.current() != null) {
                        Procedure.pexecuteWhileCommit(p);
                    } else {
                        p.submit();
                    }
                    return;
                }
                roleIdList.add(roleid);
            }
        } else {
            factionInfo = FactionUtil.getFactionInfoById(roleid, true);
            if (factionInfo == null) {
                POpenFactionNoFactionProc p = new POpenFactionNoFactionProc(roleid, 0, 18);
                if (Transaction.current() != null) {
                    Procedure.pexecuteWhileCommit(p);
                } else {
                    p.submit();
                }
                allow = false;
                return;
            }
            roleIdList.add(roleid);
        }
        if (!allow) {
            // Drops the trailing "、" from the joined names, so "A、B、" becomes "A、B". allow is
            // false here only after the leader loop has appended at least one name, so the string
            // is never empty at this point.
            paramString = paramString.substring(0, paramString.length() - 1);
            Message.sendMsgNotify(roleid, 160756, Message.getStringList(paramString));
            return;
        }
        if (!factionInfo.getMembers().containsKey(roleid)) {
            return;
        }
        Role maprole = RoleManager.getInstance().getRoleById(roleid);
        if (null == maprole) {
            return;
        }
        long factionKey = factionInfo.getKey();
        // A role already standing in its own faction's live scene is not moved again; the live
        // scene id comes from isFactionMapAlive.
        if (FactionUtil.MAPID == (int) maprole.getScene()) {
            xbean.DynamicMapInfo factionMapAlive = isFactionMapAlive(factionKey);
            if (factionMapAlive != null && factionMapAlive.getFactionmap() == maprole.getScene()) {
                return;
            }
        }
        // 找到要跳转的帮派驻地。
        MapConfig cfg = ConfigManager.getInstance().getConf(MapConfig.class).get(FactionUtil.MAPID);
        if (cfg == null) {
            // A missing map config throws, which aborts the surrounding procedure instead of
            // sending the role to an unknown position.
            throw new RuntimeException("跳转到帮派地图失败，帮派地图配置不存在！mapId=" + FactionUtil.MAPID);
        }
        Position dstPos = new Position(Conv.toFloat(cfg.xjPos), Conv.toFloat(cfg.yjPos), Conv.toFloat(cfg.zjPos));
        // The weekly mirror task is sent only when the Properties faction key agrees with the
        // faction found through Roleid2faction.
        if (factionKey == Properties.selectFactionkey(roleid)) {
            FactionWeekTaskRole weekTaskRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleid, true);
            weekTaskRole.sendMirrorTask(); // 进入镜夜任务功能
        }
        CommonUtil.executeProcedure(new PSendFactionStatue(roleid, factionKey));
        // The dynamic scene is keyed by the faction key and labelled with the faction name. If
        // entry fails, the beast NPC creation and member refresh below are skipped, though the
        // statue info has already been sent.
        if (!DynamicSceneUtil.enterDynamicSceneWhileCommit(roleid, FactionUtil.MAPID, dstPos.getX(), dstPos.getY(), dstPos.getZ(), factionKey, factionInfo.getFactionname(), true, 1, 516028)) {
            return;
        }
        CommonUtil.executeProcedure(new PCreateAnimalNpc(factionKey));
        CommonUtil.executeProcedure(new PSendAnimalNpcInfo(roleid, factionKey));  // 进入场景的时候刷新场景中帮派神兽npc的状态信息给客户端
        // roleIdList holds the role alone in the teamless and team-member cases, and the listed
        // team members in the leader case.
        for (long role : roleIdList) {
            CommonUtil.executeProcedure(new PFactionMemberShowInfos(role, factionKey));// enterFactionMap进入地图时刷新伙伴信息
        }
    }

    /**
     * Acts only when the role is in the faction scene, and sends it to the main map at the
     * configured coordinates scaled by 1000 into integers, so an xjPos of 12.5 becomes 12500.
     */
    public static void jumpOutFactionMap(long roleid) {
        Role maprole = RoleManager.getInstance().getRoleById(roleid);
        if (null == maprole) {
            return;
        }
        if (FactionUtil.MAPID != (int) maprole.getScene()) {
            return;
        }
        MapConfig mainMap = ConfigManager.getInstance().getConf(MapConfig.class).get(Transfer.MAIN_MAP_ID);
        Transfer.justGotoWhileCommit(roleid, Transfer.MAIN_MAP_ID, Conv.toInt(mainMap.xjPos * 1000.0), Conv.toInt(mainMap.yjPos * 1000.0), Conv.toInt(mainMap.zjPos * 1000.0), 516019);
    }

    /**
     * Same move as the single-argument version, but the transfer is built inside its own Procedure
     * run through CommonUtil.executeProcedure.
     */
    public static void jumpOutFactionMap(long factionKey, long roleid) {
        Role maprole = RoleManager.getInstance().getRoleById(roleid);
        if (null == maprole) {
            return;
        }
        if (FactionUtil.MAPID != (int) maprole.getScene()) {
            return;
        }
        Procedure p = new Procedure() {

            @Override
            protected boolean process() throws Exception {
                MapConfig mainMap = ConfigManager.getInstance().getConf(MapConfig.class).get(Transfer.MAIN_MAP_ID);
                return Transfer.justGotoWhileCommit(roleid, Transfer.MAIN_MAP_ID, Conv.toInt(mainMap.xjPos * 1000.0),
                        Conv.toInt(mainMap.yjPos * 1000.0), Conv.toInt(mainMap.zjPos * 1000.0), 516019);
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * Opens the role's properties2 for write and queues one PdelRoleFromApplication per faction
     * applied to. The ids are captured before the list is cleared, so clearing it does not affect
     * the queued removals.
     */
    public static void delRoleFromApplist(long roleId) {
        properties2Info properties2 = Properties2Role.getPropRole(roleId, false).getProperties();
        for (long factionkey : properties2.getApplyfactionlist()) {
            Procedure.pexecuteWhileCommit(new PdelRoleFromApplication(roleId, factionkey));
        }
        properties2.getApplyfactionlist().clear();
    }

    public static void sendFactionMail(long roleId, int mailId, Map<Integer, List<String>> allParams) {
        MailManager.getInstance().pSendWhileCommit(roleId, mailId, allParams);
    }

    /**
     * Sends one mail per role, with every mail sharing the same params map.
     */
    public static void sendFactionMail(Set<Long> roleIds, int mailId, Map<Integer, List<String>> allParams) {
        for (long rid : roleIds) {
            MailManager.getInstance().pSendWhileCommit(rid, mailId, allParams);
        }
    }

    /**
     * Returns the milliseconds elapsed since the ban time, or 0 once that exceeds
     * FACTION_BANWORD_TIME minutes, in which case the member's banned flag is also cleared.
     * Example: a setting of 30 gives a limit of 1,800,000 ms; a ban 600,000 ms ago returns
     * 600,000.
     */
    public static long checkBannedTalk(FactionMemberInfo memberInfo, long curTime) {
        long differ = curTime - memberInfo.getBannedtalktime();
        // 看禁令是否到时
        int timeConf = EnumerManager.getIntegerValue("FACTION_BANWORD_TIME");
        if (differ > timeConf * 60000L) {
            memberInfo.setIsbannedtalk(false);
            return 0;
        }
        return differ;
    }

    /**
     * Returns false without sending anything when the role has no faction; otherwise it sends the
     * management protocol built below.
     */
    public static boolean getFactionManagement(long roleId) {
        FactionInfo factionInfo = getFactionInfoById(roleId, true);
        if (factionInfo == null) {
            return false;
        }
        CommonUtil.sendProtocol(roleId, getManagementProtolcal(factionInfo));
        return true;
    }

    /**
     * Builds the management protocol. factionid carries the faction index, not the key. Money,
     * construction, cost and gold bar come from FactionConstruction, alliance and enemy lists come
     * from FactionDiplomacy, and members are split by position into trainee and non-trainee
     * counts, each with an online count from StateCommon.legalOnlineState.
     */
    public static SFactionManagement getManagementProtolcal(FactionInfo factionInfo) {
        if (factionInfo == null) {
            return null;
        }
        long factionKey = factionInfo.getKey();
        SFactionManagement snd = new SFactionManagement();
        snd.factionid = factionInfo.getIndex();
        snd.factionname = factionInfo.getFactionname();
        snd.factionlevel = factionInfo.getFactionlevel();
        String selectRolename = Properties.selectRolename(factionInfo.getFactionmaster());
        if (selectRolename != null) {
            snd.factionmastername = selectRolename;
        } else {
            snd.factionmastername = "";
        }
        FactionConstruction buildings = FactionConstruction.getFactionConstruction(factionKey, true);
        snd.factionmoney = buildings.getFactionMoney();
        snd.construction = buildings.getFactionConstruction();
        snd.createtime = factionInfo.getCreatetime();
        snd.factioncost = FactionConstruction.getFactionConstruction(factionKey, true).getAllCost();
        snd.factiongoldbar = FactionConstruction.getFactionConstruction(factionKey, true).getFactionGoldBar();
        Map<Long, FactionMemberInfo> memberMap = getFactionAllMembers(factionKey);
        Iterator<Map.Entry<Long, FactionMemberInfo>> it = memberMap.entrySet().iterator();
        FactionDiplomacy diplomay = FactionDiplomacy.getFactionDiplomacy(factionKey, true);
        snd.leagues.addAll(diplomay.getRelations(diplomay.getLeagues()));
        snd.antagonizes.addAll(diplomay.getRelations(diplomay.getAntagonizes()));

        while (it.hasNext()) {
            Map.Entry<Long, FactionMemberInfo> entry = it.next();
            long tRoleId = entry.getKey();
            FactionMemberInfo m = entry.getValue();
            if (m.getFactionposition() == FactionPositionType.FactionTrainee) {
                ++snd.traineesnum;
                if (StateCommon.legalOnlineState(tRoleId)) {
                    ++snd.traineeonlinenum;
                }
            } else {
                ++snd.factioncurnum;
                if (StateCommon.legalOnlineState(tRoleId)) {
                    ++snd.onlinenum;
                }
            }
        }
        return snd;
    }

    /**
     * Counts every member, trainees included, that StateCommon.isOnline reports as online; the
     * management protocol uses legalOnlineState instead.
     */
    public static int getFactionOnlineNum(FactionInfo factionInfo) {
        int num = 0;
        for (long rid : factionInfo.getMembers().keySet()) {
            if (StateCommon.isOnline(rid)) {
                num++;
            }
        }
        return num;
    }

    /**
     * 角色所在帮派的成员数（不含学徒）
     *
     * @param roleid
     * @return
     */
    public static int getFctionNum(long roleid) {
        // Returns 0 when the role has no faction or fails the membership check in
        // getFactionInfoById.
        int factionNum = 0;
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
        if (null != factionInfo) {
            factionNum = getFactionOfficeMembers(factionInfo.getKey()).size();
        }
        return factionNum;
    }

    /**
     * 角色创建的帮派的成员数（不含学徒）
     *
     * @param roleid
     * @return
     */
    public static int getCreateFactionNum(long roleid) {
        int createFctionNum = 0;
        // Looks at the faction the role created, which can differ from the one it currently
        // belongs to; a missing record gives 0.
        long createFactionKey = Properties.selectCreatefactionkey(roleid);
        FactionInfo createFactionInfo = Factions.select(createFactionKey);
        if (null != createFactionInfo) {
            createFctionNum = getFactionOfficeMembers(createFactionKey).size();
        }
        return createFctionNum;
    }

    /**
     * Returns the stored dynamic map info only while its factionmap is not -1.
     * setFactionDynamicSceneId writes -1 when the scene is destroyed, so a destroyed scene reads
     * as not alive.
     */
    public static xbean.DynamicMapInfo isFactionMapAlive(long factionKey) {
        FactionCarbonInfo factionCarbonInfo = Factioncarbon.select(factionKey);
        if (factionCarbonInfo == null) {
            return null;
        }
        xbean.DynamicMapInfo dynamicMapInfo = factionCarbonInfo.getDynamicmap();
        if (dynamicMapInfo.getFactionmap() == -1) {
            return null;
        }
        return dynamicMapInfo;
    }

    /**
     * Writes the role-to-faction mapping and sends GRoleFactionChange with the new key through
     * GsClient.pSendWhileCommit.
     */
    public static void insert2Faction(long roleId, long factionkey) {
        Roleid2faction.insert(roleId, factionkey);
        GRoleFactionChange snd = new GRoleFactionChange();
        snd.roleid = roleId;
        snd.factionkey = factionkey;
        GsClient.pSendWhileCommit(snd);
    }

    /**
     * With isTrueRemove false only the mapping row is removed and no change notice is sent; a true
     * removal reports faction key 0. The shown code returns true on every path.
     */
    public static boolean removeFromFaction(long eventRoleId, boolean isTrueRemove) {
        Roleid2faction.remove(eventRoleId);
        if (isTrueRemove) {
            GRoleFactionChange snd = new GRoleFactionChange();
            snd.roleid = eventRoleId;
            snd.factionkey = 0L;
            GsClient.pSendWhileCommit(snd);
        }
        return true;
    }

    /**
     * 判断队长职位是否能接车夫.
     *
     * @param factionPostion 队长帮派职位
     * @return 判断结果
     */
    private static boolean checkTeamLeaderFactionPostion(int factionPostion) {
        // A team leader's position qualifies when it is one of
        // FactionOfficeManager.carterPostions.
        return FactionOfficeManager.carterPostions.contains(factionPostion);
    }

    /**
     * 获得属於同一帮派，同一队伍的人数.
     *
     * @param roleIds 队伍Id
     * @param leaderFactionKey 帮派Id
     * @return 人数
     */
    private static int getSameTeamAndFactionMemberNum(List<Long> roleIds, long leaderFactionKey) {
        // Counts team roles whose Properties faction key is positive and equal to the leader's;
        // the leader is counted if the list contains them.
        int count = 0;
        for (long roleId : roleIds) {
            long factionKey = Properties.selectFactionkey(roleId);
            if (factionKey > 0 && factionKey == leaderFactionKey) {
                count++;
            }
        }
        return count;
    }

    /**
     * 得到玩家帮派职位.
     *
     * @param roleId 玩家Id
     * @return 帮派职位
     */
    public static int getRoleFactionPostion(long roleId) {
        // Reads the position from Properties2Role opened read-only.
        Properties2Role properties2 = Properties2Role.getPropRole(roleId, true);
        return properties2.getFactionPostion();
    }

    /**
     * 帮派人数，不含学徒.
     *
     * @param factionKey 帮派
     * @return
     */
    public static Map<Long, FactionMemberInfo> getFactionOfficeMembers(long factionKey) {
        // Takes the map returned by getFactionAllMembers and removes each trainee id from it. With
        // 30 members of whom 5 are trainees, the result has 25 entries.
        Map<Long, FactionMemberInfo> allMembers = getFactionAllMembers(factionKey);
        for (long traineeId : getFactionTrainees(factionKey).keySet()) {
            allMembers.remove(traineeId);
        }
        return allMembers;
    }

    public static List<Long> getFactionOfficeMemberSet(long factionKey) {
        // Copies the office member ids into a list so that getRandomRoleFromFaction can pick one
        // by position.
        return new LinkedList<>(getFactionOfficeMembers(factionKey).keySet());
    }

    public static long getRandomRoleFromFaction(long factionKey) {
        List<Long> list = getFactionOfficeMemberSet(factionKey);
        // A faction with no office members, or no record, yields 0 instead of a role id.
        if (CommonUtil.isEmpty(list)) {
            return 0;
        }
        int index = Misc.getRandomBetween(0, list.size() - 1);
        return list.get(index);
    }

    /**
     * 帮派学徒.
     *
     * @param factionKey 帮派
     * @return
     */
    public static Map<Long, FactionMemberInfo> getFactionTrainees(long factionKey) {
        // Trainees are read through FactionTraineeMembers opened read-only.
        FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionKey, true);
        return traineeMembers.getFactionTrainees();
    }

    /**
     * 帮派所有成员，包含学徒.
     *
     * @param factionKey 帮派
     * @return
     */
    public static Map<Long, FactionMemberInfo> getFactionAllMembers(long factionKey) {
        FactionInfo factionInfo = FactionUtil.selectFactionInfoByKey(factionKey);
        if (null == factionInfo) {
            // An unknown faction gives a new empty map, so callers can iterate without a null
            // check.
            return new HashMap<Long, FactionMemberInfo>();
        }
        return factionInfo.getMembers();
    }

    /**
     * 帮派剩余的空位
     */
    public static int getLeftMemberPositions(long factionKey) {
        // A faction with no level row gives 0 free places. Otherwise the result is the level cap
        // minus office members, floored at 0: a cap of 50 with 48 members gives 2, and with 52
        // members it gives 0.
        Integer factionlevel = Factions.selectFactionlevel(factionKey);
        if (factionlevel == null) {
            return 0;
        }
        int factionMemberMaxNumber = FactionUtil.getFactionMaxMemberSize(factionlevel);
        int factionMembers = getFactionOfficeMembers(factionKey).size();
        if (factionMemberMaxNumber <= factionMembers) {
            return 0;
        }
        return factionMemberMaxNumber - factionMembers;
    }

    /**
     * 帮派可容纳的所有成员上限（含学徒）
     */
    public static int getMaxFactionMembers(long factionKey) {
        Integer factionlevel = Factions.selectFactionlevel(factionKey);
        if (factionlevel == null) {
            return 0;
        }
        // Adds the APPRENTICE_NUMBER setting to the level cap, so a cap of 50 and a setting of 10
        // give 60.
        int factionMemberMaxNumber = FactionUtil.getFactionMaxMemberSize(factionlevel);
        int trainees = EnumerManager.getIntegerValue("APPRENTICE_NUMBER");
        return factionMemberMaxNumber + trainees;
    }

    /**
     * 队长是特殊职位时，队员获得帮贡极大增加时的处理方法.
     *
     * @param roleId 队员Id
     * @param params 公式参数
     */
    public static void tryAddExtraRewardWhenLeaderSpecialPostion(long roleId, Map<String, Object> params) {
        // Count stays 0 unless all of these hold: the team has more than one normal member, the
        // leader and this role share a positive faction key, the leader's position is positive and
        // a carter position, and at least 2 team members are in that faction. The player is then
        // sent notice 161296 with the office title and count * CARTER_FACTOR.
        Team team = TeamManager.selectTeamByRoleId(roleId);
        int count = 0;
        // 有队伍
        if (null != team && team.getNormalMemberIds().size() > 1) {
            long leaderFactionKey = Properties.selectFactionkey(team.getTeamLeaderId());
            long roleFactionKey = Properties.selectFactionkey(roleId);
            // 队长有帮派 且为本帮人员
            if (leaderFactionKey > 0 && leaderFactionKey == roleFactionKey) {
                // 队长有职位
                int leaderPostion = getRoleFactionPostion(team.getTeamLeaderId());
                if (leaderPostion > 0 && FactionUtil.checkTeamLeaderFactionPostion(leaderPostion)) {
                    // 得到该帮人数
                    count = getSameTeamAndFactionMemberNum(team.getNormalMemberIds(), leaderFactionKey);
                    if (count >= 2) {
                        SFactionOfficeConfig config = ConfigManager.getInstance().getConf(
                                SFactionOfficeConfig.class).get(leaderPostion);
                        Message.psendMsgNotifyWhileCommit(roleId, 161296, Message.getStringList(config.getTitle(),
                                count * CARTER_FACTOR));
                    } else {
                        count = 0;
                    }
                }
            }
        }
        // Count is written on every path, including 0, so the bonus formula can read it in any
        // case.
        params.put("Count", count);
    }

    /**
     * 通过入口函数计算积分与帮派贡献.
     *
     * @param bonusStr 公式
     * @param params 公式参数
     * @return 奖励
     */
    public static long getBonusValue(String bonusStr, Map<String, Object> params) {
        // Evaluates the formula string with params as its variables and truncates the Double
        // toward zero, so 12.9 becomes 12. A ScriptException is logged and gives 0.
        long bonusValue = 0;
        ParseStringExpression engine = JsEngineFactory.createParseEngine();
        try {
            Double value = engine.ParseStr(bonusStr, params);
            bonusValue = value.longValue();
        } catch (ScriptException e) {
            logger.error("EnumerManager 配置的 EnumerManager 数据错误" + bonusStr);
            return 0;
        }
        return bonusValue;
    }

    /**
     * 保存帮派动态场景.
     *
     * @param sceneId
     * @param ownerId
     * @param isDestroy 是否销毁
     */
    public static void setFactionDynamicSceneId(long sceneId, long ownerId, boolean isDestroy) {
        // Submits a separate Procedure, so the update does not run in the caller's transaction.
        // ownerId is the faction key, and the procedure stops with false when no faction has that
        // key.
        new Procedure() {

            @Override
            public boolean process() {
                if (null == Factions.selectKey(ownerId)) {
                    LogManager.logger.error("保存帮派地图的场景id失败，场景的owerid对应的帮派不存在，owerid=" + ownerId);
                    return false;
                }
                // The carbon row is created on first use, so later reads by isFactionMapAlive find
                // it.
                FactionCarbonInfo factionCardbon = Factioncarbon.get(ownerId);
                if (null == factionCardbon) {
                    factionCardbon = Pod.newFactionCarbonInfo();
                    Factioncarbon.insert(ownerId, factionCardbon);
                }
                xbean.DynamicMapInfo dynamicMap = factionCardbon.getDynamicmap();
                // Only a scene whose base map is MAPID is recorded. When the scene is destroyed,
                // -1 is stored instead of its id.
                int mapId = MapUtil.getBaseMapIdBySceneId(sceneId);
                long realValue = isDestroy ? -1 : sceneId;
                if (mapId == FactionUtil.MAPID) {
                    dynamicMap.setFactionmap(realValue);
                }
                // 开始经验雨
                if (!ExpRainManager.isExpRainMap(sceneId)) {
                    FeastManager.startExpRain(sceneId, ownerId);
                }
                // During territory run or ready time, and only for a scene that is not already an
                // experience rain map, a normal faction gets rain with value 2 only in ready time,
                // while any other faction gets the NEUTRALFACTION_TERRITORY_EXP setting in either
                // phase.
                if ((TerritoryManager.isRunTime() || TerritoryManager.isReadyTime()) && !ExpRainManager.isExpRainMap(sceneId)) {
                    if (LastTimeBattleManager.isNormalFaction(ownerId)) {
                        if (TerritoryManager.isReadyTime()) {
                            TerritoryManager.startExpRain(2, sceneId, true);
                        }
                    } else {
                        TerritoryManager.startExpRain(EnumerManager.getIntegerValue("NEUTRALFACTION_TERRITORY_EXP"),
                                sceneId, false);
                    }
                }
                // 行商--开始窃取
                if (FactionMoneyStealManager.isOpenFactionSteal()) {
                    // When faction money stealing is open, only factions that are not normal get
                    // the steal activity, running until FactionMoneyStealActivity.getEndTime().
                    if (!LastTimeBattleManager.isNormalFaction(ownerId) && !ExpRainManager.isExpRainMap(sceneId)) {
                        FactionMoneyStealActivity.startExpRain(sceneId, FactionMoneyStealActivity.getEndTime());
                    }
                }
                // Destroying the scene also deletes the faction's Factionnpc row.
                if (isDestroy) {
                    Factionnpc.remove(ownerId);
                    FactionUtil.logger.info("帮派销毁导致帮派伴生兽删除,factionKey=" + ownerId);
                }
                return true;
            }
        }.submit();
    }

    /**
     * Returns every key in the index row, including key 1, in the index map's iteration order, or
     * an empty list when no index row exists yet.
     */
    public static List<Long> getAllFactionKeys() {
        List<Long> factionKeys = new LinkedList<Long>();
        FactionIndex index = Factionindex.select(1);
        if (index == null) {
            return factionKeys;
        }
        factionKeys.addAll(index.getIndex().values());
        return factionKeys;
    }

    /**
     * Like getAllFactionKeys, but the result is a set with faction key 1 removed.
     */
    public static Set<Long> getFactionKeysWithoutNeutral() {
        Set<Long> factionKeys = new HashSet<Long>();
        FactionIndex index = Factionindex.select(1);
        if (index == null) {
            return factionKeys;
        }
        factionKeys.addAll(index.getIndex().values());
        factionKeys.remove(1L);
        return factionKeys;
    }

    /**
     * 根据岗位ID获取帮派成员列表.
     * 
     * @param factionKey
     * @param postionId
     * @return
     */
    public static Set<Long> getMembersByPostionId(long factionKey, int postionId) {
        // Collects members holding the given position, limited by the number FactionOfficeManager
        // allows for that position at the faction's level. Which members are kept follows the
        // member map's iteration order. An unknown faction gives an empty set.
        Set<Long> members = new HashSet<Long>();
        FactionInfo factionInfo = Factions.select(factionKey);
        if (null != factionInfo) {
            int positionNumber = FactionOfficeManager.getInstance().getNumberByPositionConf(postionId, factionInfo.getFactionlevel());
            for (Map.Entry<Long, FactionMemberInfo> member : factionInfo.getMembers().entrySet()) {
                if (members.size() <= positionNumber && member.getValue().getFactionposition() == postionId) {
                    members.add(member.getKey());
                }
            }
        }
        return members;
    }

    /**
     * 返回角色岗位.
     * 
     * @param roleId
     * @return
     */
    public static int getPositionId(long roleId) {
        // A role with no Properties2 row reports position 0.
        Integer positionId = Properties2.selectFactionpostion(roleId);
        if(null == positionId){
            positionId = 0;
        }
        return positionId;
    }

    /**
     * 返回角色帮派名字.
     * 
     * @param roleId
     * @return
     */
    public static String getFactionName(long roleId) {
        // Returns "" when the role has no faction key or the faction has no name.
        String factionName = "";
        Long factionKey = Properties.selectFactionkey(roleId);
        if (factionKey == null) {
            return factionName;
        }
        factionName = Factions.selectFactionname(factionKey);
        if(null == factionName){
            factionName = "";
        }
        return factionName;
    }

    /**
     * Builds the full faction view for the viewing role. membersnum excludes trainees, while
     * memberlist covers every member, trainees included. leavecount belongs to the viewing role,
     * not to the faction.
     */
    public static FactionViewInfo buildFactionViewInfo(long roleid, FactionInfo factionInfo) {
        FactionViewInfo sof = new FactionViewInfo();
        long factionKey = factionInfo.getKey();
        sof.traineesnum = FactionUtil.getFactionTrainees(factionKey).size();
        sof.camp = factionInfo.getCamp();
        sof.index = factionInfo.getIndex();
        sof.factionname = factionInfo.getFactionname();
        sof.factionid = factionKey;
        sof.factionlevel = factionInfo.getFactionlevel();
        sof.membersnum = FactionUtil.getFactionOfficeMembers(factionKey).size();
        sof.membersnummax = FactionUtil.getFactionMaxMemberSize(factionInfo.getFactionlevel());
        String creatorName = Properties.selectRolename(factionInfo.getCreator());
        if (creatorName != null) {
            sof.factioncreator = creatorName;
        } else {
            sof.factioncreator = "";
        }
        String factionMaster = Properties.selectRolename(factionInfo.getFactionmaster());
        if (factionMaster != null) {
            sof.factionmaster = factionMaster;
        } else {
            sof.factionmaster = "";
        }
        sof.factionaim = factionInfo.getFactionaim();
        sof.factionnotice = factionInfo.getFactionnotice();
        sof.buildlevel = factionInfo.getBuildlevel();
        sof.masterid = factionInfo.getFactionmaster();
        sof.factiontype = factionInfo.getType();
        ArrayList<FactionMember> memberlist = new ArrayList<FactionMember>(64);
        for (Map.Entry<Long, FactionMemberInfo> memberEntry : factionInfo.getMembers().entrySet()) {
            PropRole propRole = PropRole.getPropRole(memberEntry.getKey(), true);
            FactionMember fm = new FactionMember();
            fm.roleid = memberEntry.getKey();
            fm.rolename = propRole.getName();
            FactionRole factionRole = FactionRole.getFactionRole(memberEntry.getKey(), true);
            fm.rolecontribution = factionRole.getCurrentContribution();
            fm.rolehistorycontribution = factionRole.getTotalContribution();
            // Online members report a last online time of 0; offline ones report their last
            // offline time.
            if (StateCommon.isOnline(memberEntry.getKey())) {
                fm.lastonlinetime = 0L;
            } else {
                long lastLoginTime = propRole.getLastOfflineTime();
                fm.lastonlinetime = lastLoginTime;
            }
            long curTime = WorldTime.getInstance().getTimeInMillis();
            // checkBannedTalk can clear a member's ban flag as a side effect of building this
            // view.
            fm.bannedtalktime = FactionUtil.checkBannedTalk(memberEntry.getValue(), curTime);
            fm.rolelevel = propRole.getLevel();
            fm.position = memberEntry.getValue().getFactionposition();
            fm.salutation = memberEntry.getValue().getSalutation();
            fm.school = propRole.getSchool();
            fm.joinfactiontime = memberEntry.getValue().getJointime();
            fm.shapeid = propRole.getShape();
            fm.buildspeedcount = memberEntry.getValue().getBuildspeedcount();
            memberlist.add(fm);
        }
        sof.leavecount = LeaveFactionsManager.getLeaveFactions(roleid, false).getLeaveFactionCount();
        sof.memberlist = memberlist;
        sof.factioniconid = factionInfo.getFactioniconid();
        return sof;
    }

    // 判断是否有有效申请(24小时之内提交)
    public static boolean hasVaildApplication(FactionInfo factionInfo) {
        // True when any stored application is newer than now minus 24 hours. With now =
        // 100,000,000 ms the cutoff is 13,600,000, so an application at 20,000,000 counts.
        if (factionInfo == null) {
            return false;
        }
        Map<Long, Long> appMap = factionInfo.getApplicants();
        if (CommonUtil.isEmpty(appMap)) {
            return false;
        }

        long vaildTime = WorldTime.getInstance().getTimeInMillis() - FACTION_APP_EXPIRE_TIME;
        for (Iterator<Map.Entry<Long, Long>> it = appMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, Long> entry = it.next();
            if (entry.getValue() > vaildTime) {
                return true;
            }
        }
        return false;
    }

    // 当前角色已提交过申请
    public static boolean hasAlreadyApply(FactionInfo factionInfo, long roleId) {
        if (factionInfo == null) {
            return false;
        }
        Map<Long, Long> appMap = factionInfo.getApplicants();
        if (CommonUtil.isEmpty(appMap)) {
            return false;
        }

        // An application lapses only when its age is strictly greater than 24 hours; one exactly
        // 24 hours old still counts.
        Long lastAppTime = appMap.get(roleId);
        if (lastAppTime == null) {
            return false;
        }

        if (WorldTime.getInstance().getTimeInMillis() - lastAppTime > FACTION_APP_EXPIRE_TIME) {
            return false;
        }
        return true;
    }

    /**
     * Counts a login only for a role with a positive faction key whose last offline time falls on
     * an earlier day than this login, so repeated logins within one day are counted once.
     */
    public static boolean updateLoginNumWhenLogin(long roleId, long loginTime) {
        PropRole propRole = PropRole.getPropRole(roleId, true);
        if (propRole.getFactionKey() <= 0) {
            return false;
        }
        if (TimeUtils.inTheSameDay(propRole.getLastOfflineTime(), loginTime)) {
            return false;
        }
        if (!FactionUtil.updateLoginNum(roleId, loginTime)) {
            return false;
        }
        return true;
    }

    /**
     * Opens the faction for write and adds the role to the login bucket of the current day,
     * creating the bucket if needed. Fails when the role has no faction or is no longer listed as
     * a member.
     */
    public static boolean updateLoginNum(long roleId, long loginTime) {
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
        if (factionInfo == null) {
            return false;
        }

        int currentDay = TimeUtils.getCurrentDay(loginTime);
        Map<Integer, FactionLoginNumInfo> map = factionInfo.getLoginnumbers();
        // 保证map的大小为config的 这个值的时候
        int maxSize = EnumerManager.getIntegerValue("FACTION_DISMISS_NEED_DAY");
        // When more buckets exist than FACTION_DISMISS_NEED_DAY, buckets older than that many days
        // are dropped. With a setting of 7 on day 100, day 92 is removed (100 - 92 = 8 > 7) and
        // day 93 is kept.
        if (CommonUtil.isNotEmpty(map) && map.size() > maxSize) {
            for (Iterator<Map.Entry<Integer, FactionLoginNumInfo>> it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry<Integer, FactionLoginNumInfo> entry = it.next();
                int day = entry.getKey();
                if (currentDay - day > maxSize) {
                    it.remove();
                }
            }
        }

        FactionLoginNumInfo info = null;
        if (map.containsKey(currentDay)) {
            info = map.get(currentDay);
        } else {
            info = Pod.newFactionLoginNumInfo();
            map.put(currentDay, info);
        }

        info.getLoginrole().add(roleId);

        return true;
    }

    /**
     * Disbands each faction other than key 1 that is older than FACTION_DISMISS_NEED_DAY days and
     * had no day in that window with at least FACTION_DISMISS_MEMBER_NUM distinct logins. It does
     * nothing until the server has been open more than setting + 1 days.
     */
    public static void clearUnactiveFaction() {
        final int calDay = EnumerManager.getIntegerValue("FACTION_DISMISS_NEED_DAY");
        if (ServerInfoManager.getInstance().serverOpenedDays() <= calDay + 1) {
            return;
        }
        Set<Long> factionList = FactionUtil.getFactionKeysWithoutNeutral();
        long now = WorldTime.getInstance().getTimeInMillis();
        int clearDay = TimeUtils.getCurrentDay(now);
        FactionInfo factionInfo;
        int dismissNum = 0;
        final int calNum = EnumerManager.getIntegerValue("FACTION_DISMISS_MEMBER_NUM");
        for (Long factionKey : factionList) {
            factionInfo = Factions.select(factionKey);
            if (factionInfo == null) {
                continue;
            }
            // A faction is checked only when more than calDay days lie between its creation day
            // and today.
            if (clearDay - TimeUtils.getCurrentDay(factionInfo.getCreatetime()) <= calDay) { // 建派超过calDay天之后才检测
                continue;
            }
            FactionLoginNumInfo info;
            boolean dismiss = true;
            Map<Integer, FactionLoginNumInfo> loginMap = factionInfo.getLoginnumbers();
            // The window covers the calDay days before today, excluding today: with calDay 7 on
            // day 200 it checks days 193 through 199, and one day with 6 logins against a
            // threshold of 5 keeps the faction.
            for (int i = 0; i < calDay; i++) {
                info = loginMap.get(clearDay - i - 1);
                if (info != null && info.getLoginrole().size() >= calNum) {
                    dismiss = false;
                    break;
                }
            }

            if (dismiss) {
                // Each disband runs as its own PDisbandFaction procedure, so one failure does not
                // stop the checks on other factions.
                CommonUtil.executeProcedure(new PDisbandFaction(factionKey, false));
                dismissNum++;
            }
        }
        logger.info("执行帮派解散检测: 共" + factionList.size() + "个帮派,符合解散条件的帮派有" + dismissNum + "个.....");
    }
    
    public static int getFirstHongBaoMemberLimit(){
        return EnumerManager.getIntegerValue("FACTION_JOIN_HONGBAO_NUM_LIMIT");
    }

    /**
     * 帮派中其他在线成员达到配置人数时，向该成员发放首次入帮红包
     * @param roleId
     * @param factionKey
     */
    public static void sendFirstFactionHongbao(long roleId, long factionKey) {
        // Runs in its own procedure. The flag is first read read-only so a role that already
        // received the packet returns early, then the role is reopened for write before the flag
        // is set.
        Procedure p = new Procedure() {

            @Override
            protected boolean process() throws Exception {
                Prop3Role role = Prop3Role.getPropRole(roleId, true);
                if (role.getFactionhongbao()) { // 已经领取过就直接返回
                    return false;
                }
                Map<Long, FactionMemberInfo> memMap = FactionUtil.getFactionAllMembers(factionKey);
                int needOnlineNum = FactionUtil.getFirstHongBaoMemberLimit();
                int onlineNum = 0;
                // The role itself is skipped, and counting stops once the required number of other
                // online members is reached.
                for (long tRoleId : memMap.keySet()) {
                    if (roleId == tRoleId) { // 是自己的话就不算在内
                        continue;
                    }
                    if (StateCommon.legalOnlineState(tRoleId) ) {
                        onlineNum++;
                    }
                    if (onlineNum >= needOnlineNum) {
                        break;
                    }
                }
                role = Prop3Role.getPropRole(roleId, false);
                if (onlineNum >= needOnlineNum) {// 检查一下在线人数是不是达到了
                    int itemId = EnumerManager.getIntegerValue("FACTION_JOIN_HONGBAO_ITEM");
                    // A missing item setting or a failed bag insert returns false before the flag
                    // is set, so a later call evaluates the grant again.
                    if (itemId <= 0) {
                        FactionUtil.logger.error("FACTION_JOIN_HONGBAO_ITEM 配置为空");
                        return false;
                    }
                    Bag bag = new Bag(roleId, false);
                    if (1 != bag.addItem(itemId, 1, ItemFromEnum.Faction_First_Hongbao)) {
                        return false;
                    }
                }

                role.setFactionhongbao(true); // 无论在线人数是否达到，都标记为已发放
                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * An unknown level gives a cap of 0, which makes getLeftMemberPositions report no free places.
     */
    public static int getFactionMaxMemberSize(int level) {
        SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
        if (levelConf == null) {
            return 0;
        }
        return levelConf.getPeoplesx();
    }

    /**
     * Strips every faction link from a member who leaves, opening many records for write and
     * queuing follow-up procedures, so it must run inside a transaction. The faction key is set to
     * -1 first, so the SRefreshFactionKey sent later reports -1. All faction purchase buffs are
     * removed whether or not the role holds them, the position is reset to 0, and all office
     * titles are removed.
     */
    public static  boolean roleLeaveFaction(final long memberid, final long factionKey) {
        final PropRole memRole = PropRole.getPropRole(memberid, false);
        memRole.setFactionKey(-1);
        FactionRole factionRole = FactionRole.getFactionRole(memberid, false);
        factionRole.leaveFaction(factionKey, false);
        FactionBonusRole factionBonusRole = FactionBonusRole.getFactionBonusRole(memberid, false);
        factionBonusRole.leaveFaction();
        BuffAgent buffRole = new BuffRoleImpl(memberid, false);
        Set<Integer> factionBuffs = getAllFactionBuff();
        for (Integer buffId : factionBuffs) {
            buffRole.removeCBuffWithSP(buffId);
        }
        Properties2Role properties2 = Properties2Role.getPropRole(memberid, false);
        properties2.setFactionPostion(0);
        // 去除所有帮派的称号
        removeAllFactionTitle(memberid);
        // removeFromFaction as shown always returns true, so this branch does not end the call
        // early and the remaining clean-up runs.
        if (!removeFromFaction(memberid, true)) {
            return false;
        }

        // Weiwang is cleared for the faction being left only when the role has a positive amount.
        if (properties2.getWeiwang() > 0) {
            properties2.clearWeiWang(factionKey);
        }
        TaskChainManager.leaveFaction(memberid, 799999);
        // Sends the role to the main map if it is standing in the faction scene.
        FactionUtil.jumpOutFactionMap(factionKey, memberid);
        // 清除帮派任务
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // Scenario tasks of type 14 are cleared in a procedure that runs after the current
                // one commits.
                new ScenarioTaskColumn(memberid, false).clearAllTaskByType(14);
                return true;
            }
        });
        CommonUtil.sendProtocol(memberid, new SRefreshFactionKey(memRole.getFactionKey()));
        // 离开帮派后要清空每周重置时的伐低贡献
        FactionContributeRole factionContributeRole = FactionContributeRole.getFactionContributeRole(memberid, false);
        factionContributeRole.clearAward();
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // Food data is cleared by a second procedure queued to run on commit.
                FeastRole.getFeastRole(memberid, false).clearFoodData();
                return true;
            }
        });
        return true;
    }
    
    public static boolean isAwardBuff(int buffId){
        if(AwardBuffs.contains(buffId)){
            return true;
        }
        return false;
    }

    /**
     * Gathers the buff id of every faction purchase config; configs sharing a buff id yield one
     * entry.
     */
    public static Set<Integer> getAllFactionBuff() {
        Set<Integer> factionBuffs = new HashSet<Integer>();
        Map<Integer, SFactionPurchase> confs = ConfigManager.getInstance().getConf(SFactionPurchase.class);
        for (SFactionPurchase conf : confs.values()) {
            factionBuffs.add(conf.getBuffid());
        }
        return factionBuffs;
    }

    /**
     * Maps each purchase buff id to the battle types listed in its semicolon-separated setting, so
     * "1;3;5" becomes [1, 3, 5]. Configs with no battle types and buffs in AwardBuffs are skipped.
     * A non-numeric entry, such as the empty middle part of "1;;3", makes Integer.parseInt throw
     * NumberFormatException out of this method.
     */
    public static Map<Integer, List<Integer>> getAllBattleBuff() {
        Map<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();
        Map<Integer, SFactionPurchase> confs = ConfigManager.getInstance().getConf(SFactionPurchase.class);
        for (SFactionPurchase conf : confs.values()) {
            if (CommonUtil.isEmpty(conf.getBuffBattleType())) {
                continue;
            }
            if(isAwardBuff(conf.getBuffid())){
                continue;
            }
            List<Integer> list = new LinkedList<>();
            String[] strArr = conf.getBuffBattleType().split(";");
            for (int i = 0; i < strArr.length; ++i) {
                list.add(Integer.parseInt(strArr[i]));
            }
            map.put(conf.getBuffid(), list);
        }
        return map;
    }

    public static int selectFactionCreateNum() {
        Integer counter = Tablekeycounter.select(1000);
        if (null == counter) {
            return 0;
        }
        // The counter holds the next index to hand out, so a counter of 6 means 5 factions were
        // indexed; a missing row means 0.
        return counter - 1;
    }

    /**
     * Checks run in order: forbidden words (notice 145025), then empty text (160767), then length
     * over FACTION_PURPOSE_NUM characters (160766). Only the first failed check sends a notice.
     */
    public static boolean checkNoticeLegal(long roleid, String newnotice) {
        if (!StringValidateUtil.checkIllegalWord(newnotice)) {
            Message.sendMsgNotify(roleid, 145025, null);
            return false;
        }
        if (newnotice.length() == 0) {
            Message.sendMsgNotify(roleid, 160767, null);
            return false;
        }
        int factionPurposeNum = EnumerManager.getIntegerValue("FACTION_PURPOSE_NUM");
        if (newnotice.length() > factionPurposeNum) {
            Message.sendMsgNotify(roleid, 160766, null);
            return false;
        }
        return true;
    }

    /**
     * Rebuilds and sends the management protocol inside a new procedure; the procedure returns
     * true even when the role has no faction and nothing is sent.
     */
    public static void refreshFactionManagement(final long roleId) {
        CommonUtil.executeProcedure(new Procedure() {

            @Override
            protected boolean process() throws Exception {
                FactionUtil.getFactionManagement(roleId);
                return true;
            }
        });
    }
}
