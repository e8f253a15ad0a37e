/*
 * Holds four int values (chestid, cheststatus, inforid, msgid) in three forms that share the
 * xbean.TravelChestInfo interface: a transactional bean whose setters record rollback logs, a
 * read-only Const view that forwards to its bean, and a plain Data copy with a pooled PoolData
 * subclass. Every form marshals to one tagged layout: a short field count of 4, then for each
 * field a short tag from 0x2001 to 0x2004 followed by its int. The reader accepts tags in any
 * order and skips unknown ones. The conversion methods copy, toData, toBean, toConst and
 * toPoolData move the four values between forms, and the bean's methods call _xdb_verify_unsafe_
 * before touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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
 * Transactional form of the record; every field starts at 0 unless copied from another instance.
 */
public final class TravelChestInfo extends XBean implements xbean.TravelChestInfo {
    /**
     * Protected fields are read directly by the Const view and by the copy routines of Data and
     * PoolData, which bypass the getters and their verification.
     */
    protected int chestid;
    protected int cheststatus;
    protected int inforid;
    protected int msgid;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored; it only gives this constructor a signature the literal 0 in the
     * no-arg constructor can match.
     */
    TravelChestInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Builds a detached bean with no parent, no variable name and all four fields zero.
     */
    public TravelChestInfo() {
        this(0, null, null);
    }

    public TravelChestInfo(TravelChestInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's runtime form, unwrapping a Const to the bean behind it. Any other
     * implementation, and also null (instanceof is false for null), raises
     * UnsupportedOperationException.
     */
    TravelChestInfo(xbean.TravelChestInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TravelChestInfo) {
            assign((TravelChestInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Verifies the source bean before reading it; the Data overload has no such step because Data
     * carries no verification.
     */
    private void assign(TravelChestInfo _o_) {
        _o_._xdb_verify_unsafe_();
        chestid = _o_.chestid;
        cheststatus = _o_.cheststatus;
        inforid = _o_.inforid;
        msgid = _o_.msgid;
    }

    private void assign(Data _o_) {
        chestid = _o_.chestid;
        cheststatus = _o_.cheststatus;
        inforid = _o_.inforid;
        msgid = _o_.msgid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // With chestid=7, cheststatus=1, inforid=30, msgid=5 the stream gets short 4, then short
        // 0x2001 and int 7, short 0x2002 and int 1, short 0x2003 and int 30, short 0x2004 and int
        // 5.
        _xdb_verify_unsafe_();
        // write fieldsize
        _os_.marshal((short) 4);
        // write fields
        _os_.marshal((short) 0x2001);
        _os_.marshal(this.chestid);
        _os_.marshal((short) 0x2002);
        _os_.marshal(this.cheststatus);
        _os_.marshal((short) 0x2003);
        _os_.marshal(this.inforid);
        _os_.marshal((short) 0x2004);
        _os_.marshal(this.msgid);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // read fieldsize
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x2001: {
                this.chestid = _os_.unmarshal_int();
                break;
            }
            case 0x2002: {
                this.cheststatus = _os_.unmarshal_int();
                break;
            }
            case 0x2003: {
                this.inforid = _os_.unmarshal_int();
                break;
            }
            case 0x2004: {
                this.msgid = _os_.unmarshal_int();
                break;
            }
            default: {
                // The unknown field's value has to be consumed here so that the next tag is read
                // from the right position.
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.TravelChestInfo copy() {
        _xdb_verify_unsafe_();
        // Returns a new detached bean, not one attached to this bean's parent.
        return new TravelChestInfo(this);
    }

    @Override
    public xbean.TravelChestInfo toPoolData() {
        // The bean's fields are read directly inside PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.TravelChestInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.TravelChestInfo toBean() {
        _xdb_verify_unsafe_();
        return new TravelChestInfo(this);
    }

    public xbean.TravelChestInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so no copy is made, unlike toBean, which always copies.
     */
    public xbean.TravelChestInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const that reads this bean's live fields, so later setter calls are
     * visible through it; it is not a snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getChestid() {
        _xdb_verify_unsafe_();
        return chestid;
    }

    public int getCheststatus() {
        _xdb_verify_unsafe_();
        return cheststatus;
    }

    public int getInforid() {
        _xdb_verify_unsafe_();
        return inforid;
    }

    public int getMsgid() {
        _xdb_verify_unsafe_();
        return msgid;
    }

    public void setChestid(int _v_) {
        _xdb_verify_unsafe_();
        // The log for this field is registered before the assignment below, so the LogInt can save
        // the value from before the change. Its rollback writes that saved value back into the
        // field.
        Logs.logIf(new LogKey(this, "chestid") {
            @Override
            protected Log create() {
                return new LogInt(this, chestid) {
                    @Override
                    public void rollback() {
                        chestid = _xdb_saved;
                    }
                };
            }
        });
        chestid = _v_;
    }

    public void setCheststatus(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setChestid, with the log keyed by "cheststatus".
        Logs.logIf(new LogKey(this, "cheststatus") {
            @Override
            protected Log create() {
                return new LogInt(this, cheststatus) {
                    @Override
                    public void rollback() {
                        cheststatus = _xdb_saved;
                    }
                };
            }
        });
        cheststatus = _v_;
    }

    public void setInforid(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setChestid, with the log keyed by "inforid".
        Logs.logIf(new LogKey(this, "inforid") {
            @Override
            protected Log create() {
                return new LogInt(this, inforid) {
                    @Override
                    public void rollback() {
                        inforid = _xdb_saved;
                    }
                };
            }
        });
        inforid = _v_;
    }

    public void setMsgid(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setChestid, with the log keyed by "msgid".
        Logs.logIf(new LogKey(this, "msgid") {
            @Override
            protected Log create() {
                return new LogInt(this, msgid) {
                    @Override
                    public void rollback() {
                        msgid = _xdb_saved;
                    }
                };
            }
        });
        msgid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // Only a bean or a Const, which is unwrapped to its bean, can be equal. A Data holding the
        // same four values compares as not equal.
        TravelChestInfo _o_ = null;
        if ( _o1_ instanceof TravelChestInfo ) _o_ = (TravelChestInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.chestid != _o_.chestid) return false;
        if (this.cheststatus != _o_.cheststatus) return false;
        if (this.inforid != _o_.inforid) return false;
        if (this.msgid != _o_.msgid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the fields with int wraparound, so (1,2,3,4) and (4,3,2,1) both hash to 10.
        int _h_ = 0;
        _h_ += this.chestid;
        _h_ += this.cheststatus;
        _h_ += this.inforid;
        _h_ += this.msgid;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Produces text such as "(7,1,30,5)", the fields in declaration order.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chestid);
        _sb_.append(",");
        _sb_.append(cheststatus);
        _sb_.append(",");
        _sb_.append(inforid);
        _sb_.append(",");
        _sb_.append(msgid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Read-only view bound to one enclosing bean. Getters verify the bean and return its current
     * fields. Setters and unmarshal verify and then throw UnsupportedOperationException.
     * Conversions, marshal, equality and the xdb accessors are forwarded to the bean.
     */
    private class Const implements xbean.TravelChestInfo {
        TravelChestInfo nThis() {
            return TravelChestInfo.this;
        }

        /**
         * Resetting through a read-only view is rejected outright.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public xbean.TravelChestInfo copy() {
            return TravelChestInfo.this.copy();
        }

        public xbean.TravelChestInfo toPoolData() {
            return TravelChestInfo.this.toPoolData();
        }

        public xbean.TravelChestInfo toData() {
            return TravelChestInfo.this.toData();
        }

        public xbean.TravelChestInfo toBean() {
            return TravelChestInfo.this.toBean();
        }

        public xbean.TravelChestInfo toDataIf() {
            return TravelChestInfo.this.toDataIf();
        }

        public xbean.TravelChestInfo toBeanIf() {
            return TravelChestInfo.this.toBeanIf();
        }

        public int getChestid() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return TravelChestInfo.this.chestid;
        }

        public int getCheststatus() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return TravelChestInfo.this.cheststatus;
        }

        public int getInforid() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return TravelChestInfo.this.inforid;
        }

        public int getMsgid() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return TravelChestInfo.this.msgid;
        }

        public void setChestid(int _v_) {
            TravelChestInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setCheststatus(int _v_) {
            TravelChestInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setInforid(int _v_) {
            TravelChestInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setMsgid(int _v_) {
            TravelChestInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TravelChestInfo.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the underlying bean reports.
         */
        @Override
        public boolean isData() {
            return TravelChestInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TravelChestInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TravelChestInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TravelChestInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TravelChestInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return TravelChestInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TravelChestInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding makes a Const equal to its bean and to any bean or Const with the same
            // four values.
            return TravelChestInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TravelChestInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return TravelChestInfo.this.toString();
        }
    }

    /**
     * Plain holder with no parent, no logging and no verification. Setters assign directly, and
     * the xdb accessors and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.TravelChestInfo {

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        protected int chestid;
        protected int cheststatus;
        protected int inforid;
        protected int msgid;


        public Data() {
        }

        /**
         * Uses the same dispatch as the bean constructor, so null or an unknown implementation
         * raises UnsupportedOperationException.
         */
        Data(xbean.TravelChestInfo _o1_) {
            if (_o1_ instanceof TravelChestInfo) {
                assign((TravelChestInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(TravelChestInfo _o_) {
            chestid = _o_.chestid;
            cheststatus = _o_.cheststatus;
            inforid = _o_.inforid;
            msgid = _o_.msgid;
        }

        private void assign(Data _o_) {
            chestid = _o_.chestid;
            cheststatus = _o_.cheststatus;
            inforid = _o_.inforid;
            msgid = _o_.msgid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // write fieldsize
            _os_.marshal((short) 4);
            // write fields
            _os_.marshal((short) 0x2001);
            _os_.marshal(this.chestid);
            _os_.marshal((short) 0x2002);
            _os_.marshal(this.cheststatus);
            _os_.marshal((short) 0x2003);
            _os_.marshal(this.inforid);
            _os_.marshal((short) 0x2004);
            _os_.marshal(this.msgid);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // read fieldsize
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x2001: {
                    this.chestid = _os_.unmarshal_int();
                    break;
                }
                case 0x2002: {
                    this.cheststatus = _os_.unmarshal_int();
                    break;
                }
                case 0x2003: {
                    this.inforid = _os_.unmarshal_int();
                    break;
                }
                case 0x2004: {
                    this.msgid = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        public xbean.TravelChestInfo copy() {
            // Always makes a plain, unpooled Data; PoolData overrides this to draw from the pool.
            return new Data(this);
        }

        public xbean.TravelChestInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.TravelChestInfo toData() {
            return new Data(this);
        }

        public xbean.TravelChestInfo toBean() {
            // Builds a new detached bean with no parent or variable name from this data.
            return new TravelChestInfo(this, null, null);
        }

        public xbean.TravelChestInfo toDataIf() {
            // Already a Data, so it is returned as is, unlike toData, which copies.
            return this;
        }

        public xbean.TravelChestInfo toBeanIf() {
            return new TravelChestInfo(this, null, null);
        }

        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        public boolean isData() {
            return true;
        }

        public int getChestid() {
            return chestid;
        }

        public int getCheststatus() {
            return cheststatus;
        }

        public int getInforid() {
            return inforid;
        }

        public int getMsgid() {
            return msgid;
        }

        public void setChestid(int _v_) {
            chestid = _v_;
        }

        public void setCheststatus(int _v_) {
            cheststatus = _v_;
        }

        public void setInforid(int _v_) {
            inforid = _v_;
        }

        public void setMsgid(int _v_) {
            msgid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Compares only against Data and its PoolData subclass. A bean or Const with the same
            // values gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (chestid != _o_.chestid) return false;
                if (cheststatus != _o_.cheststatus) return false;
                if (inforid != _o_.inforid) return false;
                if (msgid != _o_.msgid) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Same wrapping sum as the bean's hashCode, so a bean and a Data with equal values
            // share a hash code.
            int _h_ = 0;
            _h_ += this.chestid;
            _h_ += this.cheststatus;
            _h_ += this.inforid;
            _h_ += this.msgid;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(chestid);
            _sb_.append(",");
            _sb_.append(cheststatus);
            _sb_.append(",");
            _sb_.append(inforid);
            _sb_.append(",");
            _sb_.append(msgid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances come from dataPool and can be handed back to it for reuse.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.TravelChestInfo> dataPool = new BeanPool<xbean.TravelChestInfo>() {
            // Supplies new PoolData instances to the pool, which is what lets newData cast the
            // result of get.
            protected xbean.TravelChestInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and then copies the four fields from the source form. A
         * null source raises NullPointerException, and an unknown implementation raises
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TravelChestInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (null == bean)
                throw new NullPointerException();
            else if (bean instanceof TravelChestInfo)
                data.assign((TravelChestInfo)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const) bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Registers the data with Procedure only when a transaction is current on this thread.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool. The fields are not cleared, because newData
         * overwrites all four on the next reuse.
         */
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

        public void _reset_unsafe_() {}

        /**
         * The bean fields are copied without calling _xdb_verify_unsafe_.
         */
        private void assign(TravelChestInfo _o_) {
            chestid = _o_.chestid;
            cheststatus = _o_.cheststatus;
            inforid = _o_.inforid;
            msgid = _o_.msgid;
        }

        private void assign(Data _o_) {
            chestid = _o_.chestid;
            cheststatus = _o_.cheststatus;
            inforid = _o_.inforid;
            msgid = _o_.msgid;
        }

        public xbean.TravelChestInfo copy() {
            // Copies through the pool, so the copy is also registered when a transaction is
            // current.
            return newData(this);
        }

    }

    /**
     * Builds one change listener per field, named exactly as the LogKey names used in the setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean(); 
        lb.add(new ListenableChanged().setVarName("chestid"));
        lb.add(new ListenableChanged().setVarName("cheststatus"));
        lb.add(new ListenableChanged().setVarName("inforid"));
        lb.add(new ListenableChanged().setVarName("msgid"));
        return lb;
    }
}
