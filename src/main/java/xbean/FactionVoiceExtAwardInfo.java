/*
 * Holds a single int award count, used as the value type in
 * FactionVoiceAnswerInfos.getExtawardinfos.
 */
package xbean;

import xdb.Bean;

public interface FactionVoiceExtAwardInfo extends Bean {
   public FactionVoiceExtAwardInfo copy();

   public FactionVoiceExtAwardInfo toPoolData();

   public FactionVoiceExtAwardInfo toData();

   public FactionVoiceExtAwardInfo toBean();

   public FactionVoiceExtAwardInfo toDataIf();

   public FactionVoiceExtAwardInfo toBeanIf();

   public int getAwardnum();

   public void setAwardnum(int value);
}
