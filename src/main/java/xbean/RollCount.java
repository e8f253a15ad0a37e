/*
 * Carries two int counters, daycount and weekcount, each with a getter and setter; RollCounts
 * keeps one of these per Integer key.
 */
package xbean;

// 抽奖次数记录
public interface RollCount extends xdb.Bean {
    public RollCount copy();

    public RollCount toPoolData();

    public RollCount toData();

    public RollCount toBean();

    public RollCount toDataIf();

    public RollCount toBeanIf();

    public int getDaycount();

    public int getWeekcount();

    public void setDaycount(int _v_);

    public void setWeekcount(int _v_);

}
