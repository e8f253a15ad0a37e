/*
 * Declares an xdb bean holding two maps from Integer to Float, curattrs and washattrs, each with
 * getters but no setter.
 */
package xbean;

import xdb.Bean;

public interface DefendStarInfo extends Bean {
    public DefendStarInfo copy();
    public DefendStarInfo toPoolData();
    public DefendStarInfo toData();
    public DefendStarInfo toBean();
    public DefendStarInfo toDataIf();
    public DefendStarInfo toBeanIf();

    public java.util.Map<Integer,Float> getCurattrs();
    public java.util.Map<Integer,Float> getCurattrsAsData();
    public java.util.Map<Integer,Float> getWashattrs();
    public java.util.Map<Integer,Float> getWashattrsAsData();
}
