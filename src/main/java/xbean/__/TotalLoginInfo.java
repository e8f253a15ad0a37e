/*
 * Holds two long timestamps and an integer-keyed map of GainState values, in three forms: a
 * transactional bean, a plain detached Data copy and a pooled PoolData copy. Every form serializes
 * as a field count followed by tagged fields, and unmarshal matches each tag back to its field.
 * The bean's setters record a LogLong before each write so that rollback can restore the old
 * value. Const wraps the bean as a read-only view that reads through to it. The bean, Data and
 * PoolData copy into one another through their assign overloads.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class TotalLoginInfo extends XBean implements xbean.TotalLoginInfo {
    public void _reset_unsafe_add_() {
    }

    /**
     * Only the map is emptied here; the two timestamps keep their current values.
     */
    public void _reset_unsafe_() {
        this.gainstate.clear();
    }

    protected long lastupdatemonthtimestamp;
    protected long lastupdatedaytimestamp;
    /**
     * Each value stored by assign or unmarshal is a GainState bean built with this object as
     * parent and the name "gainstate", the same name used by the map's LogKey and listener.
     */
    protected HashMap<Integer, xbean.GainState> gainstate; //累积登录奖励的领奖状态

    /**
     * Starts with an empty map and passes the parent bean and variable name on to XBean; the
     * public no-argument constructor comes through here with nulls.
     */
    TotalLoginInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        gainstate = new HashMap<Integer, xbean.GainState>();
    }

    public TotalLoginInfo() {
        this(0, null, null);
    }

    public TotalLoginInfo(TotalLoginInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three implementations: a Const is unwrapped to the bean behind it, and
     * any other implementation throws UnsupportedOperationException.
     */
    TotalLoginInfo(xbean.TotalLoginInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TotalLoginInfo) assign((TotalLoginInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: a fresh map is built and each GainState is copied into a new child bean, so later
     * changes to the source never show up here.
     */
    private void assign(TotalLoginInfo _o_) {
        _o_._xdb_verify_unsafe_();
        lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
        lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
        gainstate = new HashMap<Integer, xbean.GainState>();
        for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
            this.gainstate.put(_e_.getKey(), new GainState(_e_.getValue(), this, "gainstate"));
    }

    /**
     * Same deep copy as above, but reads from a detached Data instance.
     */
    private void assign(Data _o_) {
        lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
        lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
        gainstate = new HashMap<Integer, xbean.GainState>();
        for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
            this.gainstate.put(_e_.getKey(), new GainState(_e_.getValue(), this, "gainstate"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading short is the number of tagged fields that follow (3); unmarshal loops that
        // many times, so it must change whenever a field is added or removed.
        _os_.marshal((short)3);
        // Each field is written as a short tag, then its value; the tags must match the case
        // labels in both unmarshal methods.
        _os_.marshal((short)10241);
        _os_.marshal(lastupdatemonthtimestamp);
        _os_.marshal((short)10242);
        _os_.marshal(lastupdatedaytimestamp);
        _os_.marshal((short)22531);
        {
            // The map is first encoded into a separate stream, as a compact entry count followed
            // by key/value pairs, and then written into the outer stream as one nested block.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(gainstate.size());
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : gainstate.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            // Restores the outer stream so that the returned reference is the caller's stream and
            // not the temporary one.
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then reads one tag per field and dispatches on it; tag order in
        // the input does not matter.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    lastupdatemonthtimestamp = _os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    lastupdatedaytimestamp = _os_.unmarshal_long();
                    break;
                }
                case 22531: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        // The map's block is read as one octets value and decoded from its own
                        // wrapped stream, which mirrors the nesting in marshal.
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // With 12 or more entries a new map replaces the current one, sized at
                        // twice the count; for example, 20 entries give an initial capacity of 40.
                        // With fewer entries, they are put into the existing map.
                        if (size >= 12) 
                            gainstate = new java.util.HashMap<Integer, xbean.GainState>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each decoded value becomes a child bean of this object under
                            // "gainstate", matching what assign creates.
                            xbean.GainState _v_ = new GainState(0, this, "gainstate");
                            _v_.unmarshal(_os_);
                            gainstate.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default: {
                    // Tags this reader does not know are passed to skipUnknownField so that the
                    // remaining fields can still be read.
                    skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.TotalLoginInfo copy() {
        _xdb_verify_unsafe_();
        // copy and toBean both return a new bean deep-copied through the copy constructor.
        return new TotalLoginInfo(this);
    }

    @Override
    public xbean.TotalLoginInfo toPoolData() {
        // The pooled copy is taken from PoolData's pool; see newData below.
        return PoolData.newData(this);
    }

    @Override
    public xbean.TotalLoginInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TotalLoginInfo toBean() {
        _xdb_verify_unsafe_();
        return new TotalLoginInfo(this);
    }

    @Override
    public xbean.TotalLoginInfo toDataIf() {
        // The bean always returns a new Data snapshot here, while toBeanIf returns this same
        // object.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TotalLoginInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call wraps this bean in a new Const view; that view rejects writes.
        return new Const();
    }

    @Override
    public long getLastupdatemonthtimestamp() {
        _xdb_verify_unsafe_();
        return lastupdatemonthtimestamp;
    }

    @Override
    public long getLastupdatedaytimestamp() {
        _xdb_verify_unsafe_();
        return lastupdatedaytimestamp;
    }

    @Override
    public Map<Integer, xbean.GainState> getGainstate() {
        _xdb_verify_unsafe_();
        // The map is returned wrapped by Logs.logMap under this bean's "gainstate" key rather than
        // as the raw field.
        return Logs.logMap(new LogKey(this, "gainstate"), gainstate);
    }

    @Override
    public Map<Integer, xbean.GainState> getGainstateAsData() {
        _xdb_verify_unsafe_();
        TotalLoginInfo _o_ = this;
        // Builds a detached map whose values are GainState.Data copies, so edits to the result do
        // not reach this bean.
        Map<Integer, xbean.GainState> gainstate = new java.util.HashMap<Integer, xbean.GainState>();
        for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
            gainstate.put(_e_.getKey(), new GainState.Data(_e_.getValue()));
        return gainstate;
    }

    @Override
    public void setLastupdatemonthtimestamp(long _v_) {
        _xdb_verify_unsafe_();
        // The log entry is set up before the assignment below, so the value handed to LogLong is
        // the one still in the field; its rollback copies _xdb_saved back.
        Logs.logIf(new LogKey(this, "lastupdatemonthtimestamp") {
            @Override
            protected Log create() {
                return new LogLong(this, lastupdatemonthtimestamp) {
                    @Override
                    public void rollback() { lastupdatemonthtimestamp = _xdb_saved; }
                };
            }
        });
        lastupdatemonthtimestamp = _v_;
    }

    @Override
    public void setLastupdatedaytimestamp(long _v_) {
        _xdb_verify_unsafe_();
        // Same logging pattern as the month setter, for the day timestamp.
        Logs.logIf(new LogKey(this, "lastupdatedaytimestamp") {
            @Override
            protected Log create() {
                return new LogLong(this, lastupdatedaytimestamp) {
                    @Override
                    public void rollback() { lastupdatedaytimestamp = _xdb_saved; }
                };
            }
        });
        lastupdatedaytimestamp = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TotalLoginInfo _o_ = null;
        // A Const is compared through the bean it wraps; any other type, Data included, makes the
        // result false.
        if ( _o1_ instanceof TotalLoginInfo ) _o_ = (TotalLoginInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (lastupdatemonthtimestamp != _o_.lastupdatemonthtimestamp) return false;
        if (lastupdatedaytimestamp != _o_.lastupdatedaytimestamp) return false;
        // Map equality relies on GainState's own equals for the values.
        if (!gainstate.equals(_o_.gainstate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The compound += narrows each long sum back to int; the result is the sum of both
        // timestamps and the map's hash code.
        _h_ += lastupdatemonthtimestamp;
        _h_ += lastupdatedaytimestamp;
        _h_ += gainstate.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Appends a comma after every field, then overwrites the final comma with ')'; month 5,
        // day 7 and an empty map give "(5,7,{})".
        _sb_.append("(");
        _sb_.append(lastupdatemonthtimestamp).append(",");
        _sb_.append(lastupdatedaytimestamp).append(",");
        _sb_.append(gainstate).append(",");
        _sb_.setCharAt(_sb_.length() - 1, ')');
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // One listener is added per field; the variable names are the same strings used in the
        // LogKeys above.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastupdatemonthtimestamp"));
        lb.add(new ListenableChanged().setVarName("lastupdatedaytimestamp"));
        lb.add(new ListenableMap().setVarName("gainstate"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads go to its live fields, and every mutator
     * throws UnsupportedOperationException.
     */
    private class Const implements xbean.TotalLoginInfo {
        TotalLoginInfo nThis() {
            return TotalLoginInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TotalLoginInfo copy() {
            return TotalLoginInfo.this.copy();
        }

        @Override
        public xbean.TotalLoginInfo toPoolData() {
            return TotalLoginInfo.this.toPoolData();
        }

        @Override
        public xbean.TotalLoginInfo toData() {
            return TotalLoginInfo.this.toData();
        }

        @Override
        public xbean.TotalLoginInfo toBean() {
            return TotalLoginInfo.this.toBean();
        }

        @Override
        public xbean.TotalLoginInfo toDataIf() {
            return TotalLoginInfo.this.toDataIf();
        }

        @Override
        public xbean.TotalLoginInfo toBeanIf() {
            return TotalLoginInfo.this.toBeanIf();
        }

        @Override
        public long getLastupdatemonthtimestamp() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            return lastupdatemonthtimestamp;
        }

        @Override
        public long getLastupdatedaytimestamp() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            return lastupdatedaytimestamp;
        }

        @Override
        public Map<Integer, xbean.GainState> getGainstate() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            // Returns the live map wrapped by Consts.constMap, not a copy, so later changes to the
            // bean remain visible through it.
            return Consts.constMap(gainstate);
        }

        @Override
        public Map<Integer, xbean.GainState> getGainstateAsData() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            TotalLoginInfo _o_ = TotalLoginInfo.this;
            Map<Integer, xbean.GainState> gainstate = new java.util.HashMap<Integer, xbean.GainState>();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                gainstate.put(_e_.getKey(), new GainState.Data(_e_.getValue()));
            return gainstate;
        }

        @Override
        public void setLastupdatemonthtimestamp(long _v_) {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            // The check on the outer bean runs first; the write is then refused in every case.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastupdatedaytimestamp(long _v_) {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // isData is taken from the outer bean, but isConst is fixed at true for this view.
            return TotalLoginInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TotalLoginInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TotalLoginInfo.this._xdb_verify_unsafe_();
            // Decoding into a read-only view is not allowed, although marshal above is passed
            // through to the bean.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return TotalLoginInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TotalLoginInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return TotalLoginInfo.this.xdbVarname();
        }

        public java.lang.Long xdbObjId() {
            return TotalLoginInfo.this.xdbObjId();
        }


        @Override
        public boolean equals(Object obj) {
            // Delegates to the bean, whose equals also unwraps Const, so a view and its bean
            // compare equal in either order.
            return TotalLoginInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TotalLoginInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return TotalLoginInfo.this.toString();
        }
    }

    /**
     * Standalone copy with no parent, no logging and no verification calls; methods that need a
     * managed bean throw UnsupportedOperationException.
     */
    public static class Data implements xbean.TotalLoginInfo {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected long lastupdatemonthtimestamp;
        protected long lastupdatedaytimestamp;
        protected HashMap<Integer, xbean.GainState> gainstate; //累积登录奖励的领奖状态

        /**
         * The map is allocated here, and PoolData's assign depends on it because it clears and
         * refills the map instead of replacing it.
         */
        public Data() {
            this.gainstate = new java.util.HashMap<Integer, xbean.GainState>();
        }

        /**
         * Dispatches on the source's implementation the same way the bean's copy constructor does,
         * throwing for unknown implementations.
         */
        Data(xbean.TotalLoginInfo _o1_) {
            if (_o1_ instanceof TotalLoginInfo) assign((TotalLoginInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Values are copied as GainState.Data, so this copy shares no child objects with the
         * source bean.
         */
        private void assign(TotalLoginInfo _o_) {
            this.lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
            this.lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
            this.gainstate = new java.util.HashMap<Integer, xbean.GainState>();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                this.gainstate.put(_e_.getKey(), new GainState.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
            this.lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
            this.gainstate = new java.util.HashMap<Integer, xbean.GainState>();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                this.gainstate.put(_e_.getKey(), new GainState.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Produces the same tagged layout as the bean's marshal, so bytes written by either
            // form can be read by the other.
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(this.lastupdatemonthtimestamp);
            _os_.marshal((short)10242);
            _os_.marshal(this.lastupdatedaytimestamp);
            _os_.marshal((short)22531);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(gainstate.size());
                for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : gainstate.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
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
                    case 10241: {
                        lastupdatemonthtimestamp = _os_.unmarshal_long();
                        break;
                    }
                    case 10242: {
                        lastupdatedaytimestamp = _os_.unmarshal_long();
                        break;
                    }
                    case 22531: {
                        {
                            OctetsStream _temp_map_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            // Same rule as the bean: 12 or more entries replace the map with a
                            // larger one, while fewer entries are added into the current map.
                            if (size >= 12) 
                                gainstate = new java.util.HashMap<Integer, xbean.GainState>(size * 2);
                            for (; size > 0; --size) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values here come from Pod.newGainStateData() rather than child
                                // beans, which keeps the decoded copy detached.
                                xbean.GainState _v_ = Pod.newGainStateData();
                                _v_.unmarshal(_os_);
                                gainstate.put(_k_, _v_);
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    default: {
                        skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.TotalLoginInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.TotalLoginInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TotalLoginInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.TotalLoginInfo toBean() {
            return new TotalLoginInfo(this, null, null);
        }

        @Override
        public xbean.TotalLoginInfo toDataIf() {
            // A Data instance is already detached, so it returns itself, whereas toBeanIf always
            // builds a new bean.
            return this;
        }

        @Override
        public xbean.TotalLoginInfo toBeanIf() {
            return new TotalLoginInfo(this, null, null);
        }

        public boolean xdbManaged() {
            // These parent, name and id accessors only apply to managed beans and are refused
            // here.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public java.lang.Long xdbObjId() {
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
        public long getLastupdatemonthtimestamp() {
            return lastupdatemonthtimestamp;
        }

        @Override
        public long getLastupdatedaytimestamp() {
            return lastupdatedaytimestamp;
        }

        @Override
        public Map<Integer, xbean.GainState> getGainstate() {
            return gainstate;
        }

        @Override
        public Map<Integer, xbean.GainState> getGainstateAsData() {
            Data _o_ = this;
            Map<Integer, xbean.GainState> gainstate = new java.util.HashMap<Integer, xbean.GainState>();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                gainstate.put(_e_.getKey(), new GainState.Data(_e_.getValue()));
            return gainstate;
        }

        @Override
        public void setLastupdatemonthtimestamp(long _v_) {
            lastupdatemonthtimestamp = _v_;
        }

        @Override
        public void setLastupdatedaytimestamp(long _v_) {
            lastupdatedaytimestamp = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including a PoolData) can compare equal; a bean or Const argument
            // returns false.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (lastupdatemonthtimestamp != _o_.lastupdatemonthtimestamp) return false;
                if (lastupdatedaytimestamp != _o_.lastupdatedaytimestamp) return false;
                if (!gainstate.equals(_o_.gainstate)) return false;
            } else {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Uses the same narrowing sum as the bean's hashCode, so equal contents hash the same
            // in both forms.
            _h_ += lastupdatemonthtimestamp;
            _h_ += lastupdatedaytimestamp;
            _h_ += gainstate.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lastupdatemonthtimestamp).append(",");
            _sb_.append(lastupdatedaytimestamp).append(",");
            _sb_.append(gainstate).append(",");
            _sb_.setCharAt(_sb_.length() - 1, ')');
            return _sb_.toString();
        }
    }

    /**
     * Data copy drawn from a shared BeanPool; its map object is kept across uses and cleared and
     * refilled rather than reallocated.
     */
    public static final class PoolData extends Data {
        /**
         * The pool builds a new PoolData whenever it has no instance to hand out.
         */
        public static BeanPool<xbean.TotalLoginInfo> dataPool = new BeanPool<xbean.TotalLoginInfo>() {
            @Override
            protected xbean.TotalLoginInfo newBean() { return new PoolData(); }
        };
        public static PoolData newData(xbean.TotalLoginInfo bean) {
            // The instance taken from the pool is overwritten completely by the matching assign
            // below; a null source throws NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TotalLoginInfo) data.assign((TotalLoginInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the new copy is handed to Procedure.paddData; outside
            // one, the caller just gets the instance.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the pool through dataPool._reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only the map; the timestamps are overwritten by the next assign anyway.
            this.gainstate.clear();
        }

        private void assign(TotalLoginInfo _o_) {
            this.lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
            this.lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
            // Clearing before the copy removes entries left from an earlier use; each value
            // becomes a pooled GainState copy taken from GainState's own pool.
            this.gainstate.clear();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                this.gainstate.put(_e_.getKey(), GainState.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.lastupdatemonthtimestamp = _o_.lastupdatemonthtimestamp;
            this.lastupdatedaytimestamp = _o_.lastupdatedaytimestamp;
            // Same clear-then-refill copy as above, with a Data instance as the source.
            this.gainstate.clear();
            for (java.util.Map.Entry<Integer, xbean.GainState> _e_ : _o_.gainstate.entrySet())
                this.gainstate.put(_e_.getKey(), GainState.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.TotalLoginInfo copy() {
            // Copies go through newData, so a copy also comes from the pool and is registered with
            // the current transaction, if there is one.
            return newData(this);
        }
    }
}
