/*
 * Shows the GM two attribute views of one of the GM's own xiake: the effects map and the final
 * attributes map, each read at the same four keys labelled earth, water, wind and fire. The xiake
 * is found by turning the given id into a column key with getXiakeKeyById and then fetching it by
 * that key.
 */
package ares.logic.gm;

import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import xbean.XiaKeInfo;

/*
* 方法描述：五行属性和最终属性查询
*/
public class Cmd_findxkelementattr extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数 " + usage());
			return false;
		}
		// args[0] is parsed as the xiake id; any extra arguments are ignored.
		int xiakeId = Integer.valueOf(args[0]);
		
		XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(getGmroleid(), true);
		
		XiaKe xiake = xiaKeColumn.getXiaKe(xiaKeColumn.getXiakeKeyById(xiakeId));
		
		XiaKeInfo xiakeInfo = xiake.getXiakeinfo();
		
		// The same four keys are read from effects here and from finalattrs below, so each element
		// appears once in each view.
		sendToGM("earth="+xiakeInfo.getEffects().get(1631));
		sendToGM("water="+xiakeInfo.getEffects().get(1641));
		sendToGM("wind="+xiakeInfo.getEffects().get(1651));
		sendToGM("fire="+xiakeInfo.getEffects().get(1661));
		
		sendToGM("fearth="+xiakeInfo.getFinalattrs().get(1631));
		sendToGM("fwater="+xiakeInfo.getFinalattrs().get(1641));
		sendToGM("fwind="+xiakeInfo.getFinalattrs().get(1651));
		sendToGM("ffire="+xiakeInfo.getFinalattrs().get(1661));
		
		return true;
	}
	
	/*
	 * 正确的命令使用格式
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//findxkattr xiakeid";
	}

}
