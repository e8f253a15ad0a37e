/*
 * Grants a configured starter mount to a player and uses up the gift item tied to it. In one
 * submitted Procedure it resolves trioid to a present config and then to that config's mount
 * config. It dismounts the role, adds the mount for the configured time, rides it by type, removes
 * one gift item, and finally notifies the client with STiroReceive. Any failed step returns false
 * from the procedure before the notice is sent.
 */
package ares.logic.msg;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.role.SZuoQi;
import ares.logic.role.Szuoqipresent;
import ares.logic.util.CommonUtil;
import ares.logic.zuoqi.ZuoqiColumn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CTiroReceive extends __CTiroReceive__
{
	public final static int PROTOCOL_TYPE = 4393224;

	public int trioid;

	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
		{
			return;
		}

		new Procedure()
		{

			@Override
			protected boolean process() throws Exception
			{
				// 校验配置
				Szuoqipresent conf = ConfigManager.getInstance().getConf(Szuoqipresent.class).get(trioid);
				if (null == conf)
				{
					// An unknown trioid returns false, and the client gets no reply.
					return false;
				}

				SZuoQi sZuoQi = ConfigManager.getInstance().getConf(SZuoQi.class).get(conf.zuoqi);
				if (null == sZuoQi)
				{
					return false;
				}

				// The mount column is loaded only after both configs are found, so a request with
				// an invalid id changes no mount state.
				ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
				// 先下坐骑，再判断是否能骑坐骑
				zuoqiColumn.clientRequstOffTheZuoqi();

				// 开始检测能否获得新坐骑

				if (!zuoqiColumn.addZuoqi(conf.zuoqi, conf.time, false))
				{
					return false;
				}

				// 直接骑上坐骑
				if (0 == sZuoQi.type)
				{
					zuoqiColumn.upTheZuoqi();
				}
				else if (1 == sZuoQi.type)
				{
					zuoqiColumn.flyTheZuoqi();
				}

				// 扣除新手赠送物品
				int itemId = EnumerManager.getIntegerValue("XINSHOU_ZUOQI_PRESENT");
				Bag bag = new Bag(roleId, false);
				// A removed count other than 1 returns false, even though the mount steps above
				// have already run in this procedure.
				if (1 != bag.removeItemById(itemId, 1, ItemFromEnum.TIRO_RECEIVE_DEL).num)
				{
					return false;
				}

				CommonUtil.sendProtocol(roleId, new STiroReceive());

				return true;
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CTiroReceive()
	{
	}

	public CTiroReceive(int newTrioid)
	{
		trioid = newTrioid;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(trioid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		trioid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CTiroReceive)
		{
			CTiroReceive _o_ = (CTiroReceive) _o1_;
			if (trioid != _o_.trioid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += trioid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(trioid).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CTiroReceive _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The result takes the sign of the trioid difference; for example, 5 compared with 3 gives
		// 2.
		_c_ = trioid - _o_.trioid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
