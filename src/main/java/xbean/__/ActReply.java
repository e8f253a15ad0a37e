/*
 * Holds a list of ActReplyInfo entries as an xdb bean and converts it among four forms: the
 * managed bean itself, a read-only Const view of a bean, a detached Data copy, and a pooled
 * PoolData copy. Conversions dispatch on the runtime type of the source and copy entries one by
 * one, so the new object never shares element objects with its source. Marshal writes a field
 * count, one field tag, and then the list as a nested octet blob holding an element count and the
 * elements. Unmarshal reads that layout back and passes unknown tags to skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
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

public final class ActReply extends XBean implements xbean.ActReply {

    /**
     * Each element is built with this bean as parent and "replys" as its variable name, both by
     * assign and by unmarshal.
     */
    protected LinkedList<xbean.ActReplyInfo> replys;

    /**
     * Does nothing for the managed bean; only PoolData overrides it, to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() { }

    public void _reset_unsafe_() {
        replys.clear();
    }

    /**
     * The int argument only picks this overload and is never read; it starts the bean with an
     * empty list.
     */
    ActReply(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        replys = new LinkedList<xbean.ActReplyInfo>();
    }

    public ActReply() {
        this(0, null, null);
    }

    public ActReply(ActReply _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a managed bean, a Data, or a Const, whose wrapped bean is copied through nThis().
     * Any other implementation throws UnsupportedOperationException.
     */
    ActReply(xbean.ActReply _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ActReply) assign((ActReply)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Replaces the list instead of clearing it, and wraps each source element in a new
     * ActReplyInfo owned by this bean.
     */
    private void assign(ActReply _o_) {
        _o_._xdb_verify_unsafe_();
        replys = new LinkedList<xbean.ActReplyInfo>();
        for (xbean.ActReplyInfo _v_ : _o_.replys)
            replys.add(new ActReplyInfo(_v_, this, "replys"));
    }

    /**
     * Same element-by-element copy as the bean overload, but the source is not passed to
     * _xdb_verify_unsafe_, because a Data has no such method.
     */
    private void assign(Data _o_) {
        replys = new LinkedList<xbean.ActReplyInfo>();
        for (xbean.ActReplyInfo _v_ : _o_.replys)
            replys.add(new ActReplyInfo(_v_, this, "replys"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count, 1, written here must equal the number of tagged fields that follow,
        // because unmarshal loops exactly that many times.
        _os_.marshal((short)1);
        OctetsStream _temp_col_;
        _os_.marshal((short)20481);
        // Keeps the outer stream so the elements can be written into a separate stream, which is
        // then written into the outer one as a single Octets value.
        _temp_col_ = _os_;
        _os_ = new OctetsStream();
        // For example, two entries give a nested blob made of the count 2 and then each entry's
        // own marshal output.
        _os_.compact_uint32(replys.size());
        for (xbean.ActReplyInfo _v_ : replys)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        // Switches back to the outer stream so callers get the stream they passed in, now
        // positioned after the blob.
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        OctetsStream _temp_col_;
        // Decoded entries are appended to whatever the list already holds. Unmarshalling into a
        // non-empty bean keeps the old entries in front of the new ones.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481:
                _temp_col_ = _os_;
                // Reads the whole blob first, then decodes elements from a wrapped copy. The outer
                // stream is left just past this field whatever the element decoding consumes.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    xbean.ActReplyInfo _v_ = new ActReplyInfo(0, this, "replys");

                    _v_.unmarshal(_os_);
                    replys.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            default:
                // Other tags are handed to skipUnknownField and left out of the bean, so streams
                // with extra fields still decode.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ActReply copy() {
        _xdb_verify_unsafe_();
        return new ActReply(this);
    }

    @Override
    public xbean.ActReply toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ActReply toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ActReply toBean() {
        _xdb_verify_unsafe_();
        // Gives the same result as copy(): a new managed-type bean holding copied elements.
        return new ActReply(this); // same as copy
    }

    @Override
    public xbean.ActReply toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ActReply toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new Const view over this same bean, not a snapshot.
        return new Const();
    }

    @Override
    public List<xbean.ActReplyInfo> getReplys() {
        _xdb_verify_unsafe_();
        // Passes the live list, not a copy, to Logs.logList along with a LogKey naming this bean
        // and the "replys" field.
        return Logs.logList(new LogKey(this, "replys"), replys);
    }

    @Override
    public List<xbean.ActReplyInfo> getReplysAsData() {
        _xdb_verify_unsafe_();
        ActReply _o_ = this;
        // Returns a fresh list of ActReplyInfo.Data copies. Changes to it or to its elements never
        // reach this bean.
        List<xbean.ActReplyInfo> replys = new LinkedList<xbean.ActReplyInfo>();
        for (xbean.ActReplyInfo _v_ : _o_.replys)
            replys.add(new ActReplyInfo.Data(_v_));
        return replys;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ActReply _o_ = null;
        // A Const compares through the bean it wraps, so a bean equals its own Const view. Data
        // objects always compare unequal here.
        if (_o1_ instanceof ActReply) _o_ = (ActReply)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!replys.equals(_o_.replys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Depends only on the list's hash, which matches equals comparing only the list.
        _h_ += replys.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(replys);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers one change listener entry, keyed by the name "replys", the same name used for
        // the list's LogKey and element parents.
        lb.add(new ListenableChanged().setVarName("replys"));
        return lb;
    }

    /**
     * A read-only view of the enclosing bean. The reset and unmarshal methods throw, and reads and
     * conversions go through ActReply.this.
     */
    private class Const implements xbean.ActReply {

        /**
         * Lets the conversion and equals code reach the wrapped bean, so a Const is copied or
         * compared like the bean itself.
         */
        ActReply nThis() {
            return ActReply.this;
        }


        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ActReply copy() {
            return ActReply.this.copy();
        }

        @Override
        public xbean.ActReply toPoolData() {
            return ActReply.this.toPoolData();
        }

        @Override
        public xbean.ActReply toData() {
            return ActReply.this.toData();
        }

        @Override
        public xbean.ActReply toBean() {
            return ActReply.this.toBean();
        }

        @Override
        public xbean.ActReply toDataIf() {
            return ActReply.this.toDataIf();
        }

        @Override
        public xbean.ActReply toBeanIf() {
            return ActReply.this.toBeanIf();
        }

        @Override
        public List<xbean.ActReplyInfo> getReplys() {
            ActReply.this._xdb_verify_unsafe_();
            // Returns the live list through Consts.constList, not through the logging wrapper used
            // by the bean's own getReplys.
            return Consts.constList(ActReply.this.replys); 
        }

        @Override
        public List<xbean.ActReplyInfo> getReplysAsData() {
            ActReply.this._xdb_verify_unsafe_();
            ActReply _o_ = ActReply.this;
            List<xbean.ActReplyInfo> replys = new LinkedList<xbean.ActReplyInfo>();
            for (xbean.ActReplyInfo _v_ : _o_.replys)
                replys.add(new ActReplyInfo.Data(_v_));
            return replys;
        }


        public Bean toConst() {
            ActReply.this._xdb_verify_unsafe_();
            // Already a Const view, so it returns itself instead of wrapping again.
            return this;
        }

        public boolean isConst() {
            ActReply.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ActReply.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ActReply.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ActReply.this._xdb_verify_unsafe_();
            // The verify call runs before the throw, so its checks are applied even though the
            // view never decodes.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ActReply.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ActReply.this.xdbManaged();
        }

        public String xdbVarname() {
            return ActReply.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ActReply.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ActReply.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ActReply.this.hashCode();
        }

        @Override
        public String toString() {
            return ActReply.this.toString();
        }

    }

    /**
     * A detached copy that does not call _xdb_verify_unsafe_ and has no parent. xdbParent and the
     * other xdb identity methods throw.
     */
    public static class Data implements xbean.ActReply {

        protected LinkedList<xbean.ActReplyInfo> replys;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            replys = new LinkedList<xbean.ActReplyInfo>();
        }

        /**
         * Uses the same dispatch as the bean constructor, but builds ActReplyInfo.Data elements
         * rather than bean elements.
         */
        Data(xbean.ActReply _o1_) {
            if (_o1_ instanceof ActReply) assign((ActReply)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ActReply _o_) {
            replys = new LinkedList<xbean.ActReplyInfo>();
            for (xbean.ActReplyInfo _v_ : _o_.replys)
                replys.add(new ActReplyInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            replys = new LinkedList<xbean.ActReplyInfo>();
            for (xbean.ActReplyInfo _v_ : _o_.replys)
                replys.add(new ActReplyInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            OctetsStream _temp_col_;
            _os_.marshal((short)20481);
            _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(replys.size());
            for (xbean.ActReplyInfo _v_ : replys)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            OctetsStream _temp_col_;
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481:
                    _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements come from Pod.newActReplyInfoData, so they are detached data
                        // objects, not beans with this object as parent.
                        xbean.ActReplyInfo _v_ = Pod.newActReplyInfoData();
                        _v_.unmarshal(_os_);
                        replys.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ActReply copy() {
            return new Data(this);
        }

        @Override
        public xbean.ActReply toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ActReply toData() {
            return new Data(this);
        }

        @Override
        public xbean.ActReply toBean() {
            // Builds a new managed-type bean with no parent or variable name, copying every
            // element into bean form.
            return new ActReply(this, null, null);
        }

        @Override
        public xbean.ActReply toDataIf() {
            // Returns this object without copying, so later edits to the result change this Data.
            return this;
        }

        @Override
        public xbean.ActReply toBeanIf() {
            return new ActReply(this, null, null);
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
        public List<xbean.ActReplyInfo> getReplys() {
            // Hands out the field itself, so callers change this Data's contents directly.
            return replys;
        }

        @Override
        public List<xbean.ActReplyInfo> getReplysAsData() {
            Data _o_ = this;
            List<xbean.ActReplyInfo> replys = new LinkedList<xbean.ActReplyInfo>();
            for (xbean.ActReplyInfo _v_ : _o_.replys)
                replys.add(new ActReplyInfo.Data(_v_));
            return replys;
        }


        @Override
        public final boolean equals(Object _o1_) {
            // Any Data subclass, PoolData included, can be equal when the lists match. Beans and
            // Const views never are, even with the same entries.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!replys.equals(_o_.replys)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += replys.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(replys);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose objects come from dataPool. The pool's newBean factory creates an empty
     * PoolData when it needs a new one.
     */
    public static final class PoolData extends Data {

        public static BeanPool<xbean.ActReply> dataPool = new BeanPool<xbean.ActReply>() {
            @Override
            protected xbean.ActReply newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an object from the pool before checking bean for null. A null argument throws
         * NullPointerException after that fetch.
         */
        public static PoolData newData(xbean.ActReply bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            // These calls resolve to PoolData's own private assign methods, which clear the reused
            // list and fill it with pooled element copies. Data's versions are not used here.
            if (bean instanceof ActReply) {
                data.assign((ActReply) bean);
            } else if (bean instanceof Data) {
                data.assign((Data) bean);
            } else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Registered through Procedure.paddData only when a transaction is current. Outside a
            // transaction the object is just returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this object to dataPool. The pool's side then uses _reset_unsafe_ to empty
            // the list.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            replys.clear();
        }

        private void assign(ActReply _o_) {
            // Clears rather than replaces the list, so a reused pool object keeps its list
            // instance and drops its old entries.
            replys.clear();
            for (xbean.ActReplyInfo _v_ : _o_.replys) {
                replys.add(ActReplyInfo.PoolData.newData(_v_));
            }
        }

        private void assign(Data _o_) {
            replys.clear();
            for (xbean.ActReplyInfo _v_ : _o_.replys) {
                replys.add(ActReplyInfo.PoolData.newData(_v_));
            }
        }

        @Override
        public xbean.ActReply copy() {
            // Copies through newData, so the copy is also pooled and also registered when a
            // transaction is current.
            return newData(this);
        }

    }

}
