/*
 * GM command that repairs one role's mount selection: if the selected mount key is not among the
 * role's mounts, the selection is cleared to -1 and the using status set to StateMachine.NULL. A
 * selection pointing to an existing mount is left as is, and the success message is sent from
 * inside the procedure in either case.
 */
package ares.logic.gm;

import ares.logic.zuoqi.ZuoqiColumn;
import ares.logic.zuoqi.state.StateMachine;

import xbean.zuoqiColumn;

import xdb.Procedure;

public class Cmd_restzuoqi extends GMCommand {

    @Override
    boolean exec(String[] args) {
        // Exactly one argument, the role id, is required; otherwise the usage text is returned.
        if (args.length != 1)
            return sendToGM(usage());
        final long roleId = Long.parseLong(args[0]);
        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                ZuoqiColumn zuoqiColumn1 = ZuoqiColumn.getZuoqiColumn(roleId, false);
                zuoqiColumn zuoqiCol = zuoqiColumn1.getxZuoqis();
                if (!zuoqiCol.getRolezuoqimap().containsKey(zuoqiCol.getSelectkey())) {
                    zuoqiCol.setSelectkey(-1);
                    zuoqiCol.setUsingstatus(StateMachine.NULL.toInt());
                }
                sendToGM("重置坐骑状态成功！role：" + roleId);

                return true;
            }

        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//restzuoqi roleId";
    }

}
