/*
 * Spawns a faction's guardian boss in its faction map while the steal activity is open. Config is
 * chosen by the faction's animal id, with a configured default when that id is not positive. It
 * creates the NPC and a shared-HP boss that lasts until the activity ends, stores the boss key on
 * the faction construction, and notifies the faction's members and the factions aiming at it.
 * Returns false, spawning nothing, when the activity is closed or no config matches.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.EnumerManager;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.SFactionAngelconfig;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import xbean.FactionMemberInfo;

import xdb.Procedure;
import xdb.Trace;

import xtable.Factioncarbon;
import xtable.Factions;

/**
 * 刷新守护兽
 *
 */
public class PRefreshBoss extends Procedure {

    private final long facKey;

    public PRefreshBoss(long facKey) {
        this.facKey = facKey;
    }

    @Override
    protected boolean process() throws Exception {

        if (!FactionMoneyStealManager.isOpenFactionSteal()) {
            return false;
        }

        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(facKey, false);

        int animalId = facAnimal.getAnimalId();

        // Any id of 0 or below falls back to the FACTIONSTEAL_SHOUHUSHOUBATTLE_ID value.
        if (animalId <= 0) {
            animalId = EnumerManager.getIntegerValue("FACTIONSTEAL_SHOUHUSHOUBATTLE_ID");
        }

        SFactionAngelconfig conf = ConfigManager.getInstance().getConf(SFactionAngelconfig.class).get(animalId);
        if (conf == null) {
            return false;
        }

        // The boss goes into the faction's own dynamic map, read from its carbon record.
        long scene = Factioncarbon.get(facKey).getDynamicmap().getFactionmap();
        Position pos = getPos();
        long npcKey = SceneNpcManager.getInstance().getNextId();

        int grow = EnumerManager.getIntegerValue("FACTIONSTEAL_SHOUHUSHOUCHUSHENG_DIRECTION");
        // The NPC lifetime is the time left in the activity, and grow is the configured spawn
        // direction value.
        SceneNpcManager.createNpcByPos(npcKey, conf.getNPC(), "", scene, facKey, pos, 0, grow, getTime());
        int hp = getHp();
        // The boss shares the NPC's key and is owned by facKey; POnBossDead treats that owner as
        // the faction that loses money.
        SharehpBoss boss = SharehpBoss.createBoss(npcKey, hp, facKey);// 创建守护兽boss
        boss.setBattleId(conf.getBattleID()); // 守护兽战斗
        // Storing the boss key on the construction ties the faction to its current boss.
        FactionConstruction.getFactionConstruction(facKey, false).setBossId(boss.getKey());

        Map<Long, FactionMemberInfo> members = Factions.selectMembers(facKey);
        if (!CommonUtil.isEmpty(members)) {
            Message.psendMsgNotify(members.keySet(), 162651, 0, null);
            SHoldRoleMsg sHoldRoleMsg = new SHoldRoleMsg();
            sHoldRoleMsg.activityid = 226;
            sHoldRoleMsg.msgid = 163311;
            Procedure.psendWhileCommit(members.keySet(), sHoldRoleMsg);
        }

        String factionname = Factions.selectFactionname(facKey);
        // Two broadcasts to factions aiming at this one; PBroadMsg2AttackFaction sends 163310 as
        // an SHoldRoleMsg and 162650 as a plain notice.
        CommonUtil.executeProcedure(new PBroadMsg2AttackFaction(facKey, 163310, Message.getStringList(factionname)));
        CommonUtil.executeProcedure(new PBroadMsg2AttackFaction(facKey, 162650, Message.getStringList(factionname)));

        Trace.info("create factionboss :" + facKey + " bossId" + conf.getNPC() + "  hp:" + hp);
        return true;
    }

    /**
     * Evaluates the FACTIONSTEAL_SHOUHUSHOULIFE_ID expression with lv bound to the server level,
     * then converts the double result to int.
     */
    public int getHp() throws ScriptException {
        int hp = 0;
        String hp_str = EnumerManager.getStringValue("FACTIONSTEAL_SHOUHUSHOULIFE_ID");
        Map<String, Object> paras = new HashMap<String, Object>();
        paras.put("lv", ServerInfoManager.getInstance().getServerLevel());
        Double _hp = JsEngineFactory.createParseEngine().ParseStr(hp_str, paras);
        hp = Conv.toInt(_hp.doubleValue());
        return hp;
    }

    /**
     * Same calculation as in POnBossDead: milliseconds until the activity end time.
     */
    public long getTime() {

        long endTime = FactionMoneyStealActivity.getEndTime();

        return endTime - WorldTime.getInstance().getTimeInMillis();
    }

    /**
     * The value is split on ';': "10;0;20" gives x=10, y=0, z=20. Fewer than three parts throws an
     * index exception, and a non-numeric part makes parseFloat throw.
     */
    public Position getPos() {
        // 出生坐标，格式 x;y;z
        String pos_s = EnumerManager.getStringValue("FACTIONSTEAL_SHOUHUSHOUCHUSHENG_GROW");

        String[] _pos = pos_s.split(";");

        return new Position(Float.parseFloat(_pos[0]), Float.parseFloat(_pos[1]), Float.parseFloat(_pos[2]));
    }

}
