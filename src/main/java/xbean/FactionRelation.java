/*
 * Holds one long creation time for a relation entry, with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface FactionRelation extends Bean {
   public FactionRelation copy();

   public FactionRelation toPoolData();

   public FactionRelation toData();

   public FactionRelation toBean();

   public FactionRelation toDataIf();

   public FactionRelation toBeanIf();

   public long getCreatetime();

   public void setCreatetime(long value);
}
