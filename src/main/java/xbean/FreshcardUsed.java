/*
 * Declares a bean with a String-keyed map of CardInfo entries, a set of String forbid types and a
 * settable int; both collections have a getter and an AsData getter but no setter.
 */
package xbean;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

public interface FreshcardUsed extends Bean {
    public FreshcardUsed copy();

    public FreshcardUsed toPoolData();

    public FreshcardUsed toData();

    public FreshcardUsed toBean();

    public FreshcardUsed toDataIf();

    public FreshcardUsed toBeanIf();

    public Map<String, CardInfo> getFreshcards();

    public Map<String, CardInfo> getFreshcardsAsData();

    public Set<String> getForbidtypes();

    public Set<String> getForbidtypesAsData();

    public int getSdxltongma();

    public void setSdxltongma(int _v_);

}
