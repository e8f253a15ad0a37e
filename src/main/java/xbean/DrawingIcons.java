/*
 * Declares an xdb bean holding a map from Integer to Icons and a list of Integer values, both with
 * getters only.
 */
package xbean;

import xdb.Bean;

public interface DrawingIcons extends Bean {
    public DrawingIcons copy();
    public DrawingIcons toPoolData();
    public DrawingIcons toData();
    public DrawingIcons toBean();
    public DrawingIcons toDataIf();
    public DrawingIcons toBeanIf();

    public java.util.Map<Integer,Icons> getDrawingicon();
    public java.util.Map<Integer,Icons> getDrawingiconAsData();
    public java.util.List<Integer> getSpecialtype();
    public java.util.List<Integer> getSpecialtypeAsData();
}
