/*
 * GM command that runs the same mount-selection repair as restzuoqi over a fixed list of role ids
 * written into the code. Roles are handled one at a time: each PRestZuoqiStatus is submitted and
 * waited on before the next starts, so the GM gets one success or failure line per role, in order.
 */
package ares.logic.gm;

import ares.logic.zuoqi.ZuoqiColumn;
import ares.logic.zuoqi.state.StateMachine;

import java.util.concurrent.ExecutionException;

import xbean.zuoqiColumn;

import xdb.Procedure;

/**
 * 重置bug玩家坐骑数据
 */
public class Cmd_restzuoqis extends GMCommand {

    @Override
    boolean exec(String[] args) {
        // The list is fixed; changing which roles are repaired means editing it here.
        final Long[] roleIds = new Long[] { 50154431l, 66812863l, 49904575l, 70777791l, 28244927l, 11348927l, 61635519l, 48892863l, 57306047l,
                6871999l, 32046015l, 61262783l, 48585663l, 77941695l, 44247999l, 48466879l, 31411135l, 10415039l, 43965375l, 60386239l, 39308223l,
                39140287l, 47557567l, 80989119l, 64109503l, 17836991l, 55405503l, 13409215l, 21695423l, 63654847l, 25770943l, 568255l, 12876735l,
                33840063l, 58919871l, 50412479l, 54643647l };
        for (int i = 0; i < roleIds.length; i++) {
            try {
                // get() blocks until the procedure ends; an exception thrown in process surfaces
                // here as ExecutionException.
                new PRestZuoqiStatus(roleIds[i]).submit().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
                sendToGM("重置坐骑状态失败！role：" + roleIds[i]);
            } catch (ExecutionException e) {
                e.printStackTrace();
                sendToGM("重置坐骑状态失败！role：" + roleIds[i]);
            }
        }
        return true;
    }

    @Override
    String usage() {
        return "//restzuoqis";
    }

    /**
     * Procedure for one role: clears the selection and sets status to NULL when the selected key
     * is missing from the role's mount map, otherwise leaves the data unchanged.
     */
    class PRestZuoqiStatus extends Procedure {
        private final long roleId;

        public PRestZuoqiStatus(long roleid) {
            this.roleId = roleid;
        }

        @Override
        protected boolean process() throws Exception {
            ZuoqiColumn zuoqiColumn1 = ZuoqiColumn.getZuoqiColumn(roleId, false);
            zuoqiColumn zuoqiCol = zuoqiColumn1.getxZuoqis();
            if (!zuoqiCol.getRolezuoqimap().containsKey(zuoqiCol.getSelectkey())) {
                zuoqiCol.setSelectkey(-1);
                zuoqiCol.setUsingstatus(StateMachine.NULL.toInt());
            }
            // Sent for every processed role, whether or not anything changed.
            sendToGM("重置坐骑状态成功！role：" + roleId);

            return true;
        }
    }
}
