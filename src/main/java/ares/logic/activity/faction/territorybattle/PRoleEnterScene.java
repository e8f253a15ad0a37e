/*
 * Sets up a role on a territory map while the activity runs. It sends the map's live ranking, the
 * role's revenge level when it has losses, and the activity end time; it also dismounts the role
 * and applies the territory buff. The role's gather count and win streak are then queued through
 * GsClient.pSendWhileCommit, but only when at least one of them is nonzero.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.GsClient;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Procedure;

import xio.Protocol;

/*
 * 角色进入领地战地图
 * */
public class PRoleEnterScene extends Procedure {

    private long roleId;

    public PRoleEnterScene(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (role == null) return false;
        int mapId = role.getMapId();
        if (!TerritoryManager.isActMap(mapId))
            return false;
        if (!TerritoryManager.isRunTime())
            return false;
        TerritoryBattle territoryBattle = TerritoryBattle.getTerritoryBattle(mapId, false);
        // 显示领地地图排行
        Protocol send = territoryBattle.bulidSRealTimeRank();
        CommonUtil.sendProtocol(roleId, send);
        // 血仇等级
        TerritoryBattleRole trole = TerritoryBattleRole.getTerritoryBattle(roleId, true);
        int lostNum = trole.getLostNum();
        // SRevengeLevel is sent only when the loss count is positive.
        if (lostNum > 0) {
            CommonUtil.sendProtocol(roleId, new SRevengeLevel(lostNum));
        }
        // 骑宠下坐骑
        ZuoqiColumn.getZuoqiColumn(roleId, false).clientRequstOffTheZuoqi();
        // 发送结束倒计时
        CommonUtil.sendProtocol(roleId, new STerritoryEndTime(TerritoryManager.getEndTime()));

        new BuffRoleImpl(roleId).addCBuffWithSP(TerritoryManager.TERRITORY_BUFF);

        int gatherNum = trole.getGatherNum();
        int winstreak = trole.getWinstreak();
        // With both counters at zero nothing is sent. Otherwise only the positive counters are put
        // in the map.
        if (gatherNum == 0 && winstreak == 0) return true;
        GUpdateRoleDatas gUpdateRoleDatas = new GUpdateRoleDatas();
        gUpdateRoleDatas.roleid = roleId;
        if (gatherNum > 0) {
            // Key 21 carries the gather count and key 22 the win streak, each marshalled as an
            // int.
            gUpdateRoleDatas.datas.put(Conv.toByte(21), new OctetsStream().marshal(gatherNum));
        }
        if (winstreak > 0) {
            gUpdateRoleDatas.datas.put(Conv.toByte(22), new OctetsStream().marshal(winstreak));
        }
        GsClient.pSendWhileCommit(gUpdateRoleDatas);
        return true;
    }

}
