/*
 * Declares an xdb.Bean holding three float coordinates, posx, posy and posz, each with a getter
 * and a setter.
 */
package xbean;

public interface Position extends xdb.Bean {

    Position copy();

    Position toPoolData();

    Position toData();

    Position toBean();

    Position toDataIf();

    Position toBeanIf();

    float getPosx();

    float getPosy();

    float getPosz();

    void setPosx( float _v_ );

    void setPosy( float _v_ );

    void setPosz( float _v_ );
}
