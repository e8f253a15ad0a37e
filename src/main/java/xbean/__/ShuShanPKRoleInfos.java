/*
 * Holds a map from int keys to ShuShanPKRoleInfo values in four forms that share the
 * xbean.ShuShanPKRoleInfos interface. The outer bean's getInfos hands out its map wrapped by
 * Logs.logMap. Const is a read-only view over that same bean. Data is a detached copy whose values
 * are ShuShanPKRoleInfo.Data, and PoolData is a Data drawn from a BeanPool. Copies between forms
 * go through the private assign overloads, which rebuild the map entry by entry and wrap each
 * value in the target form's own value type. Both marshal methods write a field count of 1, the
 * tag 0x5801 and the map as one nested octets block, and unmarshal reads tagged fields until the
 * count runs out.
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
import xdb.util.BeanPool;

public final class ShuShanPKRoleInfos extends XBean implements xbean.ShuShanPKRoleInfos {
    /**
     * Keys are written and read as plain ints; each value here is a ShuShanPKRoleInfo bean whose
     * parent is this bean and whose var name is "infos".
     */
    protected HashMap<Integer, xbean.ShuShanPKRoleInfo> infos;

    /**
     * Does nothing on the outer bean; only PoolData uses this hook, to return itself to its pool.
     */
    public void _reset_unsafe_add_() {

    }

    /**
     * Empties the existing HashMap in place instead of replacing it.
     */
    public void _reset_unsafe_() {
        infos.clear();
    }

    /**
     * The int argument is never read and only gives this constructor a signature of its own; _xp_
     * and _vn_ go to XBean, just as each map value is built with this bean and "infos".
     */
    ShuShanPKRoleInfos(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
    }

    /**
     * Creates an empty root bean with a null parent and a null var name.
     */
    public ShuShanPKRoleInfos() {
        this(0, null, null);
    }

    public ShuShanPKRoleInfos(ShuShanPKRoleInfos _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts all three local forms: a Const is unwrapped to the bean it views, and any other
     * implementation throws UnsupportedOperationException.
     */
    ShuShanPKRoleInfos(xbean.ShuShanPKRoleInfos _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ShuShanPKRoleInfos) assign((ShuShanPKRoleInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds a new map rather than clearing the old one; each value becomes a new child
     * ShuShanPKRoleInfo bean owned by this bean.
     */
    private void assign(ShuShanPKRoleInfos _o_) {
        _o_._xdb_verify_unsafe_();
        infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
        for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new ShuShanPKRoleInfo(_e_.getValue(), this, "infos"));
    }

    /**
     * Same as the bean overload, but makes no verify call because Data has none.
     */
    private void assign(Data _o_) {
        infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
        for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new ShuShanPKRoleInfo(_e_.getValue(), this, "infos"));
    }

    /**
     * Example layout for the map {7 -> v}: short 1 as the field count, short 0x5801 as the tag,
     * then one octets value that holds compact size 1, int 7 and v's own marshalled bytes.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)0x5801);
        { OctetsStream _temp_map_=_os_;_os_=new OctetsStream(); _os_.compact_uint32(infos.size()); for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : infos.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_; }
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        // A field count of zero or less reads nothing and leaves the map as it was.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = (short)_os_.unmarshal_short();
            switch (_tid_) {
            // When size is 12 or more, the map is replaced by a new one with capacity size*2, so
            // 20 entries give capacity 40. Below 12, entries are added to the existing map, and
            // entries already there stay unless their key is read again. For a repeated key, the
            // later put wins.
            case (short)0x5801: { OctetsStream _temp_map_=_os_;_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>(size*2); } for (; size > 0; size--) { int _k_= 0; _k_=_os_.unmarshal_int(); xbean.ShuShanPKRoleInfo _v_ = new ShuShanPKRoleInfo(0, this, "infos"); _v_.unmarshal(_os_); infos.put(_k_, _v_); } _os_=_temp_map_; }
                break;
            default:
                // Any tag other than 0x5801 goes to skipUnknownField.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new root bean with a null parent, built through the same copy constructor as
     * toBean.
     */
    public xbean.ShuShanPKRoleInfos copy() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfos(this);
    }

    /**
     * Makes no verify call itself; PoolData.newData does the copying.
     */
    public xbean.ShuShanPKRoleInfos toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Both toData and toDataIf return a fresh detached Data copy, never this.
     */
    public xbean.ShuShanPKRoleInfos toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ShuShanPKRoleInfos toBean() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfos(this); // same as copy()
    }

    public xbean.ShuShanPKRoleInfos toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself rather than a copy.
     */
    public xbean.ShuShanPKRoleInfos toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
}

    /**
     * Each call returns a new Const; comparing any of them goes through this bean's equals.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public Map<Integer, xbean.ShuShanPKRoleInfo> getInfos() {
        _xdb_verify_unsafe_();
        // The LogKey name "infos" matches the ListenableMap name set in newListenable.
        return Logs.logMap(new LogKey(this, "infos"), infos);
    }

    /**
     * Returns a fresh HashMap of ShuShanPKRoleInfo.Data values, so adding or removing entries in
     * the result leaves this bean's map unchanged.
     */
    public Map<Integer, xbean.ShuShanPKRoleInfo> getInfosAsData() {
        _xdb_verify_unsafe_();
        ShuShanPKRoleInfos _o_ = this;
        Map<Integer, xbean.ShuShanPKRoleInfo> infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
        for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new ShuShanPKRoleInfo.Data(_e_.getValue()));
        return infos;
    }

    /**
     * A Const counts as its outer bean. Only the maps are compared, so parent and var name are
     * ignored, and a Data with the same entries is never equal.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShuShanPKRoleInfos _o_ = null;
        if (_o1_ instanceof ShuShanPKRoleInfos) _o_ = (ShuShanPKRoleInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!infos.equals(_o_.infos)) return false;
        return true;
    }

    /**
     * Derived from the map alone, which keeps it consistent with equals.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += infos.hashCode();
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(infos);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listenable map under "infos", the single field of this bean.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("infos"));
        return lb;
    }

    /**
     * Read-only view over the outer bean: both reset methods and unmarshal throw, and getInfos
     * returns the live map through Consts.constMap.
     */
    private class Const implements xbean.ShuShanPKRoleInfos {

        /**
         * Gives assign, equals and the dispatching constructors access to the bean behind this
         * view.
         */
        ShuShanPKRoleInfos nThis() {
            return ShuShanPKRoleInfos.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.ShuShanPKRoleInfos copy() {
            return ShuShanPKRoleInfos.this.copy();
        }

        public xbean.ShuShanPKRoleInfos toPoolData() {
            return ShuShanPKRoleInfos.this.toPoolData();
        }

        public xbean.ShuShanPKRoleInfos toData() {
            return ShuShanPKRoleInfos.this.toData();
        }

        public xbean.ShuShanPKRoleInfos toBean() {
            return ShuShanPKRoleInfos.this.toBean();
        }

        public xbean.ShuShanPKRoleInfos toDataIf() {
            return ShuShanPKRoleInfos.this.toDataIf();
        }

        public xbean.ShuShanPKRoleInfos toBeanIf() {
            return ShuShanPKRoleInfos.this.toBeanIf();
        }

        /**
         * Wraps the outer bean's live map rather than a copy.
         */
        public Map<Integer, xbean.ShuShanPKRoleInfo> getInfos() {
            ShuShanPKRoleInfos.this._xdb_verify_unsafe_();
            return Consts.constMap(ShuShanPKRoleInfos.this.infos);
        }

        public Map<Integer, xbean.ShuShanPKRoleInfo> getInfosAsData() {
            ShuShanPKRoleInfos.this._xdb_verify_unsafe_();
            ShuShanPKRoleInfos _o_ = ShuShanPKRoleInfos.this;
            Map<Integer, xbean.ShuShanPKRoleInfo> infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new ShuShanPKRoleInfo.Data(_e_.getValue()));
            return infos;
        }

        public Bean toConst() {
            ShuShanPKRoleInfos.this._xdb_verify_unsafe_();
            // Returns this view itself, whereas the outer bean's toConst creates a new Const.
            return this;
        }

        public boolean isConst() {
            ShuShanPKRoleInfos.this._xdb_verify_unsafe_();
            return true;
        }

            public boolean isData() {
        // Answers for the outer bean, so a Const reports whatever the bean reports.
        return ShuShanPKRoleInfos.this.isData();
    }

        public OctetsStream marshal(OctetsStream _os_) {
            return ShuShanPKRoleInfos.this.marshal(_os_);
        }

        /**
         * Runs the outer bean's verify first and then throws UnsupportedOperationException in
         * every case.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ShuShanPKRoleInfos.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ShuShanPKRoleInfos.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ShuShanPKRoleInfos.this.xdbManaged();
        }

        public String xdbVarname() {
            return ShuShanPKRoleInfos.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ShuShanPKRoleInfos.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            // Delegating makes a Const equal to its own bean, matching the bean's equals, which
            // unwraps Const.
            return ShuShanPKRoleInfos.this.equals(obj);
        }

        public int hashCode() {
            return ShuShanPKRoleInfos.this.hashCode();
        }

        public String toString() {
            return ShuShanPKRoleInfos.this.toString();
        }

    }

    /**
     * Detached holder of the map with no parent, var name or object id; the xdb accessors and
     * toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ShuShanPKRoleInfos {
        protected HashMap<Integer, xbean.ShuShanPKRoleInfo> infos;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
        }

        /**
         * Uses the same three-way dispatch as the bean constructor, but copies into
         * ShuShanPKRoleInfo.Data values.
         */
        Data(xbean.ShuShanPKRoleInfos _o1_) {
            if (_o1_ instanceof ShuShanPKRoleInfos) assign((ShuShanPKRoleInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ShuShanPKRoleInfos _o_) {
            infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new ShuShanPKRoleInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new ShuShanPKRoleInfo.Data(_e_.getValue()));
        }

        /**
         * Writes the same bytes as the bean's marshal, so either form can read what the other
         * wrote.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5801);
            { OctetsStream _temp_map_=_os_;_os_=new OctetsStream(); _os_.compact_uint32(infos.size()); for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : infos.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_; }
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = (short)_os_.unmarshal_short();
                switch (_tid_) {
                // Applies the same rule for size 12 and above as the bean's unmarshal, but builds
                // each value with Pod.newShuShanPKRoleInfoData instead of as a child bean.
                case (short)0x5801: { OctetsStream _temp_map_=_os_;_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>(size*2); } for (; size > 0; size--) { int _k_= 0; _k_=_os_.unmarshal_int(); xbean.ShuShanPKRoleInfo _v_ = Pod.newShuShanPKRoleInfoData(); _v_.unmarshal(_os_); infos.put(_k_, _v_); } _os_=_temp_map_; }
                    break;
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * copy and toData both make a new Data; toDataIf returns this. toBean and toBeanIf both
         * build a new root bean.
         */
        public xbean.ShuShanPKRoleInfos copy() {
            return new Data(this);
        }

        public xbean.ShuShanPKRoleInfos toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.ShuShanPKRoleInfos toData() {
            return new Data(this);
        }

        public xbean.ShuShanPKRoleInfos toBean() {
            return new ShuShanPKRoleInfos(this, null, null);
        }

        public xbean.ShuShanPKRoleInfos toDataIf() {
            return this;
        }

        public xbean.ShuShanPKRoleInfos toBeanIf() {
            return new ShuShanPKRoleInfos(this, null, null);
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

        public Map<Integer, xbean.ShuShanPKRoleInfo> getInfos() {
            // Returns the internal map itself, so edits through it change this Data directly.
            return infos;
        }

        public Map<Integer, xbean.ShuShanPKRoleInfo> getInfosAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ShuShanPKRoleInfo> infos = new HashMap<Integer, xbean.ShuShanPKRoleInfo>();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new ShuShanPKRoleInfo.Data(_e_.getValue()));
            return infos;
        }

        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean or Const with the same
            // entries is not.
            if (_o1_ instanceof Data) {  } else { return false; }
            Data _o_ = (Data)_o1_;
            if (!infos.equals(_o_.infos)) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += infos.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(infos);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances come from dataPool and are refilled by clearing and reloading the map
     * instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ShuShanPKRoleInfos> dataPool = new BeanPool<xbean.ShuShanPKRoleInfos>() {
            // Supplies a fresh PoolData whenever the pool calls newBean.
            protected xbean.ShuShanPKRoleInfos newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, fills it from any of the three forms, and registers it
         * with Procedure.paddData when a transaction is current. A null bean throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.ShuShanPKRoleInfos bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ShuShanPKRoleInfos) data.assign((ShuShanPKRoleInfos)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return (PoolData)data;
        }

        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            infos.clear();
        }

        /**
         * Clears the reused map first so no entries from a previous use remain; values come from
         * ShuShanPKRoleInfo.PoolData.newData.
         */
        private void assign(ShuShanPKRoleInfos _o_) {
            infos.clear();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), ShuShanPKRoleInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            infos.clear();
            for (Map.Entry<Integer, xbean.ShuShanPKRoleInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), ShuShanPKRoleInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Takes another pooled instance through newData instead of creating a plain Data.
         */
        public xbean.ShuShanPKRoleInfos copy() {
            return newData(this);
        }

    }

}
