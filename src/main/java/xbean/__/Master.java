/*
 * Holds one record of two lists of longs, an int, a long and a boolean, in three forms that share
 * one field layout and one wire format. Master is the managed form: its setters and list getters
 * record changes through Logs so they can be rolled back, and most methods first call
 * _xdb_verify_unsafe_. Const is a read-only view over a Master's own fields. Data is a detached
 * copy with plain getters and setters, and PoolData is a Data taken from a shared BeanPool. Every
 * form converts to the others by copying fields, and marshal writes a field count followed by
 * tagged fields that unmarshal reads back.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

import xdb.Consts;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * Both list fields are created in every constructor path, either empty or as fresh copies, so no
 * method has to check them for null.
 */
public final class Master extends XBean implements xbean.Master {


	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both lists in place. The int, long and boolean fields keep their values.
	 */
	public void _reset_unsafe_() {
		tudiinglist.clear();
		tudiedlist.clear();
	}

	// xdb托管代码

    protected LinkedList<Long> tudiinglist;

    protected LinkedList<Long> tudiedlist;

    protected int yanshoucount;

    protected long lastsettime;

    protected boolean isdealrank;

    /**
     * Base constructor: the bean starts with two empty lists and zero/false scalars. The other
     * constructors go through here or through a constructor that copies a source with assign.
     */
    Master(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        tudiinglist = new LinkedList<Long>();
        tudiedlist = new LinkedList<Long>();
    }

    public Master() {
        this(0, null, null);
    }

    /**
     * Resolves to the xbean.Master overload below with a null parent and a null variable name, so
     * the result is a deep copy that is not attached to any parent bean.
     */
    public Master(Master _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the source by its runtime type. A Const is unwrapped to the Master it views. Any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    Master(xbean.Master _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof Master) assign((Master)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Puts fresh LinkedLists in place of the current ones before copying the source's elements.
     * Later changes to either bean's lists therefore never reach the other bean. Only the source
     * is verified.
     */
    private void assign(Master _o_) {
        _o_._xdb_verify_unsafe_();
        tudiinglist = new LinkedList<Long>();
        tudiinglist.addAll(_o_.tudiinglist);
        tudiedlist = new LinkedList<Long>();
        tudiedlist.addAll(_o_.tudiedlist);
        yanshoucount = _o_.yanshoucount;
        lastsettime = _o_.lastsettime;
        isdealrank = _o_.isdealrank;
    }

    /**
     * Same copy as above, taken from a detached Data. Data has no verification hook, so no check
     * runs.
     */
    private void assign(Data _o_) {
        tudiinglist = new LinkedList<Long>();
        tudiinglist.addAll(_o_.tudiinglist);
        tudiedlist = new LinkedList<Long>();
        tudiedlist.addAll(_o_.tudiedlist);
        yanshoucount = _o_.yanshoucount;
        lastsettime = _o_.lastsettime;
        isdealrank = _o_.isdealrank;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count first. unmarshal loops exactly this many times, so this count
        // must equal the number of tagged fields written below.
        _os_.marshal((short)5);
        // tudiinglist
        _os_.marshal((short)(20481));
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(tudiinglist.size());
        // Each list is encoded into its own temporary stream: a compact element count, then each
        // element as a long. For example, [7, 9] becomes count 2 followed by 7 and 9.
        for (Long _v_ : tudiinglist) { _os_.marshal(_v_.longValue()); }
        // The temporary stream is written into the outer stream as one octets block. _os_ is then
        // pointed back at the outer stream so that the method returns the caller's stream.
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // tudiedlist
        _os_.marshal((short)(20482));
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(tudiedlist.size());
        for (Long _v_ : tudiedlist) { _os_.marshal(_v_.longValue()); }
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // yanshoucount
        _os_.marshal((short)(8195));
        _os_.marshal(yanshoucount);
        // lastsettime
        _os_.marshal((short)(10244));
        _os_.marshal(lastsettime);
        // isdealrank
        _os_.marshal((short)(2053));
        _os_.marshal(isdealrank);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Each pass reads one short tag and its value, so fields may arrive in any order. A field
        // that is absent from the stream keeps its current value. These writes go straight to the
        // fields and are not logged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case (short)(20481): {
                // Wraps only the list's octets block, so the element loop cannot read past the end
                // of the list. The outer stream has already moved past the whole block.
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Decoded elements are added to the end of the list in stream order. For example,
                // a block of count 2 holding 7 and 9 appends 7, then 9.
                for (int size = _os_.uncompact_uint32(); size > 0; --size)
                {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    tudiinglist.add(_v_);
                }; _os_ = _temp_col_; } break;
            case (short)(20482): {
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size)
                {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    tudiedlist.add(_v_);
                }; _os_ = _temp_col_; } break;
            case (short)(8195): {
                yanshoucount = _os_.unmarshal_int(); } break;
            case (short)(10244): {
                lastsettime = _os_.unmarshal_long(); } break;
            case (short)(2053): {
                isdealrank = _os_.unmarshal_boolean(); } break;
            default:
                {
                    // Unknown tags are skipped through XBean.skipUnknownField, so a stream that
                    // carries extra fields can still be decoded.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.Master copy() {
        _xdb_verify_unsafe_();
        // Returns a new, unattached Master with deep-copied lists, not this instance.
        return new Master(this);
    }

    @Override
    public xbean.Master toPoolData() {
        // Fills a pooled PoolData with this bean's values; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.Master toData() {
        _xdb_verify_unsafe_();
        // Returns a detached snapshot. Later changes to this bean do not affect the snapshot.
        return new Data(this);
    }

    @Override
    public xbean.Master toBean() {
        _xdb_verify_unsafe_();
        return new Master(this);
    }

    @Override
    public xbean.Master toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.Master toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself, unlike toBean, which always copies.
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call builds a new Const view. Every view reads this same bean's fields.
        return new Const();
    }

    @Override
    public java.util.List<Long> getTudiinglist() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under the key "tudiinglist". The key name
        // must match the one that newListenable registers.
        return Logs.logList(new xdb.LogKey(this, "tudiinglist"), tudiinglist);
    }

    @Override
    public java.util.List<Long> getTudiinglistAsData() {
        _xdb_verify_unsafe_();
        // Builds a plain copy that is neither logged nor linked to this bean, so changes to it are
        // not recorded.
        Master _o_ = this;
        java.util.List<Long> tudiinglist = new LinkedList<Long>();
        tudiinglist.addAll(_o_.tudiinglist);
        return tudiinglist;
    }

    @Override
    public java.util.List<Long> getTudiedlist() {
        _xdb_verify_unsafe_();
        // Same as getTudiinglist, but the wrapped list is logged under the key "tudiedlist".
        return Logs.logList(new xdb.LogKey(this, "tudiedlist"), tudiedlist);
    }

    @Override
    public java.util.List<Long> getTudiedlistAsData() {
        _xdb_verify_unsafe_();
        Master _o_ = this;
        java.util.List<Long> tudiedlist = new LinkedList<Long>();
        tudiedlist.addAll(_o_.tudiedlist);
        return tudiedlist;
    }

    @Override
    public int getYanshoucount() {
        _xdb_verify_unsafe_();
        return yanshoucount;
    }

    @Override
    public long getLastsettime() {
        _xdb_verify_unsafe_();
        return lastsettime;
    }

    @Override
    public boolean getIsdealrank() {
        _xdb_verify_unsafe_();
        return isdealrank;
    }

    @Override
    public void setYanshoucount(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry is registered before the assignment, so create() captures the old value.
        // For example, if yanshoucount is 3 and setYanshoucount(7) is called, rollback writes 3
        // back.
        Logs.logIf(new xdb.LogKey(this, "yanshoucount") {
            protected xdb.Log create() { return new xdb.logs.LogInt(this, yanshoucount) {
                public void rollback() { yanshoucount = _xdb_saved; }
            }; }
        });
        yanshoucount = _v_;
    }

    @Override
    public void setLastsettime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setYanshoucount, using a LogLong that captures lastsettime before it
        // changes.
        Logs.logIf(new xdb.LogKey(this, "lastsettime") {
            protected xdb.Log create() { return new xdb.logs.LogLong(this, lastsettime) {
                public void rollback() { lastsettime = _xdb_saved; }
            }; }
        });
        lastsettime = _v_;
    }

    @Override
    public void setIsdealrank(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "isdealrank") {
            // The boolean is boxed into a LogObject<Boolean>. rollback casts the saved object
            // back, and auto-unboxing restores the old flag.
            protected xdb.Log create() { return new xdb.logs.LogObject<Boolean>(this, isdealrank) {
                public void rollback() { isdealrank = (Boolean)_xdb_saved; }
            }; }
        });
        isdealrank = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        Master _o_ = null;
        // Accepts a Master or a Const, which is unwrapped to its Master. A Data is never equal to
        // a Master here, even when every field matches.
        if (_o1_ instanceof Master) _o_ = (Master)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        // The lists are compared with List.equals: same length and same elements in the same
        // order.
        if (!tudiinglist.equals(_o_.tudiinglist)) return false;
        if (!tudiedlist.equals(_o_.tudiedlist)) return false;
        if (yanshoucount != _o_.yanshoucount) return false;
        if (lastsettime != _o_.lastsettime) return false;
        if (isdealrank != _o_.isdealrank) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the hash of each field. For a new bean, each empty list hashes to 1, the zeros add
        // nothing and false adds 1237, giving 1239.
        int _h_ = 0;
        _h_ += tudiinglist.hashCode();
        _h_ += tudiedlist.hashCode();
        _h_ += yanshoucount;
        // The cast keeps only the low 32 bits of lastsettime.
        _h_ += (int)lastsettime;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        _h_ += isdealrank ? 1231 : 1237;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Joins the fields in declaration order; a new bean prints as ([],[],0,0,false).
        _sb_.append("(");
        _sb_.append(tudiinglist);
        _sb_.append(",");
        _sb_.append(tudiedlist);
        _sb_.append(",");
        _sb_.append(yanshoucount);
        _sb_.append(",");
        _sb_.append(lastsettime);
        _sb_.append(",");
        _sb_.append(isdealrank);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Read-only view that holds no fields of its own. Reads go to the enclosing Master's live
     * fields, so they see later changes to it.
     */
    private class Const implements xbean.Master {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

        Master nThis() {
            // Gives the enclosing Master. The conversion constructors, equals and PoolData.newData
            // use this to unwrap a Const.
            return Master.this;
        }

        @Override
        public xbean.Master copy() {
            return Master.this.copy();
        }

        @Override
        public xbean.Master toPoolData() {
            return Master.this.toPoolData();
        }

        @Override
        public xbean.Master toData() {
            return Master.this.toData();
        }

        @Override
        public xbean.Master toBean() {
            return Master.this.toBean();
        }

        @Override
        public xbean.Master toDataIf() {
            return Master.this.toDataIf();
        }

        @Override
        public xbean.Master toBeanIf() {
            return Master.this.toBeanIf();
        }

        @Override
        public java.util.List<Long> getTudiinglist() {
            _xdb_verify_unsafe_();
            // Hands the live list to Consts.constList. The list is not wrapped by Logs, as it is
            // in Master.
            return Consts.constList(tudiinglist);
        }

        @Override
        public java.util.List<Long> getTudiinglistAsData() {
            _xdb_verify_unsafe_();
            // Returns a copy that the caller may change freely.
            Master _o_ = Master.this;
            java.util.List<Long> tudiinglist = new LinkedList<Long>();
            tudiinglist.addAll(_o_.tudiinglist);
            return tudiinglist;
        }

        @Override
        public java.util.List<Long> getTudiedlist() {
            _xdb_verify_unsafe_();
            return Consts.constList(tudiedlist);
        }

        @Override
        public java.util.List<Long> getTudiedlistAsData() {
            _xdb_verify_unsafe_();
            Master _o_ = Master.this;
            java.util.List<Long> tudiedlist = new LinkedList<Long>();
            tudiedlist.addAll(_o_.tudiedlist);
            return tudiedlist;
        }

        @Override
        public int getYanshoucount() {
            _xdb_verify_unsafe_();
            return yanshoucount;
        }

        @Override
        public long getLastsettime() {
            _xdb_verify_unsafe_();
            return lastsettime;
        }

        @Override
        public boolean getIsdealrank() {
            _xdb_verify_unsafe_();
            return isdealrank;
        }

        @Override
        public void setYanshoucount(int _v_) {
            _xdb_verify_unsafe_();
            // The view can be read but not changed: each setter runs verification, then throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastsettime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsdealrank(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return Master.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Serializes the underlying Master, so a Const and its Master produce the same bytes.
            return Master.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            // Decoding into a view is refused after verification.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return Master.this.xdbParent();
        }

        public boolean xdbManaged() {
            return Master.this.xdbManaged();
        }

        public String xdbVarname() {
            return Master.this.xdbVarname();
        }

        public Long xdbObjId() {
            return Master.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            // Delegates to Master.equals, so a Const and its own Master compare equal in both
            // directions.
            return Master.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return Master.this.hashCode();
        }

        @Override
        public String toString() {
            return Master.this.toString();
        }

    }

    /**
     * Detached form with the same five fields. It keeps no logs and runs no verification, and each
     * getter and setter acts on the fields directly.
     */
    public static class Data implements xbean.Master {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

        protected LinkedList<Long> tudiinglist;

        protected LinkedList<Long> tudiedlist;

        protected int yanshoucount;

        protected long lastsettime;

        protected boolean isdealrank;

        /**
         * Starts with empty lists. PoolData relies on this constructor so that its clear() calls
         * always have lists to act on.
         */
        public Data() {
            tudiinglist = new LinkedList<Long>();
            tudiedlist = new LinkedList<Long>();
        }

        /**
         * Same runtime-type dispatch as the Master constructor. A Const is unwrapped to its Master
         * before its fields are copied.
         */
        Data(xbean.Master _o1_) {
            if (_o1_ instanceof Master) assign((Master)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the Master's fields directly, without the verification that Master.assign performs
         * on its source.
         */
        private void assign(Master _o_) {
            tudiinglist = new LinkedList<Long>();
            tudiinglist.addAll(_o_.tudiinglist);
            tudiedlist = new LinkedList<Long>();
            tudiedlist.addAll(_o_.tudiedlist);
            yanshoucount = _o_.yanshoucount;
            lastsettime = _o_.lastsettime;
            isdealrank = _o_.isdealrank;
        }

        private void assign(Data _o_) {
            tudiinglist = new LinkedList<Long>();
            tudiinglist.addAll(_o_.tudiinglist);
            tudiedlist = new LinkedList<Long>();
            tudiedlist.addAll(_o_.tudiedlist);
            yanshoucount = _o_.yanshoucount;
            lastsettime = _o_.lastsettime;
            isdealrank = _o_.isdealrank;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same field count, tags and list encoding as Master.marshal, so bytes
            // written by either form can be read by the other's unmarshal.
            _os_.marshal((short)5);
            // tudiinglist
            _os_.marshal((short)(20481));
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(tudiinglist.size());
            for (Long _v_ : tudiinglist) { _os_.marshal(_v_.longValue()); }
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            // tudiedlist
            _os_.marshal((short)(20482));
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(tudiedlist.size());
            for (Long _v_ : tudiedlist) { _os_.marshal(_v_.longValue()); }
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            // yanshoucount
            _os_.marshal((short)(8195));
            _os_.marshal(yanshoucount);
            // lastsettime
            _os_.marshal((short)(10244));
            _os_.marshal(lastsettime);
            // isdealrank
            _os_.marshal((short)(2053));
            _os_.marshal(isdealrank);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same decoding as Master.unmarshal, without verification. Decoded list elements are
            // appended in stream order.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case (short)(20481): {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)
                    {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        tudiinglist.add(_v_);
                    }; _os_ = _temp_col_; } break;
                case (short)(20482): {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)
                    {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        tudiedlist.add(_v_);
                    }; _os_ = _temp_col_; } break;
                case (short)(8195): {
                    yanshoucount = _os_.unmarshal_int(); } break;
                case (short)(10244): {
                    lastsettime = _os_.unmarshal_long(); } break;
                case (short)(2053): {
                    isdealrank = _os_.unmarshal_boolean(); } break;
                default:
                    {
                        XBean.skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.Master copy() {
            // Returns a plain Data; PoolData overrides this to draw the copy from the pool.
            return new Data(this);
        }

        @Override
        public xbean.Master toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.Master toData() {
            return new Data(this);
        }

        @Override
        public xbean.Master toBean() {
            // Builds a Master with a null parent and a null variable name, so the result is not
            // attached to any other bean.
            return new Master(this, null, null);
        }

        @Override
        public xbean.Master toDataIf() {
            // Returns this object itself, with no copy.
            return this;
        }

        @Override
        public xbean.Master toBeanIf() {
            return new Master(this, null, null);
        }

        /**
         * A Data is not attached to any parent bean, so each of these identity queries throws.
         */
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

        /**
         * Only a Master can hand out a Const view.
         */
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
        public java.util.List<Long> getTudiinglist() {
            // Returns the live list. Changes made through it alter this Data directly and are not
            // logged.
            return tudiinglist;
        }

        @Override
        public java.util.List<Long> getTudiinglistAsData() {
            // Returns a separate copy of the list, unlike getTudiinglist.
            Data _o_ = this;
            java.util.List<Long> tudiinglist = new LinkedList<Long>();
            tudiinglist.addAll(_o_.tudiinglist);
            return tudiinglist;
        }

        @Override
        public java.util.List<Long> getTudiedlist() {
            return tudiedlist;
        }

        @Override
        public java.util.List<Long> getTudiedlistAsData() {
            Data _o_ = this;
            java.util.List<Long> tudiedlist = new LinkedList<Long>();
            tudiedlist.addAll(_o_.tudiedlist);
            return tudiedlist;
        }

        @Override
        public int getYanshoucount() {
            return yanshoucount;
        }

        @Override
        public long getLastsettime() {
            return lastsettime;
        }

        @Override
        public boolean getIsdealrank() {
            return isdealrank;
        }

        @Override
        public void setYanshoucount(int _v_) {
            // Plain assignment; no rollback log is kept.
            yanshoucount = _v_;
        }

        @Override
        public void setLastsettime(long _v_) {
            lastsettime = _v_;
        }

        @Override
        public void setIsdealrank(boolean _v_) {
            isdealrank = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData subclass, can be equal to this one; a Master
            // or Const always compares false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!tudiinglist.equals(_o_.tudiinglist)) return false;
                if (!tudiedlist.equals(_o_.tudiedlist)) return false;
                if (yanshoucount != _o_.yanshoucount) return false;
                if (lastsettime != _o_.lastsettime) return false;
                if (isdealrank != _o_.isdealrank) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Uses the same formula as Master.hashCode, so a Master and a Data holding the same
            // values hash alike even though equals is false between them.
            int _h_ = 0;
            _h_ += tudiinglist.hashCode();
            _h_ += tudiedlist.hashCode();
            _h_ += yanshoucount;
            _h_ += (int)lastsettime;
            _h_ += isdealrank ? 1231 : 1237;
            return _h_;
        }

        @Override
        public String toString() {
            // Same text layout as Master.toString.
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(tudiinglist);
            _sb_.append(",");
            _sb_.append(tudiedlist);
            _sb_.append(",");
            _sb_.append(yanshoucount);
            _sb_.append(",");
            _sb_.append(lastsettime);
            _sb_.append(",");
            _sb_.append(isdealrank);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instance drawn from a shared pool. Its assign methods fill the list objects it already
     * has instead of creating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * One pool for the whole class. newBean creates a PoolData, so the cast in newData holds
         * for instances that newBean made.
         */
        public static BeanPool<xbean.Master> dataPool = new BeanPool<xbean.Master>() {
            @Override
            protected xbean.Master newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.Master bean) {
            // The instance is taken from the pool before the null check, so a null argument throws
            // NullPointerException after the instance has been taken.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // Calls PoolData's own private assign overloads, which clear the reused lists before
            // copying the source into them.
            if (bean instanceof Master)
                data.assign((Master)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // When a transaction is active, the filled instance is registered with the running
            // procedure through Procedure.paddData; outside a transaction it is not registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }
        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only the lists. The scalar fields keep their old values until the next assign
            // overwrites all five fields.
            tudiinglist.clear();
            tudiedlist.clear();
        }

        private void assign(Master _o_) {
            // Clears the list before copying into it. Without the clear, elements left over from
            // earlier use of the instance would stay in front of the new ones.
            tudiinglist.clear();
            tudiinglist.addAll(_o_.tudiinglist);
            tudiedlist.clear();
            tudiedlist.addAll(_o_.tudiedlist);
            yanshoucount = _o_.yanshoucount;
            lastsettime = _o_.lastsettime;
            isdealrank = _o_.isdealrank;
        }

        private void assign(Data _o_) {
            tudiinglist.clear();
            tudiinglist.addAll(_o_.tudiinglist);
            tudiedlist.clear();
            tudiedlist.addAll(_o_.tudiedlist);
            yanshoucount = _o_.yanshoucount;
            lastsettime = _o_.lastsettime;
            isdealrank = _o_.isdealrank;
        }

        @Override
        public xbean.Master copy() {
            // A copy of a pooled instance is itself drawn from the pool, with the same transaction
            // registration rule as newData.
            return newData(this);
        }

    }

    public xdb.logs.Listenable newListenable() {
        // Builds one change listener per field. The names given to setVarName must match the
        // LogKey names that the setters and list getters use.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("tudiinglist"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("tudiedlist"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("yanshoucount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastsettime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("isdealrank"));
        return lb;
    }

}
