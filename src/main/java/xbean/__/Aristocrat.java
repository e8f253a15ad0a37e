/*
 * Holds an int exp and an Integer-to-Integer awards map in three forms. The managed Aristocrat
 * bean checks access with _xdb_verify_unsafe_ and records changes through xdb logs so a
 * transaction can undo them. Const is a read-only view that forwards to its enclosing bean, and
 * Data is a plain copy with no checks or logging. PoolData reuses Data instances from a BeanPool
 * and registers them with the current Procedure when a transaction is active. All forms share one
 * wire format: a field count, then tag-prefixed fields, with the map nested as its own octets
 * block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Managed form. Its getters, setters and conversions call _xdb_verify_unsafe_ before touching
 * fields. Writes made through setExp, or through the map that getAwards returns, go through
 * xdb.Logs so they can be rolled back.
 */
public final  class Aristocrat extends XBean implements xbean.Aristocrat {
    protected  int exp;
    /**
     * Not null after construction, but assign and unmarshal may replace the map object, so code
     * should not keep this reference across those calls.
     */
    protected  java.util.HashMap<Integer, Integer> awards;

    
    /**
     * Does nothing for the managed bean; PoolData overrides it to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Empties the awards map in place; exp keeps its current value.
     */
    public void _reset_unsafe_() {
        awards.clear();
    }
    /**
     * The int argument is not read. The parent and variable name go to XBean, and the bean starts
     * with exp 0 and an empty map.
     */
    Aristocrat(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        awards = new java.util.HashMap<Integer, Integer>();
    }
    /**
     * Builds a detached bean with no parent and no variable name.
     */
    public  Aristocrat() {
        this(0, null, null);
    }
    /**
     * Detached copy; the work is done by the dispatching constructor below.
     */
    public  Aristocrat(Aristocrat _o1_) {
        this(_o1_, null, null);
    }
    /**
     * Accepts any of the three forms and unwraps a Const to its enclosing bean first. Any other
     * implementation, and null (for which instanceof is false), reaches the
     * UnsupportedOperationException.
     */
    Aristocrat(xbean.Aristocrat _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof Aristocrat) assign((Aristocrat)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }
    /**
     * Verifies the source before reading it. A fresh HashMap is built so the two beans never share
     * a map object; the Integer entries themselves are immutable.
     */
    private void assign(Aristocrat _o_) {
        _o_._xdb_verify_unsafe_();
        exp = _o_.exp;
        awards = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
            awards.put(_e_.getKey(), _e_.getValue());
    }
    /**
     * A Data source carries no xdb state, so there is nothing to verify here.
     */
    private void assign(Data _o_) {
        exp = _o_.exp;
        awards = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
            awards.put(_e_.getKey(), _e_.getValue());
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count of 2 must match the number of tagged fields written below, because unmarshal
        // loops exactly that many times.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(exp);
        _os_.marshal((short)22530);
        // The map is encoded into a scratch stream and then appended as a single octets value.
        // Unmarshal reads that value back with unmarshal_Octets and decodes the entries from it
        // alone.
        OctetsStream _bak_ = _os_;
        _os_ = new OctetsStream();
        // The entry count is written as a compact uint32 ahead of the pairs, in HashMap iteration
        // order. For example, {1=5, 2=7} writes count 2, then the ints 1, 5, 2, 7.
        _os_.compact_uint32(awards.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : awards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        // Restores the outer stream reference, so the caller gets back the stream it passed in,
        // now holding the awards block.
        _bak_.marshal(_os_); _os_ = _bak_;
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count and then that many tag/value pairs, matching tags in any order.
        // Unknown tags go to XBean.skipUnknownField instead of failing here.
        int _j_ = _os_.unmarshal_short();
        for (; _j_ > 0; --_j_) {
            short _n_ = _os_.unmarshal_short();
            switch (_n_) {
                case 8193: {
                    exp = _os_.unmarshal_int();
                    break;
                }
                case 22530: {
                    OctetsStream _bak_ = _os_;
                    // The awards bytes are unwrapped into a stream of their own and the entries
                    // are read from it. The outer stream is put back in place once the entries are
                    // read.
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _s_ = _os_.uncompact_uint32();
                    // With 12 or more entries, a new map is allocated with twice the count as its
                    // initial capacity; for example, 20 entries give capacity 40. Below 12,
                    // entries are put into the current map.
                    if (_s_ >= 12) {
                        awards = new java.util.HashMap<Integer, Integer>(_s_ * 2);
                    }
                    for (; _s_ > 0; --_s_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        awards.put(_k_, _v_);
                    }
                    _os_ = _bak_;
                    break;
                }
                default: {
                    // This is the last case, so leaving out the break lets nothing fall through.
                    XBean.skipUnknownField(_n_, _os_);
                }
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.Aristocrat copy() {
        _xdb_verify_unsafe_();
        return new Aristocrat(this);
    }
    
    /**
     * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
     */
    @Override
    public xbean.Aristocrat toPoolData() {
        return PoolData.newData(this);
    }
    
    @Override
    public xbean.Aristocrat toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.Aristocrat toBean() {
        _xdb_verify_unsafe_();
        return new Aristocrat(this);
    }
    
    /**
     * This is not a Data, so a fresh Data copy is returned, the same as toData.
     */
    @Override
    public xbean.Aristocrat toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    /**
     * Already in bean form, so this bean is returned uncopied, whereas toBean makes a new detached
     * bean.
     */
    @Override
    public xbean.Aristocrat toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
    /**
     * Each call makes a new Const, and the view reads this bean's fields live.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }
    
    @Override
    public  int getExp() {
        _xdb_verify_unsafe_();
        return exp;
    }
    
    @Override
    public  java.util.Map<Integer, Integer> getAwards() {
        _xdb_verify_unsafe_();
        // Returns the live map wrapped by xdb.Logs.logMap under the key "awards", so writes
        // through it are logged. getAwardsAsData instead returns an unlogged, independent HashMap.
        return xdb.Logs.logMap(new LogKey(this, "awards"), awards);
    }
    
    @Override
    public  java.util.Map<Integer, Integer> getAwardsAsData() {
        _xdb_verify_unsafe_();
        Aristocrat _o_ = this;
        java.util.Map<Integer, Integer> awards = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
            awards.put(_e_.getKey(), _e_.getValue());
        return awards;
    }
    
    @Override
    public  void setExp(int _v_) {
        _xdb_verify_unsafe_();
        // The log is set up before the assignment, so the LogInt captures the old exp as
        // _xdb_saved. Its rollback writes that saved value back into this bean.
        xdb.Logs.logIf(new LogKey(this, "exp") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, Aristocrat.this.exp) {
                    @Override
                    public void rollback() {
                        Aristocrat.this.exp = _xdb_saved;
                    }
                };
            }
        });
        exp = _v_;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        Aristocrat _o_ = null;
        // A bean or a Const view can match. A Data argument returns false even when its contents
        // are equal.
        if (_o1_ instanceof Aristocrat) _o_ = (Aristocrat)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (exp != _o_.exp) return false;
        if (!awards.equals(_o_.awards)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // The hash is exp plus the map hash, with int overflow wrapping. For example, exp 3 and
        // {1=5} give 3 + (1^5) = 3 + 4 = 7, the same formula that Data uses.
        int _h_ = 0;
        _h_ += exp;
        _h_ += awards.hashCode();
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(exp).append(",");
        _sb_.append(awards).append(",");
        // Overwrites the trailing comma with the closing bracket, so exp 3 and {1=5} give
        // "(3,{1=5})".
        _sb_.setCharAt(_sb_.length() - 1, ')');
        return _sb_.toString();
    }
    
    /**
     * Describes the fields to listeners: exp as a changed value and awards as a map, using the
     * same names as the LogKeys in setExp and getAwards.
     */
    public Listenable newListenable() {
        ListenableBean _b_ = new ListenableBean();
        _b_.add(new ListenableChanged().setVarName("exp"));
        _b_.add(new ListenableMap().setVarName("awards"));
        return _b_;
    }
    
    /**
     * Read-only view of the enclosing bean. Reads and conversions forward to that bean, while
     * setExp, unmarshal and the reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.Aristocrat {
        Aristocrat nThis() {
            return Aristocrat.this;
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.Aristocrat copy() {
            return Aristocrat.this.copy();
        }
        
        @Override
        public xbean.Aristocrat toPoolData() {
            return Aristocrat.this.toPoolData();
        }
        
        @Override
        public xbean.Aristocrat toData() {
            return Aristocrat.this.toData();
        }
        
        @Override
        public xbean.Aristocrat toBean() {
            return Aristocrat.this.toBean();
        }
        
        @Override
        public xbean.Aristocrat toDataIf() {
            return Aristocrat.this.toDataIf();
        }
        
        @Override
        public xbean.Aristocrat toBeanIf() {
            return Aristocrat.this.toBeanIf();
        }
        
        @Override
        public  int getExp() {
            Aristocrat.this._xdb_verify_unsafe_();
            return Aristocrat.this.exp;
        }
        
        @Override
        public  java.util.Map<Integer, Integer> getAwards() {
            Aristocrat.this._xdb_verify_unsafe_();
            // Passes the bean's own map to xdb.Consts.constMap rather than a copy; getAwardsAsData
            // is the copying variant.
            return xdb.Consts.constMap(Aristocrat.this.awards);
        }
        
        @Override
        public  java.util.Map<Integer, Integer> getAwardsAsData() {
            Aristocrat.this._xdb_verify_unsafe_();
            Aristocrat _o_ = Aristocrat.this;
            java.util.Map<Integer, Integer> awards = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
            return awards;
        }
        
        @Override
        public  void setExp(int _v_) {
            // Verifying first means an access error is reported before the read-only error.
            Aristocrat.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean toConst() {
            Aristocrat.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            Aristocrat.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return Aristocrat.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Serialising only reads state, so it is forwarded. Unmarshal would write, so it is
            // refused.
            return Aristocrat.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            Aristocrat.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return Aristocrat.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return Aristocrat.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return Aristocrat.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return Aristocrat.this.xdbObjId();
        }
        
        /**
         * Forwarding equals and hashCode makes a view and its bean behave identically as keys and
         * in comparisons.
         */
        @Override
        public boolean equals(Object _o1_) {
            return Aristocrat.this.equals(_o1_);
        }
        
        @Override
        public int hashCode() {
            return Aristocrat.this.hashCode();
        }
        
        @Override
        public String toString() {
            return Aristocrat.this.toString();
        }
        
    }
    /**
     * Detached value copy with no parent, logging or access checks. The xdb identity methods and
     * toConst throw UnsupportedOperationException, because a Data has no place in a bean tree.
     */
    public static class Data implements xbean.Aristocrat {
        protected  int exp;
        protected  java.util.HashMap<Integer, Integer> awards;
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        public  Data() {
            awards = new java.util.HashMap<Integer, Integer>();
        }
        /**
         * Unwraps a Const to its bean. Any other type, and null, throws
         * UnsupportedOperationException.
         */
        Data(xbean.Aristocrat _o_) {
            if (_o_ instanceof Aristocrat) assign((Aristocrat)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }
        private void assign(Aristocrat _o_) {
            exp = _o_.exp;
            awards = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
        }
        private void assign(Data _o_) {
            exp = _o_.exp;
            awards = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(exp);
            _os_.marshal((short)22530);
            OctetsStream _bak_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(awards.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : awards.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _bak_.marshal(_os_); _os_ = _bak_;
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same wire format and tag handling as the bean's unmarshal, without the access check.
            int _j_ = _os_.unmarshal_short();
            for (; _j_ > 0; --_j_) {
                short _n_ = _os_.unmarshal_short();
                switch (_n_) {
                    case 8193: {
                        exp = _os_.unmarshal_int();
                        break;
                    }
                    case 22530: {
                        OctetsStream _bak_ = _os_;
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int _s_ = _os_.uncompact_uint32();
                        if (_s_ >= 12) {
                            awards = new java.util.HashMap<Integer, Integer>(_s_ * 2);
                        }
                        for (; _s_ > 0; --_s_) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            awards.put(_k_, _v_);
                        }
                        _os_ = _bak_;
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_n_, _os_);
                    }
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.Aristocrat copy() {
            return new Data(this);
        }
        
        @Override
        public xbean.Aristocrat toPoolData() {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.Aristocrat toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.Aristocrat toBean() {
            // A Data is never a bean, so toBean and toBeanIf both build a new detached Aristocrat.
            return new Aristocrat(this, null, null);
        }
        
        @Override
        public xbean.Aristocrat toDataIf() {
            // Already a Data, so it is returned without copying.
            return this;
        }
        
        @Override
        public xbean.Aristocrat toBeanIf() {
            return new Aristocrat(this, null, null);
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
        
        @Override
        public boolean isData() {
            return true;
        }
        
        @Override
        public  int getExp() {
            return exp;
        }
        
        @Override
        public  java.util.Map<Integer, Integer> getAwards() {
            // Returns the field itself, so callers modify this Data directly.
            return awards;
        }
        
        @Override
        public  java.util.Map<Integer, Integer> getAwardsAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> awards = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
            return awards;
        }
        
        @Override
        public  void setExp(int _v_) {
            exp = _v_;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data, including a PoolData, can match. A bean or a Const argument returns
            // false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (exp != _o_.exp) return false;
                if (!awards.equals(_o_.awards)) return false;
                return true;
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += exp;
            _h_ += awards.hashCode();
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(exp).append(",");
            _sb_.append(awards).append(",");
            _sb_.setCharAt(_sb_.length() - 1, ')');
            return _sb_.toString();
        }
        
    }
    /**
     * Data whose instances come from and go back to dataPool. Its own assign methods clear and
     * refill the existing map instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        @SuppressWarnings("hiding")
        public static BeanPool<xbean.Aristocrat> dataPool = new BeanPool<xbean.Aristocrat>() {
            @Override
            protected xbean.Aristocrat newBean() {
                return new PoolData();
            }
        };
        
        /**
         * Takes a pooled instance and fills it according to the source type, unwrapping a Const to
         * its bean. Inside a transaction, Procedure.paddData registers the instance with the
         * running procedure.
         */
        public static PoolData newData(xbean.Aristocrat _o_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof Aristocrat) _d_.assign((Aristocrat)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(_d_);
            }
            return _d_;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool for reuse.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            // Empties the map but keeps the map object, which the pooled assign methods rely on
            // when they refill it.
            awards.clear();
        }
        
        /**
         * newData calls assign on a PoolData reference, so these private versions are used, not
         * the Data ones that replace the map.
         */
        private void assign(Aristocrat _o_) {
            exp = _o_.exp;
            awards.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
        }
        
        private void assign(Data _o_) {
            exp = _o_.exp;
            awards.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awards.entrySet())
                awards.put(_e_.getKey(), _e_.getValue());
        }
        
        @Override
        public xbean.Aristocrat copy() {
            // Takes another pooled instance instead of constructing a plain Data.
            return newData(this);
        }
        
    }
    
}
