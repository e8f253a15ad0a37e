/*
 * Holds one map from int keys to RolermActiveInfo values and gives it three forms: a managed bean
 * that sits under a parent with a variable name, a read-only Const view over the same bean, and
 * detached Data copies, with PoolData as a pooled Data. Converting between the forms copies the
 * map in depth, rebuilding each value in the form that matches its new owner. marshal writes a
 * field count, then a tag, then the map as one length-prefixed nested block. unmarshal reads the
 * same layout and skips tags it does not know. On the managed bean, reads go through
 * _xdb_verify_unsafe_, and the map getter returns a logging wrapper.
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

public final class RoleRefreshMonsterInfo extends XBean implements xbean.RoleRefreshMonsterInfo {
    /**
     * Each value kept here is a RolermActiveInfo whose parent is this bean and whose varname is
     * "rolermactiveinfomap", as set by assign and unmarshal.
     */
    protected HashMap<Integer,xbean.RolermActiveInfo> rolermactiveinfomap;

    /**
     * Does nothing on the managed bean; only PoolData overrides it, to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing HashMap instead of replacing it, so the map object this bean holds
     * stays the same.
     */
    public void _reset_unsafe_() {
        rolermactiveinfomap.clear();
    }

    /**
     * The int argument only keeps this signature apart from the copying constructor; the bean
     * always starts with an empty map.
     */
    RoleRefreshMonsterInfo(int _unused_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
    }

    /**
     * Gives a root bean with no parent and no varname.
     */
    public RoleRefreshMonsterInfo() {
        this(0, null, null);
    }

    public RoleRefreshMonsterInfo(RoleRefreshMonsterInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path from the concrete form; a Const view is first unwrapped with nThis to
     * reach its owner bean. A null or any other type falls through to
     * UnsupportedOperationException, because instanceof is false for null.
     */
    RoleRefreshMonsterInfo(xbean.RoleRefreshMonsterInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoleRefreshMonsterInfo) assign((RoleRefreshMonsterInfo)_o1_);
        else if (_o1_ instanceof RoleRefreshMonsterInfo.Data) assign((RoleRefreshMonsterInfo.Data)_o1_);
        else if (_o1_ instanceof RoleRefreshMonsterInfo.Const) assign(((RoleRefreshMonsterInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Checks the source bean, then copies in depth: each value becomes a new RolermActiveInfo
     * parented to this, so the copy shares no value objects with the source.
     */
    private void assign(RoleRefreshMonsterInfo _o_) {
        _o_._xdb_verify_unsafe_();
        rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
        for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
            rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo(_e_.getValue(), this, "rolermactiveinfomap"));
    }

    /**
     * No check on the source here, because a Data object belongs to no bean.
     */
    private void assign(RoleRefreshMonsterInfo.Data _o_) {
        rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
        for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
            rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo(_e_.getValue(), this, "rolermactiveinfomap"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The number of fields that follow; unmarshal loops this many times.
        _os_.marshal((short)1);
        {
            // Tag of the only field, written just before its nested block.
            _os_.marshal((short)22529);
            // The map is encoded into a scratch stream so that it can be appended to the outer
            // stream as a single octets block.
            OctetsStream _ot_ = _os_;
            _os_ = new OctetsStream();
            
            // Count first, then one (int key, value) pair per entry; with 3 entries, the block
            // holds 3 followed by three pairs.
            _os_.compact_uint32(rolermactiveinfomap.size());
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : rolermactiveinfomap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                
                _e_.getValue().marshal(_os_);
            }
            // Appends the scratch block to the caller's stream and switches back to it, so the
            // method returns the stream it was given.
            _ot_.marshal(_os_);
            _os_ = _ot_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Field count from the stream; a stream made by marshal here holds 1.
        int _j_ = _os_.unmarshal_short();
        while (_j_-- > 0) {
            short _i_ = -1;
            switch (_i_ = _os_.unmarshal_short()) {
                case 22529: {
                    OctetsStream _ot_ = _os_;
                    // Reads the nested block written by marshal and wraps it, so the map entries
                    // are decoded from that block alone.
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _k_ = _os_.uncompact_uint32();
                    // With 12 or more entries, a new map sized at twice the count replaces the
                    // current one. With fewer, the entries are put into the map already held.
                    if (_k_ >= 12)
                        rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>(_k_ * 2);
                    while (_k_-- > 0) {
                        int _v1 = 0;
                        _v1 = _os_.unmarshal_int();
                        // Each value starts empty, parented to this bean, and is then filled from
                        // the stream.
                        xbean.RolermActiveInfo _v2 = new RolermActiveInfo(0, this, "rolermactiveinfomap");
                        _v2.unmarshal(_os_);
                        // If the stream has a duplicate key, the later value replaces the earlier
                        // one.
                        rolermactiveinfomap.put(_v1, _v2);
                    }
                    // Goes back to the outer stream, which sits after the nested block.
                    _os_ = _ot_;
                    break;
                }
                // Unknown tags are passed to skipUnknownField, so a stream with extra fields still
                // decodes.
                default: XBean.skipUnknownField(_i_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.RoleRefreshMonsterInfo copy() {
        _xdb_verify_unsafe_();
        // Gives a new root bean with deep-copied values; toBean does the same.
        return new RoleRefreshMonsterInfo(this);
    }

    @Override
    public xbean.RoleRefreshMonsterInfo toPoolData() {
        // Takes a detached copy from the pool; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RoleRefreshMonsterInfo toData() {
        _xdb_verify_unsafe_();
        return new RoleRefreshMonsterInfo.Data(this);
    }

    @Override
    public xbean.RoleRefreshMonsterInfo toBean() {
        _xdb_verify_unsafe_();
        return new RoleRefreshMonsterInfo(this); // same with copy()
    }

    /**
     * Always builds a new Data, even though the bean could hand itself out; toBeanIf below returns
     * this instead.
     */
    @Override
    public xbean.RoleRefreshMonsterInfo toDataIf() { _xdb_verify_unsafe_(); return new RoleRefreshMonsterInfo.Data(this); }

    @Override
    public xbean.RoleRefreshMonsterInfo toBeanIf() { _xdb_verify_unsafe_(); return this; }

    /**
     * The view shares this bean's state, and nothing is copied.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Every mutator throws, and reads and conversions delegate to the outer bean, so a holder of
     * the view cannot change the map.
     */
    private class Const implements xbean.RoleRefreshMonsterInfo {
        /**
         * Used by the copy constructors and equals to reach the bean behind a view.
         */
        RoleRefreshMonsterInfo nThis() {return RoleRefreshMonsterInfo.this;}
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.RoleRefreshMonsterInfo copy() {
            return RoleRefreshMonsterInfo.this.copy();
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toPoolData() {
            return RoleRefreshMonsterInfo.this.toPoolData();
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toData() {
            return RoleRefreshMonsterInfo.this.toData();
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toBean() {
            return RoleRefreshMonsterInfo.this.toBean();
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toDataIf() { return RoleRefreshMonsterInfo.this.toDataIf(); }

        @Override
        public xbean.RoleRefreshMonsterInfo toBeanIf() { return RoleRefreshMonsterInfo.this.toBeanIf(); }

        @Override
        public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomap() {
            _xdb_verify_unsafe_();
            // Hands the live map to Consts.constMap instead of copying it.
            return Consts.constMap(rolermactiveinfomap);
        }
    
        @Override
        public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomapAsData() {
            // Builds a new HashMap with a Data copy of each value; changes to it do not reach the
            // bean.
            _xdb_verify_unsafe_();
            RoleRefreshMonsterInfo _o_ = RoleRefreshMonsterInfo.this;
            Map<Integer, xbean.RolermActiveInfo> rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo.Data(_e_.getValue()));
            return rolermactiveinfomap;
        }
    
    /**
     * A view is already const, so it returns itself.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return this; 
    }

        public boolean isConst() { _xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() {
            return RoleRefreshMonsterInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RoleRefreshMonsterInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // A view cannot be decoded into; it checks the bean, then throws.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Tree bookkeeping is answered by the owner bean.
         */
        public Bean xdbParent() { return RoleRefreshMonsterInfo.this.xdbParent(); }
        public boolean xdbManaged() { return RoleRefreshMonsterInfo.this.xdbManaged(); }
        public String xdbVarname() { return RoleRefreshMonsterInfo.this.xdbVarname(); }
        public Long xdbObjId() { return RoleRefreshMonsterInfo.this.xdbObjId(); }

        @Override
        public boolean equals(Object _o_) {
            // Delegates to the bean's equals, which also accepts Const views, so a view equals its
            // own bean.
            return RoleRefreshMonsterInfo.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return RoleRefreshMonsterInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return RoleRefreshMonsterInfo.this.toString();
        }
    }

    /**
     * Detached plain copy: it has no parent, no verification and no change logging, and the values
     * it holds come from RolermActiveInfo.Data or Pod.newRolermActiveInfoData.
     */
    public static class Data implements xbean.RoleRefreshMonsterInfo {
        protected HashMap<Integer,xbean.RolermActiveInfo> rolermactiveinfomap;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
        }

        /**
         * Same dispatch as the bean constructor; null or an unknown type throws
         * UnsupportedOperationException.
         */
        Data(xbean.RoleRefreshMonsterInfo _o1_) {
            if (_o1_ instanceof RoleRefreshMonsterInfo) assign((RoleRefreshMonsterInfo)_o1_);
            else if (_o1_ instanceof RoleRefreshMonsterInfo.Data) assign((RoleRefreshMonsterInfo.Data)_o1_);
            else if (_o1_ instanceof RoleRefreshMonsterInfo.Const) assign(((RoleRefreshMonsterInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Values are turned into RolermActiveInfo.Data, so the copy keeps no reference to the
         * bean's values.
         */
        private void assign(RoleRefreshMonsterInfo _o_) {
            rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo.Data(_e_.getValue()));
        }

        private void assign(RoleRefreshMonsterInfo.Data _o_) {
            rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo.Data(_e_.getValue()));
        }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Byte layout matches the bean's marshal, so bytes from either form decode into either
        // form.
        _os_.marshal((short)1);
        {
            _os_.marshal((short)22529);
            OctetsStream _ot_ = _os_;
            _os_ = new OctetsStream();
            
            _os_.compact_uint32(rolermactiveinfomap.size());
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : rolermactiveinfomap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                
                _e_.getValue().marshal(_os_);
            }
            _ot_.marshal(_os_);
            _os_ = _ot_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        int _j_ = _os_.unmarshal_short();
        while (_j_-- > 0) {
            short _i_ = -1;
            switch (_i_ = _os_.unmarshal_short()) {
                case 22529: {
                    OctetsStream _ot_ = _os_;
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _k_ = _os_.uncompact_uint32();
                    if (_k_ >= 12)
                        rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>(_k_ * 2);
                    while (_k_-- > 0) {
                        int _v1 = 0;
                        _v1 = _os_.unmarshal_int();
                        // Values decoded into a Data are plain data objects from Pod, not beans
                        // parented to anything.
                        xbean.RolermActiveInfo _v2 = Pod.newRolermActiveInfoData();
                        _v2.unmarshal(_os_);
                        rolermactiveinfomap.put(_v1, _v2);
                    }
                    _os_ = _ot_;
                    break;
                }
                default: XBean.skipUnknownField(_i_, _os_);
            }
        }
        return _os_;
    }

        @Override
        public xbean.RoleRefreshMonsterInfo copy() {
            // Always a new deep copy; toData does the same.
            return new Data(this);
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toBean() {
            // Wraps the data in a new root managed bean with deep-copied values.
            return new RoleRefreshMonsterInfo(this, null, null);
        }

        @Override
        public xbean.RoleRefreshMonsterInfo toDataIf() { return this; }

        @Override
        public xbean.RoleRefreshMonsterInfo toBeanIf() { return new RoleRefreshMonsterInfo(this, null, null); }

        /**
         * A Data sits in no bean tree, so these queries throw.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }
        @Override
        public boolean isData() { return true; }

        @Override
        public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomap() {
            // Returns the live map itself; changes made through it are kept and are not logged.
            return rolermactiveinfomap;
        }
    
        @Override
        public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomapAsData() {
            // Deep copy: each value becomes a new RolermActiveInfo.Data.
            Data _o_ = this;
            Map<Integer, xbean.RolermActiveInfo> rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo.Data(_e_.getValue()));
            return rolermactiveinfomap;
        }
    

        @Override
        public final boolean equals(Object _o_) {
            // Only another Data, including a PoolData subclass, can be equal; a managed bean or a
            // view gives false here. Map equality compares the values with their own equals.
            if (_o_ instanceof Data == false) return false;
            Data _o1_ = (Data)_o_;
            if (!rolermactiveinfomap.equals(_o1_.rolermactiveinfomap)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
   // Hash comes from the map alone, matching equals.
   int _h_ = 0;
            _h_ += rolermactiveinfomap.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            // A map of one entry under key 5 prints as "({5=" followed by that value's toString
            // and "})".
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rolermactiveinfomap);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances recycled through dataPool; only the instance is reused, and its map is
     * cleared before each fill.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies a new empty PoolData whenever the pool asks for one.
         */
        public static BeanPool<xbean.RoleRefreshMonsterInfo> dataPool = new BeanPool<xbean.RoleRefreshMonsterInfo>() {
            @Override
            protected xbean.RoleRefreshMonsterInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.RoleRefreshMonsterInfo _o1_) {
            // The instance is taken from the pool first, then filled by the assign matching the
            // source's form.
            PoolData data = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof RoleRefreshMonsterInfo) data.assign((RoleRefreshMonsterInfo)_o1_);
            else if (_o1_ instanceof Data) data.assign((Data)_o1_);
            else if (_o1_ instanceof RoleRefreshMonsterInfo.Const) data.assign(((RoleRefreshMonsterInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction, the data is registered through Procedure.paddData; outside
            // one, nothing else holds it.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            rolermactiveinfomap.clear();
        }

        private void assign(RoleRefreshMonsterInfo _o_) {
            // Clears first because a pooled instance may still hold entries from earlier use; the
            // values are pooled copies as well.
            rolermactiveinfomap.clear();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), RolermActiveInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(RoleRefreshMonsterInfo.Data _o_) {
            rolermactiveinfomap.clear();
            for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
                rolermactiveinfomap.put(_e_.getKey(), RolermActiveInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.RoleRefreshMonsterInfo copy() {
            // Copies through the pool instead of allocating, unlike Data.copy.
            return newData(this);
        }
    }

    /**
     * Registers one ListenableMap under the varname "rolermactiveinfomap", the same name used in
     * the LogKey of getRolermactiveinfomap.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("rolermactiveinfomap"));    
        return lb;
    }

    @Override
    public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomap() {
        _xdb_verify_unsafe_();
        // Returns the map wrapped by Logs.logMap under a LogKey naming this bean and field, so
        // writes go through that wrapper instead of touching the field directly.
        return Logs.logMap(new LogKey(this, "rolermactiveinfomap"), rolermactiveinfomap);
    }
    
    @Override
    public Map<Integer, xbean.RolermActiveInfo> getRolermactiveinfomapAsData() {
        // Detached deep copy: changes to the returned map or its values do not reach this bean.
        _xdb_verify_unsafe_();
        RoleRefreshMonsterInfo _o_ = this;
        Map<Integer, xbean.RolermActiveInfo> rolermactiveinfomap = new HashMap<Integer,xbean.RolermActiveInfo>();
        for (Map.Entry<Integer, xbean.RolermActiveInfo> _e_ : _o_.rolermactiveinfomap.entrySet())
            rolermactiveinfomap.put(_e_.getKey(), new RolermActiveInfo.Data(_e_.getValue()));
        return rolermactiveinfomap;
    }
    

    @Override
    public final boolean equals(Object _o_) {
        _xdb_verify_unsafe_();
        RoleRefreshMonsterInfo _o1_ = null;
        // A bean or a Const view is compared by its map; a Data or null gives false.
        if (_o_ instanceof RoleRefreshMonsterInfo) _o1_ = (RoleRefreshMonsterInfo)_o_;
        else if (_o_ instanceof RoleRefreshMonsterInfo.Const) _o1_ = ((RoleRefreshMonsterInfo.Const)_o_).nThis();
        else return false;
        if (!rolermactiveinfomap.equals(_o1_.rolermactiveinfomap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the map alone, so a bean and its Const view hash the same.
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rolermactiveinfomap.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        // Same "(map)" format as Data.toString, after the usual check.
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rolermactiveinfomap);
        _sb_.append(")");
        return _sb_.toString();
    }
}
