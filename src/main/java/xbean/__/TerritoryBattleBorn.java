/*
 * Keeps one map from Long keys to Integer values and wraps it in four xdb forms: a mutable bean
 * attached to a parent XBean, a read-only Const view over that bean, a detached Data object, and a
 * PoolData object recycled through a pool. Most conversions between the forms copy the entries
 * into a new or cleared HashMap. toBeanIf on the bean and toDataIf on Data return the receiver
 * instead. marshal and unmarshal use the same tagged layout in all three map-owning forms, so each
 * can read what another wrote. Most bean methods call _xdb_verify_unsafe_ before touching the map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

public final class TerritoryBattleBorn extends XBean implements xbean.TerritoryBattleBorn {
    /**
     * The bean, Data and PoolData each own a HashMap here. Const has no map of its own and reads
     * the outer bean's.
     */
    protected java.util.HashMap<java.lang.Long, java.lang.Integer> born;

    /**
     * The body is empty for the bean and throws in Data. Only PoolData overrides it to return
     * itself to the pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing map in place rather than replacing it.
     */
    public void _reset_unsafe_() {
        born.clear();
    }

    /**
     * The int argument is never read; it only separates this constructor from the copying one with
     * the same trailing parameters. Parent and variable name go to XBean, and the public no-arg
     * constructor passes nulls.
     */
    TerritoryBattleBorn(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
    }

    public TerritoryBattleBorn() {
        this(0, null, null);
    }

    /**
     * Makes a parentless copy by delegating to the three-argument copying constructor.
     */
    public TerritoryBattleBorn(TerritoryBattleBorn _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type. A Const is unwrapped through nThis, so copying a read-only
     * view copies the bean behind it. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    TerritoryBattleBorn(xbean.TerritoryBattleBorn _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TerritoryBattleBorn) assign((TerritoryBattleBorn)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Always allocates a new HashMap and copies it entry by entry, so the two beans never share a
     * map. The source bean is verified first.
     */
    private void assign(TerritoryBattleBorn _o_) {
        _o_._xdb_verify_unsafe_();
        born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
            born.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Same copy from a Data source, without a verify step, because Data has none.
     */
    private void assign(Data _o_) {
        born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
            born.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        {
            // Writes the field count and then one tag per field. The only field uses tag 22529,
            // the value unmarshal switches on.
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            // The map is built in a separate stream and then appended to the outer stream as one
            // octets value, which unmarshal reads back with unmarshal_Octets. Example: {7=2}
            // becomes a compact size of 1, then the long 7 and the int 2. Pairs follow HashMap
            // iteration order.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(born.size());
            for (java.util.Map.Entry<Long, Integer> _e_ : born.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            // Restores the outer stream so the caller gets back the stream it passed in, now
            // extended.
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short gives the number of tagged fields to read. Tags other than 22529 are
        // handed to XBean.skipUnknownField.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529:
                {
                    OctetsStream _temp_map_ = _os_;
                    // Entries are parsed from a stream wrapped around the nested octets. The outer
                    // stream is put back after the loop.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries the map is replaced by a new one with capacity twice
                    // the count, so 20 entries give 40. With fewer, entries are put into the
                    // existing map, and entries already there stay unless their key appears again.
                    if (size >= 12) {
                        born = new java.util.HashMap<java.lang.Long, java.lang.Integer>(size * 2);
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        // A key repeated in the stream overwrites its earlier value.
                        born.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new parentless bean holding copied entries.
     */
    @Override
    public xbean.TerritoryBattleBorn copy() {
        _xdb_verify_unsafe_();
        return new TerritoryBattleBorn(this);
    }

    /**
     * Takes an instance from the pool and fills it from this bean; see PoolData.newData.
     */
    @Override
    public xbean.TerritoryBattleBorn toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.TerritoryBattleBorn toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always builds a new bean, unlike toBeanIf, which returns this object.
     */
    @Override
    public xbean.TerritoryBattleBorn toBean() {
        _xdb_verify_unsafe_();
        return new TerritoryBattleBorn(this);
    }

    /**
     * The bean is not a Data, so this always produces a new copy.
     */
    @Override
    public xbean.TerritoryBattleBorn toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TerritoryBattleBorn toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new read-only view backed by this bean's live map, not by a copy.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public java.util.Map<Long, Integer> getBorn() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "born"), born);
    }

    @Override
    public java.util.Map<Long, Integer> getBornAsData() {
        _xdb_verify_unsafe_();
        TerritoryBattleBorn _o_ = this;
        java.util.Map<Long, Integer> born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
            born.put(_e_.getKey(), _e_.getValue());
        return born;
    }

    /**
     * Accepts another bean, or a Const compared through the bean behind it, and compares only the
     * maps. A Data is never equal to a bean here.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TerritoryBattleBorn _o_ = null;
        if (_o1_ instanceof TerritoryBattleBorn) _o_ = (TerritoryBattleBorn)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!born.equals(_o_.born)) return false;
        return true;
    }

    /**
     * Uses only the map's hash, which matches equals comparing only the map.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += born.hashCode();
        return _h_;
    }

    /**
     * Example: a map {1=2} prints as ({1=2}).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(born);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableMap named "born", the same variable name getBorn uses in its LogKey.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("born"));
        return lb;
    }

    /**
     * Read-only view of the outer bean. Reads and conversions delegate to it, while the reset
     * methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.TerritoryBattleBorn {
        /**
         * Lets constructors, equals and newData reach the bean behind the view.
         */
        TerritoryBattleBorn nThis() {
            return TerritoryBattleBorn.this;
        }

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public xbean.TerritoryBattleBorn copy() {
            return TerritoryBattleBorn.this.copy();
        }

        @Override
        public xbean.TerritoryBattleBorn toPoolData() {
            return TerritoryBattleBorn.this.toPoolData();
        }

        @Override
        public xbean.TerritoryBattleBorn toData() {
            return TerritoryBattleBorn.this.toData();
        }

        @Override
        public xbean.TerritoryBattleBorn toBean() {
            return TerritoryBattleBorn.this.toBean();
        }

        @Override
        public xbean.TerritoryBattleBorn toDataIf() {
            return TerritoryBattleBorn.this.toDataIf();
        }

        @Override
        public xbean.TerritoryBattleBorn toBeanIf() {
            return TerritoryBattleBorn.this.toBeanIf();
        }

        @Override
        public java.util.Map<Long, Integer> getBorn() {
            TerritoryBattleBorn.this._xdb_verify_unsafe_();
            // Returns xdb.Consts.constMap over the outer bean's map instead of the logging wrapper
            // used by the bean's own getBorn.
            return xdb.Consts.constMap(TerritoryBattleBorn.this.born);
        }

        @Override
        public java.util.Map<Long, Integer> getBornAsData() {
            TerritoryBattleBorn.this._xdb_verify_unsafe_();
            TerritoryBattleBorn _o_ = TerritoryBattleBorn.this;
            java.util.Map<Long, Integer> born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
            return born;
        }

        /**
         * Returns the view itself, so calling toConst on a Const does not wrap it a second time.
         */
        public Bean toConst() {
            TerritoryBattleBorn.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TerritoryBattleBorn.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return TerritoryBattleBorn.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TerritoryBattleBorn.this.marshal(_os_);
        }

        /**
         * A Const can be marshalled but never filled. The bean is verified before the exception is
         * thrown.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TerritoryBattleBorn.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TerritoryBattleBorn.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TerritoryBattleBorn.this.xdbManaged();
        }

        public String xdbVarname() {
            return TerritoryBattleBorn.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TerritoryBattleBorn.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so the view equals its bean and any bean with an equal map.
         */
        @Override
        public boolean equals(Object obj) {
            return TerritoryBattleBorn.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TerritoryBattleBorn.this.hashCode();
        }

        @Override
        public String toString() {
            return TerritoryBattleBorn.this.toString();
        }
    }

    /**
     * Standalone form with no parent. The xdb identity methods and toConst throw, and getBorn
     * hands out the field itself.
     */
    public static class Data implements xbean.TerritoryBattleBorn {
        protected java.util.HashMap<java.lang.Long, java.lang.Integer> born;

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Data() {
            born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
        }

        /**
         * Uses the same type dispatch as the bean's copying constructor, but does not verify the
         * source.
         */
        Data(xbean.TerritoryBattleBorn _o1_) {
            if (_o1_ instanceof TerritoryBattleBorn) assign((TerritoryBattleBorn)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new java.lang.UnsupportedOperationException();
        }

        private void assign(TerritoryBattleBorn _o_) {
            born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Same layout as the bean's marshal, so either form can read the other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            {
                _os_.marshal((short)1);
                _os_.marshal((short)22529);
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(born.size());
                for (java.util.Map.Entry<Long, Integer> _e_ : born.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _os_.marshal(_e_.getValue().intValue());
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
                case 22529:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            born = new java.util.HashMap<java.lang.Long, java.lang.Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            born.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.TerritoryBattleBorn copy() {
            // Always a new Data. toDataIf below returns this object instead.
            return new Data(this);
        }

        @Override
        public xbean.TerritoryBattleBorn toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TerritoryBattleBorn toData() {
            return new Data(this);
        }

        @Override
        public xbean.TerritoryBattleBorn toBean() {
            // Both toBean and toBeanIf build a new parentless bean, because a Data is never a
            // bean.
            return new TerritoryBattleBorn(this, null, null);
        }

        @Override
        public xbean.TerritoryBattleBorn toDataIf() {
            return this;
        }

        @Override
        public xbean.TerritoryBattleBorn toBeanIf() {
            return new TerritoryBattleBorn(this, null, null);
        }

        /**
         * A detached Data has no xdb parent, name or id, so these methods throw.
         */
        public boolean xdbManaged() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new java.lang.UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new java.lang.UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public java.util.Map<Long, Integer> getBorn() {
            // Returns the field directly. Edits to the returned map change this object without any
            // logging.
            return born;
        }

        @Override
        public java.util.Map<Long, Integer> getBornAsData() {
            Data _o_ = this;
            java.util.Map<Long, Integer> born = new java.util.HashMap<java.lang.Long, java.lang.Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
            return born;
        }

        /**
         * Matches only other Data instances, PoolData included. A bean with an equal map is not
         * equal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!born.equals(_o_.born)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += born.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(born);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances recycled through dataPool. Its assign methods clear and refill the existing
     * map rather than allocating a new one.
     */
    public static final class PoolData extends Data {
        /**
         * When the pool needs a new instance, it creates an empty PoolData.
         */
        public static BeanPool<xbean.TerritoryBattleBorn> dataPool = new BeanPool<xbean.TerritoryBattleBorn>() {
            @Override
            protected xbean.TerritoryBattleBorn newBean() {
                return new PoolData();
            }
        };

        /**
         * Fills a pooled instance from a bean, a Data or a Const, with a Const unwrapped to its
         * bean. A null argument throws NullPointerException. When a transaction is current, the
         * instance is registered through xdb.Procedure.paddData.
         */
        public static PoolData newData(xbean.TerritoryBattleBorn bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new java.lang.NullPointerException();
            if (bean instanceof TerritoryBattleBorn) data.assign((TerritoryBattleBorn)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new java.lang.UnsupportedOperationException();
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears the map so a reused instance starts empty.
            born.clear();
        }

        private void assign(TerritoryBattleBorn _o_) {
            // Clearing first drops entries left from the instance's earlier use before the copy.
            born.clear();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            born.clear();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.born.entrySet())
                born.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public xbean.TerritoryBattleBorn copy() {
            // Goes through newData, so the copy is also pooled and registered with any current
            // transaction.
            return newData(this);
        }
    }
}
