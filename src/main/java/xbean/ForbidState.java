/*
 * Declares a bean with a start time and a forbid time, both settable; the start time is a long,
 * while the forbid time is only an int.
 */
package xbean;

import xdb.Bean;

public interface ForbidState extends Bean {
    public ForbidState copy();

    public ForbidState toPoolData();

    public ForbidState toData();

    public ForbidState toBean();

    public ForbidState toDataIf();

    public ForbidState toBeanIf();

    public long getStarttime();

    public int getForbidtime();

    public void setStarttime(long _v_);

    public void setForbidtime(int _v_);

}
