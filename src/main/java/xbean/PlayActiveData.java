/*
 * Declares an xdb.Bean holding an int id and an int count, each with a getter and setter.
 * PlayActiveDay stores these in its actives map.
 */
package xbean;

public interface PlayActiveData extends xdb.Bean {

    PlayActiveData copy();

    PlayActiveData toPoolData();

    PlayActiveData toData();

    PlayActiveData toBean();

    PlayActiveData toDataIf();

    PlayActiveData toBeanIf();

    int getId();

    int getCount();

    void setId( int _v_ );

    void setCount( int _v_ );
}
