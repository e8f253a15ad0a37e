/*
 * Wraps one role's stored guards battle record (gather count, kill count, last reset time) and
 * checks it against per-role caps from EnumerManager. getGuardsBattleRole opens the record either
 * by select for reading or by get for writing, creating a default record when none exists. The
 * constructor clears the counters when TimeUtils.canClearAtN reports that the CLEAR_TIME_HOUR
 * reset point has passed since the last reset. The two increment methods throw if the wrapper was
 * opened read-only, so writers must ask for readOnly false.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.Pod;

import xtable.Guardsbattlerole;

/**
 * 
 * 角色数据
 *
 */
public class GuardsBattleRole {
    
    private xbean.GuardsBattleRole xRole;
    private boolean readOnly;
    
    /**
     * The reset runs even for read-only wrappers, because reset does not call checkReadOnly.
     */
    private GuardsBattleRole(xbean.GuardsBattleRole xRole, boolean readOnly) {
        this.xRole = xRole;
        this.readOnly = readOnly;
        if(needResetData()){
            reset();
        }
    }
    
    /**
     * 重置数据
     */
    public void reset() {
        xRole.setGathernum(0);
        xRole.setKillnum(0);
        xRole.setLastresettime(WorldTime.getInstance().getTimeInMillis());
    }
    
    /**
     * Read-only with no row builds Pod.newGuardsBattleRoleData and stores nothing; writable with
     * no row inserts Pod.newGuardsBattleRole under roleId, which is why PGather locks the roles
     * before calling with false.
     */
    public static GuardsBattleRole getGuardsBattleRole(long roleId, boolean readOnly) {
        xbean.GuardsBattleRole xRole;
        if(readOnly){
            xRole = Guardsbattlerole.select(roleId);
        } else{
            xRole = Guardsbattlerole.get(roleId);
        }
        
        if (xRole == null) {
            if(readOnly){
                xRole = Pod.newGuardsBattleRoleData();
            }else{
                xRole = Pod.newGuardsBattleRole();
                Guardsbattlerole.insert(roleId, xRole);
            }
        }
        
        return new GuardsBattleRole(xRole, readOnly);
    }
    
    public boolean needResetData(){
        // The reset hour comes from CLEAR_TIME_HOUR on each call; the false flag is passed to
        // TimeUtils unchanged.
        return TimeUtils.canClearAtN(xRole.getLastresettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
    }
    
    private void checkReadOnly(){
        if(readOnly){
            throw new RuntimeException("GuardsBattle change date read_only !");
        }
    }
    
    /**
     * 生成可以显示给客户端的数据信息
     * @return
     */
    public SGuardsBattleInfo buildSGuardsBattleInfo() {
        GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(true);
        SGuardsBattleInfo info = new SGuardsBattleInfo();
        info.awardstage = guardsBattle.getAwardstage();
        info.bufflevel = guardsBattle.getBufflevel();
        // Whole seconds to the static endTime, truncated: 90500 ms left gives 90; once endActivity
        // has zeroed endTime the value is negative.
        info.countdown = (int) ((GuardsBattleManager.endTime - WorldTime.getInstance().getTimeInMillis())/1000);
        info.gathernum = guardsBattle.getGatherNum();
        info.killnum = guardsBattle.getKillNum();
        info.mosterlevel = guardsBattle.getMosterlevel();
        info.rolegathernum = xRole.getGathernum();
        info.rolekillnum = xRole.getKillnum();
        info.perneedkillnum = guardsBattle.getPerKillNum();
        info.perneedgathernum = guardsBattle.getPerGatherNum();
        
        return info;
    }
    
    
    /**
     * 是否能狩猎
     * @return
     */
    public boolean canFight() {
        // Strictly below the cap: with TAOYUAN_MONSTER_MAX 5, four kills may still fight and five
        // may not.
        return xRole.getKillnum() < EnumerManager.getIntegerValue("TAOYUAN_MONSTER_MAX");
    }
    
    /**
     * 当前角色个人擊殺怪物个数+1
     */
    public void addKillNum(){
        // Throws before touching the record when opened read-only; no cap is checked here, so
        // callers test canFight or canGather first.
        checkReadOnly();
        xRole.setKillnum(xRole.getKillnum() + 1);
    }
    
    public boolean canGather() {
        // Same strict comparison as canFight, against TAOYUAN_COLLECTION_MAX.
        return xRole.getGathernum() < EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_MAX");
    }
    
    /**
     * 当前角色个人采集个数+1
     */
    public void addGatherNum(){
        checkReadOnly();
        xRole.setGathernum(xRole.getGathernum() + 1);
    }
    
    
    
    public int getGatherNum() {
        return xRole.getGathernum();
    }
    
    public int getKillNum() {
        return xRole.getKillnum();
    }
    
}
