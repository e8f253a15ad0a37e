/*
 * Helps with area AI battle tasks. One method classifies a task id from its trigger config. The
 * other moves a role after such a battle is lost, running inside an xdb Procedure passed to
 * CommonUtil.executeProcedure.
 */
package ares.logic.task;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

public class AreaAiBattleManager {
    // 是否区域战斗的任务
    public static boolean isAreaAiBattleTask(int taskId) {
        TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
        if (null == taskConf) {
            return false;
        }

        // Both codes come from the same trigger type; the task qualifies only when the execution
        // type is 4 and the finish requirement type is 37, and an unknown task id yields false.
        return TaskUtil.getTaskExeType(taskConf.triggerConf.taskTriggerType) == 4 && TaskUtil.getTaskFinishRequireType(taskConf.triggerConf.taskTriggerType) == 37;
    }

    // 处理区域战斗失败
    public static void dealAreaAiBattleFail(final long capitalId) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Role role = RoleManager.getInstance().getRoleById(capitalId);
                // An unknown role id leaves nothing to move, and process still returns true.
                if (null != role) {
                    // 传送到当前地图的配置坐标
                    MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(role.getMapId());
                    if (null != mapConf) {
                        Position pos = new Position(Conv.toFloat(mapConf.xjPos), Conv.toFloat(mapConf.yjPos), Conv.toFloat(mapConf.zjPos));

                        Transfer.justGotoWhileCommit(capitalId, mapConf.getId(), pos.getX(), pos.getY(), pos.getZ(), 516013);
                    } else { // 默认回到地图1000
                        mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(1000);
                        Position pos = new Position(Conv.toFloat(mapConf.xjPos), Conv.toFloat(mapConf.yjPos), Conv.toFloat(mapConf.zjPos));

                        ExecuteReqGoto.gotoPos(capitalId, 1000, pos.getX(), pos.getY(), pos.getZ());
                    }
                }

                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }
}
