/*
 * Act performed by one fighter. process asks the subclass for a basic operation, handles the
 * defend/protect AI case, checks that the operation is effective, then runs it and returns its
 * result item, or null at any failed step. On success, it first does the shared handling, then
 * records a death caused by the act, removes buffs that expire on acting and moves the actor's own
 * results to the end of the list.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.BattleSequenceHelper;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.option.BasicOperation;
import ares.logic.skill.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkillConfig;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 角色行动
 */
public abstract class FighterAct extends Act {

    private final Fighter fighter;

    public FighterAct(Fighter fighter) {
        this.fighter = fighter;
    }

    public Fighter getFighter() {
        return fighter;
    }

    /**
     * 获取基本的战斗操作（攻、防、技等）
     *
     * @param lit 序列迭代器
     * @return 战斗操作
     */
    public abstract BasicOperation getBasicOperation(ListIterator<Act> lit);

    /**
     * 进行基本操作 并返回操作结果
     *
     * @param lit 序列迭代器
     * @return 操作结果
     */
    @Override
    public ResultItem process(ListIterator<Act> lit) {
        BasicOperation basicOperation = getBasicOperation(lit);
        // A null operation means nothing happens; no script entry is produced.
        if (basicOperation == null) {
            return null;
        }

        // For operation types 4, 5 and 15, the queued AI actions are adjusted against the script
        // before the effectiveness check, so this happens even if the operation turns out not
        // effective.
        if (basicOperation.getType() == 4
                || basicOperation.getType() == 5
                || basicOperation.getType() == 15) {
            BattleSequenceHelper.processAIActionsForDefendAndProtect(getScript(), getBeforeAIActions());
        }

        // A non-effective operation returns null without running, so no result or success handling
        // follows.
        if (!basicOperation.checkEffective()) {
            return null;
        }

        basicOperation.process(lit);
        ResultItem item = basicOperation.getResultItem();
        return item;
    }

    @Override
    public void onProcessSucc(ResultItem item, ListIterator<Act> lit) {
        super.onProcessSucc(item, lit);

        // 因buff等导致死亡的
        if (isActToDead()) {
            // Death is forced by setting HP to 0, and a result entry carrying the death type is
            // added so the client sees it.
            fighter.getEffectRole().setHp(0);
            DemoResult demo = new DemoResult();
            demo.targetid = fighter.getFighterIndex();
            demo.targetresult |= BattleField.getDeathType(fighter);
            item.resultlist.add(demo);

            // The fighter must already have a round result entry, since the Integer is unboxed in
            // the OR below.
            Integer val = getBattle().getRoundresult().get(fighter.getFighterIndex());
            getBattle().getRoundresult().put(fighter.getFighterIndex(),
                    val | BattleField.getDeathType(fighter));
        }

        // 行动后的buff移除
        boolean isAttackAct = false;
        // Only operation types 1, 2 and 11 look up a skill config; when none is found, the act
        // counts as non-attacking.
        if (item.execute.operationtype == 1
                || item.execute.operationtype == 2
                || item.execute.operationtype == 11) {
            BattleSkillConfig skillConfig = Module.getInstance().getSkillId2configs()
                    .get(item.execute.operationid);
            if (skillConfig != null) {
                isAttackAct = skillConfig.isAttackSkill();
            }
        }

        // The buff removal result is merged into the same item, which is why the reordering below
        // comes after it.
        Result result = getFighter().getBuffAgent().removeBuffsWhileBattlerActed(isAttackAct);
        ares.logic.buff.Module.updateResultItemFromResult(item, result, fighter);
        // 将行动者自身的结果移到最后
        Iterator<DemoResult> it = item.resultlist.iterator();
        List<DemoResult> movedemos = new LinkedList<>();
        while (it.hasNext()) {
            DemoResult demo = it.next();
            if (demo.targetid == fighter.getFighterIndex()) {
                movedemos.add(demo);
                it.remove();
            }
        }
        item.resultlist.addAll(movedemos);
    }

}
