/*
 * Holds a single long key, readable and writable through one getter and setter pair.
 */
package xbean;

import xdb.Bean;

public interface FactionNpcInfo extends Bean {
   public FactionNpcInfo copy();

   public FactionNpcInfo toPoolData();

   public FactionNpcInfo toData();

   public FactionNpcInfo toBean();

   public FactionNpcInfo toDataIf();

   public FactionNpcInfo toBeanIf();

   public long getAnimalnpckey();

   public void setAnimalnpckey(long value);
}
