/*
 * Holds one icon's state (level, unlocked flag, experience) as a transactional record with four
 * forms. The managed IconAttribute logs each setter change through Logs.logIf with a rollback that
 * restores the old value, and most of its methods call _xdb_verify_unsafe_ before touching fields.
 * Const is a read-only view over the same instance, Data is a detached copy with no logging or
 * checks, and PoolData reuses Data objects from a BeanPool and registers them with the current
 * procedure when a transaction is running. Bean and Data share one tagged wire format, so bytes
 * written by either can be read by the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.logs.LogInt;
import xdb.logs.LogObject;

public final class IconAttribute extends xdb.XBean implements xbean.IconAttribute {
    protected int iconlevel; //图标等级
    protected boolean isunlock; //是否已解锁
    protected int curexp; //经验

/**
 * Both reset hooks do nothing here; PoolData overrides _reset_unsafe_add_ to put itself back in
 * its pool.
 */
public void _reset_unsafe_add_(){ }
public void _reset_unsafe_(){ }

    /**
     * _xdb_key_index_ is not used; only the parent bean and variable name reach XBean.
     */
    IconAttribute(int _xdb_key_index_, xdb.XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
    }

    /**
     * Starts as an unattached bean with iconlevel 0, isunlock false and curexp 0.
     */
    public IconAttribute() {
        this(0, null, null);
    }

    public IconAttribute(IconAttribute _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path by concrete type; a Const is unwrapped to its enclosing bean, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    IconAttribute(xbean.IconAttribute _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof IconAttribute) assign((IconAttribute)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(IconAttribute _o_) {
        // The source is checked before its fields are read; the Data overload skips this because
        // Data is never managed.
        _o_._xdb_verify_unsafe_();
        iconlevel = _o_.iconlevel;
        isunlock = _o_.isunlock;
        curexp = _o_.curexp;
    }

    private void assign(Data _o_) {
        iconlevel = _o_.iconlevel;
        isunlock = _o_.isunlock;
        curexp = _o_.curexp;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout is a short field count (3), then for each field a short tag made of the field id
        // OR a type flag (0x2000 on the two int fields, 0x0800 on the boolean), then the value;
        // e.g. iconlevel's tag is 1 | 0x2000 = 0x2001.
        _os_.marshal((short)3);
        _os_.marshal((short)(1 | 0x2000));
        _os_.marshal(iconlevel);
        _os_.marshal((short)(2 | 0x0800));
        _os_.marshal(isunlock);
        _os_.marshal((short)(3 | 0x2000));
        _os_.marshal(curexp);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the leading count says, in any order; a count of zero
        // or less reads nothing. Fields whose tags never appear keep their current values rather
        // than being reset.
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 1 | 0x2000: {
                iconlevel = _os_.unmarshal_int();
                break;
            }

            case 2 | 0x0800: {
                isunlock = _os_.unmarshal_boolean();
                break;
            }

            case 3 | 0x2000: {
                curexp = _os_.unmarshal_int();
                break;
            }

            default: {
                // Tags this class does not know are handed to XBean.skipUnknownField with the
                // stream, so data carrying extra fields can still be read.
                xdb.XBean.skipUnknownField(_tid_, _os_);
            }

            }
        }

        return _os_;
    }

    @Override
    public xbean.IconAttribute copy() {
        _xdb_verify_unsafe_();
		// The copy has no parent or variable name, so it is detached from the source's place in
		// the tree.
		return new IconAttribute(this);
    }

    @Override
    public xbean.IconAttribute toPoolData() {
		// Unlike its siblings this does not call _xdb_verify_unsafe_ first.
		return PoolData.newData(this);
    }

    @Override
    public xbean.IconAttribute toData() {
        _xdb_verify_unsafe_();
		return new Data(this);
    }

    @Override
    public xbean.IconAttribute toBean() {
        _xdb_verify_unsafe_();
        return new IconAttribute(this); // same as copy
    }

	@Override
    public xbean.IconAttribute toDataIf() {
        _xdb_verify_unsafe_();
		// A managed bean always yields a new Data here, whereas Data.toDataIf returns itself.
		return new Data(this);
	}

	@Override
    public xbean.IconAttribute toBeanIf() {
        _xdb_verify_unsafe_();
		// Returns this bean, not a copy, so setter calls on the result are logged against this
		// instance.
		return this;
	}

    /**
     * Read-only view sharing the enclosing bean's fields: getters read the live values, so later
     * changes made through the bean show up here, while every setter and unmarshal throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.IconAttribute {
        IconAttribute nThis() {
            return IconAttribute.this;
        }

public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.IconAttribute copy() {
            return IconAttribute.this.copy();
        }

		@Override
        public xbean.IconAttribute toPoolData() {
			return IconAttribute.this.toPoolData();
		}

		@Override
        public xbean.IconAttribute toData() {
			return IconAttribute.this.toData();
		}

        @Override
        public xbean.IconAttribute toBean() {
            return IconAttribute.this.toBean();
        }

		@Override
        public xbean.IconAttribute toDataIf() {
			return IconAttribute.this.toDataIf();
		}

		@Override
        public xbean.IconAttribute toBeanIf() {
			return IconAttribute.this.toBeanIf();
		}

        @Override
        public int getIconlevel() {
            _xdb_verify_unsafe_();
            return iconlevel;
        }

        @Override
        public boolean getIsunlock() {
            _xdb_verify_unsafe_();
            return isunlock;
        }

        @Override
        public int getCurexp() {
            _xdb_verify_unsafe_();
            return curexp;
        }


        @Override
        public void setIconlevel(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        @Override
        public void setIsunlock(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        @Override
        public void setCurexp(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        /**
         * Already const, so it returns itself rather than wrapping again.
         */
        public xdb.Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return IconAttribute.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return IconAttribute.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return IconAttribute.this.xdbParent();
        }

        public boolean xdbManaged() {
            return IconAttribute.this.xdbManaged();
        }

        public String xdbVarname() {
            return IconAttribute.this.xdbVarname();
        }

        public Long xdbObjId() {
            return IconAttribute.this.xdbObjId();
        }

        /**
         * Delegating lets a Const compare equal to its bean, since the bean's equals unwraps Const
         * values too.
         */
        @Override
        public boolean equals(Object obj) {
            return IconAttribute.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return IconAttribute.this.hashCode();
        }

        @Override
        public String toString() {
            return IconAttribute.this.toString();
        }
    }

    /**
     * Each call allocates a new wrapper; two wrappers over the same bean are equal because equals
     * compares field values.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getIconlevel() {
        _xdb_verify_unsafe_();
        return iconlevel;
    }

    @Override
    public boolean getIsunlock() {
        _xdb_verify_unsafe_();
        return isunlock;
    }

    @Override
    public int getCurexp() {
        _xdb_verify_unsafe_();
        return curexp;
    }


    @Override
    public void setIconlevel(int _v_) { 
        _xdb_verify_unsafe_();
        // The log entry is created from the field's value before the assignment below runs, so
        // rollback restores the previous value; assigning first would save the new value instead.
        Logs.logIf(new LogKey(this, "iconlevel") {
            protected Log create() {
                return new LogInt(this, IconAttribute.this.iconlevel) {
                    public void rollback() { IconAttribute.this.iconlevel = _xdb_saved; }
                };
            }
        });
        iconlevel = _v_;
    }

    @Override
    public void setIsunlock(boolean _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isunlock") {
            protected Log create() {
                // The boolean is boxed into a LogObject<Boolean>, so rollback casts _xdb_saved
                // back and unboxes it.
                return new LogObject<Boolean>(this, IconAttribute.this.isunlock) {
                    public void rollback() { IconAttribute.this.isunlock = (Boolean) _xdb_saved; }
                };
            }
        });
        isunlock = _v_;
    }

    @Override
    public void setCurexp(int _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curexp") {
            protected Log create() {
                return new LogInt(this, IconAttribute.this.curexp) {
                    public void rollback() { IconAttribute.this.curexp = _xdb_saved; }
                };
            }
        });
        curexp = _v_;
    }


    /**
     * Only a bean or a Const can be equal; a Data with identical values returns false here, and
     * Data.equals likewise rejects beans.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        IconAttribute _o_ = null;
        if (_o1_ instanceof IconAttribute) _o_ = (IconAttribute)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (iconlevel != _o_.iconlevel) return false;
        if (isunlock != _o_.isunlock) return false;
        if (curexp != _o_.curexp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Hash is the plain sum of the fields with the boolean counted as 1231 or 1237; e.g. level
        // 2, unlocked, exp 10 gives 2 + 1231 + 10 = 1243. The int sum wraps on overflow, and a
        // bean and a Data with the same values hash alike even though they are not equal.
        int _h_ = 0;
        _h_ += iconlevel;
        _h_ += isunlock ? 1231 : 1237;
        _h_ += curexp;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Produces the values in field order, e.g. "(2,true,10)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(iconlevel).append(",");
        _sb_.append(isunlock).append(",");
        _sb_.append(curexp);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Detached value holder: no verify calls, no logging, and the xdb tree queries (parent,
     * managed, varname, object id) and toConst all throw.
     */
    public static class Data implements xbean.IconAttribute {
        protected int iconlevel; //图标等级
        protected boolean isunlock; //是否已解锁
        protected int curexp; //经验

public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }

        public Data() {
        }

        /**
         * Same type dispatch as the bean constructor; a Const is read through its enclosing bean.
         */
        Data(xbean.IconAttribute _o1_) {
            if (_o1_ instanceof IconAttribute) assign((IconAttribute)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(IconAttribute _o_) {
            iconlevel = _o_.iconlevel;
            isunlock = _o_.isunlock;
            curexp = _o_.curexp;
        }

        private void assign(Data _o_) {
            iconlevel = _o_.iconlevel;
            isunlock = _o_.isunlock;
            curexp = _o_.curexp;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, minus the verify check.
            _os_.marshal((short)3);
            _os_.marshal((short)(1 | 0x2000));
            _os_.marshal(iconlevel);
            _os_.marshal((short)(2 | 0x0800));
            _os_.marshal(isunlock);
            _os_.marshal((short)(3 | 0x2000));
            _os_.marshal(curexp);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 1 | 0x2000: {
                    iconlevel = _os_.unmarshal_int();
                    break;
                }

                case 2 | 0x0800: {
                    isunlock = _os_.unmarshal_boolean();
                    break;
                }

                case 3 | 0x2000: {
                    curexp = _os_.unmarshal_int();
                    break;
                }

                default: {
                    xdb.XBean.skipUnknownField(_tid_, _os_);
                }

                }
            }

            return _os_;
        }

        @Override
        public xbean.IconAttribute copy() {
            // Produces a plain Data, not a pooled one; PoolData overrides this.
            return new Data(this);
        }

        @Override
        public xbean.IconAttribute toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.IconAttribute toData() {
            return new Data(this);
        }

        @Override
        public xbean.IconAttribute toBean() {
            // The new bean has no parent or variable name.
            return new IconAttribute(this, null, null);
        }

        @Override
        public xbean.IconAttribute toDataIf() {
            // Returns this instance, so changes through the result alter this Data.
            return this;
        }

        @Override
        public xbean.IconAttribute toBeanIf() {
            return new IconAttribute(this, null, null);
        }

        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public xdb.Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public int getIconlevel() {
            return iconlevel;
        }

        @Override
        public boolean getIsunlock() {
            return isunlock;
        }

        @Override
        public int getCurexp() {
            return curexp;
        }


        @Override
        public void setIconlevel(int _v_) { iconlevel = _v_; }

        @Override
        public void setIsunlock(boolean _v_) { isunlock = _v_; }

        @Override
        public void setCurexp(int _v_) { curexp = _v_; }


        @Override
        public final boolean equals(Object _o1_) {
            // Accepts any Data, including a PoolData since it is a subclass, and compares the
            // three fields.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (iconlevel != _o_.iconlevel) return false;
                if (isunlock != _o_.isunlock) return false;
                if (curexp != _o_.curexp) return false;
                return true;
            } else
                return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += iconlevel;
            _h_ += isunlock ? 1231 : 1237;
            _h_ += curexp;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(iconlevel).append(",");
            _sb_.append(isunlock).append(",");
            _sb_.append(curexp);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data taken from a shared BeanPool; newBean supplies a fresh PoolData when the pool has none
     * to hand out.
     */
    public final static class PoolData extends Data {
        public static xdb.util.BeanPool<xbean.IconAttribute> dataPool = new xdb.util.BeanPool<xbean.IconAttribute>() {
            protected xbean.IconAttribute newBean() { return new PoolData(); }
        };

        public static PoolData newData(xbean.IconAttribute bean) {
            // Fills a pooled instance by the same type dispatch as the constructors; a null source
            // throws NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof IconAttribute) data.assign((IconAttribute)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Only when a transaction is current is the object passed to Procedure.paddData;
            // outside a transaction nothing registers it.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
			// Returns this object to dataPool for later reuse by newData.
			dataPool._reset_unsafe_add_(this);
		}

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Separate copies of the assign methods are needed because Data's overloads are private
         * and not reachable from this subclass.
         */
        private void assign(IconAttribute _o_) {
            iconlevel = _o_.iconlevel;
            isunlock = _o_.isunlock;
            curexp = _o_.curexp;
        }

        private void assign(Data _o_) {
            iconlevel = _o_.iconlevel;
            isunlock = _o_.isunlock;
            curexp = _o_.curexp;
        }

        @Override
        public xbean.IconAttribute copy() { return newData(this); }
    }

    /**
     * Registers one change listener per field, named with the same strings the setters pass to
     * their LogKey.
     */
    public xdb.logs.Listenable newListenable(){
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("iconlevel"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("isunlock"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("curexp"));
        return lb;
    }
}
