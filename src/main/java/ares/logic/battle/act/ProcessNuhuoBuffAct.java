/*
 * At the point where this act runs, it checks whether the battle type has a configured buff for
 * the next round. If so, it builds buff 500519 with that config's effects and attaches a separate
 * copy to every fighter object. It produces no script entry.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.buff.Module;
import ares.logic.buff.SNuhuoBuff;
import ares.logic.buff.continual.ContinualBuff;

import java.util.ListIterator;

public class ProcessNuhuoBuffAct extends Act {

    @Override
    public ResultItem process(ListIterator<Act> lit) {
        // The config is looked up for the round after the current one.
        int activeRound = getBattle().getRound() + 1;
        int battleType = getBattle().getBattletype();

        SNuhuoBuff nuhuoBuffConfig = Module.getInstance().getNuhuoBuffConfig(battleType, activeRound);
        // Nothing happens unless a config exists and its round matches that next round exactly.
        if (null == nuhuoBuffConfig || activeRound != nuhuoBuffConfig.round) {
            return null;
        }

        ContinualBuff addBuff = Module.getInstance().createContinualBuff(500519);
        if (null == addBuff) {
            BattleField.logger.error(
                    "ProcessNuhuoBuffAct.process FAILED, addBuff is NULL, buffId=500519, battle="
                            + getBattle());
            return null;
        }

        // Effects from the config are added to the template buff before copying, so every copy
        // carries them.
        addBuff.getEffects().putAll(Module.getInstance().getNuhuoEffects(nuhuoBuffConfig));

        for (Fighter fighter : getBattle().getFighterobjects().values()) {
            // Each fighter gets its own copy, and that fighter is both the source and the target
            // of the buff.
            addBuff.copy().attach(getBattle(), fighter, fighter, null, null, null);
        }

        return null;
    }

}
