/*
 * Declares an xdb bean mapping Integer keys to Float values, with getters only and no setter.
 */
package xbean;

import xdb.Bean;

public interface DefendEffect extends Bean {
    public DefendEffect copy();
    public DefendEffect toPoolData();
    public DefendEffect toData();
    public DefendEffect toBean();
    public DefendEffect toDataIf();
    public DefendEffect toBeanIf();

    public java.util.Map<Integer,Float> getEffects();
    public java.util.Map<Integer,Float> getEffectsAsData();
}
