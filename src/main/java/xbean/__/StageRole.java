/*
 * Holds a role's stage state (a sweep count, a refresh time, and two int-keyed maps of stage info
 * and stage award info) in forms that share the xbean.StageRole interface. StageRole is the
 * transactional bean: its setters log the old value for rollback before writing, its map getters
 * return logged views, and it serializes as a field count followed by tagged fields. Const is a
 * read-only view over a live StageRole, Data is a detached copy with the same wire format, and
 * PoolData is a Data drawn from and returned to a shared BeanPool.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
 * 关卡信息 
 */
public final class StageRole extends XBean implements xbean.StageRole {
    /**
     * The scalar fields are written only through the setters below, so each change is logged and
     * can be rolled back; writing them directly skips that log.
     */
    protected int sweepednum; // 已扫荡的次数 
    protected long refreshtime; // 刷新时间 
    // 关卡信息
    protected java.util.HashMap<Integer, xbean.StageInfo> stages; 
    // 关卡奖励信息 
    protected java.util.HashMap<Integer, xbean.StageAwardInfo> stageaward; 

    /**
     * Does nothing for the bean form; only PoolData overrides this to hand itself back to its
     * pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both maps but leaves sweepednum and refreshtime unchanged, so a reset bean keeps its
     * last scalar values.
     */
    @Override
    public void _reset_unsafe_() {
        stages.clear();
        stageaward.clear();
    }

    /**
     * Core constructor: registers the parent bean and variable name with XBean and starts with
     * empty maps, so unmarshal and the getters never see a null map.
     */
    StageRole(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        stages = new java.util.HashMap<Integer, xbean.StageInfo>();
        stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
    }

    public StageRole() {
        this(0, null, null);
    }

    /**
     * Copy constructor with no parent or variable name, used by copy() and toBean(); the copy's
     * maps hold new child beans, not the source's.
     */
    public StageRole(StageRole _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to the StageRole it views, and any
     * other implementation is rejected with UnsupportedOperationException.
     */
    StageRole(xbean.StageRole _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof StageRole) assign((StageRole)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies from another live bean, first running the source's _xdb_verify_unsafe_ check, then
     * rebuilds both maps so each value becomes a new child bean whose parent is this bean and
     * whose variable name is the map's field name.
     */
    private void assign(StageRole _o_) {
        _o_._xdb_verify_unsafe_();
        sweepednum = _o_.sweepednum;
        refreshtime = _o_.refreshtime;
        stages = new java.util.HashMap<Integer, xbean.StageInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
            stages.put(_e_.getKey(), new StageInfo(_e_.getValue(), this, "stages"));
        stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
            stageaward.put(_e_.getKey(), new StageAwardInfo(_e_.getValue(), this, "stageaward"));
    }

    /**
     * Same as the bean copy but with no verify call on the source, since a Data is not attached to
     * any transaction; its values are still rebuilt as child beans of this one.
     */
    private void assign(Data _o_) {
        sweepednum = _o_.sweepednum;
        refreshtime = _o_.refreshtime;
        stages = new java.util.HashMap<Integer, xbean.StageInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
            stages.put(_e_.getKey(), new StageInfo(_e_.getValue(), this, "stages"));
        stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
            stageaward.put(_e_.getKey(), new StageAwardInfo(_e_.getValue(), this, "stageaward"));
    }

    /**
     * Writes a count of tagged fields followed by each tag and its value; the tags written here
     * must match the switch cases in unmarshal, or that field is sent to the unknown-field path on
     * read.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count: exactly four tagged fields follow, and unmarshal loops this many times.
        _os_.marshal((short)4);

        _os_.marshal((short)8193);
        _os_.marshal(sweepednum);

        _os_.marshal((short)10242);
        _os_.marshal(refreshtime);

        // Each map is encoded into its own scratch stream (a compact entry count, then key and
        // value pairs) and that whole buffer is written into the outer stream as one octets block,
        // so a reader can take or skip the map as a unit.
        _os_.marshal((short)22531);
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(stages.size());
        for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : stages.entrySet()) {
 		    _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        // The outer stream must be restored before the next tag is written, otherwise the
        // following fields would land inside the map block.
        _os_ = _temp_map_;

        _os_.marshal((short)22532);
        OctetsStream _temp_map_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(stageaward.size());
        for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : stageaward.entrySet()) {
 		    _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_1.marshal(_os_);
        _os_ = _temp_map_1;

        // Returns the same stream that was passed in, so calls can be chained.
        return _os_;
    }

    /**
     * Reads the field count, then for each field reads a tag and dispatches on it; the order of
     * fields does not matter, and a stream with fewer fields leaves the missing ones at their
     * current values.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                sweepednum = _os_.unmarshal_int();

                break;
            }
            case 10242: {
                refreshtime = _os_.unmarshal_long();

                break;
            }
            // Unwraps the octets block written by marshal into its own stream, so a map that is
            // read short or long cannot shift the outer stream's position.
            case 22531: {
                {
                OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // For 12 or more entries the map is replaced by a new one sized at twice the count
                // (for example, 20 entries gives an initial capacity of 40), which drops any
                // earlier contents; below 12 the existing map is kept and entries are added to it.
                if (size >= 12) {
                    stages = new java.util.HashMap<Integer, xbean.StageInfo>(size * 2);
                }
                // Each value is created as a child bean of this one under the variable name stages
                // before it reads its own fields; a repeated key keeps the last value read.
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    xbean.StageInfo _v_ = new StageInfo(0, this, "stages");
                    _v_.unmarshal(_os_);
                    stages.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                }

                break;
            }
            case 22532: {
                {
                OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>(size * 2);
                }
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    xbean.StageAwardInfo _v_ = new StageAwardInfo(0, this, "stageaward");
                    _v_.unmarshal(_os_);
                    stageaward.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                }

                break;
            }
            // Tags not handled above are passed to XBean.skipUnknownField, so a stream carrying
            // extra fields can still be read.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.StageRole copy() {
        _xdb_verify_unsafe_();
        return new StageRole(this);
    }

    /**
     * Returns a pooled Data snapshot instead of a fresh one; see PoolData.newData for the pool and
     * transaction handling.
     */
    @Override
    public xbean.StageRole toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.StageRole toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Makes a new detached bean, just like copy(), whereas toBeanIf returns this bean itself.
     */
    @Override
    public xbean.StageRole toBean() {
        _xdb_verify_unsafe_();
        return new StageRole(this); // same as copy		
    }

    @Override
    public xbean.StageRole toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);	
    }

    @Override
    public xbean.StageRole toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Every call makes a new Const view backed by this bean, so reads through it see later changes
     * to this bean.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getSweepednum() {
        _xdb_verify_unsafe_();
        return sweepednum;
    }

    @Override
    public long getRefreshtime() {
        _xdb_verify_unsafe_();
        return refreshtime;
    }

    /**
     * Returns the map wrapped by Logs.logMap under the key (this, "stages"), not the raw field;
     * changes should go through this view so they share the field name used by newListenable.
     */
    @Override
    public java.util.Map<Integer, xbean.StageInfo> getStages() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "stages"), stages); 
    }

    /**
     * Builds a new HashMap whose values are StageInfo.Data objects made from each entry; putting
     * or removing keys on the result does not change this bean's map.
     */
    @Override
    public java.util.Map<Integer, xbean.StageInfo> getStagesAsData() {
        _xdb_verify_unsafe_();
        StageRole _o_ = this;
        java.util.Map<Integer, xbean.StageInfo> stages = new java.util.HashMap<Integer, xbean.StageInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
            stages.put(_e_.getKey(), new StageInfo.Data(_e_.getValue()));
        return stages;
    }

    @Override
    public java.util.Map<Integer, xbean.StageAwardInfo> getStageaward() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "stageaward"), stageaward); 
    }

    @Override
    public java.util.Map<Integer, xbean.StageAwardInfo> getStageawardAsData() {
        _xdb_verify_unsafe_();
        StageRole _o_ = this;
        java.util.Map<Integer, xbean.StageAwardInfo> stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
        for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
            stageaward.put(_e_.getKey(), new StageAwardInfo.Data(_e_.getValue()));
        return stageaward;
    }

    /**
     * The log is registered before the assignment so that the LogInt is built from the old
     * sweepednum; on rollback its saved value is written back into the field.
     */
    @Override
    public void setSweepednum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sweepednum") {
            @Override
            protected Log create() {
                return new LogInt(this, sweepednum) {
                    @Override
                    public void rollback() { sweepednum = _xdb_saved; }
                };
            }});
        sweepednum = _v_;
    }

    /**
     * Same pattern as setSweepednum, using a LogLong to keep the old refreshtime for rollback.
     */
    @Override
    public void setRefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refreshtime") {
            @Override
            protected Log create() {
                return new LogLong(this, refreshtime) {
                    @Override
                    public void rollback() { refreshtime = _xdb_saved; }
                };
            }});
        refreshtime = _v_;
    }

    /**
     * Compares field by field; a Const is unwrapped to its StageRole first, and a Data never
     * compares equal to a bean even when its values match.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        StageRole _o_ = null;
        if (_o1_ instanceof StageRole) _o_ = (StageRole)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (sweepednum != _o_.sweepednum) return false;
        if (refreshtime != _o_.refreshtime) return false;
        if (!stages.equals(_o_.stages)) return false;
        if (!stageaward.equals(_o_.stageaward)) return false;
        return true;
    }

    /**
     * Sums the field hashes, so it agrees with equals, which compares the same four fields.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += sweepednum;
        // The cast keeps only the low 32 bits, so a refreshtime of 4294967296 contributes 0, the
        // same as a refreshtime of 0.
        _h_ += (int)refreshtime;
        _h_ += stages.hashCode();
        _h_ += stageaward.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(sweepednum).append(",");
        _sb_.append(refreshtime).append(",");
        _sb_.append(stages).append(",");
        _sb_.append(stageaward);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one change listener per field; the names must match the LogKey names used by the
     * setters and map getters so that logged changes reach the right listener.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("sweepednum"));
        lb.add(new ListenableChanged().setVarName("refreshtime"));
        lb.add(new ListenableMap().setVarName("stages"));
        lb.add(new ListenableMap().setVarName("stageaward"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads go straight to the live fields, mutators and
     * unmarshal throw UnsupportedOperationException, and conversions, serialization and identity
     * are delegated to StageRole.this.
     */
    private class Const implements xbean.StageRole {
        StageRole nThis() {
            return StageRole.this;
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
        public xbean.StageRole copy() {
            return StageRole.this.copy();
        }

        @Override
        public xbean.StageRole toPoolData() {
            return StageRole.this.toPoolData();
        }
    
        @Override
        public xbean.StageRole toData() {
            return StageRole.this.toData();
        }

        @Override
        public xbean.StageRole toBean() {
            return StageRole.this.toBean();
        }

        @Override
        public xbean.StageRole toDataIf() {
            return StageRole.this.toDataIf();
        }

        @Override
        public xbean.StageRole toBeanIf() {
            return StageRole.this.toBeanIf();
        }

        @Override
        public int getSweepednum() {
            StageRole.this._xdb_verify_unsafe_();
            return sweepednum;
        }

        @Override
        public long getRefreshtime() {
            StageRole.this._xdb_verify_unsafe_();
            return refreshtime;
        }

        /**
         * The live map is returned through Consts.constMap instead of Logs.logMap, so no change
         * log is created for it.
         */
        @Override
        public java.util.Map<Integer, xbean.StageInfo> getStages() {
            StageRole.this._xdb_verify_unsafe_();
            return Consts.constMap(stages);
        }

        @Override
        public java.util.Map<Integer, xbean.StageInfo> getStagesAsData() {
            StageRole.this._xdb_verify_unsafe_();
            StageRole _o_ = StageRole.this;
            java.util.Map<Integer, xbean.StageInfo> stages = new java.util.HashMap<Integer, xbean.StageInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), new StageInfo.Data(_e_.getValue()));
            return stages;
        }

        @Override
        public java.util.Map<Integer, xbean.StageAwardInfo> getStageaward() {
            StageRole.this._xdb_verify_unsafe_();
            return Consts.constMap(stageaward);
        }

        @Override
        public java.util.Map<Integer, xbean.StageAwardInfo> getStageawardAsData() {
            StageRole.this._xdb_verify_unsafe_();
            StageRole _o_ = StageRole.this;
            java.util.Map<Integer, xbean.StageAwardInfo> stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), new StageAwardInfo.Data(_e_.getValue()));
            return stageaward;
        }

        /**
         * The verify check runs before the throw, so the verify check's failure, if any, comes
         * before the read-only error.
         */
        @Override
        public void setSweepednum(int _v_) {
            StageRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRefreshtime(long _v_) {
            StageRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            StageRole.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            StageRole.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return StageRole.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return StageRole.this.marshal(_os_);
        }

        /**
         * A Const cannot be filled from a stream; read into the bean itself or into a Data
         * instead.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            StageRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return StageRole.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return StageRole.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return StageRole.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return StageRole.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return StageRole.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return StageRole.this.hashCode();
        }

        @Override
        public String toString() {
            return StageRole.this.toString();
        }

    }

    /**
     * Detached copy with the same fields and wire format as the bean, but no parent, no logging
     * and no verify checks; its getters return the raw maps, so edits through them change this
     * Data directly.
     */
    public static class Data implements xbean.StageRole {
        protected int sweepednum; // 已扫荡的次数 
        protected long refreshtime; // 刷新时间 
        // 关卡信息
        protected java.util.HashMap<Integer, xbean.StageInfo> stages; 
        // 关卡奖励信息 
        protected java.util.HashMap<Integer, xbean.StageAwardInfo> stageaward; 

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            stages = new java.util.HashMap<Integer, xbean.StageInfo>();
            stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
        }

        /**
         * Values copied from a bean or another Data become StageInfo.Data and StageAwardInfo.Data
         * objects, so the result holds no child beans tied to a parent.
         */
        Data(xbean.StageRole _o1_) {
            if (_o1_ instanceof StageRole) assign((StageRole)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(StageRole _o_) {
            sweepednum = _o_.sweepednum;
            refreshtime = _o_.refreshtime;
            stages = new java.util.HashMap<Integer, xbean.StageInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), new StageInfo.Data(_e_.getValue()));
            stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), new StageAwardInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            sweepednum = _o_.sweepednum;
            refreshtime = _o_.refreshtime;
            stages = new java.util.HashMap<Integer, xbean.StageInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), new StageInfo.Data(_e_.getValue()));
            stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), new StageAwardInfo.Data(_e_.getValue()));
        }

        /**
         * Writes the same tags and map blocks in the same order as StageRole.marshal, so a stream
         * written by either form can be read by the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);

            _os_.marshal((short)8193);
            _os_.marshal(sweepednum);

            _os_.marshal((short)10242);
            _os_.marshal(refreshtime);

            _os_.marshal((short)22531);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(stages.size());
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : stages.entrySet()) {
 		        _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;

            _os_.marshal((short)22532);
            OctetsStream _temp_map_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(stageaward.size());
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : stageaward.entrySet()) {
 		        _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_1.marshal(_os_);
            _os_ = _temp_map_1;

            return _os_;
        }

        /**
         * Mirrors StageRole.unmarshal, including replacing a map only when it has 12 or more
         * entries; it differs in building values through Pod.newStageInfoData and
         * Pod.newStageAwardInfoData instead of child beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    sweepednum = _os_.unmarshal_int();

                    break;
                }
                case 10242: {
                    refreshtime = _os_.unmarshal_long();

                    break;
                }
                case 22531: {
                    {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        stages = new java.util.HashMap<Integer, xbean.StageInfo>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.StageInfo _v_ = Pod.newStageInfoData();
                        _v_.unmarshal(_os_);
                        stages.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }

                    break;
                }
                case 22532: {
                    {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.StageAwardInfo _v_ = Pod.newStageAwardInfoData();
                        _v_.unmarshal(_os_);
                        stageaward.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }

                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.StageRole copy() {
            return new Data(this);
        }

        @Override
        public xbean.StageRole toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.StageRole toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent or variable name from this Data's values; toBeanIf does
         * the same, since a Data is never a bean itself.
         */
        @Override
        public xbean.StageRole toBean() {
            return new StageRole(this, null, null);
        }

        /**
         * Returns this object itself, because it is already in data form; toData makes a separate
         * copy instead.
         */
        @Override
        public xbean.StageRole toDataIf() {
            return this;
        }

        @Override
        public xbean.StageRole toBeanIf() {
            return new StageRole(this, null, null);
        }

        /**
         * A Data has no parent, variable name or object id, so each of these queries throws
         * UnsupportedOperationException instead of returning a default.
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
        public int getSweepednum() {
            return sweepednum;
        }

        @Override
        public long getRefreshtime() {
            return refreshtime;
        }

        @Override
        public java.util.Map<Integer, xbean.StageInfo> getStages() {
            return stages;
        }

        @Override
        public java.util.Map<Integer, xbean.StageInfo> getStagesAsData() {
            Data _o_ = this;
            java.util.Map<Integer, xbean.StageInfo> stages = new java.util.HashMap<Integer, xbean.StageInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), new StageInfo.Data(_e_.getValue()));
            return stages;
        }

        @Override
        public java.util.Map<Integer, xbean.StageAwardInfo> getStageaward() {
            return stageaward;
        }

        @Override
        public java.util.Map<Integer, xbean.StageAwardInfo> getStageawardAsData() {
            Data _o_ = this;
            java.util.Map<Integer, xbean.StageAwardInfo> stageaward = new java.util.HashMap<Integer, xbean.StageAwardInfo>();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), new StageAwardInfo.Data(_e_.getValue()));
            return stageaward;
        }

        @Override
        public void setSweepednum(int _v_) {
            sweepednum = _v_;
        }

        @Override
        public void setRefreshtime(long _v_) {
            refreshtime = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * values gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
            } else return false;
            Data _o_ = (Data)_o1_;
            if (sweepednum != _o_.sweepednum) return false;
            if (refreshtime != _o_.refreshtime) return false;
            if (!stages.equals(_o_.stages)) return false;
            if (!stageaward.equals(_o_.stageaward)) return false;
            return true;
        }

        /**
         * Uses the same sum as the bean form, including the cast of refreshtime to its low 32
         * bits.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += sweepednum;
            _h_ += (int)refreshtime;
            _h_ += stages.hashCode();
            _h_ += stageaward.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(sweepednum).append(",");
            _sb_.append(refreshtime).append(",");
            _sb_.append(stages).append(",");
            _sb_.append(stageaward);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data object taken from a shared pool, whose maps are cleared and refilled on reuse instead
     * of being replaced, so a pooled object keeps its map instances across uses.
     */
    public final static class PoolData extends Data {
        /**
         * Pool shared by all callers; newBean supplies a new PoolData when the pool has none to
         * hand out.
         */
        public static BeanPool<xbean.StageRole> dataPool = new BeanPool<xbean.StageRole>() {
            @Override
            protected xbean.StageRole newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an object from the pool before the null check, copies the source's fields into it,
         * and fills both maps with pooled child data; a Const source is unwrapped first.
         */
        public static PoolData newData(xbean.StageRole bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof StageRole) data.assign((StageRole)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());     
            else throw new UnsupportedOperationException();
            // Inside a running transaction the pooled object is passed to Procedure.paddData;
            // outside one the caller alone holds it.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Hands this object back to dataPool, so it must not be used after this call.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears both maps but leaves the scalars, which the next assign overwrites anyway.
         */
        @Override
        public void _reset_unsafe_() {
            stages.clear();
            stageaward.clear();
        }

        /**
         * Clears the maps before refilling them, because a reused pool object may still hold
         * entries from its last use.
         */
        private void assign(StageRole _o_) {
            sweepednum = _o_.sweepednum;
            refreshtime = _o_.refreshtime;
            stages.clear();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), StageInfo.PoolData.newData(_e_.getValue()));
            stageaward.clear();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), StageAwardInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            sweepednum = _o_.sweepednum;
            refreshtime = _o_.refreshtime;
            stages.clear();
            for (java.util.Map.Entry<Integer, xbean.StageInfo> _e_ : _o_.stages.entrySet())
                stages.put(_e_.getKey(), StageInfo.PoolData.newData(_e_.getValue()));
            stageaward.clear();
            for (java.util.Map.Entry<Integer, xbean.StageAwardInfo> _e_ : _o_.stageaward.entrySet())
                stageaward.put(_e_.getKey(), StageAwardInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Returns another pooled copy through newData rather than a plain Data, so the copy is
         * also tied to the pool and, inside a transaction, passed to Procedure.paddData.
         */
        @Override
        public xbean.StageRole copy() {
            return newData(this);
        }

    }

}
