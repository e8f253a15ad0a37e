/*
 * Declares a bean holding an int donenum alongside a long lasttime. Each has a getter and a
 * setter, and no field is derived from another.
 */
package xbean;

public interface BingoTaskInfo extends xdb.Bean {

    @Override
    public BingoTaskInfo copy();

    @Override
    public BingoTaskInfo toPoolData();

    @Override
    public BingoTaskInfo toData();

    @Override
    public BingoTaskInfo toBean();

    @Override
    public BingoTaskInfo toDataIf();

    @Override
    public BingoTaskInfo toBeanIf();

    public int getDonenum();

    public long getLasttime();

    public void setDonenum(int _v_);

    public void setLasttime(long _v_);

}
