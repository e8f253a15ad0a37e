/*
 * Stores two long values, bonusmoney and lastreceivetime, as an xdb transactional bean, and offers
 * three other forms of the same record. The outer class is the managed bean. Its getters and
 * setters first call _xdb_verify_unsafe_, and each setter records an undo log so that a rollback
 * restores the earlier value. Const is a read-only view over a live bean, Data is a detached plain
 * copy, and PoolData is a Data taken from a BeanPool. The copy, toData and toBean methods, with
 * their If forms, move values among these forms, and all of them use one tagged binary layout.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FactionBonusInfo extends XBean implements xbean.FactionBonusInfo {
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Package constructor that only hands the parent bean and variable name to XBean and leaves
     * both fields at zero.
     */
    FactionBonusInfo(int _xdb_nSafeFlag_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public FactionBonusInfo() {
        this(0, null, null);
    }

    public FactionBonusInfo(FactionBonusInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Copies from any of the three shapes by checking the runtime type; a PoolData matches the
     * Data branch because it extends Data. A Const is unwrapped to the bean it views, and any
     * other implementation throws UnsupportedOperationException.
     */
    FactionBonusInfo(xbean.FactionBonusInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionBonusInfo) {
            assign((FactionBonusInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(FactionBonusInfo _o_) {
        // The source bean is checked as well as this one, because its fields are read directly and
        // not through getters.
        _o_._xdb_verify_unsafe_();
        bonusmoney = _o_.bonusmoney;
        lastreceivetime = _o_.lastreceivetime;
    }

    private void assign(Data _o_) {
        bonusmoney = _o_.bonusmoney;
        lastreceivetime = _o_.lastreceivetime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short) 2);
        _os_.marshal((short) 10242);
        _os_.marshal(this.bonusmoney);
        _os_.marshal((short) 10243);
        _os_.marshal(this.lastreceivetime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            int _xio_ = (int) _os_.unmarshal_short();
            switch (_xio_) {
            case 10242: {
                bonusmoney = _os_.unmarshal_long();
                break;
            }
            case 10243: {
                lastreceivetime = _os_.unmarshal_long();
                break;
            }
            default: {
                // No break is needed here because this is the last case of the switch.
                skipUnknownField(_xio_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionBonusInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionBonusInfo(this);
    }

	@Override
	public xbean.FactionBonusInfo toPoolData() {
		return PoolData.newData(this);
	}

    @Override
    public xbean.FactionBonusInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionBonusInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionBonusInfo(this);
    }

    @Override
    public xbean.FactionBonusInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionBonusInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Read-only view that shares the outer bean's fields instead of copying them, so it shows
     * later changes made to that bean. Its getters, marshal and the conversion methods delegate to
     * the outer bean, and its setters, unmarshal and reset methods throw.
     */
    private class Const implements xbean.FactionBonusInfo {
        /**
         * Lets assign, equals and the Data constructor reach the outer bean behind a Const.
         */
        FactionBonusInfo nThis() {
            return FactionBonusInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionBonusInfo copy() {
            return FactionBonusInfo.this.copy();
        }

        @Override
        public xbean.FactionBonusInfo toPoolData() {
            return FactionBonusInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionBonusInfo toData() {
            return FactionBonusInfo.this.toData();
        }

        @Override
        public xbean.FactionBonusInfo toBean() {
            return FactionBonusInfo.this.toBean();
        }

        @Override
        public xbean.FactionBonusInfo toDataIf() {
            return FactionBonusInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionBonusInfo toBeanIf() {
            return FactionBonusInfo.this.toBeanIf();
        }

        @Override
        public long getBonusmoney() {
            _xdb_verify_unsafe_();
            return FactionBonusInfo.this.bonusmoney;
        }

        @Override
        public long getLastreceivetime() {
            _xdb_verify_unsafe_();
            return FactionBonusInfo.this.lastreceivetime;
        }

        @Override
        public void setBonusmoney(long v) {
            _xdb_verify_unsafe_();
            // Checks access first, then always rejects the write.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastreceivetime(long v) {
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
            return FactionBonusInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionBonusInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionBonusInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionBonusInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionBonusInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionBonusInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            // Delegating equality makes a Const equal to its own bean and to any bean holding the
            // same two values, and the bean's equals unwraps a Const in the same way.
            return FactionBonusInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return FactionBonusInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionBonusInfo.this.toString();
        }

    }

    /**
     * Detached holder with plain fields and no logging or access checks. Setters write straight to
     * the fields, and the methods that need a managed bean, such as xdbParent and toConst, throw.
     */
    public static class Data implements xbean.FactionBonusInfo {
        protected long bonusmoney;
        protected long lastreceivetime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Uses the same type dispatch as the bean's copy constructor, but it never calls
         * _xdb_verify_unsafe_ on a source bean.
         */
        Data(xbean.FactionBonusInfo _o1_) {
            if (_o1_ instanceof FactionBonusInfo) {
                assign((FactionBonusInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(FactionBonusInfo _o_) {
            bonusmoney = _o_.bonusmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        private void assign(Data _o_) {
            bonusmoney = _o_.bonusmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 2);
            _os_.marshal((short) 10242);
            _os_.marshal(this.bonusmoney);
            _os_.marshal((short) 10243);
            _os_.marshal(this.lastreceivetime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                int _xio_ = (int) _os_.unmarshal_short();
                switch (_xio_) {
                case 10242: {
                    bonusmoney = _os_.unmarshal_long();
                    break;
                }
                case 10243: {
                    lastreceivetime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    skipUnknownField(_xio_, _os_);
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionBonusInfo copy() {
            return new Data(this);
        }

		@Override
		public xbean.FactionBonusInfo toPoolData() {
			return PoolData.newData(this);
		}

        @Override
        public xbean.FactionBonusInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionBonusInfo toBean() {
            // Passes null for both parent and variable name, so the new bean is not attached to
            // any parent.
            return new FactionBonusInfo(this, null, null);
        }

        @Override
        public xbean.FactionBonusInfo toDataIf() {
            // Data is already the detached form, so it returns itself with no copy; toBeanIf below
            // always builds a new bean.
            return this;
        }

        @Override
        public xbean.FactionBonusInfo toBeanIf() {
            return new FactionBonusInfo(this, null, null);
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
        public long getBonusmoney() {
            return bonusmoney;
        }

        @Override
        public long getLastreceivetime() {
            return lastreceivetime;
        }

        @Override
        public void setBonusmoney(long v) {
            bonusmoney = v;
        }

        @Override
        public void setLastreceivetime(long v) {
            lastreceivetime = v;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, including PoolData, can be equal; a bean or Const with the same
            // values is never equal to a Data.
            if (false == _o1_ instanceof Data) {
                return false;
            }
            Data _o_ = (Data) _o1_;
            if (bonusmoney != _o_.bonusmoney) return false;
            if (lastreceivetime != _o_.lastreceivetime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int) bonusmoney;
            _h_ += (int) lastreceivetime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(bonusmoney).append(",");
            _sb_.append(lastreceivetime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

	/**
	 * Data subclass that is reused through a shared static BeanPool, so instances are recycled
	 * instead of always being newly allocated.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool makes a fresh PoolData through newBean.
		 */
		public static BeanPool<xbean.FactionBonusInfo> dataPool = new BeanPool<xbean.FactionBonusInfo>() {
			@Override
			protected xbean.FactionBonusInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and then fills it from the source by the same type
		 * dispatch used elsewhere. When a transaction is active, the instance is registered with
		 * the current procedure through Procedure.paddData.
		 */
		public static PoolData newData(xbean.FactionBonusInfo _o1_) {
			PoolData data = (PoolData) dataPool.get();
			if (null == _o1_) throw new NullPointerException();
			if (_o1_ instanceof FactionBonusInfo) {
				data.assign((FactionBonusInfo) _o1_);
			} else if (_o1_ instanceof Data) {
				data.assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				data.assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
		}
		
		private void assign(FactionBonusInfo _o_) {
			bonusmoney = _o_.bonusmoney;
			lastreceivetime = _o_.lastreceivetime;
		}

		private void assign(Data _o_) {
			bonusmoney = _o_.bonusmoney;
			lastreceivetime = _o_.lastreceivetime;
		}
		
		@Override
		public xbean.FactionBonusInfo copy() {
			return newData(this);
		}
	}

    /**
     * Backing fields for the managed bean. Const reads them directly, while outside code reaches
     * them only through the getters and setters, which check access.
     */
    protected long bonusmoney;
    protected long lastreceivetime;

    public long getBonusmoney() {
        _xdb_verify_unsafe_();
        return bonusmoney;
    }

    public long getLastreceivetime() {
        _xdb_verify_unsafe_();
        return lastreceivetime;
    }

    /**
     * Registers a LogKey for the variable name bonusmoney before the field is overwritten, so the
     * LogLong is created from the value held before the change. On rollback that log writes
     * _xdb_saved back into the field.
     */
    public void setBonusmoney(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "bonusmoney") {
            protected Log create() {
                return new LogLong(this, bonusmoney) {
                    public void rollback() {
                        FactionBonusInfo.this.bonusmoney = _xdb_saved;
                    }

                };
            }

        });
        this.bonusmoney = _v_;
    }

    /**
     * Same undo-logging order as setBonusmoney, here keyed by the name lastreceivetime.
     */
    public void setLastreceivetime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastreceivetime") {
            protected Log create() {
                return new LogLong(this, lastreceivetime) {
                    public void rollback() {
                        FactionBonusInfo.this.lastreceivetime = _xdb_saved;
                    }

                };
            }

        });
        this.lastreceivetime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionBonusInfo _o_ = null;
        if (_o1_ instanceof FactionBonusInfo) {
            _o_ = (FactionBonusInfo) _o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const) _o1_).nThis();
        } else {
            return false;
        }
        if (bonusmoney != _o_.bonusmoney) return false;
        if (lastreceivetime != _o_.lastreceivetime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int) bonusmoney;
        _h_ += (int) lastreceivetime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(bonusmoney).append(",");
        _sb_.append(lastreceivetime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener for each field, using the same variable names that the setters
     * pass to LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("bonusmoney"));
        lb.add(new ListenableChanged().setVarName("lastreceivetime"));
        return lb;
    }

}
