/*
 * Keeps two Sets of long faction keys, one for requested leagues and one for requested
 * antagonizes. Each set holds a key at most once.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface FactionRequestLeague extends Bean {
   public FactionRequestLeague copy();

   public FactionRequestLeague toPoolData();

   public FactionRequestLeague toData();

   public FactionRequestLeague toBean();

   public FactionRequestLeague toDataIf();

   public FactionRequestLeague toBeanIf();

   public Set<Long> getRequestleagues();

   public Set<Long> getRequestleaguesAsData();

   public Set<Long> getRequestantagonizes();

   public Set<Long> getRequestantagonizesAsData();
}
