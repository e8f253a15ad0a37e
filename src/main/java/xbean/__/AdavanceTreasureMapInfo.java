/*
 * Holds one record of four values: two integer lists (chooseinfo and finalawards) and two ints
 * (state and currentindex). It can write and read that record as a tagged binary stream. The outer
 * class is the live form, tied to a parent XBean and a variable name, and every public accessor
 * runs _xdb_verify_unsafe_ first. Its list getters return wrappers from Logs.logList, and its
 * setters log the old value so a transaction can roll it back. Const is a read-only view of one
 * live instance, Data is a detached plain copy, and PoolData is a Data drawn from a shared
 * BeanPool. All four forms use the same copy rules and the same wire format, so any one of them
 * can be turned into another.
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

public final class AdavanceTreasureMapInfo extends XBean implements xbean.AdavanceTreasureMapInfo {
    /**
     * Created empty in the constructor and replaced only with a new non-null list by assign, so
     * code here never has to check it for null.
     */
    protected LinkedList<Integer> chooseinfo;
    protected int state;
    protected int currentindex; //目前在那一格上
    protected LinkedList<Integer> finalawards; //最终奖励


    /**
     * Does nothing in the live bean; only PoolData gives this hook a body.
     */
    public void _reset_unsafe_add_() {
    }


    /**
     * Empties both lists but leaves state and currentindex as they were.
     */
    public void _reset_unsafe_() {
        chooseinfo.clear();
        finalawards.clear();
    }

    /**
     * The int argument is never read; it only gives this constructor a signature distinct from the
     * public ones. It starts both lists empty and both ints at zero.
     */
    AdavanceTreasureMapInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        chooseinfo = new LinkedList<Integer>();
        finalawards = new LinkedList<Integer>();
    }

    public AdavanceTreasureMapInfo() {
        this(0, null, null);
    }

    public AdavanceTreasureMapInfo(AdavanceTreasureMapInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Takes a live bean, a Data or a Const. A Const is first unwrapped to the bean it views, and
     * any other implementation throws UnsupportedOperationException.
     */
    AdavanceTreasureMapInfo(xbean.AdavanceTreasureMapInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof AdavanceTreasureMapInfo) assign((AdavanceTreasureMapInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source's own verification and then builds fresh lists, so the new bean never shares
     * a list with the bean it was copied from. The Integer elements can be shared because they
     * cannot be changed.
     */
    private void assign(AdavanceTreasureMapInfo _o_) {
        _o_._xdb_verify_unsafe_();
        chooseinfo = new LinkedList<Integer>();
        chooseinfo.addAll(_o_.chooseinfo);
        state = _o_.state;
        currentindex = _o_.currentindex;
        finalawards = new LinkedList<Integer>();
        finalawards.addAll(_o_.finalawards);
    }

    /**
     * Same copy as the bean overload, but the Data source has no verification step to run.
     */
    private void assign(Data _o_) {
        chooseinfo = new LinkedList<Integer>();
        chooseinfo.addAll(_o_.chooseinfo);
        state = _o_.state;
        currentindex = _o_.currentindex;
        finalawards = new LinkedList<Integer>();
        finalawards.addAll(_o_.finalawards);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The first short is the field count and must equal the number of tagged fields written
        // below, because unmarshal loops exactly that many times. A fifth field would mean
        // changing this 4 as well.
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        // The list goes into its own temporary stream, which is then written into the outer one as
        // a single block. This lets unmarshal lift the list out with unmarshal_Octets and read it
        // from a separate wrapped stream.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        // The element count comes first in compact form, followed by one int per element in list
        // order.
        _os_.compact_uint32(chooseinfo.size());
        for (Integer _v_ : chooseinfo) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        // Tags 8194 and 8195 are followed directly by the int value, with no wrapping.
        _os_.marshal((short)8194);
        _os_.marshal(state);
        _os_.marshal((short)8195);
        _os_.marshal(currentindex);
        _os_.marshal((short)20484);
        // The second list uses the same temporary-stream wrapping as the first. The original
        // stream is restored afterwards so that it, not the temporary one, is returned.
        OctetsStream _temp_col_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(finalawards.size());
        for (Integer _v_ : finalawards) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_1.marshal(_os_);
        _os_ = _temp_col_1;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields can arrive in any order, because each one is found by its tag rather than by its
        // position. The tags match the ones marshal writes: 20481 for chooseinfo, 8194 for state,
        // 8195 for currentindex and 20484 for finalawards.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8194: {
                    this.state = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    this.currentindex = _os_.unmarshal_int();
                    break;
                }
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // Reads the embedded block and parses the elements from a stream that wraps
                    // only that block. The outer stream therefore moves past the whole list in one
                    // step.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        // Elements are appended to whatever chooseinfo already holds. Reading into
                        // a bean whose list has [7] and a stream carrying [1, 2] leaves [7, 1, 2].
                        this.chooseinfo.add((_v_));
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 20484: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.finalawards.add((_v_));
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default: {
                    // A tag not listed above is passed with the stream to XBean.skipUnknownField,
                    // and the loop goes on to the next field.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.AdavanceTreasureMapInfo copy() {
        _xdb_verify_unsafe_();
        // Gives a new live bean with its own lists and with no parent or variable name.
        return new AdavanceTreasureMapInfo(this);
    }

    @Override
    public xbean.AdavanceTreasureMapInfo toPoolData() {
        // The result comes from the shared pool, not from a fresh allocation; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.AdavanceTreasureMapInfo toData() {
        _xdb_verify_unsafe_();
        // A Data snapshot. Later changes to this bean do not reach it, because assign copies both
        // lists.
        return new Data(this);
    }

    @Override
    public xbean.AdavanceTreasureMapInfo toBean() {
        _xdb_verify_unsafe_();
        return new AdavanceTreasureMapInfo(this);
    }

    @Override
    public xbean.AdavanceTreasureMapInfo toDataIf() { 
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AdavanceTreasureMapInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // This is already the live form, so it returns itself with no copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const view over this same instance. It is a view, not a snapshot,
        // so it always shows the current values.
        return new Const();

    }

    @Override
    public List<Integer> getChooseinfo() {
        _xdb_verify_unsafe_();
        // The list is wrapped through Logs.logList under a key of this bean plus the field name,
        // so writes made through the returned list go into the live field.
        return Logs.logList(new LogKey(this, "chooseinfo"), chooseinfo);
    }

    @Override
    public List<Integer> getChooseinfoAsData() { 
        _xdb_verify_unsafe_();
        AdavanceTreasureMapInfo _o_ = this;
        // Gives a separate LinkedList. Changes to it do not reach the bean and are not logged.
        List<Integer> chooseinfo = new LinkedList<Integer>();
        chooseinfo.addAll(_o_.chooseinfo);
        return chooseinfo; 
    }

    @Override
    public int getState() {
        _xdb_verify_unsafe_();
        return state;
    }

    @Override
    public int getCurrentindex() {
        _xdb_verify_unsafe_();
        return currentindex;
    }

    @Override
    public List<Integer> getFinalawards() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "finalawards"), finalawards);
    }

    @Override
    public List<Integer> getFinalawardsAsData() { 
        _xdb_verify_unsafe_();
        AdavanceTreasureMapInfo _o_ = this;
        List<Integer> finalawards = new LinkedList<Integer>();
        finalawards.addAll(_o_.finalawards);
        return finalawards; 
    }

    @Override
    public void setState(int _v_) {
        _xdb_verify_unsafe_();
        // The log is registered before the field is overwritten, so the LogInt can save the value
        // being replaced.
        Logs.logIf(new LogKey(this, "state") {
            @Override
            protected Log create() {
                return new LogInt(this, state) {
                    @Override
                    public void rollback() {
                        // On rollback, state is put back to the value saved when the log was
                        // created.
                        state = _xdb_saved;
                    }
                };
            }
        });
        state = _v_;
    }

    @Override
    public void setCurrentindex(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-write order as setState, keyed by the name currentindex.
        Logs.logIf(new LogKey(this, "currentindex") {
            @Override
            protected Log create() {
                return new LogInt(this, currentindex) {
                    @Override
                    public void rollback() {
                        currentindex = _xdb_saved;
                    }
                };
            }
        });
        currentindex = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        AdavanceTreasureMapInfo _o_ = null;
        // Accepts only another live bean or a Const, which is unwrapped to the bean it views. A
        // Data with identical contents compares unequal here.
        if (_o1_ instanceof AdavanceTreasureMapInfo) _o_ = (AdavanceTreasureMapInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // LinkedList equality compares elements pairwise, so order counts: [1, 2] and [2, 1]
        // differ.
        if (!chooseinfo.equals(_o_.chooseinfo)) return false;
        if (state != _o_.state) return false;
        if (currentindex != _o_.currentindex) return false;
        if (!finalawards.equals(_o_.finalawards)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // The hash is the plain sum of the four parts, wrapping on int overflow. For example, two
        // empty lists hash to 1 each under the List contract, so state 2 with currentindex 3 gives
        // 1 + 2 + 3 + 1 = 7.
        int _h_ = 0;
        _h_ += chooseinfo.hashCode();
        _h_ += state;
        _h_ += currentindex;
        _h_ += finalawards.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Writes the values in declaration order inside parentheses. For example, chooseinfo [1,
        // 2], state 0, currentindex 3 and an empty finalawards print as ([1, 2],0,3,[]).
        _sb_.append("(");
        _sb_.append(chooseinfo);
        _sb_.append(",");
        _sb_.append(state);
        _sb_.append(",");
        _sb_.append(currentindex);
        _sb_.append(",");
        _sb_.append(finalawards);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one change listener per field. Each name must be spelled exactly like the LogKey names
     * used by the getters and setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("chooseinfo"));
        lb.add(new ListenableChanged().setVarName("state"));
        lb.add(new ListenableChanged().setVarName("currentindex"));
        lb.add(new ListenableChanged().setVarName("finalawards"));
        return lb;
    }

    /**
     * A read-only view that reads the enclosing bean's fields at each call and keeps no values of
     * its own.
     */
    private class Const implements xbean.AdavanceTreasureMapInfo {
        /**
         * Used by the constructors, assign and equals to reach the bean behind a view.
         */
        AdavanceTreasureMapInfo nThis() {
            return AdavanceTreasureMapInfo.this;
        }

        /**
         * The view cannot reset the bean; both reset hooks throw.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.AdavanceTreasureMapInfo copy() {
            return AdavanceTreasureMapInfo.this.copy();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toPoolData() {
            return AdavanceTreasureMapInfo.this.toPoolData();
        }
                
        @Override
        public xbean.AdavanceTreasureMapInfo toData() {
            return AdavanceTreasureMapInfo.this.toData();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toBean() {
            return AdavanceTreasureMapInfo.this.toBean();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toDataIf() { 
            return AdavanceTreasureMapInfo.this.toDataIf();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toBeanIf() { 
            return AdavanceTreasureMapInfo.this.toBeanIf();
        }

  
        @Override
        public List<Integer> getChooseinfo() {
            _xdb_verify_unsafe_();
            // Returns the live list wrapped by Consts.constList, not a copy.
            return Consts.constList(chooseinfo);
        }

        @Override
        public List<Integer> getChooseinfoAsData() { 
            // The outer instance is named explicitly here; in the other getters the unqualified
            // call also resolves to the outer bean's method, since Const declares none.
            AdavanceTreasureMapInfo.this._xdb_verify_unsafe_();
            AdavanceTreasureMapInfo _o_ = AdavanceTreasureMapInfo.this;
            List<Integer> chooseinfo = new LinkedList<Integer>();
            chooseinfo.addAll(_o_.chooseinfo);
            return chooseinfo;
        }

        @Override
        public int getState() {
            _xdb_verify_unsafe_();
            return state;
        }

        @Override
        public int getCurrentindex() {
            _xdb_verify_unsafe_();
            return currentindex;
        }

        @Override
        public List<Integer> getFinalawards() {
            _xdb_verify_unsafe_();
            return Consts.constList(finalawards);
        }

        @Override
        public List<Integer> getFinalawardsAsData() { 
            AdavanceTreasureMapInfo.this._xdb_verify_unsafe_();
            AdavanceTreasureMapInfo _o_ = AdavanceTreasureMapInfo.this;
            List<Integer> finalawards = new LinkedList<Integer>();
            finalawards.addAll(_o_.finalawards);
            return finalawards;
        }

        @Override
        public void setState(int _v_) {
            _xdb_verify_unsafe_();
            // Verification runs first, so the same check applies before the write is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurrentindex(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a view, so no new one is made.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return AdavanceTreasureMapInfo.this.isData();
        }

    	@Override
    	public OctetsStream marshal(OctetsStream _os_) {
        	// Writing only reads the bean, so the view forwards it. Reading into a bean would
        	// change it, so unmarshal throws instead.
        	return AdavanceTreasureMapInfo.this.marshal(_os_);
    	}

    	@Override
    	public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
        	_xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
    	}

    	public Bean xdbParent() {
        	return AdavanceTreasureMapInfo.this.xdbParent();
    	}

    	public boolean xdbManaged() {
        	return AdavanceTreasureMapInfo.this.xdbManaged();
    	}

    	public String xdbVarname() {
        	return AdavanceTreasureMapInfo.this.xdbVarname();
    	}

    	public Long xdbObjId() {
        	return AdavanceTreasureMapInfo.this.xdbObjId();
    	}

    	@Override
    	public boolean equals(Object obj) {
        	// Forwarding makes a view equal to its bean and gives it the same hash. The bean's
        	// equals unwraps a Const too, so the comparison holds both ways.
        	return AdavanceTreasureMapInfo.this.equals(obj);
    	}
        
    	@Override
    	public int hashCode() {
        	return AdavanceTreasureMapInfo.this.hashCode();
    	}

    	@Override
    	public String toString() {
        	return AdavanceTreasureMapInfo.this.toString();
    	}
    }

    /**
     * A plain value copy with no parent, no verification and no logging. Its getters and setters
     * work on its own fields directly.
     */
    public static class Data implements xbean.AdavanceTreasureMapInfo {
        protected LinkedList<Integer> chooseinfo;
        protected int state;
        protected int currentindex;
        protected LinkedList<Integer> finalawards;

        /**
         * Neither reset hook applies to plain Data, so both throw; PoolData overrides them.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Starts with empty lists and zero ints.
         */
        public Data() {
            chooseinfo = new LinkedList<Integer>();
            finalawards = new LinkedList<Integer>();
        }

        /**
         * Accepts the same three kinds of source as the bean constructor, with the same unwrapping
         * of Const.
         */
        Data(xbean.AdavanceTreasureMapInfo _o1_) {
            if (_o1_ instanceof AdavanceTreasureMapInfo) assign((AdavanceTreasureMapInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(AdavanceTreasureMapInfo _o_) {
            chooseinfo = new LinkedList<Integer>();
            chooseinfo.addAll(_o_.chooseinfo);
            state = _o_.state;
            currentindex = _o_.currentindex;
            finalawards = new LinkedList<Integer>();
            finalawards.addAll(_o_.finalawards);
        }

        private void assign(Data _o_) {
            chooseinfo = new LinkedList<Integer>();
            chooseinfo.addAll(_o_.chooseinfo);
            state = _o_.state;
            currentindex = _o_.currentindex;
            finalawards = new LinkedList<Integer>();
            finalawards.addAll(_o_.finalawards);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same tags, layout and field count as the bean's marshal, so bytes from
            // either form can be read into either form.
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(chooseinfo.size());
            for (Integer _v_ : chooseinfo) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            _os_.marshal((short)8194);
            _os_.marshal(state);
            _os_.marshal((short)8195);
            _os_.marshal(currentindex);
            _os_.marshal((short)20484);
            OctetsStream _temp_col_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(finalawards.size());
            for (Integer _v_ : finalawards) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_1.marshal(_os_);
            _os_ = _temp_col_1;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // As in the bean, list elements are appended to the existing contents, and unknown
            // tags are skipped.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8194: {
                        this.state = _os_.unmarshal_int();
                        break;
                    }
                    case 8195: {
                        this.currentindex = _os_.unmarshal_int();
                        break;
                    }
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.chooseinfo.add((_v_));
                        }
                        _os_ = _temp_col_;
                        break;
                    }
                    case 20484: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.finalawards.add((_v_));
                        }
                        _os_ = _temp_col_;
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.AdavanceTreasureMapInfo copy() {
            // Gives a new unpooled Data, even when called on a PoolData that does not override it.
            return new Data(this);
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toPoolData() {
            return PoolData.newData(this);
        }
                
        @Override
        public xbean.AdavanceTreasureMapInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toBean() {
            // The new bean has a null parent and a null variable name, like one built with the
            // public copy constructor.
            return new AdavanceTreasureMapInfo(this, null, null);
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toDataIf() { 
            // Already Data, so it returns itself.
            return this;
        }

        @Override
        public xbean.AdavanceTreasureMapInfo toBeanIf() { 
            return new AdavanceTreasureMapInfo(this, null, null);
        }

        /**
         * There is no owning bean or object id to report, so each of these throws, as does
         * toConst.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public List<Integer> getChooseinfo() {
            // Returns the internal list itself. Changes to it change this Data, and nothing is
            // logged.
            return chooseinfo;
        }

        @Override
        public List<Integer> getChooseinfoAsData() { 
            Data _o_ = this;
            // Unlike getChooseinfo, this gives a separate list.
            List<Integer> chooseinfo = new LinkedList<Integer>();
            chooseinfo.addAll(_o_.chooseinfo);
            return chooseinfo;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public int getCurrentindex() {
            return currentindex;
        }

        @Override
        public List<Integer> getFinalawards() {
            return finalawards;
        }

        @Override
        public List<Integer> getFinalawardsAsData() { 
            Data _o_ = this;
            List<Integer> finalawards = new LinkedList<Integer>();
            finalawards.addAll(_o_.finalawards);
            return finalawards;
        }

        @Override
        public void setState(int _v_) {
            state = _v_;
        }

        @Override
        public void setCurrentindex(int _v_) {
            currentindex = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data, including PoolData, is compared field by field. A live bean or a Const
            // with the same values returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!chooseinfo.equals(_o_.chooseinfo)) return false;
                if (state != _o_.state) return false;
                if (currentindex != _o_.currentindex) return false;
                if (!finalawards.equals(_o_.finalawards)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Uses the same sum as the bean, so equal contents give equal hashes across the two
            // forms.
            int _h_ = 0;
            _h_ += chooseinfo.hashCode();
            _h_ += state;
            _h_ += currentindex;
            _h_ += finalawards.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(chooseinfo);
            _sb_.append(",");
            _sb_.append(state);
            _sb_.append(",");
            _sb_.append(currentindex);
            _sb_.append(",");
            _sb_.append(finalawards);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    
    /**
     * A Data whose instances come from dataPool. Its assign methods reuse the existing lists
     * instead of replacing them.
     */
    public final static class PoolData extends Data {
        /**
         * Shared by every caller. The pool calls newBean when it needs a fresh PoolData.
         */
        public static BeanPool<xbean.AdavanceTreasureMapInfo> dataPool = new BeanPool<xbean.AdavanceTreasureMapInfo>() {
            @Override protected xbean.AdavanceTreasureMapInfo newBean() {
                return new PoolData();
            }
        };

        public PoolData() {
            super();
        }

        public static PoolData newData(xbean.AdavanceTreasureMapInfo bean) {
            // Takes an instance from the pool first, then fills it from the source.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            // These calls resolve to PoolData's private assign methods, because data has the
            // static type PoolData. A Const is unwrapped to its bean first.
            if (bean instanceof AdavanceTreasureMapInfo) data.assign((AdavanceTreasureMapInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // register the pooled data with the running transaction
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to dataPool through the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the reused lists but leaves state and currentindex at their last values.
            chooseinfo.clear();
            finalawards.clear();
        }

        /**
         * Clears before refilling, so elements from an earlier use of a pooled instance do not
         * stay in front of the new ones. These methods hide Data's private assign rather than
         * override it.
         */
        private void assign(AdavanceTreasureMapInfo _o_) {
            chooseinfo.clear();
            chooseinfo.addAll(_o_.chooseinfo);
            state = _o_.state;
            currentindex = _o_.currentindex;
            finalawards.clear();
            finalawards.addAll(_o_.finalawards);
        }

        private void assign(Data _o_) {
            chooseinfo.clear();
            chooseinfo.addAll(_o_.chooseinfo);
            state = _o_.state;
            currentindex = _o_.currentindex;
            finalawards.clear();
            finalawards.addAll(_o_.finalawards);
        }

        @Override
        public xbean.AdavanceTreasureMapInfo copy() {
            // Copies into another pooled instance, which is also registered with the running
            // transaction if there is one.
            return newData(this);
        }
   }
}
