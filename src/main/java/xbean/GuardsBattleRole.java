/*
 * Declares an xdb.Bean with a long lastresettime and int gathernum and killnum, each with a getter
 * and setter, plus six conversion methods returning GuardsBattleRole.
 */
package xbean;

import xdb.Bean;

public interface GuardsBattleRole extends Bean {
    public GuardsBattleRole copy();

    public GuardsBattleRole toPoolData();

    public GuardsBattleRole toData();

    public GuardsBattleRole toBean();

    public GuardsBattleRole toDataIf();

    public GuardsBattleRole toBeanIf();

    public long getLastresettime();

    public int getGathernum();

    public int getKillnum();

    public void setLastresettime(long _v_);

    public void setGathernum(int _v_);

    public void setKillnum(int _v_);

}
