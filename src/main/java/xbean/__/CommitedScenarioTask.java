/*
 * Holds one list of ints, committed, in three forms that share one interface: a transactional bean
 * whose list getter goes through xdb logging, a read-only Const view bound to its enclosing bean,
 * and a detached Data copy with a pooled PoolData subclass. Conversions between forms copy the
 * list element by element, except where a method returns the same object or a Const view that
 * reads the bean's live list. The bean and Data marshal methods write the same layout and their
 * unmarshal methods read it, so either form can read what the other wrote. Most bean methods call
 * _xdb_verify_unsafe_ before touching the list.
 */
package xbean.__;

public final class CommitedScenarioTask extends xdb.XBean implements xbean.CommitedScenarioTask {
    /**
     * Does nothing on the bean; only PoolData gives this hook work, returning the object to its
     * pool.
     */
    public void _reset_unsafe_add_() {}

    public void _reset_unsafe_() {
        // Empties the existing list in place, so the list object stays the same.
        committed.clear();
    }

    /**
     * The leading int is never read; it gives this constructor a signature distinct from the
     * copying constructor with the same last two parameters.
     */
    CommitedScenarioTask(int __, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        committed = new java.util.LinkedList<Integer>();
    }

    public CommitedScenarioTask() {
        // Builds a root bean with no parent and no variable name and an empty list.
        this(0, null, null);
    }

    public CommitedScenarioTask(CommitedScenarioTask _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses a copy source by runtime type; a Const is unwrapped to its enclosing bean so the
     * live list is read, and null or any other implementation throws
     * UnsupportedOperationException.
     */
    CommitedScenarioTask(xbean.CommitedScenarioTask _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CommitedScenarioTask) assign((CommitedScenarioTask)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(CommitedScenarioTask _o_) {
        // Verifies the source bean, because the source's list is the one read here.
        _o_._xdb_verify_unsafe_();
        // A fresh list means later edits to either bean do not reach the other.
        committed = new java.util.LinkedList<Integer>();
        committed.addAll(_o_.committed);
    }

    private void assign(Data _o_) {
        committed = new java.util.LinkedList<Integer>();
        committed.addAll(_o_.committed);
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        // Layout: a short field count of 1, the short tag 20481, then the list as one nested
        // octets block.
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        // The list is built in a scratch stream so it lands as a single block a reader can skip by
        // tag; for the list [7, 9] the block holds a compact count of 2 then the ints 7 and 9.
        com.goldhuman.Common.Marshal.OctetsStream _temp_col_=_os_;
        _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
        _os_.compact_uint32(committed.size());
        for (Integer _v_ : committed) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        // Switches back so the stream returned is the caller's, not the scratch one.
        _os_=_temp_col_;
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then a tag per field; only tag 20481 fills the list.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                com.goldhuman.Common.Marshal.OctetsStream _temp_col_=_os_;
                // The whole block is taken out first, so the element loop reads only inside it and
                // cannot run into following fields.
                _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0; _v_ = _os_.unmarshal_int();
                    // Elements are appended, so unmarshalling into a non-empty list keeps the old
                    // entries ahead of the new ones.
                    committed.add(_v_);
                }
                // Back on the outer stream, now positioned after the block.
                _os_=_temp_col_;
                break;
            }
            default:
                // Any other tag is passed over with skipUnknownField, so streams with extra fields
                // still load.
                xdb.XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.CommitedScenarioTask copy() {
        _xdb_verify_unsafe_();
        // Gives a new root bean with its own list; toBean below does the same.
        return new CommitedScenarioTask(this);
    }

    @Override
    public xbean.CommitedScenarioTask toPoolData() {
        // Returns a reused PoolData filled from this bean; see PoolData.newData.
        return xbean.__.CommitedScenarioTask.PoolData.newData(this);
    }

    @Override
    public xbean.CommitedScenarioTask toData() {
        _xdb_verify_unsafe_();
        // Gives a detached Data with its own list; toDataIf does the same because a bean is never
        // itself a Data.
        return new Data(this);
    }

    @Override
    public xbean.CommitedScenarioTask toBean() {
        _xdb_verify_unsafe_();
        return new CommitedScenarioTask(this);
    }

    @Override
    public xbean.CommitedScenarioTask toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CommitedScenarioTask toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so this object itself is returned.
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const reads this bean's list directly, so later changes to the bean show through it.
        return new Const();
    }

    @Override
    public java.util.List<Integer> getCommitted() {
        _xdb_verify_unsafe_();
        // Hands out the field wrapped by xdb.Logs.logList under a LogKey for this bean and the
        // name committed, not the raw field.
        return xdb.Logs.logList(new xdb.LogKey(this, "committed"), committed);
    }

    @Override
    public java.util.List<Integer> getCommittedAsData() {
        _xdb_verify_unsafe_();
        CommitedScenarioTask _o_ = this;
        // This local shadows the field; the returned copy is detached and unlogged.
        java.util.List<Integer> committed = new java.util.LinkedList<Integer>();
        committed.addAll(_o_.committed);
        return committed;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public final boolean equals(Object _o1_) {
        // A bean or a Const of a bean is compared by list content and order; a Data never equals a
        // bean.
        _xdb_verify_unsafe_();
        CommitedScenarioTask _o_ = null;
        if (_o1_ instanceof CommitedScenarioTask) _o_ = (CommitedScenarioTask)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!committed.equals(_o_.committed)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is just the list hash, so equal lists give equal hashes as equals requires.
        _h_ += committed.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // A list of [3, 5] prints as ([3, 5]).
        _sb_.append(committed);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers one change listener, keyed by the variable name committed.
        lb.add(new xdb.logs.ListenableChanged().setVarName("committed"));
        return lb;
    }

    /**
     * Set in every constructor path before any other use, so it is never null afterwards.
     */
    protected java.util.LinkedList<Integer> committed;

    /**
     * Read-only view of the enclosing bean: the reset hooks and unmarshal throw, and the remaining
     * methods forward to the bean or read its list.
     */
    private class Const implements xbean.CommitedScenarioTask {
        CommitedScenarioTask nThis() {
            return CommitedScenarioTask.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CommitedScenarioTask copy() {
            return CommitedScenarioTask.this.copy();
        }

        @Override
        public xbean.CommitedScenarioTask toPoolData() {
            return CommitedScenarioTask.this.toPoolData();
        }

        @Override
        public xbean.CommitedScenarioTask toData() {
            return CommitedScenarioTask.this.toData();
        }

        @Override
        public xbean.CommitedScenarioTask toBean() {
            return CommitedScenarioTask.this.toBean();
        }

        @Override
        public xbean.CommitedScenarioTask toDataIf() {
            return CommitedScenarioTask.this.toDataIf();
        }

        @Override
        public xbean.CommitedScenarioTask toBeanIf() {
            return CommitedScenarioTask.this.toBeanIf();
        }

        @Override
        public java.util.List<Integer> getCommitted() {
            CommitedScenarioTask.this._xdb_verify_unsafe_();
            // Wraps the live field with xdb.Consts.constList instead of the logging wrapper the
            // bean uses.
            return xdb.Consts.constList(CommitedScenarioTask.this.committed);
        }

        @Override
        public java.util.List<Integer> getCommittedAsData() {
            CommitedScenarioTask.this._xdb_verify_unsafe_();
            CommitedScenarioTask _o_ = CommitedScenarioTask.this;
            java.util.List<Integer> committed = new java.util.LinkedList<Integer>();
            committed.addAll(_o_.committed);
            return committed;
        }

        public xdb.Bean toConst() {
            CommitedScenarioTask.this._xdb_verify_unsafe_();
            // Already a Const, so it returns itself rather than making a new view.
            return this;
        }

        public boolean isConst() {
            CommitedScenarioTask.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CommitedScenarioTask.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            return CommitedScenarioTask.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            CommitedScenarioTask.this._xdb_verify_unsafe_();
            // Verifies the bean, then always throws: a Const cannot be filled from a stream.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return CommitedScenarioTask.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CommitedScenarioTask.this.xdbManaged();
        }

        public String xdbVarname() {
            return CommitedScenarioTask.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CommitedScenarioTask.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // The bean's equals unwraps a Const, so a Const and its bean compare equal both ways.
            return CommitedScenarioTask.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CommitedScenarioTask.this.hashCode();
        }

        @Override
        public String toString() {
            return CommitedScenarioTask.this.toString();
        }

    }

    /**
     * Detached copy for use outside the bean's checks: it makes no verify calls and its xdb
     * parent, name, id and toConst methods throw.
     */
    public static class Data implements xbean.CommitedScenarioTask {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            committed = new java.util.LinkedList<Integer>();
        }

        /**
         * Same dispatch as the bean; a PoolData source matches the Data branch because it extends
         * Data.
         */
        Data(xbean.CommitedScenarioTask _o1_) {
            if (_o1_ instanceof CommitedScenarioTask) assign((CommitedScenarioTask)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CommitedScenarioTask _o_) {
            committed = new java.util.LinkedList<Integer>();
            committed.addAll(_o_.committed);
        }

        private void assign(Data _o_) {
            committed = new java.util.LinkedList<Integer>();
            committed.addAll(_o_.committed);
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            com.goldhuman.Common.Marshal.OctetsStream _temp_col_=_os_;
            _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
            _os_.compact_uint32(committed.size());
            for (Integer _v_ : committed) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_=_temp_col_;
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    com.goldhuman.Common.Marshal.OctetsStream _temp_col_=_os_;
                    _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0; _v_ = _os_.unmarshal_int();
                        committed.add(_v_);
                    }
                    _os_=_temp_col_;
                    break;
                }
                default:
                        xdb.XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.CommitedScenarioTask copy() {
            // Plain Data copies stay plain; PoolData overrides this to draw from its pool.
            return new Data(this);
        }

        @Override
        public xbean.CommitedScenarioTask toPoolData() {
            return xbean.__.CommitedScenarioTask.PoolData.newData(this);
        }

        @Override
        public xbean.CommitedScenarioTask toData() {
            return new Data(this);
        }

        @Override
        public xbean.CommitedScenarioTask toBean() {
            // Builds a root bean with no parent; toBeanIf below does the same since a Data is
            // never a bean.
            return new CommitedScenarioTask(this, null, null);
        }

        @Override
        public xbean.CommitedScenarioTask toDataIf() {
            // Already a Data, so it returns itself.
            return this;
        }

        @Override
        public xbean.CommitedScenarioTask toBeanIf() {
            return new CommitedScenarioTask(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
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
        public java.util.List<Integer> getCommitted() {
            // Returns the raw field, so edits by the caller change this Data directly.
            return committed;
        }

        @Override
        public java.util.List<Integer> getCommittedAsData() {
            Data _o_ = this;
            java.util.List<Integer> committed = new java.util.LinkedList<Integer>();
            committed.addAll(_o_.committed);
            return committed;
        }

        @Override
        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        public final boolean equals(Object _o1_) {
            // Only a Data or PoolData can match; a bean or Const is never equal to a Data.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!committed.equals(_o_.committed)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += committed.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(committed);
            _sb_.append(")");
            return _sb_.toString();
        }

        protected java.util.LinkedList<Integer> committed;

    }

    /**
     * Pooled Data: instances come from a static pool, and their list, created once by Data(), is
     * cleared and refilled instead of replaced.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies new PoolData objects to the pool, which is why newData can cast what get
         * returns.
         */
        public static xdb.util.BeanPool<xbean.CommitedScenarioTask> dataPool = new xdb.util.BeanPool<xbean.CommitedScenarioTask>() {
            @Override
            protected xbean.CommitedScenarioTask newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.CommitedScenarioTask bean) {
            PoolData data = (PoolData)dataPool.get();
            if (null == bean) throw new NullPointerException();
            if (bean instanceof CommitedScenarioTask) data.assign((CommitedScenarioTask)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the data is passed to xdb.Procedure.paddData; outside one the
            // caller alone holds it.
            if (null != xdb.Transaction.current()) {
                xdb.Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this object to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears in place so the same list serves the next use.
            committed.clear();
        }

        private void assign(CommitedScenarioTask _o_) {
            // Clear then addAll keeps the existing LinkedList; copying [1, 2] into a PoolData that
            // held [5] leaves [1, 2] in the same list object.
            committed.clear();
            committed.addAll(_o_.committed);
        }

        private void assign(Data _o_) {
            committed.clear();
            committed.addAll(_o_.committed);
        }

        @Override
        public xbean.CommitedScenarioTask copy() {
            // A copy of pooled data is itself drawn from the pool through newData.
            return newData(this);
        }

    }

}
