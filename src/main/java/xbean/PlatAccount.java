/*
 * Holds a plat and account string pair that can be marshalled to an OctetsStream and compared by
 * value. marshal and unmarshal share the same two short tags and the UTF-16LE encoding, so they
 * must change together.
 */
package xbean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.XBean;

public class PlatAccount implements Marshal,Comparable<PlatAccount> {
    protected String plat;
    protected String account;

    public PlatAccount() {
        plat="";
        account="";
    }

    /**
     * Both arguments must be non-null, because compareTo and hashCode call methods on the fields.
     */
    public PlatAccount(String plat_, String account_) {
        plat = plat_;
        account = account_;
    }

    public String getPlat() {
        return plat;
    }

    public Octets getPlatOctets() {
        return Octets.wrap(getPlat(),"UTF-16LE");
    }

    public String getAccount() {
        return account;
    }

    public Octets getAccountOctets() {
        return Octets.wrap(getAccount(),"UTF-16LE");
    }

    public final OctetsStream marshal(OctetsStream _os_) {
        // The leading 2 is the field count that unmarshal loops over.
        _os_.marshal((short)2);
        {
            _os_.marshal((short)18433);
            _os_.marshal(plat, "UTF-16LE");
        }
        {
            _os_.marshal((short)18434);
            _os_.marshal(account, "UTF-16LE");
        }
        return _os_;
    }

    /**
     * Reads the announced field count. An absent field keeps its prior value, a repeated tag
     * overwrites the earlier one, and unknown tags are skipped by XBean.skipUnknownField.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch( _tid_ ) {
            case (short)18433: {
                plat = _os_.unmarshal_String( "UTF-16LE" );
                break;
            }
            case (short)18434: {
                account = _os_.unmarshal_String( "UTF-16LE" );
                break;
            }
            default:
                XBean.skipUnknownField( _tid_, _os_ );
                break;
            }
        }
        return _os_;
    }

    /**
     * Orders by plat, then by account. For example, ("a","z") sorts before ("b","a") because plat
     * decides first.
     */
    public int compareTo(PlatAccount _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = plat.compareTo(_o_.plat);
        if (0 != _c_) return _c_;
        _c_ = account.compareTo(_o_.account);
        if (0 != _c_) return _c_;
        return _c_;
    }

    public boolean equals(Object _o_) {
        if (_o_ instanceof PlatAccount) {
            PlatAccount _o1_ = (PlatAccount)_o_;
            return 0 == compareTo(_o1_);
        }
        return false;
    }

    /**
     * Summing both string hashes makes equal instances, which have equal fields, hash alike.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += plat.hashCode();
        _h_ += account.hashCode();
        return _h_;
    }

}
