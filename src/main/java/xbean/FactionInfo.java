/*
 * Declares the typed view of one faction record as an xdb Bean. Scalar fields have getter and
 * setter pairs, and text fields can be read and written both as String and as Octets. Nested
 * records such as members, skills, maps, login counts and the account book are reached only
 * through collection getters. Each of the copy and to... methods returns FactionInfo, so callers
 * keep the record type across conversions.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface FactionInfo extends Bean {
   /**
    * Narrows the return type to FactionInfo, so a copied record can be read and changed through
    * the same accessors without a cast.
    */
   public FactionInfo copy();

   public FactionInfo toPoolData();

   public FactionInfo toData();

   public FactionInfo toBean();

   public FactionInfo toDataIf();

   public FactionInfo toBeanIf();

   public int getCamp();

   public int getIndex();

   public long getKey();

   /**
    * The name is offered here as a String and on the next accessor as Octets, with a setter for
    * each form. A caller that writes one form and reads the other relies on the implementing class
    * to keep the two in step.
    */
   public String getFactionname();

   public Octets getFactionnameOctets();

   public long getCreator();

   public int getPopularity();

   public int getBuildlevel();

   public int getFactionlevel();

   public int getYesterdaybuildlevel();

   public String getFactionaim();

   public Octets getFactionaimOctets();

   public String getFactionnotice();

   public Octets getFactionnoticeOctets();

   public long getFactionmaster();

   public long getFactionvicemaster();

   public int getFactionrank();

   /**
    * Each collection field comes as a pair: the plain getter and the AsData getter, typed alike.
    * The interface itself does not say how the two results differ.
    */
   public List<CourseInfo> getFactioncourselist();

   public List<CourseInfo> getFactioncourselistAsData();

   public Map<Integer, xbean.FactionSkill> getFactionskillmap();

   public Map<Integer, xbean.FactionSkill> getFactionskillmapAsData();

   /**
    * Members are keyed by a long. FactionTrainees uses the same Map<Long, FactionMemberInfo>
    * shape, so one member value type serves both.
    */
   public Map<Long, xbean.FactionMemberInfo> getMembers();

   public Map<Long, xbean.FactionMemberInfo> getMembersAsData();

   public Map<Long, Long> getApplicants();

   public Map<Long, Long> getApplicantsAsData();

   public Map<Long, xbean.DynamicMapInfo> getFactionmaps();

   public Map<Long, xbean.DynamicMapInfo> getFactionmapsAsData();

   public long getCreatetime();

   public Map<Integer, Integer> getPractices();

   public Map<Integer, Integer> getPracticesAsData();

   public long getImpeachtime();

   public int getImpeachdays();

   public long getDecaytime();

   public int getLowzerodays();

   public int getModifiednum();

   public int getFactionbattlewin();

   public int getFactionbattlelose();

   public int getFactioniconid();

   public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbers();

   public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbersAsData();

   public int getActivescore();

   public Map<Long, Integer> getHongbaotimes();

   public Map<Long, Integer> getHongbaotimesAsData();

   public int getMaxonlinenum();

   /**
    * Values are Float, so stored scores carry single-precision rounding; 0.1f widened to double
    * reads back as about 0.1000000015.
    */
   public Map<Integer, Float> getScorebytype();

   public Map<Integer, Float> getScorebytypeAsData();

   public long getBemergedfaction();

   public long getMergedfuturekey();

   public int getFactionweiwang();

   public int getFactionbooty();

   public int getType();

   public List<FactionAccountBookInfo> getFactionaccountbook();

   public List<FactionAccountBookInfo> getFactionaccountbookAsData();

   public int getFactionfiremembernum();

   /**
    * Setters exist only for scalar and text fields. No collection field has a setter, so this
    * interface offers no way to replace the member, skill or applicant map as a whole.
    */
   public void setCamp(int value);

   public void setIndex(int value);

   public void setKey(long value);

   public void setFactionname(String value);

   public void setFactionnameOctets(Octets value);

   public void setCreator(long value);

   public void setPopularity(int value);

   public void setBuildlevel(int value);

   public void setFactionlevel(int value);

   public void setYesterdaybuildlevel(int value);

   public void setFactionaim(String value);

   public void setFactionaimOctets(Octets value);

   public void setFactionnotice(String value);

   public void setFactionnoticeOctets(Octets value);

   public void setFactionmaster(long value);

   public void setFactionvicemaster(long value);

   public void setFactionrank(int value);

   public void setCreatetime(long value);

   public void setImpeachtime(long value);

   public void setImpeachdays(int value);

   public void setDecaytime(long value);

   public void setLowzerodays(int value);

   public void setModifiednum(int value);

   public void setFactionbattlewin(int value);

   public void setFactionbattlelose(int value);

   public void setFactioniconid(int value);

   public void setActivescore(int value);

   public void setMaxonlinenum(int value);

   public void setBemergedfaction(long value);

   public void setMergedfuturekey(long value);

   public void setFactionweiwang(int value);

   public void setFactionbooty(int value);

   public void setType(int value);

   public void setFactionfiremembernum(int value);
}
