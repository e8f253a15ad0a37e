/*
 * Declares a bean with an Integer-to-Integer festival item map, a long fresh time and an awarded
 * marker. The map has only getters, and the two scalars can be set. The awarded marker is an int
 * rather than a boolean.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FestivalItemInfo extends Bean {
    public FestivalItemInfo copy();

    public FestivalItemInfo toPoolData();

    public FestivalItemInfo toData();

    public FestivalItemInfo toBean();

    public FestivalItemInfo toDataIf();

    public FestivalItemInfo toBeanIf();

    public Map<Integer, Integer> getFestivalitemmap();

    public Map<Integer, Integer> getFestivalitemmapAsData();

    public long getFreshtime();

    public int getIsawarded();

    public void setFreshtime(long _v_);

    public void setIsawarded(int _v_);

}
