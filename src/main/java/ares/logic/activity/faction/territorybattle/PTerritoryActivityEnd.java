/*
 * Closes the territory battle whose id also serves as its map id. It reads the top faction, sends
 * rank awards, records that faction as the territory owner, and queues a kick-out for each role on
 * the map. When there is a winner, it also broadcasts the result with the map name and resends
 * ownership info to every online role.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

import xdb.Procedure;

import xtable.Factions;
import xtable.Territory;

/*
 * 领地活动结束
 * */
public class PTerritoryActivityEnd extends Procedure {

    private int id;

    public PTerritoryActivityEnd(int id) {
        this.id = id;
    }

    @Override
    protected boolean process() throws Exception {
        TerritoryBattle territoryBattle = TerritoryBattle.getTerritoryBattle(id, false);
        long winFaction = territoryBattle.getFactionNo1ID();
        territoryBattle.sendRankAward();
        // The owner record is replaced even when winFaction is 0 or below.
        Territory.remove(Integer.valueOf(id));
        Territory.insert(id, winFaction);
        // 将地图内的角色踢出
        RoleManager.getRolesByConditions(-1, -1, -1, id, -1, new IGetRolesCallBack() {
            @Override
            public void process(List<Long> roleIds) {
                for (long roleid : roleIds) {
                    CommonSingleThread.add(new Procedure() {
                        @Override
                        protected boolean process() throws Exception {
                            TerritoryManager.kickOut(roleid);
                            return true;
                        }
                    });
                }
            }
        });
        if (winFaction <= 0)
            return true;
        List<String> param = Message.getStringList(Factions.selectFactionname(winFaction), getMapName());
        Message.broadcastMsgNotify(163364, 0, param);
        CommonUtil.executeProcedure(new PSendTerritoryInfo(RoleManager.getInstance().getRoles().keySet()));
        return true;
    }

    /**
     * Falls back to an empty name when the map has no MapConfig entry.
     */
    private String getMapName() {
        MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(id);
        if (conf == null)
            return "";
        return conf.getMapName();
    }

}
