/*
 * Stores a role name string and an int giveyuanbao as a transactional bean for the xdb framework,
 * and offers three views of it: the managed bean itself, a read-only Const wrapper over the same
 * instance, and detached Data and PoolData copies. The bean's setters register a rollback log
 * through Logs.logIf before writing, so a transaction can restore the previous value. marshal and
 * unmarshal share a tagged layout: a short field count, then a short tag and a value for each
 * field. Unknown tags are skipped when reading. The conversion methods (copy, toData, toBean,
 * toPoolData, toConst and the If variants) move the two values between the views, and most
 * bean-side methods run the inherited _xdb_verify_unsafe_ check first.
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
import xdb.logs.LogString;
import xdb.util.BeanPool;

@SuppressWarnings("serial")
public final class FactionAccountBookInfo extends XBean implements xbean.FactionAccountBookInfo {
    /**
     * Equals and hashCode dereference this without a null check; constructors set it to the empty
     * string and setRolename rejects null.
     */
    protected String rolename;
    protected int giveyuanbao;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The int argument is not read; it gives this constructor a signature distinct from the
     * copying one, which also takes a parent bean and a variable name.
     */
    FactionAccountBookInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.rolename = "";
    }

    /**
     * Builds a bean with no parent and no variable name, holding "" and 0.
     */
    public FactionAccountBookInfo() {
        this(0, null, null);
    }

    public FactionAccountBookInfo(FactionAccountBookInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three views. A Const is unwrapped to the bean it wraps. PoolData passes
     * the Data test. Null or any other implementation throws UnsupportedOperationException,
     * because it fails every instanceof.
     */
    FactionAccountBookInfo(xbean.FactionAccountBookInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        if (_o1_ instanceof FactionAccountBookInfo) {
            assign((FactionAccountBookInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }


    /**
     * The source's fields are read directly instead of through its getters, so its verify check is
     * run here explicitly.
     */
    private void assign(FactionAccountBookInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.rolename = _o_.rolename;
        this.giveyuanbao = _o_.giveyuanbao;
    }

    private void assign(Data _o_) {
        this.rolename = _o_.rolename;
        this.giveyuanbao = _o_.giveyuanbao;
    }

    /**
     * Writes a count of 2, then each field as a short tag followed by its value, with the name
     * encoded as UTF-16LE. These tags must match the cases in both unmarshal methods, or stored
     * records will reload with fields skipped.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short) 2);
        _os_.marshal((short) 18433);
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal((short) 8194);
        _os_.marshal(this.giveyuanbao);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Loops as many times as the count read from the stream. A field absent from the stream
        // keeps its current value, and a count of 0 leaves the bean unchanged. Fields are assigned
        // directly, without the rollback logging the setters perform. Tag order does not matter: a
        // stream holding 8194 first and then 18433 fills both fields.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 18433:
                    rolename = _os_.unmarshal_String("UTF-16LE");
                    break;
                case 8194:
                    giveyuanbao = _os_.unmarshal_int();
                    break;
                default:
                    // Consumes the unknown field's value so that the next read begins at a tag.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    /**
     * copy and toBean each return a new bean with no parent or variable name.
     */
    @Override
    public xbean.FactionAccountBookInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionAccountBookInfo(this);
    }

    /**
     * newData reads this bean's fields directly, so no verify call is made here.
     */
    @Override
    public xbean.FactionAccountBookInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionAccountBookInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionAccountBookInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionAccountBookInfo(this);
    }

    /**
     * On the bean, toDataIf always builds a new Data while toBeanIf returns this object. The If
     * variants skip the copy only when the object is already the requested kind.
     */
    @Override
    public xbean.FactionAccountBookInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionAccountBookInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Creates a new wrapper on each call. The wrapper holds no copy, so later changes to the bean
     * are visible through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public String getRolename() {
        _xdb_verify_unsafe_();
        return rolename;
    }

    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getGiveyuanbao() {
        _xdb_verify_unsafe_();
        return giveyuanbao;
    }


    /**
     * Null is rejected before any log is made. The LogKey names this bean's "rolename" field. Its
     * create() captures the current value in a LogString whose rollback writes that value back.
     * The log is therefore registered before the assignment, so the saved value is the old one.
     */
    @Override
    public void setRolename(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() {
                return new LogString(this, FactionAccountBookInfo.this.rolename) {
                    public void rollback() {
                        FactionAccountBookInfo.this.rolename = _xdb_saved;
                    }
                };
            }
        });
        rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setRolename(_v_.getString("UTF-16LE"));
    }

    /**
     * Follows the same pattern as setRolename, using a LogInt that saves the old int.
     */
    @Override
    public void setGiveyuanbao(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "giveyuanbao") {
            protected Log create() {
                return new LogInt(this, FactionAccountBookInfo.this.giveyuanbao) {
                    public void rollback() {
                        FactionAccountBookInfo.this.giveyuanbao = _xdb_saved;
                    }
                };
            }
        });
        giveyuanbao = _v_;
    }

    /**
     * Accepts a bean, or a Const compared through the bean it wraps. Data objects and anything
     * else compare unequal. Both fields must match.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionAccountBookInfo _o_ = null;
        if (_o1_ instanceof FactionAccountBookInfo) _o_ = (FactionAccountBookInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (giveyuanbao != _o_.giveyuanbao) return false;
        return true;
    }

    /**
     * Adds the name's hash to the int, wrapping on overflow like any Java int addition. For
     * example, a name of "" (hash 0) with giveyuanbao 5 gives 5.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rolename.hashCode();
        _h_ += giveyuanbao;
        return _h_;
    }

    /**
     * For example, a name of ab with 7 renders as ('ab',7).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("'").append(rolename).append("'");
        _sb_.append(",");
        _sb_.append(giveyuanbao);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one change entry per field, named with the same strings the setters pass to LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("giveyuanbao"));
        return lb;
    }


    /**
     * A read-only view of the enclosing bean. Getters read its live fields. Setters, unmarshal and
     * both resets throw UnsupportedOperationException. Conversions, marshal, equality and the xdb
     * metadata methods forward to the enclosing bean.
     */
    private class Const implements xbean.FactionAccountBookInfo {

        /**
         * Lets the assign dispatch code reach the wrapped bean's fields.
         */
        FactionAccountBookInfo nThis() {
            return FactionAccountBookInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionAccountBookInfo copy() {
            return FactionAccountBookInfo.this.copy();
        }

        @Override
        public xbean.FactionAccountBookInfo toPoolData() {
            return FactionAccountBookInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionAccountBookInfo toData() {
            return FactionAccountBookInfo.this.toData();
        }

        @Override
        public xbean.FactionAccountBookInfo toBean() {
            return FactionAccountBookInfo.this.toBean();
        }

        @Override
        public xbean.FactionAccountBookInfo toDataIf() {
            return FactionAccountBookInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionAccountBookInfo toBeanIf() {
            return FactionAccountBookInfo.this.toBeanIf();
        }

        /**
         * Reads the enclosing bean's current field, not a snapshot.
         */
        @Override
        public String getRolename() {
            _xdb_verify_unsafe_();
            return rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            _xdb_verify_unsafe_();
            return FactionAccountBookInfo.this.getRolenameOctets();
        }

        @Override
        public int getGiveyuanbao() {
            _xdb_verify_unsafe_();
            return giveyuanbao;
        }


        /**
         * Performs the check and then always refuses, so the view can be passed wherever the
         * interface is expected without allowing writes.
         */
        @Override
        public void setRolename(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();

        }

        @Override
        public void setGiveyuanbao(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();

        }

        /**
         * Returns itself, so calling toConst on a Const does not nest wrappers.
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
            return FactionAccountBookInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionAccountBookInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionAccountBookInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionAccountBookInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionAccountBookInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionAccountBookInfo.this.xdbObjId();
        }

        /**
         * Forwarding equals and hashCode makes a Const equal to its bean, with the same hash.
         */
        @Override
        public boolean equals(Object obj) {
            return FactionAccountBookInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionAccountBookInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionAccountBookInfo.this.toString();
        }

    }

    /**
     * A detached plain copy with no parent, no verify checks and no rollback logs; its setters
     * write the fields directly. The xdb metadata methods and toConst throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.FactionAccountBookInfo {
        protected String rolename;
        protected int giveyuanbao;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolename = "";
        }

        /**
         * Uses the same dispatch as the bean's copying constructor, reading the source's fields
         * without a verify call.
         */
        Data(xbean.FactionAccountBookInfo _o1_) {
            if (_o1_ instanceof FactionAccountBookInfo) assign((FactionAccountBookInfo) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionAccountBookInfo _o_) {
            this.rolename = _o_.rolename;
            this.giveyuanbao = _o_.giveyuanbao;
        }

        private void assign(Data _o_) {
            this.rolename = _o_.rolename;
            this.giveyuanbao = _o_.giveyuanbao;
        }

        /**
         * Uses the same layout and tags as the bean's marshal, so a Data and a bean with equal
         * fields produce the same bytes, and each can read the other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 2);
            _os_.marshal((short) 18433);
            _os_.marshal(rolename, "UTF-16LE");
            _os_.marshal((short) 8194);
            _os_.marshal(this.giveyuanbao);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 18433:
                        rolename = _os_.unmarshal_String("UTF-16LE");
                        break;
                    case 8194:
                        giveyuanbao = _os_.unmarshal_int();
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionAccountBookInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionAccountBookInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionAccountBookInfo toData() {
            return new Data(this);
        }

        /**
         * Each call builds a new free-standing bean from this copy.
         */
        @Override
        public xbean.FactionAccountBookInfo toBean() {
            return new FactionAccountBookInfo(this,null,null);
        }

        /**
         * Returns itself because it is already a Data.
         */
        @Override
        public xbean.FactionAccountBookInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionAccountBookInfo toBeanIf() {
            return new FactionAccountBookInfo(this,null,null);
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
        public String getRolename() {
            return rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            return Octets.wrap(getRolename(), "UTF-16LE");
        }

        @Override
        public int getGiveyuanbao() {
            return giveyuanbao;
        }

        @Override
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            this.rolename = _v_;
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setGiveyuanbao(int _v_) {
            this.giveyuanbao = _v_;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Only a Data, including a PoolData, can compare equal; beans and Const views cannot.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (!rolename.equals(_o_.rolename)) return false;
            if (giveyuanbao != _o_.giveyuanbao) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rolename.hashCode();
            _h_ += giveyuanbao;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append("'").append(rolename).append("'");
            _sb_.append(",");
            _sb_.append(giveyuanbao);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances drawn from a static BeanPool. newBean is how the pool creates a PoolData.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.FactionAccountBookInfo> dataPool = new BeanPool<xbean.FactionAccountBookInfo>() {
            @Override
            protected xbean.FactionAccountBookInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and overwrites both fields from bean, unwrapping a Const
         * first. A null bean throws NullPointerException. When Transaction.current() returns a
         * transaction, the instance is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.FactionAccountBookInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof FactionAccountBookInfo) data.assign((FactionAccountBookInfo) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }


        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            rolename = "";
        }

        private void assign(FactionAccountBookInfo _o_) {
            this.rolename = _o_.rolename;
            this.giveyuanbao = _o_.giveyuanbao;

        }

        private void assign(Data _o_) {
            this.rolename = _o_.rolename;
            this.giveyuanbao = _o_.giveyuanbao;
        }


        /**
         * Copying a PoolData yields another pooled instance, not a plain Data.
         */
        @Override
        public xbean.FactionAccountBookInfo copy() {
            return newData(this);
        }
    }

}
