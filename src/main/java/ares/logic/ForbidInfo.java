/*
 * Holds an action code, an int ip, a user id, a mac string and an int-to-string parameter map, and
 * converts them to and from an OctetsStream in one fixed field order that marshal and unmarshal
 * must both keep. equals, hashCode and toString treat the object as a value over all five fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

//[data ForbidInfo (action,ip,userid,mac,paras)]
public class ForbidInfo implements Marshal {
    public static final int PARA_SHUT_UP_NUM_ADD = 1; // 主角禁言  1
    public static final int PARA_ROLEID = 2; // rolename
    public static final int PARA_SHUT_UP_NUM_USERID = 3; // userid
    public static final int PARA_SHUT_UP_NUM_IP = 4; // ip
    public static final int PARA_SHUT_UP_NUM_MAC = 5; // mac
    
    public static final int ACTION_LOGIN = 1;
    public static final int ACTION_LOGIN_RETURN= 2;
    public static final int ACTION_SHUT_UP = 3;
    public static final int ACTION_CLEAR = 4;
    
    public int action;
    public int ip;
    public int userid;
    /**
     * mac and paras start empty so a default-built object can be marshalled, compared and hashed
     * without null checks.
     */
    public String mac = "";
    public HashMap<Integer, String> paras = new HashMap<Integer, String>();

    public ForbidInfo() {
    }

    /**
     * Keeps a reference to the caller's map, not a copy, so later changes to that map show up
     * here.
     */
    public ForbidInfo(int _action_, int _ip_, int _userid_, String _mac_, HashMap<Integer, String> _paras_) {
        action = _action_;
        ip = _ip_;
        userid = _userid_;
        mac = _mac_;
        paras = _paras_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(action);
        _os_.marshal(ip);
        _os_.marshal(userid);
        _os_.marshal(mac, "UTF-16LE");
        // The pair count goes first as a compact unsigned int so the reader knows how many pairs
        // follow; pairs come out in the HashMap's iteration order.
        _os_.compact_uint32(paras.size());
        for (Map.Entry<Integer, String> _e_ : paras.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue(), "UTF-16LE");
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        action = _os_.unmarshal_int();
        ip = _os_.unmarshal_int();
        userid = _os_.unmarshal_int();
        mac = _os_.unmarshal_String("UTF-16LE");
        // Reads exactly the announced number of pairs into the existing map without clearing it; a
        // repeated key keeps the last value read.
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = _os_.unmarshal_int();
            String _v_ = _os_.unmarshal_String("UTF-16LE");
            paras.put(_k_, _v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ForbidInfo) {
            ForbidInfo _o_ = (ForbidInfo) _o1_;
            if (action != _o_.action) return false;
            if (ip != _o_.ip) return false;
            if (userid != _o_.userid) return false;
            if (!mac.equals(_o_.mac)) return false;
            if (!paras.equals(_o_.paras)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += action;
        _h_ += ip;
        _h_ += userid;
        _h_ += mac.hashCode();
        _h_ += paras.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(action).append(",");
        _sb_.append(ip).append(",");
        _sb_.append(userid).append(",");
        // Only the mac's length is printed after a T, e.g. a 17-character mac shows as T17.
        _sb_.append("T").append(mac.length()).append(",");
        _sb_.append(paras).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
