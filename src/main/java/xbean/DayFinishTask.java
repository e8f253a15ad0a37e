/*
 * Declares an xdb bean that wraps a list of Integer values named tasklist, with getters only.
 */
package xbean;

import xdb.Bean;

public interface DayFinishTask extends Bean {
    public DayFinishTask copy();
    public DayFinishTask toPoolData();
    public DayFinishTask toData();
    public DayFinishTask toBean();
    public DayFinishTask toDataIf();
    public DayFinishTask toBeanIf();

    public java.util.List<Integer> getTasklist();
    public java.util.List<Integer> getTasklistAsData();
}
