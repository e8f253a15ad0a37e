/*
 * Declares a per-role bean for a pass track. It holds an int-keyed map of BattlePassTaskInfo
 * progress and an int-keyed map of Boolean award flags. It also holds a config id, a day refresh
 * time, a score and an int vip value.
 */
package xbean;

public interface BattlePassRole extends xdb.Bean {

    @Override
    public BattlePassRole copy();

    @Override
    public BattlePassRole toPoolData();

    @Override
    public BattlePassRole toData();

    @Override
    public BattlePassRole toBean();

    @Override
    public BattlePassRole toDataIf();

    @Override
    public BattlePassRole toBeanIf();

    public java.util.Map<Integer,BattlePassTaskInfo> getTasks();

    public java.util.Map<Integer,BattlePassTaskInfo> getTasksAsData();

    /**
     * Award values are boxed Booleans, so Map.get returns null for a missing key rather than
     * false.
     */
    public java.util.Map<Integer,Boolean> getAwards();

    public java.util.Map<Integer,Boolean> getAwardsAsData();

    public int getConfigid();

    public long getDayfreshtime();

    public int getBattlepassscore();

    public int getIsvip();

    public void setConfigid(int _v_);

    public void setDayfreshtime(long _v_);

    public void setBattlepassscore(int _v_);

    public void setIsvip(int _v_);

}
