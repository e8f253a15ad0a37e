/*
 * Bean holding a single int state with its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface HolidayStatus extends Bean {
    HolidayStatus copy();

    HolidayStatus toPoolData();

    HolidayStatus toData();

    HolidayStatus toBean();

    HolidayStatus toDataIf();

    HolidayStatus toBeanIf();

    /**
     * setState accepts any int, so these two named values are not enforced by this interface.
     */
    public static final int CANGAINAWARD = 1;
    public static final int GAINEDAWARD = 2;

    public int getState();

    public void setState(int state);

}
