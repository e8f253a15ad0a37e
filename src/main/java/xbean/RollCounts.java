/*
 * Tracks a Set of Long rollids, long day and week reset times, and a Map from Integer keys to
 * RollCount. Because rollids is a Set, each id appears in it at most once.
 */
package xbean;

public interface RollCounts extends xdb.Bean {
    public RollCounts copy();

    public RollCounts toPoolData();

    public RollCounts toData();

    public RollCounts toBean();

    public RollCounts toDataIf();

    public RollCounts toBeanIf();

    public java.util.Set<Long> getRollids();

    public java.util.Set<Long> getRollidsAsData();

    public long getDayresettime();

    public long getWeekresettime();

    public java.util.Map<Integer, RollCount> getCount();

    public java.util.Map<Integer, RollCount> getCountAsData();

    public void setDayresettime(long _v_);

    public void setWeekresettime(long _v_);

}
