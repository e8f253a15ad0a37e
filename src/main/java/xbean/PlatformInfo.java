/*
 * Declares an xdb.Bean with an int id, an int discount and a name. The name can be read or written
 * as a String or as Octets through paired accessors.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PlatformInfo extends xdb.Bean {

    PlatformInfo copy();

    PlatformInfo toPoolData();

    PlatformInfo toData();

    PlatformInfo toBean();

    PlatformInfo toDataIf();

    PlatformInfo toBeanIf();

    int getId();

    String getName();

    Octets getNameOctets();

    int getDiscount();

    void setId( int _v_ );

    void setName( String _v_ );

    void setNameOctets( Octets _v_ );

    void setDiscount( int _v_ );
}
