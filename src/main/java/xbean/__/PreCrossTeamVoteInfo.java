/*
 * Holds a vote record: a map from long ids to boolean flags plus an int total. The record comes in
 * four forms behind one interface. The managed bean logs its changes, Const is a read-only view of
 * a bean, Data is a plain detached copy, and PoolData is a Data recycled through a shared pool.
 * Conversions copy between these forms. Each form's marshal writes one tagged layout: a field
 * count, then each tag and its value. The unmarshal methods read those fields in any order and
 * pass unknown tags to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.util.BeanPool;

/**
 * In the managed form, the getters, the setter, marshal, unmarshal and every conversion except
 * toPoolData call _xdb_verify_unsafe_ before touching a field.
 */
public final class PreCrossTeamVoteInfo extends XBean implements xbean.PreCrossTeamVoteInfo {
    /**
     * Never null after construction, since each constructor path either allocates it or runs an
     * assign that does.
     */
    protected HashMap<Long,Boolean> votedmembers;
    /**
     * No range check is applied; setTotalnum logs the old value before replacing it.
     */
    protected int totalnum;

    /**
     * Does nothing for the managed form; PoolData overrides it to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {

    }

    public void _reset_unsafe_() {
        // Empties the map in place, keeping the same HashMap instance.
        votedmembers.clear();

    }

    /**
     * Starts with an empty map and totalnum 0; _xp_ and _vn_ go to the XBean superclass.
     */
    PreCrossTeamVoteInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        votedmembers = new HashMap<Long,Boolean>();
    }

    /**
     * Detached bean with no parent or variable name.
     */
    public PreCrossTeamVoteInfo() {
        this(0, null, null);
    }

    public PreCrossTeamVoteInfo(PreCrossTeamVoteInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Managed beans and Data (PoolData included) are copied field by field, and a Const is
     * unwrapped to the bean it views. Any other implementation gets UnsupportedOperationException.
     */
    PreCrossTeamVoteInfo(xbean.PreCrossTeamVoteInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PreCrossTeamVoteInfo) assign((PreCrossTeamVoteInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PreCrossTeamVoteInfo _o_) {
        // The source bean is verified before its fields are read directly.
        _o_._xdb_verify_unsafe_();
        // A new map is built so the copy shares no container with the source; Long and Boolean are
        // immutable, so copying references is enough.
        votedmembers = new HashMap<Long,Boolean>();
        for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
            votedmembers.put(_e_.getKey(), _e_.getValue());
        totalnum = _o_.totalnum;
    }

    /**
     * Same copy from a detached Data; there is no verify step because Data carries no managed
     * state.
     */
    private void assign(Data _o_) {
        votedmembers = new HashMap<Long,Boolean>();
        for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
            votedmembers.put(_e_.getKey(), _e_.getValue());
        totalnum = _o_.totalnum;
    }

    /**
     * Example: a map {7=true} with totalnum 4 writes 2, then the map tag and a block holding size
     * 1, key 7 and true, then the int tag and 4.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        {
            // Field count; unmarshal loops exactly this many times, so it must match the number of
            // tagged blocks below.
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            // The map is built in a separate stream so it can be appended as one octets value,
            // which unmarshal reads back with unmarshal_Octets.
            OctetsStream _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(votedmembers.size());
            for (java.util.Map.Entry<Long, Boolean> _e_ : votedmembers.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _os_.marshal(_e_.getValue().booleanValue());
            }
            // Appends the block to the caller's stream and switches back to it, so totalnum and
            // the return value use the outer stream.
            _tos_.marshal(_os_);
            _os_ = _tos_;
        }
        {
            // totalnum follows its tag directly, with no nested block.
            _os_.marshal((short)8194);
            _os_.marshal(totalnum);
        }
        return _os_;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // A tag that never appears leaves that field's current value unchanged.
        _xdb_verify_unsafe_();
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 22529: {
                OctetsStream _tos_ = _os_;
                // Parses the map from a wrapped copy of the block; restoring _os_ afterwards
                // leaves the outer stream positioned past the whole block.
                _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                int _size_ = _os_.uncompact_uint32();
                // At 12 entries or more, a fresh map replaces the current one. For example, 20
                // entries ask for an initial capacity of 40, so the puts below do not rehash. With
                // fewer than 12 entries, they go into the existing map.
                if (_size_ >= 12) {
                    votedmembers = new HashMap<Long,Boolean>(_size_ * 2);
                }
                for (; _size_ > 0; --_size_) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    boolean _v_ = false;
                    _v_ = _os_.unmarshal_boolean();
                    votedmembers.put(_k_, _v_);
                }
                _os_ = _tos_;
                break; }
            case 8194: {
                totalnum = _os_.unmarshal_int();
                break; }
            default:
                // Tags not handled above are skipped here.
                XBean.skipUnknownField(_t_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.PreCrossTeamVoteInfo copy() {
        _xdb_verify_unsafe_();
        // Deep copy as a new detached managed bean.
        return new PreCrossTeamVoteInfo(this);
    }

    @Override
    public xbean.PreCrossTeamVoteInfo toPoolData() {
        // Gives a pooled Data filled from this bean; there is no verify call here, but
        // PoolData.newData reads the fields directly.
        return PoolData.newData(this);
    }

    @Override
    public xbean.PreCrossTeamVoteInfo toData() {
        _xdb_verify_unsafe_();
        // The plain copy is detached, so changes to it are neither logged nor seen by this bean.
        return new Data(this);
    }

    @Override
    public xbean.PreCrossTeamVoteInfo toBean() {
        _xdb_verify_unsafe_();
        return new PreCrossTeamVoteInfo(this); // same as copy()
    }

    /**
     * Copies every time, since a managed bean is never Data itself.
     */
    @Override
    public xbean.PreCrossTeamVoteInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossTeamVoteInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so it returns itself; changes through the result change this bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const is a view backed by this bean, not a snapshot.
        return new Const();
    }

    @Override
    public java.util.Map<Long,Boolean> getVotedmembers() {
        _xdb_verify_unsafe_();
        // Callers mutate through the map returned by Logs.logMap, which receives a LogKey for this
        // bean and field name together with the live map.
        return Logs.logMap(new LogKey(this, "votedmembers"), votedmembers);
    }

    @Override
    public java.util.Map<Long,Boolean> getVotedmembersAsData() {
        _xdb_verify_unsafe_();
        PreCrossTeamVoteInfo _o_ = this;
        // Unlogged snapshot; later edits to either map do not reach the other.
        java.util.Map<Long,Boolean> votedmembers = new HashMap<Long,Boolean>();
        for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
            votedmembers.put(_e_.getKey(), _e_.getValue());
        return votedmembers;
    }

    @Override
    public int getTotalnum() {
        _xdb_verify_unsafe_();
        return totalnum;
    }

    @Override
    public void setTotalnum(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt captures totalnum at this point, and its rollback writes that saved value
        // back.
        Logs.logIf(new LogKey(this, "totalnum") {
            protected Log create() {
                return new LogInt(this, PreCrossTeamVoteInfo.this.totalnum) {
                    public void rollback() { PreCrossTeamVoteInfo.this.totalnum = _xdb_saved; }
                };
            }
        });
        // Assigning only after logIf lets the log save the previous value rather than the new one.
        totalnum = _v_;
    }


    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PreCrossTeamVoteInfo _o_ = null;
        // A Const is compared through the bean behind it; a Data or any other type is never equal
        // to a managed bean.
        if (_o1_ instanceof PreCrossTeamVoteInfo) _o_ = (PreCrossTeamVoteInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // HashMap equality: the same keys with equal flags, in any order.
        if (!votedmembers.equals(_o_.votedmembers)) return false;
        if (totalnum != _o_.totalnum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the map hash plus totalnum. For example, an empty map (hash 0) with totalnum
        // 5 gives 5. It stays consistent with equals because both use the same two fields.
        _h_ += votedmembers.hashCode();
        _h_ += totalnum;
        return _h_;
    }

    /**
     * Format is "(map,total)", for example "({7=true},4)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(votedmembers);
        _sb_.append(",");
        _sb_.append(totalnum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers the map as a map listener and totalnum as a changed-value listener, under the same
     * names used by the LogKeys above.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("votedmembers"));
        lb.add(new ListenableChanged().setVarName("totalnum"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Reads go to the bean's fields, mutators and unmarshal
     * throw UnsupportedOperationException, and the conversions return the bean's own results.
     */
    private class Const implements xbean.PreCrossTeamVoteInfo {
        /**
         * Lets the outer class and Data reach the bean behind a view for copying and equals.
         */
        PreCrossTeamVoteInfo nThis() {
            return PreCrossTeamVoteInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();

        }

        @Override
        public xbean.PreCrossTeamVoteInfo copy() {
            return PreCrossTeamVoteInfo.this.copy();
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toPoolData() {
        	return PreCrossTeamVoteInfo.this.toPoolData();
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toData() {
            return PreCrossTeamVoteInfo.this.toData();
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toBean() {
            return PreCrossTeamVoteInfo.this.toBean();
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toDataIf() {
            return PreCrossTeamVoteInfo.this.toDataIf();
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toBeanIf() {
            // Returns the enclosing mutable bean, not this read-only view.
            return PreCrossTeamVoteInfo.this.toBeanIf();
        }

        @Override
        public java.util.Map<Long,Boolean> getVotedmembers() {
            _xdb_verify_unsafe_();
            // Wraps the live map with Consts.constMap instead of a logged map.
            return Consts.constMap(votedmembers);
        }

        @Override
        public java.util.Map<Long,Boolean> getVotedmembersAsData() {
            _xdb_verify_unsafe_();
            PreCrossTeamVoteInfo _o_ = PreCrossTeamVoteInfo.this;
            java.util.Map<Long,Boolean> votedmembers = new HashMap<Long,Boolean>();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            return votedmembers;
        }

        @Override
        public int getTotalnum() {
            _xdb_verify_unsafe_();
            return totalnum;
        }

        /**
         * Verifies first, then refuses every time.
         */
        @Override
        public void setTotalnum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already read-only, so it returns itself.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PreCrossTeamVoteInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Reading out is delegated, while unmarshal below refuses because it would write
            // fields.
            return PreCrossTeamVoteInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PreCrossTeamVoteInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PreCrossTeamVoteInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return PreCrossTeamVoteInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PreCrossTeamVoteInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
        	return PreCrossTeamVoteInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
        	return PreCrossTeamVoteInfo.this.hashCode();
        }

        @Override
        public String toString() {
        	return PreCrossTeamVoteInfo.this.toString();
        }
    }

    /**
     * Detached plain form with no verify calls and no logging; fields are read and written
     * directly, and the xdb bookkeeping methods throw.
     */
    public static class Data implements xbean.PreCrossTeamVoteInfo {
        protected HashMap<Long,Boolean> votedmembers;
        protected int totalnum;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty map and totalnum 0.
         */
        public Data() {
            votedmembers = new HashMap<Long,Boolean>();

        }

        /**
         * Uses the same source dispatch as the bean's copy constructor, and every path allocates a
         * new map.
         */
        Data(xbean.PreCrossTeamVoteInfo _o1_) {
            if (_o1_ instanceof PreCrossTeamVoteInfo) assign((PreCrossTeamVoteInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PreCrossTeamVoteInfo _o_) {

            votedmembers = new HashMap<Long,Boolean>();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            totalnum = _o_.totalnum;
        }

        private void assign(Data _o_) {

            votedmembers = new HashMap<Long,Boolean>();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            totalnum = _o_.totalnum;
        }

        /**
         * Writes the same layout as the managed bean's marshal, so either form can read what the
         * other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            {
                _os_.marshal((short)2);
                _os_.marshal((short)22529);
                OctetsStream _tos_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(votedmembers.size());
                for (java.util.Map.Entry<Long, Boolean> _e_ : votedmembers.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _os_.marshal(_e_.getValue().booleanValue());
                }
                _tos_.marshal(_os_);
                _os_ = _tos_;
            }
            {
                _os_.marshal((short)8194);
                _os_.marshal(totalnum);
            }
            return _os_;
        }

        /**
         * Same reader as the managed bean, without the verify step.
         */
        @SuppressWarnings("rawtypes")
		@Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 22529: {
                    OctetsStream _tos_ = _os_;
                    _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    if (_size_ >= 12) {
                        votedmembers = new HashMap<Long,Boolean>(_size_ * 2);
                    }
                    for (; _size_ > 0; --_size_) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        boolean _v_ = false;
                        _v_ = _os_.unmarshal_boolean();
                        votedmembers.put(_k_, _v_);
                    }
                    _os_ = _tos_;
                    break; }
                case 8194: {
                    totalnum = _os_.unmarshal_int();
                    break; }
                default:
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.PreCrossTeamVoteInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toPoolData() {
        	return PoolData.newData(this);
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toBean() {
            // Produces a detached managed bean with no parent.
            return new PreCrossTeamVoteInfo(this, null, null);
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toDataIf() {
            // Already Data, so it returns itself without copying.
            return this;
        }

        @Override
        public xbean.PreCrossTeamVoteInfo toBeanIf() {
            return new PreCrossTeamVoteInfo(this, null, null);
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
        public java.util.Map<Long,Boolean> getVotedmembers() {
            // Returns the field itself, so edits change this Data directly.
            return votedmembers;
        }

        @Override
        public java.util.Map<Long,Boolean> getVotedmembersAsData() {
            Data _o_ = this;
            java.util.Map<Long,Boolean> votedmembers = new HashMap<Long,Boolean>();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            return votedmembers;
        }

        @Override
        public int getTotalnum() {
            return totalnum;
        }

        @Override
        public void setTotalnum(int _v_) {
            totalnum = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, PoolData included, can be equal here; a managed bean with the
            // same contents compares unequal.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!votedmembers.equals(_o_.votedmembers)) return false;
            if (totalnum != _o_.totalnum) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += votedmembers.hashCode();
            _h_ += totalnum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(votedmembers);
            _sb_.append(",");
            _sb_.append(totalnum);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data instance that is recycled: newData takes one from dataPool and refills it, and
     * _reset_unsafe_add_ hands it back.
     */
    public final static class PoolData extends Data {
		public static BeanPool<xbean.PreCrossTeamVoteInfo> dataPool = new BeanPool<xbean.PreCrossTeamVoteInfo>() {
    		// Supplies the PoolData objects for dataPool; newData casts whatever dataPool.get
    		// returns to PoolData and relies on this.
    		protected xbean.PreCrossTeamVoteInfo newBean() {
    			return new PoolData();
    		}
    	};

        /**
         * Null is rejected only after an instance has been taken from the pool. The instance is
         * then filled by the PoolData assign methods below, which reuse its map.
         */
        public static PoolData newData(xbean.PreCrossTeamVoteInfo _o1_) {
            PoolData _o_ = (PoolData)dataPool.get();
            if (_o1_ == null)
                throw new NullPointerException();
            else if (_o1_ instanceof PreCrossTeamVoteInfo) _o_.assign((PreCrossTeamVoteInfo)_o1_);
            else if (_o1_ instanceof Data) _o_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _o_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
	        // The filled object is passed to Procedure.paddData only when a transaction is active
	        // on this thread.
	        if (Transaction.current() != null)
	            Procedure.paddData(_o_);
            return _o_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {

            // Clears the map in place so the instance keeps it for its next use.
            votedmembers.clear();
        }


        private void assign(PreCrossTeamVoteInfo _o_) {

            // Clears and refills the existing map instead of allocating one, since a pooled
            // instance already owns a map.
            votedmembers.clear();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            totalnum = _o_.totalnum;
        }

        private void assign(Data _o_) {

            votedmembers.clear();
            for (java.util.Map.Entry<Long, Boolean> _e_ : _o_.votedmembers.entrySet())
                votedmembers.put(_e_.getKey(), _e_.getValue());
            totalnum = _o_.totalnum;
        }

        @Override
        public xbean.PreCrossTeamVoteInfo copy() {
            // A copy of a pooled object is also taken from the pool, and it is registered when a
            // transaction is active.
            return newData(this);
        }
    }
}
