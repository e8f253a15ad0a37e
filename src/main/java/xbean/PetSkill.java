/*
 * Declares an xdb.Bean for a pet skill entry: int skillid, skillexp, skilltype and skilledge, long
 * expiretime and addskilltime, and a List of Integer addskilledges. Every scalar field has a
 * setter; the list has only getters.
 */
package xbean;

public interface PetSkill extends xdb.Bean {

    PetSkill copy();

    PetSkill toPoolData();

    PetSkill toData();

    PetSkill toBean();

    PetSkill toDataIf();

    PetSkill toBeanIf();

    int getSkillid();

    long getExpiretime();

    int getSkillexp();

    int getSkilltype();

    int getSkilledge();

    java.util.List<Integer> getAddskilledgesAsData();

    java.util.List<Integer> getAddskilledges();

    long getAddskilltime();

    void setSkillid( int _v_ );

    void setExpiretime( long _v_ );

    void setSkillexp( int _v_ );

    void setSkilltype( int _v_ );

    void setSkilledge( int _v_ );

    void setAddskilltime( long _v_ );
}
