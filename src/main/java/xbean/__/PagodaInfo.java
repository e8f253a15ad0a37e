/*
 * Holds a record made of an int counter, a map from int keys to LayerInfo values, two long values
 * and a set of ints, in four forms that share the xbean.PagodaInfo interface. PagodaInfo is the
 * managed bean: every access first runs _xdb_verify_unsafe_, and each setter logs the old value
 * for rollback. Const is a read-only view over a live bean. Data is a detached plain copy, and
 * PoolData is a Data that is reused from a BeanPool. Conversions between the forms go through
 * assign overloads that copy the scalars and the set and rebuild each layer value in the kind that
 * suits the target form. All forms write and read one tagged format, in which a field count is
 * followed by tag/value pairs, collections are nested as octets, and unknown tags are skipped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed form: getters and setters run _xdb_verify_unsafe_ before touching state, and setters
 * register a log entry whose rollback writes the previous value back into the field.
 */
public final class PagodaInfo extends XBean implements xbean.PagodaInfo {
    protected int challengenum;
    /**
     * When values are copied in or unmarshalled here, each one is a LayerInfo constructed with
     * this bean as parent and the name "layer".
     */
    protected HashMap<Integer, xbean.LayerInfo> layer;
    protected long replytime;
    /**
     * A SetX here, while the Data form holds a HashSet.
     */
    protected SetX<Integer> sweepset;
    protected long sweepresettime;
    
    @Override
    public void _reset_unsafe_add_() {       
    }
    
    @Override
    public void _reset_unsafe_() {
        // Empties the two collections; the three scalar fields are left as they are.
        layer.clear();
        sweepset.clear();
    }
    
    /**
     * The int argument is not read; parent and varname go to XBean, and both collections start
     * empty.
     */
    PagodaInfo(int _xdb_concurrent_level_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        layer = new HashMap<Integer, xbean.LayerInfo>();
        sweepset = new SetX<Integer>();
    }

    /**
     * Top-level bean with no parent and no name.
     */
    public PagodaInfo() {
        this(0, null, null);
    }
    
    public PagodaInfo(PagodaInfo _o1_) {
        this(_o1_, null, null);
    }
    
    /**
     * Dispatches on the concrete form of the source. A bean, or a Const unwrapped to its bean,
     * uses assign(PagodaInfo). A Data or PoolData uses assign(Data). Any other implementation
     * throws UnsupportedOperationException.
     */
    PagodaInfo(xbean.PagodaInfo _o1_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        if (_o1_ instanceof PagodaInfo) assign((PagodaInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Each layer value goes into a new LayerInfo parented to this bean, and the set is copied into
     * a new SetX, so the two beans never share a map or a set object.
     */
    private void assign(PagodaInfo _o_) {
        // The source is a managed bean, so its own verify check runs before its fields are read.
        _o_._xdb_verify_unsafe_();
        challengenum = _o_.challengenum;
        layer = new HashMap<Integer, xbean.LayerInfo>();
        for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
            layer.put(_e_.getKey(), new LayerInfo(_e_.getValue(), this, "layer"));
        replytime = _o_.replytime;
        sweepset = new SetX<Integer>();
        sweepset.addAll(_o_.sweepset);
        sweepresettime = _o_.sweepresettime;
    }
    
    /**
     * Same copy from the detached form; Data has no verify step, so none is called here.
     */
    private void assign(Data _o_) {
        challengenum = _o_.challengenum;
        layer = new HashMap<Integer, xbean.LayerInfo>();
        for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
            layer.put(_e_.getKey(), new LayerInfo(_e_.getValue(), this, "layer"));
        replytime = _o_.replytime;
        sweepset = new SetX<Integer>();
        sweepset.addAll(_o_.sweepset);
        sweepresettime = _o_.sweepresettime;
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count: unmarshal loops this many tag/value pairs, so it must equal the number of
        // tags written below, which is five.
        _os_.marshal((short)5);
        // Each field is preceded by its short tag, and the same tag values select the cases in
        // unmarshal.
        _os_.marshal((short)8193); _os_.marshal(challengenum); 
        _os_.marshal((short)22530);
        {
            // The map is written into a fresh stream as a compact size followed by a key and a
            // LayerInfo per entry. That whole stream is then written into the outer one as a
            // single value, which unmarshal reads back with unmarshal_Octets and wraps.
            OctetsStream _temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(layer.size());
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : layer.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_.marshal(_os_);
            _os_ = _temp_;
        }
        _os_.marshal((short)10243); _os_.marshal(replytime);
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_ = _os_;
            _os_ = new OctetsStream();
            // Same nesting for the set: a compact count, then each member as an int.
            _os_.compact_uint32(sweepset.size());
            for (Integer _v_ : sweepset)
                _os_.marshal(_v_.intValue());
            _temp_.marshal(_os_);
            _os_ = _temp_;
        }
        _os_.marshal((short)10245); _os_.marshal(sweepresettime);
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count and then one tag per iteration; a tag not listed falls to
        // XBean.skipUnknownField, so bytes carrying extra fields still read.
        for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
                case 8193: { challengenum = _os_.unmarshal_int(); break; }
                case 22530: {
                    OctetsStream _temp_ = _os_;
                    // Entries are read from a stream wrapped around the nested octets; _os_ is
                    // pointed back at the outer stream after the loop, so later tags read from the
                    // right place.
                    _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _n_ = _os_.uncompact_uint32();
                    // With 12 or more entries the map is replaced by a new one whose capacity is
                    // twice the count, so 20 entries gives 40. With fewer entries, they are put
                    // into the current map.
                    if (_n_ >= 12)
                        layer = new HashMap<Integer, xbean.LayerInfo>(_n_ * 2);
                    for (; _n_ > 0; _n_--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is a LayerInfo parented here under "layer", and it is filled
                        // from the stream before being put under its key.
                        xbean.LayerInfo _v_ = new LayerInfo(0, this, "layer");
                        _v_.unmarshal(_os_);
                        layer.put(_k_, _v_);
                    }
                    _os_ = _temp_;
                    break;
                }
                case 10243: { replytime = _os_.unmarshal_long(); break; }
                case 20484: {
                    OctetsStream _temp_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    // Ints are added to the current sweepset, which is not emptied first.
                    for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; _n_--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        sweepset.add(_v_);
                    }
                    _os_ = _temp_;
                    break;
                }
                case 10245: { sweepresettime = _os_.unmarshal_long(); break; }
                default: XBean.skipUnknownField(_t_, _os_); break;
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.PagodaInfo copy() {
        _xdb_verify_unsafe_();
        return new PagodaInfo(this);
    }
    
    @Override
    public xbean.PagodaInfo toPoolData() {
        return PoolData.newData(this);
    }
    
    @Override
    public xbean.PagodaInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.PagodaInfo toBean() {
        _xdb_verify_unsafe_();
        return new PagodaInfo(this);
    }
    
    @Override
    public xbean.PagodaInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.PagodaInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
     /**
      * The view reads this bean's fields live, so it reflects later changes to the bean.
      */
     public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }
    
    @Override
    public int getChallengenum() {
        _xdb_verify_unsafe_();
        return challengenum;
    }
    
    @Override
    public Map<Integer, xbean.LayerInfo> getLayer() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "layer"), layer);
    }
    
    @Override
    public Map<Integer, xbean.LayerInfo> getLayerAsData() {
        _xdb_verify_unsafe_();
        PagodaInfo _o_ = this;
        Map<Integer, xbean.LayerInfo> layer = new HashMap<Integer, xbean.LayerInfo>();
        for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
            layer.put(_e_.getKey(), new LayerInfo.Data(_e_.getValue()));
        return layer;
    }
    
    @Override
    public long getReplytime() {
        _xdb_verify_unsafe_();
        return replytime;
    }
    
    @Override
    public Set<Integer> getSweepset() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "sweepset"), sweepset);
    }
    
    @Override
    public Set<Integer> getSweepsetAsData() {
        _xdb_verify_unsafe_();
        PagodaInfo _o_ = this;
        Set<Integer> sweepset = new SetX<Integer>();
        sweepset.addAll(_o_.sweepset);
        return sweepset;
    }
    
    @Override
    public long getSweepresettime() {
        _xdb_verify_unsafe_();
        return sweepresettime;
    }
    
    @Override
    public void setChallengenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "challengenum") {
            @Override
            protected Log create() {
                return new LogInt(this, challengenum) { public void rollback() { challengenum = _xdb_saved; } };
            }
        });
        challengenum = _v_;
    }
    
    @Override
    public void setReplytime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "replytime") {
            @Override
            protected Log create() {
                return new LogLong(this, replytime) { public void rollback() { replytime = _xdb_saved; } };
            }
        });
        replytime = _v_;
    }
    
    @Override
    public void setSweepresettime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sweepresettime") {
            @Override
            protected Log create() {
                return new LogLong(this, sweepresettime) { public void rollback() { sweepresettime = _xdb_saved; } };
            }
        });
        sweepresettime = _v_;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PagodaInfo _o_ = null;
        if (_o1_ instanceof PagodaInfo) _o_ = (PagodaInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (challengenum != _o_.challengenum) return false;
        if (!layer.equals(_o_.layer)) return false;
        if (replytime != _o_.replytime) return false;
        if (!sweepset.equals(_o_.sweepset)) return false;
        if (sweepresettime != _o_.sweepresettime) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += challengenum;
        _h_ += layer.hashCode();
        _h_ += replytime;
        _h_ += sweepset.hashCode();
        _h_ += sweepresettime;
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(challengenum);
        _sb_.append(",");
        _sb_.append(layer);
        _sb_.append(",");
        _sb_.append(replytime);
        _sb_.append(",");
        _sb_.append(sweepset);
        _sb_.append(",");
        _sb_.append(sweepresettime);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * Adds one listenable per field, named like the LogKey names in the getters and setters:
     * change tracking for the three scalars, map tracking for layer and set tracking for sweepset.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("challengenum"));
        lb.add(new ListenableMap().setVarName("layer"));
        lb.add(new ListenableChanged().setVarName("replytime"));
        lb.add(new ListenableSet().setVarName("sweepset"));
        lb.add(new ListenableChanged().setVarName("sweepresettime"));
        return lb;
    }
    
    /**
     * Read-only view returned by toConst. Getters read the enclosing bean's live fields after its
     * verify check, and collections are handed out through Consts.constMap and Consts.constSet.
     * Setters, the resets and unmarshal each throw UnsupportedOperationException.
     */
    private class Const implements xbean.PagodaInfo {
        /**
         * Lets the copy constructors, newData and equals reach the bean behind a view.
         */
        PagodaInfo nThis() {
            return PagodaInfo.this;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Copies and conversions delegate to the bean, so they yield independent objects rather
         * than further views.
         */
        @Override
        public xbean.PagodaInfo copy() {
            return PagodaInfo.this.copy();
        }
        
        @Override
        public xbean.PagodaInfo toPoolData() {
            return PagodaInfo.this.toPoolData();
        }
        
        @Override
        public xbean.PagodaInfo toData() {
            return PagodaInfo.this.toData();
        }
        
        @Override
        public xbean.PagodaInfo toBean() {
            return PagodaInfo.this.toBean();
        }
        
        @Override
        public xbean.PagodaInfo toDataIf() {
            return PagodaInfo.this.toDataIf();
        }
        
        @Override
        public xbean.PagodaInfo toBeanIf() {
            return PagodaInfo.this.toBeanIf();
        }
        
        @Override
        public int getChallengenum() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return challengenum;
        }
        
        @Override
        public java.util.Map<Integer, xbean.LayerInfo> getLayer() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(layer);
        }
        
        @Override
        public java.util.Map<Integer, xbean.LayerInfo> getLayerAsData() {
            PagodaInfo.this._xdb_verify_unsafe_();
            PagodaInfo _o_ = PagodaInfo.this;
            java.util.Map<Integer, xbean.LayerInfo> layer = new HashMap<Integer, xbean.LayerInfo>();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), new LayerInfo.Data(_e_.getValue()));
            return layer;
        }
        
        @Override
        public long getReplytime() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return replytime;
        }
        
        @Override
        public Set<Integer> getSweepset() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return Consts.constSet(sweepset);
        }
        
        @Override
        public Set<Integer> getSweepsetAsData() {
            PagodaInfo.this._xdb_verify_unsafe_();
            PagodaInfo _o_ = PagodaInfo.this;
            Set<Integer> sweepset = new SetX<Integer>();
            sweepset.addAll(_o_.sweepset);
            return sweepset;
        }
        
        @Override
        public long getSweepresettime() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return sweepresettime;
        }
        
        @Override
        public void setChallengenum(int _v_) { PagodaInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        
        @Override
        public void setReplytime(long _v_) { PagodaInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        
        @Override
        public void setSweepresettime(long _v_) { PagodaInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        
        /**
         * Already a view, so it returns itself rather than another wrapper.
         */
        public Bean toConst() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return this;
        }
        
        @Override
        public boolean isConst() {
            PagodaInfo.this._xdb_verify_unsafe_();
            return true;
        }
        
        /**
         * isData, marshal and the xdb accessors report the enclosing bean's answers.
         */
        @Override
        public boolean isData() {
            return PagodaInfo.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PagodaInfo.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PagodaInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException();
        }
        
        @Override
        public Bean xdbParent() {
            return PagodaInfo.this.xdbParent();
        }
        
        @Override
        public boolean xdbManaged() {
            return PagodaInfo.this.xdbManaged();
        }
        
        @Override
        public String xdbVarname() {
            return PagodaInfo.this.xdbVarname();
        }
        
        @Override
        public Long xdbObjId() {
            return PagodaInfo.this.xdbObjId();
        }
        
        /**
         * Delegates, so a view and its bean compare and hash alike in both directions.
         */
        @Override
        public boolean equals(Object _o1_) {
            return PagodaInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return PagodaInfo.this.hashCode();
        }
        
        @Override
        public String toString() {
            return PagodaInfo.this.toString();
        }
    }

    /**
     * Detached form with no parent, logging or verify checks. Setters assign directly, and
     * getLayer and getSweepset return the live collections, so edits through them change this
     * object. Its layer values are LayerInfo.Data copies.
     */
    public static class Data implements xbean.PagodaInfo {
        protected int challengenum;
        protected HashMap<Integer, xbean.LayerInfo> layer;
        protected long replytime;
        /**
         * A HashSet here, where the bean uses a SetX.
         */
        protected HashSet<Integer> sweepset;
        protected long sweepresettime;
        
        /**
         * Only the pooled subclass supports resets; a plain Data throws.
         */
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        public Data() {
            layer = new HashMap<Integer, xbean.LayerInfo>();
            sweepset = new HashSet<Integer>();
        }
    
        /**
         * Uses the same dispatch as the bean's copy constructor: a bean, Data or Const is
         * accepted, and anything else throws UnsupportedOperationException.
         */
        Data(xbean.PagodaInfo _o1_) {
            if (_o1_ instanceof PagodaInfo) assign((PagodaInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        /**
         * Copies the scalars and the set into new collections, and turns each layer value into a
         * LayerInfo.Data.
         */
        private void assign(PagodaInfo _o_) {
            challengenum = _o_.challengenum;
            layer = new HashMap<Integer, xbean.LayerInfo>();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), new LayerInfo.Data(_e_.getValue()));
            replytime = _o_.replytime;
            sweepset = new HashSet<Integer>();
            sweepset.addAll(_o_.sweepset);
            sweepresettime = _o_.sweepresettime;
        }
        
        private void assign(Data _o_) {
            challengenum = _o_.challengenum;
            layer = new HashMap<Integer, xbean.LayerInfo>();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), new LayerInfo.Data(_e_.getValue()));
            replytime = _o_.replytime;
            sweepset = new HashSet<Integer>();
            sweepset.addAll(_o_.sweepset);
            sweepresettime = _o_.sweepresettime;
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)8193); _os_.marshal(challengenum); 
            _os_.marshal((short)22530);
            {
                OctetsStream _temp_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(layer.size());
                for (Map.Entry<Integer, xbean.LayerInfo> _e_ : layer.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_.marshal(_os_);
                _os_ = _temp_;
            }
            _os_.marshal((short)10243); _os_.marshal(replytime);
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(sweepset.size());
                for (Integer _v_ : sweepset)
                    _os_.marshal(_v_.intValue());
                _temp_.marshal(_os_);
                _os_ = _temp_;
            }
            _os_.marshal((short)10245); _os_.marshal(sweepresettime);
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                    case 8193: { challengenum = _os_.unmarshal_int(); break; }
                    case 22530: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                        int _n_ = _os_.uncompact_uint32();
                        if (_n_ >= 12)
                            layer = new HashMap<Integer, xbean.LayerInfo>(_n_ * 2);
                        for (; _n_ > 0; _n_--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.LayerInfo _v_ = Pod.newLayerInfoData();
                            _v_.unmarshal(_os_);
                            layer.put(_k_, _v_);
                        }
                        _os_ = _temp_;
                        break;
                    }
                    case 10243: { replytime = _os_.unmarshal_long(); break; }
                    case 20484: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                        for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; _n_--) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            sweepset.add(_v_);
                        }
                        _os_ = _temp_;
                        break;
                    }
                    case 10245: { sweepresettime = _os_.unmarshal_long(); break; }
                    default: XBean.skipUnknownField(_t_, _os_); break;
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.PagodaInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PagodaInfo toPoolData() {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.PagodaInfo toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.PagodaInfo toBean() {
            return new PagodaInfo(this, null, null);
        }
        
        @Override
        public xbean.PagodaInfo toDataIf() {
            return this;
        }
    
        @Override
        public xbean.PagodaInfo toBeanIf() {
            return new PagodaInfo(this, null, null);
        }
        
        /**
         * Data has no owning bean, so the managed-object queries and toConst throw.
         */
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
        public int getChallengenum() {
            return challengenum;
        }
        
        @Override
        public Map<Integer, xbean.LayerInfo> getLayer() {
            return layer;
        }
        
        @Override
        public Map<Integer, xbean.LayerInfo> getLayerAsData() {
            Data _o_ = this;
            Map<Integer, xbean.LayerInfo> layer = new HashMap<Integer, xbean.LayerInfo>();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), new LayerInfo.Data(_e_.getValue()));
            return layer;
        }
        
        @Override
        public long getReplytime() {
            return replytime;
        }
        
        @Override
        public Set<Integer> getSweepset() {
            return sweepset;
        }
        
        @Override
        public Set<Integer> getSweepsetAsData() {
            Data _o_ = this;
            Set<Integer> sweepset = new HashSet<Integer>();
            sweepset.addAll(_o_.sweepset);
            return sweepset;
        }
        
        @Override
        public long getSweepresettime() {
            return sweepresettime;
        }
        
        @Override
        public void setChallengenum(int _v_) {
            challengenum = _v_;
        }
        
        @Override
        public void setReplytime(long _v_) {
            replytime = _v_;
        }
        
        @Override
        public void setSweepresettime(long _v_) {
            sweepresettime = _v_;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (challengenum != _o_.challengenum) return false;
                if (!layer.equals(_o_.layer)) return false;
                if (replytime != _o_.replytime) return false;
                if (!sweepset.equals(_o_.sweepset)) return false;
                if (sweepresettime != _o_.sweepresettime) return false;
                return true;
            } else return false;
        }
        
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += challengenum;
            _h_ += layer.hashCode();
            _h_ += replytime;
            _h_ += sweepset.hashCode();
            _h_ += sweepresettime;
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(challengenum);
            _sb_.append(",");
            _sb_.append(layer);
            _sb_.append(",");
            _sb_.append(replytime);
            _sb_.append(",");
            _sb_.append(sweepset);
            _sb_.append(",");
            _sb_.append(sweepresettime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    
    /**
     * A Data kept in a shared BeanPool for reuse: newData takes an instance and overwrites it from
     * a source, reusing its map and set instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies a fresh PoolData whenever the pool has none to hand out.
         */
        public static BeanPool<xbean.PagodaInfo> dataPool = new BeanPool<xbean.PagodaInfo>() {
            @Override
            protected xbean.PagodaInfo newBean() { return new PoolData(); }
        };
        
        /**
         * Dispatches like the Data constructor, but into a pooled instance. A null source throws
         * NullPointerException, and when a transaction is current the filled instance is also
         * passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.PagodaInfo _o1_) {
            PoolData data = (PoolData) dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof PagodaInfo) data.assign((PagodaInfo)_o1_);
            else if (_o1_ instanceof Data) data.assign((Data)_o1_);
            else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }
    
        /**
         * Hands this instance back to the pool's reset path.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
    
        /**
         * Empties the reused collections; the next assign overwrites every scalar.
         */
        @Override
        public void _reset_unsafe_() {
            layer.clear();
            sweepset.clear();
        }
        
        /**
         * Clears and refills the existing map and set; each layer value is itself taken from
         * LayerInfo's pool.
         */
        private void assign(PagodaInfo _o_) {
            challengenum = _o_.challengenum;
            layer.clear();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), LayerInfo.PoolData.newData(_e_.getValue()));
            replytime = _o_.replytime;
            sweepset.clear();
            sweepset.addAll(_o_.sweepset);
            sweepresettime = _o_.sweepresettime;
        }

        private void assign(Data _o_) {
            challengenum = _o_.challengenum;
            layer.clear();
            for (Map.Entry<Integer, xbean.LayerInfo> _e_ : _o_.layer.entrySet())
                layer.put(_e_.getKey(), LayerInfo.PoolData.newData(_e_.getValue()));
            replytime = _o_.replytime;
            sweepset.clear();
            sweepset.addAll(_o_.sweepset);
            sweepresettime = _o_.sweepresettime;
        }
    
        @Override
        public xbean.PagodaInfo copy() {
            return newData(this);
        }
    }
}
