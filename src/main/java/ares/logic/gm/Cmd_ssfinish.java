/*
 * GM command, with no arguments, that forces the season PvP manager to end and confirms the forced
 * end to the GM.
 */
package ares.logic.gm;

import ares.logic.battle.spvp.season.SeansonPvpManager;

public class Cmd_ssfinish extends GMCommand{

    @Override
    boolean exec(String[] args) {
        SeansonPvpManager.getInstance().end();
        sendToGM("已经执行品剑决战强制结束！");
        return true;
    }

    @Override
    String usage() {
        return "//ssfinish";
    }
}
