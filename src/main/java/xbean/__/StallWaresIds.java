/*
 * Holds one record of a list of long ids, a long time value and two lists of AttentWares entries,
 * in three forms sharing one interface: the transactional bean itself, a read-only Const view over
 * a bean, and detached Data copies, with PoolData reusing Data instances from a pool. The bean
 * sends its tipsnotime write through a log whose rollback restores the old value, and hands out
 * its lists through Logs.logList. Data and PoolData hold plain lists with no logging. Conversions
 * that build a new object deep-copy the AttentWares entries into the target form, and marshal and
 * unmarshal share one tagged layout across forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class StallWaresIds extends XBean implements xbean.StallWaresIds
{
    /**
     * Live state of the bean; the three lists are created in the constructors or in assign and are
     * never left null, while tipsnotime starts at 0.
     */
    protected LinkedList<Long> stallwaresidlist;
    protected long tipsnotime;
    protected LinkedList<xbean.AttentWares> attentwares;
    protected LinkedList<xbean.AttentWares> preorders;

    /**
     * Does nothing on the bean, while Const and Data throw here and PoolData hands itself back to
     * its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the three lists directly, not through the logged list wrappers; tipsnotime keeps its
     * value.
     */
    public void _reset_unsafe_() {
        stallwaresidlist.clear();
        attentwares.clear();
        preorders.clear();
    }

    /**
     * Base constructor: the int parameter is unused and only separates this signature from the
     * dispatching copy constructor; the lists start empty and the parent bean and variable name go
     * to XBean.
     */
    StallWaresIds(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        stallwaresidlist=new LinkedList<Long>();
        attentwares=new LinkedList<xbean.AttentWares>();
        preorders=new LinkedList<xbean.AttentWares>();
    }

    /**
     * Standalone bean with no parent and no variable name.
     */
    public StallWaresIds() {
        this(0,null,null);
    }

    /**
     * Copy constructor for a standalone copy; delegates with a null parent and a null variable
     * name.
     */
    public StallWaresIds(StallWaresIds _o_) {
        this(_o_,null,null);
    }

    /**
     * Picks the assign overload by the source's runtime type; a Const is unwrapped to the bean it
     * views, and any other implementation of the interface throws UnsupportedOperationException.
     * The lists are created inside assign, since this path does not go through the base
     * constructor.
     */
    StallWaresIds(xbean.StallWaresIds _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof StallWaresIds) assign((StallWaresIds)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean: the ids go into a new list, and as Long values are immutable
     * only the list itself needs to be new. Each AttentWares entry is rebuilt as a new child whose
     * parent is this bean and whose variable name matches the list it sits in.
     */
    private void assign(StallWaresIds _o_) {
        _o_._xdb_verify_unsafe_();
        stallwaresidlist=new LinkedList<Long>();
        stallwaresidlist.addAll(_o_.stallwaresidlist);
        tipsnotime=_o_.tipsnotime;
        attentwares=new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.attentwares) {
            attentwares.add(new AttentWares(_v_,this,"attentwares"));
        }
        preorders=new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.preorders) {
            preorders.add(new AttentWares(_v_,this,"preorders"));
        }
    }

    /**
     * Same deep copy as the bean overload, but reading from a Data source, where no verification
     * call is made on the source.
     */
    private void assign(Data _o_) {
        stallwaresidlist=new LinkedList<Long>();
        stallwaresidlist.addAll(_o_.stallwaresidlist);
        tipsnotime=_o_.tipsnotime;
        attentwares=new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.attentwares) {
            attentwares.add(new AttentWares(_v_,this,"attentwares"));
        }
        preorders=new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.preorders) {
            preorders.add(new AttentWares(_v_,this,"preorders"));
        }
    }

    /**
     * Writes a field count of 4, then for each field a short tag followed by its value; unmarshal
     * switches on these same tags, so any tag change must be made in both. Each list is first
     * written into a fresh OctetsStream as a compact count followed by its elements, and that
     * buffer is then marshalled into the outer stream as one block. For example, ids [7, 9] become
     * the tag, then a block holding count 2, then 7, then 9.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        {
            // Swaps _os_ for a scratch stream and restores the outer one afterwards; without the
            // restore the following tags would be written into the scratch buffer instead of the
            // result.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream ();
            _os_.compact_uint32(stallwaresidlist.size());
            for (Long _v_ : stallwaresidlist)
                _os_.marshal(_v_.longValue());
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)10242);
        _os_.marshal(tipsnotime);
        _os_.marshal((short)20483);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream ();
            // Each AttentWares entry marshals itself into the same scratch buffer, one after
            // another behind the count.
            _os_.compact_uint32(attentwares.size());
            for (xbean.AttentWares _v_ : attentwares)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream ();
            _os_.compact_uint32(preorders.size());
            for (xbean.AttentWares _v_ : preorders)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads a field count, then that many tag-and-value pairs in whatever order they come; unknown
     * tags go to XBean.skipUnknownField and fields absent from the stream keep their current
     * values. Decoded entries are appended, so any existing list contents stay in front of them;
     * reset the bean first to hold only what the stream carries. A count of 0 or less leaves the
     * bean unchanged.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
            short _tid_=_os_.unmarshal_short();
            switch(_tid_) {
                case 20481:
                    {
                        OctetsStream _temp_col_ = _os_;
                        // Unwraps the list's block into its own stream, so the count and elements
                        // are read only from that block and the outer stream resumes right after
                        // it.
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size=_os_.uncompact_uint32();size>0;--size) {
                            long _v_=0;
                            _v_ = _os_.unmarshal_long();
                            stallwaresidlist.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 10242:
                    tipsnotime=_os_.unmarshal_long();
                    break;
                case 20483:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size=_os_.uncompact_uint32();size>0;--size) {
                            // Each entry is created as a child of this bean under the list's
                            // variable name before decoding itself, so it is owned the same way as
                            // the entries assign creates.
                            xbean.AttentWares _v_ = new AttentWares(0,this,"attentwares");
                            _v_.unmarshal(_os_);
                            attentwares.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 20484:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size=_os_.uncompact_uint32();size>0;--size) {
                            xbean.AttentWares _v_ = new AttentWares(0,this,"preorders");
                            _v_.unmarshal(_os_);
                            preorders.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both build a new standalone bean through the copy constructor.
     */
    public xbean.StallWaresIds copy() {
        _xdb_verify_unsafe_();
        return new StallWaresIds(this);
    }

    /**
     * Takes a pooled Data instance and fills it from this bean, as PoolData.newData does for any
     * form.
     */
    public xbean.StallWaresIds toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.StallWaresIds toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.StallWaresIds toBean() {
        _xdb_verify_unsafe_();
        return new StallWaresIds(this); // same as copy
    }

    /**
     * On a bean, toDataIf always builds a new Data while toBeanIf returns this bean unchanged;
     * Data swaps the two behaviours.
     */
    public xbean.StallWaresIds toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.StallWaresIds toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Builds a new read-only view on each call; the view shares this bean's state rather than
     * copying it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the result of Logs.logList over the live list, keyed on this bean and the field
     * name, rather than the raw field; use the AsData variant for a detached copy.
     */
    public List<Long> getStallwaresidlist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "stallwaresidlist"), stallwaresidlist);
    }

    /**
     * Detached copy of the ids; changes to it do not reach this bean.
     */
    public List<Long> getStallwaresidlistAsData() {
        _xdb_verify_unsafe_();
        StallWaresIds _o_ = this;
        List<Long> stallwaresidlist = new LinkedList<Long>();
        stallwaresidlist.addAll(_o_.stallwaresidlist);
        return stallwaresidlist;
    }

    public long getTipsnotime() {
        _xdb_verify_unsafe_();
        return tipsnotime;
    }

    public List<xbean.AttentWares> getAttentwares() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "attentwares"), attentwares);
    }

    /**
     * Copies each entry into a new AttentWares.Data, so neither the list nor its entries are
     * shared with this bean.
     */
    public List<xbean.AttentWares> getAttentwaresAsData() {
        _xdb_verify_unsafe_();
        StallWaresIds _o_ = this;
        List<xbean.AttentWares> attentwares = new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.attentwares) {
            attentwares.add(new AttentWares.Data(_v_));
        }
        return attentwares;
    }

    public List<xbean.AttentWares> getPreorders() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "preorders"), preorders);
    }

    public List<xbean.AttentWares> getPreordersAsData() {
        _xdb_verify_unsafe_();
        StallWaresIds _o_ = this;
        List<xbean.AttentWares> preorders = new LinkedList<xbean.AttentWares>();
        for (xbean.AttentWares _v_ : _o_.preorders) {
            preorders.add(new AttentWares.Data(_v_));
        }
        return preorders;
    }

    /**
     * The log is registered before the assignment, so a LogLong created here captures the old
     * value; its rollback writes that saved value back into this bean's field.
     */
    public void setTipsnotime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tipsnotime") { protected Log create() { return new LogLong(this, StallWaresIds.this.tipsnotime) {
            public void rollback() { StallWaresIds.this.tipsnotime = _xdb_saved; } }; }});
        tipsnotime = _v_;
    }

    /**
     * Equal only to another bean, or to a Const whose viewed bean has equal fields; a Data with
     * the same contents, or null, compares unequal. Lists compare element by element using each
     * entry's own equals.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        StallWaresIds _o_ = null;
        if ( _o1_ instanceof StallWaresIds ) _o_ = (StallWaresIds)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!stallwaresidlist.equals(_o_.stallwaresidlist)) return false;
        if (tipsnotime != _o_.tipsnotime) return false;
        if (!attentwares.equals(_o_.attentwares)) return false;
        if (!preorders.equals(_o_.preorders)) return false;

        return true;
    }

    /**
     * Sums the list hashes and the low 32 bits of tipsnotime, covering the same fields equals
     * checks. For example, tipsnotime 4294967297 adds 1, because the int cast drops the upper
     * bits; overflow in the sum just wraps.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += stallwaresidlist.hashCode();
        _h_ += (int)tipsnotime;
        _h_ += attentwares.hashCode();
        _h_ += preorders.hashCode();

        return _h_;
    }

    /**
     * Prints the four fields in declaration order inside parentheses, separated by commas, using
     * each list's own toString.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stallwaresidlist);
        _sb_.append(",");
        _sb_.append(tipsnotime);
        _sb_.append(",");
        _sb_.append(attentwares);
        _sb_.append(",");
        _sb_.append(preorders);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one change entry per field, named exactly as the LogKeys in the getters and setter name
     * them.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("stallwaresidlist"));
        lb.add(new ListenableChanged().setVarName("tipsnotime"));
        lb.add(new ListenableChanged().setVarName("attentwares"));
        lb.add(new ListenableChanged().setVarName("preorders"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads and marshal forward to it, setTipsnotime, both
     * resets and unmarshal throw UnsupportedOperationException, and list getters return
     * xdb.Consts.constList over the live lists instead of logged wrappers. It holds no copy, so
     * later changes to the bean show through.
     */
    private class Const implements xbean.StallWaresIds {
        /**
         * Unwraps the view to its bean; the assign dispatch in the constructors, PoolData.newData
         * and the bean's equals use it to reach the bean's fields.
         */
        StallWaresIds nThis() {
            return StallWaresIds.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions run on the viewed bean, so they yield the bean's forms; toBeanIf hands back
         * the viewed bean itself.
         */
        public xbean.StallWaresIds copy() {
            return StallWaresIds.this.copy();
        }

        public xbean.StallWaresIds toPoolData() {
            return StallWaresIds.this.toPoolData();
        }

        public xbean.StallWaresIds toData() {
            return StallWaresIds.this.toData();
        }

        public xbean.StallWaresIds toBean() {
            return StallWaresIds.this.toBean();
        }

        public xbean.StallWaresIds toDataIf() {
            return StallWaresIds.this.toDataIf();
        }

        public xbean.StallWaresIds toBeanIf() {
            return StallWaresIds.this.toBeanIf();
        }

        public List<Long> getStallwaresidlist() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(StallWaresIds.this.stallwaresidlist);
        }

        /**
         * Detached copy of the ids, built the same way as the bean's AsData getter.
         */
        public List<Long> getStallwaresidlistAsData() {
            StallWaresIds.this._xdb_verify_unsafe_();
            StallWaresIds _o_ = StallWaresIds.this;
            List<Long> stallwaresidlist = new LinkedList<Long>();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            return stallwaresidlist;
        }

        /**
         * Reads the enclosing bean's field, so the value always matches the bean at the time of
         * the call.
         */
        public long getTipsnotime() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return tipsnotime;
        }

        public List<xbean.AttentWares> getAttentwares() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(StallWaresIds.this.attentwares);
        }

        public List<xbean.AttentWares> getAttentwaresAsData() {
            StallWaresIds.this._xdb_verify_unsafe_();
            StallWaresIds _o_ = StallWaresIds.this;
            List<xbean.AttentWares> attentwares = new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(new AttentWares.Data(_v_));
            }
            return attentwares;
        }

        public List<xbean.AttentWares> getPreorders() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(StallWaresIds.this.preorders);
        }

        public List<xbean.AttentWares> getPreordersAsData() {
            StallWaresIds.this._xdb_verify_unsafe_();
            StallWaresIds _o_ = StallWaresIds.this;
            List<xbean.AttentWares> preorders = new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(new AttentWares.Data(_v_));
            }
            return preorders;
        }

        /**
         * After the same check the bean's getters make, any write is rejected.
         */
        public void setTipsnotime(long _v_) {
            StallWaresIds.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this view itself rather than building another one.
         */
        public Bean toConst() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            StallWaresIds.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return StallWaresIds.this.isData();
        }

        /**
         * Marshalling the view writes the bean's own data; decoding into the view is refused
         * below.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return StallWaresIds.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            StallWaresIds.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public Bean xdbParent() {
            return StallWaresIds.this.xdbParent();
        }

        public boolean xdbManaged() {
            return StallWaresIds.this.xdbManaged();
        }

        public String xdbVarname() {
            return StallWaresIds.this.xdbVarname();
        }

        public Long xdbObjId() {
            return StallWaresIds.this.xdbObjId();
        }

        /**
         * Equality and hash forward to the bean, so a view and its bean compare equal whichever
         * side is asked.
         */
        public boolean equals(Object obj) {
            return StallWaresIds.this.equals(obj);
        }

        public int hashCode() {
            return StallWaresIds.this.hashCode();
        }

        public String toString() {
            return StallWaresIds.this.toString();
        }

    } // class Const

    /**
     * Detached, unlogged copy of the record: its getters return the raw lists, so edits go
     * straight into this object and reach no bean, and the ownership queries throw. Nested entries
     * are held as AttentWares data forms rather than child beans.
     */
    public static class Data implements xbean.StallWaresIds {
        protected LinkedList<Long> stallwaresidlist;
        protected long tipsnotime;
        protected LinkedList<xbean.AttentWares> attentwares;
        protected LinkedList<xbean.AttentWares> preorders;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Empty record with tipsnotime 0.
         */
        public Data() {
            stallwaresidlist=new LinkedList<Long>();
            attentwares=new LinkedList<xbean.AttentWares>();
            preorders=new LinkedList<xbean.AttentWares>();
        }

        /**
         * Same runtime-type dispatch as the bean's copy constructor; a Const source is read
         * through the bean it views.
         */
        Data(xbean.StallWaresIds _o1_) {
            if (_o1_ instanceof StallWaresIds) assign((StallWaresIds)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies from a bean into new lists, turning each AttentWares child into an
         * AttentWares.Data so nothing is shared with the source.
         */
        private void assign(StallWaresIds _o_) {
            stallwaresidlist=new LinkedList<Long>();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            tipsnotime=_o_.tipsnotime;
            attentwares=new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(new AttentWares.Data(_v_));
            }
            preorders=new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(new AttentWares.Data(_v_));
            }
        }

        private void assign(Data _o_) {
            stallwaresidlist=new LinkedList<Long>();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            tipsnotime=_o_.tipsnotime;
            attentwares=new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(new AttentWares.Data(_v_));
            }
            preorders=new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(new AttentWares.Data(_v_));
            }
        }

        /**
         * Writes the same layout as the bean's marshal, so a stream from either form can be read
         * by the other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream ();
                _os_.compact_uint32(stallwaresidlist.size());
                for (Long _v_ : stallwaresidlist)
                    _os_.marshal(_v_.longValue());
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)10242);
            _os_.marshal(tipsnotime);
            _os_.marshal((short)20483);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream ();
                _os_.compact_uint32(attentwares.size());
                for (xbean.AttentWares _v_ : attentwares)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream ();
                _os_.compact_uint32(preorders.size());
                for (xbean.AttentWares _v_ : preorders)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, including appending to existing lists, but entries come
         * from Pod.newAttentWaresData instead of being created as child beans.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
                short _tid_=_os_.unmarshal_short();
                switch(_tid_) {
                    case 20481:
                        {
                            OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size=_os_.uncompact_uint32();size>0;--size) {
                                long _v_=0;
                                _v_ = _os_.unmarshal_long();
                                stallwaresidlist.add(_v_);
                            }
                            _os_ = _temp_col_;
                        }
                        break;
                    case 10242:
                        tipsnotime=_os_.unmarshal_long();
                        break;
                    case 20483:
                        {
                            OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size=_os_.uncompact_uint32();size>0;--size) {
                                xbean.AttentWares _v_ = Pod.newAttentWaresData();
                                _v_.unmarshal(_os_);
                                attentwares.add(_v_);
                            }
                            _os_ = _temp_col_;
                        }
                        break;
                    case 20484:
                        {
                            OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size=_os_.uncompact_uint32();size>0;--size) {
                                xbean.AttentWares _v_ = Pod.newAttentWaresData();
                                _v_.unmarshal(_os_);
                                preorders.add(_v_);
                            }
                            _os_ = _temp_col_;
                        }
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * copy and toData return a new Data, toBean and toBeanIf build a new standalone bean, and
         * toDataIf returns this object.
         */
        public xbean.StallWaresIds copy() {
            return new Data(this);
        }

        public xbean.StallWaresIds toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.StallWaresIds toData() {
            return new Data(this);
        }

        public xbean.StallWaresIds toBean() {
            return new StallWaresIds(this,null,null);
        }

        public xbean.StallWaresIds toDataIf() {
            return this;
        }

        public xbean.StallWaresIds toBeanIf() {
            return new StallWaresIds(this,null,null);
        }

        /**
         * Ownership queries and toConst are refused, since a Data keeps no parent or variable
         * name.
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

        public boolean isData() {
            return true;
        }

        /**
         * Returns the raw field; changes made through it alter this Data directly.
         */
        public List<Long> getStallwaresidlist() {
            return stallwaresidlist;
        }

        public List<Long> getStallwaresidlistAsData() {
            Data _o_ = this;
            List<Long> stallwaresidlist = new LinkedList<Long>();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            return stallwaresidlist;
        }

        public long getTipsnotime() {
            return tipsnotime;
        }

        public List<xbean.AttentWares> getAttentwares() {
            return attentwares;
        }

        /**
         * Copies each entry into a new AttentWares.Data, so the result shares nothing with this
         * object.
         */
        public List<xbean.AttentWares> getAttentwaresAsData() {
            Data _o_ = this;
            List<xbean.AttentWares> attentwares = new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(new AttentWares.Data(_v_));
            }
            return attentwares;
        }

        public List<xbean.AttentWares> getPreorders() {
            return preorders;
        }

        public List<xbean.AttentWares> getPreordersAsData() {
            Data _o_ = this;
            List<xbean.AttentWares> preorders = new LinkedList<xbean.AttentWares>();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(new AttentWares.Data(_v_));
            }
            return preorders;
        }

        public void setTipsnotime(long _v_) {
            tipsnotime = _v_;
        }

        /**
         * Equal only to another Data, PoolData included, with equal fields; a bean with the same
         * contents compares unequal.
         */
        public final boolean equals(Object _o1_) {
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!stallwaresidlist.equals(_o_.stallwaresidlist)) return false;
                if (tipsnotime != _o_.tipsnotime) return false;
                if (!attentwares.equals(_o_.attentwares)) return false;
                if (!preorders.equals(_o_.preorders)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same formula as the bean's hashCode, so equal Data objects hash alike.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += stallwaresidlist.hashCode();
            _h_ += (int)tipsnotime;
            _h_ += attentwares.hashCode();
            _h_ += preorders.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(stallwaresidlist);
            _sb_.append(",");
            _sb_.append(tipsnotime);
            _sb_.append(",");
            _sb_.append(attentwares);
            _sb_.append(",");
            _sb_.append(preorders);
            _sb_.append(")");
            return _sb_.toString();
        }

    } // class Data

    /**
     * Data subclass whose instances come from a static BeanPool and are refilled in place: newData
     * fetches one, assign clears and refills its existing lists, and _reset_unsafe_add_ hands it
     * back to the pool. Nested entries are drawn from AttentWares.PoolData the same way.
     */
    public static final class PoolData extends Data {
        /**
         * One pool for the whole class; newBean is how it creates a PoolData when it makes one.
         */
        public static BeanPool<xbean.StallWaresIds> dataPool =
            new BeanPool<xbean.StallWaresIds>() {
                protected xbean.StallWaresIds newBean() {
                    return new PoolData();
                }
            };

        /**
         * Fills a pooled instance from any of the three forms, unwrapping a Const as the
         * constructors do, and throws UnsupportedOperationException for other implementations.
         */
        public static PoolData newData(xbean.StallWaresIds bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof StallWaresIds) data.assign((StallWaresIds)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only inside a running transaction is the filled instance passed to
            // xdb.Procedure.paddData.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Passes this instance back to dataPool through the pool's own reset-and-add call.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the lists but keeps the list objects, so a refill reuses them; tipsnotime is
         * left as is and is overwritten by the next assign.
         */
        public void _reset_unsafe_() {
            stallwaresidlist.clear();
            attentwares.clear();
            preorders.clear();
        }

        /**
         * Clears before refilling because a pooled instance may still hold a previous record's
         * entries, which would otherwise stay in front of the new ones. Each nested entry is
         * itself taken from AttentWares.PoolData.
         */
        private void assign(StallWaresIds _o_) {
            stallwaresidlist.clear();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            tipsnotime=_o_.tipsnotime;
            attentwares.clear();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(AttentWares.PoolData.newData(_v_));
            }
            preorders.clear();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(AttentWares.PoolData.newData(_v_));
            }
        }

        /**
         * Same in-place refill as the bean overload, reading from a Data source.
         */
        private void assign(Data _o_) {
            stallwaresidlist.clear();
            stallwaresidlist.addAll(_o_.stallwaresidlist);
            tipsnotime=_o_.tipsnotime;
            attentwares.clear();
            for (xbean.AttentWares _v_ : _o_.attentwares) {
                attentwares.add(AttentWares.PoolData.newData(_v_));
            }
            preorders.clear();
            for (xbean.AttentWares _v_ : _o_.preorders) {
                preorders.add(AttentWares.PoolData.newData(_v_));
            }
        }

        /**
         * Copies of a PoolData are pooled as well, unlike Data.copy, which allocates a new Data.
         */
        public xbean.StallWaresIds copy() {
            return newData(this);
        }
    } // class PoolData

}
