/*
 * Declares an xdb bean for one faction's activity record: a long faction key, a faction name with
 * String and Octets accessors, an int score and an int level, each with a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionActiveRecord extends Bean {
    public FactionActiveRecord copy();

    public FactionActiveRecord toPoolData();

    public FactionActiveRecord toData();

    public FactionActiveRecord toBean();

    public FactionActiveRecord toDataIf();

    public FactionActiveRecord toBeanIf();

    public long getFactionkey();

    public String getFactionname();

    public Octets getFactionnameOctets();

    public int getScore();

    public int getLevel();

    public void setFactionkey(long v);

    public void setFactionname(String v);

    public void setFactionnameOctets(Octets v);

    public void setScore(int v);

    public void setLevel(int v);
}
