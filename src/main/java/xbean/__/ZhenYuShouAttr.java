/*
 * Holds a pair of int attributes, attrid and attrvalue, in three interchangeable forms: a
 * transactional bean whose setters log the old value so it can be rolled back, a read-only Const
 * view over that same bean, and a detached Data copy, which the PoolData subclass reuses from a
 * pool. Every form writes the same tagged binary layout, so bytes from one can be read by another.
 * Conversions run through assign overloads that accept the bean, Data or Const (unwrapped to its
 * bean with nThis) and throw UnsupportedOperationException for any other implementation. Only the
 * bean logs changes; Data and PoolData change fields directly.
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

public final class ZhenYuShouAttr extends XBean implements xbean.ZhenYuShouAttr
{
    /**
     * Both fields start at 0 in a new bean and should be changed through the setters, which
     * register the rollback log.
     */
    protected int attrid;
    protected int attrvalue;

    /**
     * The bean treats both reset hooks as no-ops, while Data and Const throw
     * UnsupportedOperationException and PoolData uses the add hook to return itself to its pool.
     */
    public void _reset_unsafe_add_()
    {
    }

    public void _reset_unsafe_()
    {
    }

    /**
     * Attaches the new bean to parent _xp_ under the name _vn_; the public constructors pass null
     * for both, giving a bean with no parent.
     */
    ZhenYuShouAttr(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
    }

    public ZhenYuShouAttr()
    {
        this(0, null, null);
    }

    public ZhenYuShouAttr(ZhenYuShouAttr _o_)
    {
        this(_o_, null, null);
    }

    /**
     * Copies values from any of the three forms; a Const is unwrapped to the bean it views, so
     * both copy the same fields.
     */
    ZhenYuShouAttr(xbean.ZhenYuShouAttr _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);

        if (_o1_ instanceof ZhenYuShouAttr)
            assign((ZhenYuShouAttr)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Calls _xdb_verify_unsafe_ on the source bean before reading its fields; the Data overload
     * below has no such call because Data carries no xdb state.
     */
    private void assign(ZhenYuShouAttr _o_)
    {
        _o_._xdb_verify_unsafe_();
        attrid = _o_.attrid;
        attrvalue = _o_.attrvalue;
    }

    private void assign(Data _o_)
    {
        attrid = _o_.attrid;
        attrvalue = _o_.attrvalue;
    }

    /**
     * Layout is a short field count, then for each field a short tag and its int, so attrid=5,
     * attrvalue=7 writes 2, 8193, 5, 8194, 7; unmarshal here and in Data must keep the same tags.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(attrid);
        _os_.marshal((short)8194);
        _os_.marshal(attrvalue);
        return _os_;
    }

    /**
     * Reads as many tag/value pairs as the leading count says; a count of 0 or less reads nothing
     * and leaves both fields as they were. A tag that is absent keeps its old value, a repeated
     * tag lets the last value win, and any other tag is passed to skipUnknownField.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case 8193:
                attrid = _os_.unmarshal_int();
                break;
            case 8194:
                attrvalue = _os_.unmarshal_int();
                break;
            default:
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both return a new unattached bean with the same values; toData and toDataIf
     * return a detached Data, and toPoolData takes one from the pool instead.
     */
    @Override
    public xbean.ZhenYuShouAttr copy()
    {
        _xdb_verify_unsafe_();
        return new ZhenYuShouAttr(this);
    }

    @Override
    public xbean.ZhenYuShouAttr toPoolData()
    {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ZhenYuShouAttr toData()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ZhenYuShouAttr toBean()
    {
        _xdb_verify_unsafe_();
        return new ZhenYuShouAttr(this); // same as copy
    }

    @Override
    public xbean.ZhenYuShouAttr toDataIf()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toBean, no copy is made: the caller gets this same live bean, so writes through it
     * are logged and rolled back with it.
     */
    @Override
    public xbean.ZhenYuShouAttr toBeanIf()
    {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new Const wrapper; all wrappers read this bean's current fields rather
     * than a snapshot.
     */
    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getAttrid()
    {
        _xdb_verify_unsafe_();
        return attrid;
    }

    @Override
    public int getAttrvalue()
    {
        _xdb_verify_unsafe_();
        return attrvalue;
    }

    /**
     * The LogInt captures attrid before the write, so rolling back restores the earlier value; the
     * log key name "attrid" matches the name used in newListenable.
     */
    @Override
    public void setAttrid(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "attrid") {
            protected Log create() {
                return new LogInt(this, attrid) {
                    public void rollback() { attrid = _xdb_saved; }
                };
            }});
        attrid = _v_;
    }

    /**
     * Same logging scheme as setAttrid, keyed on "attrvalue".
     */
    @Override
    public void setAttrvalue(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "attrvalue") {
            protected Log create() {
                return new LogInt(this, attrvalue) {
                    public void rollback() { attrvalue = _xdb_saved; }
                };
            }});
        attrvalue = _v_;
    }

    /**
     * Accepts another bean or a Const, compared through its bean; a Data with the same values, or
     * null, gives false because neither passes the instanceof checks.
     */
    @Override
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        ZhenYuShouAttr _o_ = null;
        if ( _o1_ instanceof ZhenYuShouAttr ) _o_ = (ZhenYuShouAttr)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (attrid != _o_.attrid) return false;
        if (attrvalue != _o_.attrvalue) return false;
        return true;
    }

    /**
     * Sum of both fields, so (1,2) and (2,1) share a hash, and a large sum wraps around as int
     * addition does.
     */
    @Override
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += attrid;
        _h_ += attrvalue;
        return _h_;
    }

    /**
     * Renders as "(attrid,attrvalue)", e.g. "(5,7)"; Data uses the same format.
     */
    @Override
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(attrid).append(",");
        _sb_.append(attrvalue);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change watcher per field, named to match the LogKey names used in the two setters.
     */
    public Listenable newListenable()
    {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("attrid"));
        lb.add(new ListenableChanged().setVarName("attrvalue"));
        return lb;
    }

    /**
     * Read-only view sharing the enclosing bean's state: getters read its live fields, the
     * setters, unmarshal and the reset hooks throw, and the remaining methods delegate to the
     * bean.
     */
    private class Const implements xbean.ZhenYuShouAttr
    {
        ZhenYuShouAttr nThis()
        {
            return ZhenYuShouAttr.this;
        }

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ZhenYuShouAttr copy()
        {
            return ZhenYuShouAttr.this.copy();
        }

        @Override
        public xbean.ZhenYuShouAttr toPoolData()
        {
            return ZhenYuShouAttr.this.toPoolData();
        }

        @Override
        public xbean.ZhenYuShouAttr toData()
        {
            return ZhenYuShouAttr.this.toData();
        }

        @Override
        public xbean.ZhenYuShouAttr toBean()
        {
            return ZhenYuShouAttr.this.toBean();
        }

        @Override
        public xbean.ZhenYuShouAttr toDataIf()
        {
            return ZhenYuShouAttr.this.toDataIf();
        }

        @Override
        public xbean.ZhenYuShouAttr toBeanIf()
        {
            return ZhenYuShouAttr.this.toBeanIf();
        }

        /**
         * Reads the enclosing bean's field directly, so a value set on the bean after toConst
         * shows up here.
         */
        @Override
        public int getAttrid()
        {
            _xdb_verify_unsafe_();
            return attrid;
        }

        @Override
        public int getAttrvalue()
        {
            _xdb_verify_unsafe_();
            return attrvalue;
        }

        /**
         * Runs the verify call first, then always refuses the write.
         */
        @Override
        public void setAttrid(int _v_)
        {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAttrvalue(int _v_)
        {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst()
        {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst()
        {
            _xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports what the enclosing bean reports rather than a fixed value, unlike isConst, which
         * is always true here.
         */
        @Override
        public boolean isData()
        {
            return ZhenYuShouAttr.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_)
        {
            return ZhenYuShouAttr.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            return ZhenYuShouAttr.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return ZhenYuShouAttr.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return ZhenYuShouAttr.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return ZhenYuShouAttr.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj)
        {
            return ZhenYuShouAttr.this.equals(obj);
        }

        @Override
        public int hashCode()
        {
            return ZhenYuShouAttr.this.hashCode();
        }

        @Override
        public String toString()
        {
            return ZhenYuShouAttr.this.toString();
        }
    }

    /**
     * Detached holder with no parent, no logging and no verify calls; setters write fields
     * directly, and the xdb metadata methods and toConst throw.
     */
    public static class Data implements xbean.ZhenYuShouAttr
    {
        protected int attrid;
        protected int attrvalue;

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public Data()
        {
        }

        /**
         * Same dispatch as the bean's copy constructor; any other implementation of the interface
         * throws UnsupportedOperationException.
         */
        Data(xbean.ZhenYuShouAttr _o1_)
        {
            if (_o1_ instanceof ZhenYuShouAttr)
                assign((ZhenYuShouAttr)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(ZhenYuShouAttr _o_)
        {
            attrid = _o_.attrid;
            attrvalue = _o_.attrvalue;
        }

        private void assign(Data _o_)
        {
            attrid = _o_.attrid;
            attrvalue = _o_.attrvalue;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_)
        {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(attrid);
            _os_.marshal((short)8194);
            _os_.marshal(attrvalue);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 8193:
                    attrid = _os_.unmarshal_int();
                    break;
                case 8194:
                    attrvalue = _os_.unmarshal_int();
                    break;
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ZhenYuShouAttr copy()
        {
            return new Data(this);
        }

        @Override
        public xbean.ZhenYuShouAttr toPoolData()
        {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ZhenYuShouAttr toData()
        {
            return new Data(this);
        }

        /**
         * Both conversions build a new bean with no parent from this Data's values.
         */
        @Override
        public xbean.ZhenYuShouAttr toBean()
        {
            return new ZhenYuShouAttr(this, null, null);
        }

        /**
         * No copy is made: changes through the result also change this Data.
         */
        @Override
        public xbean.ZhenYuShouAttr toDataIf()
        {
            return this;
        }

        @Override
        public xbean.ZhenYuShouAttr toBeanIf()
        {
            return new ZhenYuShouAttr(this, null, null);
        }

        /**
         * A detached Data has no parent, name or object id to report, so each of these calls
         * throws.
         */
        public boolean xdbManaged()
        {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname()
        {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId()
        {
            throw new UnsupportedOperationException();
        }

        public Bean toConst()
        {
            throw new UnsupportedOperationException();
        }

        public boolean isConst()
        {
            return false;
        }

        @Override
        public boolean isData()
        {
            return true;
        }

        @Override
        public int getAttrid()
        {
            return attrid;
        }

        @Override
        public int getAttrvalue()
        {
            return attrvalue;
        }

        @Override
        public void setAttrid(int _v_)
        {
            attrid = _v_;
        }

        @Override
        public void setAttrvalue(int _v_)
        {
            attrvalue = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * values gives false, even though the bean's equals accepts a Const.
         */
        @Override
        public final boolean equals(Object _o1_)
        {
            if ( _o1_ instanceof Data ) ;
            else return false;
            Data _o_ = (Data)_o1_;
            if (attrid != _o_.attrid) return false;
            if (attrvalue != _o_.attrvalue) return false;
            return true;
        }

        @Override
        public final int hashCode()
        {
            int _h_ = 0;
            _h_ += attrid;
            _h_ += attrvalue;
            return _h_;
        }

        @Override
        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(attrid).append(",");
            _sb_.append(attrvalue);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances drawn from a shared BeanPool; the pool's newBean builds a fresh PoolData when
     * it has none to hand out.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.ZhenYuShouAttr> dataPool = new BeanPool<xbean.ZhenYuShouAttr>(){
            @Override protected xbean.ZhenYuShouAttr newBean() { return new PoolData(); }};
        /**
         * Fills a pooled instance from the bean, Data or Const given; null throws
         * NullPointerException and any other implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ZhenYuShouAttr bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof ZhenYuShouAttr) {
                data.assign((ZhenYuShouAttr)bean);
            }
            else if (bean instanceof Data) {
                data.assign((Data) bean);
            }
            else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis());
            }
            else {
                throw new UnsupportedOperationException();
            }
            // Only inside a running transaction is the instance handed to Procedure.paddData;
            // outside one it is returned without being registered.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Overrides Data's throwing hooks: the add hook hands this instance to dataPool, and the
         * plain reset is a no-op.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Private to PoolData, so newData calls these overloads rather than Data's private ones;
         * they copy the same two fields.
         */
        private void assign(ZhenYuShouAttr _o_)
        {
            attrid = _o_.attrid;
            attrvalue = _o_.attrvalue;
        }

        private void assign(Data _o_)
        {
            attrid = _o_.attrid;
            attrvalue = _o_.attrvalue;
        }

        /**
         * Copies through newData, so the copy is another pooled instance and is registered with a
         * running transaction just as in newData.
         */
        @Override
        public xbean.ZhenYuShouAttr copy()
        {
            return newData(this);
        }
    }
}
