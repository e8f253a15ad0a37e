/*
 * Fighter action driven by an AI action rather than a stored decision. Before building the
 * operation, client-visible AI actions are queued for the base success handling. After success,
 * some option types also trigger passive potentials, except when the act is passive.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.ai.AIAction;
import ares.logic.battle.passivetrigger.PassivePotentialManager;
import ares.logic.option.BasicOperation;

import java.util.ListIterator;

public class AiAct extends FighterAct {

    public AiAct(Fighter fighter) {
        super(fighter);
    }

    public AiAct(Fighter fighter, AIAction aiaction) {
        super(fighter);
        this.aiaction = aiaction;
    }

    /**
     * Stays null with the one-argument constructor; getBasicOperation, canActWhileBattleEnd and
     * onProcessSucc dereference it, so it must be set before the act runs.
     */
    private AIAction aiaction = null;

    public AIAction getAiaction() {
        return aiaction;
    }

    public void setAiaction(AIAction aiaction) {
        this.aiaction = aiaction;
    }

    @Override
    public BasicOperation getBasicOperation(ListIterator<Act> lit) {
        // The queued action takes the current actseq and the acting fighter's index;
        // Act.onProcessSucc later copies it into the client AI list.
        if (aiaction.isClientAction()) {
            getBeforeAIActions()
                    .add(new ares.logic.battle.AIAction(getActseq(), -1, getFighter().getFighterIndex(),
                            aiaction.getId(), aiaction.getTalkinfo(), aiaction.getBosstalk(),
                            aiaction.getNamechange(), aiaction.getChangeshape()));
        }
        return BattleField.aiActionToOperation(getBattle(), getFighter(), aiaction);
    }

    @Override
    public boolean canActWhileBattleEnd() {
        // Only option type 12 may still act once a winner is decided.
        if (aiaction.getOptionType() == 12) {
            return true;
        }
        return false;
    }

    @Override
    public void onProcessSucc(ResultItem item, ListIterator<Act> lit) {
        super.onProcessSucc(item, lit);
        // The passive trigger runs after the base handling has added the item to the script, and
        // only for option types 1, 2, 6 and 11.
        if (aiaction.getOptionType() == 2
                || aiaction.getOptionType() == 6
                || aiaction.getOptionType() == 1
                || aiaction.getOptionType() == 11) {
            if (!isPassivity()) {
                try {
                    PassivePotentialManager.afterFighterActEnd(getFighter(), getBattle(), item, lit);
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so the act's script and state
                    // changes already made remain in place.
                    e.printStackTrace();
                }
            }
        }
    }
}
