/*
 * Groups FactionVoiceAnswerInfo entries in an ordered List and FactionVoiceExtAwardInfo records in
 * a long-keyed map, with a long last answer time.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface FactionVoiceAnswerInfos extends Bean {
   public FactionVoiceAnswerInfos copy();

   public FactionVoiceAnswerInfos toPoolData();

   public FactionVoiceAnswerInfos toData();

   public FactionVoiceAnswerInfos toBean();

   public FactionVoiceAnswerInfos toDataIf();

   public FactionVoiceAnswerInfos toBeanIf();

   public long getLastanswertime();

   /**
    * Answers are a List, so order is kept and one role may appear in several entries. The map
    * below holds at most one award record per key.
    */
   public List<xbean.FactionVoiceAnswerInfo> getAnswerinfos();

   public List<xbean.FactionVoiceAnswerInfo> getAnswerinfosAsData();

   public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfos();

   public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfosAsData();

   public void setLastanswertime(long value);
}
