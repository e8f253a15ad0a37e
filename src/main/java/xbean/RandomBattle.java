/*
 * Declares a bean contract for battle state with four settable scalars (a daily count, a
 * last-entry time, a config id and an award id) and three lists (rolls, battles and role ids) that
 * have getters only.
 */
package xbean;

import xdb.Bean;

public interface RandomBattle extends Bean {

    public RandomBattle copy();

    public RandomBattle toPoolData();

    public RandomBattle toData();

    public RandomBattle toBean();

    public RandomBattle toDataIf();

    public RandomBattle toBeanIf();

    public int getTodaynum(); // 当日战斗次数

    public long getLasttime(); // 最后进入战斗时间

    /**
     * None of the three lists declares a setter, so only the getters reach them.
     */
    public java.util.List<Integer> getRolls();

    public java.util.List<Integer> getRollsAsData();

    public int getBattleconfid(); // 本次参与战斗的配置id

    public java.util.List<Integer> getBattles(); // 本次战斗种类id

    public java.util.List<Integer> getBattlesAsData(); // 本次战斗种类id

    public int getAwardid();

    public java.util.List<Long> getRoleids(); // 本次遭遇的对手或者盟友

    public java.util.List<Long> getRoleidsAsData(); // 本次遭遇的对手或者盟友

    public void setTodaynum(int _v_); // 当日战斗次数

    public void setLasttime(long _v_); // 最后进入战斗时间

    public void setBattleconfid(int _v_); // 本次参与战斗的配置id

    public void setAwardid(int _v_);

}
