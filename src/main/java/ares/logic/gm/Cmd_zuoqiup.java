/*
 * Raises the stage of one mount owned by a role. It takes a mount id, a step count and an optional
 * role id, which defaults to the GM. Inside a procedure it finds the first mount with that id in
 * the role's column and calls its stage-up method once per step.
 */
package ares.logic.gm;

import ares.logic.zuoqi.ZuoqiColumn;
import ares.logic.zuoqi.ZuoqiRole;

import java.lang.reflect.Method;
import java.util.Collection;

import xdb.Procedure;

public class Cmd_zuoqiup extends GMCommand {
    @Override
    boolean exec(String[] args) {

        if (args.length < 2) {
            sendToGM("参数格式错误：" + usage());
            return false;
        }
        final int zuoqiId = Integer.parseInt(args[0]);
        // Zero is rejected as a mount id before anything is submitted.
        if (zuoqiId == 0) {
            sendToGM("参数格式错误:" + usage());
            return false;
        }
        final int up = Integer.parseInt(args[1]);
        final long roleid;
        // A third argument targets another role's mounts. Without it the GM's own role is used.
        if (args.length > 2) {
            roleid = Long.parseLong(args[2]);
        } else {
            roleid = getGmroleid();
        }
        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                ZuoqiColumn column = ZuoqiColumn.getZuoqiColumn(roleid, false);
                Collection<ZuoqiRole> allZuoqi = column.getAllZuoqi().values();
                for (ZuoqiRole zuoqi : allZuoqi) {
                    if (zuoqi.getZuoqiInfo().getZuoqiid() == zuoqiId) {
                        // With up of 0 or less the loop does not run, but "升阶成功" is still sent.
                        for (int i = 0; i < up; i++) {
                            // 升阶提升
                            Method method = ZuoqiRole.class.getDeclaredMethod("stageUpSuccess");
                            method.setAccessible(true);
                            method.invoke(zuoqi);
                        }
                        sendToGM("升阶成功");
                        // Only the first matching mount is raised. The loop returns here, so any
                        // later mount with the same id is untouched.
                        return true;
                    }
                }
                sendToGM("升阶失败, 没有对应的坐骑" + zuoqiId);
                return false;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//zuoqiup [zuoqiid] [up num]";
    }
}
