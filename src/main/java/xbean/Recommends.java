/*
 * Declares a bean contract holding a set of long role ids, so a given id appears at most once.
 */
package xbean;

import xdb.Bean;

public interface Recommends extends Bean {

    public Recommends copy();

    public Recommends toPoolData();

    public Recommends toData();

    public Recommends toBean();

    public Recommends toDataIf();

    public Recommends toBeanIf();

    public java.util.Set<Long> getRoleids();

    public java.util.Set<Long> getRoleidsAsData();

}
