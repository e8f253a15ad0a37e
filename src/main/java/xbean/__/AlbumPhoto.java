/*
 * Defines a persisted record of a photo URL, an int counter photodianzannum and a list of long
 * ids, in three forms that convert into one another. AlbumPhoto is the managed XBean form: every
 * accessor first calls _xdb_verify_unsafe_, setters record an undo log before they write, and the
 * list getter hands back a logged wrapper. Const is a read-only view over one AlbumPhoto, Data is
 * a detached plain copy with no checks or logging, and PoolData is a Data that is reused through a
 * BeanPool. All writable forms share one binary layout: a field count, then a tag and a value for
 * each field, with the list packed into a nested block so a reader can skip it whole.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

import xdb.XBean;

/**
 * Managed form; its fields are package-visible so Data, Const and PoolData can copy them directly
 * without going through the checked getters.
 */
public final class AlbumPhoto extends XBean implements xbean.AlbumPhoto {
    /**
     * Starts as "" and is never set to null, because setPhotourl rejects null; equals and hashCode
     * call methods on it without a null check.
     */
    protected String photourl;
    protected int photodianzannum;
    /**
     * Always a LinkedList owned by this bean; the copy paths build a new list rather than share
     * the source's list.
     */
    protected LinkedList<Long> photodianzanrolelist;

    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the URL and the list in place and leaves photodianzannum as it is.
     */
    public void _reset_unsafe_() {
        photourl = "";
        photodianzanrolelist.clear();
    }

    /**
     * Base constructor that all the others chain to; it passes the parent bean and variable name
     * to XBean, and leaves photodianzannum at 0.
     */
    AlbumPhoto(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        photourl = "";
        photodianzanrolelist = new LinkedList<Long>();
    }

    public AlbumPhoto() {
        this(0, null, null);
    }

    /**
     * Copy constructor with no parent and no variable name, so the copy starts unattached.
     */
    public AlbumPhoto(AlbumPhoto _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to the bean it views, and any other
     * implementation of xbean.AlbumPhoto is refused with UnsupportedOperationException.
     */
    AlbumPhoto(xbean.AlbumPhoto _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof AlbumPhoto) assign((AlbumPhoto)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source's _xdb_verify_unsafe_ check before reading it, then copies the list element
     * by element, so later edits to either list do not affect the other.
     */
    private void assign(AlbumPhoto _o_) {
        _o_._xdb_verify_unsafe_();
        photourl = _o_.photourl;
        photodianzannum = _o_.photodianzannum;
        photodianzanrolelist = new LinkedList<Long>();
        photodianzanrolelist.addAll(_o_.photodianzanrolelist);
    }

    /**
     * Reads a Data without any check, since Data has no verify step of its own.
     */
    private void assign(Data _o_) {
        photourl = _o_.photourl;
        photodianzannum = _o_.photodianzannum;
        photodianzanrolelist = new LinkedList<Long>();
        photodianzanrolelist.addAll(_o_.photodianzanrolelist);
    }

    /**
     * Writes a short count of 3, then for each field a short tag and its value; the tags must
     * match the cases in both unmarshal methods, or a reader sends the field to skipUnknownField.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        // variables
        _os_.marshal((short)18433);
        _os_.marshal(photourl, "UTF-16LE");
        _os_.marshal((short)8194);
        _os_.marshal(photodianzannum);
        // The list is written into a fresh stream, first a compact size and then each long, and
        // that whole stream goes into the outer one as a single octets block. For [7, 9] the inner
        // stream holds the size 2 followed by two 8-byte longs.
        _os_.marshal((short)20483);
        OctetsStream _temp_col_ = _os_;
        _os_= new OctetsStream();
        _os_.compact_uint32(photodianzanrolelist.size());
        for (Long _v_ : photodianzanrolelist) {
            _os_.marshal(_v_);
        }
        _temp_col_.marshal(_os_);
        // Restores the outer stream so the caller gets back the same stream it passed in.
        _os_ = _temp_col_;
        return _os_;
    }

    /**
     * Reads the field count, then loops over tag and value pairs in any order; a stream that lacks
     * a field leaves that field as it was.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            { short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 18433: // id=1
                    photourl = _os_.unmarshal_String("UTF-16LE");
                    break;
                case 8194: // id=2
                    photodianzannum = _os_.unmarshal_int();
                    break;
                case 20483: // id=3
                    { OctetsStream _temp_col_ = _os_;
                        // Reads the nested block as one unit, so the outer stream moves past the
                        // whole list even when its inner contents are read item by item.
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            long _v_ = 0L;
                            _v_ = _os_.unmarshal_long();
                            // Adds to whatever the list already holds; entries are appended after
                            // any that are already there.
                            photodianzanrolelist.add(_v_);
                        }
                        _os_ = _temp_col_; }
                    break;
                // Unknown tags are passed to XBean.skipUnknownField together with the stream, so
                // the loop can go on to the next field.
                default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
    }
    return _os_;
}

    public xbean.AlbumPhoto copy() {
        _xdb_verify_unsafe_();
        return new AlbumPhoto(this);
    }

    /**
     * Takes a reused instance from PoolData's pool instead of allocating a new Data.
     */
    public xbean.AlbumPhoto toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.AlbumPhoto toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.AlbumPhoto toBean() {
        _xdb_verify_unsafe_();
        return new AlbumPhoto(this);
    }

    public xbean.AlbumPhoto toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this same bean, not a copy, since it is already in bean form; toBean, by contrast,
     * always builds a new one.
     */
    public xbean.AlbumPhoto toBeanIf() {
        _xdb_verify_unsafe_();
        return (xbean.AlbumPhoto)this;
    }

    /**
     * Builds a new Const view on every call; the views hold no state of their own, so any two read
     * the same fields.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new xbean.__.AlbumPhoto.Const();
    }

    public String getPhotourl() {
        _xdb_verify_unsafe_();
        return photourl;
    }

    /**
     * Encodes the current URL as UTF-16LE, the same charset that marshal and setPhotourlOctets
     * use.
     */
    public com.goldhuman.Common.Octets getPhotourlOctets() {
        _xdb_verify_unsafe_();
        return com.goldhuman.Common.Octets.wrap(getPhotourl(), "UTF-16LE");
    }

    public int getPhotodianzannum() {
        _xdb_verify_unsafe_();
        return photodianzannum;
    }

    /**
     * The list comes back wrapped by xdb.Logs.logList under the key "photodianzanrolelist", so
     * edits made through it pass through the xdb log instead of touching the field bare.
     */
    public java.util.List<Long> getPhotodianzanrolelist() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new xdb.LogKey(this, "photodianzanrolelist"), photodianzanrolelist);
    }

    /**
     * Returns a new LinkedList holding the current ids, so edits to the result leave the bean's
     * list unchanged.
     */
    public java.util.List<Long> getPhotodianzanrolelistAsData() {
        _xdb_verify_unsafe_();
        AlbumPhoto _o_ = this;
        java.util.List<Long> photodianzanrolelist = new LinkedList<Long>();
        photodianzanrolelist.addAll(_o_.photodianzanrolelist);
        return photodianzanrolelist;
    }

    /**
     * Null is refused before anything is logged, so a rejected call leaves no log entry behind.
     */
    public void setPhotourl(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        // The log entry is created before the field is assigned, so LogString captures the old
        // value and rollback can restore it; assigning first would save the new value instead.
        xdb.Logs.logIf(new xdb.LogKey(this, "photourl") {
            public xdb.Log create() { return new xdb.logs.LogString(this, photourl) {
                    @Override
                    public void rollback() { photourl = _xdb_saved; }
                }; }});
        photourl = _v_;
    }

    public void setPhotourlOctets(com.goldhuman.Common.Octets _v_) {
        _xdb_verify_unsafe_();
        setPhotourl(_v_.getString("UTF-16LE"));
    }

    /**
     * Same pattern as setPhotourl: LogInt saves the old count before it is overwritten, and
     * rollback writes it back.
     */
    public void setPhotodianzannum(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "photodianzannum") {
            public xdb.Log create() { return new xdb.logs.LogInt(this, photodianzannum) {
                    @Override
                    public void rollback() { photodianzannum = _xdb_saved; }
                }; }});
        photodianzannum = _v_;
    }

    /**
     * Treats a Const as the bean it views, so a bean equals its own const view; a Data is never
     * equal to a bean, even with the same contents.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        AlbumPhoto _o_ = null;
        if (_o1_ instanceof AlbumPhoto) _o_ = (AlbumPhoto)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!photourl.equals(_o_.photourl)) return false;
        if (photodianzannum != _o_.photodianzannum) return false;
        if (!photodianzanrolelist.equals(_o_.photodianzanrolelist)) return false;
        return true;
    }

    /**
     * Sums the three field hashes. For URL "a", count 5 and an empty list: 97 + 5 + 1 = 103.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += photourl.hashCode();
        _h_ += photodianzannum;
        _h_ += photodianzanrolelist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("'").append(photourl).append("'");
        _sb_.append(",");
        _sb_.append(photodianzannum);
        _sb_.append(",");
        _sb_.append(photodianzanrolelist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener for each of the three field names, matching the names used in
     * the LogKeys.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("photourl"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("photodianzannum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("photodianzanrolelist"));
        return lb;
    }

    /**
     * Read-only view: reads go straight to the outer bean's fields after its check, and every
     * mutating method throws UnsupportedOperationException.
     */
    private class Const implements xbean.AlbumPhoto {

        AlbumPhoto nThis() {
            return AlbumPhoto.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.AlbumPhoto copy() {
            return AlbumPhoto.this.copy();
        }

        public xbean.AlbumPhoto toPoolData() {
            return AlbumPhoto.this.toPoolData();
        }

        public xbean.AlbumPhoto toData() {
            return AlbumPhoto.this.toData();
        }

        public xbean.AlbumPhoto toBean() {
            return AlbumPhoto.this.toBean();
        }

        public xbean.AlbumPhoto toDataIf() {
            return AlbumPhoto.this.toDataIf();
        }

        public xbean.AlbumPhoto toBeanIf() {
            return AlbumPhoto.this.toBeanIf();
        }

        public String getPhotourl() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return photourl;
        }

        public com.goldhuman.Common.Octets getPhotourlOctets() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return AlbumPhoto.this.getPhotourlOctets();
        }

        public int getPhotodianzannum() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return photodianzannum;
        }

        /**
         * Wraps the outer list with xdb.Consts.constList rather than the logged list that the
         * outer bean's getter returns.
         */
        public java.util.List<Long> getPhotodianzanrolelist() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(AlbumPhoto.this.photodianzanrolelist);
        }

        public java.util.List<Long> getPhotodianzanrolelistAsData() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            AlbumPhoto _o_ = AlbumPhoto.this;
            java.util.List<Long> photodianzanrolelist = new LinkedList<Long>();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
            return photodianzanrolelist;
        }

        /**
         * Runs the outer bean's check first and only then refuses the write.
         */
        public void setPhotourl(String _v_) {
            AlbumPhoto.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setPhotourlOctets(com.goldhuman.Common.Octets _v_) {
            AlbumPhoto.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setPhotodianzannum(int _v_) {
            AlbumPhoto.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            AlbumPhoto.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return AlbumPhoto.this.isData();
        }

        /**
         * Serializes the outer bean, so a const view produces the same bytes as the bean itself.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return AlbumPhoto.this.marshal(_os_);
        }

        /**
         * Runs the outer bean's check, then refuses to read into the bean, which would change it.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            AlbumPhoto.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return AlbumPhoto.this.xdbParent();
        }

        public boolean xdbManaged() {
            return AlbumPhoto.this.xdbManaged();
        }

        public String xdbVarname() {
            return AlbumPhoto.this.xdbVarname();
        }

        public Long xdbObjId() {
            return AlbumPhoto.this.xdbObjId();
        }

        /**
         * Defers to the outer bean's equals, which unwraps a Const argument, so two views of one
         * bean compare equal.
         */
        public boolean equals(Object obj) {
            return AlbumPhoto.this.equals(obj);
        }

        public int hashCode() {
            return AlbumPhoto.this.hashCode();
        }

        public String toString() {
            return AlbumPhoto.this.toString();
        }
    }

    /**
     * Detached copy with its own fields; it runs no verify checks and writes no logs, and it
     * throws on the xdb parent, name and id queries because it belongs to no tree.
     */
    public static class Data implements xbean.AlbumPhoto {
        protected String photourl;
        protected int photodianzannum;
        protected LinkedList<Long> photodianzanrolelist;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            photourl = "";
            photodianzanrolelist = new LinkedList<Long>();
        }

        /**
         * Same dispatch as the bean's copy constructor, except that reading an AlbumPhoto source
         * here runs no verify check.
         */
        Data(xbean.AlbumPhoto _o1_) {
            if (_o1_ instanceof AlbumPhoto) assign((AlbumPhoto)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(AlbumPhoto _o_) {
            photourl = _o_.photourl;
            photodianzannum = _o_.photodianzannum;
            photodianzanrolelist = new LinkedList<Long>();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
        }

        private void assign(Data _o_) {
            photourl = _o_.photourl;
            photodianzannum = _o_.photodianzannum;
            photodianzanrolelist = new LinkedList<Long>();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
        }

        /**
         * Produces the same layout as AlbumPhoto.marshal, so bytes from either form can be read by
         * the other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            // variables
            _os_.marshal((short)18433);
            _os_.marshal(photourl, "UTF-16LE");
            _os_.marshal((short)8194);
            _os_.marshal(photodianzannum);
            _os_.marshal((short)20483);
            OctetsStream _temp_col_ = _os_;
            _os_= new OctetsStream();
            _os_.compact_uint32(photodianzanrolelist.size());
            for (Long _v_ : photodianzanrolelist) {
                _os_.marshal(_v_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal; list entries are likewise appended to the
         * current list.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                { short _tid_ = _os_.unmarshal_short();
                    switch (_tid_) {
                    case 18433: // id=1
                        photourl = _os_.unmarshal_String("UTF-16LE");
                        break;
                    case 8194: // id=2
                        photodianzannum = _os_.unmarshal_int();
                        break;
                    case 20483: // id=3
                        { OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                                long _v_ = 0L;
                                _v_ = _os_.unmarshal_long();
                                photodianzanrolelist.add(_v_);
                            }
                            _os_ = _temp_col_; }
                        break;
                    default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

        public xbean.AlbumPhoto copy() {
            return new Data(this);
        }

        public xbean.AlbumPhoto toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.AlbumPhoto toData() {
            return new Data(this);
        }

        public xbean.AlbumPhoto toBean() {
            // Builds an unattached bean, with no parent and no variable name, from this Data.
            return new AlbumPhoto(this, null, null);
        }

        public xbean.AlbumPhoto toDataIf() {
            return (xbean.AlbumPhoto)this;
        }

        public xbean.AlbumPhoto toBeanIf() {
            return new AlbumPhoto(this, null, null);
        }

        /**
         * Queries about xdb management have no meaning for a detached copy, so they throw instead
         * of returning a default.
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

        public xdb.Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        public String getPhotourl() {
            return photourl;
        }

        public com.goldhuman.Common.Octets getPhotourlOctets() {
            return com.goldhuman.Common.Octets.wrap(getPhotourl(), "UTF-16LE");
        }

        public int getPhotodianzannum() {
            return photodianzannum;
        }

        /**
         * Returns the field itself, so changes through the result change this Data directly, with
         * no wrapper and no copy.
         */
        public java.util.List<Long> getPhotodianzanrolelist() {
            return photodianzanrolelist;
        }

        public java.util.List<Long> getPhotodianzanrolelistAsData() {
            Data _o_ = this;
            java.util.List<Long> photodianzanrolelist = new LinkedList<Long>();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
            return photodianzanrolelist;
        }

        public void setPhotourl(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            photourl = _v_;
        }

        public void setPhotourlOctets(com.goldhuman.Common.Octets _v_) {
            setPhotourl(_v_.getString("UTF-16LE"));
        }

        public void setPhotodianzannum(int _v_) {
            photodianzannum = _v_;
        }

        /**
         * Only another Data can be equal; an AlbumPhoto or Const argument returns false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!photourl.equals(_o_.photourl)) return false;
                if (photodianzannum != _o_.photodianzannum) return false;
                if (!photodianzanrolelist.equals(_o_.photodianzanrolelist)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum as the bean form, so a Data and a bean with equal contents produce the same
         * hash.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += photourl.hashCode();
            _h_ += photodianzannum;
            _h_ += photodianzanrolelist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append("'").append(photourl).append("'");
            _sb_.append(",");
            _sb_.append(photodianzannum);
            _sb_.append(",");
            _sb_.append(photodianzanrolelist);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Pooled Data: instances come from dataPool and go back to it, and assign reuses the existing
     * list instead of allocating a new one.
     */
    public static final class PoolData extends Data {

        /**
         * Shared by all threads through a static field; newBean creates a fresh PoolData when the
         * pool has none to hand out.
         */
        public static xdb.util.BeanPool<xbean.AlbumPhoto>
        dataPool = new xdb.util.BeanPool<xbean.AlbumPhoto>() {
            protected xbean.AlbumPhoto newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance before checking for null, so a null bean throws after an instance has
         * already been taken. Any other implementation of xbean.AlbumPhoto throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.AlbumPhoto bean) {
            PoolData data = (PoolData)dataPool.get();
            if (null == bean)
                throw new NullPointerException();
            if (bean instanceof AlbumPhoto)
                data.assign((AlbumPhoto)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the instance is handed to xdb.Procedure.paddData;
            // outside one the caller just gets the instance.
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Gives this instance back to dataPool for reuse.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);;
        }

        /**
         * Clears the URL and the list in place; photodianzannum is left alone, and assign
         * overwrites it on the next reuse.
         */
        @Override
        public void _reset_unsafe_() {
            photourl = "";
            photodianzanrolelist.clear();
        }

        /**
         * Clears the reused list before copying into it, so ids left from an earlier use cannot
         * leak into this copy.
         */
        private void assign(AlbumPhoto _o_) {
            photourl = _o_.photourl;
            photodianzannum = _o_.photodianzannum;
            photodianzanrolelist.clear();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
        }

        private void assign(Data _o_) {
            photourl = _o_.photourl;
            photodianzannum = _o_.photodianzannum;
            photodianzanrolelist.clear();
            photodianzanrolelist.addAll(_o_.photodianzanrolelist);
        }

        /**
         * Unlike Data.copy, the copy also comes from the pool, through newData.
         */
        @Override
        public xbean.AlbumPhoto copy() {
            return newData(this);
        }
    }
}
