/*
 * Stores a long counter nextid and a map of AuditingInfo values keyed by long, in four forms that
 * convert into one another. Auditings is the bean tied to a parent and a variable name, Const is a
 * read-only view over one bean, Data is a detached copy, and PoolData is a Data drawn from a
 * shared pool. Bean and Data write the same tagged layout in marshal and read it back in
 * unmarshal, skipping tags they do not know. Each assign converts every source value into the
 * value type of the target form. Bean methods call _xdb_verify_unsafe_ before touching fields;
 * Data and PoolData do not.
 */
package xbean.__;

import java.util.HashMap;

import xdb.XBean;

public final class Auditings extends XBean implements xbean.Auditings {
    /**
     * Read and written directly by Const and by the Data and PoolData assign methods, which can
     * reach it because they are nested in this class.
     */
    protected long nextid;
    protected HashMap<Long, xbean.AuditingInfo> auditings;

    /**
     * Empty for the bean; PoolData overrides this method to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }
    /**
     * Clears only the map and leaves nextid as it is.
     */
    public void _reset_unsafe_() {
        auditings.clear();
    }
    /**
     * The int parameter is never read and only keeps this signature apart from the copy
     * constructor. It is the only bean constructor that creates an empty map, and the public
     * no-arg constructor reaches it with a null parent and name.
     */
    Auditings(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        auditings = new HashMap<Long, xbean.AuditingInfo>();
    }
    public Auditings() {
        this(0, null, null);
    }
    /**
     * Public copy constructor; it goes through the dispatching constructor with no parent, so the
     * copy starts detached.
     */
    public Auditings(Auditings _o_) {
        this(_o_, null, null);
    }
    /**
     * Chooses a copy routine by runtime type, and a Const is unwrapped with nThis to its bean. A
     * PoolData argument takes the Data branch because it extends Data. Any other implementation of
     * xbean.Auditings throws UnsupportedOperationException.
     */
    Auditings(xbean.Auditings _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof Auditings) assign((Auditings)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    /**
     * Verifies the source bean, then copies each value into a new AuditingInfo whose parent is
     * this bean and whose name is "auditings", so the copy never holds the source's children.
     */
    private void assign(Auditings _o_) {
        _o_._xdb_verify_unsafe_();
        nextid = _o_.nextid;
        auditings = new HashMap<Long, xbean.AuditingInfo>();
        for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
            auditings.put(_e_.getKey(), new AuditingInfo(_e_.getValue(), this, "auditings"));
    }

    /**
     * Same copy as the bean overload, but without a verify call, because Data has no
     * _xdb_verify_unsafe_.
     */
    private void assign(Data _o_) {
        nextid = _o_.nextid;
        auditings = new HashMap<Long, xbean.AuditingInfo>();
        for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
            auditings.put(_e_.getKey(), new AuditingInfo(_e_.getValue(), this, "auditings"));
    }

    /**
     * Layout: a short field count of 2, then each field as a short tag and its value. The map is
     * written as a compact size followed by key/value pairs, packed into a separate stream and
     * appended as one octets block.
     */
    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)(short)(0x2801));
        _os_.marshal(nextid);
        _os_.marshal((short)(short)(0x5802));
        // the map goes into its own stream and is written as one octets block
        com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
        _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
        _os_.compact_uint32(auditings.size());
        for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : auditings.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        // Appends the finished inner stream to the outer one. _os_ is then pointed back at the
        // outer stream, so the caller gets back the stream it passed in.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        return _os_;
    }
    /**
     * Reads as many tagged fields as the leading count says. Unknown tags go to skipUnknownField,
     * so data carrying extra fields still loads, and a missing tag leaves its field unchanged.
     */
    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (short)(0x2801): {
                nextid = _os_.unmarshal_long();
                break;
            }
            case (short)(0x5802): {
                com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
                // The map's octets block is read whole and wrapped, so map entries are parsed from
                // their own stream and the outer read position moves past the block at once.
                _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Only large maps get a new presized HashMap; for example, a size of 20 gives an
                // initial capacity of 40. Below 12, entries are put into the existing map.
                if (size >= 12) {
                    auditings = new HashMap<Long, xbean.AuditingInfo>(size * 2);
                }
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Each value is created with this bean as its parent before it reads its own
                    // fields from the wrapped stream.
                    xbean.AuditingInfo _v_ = new xbean.__.AuditingInfo(0, this, "auditings");
                    _v_.unmarshal(_os_);
                    auditings.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            default: {
                skipUnknownField(_tid_, _os_);
                break;
                }
            }
        }
        return _os_;
    }

    /**
     * Returns a new detached bean built through the public copy constructor.
     */
    @Override
    public xbean.Auditings copy() {
        _xdb_verify_unsafe_();
        return new Auditings(this);
    }

    /**
     * Draws a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
     */
    @Override
    public xbean.Auditings toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Makes a detached Data copy, whose values are AuditingInfo.Data.
     */
    @Override
    public xbean.Auditings toData() {
        _xdb_verify_unsafe_();
        return new Auditings.Data(this);
    }

    @Override
    public xbean.Auditings toBean() {
        _xdb_verify_unsafe_();
        return new Auditings(this); // same as copy()
    }

    /**
     * A bean is never Data, so this always builds a new Data, exactly as toData does.
     */
    @Override
    public xbean.Auditings toDataIf() {
        _xdb_verify_unsafe_();
        return new Auditings.Data(this);
    }

    /**
     * Already a bean, so no copy is made.
     */
    @Override
    public xbean.Auditings toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view; views share this bean's fields rather than copying them.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getNextid() {
        _xdb_verify_unsafe_();
        return nextid;
    }

    /**
     * The live map is passed through xdb.Logs.logMap with a LogKey naming this bean and
     * "auditings", so callers do not get the bare HashMap.
     */
    @Override
    public java.util.Map<Long, xbean.AuditingInfo> getAuditings() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "auditings"), auditings);
    }

    /**
     * Returns a snapshot: a fresh HashMap whose values are AuditingInfo.Data copies, so editing it
     * does not change the bean.
     */
    @Override
    public java.util.Map<Long, xbean.AuditingInfo> getAuditingsAsData() {
        _xdb_verify_unsafe_();
        Auditings _o_ = this;
        java.util.Map<Long, xbean.AuditingInfo> auditings = new java.util.HashMap<Long, xbean.AuditingInfo>();
        for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
            auditings.put(_e_.getKey(), new AuditingInfo.Data(_e_.getValue()));
        return auditings;
    }

    @Override
    public void setNextid(long _v_) {
        _xdb_verify_unsafe_();
        // The log is requested before the assignment, so any LogLong it creates reads the old
        // nextid. Its rollback writes that saved value back into the field.
        xdb.Logs.logIf(new xdb.LogKey(this, "nextid") { @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, nextid) { @Override public void rollback() { nextid = _xdb_saved; }}; }});
        nextid = _v_;
    }

    /**
     * Accepts a bean or a Const (unwrapped to its bean) but returns false for Data. It then
     * compares nextid and the maps, where map equality depends on AuditingInfo.equals.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        Auditings _o_ = null;
        if (_o1_ instanceof Auditings) _o_ = (Auditings)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.nextid != _o_.nextid) return false;
        if (!this.auditings.equals(_o_.auditings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits; for example, nextid 4294967301 (2^32 + 5)
        // contributes 5.
        _h_ += (int)nextid;
        _h_ += auditings.hashCode();
        return _h_;
    }

    /**
     * Prints "(nextid,map)", using HashMap's own toString for the map.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(nextid);
        _sb_.append(",");
        _sb_.append(auditings);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a change listener for "nextid" and a map listener for "auditings". These names
     * match the LogKey names used in setNextid and getAuditings.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("nextid"));
        lb.add(new xdb.logs.ListenableMap().setVarName("auditings"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Conversions, marshal, equals and the xdb accessors
     * delegate to it, while setNextid, unmarshal and both resets throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.Auditings {
        /**
         * Used by every instanceof dispatch in this file to reach the bean behind a view.
         */
        Auditings nThis() {
            return Auditings.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.Auditings copy() {
            return Auditings.this.copy();
        }

        @Override
        public xbean.Auditings toPoolData() {
            return Auditings.this.toPoolData();
        }

        @Override
        public xbean.Auditings toData() {
            return Auditings.this.toData();
        }

        @Override
        public xbean.Auditings toBean() {
            return Auditings.this.toBean();
        }

        @Override
        public xbean.Auditings toDataIf() {
            return Auditings.this.toDataIf();
        }

        @Override
        public xbean.Auditings toBeanIf() {
            return Auditings.this.toBeanIf();
        }

        @Override
        public long getNextid() {
            _xdb_verify_unsafe_();
            return nextid;
        }

        @Override
        public java.util.Map<Long, xbean.AuditingInfo> getAuditings() {
            _xdb_verify_unsafe_();
            // The bean's map is wrapped by xdb.Consts.constMap rather than logged as in the bean's
            // getter.
            return xdb.Consts.constMap(auditings);
        }

        @Override
        public java.util.Map<Long, xbean.AuditingInfo> getAuditingsAsData() {
            _xdb_verify_unsafe_();
            Auditings _o_ = Auditings.this;
            java.util.Map<Long, xbean.AuditingInfo> auditings = new java.util.HashMap<Long, xbean.AuditingInfo>();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
                auditings.put(_e_.getKey(), new AuditingInfo.Data(_e_.getValue()));
            return auditings;
        }

        @Override
        public void setNextid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A view is already read-only, so it returns itself instead of creating another.
         */
        public xdb.Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return Auditings.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            return Auditings.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return Auditings.this.xdbParent();
        }

        public boolean xdbManaged() {
            return Auditings.this.xdbManaged();
        }

        public String xdbVarname() {
            return Auditings.this.xdbVarname();
        }

        public Long xdbObjId() {
            return Auditings.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return Auditings.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return Auditings.this.hashCode();
        }

        @Override
        public String toString() {
            return Auditings.this.toString();
        }

    }
    /**
     * Detached value holder with plain fields: it has no parent, does no verify calls, and its xdb
     * accessors and toConst throw. It keeps the marshal layout of the bean, so either form can
     * read the other's bytes.
     */
    public static class Data implements xbean.Auditings {
        protected long nextid;
        protected HashMap<Long, xbean.AuditingInfo> auditings;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            auditings = new HashMap<Long, xbean.AuditingInfo>();
        }

        /**
         * Package-private copy constructor with the same type dispatch as the bean's, accepting a
         * bean, a Data (including PoolData) or a Const.
         */
        Data(xbean.Auditings _o1_) {
            if (_o1_ instanceof Auditings) assign((Auditings)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without calling its verify method, and converts each
         * value to AuditingInfo.Data.
         */
        private void assign(Auditings _o_) {
            nextid = _o_.nextid;
            auditings = new HashMap<Long, xbean.AuditingInfo>();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
                auditings.put(_e_.getKey(), new AuditingInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            nextid = _o_.nextid;
            auditings = new HashMap<Long, xbean.AuditingInfo>();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
                auditings.put(_e_.getKey(), new AuditingInfo.Data(_e_.getValue()));
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)(short)(0x2801));
            _os_.marshal(nextid);
            _os_.marshal((short)(short)(0x5802));
            com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
            _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
            _os_.compact_uint32(auditings.size());
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : auditings.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }
        /**
         * Same tag handling as the bean's unmarshal, but each value is created by
         * xbean.Pod.newAuditingInfoData with no parent.
         */
        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)(0x2801): {
                    nextid = _os_.unmarshal_long();
                    break;
                }
                case (short)(0x5802): {
                    com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
                    _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        auditings = new HashMap<Long, xbean.AuditingInfo>(size * 2);
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.AuditingInfo _v_ = xbean.Pod.newAuditingInfoData();
                        _v_.unmarshal(_os_);
                        auditings.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default: {
                    skipUnknownField(_tid_, _os_);
                    break;
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.Auditings copy() {
            return new Auditings.Data(this);
        }

        @Override
        public xbean.Auditings toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.Auditings toData() {
            return new Auditings.Data(this);
        }

        /**
         * Converting to a bean builds a new detached Auditings; toBeanIf below does the same.
         */
        @Override
        public xbean.Auditings toBean() {
            return new Auditings(this, null, null);
        }

        /**
         * Already Data, so it returns itself without copying.
         */
        @Override
        public xbean.Auditings toDataIf() {
            return this;
        }

        @Override
        public xbean.Auditings toBeanIf() {
            return new Auditings(this, null, null);
        }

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
        public long getNextid() {
            return nextid;
        }

        /**
         * Returns the internal map itself, so changes through it change this Data directly.
         */
        @Override
        public java.util.Map<Long, xbean.AuditingInfo> getAuditings() {
            return auditings;
        }

        @Override
        public java.util.Map<Long, xbean.AuditingInfo> getAuditingsAsData() {
            Auditings.Data _o_ = this;
            java.util.Map<Long, xbean.AuditingInfo> auditings = new java.util.HashMap<Long, xbean.AuditingInfo>();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet())
                auditings.put(_e_.getKey(), new AuditingInfo.Data(_e_.getValue()));
            return auditings;
        }

        @Override
        public void setNextid(long _v_) {
            nextid = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * contents compares false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Auditings.Data _o_ = (Auditings.Data)_o1_;
                if (this.nextid != _o_.nextid) return false;
                if (!this.auditings.equals(_o_.auditings)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)nextid;
            _h_ += auditings.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(nextid);
            _sb_.append(",");
            _sb_.append(auditings);
            _sb_.append(")");
            return _sb_.toString();
        }

    }
    /**
     * Data whose instances come from a static BeanPool instead of being constructed directly. Fill
     * one with newData, and return it to the pool with _reset_unsafe_add_.
     */
    public final static class PoolData extends Auditings.Data {
        /**
         * newBean supplies new PoolData instances for the pool to hand out.
         */
        public static xdb.util.BeanPool<xbean.Auditings> dataPool = new xdb.util.BeanPool<xbean.Auditings>() {
            @Override
            protected xbean.Auditings newBean() {
                return new Auditings.PoolData();
            }
        };
        /**
         * Takes an instance from the pool and fills it from a bean, a Data or a Const. When a
         * transaction is current, it is registered with xdb.Procedure.paddData. A null bean throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.Auditings bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof Auditings) data.assign((Auditings)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

        @Override
        public xbean.Auditings copy() {
            // Copies go through the pool as well rather than through the Data constructor.
            return newData(this);
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            auditings.clear();
        }

        /**
         * Reuses the existing map by clearing it, and converts each value with
         * AuditingInfo.PoolData.newData so the children also come from a pool.
         */
        private void assign(Auditings _o_) {
            nextid = _o_.nextid;
            auditings.clear();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet()) {
                auditings.put(_e_.getKey(), AuditingInfo.PoolData.newData(_e_.getValue()));
            }
        }

        /**
         * Same as the bean overload, for a Data or PoolData source.
         */
        private void assign(Data _o_) {
            nextid = _o_.nextid;
            auditings.clear();
            for (java.util.Map.Entry<Long, xbean.AuditingInfo> _e_ : _o_.auditings.entrySet()) {
                auditings.put(_e_.getKey(), AuditingInfo.PoolData.newData(_e_.getValue()));
            }
        }
    }

}
