/*
 * Holds two ordered lists of long values, one nested award-mail status bean and an int, in several
 * forms behind the xbean.PreCrossGroupMatch interface. The outer class is the tracked form: it has
 * a parent and a field name, hands out lists through Logs.logList, and records a rollback log when
 * exstatus is set. Const is a read-only view over one outer instance, Data is a detached copy with
 * plain fields, and PoolData is a Data recycled through a static BeanPool. Every form writes the
 * same binary layout: a field count, then each field behind a short tag, with the nested bean and
 * both lists written as separate nested blocks.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class PreCrossGroupMatch extends XBean implements xbean.PreCrossGroupMatch {
    /**
     * Created in the constructor with this bean as parent and "awardmailstatus" as its name, so it
     * is non-null from construction until _reset_unsafe_ clears it.
     */
    protected xbean.PreCrossAwardMailStatus awardmailstatus;
    /**
     * Insertion order is kept, marshal writes the elements in this order, and equals compares them
     * in order, so [1, 2] and [2, 1] differ.
     */
    protected LinkedList<Long> onegroup;
    protected LinkedList<Long> twogroup;
    /**
     * Starts at 0 through Java's field default; only assign, unmarshal and setExstatus change it.
     */
    protected int exstatus;

    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears both lists in place and drops the nested bean reference; exstatus keeps its value.
     */
    public void _reset_unsafe_() {
        awardmailstatus = null;
        onegroup.clear();
        twogroup.clear();
    }

    /**
     * The int argument is never read. The public no-argument constructor passes a null parent and
     * name, giving a bean that is not attached to any parent.
     */
    PreCrossGroupMatch(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        {
            // The child gets this bean as its parent, which ties its changes to this bean's field
            // "awardmailstatus".
            awardmailstatus = new PreCrossAwardMailStatus(0, this, "awardmailstatus");
        }
        onegroup = new LinkedList<Long>();
        twogroup = new LinkedList<Long>();
    }

    public PreCrossGroupMatch() {
        this(0, null, null);
    }

    /**
     * Public copy constructor; the copy has a null parent and name.
     */
    public PreCrossGroupMatch(PreCrossGroupMatch _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type. A Const is unwrapped to its outer bean so its fields can be
     * read directly, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    PreCrossGroupMatch(xbean.PreCrossGroupMatch _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PreCrossGroupMatch) assign((PreCrossGroupMatch)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds new lists instead of sharing the source's lists, so later edits to either bean do not
     * reach the other. For example, a source onegroup of [5, 6] gives this bean its own list
     * holding [5, 6].
     */
    private void assign(PreCrossGroupMatch _o_) {
        // Checks the source bean before any of its fields are read.
        _o_._xdb_verify_unsafe_();
        awardmailstatus = new PreCrossAwardMailStatus(_o_.awardmailstatus, this, "awardmailstatus");
        onegroup = new LinkedList<Long>();
        onegroup.addAll(_o_.onegroup);
        twogroup = new LinkedList<Long>();
        twogroup.addAll(_o_.twogroup);
        exstatus = _o_.exstatus;
    }

    /**
     * Same copy as above, but with no verification call, because a Data source has no owner to
     * check.
     */
    private void assign(Data _o_) {
        awardmailstatus = new PreCrossAwardMailStatus(_o_.awardmailstatus, this, "awardmailstatus");
        onegroup = new LinkedList<Long>();
        onegroup.addAll(_o_.onegroup);
        twogroup = new LinkedList<Long>();
        twogroup.addAll(_o_.twogroup);
        exstatus = _o_.exstatus;
    }

    /**
     * Writes the field count, then each field behind its tag. The tags here are the same ones that
     * unmarshal switches on, so the two methods must change together.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count of tagged fields that follow; unmarshal uses it as its loop counter.
        _os_.marshal((short)4);
        _os_.marshal((short)24579);
        {
            // The nested bean is written into a fresh stream, and that stream is then appended to
            // the outer one as a single unit. This matches the unmarshal_Octets and wrap calls on
            // the read side.
            OctetsStream _temp_xbean_ = _os_;
            _os_ = new OctetsStream();
            awardmailstatus.marshal(_os_);
            _temp_xbean_.marshal(_os_);
            _os_ = _temp_xbean_;
        }
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            // The element count goes first, then each value as a long. For onegroup [7, 9], the
            // block holds the count 2 followed by two longs.
            _os_.compact_uint32(onegroup.size());
            for (Long _v_ : onegroup) {
                _os_.marshal(_v_.longValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)20485);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(twogroup.size());
            for (Long _v_ : twogroup) {
                _os_.marshal(_v_.longValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        // The int field is written inline after its tag, with no nested block.
        _os_.marshal((short)8198);
        _os_.marshal(exstatus);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count written by marshal and consumes one tag and its value on each
        // pass.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8198: {
                exstatus = _os_.unmarshal_int();
            }
            break;
            case 20484: {
                OctetsStream _temp_col_ = _os_;
                // The list's block is read whole and parsed from its own stream. The outer stream
                // then resumes right after the block.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int _i_s_ = _os_.uncompact_uint32(); _i_s_ > 0; --_i_s_) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    // Values are appended to the existing list, so entries that were already in
                    // this bean stay ahead of the decoded ones.
                    onegroup.add(_v_);
                }
                _os_ = _temp_col_;
            }
            break;
            case 20485: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int _i_s_ = _os_.uncompact_uint32(); _i_s_ > 0; --_i_s_) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    twogroup.add(_v_);
                }
                _os_ = _temp_col_;
            }
            break;
            case 24579: {
                OctetsStream _temp_xbean_ = _os_;
                _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                // Decodes into the existing child object, so the child keeps this bean as its
                // parent.
                awardmailstatus.unmarshal(_os_);
                _os_ = _temp_xbean_;
            }
            break;
            default:
                // A tag without a case here is passed to XBean.skipUnknownField with the stream.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        // Returns the outer stream, which each case restores after working on its nested block.
        return _os_;
    }

    @Override
    public xbean.PreCrossGroupMatch copy() {
        _xdb_verify_unsafe_();
        return new PreCrossGroupMatch(this);
    }

    @Override
    public xbean.PreCrossGroupMatch toPoolData() {
        return PreCrossGroupMatch.PoolData.newData(this);
    }

    @Override
    public xbean.PreCrossGroupMatch toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossGroupMatch toBean() {
        _xdb_verify_unsafe_();
        return new PreCrossGroupMatch(this); // same as copy
    }

    @Override
    public xbean.PreCrossGroupMatch toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossGroupMatch toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new Const view over this same instance; views are not cached.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public xbean.PreCrossAwardMailStatus getAwardmailstatus() {
        _xdb_verify_unsafe_();
        return awardmailstatus;
    }

    @Override
    public xbean.PreCrossAwardMailStatus getAwardmailstatusAsData() {
        return awardmailstatus.toData();
    }

    @Override
    public List<Long> getOnegroup() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "onegroup"), onegroup);
    }

    @Override
    public List<Long> getOnegroupAsData() {
        _xdb_verify_unsafe_();
        PreCrossGroupMatch _o_ = this;
        List<Long> onegroup = new LinkedList<Long>();
        onegroup.addAll(_o_.onegroup);
        return onegroup;
    }

    @Override
    public List<Long> getTwogroup() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "twogroup"), twogroup);
    }

    @Override
    public List<Long> getTwogroupAsData() {
        _xdb_verify_unsafe_();
        PreCrossGroupMatch _o_ = this;
        List<Long> twogroup = new LinkedList<Long>();
        twogroup.addAll(_o_.twogroup);
        return twogroup;
    }

    @Override
    public int getExstatus() {
        _xdb_verify_unsafe_();
        return exstatus;
    }

    @Override
    public void setExstatus(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "exstatus") {
                @Override
                protected Log create() { return new LogInt(this, exstatus) { @Override public void rollback() { exstatus = _xdb_saved; }}; }}
        );
        exstatus = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PreCrossGroupMatch _o_ = null;
        if (_o1_ instanceof PreCrossGroupMatch) _o_ = (PreCrossGroupMatch)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!awardmailstatus.equals(_o_.awardmailstatus)) return false;
        if (!onegroup.equals(_o_.onegroup)) return false;
        if (!twogroup.equals(_o_.twogroup)) return false;
        if (exstatus != _o_.exstatus) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += awardmailstatus.hashCode();
        _h_ += onegroup.hashCode();
        _h_ += twogroup.hashCode();
        _h_ += exstatus;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _os_ = new StringBuilder();
        _os_.append("(");
        _os_.append(awardmailstatus);
        _os_.append(",");
        _os_.append(onegroup);
        _os_.append(",");
        _os_.append(twogroup);
        _os_.append(",");
        _os_.append(exstatus);
        _os_.append(")");
        return _os_.toString();
    }

    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("awardmailstatus"));
        lb.add(new ListenableChanged().setVarName("onegroup"));
        lb.add(new ListenableChanged().setVarName("twogroup"));
        lb.add(new ListenableChanged().setVarName("exstatus"));
        return lb;
    }

    /**
     * A read-only view of the enclosing bean. Reads go to the outer fields, every mutator throws
     * UnsupportedOperationException, and copy and conversion calls delegate to the outer bean.
     */
    private class Const implements xbean.PreCrossGroupMatch {
        PreCrossGroupMatch nThis() {
            return PreCrossGroupMatch.this;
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
        public xbean.PreCrossGroupMatch copy() {
            return PreCrossGroupMatch.this.copy();
        }

        @Override
        public xbean.PreCrossGroupMatch toPoolData() {
            return PreCrossGroupMatch.this.toPoolData();
        }

        @Override
        public xbean.PreCrossGroupMatch toData() {
            return PreCrossGroupMatch.this.toData();
        }

        public xbean.PreCrossGroupMatch toBean() {
            return PreCrossGroupMatch.this.toBean();
        }

        public xbean.PreCrossGroupMatch toDataIf() {
            return PreCrossGroupMatch.this.toDataIf();
        }

        public xbean.PreCrossGroupMatch toBeanIf() {
            return PreCrossGroupMatch.this.toBeanIf();
        }

        @Override
        public xbean.PreCrossAwardMailStatus getAwardmailstatus() {
            _xdb_verify_unsafe_();
            return (xbean.PreCrossAwardMailStatus)Consts.toConst(awardmailstatus);
        }

        @Override
        public xbean.PreCrossAwardMailStatus getAwardmailstatusAsData() {
            return awardmailstatus.toData();
        }

        @Override
        public List<Long> getOnegroup() {
            _xdb_verify_unsafe_();
            return Consts.constList(onegroup);
        }

        @Override
        public List<Long> getOnegroupAsData() {
            _xdb_verify_unsafe_();
            PreCrossGroupMatch _o_ = PreCrossGroupMatch.this;
            List<Long> onegroup = new LinkedList<Long>();
            onegroup.addAll(_o_.onegroup);
            return onegroup;
        }

        @Override
        public List<Long> getTwogroup() {
            _xdb_verify_unsafe_();
            return Consts.constList(twogroup);
        }

        @Override
        public List<Long> getTwogroupAsData() {
            _xdb_verify_unsafe_();
            PreCrossGroupMatch _o_ = PreCrossGroupMatch.this;
            List<Long> twogroup = new LinkedList<Long>();
            twogroup.addAll(_o_.twogroup);
            return twogroup;
        }

        @Override
        public int getExstatus() {
            _xdb_verify_unsafe_();
            return exstatus;
        }

        @Override
        public void setExstatus(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return PreCrossGroupMatch.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PreCrossGroupMatch.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PreCrossGroupMatch.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PreCrossGroupMatch.this.xdbManaged();
        }

        public String xdbVarname() {
            return PreCrossGroupMatch.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PreCrossGroupMatch.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return PreCrossGroupMatch.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PreCrossGroupMatch.this.hashCode();
        }

        @Override
        public String toString() {
            return PreCrossGroupMatch.this.toString();
        }
    }

    /**
     * A detached copy. It has no parent, no logging and no verification calls, and its getters
     * return its own mutable fields directly.
     */
    public static class Data implements xbean.PreCrossGroupMatch {
        protected xbean.PreCrossAwardMailStatus awardmailstatus;
        protected LinkedList<Long> onegroup;
        protected LinkedList<Long> twogroup;
        protected int exstatus;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty nested Data and two empty lists, so unmarshal can fill it straight
         * away.
         */
        public Data() {
            awardmailstatus = new PreCrossAwardMailStatus.Data();
            onegroup = new LinkedList<Long>();
            twogroup = new LinkedList<Long>();
        }

        /**
         * Uses the same type dispatch as the bean's copy constructor; any other implementation
         * throws UnsupportedOperationException.
         */
        Data(xbean.PreCrossGroupMatch _o1_) {
            if (_o1_ instanceof PreCrossGroupMatch) assign((PreCrossGroupMatch)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PreCrossGroupMatch _o_) {
            // The nested bean is copied into its own Data form, so this copy shares no objects
            // with the source.
            awardmailstatus = new PreCrossAwardMailStatus.Data(_o_.awardmailstatus);
            onegroup = new LinkedList<Long>();
            onegroup.addAll(_o_.onegroup);
            twogroup = new LinkedList<Long>();
            twogroup.addAll(_o_.twogroup);
            exstatus = _o_.exstatus;
        }

        private void assign(Data _o_) {
            awardmailstatus = new PreCrossAwardMailStatus.Data(_o_.awardmailstatus);
            onegroup = new LinkedList<Long>();
            onegroup.addAll(_o_.onegroup);
            twogroup = new LinkedList<Long>();
            twogroup.addAll(_o_.twogroup);
            exstatus = _o_.exstatus;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)24579);
            {
                OctetsStream _temp_xbean_ = _os_;
                _os_ = new OctetsStream();
                awardmailstatus.marshal(_os_);
                _temp_xbean_.marshal(_os_);
                _os_ = _temp_xbean_;
            }
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(onegroup.size());
                for (Long _v_ : onegroup) {
                    _os_.marshal(_v_.longValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)20485);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(twogroup.size());
                for (Long _v_ : twogroup) {
                    _os_.marshal(_v_.longValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)8198);
            _os_.marshal(exstatus);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8198: {
                    exstatus = _os_.unmarshal_int();
                }
                break;
                case 20484: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int _i_s_ = _os_.uncompact_uint32(); _i_s_ > 0; --_i_s_) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        onegroup.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                case 20485: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int _i_s_ = _os_.uncompact_uint32(); _i_s_ > 0; --_i_s_) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        twogroup.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                case 24579: {
                    OctetsStream _temp_xbean_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                    awardmailstatus.unmarshal(_os_);
                    _os_ = _temp_xbean_;
                }
                break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.PreCrossGroupMatch copy() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossGroupMatch toPoolData() {
            return PreCrossGroupMatch.PoolData.newData(this);
        }

        @Override
        public xbean.PreCrossGroupMatch toData() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossGroupMatch toBean() {
            return new PreCrossGroupMatch(this, null, null);
        }

        @Override
        public xbean.PreCrossGroupMatch toDataIf() {
            return this;
        }

        @Override
        public xbean.PreCrossGroupMatch toBeanIf() {
            return new PreCrossGroupMatch(this, null, null);
        }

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
        public xbean.PreCrossAwardMailStatus getAwardmailstatus() {
            return awardmailstatus;
        }

        @Override
        public xbean.PreCrossAwardMailStatus getAwardmailstatusAsData() {
            return awardmailstatus.toData();
        }

        @Override
        public List<Long> getOnegroup() {
            return onegroup;
        }

        @Override
        public List<Long> getOnegroupAsData() {
            Data _o_ = this;
            List<Long> onegroup = new LinkedList<Long>();
            onegroup.addAll(_o_.onegroup);
            return onegroup;
        }

        @Override
        public List<Long> getTwogroup() {
            return twogroup;
        }

        @Override
        public List<Long> getTwogroupAsData() {
            Data _o_ = this;
            List<Long> twogroup = new LinkedList<Long>();
            twogroup.addAll(_o_.twogroup);
            return twogroup;
        }

        @Override
        public int getExstatus() {
            return exstatus;
        }

        @Override
        public void setExstatus(int _v_) {
            exstatus = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!awardmailstatus.equals(_o_.awardmailstatus)) return false;
            if (!onegroup.equals(_o_.onegroup)) return false;
            if (!twogroup.equals(_o_.twogroup)) return false;
            if (exstatus != _o_.exstatus) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += awardmailstatus.hashCode();
            _h_ += onegroup.hashCode();
            _h_ += twogroup.hashCode();
            _h_ += exstatus;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _os_ = new StringBuilder();
            _os_.append("(");
            _os_.append(awardmailstatus);
            _os_.append(",");
            _os_.append(onegroup);
            _os_.append(",");
            _os_.append(twogroup);
            _os_.append(",");
            _os_.append(exstatus);
            _os_.append(")");
            return _os_.toString();
        }
    }

    /**
     * A Data that is reused through dataPool. Its private assign methods are separate from Data's
     * private ones; newData, declared here, calls them.
     */
    public final static class PoolData extends Data {

        /**
         * Shared pool for this type; when it needs a new object, it makes an empty PoolData.
         */
        public static BeanPool<xbean.PreCrossGroupMatch> dataPool = new BeanPool<xbean.PreCrossGroupMatch>() {
            @Override
            protected xbean.PreCrossGroupMatch newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and fills it from the source; a null source throws
         * NullPointerException. Any other implementation of the interface throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.PreCrossGroupMatch bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof PreCrossGroupMatch) data.assign((PreCrossGroupMatch)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is running, the filled object is registered through
            // Procedure.paddData; outside a transaction it is only returned.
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
            awardmailstatus = null;
            onegroup.clear();
            twogroup.clear();
        }

        private void assign(PreCrossGroupMatch _o_) {
            // Takes the nested copy from the nested type's pool and refills the existing lists
            // instead of allocating new ones. Each list is cleared first, so no earlier entries
            // remain.
            awardmailstatus = PreCrossAwardMailStatus.PoolData.newData(_o_.awardmailstatus);
            onegroup.clear();
            onegroup.addAll(_o_.onegroup);
            twogroup.clear();
            twogroup.addAll(_o_.twogroup);
            exstatus = _o_.exstatus;
        }

        private void assign(Data _o_) {
            awardmailstatus = PreCrossAwardMailStatus.PoolData.newData(_o_.awardmailstatus);
            onegroup.clear();
            onegroup.addAll(_o_.onegroup);
            twogroup.clear();
            twogroup.addAll(_o_.twogroup);
            exstatus = _o_.exstatus;
        }

        @Override
        public xbean.PreCrossGroupMatch copy() {
            return newData(this);
        }
        
    }
}
