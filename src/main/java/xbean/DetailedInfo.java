/*
 * Declares an xdb bean with an int petkey and a long recruittime, each with a getter and a setter.
 */
package xbean;

import xdb.Bean;

public interface DetailedInfo extends Bean {
    public DetailedInfo copy();
    public DetailedInfo toPoolData();
    public DetailedInfo toData();
    public DetailedInfo toBean();
    public DetailedInfo toDataIf();
    public DetailedInfo toBeanIf();

    public int getPetkey();
    public long getRecruittime();

    public void setPetkey(int o);
    public void setRecruittime(long o);
}
