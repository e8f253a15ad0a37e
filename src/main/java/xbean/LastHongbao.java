/*
 * Keeps a list of long keys named lasthongbaokeys, reached through plain and AsData getters; no
 * setter is declared.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface LastHongbao extends Bean {
    LastHongbao copy();

    LastHongbao toPoolData();

    LastHongbao toData();

    LastHongbao toBean();

    LastHongbao toDataIf();

    LastHongbao toBeanIf();

    public List<Long> getLasthongbaokeys();

    public List<Long> getLasthongbaokeysAsData();

}
