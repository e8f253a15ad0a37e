/*
 * Builds InstanceZone objects around rows of the Instancezones table, picking the concrete
 * subclass by reflection from the module's map of config id to class. Lookups by zone key, role,
 * team or team id all end in getInstanceZone. Creation runs createInstanceZoneByRole, then
 * validCreate (level, entry time, team rules, and removing any leftover zone), then
 * createInstanceZone, which inserts the bean and calls init; the new key is then stored on the
 * role for single zones or on the team info for team zones. Writable lookups and all creation need
 * a current xdb transaction, while read-only lookups use select. createAction turns action configs
 * into Act objects, and transferToDynamicMap moves a role into one of a zone's maps.
 */
package ares.logic.instancezone;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.instancezone.act.Act;
import ares.logic.instancezone.act.BattleAct;
import ares.logic.instancezone.act.CompleteSubsaveAct;
import ares.logic.instancezone.act.GotoAct;
import ares.logic.instancezone.act.MessageAct;
import ares.logic.instancezone.act.QuestionAct;
import ares.logic.instancezone.act.SubmitItemAct;
import ares.logic.instancezone.act.TaskAct;
import ares.logic.instancezone.conf.ActionConfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xdb.Transaction;

import xtable.Instancezones;
import xtable.Role2instancezone;

/**
 * 副本实例工厂类，用来创建或者取回副本实例
 *
 */
public abstract class InstanceZoneFactory {

    /**
     * 需要通过副本实例的ID，获取副本实例对象（如果有多个队员共同进入了同一个副本实例，
     * 那么这些队员都可以通过相同的副本实例ID获取同一个副本实例对象）
     *
     * @param instZoneKey
     * @return
     */
    public static InstanceZone getInstanceZone(long instZoneKey, boolean readonly) {
        // Zero or a negative key means "no zone", so callers can pass an unset key field from a
        // role or team straight in.
        if (instZoneKey <= 0L) {
            return null;
        }

        xbean.InstanceZone instZoneBean = null;
        // Writable access reads with Instancezones.get and is refused with null outside a
        // transaction; read-only access uses select and works anywhere.
        if (!readonly) {
            if (null == Transaction.current()) {
                return null;
            }

            instZoneBean = Instancezones.get(instZoneKey);
        } else {
            instZoneBean = Instancezones.select(instZoneKey);
        }

        if (null == instZoneBean) {
            return null;
        }

        // The config id comes from the stored bean, so a row whose config id is no longer loaded
        // yields null instead of an object.
        InstanceZoneConfig instZoneCfg =
                Module.getInstance().getInstanceZoneConfigs().get(instZoneBean.getInstzoneid());
        if (null == instZoneCfg) {
            return null;
        }

        // With no class mapped for this config id, instZoneClass is null and getConstructor throws
        // a NullPointerException, which the catch below turns into null.
        Class<? extends InstanceZone> instZoneClass =
                Module.getInstance().getInstId2Class().get(instZoneCfg.instZoneId);
        // getConstructor finds only public constructors, so every mapped subclass needs a public
        // (long, xbean.InstanceZone, InstanceZoneConfig, boolean) constructor or the lookup fails
        // here.
        try {
            //利用反射机制创建副本实例对象
            InstanceZone instZone = instZoneClass.getConstructor(long.class, xbean.InstanceZone.class, InstanceZoneConfig.class, boolean.class)
                    .newInstance(instZoneKey, instZoneBean, instZoneCfg, readonly);

            return instZone;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过角色的ID获取角色当前正在进行的单人副本实例对象
     *
     * @param roleId
     * @return
     */
    public static InstanceZone getRoleCurInstanceZone(long roleId, boolean readonly) {
        // The role-to-zone mapping is always read with select; only the zone itself follows the
        // readonly flag.
        Long instZoneKey = Role2instancezone.select(roleId);
        if (null == instZoneKey) {
            return null;
        }

        return getInstanceZone(instZoneKey, readonly);
    }

    /**
     * 通过组队的ID来获取队伍目前正在进行的多人副本实例对象（前提是该组队没有离开多人副本）
     *
     * @param teamId 队伍ID
     * @param readonly true表示获取对象的时候只能读
     * @return
     */
    public static InstanceZone getInstanceZoneByTeamId(long teamId, boolean readonly) {
        Team team = TeamManager.selectTeamByTeamID(teamId);
        if (null == team) {
            return null;
        }

        return getInstanceZoneByTeam(team, readonly);
    }

    /**
     * 通过组队对象来获取队伍目前正在进行的多人副本实例对象（前提是该组队没有离开多人副本）
     *
     * @param team
     * @param readonly true表示获取对象的时候，该对象是只读的
     * @return
     */
    public static InstanceZone getInstanceZoneByTeam(Team team, boolean readonly) {
        // The team info stores the key of the zone the team is in; zero or less means the team is
        // not in one.
        if (team.getTeamInfo().getInstancezone() <= 0L) {
            return null;
        }

        return getInstanceZone(team.getTeamInfo().getInstancezone(), readonly);
    }

    /**
     * 通过角色ID获取角色当前使用的单人副本对象
     * 注意：一个角色一次只能进入一个单人副本而不是同时进入多个单人副本
     *
     * @param roleId 角色ID
     * @return
     */
    public static InstanceZone getInstanceZoneByRoleId(long roleId, boolean readonly) {
        // The single-zone key is read from InstanceZonesRole, not from the Role2instancezone table
        // that getRoleCurInstanceZone uses.
        InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, readonly);
        if (instZonesRole.getSingleZoneKey() <= 0L) {
            return null;
        }

        return getInstanceZone(instZonesRole.getSingleZoneKey(), readonly);
    }

    /**
     * 为角色（单人或其所在队伍）创建副本实例，需要事务
     *
     * @param instZoneId
     * @param roleId
     * @return
     */
    public static InstanceZone createInstanceZoneByRole(int instZoneId, long roleId, int hardLevel) {
        // A transaction is required because creation inserts a row and writes role or team state.
        if (null == Transaction.current()) {
            return null;
        }

        InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == instZoneCfg) {
            return null;
        }

        // validCreate may notify the role and may already have destroyed an old zone before it
        // returns.
        if (!validCreate(roleId, instZoneCfg)) {
            return null;
        }

        InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
        // Save data is looked up per config id and hard level; null aborts creation before any row
        // is inserted.
        Map<Integer, SaveInfo> saveInfos = instZonesRole.getSaveInfos(instZoneId, hardLevel);
        if (null == saveInfos) {
            return null;
        }

        // The owner depends on teamType: 0 uses the role id, 1 uses the team id, and 2 or any
        // other value creates nothing.
        if (0 == instZoneCfg.teamType) {//单人副本
            long ownerId = roleId;
            InstanceZone instZone = createInstanceZone(instZoneId, ownerId, saveInfos);
            if (null == instZone) {
                return null;
            }
            // Storing the key lets getInstanceZoneByRoleId find this zone later, and validCreate
            // checks that key before the next creation.
            instZonesRole.setSingleZoneKey(instZone.getInstZonekey());

            return instZone;
        } else if (1 == instZoneCfg.teamType) {
            //组队副本
            Team team = TeamManager.getTeamByRoleId(roleId);
            if (null == team) {
                return null;
            }

            long ownerId = team.teamId;
            InstanceZone instZone = createInstanceZone(instZoneId, ownerId, saveInfos);
            if (null == instZone) {
                return null;
            }

            // The team's key is what getInstanceZoneByTeam reads, so every member reaches the same
            // zone object.
            team.getTeamInfo().setInstancezone(instZone.getInstZonekey());

            return instZone;
        } else if (instZoneCfg.teamType == 2) {
            return null;
        } else {
            return null;
        }
    }

    private static InstanceZone createInstanceZone(int instZoneId, long ownerId, Map<Integer, SaveInfo> saveInfos) {
        if (null == Transaction.current())
            return null;

        InstanceZoneConfig instZoneCfg =
                Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == instZoneCfg)
            return null;

        xbean.InstanceZone instZoneBean = Pod.newInstanceZone();
        instZoneBean.setInstzoneid(instZoneId);
        instZoneBean.setOwnerid(ownerId);
        instZoneBean.setZonestatus(1);
        // The insert generates the zone key; a null key stops creation before any object is built.
        Long instZoneKey = Instancezones.insert(instZoneBean);
        if (null == instZoneKey)
            return null;

        try {
            Class<? extends InstanceZone> instZoneClass =
                    Module.getInstance().getInstId2Class().get(instZoneId);
            InstanceZone instZone = instZoneClass.getConstructor(long.class, xbean.InstanceZone.class, InstanceZoneConfig.class, boolean.class)
                    .newInstance(instZoneKey, instZoneBean, instZoneCfg, false);

            // init runs before logging so that getCurActiveSave in the log reflects the saves just
            // applied.
            instZone.init(saveInfos);
            doCreateLog(instZone);

            return instZone;
        } catch (Exception e) {
            Module.logger.error("Reflect new InstanceZone error : ", e);
            return null;
        }
    }

    /**
     * Writes the creation log: event 132 for single zones, keyed by the owner as a role, and event
     * 79 for team zones, keyed by the owner as a team; other team types log nothing.
     */
    private static void doCreateLog(InstanceZone instZone) {
        if (0 == instZone.getZoneConfig().teamType) {//个人副本
            Map<String, Object> params = new HashMap<String, Object>();
            LogUtil.putRoleBasicParams(instZone.getZoneBean().getOwnerid(), params);
            params.put("mapcopyid", instZone.getZoneConfig().initMapId);
            params.put("instanceid", instZone.getInstZoneId());
            params.put("save", instZone.getCurActiveSave());
            LogManager.getInstance().doLog(132, params);
        } else if (1 == instZone.getZoneConfig().teamType) {//组队副本
            Map<String, Object> params = new HashMap<String, Object>();
            // For team zones the owner id holds the team id set by createInstanceZoneByRole.
            Team team = TeamManager.selectTeamByTeamID(instZone.getZoneBean().getOwnerid());
            team.fillLogParams(params);

            params.put("mapcopyid", instZone.getZoneConfig().initMapId);
            params.put("instanceid", instZone.getInstZoneId());
            params.put("save", instZone.getCurActiveSave());
            LogManager.getInstance().doLog(79, params);
        }
    }

    /**
     * Action types 1 to 7 each map to one Act subclass built from servActId and the shared params
     * map; an unknown type, or a constructor that throws (which is logged), yields null.
     */
    public static Act createAction(ActionConfig actionCfg, Map<String, Object> params) {
        if (null == actionCfg) {
            return null;
        }

        Act act = null;
        int actId = actionCfg.servActId;
        try {
            switch (actionCfg.type) {
                case 1:
                    act = new MessageAct(actId, params);
                    break;

                case 2:
                    act = new CompleteSubsaveAct(actId, params);
                    break;

                case 3:
                    act = new TaskAct(actId, params);
                    break;

                case 4:
                    act = new QuestionAct(actId, params);
                    break;

                case 5:
                    act = new BattleAct(actId, params);
                    break;

                case 6:
                    act = new SubmitItemAct(actId, params);
                    break;

                case 7:
                    act = new GotoAct(actId, params);
                    break;
            }

        } catch (Exception e) {
            Module.logger.error("create act error，actid = " + actId, e);
        }

        return act;
    }

    /**
     * 判断是否是合法的创建实例ID
     *
     * @param roleId
     * @param instZoneCfg
     * @return
     */
    static boolean validCreate(long roleId, InstanceZoneConfig instZoneCfg) {
        // The calling role's own level and name are checked even for team zones, where the role
        // must also be the leader.
        int leaderLevel = PropRole.getPropRole(roleId, true).getLevel();
        String leaderName = PropRole.getPropRole(roleId, true).getName();
        if (leaderLevel < instZoneCfg.minLevel) {
            Message.psendMsgNotify(roleId, 145846, Message.getStringList(leaderName, instZoneCfg.minLevel));
            return false;
        }
        if (leaderLevel > instZoneCfg.maxLevel) {
            Message.psendMsgNotify(roleId, 145847, Message.getStringList(leaderName, instZoneCfg.maxLevel));
            return false;
        }

        // The entry window is checked against the current wall-clock time in milliseconds.
        if (!instZoneCfg.inEnterTime(System.currentTimeMillis())) {
            Message.psendMsgNotify(roleId, 144214, Message.getStringList(instZoneCfg.getEnterTimeString()));
            return false;
        }

        // A single zone needs a role with no team; the team is only read here, through
        // selectTeamByRoleId.
        if (0 == instZoneCfg.teamType) {//是单人副本
            Team team = TeamManager.selectTeamByRoleId(roleId);
            if (null != team) {//当前角色不能属于团队
                Message.psendMsgNotify(roleId, 142945, null);
                return false;
            }

            // A leftover zone is destroyed if canDestroy allows it; otherwise entry is refused and
            // logged without telling the role.
            InstanceZone oldInstZone = getInstanceZoneByRoleId(roleId, false);
            if (null != oldInstZone) {//当前角色不能同时进入两个副本
                if (!oldInstZone.canDestroy(false)) {
                    Module.logger.error("角色（ID = " + roleId + "）进入valideCreate()验证时还有另一个副本对应存在。要进入的副本ID = " + instZoneCfg.instZoneId);
                    return false;
                }

                oldInstZone.destroy(false);
            }
        } else if (1 == instZoneCfg.teamType) {//组队副本
            // For team zones the team is fetched with getTeamByRoleId, and only its leader may
            // create the zone.
            Team team = TeamManager.getTeamByRoleId(roleId);
            if (null == team) {//想进入组队副本的单人肯定没有队伍
                Message.psendMsgNotify(roleId, 160669, null);

                return false;
            }

            if (!team.isTeamLeader(roleId)) {
                Message.psendMsgNotify(roleId, 160670, null);
                return false;
            }

            InstanceZone oldInstZone = getInstanceZoneByTeam(team, false);
            if (null != oldInstZone) {//组队同时不能进入两个副本
                if (!oldInstZone.canDestroy(false)) {
                    Module.logger.error("角色（ID = " + roleId + "）进入valideCreate()验证时还有另一个副本对应存在。要进入的副本ID = " + instZoneCfg.instZoneId);
                    return false;
                }

                oldInstZone.destroy(false);
            }

            // Any absent member blocks entry for the whole team.
            if (!team.getAbsentMemberIds().isEmpty()) {
                Message.psendMsgNotify(roleId, 147024, null);
                return false;
            }

            List<Long> normalIds = team.getNormalMemberIds();
            //根据开关来确定是否需要检查队伍的人数是否符合
            if (ActivityOpenLimitUtil.canCheckTeam && normalIds.size() < instZoneCfg.minRoleNum) {
                Message.psendMsgNotify(roleId, 145277, Message.getStringList(instZoneCfg.name, instZoneCfg.minRoleNum));//组队人数不满，无法参加活动
                return false;
            }

            if (!checkTeamRolesLevel(normalIds, instZoneCfg)) {
                return false;
            }
        } else if (2 == instZoneCfg.teamType) {
            return false;
        }

        return true;
    }

    /**
     * 检查队伍中队员是否都在最小等级要求之内，组队的时候和进入副本的时候都需要用到该功能
     * 这里对队伍的等级也做了范围判断, 存在上下限，需分别显示上下限对应的人员
     *
     * @param memRoles   队伍中的队员ID
     * @param instZoneCfg
     * @return true的时候表示没有超过副本限制，false反之
     */
    public static boolean checkTeamRolesLevel(List<Long> memRoles, InstanceZoneConfig instZoneCfg) {
        // Collects comma-joined names of members below and above the level range. Too-low members
        // take precedence: with a range of 30 to 50 and members at levels 20, 45 and 60, only the
        // level-20 member is reported with notice 145846, and the level-60 member is not mentioned
        // in this call.
        String lowLevelNames = "";
        String upperLevelNames = "";
        for (long memRole : memRoles) {
            PropRole memProp = PropRole.getPropRole(memRole, true);
            if (memProp.getLevel() < instZoneCfg.minLevel) {
                lowLevelNames += AnonyRole.getAnonyRole(memRole, true).getRoleName(145846) + ",";
            } else if (memProp.getLevel() > instZoneCfg.maxLevel) {
                upperLevelNames += AnonyRole.getAnonyRole(memRole, true).getRoleName(145847) + ",";
            }
        }
        // The trailing comma is trimmed, and the notice goes to every listed member once, since
        // the list is turned into a HashSet.
        if (CommonUtil.isNotEmpty(lowLevelNames)) {
            Message.sendMsgNotify(new HashSet<Long>(memRoles),
                    145846, 0,
                    Message.getStringList(lowLevelNames.substring(0, lowLevelNames.length() - 1), instZoneCfg.minLevel));
            return false;
        } else if (CommonUtil.isNotEmpty(upperLevelNames)) {
            Message.sendMsgNotify(new HashSet<Long>(memRoles),
                    145847, 0,
                    Message.getStringList(upperLevelNames.substring(0, upperLevelNames.length() - 1), instZoneCfg.maxLevel));
            return false;
        }
        return true;
    }

    /**
     * 传送到副本子存档中指定的地图
     */
    public static boolean transferToDynamicMap(long roleId, long instZoneKey,
                                               int mapId, int xpos, int ypos, int zpos) {
        // A read-only lookup, so this check does not need the zone to be writable.
        InstanceZone instZone = getInstanceZone(instZoneKey, true);
        if (null == instZone) {
            return false;
        }

        InstanceZoneConfig instZoneCfg = instZone.getZoneConfig();
        // Only maps listed in the zone's config may be entered through this method.
        if (!instZoneCfg.maps.containsKey(mapId)) { //地图不属于该副本
            return false;
        }

        //传送角色进入地图
        boolean suc = DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, mapId, xpos,
                ypos, zpos, instZoneKey, instZoneCfg.name,
                30, 0,
                516017, null);

        return suc;
    }

}
