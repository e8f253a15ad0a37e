/*
 * Declares an xdb.Bean record holding int counters dianzangiftnum, popularnum and currentcolor,
 * long timeofdianzan and lastuploadtime, a TodayZanRole map keyed by Integer, and lists of
 * RecentDianZan, AlbumPhoto and Integer sharepetkeys. Scalar fields have getters and setters. The
 * map and lists have only a getter and an AsData getter, and the interface declares no setter that
 * replaces them.
 */
package xbean;

public interface PersonalSpaceBean extends xdb.Bean {

    PersonalSpaceBean copy();

    PersonalSpaceBean toPoolData();

    PersonalSpaceBean toData();

    PersonalSpaceBean toBean();

    PersonalSpaceBean toDataIf();

    PersonalSpaceBean toBeanIf();

    int getDianzangiftnum();

    int getPopularnum();

    java.util.Map<Integer, xbean.TodayZanRole> getTodaydianzanroleAsData();

    java.util.Map<Integer, xbean.TodayZanRole> getTodaydianzanrole();

    java.util.List<xbean.RecentDianZan> getRecentdianzanAsData();

    java.util.List<xbean.RecentDianZan> getRecentdianzan();

    long getTimeofdianzan();

    java.util.List<xbean.AlbumPhoto> getAlbumphotolistAsData();

    java.util.List<xbean.AlbumPhoto> getAlbumphotolist();

    int getCurrentcolor();

    java.util.List<Integer> getSharepetkeysAsData();

    java.util.List<Integer> getSharepetkeys();

    long getLastuploadtime();

    void setDianzangiftnum( int _v_ );

    void setPopularnum( int _v_ );

    void setTimeofdianzan( long _v_ );

    void setCurrentcolor( int _v_ );

    void setLastuploadtime( long _v_ );
}
