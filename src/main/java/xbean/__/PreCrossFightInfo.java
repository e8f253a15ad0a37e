/*
 * Holds one record of seven numeric fields and a map from int keys to PreCrossTeamBetInfo values,
 * in four interchangeable forms of the same interface. The outer bean logs every change through
 * xdb.Logs so that rollback() can restore the previous value, and it wraps its map for the same
 * purpose. Const is a read-only live view of that bean. Data is a detached copy with plain
 * setters, and PoolData is a Data that is reused from a shared BeanPool. Every form copies from
 * the others through overloaded assign methods and uses one tagged binary layout. That layout is a
 * field count, then a short tag and a value for each field, with the map carried as one nested
 * octets block.
 */
package xbean.__;

import xbean.Pod;

public final class PreCrossFightInfo extends xdb.XBean implements xbean.PreCrossFightInfo {
    /**
     * The seven scalar fields are changed only by the setters below, each of which first registers
     * a log whose rollback() writes back the value saved before the change.
     */
    protected long myteamleader;
    protected long starttime;
    protected long aimteamid;
    protected int finishnum;
    protected int winnum;
    protected int fightstatus;
    protected long preparefuture;
    /**
     * Never null after construction or assign. Its values are PreCrossTeamBetInfo beans created
     * with this bean as parent under the name "betinfos", the same name used by getBetinfos and
     * newListenable. unmarshal may swap in a new presized map.
     */
    protected java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo> betinfos;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        betinfos.clear();
    }

    /**
     * The int argument is not read here. Scalars start at Java's zero defaults and the map starts
     * empty, so a fresh bean marshals as all zeros with an empty map.
     */
    PreCrossFightInfo(int _xdb_concurrent_access_, xdb.XBean _xdb_parent_, String _xdb_parent_variable_name_) {
        super(_xdb_parent_, _xdb_parent_variable_name_);
        this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
    }

    /**
     * Creates a detached bean with no parent and no variable name.
     */
    public PreCrossFightInfo() {
        this(0, null, null);
    }

    public PreCrossFightInfo(PreCrossFightInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Copies from any of the three shown implementations, and a Const is unwrapped to the bean it
     * views through nThis. A null argument fails every instanceof test, so it ends in
     * UnsupportedOperationException rather than NullPointerException.
     */
    PreCrossFightInfo(xbean.PreCrossFightInfo _o1_, xdb.XBean _xdb_parent_, String _xdb_parent_variable_name_) {
        super(_xdb_parent_, _xdb_parent_variable_name_);
        if (_o1_ instanceof PreCrossFightInfo) assign((PreCrossFightInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls the source's _xdb_verify_unsafe_ before reading its fields. Each map value is rebuilt
     * as a new PreCrossTeamBetInfo parented to this bean, so the copy shares no child beans with
     * the source; only the immutable Integer keys are shared.
     */
    private void assign(PreCrossFightInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.myteamleader = _o_.myteamleader;
        this.starttime = _o_.starttime;
        this.aimteamid = _o_.aimteamid;
        this.finishnum = _o_.finishnum;
        this.winnum = _o_.winnum;
        this.fightstatus = _o_.fightstatus;
        this.preparefuture = _o_.preparefuture;
        this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
        for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
            this.betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo(_e_.getValue(), this, "betinfos"));
    }

    /**
     * Same copy as above, but the source is a detached Data, so there is no verify call. The child
     * values are still rebuilt as beans parented to this one.
     */
    private void assign(Data _o_) {
        this.myteamleader = _o_.myteamleader;
        this.starttime = _o_.starttime;
        this.aimteamid = _o_.aimteamid;
        this.finishnum = _o_.finishnum;
        this.winnum = _o_.winnum;
        this.fightstatus = _o_.fightstatus;
        this.preparefuture = _o_.preparefuture;
        this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
        for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
            this.betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo(_e_.getValue(), this, "betinfos"));
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tag/value pairs written below, because unmarshal
        // loops exactly that many times. Adding a field means raising it, or the last pair would
        // be read as the start of the next data.
        _os_.marshal((short)8);
        _os_.marshal((short)10241); _os_.marshal(this.myteamleader);
        _os_.marshal((short)10242); _os_.marshal(this.starttime);
        _os_.marshal((short)10243); _os_.marshal(this.aimteamid);
        _os_.marshal((short)8196); _os_.marshal(this.finishnum);
        _os_.marshal((short)8197); _os_.marshal(this.winnum);
        _os_.marshal((short)8198); _os_.marshal(this.fightstatus);
        _os_.marshal((short)10247); _os_.marshal(this.preparefuture);
        _os_.marshal((short)22536); {
            // Keeps the caller's stream so the nested buffer can be built separately and then
            // appended as a single block.
            com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
            _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
            _os_.compact_uint32(betinfos.size());
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : betinfos.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _os1_.marshal(_os_);
            // Restores the caller's stream, so the method returns the stream it was given and not
            // the temporary one.
            _os_ = _os1_;
        }
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: this.myteamleader = _os_.unmarshal_long(); break;
            case 10242: this.starttime = _os_.unmarshal_long(); break;
            case 10243: this.aimteamid = _os_.unmarshal_long(); break;
            case 8196: this.finishnum = _os_.unmarshal_int(); break;
            case 8197: this.winnum = _os_.unmarshal_int(); break;
            case 8198: this.fightstatus = _os_.unmarshal_int(); break;
            case 10247: this.preparefuture = _os_.unmarshal_long(); break;
            case 22536: {
                com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
                // Reads the whole map block as one octets value and parses the entries from a
                // wrapped sub-stream. Restoring _os1_ afterwards resumes reading the outer stream
                // just past that block.
                _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os1_.unmarshal_Octets());
                int _n_ = _os_.uncompact_uint32();
                // With 12 or more entries, a new map with capacity _n_ * 2 replaces the current
                // one; for example, 20 entries give capacity 40. Below 12, entries are put into
                // the existing map, so any keys it already holds and that the stream does not
                // repeat remain.
                if (_n_ >= 12) {
                    this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>(_n_ * 2);
                }
                for (; _n_ > 0; --_n_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each decoded value is a bean parented to this one under "betinfos", which
                    // matches how assign builds the children.
                    xbean.PreCrossTeamBetInfo _v_ = new PreCrossTeamBetInfo(0, this, "betinfos");
                    _v_.unmarshal(_os_);
                    this.betinfos.put(_k_, _v_);
                }
                _os_ = _os1_;
                break;
            }
            default: xdb.XBean.skipUnknownField(_tid_, _os_); break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.PreCrossFightInfo copy() {
        _xdb_verify_unsafe_();
        return new PreCrossFightInfo(this);
    }

    @Override
    public xbean.PreCrossFightInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PreCrossFightInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossFightInfo toBean() {
        _xdb_verify_unsafe_();
        return new PreCrossFightInfo(this); // same as copy
    }

    @Override
    public xbean.PreCrossFightInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossFightInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    @Override
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getMyteamleader() {
        _xdb_verify_unsafe_();
        return myteamleader;
    }

    @Override
    public long getStarttime() {
        _xdb_verify_unsafe_();
        return starttime;
    }

    @Override
    public long getAimteamid() {
        _xdb_verify_unsafe_();
        return aimteamid;
    }

    @Override
    public int getFinishnum() {
        _xdb_verify_unsafe_();
        return finishnum;
    }

    @Override
    public int getWinnum() {
        _xdb_verify_unsafe_();
        return winnum;
    }

    @Override
    public int getFightstatus() {
        _xdb_verify_unsafe_();
        return fightstatus;
    }

    @Override
    public long getPreparefuture() {
        _xdb_verify_unsafe_();
        return preparefuture;
    }

    @Override
    public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfos() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "betinfos"), betinfos);
    }

    @Override
    public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfosAsData() {
        _xdb_verify_unsafe_();
        PreCrossFightInfo _o_ = this;
        java.util.Map<Integer, xbean.PreCrossTeamBetInfo> betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
        for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
            betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo.Data(_e_.getValue()));
        return betinfos;
    }

    @Override
    public void setMyteamleader(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "myteamleader"){ @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, PreCrossFightInfo.this.myteamleader) { @Override public void rollback() { PreCrossFightInfo.this.myteamleader = _xdb_saved; }}; }});
        myteamleader = _v_;
    }

    @Override
    public void setStarttime(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "starttime"){ @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, PreCrossFightInfo.this.starttime) { @Override public void rollback() { PreCrossFightInfo.this.starttime = _xdb_saved; }}; }});
        starttime = _v_;
    }

    @Override
    public void setAimteamid(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "aimteamid"){ @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, PreCrossFightInfo.this.aimteamid) { @Override public void rollback() { PreCrossFightInfo.this.aimteamid = _xdb_saved; }}; }});
        aimteamid = _v_;
    }

    @Override
    public void setFinishnum(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "finishnum"){ @Override protected xdb.Log create() { return new xdb.logs.LogInt(this, PreCrossFightInfo.this.finishnum) { @Override public void rollback() { PreCrossFightInfo.this.finishnum = _xdb_saved; }}; }});
        finishnum = _v_;
    }

    @Override
    public void setWinnum(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "winnum"){ @Override protected xdb.Log create() { return new xdb.logs.LogInt(this, PreCrossFightInfo.this.winnum) { @Override public void rollback() { PreCrossFightInfo.this.winnum = _xdb_saved; }}; }});
        winnum = _v_;
    }

    @Override
    public void setFightstatus(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "fightstatus"){ @Override protected xdb.Log create() { return new xdb.logs.LogInt(this, PreCrossFightInfo.this.fightstatus) { @Override public void rollback() { PreCrossFightInfo.this.fightstatus = _xdb_saved; }}; }});
        fightstatus = _v_;
    }

    @Override
    public void setPreparefuture(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "preparefuture"){ @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, PreCrossFightInfo.this.preparefuture) { @Override public void rollback() { PreCrossFightInfo.this.preparefuture = _xdb_saved; }}; }});
        preparefuture = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PreCrossFightInfo _o_ = null;
        if (_o1_ instanceof PreCrossFightInfo) _o_ = (PreCrossFightInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (this.myteamleader != _o_.myteamleader) return false;
        if (this.starttime != _o_.starttime) return false;
        if (this.aimteamid != _o_.aimteamid) return false;
        if (this.finishnum != _o_.finishnum) return false;
        if (this.winnum != _o_.winnum) return false;
        if (this.fightstatus != _o_.fightstatus) return false;
        if (this.preparefuture != _o_.preparefuture) return false;
        if (!this.betinfos.equals(_o_.betinfos)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += myteamleader;
        _h_ += starttime;
        _h_ += aimteamid;
        _h_ += finishnum;
        _h_ += winnum;
        _h_ += fightstatus;
        _h_ += preparefuture;
        _h_ += betinfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(myteamleader);
        _sb_.append(",");
        _sb_.append(starttime);
        _sb_.append(",");
        _sb_.append(aimteamid);
        _sb_.append(",");
        _sb_.append(finishnum);
        _sb_.append(",");
        _sb_.append(winnum);
        _sb_.append(",");
        _sb_.append(fightstatus);
        _sb_.append(",");
        _sb_.append(preparefuture);
        _sb_.append(",");
        _sb_.append(betinfos);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableChanged per scalar and a ListenableMap for the map. The variable
     * names must match the LogKey names used in the setters and in getBetinfos, so renaming a
     * field means renaming it in both places.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("myteamleader"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("starttime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("aimteamid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("finishnum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("winnum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("fightstatus"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("preparefuture"));
        lb.add(new xdb.logs.ListenableMap().setVarName("betinfos"));
        return lb;
    }

    /**
     * Read-only view bound to one outer bean. Getters read the outer fields live. Setters,
     * unmarshal and both reset methods throw UnsupportedOperationException, and the copy and
     * conversion methods delegate to the outer bean.
     */
    private class Const implements xbean.PreCrossFightInfo {
        /**
         * Lets the assign overloads, equals and PoolData.newData reach the bean behind this view.
         */
        PreCrossFightInfo nThis() {
            return PreCrossFightInfo.this;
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
        public xbean.PreCrossFightInfo copy() {
            return PreCrossFightInfo.this.copy();
        }

        @Override
        public xbean.PreCrossFightInfo toPoolData() {
            return PreCrossFightInfo.this.toPoolData();
        }

        @Override
        public xbean.PreCrossFightInfo toData() {
            return PreCrossFightInfo.this.toData();
        }

        @Override
        public xbean.PreCrossFightInfo toBean() {
            return PreCrossFightInfo.this.toBean();
        }

        @Override
        public xbean.PreCrossFightInfo toDataIf() {
            return PreCrossFightInfo.this.toDataIf();
        }

        @Override
        public xbean.PreCrossFightInfo toBeanIf() {
            return PreCrossFightInfo.this.toBeanIf();
        }

        @Override
        public long getMyteamleader() {
            _xdb_verify_unsafe_();
            return myteamleader;
        }

        @Override
        public long getStarttime() {
            _xdb_verify_unsafe_();
            return starttime;
        }

        @Override
        public long getAimteamid() {
            _xdb_verify_unsafe_();
            return aimteamid;
        }

        @Override
        public int getFinishnum() {
            _xdb_verify_unsafe_();
            return finishnum;
        }

        @Override
        public int getWinnum() {
            _xdb_verify_unsafe_();
            return winnum;
        }

        @Override
        public int getFightstatus() {
            _xdb_verify_unsafe_();
            return fightstatus;
        }

        @Override
        public long getPreparefuture() {
            _xdb_verify_unsafe_();
            return preparefuture;
        }

        @Override
        public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfos() {
            _xdb_verify_unsafe_();
            // Wraps the outer bean's live map with xdb.Consts.constMap rather than copying it.
            return xdb.Consts.constMap(betinfos);
        }

        @Override
        public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfosAsData() {
            _xdb_verify_unsafe_();
            PreCrossFightInfo _o_ = PreCrossFightInfo.this;
            java.util.Map<Integer, xbean.PreCrossTeamBetInfo> betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo.Data(_e_.getValue()));
            return betinfos;
        }

        @Override
        public void setMyteamleader(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setStarttime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAimteamid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFinishnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWinnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFightstatus(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPreparefuture(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean toConst() {
            PreCrossFightInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            PreCrossFightInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PreCrossFightInfo.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            return PreCrossFightInfo.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return PreCrossFightInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return PreCrossFightInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return PreCrossFightInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return PreCrossFightInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return PreCrossFightInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return PreCrossFightInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return PreCrossFightInfo.this.toString();
        }

    }

    /**
     * Detached copy with plain field access. It keeps no logs and has no parent, and its xdb*
     * methods and toConst throw. Built with new Data(...) it is separate from the source; PoolData
     * instances come from a shared pool instead.
     */
    public static class Data implements xbean.PreCrossFightInfo {
        protected long myteamleader;
        protected long starttime;
        protected long aimteamid;
        protected int finishnum;
        protected int winnum;
        protected int fightstatus;
        protected long preparefuture;
        /**
         * When filled by assign, the values are PreCrossTeamBetInfo.Data copies. When filled by
         * unmarshal, they are whatever Pod.newPreCrossTeamBetInfoData returns.
         */
        protected java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo> betinfos;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
        }

        /**
         * Same three-way dispatch as the bean constructor, and a null argument likewise ends in
         * UnsupportedOperationException.
         */
        Data(xbean.PreCrossFightInfo _o1_) {
            if (_o1_ instanceof PreCrossFightInfo) assign((PreCrossFightInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Converts each child value to PreCrossTeamBetInfo.Data, so the copy holds no reference to
         * the source bean's children and no parent link.
         */
        private void assign(PreCrossFightInfo _o_) {
            this.myteamleader = _o_.myteamleader;
            this.starttime = _o_.starttime;
            this.aimteamid = _o_.aimteamid;
            this.finishnum = _o_.finishnum;
            this.winnum = _o_.winnum;
            this.fightstatus = _o_.fightstatus;
            this.preparefuture = _o_.preparefuture;
            this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                this.betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.myteamleader = _o_.myteamleader;
            this.starttime = _o_.starttime;
            this.aimteamid = _o_.aimteamid;
            this.finishnum = _o_.finishnum;
            this.winnum = _o_.winnum;
            this.fightstatus = _o_.fightstatus;
            this.preparefuture = _o_.preparefuture;
            this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                this.betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo.Data(_e_.getValue()));
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            _os_.marshal((short)8);
            _os_.marshal((short)10241); _os_.marshal(this.myteamleader);
            _os_.marshal((short)10242); _os_.marshal(this.starttime);
            _os_.marshal((short)10243); _os_.marshal(this.aimteamid);
            _os_.marshal((short)8196); _os_.marshal(this.finishnum);
            _os_.marshal((short)8197); _os_.marshal(this.winnum);
            _os_.marshal((short)8198); _os_.marshal(this.fightstatus);
            _os_.marshal((short)10247); _os_.marshal(this.preparefuture);
            _os_.marshal((short)22536); {
                com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
                _os_ = new com.goldhuman.Common.Marshal.OctetsStream();
                _os_.compact_uint32(betinfos.size());
                for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : betinfos.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _os1_.marshal(_os_);
                _os_ = _os1_;
            }
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: this.myteamleader = _os_.unmarshal_long(); break;
                case 10242: this.starttime = _os_.unmarshal_long(); break;
                case 10243: this.aimteamid = _os_.unmarshal_long(); break;
                case 8196: this.finishnum = _os_.unmarshal_int(); break;
                case 8197: this.winnum = _os_.unmarshal_int(); break;
                case 8198: this.fightstatus = _os_.unmarshal_int(); break;
                case 10247: this.preparefuture = _os_.unmarshal_long(); break;
                case 22536: {
                    com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
                    _os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os1_.unmarshal_Octets());
                    int _n_ = _os_.uncompact_uint32();
                    if (_n_ >= 12) {
                        this.betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>(_n_ * 2);
                    }
                    for (; _n_ > 0; --_n_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.PreCrossTeamBetInfo _v_ = Pod.newPreCrossTeamBetInfoData();
                        _v_.unmarshal(_os_);
                        this.betinfos.put(_k_, _v_);
                    }
                    _os_ = _os1_;
                    break;
                }
                default: xdb.XBean.skipUnknownField(_tid_, _os_); break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.PreCrossFightInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossFightInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PreCrossFightInfo toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.PreCrossFightInfo toBean() {
            return new PreCrossFightInfo(this, null, null);
        }

        @Override
        public xbean.PreCrossFightInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.PreCrossFightInfo toBeanIf() {
            return new PreCrossFightInfo(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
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
        public xdb.Bean toConst() {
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
        public long getMyteamleader() {
            return myteamleader;
        }

        @Override
        public long getStarttime() {
            return starttime;
        }

        @Override
        public long getAimteamid() {
            return aimteamid;
        }

        @Override
        public int getFinishnum() {
            return finishnum;
        }

        @Override
        public int getWinnum() {
            return winnum;
        }

        @Override
        public int getFightstatus() {
            return fightstatus;
        }

        @Override
        public long getPreparefuture() {
            return preparefuture;
        }

        @Override
        public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfos() {
            return betinfos;
        }

        @Override
        public java.util.Map<Integer, xbean.PreCrossTeamBetInfo> getBetinfosAsData() {
            Data _o_ = this;
            java.util.Map<Integer, xbean.PreCrossTeamBetInfo> betinfos = new java.util.HashMap<Integer, xbean.PreCrossTeamBetInfo>();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                betinfos.put(_e_.getKey(), new PreCrossTeamBetInfo.Data(_e_.getValue()));
            return betinfos;
        }

        @Override
        public void setMyteamleader(long _v_) {
            myteamleader = _v_;
        }

        @Override
        public void setStarttime(long _v_) {
            starttime = _v_;
        }

        @Override
        public void setAimteamid(long _v_) {
            aimteamid = _v_;
        }

        @Override
        public void setFinishnum(int _v_) {
            finishnum = _v_;
        }

        @Override
        public void setWinnum(int _v_) {
            winnum = _v_;
        }

        @Override
        public void setFightstatus(int _v_) {
            fightstatus = _v_;
        }

        @Override
        public void setPreparefuture(long _v_) {
            preparefuture = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.myteamleader != _o_.myteamleader) return false;
                if (this.starttime != _o_.starttime) return false;
                if (this.aimteamid != _o_.aimteamid) return false;
                if (this.finishnum != _o_.finishnum) return false;
                if (this.winnum != _o_.winnum) return false;
                if (this.fightstatus != _o_.fightstatus) return false;
                if (this.preparefuture != _o_.preparefuture) return false;
                if (!this.betinfos.equals(_o_.betinfos)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += myteamleader;
            _h_ += starttime;
            _h_ += aimteamid;
            _h_ += finishnum;
            _h_ += winnum;
            _h_ += fightstatus;
            _h_ += preparefuture;
            _h_ += betinfos.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(myteamleader);
            _sb_.append(",");
            _sb_.append(starttime);
            _sb_.append(",");
            _sb_.append(aimteamid);
            _sb_.append(",");
            _sb_.append(finishnum);
            _sb_.append(",");
            _sb_.append(winnum);
            _sb_.append(",");
            _sb_.append(fightstatus);
            _sb_.append(",");
            _sb_.append(preparefuture);
            _sb_.append(",");
            _sb_.append(betinfos);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data that is recycled through the static dataPool. newData takes an instance from the pool
     * and overwrites every field from the source. Inside a transaction it also registers the
     * instance with xdb.Procedure.paddData. _reset_unsafe_add_ hands the instance back to the
     * pool.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by every caller in the process; newBean is how the pool obtains new PoolData
         * instances.
         */
        public static xdb.util.BeanPool<xbean.PreCrossFightInfo> dataPool = new xdb.util.BeanPool<xbean.PreCrossFightInfo>() {
                @Override
                protected xbean.PreCrossFightInfo newBean() {
                    return new PoolData();
                }
            };

        /**
         * A null source throws NullPointerException, and a type other than the three shown throws
         * UnsupportedOperationException. The _d_.assign calls resolve to PoolData's own private
         * overloads, not Data's, because private methods are not inherited.
         */
        public static PoolData newData(xbean.PreCrossFightInfo _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof PreCrossFightInfo) _d_.assign((PreCrossFightInfo)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Registers the filled instance only while a transaction is current; outside one,
            // nothing here registers it.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(_d_);
            }
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            betinfos.clear();
        }

        /**
         * Clears and refills the existing map instead of allocating a new one, and takes each
         * child from PreCrossTeamBetInfo.PoolData.newData, so the children are pooled as well.
         */
        private void assign(PreCrossFightInfo _o_) {
            this.myteamleader = _o_.myteamleader;
            this.starttime = _o_.starttime;
            this.aimteamid = _o_.aimteamid;
            this.finishnum = _o_.finishnum;
            this.winnum = _o_.winnum;
            this.fightstatus = _o_.fightstatus;
            this.preparefuture = _o_.preparefuture;
            this.betinfos.clear();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                this.betinfos.put(_e_.getKey(), PreCrossTeamBetInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Same refill as above, but copying from a Data source.
         */
        private void assign(Data _o_) {
            this.myteamleader = _o_.myteamleader;
            this.starttime = _o_.starttime;
            this.aimteamid = _o_.aimteamid;
            this.finishnum = _o_.finishnum;
            this.winnum = _o_.winnum;
            this.fightstatus = _o_.fightstatus;
            this.preparefuture = _o_.preparefuture;
            this.betinfos.clear();
            for (java.util.Map.Entry<Integer, xbean.PreCrossTeamBetInfo> _e_ : _o_.betinfos.entrySet())
                this.betinfos.put(_e_.getKey(), PreCrossTeamBetInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.PreCrossFightInfo copy() {
            return newData(this);
        }

    }

}
