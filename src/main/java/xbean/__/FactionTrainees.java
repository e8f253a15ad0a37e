/*
 * Keeps a map from long keys to FactionMemberInfo values in three forms: the bean FactionTrainees,
 * which has a parent and a variable name; a detached Data copy; and a PoolData copy taken from a
 * BeanPool. The inner Const class gives a read-only view of a bean by passing calls to it. The
 * conversion methods (copy, toData, toBean, toPoolData and the If variants) deep-copy every value
 * into the matching FactionMemberInfo form. marshal writes a field count of 1, the tag 22529, then
 * the map as a nested octets block, and unmarshal reads the same layout back. Bean methods call
 * _xdb_verify_unsafe_ before they touch state.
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

public final class FactionTrainees extends XBean implements xbean.FactionTrainees { 
    /**
     * Keys are the long map keys. Each value is a FactionMemberInfo bean whose parent is this bean
     * and whose variable name is "trainmembers".
     */
    protected HashMap<Long,xbean.FactionMemberInfo> trainmembers; 
     
    /**
     * Empty in the bean. PoolData overrides it to return its instance to the pool.
     */
    public void _reset_unsafe_add_() { 
    } 
     
    public void _reset_unsafe_() { 
        // Clears the map in place, so views already handed out keep pointing at the same map
        // object.
        trainmembers.clear(); 
    } 

    /**
     * The int argument is never read. It only gives this constructor a signature apart from the
     * one taking xbean.FactionTrainees, so this(0, null, null) selects it.
     */
    FactionTrainees (int __, XBean _xp_, String _vn_) { 
        super(_xp_, _vn_); 
        trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
    } 

    /**
     * Builds an empty bean with no parent and no variable name.
     */
    public FactionTrainees () { 
        this(0, null, null); 
         
    } 

    public FactionTrainees (FactionTrainees _o_) { 
        this(_o_, null, null); 
    } 

    FactionTrainees (xbean.FactionTrainees _o1_, XBean _xp_, String _vn_) { 
        super(_xp_, _vn_); 
        // A Const is unwrapped to its enclosing bean before copying. Any other implementation of
        // the interface throws UnsupportedOperationException.
        if (_o1_ instanceof FactionTrainees) assign((FactionTrainees)_o1_); 
        else if (_o1_ instanceof Data) assign((Data)_o1_); 
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
        else throw new UnsupportedOperationException(); 
    } 

    private void assign(FactionTrainees _o_) { 
        // The source bean is verified before its map is read.
        _o_._xdb_verify_unsafe_(); 
        trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
        // Each value is wrapped in a new FactionMemberInfo owned by this bean, so changes to the
        // copy never reach the source. The Long keys are shared.
        for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
            trainmembers.put(_e_.getKey(), new FactionMemberInfo(_e_.getValue(), this, "trainmembers")); 
    } 

    private void assign(Data _o_) { 
        // Same deep copy, but from a Data source. Data does not extend XBean, so no verify call is
        // made on it.
        trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
        for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
            trainmembers.put(_e_.getKey(), new FactionMemberInfo(_e_.getValue(), this, "trainmembers")); 
    } 


    @Override 
    public final OctetsStream marshal(OctetsStream _os_) { 
        _xdb_verify_unsafe_(); 
        // Field count, which is 1 because the map is the only field.
        _os_.marshal((short)1); 
        // Tag that unmarshal matches in its switch to find the map.
        _os_.marshal((short)22529); 
        // The outer stream is kept here so it can be restored after the nested block is written.
        OctetsStream _temp_map_ = _os_; 
        // the map is written into its own stream and appended as one octets block
        _os_ = new OctetsStream();
        _os_.compact_uint32(trainmembers.size());
        for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : trainmembers.entrySet()) { 
            // Each entry is written as the long key followed by the value's own marshal output.
            // Entries come in HashMap iteration order.
            _os_.marshal(_e_.getKey().longValue()); 
            _e_.getValue().marshal(_os_); 
        } 
        _temp_map_.marshal(_os_);
        // Restores the caller's stream, so the value returned is the stream that was passed in.
        // For example, an empty map writes 1, 22529, then a block holding only a compact size of
        // 0.
        _os_ = _temp_map_;
        return _os_; 
    } 

    @Override 
    public final OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException { 
        _xdb_verify_unsafe_(); 
        // Reads the field count, then one tag plus its payload for each field.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
            short _tid_ = _os_.unmarshal_short(); 
            switch (_tid_) { 
                case 22529: { 
                    OctetsStream _temp_map_ = _os_; 
                    // Wraps the nested octets block so that reading the map stays inside that
                    // block. The outer stream is already past the block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); 
                    int size = _os_.uncompact_uint32();
                    // A new map sized at twice the count is built only for 12 or more entries; for
                    // example, 20 entries give a capacity of 40. Below 12 the current map is kept,
                    // and read entries are put into it.
                    if (size >= 12)
                        trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(size * 2);
                    for (; size > 0; --size) { 
                        long _k_ = (long)0; 
                        _k_ = (long)_os_.unmarshal_long(); 
                        // Each value is created with this bean as its parent and "trainmembers" as
                        // its name before its fields are read.
                        xbean.FactionMemberInfo _v_ = new FactionMemberInfo(0, this, "trainmembers"); 
                        _v_.unmarshal(_os_); 
                        // If a key appears twice in the stream, the later value replaces the
                        // earlier one.
                        trainmembers.put(_k_, _v_); 
                    } 
                    _os_ = _temp_map_; 
                    break; 
                } 

                default: 
                    // Fields with other tags are skipped, so a stream with extra fields can still
                    // be read.
                    XBean.skipUnknownField(_tid_, _os_);
            } // end switch
        } // end for
        return _os_; 
    } 

    @Override 
    public xbean.FactionTrainees copy() { 
        _xdb_verify_unsafe_(); 
        // The copy has no parent or variable name.
        return new FactionTrainees(this); 
    } 

    @Override 
    public xbean.FactionTrainees toPoolData() { 
        // Returns a PoolData drawn from the shared pool rather than a new Data.
        return PoolData.newData(this);
    }

    @Override 
    public xbean.FactionTrainees toData() { 
        _xdb_verify_unsafe_(); 
        return new Data(this); 
    } 

    @Override 
    public xbean.FactionTrainees toBean() { 
        _xdb_verify_unsafe_(); 
        return new FactionTrainees(this); // same as copy 
    } 

    @Override 
    public xbean.FactionTrainees toDataIf() { 
        _xdb_verify_unsafe_(); 
        // On a bean this always builds a new Data. Data.toDataIf returns the Data itself.
        return new Data(this); 
    } 

    @Override 
    public xbean.FactionTrainees toBeanIf() { 
        _xdb_verify_unsafe_(); 
        // Returns this bean itself, not a copy.
        return this; 
    } 

    public Bean toConst() { 
        _xdb_verify_unsafe_(); 
        // Each call creates a new Const view bound to this bean.
        return new Const();
    } 

    @Override 
    public Map<Long,xbean.FactionMemberInfo> getTrainmembers() { 
        _xdb_verify_unsafe_(); 
        // Callers get the map passed through Logs.logMap with a LogKey naming this bean and
        // "trainmembers", not the raw field.
        return Logs.logMap(new LogKey(this, "trainmembers"), trainmembers); 
    } 
    @Override 
    public Map<Long,xbean.FactionMemberInfo> getTrainmembersAsData() { 
        _xdb_verify_unsafe_(); 
        FactionTrainees _o_ = this;
        // The local map hides the field. Values become FactionMemberInfo.Data, so the result is
        // detached from this bean.
        Map<Long,xbean.FactionMemberInfo> trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
        for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
            trainmembers.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue())); 
        return trainmembers; 
    } 
     
    @Override 
    public final boolean equals(Object _o1_) { 
        _xdb_verify_unsafe_(); 
        FactionTrainees _o_ = null; 
        // Only another bean, or a Const view of one, can compare equal. A Data with the same
        // entries returns false here, and Data.equals likewise rejects beans.
        if ( _o1_ instanceof FactionTrainees ) _o_ = (FactionTrainees)_o1_; 
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis(); 
        else return false; 
        if (!trainmembers.equals(_o_.trainmembers)) return false; 
        return true; 
    } 
     
    @Override 
    public final int hashCode() { 
        _xdb_verify_unsafe_(); 
        int _h_ = 0; 
        // Equal to the map's hash code, so it agrees with equals, which compares only the map.
        _h_ += trainmembers.hashCode(); 
        return _h_; 
    } 
     
    @Override 
    public String toString() { 
        _xdb_verify_unsafe_(); 
        StringBuilder _sb_ = new StringBuilder(); 
        _sb_.append("("); 
        // Prints the map inside parentheses, for example "({5=...})".
        _sb_.append(trainmembers); 
        _sb_.append(")"); 
        return _sb_.toString(); 
    } 

    public Listenable newListenable() { 
        ListenableBean lb = new ListenableBean(); 
        // The listenable map uses the same name, "trainmembers", as the LogKey and the value
        // parents.
        lb.add(new ListenableMap().setVarName("trainmembers")); 
        return lb; 
    } 

     
    /**
     * A Data whose instances are taken from and returned to dataPool, and which reuses its map
     * between uses.
     */
    public static final class PoolData extends Data { 

        public static BeanPool<xbean.FactionTrainees> dataPool = new BeanPool<xbean.FactionTrainees>() { 
            @Override 
            protected xbean.FactionTrainees newBean() { 
                return new PoolData(); 
            }
        }; 
        public static PoolData newData(xbean.FactionTrainees bean) {
            // The instance comes from the pool and is then filled by assign. Its old contents are
            // cleared there, not here.
            PoolData data = (PoolData)dataPool.get(); 
            if (bean == null) throw new NullPointerException(); 
            if (bean instanceof FactionTrainees) data.assign((FactionTrainees)bean); 
            else if (bean instanceof Data) data.assign((Data)bean); 
            else if (bean instanceof Const) data.assign(((Const)bean).nThis()); 
            else throw new UnsupportedOperationException(); 
            // Inside a running transaction, the pooled data is registered through
            // Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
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
            trainmembers.clear(); 
        } 

        private void assign(FactionTrainees _o_) { 
            // Clears and refills the existing map instead of building a new one. Values come from
            // FactionMemberInfo.PoolData.newData, so nested values are pooled too.
            trainmembers.clear(); 
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), FactionMemberInfo.PoolData.newData(_e_.getValue())); 
        } 

        private void assign(Data _o_) { 
            trainmembers.clear(); 
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), FactionMemberInfo.PoolData.newData(_e_.getValue())); 
        } 

        @Override 
        public xbean.FactionTrainees copy() { 
            // Copying pooled data draws another pooled instance.
            return newData(this); 
        } 

    } 

    /**
     * A read-only view of the enclosing bean. Reset calls throw, and other calls are passed on to
     * the bean.
     */
    private class Const implements xbean.FactionTrainees { 

        FactionTrainees nThis() {
            return FactionTrainees.this;
        }

        public void _reset_unsafe_add_() { 
            // A const view cannot be reset.
            throw new UnsupportedOperationException(); 
        } 

        public void _reset_unsafe_() { 
            throw new UnsupportedOperationException(); 
        } 

        @Override 
        public xbean.FactionTrainees copy() { 
            return FactionTrainees.this.copy(); 
        } 

        @Override 
        public xbean.FactionTrainees toPoolData() { 
            return FactionTrainees.this.toPoolData(); 
        } 

        @Override 
        public xbean.FactionTrainees toData() { 
            return FactionTrainees.this.toData(); 
        } 

        @Override 
        public xbean.FactionTrainees toBean() { 
            return FactionTrainees.this.toBean(); 
        } 

        @Override 
        public xbean.FactionTrainees toDataIf() { 
            return FactionTrainees.this.toDataIf(); 
        } 

        @Override 
        public xbean.FactionTrainees toBeanIf() { 
            return FactionTrainees.this.toBeanIf(); 
        } 

        @Override 
        public Map<Long,xbean.FactionMemberInfo> getTrainmembers() { 
            FactionTrainees.this._xdb_verify_unsafe_(); 
            // Returns the bean's live map wrapped by Consts.constMap, not the logged map the
            // bean's getter returns.
            return Consts.constMap(FactionTrainees.this.trainmembers); 
        } 
    
        @Override 
        public Map<Long,xbean.FactionMemberInfo> getTrainmembersAsData() { 
            FactionTrainees.this._xdb_verify_unsafe_(); 
            FactionTrainees _o_ = FactionTrainees.this;  
            Map<Long,xbean.FactionMemberInfo> trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue())); 
            return trainmembers; 
        } 

         
        public Bean toConst() { 
            FactionTrainees.this._xdb_verify_unsafe_(); 
            // A const view is already const, so it returns itself.
            return this;
        } 

        public boolean isConst() { 
            FactionTrainees.this._xdb_verify_unsafe_(); 
            return true; 
        } 

        @Override 
        public boolean isData() { 
            return FactionTrainees.this.isData(); 
        } 

        @Override 
        public OctetsStream marshal(OctetsStream _os_) { 
            // Writes the enclosing bean's bytes, which are identical to the bean's own marshal
            // output.
            return FactionTrainees.this.marshal(_os_); 
        } 

        @Override 
        public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException { 
            FactionTrainees.this._xdb_verify_unsafe_(); 
            // A const view cannot be filled from a stream. The bean is verified before the call
            // throws.
            throw new UnsupportedOperationException(); 
        } 

        public Bean xdbParent() { 
            return FactionTrainees.this.xdbParent(); 
        } 

        public boolean xdbManaged() { 
            return FactionTrainees.this.xdbManaged(); 
        } 

        public String xdbVarname() { 
            return FactionTrainees.this.xdbVarname(); 
        } 

        public Long xdbObjId() { 
            return FactionTrainees.this.xdbObjId(); 
        } 

        @Override 
        public boolean equals(Object obj) { 
            // Passes to the bean's equals, so a Const view equals its bean and any other view of
            // an equal bean.
            return FactionTrainees.this.equals(obj); 
        } 
     
        @Override 
        public int hashCode() { 
            return FactionTrainees.this.hashCode(); 
        } 
     
        @Override 
        public String toString() { 
            return FactionTrainees.this.toString(); 
        } 
    } 
     
    /**
     * A detached copy with its own map and no parent. Every xdb method throws, isData returns
     * true, and isConst returns false.
     */
    public static class Data implements xbean.FactionTrainees { 
        protected HashMap<Long,xbean.FactionMemberInfo> trainmembers; 
         
        public void _reset_unsafe_add_() { 
            throw new UnsupportedOperationException(); 
        } 
         
        public void _reset_unsafe_() { 
            throw new UnsupportedOperationException(); 
        } 
     
        public Data () { 
            trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
        } 
     
        /**
         * Package-private. A Const is unwrapped to its bean, and any other implementation throws.
         */
        Data (xbean.FactionTrainees _o1_) { 
            if (_o1_ instanceof FactionTrainees) assign((FactionTrainees)_o1_); 
            else if (_o1_ instanceof Data) assign((Data)_o1_); 
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
            else throw new UnsupportedOperationException(); 
        } 
     
        private void assign(FactionTrainees _o_) { 
            trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue())); 
        } 
     
        private void assign(Data _o_) { 
            trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue())); 
        } 
     
     
        @Override 
        public final OctetsStream marshal(OctetsStream _os_) { 
            // Uses the same layout as the bean's marshal, so bytes written by either form can be
            // read by the other.
            _os_.marshal((short)1); 
            _os_.marshal((short)22529); 
            OctetsStream _temp_map_ = _os_; 
            // the map is written into its own stream and appended as one octets block
            _os_ = new OctetsStream();
            _os_.compact_uint32(trainmembers.size());
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : trainmembers.entrySet()) { 
                _os_.marshal(_e_.getKey().longValue()); 
                _e_.getValue().marshal(_os_); 
            } 
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_; 
        } 
     
        @Override 
        public final OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException { 
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
                short _tid_ = _os_.unmarshal_short(); 
                switch (_tid_) { 
                    case 22529: { 
                        OctetsStream _temp_map_ = _os_; 
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); 
                        int size = _os_.uncompact_uint32();
                        // Same sizing rule as the bean: 12 or more entries get a new map with
                        // twice that capacity; fewer reuse the current map.
                        if (size >= 12)
                            trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(size * 2);
                        for (; size > 0; --size) { 
                            long _k_ = (long)0; 
                            _k_ = (long)_os_.unmarshal_long(); 
                            // Values are built by Pod.newFactionMemberInfoData rather than as
                            // beans with a parent.
                            xbean.FactionMemberInfo _v_ = Pod.newFactionMemberInfoData(); 
                            _v_.unmarshal(_os_); 
                            trainmembers.put(_k_, _v_); 
                        } 
                        _os_ = _temp_map_; 
                        break; 
                    } 
     
                    default: 
                        XBean.skipUnknownField(_tid_, _os_);
                } // end switch
            } // end for
            return _os_; 
        } 
     
        @Override 
        public xbean.FactionTrainees copy() { 
            return new Data(this); 
        }
     
        @Override 
        public xbean.FactionTrainees toPoolData() { 
            return PoolData.newData(this);
        }

        @Override 
        public xbean.FactionTrainees toData() { 
            return new Data(this); 
        } 
     
        @Override 
        public xbean.FactionTrainees toBean() { 
            // The new bean has no parent or variable name.
            return new FactionTrainees(this, null, null); 
        } 
     
        @Override 
        public xbean.FactionTrainees toDataIf() { 
            // Returns this Data itself, not a copy.
            return this; 
        } 
     
        @Override 
        public xbean.FactionTrainees toBeanIf() { 
            return new FactionTrainees(this, null, null); 
        } 
     
        public boolean xdbManaged() { 
            // Data has no parent or object id, so each of these xdb methods throws.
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
            // A Data cannot produce a const view.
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
        public Map<Long,xbean.FactionMemberInfo> getTrainmembers() { 
            // Returns the raw field, so edits through the returned map change this Data directly.
            return trainmembers; 
        } 
        @Override 
        public Map<Long,xbean.FactionMemberInfo> getTrainmembersAsData() { 
            Data _o_ = this; 
            Map<Long,xbean.FactionMemberInfo> trainmembers = new HashMap<Long,xbean.FactionMemberInfo>(); 
            // Values are copied into new FactionMemberInfo.Data objects, so the returned map can
            // be changed without affecting this Data.
            for (java.util.Map.Entry<Long,xbean.FactionMemberInfo> _e_ : _o_.trainmembers.entrySet()) 
                trainmembers.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue())); 
            return trainmembers; 
        } 
     
        @Override 
        public final boolean equals(Object _o1_) { 
            // Any Data matches, including PoolData as a subclass, and only the maps are compared.
            if ( _o1_ instanceof Data ) { 
                Data _o_ = (Data)_o1_; 
                if (!trainmembers.equals(_o_.trainmembers)) return false; 
                return true; 
            } 
            return false; 
        } 
     
        @Override 
        public final int hashCode() { 
            int _h_ = 0; 
            // Equal to the map's hash code, in line with equals.
            _h_ += trainmembers.hashCode(); 
            return _h_; 
        } 
     
        @Override 
        public String toString() { 
            StringBuilder _sb_ = new StringBuilder(); 
            _sb_.append("("); 
            // Same format as the bean's toString, so a bean and its Data copy print alike.
            _sb_.append(trainmembers); 
            _sb_.append(")"); 
            return _sb_.toString(); 
        } 
     
    } 
}
