/*
 * Declares an xdb.Bean with five int fields, str, iq, cons, endu and agi. Each has a getter and a
 * setter, and there are no collections or nested beans.
 */
package xbean;

public interface PointProject extends xdb.Bean {

    PointProject copy();

    PointProject toPoolData();

    PointProject toData();

    PointProject toBean();

    PointProject toDataIf();

    PointProject toBeanIf();

    int getStr();

    int getIq();

    int getCons();

    int getEndu();

    int getAgi();

    void setStr( int _v_ );

    void setIq( int _v_ );

    void setCons( int _v_ );

    void setEndu( int _v_ );

    void setAgi( int _v_ );
}
