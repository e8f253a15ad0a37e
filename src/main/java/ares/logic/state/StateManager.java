/*
 * Reads and writes the per-role state id kept in the Roleonoffstate table and maps it to a State
 * object. setState is the write path used by the states shown, and it also notifies the robot
 * manager when the role is a robot. serverShutdown cancels every pending trusteeship timer found
 * in the Offlinefuture cache, then ends trusteeship for each of those roles one at a time.
 */
package ares.logic.state;

import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.OnRobotStateChange;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

import xbean.OfflineFuture;

import xdb.CacheQuery;
import xdb.Procedure;
import xdb.TTableCache;

import xtable.Offlinefuture;
import xtable.Roleonoffstate;

public class StateManager {
    public final static Logger logger = Logger.getLogger(StateManager.class);

    /**
     * 根据roleId从数据库中读取当前状态，并且返回State对象
     * 如果当前状态值不存在，则将当前状态值设置为未登录
     */
    public static IState getStateByRoleId(long roleId) {
        // A missing row is written here as UNENTRY_STATE, unlike the two lookups below, which only
        // report that default without storing it.
        Integer state = Roleonoffstate.get(roleId);
        if (state == null) {
            state = State.UNENTRY_STATE;
            Roleonoffstate.add(roleId, state);
        }
        switch (state) {
            case State.UNENTRY_STATE:
                return new UnEntryState(roleId);
            case State.PRE_ENTRY_STATE:
                return new PreEntryState(roleId);
            case State.ENTRY_STATE:
                return new EntryState(roleId);
            case State.PRE_TRUSTEESHIP_STATE:
                return new PreTrusteeShipState(roleId);
            case State.TRUSTEESHIP_STATE:
                return new TrusteeShipState(roleId);
            case State.BREAK_TRUSTEESHIP_STATE:
                return new BreakTrusteeShipState(roleId);
            // END_TRUSTEESHIP_STATE and any unknown value end up here and throw
            // IllegalStateException.
            default:
                throw new IllegalStateException("错误的状态类型：" + state);
        }
    }

    /**
     * 根据roleId从数据库中读取当前状态，如果不存在则返回 State.UNENTRY_STATE
     */
    public static int getStateIdByRoleId(long roleId) {
        Integer state = Roleonoffstate.get(roleId);
        if (state == null ) {
            return State.UNENTRY_STATE;
        }
        return state;
    }

    /**
     * 根据roleId从数据库中读取当前状态 ，如果不存在则返回 State.UNENTRY_STATE
     */
    public static int selectStateIdByRoleId(long roleId) {
        // Gives the same result as getStateIdByRoleId but reads the table with select instead of
        // get.
        Integer state = Roleonoffstate.select(roleId);
        if (state == null ) {
            return State.UNENTRY_STATE;
        }
        return state;
    }

    /**
     * 服务器关闭时，将所有有托管状态的角色，托管结束。
     */
    public static void serverShutdown() {
        // The list is filled inside the procedure's callback and read after the procedure
        // finishes, so it must be final and live outside it.
        final List<Long> allroleids = new LinkedList<Long>();

        try {
            new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    TTableCache<Long, OfflineFuture> btable = Offlinefuture.getCache();
                    // Walks the cached rows, collecting every visited role id whether or not it
                    // had a timer.
                    btable.walk(new CacheQuery<Long, OfflineFuture>() {
                        @Override
                        public void onQuery(Long roleId, OfflineFuture futurebean) {
                            if (futurebean != null && futurebean.getTimefuture() != null) {
                                futurebean.getTimefuture().cancel(true);
                            }
                            allroleids.add(roleId);
                        }
                    }
                    );
                    return true;
                }
            }.submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each role is ended in its own procedure and waited on in turn, so one failure does not
        // stop the rest.
        for (long roleId : allroleids) {
            try {
                new PEndTrusteeShipState(roleId).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 角色是否在上线状态
     */
    public static boolean isEntry(long roleId) {
        // Only ENTRY_STATE counts; the login and trusteeship states in between return false.
        return selectStateIdByRoleId(roleId) == State.ENTRY_STATE;
    }

    public static void setState(long roleId, int state) {
        // Overwrites any existing value, and the robot command is queued after the write.
        Roleonoffstate.add(roleId, state);

        if (RobotManager.isRobot(roleId)) {
            RobotManager.addCmd(new OnRobotStateChange(roleId));
        }

    }

}
