/*
 * Holds one record of two keyed maps (travelpet by int key, applyroleids by long key) and three
 * scalars (fortuneid, openedboxnum, refreshtime) in four forms that share the xbean.TravelInfo
 * interface. TravelInfo is the bean tied to a parent and a variable name: its map getters go
 * through Logs.logMap, and its setters register rollback logs before changing a field. Const is a
 * read-only view over one bean, Data is a detached plain copy, and PoolData is a Data taken from a
 * shared BeanPool. The copy, toData, toBean, toPoolData and toConst methods move values between
 * these forms, rebuilding each nested map entry in the target form. The bean and Data write the
 * same tagged layout, and their unmarshal accepts the tags in any order and skips tags it does not
 * know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Bean form of the record. Map values are child beans created with this object as parent and the
 * field's name as variable name, so each child stays linked to the map that holds it.
 */
public final class TravelInfo extends XBean implements xbean.TravelInfo {
    /**
     * Keyed by int; values are rebuilt as TravelPetInfo children of this bean whenever the bean is
     * built or copied.
     */
    protected HashMap<Integer,xbean.TravelPetInfo> travelpet;
    protected int fortuneid;
    protected int openedboxnum;
    /**
     * Keyed by long; values are rebuilt as ApplyInfo children of this bean, in the same way as
     * travelpet.
     */
    protected HashMap<Long,xbean.ApplyInfo> applyroleids;
    protected long refreshtime;
    
    /**
     * Empty here; only PoolData gives this hook a body, where it returns the object to its pool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Clears only the two maps; fortuneid, openedboxnum and refreshtime keep their current values.
     */
    public void _reset_unsafe_() {
        this.travelpet.clear();
        this.applyroleids.clear();
    }
    
    /**
     * Base constructor: records parent and variable name and starts with empty maps and zeroed
     * scalars. The unmarshal code builds its child values through the matching child constructors
     * with this bean as parent.
     */
    TravelInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
        this.applyroleids = new HashMap<Long,xbean.ApplyInfo>();
    }
    
    /**
     * Standalone bean with no parent and no variable name, holding empty maps.
     */
    public TravelInfo() {
        this(0, null, null);
    }
    
    /**
     * Copies another bean through the type-dispatching constructor below, again with no parent or
     * variable name.
     */
    public TravelInfo(TravelInfo _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Chooses an assign overload from the concrete type of the source. A Const is unwrapped to the
     * bean it views. Any other implementation of xbean.TravelInfo throws
     * UnsupportedOperationException, so only these four forms can be copied.
     */
    TravelInfo(xbean.TravelInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TravelInfo) assign((TravelInfo)_o1_);
        else if (_o1_ instanceof TravelInfo.Data) assign((TravelInfo.Data)_o1_);
        else if (_o1_ instanceof TravelInfo.Const) assign(((TravelInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Deep copy from another bean: the source is checked with _xdb_verify_unsafe_, then fresh maps
     * are built with new child objects whose parent is this bean. The source's children are never
     * shared, so later edits on either side stay separate.
     */
    private void assign(TravelInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
        for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
            this.travelpet.put(_e_.getKey(), new TravelPetInfo(_e_.getValue(), this, "travelpet"));
        this.fortuneid = _o_.fortuneid;
        this.openedboxnum = _o_.openedboxnum;
        this.applyroleids = new HashMap<Long,xbean.ApplyInfo>();
        for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
            this.applyroleids.put(_e_.getKey(), new ApplyInfo(_e_.getValue(), this, "applyroleids"));
        this.refreshtime = _o_.refreshtime;
    }
    
    /**
     * Same deep copy from a Data source. No verify call is made because a Data has no parent to
     * check against.
     */
    private void assign(TravelInfo.Data _o_) {
        this.travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
        for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet()) {
            this.travelpet.put(_e_.getKey(), new TravelPetInfo(_e_.getValue(), this, "travelpet"));
        }
        this.fortuneid = _o_.fortuneid;
        this.openedboxnum = _o_.openedboxnum;
        this.applyroleids = new HashMap<Long,xbean.ApplyInfo>();
        for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet()) {
            this.applyroleids.put(_e_.getKey(), new ApplyInfo(_e_.getValue(), this, "applyroleids"));
        }
        this.refreshtime = _o_.refreshtime;
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // The leading short 5 is the field count that unmarshal loops over, so it must equal the
        // number of tagged fields written below. Adding a field means changing both this count and
        // the matching case in unmarshal.
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        // map fields are written into a nested stream and appended as one octets block
        _os_.marshal((short)22529);
        // The outer stream is saved so the map can be written alone into a new stream. That new
        // stream is then written into the outer one as a single value, which lets unmarshal read
        // the whole map back with unmarshal_Octets.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Layout inside the block: a compact entry count, then for each entry an int key followed
        // by the child's own marshal output. Entries follow HashMap iteration order, so two equal
        // maps may produce different bytes.
        _os_.compact_uint32(travelpet.size());
        for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : travelpet.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        // Restoring the outer stream is required; without it the remaining fields would go into
        // the temporary stream, which is never written out.
        _os_ = _temp_map_;
        // Each scalar is written as its short tag followed by its value. Each tag here must match
        // a case label in unmarshal, or the reader hands the value to skipUnknownField.
        _os_.marshal((short)8194);_os_.marshal(fortuneid);
        _os_.marshal((short)8195);_os_.marshal(openedboxnum);
        // Second map, written with the same save, write and append pattern, this time with long
        // keys.
        _os_.marshal((short)22532);
        OctetsStream _temp_map_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(applyroleids.size());
        for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : applyroleids.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_1.marshal(_os_);
        _os_ = _temp_map_1;
        // Last field written. The method returns the caller's outer stream, not a temporary one.
        _os_.marshal((short)10245);_os_.marshal(refreshtime);
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // Splits the map's octets block into its own wrapped stream, so reading the
                // entries cannot run past the block into the next field.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // With 12 or more entries the map is replaced by a new HashMap sized at twice the
                // count, for example 20 entries give capacity 40. With fewer entries, the decoded
                // entries are added to the map already held.
                if (size >= 12) 
                    travelpet = new HashMap<Integer,xbean.TravelPetInfo>(size * 2);
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value is built as a child of this bean under the name travelpet before
                    // its own unmarshal fills it. A repeated key overwrites the earlier entry.
                    xbean.TravelPetInfo _v_ = new TravelPetInfo(0, this, "travelpet");
                    _v_.unmarshal(_os_);
                    travelpet.put(_k_, _v_);
                }
                // Returns to the outer stream so the next tag is read after the whole map block.
                _os_ = _temp_map_;
                }
                break;
            case 8194: {
                fortuneid = _os_.unmarshal_int();
                }
                break;
            case 8195: {
                openedboxnum = _os_.unmarshal_int();
                }
                break;
            case 22532: {
                OctetsStream _temp_map_ = _os_;
                // Same block handling as travelpet, with long keys and ApplyInfo children.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) 
                    applyroleids = new HashMap<Long,xbean.ApplyInfo>(size * 2);
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    xbean.ApplyInfo _v_ = new ApplyInfo(0, this, "applyroleids");
                    _v_.unmarshal(_os_);
                    applyroleids.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                }
                break;
            case 10245: {
                refreshtime = _os_.unmarshal_long();
                }
                break;
            // Unknown tags are passed to XBean.skipUnknownField so that the remaining fields can
            // still be read.
            default:
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.TravelInfo copy() {
        _xdb_verify_unsafe_();
        return new TravelInfo(this);
    }
    
    @Override
    public xbean.TravelInfo toPoolData() {
        return TravelInfo.PoolData.newData(this);
    }
    
    @Override
    public xbean.TravelInfo toData() {
        // Returns a detached Data whose map values are TravelPetInfo.Data and ApplyInfo.Data
        // copies.
        _xdb_verify_unsafe_();
        return new TravelInfo.Data(this);
    }
    
    @Override
    public xbean.TravelInfo toBean() {
        _xdb_verify_unsafe_();
        return new TravelInfo(this); // same as copy()
    }
    
    @Override
    public xbean.TravelInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new TravelInfo.Data(this);
    }
    
    @Override
    public xbean.TravelInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
    public Bean toConst() {
        // Each call creates a new read-only Const view over this same bean; the view reads live
        // values rather than a snapshot.
        _xdb_verify_unsafe_();
        return new Const();
    }
    
    @Override
    public Map<Integer,xbean.TravelPetInfo> getTravelpet() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "travelpet"), travelpet);
    }
    
    @Override
    public Map<Integer,xbean.TravelPetInfo> getTravelpetAsData() {
        _xdb_verify_unsafe_();
        TravelInfo _o_ = this;
        java.util.Map<Integer,xbean.TravelPetInfo> travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
        for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
            travelpet.put(_e_.getKey(), new TravelPetInfo.Data(_e_.getValue()));
        return travelpet;
    }
    
    @Override
    public int getFortuneid() {
        _xdb_verify_unsafe_();
        return fortuneid;
    }
    
    @Override
    public int getOpenedboxnum() {
        _xdb_verify_unsafe_();
        return openedboxnum;
    }
    
    @Override
    public Map<Long,xbean.ApplyInfo> getApplyroleids() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "applyroleids"), applyroleids);
    }
    
    @Override
    public Map<Long,xbean.ApplyInfo> getApplyroleidsAsData() {
        _xdb_verify_unsafe_();
        TravelInfo _o_ = this;
        java.util.Map<Long,xbean.ApplyInfo> applyroleids = new HashMap<Long,xbean.ApplyInfo>();
        for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
            applyroleids.put(_e_.getKey(), new ApplyInfo.Data(_e_.getValue()));
        return applyroleids;
    }
    
    @Override
    public long getRefreshtime() {
        _xdb_verify_unsafe_();
        return refreshtime;
    }
    
    @Override
    public void setFortuneid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fortuneid") {
            protected Log create() { return new LogInt(this, fortuneid) {
                public void rollback() { fortuneid = _xdb_saved; }}; 
            }});
        fortuneid = _v_;
    }
    
    @Override
    public void setOpenedboxnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "openedboxnum") {
            protected Log create() { return new LogInt(this, openedboxnum) {
                public void rollback() { openedboxnum = _xdb_saved; }}; 
            }});
        openedboxnum = _v_;
    }
    
    @Override
    public void setRefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refreshtime") {
            protected Log create() { return new LogLong(this, refreshtime) {
                public void rollback() { refreshtime = _xdb_saved; }}; 
            }});
        refreshtime = _v_;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TravelInfo _o_ = null;
        if ( _o1_ instanceof TravelInfo ) _o_ = (TravelInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!travelpet.equals(_o_.travelpet)) return false;
        if (fortuneid != _o_.fortuneid) return false;
        if (openedboxnum != _o_.openedboxnum) return false;
        if (!applyroleids.equals(_o_.applyroleids)) return false;
        if (refreshtime != _o_.refreshtime) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += travelpet.hashCode();
        _h_ += fortuneid;
        _h_ += openedboxnum;
        _h_ += applyroleids.hashCode();
        _h_ += (int)refreshtime;
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(travelpet);
        _sb_.append(",");
        _sb_.append(fortuneid);
        _sb_.append(",");
        _sb_.append(openedboxnum);
        _sb_.append(",");
        _sb_.append(applyroleids);
        _sb_.append(",");
        _sb_.append(refreshtime);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * Creates one listenable per field: ListenableMap for the two maps and ListenableChanged for
     * the scalars. Each variable name matches the name used in the field's LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("travelpet"));
        lb.add(new ListenableChanged().setVarName("fortuneid"));
        lb.add(new ListenableChanged().setVarName("openedboxnum"));
        lb.add(new ListenableMap().setVarName("applyroleids"));
        lb.add(new ListenableChanged().setVarName("refreshtime"));
        return lb;
    }
    
    /**
     * Read-only view over the outer bean. Reads and marshal delegate to the bean, while every
     * mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.TravelInfo {
        /**
         * Gives access to the wrapped bean; the copy constructors, equals and PoolData.newData use
         * it to unwrap a Const.
         */
        TravelInfo nThis() {
            return TravelInfo.this;
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.TravelInfo copy() {
            return TravelInfo.this.copy();
        }
        
        @Override
        public xbean.TravelInfo toPoolData() {
            return TravelInfo.this.toPoolData();
        }
        
        @Override
        public xbean.TravelInfo toData() {
            return TravelInfo.this.toData();
        }
        
        @Override
        public xbean.TravelInfo toBean() {
            return TravelInfo.this.toBean();
        }
        
        @Override
        public xbean.TravelInfo toDataIf() {
            return TravelInfo.this.toDataIf();
        }
        
        @Override
        public xbean.TravelInfo toBeanIf() {
            return TravelInfo.this.toBeanIf();
        }
        
        @Override
        public Map<Integer,xbean.TravelPetInfo> getTravelpet() {
            TravelInfo.this._xdb_verify_unsafe_();
            // Wraps the raw map with Consts.constMap instead of the logged map that the bean's
            // getter returns.
            return Consts.constMap(TravelInfo.this.travelpet);
        }
        
        @Override
        public Map<Integer,xbean.TravelPetInfo> getTravelpetAsData() {
            TravelInfo.this._xdb_verify_unsafe_();
            TravelInfo _o_ = TravelInfo.this;
            java.util.Map<Integer,xbean.TravelPetInfo> travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), new TravelPetInfo.Data(_e_.getValue()));
            return travelpet;
        }
        
        @Override
        public int getFortuneid() {
            TravelInfo.this._xdb_verify_unsafe_();
            return TravelInfo.this.fortuneid;
        }
        
        @Override
        public int getOpenedboxnum() {
            TravelInfo.this._xdb_verify_unsafe_();
            return TravelInfo.this.openedboxnum;
        }
        
        @Override
        public Map<Long,xbean.ApplyInfo> getApplyroleids() {
            TravelInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(TravelInfo.this.applyroleids);
        }
        
        @Override
        public Map<Long,xbean.ApplyInfo> getApplyroleidsAsData() {
            TravelInfo.this._xdb_verify_unsafe_();
            TravelInfo _o_ = TravelInfo.this;
            java.util.Map<Long,xbean.ApplyInfo> applyroleids = new HashMap<Long,xbean.ApplyInfo>();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), new ApplyInfo.Data(_e_.getValue()));
            return applyroleids;
        }
        
        @Override
        public long getRefreshtime() {
            TravelInfo.this._xdb_verify_unsafe_();
            return TravelInfo.this.refreshtime;
        }
        
        @Override
        public void setFortuneid(int _v_) {
            TravelInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setOpenedboxnum(int _v_) {
            TravelInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setRefreshtime(long _v_) {
            TravelInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        /**
         * A Const is already the constant form, so it returns itself.
         */
        public Bean toConst() {
            TravelInfo.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            TravelInfo.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return TravelInfo.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TravelInfo.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            TravelInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return TravelInfo.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return TravelInfo.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return TravelInfo.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return TravelInfo.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object _o1_) {
            return TravelInfo.this.equals(_o1_);
        }
        
        @Override
        public int hashCode() {
            return TravelInfo.this.hashCode();
        }
        
        @Override
        public String toString() {
            return TravelInfo.this.toString();
        }
        
    }
    
    /**
     * Detached copy with no parent, variable name or logging: getters return the live maps and
     * setters assign directly.
     */
    public static class Data implements xbean.TravelInfo {
        protected HashMap<Integer,xbean.TravelPetInfo> travelpet;
        protected int fortuneid;
        protected int openedboxnum;
        protected HashMap<Long,xbean.ApplyInfo> applyroleids;
        protected long refreshtime;
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * A plain Data cannot be reset in place; PoolData overrides both reset hooks.
         */
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Starts with empty maps and zeroed scalars; unmarshal then fills it.
         */
        public Data() {
            travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
            applyroleids = new HashMap<Long,xbean.ApplyInfo>();
        }
        
        /**
         * Same type dispatch as the bean's copy constructor: a Const is unwrapped, and any other
         * type throws.
         */
        Data(xbean.TravelInfo _o1_) {
            if (_o1_ instanceof TravelInfo) assign((TravelInfo)_o1_);
            else if (_o1_ instanceof TravelInfo.Data) assign((TravelInfo.Data)_o1_);
            else if (_o1_ instanceof TravelInfo.Const) assign(((TravelInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        /**
         * Deep copy from a bean: each child is converted to its Data form, so the result shares no
         * objects with the bean.
         */
        private void assign(TravelInfo _o_) {
            travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), new TravelPetInfo.Data(_e_.getValue()));
            fortuneid = _o_.fortuneid;
            openedboxnum = _o_.openedboxnum;
            applyroleids = new HashMap<Long,xbean.ApplyInfo>();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), new ApplyInfo.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }
        
        /**
         * Copy from another Data, again building new child Data objects rather than sharing them.
         */
        private void assign(TravelInfo.Data _o_) {
            travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), new TravelPetInfo.Data(_e_.getValue()));
            fortuneid = _o_.fortuneid;
            openedboxnum = _o_.openedboxnum;
            applyroleids = new HashMap<Long,xbean.ApplyInfo>();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), new ApplyInfo.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(travelpet.size());
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : travelpet.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)8194);_os_.marshal(fortuneid);
            _os_.marshal((short)8195);_os_.marshal(openedboxnum);
            _os_.marshal((short)22532);
            OctetsStream _temp_map_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(applyroleids.size());
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : applyroleids.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_1.marshal(_os_);
            _os_ = _temp_map_1;
            _os_.marshal((short)10245);_os_.marshal(refreshtime);
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries the map is replaced; with fewer, entries are added
                    // to the map already present, the same as in the bean.
                    if (size >= 12) 
                        travelpet = new HashMap<Integer,xbean.TravelPetInfo>(size * 2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.TravelPetInfo _v_ = Pod.newTravelPetInfoData();
                        _v_.unmarshal(_os_);
                        travelpet.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }
                    break;
                case 8194: {
                    fortuneid = _os_.unmarshal_int();
                    }
                    break;
                case 8195: {
                    openedboxnum = _os_.unmarshal_int();
                    }
                    break;
                case 22532: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) 
                        applyroleids = new HashMap<Long,xbean.ApplyInfo>(size * 2);
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.ApplyInfo _v_ = Pod.newApplyInfoData();
                        _v_.unmarshal(_os_);
                        applyroleids.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }
                    break;
                case 10245: {
                    refreshtime = _os_.unmarshal_long();
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.TravelInfo copy() {
            return new TravelInfo.Data(this);
        }
        
        @Override
        public xbean.TravelInfo toPoolData() {
            return TravelInfo.PoolData.newData(this);
        }
        
        @Override
        public xbean.TravelInfo toData() {
            return new TravelInfo.Data(this);
        }
        
        @Override
        public xbean.TravelInfo toBean() {
            // Builds a new bean with no parent from these values; toBeanIf below does the same.
            return new TravelInfo(this, null, null);
        }
        
        @Override
        public xbean.TravelInfo toDataIf() {
            // Already in data form, so it returns itself without copying.
            return this;
        }
        
        @Override
        public xbean.TravelInfo toBeanIf() {
            return new TravelInfo(this, null, null);
        }
        
        /**
         * Data is not tied to a parent or variable name, so all four of these queries throw.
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
        
        /**
         * Data has no read-only view; asking for one throws.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public boolean isData() {
            return true;
        }
        
        public boolean isConst() {
            return false;
        }
        
        @Override
        public Map<Integer,xbean.TravelPetInfo> getTravelpet() {
            return travelpet;
        }
        
        @Override
        public Map<Integer,xbean.TravelPetInfo> getTravelpetAsData() {
            Data _o_ = this;
            java.util.Map<Integer,xbean.TravelPetInfo> travelpet = new HashMap<Integer,xbean.TravelPetInfo>();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), new TravelPetInfo.Data(_e_.getValue()));
            return travelpet;
        }
        
        @Override
        public int getFortuneid() {
            return fortuneid;
        }
        
        @Override
        public int getOpenedboxnum() {
            return openedboxnum;
        }
        
        @Override
        public Map<Long,xbean.ApplyInfo> getApplyroleids() {
            return applyroleids;
        }
        
        @Override
        public Map<Long,xbean.ApplyInfo> getApplyroleidsAsData() {
            Data _o_ = this;
            java.util.Map<Long,xbean.ApplyInfo> applyroleids = new HashMap<Long,xbean.ApplyInfo>();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), new ApplyInfo.Data(_e_.getValue()));
            return applyroleids;
        }
        
        @Override
        public long getRefreshtime() {
            return refreshtime;
        }
        
        /**
         * Plain assignments with no log and no rollback.
         */
        @Override
        public void setFortuneid(int _v_) {
            fortuneid = _v_;
        }
        
        @Override
        public void setOpenedboxnum(int _v_) {
            openedboxnum = _v_;
        }
        
        @Override
        public void setRefreshtime(long _v_) {
            refreshtime = _v_;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!travelpet.equals(_o_.travelpet)) return false;
                if (fortuneid != _o_.fortuneid) return false;
                if (openedboxnum != _o_.openedboxnum) return false;
                if (!applyroleids.equals(_o_.applyroleids)) return false;
                if (refreshtime != _o_.refreshtime) return false;
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so a Data and a bean with equal values hash alike
            // even though they compare unequal.
            int _h_ = 0;
            _h_ += travelpet.hashCode();
            _h_ += fortuneid;
            _h_ += openedboxnum;
            _h_ += applyroleids.hashCode();
            _h_ += (int)refreshtime;
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(travelpet);
            _sb_.append(",");
            _sb_.append(fortuneid);
            _sb_.append(",");
            _sb_.append(openedboxnum);
            _sb_.append(",");
            _sb_.append(applyroleids);
            _sb_.append(",");
            _sb_.append(refreshtime);
            _sb_.append(")");
            return _sb_.toString();
        }
        
    }
    /**
     * Data whose instances are reused through dataPool. Its maps are cleared and refilled in place
     * rather than replaced.
     */
    public static final class PoolData extends Data {
        /**
         * Shared pool of this type; newBean supplies a new PoolData whenever the pool needs one.
         */
        public static BeanPool<xbean.TravelInfo> dataPool = new BeanPool<xbean.TravelInfo>() {
            protected xbean.TravelInfo newBean() {
                return new PoolData();
            }
        };
        
        /**
         * Takes an instance from the pool and fills it from a bean, Data or Const, unwrapping a
         * Const to its bean. A null source throws NullPointerException and an unknown type throws
         * UnsupportedOperationException, in both cases after the instance has been taken from the
         * pool.
         */
        public static PoolData newData(xbean.TravelInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof TravelInfo) {
                data.assign((TravelInfo)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            
            // Inside a current transaction the new instance is passed to Procedure.paddData.
            // Outside one it is only returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            travelpet.clear();
            applyroleids.clear();
        }
        
        /**
         * Clears and refills the existing maps, so the HashMap objects themselves are kept. Each
         * child value is also drawn from its type's PoolData.newData.
         */
        private void assign(TravelInfo _o_) {
            travelpet.clear();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), TravelPetInfo.PoolData.newData(_e_.getValue()));
            fortuneid = _o_.fortuneid;
            openedboxnum = _o_.openedboxnum;
            applyroleids.clear();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), ApplyInfo.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }
        
        /**
         * Same in-place refill from a Data source, with pooled child values.
         */
        private void assign(Data _o_) {
            travelpet.clear();
            for (java.util.Map.Entry<Integer,xbean.TravelPetInfo> _e_ : _o_.travelpet.entrySet())
                travelpet.put(_e_.getKey(), TravelPetInfo.PoolData.newData(_e_.getValue()));
            fortuneid = _o_.fortuneid;
            openedboxnum = _o_.openedboxnum;
            applyroleids.clear();
            for (java.util.Map.Entry<Long,xbean.ApplyInfo> _e_ : _o_.applyroleids.entrySet())
                applyroleids.put(_e_.getKey(), ApplyInfo.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }
        
        @Override
        public xbean.TravelInfo copy() {
            return newData(this);
        }
        
    }
}
