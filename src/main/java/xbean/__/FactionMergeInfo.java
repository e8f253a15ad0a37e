/*
 * Holds one faction-merge record: a map from long keys to TargetFactionBean values, plus two long
 * fields, an int state and a long futurekey. It comes in four forms. The managed bean logs every
 * change so it can be rolled back. Const is a read-only view of a live bean. Data is a detached
 * plain copy. PoolData is a Data taken from a shared pool. All four write the same tagged binary
 * layout through OctetsStream, so any of them can read what another wrote, and the assign
 * overloads deep-copy state from one form into another.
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
 * 帮派合并信息
 *
 */
public final  class FactionMergeInfo extends XBean implements xbean.FactionMergeInfo {
    /**
     * Each value is a TargetFactionBean created with this bean and the name "targetfactions", so
     * the entries belong to this record. Callers get the map through getTargetfactions, which
     * returns a logged wrapper instead of this field.
     */
    protected HashMap<java.lang.Long, xbean.TargetFactionBean> targetfactions; // 目标帮派

    protected long preparemergetime; // 准备合并的时刻
    protected long mergefactionkey; // 合并目的帮派
    protected int mergestate; // 合并状态
    /**
     * Serialized under tag 10245 and rolled back through its own LogLong, the same way as the
     * other scalar fields.
     */
    protected long futurekey;


    /**
     * Does nothing on the managed bean; PoolData overrides it to hand the object back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the map; preparemergetime, mergefactionkey, mergestate and futurekey keep their
     * values.
     */
    public void _reset_unsafe_() {
        targetfactions.clear();
    }

    /**
     * Starts with an empty map and zero scalars, and passes _xp_ and _vn_ to XBean.
     */
    FactionMergeInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        targetfactions = new HashMap<>();
    }

    /**
     * Builds a bean with a null XBean and a null name, so it is not attached to any enclosing
     * bean.
     */
    public FactionMergeInfo() {
        this(0, null, null);
    }

    /**
     * The copy is detached: the null XBean and null name mean the source's placement is not
     * carried over.
     */
    public FactionMergeInfo(FactionMergeInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the copy path by the source's concrete type. A Const is unwrapped with nThis to
     * reach its live bean; any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    FactionMergeInfo(xbean.FactionMergeInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionMergeInfo) assign((FactionMergeInfo)_o1_);
        else if (_o1_ instanceof FactionMergeInfo.Data) assign((FactionMergeInfo.Data)_o1_);
        else if (_o1_ instanceof FactionMergeInfo.Const) assign(((FactionMergeInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: a new HashMap is built and every value is rewrapped with this bean as its owner,
     * so later edits to the source map or its values do not reach this bean.
     */
    private void assign(FactionMergeInfo _o_) {
        _o_._xdb_verify_unsafe_();
        targetfactions = new HashMap<>();
        for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
            targetfactions.put(_e_.getKey(), new TargetFactionBean(_e_.getValue(), this, "targetfactions"));
        preparemergetime = _o_.preparemergetime;
        mergefactionkey = _o_.mergefactionkey;
        mergestate = _o_.mergestate;
        futurekey = _o_.futurekey;
    }

    /**
     * Same deep copy as the bean overload, but with no _xdb_verify_unsafe_ call, because Data has
     * no such check.
     */
    private void assign(FactionMergeInfo.Data _o_) {
        targetfactions = new HashMap<>();
        for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
            targetfactions.put(_e_.getKey(), new TargetFactionBean(_e_.getValue(), this, "targetfactions"));
        preparemergetime = _o_.preparemergetime;
        mergefactionkey = _o_.mergefactionkey;
        mergestate = _o_.mergestate;
        futurekey = _o_.futurekey;
    }

    /**
     * Writes a short field count, then a short tag before each field, in the order map,
     * preparemergetime, mergefactionkey, mergestate, futurekey. unmarshal matches on the same
     * tags.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count is 5 because five tag/value pairs follow; unmarshal loops exactly this many
        // times, reading one tag per pass.
        _os_.marshal((short)5);
        _os_.marshal((short)22529);
        { OctetsStream _temp_map_ = _os_;
        // The map is built in its own stream so that it can be added to the outer stream as one
        // octets block, which unmarshal reads back with unmarshal_Octets.
        _os_ = new OctetsStream();
        // Entry count first, then each entry as a long key followed by that value's own marshal
        // output.
        _os_.compact_uint32(targetfactions.size());
        for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : targetfactions.entrySet()) {
        	_os_.marshal(_e_.getKey().longValue());
        	_e_.getValue().marshal(_os_);
        }
        // Embeds the finished map block into the caller's stream.
        _temp_map_.marshal(_os_);
        // Switches back to the caller's stream so the remaining tags and scalars go there, and so
        // the method returns the stream it was given.
        _os_ = _temp_map_; }
        // Each scalar is preceded by its tag: preparemergetime under 10242, mergefactionkey under
        // 10243, mergestate under 8196.
        _os_.marshal((short)10242);
        _os_.marshal(preparemergetime);
        _os_.marshal((short)10243);
        _os_.marshal(mergefactionkey);
        _os_.marshal((short)8196);
        _os_.marshal(mergestate);
        _os_.marshal((short)10245);
        _os_.marshal(futurekey);
        return _os_;
    }

    /**
     * Reads tag/value pairs until the leading count runs out. A field whose tag does not appear
     * keeps its current value, and the cases can arrive in any order.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop counter is the first short in the stream; if it is 0 or negative, no fields are
        // read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                { OctetsStream _temp_map_ = _os_;
                // The map arrives as one octets block; wrapping it lets the entry reads stop at
                // the block's end while the outer stream stays positioned after it.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Only maps of 12 or more entries get a new HashMap sized at twice the count; for
                // example, 20 entries give an initial capacity of 40. Smaller counts reuse the
                // existing map object.
                if (size >= 12) {
                	targetfactions = new HashMap<>(size * 2);
                }
                for (; size > 0; --size) {
                	long _k_ = 0L;
                	_k_ = _os_.unmarshal_long();
                	// Each decoded value is created with this bean as its owner under
                	// "targetfactions", matching what assign does.
                	xbean.TargetFactionBean _v_ = new TargetFactionBean(0, this, "targetfactions");
                	_v_.unmarshal(_os_);
                	targetfactions.put(_k_, _v_);
                }
                // Restores the outer stream before the next tag is read from it.
                _os_ = _temp_map_; }
                break; }
            case 10242:
                preparemergetime = _os_.unmarshal_long();
                break;
            case 10243:
                mergefactionkey = _os_.unmarshal_long();
                break;
            case 8196:
                mergestate = _os_.unmarshal_int();
                break;
            case 10245:
                futurekey = _os_.unmarshal_long();
                break;
            default:
                // Any tag not listed above is handed to XBean.skipUnknownField together with the
                // stream.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new managed bean built by the copy constructor, so the copy is detached.
     */
    @Override
    public xbean.FactionMergeInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionMergeInfo(this);
    }

    /**
     * Fills a pooled Data from this bean; see PoolData.newData for how it is registered with a
     * running transaction.
     */
    @Override
    public xbean.FactionMergeInfo toPoolData() {
        return FactionMergeInfo.PoolData.newData(this);
    }

    @Override
    public xbean.FactionMergeInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionMergeInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionMergeInfo(this);
    }

    @Override
    public xbean.FactionMergeInfo toDataIf() {
        // Always builds a new Data here, because this object is a bean and not a Data.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionMergeInfo toBeanIf() {
        // Already a bean, so it returns itself without copying.
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; the view reads the live fields rather than a
     * snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the field wrapped by Logs.logMap under the key (this, "targetfactions"), so changes
     * through the returned map go through the xdb log and not straight to the raw HashMap.
     */
    @Override
    public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactions() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "targetfactions"), targetfactions);
    }

    @Override
    public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactionsAsData() {
        _xdb_verify_unsafe_();
        FactionMergeInfo _o_ = this;
        java.util.Map<java.lang.Long, xbean.TargetFactionBean> targetfactions = new java.util.HashMap<>();
        for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
            targetfactions.put(_e_.getKey(), new TargetFactionBean.Data(_e_.getValue()));
        return targetfactions;
    }

    @Override
    public long getPreparemergetime() {
        _xdb_verify_unsafe_();
        return preparemergetime;
    }

    @Override
    public long getMergefactionkey() {
        _xdb_verify_unsafe_();
        return mergefactionkey;
    }

    @Override
    public int getMergestate() {
        _xdb_verify_unsafe_();
        return mergestate;
    }

    @Override
    public long getFuturekey() {
        _xdb_verify_unsafe_();
        return futurekey;
    }

    /**
     * Every setter follows the same order: it checks with _xdb_verify_unsafe_, registers a log,
     * and only then assigns the new value.
     */
    @Override
    public void setPreparemergetime(long _v_) {
        _xdb_verify_unsafe_();
        // The LogLong is built from the field as it is before the assignment below, and its
        // rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "preparemergetime") {
                protected Log create() {
                    return new LogLong(this, preparemergetime) {
                        public void rollback() { preparemergetime = _xdb_saved; }
                    };
                }
            });
        // Assigned only after the log has been registered, so that the saved value is the old one
        // and not the new one.
        preparemergetime = _v_;
    }

    @Override
    public void setMergefactionkey(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "mergefactionkey") {
                protected Log create() {
                    return new LogLong(this, mergefactionkey) {
                        public void rollback() { mergefactionkey = _xdb_saved; }
                    };
                }
            });
        mergefactionkey = _v_;
    }

    @Override
    public void setMergestate(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "mergestate") {
                protected Log create() {
                    return new LogInt(this, mergestate) {
                        public void rollback() { mergestate = _xdb_saved; }
                    };
                }
            });
        mergestate = _v_;
    }

    @Override
    public void setFuturekey(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "futurekey") {
                protected Log create() {
                    return new LogLong(this, futurekey) {
                        public void rollback() { futurekey = _xdb_saved; }
                    };
                }
            });
        futurekey = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionMergeInfo _o_ = null;
        if (_o1_ instanceof FactionMergeInfo) {
            _o_ = (FactionMergeInfo)_o1_;
        } else if (_o1_ instanceof FactionMergeInfo.Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // Compares the maps with HashMap.equals, which in turn relies on TargetFactionBean
        // equality for the values.
        if (!targetfactions.equals(_o_.targetfactions)) return false;
        if (preparemergetime != _o_.preparemergetime) return false;
        if (mergefactionkey != _o_.mergefactionkey) return false;
        if (mergestate != _o_.mergestate) return false;
        if (futurekey != _o_.futurekey) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += targetfactions.hashCode();
        _h_ += preparemergetime;
        _h_ += mergefactionkey;
        _h_ += mergestate;
        _h_ += futurekey;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(targetfactions);
        _sb_.append(",");
        _sb_.append(preparemergetime);
        _sb_.append(",");
        _sb_.append(mergefactionkey);
        _sb_.append(",");
        _sb_.append(mergestate);
        _sb_.append(",");
        _sb_.append(futurekey);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a map listener for targetfactions and a change listener for each scalar, using the
     * same names the LogKeys use in getTargetfactions and the setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("targetfactions"));
        lb.add(new ListenableChanged().setVarName("preparemergetime"));
        lb.add(new ListenableChanged().setVarName("mergefactionkey"));
        lb.add(new ListenableChanged().setVarName("mergestate"));
        lb.add(new ListenableChanged().setVarName("futurekey"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: getters read its live fields, and every method that
     * would change state throws UnsupportedOperationException.
     */
    private class Const implements xbean.FactionMergeInfo {
        FactionMergeInfo nThis() {
            return FactionMergeInfo.this;
        }

        /**
         * Both reset methods throw, because a read-only view must not clear the map.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException(); 
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException(); 
        }

        @Override
        public xbean.FactionMergeInfo copy() {
            return FactionMergeInfo.this.copy();
        }

        @Override
        public xbean.FactionMergeInfo toPoolData() {
            return FactionMergeInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionMergeInfo toData() {
            return FactionMergeInfo.this.toData();
        }

        @Override
        public xbean.FactionMergeInfo toBean() {
            return FactionMergeInfo.this.toBean();
        }

        @Override
        public xbean.FactionMergeInfo toDataIf() {
            return FactionMergeInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionMergeInfo toBeanIf() {
            return FactionMergeInfo.this.toBeanIf();
        }

        @Override
        public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactions() {
            // Wraps the live map with Consts.constMap, in place of the logged wrapper the bean
            // itself returns.
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(FactionMergeInfo.this.targetfactions);
        }

        @Override
        public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactionsAsData() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            FactionMergeInfo _o_ = FactionMergeInfo.this;
            java.util.Map<java.lang.Long, xbean.TargetFactionBean> targetfactions = new java.util.HashMap<>();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), new TargetFactionBean.Data(_e_.getValue()));
            return targetfactions;
        }

        @Override
        public long getPreparemergetime() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return FactionMergeInfo.this.preparemergetime;
        }

        @Override
        public long getMergefactionkey() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return FactionMergeInfo.this.mergefactionkey;
        }

        @Override
        public int getMergestate() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return FactionMergeInfo.this.mergestate;
        }

        @Override
        public long getFuturekey() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return FactionMergeInfo.this.futurekey;
        }

        @Override
        public void setPreparemergetime(long _v_) {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMergefactionkey(long _v_) {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMergestate(int _v_) {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFuturekey(long _v_) {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A Const is already a read-only view, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionMergeInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionMergeInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * xdbParent, xdbManaged, xdbVarname and xdbObjId all report the enclosing bean's values.
         */
        public Bean xdbParent() {
            return FactionMergeInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionMergeInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionMergeInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionMergeInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionMergeInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionMergeInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionMergeInfo.this.toString();
        }
    }

    /**
     * Plain copy with no owner and no logging. Setters assign directly, and getTargetfactions
     * hands out the raw map.
     */
    public static class Data implements xbean.FactionMergeInfo {
        protected HashMap<java.lang.Long, xbean.TargetFactionBean> targetfactions; // 目标帮派
        protected long preparemergetime; // 准备合并的时刻
        protected long mergefactionkey; // 合并目的帮派
        protected int mergestate; // 合并状态
        protected long futurekey;

        /**
         * Both resets throw on a plain Data; PoolData overrides them so the object can be reused.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException(); 
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException(); 
        }

        /**
         * Empty map and zero scalars, like the bean's default constructor.
         */
        public Data() {
            targetfactions = new HashMap<>();
        }

        /**
         * Like the bean's dispatch constructor: a Const is unwrapped with nThis, and any other
         * interface implementation throws.
         */
        Data(xbean.FactionMergeInfo _o1_) {
            if (_o1_ instanceof FactionMergeInfo) assign((FactionMergeInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, with no _xdb_verify_unsafe_ call, and turns every map
         * value into a TargetFactionBean.Data.
         */
        private void assign(FactionMergeInfo _o_) {
            targetfactions = new HashMap<>();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), new TargetFactionBean.Data(_e_.getValue()));
            preparemergetime = _o_.preparemergetime;
            mergefactionkey = _o_.mergefactionkey;
            mergestate = _o_.mergestate;
            futurekey = _o_.futurekey;
        }

        /**
         * Values are rebuilt as fresh TargetFactionBean.Data objects, so the two Data instances
         * share no value objects.
         */
        private void assign(Data _o_) {
            targetfactions = new HashMap<>();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), new TargetFactionBean.Data(_e_.getValue()));
            preparemergetime = _o_.preparemergetime;
            mergefactionkey = _o_.mergefactionkey;
            mergestate = _o_.mergestate;
            futurekey = _o_.futurekey;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)22529);
            { OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(targetfactions.size());
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : targetfactions.entrySet()) {
            	_os_.marshal(_e_.getKey().longValue());
            	_e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_; }
            _os_.marshal((short)10242);
            _os_.marshal(preparemergetime);
            _os_.marshal((short)10243);
            _os_.marshal(mergefactionkey);
            _os_.marshal((short)8196);
            _os_.marshal(mergestate);
            _os_.marshal((short)10245);
            _os_.marshal(futurekey);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    { OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same rule as the bean: only 12 or more entries replace the map; smaller
                    // counts add to the map already held.
                    if (size >= 12) {
                    	targetfactions = new HashMap<>(size * 2);
                    }
                    for (; size > 0; --size) {
                    	long _k_ = 0L;
                    	_k_ = _os_.unmarshal_long();
                    	xbean.TargetFactionBean _v_ = Pod.newTargetFactionBeanData();
                    	_v_.unmarshal(_os_);
                    	targetfactions.put(_k_, _v_);
                    }
                    _os_ = _temp_map_; }
                    break; }
                case 10242:
                    preparemergetime = _os_.unmarshal_long();
                    break;
                case 10243:
                    mergefactionkey = _os_.unmarshal_long();
                    break;
                case 8196:
                    mergestate = _os_.unmarshal_int();
                    break;
                case 10245:
                    futurekey = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public xbean.FactionMergeInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionMergeInfo toPoolData() {
            return FactionMergeInfo.PoolData.newData(this);
        }

        @Override
        public xbean.FactionMergeInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionMergeInfo toBean() {
            return new FactionMergeInfo(this, null, null);
        }

        @Override
        public xbean.FactionMergeInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionMergeInfo toBeanIf() {
            return new FactionMergeInfo(this, null, null);
        }

        /**
         * A Data has no owner, name or object id in xdb, so these four queries throw.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public java.lang.String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public java.lang.Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        /**
         * No read-only view exists for Data; calling toConst throws.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactions() {
            return targetfactions;
        }

        @Override
        public Map<java.lang.Long,xbean.TargetFactionBean> getTargetfactionsAsData() {
            Data _o_ = this;
            java.util.Map<java.lang.Long, xbean.TargetFactionBean> targetfactions = new java.util.HashMap<>();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), new TargetFactionBean.Data(_e_.getValue()));
            return targetfactions;
        }

        @Override
        public long getPreparemergetime() {
            return preparemergetime;
        }

        @Override
        public long getMergefactionkey() {
            return mergefactionkey;
        }

        @Override
        public int getMergestate() {
            return mergestate;
        }

        @Override
        public long getFuturekey() {
            return futurekey;
        }

        @Override
        public void setPreparemergetime(long _v_) {
            preparemergetime = _v_;
        }

        @Override
        public void setMergefactionkey(long _v_) {
            mergefactionkey = _v_;
        }

        @Override
        public void setMergestate(int _v_) {
            mergestate = _v_;
        }

        @Override
        public void setFuturekey(long _v_) {
            futurekey = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (!targetfactions.equals(_o_.targetfactions)) return false;
            if (preparemergetime != _o_.preparemergetime) return false;
            if (mergefactionkey != _o_.mergefactionkey) return false;
            if (mergestate != _o_.mergestate) return false;
            if (futurekey != _o_.futurekey) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += targetfactions.hashCode();
            _h_ += preparemergetime;
            _h_ += mergefactionkey;
            _h_ += mergestate;
            _h_ += futurekey;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(targetfactions);
            _sb_.append(",");
            _sb_.append(preparemergetime);
            _sb_.append(",");
            _sb_.append(mergefactionkey);
            _sb_.append(",");
            _sb_.append(mergestate);
            _sb_.append(",");
            _sb_.append(futurekey);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data drawn from a shared pool: newData fills one from a source object, and the reset
     * methods clear it and return it for reuse.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool shared by all threads; when it needs a new object it creates a
         * PoolData.
         */
        public static BeanPool<xbean.FactionMergeInfo> dataPool = new BeanPool<xbean.FactionMergeInfo>() {
            @Override
            protected xbean.FactionMergeInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an object from the pool, fills it by deep copy, and, when a transaction is active,
         * passes it to Procedure.paddData.
         */
        public static PoolData newData(xbean.FactionMergeInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            // The null check comes after dataPool.get, so a PoolData has already been taken from
            // the pool when a null source throws.
            if (bean == null) throw new NullPointerException();
            // These calls resolve to PoolData's own assign overloads, which reuse the pooled map;
            // Data's private versions would allocate a new one.
            if (bean instanceof FactionMergeInfo) data.assign((FactionMergeInfo)bean);
            else if (bean instanceof FactionMergeInfo.Data) data.assign((FactionMergeInfo.Data)bean);
            else if (bean instanceof FactionMergeInfo.Const) data.assign(((FactionMergeInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the data is only returned; inside one it is also handed to
            // Procedure.paddData.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            targetfactions.clear();
        }

        /**
         * Clears and refills the existing map instead of allocating a new one, and each value is
         * itself a pooled TargetFactionBean.PoolData.
         */
        private void assign(FactionMergeInfo _o_) {
            targetfactions.clear();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), TargetFactionBean.PoolData.newData(_e_.getValue()));
            preparemergetime = _o_.preparemergetime;
            mergefactionkey = _o_.mergefactionkey;
            mergestate = _o_.mergestate;
            futurekey = _o_.futurekey;
        }

        private void assign(Data _o_) {
            // Same pooled refill as the bean overload, with a Data as the source.
            targetfactions.clear();
            for (java.util.Map.Entry<java.lang.Long, xbean.TargetFactionBean> _e_ : _o_.targetfactions.entrySet())
                targetfactions.put(_e_.getKey(), TargetFactionBean.PoolData.newData(_e_.getValue()));
            preparemergetime = _o_.preparemergetime;
            mergefactionkey = _o_.mergefactionkey;
            mergestate = _o_.mergestate;
            futurekey = _o_.futurekey;
        }

        @Override
        public xbean.FactionMergeInfo copy() {
            return newData(this);
        }

    }

}
