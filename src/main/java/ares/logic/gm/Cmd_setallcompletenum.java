/*
 * Sets the all-complete count of the GM's faction weekly-task record to the given number. The GM
 * must be online and the number must be nonzero. Negative numbers are accepted, and a non-numeric
 * argument makes parseInt throw.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.faction.weektask.FactionWeekTaskRole;

import xdb.Procedure;

public class Cmd_setallcompletenum extends GMCommand {
    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM("参数错误：" + usage());
            return false;
        }
        if (!StateCommon.isOnline(getGmroleid())) {
            return false;
        }
        int num = Integer.parseInt(args[0]);
        if (num == 0) {
            sendToGM("参数格式错误:" + usage());
            return false;
        }
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // num is captured by the anonymous Procedure, so it must stay effectively final.
                FactionWeekTaskRole factionTask = FactionWeekTaskRole.getFactionWeekTaskRole(getGmroleid(), false);
                factionTask.setAllCompleteNum(num);
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//setallcompletenum [num]";
    }

}
