/*
 * Holds a map from int keys to HelpPresentInfo beans, read through a plain getter and its AsData
 * twin; every conversion method returns HelpPresentInfos.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface HelpPresentInfos extends Bean {
    HelpPresentInfos copy();

    HelpPresentInfos toPoolData();

    HelpPresentInfos toData();

    HelpPresentInfos toBean();

    HelpPresentInfos toDataIf();

    HelpPresentInfos toBeanIf();

    /**
     * No setter is declared, so callers work on the returned Map rather than replacing it.
     */
    public Map<Integer, HelpPresentInfo> getHelppresentinfos();

    public Map<Integer, HelpPresentInfo> getHelppresentinfosAsData();

}
