/*
 * Holds an int nextid and a List of GmMailInfo; nextid has a getter and setter, while the list is
 * reached only through its two getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GmMailInfos extends Bean {
    public GmMailInfos copy();

    public GmMailInfos toPoolData();

    public GmMailInfos toData();

    public GmMailInfos toBean();

    public GmMailInfos toDataIf();

    public GmMailInfos toBeanIf();

    public int getNextid();

    public List<GmMailInfo> getGmmailinfo();

    public List<GmMailInfo> getGmmailinfoAsData();

    public void setNextid(int _v_);

}
