/*
 * Holds a map from int keys to ChargeInfo values and moves it between four forms: a parent-linked
 * bean whose edits go through Logs.logMap, a read-only Const view over that bean, a detached Data
 * copy, and a pooled PoolData copy. Conversions between forms deep-copy each ChargeInfo into the
 * matching kind of value. Bean and Data write the same wire format: a short field count of 1, a
 * short tag, then the map as one nested octets block holding a compact size and int key and value
 * pairs. On reading, unknown tags are skipped. PoolData objects come from a static pool and are
 * handed to Procedure.paddData when a transaction is current.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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

public final class ChargeMailInfo extends XBean implements xbean.ChargeMailInfo {

    /**
     * Does nothing for the bean; only PoolData gives this a body, handing itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the backing map directly rather than through getCharge, so the removal does not pass
     * through Logs.logMap.
     */
    public void _reset_unsafe_() {
        charge.clear();
    }

    /**
     * _dummy_ is ignored; it only keeps this signature apart from the copying constructor that
     * also takes a parent and variable name.
     */
    ChargeMailInfo(int _dummy_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        charge = new HashMap<>();
    }

    /**
     * Builds a bean with no parent, no variable name and an empty map.
     */
    public ChargeMailInfo() {
        this(0, null, null);
    }

    public ChargeMailInfo(ChargeMailInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete type; a Const is unwrapped to its outer bean, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    ChargeMailInfo(xbean.ChargeMailInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ChargeMailInfo) {
            assign((ChargeMailInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Verifies the source before reading it, then builds a fresh map whose values are new
     * ChargeInfo beans parented to this object under "charge", so edits to the copy never reach
     * the source.
     */
    private void assign(ChargeMailInfo _o_) {
        _o_._xdb_verify_unsafe_();
        charge = new HashMap<>();
        for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
            charge.put(_e_.getKey(), new ChargeInfo(_e_.getValue(), this, "charge"));
    }

    /**
     * Same deep copy from a detached Data, which has no verification step of its own.
     */
    private void assign(Data _o_) {
        charge = new HashMap<>();
        for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
            charge.put(_e_.getKey(), new ChargeInfo(_e_.getValue(), this, "charge"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count first, then the tag that unmarshal matches to find the map.
        _os_.marshal((short) 1);
        _os_.marshal((short) 22529);
        {
            // The map is written into a scratch stream and appended as a single octets block, so a
            // reader can take the whole block at once or skip it under an unknown tag. For a map
            // with one entry the block holds the compact size 1, then the int key, then that
            // ChargeInfo's own marshalled bytes.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(charge.size());
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : charge.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            // Restores the caller's stream so the returned stream is the one passed in.
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field; fields under tags not handled here are
        // passed to skipUnknownField, so streams carrying extra fields still parse.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 22529: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        // Wraps the nested block so reading the map cannot run past the block's
                        // end.
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // At 12 or more entries the map is replaced by one sized at twice the
                        // count; smaller counts reuse the current map, so entries already in it
                        // stay unless their key is read again.
                        if (size >= 12) {
                            charge = new HashMap<>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is a new ChargeInfo bean parented to this object, filled
                            // from the block.
                            xbean.ChargeInfo _v_ = new ChargeInfo(0, this, "charge");
                            _v_.unmarshal(_os_);
                            charge.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ChargeMailInfo copy() {
        _xdb_verify_unsafe_();
        return new ChargeMailInfo(this);
    }

    @Override
    public xbean.ChargeMailInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ChargeMailInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeMailInfo toBean() {
        _xdb_verify_unsafe_();
        return new ChargeMailInfo(this);
    }

    @Override
    public xbean.ChargeMailInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeMailInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const wrapper that shares this bean's live map.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Integer, xbean.ChargeInfo> getCharge() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "charge"), charge);
    }

    @Override
    public Map<Integer, xbean.ChargeInfo> getChargeAsData() {
        _xdb_verify_unsafe_();
        ChargeMailInfo _o_ = this;
        Map<Integer, xbean.ChargeInfo> charge = new HashMap<>();
        for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
            charge.put(_e_.getKey(), new ChargeInfo.Data(_e_.getValue()));
        return charge;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ChargeMailInfo _o_ = null;
        if (_o1_ instanceof ChargeMailInfo) _o_ = (ChargeMailInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!charge.equals(_o_.charge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += charge.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(charge);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one listenable map variable named "charge", the same name used for the LogKey in
     * getCharge.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("charge"));
        return lb;
    }

    /**
     * Read-only view bound to the outer bean: queries and conversions delegate to it, reset and
     * unmarshal throw, and getCharge hands out Consts.constMap instead of a logged map.
     */
    private class Const implements xbean.ChargeMailInfo {

        /**
         * Lets constructors, equals and PoolData.newData unwrap a Const to the bean behind it.
         */
        ChargeMailInfo nThis() {
            return ChargeMailInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ChargeMailInfo copy() {
            return ChargeMailInfo.this.copy();
        }

        @Override
        public xbean.ChargeMailInfo toPoolData() {
            return ChargeMailInfo.this.toPoolData();
        }

        @Override
        public xbean.ChargeMailInfo toData() {
            return ChargeMailInfo.this.toData();
        }

        @Override
        public xbean.ChargeMailInfo toBean() {
            return ChargeMailInfo.this.toBean();
        }

        @Override
        public xbean.ChargeMailInfo toDataIf() {
            return ChargeMailInfo.this.toDataIf();
        }

        @Override
        public xbean.ChargeMailInfo toBeanIf() {
            return ChargeMailInfo.this.toBeanIf();
        }

        @Override
        public Map<Integer, xbean.ChargeInfo> getCharge() {
            ChargeMailInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(ChargeMailInfo.this.charge);
        }

        @Override
        public Map<Integer, xbean.ChargeInfo> getChargeAsData() {
            ChargeMailInfo.this._xdb_verify_unsafe_();
            ChargeMailInfo _o_ = ChargeMailInfo.this;
            Map<Integer, xbean.ChargeInfo> charge = new HashMap<>();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), new ChargeInfo.Data(_e_.getValue()));
            return charge;
        }

        public Bean toConst() {
            // Already a Const, so it returns itself.
            ChargeMailInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ChargeMailInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ChargeMailInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ChargeMailInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ChargeMailInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ChargeMailInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ChargeMailInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ChargeMailInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ChargeMailInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ChargeMailInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ChargeMailInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ChargeMailInfo.this.toString();
        }
    }

    /**
     * Detached copy with no parent, no verification and no logging; its values are ChargeInfo data
     * objects rather than beans.
     */
    public static class Data implements xbean.ChargeMailInfo {
        protected HashMap<Integer, xbean.ChargeInfo> charge;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            charge = new HashMap<>();
        }

        /**
         * Same dispatch as the bean's copying constructor; values are copied as ChargeInfo.Data.
         */
        Data(xbean.ChargeMailInfo _o1_) {
            if (_o1_ instanceof ChargeMailInfo) assign((ChargeMailInfo) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ChargeMailInfo _o_) {
            charge = new HashMap<>();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), new ChargeInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            charge = new HashMap<>();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), new ChargeInfo.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 1);
            _os_.marshal((short) 22529);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(charge.size());
                for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : charge.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 22529: {
                        {
                            OctetsStream _temp_map_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            // Same sizing rule as the bean: under 12 entries the current map is
                            // reused.
                            if (size >= 12) {
                                charge = new HashMap<>(size * 2);
                            }
                            for (; size > 0; --size) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values come from Pod.newChargeInfoData instead of parented
                                // ChargeInfo beans.
                                xbean.ChargeInfo _v_ = Pod.newChargeInfoData();
                                _v_.unmarshal(_os_);
                                charge.put(_k_, _v_);
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ChargeMailInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeMailInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChargeMailInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeMailInfo toBean() {
            return new ChargeMailInfo(this, null, null);
        }

        @Override
        public xbean.ChargeMailInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ChargeMailInfo toBeanIf() {
            return new ChargeMailInfo(this, null, null);
        }

        public boolean xdbManaged() {
            // Data sits in no bean tree, so this and the parent, name and id queries below throw.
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

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Integer, xbean.ChargeInfo> getCharge() {
            return charge;
        }

        @Override
        public Map<Integer, xbean.ChargeInfo> getChargeAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ChargeInfo> charge = new HashMap<>();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), new ChargeInfo.Data(_e_.getValue()));
            return charge;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (!charge.equals(_o_.charge)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += charge.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(charge);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances are taken from a static BeanPool; newBean tells the pool how to build a
     * fresh PoolData.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ChargeMailInfo> dataPool = new BeanPool<xbean.ChargeMailInfo>() {
            @Override
            protected xbean.ChargeMailInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ChargeMailInfo bean) {
            // The pooled object is taken before the null check; it is then filled with pooled
            // ChargeInfo.PoolData values and, inside a transaction, passed to Procedure.paddData.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof ChargeMailInfo)
                data.assign((ChargeMailInfo) bean);
            else if (bean instanceof Data)
                data.assign((Data) bean);
            else if (bean instanceof Const)
                data.assign(((Const) bean).nThis());
            else
                throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            charge.clear();
        }

        private void assign(ChargeMailInfo _o_) {
            // Clears the existing map instead of allocating a new one, since a pooled object keeps
            // its map between uses.
            charge.clear();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), ChargeInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            charge.clear();
            for (Map.Entry<Integer, xbean.ChargeInfo> _e_ : _o_.charge.entrySet())
                charge.put(_e_.getKey(), ChargeInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.ChargeMailInfo copy() {
            return newData(this);
        }
    }

    /**
     * Backing map read by the bean and its Const views; each value is a ChargeInfo parented to
     * this bean under "charge".
     */
    protected HashMap<Integer, xbean.ChargeInfo> charge;

}
