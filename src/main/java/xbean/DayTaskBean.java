/*
 * Declares an xdb bean with two int fields, taskid and tasksatr, each with a getter and a setter.
 */
package xbean;

import xdb.Bean;

public interface DayTaskBean extends Bean {
    public DayTaskBean copy();
    public DayTaskBean toPoolData();
    public DayTaskBean toData();
    public DayTaskBean toBean();
    public DayTaskBean toDataIf();
    public DayTaskBean toBeanIf();

    public int getTaskid();
    public int getTasksatr();

    public void setTaskid(int o);
    public void setTasksatr(int o);
}
