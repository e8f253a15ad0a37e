/*
 * Wraps a List of GiveMoneyInfo beans, exposed through getInfos and getInfosAsData with no setter
 * for the list.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GiveMoneyInfos extends Bean {
    public GiveMoneyInfos copy();

    public GiveMoneyInfos toPoolData();

    public GiveMoneyInfos toData();

    public GiveMoneyInfos toBean();

    public GiveMoneyInfos toDataIf();

    public GiveMoneyInfos toBeanIf();

    public List<GiveMoneyInfo> getInfos();

    public List<GiveMoneyInfo> getInfosAsData();

}
