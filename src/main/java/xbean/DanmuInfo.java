/*
 * Declares an xdb bean for one entry holding an int segment id, content text and a long
 * recordtime.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface DanmuInfo extends Bean {
    public DanmuInfo copy();
    public DanmuInfo toPoolData();
    public DanmuInfo toData();
    public DanmuInfo toBean();
    public DanmuInfo toDataIf();
    public DanmuInfo toBeanIf();

    public int getSegmentid();
    public String getContent();
    /**
     * Content is offered both as a String and as Octets, each with its own getter and setter.
     */
    public Octets getContentOctets();
    public long getRecordtime();

    public void setSegmentid(int o);
    public void setContent(String o);
    public void setContentOctets(Octets o);
    public void setRecordtime(long o);
}
