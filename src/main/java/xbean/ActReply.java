/*
 * Bean holding an ordered list of ActReplyInfo records, read through getReplys or getReplysAsData.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ActReply extends Bean {
	@Override
	ActReply copy();

	@Override
	ActReply toPoolData();

	@Override
	ActReply toData();

	@Override
	ActReply toBean();

	@Override
	ActReply toDataIf();

	@Override
	ActReply toBeanIf();


	List<ActReplyInfo> getReplys();

	List<ActReplyInfo> getReplysAsData();

}
