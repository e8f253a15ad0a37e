/*
 * Declares a bean mapping Integer keys to FiveGhostPointBean entries, so each key leads to one
 * such bean and, through it, to a list of Long values.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FiveGhostSealBean extends Bean {
    public FiveGhostSealBean copy();

    public FiveGhostSealBean toPoolData();

    public FiveGhostSealBean toData();

    public FiveGhostSealBean toBean();

    public FiveGhostSealBean toDataIf();

    public FiveGhostSealBean toBeanIf();

    public Map<Integer, FiveGhostPointBean> getPoints();

    public Map<Integer, FiveGhostPointBean> getPointsAsData();

}
