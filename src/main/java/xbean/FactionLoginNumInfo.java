/*
 * Holds one set of long ids, used as the value type of FactionInfo's login-number map; being a
 * Set, it keeps each id at most once, so adding a repeat leaves its size unchanged.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface FactionLoginNumInfo extends Bean {
   public FactionLoginNumInfo copy();

   public FactionLoginNumInfo toPoolData();

   public FactionLoginNumInfo toData();

   public FactionLoginNumInfo toBean();

   public FactionLoginNumInfo toDataIf();

   public FactionLoginNumInfo toBeanIf();

   public Set<Long> getLoginrole();

   public Set<Long> getLoginroleAsData();
}
