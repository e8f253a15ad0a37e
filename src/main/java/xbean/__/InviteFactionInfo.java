/*
 * Holds one map from long keys to long values as a transactional bean, and offers three other
 * forms of the same content: a read-only Const view over a live bean, a detached Data copy, and a
 * pooled PoolData copy. The bean and the Data forms write the same wire layout. That layout is a
 * field count of one, then tag 22529, then the map packed into its own nested octet stream, so
 * either class can read what the other wrote. Conversions run through the assign methods, which
 * copy every entry into a new or cleared HashMap, so a copy never shares its map with its source.
 * The bean's getInviteinfo returns the map as wrapped by Logs.logMap, while Data returns its own
 * map unwrapped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class InviteFactionInfo extends XBean implements xbean.InviteFactionInfo {
    /**
     * This one field is read by marshal, equals, hashCode and toString, and unmarshal can swap it
     * for a new map.
     */
    protected HashMap<Long, Long> inviteinfo;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Empties the existing map object in place instead of allocating a new one.
        inviteinfo.clear();
    }

    /**
     * The int argument is not read; the parent bean and variable name go straight to XBean, and
     * the map starts empty.
     */
    InviteFactionInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        inviteinfo = new HashMap<Long, Long>();
    }

    public InviteFactionInfo() {
        this(0, null, null);
    }

    /**
     * Public copy constructor; the copy has no parent and no variable name.
     */
    public InviteFactionInfo(InviteFactionInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts the bean itself, a Data (PoolData included, since it extends Data) or a Const view,
     * which is unwrapped to its outer bean through nThis. Any other implementation of the
     * interface throws UnsupportedOperationException.
     */
    InviteFactionInfo(xbean.InviteFactionInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof InviteFactionInfo) assign((InviteFactionInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(InviteFactionInfo _o_) {
        // The source bean passes through _xdb_verify_unsafe_ before its map is read. Entries are
        // then copied one by one into a new HashMap, so later puts or removes on either map do not
        // reach the other.
        _o_._xdb_verify_unsafe_();
        inviteinfo = new HashMap<Long, Long>();
        for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
            inviteinfo.put(_e_.getKey(), _e_.getValue());
    }

    private void assign(Data _o_) {
        inviteinfo = new HashMap<Long, Long>();
        for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
            inviteinfo.put(_e_.getKey(), _e_.getValue());
    }

    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading short is the number of fields that follow, here one, and 22529 is the tag
        // that unmarshal switches on to find the map.
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
// The map is written into a fresh stream first and then appended to the outer stream as one octet
// block, which lets the reader wrap exactly that block. For a map {5=7}, the block holds the
// compact count 1 followed by the two 8-byte longs 5 and 7.
OctetsStream _temp_map_;
_temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(inviteinfo.size());
for (java.util.Map.Entry<Long, Long> _e_ : inviteinfo.entrySet()) {
_os_.marshal(_e_.getKey().longValue());
_os_.marshal(_e_.getValue().longValue());
}
_temp_map_.marshal(_os_);
// The outer stream is restored and returned so callers can keep writing after this bean.
_os_ = _temp_map_;
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count written by marshal and handles that many tagged fields in turn.
        int _size_ = _os_.unmarshal_short();
        for (;_size_ > 0; --_size_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529:
OctetsStream _temp_map_;
_temp_map_ = _os_;
// The map's octet block is read off the outer stream and wrapped. The entry reads below therefore
// stay inside the block, and the outer stream is left positioned just after it.
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());

            int size = _os_.uncompact_uint32();
            // At 12 or more entries, a new map sized twice the count replaces the field; for 20
            // entries that is a HashMap of capacity 40. Below 12, the pairs are put into the map
            // already held, so its earlier entries stay.
            if (size >= 12) {
                inviteinfo = new HashMap<Long, Long>(size * 2);
            }
            for (; size > 0; --size) {

            long _k_=0;

            _k_= _os_.unmarshal_long();

            long _v_=0;

            _v_= _os_.unmarshal_long();

                // A key repeated in the stream keeps the value read last.
                inviteinfo.put(_k_,_v_);
            }
            _os_ = _temp_map_;
                break;
            default:
                // Any other tag is passed with the stream to XBean.skipUnknownField, and the loop
                // continues with the next field.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    public xbean.InviteFactionInfo copy() {
        _xdb_verify_unsafe_();
        return new InviteFactionInfo(this);
    }

    public xbean.InviteFactionInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.InviteFactionInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.InviteFactionInfo toBean() {
        _xdb_verify_unsafe_();
        return new InviteFactionInfo(this);
    }

    /**
     * A bean is not a Data, so this always builds a new Data copy, while toBeanIf below returns
     * the bean itself.
     */
    public xbean.InviteFactionInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.InviteFactionInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const view bound to this bean; no entries are copied.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public Map<Long, Long> getInviteinfo() {
        _xdb_verify_unsafe_();
        // Callers get the map as returned by Logs.logMap for a LogKey naming this bean and the
        // inviteinfo field, not the raw HashMap.
        return Logs.logMap(new LogKey(this, "inviteinfo"), inviteinfo);
    }

    /**
     * Returns a fresh HashMap holding every entry; changing it does not touch the bean.
     */
    public Map<Long, Long> getInviteinfoAsData() {
        _xdb_verify_unsafe_();
        InviteFactionInfo _o_ = this;
        Map<Long, Long> inviteinfo = new java.util.HashMap<Long, Long>();
        for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
            inviteinfo.put(_e_.getKey(), _e_.getValue());
        return inviteinfo;
    }

    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        InviteFactionInfo _o_ = null;
        // A Const is compared through the bean it views, and anything else, a Data with equal
        // entries included, is not equal.
        if (_o1_ instanceof InviteFactionInfo) _o_ = (InviteFactionInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!inviteinfo.equals(_o_.inviteinfo)) return false;
        return true;
    }

    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is just the map's hash, so a bean and a Data with equal maps hash alike even
        // though equals tells them apart.
        _h_ += inviteinfo.hashCode();
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(inviteinfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Describes for listeners a bean with one map field named inviteinfo, the same name used in
     * the LogKey of getInviteinfo.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("inviteinfo"));
        return lb;
    }

    /**
     * A read-only view over its outer bean. The reset methods and unmarshal throw
     * UnsupportedOperationException, while reads, conversions, equality and hashing all go to the
     * outer bean.
     */
    private class Const implements xbean.InviteFactionInfo {
        InviteFactionInfo nThis() {
            return InviteFactionInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.InviteFactionInfo copy() {
            return InviteFactionInfo.this.copy();
        }

        public xbean.InviteFactionInfo toPoolData() {
            return InviteFactionInfo.this.toPoolData();
        }

        public xbean.InviteFactionInfo toData() {
            return InviteFactionInfo.this.toData();
        }

        public xbean.InviteFactionInfo toBean() {
            return InviteFactionInfo.this.toBean();
        }

        public xbean.InviteFactionInfo toDataIf() {
            return InviteFactionInfo.this.toDataIf();
        }

        public xbean.InviteFactionInfo toBeanIf() {
            return InviteFactionInfo.this.toBeanIf();
        }

        public Map<Long, Long> getInviteinfo() {
            InviteFactionInfo.this._xdb_verify_unsafe_();
            // Hands out Consts.constMap of the outer bean's live map rather than a copy.
            return Consts.constMap(InviteFactionInfo.this.inviteinfo);
        }

        public Map<Long, Long> getInviteinfoAsData() {
            InviteFactionInfo.this._xdb_verify_unsafe_();
            InviteFactionInfo _o_ = InviteFactionInfo.this;
            Map<Long, Long> inviteinfo = new java.util.HashMap<Long, Long>();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
            return inviteinfo;
        }

        public Bean toConst() {
            InviteFactionInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            InviteFactionInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return InviteFactionInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return InviteFactionInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // The outer bean is verified first, then the call is refused.
            InviteFactionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return InviteFactionInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return InviteFactionInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return InviteFactionInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return InviteFactionInfo.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return InviteFactionInfo.this.equals(obj);
        }

        public int hashCode() {
            return InviteFactionInfo.this.hashCode();
        }

        public String toString() {
            return InviteFactionInfo.this.toString();
        }

    }

    /**
     * A detached copy with no parent. getInviteinfo gives out its own map directly, and the
     * parent, variable name, object id and toConst methods throw UnsupportedOperationException.
     */
    public static class Data implements xbean.InviteFactionInfo {
        protected HashMap<Long, Long> inviteinfo;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            inviteinfo = new HashMap<Long, Long>();
        }

        /**
         * Copies from the bean, another Data or a Const view, and any other implementation throws.
         * Unlike the bean's assign, no _xdb_verify_unsafe_ runs on a source bean here.
         */
        Data(xbean.InviteFactionInfo _o1_) {
            if (_o1_ instanceof InviteFactionInfo) assign((InviteFactionInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(InviteFactionInfo _o_) {
            inviteinfo = new HashMap<Long, Long>();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            inviteinfo = new HashMap<Long, Long>();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Writes the same layout as the bean's marshal, so either class can read these bytes.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
OctetsStream _temp_map_;
_temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(inviteinfo.size());
for (java.util.Map.Entry<Long, Long> _e_ : inviteinfo.entrySet()) {
_os_.marshal(_e_.getKey().longValue());
_os_.marshal(_e_.getValue().longValue());
}
_temp_map_.marshal(_os_);
_os_ = _temp_map_;
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            int _size_ = _os_.unmarshal_short();
            for (;_size_ > 0; --_size_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529:
{OctetsStream _temp_map_;
_temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());

            int size = _os_.uncompact_uint32();
            // Same sizing rule as the bean: 12 or more entries get a new map of twice the count,
            // while fewer are added to the current map.
            if (size >= 12) {
                inviteinfo = new HashMap<Long, Long>(size * 2);
            }
            for (; size > 0; --size) {

            long _k_=0;

            _k_= _os_.unmarshal_long();

            long _v_=0;

            _v_= _os_.unmarshal_long();

                inviteinfo.put(_k_,_v_);
            }
            _os_ = _temp_map_;
}
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        public xbean.InviteFactionInfo copy() {
            return new Data(this);
        }

        public xbean.InviteFactionInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.InviteFactionInfo toData() {
            return new Data(this);
        }

        /**
         * Both toBean and toBeanIf build a new parentless bean from this copy.
         */
        public xbean.InviteFactionInfo toBean() {
            return new InviteFactionInfo(this, null, null);
        }

        /**
         * Already a Data, so no copy is made.
         */
        public xbean.InviteFactionInfo toDataIf() {
            return this;
        }

        public xbean.InviteFactionInfo toBeanIf() {
            return new InviteFactionInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        /**
         * Returns the live map, so changes through it change this Data.
         */
        public Map<Long, Long> getInviteinfo() {
            return inviteinfo;
        }

        public Map<Long, Long> getInviteinfoAsData() {
            Data _o_ = this;
            Map<Long, Long> inviteinfo = new java.util.HashMap<Long, Long>();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
            return inviteinfo;
        }

        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            // Only a Data or a subclass such as PoolData can be equal; a bean or a Const view
            // never is.
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (!inviteinfo.equals(_o_.inviteinfo)) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += inviteinfo.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(inviteinfo);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from a shared BeanPool and are refilled in place rather than
     * allocated for each copy.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.InviteFactionInfo> dataPool = new BeanPool<xbean.InviteFactionInfo>() {
            // newBean is how the pool makes a PoolData when it has none to hand out.
            protected xbean.InviteFactionInfo newBean() { return new PoolData(); }
        };

        public static PoolData newData(xbean.InviteFactionInfo bean) {
            // The instance is taken from the pool before the null check, and a null bean raises
            // NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // These calls reach PoolData's own assign methods, which clear and refill the map the
            // pooled instance already holds.
            if (bean instanceof InviteFactionInfo) data.assign((InviteFactionInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled data is passed to Procedure.paddData; outside one it
            // is returned without that step.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool through its _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears the entries so the next assign starts from an empty map.
            inviteinfo.clear();
        }

        private void assign(InviteFactionInfo _o_) {
            inviteinfo.clear();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            inviteinfo.clear();
            for (java.util.Map.Entry<Long, Long> _e_ : _o_.inviteinfo.entrySet())
                inviteinfo.put(_e_.getKey(), _e_.getValue());
        }

        public xbean.InviteFactionInfo copy() {
            // The copy is another pooled instance, filled from this one.
            return newData(this);
        }

    }

}
