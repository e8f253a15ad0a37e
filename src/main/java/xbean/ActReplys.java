/*
 * Bean pairing a settable int session with a map from integer round key to ActReply, read through
 * getRounds or getRoundsAsData.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ActReplys extends Bean {
	@Override
	ActReplys copy();

	@Override
	ActReplys toPoolData();

	@Override
	ActReplys toData();

	@Override
	ActReplys toBean();

	@Override
	ActReplys toDataIf();

	@Override
	ActReplys toBeanIf();


	int getSession();

	Map<Integer, ActReply> getRounds();

	Map<Integer, ActReply> getRoundsAsData();

	void setSession(int _v_);

}
