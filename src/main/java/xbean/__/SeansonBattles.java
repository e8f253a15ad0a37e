/*
 * Holds a map from long keys to SeansonBattle records in four forms: the managed SeansonBattles
 * bean, a read-only Const view over it, a detached Data holder, and PoolData, which reuses Data
 * instances from a BeanPool. Converting between forms rebuilds the map entry by entry into the
 * target's value type. The bean form makes child SeansonBattle beans parented to itself, Data
 * makes SeansonBattle.Data, and PoolData makes SeansonBattle.PoolData. Bean and Data share one
 * wire layout: a short field count of 1, the short tag 22529, then the map as one nested octets
 * block. Most bean methods call _xdb_verify_unsafe_ before they touch the map.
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

public final  class SeansonBattles extends XBean implements xbean.SeansonBattles {
    /**
     * Values created by assign or unmarshal are SeansonBattle beans whose parent is this bean
     * under the var name "seansonbattles".
     */
    protected HashMap<Long,xbean.SeansonBattle> seansonbattles; // 该赛季的战斗数据

    /**
     * Does nothing in the managed bean; only PoolData gives this a body, returning itself to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing HashMap in place instead of replacing it.
     */
    public void _reset_unsafe_() {
        seansonbattles.clear();
    }

    @SuppressWarnings("deprecation")
    SeansonBattles(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
    }

    public SeansonBattles() {
        // Creates a root bean with no parent and no var name.
        this(0, null, null);
    }

    public SeansonBattles(SeansonBattles _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type and unwraps a Const to its outer bean; any other
     * implementation, null included, ends in UnsupportedOperationException.
     */
    SeansonBattles(xbean.SeansonBattles _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SeansonBattles) assign((SeansonBattles)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(SeansonBattles _o_) {
        // The source is checked before its map is read; each value is handed to a new
        // SeansonBattle constructed with this bean as parent.
        _o_._xdb_verify_unsafe_();
        seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
        for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
            seansonbattles.put(_e_.getKey(), new SeansonBattle(_e_.getValue(), this, "seansonbattles"));
    }

    /**
     * A Data source is not managed, so unlike the bean overload nothing is verified first.
     */
    private void assign(Data _o_) {
        seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
        for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
            seansonbattles.put(_e_.getKey(), new SeansonBattle(_e_.getValue(), this, "seansonbattles"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes a field count of 1 followed by the tag of the only field.
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        // The map is written into a separate stream so it lands in the caller's stream as one
        // octets block, which unmarshal reads back with unmarshal_Octets.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Layout inside the block is a compact entry count, then for each entry the long key
        // followed by the value's own encoding.
        _os_.compact_uint32(seansonbattles.size());
        for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : seansonbattles.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        // Restores the caller's stream so the returned stream is the one that was passed in.
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        {
            // Reads one short tag per field, for as many fields as the leading count gives.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)22529: {
                    OctetsStream _temp_map_ = _os_;
                    // Decoding moves to a stream over the block alone; the caller's stream is
                    // restored after the loop and stays positioned past the block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Below 12 entries, pairs go into the current map; from 12 up, a new map with
                    // capacity size*2 replaces it, for example 20 entries give capacity 40.
                    if (size >= 12) { // 条目较多时预分配容量
                        seansonbattles = new HashMap<Long,xbean.SeansonBattle>(size * 2);
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Each value is created with this bean as parent before its fields are
                        // read. A repeated key keeps the value decoded last.
                        xbean.SeansonBattle _v_ = new SeansonBattle(0, this, "seansonbattles");
                        _v_.unmarshal(_os_);
                        seansonbattles.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    // Any other tag is passed to XBean.skipUnknownField so the remaining fields
                    // can still be read.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.SeansonBattles copy() {
        _xdb_verify_unsafe_();
        // The copy is a root bean with no parent, not attached where this one is.
        return new SeansonBattles(this);
    }

    @Override
    public xbean.SeansonBattles toPoolData() {
        // Fills a pooled instance; see PoolData.newData for transaction registration.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SeansonBattles toData() {
        _xdb_verify_unsafe_();
        // Builds a detached Data whose values are SeansonBattle.Data.
        return new Data(this);
    }

    @Override
    public xbean.SeansonBattles toBean() {
        _xdb_verify_unsafe_();
        // Always builds a new unparented bean, unlike toBeanIf, which returns this.
        return new SeansonBattles(this);
    }

    @Override
    public xbean.SeansonBattles toDataIf() {
        _xdb_verify_unsafe_();
        // This is a bean, so a Data copy is always made here.
        return new Data(this);
    }

    @Override
    public xbean.SeansonBattles toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call returns a new Const view over this same bean; no entries are copied.
        return new Const();
    }


    @Override
    public Map<Long,xbean.SeansonBattle> getSeansonbattles() {
        _xdb_verify_unsafe_();
        // Returns the live map wrapped through Logs.logMap under a LogKey for this bean and field,
        // not the raw HashMap.
        return Logs.logMap(new LogKey(this, "seansonbattles"), seansonbattles);
    }

    @Override
    public Map<Long,xbean.SeansonBattle> getSeansonbattlesAsData() {
        // Builds a new HashMap with each value converted to SeansonBattle.Data; adding or removing
        // keys in it does not touch this bean's map.
        _xdb_verify_unsafe_();
        SeansonBattles _o_ = this;
        java.util.Map<Long,xbean.SeansonBattle> seansonbattles = new java.util.HashMap<Long,xbean.SeansonBattle>();
        for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
            seansonbattles.put(_e_.getKey(), new SeansonBattle.Data(_e_.getValue()));
        return seansonbattles;
    }


    @Override
    public final boolean equals(Object _o1_) {
        // Accepts a bean or a Const view and compares only the maps; a Data with the same entries
        // is not equal to a bean.
        _xdb_verify_unsafe_();
        SeansonBattles _o_ = null;
        if (_o1_ instanceof SeansonBattles) _o_ = (SeansonBattles)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!seansonbattles.equals(_o_.seansonbattles)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes from the map alone, which matches equals.
        _h_ += seansonbattles.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        // Wraps the map's text in parentheses; an empty map gives "({})".
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(seansonbattles);
        _sb_.append(")");
        return _sb_.toString();
    }


    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers one map listener, under the same field name the getter logs with.
        lb.add(new ListenableMap().setVarName("seansonbattles"));
        return lb;
    }


    /**
     * Read-only view: reads and conversions go to the outer bean, while reset and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.SeansonBattles {
        SeansonBattles nThis() {
            return SeansonBattles.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SeansonBattles copy() {
            return SeansonBattles.this.copy();
        }

        @Override
        public xbean.SeansonBattles toPoolData() {
            return SeansonBattles.this.toPoolData();
        }

        @Override
        public xbean.SeansonBattles toData() {
            return SeansonBattles.this.toData();
        }

        @Override
        public xbean.SeansonBattles toBean() {
            return SeansonBattles.this.toBean();
        }

        @Override
        public xbean.SeansonBattles toDataIf() {
            return SeansonBattles.this.toDataIf();
        }

        @Override
        public xbean.SeansonBattles toBeanIf() {
            return SeansonBattles.this.toBeanIf();
        }


        @Override
        public Map<Long,xbean.SeansonBattle> getSeansonbattles() {
            SeansonBattles.this._xdb_verify_unsafe_();
            // Gives the map wrapped by Consts.constMap instead of the logging wrapper the bean
            // getter uses.
            return Consts.constMap(SeansonBattles.this.seansonbattles);
        }

        @Override
        public Map<Long,xbean.SeansonBattle> getSeansonbattlesAsData() {
            SeansonBattles.this._xdb_verify_unsafe_();
            SeansonBattles _o_ = SeansonBattles.this;
            java.util.Map<Long,xbean.SeansonBattle> seansonbattles = new java.util.HashMap<Long,xbean.SeansonBattle>();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), new SeansonBattle.Data(_e_.getValue()));
            return seansonbattles;
        }


        public Bean toConst() {
            SeansonBattles.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself instead of making another.
            return this;
        }

        public boolean isConst() {
            SeansonBattles.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SeansonBattles.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SeansonBattles.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            // The bean is checked first; the call then throws in every case.
            SeansonBattles.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public Bean xdbParent() {
            return SeansonBattles.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SeansonBattles.this.xdbManaged();
        }

        public String xdbVarname() {
            return SeansonBattles.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SeansonBattles.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegating makes a Const equal to its bean, and the bean's equals accepts a Const in
            // turn.
            return SeansonBattles.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SeansonBattles.this.hashCode();
        }

        @Override
        public String toString() {
            return SeansonBattles.this.toString();
        }
    }


    /**
     * Holds the map outside any parent: nothing is verified, and the parent, var name and id
     * accessors throw.
     */
    public static class Data implements xbean.SeansonBattles {
        protected HashMap<Long,xbean.SeansonBattle> seansonbattles; // 该赛季的战斗数据

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
        public Data() {
            seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
        }

        /**
         * Uses the same type dispatch as the bean constructor, but every value becomes
         * SeansonBattle.Data.
         */
        Data(xbean.SeansonBattles _o1_) {
            if (_o1_ instanceof SeansonBattles) assign((SeansonBattles)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SeansonBattles _o_) {
            seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), new SeansonBattle.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            seansonbattles = new HashMap<Long,xbean.SeansonBattle>();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), new SeansonBattle.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so bytes from either form can be read by the
            // other.
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(seansonbattles.size());
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : seansonbattles.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            {
                for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                    short _tid_ = _os_.unmarshal_short();
                    switch (_tid_) {
                    case (short)22529: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) { // 条目较多时预分配容量
                            seansonbattles = new HashMap<Long,xbean.SeansonBattle>(size * 2);
                        }
                        for (; size > 0; --size) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            // Values come from Pod.newSeansonBattleData and have no parent, unlike
                            // the bean's unmarshal.
                            xbean.SeansonBattle _v_ = Pod.newSeansonBattleData();
                            _v_.unmarshal(_os_);
                            seansonbattles.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.SeansonBattles copy() {
            // Copies always produce a plain Data.
            return new Data(this);
        }

        @Override
        public xbean.SeansonBattles toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SeansonBattles toData() {
            return new Data(this);
        }

        @Override
        public xbean.SeansonBattles toBean() {
            // The new bean is a root with no parent.
            return new SeansonBattles(this, null, null);
        }

        @Override
        public xbean.SeansonBattles toDataIf() {
            // Already a Data, so it returns this instead of copying.
            return this;
        }

        @Override
        public xbean.SeansonBattles toBeanIf() {
            return new SeansonBattles(this, null, null);
        }


        /**
         * A Data has no place in a parent bean, so none of these can be answered.
         */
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

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Long,xbean.SeansonBattle> getSeansonbattles() {
            // Returns the raw map; changes made through it alter this Data directly.
            return seansonbattles;
        }

        @Override
        public Map<Long,xbean.SeansonBattle> getSeansonbattlesAsData() {
            Data _o_ = this;
            java.util.Map<Long,xbean.SeansonBattle> seansonbattles = new java.util.HashMap<Long,xbean.SeansonBattle>();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), new SeansonBattle.Data(_e_.getValue()));
            return seansonbattles;
        }


        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data or a subclass such as PoolData can be equal; a bean or Const with the
            // same entries is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!seansonbattles.equals(_o_.seansonbattles)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // The hash comes from the map alone, which matches equals.
            _h_ += seansonbattles.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(seansonbattles);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Reuses Data instances; assign fills the existing map after clearing it, rather than making a
     * new one.
     */
    public static final class PoolData extends Data {
        /**
         * Shared static pool; when it has to create an instance it makes a new PoolData.
         */
        public static BeanPool<xbean.SeansonBattles> dataPool = new BeanPool<xbean.SeansonBattles>() {
            @Override
            protected xbean.SeansonBattles newBean() {
                return new PoolData();
            }
        };

        /**
         * An instance is taken from the pool before the null check, so a null argument throws
         * NullPointerException after that take. Inside a transaction the filled instance is
         * registered with Procedure.paddData; outside one it is not.
         */
        public static PoolData newData(xbean.SeansonBattles _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null) {
                throw new NullPointerException();
            } else if (_o_ instanceof SeansonBattles) {
                data.assign((SeansonBattles)_o_);
            } else if (_o_ instanceof Data) {
                data.assign((Data)_o_);
            } else if (_o_ instanceof Const) {
                data.assign(((Const)_o_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears in place so the pooled instance keeps its HashMap.
            seansonbattles.clear();
        }

        private void assign(SeansonBattles _o_) {
            // Clearing first removes entries left from an earlier use; every value is drawn from
            // SeansonBattle's own pool.
            seansonbattles.clear();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), SeansonBattle.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            seansonbattles.clear();
            for (java.util.Map.Entry<Long, xbean.SeansonBattle> _e_ : _o_.seansonbattles.entrySet())
                seansonbattles.put(_e_.getKey(), SeansonBattle.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.SeansonBattles copy() {
            // Each copy takes a further instance from the pool.
            return newData(this);
        }
    }

}
