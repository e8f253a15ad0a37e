/*
 * Stores a list of BloodStoneInfo elements as an xdb bean and adds three other forms: Const, a
 * read-only view over the same live bean; Data, a detached copy; and PoolData, a Data taken from a
 * shared BeanPool. Copying conversions rebuild each element in the target's element form, so the
 * copy and its source do not share element objects. Bean and Data use the same wire layout: a
 * field count, a field tag, then a nested stream holding the element count and each element.
 * Unmarshalling skips tags it does not know. Inside a transaction, PoolData copies are registered
 * with the current procedure.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class BloodStoneInfos extends XBean implements xbean.BloodStoneInfos {

    /**
     * Elements created by assign and unmarshal here are BloodStoneInfo beans whose parent is this
     * object and whose var name is infos.
     */
    protected ArrayList<xbean.BloodStoneInfo> infos; // 所有宝石信息

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        // Empties the existing list in place rather than replacing it, so the field keeps the same
        // list object.
        infos.clear();
    }

    /**
     * The int argument is never read. Only the parent and var name are passed up, and the list
     * always starts empty.
     */
    BloodStoneInfos(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        infos = new ArrayList<>();
    }

    public BloodStoneInfos() {
        this(0, null, null);
    }

    public BloodStoneInfos(BloodStoneInfos _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts the bean, the Data form or a Const view; a Const is unwrapped to its live bean
     * first. Any other implementation of the interface throws UnsupportedOperationException.
     */
    BloodStoneInfos(xbean.BloodStoneInfos _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof BloodStoneInfos) assign((BloodStoneInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(BloodStoneInfos _o_) {
        // The source bean is checked before its list is read. Each element becomes a new
        // BloodStoneInfo bean parented to this copy under the name infos.
        _o_._xdb_verify_unsafe_();
        infos = new ArrayList<>();
        for (xbean.BloodStoneInfo _v_ : _o_.infos)
            infos.add(new BloodStoneInfo(_v_, this, "infos"));
    }

    private void assign(Data _o_) {
        // A Data source needs no check because it is a detached object; its elements are still
        // rebuilt as beans parented here.
        infos = new ArrayList<>();
        for (xbean.BloodStoneInfo _v_ : _o_.infos)
            infos.add(new BloodStoneInfo(_v_, this, "infos"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes 1 as the number of fields, then the tag for infos. The list is encoded into a
        // separate stream and appended as one nested block. For example, two stones give the count
        // 2 followed by both element encodings inside that block.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(infos.size());
        for (xbean.BloodStoneInfo _v_ : infos) {
            _v_.marshal(_os_);
        }
        // The inner stream is written into the outer one, so unmarshal can read it back with
        // unmarshal_Octets and wrap it.
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Loops once per field count read from the stream. Elements are appended to whatever infos
        // already holds; the list is not cleared first.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                // Reads the nested block as its own stream, so the element loop reads only within
                // that block. The outer stream is restored after the loop.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    xbean.BloodStoneInfo _v_ = new BloodStoneInfo(0, this, "infos");
                    _v_.unmarshal(_os_);
                    infos.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Unknown tags are passed to skipUnknownField, so a stream carrying extra fields
                // can still be read.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    public xbean.BloodStoneInfos copy() {
        _xdb_verify_unsafe_();
        // Returns a new bean with no parent and no var name, built through the copying
        // constructor.
        return new BloodStoneInfos(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public xbean.BloodStoneInfos toPoolData() {
        // Delegates to PoolData.newData, which fills a pooled instance from this bean.
        return PoolData.newData(this);
    }

    public xbean.BloodStoneInfos toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.BloodStoneInfos toBean() {
        _xdb_verify_unsafe_();
        return new BloodStoneInfos(this);
    }

    public xbean.BloodStoneInfos toDataIf() {
        _xdb_verify_unsafe_();
        // Always returns a new Data copy, whereas toBeanIf returns this same bean unchanged.
        return new Data(this);
    }

    public xbean.BloodStoneInfos toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Const is an inner class, so the returned view reads this bean's current state and is not
        // a snapshot.
        return new Const();
    }

    public List<xbean.BloodStoneInfo> getInfos() {
        _xdb_verify_unsafe_();
        // Returns the list through Logs.logList, keyed by this bean and the name infos, rather
        // than the raw field.
        return Logs.logList(new LogKey(this, "infos"), infos);
    }

    /**
     * Builds a new list with a BloodStoneInfo.Data copy of each element. Changes to the result do
     * not reach this bean.
     */
    public List<xbean.BloodStoneInfo> getInfosAsData() {
        _xdb_verify_unsafe_();
        BloodStoneInfos _o_ = this;
        List<xbean.BloodStoneInfo> infos = new ArrayList<>();
        for (xbean.BloodStoneInfo _v_ : _o_.infos)
            infos.add(new BloodStoneInfo.Data(_v_));
        return infos;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        BloodStoneInfos _o_ = null;
        // A Const is unwrapped to its bean, so a bean and a Const view compare by their lists.
        // Data objects never compare equal here.
        if (_o1_ instanceof BloodStoneInfos) _o_ = (BloodStoneInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!infos.equals(_o_.infos)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is just the list hash, which matches equals comparing only the lists.
        _h_ += infos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(infos);
        _sb_.append(")");
        return _sb_.toString();
    }


    public Listenable newListenable() {
        // Registers one change listener entry, named infos, matching the single field.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("infos"));
        return lb;
    }


    /**
     * A read-only view whose reset and unmarshal methods throw. The other methods delegate to the
     * enclosing bean or read its list directly.
     */
    private class Const implements xbean.BloodStoneInfos {

        BloodStoneInfos nThis() {
            return BloodStoneInfos.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.BloodStoneInfos copy() {
            return BloodStoneInfos.this.copy();
        }

        public xbean.BloodStoneInfos toPoolData() {
            return BloodStoneInfos.this.toPoolData();
        }

        public xbean.BloodStoneInfos toData() {
            return BloodStoneInfos.this.toData();
        }

        public xbean.BloodStoneInfos toBean() {
            return BloodStoneInfos.this.toBean();
        }

        public xbean.BloodStoneInfos toDataIf() {
            return BloodStoneInfos.this.toDataIf();
        }

        public xbean.BloodStoneInfos toBeanIf() {
            return BloodStoneInfos.this.toBeanIf();
        }

        public List<xbean.BloodStoneInfo> getInfos() {
            BloodStoneInfos.this._xdb_verify_unsafe_();
            // Gives the live list wrapped by Consts.constList instead of the logged list that the
            // bean's getInfos returns.
            return Consts.constList(BloodStoneInfos.this.infos);
        }

        public List<xbean.BloodStoneInfo> getInfosAsData() {
            BloodStoneInfos.this._xdb_verify_unsafe_();
            BloodStoneInfos _o_ = BloodStoneInfos.this;
            List<xbean.BloodStoneInfo> infos = new ArrayList<>();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(new BloodStoneInfo.Data(_v_));
            return infos;
        }

        public Bean toConst() {
            BloodStoneInfos.this._xdb_verify_unsafe_();
            // Returns this view itself, so repeated toConst calls on a Const give no new objects.
            return this;
        }

        public boolean isConst() {
            BloodStoneInfos.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return BloodStoneInfos.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return BloodStoneInfos.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            BloodStoneInfos.this._xdb_verify_unsafe_();
            // The bean is checked first, and then the call is always refused, since a view may not
            // load data.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return BloodStoneInfos.this.xdbParent();
        }

        public boolean xdbManaged() {
            return BloodStoneInfos.this.xdbManaged();
        }

        public String xdbVarname() {
            return BloodStoneInfos.this.xdbVarname();
        }

        public Long xdbObjId() {
            return BloodStoneInfos.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return BloodStoneInfos.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return BloodStoneInfos.this.hashCode();
        }

        @Override
        public String toString() {
            return BloodStoneInfos.this.toString();
        }
    }

    /**
     * A detached copy with no parent. Its xdb identity methods and toConst throw, and isData
     * reports true.
     */
    public static class Data implements xbean.BloodStoneInfos {
        protected ArrayList<xbean.BloodStoneInfo> infos; // 所有宝石信息

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            infos = new ArrayList<>();
        }

        /**
         * Uses the same three-way dispatch as the bean constructor. The elements become
         * BloodStoneInfo.Data copies instead of beans.
         */
        Data(xbean.BloodStoneInfos _o1_) {
            if (_o1_ instanceof BloodStoneInfos) assign((BloodStoneInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(BloodStoneInfos _o_) {
            infos = new ArrayList<>();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(new BloodStoneInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            infos = new ArrayList<>();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(new BloodStoneInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Produces the same layout as the bean's marshal, so either form can read what the
            // other wrote.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(infos.size());
            for (xbean.BloodStoneInfo _v_ : infos) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements read here are Data objects from Pod.newBloodStoneInfoData
                        // rather than beans with a parent.
                        xbean.BloodStoneInfo _v_ = Pod.newBloodStoneInfoData();
                        _v_.unmarshal(_os_);
                        infos.add(_v_);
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

        public xbean.BloodStoneInfos copy() {
            return new Data(this);
        }

        @Override
        @SuppressWarnings("deprecation")
        public xbean.BloodStoneInfos toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.BloodStoneInfos toData() {
            return new Data(this);
        }

        public xbean.BloodStoneInfos toBean() {
            // Builds a fresh unparented bean. toBeanIf does the same, because a Data object cannot
            // itself serve as a bean.
            return new BloodStoneInfos(this, null, null);
        }

        public xbean.BloodStoneInfos toDataIf() {
            return this;
        }

        public xbean.BloodStoneInfos toBeanIf() {
            return new BloodStoneInfos(this, null, null);
        }

        /**
         * Data is not attached to any bean tree, so each identity query throws instead of
         * returning a value.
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

        public boolean isData() {
            return true;
        }

        public List<xbean.BloodStoneInfo> getInfos() {
            // Returns the field itself, so changes through the result alter this Data object
            // directly.
            return infos;
        }

        public List<xbean.BloodStoneInfo> getInfosAsData() {
            Data _o_ = this;
            List<xbean.BloodStoneInfo> infos = new ArrayList<>();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(new BloodStoneInfo.Data(_v_));
            return infos;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Matches only Data objects, including PoolData, and compares their lists. A bean or
            // Const is never equal to a Data object.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!infos.equals(_o_.infos)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += infos.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(infos);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data object drawn from and returned to the static dataPool, with elements also taken from
     * BloodStoneInfo's own pool.
     */
    public static final class PoolData extends Data {
        @SuppressWarnings("deprecation")
        public static BeanPool<xbean.BloodStoneInfos> dataPool = new BeanPool<xbean.BloodStoneInfos>() {
            protected xbean.BloodStoneInfos newBean() { return new PoolData(); }
        };

        @SuppressWarnings("deprecation")
        public static PoolData newData(xbean.BloodStoneInfos bean) {
            // Takes an instance from the pool before the null check. The instance is then filled
            // by the PoolData assign overloads, which clear the list before refilling it.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof BloodStoneInfos) data.assign((BloodStoneInfos)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when a transaction is current is the new data added to the procedure through
            // paddData. Outside a transaction it is just returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool, in contrast to the bean's empty version of
            // this method.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            infos.clear();
        }

        private void assign(BloodStoneInfos _o_) {
            // Clears first because a pooled instance may still hold elements from an earlier use.
            // Each element then comes from BloodStoneInfo.PoolData.newData.
            infos.clear();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(BloodStoneInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            infos.clear();
            for (xbean.BloodStoneInfo _v_ : _o_.infos)
                infos.add(BloodStoneInfo.PoolData.newData(_v_));
        }

        @SuppressWarnings("deprecation")
        @Override
        public xbean.BloodStoneInfos copy() {
            // Copies through the pool, so the copy is also PoolData and is registered when a
            // transaction is current.
            return newData(this);
        }
    }

}
