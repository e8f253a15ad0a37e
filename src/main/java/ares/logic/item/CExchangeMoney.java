/*
 * Carries a client request to exchange one currency kind for another, naming a source kind, a
 * target kind and an amount. process resolves the role behind the sending session and hands all
 * three values to PExchangeMoney, which runs as a submitted job. Nothing here checks the kinds or
 * the amount. marshal and unmarshal move the fields as byte, byte, int, and _validator_ always
 * passes, so any decoded values reach process.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CExchangeMoney extends __CExchangeMoney__ {
	public static final int PROTOCOL_TYPE = 4392018;

	/**
	 * Currency kind codes 1 to 7; frommoneytype and tomoneytype are bytes, so each code fits.
	 * process does not compare the fields against these codes.
	 */
	public static final int Money = 1;		//金钱
	public static final int Yinpiao = 2;	//银票
	public static final int Yuanbao = 3;	//元宝
	public static final int Shouhun = 4;	//兽魂
    public static final int TradingGold = 5;   // 交易赠送元宝
    public static final int Commonyuanbao = 6; //普通元宝
    public static final int BattlePassScore = 7; //战令积分

	public byte frommoneytype;
	public byte tomoneytype;
	public int cost;
	
	@Override
	protected void process() {
		// A result of zero or below means the session has no role, so the request is dropped
		// without reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		
        // The final true argument is passed through unchanged; every check on the kinds and the
        // cost happens inside PExchangeMoney.
        new PExchangeMoney(roleId, this.frommoneytype, this.tomoneytype, this.cost, true).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CExchangeMoney() {
	}

	public CExchangeMoney(byte _frommoneytype_, byte _tomoneytype_, int _cost_) {
		this.frommoneytype = _frommoneytype_;
		this.tomoneytype = _tomoneytype_;
		this.cost = _cost_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The order byte, byte, int must match unmarshal exactly, or the peer reads shifted
		// fields.
		os.marshal(this.frommoneytype);
		os.marshal(this.tomoneytype);
		os.marshal(this.cost);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.frommoneytype = os.unmarshal_byte();
		this.tomoneytype = os.unmarshal_byte();
		this.cost = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CExchangeMoney) {
			CExchangeMoney other = (CExchangeMoney) obj;
			if (this.frommoneytype != other.frommoneytype) {
				return false;
			}
			if (this.tomoneytype != other.tomoneytype) {
				return false;
			}
			if (this.cost != other.cost) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 0;
		// The hash is a plain sum: (1, 2, 100) and (2, 1, 100) both give 103, but equals still
		// tells them apart.
		h += this.frommoneytype;
		h += this.tomoneytype;
		h += this.cost;
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.frommoneytype).append(",");
		sb.append(this.tomoneytype).append(",");
		sb.append(this.cost).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CExchangeMoney other) {
		if (other == this) {
			return 0;
		}
		int c = 0;
		// Fields are compared in the order from, to, cost; the first nonzero difference decides,
		// so (1, 3, 5) sorts before (2, 0, 0).
		c = this.frommoneytype - other.frommoneytype;
		if (0 != c) {
			return c;
		}
		c = this.tomoneytype - other.tomoneytype;
		if (0 != c) {
			return c;
		}
		c = this.cost - other.cost;
		if (0 != c) {
			return c;
		}
		return c;
	}
}
