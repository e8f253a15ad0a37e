/*
 * Keeps a role's counters and timestamps: battle and win counts, combo win and loss counts, score
 * and season id, several long times, two Lists of ChestInfo and a List of Long role ids. Each
 * scalar has a setter, while the three lists are exposed only through getters and their AsData
 * twins. SPvPRoleTypes stores one of these per Integer key.
 */
package xbean;

public interface SPvPRole extends xdb.Bean {
    public SPvPRole copy();

    public SPvPRole toPoolData();

    public SPvPRole toData();

    public SPvPRole toBean();

    public SPvPRole toDataIf();

    public SPvPRole toBeanIf();

    public long getLastbattletime();

    public long getLastbattletimeweek();

    public int getCombowinnum();

    public int getMaxcombowinnum();

    public int getFirstwinaward();

    /**
     * combobattleaward and winbattleaward both hold ChestInfo entries, each list with its own
     * getter pair.
     */
    public java.util.List<ChestInfo> getCombobattleaward();

    public java.util.List<ChestInfo> getCombobattleawardAsData();

    public java.util.List<ChestInfo> getWinbattleaward();

    public java.util.List<ChestInfo> getWinbattleawardAsData();

    public int getBattlenum();

    public int getWinnum();

    public long getLastenemyid();

    public long getLastentertime();

    public int getAllbattlenum();

    public int getAllwinnum();

    public long getCleartime();

    public int getCaptainwinnum();

    /**
     * The loss counter here is named combowlosenum, unlike combolosenum in SPvPQueueRole, so
     * callers must use this exact spelling.
     */
    public int getCombowlosenum();

    public int getSpvpscore();

    public int getLastseasonid();

    public java.util.List<Long> getLastfightroleids();

    public java.util.List<Long> getLastfightroleidsAsData();

    public int getBattlewin();

    public int getBattlelost();

    public long getLastoutbattletime();

    public void setLastbattletime(long _v_);

    public void setLastbattletimeweek(long _v_);

    public void setCombowinnum(int _v_);

    public void setMaxcombowinnum(int _v_);

    public void setFirstwinaward(int _v_);

    public void setBattlenum(int _v_);

    public void setWinnum(int _v_);

    public void setLastenemyid(long _v_);

    public void setLastentertime(long _v_);

    public void setAllbattlenum(int _v_);

    public void setAllwinnum(int _v_);

    public void setCleartime(long _v_);

    public void setCaptainwinnum(int _v_);

    public void setCombowlosenum(int _v_);

    public void setSpvpscore(int _v_);

    public void setLastseasonid(int _v_);

    public void setBattlewin(int _v_);

    public void setBattlelost(int _v_);

    public void setLastoutbattletime(long _v_);

}
