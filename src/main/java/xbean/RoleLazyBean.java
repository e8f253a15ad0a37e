/*
 * Declares a bean contract mapping integer keys to LazyBean values, with a getter and an AsData
 * getter but no setter.
 */
package xbean;

import xdb.Bean;

public interface RoleLazyBean extends Bean {

    public RoleLazyBean copy();

    public RoleLazyBean toPoolData();

    public RoleLazyBean toData();

    public RoleLazyBean toBean();

    public RoleLazyBean toDataIf();

    public RoleLazyBean toBeanIf();

    public java.util.Map<Integer, LazyBean> getLazys();

    public java.util.Map<Integer, LazyBean> getLazysAsData();

}
