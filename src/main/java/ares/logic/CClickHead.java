/*
 * Answers a client click on another role. For clicktype 1 or 3 it always replies with the standard
 * head panel. For clicktype 2, a click on the role's model in the scene, the reply depends on
 * where both roles stand and which activity is running. The options are a cross-faction PvP panel,
 * a sparring panel, a season PvP panel, a camp-battle dare panel, a faction money-steal panel, a
 * territory-battle panel, or the standard panel when no case matches. All lookups run inside one
 * submitted Procedure, whose two private helpers build the PvP and standard replies. Whether the
 * clicked role is anonymous is read once and passed into several of these replies.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.activity.campbattle.CampBattle;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.campbattle.SDarePanel;
import ares.logic.activity.campbattle.SDarePanelRole;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.SClickTerritoryPanel;
import ares.logic.activity.faction.territorybattle.TerritoryBattleRole;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SClickPvpFactionStealHead;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.pk.PKConst;
import ares.logic.pk.PKManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.XiaKeColumn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

public class CClickHead extends __CClickHead__ {

    /**
     * Protocol id. getType returns the same literal.
     */
    public static final int PROTOCOL_TYPE = 4391015;

    /**
     * The clicked role.
     */
    public long roleid;
    /**
     * 1 and 3 ask for the standard head panel, and 2 asks for a model click. It is echoed back as
     * returntype in SClickHead.
     */
    public byte clicktype;

    @Override
    protected void process() {
        final long curRoleId = Onlines.getInstance().findRoleid(this);
        if (curRoleId <= 0) {
            return;
        }
        if (roleid <= 0) {
            return;
        }

        // Any other value is dropped before a procedure is queued.
        if (clicktype != 1 && clicktype != 2 && clicktype != 3) {
            return;
        }
        new Procedure() {

            @Override
            protected boolean process() {
                // Anonymity state of the clicked role, turned into 1 or 0 for the isanony fields.
                // Its name and shape also feed the PvP, sparring and steal panels.
                AnonyRole anonyRole = AnonyRole.getAnonyRole(roleid, true);
                int isAnony = anonyRole.isAnonyRole() ? 1 : 0;

                // Types 1 and 3 skip every scene check and always get the standard panel with ispk
                // 0.
                if (clicktype == 1 || clicktype == 3) {
                    sendClickHeadProtocol(curRoleId, isAnony, 0);
                } else if (clicktype == 2) {
                    // A model click needs the clicker to be in a scene. Otherwise the case is
                    // logged and the procedure fails.
                    Role curRole = RoleManager.getInstance().getRoleById(curRoleId);
                    if (curRole == null) {
                        Module.logger.error("CClickHead点击玩家模型时，当前玩家不在场景中！roleId:" + curRoleId);
                        return false;
                    }

                    // Config of the clicker's map. Its safemap flag decides below whether PvP is
                    // possible.
                    MapConfig conf = PKConst.getMapConfig(curRole.getMapId());
                    if (conf == null) {
                        Module.logger.error("CClickHead MapConfig不存在对应的信息MapId：" + curRole.getMapId());
                        return false;
                    }
                    // If the clicked role is not in any scene, the reply is SClickHeadOffline and
                    // the procedure still succeeds.
                    Role clickRole = RoleManager.getInstance().getRoleById(roleid);
                    if (clickRole == null) {
                        SClickHeadOffline snd = new SClickHeadOffline();
                        CommonUtil.sendProtocol(curRoleId, snd);
                        return true;
                    }

                    // pvp becomes true only if both roles share a map whose safemap is 0,
                    // LastTimeBattleManager counts both as in a normal faction, and their faction
                    // keys differ. For example, two members of the same faction on a non-safe map
                    // leave it false.
                    boolean pvp = false;
                    if (curRole.getMapId() == clickRole.getMapId() && conf.getSafemap() == 0
                            && LastTimeBattleManager.isNormalFactionByRole(curRoleId)
                            && LastTimeBattleManager.isNormalFactionByRole(roleid)) {
                        if (!Properties.selectFactionkey(roleid).equals(Properties.selectFactionkey(curRoleId))) {
                            pvp = true;
                        }
                    }
                    // The branches are tried in order and the first match wins. The PvP panel
                    // needs pvp true and neither role in PK area 2. Failing that, sparring needs
                    // both roles in PK area 3.
                    if (pvp && !PKManager.isInArea(curRoleId, 2)
                            && !PKManager.isInArea(roleid, 2)) {
                        sendPvpClickHeadProtocol(curRoleId, anonyRole, isAnony);
                    } else if (PKManager.isInArea(curRoleId, 3)
                            && PKManager.isInArea(roleid, 3)) {
                        // The sparring panel takes name and shape from AnonyRole, and level and
                        // school from PropRole. The faction name stays unset when the role has no
                        // faction info.
                        SQieCuoClickHead snd = new SQieCuoClickHead();
                        snd.roleid = roleid;
                        FactionInfo factionInfo2 = FactionUtil.getFactionInfoById(roleid, true);
                        if (factionInfo2 != null) {
                            snd.factionname = factionInfo2.getFactionname();
                        }
                        PropRole propRole = PropRole.getPropRole(roleid, true);
                        snd.level = propRole.getLevel();
                        snd.rolename = anonyRole.getRoleName();
                        snd.shape = anonyRole.getRoleShape();
                        snd.school = propRole.getSchool();
                        snd.isanony = Conv.toByte(isAnony);
                        CommonUtil.sendProtocol(curRoleId, snd);
                    } else if (clickRole.getMapId() == 9999999 // 赛季pvp
                            && curRole.getMapId() == 9999999
                            && SeansonPvpManager.getInstance().canBattle()) {
                        // Season PvP case: both roles on map 9999999 while the season manager
                        // allows battles. It uses the real name and shape from PropRole and sends
                        // no anonymity flag.
                        SSeansonSpvpClickHead snd = new SSeansonSpvpClickHead();
                        snd.roleid = roleid;
                        FactionInfo factionInfo2 = FactionUtil.getFactionInfoById(roleid, true);
                        if (factionInfo2 != null) {
                            snd.factionname = factionInfo2.getFactionname();
                        }
                        PropRole propRole = PropRole.getPropRole(roleid, true);
                        snd.level = propRole.getLevel();
                        snd.rolename = propRole.getName();
                        snd.shape = propRole.getShape();
                        snd.school = propRole.getSchool();
                        CommonUtil.sendProtocol(curRoleId, snd);
                    } else if (curRole.getMapId() == 1061
                            && clickRole.getMapId() == 1061
                            && CampBattleManager.isBattleTime()) {

                        // Camp battle on map 1061 during battle time. The dare panel applies only
                        // when the clicked role leads a team.
                        Team team = TeamManager.selectTeamByRoleId(roleid);

                        // If the clicked role has no team or does not lead it, the standard panel
                        // is sent instead.
                        if (team == null || team.getTeamLeaderId() != roleid) {
                            sendClickHeadProtocol(curRoleId, isAnony, 0);
                            return true;
                        }

                        // Clicking a member of one's own camp only raises notification 170182.
                        if (CampBattleManager.isSameCamp(roleid, curRoleId)) {
                            Message.sendMsgNotify(curRoleId, 170182, null);
                            return true;
                        }

                        CampBattle campBattle = CampBattle.getCampBattle(true);
                        SDarePanel send = new SDarePanel();
                        send.fight = CampBattleManager.getScoreByTeam(team.teamId);
                        // isgold is 1 for a gold team and 2 otherwise. fight holds the team's
                        // score, and time holds the cooldown that getCD returns for this pair of
                        // roles.
                        send.isgold = campBattle.isGoldTeam(team.teamId) ? 1 : 2;
                        // Lists each normal member with school, level and shape.
                        for (long memberId : team.getNormalMemberIds()) {
                            PropRole propRole = PropRole.getPropRole(memberId, true);
                            SDarePanelRole member = new SDarePanelRole();
                            member.roleid = memberId;
                            member.school = propRole.getSchool();
                            member.level = propRole.getLevel();
                            member.shape = propRole.getShape();
                            send.members.add(member);
                        }
                        send.time = CampBattleManager.getCD(curRoleId, roleid);

                        CommonUtil.sendProtocol(curRoleId, send);
                    } else if (curRole.getMapId() == FactionUtil.MAPID
                            && curRole.getScene() == clickRole.getScene()
                            && FactionMoneyStealManager.isOpenFactionSteal()
                            && FactionMoneyStealManager.isInvade(roleid) != FactionMoneyStealManager
                                    .isInvade(curRoleId)) {
                        // Faction money-steal case: the clicker is on the faction map, both are in
                        // the same scene, stealing is open, and exactly one of the two is an
                        // invader.
                        SClickPvpFactionStealHead sStealHead = new SClickPvpFactionStealHead();
                        sStealHead.roleid = roleid;
                        sStealHead.rolename = anonyRole.getRoleName();
                        sStealHead.shape = anonyRole.getRoleShape();
                        sStealHead.level = Properties.selectLevel(roleid);
                        sStealHead.school = Properties.selectSchool(roleid);
                        long factionKey = Properties.selectFactionkey(roleid);
                        sStealHead.factionname = Factions.selectFactionname(factionKey);
                        sStealHead.isanony = Conv.toByte(isAnony);
                        CommonUtil.sendProtocol(curRoleId, sStealHead);
                    } else if (TerritoryManager.isActMap(clickRole.getMapId())
                            && TerritoryManager.isRunTime()
                            && !Properties.selectFactionkey(roleid).equals(Properties.selectFactionkey(curRoleId))) {
                        // Territory case: the clicked role is on an activity map during run time
                        // and belongs to a different faction. bufflevel carries the clicked role's
                        // lost count.
                        SClickTerritoryPanel sStealHead = new SClickTerritoryPanel();
                        sStealHead.roleid = roleid;
                        sStealHead.shape = anonyRole.getRoleShape();
                        sStealHead.level = Properties.selectLevel(roleid);
                        sStealHead.school = Properties.selectSchool(roleid);
                        sStealHead.rolename = Properties.selectRolename(roleid);
                        sStealHead.factionname = Factions.selectFactionname(Properties.selectFactionkey(roleid));
                        sStealHead.bufflevel = TerritoryBattleRole.getTerritoryBattle(roleid, true).getLostNum();
                        CommonUtil.sendProtocol(curRoleId, sStealHead);
                    } else {
                        sendClickHeadProtocol(curRoleId, isAnony, 0);
                    }
                }
                // Every type-2 outcome other than the two logged scene errors ends here as
                // success.
                return true;
            }

            // Builds the PvP head panel. It mirrors the sparring panel and takes name and shape
            // from the anonymity view.
            private void sendPvpClickHeadProtocol(long curRoleId, AnonyRole anonyRole, int isAnony) {
                SPvpClickHead snd = new SPvpClickHead();
                snd.roleid = roleid;
                FactionInfo factionInfo2 = FactionUtil.getFactionInfoById(roleid, true);
                if (factionInfo2 != null) {
                    snd.factionname = factionInfo2.getFactionname();
                }
                PropRole propRole = PropRole.getPropRole(roleid, true);
                snd.level = propRole.getLevel();
                snd.rolename = anonyRole.getRoleName();
                snd.shape = anonyRole.getRoleShape();
                snd.school = propRole.getSchool();
                snd.isanony = Conv.toByte(isAnony);
                CommonUtil.sendProtocol(curRoleId, snd);
            }

            // Builds the standard head panel. Every call here passes isPk as 0.
            private void sendClickHeadProtocol(long curRoleId, int isAnony, int isPk) {
                SClickHead snd = new SClickHead();
                snd.roleid = roleid;
                FactionInfo factionInfo2 = FactionUtil.getFactionInfoById(roleid, true);
                if (factionInfo2 != null) {
                    snd.factionname = factionInfo2.getFactionname();
                }
                snd.teamcount = Conv.toByte(TeamManager.getInstance().getTeamNumbersByRoleId(roleid));
                snd.teamid = TeamManager.getInstance().getTeamIdByRoleId(roleid);
                // battlestate is 2 when the role watches a battle, 1 when it fights in one, and 0
                // otherwise. The watcher table is checked first, so a role found in both tables
                // reports 2.
                byte seceneState = 0;
                if (Watcherid2battleid.select(roleid) != null) {
                    seceneState = 2;
                } else if (Roleid2battleid.select(roleid) != null) {
                    seceneState = 1;
                } // 否则为0

                snd.battlestate = seceneState;

                PropRole propRole = PropRole.getPropRole(roleid, true);
                // If the role has no PropRole, the reply is dropped after logging, while the
                // calling procedure still returns true.
                if (propRole == null) {
                    Module.logger.error("CclickHead角色不存在" + roleid);
                    return;
                }
                snd.rolename = propRole.getName();
                snd.level = propRole.getLevel();
                snd.school = propRole.getSchool();
                snd.camp = Conv.toByte(propRole.getCamp());
                snd.factionkey = propRole.getFactionKey();
                snd.shape = propRole.getShape();
                snd.isanony = Conv.toByte(isAnony);
                // Echoing clicktype lets the client tell a type-1 reply from a type-3 reply, since
                // both build the same panel.
                snd.returntype = clicktype;
                snd.ispk = Conv.toByte(isPk);
                snd.totalscore = propRole.getRoleTotalScore();
                XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleid, true);
                // Copies the fighting xiake list into a new LinkedList for the reply.
                snd.xiakelist = new LinkedList<>(xiaKeColumn.getXbean().getFightxiakes());
                CommonUtil.sendProtocol(curRoleId, snd);
            }

        }.submit();
    }

    @Override
    public int getType() {
        return 4391015;
    }

    /**
     * Marks this protocol as allowed across servers.
     */
    @Override
    public boolean canCross() {
        return true;
    }

    public CClickHead() {
    }

    public CClickHead(long _roleid_, byte _clicktype_) {
        this.roleid = _roleid_;
        this.clicktype = _clicktype_;
    }

    /**
     * Always true, so the VerifyError branches never fire with this body.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The wire order is the long id and then the type byte, and unmarshal reads them in the
        // same order.
        _os_.marshal(roleid);
        _os_.marshal(clicktype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        clicktype = _os_.unmarshal_byte();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof CClickHead) {
            CClickHead _o_ = (CClickHead) _o1_;
            if (roleid != _o_.roleid) {
                return false;
            }
            if (clicktype != _o_.clicktype) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Adds the low 32 bits of the id to the type byte.
        _h_ += (int) roleid;
        _h_ += clicktype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(clicktype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by the sign of the id difference, then by the type difference. For example, equal ids
     * with types 3 and 1 give 2.
     */
    public int compareTo(CClickHead _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) {
            return _c_;
        }
        _c_ = clicktype - _o_.clicktype;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

}
