/*
 * Stores one team's ranking entry (id, name, number of submitted tasks, submission time, total
 * power) in three forms that share one interface: a transactional bean whose setters log the old
 * value so a rollback can restore it, a read-only Const view over that bean, and a plain Data copy
 * with a pooled PoolData subclass. Every form writes the same tagged binary layout: a short field
 * count, then a short tag and a value for each field, with the name in UTF-16LE. Conversions such
 * as copy, toData, toBean and toPoolData copy field by field through the assign overloads. The
 * bean's public methods call _xdb_verify_unsafe_ before touching fields.
 */
package xbean.__;

/**
 * Managed form of the record: it can have a parent bean and a variable name, and every change made
 * through its setters is recorded so a transaction can undo it.
 */
public final class PreCrossTeamRankData extends xdb.XBean implements xbean.PreCrossTeamRankData {
    protected long teamid; //队伍id
    protected String teamname; //队伍名
    protected int finishtasknum; //已提交的任务个数
    protected long finishtasktime; //成功提交时间
    protected int totalpower; //队伍 总战力

    /**
     * Empty for the bean; PoolData gives this method a body that returns the object to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Puts the name back to the empty string the constructors start with; the numeric fields keep
     * their current values.
     */
    public void _reset_unsafe_() {
        teamname = "";
    }

    /**
     * The int argument is never read. Starting teamname at "" keeps it non-null, so equals,
     * hashCode and toString can call methods on it without a check.
     */
    PreCrossTeamRankData(int __, xdb.XBean _xp_, java.lang.String _vn_) {
        super(_xp_,_vn_);
        teamname = "";
    }

    /**
     * Builds a detached bean with no parent and no variable name; every number starts at zero and
     * the name is empty.
     */
    public PreCrossTeamRankData() {
        this(0,null,null);
    }

    /**
     * Builds a detached bean with the same field values as the given bean.
     */
    public PreCrossTeamRankData(PreCrossTeamRankData _o_) {
        this(_o_,null,null);
    }

    /**
     * Dispatches on the concrete form of the source. A Const is unwrapped to the bean it views,
     * and any other implementation, including a null source, falls through to
     * UnsupportedOperationException.
     */
    PreCrossTeamRankData(xbean.PreCrossTeamRankData _o1_, xdb.XBean _xp_, java.lang.String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof PreCrossTeamRankData) assign((PreCrossTeamRankData)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading its fields. The name reference is shared rather than
     * copied, which works because a String cannot change.
     */
    private void assign(PreCrossTeamRankData _o_) {
        _o_._xdb_verify_unsafe_();
        teamid = _o_.teamid;
        teamname = _o_.teamname;
        finishtasknum = _o_.finishtasknum;
        finishtasktime = _o_.finishtasktime;
        totalpower = _o_.totalpower;
    }

    /**
     * Data is not a managed bean, so its fields are read without a verify call.
     */
    private void assign(Data _o_) {
        teamid = _o_.teamid;
        teamname = _o_.teamname;
        finishtasknum = _o_.finishtasknum;
        finishtasktime = _o_.finishtasktime;
        totalpower = _o_.totalpower;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        // Writes the field count, then each tag and its value in a fixed order. For example, an
        // entry (7,'abc',2,1000,350) produces the count 5 followed by five tag/value pairs, and
        // the name is encoded as UTF-16LE.
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        _os_.marshal((short)10241); _os_.marshal(teamid);
        _os_.marshal((short)18434); _os_.marshal(teamname, "UTF-16LE");
        _os_.marshal((short)8195); _os_.marshal(finishtasknum);
        _os_.marshal((short)10244); _os_.marshal(finishtasktime);
        _os_.marshal((short)8197); _os_.marshal(totalpower);
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the leading count says. With a count of zero or below,
        // nothing is read and the fields keep their values. Fields may arrive in any order, a
        // field that is missing stays unchanged, and a repeated tag overwrites the earlier value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241 : { teamid = _os_.unmarshal_long(); break; }
                case 18434 : { teamname = _os_.unmarshal_String("UTF-16LE"); break; }
                case 8195 : { finishtasknum = _os_.unmarshal_int(); break; }
                case 10244 : { finishtasktime = _os_.unmarshal_long(); break; }
                case 8197 : { totalpower = _os_.unmarshal_int(); break; }
                // A tag this class does not know is handed to skipUnknownField, so a stream that
                // carries extra fields still loads.
                default :  { xdb.XBean.skipUnknownField(_tid_,_os_); break; }
            }
        }
        return _os_;
    }

    @Override
    public xbean.PreCrossTeamRankData copy() {
        _xdb_verify_unsafe_();
        return new PreCrossTeamRankData(this);
    }

    @Override
    public xbean.PreCrossTeamRankData toPoolData() {
        // Takes an instance from the shared pool and fills it from this bean; see PoolData.newData
        // for how it is registered with a running transaction.
        return PoolData.newData(this);
    }

    @Override
    public xbean.PreCrossTeamRankData toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossTeamRankData toBean() {
        _xdb_verify_unsafe_();
        return new PreCrossTeamRankData(this);
    }

    @Override
    public xbean.PreCrossTeamRankData toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossTeamRankData toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const; reads through that wrapper see the bean's live
     * values, not a snapshot.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getTeamid() {
        _xdb_verify_unsafe_();
        return teamid;
    }

    @Override
    public String getTeamname() {
        _xdb_verify_unsafe_();
        return teamname;
    }

    @Override
    public com.goldhuman.Common.Octets getTeamnameOctets() {
        _xdb_verify_unsafe_();
        return com.goldhuman.Common.Octets.wrap(getTeamname(), "UTF-16LE");
    }

    @Override
    public int getFinishtasknum() {
        _xdb_verify_unsafe_();
        return finishtasknum;
    }

    @Override
    public long getFinishtasktime() {
        _xdb_verify_unsafe_();
        return finishtasktime;
    }

    @Override
    public int getTotalpower() {
        _xdb_verify_unsafe_();
        return totalpower;
    }

    @Override
    public void setTeamid(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "teamid") {
                protected xdb.Log create() { return new xdb.logs.LogLong(this, xbean.__.PreCrossTeamRankData.this.teamid) { public void rollback() { teamid = _xdb_saved; } }; }
            });
        teamid = _v_;
    }

    @Override
    public void setTeamname(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        xdb.Logs.logIf(new xdb.LogKey(this, "teamname") {
                protected xdb.Log create() { return new xdb.logs.LogString(this, xbean.__.PreCrossTeamRankData.this.teamname) { public void rollback() { teamname = _xdb_saved; } }; }
            });
        teamname = _v_;
    }

    @Override
    public void setTeamnameOctets(com.goldhuman.Common.Octets _v_) {
        _xdb_verify_unsafe_();
        setTeamname(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setFinishtasknum(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "finishtasknum") {
                protected xdb.Log create() { return new xdb.logs.LogInt(this, xbean.__.PreCrossTeamRankData.this.finishtasknum) { public void rollback() { finishtasknum = _xdb_saved; } }; }
            });
        finishtasknum = _v_;
    }

    @Override
    public void setFinishtasktime(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "finishtasktime") {
                protected xdb.Log create() { return new xdb.logs.LogLong(this, xbean.__.PreCrossTeamRankData.this.finishtasktime) { public void rollback() { finishtasktime = _xdb_saved; } }; }
            });
        finishtasktime = _v_;
    }

    @Override
    public void setTotalpower(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "totalpower") {
                protected xdb.Log create() { return new xdb.logs.LogInt(this, xbean.__.PreCrossTeamRankData.this.totalpower) { public void rollback() { totalpower = _xdb_saved; } }; }
            });
        totalpower = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PreCrossTeamRankData _o_ = null;
        if ( _o1_ instanceof PreCrossTeamRankData ) _o_ = (PreCrossTeamRankData)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (teamid != _o_.teamid) return false;
        if (!teamname.equals(_o_.teamname)) return false;
        if (finishtasknum != _o_.finishtasknum) return false;
        if (finishtasktime != _o_.finishtasktime) return false;
        if (totalpower != _o_.totalpower) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)teamid;
        _h_ += teamname.hashCode();
        _h_ += finishtasknum;
        _h_ += (int)finishtasktime;
        _h_ += totalpower;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(teamid).append(",");
        _sb_.append("'").append(teamname).append("'").append(",");
        _sb_.append(finishtasknum).append(",");
        _sb_.append(finishtasktime).append(",");
        _sb_.append(totalpower);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, using the same names the setters pass to LogKey. If
     * a field is renamed, the names here and in its setter have to change together.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("teamid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("teamname"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("finishtasknum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("finishtasktime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("totalpower"));
        return lb;
    }

    /**
     * Read-only view that reads the outer bean's live fields. Setters, unmarshal and the reset
     * methods throw UnsupportedOperationException, while copying and marshalling are delegated to
     * the bean.
     */
    private class Const implements xbean.PreCrossTeamRankData { 
        PreCrossTeamRankData nThis() {
            return PreCrossTeamRankData.this;
        }

        /**
         * A view cannot be reset or returned to a pool.
         */
        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }


        /**
         * Copies and conversions go to the outer bean, so their results are ordinary, writable
         * forms rather than views.
         */
        @Override
        public xbean.PreCrossTeamRankData copy() {
            return PreCrossTeamRankData.this.copy();
        }

        @Override
        public xbean.PreCrossTeamRankData toPoolData() {
            return PreCrossTeamRankData.this.toPoolData();
        }

        @Override
        public xbean.PreCrossTeamRankData toData() {
            return PreCrossTeamRankData.this.toData();
        }

        @Override
        public xbean.PreCrossTeamRankData toBean() {
            return PreCrossTeamRankData.this.toBean();
        }

        @Override
        public xbean.PreCrossTeamRankData toDataIf() {
            return PreCrossTeamRankData.this.toDataIf();
        }

        @Override
        public xbean.PreCrossTeamRankData toBeanIf() {
            return PreCrossTeamRankData.this.toBeanIf();
        }

        @Override
        public long getTeamid() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return teamid;
        }

        @Override
        public String getTeamname() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return teamname;
        }

        @Override
        public com.goldhuman.Common.Octets getTeamnameOctets() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return PreCrossTeamRankData.this.getTeamnameOctets();
        }

        @Override
        public int getFinishtasknum() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return finishtasknum;
        }

        @Override
        public long getFinishtasktime() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return finishtasktime;
        }

        @Override
        public int getTotalpower() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return totalpower;
        }

        @Override
        public void setTeamid(long _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void setTeamname(String _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void setTeamnameOctets(com.goldhuman.Common.Octets _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void setFinishtasknum(int _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void setFinishtasktime(long _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void setTotalpower(int _v_) { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        /**
         * The view is already constant, so it returns itself instead of wrapping the bean again.
         */
        public xdb.Bean toConst() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Only isConst answers for the view; whether this is a Data form comes from the outer
         * bean.
         */
        @Override
        public boolean isData() {
            return PreCrossTeamRankData.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) { 
            return PreCrossTeamRankData.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { 
            PreCrossTeamRankData.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        /**
         * Parent, managed flag, variable name and object id all come from the outer bean.
         */
        public xdb.Bean xdbParent() {
            return PreCrossTeamRankData.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PreCrossTeamRankData.this.xdbManaged();
        }

        public String xdbVarname() {
            return PreCrossTeamRankData.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PreCrossTeamRankData.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return PreCrossTeamRankData.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PreCrossTeamRankData.this.hashCode();
        }

        @Override
        public String toString() {
            return PreCrossTeamRankData.this.toString();
        }
    }

    /**
     * Plain value copy that is not attached to any parent. It does no verification, and its
     * setters assign fields directly with no logging, so changes made through it cannot be rolled
     * back.
     */
    public static class Data implements xbean.PreCrossTeamRankData { 
        protected long teamid; //队伍id
        protected String teamname; //队伍名
        protected int finishtasknum; //已提交的任务个数
        protected long finishtasktime; //成功提交时间
        protected int totalpower; //队伍 总战力

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }


        /**
         * Starts the name at "" for the same non-null reason as the bean constructors.
         */
        public Data() {
            teamname = "";
        }

        /**
         * Uses the same dispatch as the bean's copy constructor: a Const is unwrapped, and a null
         * or unknown source throws UnsupportedOperationException.
         */
        Data(xbean.PreCrossTeamRankData _o1_) {
            if (_o1_ instanceof PreCrossTeamRankData) assign((PreCrossTeamRankData)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly without calling _xdb_verify_unsafe_ on it.
         */
        private void assign(PreCrossTeamRankData _o_) {
            teamid = _o_.teamid;
            teamname = _o_.teamname;
            finishtasknum = _o_.finishtasknum;
            finishtasktime = _o_.finishtasktime;
            totalpower = _o_.totalpower;
        }

        private void assign(Data _o_) {
            teamid = _o_.teamid;
            teamname = _o_.teamname;
            finishtasknum = _o_.finishtasknum;
            finishtasktime = _o_.finishtasktime;
            totalpower = _o_.totalpower;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // Uses the same tags and order as the bean's marshal, so bytes written by either form
            // can be read by the other.
            _os_.marshal((short)5);
            _os_.marshal((short)10241); _os_.marshal(teamid);
            _os_.marshal((short)18434); _os_.marshal(teamname, "UTF-16LE");
            _os_.marshal((short)8195); _os_.marshal(finishtasknum);
            _os_.marshal((short)10244); _os_.marshal(finishtasktime);
            _os_.marshal((short)8197); _os_.marshal(totalpower);
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241 : { teamid = _os_.unmarshal_long(); break; }
                    case 18434 : { teamname = _os_.unmarshal_String("UTF-16LE"); break; }
                    case 8195 : { finishtasknum = _os_.unmarshal_int(); break; }
                    case 10244 : { finishtasktime = _os_.unmarshal_long(); break; }
                    case 8197 : { totalpower = _os_.unmarshal_int(); break; }
                    default :  { xdb.XBean.skipUnknownField(_tid_,_os_); break; }
                }
            }
            return _os_;
        }

        @Override
        public xbean.PreCrossTeamRankData copy() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossTeamRankData toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PreCrossTeamRankData toData() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossTeamRankData toBean() {
            return new PreCrossTeamRankData(this,null,null);
        }

        @Override
        public xbean.PreCrossTeamRankData toDataIf() {
            return this;
        }

        @Override
        public xbean.PreCrossTeamRankData toBeanIf() {
            return new PreCrossTeamRankData(this,null,null);
        }

        /**
         * A Data has no parent, variable name or object id, so each of these calls throws
         * UnsupportedOperationException.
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
         * Only a managed bean can produce a Const view.
         */
        public xdb.Bean toConst() {
            throw new java.lang.UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getTeamid() {
            return teamid;
        }

        @Override
        public String getTeamname() {
            return teamname;
        }

        @Override
        public com.goldhuman.Common.Octets getTeamnameOctets() {
            return com.goldhuman.Common.Octets.wrap(getTeamname(), "UTF-16LE");
        }

        @Override
        public int getFinishtasknum() {
            return finishtasknum;
        }

        @Override
        public long getFinishtasktime() {
            return finishtasktime;
        }

        @Override
        public int getTotalpower() {
            return totalpower;
        }

        @Override
        public void setTeamid(long _v_) { teamid = _v_; }

        @Override
        public void setTeamname(String _v_) { 
            if (null == _v_)
                throw new NullPointerException();
            teamname = _v_; 
        }

        @Override
        public void setTeamnameOctets(com.goldhuman.Common.Octets _v_) { setTeamname(_v_.getString("UTF-16LE")); }

        @Override
        public void setFinishtasknum(int _v_) { finishtasknum = _v_; }

        @Override
        public void setFinishtasktime(long _v_) { finishtasktime = _v_; }

        @Override
        public void setTotalpower(int _v_) { totalpower = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
            else return false;
            if (teamid != _o_.teamid) return false;
            if (!teamname.equals(_o_.teamname)) return false;
            if (finishtasknum != _o_.finishtasknum) return false;
            if (finishtasktime != _o_.finishtasktime) return false;
            if (totalpower != _o_.totalpower) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)teamid;
            _h_ += teamname.hashCode();
            _h_ += finishtasknum;
            _h_ += (int)finishtasktime;
            _h_ += totalpower;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(teamid).append(",");
            _sb_.append("'").append(teamname).append("'").append(",");
            _sb_.append(finishtasknum).append(",");
            _sb_.append(finishtasktime).append(",");
            _sb_.append(totalpower);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Data instance that is taken from and returned to a shared pool instead of being allocated on
     * every conversion.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool shared by all callers; newBean supplies a fresh PoolData whenever
         * the pool needs to build one.
         */
        public static xdb.util.BeanPool<xbean.PreCrossTeamRankData> dataPool = new xdb.util.BeanPool<xbean.PreCrossTeamRankData>() {
            @Override protected xbean.PreCrossTeamRankData newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an instance from the pool and overwrites all five fields from the source, so
         * nothing from its previous use remains. A null source throws NullPointerException, and an
         * unknown implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.PreCrossTeamRankData bean) {
           PoolData data = (PoolData)dataPool.get();
           if(bean == null) throw new NullPointerException();
           if (bean instanceof PreCrossTeamRankData) data.assign((PreCrossTeamRankData)bean);
           else if (bean instanceof Data) data.assign((Data)bean);
           else if (bean instanceof Const) data.assign(((Const)bean).nThis());
           else throw new UnsupportedOperationException();
           // The new data is registered with paddData only while a transaction is current; outside
           // a transaction the caller keeps it without that registration.
           if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
           return data;
        }

        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        /**
         * Empties the name so no name from an earlier use is held; newData overwrites every field
         * anyway when it hands the instance out again.
         */
        public void _reset_unsafe_() {
            teamname = "";
        }


        /**
         * Copies the same five fields as Data's assign overloads; newData calls these to fill the
         * pooled instance.
         */
        private void assign(PreCrossTeamRankData _o_) {
            teamid = _o_.teamid;
            teamname = _o_.teamname;
            finishtasknum = _o_.finishtasknum;
            finishtasktime = _o_.finishtasktime;
            totalpower = _o_.totalpower;
        }

        private void assign(Data _o_) {
            teamid = _o_.teamid;
            teamname = _o_.teamname;
            finishtasknum = _o_.finishtasknum;
            finishtasktime = _o_.finishtasktime;
            totalpower = _o_.totalpower;
        }

        @Override
        public xbean.PreCrossTeamRankData copy() {
            return newData(this);
        }

    }
}
