/*
 * Holds two int values and a list of long keys as a transactional record, in three interchangeable
 * forms behind the xbean.YaowangNpcInfo interface. The outer bean checks access with
 * _xdb_verify_unsafe_ on each call and records changes through Logs, so a rollback can restore
 * confid and flag. Const is a read-only view over that same bean, Data is a detached plain copy,
 * and PoolData is a Data reused through a shared BeanPool. Copies and conversions that make a new
 * object fill its own list, so no two such objects share one. marshal and unmarshal use the same
 * tagged layout in every form, so any form can read what another wrote.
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

/**
 * Managed form: accessors first call _xdb_verify_unsafe_, and setters request a log of the old
 * value before changing it.
 */
public final class YaowangNpcInfo extends XBean implements xbean.YaowangNpcInfo {
    protected int confid;
    protected int flag;
    /**
     * Never null once constructed, because every constructor path either installs a list or
     * throws.
     */
    protected LinkedList<Long> npckeylist;


/**
 * Does nothing for the bean; PoolData is the form that gives this a body, returning itself to the
 * pool.
 */
public void _reset_unsafe_add_() {
}
	/**
	 * Clears only the key list; confid and flag keep their values.
	 */
	public void _reset_unsafe_() {
    
        npckeylist.clear();
	}

    /**
     * The int argument is not read; it only separates this signature from the copying constructor
     * with the same last two parameters.
     */
    YaowangNpcInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        npckeylist = new LinkedList<Long>();
    }

    public YaowangNpcInfo() {
        this(0, null, null);
    }

    public YaowangNpcInfo(YaowangNpcInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to its outer bean with nThis, so
     * copying a view copies that bean's live values; any other implementation throws
     * UnsupportedOperationException.
     */
    YaowangNpcInfo(xbean.YaowangNpcInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof YaowangNpcInfo) assign((YaowangNpcInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies access on the source before reading it, and builds a fresh list so later edits to
     * either object do not show in the other.
     */
    private void assign(YaowangNpcInfo _o_) {
        _o_._xdb_verify_unsafe_();
        confid = _o_.confid;
        flag = _o_.flag;
        npckeylist = new LinkedList<Long>();
        npckeylist.addAll(_o_.npckeylist);
    }

    private void assign(Data _o_) {
        confid = _o_.confid;
        flag = _o_.flag;
        npckeylist = new LinkedList<Long>();
        npckeylist.addAll(_o_.npckeylist);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count written first; unmarshal loops this many times, reading a tag and then its
        // value.
        _os_.marshal((short)3);
        {
            // Each field is preceded by a short tag, and the same three tags select the cases in
            // unmarshal.
            _os_.marshal((short)8193);
            _os_.marshal(confid);
        }
        {
            _os_.marshal((short)8194);
            _os_.marshal(flag);
        }
        {
            _os_.marshal((short)20483);
            // The list is written into a separate stream and then embedded whole in the outer one,
            // so a reader can take it as one block. For two keys the inner stream holds the count
            // 2 followed by both longs. _os_ is swapped back afterwards so the caller gets the
            // outer stream.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            
            _os_.compact_uint32(npckeylist.size());
            for (Long _v_ : npckeylist) {
                _os_.marshal(_v_);
            }
        
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the count says; a field whose tag is absent keeps its
        // current value, and a count of zero or less reads nothing further.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                confid = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                flag = _os_.unmarshal_int();
                break;
            }
            case 20483: {
                OctetsStream _temp_col_ = _os_;
                // Takes the block written by marshal and reads keys from a wrapper over it, then
                // restores the outer stream so the next tag is read after the block.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    // Keys are appended to whatever the list already holds.
                    npckeylist.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Tags not handled above go to skipUnknownField so the loop can carry on past
                // them.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.YaowangNpcInfo copy() {
        _xdb_verify_unsafe_();
        return new YaowangNpcInfo(this);
    }

    @Override
    public xbean.YaowangNpcInfo toPoolData() {
        // Takes a reusable instance from the pool instead of allocating; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.YaowangNpcInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.YaowangNpcInfo toBean() {
        _xdb_verify_unsafe_();
        return new YaowangNpcInfo(this);
    }

    @Override
    public xbean.YaowangNpcInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.YaowangNpcInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const, but every such view reads this bean's live fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }


    @Override
    public int getConfid() {
        _xdb_verify_unsafe_();
        return confid;
    }

    @Override
    public int getFlag() {
        _xdb_verify_unsafe_();
        return flag;
    }

    @Override
    public List<Long> getNpckeylist() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under the key npckeylist, so edits made
        // through the result pass through that wrapper rather than straight to the field.
        return Logs.logList(new LogKey(this, "npckeylist"), npckeylist);
    }

    @Override
    public List<Long> getNpckeylistAsData() {
        _xdb_verify_unsafe_();
        YaowangNpcInfo _o_ = this;
        // Detached copy: changing it does not touch this bean or go through Logs.
        List<Long> npckeylist = new LinkedList<Long>();
        npckeylist.addAll(_o_.npckeylist);
        return npckeylist;
    }

    @Override
    public void setConfid(int _v_) {
        _xdb_verify_unsafe_();
        // The log is requested before the assignment, so the LogInt is built while confid still
        // holds the old value; its rollback writes _xdb_saved back into confid.
        Logs.logIf(new LogKey(this, "confid") {
            @Override
            protected Log create() {
                return new LogInt(this, confid) {
					@Override
                    public void rollback() { confid = _xdb_saved; }
                };
            }
        });
        confid = _v_;
    }

    @Override
    public void setFlag(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setConfid: log first under the key flag, then assign.
        Logs.logIf(new LogKey(this, "flag") {
            @Override
            protected Log create() {
                return new LogInt(this, flag) {
					@Override
                    public void rollback() { flag = _xdb_saved; }
                };
            }
        });
        flag = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        YaowangNpcInfo _o_ = null;
        // Matches beans and Const views, the latter unwrapped with nThis, but not Data, so a bean
        // never equals a Data holding the same values.
        if ( _o1_ instanceof YaowangNpcInfo ) _o_ = (YaowangNpcInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (confid != _o_.confid) return false;
        if (flag != _o_.flag) return false;
        // List equality is element by element in order, so keys [1, 2] and [2, 1] make the objects
        // unequal.
        if (!npckeylist.equals(_o_.npckeylist)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Plain sum of the parts: confid 1, flag 2 and an empty list, whose hash is 1, give 4;
        // overflow simply wraps.
        _h_ += confid;
        _h_ += flag;
        _h_ += npckeylist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Output looks like (1,2,[5, 7]).
        _sb_.append("(");
        _sb_.append(confid).append(",");
        _sb_.append(flag).append(",");
        _sb_.append(npckeylist);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // One change listener per field, named with the same strings the LogKeys use, so changes
        // can be matched to fields by name.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("confid"));
        lb.add(new ListenableChanged().setVarName("flag"));
        lb.add(new ListenableChanged().setVarName("npckeylist"));
        return lb;
    }

    /**
     * Read-only view sharing the outer bean's fields; reads still verify the outer bean, while
     * setters, unmarshal and both reset methods throw.
     */
    private class Const implements xbean.YaowangNpcInfo {
        @Override
        public int getConfid() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            return confid;
        }

        @Override
        public int getFlag() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            return flag;
        }

        @Override
        public List<Long> getNpckeylist() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            // Wrapped by Consts.constList rather than returned raw, so holders of the view reach
            // the list only through that wrapper.
            return Consts.constList(npckeylist);
        }

        @Override
        public List<Long> getNpckeylistAsData() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            YaowangNpcInfo _o_ = YaowangNpcInfo.this;
            List<Long> npckeylist = new LinkedList<Long>();
            npckeylist.addAll(_o_.npckeylist);
            return npckeylist;
        }

        @Override
        public void setConfid(int _v_) {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFlag(int _v_) {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Lets the constructors, equals and PoolData reach the outer bean behind a view.
         */
        YaowangNpcInfo nThis() {
            return YaowangNpcInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
    }
	public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
	}

        /**
         * Conversions delegate to the outer bean, so they give the same results as calling them on
         * it directly.
         */
        @Override
        public xbean.YaowangNpcInfo copy() {
            return YaowangNpcInfo.this.copy();
        }

        @Override
        public xbean.YaowangNpcInfo toPoolData() {
            return YaowangNpcInfo.this.toPoolData();
        }

        @Override
        public xbean.YaowangNpcInfo toData() {
            return YaowangNpcInfo.this.toData();
        }

        @Override
        public xbean.YaowangNpcInfo toBean() {
            return YaowangNpcInfo.this.toBean();
        }

        @Override
        public xbean.YaowangNpcInfo toDataIf() {
            return YaowangNpcInfo.this.toDataIf();
        }

        @Override
        public xbean.YaowangNpcInfo toBeanIf() {
            return YaowangNpcInfo.this.toBeanIf();
        }

        @Override
        public boolean isData() {
            return YaowangNpcInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writing is delegated since it only reads fields; unmarshal below throws instead.
            return YaowangNpcInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            YaowangNpcInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return YaowangNpcInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return YaowangNpcInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return YaowangNpcInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return YaowangNpcInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return YaowangNpcInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return YaowangNpcInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return YaowangNpcInfo.this.toString();
        }
    }

    /**
     * Unmanaged standalone copy: no access checks or logging, setters write directly, and the
     * parent, name, id and toConst methods throw.
     */
    public static class Data implements xbean.YaowangNpcInfo {
        protected int confid;
        protected int flag;
        protected LinkedList<Long> npckeylist;


/**
 * Both resets throw for a plain Data; PoolData overrides them.
 */
public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            npckeylist = new LinkedList<Long>();
        }

        /**
         * Same three-way dispatch as the bean constructor, but assign reads the source without a
         * verify call.
         */
        Data(xbean.YaowangNpcInfo _o1_) {
            if (_o1_ instanceof YaowangNpcInfo) assign((YaowangNpcInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(YaowangNpcInfo _o_) {
            confid = _o_.confid;
            flag = _o_.flag;
            npckeylist = new LinkedList<Long>();
            npckeylist.addAll(_o_.npckeylist);
        }

        private void assign(Data _o_) {
            confid = _o_.confid;
            flag = _o_.flag;
            npckeylist = new LinkedList<Long>();
            npckeylist.addAll(_o_.npckeylist);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            {
                _os_.marshal((short)8193);
                _os_.marshal(confid);
            }
            {
                _os_.marshal((short)8194);
                _os_.marshal(flag);
            }
            {
                _os_.marshal((short)20483);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            
            _os_.compact_uint32(npckeylist.size());
            for (Long _v_ : npckeylist) {
                _os_.marshal(_v_);
            }
        
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag loop as the bean's unmarshal, without the access check.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    confid = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    flag = _os_.unmarshal_int();
                    break;
                }
                case 20483: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    npckeylist.add(_v_);
                }
                    _os_ = _temp_col_;
                break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.YaowangNpcInfo copy() {
            // Always a new plain Data; PoolData overrides this to copy through the pool.
            return new Data(this);
        }

        @Override
        public xbean.YaowangNpcInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.YaowangNpcInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.YaowangNpcInfo toBean() {
            // Builds a new bean with no parent and no name.
            return new YaowangNpcInfo(this, null, null);
        }

        @Override
        public xbean.YaowangNpcInfo toDataIf() {
            // Returns this object itself, not a copy.
            return this;
        }

        @Override
        public xbean.YaowangNpcInfo toBeanIf() {
            return new YaowangNpcInfo(this, null, null);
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
        public int getConfid() {
            return confid;
        }

        @Override
        public int getFlag() {
            return flag;
        }

        @Override
        public List<Long> getNpckeylist() {
            // Returns the field itself, so edits apply directly to this Data.
            return npckeylist;
        }

        @Override
        public List<Long> getNpckeylistAsData() {
            Data _o_ = this;
            List<Long> npckeylist = new LinkedList<Long>();
            npckeylist.addAll(_o_.npckeylist);
            return npckeylist;
        }

        @Override
        public void setConfid(int _v_) {
            confid = _v_;
        }

        @Override
        public void setFlag(int _v_) {
            flag = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Accepts Data and its PoolData subclass only; a bean or Const with equal values
            // compares unequal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (confid != _o_.confid) return false;
                if (flag != _o_.flag) return false;
                if (!npckeylist.equals(_o_.npckeylist)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += confid;
            _h_ += flag;
            _h_ += npckeylist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(confid).append(",");
            _sb_.append(flag).append(",");
            _sb_.append(npckeylist);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances are taken from and returned to a shared BeanPool, so objects are
     * reused.
     */
    public static final class PoolData extends Data {
	/**
	 * newBean supplies a fresh PoolData whenever the pool needs a new object.
	 */
	public static BeanPool<xbean.YaowangNpcInfo> dataPool = new BeanPool<xbean.YaowangNpcInfo>() {
            @Override
            protected xbean.YaowangNpcInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.YaowangNpcInfo bean) {
            // The instance is taken from the pool before the null check, so a null argument throws
            // NullPointerException after one has been taken.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof YaowangNpcInfo) data.assign((YaowangNpcInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is passed to Procedure.paddData; outside one it is
            // returned without that step.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to dataPool through the pool's own method.
            dataPool._reset_unsafe_add_(this);
        }
		@Override
		public void _reset_unsafe_() {
            
            // Only the list is cleared; assign overwrites confid and flag on the next use.
            npckeylist.clear();
		}

        /**
         * Clears and refills the existing list instead of allocating one as Data.assign does, so
         * the list created by the Data constructor stays the same object for the life of the
         * instance.
         */
        private void assign(YaowangNpcInfo _o_) {
            confid = _o_.confid;
            flag = _o_.flag;
            npckeylist.clear();
            npckeylist.addAll(_o_.npckeylist);
        }

        /**
         * Same reuse of the existing list when the source is a Data or another PoolData.
         */
        private void assign(Data _o_) {
            confid = _o_.confid;
            flag = _o_.flag;
            npckeylist.clear();
            npckeylist.addAll(_o_.npckeylist);
        }

        @Override
        public xbean.YaowangNpcInfo copy() {
            // Copies through newData, so a copy of pooled data is itself pooled.
            return newData(this);
        }
    }
}
