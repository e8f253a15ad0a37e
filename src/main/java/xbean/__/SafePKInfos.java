/*
 * Holds a map from long keys to SafePKInfo values in four forms: the bean itself (tied to a parent
 * and variable name, with map access through a logging wrapper), a Const view over that bean, a
 * detached Data copy, and a PoolData copy reused through a BeanPool. Conversions between forms all
 * funnel through assign overloads that dispatch on the source's concrete class and deep-copy each
 * value into the target's own value kind. Bean and Data write the same wire layout: a field count,
 * a short tag, then the map as one nested octets block, so either side can read what the other
 * wrote.
 */
package xbean.__;

import xdb.XBean;

public final class SafePKInfos extends XBean implements xbean.SafePKInfos {
    /**
     * Keys are longs; values copied into this field become SafePKInfo children with this bean as
     * parent and "pkmap" as their variable name.
     */
    protected java.util.HashMap<Long, xbean.SafePKInfo> pkmap;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing map in place rather than replacing it.
     */
    public void _reset_unsafe_() {
        pkmap.clear();
    }

    /**
     * Base constructor every other bean constructor reaches; parent and variable name go to XBean,
     * and the map starts empty.
     */
    SafePKInfos(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
    }

    public SafePKInfos() {
        this(0, null, null);
    }

    /**
     * Public copy constructor; the result has a null parent and variable name.
     */
    public SafePKInfos(SafePKInfos _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete class; a Const is unwrapped with nThis to the bean it
     * views, and any other implementation throws UnsupportedOperationException.
     */
    SafePKInfos(xbean.SafePKInfos _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SafePKInfos) assign((SafePKInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each value is rebuilt as a new SafePKInfo owned by this bean, so source and copy
     * share no value objects and later edits to one never reach the other.
     */
    private void assign(SafePKInfos _o_) {
        _o_._xdb_verify_unsafe_();
        pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
        for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
            this.pkmap.put(_e_.getKey(), new SafePKInfo(_e_.getValue(), this, "pkmap"));
    }

    /**
     * Same deep copy from a Data source; unlike the bean overload, no _xdb_verify_unsafe_ call is
     * made on a Data.
     */
    private void assign(Data _o_) {
        pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
        for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
            this.pkmap.put(_e_.getKey(), new SafePKInfo(_e_.getValue(), this, "pkmap"));
    }

    /**
     * Writes field count 1, the map's tag, then the map body as one octets block; an empty map
     * still writes the block holding a compact size of 0.
     */
    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        // The body goes into a fresh stream so it can be embedded as a single block, which
        // unmarshal reads back with unmarshal_Octets and wraps.
        com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
        _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
        _os_.compact_uint32(pkmap.size());
        for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : pkmap.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        // Embeds the finished inner buffer in the outer stream, then restores _os_ so the caller
        // gets the outer stream back.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads a field count, then per field a short tag; the map's tag is decoded here and every
        // other tag goes to XBean.skipUnknownField, so extra fields in the input do not stop the
        // read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
                // Map reads come from this wrapped block; the outer stream has already moved past
                // the whole block.
                _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // presize the map for larger payloads
                if (size >= 12) {
                    // Capacity is twice the smaller of the declared count and buffer bytes divided
                    // by 8; for size 20 in a 100-byte block that is min(20, 12) * 2 = 24, while
                    // counts below 12 keep the current map.
                    pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>(Math.min(size, _os_.size() / 8) * 2);
                }
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Each value is created as a child of this bean named "pkmap" before its own
                    // unmarshal fills it.
                    xbean.SafePKInfo _v_ = new SafePKInfo(0, this, "pkmap");
                    _v_.unmarshal(_os_);
                    pkmap.put(_k_, _v_);
                }
                // Switch back to the outer stream so the next tag is read after the map block.
                _os_ = _temp_map_;
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SafePKInfos copy() {
        // Returns a new bean with no parent and deep-copied values.
        _xdb_verify_unsafe_();
        return new SafePKInfos(this);
    }

    @Override
    public xbean.SafePKInfos toPoolData() {
        // Takes a pooled PoolData filled from this bean; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SafePKInfos toData() {
        // Detached copy whose values are SafePKInfo.Data objects.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SafePKInfos toBean() {
        _xdb_verify_unsafe_();
        // Always builds a new bean, whereas toBeanIf returns this bean itself.
        return new SafePKInfos(this);
    }

    @Override
    public xbean.SafePKInfos toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SafePKInfos toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made.
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const reads through to this bean's live map rather than holding a copy.
        return new Const();
    }

    @Override
    public java.util.Map<Long, xbean.SafePKInfo> getPkmap() {
        _xdb_verify_unsafe_();
        // Access goes through xdb.Logs.logMap keyed by this bean and "pkmap", the same name
        // newListenable registers.
        return xdb.Logs.logMap(new xdb.LogKey(this, "pkmap"), pkmap);
    }

    @Override
    public java.util.Map<Long, xbean.SafePKInfo> getPkmapAsData() {
        _xdb_verify_unsafe_();
        SafePKInfos _o_ = this;
        // Builds a new HashMap with a SafePKInfo.Data copy of each value, so callers can change
        // the result without touching this bean.
        java.util.Map<Long, xbean.SafePKInfo> pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
        for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
            pkmap.put(_e_.getKey(), new SafePKInfo.Data(_e_.getValue()));
        return pkmap;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SafePKInfos _o_ = null;
        // Accepts a bean or a Const (compared through the bean it views); anything else, Data
        // included, is unequal.
        if (_o1_ instanceof SafePKInfos) _o_ = (SafePKInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!pkmap.equals(_o_.pkmap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Hash depends on the map alone, matching equals.
        _h_ += pkmap.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
        _sb_.append("(");
        // An empty map prints as "({})".
        _sb_.append(pkmap);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers one listenable map under "pkmap", the variable name used by getPkmap's log
        // key.
        lb.add(new xdb.logs.ListenableMap().setVarName("pkmap"));
        return lb;
    }

    /**
     * View over the enclosing bean; reads and conversions delegate to it, while reset and
     * unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.SafePKInfos {
        SafePKInfos nThis() {
            return SafePKInfos.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SafePKInfos copy() {
            return SafePKInfos.this.copy();
        }

        @Override
        public xbean.SafePKInfos toPoolData() {
            return SafePKInfos.this.toPoolData();
        }

        @Override
        public xbean.SafePKInfos toData() {
            return SafePKInfos.this.toData();
        }

        @Override
        public xbean.SafePKInfos toBean() {
            return SafePKInfos.this.toBean();
        }

        @Override
        public xbean.SafePKInfos toDataIf() {
            return SafePKInfos.this.toDataIf();
        }

        @Override
        public xbean.SafePKInfos toBeanIf() {
            return SafePKInfos.this.toBeanIf();
        }

        @Override
        public java.util.Map<Long, xbean.SafePKInfo> getPkmap() {
            SafePKInfos.this._xdb_verify_unsafe_();
            // Returns the map through xdb.Consts.constMap instead of the logging wrapper the bean
            // uses.
            return xdb.Consts.constMap(pkmap);
        }

        @Override
        public java.util.Map<Long, xbean.SafePKInfo> getPkmapAsData() {
            SafePKInfos.this._xdb_verify_unsafe_();
            SafePKInfos _o_ = SafePKInfos.this;
            java.util.Map<Long, xbean.SafePKInfo> pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                pkmap.put(_e_.getKey(), new SafePKInfo.Data(_e_.getValue()));
            return pkmap;
        }

        public xdb.Bean toConst() {
            SafePKInfos.this._xdb_verify_unsafe_();
            // Already a Const, so returns itself.
            return this;
        }

        public boolean isConst() {
            SafePKInfos.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SafePKInfos.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            return SafePKInfos.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            SafePKInfos.this._xdb_verify_unsafe_();
            // The check runs before the throw, so the exception comes only after
            // _xdb_verify_unsafe_ returns normally.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return SafePKInfos.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SafePKInfos.this.xdbManaged();
        }

        public String xdbVarname() {
            return SafePKInfos.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SafePKInfos.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return SafePKInfos.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SafePKInfos.this.hashCode();
        }

        @Override
        public String toString() {
            return SafePKInfos.this.toString();
        }
    }

    /**
     * Detached holder with no parent, name or id; its map is a plain HashMap accessed without
     * logging.
     */
    public static class Data implements xbean.SafePKInfos {
        protected java.util.HashMap<Long, xbean.SafePKInfo> pkmap;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Public constructor starting with an empty map.
         */
        public Data() {
            pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
        }

        /**
         * Same dispatch as the bean constructor; a Const is unwrapped to its bean first.
         */
        Data(xbean.SafePKInfos _o1_) {
            if (_o1_ instanceof SafePKInfos) assign((SafePKInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Values are copied as SafePKInfo.Data, so the result holds no bean children.
         */
        private void assign(SafePKInfos _o_) {
            pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                this.pkmap.put(_e_.getKey(), new SafePKInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                this.pkmap.put(_e_.getKey(), new SafePKInfo.Data(_e_.getValue()));
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // Same layout as the bean's marshal, so bytes from either form can be read by the
            // other's unmarshal.
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
            _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
            _os_.compact_uint32(pkmap.size());
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : pkmap.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
                    _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // presize the map for larger payloads
                    if (size >= 12) {
                        pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>(Math.min(size, _os_.size() / 8) * 2);
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Values come from xbean.Pod.newSafePKInfoData instead of being created as
                        // bean children.
                        xbean.SafePKInfo _v_ = xbean.Pod.newSafePKInfoData();
                        _v_.unmarshal(_os_);
                        pkmap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SafePKInfos copy() {
            // Copies through the Data constructor, giving a new Data with its own value copies.
            return new Data(this);
        }

        @Override
        public xbean.SafePKInfos toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SafePKInfos toData() {
            return new Data(this);
        }

        @Override
        public xbean.SafePKInfos toBean() {
            return new SafePKInfos(this, null, null);
        }

        @Override
        public xbean.SafePKInfos toDataIf() {
            // Already Data, so returns itself; toData always copies.
            return this;
        }

        @Override
        public xbean.SafePKInfos toBeanIf() {
            return new SafePKInfos(this, null, null);
        }

        /**
         * Data has no fields for parent, name or id, so these bean-tree accessors and toConst
         * throw.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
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
        public java.util.Map<Long, xbean.SafePKInfo> getPkmap() {
            // Returns the live map; changes apply directly with no logging.
            return pkmap;
        }

        @Override
        public java.util.Map<Long, xbean.SafePKInfo> getPkmapAsData() {
            Data _o_ = this;
            java.util.Map<Long, xbean.SafePKInfo> pkmap = new java.util.HashMap<Long, xbean.SafePKInfo>();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                pkmap.put(_e_.getKey(), new SafePKInfo.Data(_e_.getValue()));
            return pkmap;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data can be equal; a bean with the same entries compares unequal.
            if ( !(_o1_ instanceof Data) ) return false;
            Data _o_ = (Data)_o1_;
            if (!pkmap.equals(_o_.pkmap)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += pkmap.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
            _sb_.append("(");
            _sb_.append(pkmap);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances are reused through dataPool.
     */
    public final static class PoolData extends Data {
        /**
         * Pool that creates a fresh PoolData whenever it needs a new instance.
         */
        public static xdb.util.BeanPool<xbean.SafePKInfos> dataPool = new xdb.util.BeanPool<xbean.SafePKInfos>() {
            protected xbean.SafePKInfos newBean() {
                return new PoolData();
            }
        };

        /**
         * Gets an instance from the pool before the null check, so a null argument throws
         * NullPointerException after the get.
         */
        public static PoolData newData(xbean.SafePKInfos bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SafePKInfos) data.assign((SafePKInfos)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the copy is passed to xdb.Procedure.paddData; outside one the
            // caller keeps it alone.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance back to dataPool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears in place so the pooled map object itself is kept.
            pkmap.clear();
        }

        private void assign(SafePKInfos _o_) {
            // A reused instance may still hold earlier entries, so the map is cleared first; each
            // value then becomes a pooled SafePKInfo copy.
            pkmap.clear();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                this.pkmap.put(_e_.getKey(), SafePKInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            pkmap.clear();
            for (java.util.Map.Entry<Long, xbean.SafePKInfo> _e_ : _o_.pkmap.entrySet())
                this.pkmap.put(_e_.getKey(), SafePKInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.SafePKInfos copy() {
            // Copies into another pooled instance rather than a plain Data.
            return newData(this);
        }
    }
}
