/*
 * Holds a list of phone numbers and one text message. They are serialized as a compact count, then
 * each number as a UTF-16LE string, then the message.
 */
package ares;

import java.util.Iterator;
import java.util.LinkedList;

public class PhoneMsgBean implements com.goldhuman.Common.Marshal.Marshal {
    public LinkedList<String> phonenums; // 需要发送消息的电话号码
    public String phonemsg; // 电话短信内容

    public PhoneMsgBean() {
        phonenums = new LinkedList<String>();
        phonemsg = "";
    }

    public PhoneMsgBean(LinkedList<String> _phonenums_, String _phonemsg_) {
        phonenums = _phonenums_;
        phonemsg = _phonemsg_;
    }

    public final boolean _validator_() {
        return true;
    }

    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        // The count comes first so unmarshal knows how many strings follow; an empty list writes
        // only a zero count before the message.
        _os_.compact_uint32(phonenums.size());
        for (Iterator<String> _iter_ = phonenums.iterator(); _iter_.hasNext(); ) {
            String _v_ = _iter_.next();
            _os_.marshal(_v_, "UTF-16LE");
        }
        _os_.marshal(phonemsg, "UTF-16LE");
        return _os_;
    }

    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        // Numbers are appended to the existing list, which is not cleared first: a bean holding
        // one number that reads a count of 2 ends up with three. A count of 0 skips the loop.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            String _v_;
            _v_ = _os_.unmarshal_String("UTF-16LE");
            phonenums.add(_v_);
        }
        phonemsg = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof PhoneMsgBean) {
            PhoneMsgBean _o_ = (PhoneMsgBean) _o1_;
            if (!phonenums.equals(_o_.phonenums)) return false;
            if (!phonemsg.equals(_o_.phonemsg)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += phonenums.hashCode();
        _h_ += phonemsg.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Phone numbers are printed in full through the list's toString, while the message shows
        // only as T and its length.
        _sb_.append(phonenums).append(",");
        _sb_.append("T").append(phonemsg.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
