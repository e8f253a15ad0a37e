/*
 * Declares an xdb.Bean for a pet listing. It holds seller roleid, a nested PetInfo, int
 * sellyuanbao, long entershoptime, yushoubuytime, preordertime and chushoubuyer, a boolean
 * isdangerprice, a List of Long yushoubuyer and a Long-keyed map of AttentInfo. Scalars have
 * setters; the nested bean and collections have only getters.
 */
package xbean;

public interface PetWaresInfo extends xdb.Bean {

    PetWaresInfo copy();

    PetWaresInfo toPoolData();

    PetWaresInfo toData();

    PetWaresInfo toBean();

    PetWaresInfo toDataIf();

    PetWaresInfo toBeanIf();

    long getRoleid();

    xbean.PetInfo getPetinfoAsData();

    xbean.PetInfo getPetinfo();

    int getSellyuanbao();

    /**
     * yushoubuyer is a List, so it keeps insertion order and allows repeated ids, unlike the
     * Long-keyed attentroles map.
     */
    java.util.List<Long> getYushoubuyerAsData();

    java.util.List<Long> getYushoubuyer();

    long getEntershoptime();

    long getYushoubuytime();

    long getChushoubuyer();

    boolean getIsdangerprice();

    java.util.Map<Long, xbean.AttentInfo> getAttentrolesAsData();

    java.util.Map<Long, xbean.AttentInfo> getAttentroles();

    long getPreordertime();

    void setRoleid( long _v_ );

    void setSellyuanbao( int _v_ );

    void setEntershoptime( long _v_ );

    void setYushoubuytime( long _v_ );

    void setChushoubuyer( long _v_ );

    void setIsdangerprice( boolean _v_ );

    void setPreordertime( long _v_ );
}
