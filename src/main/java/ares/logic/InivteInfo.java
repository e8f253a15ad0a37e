/*
 * Carries an inviting role's id and name as strings, and writes and reads them on an OctetsStream
 * as two UTF-16LE strings, id first.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//[data InivteInfo (inivteroleid,inivterolename)]
public class InivteInfo implements Marshal {

    /**
     * The role id is kept as text, so it travels as a UTF-16LE string rather than as a number.
     */
    public String inivteroleid;
    public String inivterolename;

    /**
     * Both fields start empty so equals, hashCode and toString work before unmarshal fills them;
     * the other constructor stores whatever it is given.
     */
    public InivteInfo() {
        inivteroleid = "";
        inivterolename = "";
    }

    public InivteInfo(String _inivteroleid_, String _inivterolename_) {
        inivteroleid = _inivteroleid_;
        inivterolename = _inivterolename_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(inivteroleid, "UTF-16LE");
        _os_.marshal(inivterolename, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        inivteroleid = _os_.unmarshal_String("UTF-16LE");
        inivterolename = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof InivteInfo) {
            InivteInfo _o_ = (InivteInfo) _o1_;
            if (!inivteroleid.equals(_o_.inivteroleid)) {
                return false;
            }
            if (!inivterolename.equals(_o_.inivterolename)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Sum of the two string hashes, consistent with equals since equal objects hold equal strings.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += inivteroleid.hashCode();
        _h_ += inivterolename.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Only lengths are printed, each after a T: an id "1001" with name "abc" prints as
        // (T4,T3,).
        _sb_.append("T").append(inivteroleid.length()).append(",");
        _sb_.append("T").append(inivterolename.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
