/*
 * Holds a long uniqueid, an int robitid, a string robitname and a long lastoperatime in three
 * forms that share the xbean.ArenaRankFighterInfo interface. The first form is a transactional
 * bean whose setters log the old value so it can be rolled back. The second is a read-only Const
 * view over a live bean, and the third is a plain Data copy, with PoolData taking Data copies from
 * a BeanPool. Conversion methods copy the four fields between forms, and a Const source is
 * unwrapped to its outer bean first. Bean and Data write the same tagged layout, and reading
 * accepts the tagged fields in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Transactional form: every accessor and setter first calls _xdb_verify_unsafe_, and each setter
 * records the previous value through Logs.logIf before it overwrites the field.
 */
public final class ArenaRankFighterInfo extends XBean implements xbean.ArenaRankFighterInfo {
    protected long uniqueid;
    protected int robitid;
    /**
     * Starts as the empty string in both constructor paths, and the setters refuse null. That lets
     * equals and hashCode call methods on it without a null check.
     */
    protected String robitname;
    protected long lastoperatime;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Puts robitname back to the empty string a fresh instance starts with; the numeric fields
        // are not touched here.
        this.robitname = "";
    }

    ArenaRankFighterInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.robitname = "";
    }

    public ArenaRankFighterInfo() {
        this(0, (XBean)null, (String)null);
    }

    public ArenaRankFighterInfo(ArenaRankFighterInfo _o_) {
        this(_o_, (XBean)null, (String)null);
    }

    /**
     * Copies from any form of the interface by checking its concrete type. A Const is unwrapped
     * with nThis so its outer bean's fields are read directly, and any other implementation is
     * rejected with UnsupportedOperationException.
     */
    ArenaRankFighterInfo(xbean.ArenaRankFighterInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ArenaRankFighterInfo) {
            this.assign((ArenaRankFighterInfo)_o1_);
        } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
        } else {
            if (!(_o1_ instanceof Const)) {
                throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
        }

    }

    private void assign(ArenaRankFighterInfo _o_) {
        // Only this overload verifies the source, because the source is a live bean; the Data
        // overload reads a plain object and skips the check.
        _o_._xdb_verify_unsafe_();
        this.uniqueid = _o_.uniqueid;
        this.robitid = _o_.robitid;
        // The String reference is shared rather than duplicated, which is harmless because Java
        // strings are immutable.
        this.robitname = _o_.robitname;
        this.lastoperatime = _o_.lastoperatime;
    }

    private void assign(Data _o_) {
        this.uniqueid = _o_.uniqueid;
        this.robitid = _o_.robitid;
        this.robitname = _o_.robitname;
        this.lastoperatime = _o_.lastoperatime;
    }

    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        // field count, then each field as a type/id tag followed by its value
        _os_.marshal((short)4);
        _os_.marshal((short)10241);
        _os_.marshal(this.uniqueid);
        _os_.marshal((short)8194);
        _os_.marshal(this.robitid);
        _os_.marshal((short)18435);
        _os_.marshal((String)this.robitname, "UTF-16LE");
        _os_.marshal((short)10244);
        _os_.marshal(this.lastoperatime);
        return _os_;
    }

    /**
     * Reads a short count, then that many tag/value pairs. Each value is matched by its tag, so
     * the fields may arrive in any order, and a tag not listed is passed to skipUnknownField so
     * the stream stays aligned. A field that never arrives keeps its current value, and a count of
     * zero or less changes nothing.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();

        for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8194:
                    this.robitid = _os_.unmarshal_int();
                    break;
                case 10241:
                    this.uniqueid = _os_.unmarshal_long();
                    break;
                case 10244:
                    this.lastoperatime = _os_.unmarshal_long();
                    break;
                case 18435:
                    this.robitname = _os_.unmarshal_String("UTF-16LE");
                    break;
                default:
                    xdb.XBean.skipUnknownField(_tid_, _os_);
            }
        }

        return _os_;
    }

    /**
     * copy and toBean both build a new detached bean (null parent and varname) holding the same
     * four values.
     */
    public xbean.ArenaRankFighterInfo copy() {
        this._xdb_verify_unsafe_();
        return new ArenaRankFighterInfo(this);
    }

    public xbean.ArenaRankFighterInfo toPoolData() {
        return ArenaRankFighterInfo.PoolData.newData(this);
    }

    public xbean.ArenaRankFighterInfo toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ArenaRankFighterInfo toBean() {
        this._xdb_verify_unsafe_();
        return new ArenaRankFighterInfo(this);
    }

    public xbean.ArenaRankFighterInfo toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, which always allocates a Data copy, this returns the bean itself because it
     * is already a bean.
     */
    public xbean.ArenaRankFighterInfo toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view. The view reads the bean's live fields, so
     * later changes to the bean show through it.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return new Const();
    }

    public long getUniqueid() {
        this._xdb_verify_unsafe_();
        return this.uniqueid;
    }

    public int getRobitid() {
        this._xdb_verify_unsafe_();
        return this.robitid;
    }

    public String getRobitname() {
        this._xdb_verify_unsafe_();
        return this.robitname;
    }

    public Octets getRobitnameOctets() {
        this._xdb_verify_unsafe_();
        // Encodes the name as UTF-16LE, the same charset marshal uses for this field.
        return Octets.wrap(this.getRobitname(), "UTF-16LE");
    }

    public long getLastoperatime() {
        this._xdb_verify_unsafe_();
        return this.lastoperatime;
    }

    public void setUniqueid(long _v_) {
        this._xdb_verify_unsafe_();
        // The anonymous LogLong is built from uniqueid before the assignment below runs, so its
        // saved value is the old one, and rollback writes that old value back. Assigning first
        // would make a rollback restore the new value.
        Logs.logIf(new LogKey(this, "uniqueid") {
            protected Log create() {
                return new LogLong(this, uniqueid) {
                    public void rollback() {
                        uniqueid = _xdb_saved;
                    }
                };
            }
        });
        this.uniqueid = _v_;
    }

    public void setRobitid(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "robitid") {
            protected Log create() {
                return new LogInt(this, robitid) {
                    public void rollback() {
                        robitid = _xdb_saved;
                    }
                };
            }
        });
        this.robitid = _v_;
    }

    public void setRobitname(String _v_) {
        this._xdb_verify_unsafe_();
        // Null is refused before anything is logged, so a rejected call leaves neither a log entry
        // nor a changed field.
        if (null == _v_) {
            throw new NullPointerException();
        } else {
            Logs.logIf(new LogKey(this, "robitname") {
                protected Log create() {
                    return new LogString(this, robitname) {
                        public void rollback() {
                            robitname = _xdb_saved;
                        }
                    };
                }
            });
            this.robitname = _v_;
        }
    }

    public void setRobitnameOctets(Octets _v_) {
        this._xdb_verify_unsafe_();
        // Decodes as UTF-16LE and goes through setRobitname, so this path also gets the null check
        // and the rollback log.
        this.setRobitname(_v_.getString("UTF-16LE"));
    }

    public void setLastoperatime(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastoperatime") {
            protected Log create() {
                return new LogLong(this, lastoperatime) {
                    public void rollback() {
                        lastoperatime = _xdb_saved;
                    }
                };
            }
        });
        this.lastoperatime = _v_;
    }

    /**
     * Accepts another bean or a Const, which is unwrapped to its outer bean. A Data with equal
     * values returns false because it is neither type, and passing null also returns false.
     */
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        ArenaRankFighterInfo _o_ = null;
        if (_o1_ instanceof ArenaRankFighterInfo) {
            _o_ = (ArenaRankFighterInfo)_o1_;
        } else {
            if (!(_o1_ instanceof Const)) {
                return false;
            }

            _o_ = (ArenaRankFighterInfo)((Const)_o1_).nThis();
        }

        if (this.uniqueid != _o_.uniqueid) {
            return false;
        } else if (this.robitid != _o_.robitid) {
            return false;
        } else if (!this.robitname.equals(_o_.robitname)) {
            return false;
        } else {
            return this.lastoperatime != _o_.lastoperatime ? false : true;
        }
    }

    /**
     * Sums the fields, with each long added in 64-bit arithmetic and cut back to its low 32 bits.
     * For example, uniqueid = 4294967301 (2^32 + 5) with h = 0 gives (int)4294967301 = 5. Equal
     * values give equal hashes, matching equals.
     */
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ = (int)((long)_h_ + this.uniqueid);
        _h_ += this.robitid;
        _h_ += this.robitname.hashCode();
        _h_ = (int)((long)_h_ + this.lastoperatime);
        return _h_;
    }

    /**
     * Produces the form (uniqueid,robitid,'robitname',lastoperatime), for example (7,3,'abc',100).
     * The name is quoted but not escaped.
     */
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.uniqueid);
        _sb_.append(",");
        _sb_.append(this.robitid);
        _sb_.append(",");
        _sb_.append("'").append(this.robitname).append("'");
        _sb_.append(",");
        _sb_.append(this.lastoperatime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, using the same four names that the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add((new ListenableChanged()).setVarName("uniqueid"));
        lb.add((new ListenableChanged()).setVarName("robitid"));
        lb.add((new ListenableChanged()).setVarName("robitname"));
        lb.add((new ListenableChanged()).setVarName("lastoperatime"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: getters return its current fields, while every
     * setter, unmarshal and both reset methods throw UnsupportedOperationException. Conversions,
     * marshal, equals, hashCode and toString are forwarded to the bean.
     */
    private class Const implements xbean.ArenaRankFighterInfo {
        /**
         * Lets the constructors, equals and PoolData.newData reach the real bean behind a view,
         * since Const holds no fields of its own.
         */
        ArenaRankFighterInfo nThis() {
            return ArenaRankFighterInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.ArenaRankFighterInfo copy() {
            return ArenaRankFighterInfo.this.copy();
        }

        public xbean.ArenaRankFighterInfo toPoolData() {
            return ArenaRankFighterInfo.this.toPoolData();
        }

        public xbean.ArenaRankFighterInfo toData() {
            return ArenaRankFighterInfo.this.toData();
        }

        public xbean.ArenaRankFighterInfo toBean() {
            return ArenaRankFighterInfo.this.toBean();
        }

        public xbean.ArenaRankFighterInfo toDataIf() {
            return ArenaRankFighterInfo.this.toDataIf();
        }

        public xbean.ArenaRankFighterInfo toBeanIf() {
            return ArenaRankFighterInfo.this.toBeanIf();
        }

        public long getUniqueid() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            return ArenaRankFighterInfo.this.uniqueid;
        }

        public int getRobitid() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            return ArenaRankFighterInfo.this.robitid;
        }

        public String getRobitname() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            return ArenaRankFighterInfo.this.robitname;
        }

        public Octets getRobitnameOctets() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            // Forwards to the bean's own getter, which runs the verify check a second time.
            return ArenaRankFighterInfo.this.getRobitnameOctets();
        }

        public long getLastoperatime() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            return ArenaRankFighterInfo.this.lastoperatime;
        }

        public void setUniqueid(long _v_) {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRobitid(int _v_) {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRobitname(String _v_) {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRobitnameOctets(Octets _v_) {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLastoperatime(long _v_) {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself rather than wrapping again.
            return this;
        }

        public boolean isConst() {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return ArenaRankFighterInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return ArenaRankFighterInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ArenaRankFighterInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ArenaRankFighterInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ArenaRankFighterInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ArenaRankFighterInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ArenaRankFighterInfo.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return ArenaRankFighterInfo.this.equals(obj);
        }

        public int hashCode() {
            return ArenaRankFighterInfo.this.hashCode();
        }

        public String toString() {
            return ArenaRankFighterInfo.this.toString();
        }
    }

    /**
     * Detached copy of the four fields with no transaction logging and no verify checks. The xdb
     * parent, varname, object id and const-view methods throw UnsupportedOperationException
     * because a Data belongs to no bean tree.
     */
    public static class Data implements xbean.ArenaRankFighterInfo {
        protected long uniqueid;
        protected int robitid;
        protected String robitname;
        protected long lastoperatime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Only the name needs an explicit start value; the numeric fields start at Java's default
         * of zero.
         */
        public Data() {
            this.robitname = "";
        }

        /**
         * Uses the same type dispatch as the bean's copy constructor, so a Data can be built from
         * a bean, a Data (including PoolData) or a Const view.
         */
        Data(xbean.ArenaRankFighterInfo _o1_) {
            if (_o1_ instanceof ArenaRankFighterInfo) {
                this.assign((ArenaRankFighterInfo)_o1_);
            } else if (_o1_ instanceof Data) {
                this.assign((Data)_o1_);
            } else {
                if (!(_o1_ instanceof Const)) {
                    throw new UnsupportedOperationException();
                }

                this.assign(((Const)_o1_).nThis());
            }

        }

        private void assign(ArenaRankFighterInfo _o_) {
            this.uniqueid = _o_.uniqueid;
            this.robitid = _o_.robitid;
            this.robitname = _o_.robitname;
            this.lastoperatime = _o_.lastoperatime;
        }

        private void assign(Data _o_) {
            this.uniqueid = _o_.uniqueid;
            this.robitid = _o_.robitid;
            this.robitname = _o_.robitname;
            this.lastoperatime = _o_.lastoperatime;
        }

        /**
         * Writes exactly the layout the bean's marshal writes, so bytes from either form can be
         * read back into either form.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)10241);
            _os_.marshal(this.uniqueid);
            _os_.marshal((short)8194);
            _os_.marshal(this.robitid);
            _os_.marshal((short)18435);
            _os_.marshal((String)this.robitname, "UTF-16LE");
            _os_.marshal((short)10244);
            _os_.marshal(this.lastoperatime);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8194:
                        this.robitid = _os_.unmarshal_int();
                        break;
                    case 10241:
                        this.uniqueid = _os_.unmarshal_long();
                        break;
                    case 10244:
                        this.lastoperatime = _os_.unmarshal_long();
                        break;
                    case 18435:
                        this.robitname = _os_.unmarshal_String("UTF-16LE");
                        break;
                    default:
                        xdb.XBean.skipUnknownField(_tid_, _os_);
                }
            }

            return _os_;
        }

        public xbean.ArenaRankFighterInfo copy() {
            return new Data(this);
        }

        public xbean.ArenaRankFighterInfo toPoolData() {
            return ArenaRankFighterInfo.PoolData.newData(this);
        }

        public xbean.ArenaRankFighterInfo toData() {
            return new Data(this);
        }

        public xbean.ArenaRankFighterInfo toBean() {
            // Builds a detached bean, with a null parent and varname, from this Data's values.
            return new ArenaRankFighterInfo(this, (XBean)null, (String)null);
        }

        /**
         * Already data, so it returns this Data itself; toBeanIf in turn must allocate a bean.
         */
        public xbean.ArenaRankFighterInfo toDataIf() {
            return this;
        }

        public xbean.ArenaRankFighterInfo toBeanIf() {
            return new ArenaRankFighterInfo(this, (XBean)null, (String)null);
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

        public boolean isData() {
            return true;
        }

        public long getUniqueid() {
            return this.uniqueid;
        }

        public int getRobitid() {
            return this.robitid;
        }

        public String getRobitname() {
            return this.robitname;
        }

        public Octets getRobitnameOctets() {
            return Octets.wrap(this.getRobitname(), "UTF-16LE");
        }

        public long getLastoperatime() {
            return this.lastoperatime;
        }

        public void setUniqueid(long _v_) {
            this.uniqueid = _v_;
        }

        public void setRobitid(int _v_) {
            this.robitid = _v_;
        }

        public void setRobitname(String _v_) {
            if (null == _v_) {
                throw new NullPointerException();
            } else {
                this.robitname = _v_;
            }
        }

        public void setRobitnameOctets(Octets _v_) {
            this.setRobitname(_v_.getString("UTF-16LE"));
        }

        public void setLastoperatime(long _v_) {
            this.lastoperatime = _v_;
        }

        /**
         * Only another Data, including a PoolData, can compare equal. A bean holding the same
         * values returns false, although both forms compute the same hashCode for equal values.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) {
                return false;
            } else {
                Data _o_ = (Data)_o1_;
                if (this.uniqueid != _o_.uniqueid) {
                    return false;
                } else if (this.robitid != _o_.robitid) {
                    return false;
                } else if (!this.robitname.equals(_o_.robitname)) {
                    return false;
                } else {
                    return this.lastoperatime != _o_.lastoperatime ? false : true;
                }
            }
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ = (int)((long)_h_ + this.uniqueid);
            _h_ += this.robitid;
            _h_ += this.robitname.hashCode();
            _h_ = (int)((long)_h_ + this.lastoperatime);
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.uniqueid);
            _sb_.append(",");
            _sb_.append(this.robitid);
            _sb_.append(",");
            _sb_.append("'").append(this.robitname).append("'");
            _sb_.append(",");
            _sb_.append(this.lastoperatime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances come from and return to the shared dataPool. The pool creates a fresh
     * PoolData only when newBean is called.
     */
    public static final class PoolData extends ArenaRankFighterInfo.Data {
        public static BeanPool<xbean.ArenaRankFighterInfo> dataPool = new BeanPool<xbean.ArenaRankFighterInfo>() {
            protected xbean.ArenaRankFighterInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ArenaRankFighterInfo bean) {
            // The pooled instance is taken before the null check, and all four fields are then
            // overwritten by assign. That is why _reset_unsafe_ below only needs to restore the
            // name.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else {
                if (bean instanceof ArenaRankFighterInfo) {
                    data.assign((ArenaRankFighterInfo)bean);
                } else if (bean instanceof Data) {
                    data.assign((Data)bean);
                } else {
                    if (!(bean instanceof Const)) {
                        throw new UnsupportedOperationException();
                    }

                    data.assign(((Const)bean).nThis());
                }

                // inside a transaction the pooled data is registered with the running procedure
                if (Transaction.current() != null) {
                    Procedure.paddData(data);
                }

                return data;
            }
        }

        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool so a later newData call can reuse it.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            this.robitname = "";
        }

        private void assign(ArenaRankFighterInfo _o_) {
            this.uniqueid = _o_.uniqueid;
            this.robitid = _o_.robitid;
            this.robitname = _o_.robitname;
            this.lastoperatime = _o_.lastoperatime;
        }

        private void assign(Data _o_) {
            this.uniqueid = _o_.uniqueid;
            this.robitid = _o_.robitid;
            this.robitname = _o_.robitname;
            this.lastoperatime = _o_.lastoperatime;
        }

        /**
         * Unlike Data.copy, which allocates a new Data, this takes the copy from the pool. Inside
         * a transaction the copy is also passed to Procedure.paddData.
         */
        public xbean.ArenaRankFighterInfo copy() {
            return newData(this);
        }
    }
}
