/*
 * Keeps one int state whose named values are NO, which is 0, and OK, which is 1; setState accepts
 * any int, so other values are not rejected here.
 */
package xbean;

import xdb.Bean;

public interface CrossBattleState extends Bean {
    public static final int NO = 0; // 不
    public static final int OK = 1; // OK

    public CrossBattleState copy();

    @Override
    public CrossBattleState toPoolData();

    @Override
    public CrossBattleState toData();

    public CrossBattleState toBean();

    @Override
    public CrossBattleState toDataIf();

    public CrossBattleState toBeanIf();

    public int getState(); // 状态[CrossBattleState.NO]

    public void setState(int _v_);



}
