/*
 * Declares an xdb bean that pairs a role name, offered through both String and Octets accessors,
 * with an int giveyuanbao amount. Copy and the conversion methods return this interface.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionAccountBookInfo extends Bean {
    public FactionAccountBookInfo copy();

    public FactionAccountBookInfo toPoolData();

    public FactionAccountBookInfo toData();

    public FactionAccountBookInfo toBean();

    public FactionAccountBookInfo toDataIf();

    public FactionAccountBookInfo toBeanIf();

    public String getRolename();

    public Octets getRolenameOctets();

    public int getGiveyuanbao();

    public void setRolename(String v);

    public void setRolenameOctets(Octets v);

    public void setGiveyuanbao(int v);
}
