/*
 * GM command that sends a story-scene danmu as the GM's own role, building a PSendCGDanmu
 * procedure from the cg id, segment id and text.
 */
package ares.logic.gm;

import ares.logic.msg.cgdanmu.PSendCGDanmu;
import ares.logic.util.CommonUtil;

public class Cmd_addcgdanmu extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if(args.length<3)
		{
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final long roleid = getGmroleid();
		final int cgid = Integer.parseInt(args[0]);
		final int segmentid = Integer.parseInt(args[1]);
		// Only the third argument becomes the content; any arguments after it are ignored.
		final String content = String.valueOf(args[2]);
		CommonUtil.executeProcedure(new PSendCGDanmu(roleid, cgid, segmentid, content));
		sendToGM("剧情弹幕发送成功cgid:" + cgid + "segmentid:" + segmentid + "content:" + content);
		return true;
	}

	@Override
	String usage() {
		return "//addcgdanmu [cgid] [segmentid] [content]";
	}
}
