/*
 * Holds a map from long keys to FuMoTeamInfo values as an xdb bean and offers it in three forms:
 * the managed bean, a read-only Const view that forwards to the same instance, and detached Data
 * copies. PoolData reuses Data objects through a BeanPool. The bean's getter routes the map
 * through Logs.logMap, keyed by this bean and the name "teams", while the Data form hands its map
 * out directly. Conversions copy each entry, turning each value into a FuMoTeamInfo bean parented
 * to this object, a FuMoTeamInfo Data object or a pooled one. Both the bean and Data write the
 * same layout: a field count of 1, the tag 22529, then the map as one nested octets block.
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

public final class FuMoTeamGroup extends XBean implements xbean.FuMoTeamGroup {
    /**
     * Keyed by a long. In the bean form each value is built with this bean as parent and "teams"
     * as its variable name.
     */
    protected HashMap<Long, xbean.FuMoTeamInfo> teams;

    /**
     * Does nothing for the managed bean. Only PoolData gives it a body, which returns the object
     * to its pool.
     */
    public void _reset_unsafe_add_() { 
        
    }
    
    /**
     * Empties the existing map in place, so the field keeps the same HashMap object.
     */
    public void _reset_unsafe_() { 
        teams.clear();
    }

    /**
     * The int argument only picks this overload and is never read. The parent and variable name go
     * to XBean, and the map starts empty.
     */
    FuMoTeamGroup(int __, XBean _xp_, String _vn_) { 
        super(_xp_, _vn_);
        teams = new HashMap<Long, xbean.FuMoTeamInfo>();
    }

    /**
     * Creates a standalone bean with no parent and no variable name.
     */
    public FuMoTeamGroup() { 
        this(0, null, null);
    }

    public FuMoTeamGroup(FuMoTeamGroup _o_) { 
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three shown forms, unwrapping a Const to the bean behind it. Any
     * other implementation of the interface is rejected with UnsupportedOperationException.
     */
    FuMoTeamGroup(xbean.FuMoTeamGroup _o1_, XBean _xp_, String _vn_) { 
        super(_xp_, _vn_);
        if (_o1_ instanceof FuMoTeamGroup) assign((FuMoTeamGroup)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep-copies the source map. Each value becomes a new FuMoTeamInfo bean parented to this
     * object under "teams", so the two beans share no value objects. The source's verification
     * runs first because its field is read directly.
     */
    private void assign(FuMoTeamGroup _o_) { 
        _o_._xdb_verify_unsafe_();
        teams = new HashMap<Long, xbean.FuMoTeamInfo>(); 
        for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
            teams.put(_e_.getKey(), new FuMoTeamInfo(_e_.getValue(), this, "teams"));
    }

    /**
     * Performs the same deep copy from a Data source, which has no verification step of its own.
     */
    private void assign(Data _o_) { 
        teams = new HashMap<Long, xbean.FuMoTeamInfo>(); 
        for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
            teams.put(_e_.getKey(), new FuMoTeamInfo(_e_.getValue(), this, "teams"));

    }

    /**
     * Writes the field count 1 and the tag 22529, then builds the map in a fresh OctetsStream and
     * appends that whole stream to the original as one nested block. Unmarshal reads this block
     * back with unmarshal_Octets. For two entries the inner block holds the compact size 2
     * followed by key, value, key, value.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) { 
        _xdb_verify_unsafe_(); 
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        {
        OctetsStream _temp_map_ = _os_; 
        _os_ = new OctetsStream(); 
        {
        _os_.compact_uint32(teams.size());
        for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : teams.entrySet()) {
            _os_.marshal(_e_.getKey());
            _e_.getValue().marshal(_os_);
        }
        }
        _temp_map_.marshal(_os_);
        // Restores the outer stream, so the caller gets back the same stream it passed in.
        _os_ = _temp_map_;
        }
        return _os_;
    }

    /**
     * Reads a field count, then a short tag for each field. Tag 22529 holds the map. Any other tag
     * is handed to XBean.skipUnknownField rather than causing a failure.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
        _xdb_verify_unsafe_(); 
        {
                    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
                    short _tid_ = _os_.unmarshal_short();
                    switch (_tid_) {
                    case 22529:
                    {
        OctetsStream _temp_map_ = _os_; 
        // The map arrives as one octets block, which is wrapped in its own stream. The outer
        // stream is restored afterwards.
        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
        {
        int size = _os_.uncompact_uint32();
        // Only sizes of 12 or more replace the map with a presized one; for example, 20 entries
        // give an initial capacity of 40. Smaller counts put entries into the existing map without
        // replacing it.
        if (size >= 12)
            teams = new HashMap<Long, xbean.FuMoTeamInfo>(size * 2); 
        for (; size > 0; size--) {
            long _k_ = 0;
            _k_ = _os_.unmarshal_long();
            // Each value is a new FuMoTeamInfo bean parented to this bean under "teams" and filled
            // from the same inner stream.
            xbean.FuMoTeamInfo _v_ = new FuMoTeamInfo(0, this, "teams");
            _v_.unmarshal(_os_);
            // A repeated key replaces the earlier value, as HashMap.put does.
            teams.put(_k_, _v_);
        }
        }
        _os_ = _temp_map_;
                    }
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                    }                                   
                    }
                }
        return _os_;
    }

    /**
     * Returns a new standalone bean holding a deep copy of the map. The result has no parent.
     */
    @Override
    public  xbean.FuMoTeamGroup copy() { 
        _xdb_verify_unsafe_(); 
        return new FuMoTeamGroup(this);
    }

    /**
     * Takes a reused instance from the PoolData pool and fills it from this bean.
     */
    @Override
    public  xbean.FuMoTeamGroup toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Returns a detached Data copy whose values are FuMoTeamInfo Data objects.
     */
    @Override
    public  xbean.FuMoTeamGroup toData() { 
        _xdb_verify_unsafe_(); 
        return new Data(this); 
    }

    @Override
    public  xbean.FuMoTeamGroup toBean() { 
        _xdb_verify_unsafe_(); 
        return new FuMoTeamGroup(this);
    }

    @Override
    public  xbean.FuMoTeamGroup toDataIf() { 
        _xdb_verify_unsafe_(); 
        return new Data(this); 
    }

    /**
     * Already a bean, so it returns this object itself, unlike toBean, which copies.
     */
    @Override
    public  xbean.FuMoTeamGroup toBeanIf() { 
        _xdb_verify_unsafe_(); 
        return this;
    }

    /**
     * Returns a new read-only view over this same bean. Nothing is copied.
     */
    public  Bean toConst() { 
        _xdb_verify_unsafe_(); 
        return new Const();
    }

    /**
     * Hands out the live map wrapped by Logs.logMap with a LogKey for this bean and "teams", so
     * edits go through xdb's map logging instead of the raw field.
     */
    @Override
    public  Map<Long, xbean.FuMoTeamInfo> getTeams() {
        _xdb_verify_unsafe_(); 
        return Logs.logMap(
            new LogKey(this, "teams"), 
            teams
         );
    }

    /**
     * Builds a new HashMap with each value converted to FuMoTeamInfo.Data. Changes to the result
     * do not reach this bean.
     */
    @Override
    public  Map<Long, xbean.FuMoTeamInfo> getTeamsAsData() {
        _xdb_verify_unsafe_(); 
        FuMoTeamGroup _o_ = this;
        Map<Long, xbean.FuMoTeamInfo> teams = new HashMap<Long, xbean.FuMoTeamInfo>();
        for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
            teams.put(_e_.getKey(), new FuMoTeamInfo.Data(_e_.getValue()));
        return teams;

    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean, and compares only the
     * maps. A Data object is never equal to a bean, even when its contents match.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_(); 
        FuMoTeamGroup _o_ = null;
        if (_o1_ instanceof FuMoTeamGroup) _o_ = (FuMoTeamGroup)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!teams.equals(_o_.teams)) return false;
        return true;
    }

    /**
     * Equals the map's hash code, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_(); 
        int _h_ = 0;
        _h_ += teams.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_(); 
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(teams);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Describes the bean for listeners as one map field. It is named "teams" to match the name
     * used for logging and for child values.
     */
    public Listenable newListenable() { 
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap()
            .setVarName("teams"));
        return lb;
    }

    /**
     * Read-only view that forwards to the enclosing bean. Its reset methods and unmarshal throw,
     * and getTeams returns a const-wrapped map.
     */
    private class Const implements xbean.FuMoTeamGroup {
        FuMoTeamGroup nThis() {
            return FuMoTeamGroup.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.FuMoTeamGroup copy() { 
            return FuMoTeamGroup.this.copy();
        } 
    
        @Override
        public xbean.FuMoTeamGroup toPoolData() {
            return FuMoTeamGroup.this.toPoolData();
        } 
    
        @Override
        public xbean.FuMoTeamGroup toData() { 
            return FuMoTeamGroup.this.toData();
        } 
    
        @Override
        public xbean.FuMoTeamGroup toBean() { 
            return FuMoTeamGroup.this.toBean(); 
        } 
    
        @Override
        public xbean.FuMoTeamGroup toDataIf() { 
            return FuMoTeamGroup.this.toDataIf();
        } 
    
        @Override
        public xbean.FuMoTeamGroup toBeanIf() {
            return FuMoTeamGroup.this.toBeanIf(); 
        } 
    
        // check nested collection const only.
        @Override
        public Map<Long, xbean.FuMoTeamInfo> getTeams() {
            FuMoTeamGroup.this._xdb_verify_unsafe_(); 
            // Wraps the live map with Consts.constMap rather than Logs.logMap.
            return Consts.constMap(FuMoTeamGroup.this.teams);
        }

        @Override
        public Map<Long, xbean.FuMoTeamInfo> getTeamsAsData() {
            FuMoTeamGroup.this._xdb_verify_unsafe_(); 
            FuMoTeamGroup _o_ = FuMoTeamGroup.this;
            Map<Long, xbean.FuMoTeamInfo> teams = new HashMap<Long, xbean.FuMoTeamInfo>();
            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), new FuMoTeamInfo.Data(_e_.getValue()));
            return teams;
    
        }

        /**
         * A Const is its own const view.
         */
        public Bean toConst() {
            FuMoTeamGroup.this._xdb_verify_unsafe_(); 
            return this;
        }
    
        public boolean isConst() {
            FuMoTeamGroup.this._xdb_verify_unsafe_(); 
            return true; 
        } 
    
        @Override
        public boolean isData() { 
            return FuMoTeamGroup.this.isData();
        } 
    
        @Override
        public OctetsStream marshal(OctetsStream os) {
            return FuMoTeamGroup.this.marshal(os);
        }

        /**
         * Runs the bean's verification first, then always throws.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            FuMoTeamGroup.this._xdb_verify_unsafe_(); 
            throw new UnsupportedOperationException();
        }   
    
        public Bean xdbParent() {
            return FuMoTeamGroup.this.xdbParent(); 
        } 
    
        public boolean xdbManaged() { 
            return FuMoTeamGroup.this.xdbManaged(); 
        } 
    
        public String xdbVarname() { 
            return FuMoTeamGroup.this.xdbVarname(); 
        } 
    
        public Long xdbObjId() {
            return FuMoTeamGroup.this.xdbObjId(); 
        } 

        @Override
        public boolean equals(Object obj) {
            return FuMoTeamGroup.this.equals(obj);
        }
    
        @Override
        public int hashCode() {
            return FuMoTeamGroup.this.hashCode();
        }
    
        @Override
        public String toString() {
            return FuMoTeamGroup.this.toString();
        }
    }

    /**
     * Plain detached copy whose values are FuMoTeamInfo Data objects, and whose getter returns the
     * raw map. The parent, managed-state, variable-name, object-id and toConst methods throw.
     */
    public  static class Data implements xbean.FuMoTeamGroup {
        protected HashMap<Long, xbean.FuMoTeamInfo> teams;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() { 
            throw new UnsupportedOperationException();
        }

        public Data() { 
            teams = new HashMap<Long, xbean.FuMoTeamInfo>();
        }

        /**
         * Copies from a bean, a Data object or a Const's bean, converting every value to
         * FuMoTeamInfo.Data. Other implementations throw.
         */
        Data(xbean.FuMoTeamGroup _o1_) { 
            if (_o1_ instanceof FuMoTeamGroup) assign((FuMoTeamGroup)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FuMoTeamGroup _o_) { 
            teams = new HashMap<Long, xbean.FuMoTeamInfo>(); 

            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), new FuMoTeamInfo.Data(_e_.getValue()));

        }

        private void assign(Data _o_) { 
            teams = new HashMap<Long, xbean.FuMoTeamInfo>(); 

            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), new FuMoTeamInfo.Data(_e_.getValue()));

        }

        /**
         * Uses the same layout as the bean's marshal: count 1, tag 22529, then the nested map
         * block.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) { 
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            {
            OctetsStream _temp_map_ = _os_; 
            _os_ = new OctetsStream(); 
            {
            _os_.compact_uint32(teams.size());
            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : teams.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_);
            }
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            }
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, except that values come from Pod.newFuMoTeamInfoData
         * instead of being parented FuMoTeamInfo beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
            {
                        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
                        short _tid_ = _os_.unmarshal_short();
                        switch (_tid_) {
                        case 22529:
                        {
            OctetsStream _temp_map_ = _os_; 
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
            int size = _os_.uncompact_uint32();
            // As in the bean, only 12 or more entries replace the map with a presized one.
            if (size >= 12)
                teams = new HashMap<Long, xbean.FuMoTeamInfo>(size * 2); 
            for (; size > 0; size--) {
                long _k_ = 0;
                _k_ = _os_.unmarshal_long();
                xbean.FuMoTeamInfo _v_ = Pod.newFuMoTeamInfoData();
                _v_.unmarshal(_os_);
                teams.put(_k_, _v_);
            }
            }
            _os_ = _temp_map_;
                        }
                            break;
                        default:
                            XBean.skipUnknownField(_tid_, _os_);
                        }                                   
                        }
                    }
            return _os_;
        }

        @Override
        public  xbean.FuMoTeamGroup copy() { 
            return new Data(this);
        }

        @Override
        public  xbean.FuMoTeamGroup toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public  xbean.FuMoTeamGroup toData() { 
            return new Data(this); 
        }

        /**
         * Converts to a new standalone bean, deep-copying the values into FuMoTeamInfo beans
         * parented to it.
         */
        @Override
        public  xbean.FuMoTeamGroup toBean() { 
            return new FuMoTeamGroup(this, null, null);
        }

        /**
         * Already data, so it returns this object itself.
         */
        @Override
        public  xbean.FuMoTeamGroup toDataIf() { 
            return this;
        }

        @Override
        public  xbean.FuMoTeamGroup toBeanIf() { 
            return new FuMoTeamGroup(this, null, null);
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
    
        /**
         * Returns the field itself, so callers can change this Data object's contents directly.
         */
        @Override
        public Map<Long, xbean.FuMoTeamInfo> getTeams() {
            return teams;
        }

        @Override
        public Map<Long, xbean.FuMoTeamInfo> getTeamsAsData() {
            Data _o_ = this;
            Map<Long, xbean.FuMoTeamInfo> teams = new HashMap<Long, xbean.FuMoTeamInfo>();
            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), new FuMoTeamInfo.Data(_e_.getValue()));
            return teams;

        }

        /**
         * Only another Data, including a PoolData, can be equal. A bean or Const with the same map
         * is not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!teams.equals(_o_.teams)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += teams.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(teams);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data subclass whose instances come from a shared BeanPool. Its assign methods clear the
     * existing map and fill it with pooled FuMoTeamInfo data.
     */
    public  static final class PoolData extends Data {
        public static BeanPool<xbean.FuMoTeamGroup> dataPool = new BeanPool<xbean.FuMoTeamGroup>() {
            @Override
            protected xbean.FuMoTeamGroup newBean() {
                return new PoolData();
            }
        };
    
        /**
         * Gets an instance from the pool and copies the source into it. When a transaction is
         * running, it also registers the instance through Procedure.paddData. A null source throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.FuMoTeamGroup bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // These calls resolve to PoolData's own private assign methods, not Data's, so the
            // reused map is cleared and refilled.
            if (bean instanceof FuMoTeamGroup) data.assign((FuMoTeamGroup)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }
    
        /**
         * Hands this object back to the pool through dataPool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        
        /**
         * Empties the map in place so that assign can fill the pooled instance again.
         */
        @Override
        public void _reset_unsafe_() {
            teams.clear();
        }

        /**
         * Clears first, since an instance from the pool may still hold earlier entries. Each value
         * becomes a pooled FuMoTeamInfo data object.
         */
        private void assign(FuMoTeamGroup _o_) { 
            teams.clear();
            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), FuMoTeamInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) { 
            teams.clear();
            for (Map.Entry<Long, xbean.FuMoTeamInfo> _e_ : _o_.teams.entrySet())
                teams.put(_e_.getKey(), FuMoTeamInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies through the pool, so the result is another PoolData.
         */
        @Override
        public  xbean.FuMoTeamGroup copy() { 
            return newData(this);
        }
    }    
}
