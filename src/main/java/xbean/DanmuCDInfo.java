/*
 * Declares an xdb bean with two long fields, lastsendcgid and lastsendtime, each with a getter and
 * a setter.
 */
package xbean;

import xdb.Bean;

public interface DanmuCDInfo extends Bean {
    public DanmuCDInfo copy();
    public DanmuCDInfo toPoolData();
    public DanmuCDInfo toData();
    public DanmuCDInfo toBean();
    public DanmuCDInfo toDataIf();
    public DanmuCDInfo toBeanIf();

    public long getLastsendcgid();
    public long getLastsendtime();

    public void setLastsendcgid(long o);
    public void setLastsendtime(long o);
}
