/*
 * Act that summons the next pet for each owner whose pet has died. For every owner index in the
 * battle's pending list, it picks the first usable pet key and builds a summon decision act. It
 * then queues a fresh copy of itself, clears the pending list and inserts all of these right after
 * the field fighter. It always returns null, so it adds no script entry of its own.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.BattleSequenceHelper;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.Decision;
import xbean.Pod;

/**
 * 宠物闪现：宠物死亡后自动召唤下一只宠物出场
 */
public class PetShanxianAct extends Act {

    @Override
    public ResultItem process(ListIterator<Act> lit) {
        // With an empty list, no new instance is queued, so the chain stops until some other code
        // schedules one again.
        if (getBattle().getShanxianpetlist().isEmpty()) {
            return null;
        }
        List<Act> extActs = new LinkedList<>();
        for (int roleIndex : getBattle().getShanxianpetlist()) {
            Fighter xownerFighter = getBattle().getFighterobjects().get(roleIndex);
            if (xownerFighter == null) {
                continue;
            }

            List<Integer> shanxianlist = new ArrayList<>();

            // 角色宠物状态校验，死了就不再重新召唤
            if ((!BattleField.checkFighterDeath(getBattle(), xownerFighter.getFighterBean().getMappingindex()))
                    || (BattleField.checkFighterDeath(getBattle(), roleIndex))) {
                continue;
            }

            // 去除已经上过场的宠物
            xownerFighter.getFighterBean().getShanxianlist()
                    .removeAll(xownerFighter.getFighterBean().getFightedpets().keySet());

            shanxianlist.addAll(xownerFighter.getFighterBean().getShanxianlist());

            if (CommonUtil.isEmpty(shanxianlist)) {
                continue;
            }
            int shanxianPetkey = 0;
            // The first nonzero key wins: for [0, 0, 1203], the summon uses 1203.
            for (int key : shanxianlist) {
                // 选择第一个可用宠物
                if (key != 0) {
                    shanxianPetkey = key;
                    break;
                }
            }

            // A key of 0 or below means no pet is summoned for this owner.
            if (shanxianPetkey > 0) {
                Decision d = Pod.newDecision();
                d.setOperator(xownerFighter.getFighterIndex());
                d.setOperateid(shanxianPetkey);
                d.setOperatetype(6);
                d.setIspetshanxian(true);

                DecisionAct act = new DecisionAct(xownerFighter);
                act.setDecision(d);
                extActs.add(act);
            }
        }
        // 将自己添加到队尾,等待下一个激活时间
        extActs.add(new PetShanxianAct());
        // 此刻就清空,这样下次重新添加
        getBattle().getShanxianpetlist().clear();

        // The summon acts come first and the new PetShanxianAct comes last, so summons run before
        // the next check.
        BattleSequenceHelper.insertExtraActs(getBattle(), lit,
                getBattle().getFieldfighter(), extActs);

        return null;
    }
}
