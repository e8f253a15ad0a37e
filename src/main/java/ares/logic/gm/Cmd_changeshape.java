/*
 * Transforms the GM's own role into the given shape id, or clears the transform when the id is
 * zero or negative. The argument is parsed in exec, and the change runs inside a submitted xdb
 * Procedure.
 */
package ares.logic.gm;

import ares.logic.task.TaskUtil;

import xdb.Procedure;

/**
 * GM指令，更换外形
 *
 */
public class Cmd_changeshape  extends GMCommand {
    // 改变外形指令：//changeshape
    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM(usage());
            return false;
        }
        final Integer transshape = Integer.parseInt(args[0]);
        final long roleid = getGmroleid();
        /**通过xdb框架发送事务消息**/
        new Procedure() {
            @Override
            protected boolean process() {
                // Any positive id applies the shape for 90 seconds. An id such as 0 or -1 takes
                // the clear branch instead.
                if (transshape > 0) {
                    // 设置造型时间为90s
                    TaskUtil.transform(roleid, transshape, 90, 0);
                } else {
                    TaskUtil.clearTransform(roleid, 0L, true);
                }
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "请输入造型id";
    }

}
