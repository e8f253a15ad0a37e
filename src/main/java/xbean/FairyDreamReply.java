/*
 * Holds one reply: an int time, a long reply id, and an ordered List of FairyDreamReplyRole
 * entries that has no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FairyDreamReply extends Bean {
   public FairyDreamReply copy();

   public FairyDreamReply toPoolData();

   public FairyDreamReply toData();

   public FairyDreamReply toBean();

   public FairyDreamReply toDataIf();

   public FairyDreamReply toBeanIf();

   public int getTime();

   public long getReplyid();

   public List<xbean.FairyDreamReplyRole> getRoles();

   public List<xbean.FairyDreamReplyRole> getRolesAsData();

   public void setTime(int value);

   public void setReplyid(long value);
}
