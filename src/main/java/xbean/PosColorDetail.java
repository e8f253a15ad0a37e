/*
 * Declares an xdb.Bean with an int color and an int state, each with a getter and a setter.
 */
package xbean;

public interface PosColorDetail extends xdb.Bean {

    PosColorDetail copy();

    PosColorDetail toPoolData();

    PosColorDetail toData();

    PosColorDetail toBean();

    PosColorDetail toDataIf();

    PosColorDetail toBeanIf();

    int getColor();

    int getState();

    void setColor( int _v_ );

    void setState( int _v_ );
}
