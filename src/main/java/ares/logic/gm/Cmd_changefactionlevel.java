/*
 * GM command that needs at least one argument, an online GM role and a positive faction key for
 * that role. Once all three checks pass, it submits an xdb Procedure and reports success to the
 * GM. The argument is only checked for presence and is never parsed.
 */
package ares.logic.gm;

import ares.logic.StateCommon;

import xdb.Procedure;

import xtable.Properties;

/**
 * <h1>修改帮派升级的GM</h1>
 */
public class Cmd_changefactionlevel extends GMCommand {

    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM("参数格式错误：" + usage());
            return false;
        }
        long roleId = getGmroleid();
        // An offline role returns false without any message to the GM.
        if (!StateCommon.isOnline(roleId)) {
            return false;
        }
        long factionKey = Properties.selectFactionkey(roleId);
        if (factionKey <= 0) {
            sendToGM("您没有帮派！");
            return false;
        }
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                return true;
            }
        }.submit();
        sendToGM("帮派建筑升级成功！");
        return true;
    }
    @Override
    String usage() {
        return "changefactionlevel buildid, buildid != 0";
    }

}
