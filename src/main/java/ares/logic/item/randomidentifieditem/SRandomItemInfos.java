/*
 * Carries an int key and a list of ItemRandomInfo entries as a network protocol message. marshal
 * writes the key, then the list size as a compact uint32, then each entry in list order. unmarshal
 * reads the same fields in the same order and appends the decoded entries. Both directions run
 * _validator_ over every entry and throw VerifyError if any entry fails, so an invalid message is
 * neither written nor accepted. process does nothing here, and equals, hashCode and toString all
 * use the key and the list together.
 */
package ares.logic.item.randomidentifieditem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRandomItemInfos extends __SRandomItemInfos__
{
    public static final int PROTOCOL_TYPE = 4392083;
    
    public int transferitemkey;
    public LinkedList<ItemRandomInfo> iteminfos;

    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SRandomItemInfos() {
        this.iteminfos = new LinkedList<ItemRandomInfo>();
    }

    /**
     * Keeps the passed list itself as the field, so later changes the caller makes to that list
     * show up in this message; a null list makes _validator_ throw NullPointerException.
     */
    public SRandomItemInfos(final int _transferitemkey_, final LinkedList<ItemRandomInfo> _iteminfos_) {
        this.transferitemkey = _transferitemkey_;
        this.iteminfos = _iteminfos_;
    }

    public final boolean _validator_() {
        for (final ItemRandomInfo _v_ : this.iteminfos) {
            if (!_v_._validator_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public OctetsStream marshal(final OctetsStream _os_) {
        if (!this._validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.transferitemkey);
        _os_.compact_uint32(this.iteminfos.size());
        for (final ItemRandomInfo _v_ : this.iteminfos) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        this.transferitemkey = _os_.unmarshal_int();
        // Decoded entries are appended to whatever the list already holds, so unmarshalling into
        // an instance that already has entries yields the old entries followed by the new ones.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            final ItemRandomInfo _v_ = new ItemRandomInfo();
            _v_.unmarshal(_os_);
            this.iteminfos.add(_v_);
        }
        if (!this._validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(final Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SRandomItemInfos) {
            final SRandomItemInfos _o_ = (SRandomItemInfos) _o1_;
            if (this.transferitemkey != _o_.transferitemkey) {
                return false;
            }
            if (!this.iteminfos.equals(_o_.iteminfos)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.transferitemkey;
        _h_ += this.iteminfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        final StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.transferitemkey).append(",");
        // With key 5 and an empty list this yields "(5,[],)".
        _sb_.append(this.iteminfos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
