/*
 * Declares the xdb.Bean contract for a pet record. It holds identity fields id, key, uniqid and
 * ownerid, a name, level, hp, mp and exp, twelve apt values, score and flag fields, and nested
 * beans and collections for skills, effects, attributes, refinement, defend stars and soul data.
 * Scalar fields come in getter and setter pairs. Every map, list and nested bean has only a getter
 * and an AsData getter, so the interface declares no call that swaps one out.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PetInfo extends xdb.Bean {

    PetInfo copy();

    PetInfo toPoolData();

    PetInfo toData();

    PetInfo toBean();

    PetInfo toDataIf();

    PetInfo toBeanIf();

    int getId();

    int getKey();

    long getUniqid();

    String getName();

    /**
     * setNameOctets is the matching setter, so the name can be written as a String or as Octets.
     */
    Octets getNameOctets();

    int getLevel();

    xbean.BasicFightProperties getBfpAsData();

    xbean.BasicFightProperties getBfp();

    int getHp();

    int getMp();

    long getExp();

    /**
     * These six apt values, attack, defend, phyforce, magic, speed and dodge, have born-prefixed
     * counterparts further down in the same order.
     */
    int getAttackapt();

    int getDefendapt();

    int getPhyforceapt();

    int getMagicapt();

    int getSpeedapt();

    int getDodgeapt();

    int getBornattackapt();

    int getBorndefendapt();

    int getBornphyforceapt();

    int getBornmagicapt();

    int getBornspeedapt();

    int getBorndodgeapt();

    int getKind();

    /**
     * effects and finalattrs map Integer keys to Float values, while feedskillattrs, affix and
     * character map Integer to Integer.
     */
    java.util.Map<Integer, Float> getEffectsAsData();

    java.util.Map<Integer, Float> getEffects();

    java.util.Map<Integer, Float> getFinalattrsAsData();

    java.util.Map<Integer, Float> getFinalattrs();

    xbean.BuffAgent getBuffpetAsData();

    xbean.BuffAgent getBuffpet();

    int getPetscore();

    long getOwnerid();

    /**
     * Three separate PetSkill lists are kept: skills, talentskills and normalskills. Each has only
     * getters.
     */
    java.util.List<xbean.PetSkill> getSkillsAsData();

    java.util.List<xbean.PetSkill> getSkills();

    int getStarid();

    long getStalltime();

    boolean getIsdedicated();

    int getAwakelevel();

    int getAwakeexp();

    java.util.Map<Integer, Integer> getFeedskillattrsAsData();

    java.util.Map<Integer, Integer> getFeedskillattrs();

    int getUnderstandnum();

    boolean getIslocked();

    java.util.Map<Integer, Integer> getAffixAsData();

    java.util.Map<Integer, Integer> getAffix();

    java.util.List<xbean.PetSkill> getTalentskillsAsData();

    java.util.List<xbean.PetSkill> getTalentskills();

    xbean.PetRefine getPetrefineAsData();

    xbean.PetRefine getPetrefine();

    java.util.List<xbean.PetSkill> getNormalskillsAsData();

    java.util.List<xbean.PetSkill> getNormalskills();

    java.util.Map<Integer, Integer> getCharacterAsData();

    java.util.Map<Integer, Integer> getCharacter();

    int getSpeedupvalue();

    int getSpeeduplevel();

    boolean getIsbinding();

    /**
     * Defend stars are keyed by Integer, and each PetDefendStar value carries its own itemid and
     * DefendStarInfo.
     */
    java.util.Map<Integer, xbean.PetDefendStar> getPetdefendstarsAsData();

    java.util.Map<Integer, xbean.PetDefendStar> getPetdefendstars();

    xbean.PetSoulInfo getPetsoulinfoAsData();

    xbean.PetSoulInfo getPetsoulinfo();

    void setId( int _v_ );

    void setKey( int _v_ );

    void setUniqid( long _v_ );

    void setName( String _v_ );

    void setNameOctets( Octets _v_ );

    void setLevel( int _v_ );

    void setHp( int _v_ );

    void setMp( int _v_ );

    void setExp( long _v_ );

    void setAttackapt( int _v_ );

    void setDefendapt( int _v_ );

    void setPhyforceapt( int _v_ );

    void setMagicapt( int _v_ );

    void setSpeedapt( int _v_ );

    void setDodgeapt( int _v_ );

    void setBornattackapt( int _v_ );

    void setBorndefendapt( int _v_ );

    void setBornphyforceapt( int _v_ );

    void setBornmagicapt( int _v_ );

    void setBornspeedapt( int _v_ );

    void setBorndodgeapt( int _v_ );

    void setKind( int _v_ );

    void setPetscore( int _v_ );

    void setOwnerid( long _v_ );

    void setStarid( int _v_ );

    void setStalltime( long _v_ );

    void setIsdedicated( boolean _v_ );

    void setAwakelevel( int _v_ );

    void setAwakeexp( int _v_ );

    void setUnderstandnum( int _v_ );

    void setIslocked( boolean _v_ );

    void setSpeedupvalue( int _v_ );

    void setSpeeduplevel( int _v_ );

    void setIsbinding( boolean _v_ );
}
