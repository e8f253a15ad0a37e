/*
 * Holds one answer entry: a long role id and an answer text. The text can be set either as a
 * String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionVoiceAnswerInfo extends Bean {
   public FactionVoiceAnswerInfo copy();

   public FactionVoiceAnswerInfo toPoolData();

   public FactionVoiceAnswerInfo toData();

   public FactionVoiceAnswerInfo toBean();

   public FactionVoiceAnswerInfo toDataIf();

   public FactionVoiceAnswerInfo toBeanIf();

   public long getRoleid();

   public String getAnswer();

   public Octets getAnswerOctets();

   public void setRoleid(long value);

   public void setAnswer(String value);

   public void setAnswerOctets(Octets value);
}
