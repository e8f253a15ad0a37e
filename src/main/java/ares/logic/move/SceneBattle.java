/*
 * Given a role and its new road length, decides which battle-check request to send and sends it.
 * Nothing is sent when the role is not visible, is jumping, or has team state 1. A negative
 * monster config first looks for an NPC. If one is found, a show-battle request goes out.
 * Otherwise, and for every non-negative config, a hidden-battle check message is sent.
 */
package ares.logic.move;

import ares.logic.scene.SceneClient;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.movable.Role;
import ares.maplogic.battle.MStartShowNpcBattle;
import ares.maplogic.move.MMoveCheckHideBattle;

/**
 * 场景战斗
 */
public class SceneBattle {

    public static void process(final Role role, int newRoadLen, long curTick) {
        if (!role.checkVisible())
            return;
        if (role.isJumping())
            return;
        int teamState = role.getTeamState();
        if (1 == teamState) {
            return;
        }
        int monsterConfig = role.getMonsterConfig();
        int teamSize;
        
        int teamIndex = role.getTeamIndex();
        // 未组队时按单人计算
        if (teamIndex == 0 || teamIndex == -1)
            teamSize = 1;
        else
            teamSize = role.getTeamSize();

        // A negative config selects the NPC path, and its magnitude becomes the area config: -7
        // sends areaconf 7. Integer.MIN_VALUE would stay negative under Math.abs.
        if (monsterConfig < 0) {
            NPC monster = checkEnterShowBattle(role);
            if (monster != null) {
                MStartShowNpcBattle battleMsg = new MStartShowNpcBattle();
                battleMsg.roleid = role.getRoleId();
                battleMsg.teamsize = teamSize;
                battleMsg.npcuniqueid = monster.getUniqueId();
                battleMsg.areaconf = Math.abs(monsterConfig);
                battleMsg.npcbaseid = monster.getNpcId();
                SceneClient.pSend(battleMsg);
                // Returning here stops the hidden-battle check from also being sent for the same
                // call.
                return;
            }
        }
        // Reached for non-negative configs and for negative ones where no NPC was found. This
        // message carries the raw signed config, not its absolute value.
        MMoveCheckHideBattle mb = new MMoveCheckHideBattle(role.getRoleId(), role.getScene().getSceneId(), role.getScene()
                .getOwnerId(), newRoadLen, monsterConfig);
        SceneClient.pSend(mb);
    }

    public static NPC checkEnterShowBattle(Role role) {
        return null;
    }
}
