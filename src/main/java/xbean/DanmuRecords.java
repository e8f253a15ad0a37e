/*
 * Declares an xdb bean that wraps an ordered list of DanmuInfo beans, with getters only.
 */
package xbean;

import xdb.Bean;

public interface DanmuRecords extends Bean {
    public DanmuRecords copy();
    public DanmuRecords toPoolData();
    public DanmuRecords toData();
    public DanmuRecords toBean();
    public DanmuRecords toDataIf();
    public DanmuRecords toBeanIf();

    public java.util.List<DanmuInfo> getDanmuinfos();
    public java.util.List<DanmuInfo> getDanmuinfosAsData();
}
