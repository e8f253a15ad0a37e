/*
 * Declares an xdb bean with two long fields, bonusmoney and lastreceivetime, each with a getter
 * and a setter.
 */
package xbean;

import xdb.Bean;

public interface FactionBonusInfo extends Bean {
    public FactionBonusInfo copy();

    public FactionBonusInfo toPoolData();

    public FactionBonusInfo toData();

    public FactionBonusInfo toBean();

    public FactionBonusInfo toDataIf();

    public FactionBonusInfo toBeanIf();

    public long getBonusmoney();

    public long getLastreceivetime();

    public void setBonusmoney(long v);

    public void setLastreceivetime(long v);
}
