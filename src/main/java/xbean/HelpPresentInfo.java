/*
 * Declares a Bean with a long start time and an int count, read and written through paired getters
 * and setters, plus copy and conversion methods.
 */
package xbean;

import xdb.Bean;

public interface HelpPresentInfo extends Bean {
    HelpPresentInfo copy();

    HelpPresentInfo toPoolData();

    HelpPresentInfo toData();

    HelpPresentInfo toBean();

    HelpPresentInfo toDataIf();

    HelpPresentInfo toBeanIf();

    public long getStarttime();

    public int getCount();

    public void setStarttime(long starttime);

    public void setCount(int count);

}
