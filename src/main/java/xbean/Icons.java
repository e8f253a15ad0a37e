/*
 * Maps int keys to IconAttribute beans, read through a plain getter or its AsData twin; no setter
 * is declared.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Icons extends Bean {
    Icons copy();

    Icons toPoolData();

    Icons toData();

    Icons toBean();

    Icons toDataIf();

    Icons toBeanIf();

    public Map<Integer, IconAttribute> getIcon();

    public Map<Integer, IconAttribute> getIconAsData();

}
