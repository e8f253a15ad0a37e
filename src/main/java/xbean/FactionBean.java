/*
 * Declares an xdb bean that pairs a long faction key with a faction name. The name is offered
 * through both String and Octets accessors, and copy and the conversions return this interface.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionBean extends Bean {
    public FactionBean copy();

    public FactionBean toPoolData();

    public FactionBean toData();

    public FactionBean toBean();

    public FactionBean toDataIf();

    public FactionBean toBeanIf();

    public long getFactionkey();

    public String getFactionname();

    public Octets getFactionnameOctets();

    public void setFactionkey(long v);

    public void setFactionname(String v);

    public void setFactionnameOctets(Octets v);
}
