/*
 * Holds one map from int keys to RolePawnShopBuy entries in three forms: the managed bean (the
 * outer class), a read-only Const view over it, and detached Data copies, with PoolData as a
 * recycled Data. The bean calls _xdb_verify_unsafe_ before it reads its state, and it hands out
 * its map through a logging wrapper. Data skips both. Copying between forms rebuilds each value in
 * the form that matches the target. The marshal/unmarshal pair keeps a tagged layout in which
 * unknown tags are skipped on read.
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

public final class RolePawnShopInfo extends XBean implements xbean.RolePawnShopInfo {
    /**
     * Keys are ints; each value is a RolePawnShopBuy built with this bean as parent and
     * "hasbuyitems" as its variable name, both in assign and in unmarshal.
     */
    protected HashMap<Integer, xbean.RolePawnShopBuy> hasbuyitems;

    @Override
    public void _reset_unsafe_add_() {
        
    }

    @Override
    public void _reset_unsafe_() {
        // Empties the existing map in place rather than replacing it.
        hasbuyitems.clear();
    }

    /**
     * The int argument is never read; it only keeps this signature apart from the copying
     * constructor, which has the same two trailing parameters.
     */
    RolePawnShopInfo(int __, XBean __xbean_parent__, String __xbean_parent_name__) {
        super(__xbean_parent__, __xbean_parent_name__);
        hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
    }

    public RolePawnShopInfo() {
        // A root bean: no parent and no variable name, with an empty map.
        this(0, null, null);
    }

    public RolePawnShopInfo(RolePawnShopInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Picks the copy path from the runtime form of the source; a Const is unwrapped to the bean it
     * views, and any other implementation throws UnsupportedOperationException.
     */
    RolePawnShopInfo(xbean.RolePawnShopInfo _o1_, XBean __xbean_parent__, String __xbean_parent_name__) {
        super(__xbean_parent__, __xbean_parent_name__);
        if (_o1_ instanceof RolePawnShopInfo) assign((RolePawnShopInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(RolePawnShopInfo _o_) {
        // The source bean is verified before its map is read; Data sources in the overload below
        // are not verified.
        _o_._xdb_verify_unsafe_();
        hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
        // Each value becomes a new RolePawnShopBuy parented to this bean, so the copy holds its
        // own child objects rather than the source's.
        for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
            this.hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy(_e_.getValue(), this, "hasbuyitems"));
    }

    private void assign(Data _o_) {
        hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
        for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
            this.hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy(_e_.getValue(), this, "hasbuyitems"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout is a short field count (always 1 here), a short tag 22529, then the map as one
        // nested octets value; an empty map writes 1, 22529, and a block holding only the compact
        // count 0.
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        {
            // Entries are written into a separate stream so the finished map can be appended to
            // the caller's stream as a single octets value.
            OctetsStream _os_temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(hasbuyitems.size());
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : hasbuyitems.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _os_temp_.marshal(_os_);
            // Restores the caller's stream so the method returns the same stream it was given.
            _os_ = _os_temp_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short is how many tagged fields follow; each loop pass reads one tag and its
        // payload.
        int _n_ = _os_.unmarshal_short();
        for (; _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 22529:
                {
                    OctetsStream _os_temp_ = _os_;
                    // The whole nested block is read from the outer stream first, and the entries
                    // are then parsed from a stream wrapped around that block.
                    _os_ = OctetsStream.wrap(_os_temp_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    // With 12 or more entries a new map presized to twice the count replaces the
                    // current one; for smaller counts, entries are added to the current map.
                    if (_j_ >= 12)
                        hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>(_j_*2);
                    for (; _j_ > 0; --_j_) {
                        {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is created as a child of this bean before its fields are
                            // read; if a key repeats, the later put replaces the earlier value.
                            xbean.RolePawnShopBuy _v_ = new RolePawnShopBuy(0, this, "hasbuyitems");
                            _v_.unmarshal(_os_);
                            hasbuyitems.put(_k_, _v_);
                        }
                    }
                    _os_ = _os_temp_;
                }
                break;
    
            default:
                // Any tag other than 22529 is passed to skipUnknownField, so a stream carrying
                // extra fields still decodes this one.
                skipUnknownField(_t_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.RolePawnShopInfo copy() {
        _xdb_verify_unsafe_();
        // The copy is a new root bean with no parent, built through the copying constructor.
        return new RolePawnShopInfo(this);
    }

    @Override
    public xbean.RolePawnShopInfo toPoolData() {
        // Draws an instance from the PoolData pool rather than allocating a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RolePawnShopInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RolePawnShopInfo toBean() {
        _xdb_verify_unsafe_();
        return new RolePawnShopInfo(this);
    }

    @Override
    public xbean.RolePawnShopInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RolePawnShopInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Unlike toDataIf, which always builds a new Data, this returns the bean itself without
        // copying.
        return this;
    }

    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a fresh Const view over this same bean, so later changes to the bean
        // show through the view.
        return new Const();
    }

    @Override
    public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitems() {
        _xdb_verify_unsafe_();
        // Callers get the map through Logs.logMap, keyed by this bean and the field name, rather
        // than the raw field.
        return Logs.logMap(new LogKey(this, "hasbuyitems"), hasbuyitems);
    }

    @Override
    public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitemsAsData() {
        _xdb_verify_unsafe_();
        RolePawnShopInfo _o_ = this;
        // Builds a detached HashMap of RolePawnShopBuy.Data copies; editing it does not touch this
        // bean.
        Map<Integer, xbean.RolePawnShopBuy> hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
        for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
            hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy.Data(_e_.getValue()));
        return hasbuyitems;
    }

    @Override
    public final boolean equals(Object _o_) {
        _xdb_verify_unsafe_();
        RolePawnShopInfo _o1_ = null;
        // Only a bean or a Const view can compare equal; a Data holding the same entries returns
        // false here.
        if (_o_ instanceof RolePawnShopInfo) _o1_ = (RolePawnShopInfo)_o_;
        else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
        else return false;
        // Equality rests on the map alone, through HashMap.equals and so through each value's
        // equals.
        if (!hasbuyitems.equals(_o1_.hasbuyitems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the map's hash alone, matching what equals compares.
        _h_ += hasbuyitems.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // An empty map prints as "({})".
        _sb_.append(hasbuyitems);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Describes the bean as a single map field named "hasbuyitems".
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("hasbuyitems"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: the reset methods and unmarshal throw, reads and
     * marshal go to the bean, and getHasbuyitems returns a Consts.constMap wrapper instead of the
     * logged map.
     */
    private class Const implements xbean.RolePawnShopInfo {
        RolePawnShopInfo nThis() {
            return RolePawnShopInfo.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.RolePawnShopInfo copy() {
            return RolePawnShopInfo.this.copy();
        }

        @Override
        public xbean.RolePawnShopInfo toPoolData() {
            return RolePawnShopInfo.this.toPoolData();
        }

        @Override
        public xbean.RolePawnShopInfo toData() {
            return RolePawnShopInfo.this.toData();
        }

        @Override
        public xbean.RolePawnShopInfo toBean() {
            return RolePawnShopInfo.this.toBean();
        }

        @Override
        public xbean.RolePawnShopInfo toDataIf() {
            return RolePawnShopInfo.this.toDataIf();
        }

        @Override
        public xbean.RolePawnShopInfo toBeanIf() {
            return RolePawnShopInfo.this.toBeanIf();
        }

        @Override
        public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitems() {
            RolePawnShopInfo.this._xdb_verify_unsafe_();
            // Wrapped with Consts.constMap rather than Logs.logMap as in the bean's getter.
            return Consts.constMap(RolePawnShopInfo.this.hasbuyitems);
        }

        @Override
        public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitemsAsData() {
            RolePawnShopInfo.this._xdb_verify_unsafe_();
            RolePawnShopInfo _o_ = RolePawnShopInfo.this;
            Map<Integer, xbean.RolePawnShopBuy> hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy.Data(_e_.getValue()));
            return hasbuyitems;
        }

        @Override
        public Bean toConst() {
            RolePawnShopInfo.this._xdb_verify_unsafe_();
            // Already a const view, so it returns itself instead of creating another.
            return this;
        }

        @Override
        public boolean isConst() {
            RolePawnShopInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // Forwarded rather than fixed, so it reports whatever the enclosing bean reports.
            return RolePawnShopInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream s) {
            return RolePawnShopInfo.this.marshal(s);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream s) throws MarshalException {
            RolePawnShopInfo.this._xdb_verify_unsafe_();
            // Verifies the bean first, then refuses in all cases.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return RolePawnShopInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return RolePawnShopInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return RolePawnShopInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return RolePawnShopInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o_) {
            return RolePawnShopInfo.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return RolePawnShopInfo.this.hashCode();
        }
    
        @Override
        public String toString() {
            return RolePawnShopInfo.this.toString();
        }
    
    }

    /**
     * Detached copy with no parent and no verify calls; the xdb identity methods and toConst
     * throw, and its getter exposes the raw map.
     */
    public static class Data implements xbean.RolePawnShopInfo {
        protected HashMap<Integer, xbean.RolePawnShopBuy> hasbuyitems;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
        }

        /**
         * Same dispatch as the bean's copying constructor, but every value is copied into a
         * RolePawnShopBuy.Data.
         */
        Data(xbean.RolePawnShopInfo _o1_) {
            if (_o1_ instanceof RolePawnShopInfo) assign((RolePawnShopInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
    
        private void assign(RolePawnShopInfo _o_) {
            hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                this.hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy.Data(_e_.getValue()));
        }
    
        private void assign(Data _o_) {
            hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                this.hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so either form can read what the other
            // wrote.
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            {
                OctetsStream _os_temp_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(hasbuyitems.size());
                for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : hasbuyitems.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _os_temp_.marshal(_os_);
                _os_ = _os_temp_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same parsing as the bean's unmarshal, except values come from
            // Pod.newRolePawnShopBuyData instead of parented beans.
            int _n_ = _os_.unmarshal_short();
            for (; _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 22529:
                    {
                        OctetsStream _os_temp_ = _os_;
                        _os_ = OctetsStream.wrap(_os_temp_.unmarshal_Octets());
                        int _j_ = _os_.uncompact_uint32();
                        if (_j_ >= 12)
                            hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>(_j_*2);
                        for (; _j_ > 0; --_j_) {
                            {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                xbean.RolePawnShopBuy _v_ = Pod.newRolePawnShopBuyData();
                                _v_.unmarshal(_os_);
                                hasbuyitems.put(_k_, _v_);
                            }
                        }
                        _os_ = _os_temp_;
                    }
                    break;
        
                default:
                    // Calls the static skipper directly, since Data does not extend XBean.
                    XBean.skipUnknownField(_t_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.RolePawnShopInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.RolePawnShopInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RolePawnShopInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.RolePawnShopInfo toBean() {
            // Builds a root bean with no parent; the values are rebuilt as parented
            // RolePawnShopBuy beans.
            return new RolePawnShopInfo(this, null, null);
        }

        @Override
        public xbean.RolePawnShopInfo toDataIf() {
            // Returns this Data itself without copying, unlike toData.
            return this;
        }

        @Override
        public xbean.RolePawnShopInfo toBeanIf() {
            return new RolePawnShopInfo(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitems() {
            // Returns the field itself, so edits through the result change this Data directly.
            return hasbuyitems;
        }

        @Override
        public Map<Integer, xbean.RolePawnShopBuy> getHasbuyitemsAsData() {
            Data _o_ = this;
            Map<Integer, xbean.RolePawnShopBuy> hasbuyitems = new HashMap<Integer, xbean.RolePawnShopBuy>();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                hasbuyitems.put(_e_.getKey(), new RolePawnShopBuy.Data(_e_.getValue()));
            return hasbuyitems;
        }

        @Override
        public final boolean equals(Object _o_) {
            // Only another Data, PoolData included since it extends Data, can compare equal; a
            // bean or Const with the same entries returns false.
            if (_o_ instanceof Data) {
                Data _o1_ = (Data)_o_;
                if (!hasbuyitems.equals(_o1_.hasbuyitems)) return false;
                return true;
            } else {
                return false;
            }
        }
    
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += hasbuyitems.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(hasbuyitems);
            _sb_.append(")");
            return _sb_.toString();
        }
    }


    /**
     * A Data whose instances come from and return to a static BeanPool; newBean supplies a fresh
     * PoolData when the pool has none to give.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.RolePawnShopInfo> dataPool = new BeanPool<xbean.RolePawnShopInfo>() {
            @Override
            protected xbean.RolePawnShopInfo newBean() {
                return new PoolData();
            }
        };
    
        public static PoolData newData(xbean.RolePawnShopInfo _o1_) {
            // An instance is taken from the pool before the null check, so a null argument still
            // draws one from the pool and then throws NullPointerException.
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null)
                throw new NullPointerException();
            if (_o1_ instanceof RolePawnShopInfo) _d_.assign((RolePawnShopInfo)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is registered through Procedure.paddData; outside
            // one it is returned without that registration.
            if (Transaction.current() != null)
                Procedure.paddData(_d_);
            return _d_;
        }
    
        @Override
        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }
    
        @Override
        public void _reset_unsafe_() {
            // Clears in place so the pooled instance keeps its map object for reuse.
            hasbuyitems.clear();
        }

        private void assign(RolePawnShopInfo _o_) {
            // The map is cleared first because a pooled instance may still hold entries from an
            // earlier use; each value is itself drawn from the RolePawnShopBuy pool.
            hasbuyitems.clear();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                this.hasbuyitems.put(_e_.getKey(), RolePawnShopBuy.PoolData.newData(_e_.getValue()));
        }
    
        private void assign(Data _o_) {
            hasbuyitems.clear();
            for (Map.Entry<Integer, xbean.RolePawnShopBuy> _e_ : _o_.hasbuyitems.entrySet())
                this.hasbuyitems.put(_e_.getKey(), RolePawnShopBuy.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.RolePawnShopInfo copy() {
            // Copies into another instance from the pool, with the same transaction registration
            // as newData.
            return newData(this);
        }
    }

}
