/*
 * Declares an xdb bean with two Integer-to-Float maps, finalattrs and effects. Each map has a bean
 * getter and an AsData getter and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ERole extends Bean {
    public ERole copy();

    public ERole toPoolData();

    public ERole toData();

    public ERole toBean();

    public ERole toDataIf();

    public ERole toBeanIf();

    public Map<Integer, Float> getFinalattrs(); // belong_to_bean

    public Map<Integer, Float> getFinalattrsAsData(); // belong_to_data

    public Map<Integer, Float> getEffects(); // belong_to_bean

    public Map<Integer, Float> getEffectsAsData(); // belong_to_data
}
