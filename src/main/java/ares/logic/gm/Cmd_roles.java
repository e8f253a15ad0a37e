/*
 * Reports three online figures: the roles held in RoleManager, how many of them have state 2 in
 * Roleonoffstate, and the users and queue size tracked by Onlines. The work runs in an xdb
 * Procedure, and exec blocks on get() until it finishes.
 */
package ares.logic.gm;

import ares.logic.map.RoleManager;

import gnet.link.Onlines;

import java.util.Set;
import java.util.concurrent.ExecutionException;

import xdb.Procedure;

import xtable.Roleonoffstate;

public class Cmd_roles extends GMCommand {

    @Override
    boolean exec(String[] args) {
        try {
            new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    Set<Long> roleIds = RoleManager.getInstance().getRoles().keySet();
                    int onlineNum = roleIds.size();
                    int realOnlineNum = 0;
                    for (long roleId : roleIds) {
                        // A role with no state row is not counted as really online.
                        Integer state = Roleonoffstate.select(roleId);
                        // 2 表示角色真正在线
                        if (null != state && state == 2) {
                            realOnlineNum++;
                        }
                    }
                    sendToGM("在线人数：" + onlineNum + "; 实际在线人数：" + realOnlineNum);
                    sendToGM("用于排队的人数：" + Onlines.getInstance().getOnlineUsers().size());
                    sendToGM("排队的人数：" + Onlines.getInstance().getOnlineUsers().getUserNumInQueue());
                    return true;
                }
            }.submit().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    String usage() {
        return null;
    }

}
