/*
 * Stores a map from int keys to Icons records plus an ordered list of ints, and offers the same
 * content in four forms: the transactional bean, a read-only Const view over a bean, a detached
 * Data value, and a recycled PoolData drawn from a BeanPool. Each conversion between forms
 * rebuilds both containers. It copies the list's ints and turns each map value into a new Icons
 * bean, an Icons.Data or pooled Icons data to match the target form. Serialization writes a field
 * count of 2, then two tagged fields, 22529 for the map and 20482 for the list, each packed in its
 * own nested octets blob. Unmarshal reads the count, dispatches on each tag and hands unknown tags
 * to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * The bean form; its getters hand out the containers through Logs.logMap and Logs.logList rather
 * than directly, and many methods call _xdb_verify_unsafe_ before touching the fields.
 */
public  final class DrawingIcons extends XBean implements xbean.DrawingIcons {
    /**
     * Map from int key to Icons record; assign and unmarshal put values here that are parented to
     * this bean under the name drawingicon.
     */
    protected HashMap<Integer,xbean.Icons> drawingicon;
    /**
     * Ordered list of ints; order and duplicate values are kept through copying and marshalling.
     */
    protected LinkedList<Integer> specialtype;
    /**
     * Does nothing for the bean; only PoolData gives this hook work, handing itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }


    /**
     * Empties both containers in place, keeping the same map and list objects.
     */
    public void _reset_unsafe_() {
        drawingicon.clear();
        specialtype.clear();
    }

     /**
      * Starts both containers empty and attaches the bean to the given parent and variable name;
      * the no-argument constructor passes null for both.
      */
     DrawingIcons(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        drawingicon=new HashMap<Integer,xbean.Icons>();
        specialtype=new LinkedList<Integer>();
    }

    public DrawingIcons() {
        this(0,null,null);
    }

    /**
     * Makes a parentless bean holding copies of _o_'s contents.
     */
    public DrawingIcons(DrawingIcons _o_) {
        this(_o_,null,null);
    }

    /**
     * Dispatches on the source's concrete form: a bean or Data is copied directly, a Const is
     * unwrapped to the bean it views, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    DrawingIcons(xbean.DrawingIcons _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof DrawingIcons) assign((DrawingIcons)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Each map value becomes a new Icons bean parented to this bean under drawingicon, so the copy
     * shares no Icons objects with the source; the list gets a fresh LinkedList of the same
     * Integer values in the same order.
     */
    private void assign(DrawingIcons _o_) {
        _o_._xdb_verify_unsafe_();
        drawingicon=new HashMap<Integer,xbean.Icons>();
        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
            drawingicon.put(_e_.getKey(), new Icons(_e_.getValue(), this, "drawingicon"));
        specialtype=new LinkedList<Integer>();
        specialtype.addAll(_o_.specialtype);
    }

    /**
     * Same deep copy as the bean overload, reading a Data source's fields.
     */
    private void assign(Data _o_) {
        drawingicon=new HashMap<Integer,xbean.Icons>();
        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
            drawingicon.put(_e_.getKey(), new Icons(_e_.getValue(), this, "drawingicon"));
        specialtype=new LinkedList<Integer>();
        specialtype.addAll(_o_.specialtype);
    }

    /**
     * Writes the field count, then each field as a tag followed by a blob; for example map {5 ->
     * icons} and list [3, 7] give short 2, tag 22529, a blob of compact count 1, int 5 and the
     * icons bytes, then tag 20482 and a blob of compact count 2, ints 3 and 7.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)22529);
        // The outer stream is parked while the map is written to a fresh stream, so the whole map
        // is appended as one octets blob that unmarshal reads back with unmarshal_Octets;
        // restoring _os_ makes the next tag and the return value go to the caller's stream.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // The count comes before the pairs so the reader knows how many key/value pairs to read.
        _os_.compact_uint32(drawingicon.size());
        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : drawingicon.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)20482);
        // Same parking pattern as the map, applied to the list.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(specialtype.size());
        for (Integer _v_ : specialtype)
            _os_.marshal(_v_.intValue());
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    /**
     * Reads as many tagged fields as the leading short count says; a count of 0 or less reads no
     * fields, and a field absent from the stream keeps its current content.
     */
    @Override

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // Each field's content is read back as one blob and parsed from its own wrapped
                // stream; the outer stream is restored once the field is done.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // At 12 or more entries the map is replaced by a new one sized at twice the count,
                // e.g. 20 entries gives capacity 40; below 12 entries go into the existing map,
                // and in both cases a key repeated in the stream keeps the last value read.
                if (size >= 12) {
                    drawingicon = new HashMap<Integer,xbean.Icons>(size * 2);
                }
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Values are decoded into new Icons beans parented to this bean under
                    // drawingicon, as assign does.
                    xbean.Icons _v_ = new Icons(0, this, "drawingicon");
                    _v_.unmarshal(_os_);
                    drawingicon.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 20482: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // Ints are appended after whatever the list already holds; the list is not
                    // cleared first.
                    specialtype.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Tags other than the two known ones go to XBean.skipUnknownField together with
                // the stream.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both build a parentless bean through the copy constructor.
     */
    public xbean.DrawingIcons copy() {
        _xdb_verify_unsafe_();
        return new DrawingIcons(this);
    }

    /**
     * Returns a pooled Data from PoolData.newData, filled with copies of this bean's contents.
     */
    public xbean.DrawingIcons toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.DrawingIcons toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.DrawingIcons toBean() {
        _xdb_verify_unsafe_();
        return new DrawingIcons(this);
    }

    /**
     * Always builds a new Data, since this object is a bean.
     */
    public xbean.DrawingIcons toDataIf() {
        _xdb_verify_unsafe_();

        return new Data(this);
    }

    /**
     * Already a bean, so returns itself without copying.
     */
    public xbean.DrawingIcons toBeanIf() {
        _xdb_verify_unsafe_();

        return this;
    }

    /**
     * Each call returns a new Const view over this same bean, not a snapshot, so later changes to
     * the bean show through it.
     */
    public  Bean toConst() {
        _xdb_verify_unsafe_();

        return new Const();
    }

    /**
     * Read-only view backed by the enclosing bean: reads and serialization go to the bean, while
     * the reset hooks and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.DrawingIcons {

        /**
         * Lets the constructors and the bean's equals reach the bean behind a view and treat it
         * like the bean itself.
         */
        DrawingIcons nThis() {
            return DrawingIcons.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.DrawingIcons copy() {
            return DrawingIcons.this.copy();
        }

        public xbean.DrawingIcons toPoolData() {
            return DrawingIcons.this.toPoolData();
        }

        public xbean.DrawingIcons toData() {
            return DrawingIcons.this.toData();
        }

        public xbean.DrawingIcons toBean() {
            return DrawingIcons.this.toBean();
        }

        public xbean.DrawingIcons toDataIf() {
            return DrawingIcons.this.toDataIf();
        }

        public xbean.DrawingIcons toBeanIf() {
            return DrawingIcons.this.toBeanIf();
        }

        /**
         * Returns the live map through Consts.constMap instead of the logged wrapper that the
         * bean's own getter gives.
         */
        public java.util.Map<Integer,xbean.Icons> getDrawingicon() {
            DrawingIcons.this._xdb_verify_unsafe_();
            return Consts.constMap(DrawingIcons.this.drawingicon);
        }

        /**
         * Builds a detached HashMap whose values are Icons.Data copies, so changes to it never
         * reach the bean.
         */
        public java.util.Map<Integer,xbean.Icons> getDrawingiconAsData() {
            DrawingIcons.this._xdb_verify_unsafe_();
           DrawingIcons _o_ = DrawingIcons.this;
            java.util.Map<Integer,xbean.Icons> drawingicon = new java.util.HashMap<Integer,xbean.Icons>();
            for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
                drawingicon.put(_e_.getKey(), new Icons.Data(_e_.getValue()));
            return drawingicon;
        }

        public java.util.List<Integer> getSpecialtype() {
            DrawingIcons.this._xdb_verify_unsafe_();
            return Consts.constList(DrawingIcons.this.specialtype);
        }

        public java.util.List<Integer> getSpecialtypeAsData() {
            DrawingIcons.this._xdb_verify_unsafe_();
           DrawingIcons _o_ = DrawingIcons.this;
            java.util.List<Integer> specialtype = new java.util.LinkedList<Integer>();
            specialtype.addAll(_o_.specialtype);
            return specialtype;
        }

        /**
         * The view is already constant, so it returns itself.
         */
        public Bean toConst() {
            DrawingIcons.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            DrawingIcons.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return DrawingIcons.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return DrawingIcons.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            DrawingIcons.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return DrawingIcons.this.xdbParent();
        }

        public boolean xdbManaged() {
            return DrawingIcons.this.xdbManaged();
        }

        public String xdbVarname() {
            return DrawingIcons.this.xdbVarname();
        }

        public Long xdbObjId() {
            return DrawingIcons.this.xdbObjId();
        }

        /**
         * equals, hashCode and toString are the bean's, so a view and its bean compare equal in
         * both directions.
         */
        public boolean equals(Object obj) {
            return DrawingIcons.this.equals(obj);
        }

        public int hashCode() {
            return DrawingIcons.this.hashCode();
        }

        public String toString() {
            return DrawingIcons.this.toString();
        }
    }

    /**
     * Detached value form with no parent or transaction link: its getters return the raw
     * containers for direct change, and the xdb parent and identity queries throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.DrawingIcons {
        protected HashMap<Integer,xbean.Icons> drawingicon;
        protected LinkedList<Integer> specialtype;
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }


        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            drawingicon=new HashMap<Integer,xbean.Icons>();
            specialtype=new LinkedList<Integer>();
        }

        /**
         * Same dispatch as the bean's copying constructor: bean, Data and Const sources are
         * copied, anything else throws.
         */
        Data(xbean.DrawingIcons _o1_) {
            if (_o1_ instanceof DrawingIcons) assign((DrawingIcons)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }


        /**
         * Map values become Icons.Data copies rather than beans; this overload reads the bean's
         * fields without calling its verify method.
         */
        private void assign(DrawingIcons _o_) {
            drawingicon=new HashMap<Integer,xbean.Icons>();
            for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
                drawingicon.put(_e_.getKey(), new Icons.Data(_e_.getValue()));
            specialtype=new LinkedList<Integer>();
            specialtype.addAll(_o_.specialtype);
        }

        private void assign(Data _o_) {
            drawingicon=new HashMap<Integer,xbean.Icons>();
            for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
                drawingicon.put(_e_.getKey(), new Icons.Data(_e_.getValue()));
            specialtype=new LinkedList<Integer>();
            specialtype.addAll(_o_.specialtype);
        }

        /**
         * Writes the same layout as the bean's marshal, so either form can read what the other
         * wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(drawingicon.size());
            for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : drawingicon.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)20482);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(specialtype.size());
            for (Integer _v_ : specialtype)
                _os_.marshal(_v_.intValue());
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        drawingicon = new HashMap<Integer,xbean.Icons>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Unlike the bean, values are created through Pod.newIconsData rather than
                        // as parented Icons beans.
                        xbean.Icons _v_ = Pod.newIconsData();
                        _v_.unmarshal(_os_);
                        drawingicon.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        specialtype.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * copy and toData each build a new Data; only toDataIf returns this instance.
         */
        public xbean.DrawingIcons copy() {
            return new Data(this);
        }

        public xbean.DrawingIcons toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.DrawingIcons toData() {
            return new Data(this);
        }

        public xbean.DrawingIcons toBean() {
            return new DrawingIcons(this,null,null);
        }

        /**
         * Already a Data, so returns itself.
         */
        public xbean.DrawingIcons toDataIf() {
            return this;
        }

        public xbean.DrawingIcons toBeanIf() {
            return new DrawingIcons(this,null,null);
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

        public  Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        /**
         * Returns the field itself, so callers change this Data's map directly.
         */
        public java.util.Map<Integer,xbean.Icons> getDrawingicon() {
            return drawingicon;
        }

        public java.util.Map<Integer,xbean.Icons> getDrawingiconAsData() {
            Data _o_ = this;
            java.util.Map<Integer,xbean.Icons> drawingicon = new java.util.HashMap<Integer,xbean.Icons>();
            for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
                drawingicon.put(_e_.getKey(), new Icons.Data(_e_.getValue()));
            return drawingicon;
        }

        public java.util.List<Integer> getSpecialtype() {
            return specialtype;
        }

        public java.util.List<Integer> getSpecialtypeAsData() {
            Data _o_ = this;
            java.util.List<Integer> specialtype = new java.util.LinkedList<Integer>();
            specialtype.addAll(_o_.specialtype);
            return specialtype;
        }

        /**
         * Equal only to another Data (a PoolData counts, as it extends Data) with equal map and
         * list; a bean or Const with the same contents is not equal to it.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (!drawingicon.equals(_o_.drawingicon)) return false;
            if (!specialtype.equals(_o_.specialtype)) return false;
            return true;
        }
    
        /**
         * Sum of the two containers' hashes, consistent with equals since both use the same two
         * containers.
         */
        @Override
        public final int hashCode() {
                int _h_ = 0;
                _h_ += drawingicon.hashCode();
                _h_ += specialtype.hashCode();
            return _h_;
        }
    
        /**
         * Prints as (map,list); an empty value prints as ({},[]).
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(drawingicon);
            _sb_.append(",");
            _sb_.append(specialtype);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data variant recycled through the static dataPool: newData fills a pooled instance, and
     * _reset_unsafe_add_ hands it back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies PoolData instances; newBean builds a new empty one.
         */
        public static BeanPool<xbean.DrawingIcons> dataPool
        		= new BeanPool<xbean.DrawingIcons>() {
        	protected xbean.DrawingIcons newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and overwrites its contents from a bean, Data or Const
         * source; inside a running transaction the result is also registered with
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.DrawingIcons bean) {
            PoolData data = (PoolData)dataPool.get();
            // A null source throws NullPointerException.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof DrawingIcons) data.assign((DrawingIcons)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registration happens only when Transaction.current() returns a transaction; outside
            // one the caller just receives the instance.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
        	dataPool._reset_unsafe_add_(this);
        }
        

        /**
         * Clears both containers in place, keeping them for the instance's next use.
         */
        public void _reset_unsafe_() {
            drawingicon.clear();
            specialtype.clear();
        }

        /**
         * Clears and refills the existing containers instead of allocating new ones, and each map
         * value comes from Icons.PoolData.newData, so nested values are pooled too.
         */
        private void assign(DrawingIcons _o_) {
	        drawingicon.clear();
	        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
	            drawingicon.put(_e_.getKey(), Icons.PoolData.newData(_e_.getValue()));
	        specialtype.clear();
	        specialtype.addAll(_o_.specialtype);
        }

        private void assign(Data _o_) {
	        drawingicon.clear();
	        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
	            drawingicon.put(_e_.getKey(), Icons.PoolData.newData(_e_.getValue()));
	        specialtype.clear();
	        specialtype.addAll(_o_.specialtype);
        }

        /**
         * Copies into another pooled instance rather than a plain Data.
         */
        public xbean.DrawingIcons copy() {
            return newData(this);
        }
    }

    /**
     * Hands out the map through Logs.logMap under a LogKey naming this bean and the drawingicon
     * field, not the raw HashMap.
     */
    public Map<Integer,xbean.Icons> getDrawingicon() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "drawingicon"), drawingicon);
    }

    /**
     * Detached copy: a new HashMap with Icons.Data values, independent of this bean.
     */
    public Map<Integer,xbean.Icons> getDrawingiconAsData() {
        _xdb_verify_unsafe_();
        DrawingIcons _o_ = this;
        Map<Integer,xbean.Icons> drawingicon = new HashMap<Integer,xbean.Icons>();
        for (java.util.Map.Entry<Integer, xbean.Icons> _e_ : _o_.drawingicon.entrySet())
            drawingicon.put(_e_.getKey(), new Icons.Data(_e_.getValue()));
        return drawingicon;
    }

    /**
     * List counterpart of getDrawingicon, going through Logs.logList.
     */
    public List<Integer> getSpecialtype() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "specialtype"), specialtype);
    }

    /**
     * Fresh LinkedList with the same ints in the same order.
     */
    public List<Integer> getSpecialtypeAsData() {
        _xdb_verify_unsafe_();
        DrawingIcons _o_ = this;
        List<Integer> specialtype = new LinkedList<Integer>();
        specialtype.addAll(_o_.specialtype);
        return specialtype;
    }


    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean; a Data with the same
     * contents is not equal to a bean.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        DrawingIcons _o_ = null;
        if (_o1_ instanceof DrawingIcons) _o_ = (DrawingIcons)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!drawingicon.equals(_o_.drawingicon)) return false;
        if (!specialtype.equals(_o_.specialtype)) return false;
        return true;
    }

    /**
     * Sum of the container hashes, the same formula Data uses.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += drawingicon.hashCode();
        _h_ += specialtype.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(drawingicon);
        _sb_.append(",");
        _sb_.append(specialtype);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Describes the two fields for change listening: the map as a ListenableMap and the list as a
     * ListenableChanged, each named after its field.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("drawingicon"));
        lb.add(new ListenableChanged().setVarName("specialtype"));
        return lb;
    }


}
