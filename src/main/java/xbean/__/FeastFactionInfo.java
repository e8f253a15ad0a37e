/*
 * Holds six per-faction feast values (the ints totalsatiety, completegoal and factionrolenum, the
 * flag feastactivity, and the two long-id sets boxnpcs and allnpcs) in three forms: the
 * transactional bean, a read-only Const view over a bean, and detached Data/PoolData copies. On
 * the bean, each access first calls _xdb_verify_unsafe_, each scalar setter records a rollback log
 * before writing, and the set getters hand out wrappers from Logs.logSet. Every form writes the
 * same byte layout: a short field count, then one short tag and value per field, with each set as
 * a nested octets block. unmarshal accepts tags in any order and skips unknown ones. The
 * conversion methods and constructors pick a path from the runtime form of their argument and
 * throw UnsupportedOperationException for any other implementation.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogObject;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed bean form; the parent and var name given to the XBean constructor tie it into its owning
 * record, and its log keys use the field names as strings.
 */
public final class FeastFactionInfo extends XBean implements xbean.FeastFactionInfo {
    /**
     * Changed only through setTotalsatiety, so the write is preceded by a LogInt that can restore
     * it.
     */
    protected int totalsatiety;

    protected int completegoal;

    /**
     * Element changes are logged only when made through the wrapper that getBoxnpcs returns;
     * assign, unmarshal and _reset_unsafe_ touch this SetX directly.
     */
    protected SetX<Long> boxnpcs;

    protected SetX<Long> allnpcs;

    protected boolean feastactivity;

    protected int factionrolenum;


    /**
     * Does nothing for the bean; PoolData overrides it to give the instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both sets but leaves the four scalar fields as they are.
     */
    public void _reset_unsafe_() {
        {
            this.boxnpcs.clear();
        }
        {
            this.allnpcs.clear();
        }
    }

    /**
     * The leading int is ignored and only separates this signature from the others; the sets start
     * empty and the scalars start at 0 and false.
     */
    FeastFactionInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.boxnpcs = new SetX();
        this.allnpcs = new SetX();
    }

    public FeastFactionInfo() {
        // Builds a bean with no parent and no var name.
        this(0, null, null);
    }

    public FeastFactionInfo(FeastFactionInfo _o_) {
        // Copies through the dispatching constructor with a null parent, so the copy is detached
        // from wherever the source lives.
        this(_o_, null, null);
    }

    /**
     * A Const argument is unwrapped with nThis so that its underlying bean is copied; any
     * implementation other than the three forms throws UnsupportedOperationException.
     */
    FeastFactionInfo(xbean.FeastFactionInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FeastFactionInfo)
            this.assign((FeastFactionInfo)_o1_);
        else if (_o1_ instanceof FeastFactionInfo.Data)
            this.assign((FeastFactionInfo.Data)_o1_);
        else if (_o1_ instanceof FeastFactionInfo.Const)
            this.assign(((FeastFactionInfo.Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Checks the source bean, copies the scalars, then builds new SetX instances and fills them,
     * so the result shares no set object with the source; the Long elements themselves are shared.
     */
    private void assign(FeastFactionInfo _o_) {
        _o_._xdb_verify_unsafe_();
        totalsatiety = _o_.totalsatiety;
        completegoal = _o_.completegoal;
        this.boxnpcs = new SetX();
        this.boxnpcs.addAll(_o_.boxnpcs);
        this.allnpcs = new SetX();
        this.allnpcs.addAll(_o_.allnpcs);
        feastactivity = _o_.feastactivity;
        factionrolenum = _o_.factionrolenum;
    }

    /**
     * Same copy as above, but a Data source is never verified because it belongs to no
     * transaction.
     */
    private void assign(Data _o_) {
        totalsatiety = _o_.totalsatiety;
        completegoal = _o_.completegoal;
        this.boxnpcs = new SetX();
        this.boxnpcs.addAll(_o_.boxnpcs);
        this.allnpcs = new SetX();
        this.allnpcs.addAll(_o_.allnpcs);
        feastactivity = _o_.feastactivity;
        factionrolenum = _o_.factionrolenum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        final FeastFactionInfo _o_ = this;
        _o_._xdb_verify_unsafe_();
        // unmarshal loops exactly this many times, so the count has to equal the number of
        // tag/value pairs written below.
        _os_.marshal((short)6); // count of variables
        _os_.marshal((short)8193);
        _os_.marshal(totalsatiety);
        _os_.marshal((short)8194);
        _os_.marshal(completegoal);
        _os_.marshal((short)20483);
        {
            // _os_ is pointed at a fresh stream for the element loop and restored afterwards;
            // leaving it unrestored would send the later fields into the temporary stream.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_o_.boxnpcs.size());
            for (Long _v_ : _o_.boxnpcs) {
                _os_.marshal(_v_.longValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_o_.allnpcs.size());
            for (Long _v_ : _o_.allnpcs) {
                _os_.marshal(_v_.longValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)2053);
        _os_.marshal(feastactivity);
        _os_.marshal((short)8198);
        _os_.marshal(factionrolenum);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        final FeastFactionInfo _o_ = this;
        _o_._xdb_verify_unsafe_();
        // The count is read as a short; zero or a negative value reads no fields at all.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            // Each field begins with its tag, which picks the case below.
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                _o_.totalsatiety = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                _o_.completegoal = _os_.unmarshal_int();
                break;
            }
            case 20483: {
                {
                    OctetsStream _temp_col_ = _os_;
                    // unmarshal_Octets moves the outer stream past the whole block, and the
                    // elements are read from a separate stream wrapped around just that block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        long _v_ = (long)0;
                        _v_ = _os_.unmarshal_long();
                        _o_.boxnpcs.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case 20484: {
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        long _v_ = (long)0;
                        _v_ = _os_.unmarshal_long();
                        _o_.allnpcs.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case 2053: {
                _o_.feastactivity = _os_.unmarshal_boolean();
                break;
            }
            case 8198: {
                _o_.factionrolenum = _os_.unmarshal_int();
                break;
            }
            default:
                // An unrecognised tag is skipped by XBean.skipUnknownField, so a stream that
                // carries extra fields still loads the known ones.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FeastFactionInfo copy() {
        _xdb_verify_unsafe_();
        return new FeastFactionInfo(this); 
    }

    @Override
    public xbean.FeastFactionInfo toPoolData() {
        return FeastFactionInfo.PoolData.newData(this);
    }

    @Override
    public xbean.FeastFactionInfo toData() { 
        _xdb_verify_unsafe_();
        return new FeastFactionInfo.Data(this); 
    }

    @Override
    public xbean.FeastFactionInfo toBean() { 
        _xdb_verify_unsafe_();
        return new FeastFactionInfo(this); // same as copy
    }

    @Override
    public xbean.FeastFactionInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new FeastFactionInfo.Data(this);
    }

    @Override
    public xbean.FeastFactionInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper over this same bean, so later changes to the bean show
     * through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getTotalsatiety() {
        _xdb_verify_unsafe_();
        return totalsatiety;
    }

    @Override
    public int getCompletegoal() {
        _xdb_verify_unsafe_();
        return completegoal;
    }

    @Override
    public Set<Long> getBoxnpcs() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "boxnpcs"), boxnpcs);
    }

    @Override
    public Set<Long> getBoxnpcsAsData() {
        _xdb_verify_unsafe_();
        FeastFactionInfo _o_ = this;
        Set<Long> boxnpcs = new SetX();
        boxnpcs.addAll(_o_.boxnpcs);
        return boxnpcs;
    }

    @Override
    public Set<Long> getAllnpcs() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "allnpcs"), allnpcs);
    }

    @Override
    public Set<Long> getAllnpcsAsData() {
        _xdb_verify_unsafe_();
        FeastFactionInfo _o_ = this;
        Set<Long> allnpcs = new SetX();
        allnpcs.addAll(_o_.allnpcs);
        return allnpcs;
    }

    @Override
    public boolean getFeastactivity() {
        _xdb_verify_unsafe_();
        return feastactivity;
    }

    @Override
    public int getFactionrolenum() {
        _xdb_verify_unsafe_();
        return factionrolenum;
    }

    @Override
    public void setTotalsatiety(int _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalsatiety") {
            protected Log create() { return new LogInt(this, totalsatiety) { public void rollback() { totalsatiety = _xdb_saved; } }; }
        });
        totalsatiety = _v_; 
    }

    @Override
    public void setCompletegoal(int _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "completegoal") {
            protected Log create() { return new LogInt(this, completegoal) { public void rollback() { completegoal = _xdb_saved; } }; }
        });
        completegoal = _v_; 
    }

    @Override
    public void setFeastactivity(boolean _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "feastactivity") {
            // The boolean goes through LogObject<Boolean> and is cast back from the saved object
            // on rollback.
            protected Log create() { return new LogObject<Boolean>(this, feastactivity) { public void rollback() { feastactivity = (Boolean) _xdb_saved; } }; }
        });
        feastactivity = _v_; 
    }

    @Override
    public void setFactionrolenum(int _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionrolenum") {
            protected Log create() { return new LogInt(this, factionrolenum) { public void rollback() { factionrolenum = _xdb_saved; } }; }
        });
        factionrolenum = _v_; 
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        final FeastFactionInfo _o_;
        if (_o1_ instanceof FeastFactionInfo) _o_ = (FeastFactionInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (totalsatiety != _o_.totalsatiety) return false;
        if (completegoal != _o_.completegoal) return false;
        if (!boxnpcs.equals(_o_.boxnpcs)) return false;
        if (!allnpcs.equals(_o_.allnpcs)) return false;
        if (feastactivity != _o_.feastactivity) return false;
        if (factionrolenum != _o_.factionrolenum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += totalsatiety;
        _h_ += completegoal;
        _h_ += boxnpcs.hashCode();
        _h_ += allnpcs.hashCode();
        _h_ += feastactivity ? 1231 : 1237;
        _h_ += factionrolenum;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(totalsatiety);
        _sb_.append(",");
        _sb_.append(completegoal);
        _sb_.append(",");
        _sb_.append(boxnpcs);
        _sb_.append(",");
        _sb_.append(allnpcs);
        _sb_.append(",");
        _sb_.append(feastactivity);
        _sb_.append(",");
        _sb_.append(factionrolenum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listener per field; the sets get ListenableSet so that element changes are reported, and
     * each var name must match the LogKey name used for that field.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("totalsatiety"));
        lb.add(new ListenableChanged().setVarName("completegoal"));
        lb.add(new ListenableSet().setVarName("boxnpcs"));
        lb.add(new ListenableSet().setVarName("allnpcs"));
        lb.add(new ListenableChanged().setVarName("feastactivity"));
        lb.add(new ListenableChanged().setVarName("factionrolenum"));
        return lb;
    }


    /**
     * Read-only view that reads the enclosing bean's fields live; each setter and unmarshal
     * throws, and the conversion and identity methods go to the enclosing bean.
     */
    private class Const implements xbean.FeastFactionInfo {
        /**
         * Lets the dispatching code reach the bean behind the view.
         */
        FeastFactionInfo nThis() {
            return FeastFactionInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FeastFactionInfo copy() {
            return FeastFactionInfo.this.copy();
        }

        @Override
        public xbean.FeastFactionInfo toPoolData() {
            return FeastFactionInfo.this.toPoolData();
        }

        @Override
        public xbean.FeastFactionInfo toData() {
            return FeastFactionInfo.this.toData();
        }

        @Override
        public xbean.FeastFactionInfo toBean() {
            return FeastFactionInfo.this.toBean();
        }

        @Override
        public xbean.FeastFactionInfo toDataIf() {
            return FeastFactionInfo.this.toDataIf();
        }

        @Override
        public xbean.FeastFactionInfo toBeanIf() {
            return FeastFactionInfo.this.toBeanIf();
        }

        @Override
        public int getTotalsatiety() {
            // The _xdb_verify_unsafe_ called here is the enclosing bean's, so reading through the
            // view is checked exactly like reading the bean directly.
            _xdb_verify_unsafe_();
            return totalsatiety;
        }

        @Override
        public int getCompletegoal() {
            _xdb_verify_unsafe_();
            return completegoal;
        }

        @Override
        public Set<Long> getBoxnpcs() {
            _xdb_verify_unsafe_();
            // Wraps the live set with Consts.constSet instead of Logs.logSet, so no log key is
            // created on this path.
            return Consts.constSet(boxnpcs);
        }

        @Override
        public Set<Long> getBoxnpcsAsData() {
            _xdb_verify_unsafe_();
            FeastFactionInfo _o_ = FeastFactionInfo.this;
            Set<Long> boxnpcs = new SetX();
            boxnpcs.addAll(_o_.boxnpcs);
            return boxnpcs;
        }

        @Override
        public Set<Long> getAllnpcs() {
            _xdb_verify_unsafe_();
            return Consts.constSet(allnpcs);
        }

        @Override
        public Set<Long> getAllnpcsAsData() {
            _xdb_verify_unsafe_();
            FeastFactionInfo _o_ = FeastFactionInfo.this;
            Set<Long> allnpcs = new SetX();
            allnpcs.addAll(_o_.allnpcs);
            return allnpcs;
        }

        @Override
        public boolean getFeastactivity() {
            _xdb_verify_unsafe_();
            return feastactivity;
        }

        @Override
        public int getFactionrolenum() {
            _xdb_verify_unsafe_();
            return factionrolenum;
        }

        @Override
        public void setTotalsatiety(int _v_) { 
            // The check still runs first, so a failed check is reported before the
            // UnsupportedOperationException.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCompletegoal(int _v_) { 
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFeastactivity(boolean _v_) { 
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFactionrolenum(int _v_) { 
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // Reports the enclosing bean's answer, while isConst above always reports true.
            return FeastFactionInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) { return FeastFactionInfo.this.marshal(_os_); }

        /**
         * A read-only view never loads data; it runs the check and then throws.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean xdbParent() { return FeastFactionInfo.this.xdbParent(); }

        public boolean xdbManaged() { return FeastFactionInfo.this.xdbManaged(); }

        public String xdbVarname() { return FeastFactionInfo.this.xdbVarname(); }

        public Long xdbObjId() { return FeastFactionInfo.this.xdbObjId(); }

        @Override
        public boolean equals(Object obj) { return FeastFactionInfo.this.equals(obj); }

        @Override
        public int hashCode() { return FeastFactionInfo.this.hashCode(); }

        @Override
        public String toString() { return FeastFactionInfo.this.toString(); }
    }

    /**
     * Detached copy built on HashSet, with no verification and no logging; the methods that ask
     * for xdb metadata throw.
     */
    public static class Data implements xbean.FeastFactionInfo {
        protected int totalsatiety;

        protected int completegoal;

        protected HashSet<Long> boxnpcs;

        protected HashSet<Long> allnpcs;

        protected boolean feastactivity;

        protected int factionrolenum;


        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.boxnpcs = new HashSet();
            this.allnpcs = new HashSet();
        }

        /**
         * Follows the same dispatch as the bean's copy constructor, with a Const argument
         * unwrapped to its bean.
         */
        Data(xbean.FeastFactionInfo _o1_) {
            if (_o1_ instanceof FeastFactionInfo)
                assign((FeastFactionInfo)_o1_);
            else if (_o1_ instanceof FeastFactionInfo.Data)
                assign((FeastFactionInfo.Data)_o1_);
            else if (_o1_ instanceof FeastFactionInfo.Const)
                assign(((FeastFactionInfo.Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        /**
         * Copies straight from the bean's fields without calling _xdb_verify_unsafe_, unlike the
         * bean's own assign.
         */
        private void assign(FeastFactionInfo _o_) {
            totalsatiety = _o_.totalsatiety;
            completegoal = _o_.completegoal;
            this.boxnpcs = new HashSet();
            this.boxnpcs.addAll(_o_.boxnpcs);
            this.allnpcs = new HashSet();
            this.allnpcs.addAll(_o_.allnpcs);
            feastactivity = _o_.feastactivity;
            factionrolenum = _o_.factionrolenum;
        }

        private void assign(Data _o_) {
            totalsatiety = _o_.totalsatiety;
            completegoal = _o_.completegoal;
            this.boxnpcs = new HashSet();
            this.boxnpcs.addAll(_o_.boxnpcs);
            this.allnpcs = new HashSet();
            this.allnpcs.addAll(_o_.allnpcs);
            feastactivity = _o_.feastactivity;
            factionrolenum = _o_.factionrolenum;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            final Data _o_ = this;
            _os_.marshal((short)6); // count of variables
            _os_.marshal((short)8193);
            _os_.marshal(totalsatiety);
            _os_.marshal((short)8194);
            _os_.marshal(completegoal);
            _os_.marshal((short)20483);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_o_.boxnpcs.size());
                for (Long _v_ : _o_.boxnpcs) {
                    _os_.marshal(_v_.longValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_o_.allnpcs.size());
                for (Long _v_ : _o_.allnpcs) {
                    _os_.marshal(_v_.longValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)2053);
            _os_.marshal(feastactivity);
            _os_.marshal((short)8198);
            _os_.marshal(factionrolenum);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            final Data _o_ = this;
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    _o_.totalsatiety = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    _o_.completegoal = _os_.unmarshal_int();
                    break;
                }
                case 20483: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            long _v_ = (long)0;
                            _v_ = _os_.unmarshal_long();
                            _o_.boxnpcs.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case 20484: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            long _v_ = (long)0;
                            _v_ = _os_.unmarshal_long();
                            _o_.allnpcs.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case 2053: {
                    _o_.feastactivity = _os_.unmarshal_boolean();
                    break;
                }
                case 8198: {
                    _o_.factionrolenum = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FeastFactionInfo copy() { 
            // Always allocates a new Data, even when this is a PoolData.
            return new FeastFactionInfo.Data(this); 
        }

        @Override
        public xbean.FeastFactionInfo toPoolData() {
            return FeastFactionInfo.PoolData.newData(this);
        }

        @Override
        public xbean.FeastFactionInfo toData() { 
            return new FeastFactionInfo.Data(this);
        }

        @Override
        public xbean.FeastFactionInfo toBean() { 
            // Builds a new detached bean with a null parent and var name.
            return new FeastFactionInfo(this, null, null);
        }

        @Override
        public xbean.FeastFactionInfo toDataIf() {
            // Already Data, so it returns itself; toBeanIf below always builds a new bean.
            return this;
        }

        @Override
        public xbean.FeastFactionInfo toBeanIf() {
            return new FeastFactionInfo(this, null, null);
        }

        /**
         * Data has no place in a transaction, so each metadata accessor throws.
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
        public int getTotalsatiety() {
            return totalsatiety;
        }

        @Override
        public int getCompletegoal() {
            return completegoal;
        }

        /**
         * Returns the live HashSet, so changes made through it alter this Data directly.
         */
        @Override
        public Set<Long> getBoxnpcs() {
            return boxnpcs;
        }

        @Override
        public Set<Long> getBoxnpcsAsData() {
            FeastFactionInfo.Data _o_ = this;
            Set<Long> boxnpcs = new HashSet();
            boxnpcs.addAll(_o_.boxnpcs);
            return boxnpcs;
        }

        @Override
        public Set<Long> getAllnpcs() {
            return allnpcs;
        }

        @Override
        public Set<Long> getAllnpcsAsData() {
            FeastFactionInfo.Data _o_ = this;
            Set<Long> allnpcs = new HashSet();
            allnpcs.addAll(_o_.allnpcs);
            return allnpcs;
        }

        @Override
        public boolean getFeastactivity() {
            return feastactivity;
        }

        @Override
        public int getFactionrolenum() {
            return factionrolenum;
        }

        @Override
        public void setTotalsatiety(int _v_) { 
            totalsatiety = _v_; 
        }

        @Override
        public void setCompletegoal(int _v_) { 
            completegoal = _v_; 
        }

        @Override
        public void setFeastactivity(boolean _v_) { 
            feastactivity = _v_; 
        }

        @Override
        public void setFactionrolenum(int _v_) { 
            factionrolenum = _v_; 
        }

        /**
         * Only Data and its subclasses can compare equal; a bean with the same values returns
         * false here.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (totalsatiety != _o_.totalsatiety) return false;
                if (completegoal != _o_.completegoal) return false;
                if (!boxnpcs.equals(_o_.boxnpcs)) return false;
                if (!allnpcs.equals(_o_.allnpcs)) return false;
                if (feastactivity != _o_.feastactivity) return false;
                if (factionrolenum != _o_.factionrolenum) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += totalsatiety;
            _h_ += completegoal;
            _h_ += boxnpcs.hashCode();
            _h_ += allnpcs.hashCode();
            _h_ += feastactivity ? 1231 : 1237;
            _h_ += factionrolenum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(totalsatiety);
            _sb_.append(",");
            _sb_.append(completegoal);
            _sb_.append(",");
            _sb_.append(boxnpcs);
            _sb_.append(",");
            _sb_.append(allnpcs);
            _sb_.append(",");
            _sb_.append(feastactivity);
            _sb_.append(",");
            _sb_.append(factionrolenum);
            _sb_.append(")");
            return _sb_.toString();
        }
    }


    /**
     * Data whose instances are reused through dataPool; its assign refills the existing HashSets
     * instead of allocating new ones.
     */
    public static final class PoolData extends Data {

        /**
         * Shared by all threads of the class; newBean supplies a fresh PoolData whenever the pool
         * needs a new instance.
         */
        public static BeanPool<xbean.FeastFactionInfo> dataPool = new BeanPool<xbean.FeastFactionInfo>() {
            @Override
            protected xbean.FeastFactionInfo newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, fills it from the bean, Data or unwrapped Const, and,
         * inside a transaction, hands it to Procedure.paddData; a null argument throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.FeastFactionInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Because data is typed PoolData, these calls resolve to PoolData's private assign
            // methods, which clear and refill the pooled sets.
            if (bean instanceof FeastFactionInfo)
                data.assign((FeastFactionInfo)bean);
            else if (bean instanceof FeastFactionInfo.Data)
                data.assign((FeastFactionInfo.Data)bean);
            else if (bean instanceof FeastFactionInfo.Const)
                data.assign(((FeastFactionInfo.Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Outside a transaction the instance is returned without being handed to paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            this.boxnpcs.clear();
            this.allnpcs.clear();
        }

        /**
         * Clearing before addAll drops elements left over from the last use of a reused instance,
         * so both sets end up holding exactly the source's elements.
         */
        private void assign(FeastFactionInfo _o_) {
            totalsatiety = _o_.totalsatiety;
            completegoal = _o_.completegoal;
            this.boxnpcs.clear();
            this.boxnpcs.addAll(_o_.boxnpcs);
            this.allnpcs.clear();
            this.allnpcs.addAll(_o_.allnpcs);
            feastactivity = _o_.feastactivity;
            factionrolenum = _o_.factionrolenum;
        }

        private void assign(Data _o_) {
            totalsatiety = _o_.totalsatiety;
            completegoal = _o_.completegoal;
            this.boxnpcs.clear();
            this.boxnpcs.addAll(_o_.boxnpcs);
            this.allnpcs.clear();
            this.allnpcs.addAll(_o_.allnpcs);
            feastactivity = _o_.feastactivity;
            factionrolenum = _o_.factionrolenum;
        }

        @Override
        public xbean.FeastFactionInfo copy() { 
            return newData(this);
        }
    }

}
