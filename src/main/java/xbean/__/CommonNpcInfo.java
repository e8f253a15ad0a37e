/*
 * Holds four numbers (ints posx, posy and npcid, and long npckey) in a transactional bean whose
 * setters record undo logs. It also offers three companions: a read-only Const view, a detached
 * Data copy, and a PoolData copy taken from a shared BeanPool. Conversions between these forms go
 * through copy, toData, toBean, toPoolData and toConst, and each copies the four fields through an
 * assign overload picked by runtime type. Every form writes and reads the same tagged wire format:
 * a short field count, then each value preceded by a short tag. Const holds no state and forwards
 * to its enclosing bean.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class CommonNpcInfo extends XBean implements xbean.CommonNpcInfo {
    /**
     * On the bean both reset hooks do nothing; Const and Data throw from them, and only PoolData
     * gives _reset_unsafe_add_ a body.
     */
    public void _reset_unsafe_add_() {

    }

    public void _reset_unsafe_() {

    }

    /**
     * Adding or renaming a field means updating every assign overload in all three classes, both
     * marshal and unmarshal, equals, hashCode, toString, newListenable and the setter log names
     * together.
     */
    protected int posx;

    protected int posy;


    protected int npcid;

    protected long npckey;

    /**
     * The int argument is never read; this constructor only passes parent and variable name to
     * XBean and leaves all four fields at zero.
     */
    CommonNpcInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public CommonNpcInfo() {
        this(0, null, null);
    }

    /**
     * The copy gets a null parent and name, so it is detached from whatever bean tree the source
     * belongs to.
     */
    public CommonNpcInfo(CommonNpcInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's runtime type: another bean or a Data is copied directly, and a
     * Const is unwrapped to the bean it views. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    CommonNpcInfo(xbean.CommonNpcInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CommonNpcInfo) assign((CommonNpcInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Only the bean source is verified here; the Data overload skips verification because Data
     * does not extend XBean.
     */
    private void assign(CommonNpcInfo _o_) {
        _o_._xdb_verify_unsafe_();
        posx = _o_.posx;
        posy = _o_.posy;
        npcid = _o_.npcid;
        npckey = _o_.npckey;
    }

    private void assign(Data _o_) {
        posx = _o_.posx;
        posy = _o_.posy;
        npcid = _o_.npcid;
        npckey = _o_.npckey;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // The leading count of 4 must equal the number of tag and value pairs written below,
        // because unmarshal loops exactly that many times. Each tag must match a case in both
        // unmarshal methods.
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)8193);
        _os_.marshal(posx);
        _os_.marshal((short)8194);
        _os_.marshal(posy);
        _os_.marshal((short)8195);
        _os_.marshal(npcid);

        _os_.marshal((short)10244);
        _os_.marshal(npckey);

        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count and then that many tagged values. A count of zero or less reads nothing.
        // Fields whose tags are absent keep their current values rather than being reset, and if a
        // tag repeats, the last value wins.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                posx = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                posy = _os_.unmarshal_int();
                break;
            }
            case 8195: {
                npcid = _os_.unmarshal_int();
                break;
            }

            case 10244: {
                npckey = _os_.unmarshal_long();
                break;
            }

            default:
                // Unrecognised tags are passed to skipUnknownField, so a stream carrying extra
                // fields still loads the four known ones.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.CommonNpcInfo copy() {
        _xdb_verify_unsafe_();
        return new CommonNpcInfo(this);
    }

    /**
     * Returns a pooled copy from PoolData.newData instead of a fresh Data; see that method for how
     * it is registered with the current transaction.
     */
    @Override
    public xbean.CommonNpcInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.CommonNpcInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CommonNpcInfo toBean() {
        _xdb_verify_unsafe_();
        return new CommonNpcInfo(this);
    }

    /**
     * On the bean the two If-variants differ: toDataIf always builds a new Data, while toBeanIf
     * returns this bean itself without copying.
     */
    @Override
    public xbean.CommonNpcInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CommonNpcInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view over this bean, so two views of the same bean are different
     * objects; their equals still compares the bean's fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getPosx() {
        _xdb_verify_unsafe_();
        return posx;
    }

    @Override
    public int getPosy() {
        _xdb_verify_unsafe_();
        return posy;
    }

    @Override
    public int getNpcid() {
        _xdb_verify_unsafe_();
        return npcid;
    }

    @Override
    public long getNpckey() {
        _xdb_verify_unsafe_();
        return npckey;
    }

    @Override
    public void setPosx(int _v_) {
        _xdb_verify_unsafe_();
        // The log is created before the assignment so that LogInt captures the old value of posx.
        // Rollback writes that saved value back. Moving the assignment above this call would make
        // rollback restore the new value.
        Logs.logIf(new LogKey(this, "posx") {
            protected Log create() {
                return new LogInt(this, posx) {
                    public void rollback() {
                        posx = _xdb_saved;
                    }
                };
            }
        });
        posx = _v_;
    }

    @Override
    public void setPosy(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setPosx, keyed by the name "posy".
        Logs.logIf(new LogKey(this, "posy") {
            protected Log create() {
                return new LogInt(this, posy) {
                    public void rollback() {
                        posy = _xdb_saved;
                    }
                };
            }
        });
        posy = _v_;
    }

    @Override
    public void setNpcid(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setPosx, keyed by the name "npcid".
        Logs.logIf(new LogKey(this, "npcid") {
            protected Log create() {
                return new LogInt(this, npcid) {
                    public void rollback() {
                        npcid = _xdb_saved;
                    }
                };
            }
        });
        npcid = _v_;
    }

    @Override
    public void setNpckey(long _v_) {
        _xdb_verify_unsafe_();
        // Uses LogLong rather than LogInt because npckey is a long; otherwise this follows the
        // same order as setPosx.
        Logs.logIf(new LogKey(this, "npckey") {
            protected Log create() {
                return new LogLong(this, npckey) {
                    public void rollback() {
                        npckey = _xdb_saved;
                    }
                };
            }
        });
        npckey = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CommonNpcInfo _o_ = null;
        // Accepts another bean or a Const (compared through the bean it views). A Data with
        // identical values returns false here, and Data.equals likewise rejects beans.
        if (_o1_ instanceof CommonNpcInfo) _o_ = (CommonNpcInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (posx != _o_.posx) return false;
        if (posy != _o_.posy) return false;
        if (npcid != _o_.npcid) return false;
        if (npckey != _o_.npckey) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Plain sum of the fields. The compound += narrows the long to int, so only npckey's low
        // 32 bits count. For example, 1,2,3,4 hashes to 10, and an npckey of 4294967296 adds 0.
        int _h_ = 0;
        _h_ += posx;
        _h_ += posy;
        _h_ += npcid;
        _h_ += npckey;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // For posx 1, posy 2, npcid 3 and npckey 4 this yields "(1,2,3,4)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(posx).append(",");
        _sb_.append(posy).append(",");
        _sb_.append(npcid).append(",");
        _sb_.append(npckey);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, using the same variable names the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("posx"));
        lb.add(new ListenableChanged().setVarName("posy"));
        lb.add(new ListenableChanged().setVarName("npcid"));
        lb.add(new ListenableChanged().setVarName("npckey"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: getters read the bean's live fields, so later changes
     * to the bean show through. Setters and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.CommonNpcInfo {
        /**
         * Used by every assign dispatch and by equals to reach the bean behind a view.
         */
        CommonNpcInfo nThis() {
            return CommonNpcInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CommonNpcInfo copy() {
            return CommonNpcInfo.this.copy();
        }

        @Override
        public xbean.CommonNpcInfo toPoolData() {
            return CommonNpcInfo.this.toPoolData();
        }

        @Override
        public xbean.CommonNpcInfo toData() {
            return CommonNpcInfo.this.toData();
        }

        @Override
        public xbean.CommonNpcInfo toBean() {
            return CommonNpcInfo.this.toBean();
        }

        @Override
        public xbean.CommonNpcInfo toDataIf() {
            return CommonNpcInfo.this.toDataIf();
        }

        @Override
        public xbean.CommonNpcInfo toBeanIf() {
            return CommonNpcInfo.this.toBeanIf();
        }

        @Override
        public int getPosx() {
            _xdb_verify_unsafe_();
            return posx;
        }

        @Override
        public int getPosy() {
            _xdb_verify_unsafe_();
            return posy;
        }

        @Override
        public int getNpcid() {
            _xdb_verify_unsafe_();
            return npcid;
        }

        @Override
        public long getNpckey() {
            _xdb_verify_unsafe_();
            return npckey;
        }

        @Override
        public void setPosx(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPosy(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNpcid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNpckey(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns itself, so calling toConst on a view does not wrap it a second time.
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
            return CommonNpcInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling is allowed on a view because it only reads the bean; unmarshal below is
            // refused because it would write.
            return CommonNpcInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CommonNpcInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CommonNpcInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CommonNpcInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CommonNpcInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return CommonNpcInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CommonNpcInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return CommonNpcInfo.this.toString();
        }
    }

    /**
     * Detached plain copy without undo logging or a parent. The xdb tree queries and toConst throw
     * UnsupportedOperationException, and setters assign directly.
     */
    public static class Data implements xbean.CommonNpcInfo {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected int posx;

        protected int posy;


        protected int npcid;

        protected long npckey;

        public Data() {
        }

        /**
         * Same runtime-type dispatch as the bean constructor, but it reads the source fields
         * without verifying the source.
         */
        Data(xbean.CommonNpcInfo _o1_) {
            if (_o1_ instanceof CommonNpcInfo) assign((CommonNpcInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CommonNpcInfo _o_) {
            posx = _o_.posx;
            posy = _o_.posy;
            npcid = _o_.npcid;
            npckey = _o_.npckey;
        }

        private void assign(Data _o_) {
            posx = _o_.posx;
            posy = _o_.posy;
            npcid = _o_.npcid;
            npckey = _o_.npckey;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Must stay identical to the bean's marshal so that either form can read what the
            // other writes.
            _os_.marshal((short)4);
            _os_.marshal((short)8193);
            _os_.marshal(posx);
            _os_.marshal((short)8194);
            _os_.marshal(posy);
            _os_.marshal((short)8195);
            _os_.marshal(npcid);

            _os_.marshal((short)10244);
            _os_.marshal(npckey);

            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same loop as the bean's unmarshal, but without the verification call.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    posx = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    posy = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    npcid = _os_.unmarshal_int();
                    break;
                }

                case 10244: {
                    npckey = _os_.unmarshal_long();
                    break;
                }

                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.CommonNpcInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.CommonNpcInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CommonNpcInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.CommonNpcInfo toBean() {
            return new CommonNpcInfo(this, null, null);
        }

        /**
         * The reverse of the bean's pair: toDataIf returns this Data unchanged, while toBeanIf
         * builds a new detached bean.
         */
        @Override
        public xbean.CommonNpcInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.CommonNpcInfo toBeanIf() {
            return new CommonNpcInfo(this, null, null);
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
        public int getPosx() {
            return posx;
        }

        @Override
        public int getPosy() {
            return posy;
        }

        @Override
        public int getNpcid() {
            return npcid;
        }

        @Override
        public long getNpckey() {
            return npckey;
        }

        @Override
        public void setPosx(int _v_) {
            posx = _v_;
        }

        @Override
        public void setPosy(int _v_) {
            posy = _v_;
        }

        @Override
        public void setNpcid(int _v_) {
            npcid = _v_;
        }

        @Override
        public void setNpckey(long _v_) {
            npckey = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including PoolData) can be equal; a bean or Const with the same
            // values is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (posx != _o_.posx) return false;
                if (posy != _o_.posy) return false;
                if (npcid != _o_.npcid) return false;
                if (npckey != _o_.npckey) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, including the narrowing of npckey, so a Data and a
            // bean with equal fields hash alike.
            int _h_ = 0;
            _h_ += posx;
            _h_ += posy;
            _h_ += npcid;
            _h_ += npckey;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(posx).append(",");
            _sb_.append(posy).append(",");
            _sb_.append(npcid).append(",");
            _sb_.append(npckey);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instance drawn from dataPool; the pool creates new ones through newBean when needed.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.CommonNpcInfo> dataPool = new BeanPool<xbean.CommonNpcInfo>() {
            protected xbean.CommonNpcInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool first and only then checks for null, so a null argument
         * throws NullPointerException after the get. The source's runtime type picks the assign
         * overload, as in the constructors.
         */
        public static PoolData newData(xbean.CommonNpcInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof CommonNpcInfo) data.assign((CommonNpcInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the pooled copy is just returned; inside one it is first
            // passed to Procedure.paddData.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to the pool's _reset_unsafe_add_, whereas _reset_unsafe_ below
            // does nothing.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {

        }

        /**
         * These overloads repeat Data's because Data's assign methods are private; the static
         * newData calls these on a PoolData.
         */
        private void assign(CommonNpcInfo _o_) {
            posx = _o_.posx;
            posy = _o_.posy;
            npcid = _o_.npcid;
            npckey = _o_.npckey;
        }

        private void assign(Data _o_) {
            posx = _o_.posx;
            posy = _o_.posy;
            npcid = _o_.npcid;
            npckey = _o_.npckey;
        }

        /**
         * Copying a PoolData takes another pooled instance through newData rather than building a
         * plain Data.
         */
        @Override
        public xbean.CommonNpcInfo copy() {
            return newData(this);
        }
    }

}
