/*
 * Handles the killing of a faction's guardian boss by roleid while the steal activity is open. The
 * boss's owner faction loses the amount configured for its level and the killer's faction gains
 * the same amount. Members and attacking factions are told, gatherable NPCs are spawned in the
 * boss's scene until the activity ends, and the boss NPC is removed on commit. The npc field is
 * set in process and read by refreshGatherNpc, so the spawn must follow the lookup.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.faction.CollectType;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionsManager;
import ares.logic.faction.SFactionAngelcaiji;
import ares.logic.faction.SFactionLevel;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.List;
import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class POnBossDead extends Procedure {

    private final long bossid;
    private final long roleid;

    /**
     * Boss NPC, set during process; refreshGatherNpc spawns into its scene.
     */
    private Npc        npc;

    public POnBossDead(long bossid, long roleid) {
        this.bossid = bossid;
        this.roleid = roleid;
    }

    @Override
    protected boolean process() throws Exception {

        if (!FactionMoneyStealManager.isOpenFactionSteal()) {
            return false;
        }

        SharehpBoss boss = SharehpBoss.getShareBoss(this.bossid, true);
        if (boss == null) {
            return false;
        }

        npc = SceneNpcManager.getNpcByKey(boss.getNpckey());
        if (npc == null) {
            return false;
        }

        // The boss's owner is the losing faction; the winner is the killer's own faction.
        long fackey = boss.getOwner();
        Long winFacKey = Properties.selectFactionkey(roleid);
        // Both factions are locked before any money moves.
        FactionsManager.LockFactions(fackey, winFacKey);
        int level = Factions.selectFactionlevel(fackey);

        // Config is keyed by the losing faction's level, and the transfer runs only when an entry
        // exists with a positive amount.
        SFactionLevel conf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);

        if (conf != null && conf.getAngellosemoney() > 0) {
            Map<Long, FactionMemberInfo> members = Factions.selectMembers(fackey);

            if (!CommonUtil.isEmpty(members)) {
                Message.psendMsgNotify(members.keySet(), 162658, 0, Message.getStringList(conf.getAngellosemoney()));
            }

            FactionConstruction construction = FactionConstruction.getFactionConstruction(fackey, false);

            construction.delFactionMoney(conf.angellosemoney, "守护兽被击杀", true, false);

            FactionConstruction winFaction = FactionConstruction.getFactionConstruction(winFacKey, false);

            // The credit uses the configured amount, not the value returned by the deduction
            // above.
            winFaction.changeFactionMoney(roleid, conf.angellosemoney, "击杀守护兽", true, true);

            String name = Properties.selectRolename(roleid);
            String factionname = Factions.selectFactionname(fackey);
            List<String> param = Message.getStringList(name, factionname, conf.getAngellosemoney());
            // Each broadcast runs as its own procedure, sending two different messages to the
            // factions aiming at the owner.
            CommonUtil.executeProcedure(new PBroadMsg2AttackFaction(fackey, 162657, param));
            CommonUtil.executeProcedure(new PBroadMsg2AttackFaction(fackey, 163368, param));
        }

        // Runs whether or not money moved, as long as the boss and its NPC were found.
        refreshGatherNpc();

        SceneNpcManager.premoveNpcWhileCommit(boss.getNpckey());

        return true;
    }

    // 在守护兽所在场景随机刷出采集物npc，存活到活动结束
    private void refreshGatherNpc() {
        // FACTIONSTEAL_REWARD_NUM configs are drawn at random, and each spawns one NPC of a
        // collect type picked by chance weight.
        int num = EnumerManager.getIntegerValue("FACTIONSTEAL_REWARD_NUM");
        long time = getTime();
        // Nothing spawns once the activity end time has passed; the remaining time is also the NPC
        // lifetime.
        if (time <= 0) {
            return;
        }

        List<SFactionAngelcaiji> confs = RandomConf(num);

        for (SFactionAngelcaiji conf : confs) {
            CollectType random = Misc.getProbability(conf.Collect, new Misc.GetField<CollectType>() {

                @Override
                public int get(CollectType t) {

                    return t.getChance();
                }

            });

            // Coordinates come from the config and are converted to float.
            Position pos = new Position(Conv.toFloat(conf.getXPos()), Conv.toFloat(conf.getYPos()), Conv.toFloat(conf.getZPos()));
            long nextId = SceneNpcManager.getInstance().getNextId();

            SceneNpcManager.createNpcByPos(nextId, random.getCollectID(), "", npc.getScene(), pos, 0, 0, time);

        }

    }

    private List<SFactionAngelcaiji> RandomConf(int num) {

        return Misc.getRandomList(ConfigManager.getInstance().getConf(SFactionAngelcaiji.class).values(), num);
    }

    /**
     * Milliseconds left until the activity ends; zero or negative after it.
     */
    private long getTime() {

        long endTime = FactionMoneyStealActivity.getEndTime();

        return endTime - WorldTime.getInstance().getTimeInMillis();
    }

}
