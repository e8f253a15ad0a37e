/*
 * Carries five scalar fields, each with a getter and setter: long roleid and enterqueuetime, and
 * int combowinnum, combolosenum and totalfightpower. SPvPRace keeps these in its getWatingqueue
 * List.
 */
package xbean;

// 匹配队列中
public interface SPvPQueueRole extends xdb.Bean {
    public SPvPQueueRole copy();

    public SPvPQueueRole toPoolData();

    public SPvPQueueRole toData();

    public SPvPQueueRole toBean();

    public SPvPQueueRole toDataIf();

    public SPvPQueueRole toBeanIf();

    public long getRoleid();

    public long getEnterqueuetime();

    public int getCombowinnum();

    public int getCombolosenum();

    public int getTotalfightpower();

    public void setRoleid(long _v_);

    public void setEnterqueuetime(long _v_);

    public void setCombowinnum(int _v_);

    public void setCombolosenum(int _v_);

    public void setTotalfightpower(int _v_);

}
