/*
 * Holds one int visittimes and serves as the value type of both maps in GuardsBattle.
 */
package xbean;

import xdb.Bean;

public interface GuardsBattleNpc extends Bean {
    public GuardsBattleNpc copy();

    public GuardsBattleNpc toPoolData();

    public GuardsBattleNpc toData();

    public GuardsBattleNpc toBean();

    public GuardsBattleNpc toDataIf();

    public GuardsBattleNpc toBeanIf();

    public int getVisittimes();

    public void setVisittimes(int _v_);

}
