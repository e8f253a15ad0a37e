/*
 * Declares an xdb.Bean with two text fields, phonebindcards and tmpphonenumber, each readable and
 * writable as a String or as Octets, plus a long phonebindcardtime and an int awardstate.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PhoneBind extends xdb.Bean {

    PhoneBind copy();

    PhoneBind toPoolData();

    PhoneBind toData();

    PhoneBind toBean();

    PhoneBind toDataIf();

    PhoneBind toBeanIf();

    String getPhonebindcards();

    Octets getPhonebindcardsOctets();

    long getPhonebindcardtime();

    String getTmpphonenumber();

    Octets getTmpphonenumberOctets();

    int getAwardstate();

    void setPhonebindcards( String _v_ );

    void setPhonebindcardsOctets( Octets _v_ );

    void setPhonebindcardtime( long _v_ );

    void setTmpphonenumber( String _v_ );

    void setTmpphonenumberOctets( Octets _v_ );

    void setAwardstate( int _v_ );
}
