/*
 * Releases the battle's pending revive acts. Pending acts that are fighter acts are sorted from
 * fastest to slowest, a new ReliveFighterAct is put after them, the pending list is cleared, and
 * the whole batch is inserted after the field fighter. It always returns null.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleSequenceHelper;
import ares.logic.battle.ResultItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 激活所有等待复活的行动
 */
public class ReliveFighterAct extends Act {

    @Override
    public ResultItem process(ListIterator<Act> lit) {
        if (getBattle().getReliveacts().isEmpty()) {
            return null;
        }

        List<Act> extActs = new LinkedList<Act>();
        for (Act act : getBattle().getReliveacts()) {
            // Acts that are not fighter acts are left out of the batch, and the pending list is
            // still cleared afterwards.
            if (!(act instanceof FighterAct)) {
                continue;
            }
            extActs.add(act);
        }

        // 按角色速度从高到低排序
        Collections.sort(extActs, new Comparator<Act>() {
            @Override
            public int compare(Act o1, Act o2) {
                FighterAct act1 = (FighterAct) o1;
                FighterAct act2 = (FighterAct) o2;
                // Descending by speed: with speeds 120 and 90, 90 - 120 = -30, so the faster
                // fighter goes first.
                return act2.getFighter().getSeqSpeed() - act1.getFighter().getSeqSpeed();
            }
        });

        // 将自己添加到队尾,等待下一个激活时间
        extActs.add(new ReliveFighterAct());
        // 此刻就清空,这样下次重新添加
        getBattle().getReliveacts().clear();

        // The re-queued ReliveFighterAct is last, so acts added to the pending list later are
        // picked up on its next run.
        BattleSequenceHelper.insertExtraActs(getBattle(), lit,
                getBattle().getFieldfighter(), extActs);

        return null;
    }

}
