/*
 * Holds one skill record of two ints, an id and an experience value, as a transactional bean, and
 * turns it to and from a tagged binary stream. Setters on the bean record a rollback log before
 * each write, so changes made inside a transaction can be undone. The inner Const gives a
 * read-only view that hands every read back to the outer bean. Data is a detached copy with plain
 * setters and no logging, and PoolData reuses Data instances from a shared pool. Conversions
 * between the four forms all copy the two fields directly.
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

public final class XiakeLearnSkill extends XBean implements xbean.XiakeLearnSkill {
    protected int skillid;

    protected int skillexp;

    @SuppressWarnings("EmptyMethod")
    public void _reset_unsafe_add_() {
    }

    @SuppressWarnings("EmptyMethod")
    public void _reset_unsafe_() {
    }

    /**
     * The first argument is ignored; only the parent bean and the field name under it go to XBean.
     */
    @SuppressWarnings("deprecation")
    XiakeLearnSkill(int _xdb_highest_version_unused_, XBean _xdb_parent_, String _xdb_parent_name_) {
        super(_xdb_parent_, _xdb_parent_name_);
    }

    public XiakeLearnSkill() {
        this(0,null,null);
    }

    public XiakeLearnSkill(XiakeLearnSkill _o1_) {
        this(_o1_,null,null);
    }

    /**
     * Accepts any of the three forms of the interface; a Const is unwrapped to its outer bean
     * before copying, and any other implementation throws UnsupportedOperationException.
     */
    XiakeLearnSkill(xbean.XiakeLearnSkill _o1_, XBean _xdb_parent_, String _xdb_parent_name_) {
        super(_xdb_parent_, _xdb_parent_name_);
        if (_o1_ instanceof XiakeLearnSkill) assign((XiakeLearnSkill)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is checked with _xdb_verify_unsafe_ before its fields are read, which the
     * Data overload below does not do.
     */
    private void assign(XiakeLearnSkill _o_) {
        _o_._xdb_verify_unsafe_();
        skillid = _o_.skillid;
        skillexp = _o_.skillexp;
    }

    private void assign(Data _o_) {
        skillid = _o_.skillid;
        skillexp = _o_.skillexp;
    }

    /**
     * Writes a field count of 2, then each field as a short tag followed by its int, so skillid=5
     * and skillexp=300 become 2, 8193, 5, 8194, 300.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(skillid);
        _os_.marshal((short)8194);
        _os_.marshal(skillexp);
        return _os_;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
                skillid = _os_.unmarshal_int();
                break;
            case 8194:
                skillexp = _os_.unmarshal_int();
                break;
            default:
                // Tags other than 8193 and 8194 are passed to XBean.skipUnknownField, so a stream
                // carrying extra fields can still be read.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.XiakeLearnSkill copy() {
        _xdb_verify_unsafe_();
        return new XiakeLearnSkill(this);
    }

    /**
     * Takes an instance from the shared pool rather than allocating one; see PoolData.newData.
     */
    @Override
    public xbean.XiakeLearnSkill toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.XiakeLearnSkill toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XiakeLearnSkill toBean() {
        _xdb_verify_unsafe_();
        return new XiakeLearnSkill(this); // same as copy
    }

    /**
     * Always returns a new detached Data, unlike toBeanIf below, which returns this same bean
     * without copying.
     */
    @Override
    public xbean.XiakeLearnSkill toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XiakeLearnSkill toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const, so two calls give two view objects over the same
     * fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getSkillid() {
        _xdb_verify_unsafe_();
        return skillid;
    }

    @Override
    public int getSkillexp() {
        _xdb_verify_unsafe_();
        return skillexp;
    }

    @Override
    public void setSkillid(int _v_) {
        _xdb_verify_unsafe_();
        // The log is requested before the assignment so that a LogInt made here saves the value
        // the field held before the write; its rollback writes that saved value back.
        Logs.logIf(new LogKey(this, "skillid") {
            @Override
            protected Log create() {
                return new LogInt(this, skillid) {
                    @Override
                    public void rollback() { skillid = _xdb_saved; }
                };
            }
        });
        skillid = _v_;
    }

    @Override
    public void setSkillexp(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setSkillid: the log is requested first, and its rollback restores the
        // earlier skillexp.
        Logs.logIf(new LogKey(this, "skillexp") {
            @Override
            protected Log create() {
                return new LogInt(this, skillexp) {
                    @Override
                    public void rollback() { skillexp = _xdb_saved; }
                };
            }
        });
        skillexp = _v_;
    }

    /**
     * A Const is compared through its outer bean; a Data, or any other type, gives false even when
     * both fields match.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        XiakeLearnSkill _o_ = null;
        if (_o1_ instanceof XiakeLearnSkill) _o_ = (XiakeLearnSkill)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (skillid != _o_.skillid) return false;
        if (skillexp != _o_.skillexp) return false;
        return true;
    }

    /**
     * Adds the two fields, so (5,300) and (300,5) both hash to 305, and large sums wrap around as
     * int overflow.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += skillid;
        _h_ += skillexp;
        return _h_;
    }

    /**
     * Gives the two fields in parentheses, id first, for example "(5,300)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(skillid);
        _sb_.append(",");
        _sb_.append(skillexp);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Gives one change listener per field, named "skillid" and "skillexp".
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("skillid"));
        lb.add(new ListenableChanged().setVarName("skillexp"));
        return lb;
    }

    /**
     * Read-only view over the outer bean: reads, conversions, marshal, equals and hashCode all go
     * to XiakeLearnSkill.this, while setters, unmarshal and the reset methods throw.
     */
    private class Const implements xbean.XiakeLearnSkill {
        /**
         * Used by the bean, Data and PoolData to reach the real bean behind a view.
         */
        XiakeLearnSkill nThis() {
            return XiakeLearnSkill.this;
        }


        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.XiakeLearnSkill copy() {
            return XiakeLearnSkill.this.copy();
        }

        @Override
        public xbean.XiakeLearnSkill toPoolData() {
            return XiakeLearnSkill.this.toPoolData();
        }

        @Override
        public xbean.XiakeLearnSkill toData() {
            return XiakeLearnSkill.this.toData();
        }

        @Override
        public xbean.XiakeLearnSkill toBean() {
            return XiakeLearnSkill.this.toBean();
        }

        @Override
        public xbean.XiakeLearnSkill toDataIf() {
            return XiakeLearnSkill.this.toDataIf();
        }

        @Override
        public xbean.XiakeLearnSkill toBeanIf() {
            return XiakeLearnSkill.this.toBeanIf();
        }

        @Override
        public int getSkillid() {
            _xdb_verify_unsafe_();
            return skillid;
        }

        @Override
        public int getSkillexp() {
            _xdb_verify_unsafe_();
            return skillexp;
        }

        /**
         * Calls _xdb_verify_unsafe_ first, then always throws.
         */
        @Override
        public void setSkillid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSkillexp(int _v_) {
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

        @Override
        public boolean isData() {
            return XiakeLearnSkill.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return XiakeLearnSkill.this.marshal(_os_);
        }

        /**
         * Reading into a view is never allowed.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return XiakeLearnSkill.this.xdbParent();
        }

        public boolean xdbManaged() {
            return XiakeLearnSkill.this.xdbManaged();
        }

        public String xdbVarname() {
            return XiakeLearnSkill.this.xdbVarname();
        }

        public Long xdbObjId() {
            return XiakeLearnSkill.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return XiakeLearnSkill.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return XiakeLearnSkill.this.hashCode();
        }

        @Override
        public String toString() {
            return XiakeLearnSkill.this.toString();
        }
    }

    /**
     * Detached holder of the same two fields: no parent, no transaction logs, and setters write
     * straight to the fields.
     */
    public static class Data implements xbean.XiakeLearnSkill {
        protected int skillid;

        protected int skillexp;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
        public Data() {
        }

        /**
         * Dispatches on the concrete type as the bean's copy constructor does, but reads a source
         * bean without calling _xdb_verify_unsafe_.
         */
        Data(xbean.XiakeLearnSkill _o1_) {
            if (_o1_ instanceof XiakeLearnSkill) assign((XiakeLearnSkill)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(XiakeLearnSkill _o_) {
            skillid = _o_.skillid;
            skillexp = _o_.skillexp;
        }

        private void assign(Data _o_) {
            skillid = _o_.skillid;
            skillexp = _o_.skillexp;
        }

        /**
         * Writes the same tagged layout as the bean, so either form can read what the other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(skillid);
            _os_.marshal((short)8194);
            _os_.marshal(skillexp);
            return _os_;
        }

        /**
         * Same loop as the bean's unmarshal, including the skipping of unknown tags.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                    skillid = _os_.unmarshal_int();
                    break;
                case 8194:
                    skillexp = _os_.unmarshal_int();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.XiakeLearnSkill copy() {
            return new Data(this);
        }

        @Override
        public xbean.XiakeLearnSkill toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.XiakeLearnSkill toData() {
            return new Data(this);
        }

        /**
         * Both toBean and toBeanIf build a new bean with no parent and no field name.
         */
        @Override
        public xbean.XiakeLearnSkill toBean() {
            return new XiakeLearnSkill(this,null,null);
        }

        /**
         * Returns this same object; toData above always makes a new copy.
         */
        @Override
        public xbean.XiakeLearnSkill toDataIf() {
            return this;
        }

        @Override
        public xbean.XiakeLearnSkill toBeanIf() {
            return new XiakeLearnSkill(this,null,null);
        }

        /**
         * A Data has no owning bean, so each of these xdb accessors throws.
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
        public int getSkillid() {
            return skillid;
        }

        @Override
        public int getSkillexp() {
            return skillexp;
        }

        /**
         * No log is recorded, so changes made through a Data cannot be rolled back by a
         * transaction.
         */
        @Override
        public void setSkillid(int _v_) {
            skillid = _v_;
        }

        @Override
        public void setSkillexp(int _v_) {
            skillexp = _v_;
        }

        /**
         * Only another Data, including a PoolData, can match; a bean or Const with the same values
         * gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (skillid != _o_.skillid) return false;
                if (skillexp != _o_.skillexp) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += skillid;
            _h_ += skillexp;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(skillid);
            _sb_.append(",");
            _sb_.append(skillexp);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data that lives in the shared dataPool; copies made through newData come from the pool
     * instead of new allocations.
     */
    public static final class PoolData extends Data {
        @SuppressWarnings("rawtypes")
        public static BeanPool<xbean.XiakeLearnSkill> dataPool = new BeanPool<xbean.XiakeLearnSkill>() {
            @Override
            protected xbean.XiakeLearnSkill newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, copies both fields from the source by its concrete
         * type, and throws on null or an unknown implementation.
         */
        public static PoolData newData(xbean.XiakeLearnSkill _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) {
                throw new NullPointerException();
            } else if (_o1_ instanceof XiakeLearnSkill) {
                _d_.assign((XiakeLearnSkill)_o1_);
            } else if (_o1_ instanceof Data) {
                _d_.assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                _d_.assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a running transaction the instance is handed to Procedure.paddData; outside
            // one it is just returned.
            if (Transaction.current() != null) {
                Procedure.paddData(_d_);
            }
            return _d_;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool so a later newData can reuse it.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Does nothing, since assign overwrites both fields on each reuse.
         */
        @Override
        public void _reset_unsafe_() {
        }

        @SuppressWarnings("deprecation")
        private void assign(XiakeLearnSkill _o_) {
            skillid = _o_.skillid;
            skillexp = _o_.skillexp;
        }

        @SuppressWarnings("deprecation")
        private void assign(Data _o_) {
            skillid = _o_.skillid;
            skillexp = _o_.skillexp;
        }

        /**
         * A copy is another pooled instance, so it follows the same transaction rule as newData.
         */
        @Override
        public xbean.XiakeLearnSkill copy() {
            return newData(this);
        }
    }
}
