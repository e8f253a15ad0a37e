/*
 * Holds two int fields, reelstage and score, in three forms behind xbean.ReelInfo: the ReelInfo
 * bean, whose setters record rollback logs; a read-only Const view over a bean; and plain Data
 * objects, with PoolData drawing Data instances from a shared BeanPool. The forms convert into one
 * another through copy, toData, toBean, toPoolData and their If variants, which copy field values
 * except where a method returns this or a view. Every form marshals the same tagged layout, so
 * bytes written by one form can be read by another. Most bean methods call _xdb_verify_unsafe_
 * before touching fields, while Data and PoolData never do.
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

public final class ReelInfo extends XBean implements xbean.ReelInfo {
    protected int reelstage;
    protected int score;

	public void _reset_unsafe_add_() { }
	public void _reset_unsafe_() { }

	/**
	 * Both fields start at zero; the int argument is not read, and the parent bean and variable
	 * name are passed to XBean.
	 */
	ReelInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
        reelstage = 0;
        score = 0;
	}

	public ReelInfo() {
		this(0,null,null);
	}

	/**
	 * Delegates to the dispatching constructor below with no parent and no variable name, so the
	 * copy starts detached.
	 */
	public ReelInfo(ReelInfo _o_) {
        this(_o_,null,null);
	}

	/**
	 * Accepts any form: a bean or a Const view copies from the underlying bean, a Data copies its
	 * fields, and any other implementation throws UnsupportedOperationException.
	 */
	ReelInfo(xbean.ReelInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof ReelInfo) assign((ReelInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

	/**
	 * Verifies the source bean before reading its fields directly.
	 */
	private void assign(ReelInfo _o_) {
		_o_._xdb_verify_unsafe_();
        reelstage = _o_.reelstage;
        score = _o_.score;
	}

	private void assign(Data _o_) {
        reelstage = _o_.reelstage;
        score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
        // Layout is a short field count (2), then for each field a short tag followed by its int
        // value; reelstage pairs with tag 0x2001 and score with 0x2002.
        _os_.marshal((short)2);
        _os_.marshal((short)0x2001);
        _os_.marshal(this.reelstage);
        _os_.marshal((short)0x2002);
        _os_.marshal(this.score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says; fields absent from the stream
        // keep their current values, and unknown tags go to skipUnknownField. For example, a count
        // of 1 followed by tag 0x2002 and the value 7 sets score to 7 and leaves reelstage
        // unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (short)0x2001: this.reelstage = _os_.unmarshal_int(); break;
            case (short)0x2002: this.score = _os_.unmarshal_int(); break;
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
		return _os_;
	}

	@Override
	public xbean.ReelInfo copy() {
		_xdb_verify_unsafe_();
		return new ReelInfo(this);
	}

	@Override
	public xbean.ReelInfo toPoolData() {
		// Unlike the other conversions, this does not verify the bean first; PoolData.newData
		// copies the fields.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ReelInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ReelInfo toBean() {
		_xdb_verify_unsafe_();
		return new ReelInfo(this);
	}

	@Override
	public xbean.ReelInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ReelInfo toBeanIf() {
		// Already a bean, so no copy is made; callers get this same instance and see its later
		// changes.
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The returned Const reads this bean's fields, so later changes show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getReelstage() {
		_xdb_verify_unsafe_();
        return reelstage;
    }

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
        return score;
    }

	@Override
	public void setReelstage(int _v_) {
		_xdb_verify_unsafe_();
        // The key names this bean and the field; the LogInt created from it holds reelstage as
        // read at creation, and its rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "reelstage") {
				@Override
				protected Log create() {
					return new LogInt(this, ReelInfo.this.reelstage) {
                            public void rollback() { ReelInfo.this.reelstage = _xdb_saved; }
						};
				}
			});
        reelstage = _v_;
    }

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
        // Same logging pattern as setReelstage, keyed on "score", with rollback restoring the
        // saved score.
        Logs.logIf(new LogKey(this, "score") {
				@Override
				protected Log create() {
					return new LogInt(this, ReelInfo.this.score) {
                            public void rollback() { ReelInfo.this.score = _xdb_saved; }
						};
				}
			});
        score = _v_;
    }

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ReelInfo _o_ = null;
		// Accepts another bean or a Const view, which is compared through its bean; a Data object
		// or any other type is unequal even when the values match.
		if (_o1_ instanceof ReelInfo) _o_ = (ReelInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.reelstage != _o_.reelstage) return false;
		if (this.score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the two fields with int wraparound: (3, 5) and (5, 3) both hash to 8, and equal
		// objects always have equal sums.
		int _h_ = 0;
		_h_ += this.reelstage;
		_h_ += this.score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints as (reelstage,score), for example (3,5).
		_sb_.append("(");
		_sb_.append(this.reelstage).append(",");
		_sb_.append(this.score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Offers one change entry per field, using the same names as the setters' log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("reelstage"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Read-only view: getters read the outer bean, setters and unmarshal throw after verification,
	 * and the remaining methods delegate to the outer bean.
	 */
	private class Const implements xbean.ReelInfo {
		ReelInfo nThis() {
			return ReelInfo.this;
		}

		/**
		 * Reset hooks are unsupported on the view.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public xbean.ReelInfo copy() {
			return ReelInfo.this.copy();
		}

		@Override
		public xbean.ReelInfo toPoolData() {
			return ReelInfo.this.toPoolData();
		}

		@Override
		public xbean.ReelInfo toData() {
			return ReelInfo.this.toData();
		}

		public xbean.ReelInfo toBean() {
			return ReelInfo.this.toBean();
		}

		@Override
		public xbean.ReelInfo toDataIf() {
			return ReelInfo.this.toDataIf();
		}

		public xbean.ReelInfo toBeanIf() {
			return ReelInfo.this.toBeanIf();
		}

        @Override
		public int getReelstage() {
			_xdb_verify_unsafe_();
            return reelstage;
        }

        @Override
		public int getScore() {
			_xdb_verify_unsafe_();
            return score;
        }

        @Override
		public void setReelstage(int _v_) {
			_xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
		public void setScore(int _v_) {
			_xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a view, so it returns itself rather than a new Const.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ReelInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing is allowed because it only reads the outer bean.
			return ReelInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ReelInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ReelInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ReelInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ReelInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ReelInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ReelInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ReelInfo.this.toString();
		}
	}

	/**
	 * Detached value holder with no verification and no logging, so setters change fields directly
	 * and nothing can be rolled back. Parent, variable name, object id and toConst are
	 * unsupported.
	 */
	public static class Data implements xbean.ReelInfo {
        protected int reelstage;
        protected int score;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
            reelstage = 0;
            score = 0;
		}

		/**
		 * Same dispatch as the bean's constructor: a bean or a Const copies from the bean, a Data
		 * copies its fields, and anything else throws.
		 */
		Data(xbean.ReelInfo _o1_) {
			if (_o1_ instanceof ReelInfo) assign((ReelInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

		/**
		 * Reads the bean's fields without verifying it, unlike the bean's own assign.
		 */
		private void assign(ReelInfo _o_) {
            reelstage = _o_.reelstage;
            score = _o_.score;
		}

		private void assign(Data _o_) {
            reelstage = _o_.reelstage;
            score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)0x2001);
            _os_.marshal(this.reelstage);
            _os_.marshal((short)0x2002);
            _os_.marshal(this.score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)0x2001: this.reelstage = _os_.unmarshal_int(); break;
                case (short)0x2002: this.score = _os_.unmarshal_int(); break;
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
			return _os_;
		}

		@Override
		public xbean.ReelInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ReelInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ReelInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ReelInfo toBean() {
			return new ReelInfo(this,null,null);
		}

		@Override
		public xbean.ReelInfo toDataIf() {
			// Already Data, so it returns this; toBeanIf, by contrast, always builds a new
			// detached bean.
			return this;
		}

		@Override
		public xbean.ReelInfo toBeanIf() {
			return new ReelInfo(this,null,null);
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
		public int getReelstage() {
            return reelstage;
        }

        @Override
		public int getScore() {
            return score;
        }

        @Override
		public void setReelstage(int _v_) {
            reelstage = _v_;
        }

        @Override
		public void setScore(int _v_) {
            score = _v_;
        }

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data, including PoolData, can compare equal; a bean with the same values does
			// not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.reelstage != _o_.reelstage) return false;
			if (this.score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.reelstage;
			_h_ += this.score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.reelstage).append(",");
			_sb_.append(this.score);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Pool shared by every PoolData conversion; when it must make a new object, it supplies a
		 * fresh PoolData, and newData casts whatever get returns to PoolData.
		 */
		public static BeanPool<xbean.ReelInfo> dataPool = new BeanPool<xbean.ReelInfo>() {
            @Override
            protected xbean.ReelInfo newBean() {
                return new PoolData();
            }
		};

		/**
		 * Fills a pooled object from any form of ReelInfo; a null argument throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ReelInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ReelInfo)
				data.assign((ReelInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
			// Inside a transaction, the object is also passed to Procedure.paddData; outside one,
			// it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object to dataPool's _reset_unsafe_add_; unlike plain Data, neither reset
		 * hook throws here.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		public void _reset_unsafe_() { }

		private void assign(ReelInfo _o_) {
            reelstage = _o_.reelstage;
            score = _o_.score;
		}

		private void assign(Data _o_) {
            reelstage = _o_.reelstage;
            score = _o_.score;
		}

		@Override
		public xbean.ReelInfo copy() {
			// Copies go through newData, so they also come from the pool and are passed to
			// paddData when a transaction is running.
			return newData(this);
		}
	}
}
